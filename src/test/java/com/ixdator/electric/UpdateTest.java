/*
 * Exercises the update flow from start to install. It raises the served versionCode, opens the
 * home screen and waits for a showing AppDialog, then checks the dialog's version and change log
 * while the home list still loads behind it. It then clicks the update button and waits for an
 * ACTION_VIEW intent. That intent's content URI must name a downloaded file that is byte-for-byte
 * the bundled APK resource. The @After hook always puts the code back to 112, whatever the test's
 * outcome.
 */
package com.ixdator.electric;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.ixdator.electric.view.ui.MainActivity;
import com.ixdator.electric.widget.AppDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

/** A served versionCode above 112 offers the update, whose button downloads the APK and hands it to the installer. */
public class UpdateTest extends AppTest {

    @After
    public void resetVersionCode() {
        // Runs after every test, even a failed one. By the class rule only a code above 112 offers
        // the update, so this keeps later tests that open the home screen free of the dialog.
        AppHost.SERVER.setVersionCode(112);
    }

    @Test
    public void newerVersionShowsDialogWhoseUpdateButtonDownloadsAndInstallsTheApk() throws Exception {
        AppHost.SERVER.setVersionCode(113);
        MainActivity main = AppHost.home();
        AtomicReference<AppDialog> found = new AtomicReference<>();
        AppHost.waitUntil(() -> {
            // Scans every dialog Robolectric has recorded and keeps the last AppDialog that is
            // still showing. The wait repeats this until one appears, since the dialog does not
            // exist yet when home() returns.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AppDialog && d.isShowing()) found.set((AppDialog) d);
            return found.get() != null;
        });
        AppDialog dialog = found.get();
        assertEquals("1.1.2", ((TextView) dialog.findViewById(R.id.appVersion)).getText().toString());
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.chengeLog)).getText().toString());
        // The dialog must not block the home data: three recommend rows are still expected.
        assertEquals("the home still loads behind the dialog", 3, main.viewModel.recommendListData.getValue().size());

        dialog.findViewById(R.id.updataVersion).performClick();
        // Idling the main looper runs what the click posted, so the dismiss and the toast can be
        // asserted right away.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("下载", AppHost.toast());
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<Intent> install = new AtomicReference<>();
        AppHost.waitUntil(() -> {
            // getNextStartedActivity hands out each started intent once, so intents with other
            // actions are dropped while polling for the installer's ACTION_VIEW.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) install.set(next);
            return install.get() != null;
        });
        Intent intent = install.get();
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals("content", intent.getData().getScheme());
        assertEquals("com.ixdator.electric.fileprovider", intent.getData().getAuthority());
        // Without the read grant the installer could not open the content URI that the file
        // provider hands out.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        byte[] served;
        try (InputStream in = getClass().getResourceAsStream("/static/uploads/apk/electric.apk")) {
            served = in.readAllBytes();
        }
        // The file is found by the URI's last path segment inside the app's external Downloads
        // folder, so this relies on the provider URI ending in the saved file's own name.
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), intent.getData().getLastPathSegment());
        assertArrayEquals("the installer gets the served APK", served, Files.readAllBytes(apk.toPath()));
    }
}
