package de.vw.exam.client.rpc.api.exception;

/**
 * An ExamException subtype that adds no state or behaviour of its own; it carries only a message
 * and an optional cause.
 */
public class SoftLockException extends ExamException
{
    /**
     * Fixed serial version UID, so serialized instances stay readable while the class shape is
     * unchanged.
     */
    private static final long serialVersionUID = 3813440211682914361L;

    /**
     * Creates an {@link SoftLockException} with the given {@link String} detail message.
     * 
     * @param message {@link String} containing the detail message, can be null.
     */
    public SoftLockException(final String message)
    {
        super(message);
    }

    /**
     * Creates an {@link SoftLockException} with the given {@link String} detail message and
     * the given {@link Throwable} cause. The cause is an exception occurring from the {@link ExamServer}.
     * 
     * @param message {@link String} containing the detail message, can be null.
     * @param cause the {@link Throwable} causing this exception.
     */
    public SoftLockException(final String message,
                                       final Throwable cause)
    {
        super(message, cause);
    }
}
