// Stand-in for the LinkedIn mobile SDK's LIApiError, which no registry serves and whose sign-in needs the LinkedIn app and servers.
package com.linkedin.platform.errors;

public class LIApiError extends Exception {
    public LIApiError(String message) {
        super(message);
    }
}
