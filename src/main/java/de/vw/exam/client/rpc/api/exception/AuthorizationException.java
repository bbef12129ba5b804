package de.vw.exam.client.rpc.api.exception;

/**
 * An {@link AuthorizationException} is thrown if the user is not authorized for what the {@link ExamServer} was asked, such as a model configuration.
 */
public class AuthorizationException extends ExamException
{
    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = 3842730629587809132L;

    /**
     * Creates an {@link AuthorizationException} with the given {@link String} detail message.
     * 
     * @param message {@link String} containing the detail message, can be null.
     */
    public AuthorizationException(final String message)
    {
        super(message);
    }
}
