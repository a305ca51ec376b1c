/*
 * Holds a custom permission name as a string constant.
 */
package com.solvero;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.solvero.permission.C2D_MESSAGE";
    }
}
