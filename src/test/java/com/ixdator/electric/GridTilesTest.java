/*
 * Drives the home screen's tile grid through real clicks and checks the intent each tile starts.
 * openHome builds MainActivity through AppHost.home, waits until every tile is bound and drains
 * the intents already started, so tap sees only the intent its own click produces. tap finds a
 * tile by its visible texts, clicks it and polls until an intent appears. The tests then either
 * compare the target class or build the target activity from that intent and inspect its views.
 */
package com.ixdator.electric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixdator.electric.base.global.Constants;
import com.ixdator.electric.io.entity.HomeRecommendEntity;
import com.ixdator.electric.view.ui.FragmentContainerActivity;
import com.ixdator.electric.view.ui.KindsActivity;
import com.ixdator.electric.view.ui.MainActivity;
import com.ixdator.electric.view.ui.counter.CounterActivity;
import com.ixdator.electric.view.ui.counter.adapter.StanderdPageFragmentAdapter;
import com.ixdator.electric.view.ui.counter.fragment.ServoPulseEquivalentFragment;
import com.ixdator.electric.view.ui.home.ActivateActivity;
import com.ixdator.electric.view.ui.list.ListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/** Each kind of home grid tile, tapped as a user taps it, opens its screen. */
public class GridTilesTest extends AppTest {
    private MainActivity main;

    @Before
    public void openHome() {
        main = AppHost.home();
        RecyclerView grid = main.findViewById(R.id.tabList);
        // Fourteen is the full tile count, and waiting on bound children ensures the tile views
        // exist for tap to click. getNextStartedActivity pops a queue, so any intent left there
        // would be returned by the first tap instead of the tile's own.
        AppHost.waitUntil(() -> grid.getChildCount() == 14);
        while (shadowOf(main).getNextStartedActivity() != null) ; // the permission screen's own request
    }

    /** Taps the tile titled title and returns the screen it starts. */
    private Intent tap(String title) {
        RecyclerView grid = main.findViewById(R.id.tabList);
        View tile = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            // The last matching child wins. If no tile shows title, tile stays null and
            // performClick throws a NullPointerException, which fails the test.
            if (AppHost.texts(grid.getChildAt(i)).contains(title)) tile = grid.getChildAt(i);
        }
        tile.performClick();
        // The AtomicReference lets the lambda hand back its result. Each poll pops one started
        // intent, and the first non-null one ends the wait.
        AtomicReference<Intent> started = new AtomicReference<>();
        AppHost.waitUntil(() -> {
            started.set(shadowOf(main).getNextStartedActivity());
            return started.get() != null;
        });
        return started.get();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void calculatorTileOpensCounterOnThePageItNames() {
        Intent intent = tap("伺服脉冲当量计算器");
        assertOpens(CounterActivity.class, intent);
        // The extra "Counter" carries the pager index; the default of -1 makes a missing extra
        // fail rather than match page 0.
        assertEquals(4, intent.getIntExtra("Counter", -1));

        // Building CounterActivity from the captured intent checks the receiving side: the pager
        // opens on index 4, and the fragment and indicator title at that index match the tile.
        CounterActivity counter = Robolectric.buildActivity(CounterActivity.class, intent).setup().get();
        ViewPager pager = counter.findViewById(R.id.viewPager);
        assertEquals(4, pager.getCurrentItem());
        assertTrue(((StanderdPageFragmentAdapter) pager.getAdapter()).getItem(4) instanceof ServoPulseEquivalentFragment);
        assertEquals("伺服脉冲当量计算器", AppHost.texts(counter.findViewById(R.id.magicIndicator)).get(4));
    }

    @Test
    public void webCalculatorTilesOpenTheirPageInWebFragment() {
        String[][] tiles = {{"模拟量计算器", "/range.html"}, {"色环电阻", "/calc.html"}};
        for (String[] tile : tiles) {
            Intent intent = tap(tile[0]);
            assertOpens(FragmentContainerActivity.class, intent);
            FragmentContainerActivity page = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
            WebView web = page.findViewById(R.id.myWebView);
            // The WebView's last loaded URL is BASE_URL joined with the tile's page path; for 色环电阻
            // that is BASE_URL + "/calc.html".
            assertEquals(Constants.BASE_URL + tile[1], shadowOf(web).getLastLoadedUrl());
            assertTrue(AppHost.texts(page.findViewById(R.id.frame_container)).contains(tile[0]));
        }
    }

    @Test
    public void folderTilesOpenListAndMoreOpensKinds() {
        Intent pictures = tap("电路图");
        assertOpens(ListActivity.class, pictures);
        // The list extra is keyed "seconde_title" and carries a serialized ListBean; the folder
        // tile passes id "101".
        assertEquals("101", ((HomeRecommendEntity.ListBean) pictures.getSerializableExtra("seconde_title")).id);

        assertOpens(KindsActivity.class, tap("更多"));
    }

    @Test
    public void videoAndFaultQueryTilesAreRefusedByTheGateAndOpenActivation() {
        // Both tiles go through the activation check. On a device that is not activated they open
        // ActivateActivity and toast the refusal text.
        assertOpens(ActivateActivity.class, tap("接线演示"));
        assertEquals("设备未激活，请先激活", AppHost.toast());

        // Clearing the first toast makes the second assertion read only the toast from the second
        // tap.
        ShadowToast.reset();
        assertOpens(ActivateActivity.class, tap("故障代码查询"));
        assertEquals("设备未激活，请先激活", AppHost.toast());
    }
}
