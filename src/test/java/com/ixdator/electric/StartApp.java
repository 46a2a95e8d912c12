/*
 * Runs the full launch path once and prints the home screen's banners, notice, grid and recommend
 * texts. It asserts nothing, so it fails only when a step throws.
 */
package com.ixdator.electric;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.ixdator.electric.io.entity.LooperBannerBean;
import com.ixdator.electric.view.ui.MainActivity;
import com.ixdator.electric.view.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start driver (mvn test -Dtest=StartApp): plays the device for the app. It starts the server
 * replacement, launches SplashActivity as the launcher does, agrees in the protocol dialog, grants
 * the storage permission when asked, follows the started intent into MainActivity, lets the home
 * requests finish and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // Printing the host shows where the app's requests go during this run.
        System.out.println("server replacement at " + AppHost.SERVER.getHost());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        Dialog protocol = ShadowDialog.getLatestDialog();
        protocol.findViewById(R.id.agreeTv).performClick();
        // The intent the splash started after agreement is passed to AppHost.home, so MainActivity
        // is built from it.
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        MainActivity main = AppHost.home(toMain);
        // Waits for layout so the recommend rows have views for texts to read.
        AppHost.waitUntil(() -> main.findViewById(R.id.recommendRc).isLaidOut());
        StringBuilder banners = new StringBuilder();
        for (LooperBannerBean banner : main.viewModel.loopLiveData.getValue()) banners.append(banner.getTile()).append("  ");
        System.out.println("banners:   " + banners);
        System.out.println("notice:    " + AppHost.texts(main.findViewById(R.id.marqueeView)));
        System.out.println("grid:      " + AppHost.texts(main.findViewById(R.id.tabList)));
        System.out.println("recommend: " + AppHost.texts(main.findViewById(R.id.recommendRc)));
    }
}
