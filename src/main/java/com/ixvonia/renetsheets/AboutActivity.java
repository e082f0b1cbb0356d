/*
 * Shows a fixed about page in a full-screen WebView, with a progress bar over it and a back
 * control that closes the screen. A shared helper configures the WebView first. Then the chrome
 * client is attached and the page is loaded. The chrome client hides the progress bar once loading
 * completes.
 */
package com.ixvonia.renetsheets;

import android.os.Bundle;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvonia.renetsheets.common.GV;

public class AboutActivity extends AppCompatActivity {
    LinearLayout backBtn;
    WebView webView;
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_about);
        getSupportActionBar().hide();
        backBtn = findViewById(R.id.about_back);
        webView= findViewById(R.id.about_marketing_webview);
        progressBar =findViewById(R.id.about_progressBar);

        GV.setUpWebViewDefaults(webView);

        // The chrome client grants every resource a page asks for and also watches load progress.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                request.grant(request.getResources());
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Values below 100 leave the bar visible, so it disappears only when the page
                // reports a full load.
                if (newProgress == 100){
                    progressBar.setVisibility(View.GONE);
                }

            }
        });
        webView.loadUrl("https://www.vendor.example/el/webeditfiles/109107/aboutus.html");

        backBtn.setOnClickListener((view)->{
            finish();
        });
    }

}
