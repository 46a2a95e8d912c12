/*
 * Opens KindsActivity with an empty intent, as the "更多" tile does, waits for its grid and drives
 * the search box. search types a title, taps the search button and returns the result rows' texts
 * once at least one row is bound, so it suits only queries known to match. Tapping a result shows
 * two outcomes: a picture result goes through the activation check and opens ActivateActivity,
 * while a folder result opens ListActivity directly.
 */
package com.ixdator.electric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdator.electric.io.entity.HomeRecommendEntity;
import com.ixdator.electric.view.ui.KindsActivity;
import com.ixdator.electric.view.ui.home.ActivateActivity;
import com.ixdator.electric.view.ui.list.ListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

/**
 * The kinds screen: its grid, the search and where the search results lead.
 */
public class KindsTest extends AppTest {

    /** Started as the "更多" tile starts it: no extras. */
    private KindsActivity open() {
        KindsActivity kinds = Robolectric.buildActivity(KindsActivity.class, new Intent()).setup().get();
        // Waiting for at least one bound child ensures the grid's data has arrived before tests
        // read it.
        AppHost.waitUntil(() -> ((RecyclerView) kinds.findViewById(R.id.tabList)).getChildCount() > 0);
        return kinds;
    }

    private List<String> search(KindsActivity kinds, String title) {
        ((EditText) kinds.findViewById(R.id.edtSearch)).setText(title);
        kinds.findViewById(R.id.searchBtn).performClick();
        RecyclerView results = kinds.findViewById(R.id.searchList);
        AppHost.waitUntil(() -> results.getChildCount() > 0);
        return AppHost.texts(results);
    }


    @Test
    public void gridLoadsAndSearchShowsMatchesAndAPictureGoesThroughTheGate() {
        KindsActivity kinds = open();
        assertEquals("分类", ((TextView) kinds.findViewById(R.id.tvMidTitle)).getText().toString());
        // seven calculator tiles (no 模拟量计算器), then the server's images, documents and videos
        RecyclerView grid = kinds.findViewById(R.id.tabList);
        // 13 items are present; only the first 12 are checked by text.
        assertEquals(13, grid.getAdapter().getItemCount());
        assertEquals(Arrays.asList("色环电阻", "载流面计算器", "电气元件计算器", "进制转换器", "步进脉冲当量计算器",
                "伺服脉冲当量计算器", "伺服电子齿轮比计算器", "电路图", "电工手册", "故障代码查询", "视频教程", "接线演示"),
                AppHost.texts(grid).subList(0, 12));

        // "电度表" matches two picture titles, and both rows are returned in display order.
        assertEquals(Arrays.asList("三相电度表接线图", "单相电度表接线图"), search(kinds, "电度表"));

        ((RecyclerView) kinds.findViewById(R.id.searchList)).getChildAt(0).performClick();
        // peek leaves the intent queued, so the next line can pop it with getNextStartedActivity.
        AppHost.waitUntil(() -> shadowOf(kinds).peekNextStartedActivity() != null);
        assertEquals(ActivateActivity.class.getName(), shadowOf(kinds).getNextStartedActivity().getComponent().getClassName());
        assertEquals("设备未激活，请先激活", AppHost.toast());
    }

    @Test
    public void folderResultsOpenTheListWithoutTheGate() {
        KindsActivity kinds = open();
        assertEquals(Arrays.asList("照明电路"), search(kinds, "照明"));
        ((RecyclerView) kinds.findViewById(R.id.searchList)).getChildAt(0).performClick();
        AppHost.waitUntil(() -> shadowOf(kinds).peekNextStartedActivity() != null);
        Intent list = shadowOf(kinds).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), list.getComponent().getClassName());
        // The folder reaches ListActivity as a serialized ListBean under "seconde_title", carrying
        // the folder's id "111" and its title.
        HomeRecommendEntity.ListBean folder = (HomeRecommendEntity.ListBean) list.getSerializableExtra("seconde_title");
        assertEquals("111", folder.id);
        assertEquals("照明电路", folder.title);
    }
}
