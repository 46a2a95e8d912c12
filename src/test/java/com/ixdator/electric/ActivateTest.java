package com.ixdator.electric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdator.electric.base.manager.AppManager;
import com.ixdator.electric.view.ui.home.ActivateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Issue 8, job 9: the activation screen against the licence stand-in, which refuses every phone and code. */
@RunWith(RobolectricTestRunner.class)
public class ActivateTest {
    private ActivateActivity activity;
    private TextView phone;
    private TextView code;

    @BeforeClass
    public static void server() {
        AppHost.SERVER.getHost();
    }

    @Before
    public void open() {
        // The gate and the home screen start it with a plain intent.
        activity = Robolectric.buildActivity(ActivateActivity.class).setup().get();
        phone = activity.findViewById(R.id.edtPhoneNum);
        code = activity.findViewById(R.id.edtActivateCode);
    }

    @After
    public void tearDown() {
        AppManager.getAppManager().finishAllActivity();
    }

    @Test
    public void tipLoadsAndActivationSendsPhoneAndCodeThenShowsRefusal() {
        AppHost.waitUntil(() -> text(R.id.tipTitle).equals("激活说明"));
        assertEquals("输入手机号查询激活码，再输入激活码完成激活。", text(R.id.activiteTip));

        phone.setText("13800138000");
        code.setText("ABC123");
        activateButton().performClick();
        AppHost.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        AppHost.grantWhenAsked(activity);
        AppHost.waitUntil(activity::isFinishing);
        assertEquals("激活码无效", AppHost.toast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void activationChecksPhoneThenFormatThenCodeBeforeSending() {
        activateButton().performClick();
        AppHost.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        AppHost.grantWhenAsked(activity);
        AppHost.waitUntil(() -> "请输入手机号".equals(AppHost.toast()));

        phone.setText("12345");
        activateButton().performClick();
        AppHost.waitUntil(() -> "手机号格式错误".equals(AppHost.toast()));

        phone.setText("13800138000");
        activateButton().performClick();
        AppHost.waitUntil(() -> "请输入激活码".equals(AppHost.toast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void queryLooksUpThePhoneAndShowsRefusal() {
        View query = activity.findViewById(R.id.queryBtn);
        query.performClick();
        assertEquals("请输入手机号", AppHost.toast());

        phone.setText("13800138000");
        query.performClick();
        // The stand-in answers a sent phone with this message (without one, "设备未激活，请先激活").
        AppHost.waitUntil(() -> "未查询到该手机号的激活码".equals(AppHost.toast()));
        assertEquals("", code.getText().toString());
        assertFalse(activity.isFinishing());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The button 激活 has no id: it is the TextView with that text. */
    private View activateButton() {
        View root = activity.findViewById(R.id.tipTitle).getRootView();
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, "激活", View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if ("激活".contentEquals(((TextView) v).getText())) return v;
        }
        throw new AssertionError("no 激活 button");
    }

}
