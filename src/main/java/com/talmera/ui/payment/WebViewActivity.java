/*
 * Card payment: loads the payment gateway page for the amount UserPaymentFragment passes under
 * PAYMENT_AMOUNT, with the progress dialog shown while each page loads.
 */
package com.talmera.ui.payment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmera.R;
import com.talmera.ui.BaseActivity;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.webview_payment)
    WebView paymentWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);

        toolbar.setTitle("Card Payment");
        setSupportActionBar(toolbar);
        // Relies on setSupportActionBar just above, which makes the bound toolbar the action bar
        // this call returns.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The extra is concatenated as given, so 250 yields gateway.html?amount=250, and a missing
        // PAYMENT_AMOUNT yields amount=null.
        String url = "https://" + getString(R.string.api_host) + "/AGL_API_M/Payment/gateway.html?amount="
                + getIntent().getStringExtra("PAYMENT_AMOUNT");
        // With a client set, links and redirects load inside this WebView, and each page's start
        // and finish show and hide the progress dialog again.
        paymentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgressDialog();
            }
        });
        // Set before loadUrl so the first page already runs with scripts.
        paymentWebView.getSettings().setJavaScriptEnabled(true);
        paymentWebView.loadUrl(url);
    }
}
