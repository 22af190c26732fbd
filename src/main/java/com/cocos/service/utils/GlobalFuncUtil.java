/*
 * Stateless static helpers for an Android game: device and platform info, manifest meta-data and
 * version lookups, reading a text file, deleting files or whole directory trees, classifying the
 * current network, copying to the clipboard, and controlling resource downloads through LebianSdk
 * with JSON in and out. No fields are shared, so the methods can be called in any order. Most
 * catch their own exceptions and return a fallback (null, an empty string, false, NETWORK_OTHER or
 * a partly filled JSONObject) instead of throwing, so callers must check results rather than rely
 * on exceptions.
 */
package com.cocos.service.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.flamingo.support.v4.app.ActivityCompat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.cocos.service.SDKWrapper;
import com.cocos.service.utils.utils.DxLog;
import com.zaltatec.sdk.LebianSdk;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class GlobalFuncUtil {

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * 获取平台名称，鸿蒙系统返回 harmonyOS，否则返回 android
     *
     * @return String
     */
    public static String getPlatformName() {
        // Any failure inside isHarmonyOs makes it report false, so this falls back to "android".
        if (GlobalFuncUtil.isHarmonyOs()) {
            return "harmonyOS";
        } else {
            return "android";
        }
    }

    public static String getGameSdkConifg(){
        // Delegates to the SDKWrapper singleton; the method name is kept exactly as SDKWrapper
        // spells it.
        return SDKWrapper.shared().getGameSdkConifg();
    }

    /**
     * 读取整型 meta-data 并转为字符串，找不到包信息时返回 nullValue
     *
     * @param context
     * @param keyName
     * @param nullValue
     * @return
     */
    public static String getAppMetaDataString(Context context, String keyName, String nullValue) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo;
        String strValue = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            DxLog.d("GlobalFunctionUtil", applicationInfo.toString());
            // Bundle.getInt returns 0 for an absent key, so a missing key yields the string "0",
            // not nullValue; nullValue is returned only when the package lookup throws
            // NameNotFoundException. Example: key absent gives "0", key set to 42 gives "42".
            strValue = applicationInfo.metaData.getInt(keyName) + "";
            DxLog.d("GlobalFunctionUtil value -", strValue);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return strValue != null ? strValue : nullValue;
    }

    public static String getAppMetaDataString2(Context context, String keyName, String nullValue) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo;
        String strValue = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            DxLog.d("GlobalFunctionUtil", applicationInfo.toString());
            // Uses getString with an empty default, so an absent or non-string key yields ""
            // rather than nullValue; nullValue again only follows a failed package lookup.
            strValue = applicationInfo.metaData.getString(keyName, "");
            DxLog.d("GlobalFunctionUtil value -", strValue);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return strValue != null ? strValue : nullValue;
    }

    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
            // A null or empty versionName becomes "", and any exception also leaves the initial
            // "", so callers never receive null from this method.
            if (TextUtils.isEmpty(versionName)) {
                return "";
            }
        } catch (Exception e) {
        }
        return versionName;
    }

    /**
     * 从文件中读取到String中
     *
     * @param filepath 读取path
     * @param encoding 字符编码，默认为UTF-8
     * @return
     */
    public static String getStringFromFile(String filepath, String encoding) {
        // A null encoding falls back to utf-8; any other name is passed to InputStreamReader as
        // given.
        if (encoding == null) {
            encoding = "utf-8";
        }
        String line = "";
        File file = new File(filepath);
        // A missing file returns null, which callers can tell apart from an existing empty file,
        // which returns "".
        if (!file.exists()) {
            return null;
        }
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(fileInputStream, encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuilder sb = new StringBuilder();
        try {
            // readLine strips line terminators and each line is re-appended with "\n", so a
            // non-empty result always ends in a newline and CRLF becomes LF. Example: contents
            // "a\r\nb" come back as "a\nb\n".
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the BufferedReader also closes the wrapped reader and file stream, so no
                // separate close is needed for them.
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
    /**
     * Dispatches on file versus directory; a path that does not exist prints a message and returns
     * false.
     */
    public static boolean deleteFileOrDirectory(String path) {
        File file = new File(path);
        if (file.exists()) {
            if (file.isFile()) {
                return deleteFile(path);
            } else {
                return deleteDirectory(path);
            }
        } else {
            System.out.println("文件或文件夹删除失败：" + path);
        }
        return false;
    }

    /**
     * 删除文件
     *
     * @param filePath 要删除的文件路径
     * @return 成功标记
     */
    public static boolean deleteFile(String filePath) {
        boolean flag = false;
        File file = new File(filePath);
        // The && chain short-circuits, so delete is only attempted on an existing regular file and
        // a directory path always reports failure here.
        if (file.isFile() && file.exists() && file.delete()) {
            flag = true;
            System.out.println("删除文件成功：" + filePath);
        } else {
            System.out.println("删除文件失败：" + filePath);
        }
        return flag;
    }

    /**
     * 删除文件夹以及下面所有文件
     *
     * @param filePath 文件夹路径
     * @return 成功标记
     */
    public static boolean deleteDirectory(String filePath) {
        boolean flag = false;
        // 如果filePath不以文件分隔符结尾，自动添加文件分隔符
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            System.out.println("文件夹删除失败，文件夹不存在" + filePath);
            return false;
        }
        flag = true;
        File[] files = dirFile.listFiles();
        // 遍历删除文件夹下的所有文件(包括子目录)
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                // 删除子文件
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) break;
            } else {
                // 删除子目录
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) break;
            }
        }
        if (!flag) {
            System.out.println("删除失败");
            return false;
        }
        // 删除当前空目录
        if (dirFile.delete()) {
            System.out.println("删除成功：" + filePath);
            return true;
        } else {
            System.out.println("删除失败：" + filePath);
            return false;
        }
    }

    public static boolean isHarmonyOs() {
        boolean flag;
        try {
            // Looks up a vendor build class by reflection and calls its static getOsBrand; because
            // any Throwable is caught, a missing class, missing method or null result all count as
            // not Harmony.
            Class<?> classType = Class.forName("com.huawei.system.BuildEx");
            Object invoke = classType.getMethod("getOsBrand").invoke(classType);
            flag = "Harmony".equalsIgnoreCase(invoke.toString());
        } catch (Throwable e) {
            flag = false;
        }
        return flag;
    }

    public static NetWorkType getNetworkState(Context context) {
        // 使用getSystemService获取ConnectivityManager，
        // 用于管理网络连接。
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no ConnectivityManager available the type cannot be determined, so NETWORK_OTHER is
        // returned.
        if (cm == null) {
            return NetWorkType.NETWORK_OTHER;
        } else {
            // 通过ConnectivityManager获取NetworkInfo，
            // 了解设备当前的网络状态
            NetworkInfo info = cm.getActiveNetworkInfo();
            // 如果NetworkInfo不为空并且网络可用
            if (info != null && info.isAvailable()) {
                // 检查网络是否连接到Wi - Fi。
                NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (wifi != null) {
                    NetworkInfo.State state = wifi.getState();
                    if (state != null)
                        if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                            return NetWorkType.NETWORK_WIFI;
                        }
                }

                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager == null) {
                    return NetWorkType.NETWORK_OTHER;
                }
                // 没有权限 android.permission.READ_PHONE_STATE;
                if (ActivityCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                    return NetWorkType.NETWORK_OTHER;
                } else {
                    // The telephony network type is grouped by generation below; each listed
                    // constant maps to one NetWorkType value.
                    int type = telephonyManager.getNetworkType();
                    // 19 is LTE carrier aggregation, which the SDK keeps hidden, so it has no name here.
                    switch (type) {
                        case TelephonyManager.NETWORK_TYPE_NR:
                            return NetWorkType.NETWORK_5G;
                        case 19:
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            return NetWorkType.NETWORK_4G;
                        // These HSPA, EVDO, eHRPD and UMTS variants are all classed as 3G.
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                            return NetWorkType.NETWORK_3G;
                        // GPRS, EDGE, CDMA, 1xRTT and iDEN are classed as 2G.
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            return NetWorkType.NETWORK_2G;
                        // Unlisted or unknown types, including NETWORK_TYPE_UNKNOWN, fall through
                        // to NETWORK_OTHER.
                        default:
                            return NetWorkType.NETWORK_OTHER;
                    }
                }
            } else {
                return NetWorkType.NETWORK_OTHER;
            }
        }
    }
    /**
     * 复制字符串到粘贴板
     *
     * @param context context
     * @param str     str
     */
    public static boolean copyStrToClipboard(Context context, String str) {
        try {
            // Any exception, such as a null clipboard service, is caught and reported as false
            // instead of being thrown.
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", str);
            clipboard.setPrimaryClip(mClipData); // 将ClipData内容放到系统剪贴板里。
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * 获取乐变CP包资源的下载参数，包括
     * isSplitPackage：是否是小包CP包。
     * downloadState：下载状态
     * totalSize：资源总大小
     * downloadedSize：已下载大小
     * cacheFilePath：资源存放的路径
     * @param context
     * @param json
     */
    public static JSONObject getDownloadParam(Context context, JSONObject json){
        JSONObject sendJson = new JSONObject();
        try {
            // Fields are filled one after another, so if a LebianSdk call throws, the fields after
            // it are missing and the partial object is still returned; the json argument is not
            // read.
            sendJson.put("isSplitPackage", LebianSdk.isSmallPkg(context));
            sendJson.put("downloadState", LebianSdk.getDownloadStatus());
            sendJson.put("totalSize", LebianSdk.getTotalSize(context));
            sendJson.put("downloadedSize", LebianSdk.getCurrentDlSize(context));
            sendJson.put("cacheFilePath", LebianSdk.getResCachePath(context));
            Log.i("getDownloadParam()", sendJson.toString());
        } catch (Exception e) {
            Log.i("getDownloadParam(),e:", sendJson.toString());
        }
        return sendJson;
    }

    /**
     * 设置下载状态，打开或者关闭乐变CP包资源下载
     * @param ctx
     * @param json doPause，true: 需要停止下载，false: 需要开始下载
     */
    public static void setDownloadState(Context ctx, JSONObject json){
        boolean doPause = false;
        try {
            Log.i("setDownloadState()2", json.toString());
            // getBoolean throws when doPause is missing or not a boolean, and the catch then logs
            // it, so neither closeDownload nor openDownload runs and the download state stays as
            // it was.
            doPause = json.getBoolean("doPause");
            if (doPause) {
                LebianSdk.closeDownload(ctx);
            } else {
                LebianSdk.openDownload(ctx);
            }
        } catch (Exception e) {
            Log.i("setDownloadState(),e:", json.toString());
        }
    }

    /**
     * 下载完整资源，showTips 决定是否显示提示
     * @param ctx
     * @param json
     */
    public static void downloadFullRes(Context ctx, JSONObject json) {
        try {
            // A missing or non-boolean showTips throws before downloadFullRes is called, so no
            // download starts and only the input JSON is logged.
            boolean showTips = json.getBoolean( "showTips");
            Log.i("downloadFullRes():", "showTips:" + showTips );
            LebianSdk.downloadFullRes(ctx, showTips);
        } catch (Exception e) {
            Log.i("downloadFullRes(),e:", json.toString());
        }
    }
}
