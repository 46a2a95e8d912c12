/*
 * Data-binding adapters that set layout managers, dividers and item data on RecyclerView and
 * ViewPager. Data always goes to the adapter already attached to the view, which must be an
 * IABindingListAdapter or an IABindingPagerAdapter, or the cast fails. The list adapters replace
 * the layout manager on each call, and the divider adapters add a decoration only to a view that
 * has none yet.
 */
package com.ixdator.electric.base.databind;

import android.graphics.drawable.ColorDrawable;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixdator.electric.R;
import com.ixdator.electric.utils.ResourceUtil;
import com.ixdator.electric.widget.DividerGridItemDecoration;
import com.ixdator.electric.widget.LinearLayoutColorDivider;

import java.util.List;

public class ListBinding {


    /**
     * With requireAll = false a layout may omit listOritation, and the int then defaults to 0,
     * which gives a vertical list. Any nonzero value gives a horizontal list.
     */
    @BindingAdapter(value = {"ItemList", "listOritation"}, requireAll = false)
    public static <VDB extends ViewDataBinding, T> void setListData(final RecyclerView recyclerView, List<T> itemList, int oritation) {
        // A fresh LinearLayoutManager is created on every data change, replacing whatever manager
        // the view had.
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        if (oritation == 0) {
            layoutManager.setOrientation(RecyclerView.VERTICAL);
        } else {
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        }
        recyclerView.setLayoutManager(layoutManager);
        // When no adapter is attached yet, the layout manager is still set but the data is
        // dropped.
        IABindingListAdapter binding_adapter = (IABindingListAdapter) recyclerView.getAdapter();
        if (binding_adapter != null) {
            binding_adapter.setData(itemList);
        }
    }

    @BindingAdapter(value = {"list_refresh_data"})
    public static <VDB extends ViewDataBinding, T> void addListData(final RecyclerView recyclerView, List<T> itemList) {
        IABindingListAdapter binding_adapter = (IABindingListAdapter) recyclerView.getAdapter();
        // Hands the list to addData, unlike setListData, which hands it to setData.
        binding_adapter.addData(itemList);
    }

    @BindingAdapter(value = {"itemPagerList"})
    public static <T> void setListData(final ViewPager viewPager, List<T> itemList) {
        IABindingPagerAdapter binding_adapter = (IABindingPagerAdapter) viewPager.getAdapter();
        binding_adapter.setData(itemList);
    }

    @BindingAdapter(value = {"gride_ItemList", "gride_SpanCount"})
    public static <VDB extends ViewDataBinding, T> void setGrideListData(final RecyclerView recyclerView, List<T> itemList, int span_count) {
        // The span count comes straight from the layout. For example, gride_SpanCount 3 gives
        // three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), span_count));
        IABindingListAdapter binding_adapter = (IABindingListAdapter) recyclerView.getAdapter();
        if (binding_adapter == null) {
            return;
        }
        binding_adapter.setData(itemList);
    }

    @BindingAdapter(value = {"pager_list"})
    public static <T> void setPagerData(ViewPager viewPager, List<T> itemList) {
        IABindingPagerAdapter binding_adapter = (IABindingPagerAdapter) viewPager.getAdapter();
        binding_adapter.setData(itemList);
    }

    @BindingAdapter(value = {"gridHeight", "gridWindth"})
    public static void setGrideDivider(final RecyclerView recyclerView, int gridHeight, int gridWindth) {
        // Checking the decoration count keeps repeated binding calls from stacking dividers. A
        // view that already has any decoration gets none from here.
        if (recyclerView.getItemDecorationCount() == 0) {
            // The divider is drawn in white. Its height and width come from the layout values and
            // are passed along with a context.
            DividerGridItemDecoration mDivider = new DividerGridItemDecoration(new ColorDrawable(ResourceUtil.getColor(R.color.white)));
            mDivider.setHeight(recyclerView.getContext(), gridHeight);
            mDivider.setWidth(recyclerView.getContext(), gridWindth);
            recyclerView.addItemDecoration(mDivider);
        }
    }

    //线性
    @BindingAdapter(value = {"linearHeight", "linear_stype", "linear_color"})
    public static void setLinearDivider(final RecyclerView recyclerView, int linearHeight, int linearStype, String lineColor) {
        if (recyclerView.getItemDecorationCount() == 0) {
            // Inserted at index 0, so this divider is placed ahead of any decoration added later.
            recyclerView.addItemDecoration(new LinearLayoutColorDivider(lineColor, linearHeight, linearStype), 0);
        }
    }

    //网格布局
    @BindingAdapter(value = {"grideCol"})
    public static void setGrideLayoutManager(RecyclerView recyclerView, int grideCol) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), grideCol));
    }
}
