/*
 * Detects downloadable file URLs and downloads them: isDownloadableFile matches the path against
 * AppSetting's extension list, getFileName takes the last path segment as the saved name, and
 * downloadFile queues it with DownloadManager or, on old API levels, opens the URL in another app.
 */
package com.dravirix.webview.websiteapp;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.dravirix.webview.AppSetting;

public class DownloadHelper {

    public static void downloadFile(Context context, String url, String filename) {
        // DownloadManager is used only above API 13; older devices get an ACTION_VIEW intent
        // instead, and a missing handler is silently ignored.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2) {
            DownloadManager.Request request = new DownloadManager.Request(
                    Uri.parse(url));
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
        } else {
            if (url != null) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no app available to open the url
                }
            }
        }
    }


    public static boolean isDownloadableFile(String url) {
        int n = url.indexOf("?");
        if (n > -1) url = url.substring(0, n); //remove query string part from url
        url = url.toLowerCase();
        for (String ext : AppSetting.DOWNLOADABLE_FILE_EXTENSIONS) {
            if (url.endsWith(ext)) return true;
        }
        return false;
    }

    public static String getFileName(String url) {
        int n = url.indexOf("?");
        if (n > -1) url = url.substring(0, n); //remove query string part from url
        int i = url.lastIndexOf("/");
        if (i > -1) {
            return url.substring(i + 1, url.length());
        }
        // With no slash at all, the current epoch milliseconds become the name.
        return Long.toString(System.currentTimeMillis());
    }
}
