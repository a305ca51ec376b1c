// Stand-in for the LinkedIn mobile SDK's Scope, which no registry serves and whose sign-in needs the LinkedIn app and servers.
package com.linkedin.platform.utils;

public class Scope {
    public static final String R_BASICPROFILE = "r_basicprofile";
    public static final String R_EMAILADDRESS = "r_emailaddress";

    public static Scope build(String... permissions) {
        return new Scope();
    }
}
