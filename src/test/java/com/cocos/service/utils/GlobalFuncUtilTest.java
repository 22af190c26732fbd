/*
 * Runs GlobalFuncUtil's helpers against Robolectric's application: manifest meta-data and version
 * name, file reading and recursive deletion, network type from the connectivity and telephony
 * shadows, the clipboard, and download parameters and state. The network test changes shadow state
 * step by step, so each of its assertions depends on the steps before it.
 */
package com.cocos.service.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class GlobalFuncUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Creates missing parent folders, writes UTF-8 bytes and closes the stream by
     * try-with-resources; returns the file so calls can be nested.
     */
    private static File write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    /**
     * How many of this process's open file descriptors point at the file.
     */
    private static int openDescriptors(File file) throws Exception {
        // Each entry under the Linux path /proc/self/fd links to what its descriptor holds; one
        // closed between listing and reading throws IOException and is skipped.
        int count = 0;
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                if (Files.readSymbolicLink(fd.toPath()).toString().equals(file.getCanonicalPath())) count++;
            } catch (IOException gone) {
            }
        }
        return count;
    }

    @Test
    public void metaDataAndVersionName() {
        assertEquals("1001", GlobalFuncUtil.getAppMetaDataString(app, "gp_pid", "none"));
        // A missing key gives "0", not the default passed in, while the second variant gives an
        // empty string for the same key.
        assertEquals("0", GlobalFuncUtil.getAppMetaDataString(app, "missing", "none"));
        assertEquals("app_id_placeholder", GlobalFuncUtil.getAppMetaDataString2(app, "guopan_app_id", "none"));
        assertEquals("", GlobalFuncUtil.getAppMetaDataString2(app, "missing", "none"));
        assertEquals("13.0.27", GlobalFuncUtil.getAppVersionName(app));
    }

    @Test
    public void fileReadAndDelete() throws Exception {
        File dir = new File(app.getFilesDir(), "tree");
        File file = write(new File(dir, "sub/a.txt"), "a\r\nb");
        // Line ends come back as \n with one after the last line too, so "a\r\nb" reads as
        // "a\nb\n", and no descriptor may stay open afterwards; a file that does not exist gives
        // null.
        assertEquals("a\nb\n", GlobalFuncUtil.getStringFromFile(file.getPath(), null));
        assertEquals(0, openDescriptors(file));
        assertNull(GlobalFuncUtil.getStringFromFile(new File(dir, "none").getPath(), null));

        // Deletion is recursive, taking the tree and its sub/a.txt in one call; on a path that no
        // longer exists it returns false.
        assertTrue(GlobalFuncUtil.deleteFileOrDirectory(dir.getPath()));
        assertFalse(dir.exists());
        assertFalse(GlobalFuncUtil.deleteFileOrDirectory(dir.getPath()));
    }

    @Test
    public void networkState() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The active network is mobile with LTE, and the Wi-Fi entry is present but disconnected,
        // so the mobile type decides the answer.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        shadowOf(tm).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);

        // Without READ_PHONE_STATE the answer is NETWORK_OTHER despite LTE; once granted, the
        // telephony type decides, LTE giving 4G and EDGE 2G.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals(NetWorkType.NETWORK_OTHER, GlobalFuncUtil.getNetworkState(app));
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals(NetWorkType.NETWORK_4G, GlobalFuncUtil.getNetworkState(app));
        shadowOf(tm).setNetworkType(TelephonyManager.NETWORK_TYPE_EDGE);
        assertEquals(NetWorkType.NETWORK_2G, GlobalFuncUtil.getNetworkState(app));

        // A connected Wi-Fi entry takes precedence over the active mobile network.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        assertEquals(NetWorkType.NETWORK_WIFI, GlobalFuncUtil.getNetworkState(app));

        // With no active network the answer is NETWORK_OTHER, even though the Wi-Fi entry still
        // reads connected.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(NetWorkType.NETWORK_OTHER, GlobalFuncUtil.getNetworkState(app));
    }

    @Test
    public void clipboard() {
        assertTrue(GlobalFuncUtil.copyStrToClipboard(app, "code-42"));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("code-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void downloadParamsAndState() throws Exception {
        // The first call only supplies cacheFilePath; five bytes are written under it so the
        // second call has something to count, and both sizes equal 5.
        JSONObject params = GlobalFuncUtil.getDownloadParam(app, null);
        write(new File(params.getString("cacheFilePath"), "res/pack.bin"), "12345");
        params = GlobalFuncUtil.getDownloadParam(app, null);
        assertFalse(params.getBoolean("isSplitPackage"));
        assertEquals(5, params.getLong("totalSize"));
        assertEquals(5, params.getLong("downloadedSize"));

        // doPause true gives state 2 and false gives 1, and a JSON without doPause still reads 1.
        GlobalFuncUtil.setDownloadState(app, new JSONObject("{\"doPause\":true}"));
        assertEquals(2, GlobalFuncUtil.getDownloadParam(app, null).getInt("downloadState"));
        GlobalFuncUtil.setDownloadState(app, new JSONObject("{\"doPause\":false}"));
        assertEquals(1, GlobalFuncUtil.getDownloadParam(app, null).getInt("downloadState"));
        GlobalFuncUtil.setDownloadState(app, new JSONObject("{}"));
        assertEquals(1, GlobalFuncUtil.getDownloadParam(app, null).getInt("downloadState"));

        // downloadFullRes with an empty JSON leaves the state at 1, while showTips false moves it
        // to 3.
        GlobalFuncUtil.downloadFullRes(app, new JSONObject("{}"));
        assertEquals(1, GlobalFuncUtil.getDownloadParam(app, null).getInt("downloadState"));
        GlobalFuncUtil.downloadFullRes(app, new JSONObject("{\"showTips\":false}"));
        assertEquals(3, GlobalFuncUtil.getDownloadParam(app, null).getInt("downloadState"));
    }
}
