/*
 * Tip dialog shown when the user declines the agreements. It shows a fixed message, colours the
 * two agreement names in the protocol line and makes them clickable, and reports agree or disagree
 * through DisAgreeClickCallBack after dismissing itself. The view is built in onCreate, so
 * setCallBack must be called before either button is tapped, and the context must be an Activity.
 */
package com.ixdator.electric.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixdator.electric.R;

public class ProtocolDisagreeTipDialog extends Dialog {

    private Context context;
    private DisAgreeClickCallBack callBack;

    public ProtocolDisagreeTipDialog(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The owner activity has to be set before iniView, which passes getOwnerActivity to both
        // click spans.
        setOwnerActivity((Activity)context);
        iniView();
    }


    private void iniView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_protocol_disagree_tip_layout, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        TextView textView = view.findViewById(R.id.contentTv);
        textView.setText(context.getString(R.string.protocol_disagree_tip));
        TextView protocolTv = view.findViewById(R.id.protocolRootTv);

        String protocolTip = protocolTv.getText().toString() + "";
        SpannableString protocolSpannableString = new SpannableString(protocolTip);
        // Each name is taken as the four characters starting at the first 服 and at the last 隐; if
        // 服 sits at index 3, the colour and click spans cover indices 3 to 6. Both characters must
        // occur with four characters from their start, or setSpan throws.
        int serviceAgreementBeginIndex = protocolTip.indexOf("服");
        int secretBeginIndex = protocolTip.lastIndexOf("隐");
        ForegroundColorSpan serviceAgreemColorSpan = new ForegroundColorSpan(Color.parseColor("#7ED6D8"));
        protocolSpannableString.setSpan(serviceAgreemColorSpan, serviceAgreementBeginIndex, serviceAgreementBeginIndex + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(Color.parseColor("#7ED6D8"));
        protocolSpannableString.setSpan(privacyColorSpan, secretBeginIndex, secretBeginIndex + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan serviceSpan = new ServiceProtocolClickSpan(getOwnerActivity());
        protocolSpannableString.setSpan(serviceSpan, serviceAgreementBeginIndex, serviceAgreementBeginIndex + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan secretSpan=new SecretProtocolClickSpan(getOwnerActivity());
        protocolSpannableString.setSpan(secretSpan,secretBeginIndex,secretBeginIndex+4,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolTv.setText(protocolSpannableString);
        // Without LinkMovementMethod the clickable spans would not receive taps.
        protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        TextView disagreeTv = view.findViewById(R.id.disagreeTv);
        TextView agreeTv = view.findViewById(R.id.agreeTv);
        // Dismiss comes first, so the callback runs after the dialog has started closing.
        disagreeTv.setOnClickListener(v -> {
            dismiss();
            callBack.tipDisagreee();
        });

        agreeTv.setOnClickListener(v -> {
            dismiss();
            callBack.tipAgreee();
        });


    }


    public void setCallBack(DisAgreeClickCallBack callBack) {
        this.callBack = callBack;
    }

    public interface DisAgreeClickCallBack {
        void tipAgreee();

        void tipDisagreee();
    }


}
