/*
 * Defines the string constant for the app's C2D_MESSAGE permission.
 */
package com.dravirix.webview;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.dravirix.webview.permission.C2D_MESSAGE";
    }
}
