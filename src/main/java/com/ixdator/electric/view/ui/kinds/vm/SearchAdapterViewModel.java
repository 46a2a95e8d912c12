/*
 * Drives one search result row: setData stores the row's bean in an observable field, and
 * itemClick opens a screen chosen from the bean's type and imgUrl. A bean without an imgUrl opens
 * the list screen with the bean as its heading. A bean with an imgUrl first goes through
 * queryActiviCode, which asks the server about this device and then either starts the prepared
 * intent or opens the activation screen.
 */
package com.ixdator.electric.view.ui.kinds.vm;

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
import com.ixdator.electric.view.ui.pics.PicsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchAdapterViewModel extends IAViewModel {
    /**
     * Holds the bean the row is currently bound to; itemClick reads it, so setData must have run
     * before a click.
     */
    public final ObservableField<HomeRecommendEntity.ListBean> listObservable = new ObservableField<>();

    public SearchAdapterViewModel(Application application, IACommonViewModel owner) {
        super(application, owner);
    }

    public void setData(HomeRecommendEntity.ListBean data) {
        listObservable.set(data);
    }

    public void itemClick() {
        HomeRecommendEntity.ListBean listBean = listObservable.get();
        Intent i = new Intent();
        final Activity currentActivity = AppManager.getCurrentActivity();
        // Only the types "1", "2" and "3" are routed; any other type makes a click do nothing.
        switch (listBean.type) {
            case "1":
                // For type 1 with an imgUrl, a picture list of this one bean, starting at position
                // 0, is sent to the picture viewer instead of the list screen.
                if (TextUtils.isEmpty(listBean.imgUrl)) {
                    i.putExtra("seconde_title", listBean);
                    startActivity(ListActivity.class, i);
                } else {
                    List<HomeRecommendEntity.ListBean> ListBeanList = new ArrayList<>();
                    ListBeanList.add(listBean);
                    // The cast works because ArrayList is Serializable; the extra carries a list
                    // of exactly one bean.
                    i.putExtra("pics_list", (Serializable) ListBeanList);
                    i.putExtra("pic_position", 0);
                    i.setClass(currentActivity, PicsActivity.class);
                    queryActiviCode(currentActivity, i);
                }
                break;
            case "2":
                i.putExtra("seconde_title", listBean);
                if (TextUtils.isEmpty(listBean.imgUrl)) {
                    startActivity(ListActivity.class, i);
                } else {
                    // The check is case-sensitive and matches only two spellings: "a.pdf" and
                    // "a.PDF" open the PDF viewer, while "a.Pdf" goes to the web viewer.
                    if (listBean.imgUrl.endsWith("pdf") || listBean.imgUrl.endsWith("PDF")) {
                        i.setClass(currentActivity, PdfActivity.class);
                    } else {
                        i.setClass(currentActivity, X5WebActivity.class);
                    }
                    queryActiviCode(currentActivity, i);
                }
                break;
            case "3":
                i.putExtra("seconde_title", listBean);
                if (TextUtils.isEmpty(listBean.imgUrl)) {
                    startActivity(ListActivity.class, i);
                } else {
                    // Type 3 with an imgUrl always goes to the video player, after the server
                    // check.
                    i.setClass(currentActivity, VideoActivity.class);
                    queryActiviCode(currentActivity, i);
                }

                break;
            default:

                break;
        }


    }


    public void queryActiviCode(final Activity activity, final Intent intent) {
        // A new request is made on every click; no earlier result is reused.
        HttpClient.getInstance().queryActiviCode(UniversalID.getUniversalID(activity).trim(), "").subscribe(new DialogObserver<HttpResult<SelectColodBean>>() {
                    @Override
                    public void onNext(HttpResult<SelectColodBean> response, boolean success) {
                        if (success) {
                            // A successful response opens the target even when data is null or has
                            // no tel; a non-empty tel is first stored under the key "tel" in the
                            // base preference file.
                            SelectColodBean data = response.getData();
                            if (data != null) {
                                String coldBeanTel = data.getTel();
                                if (!TextUtils.isEmpty(coldBeanTel))
                                    SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.BASE_FILE, "tel", coldBeanTel);
                            }
                            startActivity(intent);
                        } else {
                            // On a rejected response the server message is shown and the
                            // activation screen opens instead, so the prepared intent is dropped.
                            ToastUtil.show(response.getMessage());
                            startActivity(ActivateActivity.class);
                        }
                    }
                }
        );
    }
}
