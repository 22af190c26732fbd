/*
 * Stand-in for the Lebian resource download SDK: there is no download server here. This build is
 * the full package; the resource cache is a folder in the app's files dir, and the download state
 * is kept in memory.
 */
package com.zaltatec.sdk;

import android.content.Context;
import android.util.Log;

import java.io.File;

public class LebianSdk {
    private static final String TAG = "LebianSdk";
    public static final int STATE_IDLE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_COMPLETE = 3;

    private static int downloadStatus = STATE_IDLE;
    private static boolean privacyChecked;

    public static void setPrivacyChecked(Context context) {
        privacyChecked = true;
        Log.i(TAG, "setPrivacyChecked: " + privacyChecked);
    }

    public static boolean isSmallPkg(Context context) {
        return false;
    }

    public static int getDownloadStatus() {
        return downloadStatus;
    }

    public static void openDownload(Context context) {
        downloadStatus = STATE_DOWNLOADING;
    }

    public static void closeDownload(Context context) {
        downloadStatus = STATE_PAUSED;
    }

    /**
     * The full package already holds every resource, so the full download completes at once.
     */
    public static void downloadFullRes(Context context, boolean showTips) {
        Log.i(TAG, "downloadFullRes showTips: " + showTips);
        downloadStatus = STATE_COMPLETE;
    }

    public static String getResCachePath(Context context) {
        File dir = new File(context.getFilesDir(), "lebian_res");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static long getTotalSize(Context context) {
        return sizeOf(new File(getResCachePath(context)));
    }

    /**
     * The full package has every resource, so what is downloaded is all there is.
     */
    public static long getCurrentDlSize(Context context) {
        return getTotalSize(context);
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
