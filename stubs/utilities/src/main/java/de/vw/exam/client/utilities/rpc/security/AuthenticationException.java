// Stand-in for the maker's client utilities: the user could not be authenticated at the server.
package de.vw.exam.client.utilities.rpc.security;

public class AuthenticationException extends Exception {

    private static final long serialVersionUID = 1L;

    public AuthenticationException(String message) {
        super(message);
    }
}
