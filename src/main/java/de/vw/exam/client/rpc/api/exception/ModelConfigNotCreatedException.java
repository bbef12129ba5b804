package de.vw.exam.client.rpc.api.exception;

/**
 * A {@link ModelConfigNotCreatedException} is thrown if the created configuration was not created correctly
 */
public class ModelConfigNotCreatedException extends ExamException
{
    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = 5761109211587440728L;

    /**
     * Creates a {@link ModelConfigNotCreatedException} with the given {@link String} detail message.
     * 
     * @param message {@link String} containing the detail message, can be null.
     */
    public ModelConfigNotCreatedException(final String message)
    {
        // The message is handed on unchanged; a null message is allowed, and no cause is attached.
        super(message);
    }

    /**
     * Creates a {@link ModelConfigNotCreatedException} with the given {@link String} detail message and
     * the given {@link Throwable} cause. The cause is an exception occurring from the {@link ExamServer}.
     * 
     * @param message {@link String} containing the detail message, can be null.
     * @param cause the {@link Throwable} causing this exception.
     */
    public ModelConfigNotCreatedException(final String message,
                                final Throwable cause)
    {
        // Keeps the exception raised by the server as the cause, so its stack trace travels with
        // this one.
        super(message, cause);
    }
}
