/*
 * Converts an integer among decimal, binary and hexadecimal text fields. confirm takes the field
 * named by type as the source, parses it in that base and overwrites the other two fields. An
 * empty source field does nothing, and an unparsable one shows a toast naming that base. clean
 * empties all three fields.
 */
package com.ixdator.electric.view.ui.counter.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.ixdator.electric.base.databind.IACommonViewModel;
import com.ixdator.electric.base.databind.IAViewModel;
import com.ixdator.electric.utils.ToastUtil;
import com.ixdator.electric.widget.TextWatcherObservable;

public class ProgramCounterViewModel extends IAViewModel {
    public ProgramCounterViewModel(Application application, IACommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }

    public final TextWatcherObservable edtTenObservable = new TextWatcherObservable();
    public final TextWatcherObservable edtTwoObservable = new TextWatcherObservable();
    public final TextWatcherObservable edtSixteenObservable = new TextWatcherObservable();

    public void clean() {
        edtTenObservable.set("");
        edtTwoObservable.set("");
        edtSixteenObservable.set("");
    }

    // type: 1 十进制, 2 二进制, 3 十六进制
    public void confirm(View cbConvertView, int type) {
        switch (type) {
            case 1:
                if (TextUtils.isEmpty(edtTenObservable.get())) {
                    return;
                }
                String tenS = edtTenObservable.get();
                try {
                    int temp = Integer.parseInt(tenS);
                    // Decimal 10 gives a and 1010. A negative decimal is printed as its unsigned
                    // two's complement, so -1 gives ffffffff and thirty-two ones.
                    edtSixteenObservable.set(Integer.toHexString(temp));
                    edtTwoObservable.set(Integer.toBinaryString(temp));
                } catch (NumberFormatException e) {
                    ToastUtil.show("十进制数字输入错误");
                }

                break;
            case 2:
                if (TextUtils.isEmpty(edtTwoObservable.get())) {
                    return;
                }
                String twoS = edtTwoObservable.get();
                try {
                    // Radix 2 accepts only 0 and 1 with an optional leading sign; 1010 gives 10
                    // and a.
                    int temp = Integer.parseInt(twoS,2);
                    edtTenObservable.set("" +temp);
                    edtSixteenObservable.set("" + Integer.toHexString(temp));
                } catch (NumberFormatException e) {
                    ToastUtil.show("二进制数字输入错误");
                }
                break;
            case 3:
                if (TextUtils.isEmpty(edtSixteenObservable.get())) {
                    return;
                }
                String sixteenS = edtSixteenObservable.get();
                try {
                    // Radix 16 accepts upper- or lower-case digits; FF gives 255 and 11111111.
                    // Values above 7fffffff do not fit an int and end in the toast.
                    int temp = Integer.parseInt(sixteenS,16);
                    edtTenObservable.set("" + temp);
                    edtTwoObservable.set(Integer.toBinaryString(temp));
                } catch (NumberFormatException e) {
                    ToastUtil.show("十六进制数字输入错误");
                }
                break;
            default:
                break;
        }
    }
}
