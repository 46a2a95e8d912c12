/*
 * Lets the user pick an electrical component from a server-supplied list shown in a drop-down
 * popup, and exposes the picked entry through entityObservable. getCounter fills two parallel
 * lists from one response: titles for display and full entities for selection, so a clicked row's
 * position indexes both. choicePower opens the popup only when titles are already loaded;
 * otherwise it just starts the fetch, and a later call shows the list. The popup is built in the
 * constructor from whatever activity AppManager returns at that moment.
 */
package com.ixdator.electric.view.ui.counter.vm;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IACommonViewModel;
import com.ixdator.electric.base.databind.IAViewModel;
import com.ixdator.electric.base.manager.AppManager;
import com.ixdator.electric.io.entity.ElectronicCounterEntity;
import com.ixdator.electric.io.entity.HttpResult;
import com.ixdator.electric.io.http.DialogObserver;
import com.ixdator.electric.io.http.HttpClient;
import com.ixdator.electric.utils.DensityUtil;
import com.ixdator.electric.utils.ToastUtil;
import com.ixdator.electric.view.ui.counter.adapter.PopupPullDownListAdapter;
import com.ixdator.electric.widget.CommonPopupWindow;
import com.ixdator.electric.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class ElectricalComponentsViewModel extends IAViewModel {
    public final ObservableField<ElectronicCounterEntity> entityObservable = new ObservableField<>();
    private PopupPullDownListAdapter popupPullDownListAdapter;
    private RecyclerView recyclerView;
    private CommonPopupWindow window;
    private CommonPopupWindow.LayoutGravity layoutGravity;
    /**
     * Titles fed to the adapter, kept in the same order as datas.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Full entities, index-aligned with stringList so that a row position maps back to its entity.
     */
    private List<ElectronicCounterEntity> datas = new ArrayList<>();
    public ElectricalComponentsViewModel(Application application, IACommonViewModel commonViewModel) {
        super(application, commonViewModel);
        initPop();
    }

    private void initPop() {
        Activity activity = AppManager.getCurrentActivity();
        // The popup starts at 310 by 200 dp converted to pixels; choicePower later replaces the
        // width with the anchor's width.
        int w = DensityUtil.dp2px(310);
        int h = DensityUtil.dp2px(200);
        window = new CommonPopupWindow(activity, R.layout.popupwindow_pull_down_layout, w, h) {
            @Override
            protected void initView() {
                View view = getContentView();
                recyclerView = view.findViewById(R.id.rvPullDownList);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                popupPullDownListAdapter = new PopupPullDownListAdapter(activity);
                recyclerView.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, DensityUtil.dp2px(activity, 1), Color.parseColor("#999999")));
                recyclerView.setAdapter(popupPullDownListAdapter);
                // The click position indexes datas, which relies on the adapter holding stringList
                // in the same order.
                popupPullDownListAdapter.setOnRecycleItemClickListener((v, position) -> {
                    entityObservable.set(datas.get(position));
                    window.dismiss();

                });
            }

            @Override
            protected void initEvent() {

            }
        };

        // Initial placement only; choicePower sets both gravities again before every show.
        layoutGravity = new CommonPopupWindow.LayoutGravity(CommonPopupWindow.LayoutGravity.ALIGN_LEFT | CommonPopupWindow.LayoutGravity.TO_BOTTOM);
    }

    /**
     * Uses popupPullDownListAdapter, which is only assigned inside the popup's initView.
     */
    public void choicePower(View view) {
        if (!stringList.isEmpty()) {
            popupPullDownListAdapter.updateItems(stringList);

            layoutGravity.setHoriGravity(CommonPopupWindow.LayoutGravity.CENTER_HORI);
            layoutGravity.setVertGravity(CommonPopupWindow.LayoutGravity.TO_BOTTOM);
            window.setClickOutDismiss(true);
            // Matches the popup width to the anchor view so the list lines up beneath it.
            window.getPopupWindow().setWidth(view.getWidth());
            window.showBashOfAnchor(view, layoutGravity, 0, 0);
            return;
        }

        // Only fetches here; the popup is not opened in this call.
        getCounter();
    }

    public void getCounter() {
        HttpClient.getInstance().queryElectronicCounter().subscribe(new DialogObserver<HttpResult<List<ElectronicCounterEntity>>>() {
            @Override
            public void onNext(HttpResult<List<ElectronicCounterEntity>> result, boolean success) {
                if (success) {
                    List<ElectronicCounterEntity> list = result.getData();
                    // Both lists are cleared before refilling, so a repeated fetch does not
                    // duplicate rows.
                    stringList.clear();
                    datas.clear();
                    for (int i = 0; i < list.size(); i++) {
                        ElectronicCounterEntity entity = list.get(i);
                        stringList.add(entity.getTitle1());
                    }
                    datas.addAll(list);
                }else {
                    // On failure both lists keep their previous contents.
                    ToastUtil.show(result.getMessage());
                }

            }
        });

    }
}
