package de.vw.exam.client.rpc.api.notifications;

import de.vw.exam.shared.ws1.base.ConfigurationTO;

/**
 * Interface for all classes that should be notified when the selected server configuration has been
 * changed.
 *
 */
public interface IConfigChangedListener
{
    /**
     * Triggered when the selected {@link ConfigurationTO} has been changed. 
     * 
     * @param newConfig the new {@link ConfigurationTO} that has changed (may also be null if none is selected)
     */
    public abstract void configChanged(ConfigurationTO newConfig);
}
