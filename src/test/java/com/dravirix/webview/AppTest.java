/*
 * Robolectric tests that walk the app's flow: the launcher opens SplashActivity, which after
 * splash_delay starts LoginActivity, whose anonymous sign-in (via the stubbed FirebaseAuth, which
 * succeeds at once) opens Nactivity's WebView. Further tests cover DownloadHelper's file-name,
 * queuing and file-detection rules. Each test builds its own activities and shares only the
 * application context.
 */
package com.dravirix.webview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.dravirix.webview.firebase.LoginActivity;
import com.dravirix.webview.websiteapp.DownloadHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launcherShowsSplashThenOpensLogin() throws Exception {
        // Taken before the splash is built, so the measured time covers the whole delay.
        long start = System.currentTimeMillis();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = null;
        // Polls up to 50 times at 100 ms, about 5 s in all; if nothing starts, next stays null and
        // the last assertion fails.
        for (int i = 0; next == null && i < 50; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        // splash_delay is read as whole milliseconds, so the string must parse as an int.
        assertTrue(System.currentTimeMillis() - start >= Integer.parseInt(context.getString(R.string.splash_delay)));
        assertTrue(splash.isFinishing());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signInOpensWebPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The completion callback is delivered through the main looper, so it runs only once the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.isFinishing());
        assertEquals(Nactivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void webPageLoadsGivenUrlElseDefault() {
        // The openURL extra picks the page; it is also checked that JavaScript is enabled.
        Intent open = new Intent().putExtra("openURL", "https://example.com/");
        WebView web = Robolectric.buildActivity(Nactivity.class, open).setup().get().findViewById(R.id.webview);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("https://example.com/", shadowOf(web).getLastLoadedUrl());
        // Without the extra, the activity falls back to the default address.
        web = Robolectric.buildActivity(Nactivity.class).setup().get().findViewById(R.id.webview);
        assertEquals("https://google.com", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void downloadIsQueuedIntoDownloadsUnderItsFileName() {
        // The query string is part of the URL, so getFileName must strip it to yield A.pdf.
        String url = "https://example.com/files/A.pdf?x=1";
        DownloadHelper.downloadFile(context, url, DownloadHelper.getFileName(url));
        DownloadManager.Request request = shadowOf(context.getSystemService(DownloadManager.class)).getRequest(0);
        assertEquals(url, shadowOf(request).getUri().toString());
        // Only the suffix is checked, since the absolute path of the Downloads folder differs by
        // environment.
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/A.pdf"));
    }

    @Test
    public void fileUrlIsKnownByExtensionBeforeQueryString() {
        // The extension match ignores case and stops at the query, so .pdf appearing only in a
        // parameter does not count.
        assertTrue(DownloadHelper.isDownloadableFile("https://example.com/A.PDF?x=1"));
        assertFalse(DownloadHelper.isDownloadableFile("https://example.com/page?f=a.pdf"));
    }
}
