/*
 * Holds app-wide settings: a browser preference flag, URL pattern lists, the downloadable
 * extensions read by DownloadHelper, and a static flag that actresume sets true and actpause sets
 * false, readable through isActstate.
 */
package com.dravirix.webview;

public class AppSetting {

    public static final boolean PREFER_EXTERNAL_BROWSER = false;

    public final static String[] EXTERNAL = {"play.google.com/store", "youtube.com/watch", "outsidewebview", ".m3u8"}; //URLs to be opened in external browser


    public final static String[] INTERNAL = {"insidewebview", "pgkapps",
            "view=webview"}; //URL to be opened within WebView


    /**
     * File extensions that mark a URL as a downloadable file.
     */
    public final static String[] DOWNLOADABLE_FILE_EXTENSIONS = {".zip", ".rar", ".pdf", ".doc",
            ".xls", ".apk", ".avi",
            ".mov", ".mp4", ".mpg", ".3gp", ".mp3", ".wma", ".ogg", ".m4a", ".wav"};


    /**
     * Static, so one value is shared across the process; it starts false until actresume runs.
     */
    private static boolean actstate;

    public static boolean isActstate() {
        return actstate;
    }

    public static void actresume() {
        actstate = true;
    }

    public static void actpause() {
        actstate = false;
    }

}
