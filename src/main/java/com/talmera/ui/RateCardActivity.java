/*
 * Displays the rate card PDF in a WebView by loading it through an embedded document viewer URL. A
 * progress dialog from BaseActivity is shown while each page loads. onCreate builds the viewer URL
 * and attaches MyWebViewClient before calling loadUrl, so the dialog hooks already fire for the
 * first load.
 */
package com.talmera.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmera.R;

public class RateCardActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.webview_rate_card)
    WebView rateCardWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_card);

        ButterKnife.bind(this);

        toolbar.setTitle(R.string.title_rate_card);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The rate card PDF is shown through the Google Docs embedded viewer
        String googleDocsUrl = "http://docs.google.com/gview?embedded=true&url=";
        String pdfUrl = "https://" + getString(R.string.api_host) + "/AGL_API_M/Downloads/PNG_RATE_CARD.pdf";
        // The final URL is the viewer prefix with the PDF address as the value of its url
        // parameter.
        String viewerUrl = googleDocsUrl + pdfUrl;
        rateCardWebView.setWebViewClient(new MyWebViewClient());
        rateCardWebView.getSettings().setJavaScriptEnabled(true);
        rateCardWebView.loadUrl(viewerUrl);
    }

    /**
     * Ties page loading to BaseActivity's progress dialog and keeps navigation inside the same
     * WebView.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            showProgressDialog();
        }

        /**
         * Loads each navigated URL in this same WebView and returns true to mark it handled, so
         * links do not open in another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Each onPageStarted shows the dialog and the matching onPageFinished hides it,
            // pairing the two calls for every load.
            hideProgressDialog();
        }
    }
}
