/*
 * Launches SplashActivity as the launcher does and follows its two paths. Without a stored
 * agreement it shows ProtocolDialogkt and starts MainActivity only after a dialog's agree button
 * is tapped. With agreement saved through UserManager it shows no dialog and posts a delayed
 * start. Dialogs are found with ShadowDialog.getLatestDialog, agreement is read back from
 * UserManager, and assertOpensMain pops the started intent and requires the splash to be
 * finishing.
 */
package com.ixdator.electric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.ixdator.electric.base.manager.UserManager;
import com.ixdator.electric.view.ui.MainActivity;
import com.ixdator.electric.view.ui.SplashActivity;
import com.ixdator.electric.widget.ProtocolDialogkt;
import com.ixdator.electric.widget.ProtocolDisagreeTipDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The splash screen, its protocol dialogs and the delayed start for a user who agreed. */
public class SplashTest extends AppTest {

    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    private static void assertOpensMain(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash must finish itself once it has started MainActivity.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchShowsProtocolAndAgreeingOpensHome() {
        SplashActivity splash = launch();
        Dialog protocol = ShadowDialog.getLatestDialog();
        assertTrue(protocol instanceof ProtocolDialogkt && protocol.isShowing());
        // No activity is started until a choice is made.
        assertNull(shadowOf(splash).getNextStartedActivity());

        protocol.findViewById(R.id.agreeTv).performClick();
        assertTrue(UserManager.getInstance().isUserAgreeProtocol());
        assertOpensMain(splash);
    }

    @Test
    public void disagreeingShowsTipWhoseAgreeStillOpensHome() {
        SplashActivity splash = launch();
        Dialog protocol = ShadowDialog.getLatestDialog();
        // Disagree replaces the protocol dialog with the tip dialog and leaves agreement unsaved.
        // The tip's own agree button uses the same id, agreeTv.
        protocol.findViewById(R.id.disagreeTv).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof ProtocolDisagreeTipDialog && tip.isShowing());
        assertFalse(protocol.isShowing());
        assertFalse(UserManager.getInstance().isUserAgreeProtocol());
        assertNull(shadowOf(splash).getNextStartedActivity());

        tip.findViewById(R.id.agreeTv).performClick();
        assertTrue(UserManager.getInstance().isUserAgreeProtocol());
        assertOpensMain(splash);
    }

    @Test
    public void agreedUserReachesHomeAfterTheDelayUnlessTheSplashIsLeft() {
        UserManager.getInstance().saveUserProtocolAgreeState(true);
        SplashActivity splash = launch();
        assertNull(ShadowDialog.getLatestDialog());
        // Idling 2900 ms and then 100 ms more brackets the delay: nothing has started at 2900 ms,
        // and MainActivity is started at 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertOpensMain(splash);

        // Leaving the splash during the delay drops the pending start.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        // Destroying the splash within the delay drops the pending start, so idling the full 3000
        // ms afterwards starts nothing.
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }
}
