// Stand-in for the LinkedIn mobile SDK's ApiListener, which no registry serves and whose sign-in needs the LinkedIn app and servers.
package com.linkedin.platform.listeners;

import com.linkedin.platform.errors.LIApiError;

public interface ApiListener {
    void onApiSuccess(ApiResponse apiResponse);

    void onApiError(LIApiError error);
}
