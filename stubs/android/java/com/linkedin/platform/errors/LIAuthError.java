// Stand-in for the LinkedIn mobile SDK's LIAuthError, which no registry serves and whose sign-in needs the LinkedIn app and servers.
package com.linkedin.platform.errors;

public class LIAuthError {
    private final String message;

    public LIAuthError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
