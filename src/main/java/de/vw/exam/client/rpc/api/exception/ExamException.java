package de.vw.exam.client.rpc.api.exception;

/**
 * An {@link ExamException} is the checked base of the errors that the {@link ExamServer} reports.
 */
public class ExamException extends Exception
{
    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = 2170520498634421675L;

    /**
     * Creates an {@link ExamException} with the given {@link String} detail message.
     * 
     * @param message {@link String} containing the detail message, can be null.
     */
    public ExamException(final String message)
    {
        super(message);
    }

    /**
     * Creates an {@link ExamException} with the given {@link String} detail message and
     * the given {@link Throwable} cause. The cause is an exception occurring from the {@link ExamServer}.
     * 
     * @param message {@link String} containing the detail message, can be null.
     * @param cause the {@link Throwable} causing this exception.
     */
    public ExamException(final String message,
                         final Throwable cause)
    {
        super(message, cause);
    }
}
