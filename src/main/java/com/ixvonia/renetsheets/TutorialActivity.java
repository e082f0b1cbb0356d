/*
 * Loads a training page into a WebView, choosing one of two fixed pages by whether GV.AppPrefix is
 * WFG, ignoring case. Page permission requests are granted only to the page's own host. The
 * progress bar is hidden once loading reaches 100, and the back control closes the screen.
 */
package com.ixvonia.renetsheets;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvonia.renetsheets.common.GV;

import java.util.Objects;

public class TutorialActivity extends AppCompatActivity {

    LinearLayout backBtn;
    WebView  webView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_turorial);
        Objects.requireNonNull(getSupportActionBar()).hide();

        backBtn = (LinearLayout) findViewById(R.id.tutorial_back);
        webView = (WebView) findViewById(R.id.tutorial_marketing_webview);
        progressBar = (ProgressBar) findViewById(R.id.tutorial_progressBar);
        String url;
        if(GV.AppPrefix.equalsIgnoreCase("WFG")) {
            url = "https://www.leadmarketer.com/el/webeditfiles/109107/training_WFG.html";
        } else {
            url = "https://www.leadmarketer.com/el/webeditfiles/109107/trainings.html";
        }
        GV.setUpWebViewDefaults(webView);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Compares hosts only, so a request from a frame on a different host is denied,
                // while one from the page's host gets every resource it asked for.
                if (Uri.parse(url).getHost().equals(request.getOrigin().getHost())) request.grant(request.getResources());
                else request.deny();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                // Intermediate values are ignored, and nothing shows the bar again for later
                // navigations.
                if (newProgress == 100)
                {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.loadUrl(url);

        backBtn.setOnClickListener(v -> finish());
    }
}
