/*
 * Computes a pulse equivalent from pitch, subdivision, a mechanical reduction numerator and
 * denominator, and step angle, and shows it rounded to five decimals in equivalentValue. confirm
 * checks the five inputs in order and stops at the first empty one with a toast. Parse and
 * arithmetic failures end in one generic toast. clean empties the inputs and the result.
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

public class PulseEquivalentViewModel extends IAViewModel {

    public final TextWatcherObservable title1 = new TextWatcherObservable();
    public final TextWatcherObservable title2 = new TextWatcherObservable();
    public final TextWatcherObservable title3 = new TextWatcherObservable();
    public final TextWatcherObservable title4 = new TextWatcherObservable();
    public final TextWatcherObservable title5 = new TextWatcherObservable();

    public final ObservableField<String> equivalentValue = new ObservableField<>();

    public PulseEquivalentViewModel(Application application, IACommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }

    public void clean() {
        title1.set("");
        title2.set("");
        title3.set("");
        title4.set("");
        title5.set("");
        equivalentValue.set("");
    }

    public void confirm() {
        String title1S = title1.get();
        if (TextUtils.isEmpty(title1S)) {
            ToastUtil.show("螺距不能为空");
            return;
        }
        String title2S = title2.get();
        if (TextUtils.isEmpty(title2S)) {
            ToastUtil.show("细分数不能为空");
            return;
        }
        String title3S = title3.get();
        if (TextUtils.isEmpty(title3S)) {
            ToastUtil.show("机械减速比分子不能为空");
            return;
        }
        String title4S = title4.get();
        if (TextUtils.isEmpty(title4S)) {
            ToastUtil.show("机械减速比分母不能为空");
            return;
        }
        String title5S = title5.get();
        if (TextUtils.isEmpty(title5S)) {
            ToastUtil.show("步距角不能为空");
            return;
        }

        try {
            // Pitch and step angle may be decimals; subdivision and the reduction terms must be
            // whole numbers, since they go through Long.parseLong.
            double title1 = Double.parseDouble(this.title1.get().trim());
            long title2 = Long.parseLong(this.title2.get().trim());
            long title3 = Long.parseLong(this.title3.get().trim());
            long title4 = Long.parseLong(this.title4.get().trim());
            double title5 = Double.parseDouble(this.title5.get().trim());

            // 360 times subdivision times the reduction ratio. The leading 360.0 makes the product
            // a double, so the longs cannot overflow here. Dividing pitch times step angle by this
            // value equals pitch divided by (360 / step angle × subdivision × ratio).
            double pulseEquivalentParticular = (360.0 * title2 * title3 / title4);
            // For example, pitch 10, step angle 1.8, subdivision 5 and ratio 1/1 give 18 / 1800 =
            // 0.01. A zero subdivision or numerator makes the divisor zero, and the infinite or
            // NaN result is rejected by the BigDecimal constructor, reaching the catch.
            double pulseEquivalent = title1 * title5 / pulseEquivalentParticular;
            BigDecimal bigDecimal = new BigDecimal(pulseEquivalent);
            // Rounds half up from the exact binary value of the double; the string form of the
            // rounded double drops trailing zeros, so 0.01 shows as 0.01 rather than 0.01000.
            double doubleValue = bigDecimal.setScale(5, BigDecimal.ROUND_HALF_UP).doubleValue();
            equivalentValue.set("" + doubleValue);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("参数填写错误");
        }

    }
}
