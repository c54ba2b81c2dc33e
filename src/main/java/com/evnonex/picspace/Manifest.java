/*
 * Nests one constant, the app-qualified C2D_MESSAGE permission name.
 */
package com.evnonex.picspace;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.evnonex.picspace.permission.C2D_MESSAGE";
    }
}
