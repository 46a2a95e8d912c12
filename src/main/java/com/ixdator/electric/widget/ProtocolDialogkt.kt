/*
 * Builds the protocol dialog from the protocol_des text, colouring, bolding and making clickable
 * several ranges of it. It reports the user's choice to the owning activity through ClickCallBack.
 * The constructor's context must be an Activity that implements ClickCallBack, because onCreate
 * casts it to both. Tapping outside does not close the dialog.
 */
package com.ixdator.electric.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.widget.TextView

import com.ixdator.electric.R

class ProtocolDialogkt(private val cxt: Context) : Dialog(cxt) {
    lateinit var callBack: ClickCallBack
    var contentTv: TextView? = null
    lateinit var disagreeTv: TextView
    lateinit var agreeTv: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both casts throw ClassCastException unless the context is an Activity implementing
        // ClickCallBack; SplashActivity meets this.
        setOwnerActivity(cxt as Activity)
        callBack = ownerActivity as ClickCallBack
        initView()
    }

    private fun initView() {
        setContentView(LayoutInflater.from(cxt).inflate(R.layout.dialog_protocol_layout, null))
        setCanceledOnTouchOutside(false)
        contentTv = findViewById(R.id.contentTv)
        disagreeTv = findViewById(R.id.disagreeTv)
        agreeTv = findViewById(R.id.agreeTv)
        val content = cxt.resources.getString(R.string.protocol_des)
        //设置不同的样式
        val spannableString = SpannableString(content)
        // These are the first, second, last and second-to-last occurrences of 《. With exactly two
        // brackets, at 10 and 30, index11 and index22 are 10 while index12 and index21 are 30, so
        // the same ranges get styled twice.
        val index11 = content.indexOf("《", 0, false)
        val index12 = content.indexOf("《", index11 + 1, false)
        val index21 = content.lastIndexOf("《")
        val index22 = content.lastIndexOf("《", index21 - 1)
        // Every marker must occur in the text, because indexOf returns -1 when it does not and
        // setSpan then throws on the negative start.
        val index = content.indexOf("存储权限", 0, false)
        val index1 = content.indexOf("4G", 0, false)
        val index2 = content.indexOf("特别提示", 0, false)
        val colorSpan1 = ForegroundColorSpan(Color.parseColor("#7ED6D8"))
        // Each bracket range is six characters long, starting at the bracket itself.
        spannableString.setSpan(colorSpan1, index11, index11 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val colorSpan12 = ForegroundColorSpan(Color.parseColor("#7ED6D8"))
        spannableString.setSpan(colorSpan12, index12, index12 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val colorSpan2 = ForegroundColorSpan(Color.parseColor("#7ED6D8"))
        spannableString.setSpan(colorSpan2, index22, index22 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val colorSpan22 = ForegroundColorSpan(Color.parseColor("#7ED6D8"))
        spannableString.setSpan(colorSpan22, index21, index21 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val colorSpan3 = ForegroundColorSpan(Color.parseColor("#333333"))
        // The keyword ranges run 5, 13 and 5 characters from their matches, and each gets a dark
        // colour here and a bold style below.
        spannableString.setSpan(colorSpan3, index, index + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val colorSpan4 = ForegroundColorSpan(Color.parseColor("#333333"))
        spannableString.setSpan(colorSpan4, index1, index1 + 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val colorSpan5 = ForegroundColorSpan(Color.parseColor("#333333"))
        spannableString.setSpan(colorSpan5, index2, index2 + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val boldSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(boldSpan, index, index + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val boldSpan4G = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(boldSpan4G, index1, index1 + 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val boldSpanTip = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(boldSpanTip, index2, index2 + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设置指定位置textview的点击事件
        spannableString.setSpan(
            SecretProtocolClickSpan(ownerActivity),
            index11,
            index11 + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Together with the span just above, the first and second-to-last brackets get
        // SecretProtocolClickSpan and the second and last get ServiceProtocolClickSpan, each built
        // with the owner activity set in onCreate.
        spannableString.setSpan(
            SecretProtocolClickSpan(ownerActivity),
            index22,
            index22 + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ServiceProtocolClickSpan(ownerActivity),
            index12,
            index12 + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ServiceProtocolClickSpan(ownerActivity),
            index21,
            index21 + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        contentTv?.text = spannableString
        // Without this movement method, taps on the text are not routed to the click spans.
        contentTv?.movementMethod = LinkMovementMethod.getInstance()


        // Both buttons dismiss first, so the callback runs with this dialog already gone, even
        // when it shows another dialog or ends the activity.
        disagreeTv.setOnClickListener {
            dismiss()
            callBack.disagree()
        }
        agreeTv.setOnClickListener {
            dismiss()
            callBack.agree()
        }
    }

    interface ClickCallBack {
        fun agree()
        fun disagree()
    }
}
