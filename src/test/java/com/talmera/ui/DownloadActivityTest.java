/*
 * Tests the downloads screen from row 7 of the PNG menu. It loads a file list, and a tap on a
 * row's button downloads that file. The app then opens the file through its content provider with
 * an ACTION_VIEW intent. Other cases cover a download failure, a list failure and missing storage
 * permission. A progress dialog must be dismissed in every case.
 */
package com.talmera.ui;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talmera.AppTest;
import com.talmera.R;
import com.talmera.app.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import static com.talmera.ui.MenuTest.openFromMenu;
import static com.talmera.ui.MenuTest.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class DownloadActivityTest extends AppTest {

    /**
     * Waits until the list's adapter is set, meaning the list loaded, and checks that the progress
     * dialog was dismissed.
     */
    private static RecyclerView loadedList(DownloadActivity downloads) {
        RecyclerView recycler = downloads.findViewById(R.id.recycler_download_list);
        waitFor(() -> recycler.getAdapter() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return recycler;
    }

    /**
     * After the tap it waits for a started activity and checks the view intent. That intent must
     * carry the provider URI under download/name, the given MIME type and only the read-grant
     * flag. Last, the bytes saved under Constant.sdcardPath must equal the server's copy of the
     * file.
     */
    private static void assertDownloadsAndOpens(DownloadActivity downloads, int position, String name, String type)
            throws Exception {
        row(loadedList(downloads), position).findViewById(R.id.btn_download_file).performClick();
        ShadowActivity shadow = shadowOf(downloads);
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent view = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content://com.talmera.provider/download/" + name, view.getData().toString());
        assertEquals(type, view.getType());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/Downloads", name)),
                Files.readAllBytes(new File(Constant.sdcardPath + name).toPath()));
    }

    @Test
    public void downloadsTheTappedFileAndOpensItThroughTheProvider() throws Exception {
        // With the permission already granted, a tap downloads instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadActivity downloads = openFromMenu(R.id.layout_png, 7);
        RecyclerView recycler = loadedList(downloads);
        assertEquals(4, recycler.getAdapter().getItemCount());
        assertEquals("Gas Safety Guide", ((TextView) row(recycler, 0).findViewById(R.id.view_name)).getText().toString());

        assertDownloadsAndOpens(downloads, 0, "safety_guide.pdf", "application/pdf");
        assertDownloadsAndOpens(downloads, 3, "appliance_chart.png", "image/*");
    }

    @Test
    public void aFailedDownloadSaysToTryAgainAndOpensNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadActivity downloads = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        RecyclerView recycler = loadedList(downloads);
        // Stopped only after the list loaded, so the list succeeds and just the file download
        // fails.
        server.stop();
        row(recycler, 1).findViewById(R.id.btn_download_file).performClick();
        waitFor(() -> "Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(downloads).getNextStartedActivity());
    }

    @Test
    public void withoutStoragePermissionATapAsksForIt() {
        DownloadActivity downloads = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        row(loadedList(downloads), 0).findViewById(R.id.btn_download_file).performClick();
        // The request uses code 1001 and asks for write storage alone.
        assertEquals(1001, shadowOf(downloads).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(downloads).getLastRequestedPermission().requestedPermissions);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedListSaysToTryAgain() {
        server.stop();
        DownloadActivity downloads = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        waitFor(() -> "Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        // A failed list never sets an adapter.
        assertNull(((RecyclerView) downloads.findViewById(R.id.recycler_download_list)).getAdapter());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
