/*
 * Hosts six calculator pages in a ViewPager with a tab strip above it. onCreate fills two parallel
 * lists in initData, where title i labels fragment i. It then hands the fragment list to the pager
 * adapter and the title list to a CommonNavigator adapter, and binds the strip to the pager so
 * swipes and tab taps stay in step. The page opened first comes from the launching intent's
 * "Counter" extra and is applied only after the pager has its adapter.
 */
package com.ixdator.electric.view.ui.counter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingActivity;
import com.ixdator.electric.base.manager.UserManager;
import com.ixdator.electric.databinding.ActivityCounterBinding;
import com.ixdator.electric.utils.TitleUtil;
import com.ixdator.electric.view.ui.counter.adapter.StanderdPageFragmentAdapter;
import com.ixdator.electric.view.ui.counter.fragment.CableCounterFragment;
import com.ixdator.electric.view.ui.counter.fragment.ElectricalComponentsFragment;
import com.ixdator.electric.view.ui.counter.fragment.ElectronicGearRatioFragment;
import com.ixdator.electric.view.ui.counter.fragment.ProgramCounterFragment;
import com.ixdator.electric.view.ui.counter.fragment.PulseEquivalentFragment;
import com.ixdator.electric.view.ui.counter.fragment.ServoPulseEquivalentFragment;
import com.ixdator.electric.view.ui.counter.vm.CounterViewModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Uses the binding base class for its view model and generated binding; dataBinding, viewModel and
 * titleUtil are inherited from it, and this class uses them only after super.onCreate.
 */
public class CounterActivity extends IABindingActivity<CounterViewModel, ActivityCounterBinding> {
    /**
     * Index of the page shown at start; stays 0 unless the intent carries a "Counter" extra.
     */
    private int currentPage=0;
    /**
     * Tab titles and pages, both built in initData; the two lists must keep the same length and
     * order, because the strip labels tab i with title i while the pager shows fragment i.
     */
    private List<String> mTitleDataList;
    private List<Fragment> mFragmentDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // When the user may not take screenshots, FLAG_SECURE keeps the window out of screenshots
        // and non-secure displays; it is added before super.onCreate and any other setup in this
        // method.
        if (!UserManager.getInstance().userCanScreenshot()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onCreate(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        titleUtil.initTitle(TitleUtil.LEFTIMG_LEFTTEXT_MIDTITLE, "工程师计算器");
        // Order matters here: initData must run before initVp and initIndicator, which both read
        // the lists, and setCurrentItem comes last because the pager needs its adapter first.
        getTrans();
        initData();
        initVp();
        initIndicator();
        // ViewPager clamps an out-of-range index, so a "Counter" extra of 9 opens the last page,
        // index 5, and a negative value opens page 0.
        dataBinding.viewPager.setCurrentItem(currentPage);
    }

    private void getTrans() {
        Intent trans=getIntent();
        if(trans!=null){
            // A missing extra falls back to 0, the first page.
            currentPage=trans.getIntExtra("Counter",0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_counter;
    }

    @Override
    public CounterViewModel createViewModel() {
        return createViewModel(CounterViewModel.class);
    }

    private void initVp(){
        StanderdPageFragmentAdapter pagerAdapter = new StanderdPageFragmentAdapter(getSupportFragmentManager(), mFragmentDataList);
        dataBinding.viewPager.setAdapter(pagerAdapter);
        // With six pages, any other page is at most five away, so a limit of 6 means no page's
        // view is torn down while swiping.
        dataBinding.viewPager.setOffscreenPageLimit(6);
    }

    private void initData(){
        mTitleDataList = new ArrayList<>();
        mFragmentDataList = new ArrayList<>();
        mTitleDataList.add("电缆载流面计算器");
        mTitleDataList.add("电气元件计算器");
        mTitleDataList.add("进制转换器");
        mTitleDataList.add("步进脉冲当量计算器");
        mTitleDataList.add("伺服脉冲当量计算器");
        mTitleDataList.add("伺服电子齿轮比计算器");
        mFragmentDataList.add(CableCounterFragment.newInstance());
        mFragmentDataList.add(ElectricalComponentsFragment.newInstance());
        mFragmentDataList.add(ProgramCounterFragment.newInstance());
        mFragmentDataList.add(PulseEquivalentFragment.newInstance());
        mFragmentDataList.add(ServoPulseEquivalentFragment.newInstance());
        mFragmentDataList.add(ElectronicGearRatioFragment.newInstance());
    }

    private void initIndicator(){
        CommonNavigator commonNavigator=new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against the list not being built yet; initData sets it before this
                // adapter is created, so this returns six here.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#333333"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#2CD3D6"));
                colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
                // index is final, so each tab's click handler keeps its own page number.
                colorTransitionPagerTitleView.setOnClickListener(view -> dataBinding.viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap mode sizes the underline to the title text rather than the whole tab; it is
                // drawn with no vertical offset, in the same accent color as the selected title.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setYOffset(UIUtil.dip2px(context,0));
                indicator.setColors(Color.parseColor("#2CD3D6"));
                return indicator;
            }
        });
        dataBinding.magicIndicator.setNavigator(commonNavigator);
        // Connects pager scroll and selection events to the strip, so the selected title and
        // underline follow swipes; without it only tab taps would move the pager.
        ViewPagerHelper.bind(dataBinding.magicIndicator,dataBinding.viewPager);
    }
}
