/*
 * Shows the splash layout, waits on a background thread for the splash_delay resource, then
 * finishes and opens LoginActivity.
 */
package com.dravirix.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dravirix.webview.firebase.LoginActivity;

public class SplashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        Thread splashThread = new Thread() {
            @Override
            public void run() {
                try {
                    int waited = 0;
                    // The resource is read as milliseconds and polled in 100 ms steps, so a value
                    // of 250 waits 300 ms.
                    while (waited < Integer.parseInt(getString(R.string.splash_delay))) {
                        sleep(100);
                        waited += 100;
                    }
                } catch (InterruptedException e) {

                } finally {
                    // Runs even when the sleep is interrupted, so LoginActivity always follows.
                    finish();
                    Intent i = new Intent(getBaseContext(), LoginActivity.class);
                    startActivity(i);
                }
            }
        };
        splashThread.start();
    }
}
