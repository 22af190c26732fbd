/*
 * Stand-in for the GuoPan channel access SDK (a sign-in and pay service, not rebuilt here): the
 * screen's orientation, from the application's configuration.
 */
package com.veltevio.sdk.util;

import android.content.res.Configuration;

public class ScreenUtils {
    public static boolean isLandscape() {
        return ApplicationUtils.getApplication().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }
}
