// Stand-in for the LinkedIn mobile SDK's AuthListener, which no registry serves and whose sign-in needs the LinkedIn app and servers.
package com.linkedin.platform.listeners;

import com.linkedin.platform.errors.LIAuthError;

public interface AuthListener {
    void onAuthSuccess();

    void onAuthError(LIAuthError error);
}
