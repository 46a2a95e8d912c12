/*
 * Computes a servo pulse equivalent from pitch, encoder resolution, a mechanical reduction
 * numerator and denominator, and an electronic gear numerator and denominator, showing it rounded
 * to five decimals in equivalentValue. confirm checks the six inputs in order, stopping at the
 * first empty one with a toast. Any parse or arithmetic failure ends in one generic toast. clean
 * empties the inputs and the result.
 */
package com.ixdator.electric.view.ui.counter.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ixdator.electric.base.databind.IACommonViewModel;
import com.ixdator.electric.base.databind.IAViewModel;
import com.ixdator.electric.utils.ToastUtil;
import com.ixdator.electric.widget.TextWatcherObservable;

import java.math.BigDecimal;

public class ServoPulseEquivalentViewModel extends IAViewModel {
    public final TextWatcherObservable title1 = new TextWatcherObservable();
    public final TextWatcherObservable title2 = new TextWatcherObservable();
    public final TextWatcherObservable title4 = new TextWatcherObservable();
    public final TextWatcherObservable title5 = new TextWatcherObservable();
    public final TextWatcherObservable title6 = new TextWatcherObservable();
    public final TextWatcherObservable title7 = new TextWatcherObservable();

    public final ObservableField<String> equivalentValue = new ObservableField<>();

    public ServoPulseEquivalentViewModel(Application application, IACommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }

    public void clean() {
        title1.set("");
        title2.set("");
        title4.set("");
        title5.set("");
        title6.set("");
        title7.set("");
        equivalentValue.set("");
    }

    public void confirm() {

        String title1s = title1.get();
        if (TextUtils.isEmpty(title1s)) {
            ToastUtil.show("螺距不能为空");
            return;
        }
        String title2s = title2.get();
        if (TextUtils.isEmpty(title2s)) {
            ToastUtil.show("编码器分辨率不能为空");
            return;
        }
        String title4s = title4.get();
        if (TextUtils.isEmpty(title4s)) {
            ToastUtil.show("机械减速比分子不能为空");
            return;
        }
        String title5s = title5.get();
        if (TextUtils.isEmpty(title5s)) {
            ToastUtil.show("机械减速比分母不能为空");
            return;
        }

        String title6s = title6.get();
        if (TextUtils.isEmpty(title6s)) {
            ToastUtil.show("电子齿轮比分子不能为空");
            return;
        }
        String title7s = title7.get();
        if (TextUtils.isEmpty(title7s)) {
            ToastUtil.show("电子齿轮比分母不能为空");
            return;
        }
        try {
            double title1 = Double.parseDouble(this.title1.get().trim());//螺距
            long title2 = Long.parseLong(this.title2.get().trim());//编码器分辨率

            long title4 = Long.parseLong(this.title4.get().trim());//机械减速比分子

            // Parsed with Integer.parseInt, so a denominator beyond int range fails to parse and
            // ends in the toast, unlike the other whole-number fields.
            double title5 = Integer.parseInt(this.title5.get().trim());//机械减速比分母

            long title6 = Long.parseLong(this.title6.get().trim());//电子齿轮比分子

            long title7 = Long.parseLong(this.title7.get().trim());//电子齿轮比分母

            // Pitch times gear ratio, divided by encoder resolution times mechanical ratio. title2
            // * title4 is a long product, computed before the division by title5 turns it into a
            // double. For example, pitch 10, gear 1/1, encoder 10000 and ratio 1/1 give 10 / 10000
            // = 0.001. A zero gear denominator, encoder or mechanical numerator gives an infinite
            // or NaN value that the BigDecimal constructor rejects.
            double pulseEquivalent = title1 * title6 / title7 / (title2 * title4 / title5);
            BigDecimal bigDecimal = new BigDecimal(pulseEquivalent);
            double doubleValue = bigDecimal.setScale(5, BigDecimal.ROUND_HALF_UP).doubleValue();
            // The string form of the rounded double drops trailing zeros, so 0.001 shows as 0.001.
            equivalentValue.set("" + doubleValue);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("参数填写错误");
        }

    }
}
