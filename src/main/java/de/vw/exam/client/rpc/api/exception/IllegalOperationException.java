package de.vw.exam.client.rpc.api.exception;

/**
 * An {@link IllegalOperationException} is thrown if the {@link ExamServer} refuses an operation in its current state.
 */
public class IllegalOperationException extends ExamException
{
    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = -2496068878996803489L;

    /**
     * Creates an {@link IllegalOperationException} with the given {@link String} detail message.
     * 
     * @param message {@link String} containing the detail message, can be null.
     */
    public IllegalOperationException(final String message)
    {
        super(message);
    }
}
