/*
 * Runs one Robolectric pass over the app and reports what it shows. main hands the nested Screen
 * class to JUnitCore, because the Robolectric runner is what builds the Android environment.
 * Screen.open starts StubServer, opens the launcher activity and captures it, then optionally
 * signs in and captures the bill screen. show renders an activity's decor view into a PNG and
 * hands the same view tree to printTexts. StubServer is started first so the screens can reach it,
 * and it is stopped once the captures are done.
 */
package com.talmera.host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talmera.R;
import com.talmera.stub.StubServer;
import com.talmera.ui.MyBillActivity;
import com.talmera.ui.SignInActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: the host's part only. Starts the server stand-in, opens the manifest's
 * launcher activity in Robolectric, saves a screenshot to target/screen.png and prints the texts
 * shown on the screen.
 */
public class AppHost {

    /**
     * Prints each failure's stack trace and exits 0 only when the run succeeded, so a calling
     * script can test the exit code.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Screen.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics mode is what lets show draw the view tree into real bitmap pixels.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {
        @Test
        public void open() throws Exception {
            // Started in the host, as the tests do, so that it serves TLS with the host's provider.
            StubServer server = StubServer.start();
            String packageName = RuntimeEnvironment.getApplication().getPackageName();
            // The package manager's launch intent names the manifest's launcher activity in its
            // component.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
            // The class is loaded by name and narrowed to Activity so that Robolectric can build
            // it with the same launch intent.
            Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            show(Robolectric.buildActivity(type, launch).setup().get(), "screen");
            // Expects "mobile:password"; any value without a colon, including the empty default,
            // skips the sign-in part.
            String signIn = System.getProperty("signin", "");
            if (signIn.contains(":")) {
                Activity login = Robolectric.buildActivity(SignInActivity.class).setup().get();
                ((TextView) login.findViewById(R.id.input_mobile_no)).setText(signIn.split(":")[0]);
                ((TextView) login.findViewById(R.id.input_password)).setText(signIn.split(":")[1]);
                login.findViewById(R.id.btn_sing_in).performClick();
                // Pumps the main looper every 20 ms until the sign-in screen finishes, giving up
                // after 500 rounds (about 10 s); finishing is read as success below.
                for (int i = 0; i < 500 && !login.isFinishing(); i++) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(20);
                }
                System.out.println(login.isFinishing() ? "Signed in" : "Sign-in failed");
                Activity bill = Robolectric.buildActivity(MyBillActivity.class).setup().get();
                // A fixed 100 rounds of 20 ms (about 2 s) with no completion check, which gives
                // the bill screen time to load its data before the capture.
                for (int i = 0; i < 100; i++) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(20);
                }
                show(bill, "my-bill");
            }
            server.stop();
        }

        private static void show(Activity activity, String name) throws Exception {
            // Idles first so that pending layout and posted work run before the decor view's width
            // and height are read.
            ShadowLooper.idleMainLooper();
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and FileOutputStream fails if target/
            // does not exist there.
            File file = new File("target/" + name + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + activity.getClass().getSimpleName() + ", screenshot: " + file.getAbsolutePath());
            printTexts(root);
        }

        /**
         * Walks the tree depth first. An invisible or gone view is skipped along with its whole
         * subtree. Each non-empty TextView, which includes buttons and edit fields, is printed
         * indented by two spaces.
         */
        private static void printTexts(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printTexts(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
