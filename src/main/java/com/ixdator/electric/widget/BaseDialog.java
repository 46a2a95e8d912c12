/*
 * Base for dialogs that share one style and take a layout id: each constructor sets the layout,
 * hands view setup to the subclass through initViewAfterOnCreate, then widens the window to 95% of
 * the screen width. Subclasses look up their views with $ and can read forceUpdate during that
 * setup.
 */
package com.ixdator.electric.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.ixdator.electric.R;

/**
 * BaseDialog基类
 */
public abstract class BaseDialog extends Dialog implements View.OnClickListener {
    protected Context mContext;
    private Toast toast;
    protected boolean forceUpdate;//强制更新标记位

    /**
     * 视图创建之后初始化事件声明
     */
    public abstract void initViewAfterOnCreate();

    /**
     * Runs during subclass construction, so subclass field initialisers have not yet run when
     * initViewAfterOnCreate is called; the layout is set first so its views can be found there.
     */
    protected BaseDialog(Context context, int resLayout) {
        super(context, R.style.dialog_style);
        this.mContext = context;
        setContentView(resLayout);
        initViewAfterOnCreate();
        initDlgData();
        Window dlgWindow = this.getWindow();
        WindowManager.LayoutParams attrParams = dlgWindow.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // On a 1080-pixel-wide screen the width becomes 1026.
        attrParams.width = (int) (dm.widthPixels * 0.95);
        dlgWindow.setAttributes(attrParams);
    }

    protected BaseDialog(Context context, int resLayout, boolean forceUpdate) {
        super(context, R.style.dialog_style);
        // Set before initViewAfterOnCreate so the subclass sees it during setup.
        this.forceUpdate = forceUpdate;
        this.mContext = context;
        setContentView(resLayout);
        initViewAfterOnCreate();
        initDlgData();
        Window dlgWindow = this.getWindow();
        WindowManager.LayoutParams attrParams = dlgWindow.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        attrParams.width = (int) (dm.widthPixels * 0.95);
        dlgWindow.setAttributes(attrParams);
    }


    private void initDlgData() {

    }

    /**
     * The cast is unchecked, so a wrong target type fails only where the result is assigned.
     */
    protected <T> T $(int resId) {
        return (T) findViewById(resId);
    }

    @Override
    public void onClick(View v) {

    }
}
