package de.vw.exam.client.rpc.api.project;

/**
 * Model configuration.
 */
public class ModelConfiguration {

    private ModelConfiguration() {
        // prevent instance creation
    }

    /**
     * Plain static field shared by the whole process; null stands for no loaded configuration or a
     * configuration without a UUID.
     */
    private static String uuid = null;

    /**
     * Returns the UUID of currently loaded model configuration.
     *
     * @return <code>null</code> if no configuration is loaded or the configuration has no UUID.
     */
    public static String getUUID() {
        return uuid;
    }

    /**
     * Sets the UUID of the model configuration which should be loaded.
     *
     * @param value UUID to set (<code>null</code> if no configuration should be loaded or the configuration has no UUID)
     */
    public static void setUUID(String value) {
        uuid = value;
    }
}
