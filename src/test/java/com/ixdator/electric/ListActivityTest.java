/*
 * Starts ListActivity with a folder ListBean under "seconde_title", as the grid and search do, and
 * checks the rows it pages in through list.adapter. The folder decides what the server returns:
 * "101" gives ten rows on page 1, two on page 2 and none on page 3, while "215" gives none at all.
 * Load-more is driven through SmartRefreshLayout, and waits poll its RefreshState, which returns
 * to None when a load ends, whether it failed or succeeded. Row taps show that folder rows open a
 * nested list at once, while picture rows go through the activation check.
 */
package com.ixdator.electric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdator.electric.io.entity.HomeRecommendEntity;
import com.ixdator.electric.view.ui.home.ActivateActivity;
import com.ixdator.electric.view.ui.list.ListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The item list: paging through a folder, its empty state and where its rows lead.
 */
public class ListActivityTest extends AppTest {

    private static ListActivity open(HomeRecommendEntity.ListBean folder) {
        Intent intent = new Intent().putExtra("seconde_title", folder);
        return Robolectric.buildActivity(ListActivity.class, intent).setup().get();
    }

    private static int rows(ListActivity list) {
        // Counts adapter items rather than bound views, so off-screen rows still count.
        return list.adapter.getItemCount();
    }

    @Test
    public void loadsPageOneThenTheNextOnLoadMoreThenNoMore() throws Exception {
        ListActivity list = open(AppHost.item("1", "101", "电路图", ""));
        AppHost.waitUntil(() -> rows(list) > 0);
        assertEquals("电路图", ((TextView) list.findViewById(R.id.tvMidTitle)).getText().toString());
        assertEquals(10, rows(list));
        RecyclerView rc = list.findViewById(R.id.newsRCView);
        AppHost.waitUntil(() -> rc.getChildCount() > 0);
        assertEquals("照明电路", AppHost.texts(rc).get(0));

        // a load-more that fails leaves page 2 to be asked for again
        SmartRefreshLayout swip = list.findViewById(R.id.swipLayout);
        // The failed load-more ends in state None and keeps 10 rows. The next successful load
        // brings exactly page 2's two rows; had the failure advanced the page index, it would have
        // asked for page 3, which holds nothing.
        AppHost.unreachable(() -> {
            assertTrue(swip.autoLoadMore());
            AppHost.waitUntil(() -> swip.getState() == RefreshState.None);
        });
        assertEquals(10, rows(list));
        assertTrue(swip.autoLoadMore());
        // 10 + 2 = 12 rows, so index 11 is the last row of page 2.
        AppHost.waitUntil(() -> rows(list) == 12 && swip.getState() == RefreshState.None);
        assertEquals("时间继电器接线图", list.adapter.getListData().get(11).title);

        // page 3 is empty: load-more is switched off and the rows stay
        assertTrue(swip.autoLoadMore());
        // Page 3 returns nothing, so the rows stay at 12 and the next autoLoadMore returns false
        // because load-more is switched off.
        AppHost.waitUntil(() -> swip.getState() == RefreshState.None);
        assertEquals(12, rows(list));
        assertFalse(swip.autoLoadMore());
    }

    @Test
    public void documentRowsShowTheirIcon() {
        ListActivity list = open(AppHost.item("2", "201", "电工手册", ""));
        RecyclerView rc = list.findViewById(R.id.newsRCView);
        // findViewHolderForAdapterPosition returns null for unbound positions, so the document row
        // must already be bound when the loop reaches it.
        AppHost.waitUntil(() -> rc.getChildCount() > 1);
        for (int i = 0; i < rows(list); i++) {
            if (list.adapter.getListData().get(i).title.equals("配电箱接线说明")) {
                View icon = rc.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.imgItem);
                assertEquals(View.VISIBLE, icon.getVisibility());
                return;
            }
        }
        // Reached only when no row carries that title.
        throw new AssertionError("no document row");
    }

    @Test
    public void anEmptyFolderShowsTheNoDataPanel() {
        ListActivity list = open(AppHost.item("2", "215", "安全规程", ""));
        View error = list.findViewById(R.id.errorLayout);
        // An empty folder shows the panel with its no-data text and leaves the adapter at zero
        // rows.
        AppHost.waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((TextView) error.findViewById(R.id.errorText)).getText().toString());
        assertEquals(0, rows(list));
    }

    @Test
    public void aFolderRowOpensTheListAtOnceAndAPictureRowGoesThroughTheGate() {
        ListActivity list = open(AppHost.item("1", "101", "电路图", ""));
        RecyclerView rc = list.findViewById(R.id.newsRCView);
        AppHost.waitUntil(() -> rc.getChildCount() > 1);

        // Row 0 is a folder. Its click starts ListActivity straight away, so a single looper idle
        // is enough; the started intent carries id "111".
        rc.getChildAt(0).findViewById(R.id.itemRoot).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent nested = shadowOf(list).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), nested.getComponent().getClassName());
        assertEquals("111", ((HomeRecommendEntity.ListBean) nested.getSerializableExtra("seconde_title")).id);

        // 单控开关接线图: the licence stand-in refuses, so activation opens instead of the picture
        rc.getChildAt(1).findViewById(R.id.itemRoot).performClick();
        // The picture row's activation check finishes asynchronously, so the test polls with peek
        // until ActivateActivity is queued.
        AppHost.waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(ActivateActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
