package de.vw.exam.client.rpc.api.exception;

/**
 * An {@link IllegalServerStateException} is thrown if the {@link ExamServer} used was in an unexpected state.
 */
public class IllegalServerStateException extends ExamException
{
    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = -9069313854156155178L;

    /**
     * Creates a {@link IllegalServerStateException} with the given {@link String} detail message.
     * 
     * @param message {@link String} containing the detail message, can be null.
     */
    public IllegalServerStateException(final String message)
    {
        // The message is handed on unchanged; a null message is allowed, and no cause is attached.
        super(message);
    }

    /**
     * Creates a {@link IllegalServerStateException} with the given {@link String} detail message and
     * the given {@link Throwable} cause. The cause is an exception occurring from the {@link ExamServer}.
     * 
     * @param message {@link String} containing the detail message, can be null.
     * @param cause the {@link Throwable} causing this exception.
     */
    public IllegalServerStateException(final String message,
                                       final Throwable cause)
    {
        // Keeps the exception raised by the server as the cause, so its stack trace travels with
        // this one.
        super(message, cause);
    }
}
