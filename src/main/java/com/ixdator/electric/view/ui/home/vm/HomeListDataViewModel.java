/*
 * Drives one item in the home page lists and one tile in the home grid, turning a tap into
 * navigation. setListData and setGridData store the bound item. itemClickLisener and tabClick read
 * it back, so each needs its setter to have run first. Several grid targets open only after
 * queryActiviCode checks with the server that this device is activated. That check either starts
 * the prepared intent or sends the user to ActivateActivity.
 */
package com.ixdator.electric.view.ui.home.vm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ixdator.electric.base.databind.IACommonViewModel;
import com.ixdator.electric.base.databind.IAViewModel;
import com.ixdator.electric.base.global.Constants;
import com.ixdator.electric.base.manager.AppManager;
import com.ixdator.electric.io.entity.HomeRecommendEntity;
import com.ixdator.electric.io.entity.HttpResult;
import com.ixdator.electric.io.entity.SelectColodBean;
import com.ixdator.electric.io.http.DialogObserver;
import com.ixdator.electric.io.http.HttpClient;
import com.ixdator.electric.pdf.PdfActivity;
import com.ixdator.electric.pdf.X5WebActivity;
import com.ixdator.electric.utils.SharePreferenceUtil;
import com.ixdator.electric.utils.ToastUtil;
import com.ixdator.electric.utils.UniversalID;
import com.ixdator.electric.videoctrl.VideoActivity;
import com.ixdator.electric.view.ui.FragmentContainerActivity;
import com.ixdator.electric.view.ui.KindsActivity;
import com.ixdator.electric.view.ui.counter.CounterActivity;
import com.ixdator.electric.view.ui.fragment.WebFragment;
import com.ixdator.electric.view.ui.home.ActivateActivity;
import com.ixdator.electric.view.ui.list.ListActivity;

public class HomeListDataViewModel extends IAViewModel {

    /**
     * listBeanObservable is read by itemClickLisener; gridListBeanObservable is read by tabClick.
     */
    public final ObservableField<HomeRecommendEntity.ListBean> listBeanObservable = new ObservableField<HomeRecommendEntity.ListBean>();
    public final ObservableField<HomeRecommendEntity.ListBean> gridListBeanObservable = new ObservableField<HomeRecommendEntity.ListBean>();

    public HomeListDataViewModel(Application application, IACommonViewModel viewModel) {
        super(application, viewModel);
    }

    public void setListData(HomeRecommendEntity.ListBean data) {
        listBeanObservable.set(data);
    }

    /**
     * Passes the whole list item to X5WebActivity under "seconde_title". It assumes setListData
     * already stored a non-null item.
     */
    public void itemClickLisener() {
        HomeRecommendEntity.ListBean listBean = listBeanObservable.get();
        Intent intent = new Intent();
        intent.putExtra("seconde_title", listBean);
        startActivity(X5WebActivity.class, intent);
    }

    /**
     * Changes the given item's title in place before binding it. An empty id becomes the "more"
     * tile, known counter ids get fixed titles, and any other id keeps its title.
     */
    public void setGridData(HomeRecommendEntity.ListBean data) {
        if (TextUtils.isEmpty(data.id)) {
            data.title = "更多";
        } else {
            if (data.id.equals("programCounter_1")) {
                data.title = "模拟量计算器";
            } else if (data.id.equals("programCounter0")) {
                data.title = "色环电阻";
            } else if (data.id.equals("programCounter1")) {
                data.title = "载流面计算器";
            } else if (data.id.equals("programCounter2")) {
                data.title = "电气元件计算器";
            } else if (data.id.equals("programCounter3")) {
                data.title = "进制转换器";
            } else if (data.id.equals("programCounter4")) {
                data.title = "步进脉冲当量计算器";
            } else if (data.id.equals("programCounter5")) {
                data.title = "伺服脉冲当量计算器";
            } else if (data.id.equals("programCounter6")) {
                data.title = "伺服电子齿轮比计算器";
            }else if (data.id.equals("programCounter7")) {
                data.title = "伺服电子齿轮比计算器";
            }
        }

        gridListBeanObservable.set(data);
    }

