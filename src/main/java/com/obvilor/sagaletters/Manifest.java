/*
 * Exposes the package's C2D_MESSAGE permission name as one string constant.
 */
package com.obvilor.sagaletters;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.obvilor.sagaletters.permission.C2D_MESSAGE";
    }
}
