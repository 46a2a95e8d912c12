/*
 * Clickable span for the privacy-policy link: a tap opens WebFragment in
 * FragmentContainerActivity, with a title and Constants.WEB_SECRET_PROTOCOL in the bundle.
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

public class SecretProtocolClickSpan extends ClickableSpan {

    private Activity context;

    /**
     * The context must be an Activity, since it is cast here.
     */
    public SecretProtocolClickSpan(Context context){
        this.context = (Activity) context;
    }

    /**
     * Clears the tap highlight on the TextView holding the span before opening the page.
     */
    @Override
    public void onClick(View widget) {
        ((TextView)widget).setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        Bundle bundle = new Bundle();
        bundle.putString("web_title", "电工图文宝典隐私政策");
        bundle.putString("web_url", Constants.WEB_SECRET_PROTOCOL);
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
