/*
 * Clickable span for the service-agreement link: a tap opens WebFragment in
 * FragmentContainerActivity, with a title and Constants.WEB_AGREEMENT in the bundle.
 */
package com.ixdator.electric.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ixdator.electric.base.global.Constants;
import com.ixdator.electric.view.ui.FragmentContainerActivity;
import com.ixdator.electric.view.ui.fragment.WebFragment;

public class ServiceProtocolClickSpan extends ClickableSpan {


    private Activity context;

    /**
     * The context must be an Activity, since it is cast here.
     */
    public ServiceProtocolClickSpan(Context context){
        this.context = (Activity) context;
    }

    /**
     * Clears the tap highlight on the TextView holding the span before opening the page.
     */
    @Override
    public void onClick(View widget) {
        ((TextView)widget).setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        Bundle bundle = new Bundle();
        bundle.putString("web_title", "电工图文宝典服务协议");
        bundle.putString("web_url", Constants.WEB_AGREEMENT);
        FragmentContainerActivity.start(context, WebFragment.class, bundle);
    }

    /**
     * Skipping super keeps the colour from other spans instead of the link colour, and drops the
     * underline.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
