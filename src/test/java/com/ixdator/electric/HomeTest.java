/*
 * Starts MainActivity through AppHost and checks the view model's state (loopLiveData,
 * recommendListData, gridListData, pageIndex, noMore, error) together with the views bound from
 * it. Paging is driven through SmartRefreshLayout's autoLoadMore and autoRefresh, whose boolean
 * result tells whether the layout accepted the gesture. Requests finish asynchronously, so waits
 * poll view-model state. The error test runs start-up inside AppHost.unreachable so every request
 * fails, then leaves that block before tapping retry so the reload succeeds.
 */
package com.ixdator.electric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ixdator.electric.base.manager.AppManager;
import com.ixdator.electric.io.entity.HomeRecommendEntity;
import com.ixdator.electric.io.entity.LooperBannerBean;
import com.ixdator.electric.view.ui.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home screen's start-up chain, its list paging and refresh, and the Back-twice exit. */
public class HomeTest extends AppTest {

    /**
     * Reads titles from the view model's list rather than from views, so rows not yet laid out
     * still count. It throws a NullPointerException if the list was never set.
     */
    private static List<String> recommendTitles(MainActivity main) {
        List<String> titles = new ArrayList<>();
        for (HomeRecommendEntity.ListBean bean : main.viewModel.recommendListData.getValue()) titles.add(bean.title);
        return titles;
    }

    @Test
    public void startUpChainFillsBannersNoticeGridAndRecommendList() {
        MainActivity main = AppHost.home();
        List<String> banners = new ArrayList<>();
        for (LooperBannerBean banner : main.viewModel.loopLiveData.getValue()) banners.add(banner.getTile());
        assertEquals(Arrays.asList("电工图解", "安全用电"), banners);
        assertEquals(Arrays.asList("新增电工手册资料,习题库已更新,"), AppHost.texts(main.findViewById(R.id.marqueeView)));
        // Waits for layout so texts can read the recommend rows' views.
        AppHost.waitUntil(() -> main.findViewById(R.id.recommendRc).isLaidOut());
        assertEquals(Arrays.asList("模拟量计算器", "色环电阻", "载流面计算器", "电气元件计算器", "进制转换器", "步进脉冲当量计算器",
                "伺服脉冲当量计算器", "伺服电子齿轮比计算器", "电路图", "电工手册", "故障代码查询", "视频教程", "接线演示", "更多"),
                AppHost.texts(main.findViewById(R.id.tabList)));
        // Each recommend row contributes a title and a date, so three rows give six texts.
        assertEquals(Arrays.asList("低压配电设计规范", "2021-04-05", "配电箱接线说明", "2021-04-03", "电工基础手册", "2021-04-01"),
                AppHost.texts(main.findViewById(R.id.recommendRc)));
        assertEquals(View.GONE, main.findViewById(R.id.errorLayout).getVisibility());
    }

    @Test
    public void backTwiceWithinTwoSecondsExitsOnceOnlyToasts() {
        MainActivity main = AppHost.home();
        // The first Back only toasts. Idling the main looper lets the posted toast appear before
        // it is read.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("再按一次退出", AppHost.toast());
        assertFalse(main.isFinishing());

        // The clock is not advanced between the two presses, so the second Back falls inside the
        // two-second window and finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertNull("App.exit emptied the page stack", AppManager.getCurrentActivity());
    }

    @Test
    public void loadMoreAsksForTheNextPageAndStopsAtTheEndRefreshStartsAgainFromPageOne() {
        MainActivity main = AppHost.home();
        SmartRefreshLayout swip = main.findViewById(R.id.swipLayout);
        assertEquals(3, main.viewModel.recommendListData.getValue().size());

        // Page 1 held 3 items. After load-more, pageIndex is 2, the list still holds the same
        // three titles and noMore becomes "noMore".
        assertTrue(swip.autoLoadMore());
        AppHost.waitUntil(() -> "noMore".equals(main.viewModel.noMore.getValue()) && !swip.isLoading());
        assertEquals(2, main.viewModel.pageIndex);
        assertEquals(Arrays.asList("低压配电设计规范", "配电箱接线说明", "电工基础手册"), recommendTitles(main));
        // A false return shows the layout has switched load-more off.
        assertFalse("no more pages: pulling up does nothing", swip.autoLoadMore());

        // The counter is a one-element array so the observer lambda can increment it.
        // observeForever delivers the current value at once as the first delivery, so a count of 2
        // means the refresh result has arrived.
        int[] deliveries = {0};
        main.viewModel.recommendListData.observeForever(list -> deliveries[0]++);
        assertTrue(swip.autoRefresh());
        AppHost.waitUntil(() -> deliveries[0] == 2 && !swip.isRefreshing());
        // Refresh sets pageIndex back to 1 and turns load-more on again.
        assertEquals(1, main.viewModel.pageIndex);
        assertEquals(Arrays.asList("低压配电设计规范", "配电箱接线说明", "电工基础手册"), recommendTitles(main));
        assertTrue("paging is possible again", swip.autoLoadMore());
    }

    @Test
    public void unreachableServerToastsAndShowsTheRetryPanelWhichReloadsTheHome() throws Exception {
        MainActivity[] started = new MainActivity[1];
        // Inside this block every home request fails. The activity is kept in an array because the
        // checks continue after the block, once the server answers again. grantWhenAsked answers
        // the permission request the home makes.
        AppHost.unreachable(() -> {
            MainActivity down = started[0] = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
            AppHost.grantWhenAsked(down);
            // every home request has failed: recommend list, grid, banners (empty cache) and notice
            AppHost.waitUntil(() -> "error".equals(down.viewModel.error.getValue()) && down.viewModel.gridRootVisiable.get() == View.GONE
                    && down.viewModel.loopLiveData.getValue() != null && down.findViewById(R.id.marqueeView).getVisibility() == View.GONE);
        });
        MainActivity main = started[0];
        // Idling lets the error toast posted by the failed requests appear before AppHost.toast
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络错误", AppHost.toast());
        View errorLayout = main.findViewById(R.id.errorLayout);
        assertEquals(View.VISIBLE, errorLayout.getVisibility());
        assertEquals(Arrays.asList("加载失败，请重试", "重新加载"), AppHost.texts(errorLayout));
        assertEquals(View.GONE, main.findViewById(R.id.tabList).getVisibility());
        assertNull(main.viewModel.recommendListData.getValue());

        // The server answers again: 重新加载 pulls the whole home down again.
        errorLayout.findViewById(R.id.errorRetry).performClick();
        // Retry reloads both the list and the grid and ends the refresh. The extra 100 ms idle
        // lets delayed view updates run before visibility is checked.
        AppHost.waitUntil(() -> main.viewModel.recommendListData.getValue() != null && main.viewModel.gridListData.getValue() != null
                && !((SmartRefreshLayout) main.findViewById(R.id.swipLayout)).isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, errorLayout.getVisibility());
        assertEquals(3, main.viewModel.recommendListData.getValue().size());
        // 14 grid entries and 3 recommend items are the same counts as a normal start.
        assertEquals(14, main.viewModel.gridListData.getValue().size());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tabList).getVisibility());
    }
}
