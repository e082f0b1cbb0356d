/*
 * Shows the page at GV.marketingUrl in a WebView with JavaScript, DOM storage and file access on,
 * behind an indeterminate progress dialog that is dismissed when a page finishes or a load error
 * is reported. Every link click is loaded inside the WebView. A link containing .pdf is rewritten
 * to an embedded viewer, and its raw URL is stored in currenctUrl and PdfDocumentAdapter.pdfurl.
 * The in-page back arrow and the share button appear only while the WebView has back history, and
 * share passes currenctUrl to GF.onShare. The layout's back control closes the activity.
 */
package com.ixvonia.renetsheets;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvonia.renetsheets.adapter.PdfDocumentAdapter;
import com.ixvonia.renetsheets.common.GF;
import com.ixvonia.renetsheets.common.GV;

public class MarketingAcitivity extends AppCompatActivity {
    LinearLayout backBtn;
    WebView webView;
    /**
     * The URL handed to GF.onShare. It is written only for PDF links and for finished pages that
     * have back history, so the first page's URL is never stored here.
     */
    String currenctUrl = "";

    ProgressDialog loadingProgress;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing);
        getSupportActionBar().hide();

        backBtn = findViewById(R.id.lytBack);
        webView = findViewById(R.id.marketing_webview);


        loadingProgress = new ProgressDialog(this);
        loadingProgress.setIndeterminate(true);
        loadingProgress.setMessage("Loading ...");

        if (!loadingProgress.isShowing()) {
            loadingProgress.show();
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        // Replaces the whole user agent rather than appending to it, so loaded sites see only this
        // text.
        webSettings.setUserAgentString("Android WebView");
        webView.loadUrl(GV.marketingUrl);
        // This anonymous subclass overrides onPageFinished, so MyWebViewClient's own
        // onPageFinished never runs. Its onReceivedError still applies.
        webView.setWebViewClient(new MyWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The match ignores case and looks anywhere in the URL, so both Report.PDF and a
                // query such as ?file=a.pdf count.
                if (url.toLowerCase().contains(".pdf")) {
                    currenctUrl = url;
                    PdfDocumentAdapter.pdfurl = url;
                    // PDFs are shown through the Google Drive viewer
                    view.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(PdfDocumentAdapter.pdfurl));
                } else {
                    view.loadUrl(url);
                }
                // Returning true after loading the page here stops the WebView from loading the
                // original URL a second time; every link, PDF or not, goes through view.loadUrl.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // canGoBack is false on the first page, so the back arrow and the share button
                // stay hidden until the user follows a link.
                if (view.canGoBack()) {
                    currenctUrl = url;
                    findViewById(R.id.imgBack).setVisibility(View.VISIBLE);
                    findViewById(R.id.btnShare).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.imgBack).setVisibility(View.GONE);
                    findViewById(R.id.btnShare).setVisibility(View.GONE);
                }

                loadingProgress.dismiss();
            }
        });

        // Applies the same visibility rule while a page is still loading, so the two buttons
        // update before onPageFinished fires.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                if (view.canGoBack()) {
                    findViewById(R.id.imgBack).setVisibility(View.VISIBLE);
                    findViewById(R.id.btnShare).setVisibility(View.VISIBLE);

                } else {
                    findViewById(R.id.imgBack).setVisibility(View.GONE);
                    findViewById(R.id.btnShare).setVisibility(View.GONE);

                }
            }

        });


        // Closes the screen whatever the web history holds; only imgBack steps back inside the
        // WebView.
        backBtn.setOnClickListener(view -> {
            finish();
        });

        findViewById(R.id.imgBack).setOnClickListener(view -> {
            if (webView.canGoBack()) {
                webView.goBack();
            }
        });

        findViewById(R.id.btnShare).setOnClickListener(view -> {
            GF.onShare(MarketingAcitivity.this, currenctUrl);
        });

    }

    /**
     * Base client that dismisses the progress dialog when a page finishes and hides the WebView on
     * a load error; onLoadResource only defers to the default.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loadingProgress.dismiss();
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            // The WebView is set to GONE, and nothing in this class makes it visible again.
            webView.setVisibility(View.GONE);
            loadingProgress.dismiss();

        }
    }
}
