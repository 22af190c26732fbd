/*
 * Holds an app-wide switch that is fixed when the app is built.
 */
package com.zaltatec.open;

public class GlobalSettings {
    /**
     * Whether LBSdkHelper runs the application when LBApplication hands it over.
     */
    public static final boolean USE_LEBIAN = true;
}
