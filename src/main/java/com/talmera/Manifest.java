package com.talmera;

/**
 * Wrapper class for the values of tags in <code>Manifest.xml</code>
 */
public final class Manifest {

    /**
     * Wrapper class for the values of <uses-permission> tags in <code>Manifest.xml</code>
     */
    public static final class permission {
        public static final String C2D_MESSAGE = "com.talmera.permission.C2D_MESSAGE";

    }

}
