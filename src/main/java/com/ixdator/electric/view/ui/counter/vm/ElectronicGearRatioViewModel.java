/*
 * Computes an electronic gear ratio from pitch, encoder resolution, pulse equivalent and a
 * mechanical reduction numerator and denominator, and shows it as a reduced fraction split into
 * title6 and title7. confirm checks the five inputs in order, stopping at the first empty one with
 * a toast. It then calculates the ratio, rounds it to two decimals and passes it to
 * dicimalToFraction, which reduces it with findGCD. Any parse or arithmetic failure inside confirm
 * ends in one generic toast, and clean resets inputs and outputs to empty strings.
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

public class ElectronicGearRatioViewModel extends IAViewModel {
    public final TextWatcherObservable title1 = new TextWatcherObservable();
    public final TextWatcherObservable title2 = new TextWatcherObservable();
    public final TextWatcherObservable title3 = new TextWatcherObservable();
    public final TextWatcherObservable title4 = new TextWatcherObservable();
    public final TextWatcherObservable title5 = new TextWatcherObservable();
    public final ObservableField<String> title6 = new ObservableField<>();
    public final ObservableField<String> title7 = new ObservableField<>();

    public ElectronicGearRatioViewModel(Application application, IACommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }

    public void clean() {
        title1.set("");
        title2.set("");
        title3.set("");
        title4.set("");
        title5.set("");
        title6.set("");
        title7.set("");
    }

    public void confirm() {
        String screw = title1.get();
        if (TextUtils.isEmpty(screw)) {
            ToastUtil.show("螺距不能为空");
            return;
        }
        String pulseS = title2.get();
        if (TextUtils.isEmpty(pulseS)) {
            ToastUtil.show("编码器分辨率不能为空");
            return;
        }
        String pulseEquivalentS = title3.get();
        if (TextUtils.isEmpty(pulseEquivalentS)) {
            ToastUtil.show("脉冲当量不能为空");
            return;
        }
        String divisionS = title4.get();
        if (TextUtils.isEmpty(divisionS)) {
            ToastUtil.show("机械减速比分子不能为空");
            return;
        }
        String divisionS1 = title5.get();
        if (TextUtils.isEmpty(divisionS1)) {
            ToastUtil.show("机械减速比分母不能为空");
            return;
        }
        try {
            double pulse = Long.parseLong(title2.get().trim());
            double pulseEquivalent = Double.parseDouble(title3.get().trim());
            double division = Long.parseLong(title4.get().trim());
            double division2 = Long.parseLong(title5.get().trim());
            // Pulses per turn times pulse equivalent times the reduction ratio; the parsed longs
            // are held as doubles, so the product cannot overflow a long.
            double electric = pulse * pulseEquivalent * division / division2;
            double pitch = Double.parseDouble(title1.get().trim());
            // For example, encoder 10000, pulse equivalent 0.001, ratio 1/1 and pitch 4 give 10 /
            // 4 = 2.5, which becomes 25/10 and is reduced to 5/2, so title6 is 5 and title7 is 2.
            // A zero pitch or zero denominator yields an infinite or NaN double, which the
            // BigDecimal constructor rejects, so control reaches the catch.
            BigDecimal bigDecimal = new BigDecimal(electric / pitch);
            String fraction = dicimalToFraction(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            // dicimalToFraction always joins its two parts with a slash, so index is found here.
            int index = fraction.indexOf("/");
            title6.set(fraction.substring(0, index));
            title7.set(fraction.substring(index + 1));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("数据输入错误");
        }
    }

    //小数转化为最简分数。
    public static String dicimalToFraction(double value) {
        // Counts the decimal digits of the value as written. For example 0.75 becomes 75 with count 2,
        // and 75/100 divided by 25 gives 3/4.
        BigDecimal decimal = BigDecimal.valueOf(value).stripTrailingZeros();
        // Math.max guards against negative scales: 100.0 strips to 1E+2 with scale -2, so count
        // becomes 0 and the result is 100/1.
        int count = Math.max(decimal.scale(), 0);
        // The two-decimal rounding in confirm keeps count at 2 or less, so the denominator is 1,
        // 10 or 100.
        int denominator = (int) Math.pow(10, count);
        int numerator = decimal.movePointRight(count).intValue();
        int commonDivisorNumber = findGCD(numerator, denominator);//分子除以的那个数
        return String.valueOf(numerator / commonDivisorNumber) + "/" + String.valueOf(denominator / commonDivisorNumber);//分子分母同时除
    }

    /**
     * Recursive Euclid: findGCD(75, 100) calls (25, 75), then (0, 25), and returns 25; a zero
     * first argument returns the second.
     */
    private static int findGCD(int a, int b) {
        if (a == 0) {
            return b;
        }
        return findGCD(b % a, a);
    }

    /**
     * Subtractive form of the greatest common divisor: (12, 8) becomes (4, 8), is swapped to (8,
     * 4), then (4, 4) returns 4.
     */
    private int getBigCommonDivisor(int n, int m) {
        if (n < m) {
            int tt = n;
            n = m;
            m = tt;
        }//至此，n>=m
        if (n == m) {
            return n;
        } else {
            return getBigCommonDivisor(n - m, m);
        }
    }

}
