/*
 * Helpers open screens the way a user does: they tap a home tile or a menu row, then build
 * whatever activity that tap started. Tests then check that each PNG and CNG menu row opens the
 * expected screen. openFromMenu chains openFromHome, row and follow, and other test classes reuse
 * these package-level helpers. The PNG test shows the same rows changing target once a customer id
 * is stored.
 */
package com.talmera.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talmera.AppTest;
import com.talmera.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MenuTest extends AppTest {

    /** Lays the list out tall enough for every row and returns the row at that position. */
    static View row(RecyclerView recycler, int position) {
        // The list is measured and laid out at exactly 1080 by 20000 pixels so every row gets a
        // view holder. findViewHolderForAdapterPosition returns null for a row that was not laid
        // out, and the itemView read would then throw.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 20000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the screen that the last tap on that activity started. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class comes from the started intent's component name, and the caller's T decides the
        // cast. A mismatched T surfaces as a ClassCastException where the caller assigns the
        // result.
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // The intent that started the screen is handed to the built activity, so its extras reach
        // it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the home screen's tile and opens the screen it starts. */
    static <T extends Activity> T openFromHome(int tile) throws ClassNotFoundException {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(tile).performClick();
        return follow(home);
    }

    /** Opens the item at that position of the PNG or CNG menu, from the home screen. */
    static <T extends Activity> T openFromMenu(int tile, int item) throws Exception {
        Activity menuScreen = openFromHome(tile);
        row(menuScreen.findViewById(R.id.recycler_menu), item).performClick();
        return follow(menuScreen);
    }

    private static void assertMenuOpens(Activity menu, Class<?>... screens) {
        RecyclerView recycler = menu.findViewById(R.id.recycler_menu);
        // The adapter's count must equal the number of screens passed, so an added or removed menu
        // row fails here before any tap.
        assertEquals(screens.length, recycler.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            row(recycler, i).performClick();
            // getNextStartedActivity consumes the intent, so each row is matched only against what
            // its own tap started.
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void pngMenuOpensEachScreenAndSignInForCustomerItemsWhenSignedOut() throws Exception {
        PNGActivity png = openFromHome(R.id.layout_png);
        assertMenuOpens(png, SignInActivity.class, SignInActivity.class, CameraActivity.class,
                PaymentLocatorActivity.class, BillingQueryActivity.class, PolicyActivity.class, PngFaqActivity.class,
                DownloadActivity.class, RateCardActivity.class, IfYouSmallActivity.class, SignInActivity.class);

        // commit() writes CUSTOMER_ID synchronously before the second pass on the same png
        // activity. Rows 0, 1 and 10 then switch from SignInActivity to MyBill, MeterReading and
        // ChangePassword, so the target follows the id stored at tap time.
        prefs().edit().putString("CUSTOMER_ID", "1001").commit();
        assertMenuOpens(png, MyBillActivity.class, MeterReadingActivity.class, CameraActivity.class,
                PaymentLocatorActivity.class, BillingQueryActivity.class, PolicyActivity.class, PngFaqActivity.class,
                DownloadActivity.class, RateCardActivity.class, IfYouSmallActivity.class, ChangePasswordActivity.class);
    }

    @Test
    public void cngMenuOpensEachScreen() throws Exception {
        CNGActivity cng = openFromHome(R.id.layout_cng);
        assertMenuOpens(cng, CNGPaymentLocatorActivity.class, CNGKitSupplierActivity.class,
                CNGCylinderTestingActivity.class, CNGCarCareActivity.class);
    }
}
