/*
 * Robolectric tests of ActivateActivity against the local test server. They check that the help
 * text loads, that input is validated in the order phone, phone format, then code, and that
 * activation and query send their data and show the server's refusal as a toast. The activate
 * tests answer the permission screen after the first click only; later clicks in the same test go
 * straight to validation.
 */
package com.ixdator.electric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ixdator.electric.view.ui.home.ActivateActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The activation screen against the licence stand-in, which refuses every phone and code. */
public class ActivateTest extends AppTest {
    private ActivateActivity activity;
    private TextView phone;
    private TextView code;

    @Before
    public void open() {
        // The gate and the home screen start it with a plain intent.
        activity = Robolectric.buildActivity(ActivateActivity.class).setup().get();
        phone = activity.findViewById(R.id.edtPhoneNum);
        code = activity.findViewById(R.id.edtActivateCode);
    }

    @Test
    public void tipLoadsAndActivationSendsPhoneAndCodeThenShowsRefusal() {
        // The tip arrives from the server asynchronously, so the test waits for its title before
        // reading the body text.
        AppHost.waitUntil(() -> text(R.id.tipTitle).equals("激活说明"));
        assertEquals("输入手机号查询激活码，再输入激活码完成激活。", text(R.id.activiteTip));

        phone.setText("13800138000");
        code.setText("ABC123");
        activateButton().performClick();
        AppHost.grantWhenAsked(activity);
        // A refused code still finishes the screen, and the result code asserted below is
        // RESULT_OK rather than a failure code.
        AppHost.waitUntil(activity::isFinishing);
        assertEquals("激活码ABC123无效", AppHost.toast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void activationChecksPhoneThenFormatThenCodeBeforeSending() {
        activateButton().performClick();
        AppHost.grantWhenAsked(activity);
        AppHost.waitUntil(() -> "请输入手机号".equals(AppHost.toast()));

        // Five digits fail the format check, which produces a different toast than the empty case.
        phone.setText("12345");
        activateButton().performClick();
        AppHost.waitUntil(() -> "手机号格式错误".equals(AppHost.toast()));

        phone.setText("13800138000");
        activateButton().performClick();
        AppHost.waitUntil(() -> "请输入激活码".equals(AppHost.toast()));
        // None of the three rejected inputs reached the server, so the activity stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void queryLooksUpThePhoneAndShowsRefusal() {
        View query = activity.findViewById(R.id.queryBtn);
        query.performClick();
        // An empty phone is rejected without a server round trip, so the toast is read without
        // waiting.
        assertEquals("请输入手机号", AppHost.toast());

        phone.setText("13800138000");
        query.performClick();
        // The stand-in answers a sent phone with this message (without one, "设备未激活，请先激活").
        AppHost.waitUntil(() -> "未查询到手机号13800138000的激活码".equals(AppHost.toast()));
        // A failed lookup leaves the code field empty instead of filling it.
        assertEquals("", code.getText().toString());
        assertFalse(activity.isFinishing());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The button 激活 has no id: it is the TextView with that text. */
    private View activateButton() {
        // Searching from the root view covers the whole window. viewWithText also requires the
        // match to be shown and its whole text to equal 激活.
        return AppHost.viewWithText(activity.findViewById(R.id.tipTitle).getRootView(), "激活");
    }

}
