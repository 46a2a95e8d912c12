/*
 * Selection listener base that leaves onNothingSelected empty, so subclasses implement only
 * onItemSelected.
 */
package com.ixdator.electric.base;

import android.view.View;
import android.widget.AdapterView;

public abstract class OnItemSelectedCallBack implements AdapterView.OnItemSelectedListener {
    @Override
    public abstract void onItemSelected(AdapterView<?> parent, View view, int position, long id);

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
