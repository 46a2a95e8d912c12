/*
 * Backs a cable-size calculator screen. Two radio groups pick the power source (single or three
 * phase) and the wire metal, and two text fields hold power and voltage. digital() validates the
 * fields, queries the server and writes a text summary into resultObservable. The radio handler
 * keeps the numeric sourceType sent to the server in step with the sourceTypeP label shown in the
 * summary. wireType is never sent; it only chooses which line of the response is shown, and it is
 * read when the response arrives.
 */
package com.ixdator.electric.view.ui.counter.vm;

import android.app.Application;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.databinding.ObservableField;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IACommonViewModel;
import com.ixdator.electric.base.databind.IAViewModel;
import com.ixdator.electric.io.entity.CableCounterEntity;
import com.ixdator.electric.io.entity.HttpResult;
import com.ixdator.electric.io.http.DialogObserver;
import com.ixdator.electric.io.http.HttpClient;
import com.ixdator.electric.utils.ToastUtil;
import com.ixdator.electric.widget.TextWatcherObservable;

public class CableCounterViewModel extends IAViewModel {
    public CableCounterViewModel(Application application, IACommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }

    /**
     * 1 means single phase and 2 three phase, as set by rgChangeCheckedLiveData; this value is
     * sent to the server as the source type.
     */
    public final ObservableField<Integer> sourceType = new ObservableField<>(1);
    /**
     * 1 means copper and 2 aluminum; the default 2 makes the aluminum line the shown result until
     * the copper button is checked.
     */
    public final ObservableField<Integer> wireType = new ObservableField<>(2);
    public final TextWatcherObservable edtPowerObservable = new TextWatcherObservable();
    public final TextWatcherObservable edtvoltageObservable = new TextWatcherObservable();
    public final ObservableField<String> resultObservable = new ObservableField<>("");

    /**
     * Label used in the summary text; it starts matching sourceType's default of 1 and must change
     * together with sourceType.
     */
    private String sourceTypeP = "单相电";
    /**
     * Dispatches on the group's id first and then on the checked button's id; ids of other groups
     * or buttons leave every field unchanged.
     */
    public void rgChangeCheckedLiveData(RadioGroup radioGroup, int checkId) {
        switch (radioGroup.getId()) {
            case R.id.sourceRG:
                switch (checkId) {
                    case R.id.cbSingleElectric:
                        sourceType.set(1);
                        sourceTypeP = "单相电";
                        break;
                    case R.id.cbThreeElectric:
                        sourceType.set(2);
                        sourceTypeP = "三项电";
                        break;
                    default:
                        break;
                }
                break;
            case R.id.wireRG:
                switch (checkId) {
                    case R.id.cbCopperWire:
                        wireType.set(1);
                        break;
                    case R.id.cbAluminumWire:
                        wireType.set(2);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

    }

    /**
     * Checks power, then voltage, stopping at the first empty field with a toast, and rejects
     * voltages above 660. Both values must be whole numbers because both go through
     * Integer.parseInt. For example, power 2000 and voltage 220 with single phase send (2000, 220,
     * 1).
     */
    public void digital() {
        String power = edtPowerObservable.get();
        if (TextUtils.isEmpty(power)){
            ToastUtil.show("请填写功率");
            return;
        }
        String voltage = edtvoltageObservable.get();
        if (TextUtils.isEmpty(voltage)){
            ToastUtil.show("请填写电压");
            return;
        }
        int v = Integer.parseInt(voltage);
        if (v>660){
            ToastUtil.show("电压最高660V");
            return;
        }
        // The request carries power, voltage and source type only; the response holds both a
        // copper and an aluminum line, so the wire choice is applied locally.
        HttpClient.getInstance().queryCableCounter(Integer.parseInt(edtPowerObservable.get()),v,sourceType.get()).subscribe(new DialogObserver<HttpResult<CableCounterEntity>>() {
            @Override
            public void onNext(HttpResult<CableCounterEntity> result, boolean success) {
                if (success) {
                    // wireType and sourceTypeP are read here, when the response arrives, so a
                    // selection changed while the request runs decides what is shown.
                    if (wireType.get()==1){
                        resultObservable.set("功率：" + edtPowerObservable.get() + "W,电压：" + voltage + "V,电源："+sourceTypeP+","
                                + result.getData().getCopperLine() + "\n\n 本结果仅供参考");
                    } else {
                        resultObservable.set("功率：" + edtPowerObservable.get() + "W,电压：" + voltage + "V,电源："+sourceTypeP+","
                                + result.getData().getAluminumLine() + "\n\n 本结果仅供参考");
                    }
                }else {
                    // On failure the previous result text stays as it was and only the server
                    // message is shown.
                    ToastUtil.show(result.getMessage());
                }

            }
        });
    }
}
