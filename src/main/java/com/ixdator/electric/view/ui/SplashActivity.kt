/*
 * Shows a splash screen and then opens MainActivity. If the protocol was already agreed, this
 * happens after a 3-second delay; otherwise it happens once the user agrees in the protocol
 * dialog. Declining there opens a tip dialog, where declining again ends the process and agreeing
 * saves the choice.
 */
package com.ixdator.electric.view.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message

import androidx.appcompat.app.AppCompatActivity

import com.ixdator.electric.R
import com.ixdator.electric.base.manager.UserManager
import com.ixdator.electric.widget.ProtocolDialogkt
import com.ixdator.electric.widget.ProtocolDisagreeTipDialog

class SplashActivity : AppCompatActivity(), ProtocolDialogkt.ClickCallBack,
    ProtocolDisagreeTipDialog.DisAgreeClickCallBack {
    private val MESSAGE_LAUNCH = 1
    private val DELAY_TIME = 3000L
    /**
     * Messages sent here defer inSoft. onDestroy clears them, so a pending launch cannot start
     * MainActivity after this activity is gone.
     */
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            inSoft()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        if (UserManager.getInstance().isUserAgreeProtocol) {
            handler?.sendEmptyMessageDelayed(MESSAGE_LAUNCH, DELAY_TIME)
        } else {
            // The dialog gets its callback by casting this activity, which is why it implements
            // ClickCallBack.
            val protocolDialog = ProtocolDialogkt(this)
            protocolDialog.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler!!.removeCallbacksAndMessages(null)
        handler = null
    }

    override fun disagree() {
        val tipDialog = ProtocolDisagreeTipDialog(this)
        tipDialog.setCallBack(this)
        tipDialog.show()
    }

    override fun agree() {
        UserManager.getInstance().saveUserProtocolAgreeState(true)
        inSoft()
    }

    override fun tipDisagreee() {
        Runtime.getRuntime().exit(0)
    }

    override fun tipAgreee() {
        UserManager.getInstance().saveUserProtocolAgreeState(true)
        inSoft()
    }

    private fun inSoft() {
        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        finish()
    }
}
