package de.vw.exam.client.rpc.api.exception;

/**
 * A {@link JobNotRespondingException} is thrown if a job does not react in intended time.
 */
public class JobNotRespondingException extends ExamException
{
    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = -5401790652929973168L;

    /**
     * Creates a {@link JobNotRespondingException} with the given {@link String} detail message.
     * 
     * @param message {@link String} containing the detail message, can be null.
     */
    public JobNotRespondingException(final String message)
    {
        // The message is handed on unchanged; a null message is allowed, and no cause is attached.
        super(message);
    }

    /**
     * Creates a {@link JobNotRespondingException} with the given {@link String} detail message and
     * the given {@link Throwable} cause. The cause is an exception occurring from the {@link ExamServer}.
     * 
     * @param message {@link String} containing the detail message, can be null.
     * @param cause the {@link Throwable} causing this exception.
     */
    public JobNotRespondingException(final String message,
                                       final Throwable cause)
    {
        // Keeps the exception raised by the server as the cause, so its stack trace travels with
        // this one.
        super(message, cause);
    }
}
