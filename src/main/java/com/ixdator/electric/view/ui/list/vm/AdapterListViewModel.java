/*
 * Decides what happens when a list row is tapped, and puts most destinations behind a server-side
 * activation check. The adapter stores the row's item with setListData on every bind.
 * itemClickLisener later reads that stored item and fills an Intent according to its type and
 * imgUrl. It then either opens a sub-list directly or hands the Intent to queryActiviCode. That
 * method asks the server about this device, keeps any returned phone number, and only on success
 * launches the prepared screen; otherwise it sends the user to ActivateActivity.
 */
package com.ixdator.electric.view.ui.list.vm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ixdator.electric.base.databind.IACommonViewModel;
import com.ixdator.electric.base.databind.IAViewModel;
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
import com.ixdator.electric.view.ui.home.ActivateActivity;
import com.ixdator.electric.view.ui.list.ListActivity;
import com.ixdator.electric.view.ui.pics.SinglePicActivity;

import java.io.Serializable;
import java.util.List;

public class AdapterListViewModel extends IAViewModel {
    /**
     * Holds the item last bound to the row; set by setListData and read on click.
     */
    public final ObservableField<HomeRecommendEntity.ListBean> listBeanObservable = new ObservableField<>();

    public AdapterListViewModel(Application application, IACommonViewModel viewModel) {
        super(application, viewModel);
    }

    public void setListData(HomeRecommendEntity.ListBean listBean) {
        listBeanObservable.set(listBean);
    }

    /**
     * listData and position matter only for image items, where they let the picture screen page
     * through the whole list; type "4" and any other value match no case, so tapping such a row
     * does nothing.
     */
    public void itemClickLisener(List<HomeRecommendEntity.ListBean> listData, int position) {
        HomeRecommendEntity.ListBean listBean = listBeanObservable.get();
        Intent intent = new Intent();
        Activity activity = AppManager.getCurrentActivity();
        switch (listBean.type) {
            case "1":
                // An item without imgUrl opens another ListActivity for its children, and skips
                // the activation check.
                if (TextUtils.isEmpty(listBean.imgUrl)) {
                    intent.putExtra("seconde_title", listBean);
                    startActivity(ListActivity.class, intent);
                } else {
                    // The whole list goes in as one Serializable extra, so each element must be
                    // serializable for the Intent to be delivered.
                    intent.putExtra("pics_list", (Serializable) listData);
                    intent.putExtra("pic_position", position);
                    intent.putExtra("pic_url", listBean.imgUrl);
                    intent.setClass(activity, SinglePicActivity.class);
                    queryActiviCode(activity, intent);
                }
                break;
            case "2":
                intent.putExtra("seconde_title", listBean);
                if (TextUtils.isEmpty(listBean.imgUrl)) {
                    startActivity(ListActivity.class, intent);
                } else {
                    // Same case-sensitive suffix test as the adapter: only "pdf" or "PDF" opens
                    // PdfActivity, and every other document opens in X5WebActivity.
                    if (listBean.imgUrl.endsWith("pdf") || listBean.imgUrl.endsWith("PDF")) {
                        intent.setClass(activity, PdfActivity.class);
                    } else {
                        intent.setClass(activity, X5WebActivity.class);
                    }
                    queryActiviCode(activity, intent);
                }
                break;
            case "3":
                intent.putExtra("seconde_title", listBean);
                if (TextUtils.isEmpty(listBean.imgUrl)) {
                    startActivity(ListActivity.class, intent);
                } else {
                    // Videos must end in lower-case "mp4"; "clip.MP4" or any other extension shows
                    // an error toast instead.
                    if (!TextUtils.isEmpty(listBean.imgUrl) && listBean.imgUrl.endsWith("mp4")) {
                        intent.setClass(activity, VideoActivity.class);
                        queryActiviCode(activity, intent);
                    } else {
                        ToastUtil.show("视频名称有误或格式错误");
                    }
                }
                break;
        }
    }

    //判断激活码
    @SuppressLint("CheckResult")
    public void queryActiviCode(Activity activity, Intent intent) {
        // The device's universal ID, trimmed, identifies this device to the server; the second
        // query argument is always an empty string.
        String university_ID = UniversalID.getUniversalID(activity).trim();
        // The intent is launched only from this callback, so the target screen opens after the
        // response arrives, not at the moment of the tap.
        HttpClient.getInstance().queryActiviCode(university_ID, "").subscribe(new DialogObserver<HttpResult<SelectColodBean>>() {
            @Override
            public void onNext(HttpResult<SelectColodBean> resultData, boolean isOk) {
                if (isOk) {
                    SelectColodBean dataBean = resultData.getData();
                    if (dataBean != null) {
                        String tel = dataBean.getTel();
                        if (!TextUtils.isEmpty(tel)) {
                            // An empty or missing tel leaves any previously stored value
                            // unchanged.
                            SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.BASE_FILE, "tel", tel);
                        }
                    }
                    startActivity(intent);
                } else {
                    // On failure the prepared intent is dropped, and the user sees the server's
                    // message and then the activation screen.
                    ToastUtil.show(resultData.getMessage());
                    startActivity(ActivateActivity.class);
                }
            }
        });
    }
}
