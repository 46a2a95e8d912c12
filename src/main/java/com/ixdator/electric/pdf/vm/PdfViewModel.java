/*
 * Adds no state or behaviour to IAViewModel. The constructor passes the application and the common
 * view model straight to it.
 */
package com.ixdator.electric.pdf.vm;

import android.app.Application;

import com.ixdator.electric.base.databind.IACommonViewModel;
import com.ixdator.electric.base.databind.IAViewModel;

/**
 * PdfActivity的页面模型，下载与显示都在页面中处理
 */
public class PdfViewModel extends IAViewModel {
    public PdfViewModel(Application application, IACommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }
}