    /**
     * An empty id, matching the "more" tile from setGridData, opens KindsActivity.
     */
    public void tabClick() {
        HomeRecommendEntity.ListBean listBean = gridListBeanObservable.get();
        if (TextUtils.isEmpty(listBean.id)) {
            startActivity(KindsActivity.class);
            return;
        }
        Intent intent = new Intent();
        Activity activity = AppManager.getCurrentActivity();
        // The two web-based counters are checked before the generic case. Their ids would
        // otherwise fall through to the numeric parse below.
        if (listBean.id.contains("programCounter")) {
            if (listBean.id.contains("programCounter_1")) {
                Bundle bundle = new Bundle();
                bundle.putString("web_title", "模拟量计算器");
                bundle.putString("web_url", Constants.MONI_JISUAN_WEB_SEHUAN);
                FragmentContainerActivity.start(activity, WebFragment.class,bundle);
            } else if (listBean.id.contains("programCounter0")) {
                Bundle bundle = new Bundle();
                bundle.putString("web_title", "色环电阻");
                bundle.putString("web_url", Constants.WEB_SEHUAN);
                FragmentContainerActivity.start(activity, WebFragment.class,bundle);
            }
            else {
                // The counter index is the id's suffix minus one: "programCounter3" gives 3 − 1 =
                // 2. A non-numeric suffix would make parseInt throw.
                intent.putExtra("Counter", Integer.parseInt(listBean.id.replace("programCounter", "")) - 1);
                startActivity(CounterActivity.class, intent);
            }
        } else if (listBean.id.equals("fault_query")) {
            // Any imgUrl that does not end in pdf, PDF or pptx is replaced by logoUrl before the
            // document type is chosen. For example, "a.pptx" is kept and later opens in
            // X5WebActivity.
            if (!listBean.imgUrl.endsWith("pdf") && !listBean.imgUrl.endsWith("PDF") && !listBean.imgUrl.endsWith("pptx")) {
                listBean.imgUrl = listBean.logoUrl;
            }
            intent.putExtra("seconde_title", listBean);
            // Type 1 opens PdfActivity; any other URL, including a pptx one, uses type 2 and
            // X5WebActivity.
            if (listBean.imgUrl.endsWith("pdf") || listBean.imgUrl.endsWith("PDF")) {
                queryActiviCode(intent, 1);
            } else {
                queryActiviCode(intent, 2);
            }
        } else if (listBean.type.equals("3")) {
            // A type "3" item with no logoUrl but an imgUrl opens VideoActivity, gated by the
            // activation check. The explicit class is set here because that overload starts the
            // intent as given.
            if (TextUtils.isEmpty(listBean.logoUrl) && !TextUtils.isEmpty(listBean.imgUrl)) {
                intent.putExtra("seconde_title", listBean);
                intent.setClass(activity, VideoActivity.class);
                queryActiviCode(activity, intent);
            } else {
                intent.putExtra("seconde_title", listBean);
                startActivity(ListActivity.class, intent);
            }
        } else {
            intent.putExtra("seconde_title", listBean);
            startActivity(ListActivity.class, intent);
        }


    }

   

    //校验激活码
    public void queryActiviCode(Activity activity, Intent intent) {
        HttpClient.getInstance().queryActiviCode(UniversalID.getUniversalID(activity).trim(), "").subscribe(new DialogObserver<HttpResult<SelectColodBean>>() {
            @Override
            public void onNext(HttpResult<SelectColodBean> selectColodBeanHttpResult, boolean netError) {
                if (netError) {
                    SelectColodBean body = selectColodBeanHttpResult.getData();
                    if (body != null) {
                        String tel = body.getTel();
                        if (!TextUtils.isEmpty(tel)) {
                            SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.BASE_FILE, "tel", tel);
                        }
                    }
                    startActivity(intent);
                } else {
                    ToastUtil.show(selectColodBeanHttpResult.getMessage());
                    startActivity(ActivateActivity.class);
                }
            }
        });
    }
    //校验激活码
    public void queryActiviCode(Intent intent ,int type) {
        Activity currentActivity = AppManager.getCurrentActivity();
        HttpClient.getInstance().queryActiviCode(UniversalID.getUniversalID(currentActivity).trim(), "").subscribe(new DialogObserver<HttpResult<SelectColodBean>>() {
            @Override
            public void onNext(HttpResult<SelectColodBean> selectColodBeanHttpResult, boolean netError) {
                if (netError) {
                    SelectColodBean body = selectColodBeanHttpResult.getData();
                    if(body != null){
                        String tel = body.getTel();
                        if(!TextUtils.isEmpty(tel)) {
                            SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.BASE_FILE, "tel", tel);                        }
                    }
                    if(type == 1) {
                        startActivity(PdfActivity.class, intent);
                    }else {
                        startActivity(X5WebActivity.class, intent);
                    }
                } else {
                    ToastUtil.show(selectColodBeanHttpResult.getMessage());
                    if (selectColodBeanHttpResult.getCode() == -2) {
                        startActivity(ActivateActivity.class);
                    }
                }
            }
        });
    }


}
