/*
 * Opens two screens from the PNG menu and checks their behaviour. On the gas-smell screen the
 * swipeable pages and their dot indicator must agree, both after a drag and after the page is set
 * in code. The rate card must load its PDF through a document-viewer URL, and the PDF itself must
 * be reachable. Its web client must show a progress dialog while a page loads and keep links
 * inside the WebView.
 */
package com.talmera.ui;

import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rd.PageIndicatorView;
import com.talmera.AppTest;
import com.talmera.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;

import static com.talmera.ui.MenuTest.openFromMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SmellGasAndRateCardTest extends AppTest {

    /**
     * A fake drag left by 70% of the pager width is far enough that release settles on the next
     * page; idling the main looper lets the settle and page-change callbacks run.
     */
    private static void swipeLeft(ViewPager pager) {
        pager.beginFakeDrag();
        pager.fakeDragBy(-0.7f * pager.getWidth());
        pager.endFakeDrag();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void smellGasPagesSwipeAndTheIndicatorFollows() throws Exception {
        IfYouSmallActivity smell = openFromMenu(R.id.layout_png, 9);
        ViewPager pager = smell.findViewById(R.id.pager_smell);
        PageIndicatorView indicator = smell.findViewById(R.id.page_indicator_view);
        // The smell screen has four pages and starts on the first.
        assertEquals(4, indicator.getCount());
        assertEquals(0, indicator.getSelection());

        swipeLeft(pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, indicator.getSelection());
        // Setting the page in code, not only by swipe, must move the indicator too.
        pager.setCurrentItem(3);
        assertEquals(3, indicator.getSelection());
    }

    @Test
    public void rateCardLoadsTheViewerWithTheSettingsAddressBehindTheProgressDialog() throws Exception {
        RateCardActivity rateCard = openFromMenu(R.id.layout_png, 8);
        WebView webView = rateCard.findViewById(R.id.webview_rate_card);
        // The PDF address is built from the api_host string resource, so the test follows whatever
        // host the build configures.
        String pdfUrl = "https://" + rateCard.getString(R.string.api_host) + "/AGL_API_M/Downloads/PNG_RATE_CARD.pdf";
        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals("http://docs.google.com/gview?embedded=true&url=" + pdfUrl, url);
        // Fetches the real address and checks the file begins with the four bytes %PDF, so a wrong
        // path fails here rather than inside the viewer.
        try (InputStream pdf = new URL(pdfUrl).openStream()) {
            assertEquals("%PDF", new String(pdf.readNBytes(4), "US-ASCII"));
        }

        // The client's callbacks are called by hand because the shadow WebView loads nothing: a
        // page start must show the dialog and a page finish must hide it.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, url, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        client.onPageFinished(webView, url);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // True means the client handled the link itself, and the last loaded URL shows it loaded
        // the PDF into the same view.
        assertTrue(client.shouldOverrideUrlLoading(webView, pdfUrl));
        assertEquals(pdfUrl, shadowOf(webView).getLastLoadedUrl());
    }
}
