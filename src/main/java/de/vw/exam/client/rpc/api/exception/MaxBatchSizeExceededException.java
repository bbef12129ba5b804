package de.vw.exam.client.rpc.api.exception;

/**
 * A {@link MaxBatchSizeExceededException} is thrown if a too large batch has been tried to be executed.
 */
public class MaxBatchSizeExceededException extends ExamException
{
    /**
     * Fixed serial version UID, so serialized instances stay readable as long as the class shape
     * stays compatible.
     */
    private static final long serialVersionUID = 5442040988900660782L;

    /**
     * Creates a {@link MaxBatchSizeExceededException} with the given {@link String} detail message.
     * 
     * @param message {@link String} containing the detail message, can be null.
     */
    public MaxBatchSizeExceededException(final String message)
    {
        // The message is handed on unchanged; a null message is allowed.
        super(message);
    }

    /**
     * Creates a {@link MaxBatchSizeExceededException} with the given {@link String} detail message and
     * the given {@link Throwable} cause. The cause is an exception occurring from the {@link ExamServer}.
     * 
     * @param message {@link String} containing the detail message, can be null.
     * @param cause the {@link Throwable} causing this exception.
     */
    public MaxBatchSizeExceededException(final String message,
                                 final Throwable cause)
    {
        // Keeps the exception raised by the server as the cause, so its stack trace travels with
        // this one.
        super(message, cause);
    }
}
