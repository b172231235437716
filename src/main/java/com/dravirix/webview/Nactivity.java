/*
 * Shows a WebView that loads the URL from the openURL intent extra, or a fixed page when that
 * extra is absent.
 */
package com.dravirix.webview;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Nactivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nact);

        String data = getIntent().getStringExtra("openURL");

        WebView web = findViewById(R.id.webview);
        web.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        web.setWebViewClient(new WebViewClient());

        if (data == null) {
            web.loadUrl("https://google.com");
        } else {
            web.loadUrl(data);
        }

    }

}
