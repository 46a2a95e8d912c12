/*
 * Drives WebFragment inside FragmentContainerActivity on two paths. One taps the 《隐私政策》 span in
 * the splash's protocol dialog and follows the started intent to the policy page. The other opens
 * the page as the calculator tile does and feeds the WebViewClient a link, a subresource error and
 * a main-frame error. Activities are built from the intents captured by Robolectric, so each step
 * checks the real extras passed between screens.
 */
package com.ixdator.electric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ixdator.electric.base.global.Constants;
import com.ixdator.electric.view.ui.FragmentContainerActivity;
import com.ixdator.electric.view.ui.SplashActivity;
import com.ixdator.electric.view.ui.fragment.WebFragment;
import com.ixdator.electric.widget.ProtocolDialogkt;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * The web page: FragmentContainerActivity hosting WebFragment, reached from the
 * splash's protocol dialog links.
 */
public class WebPageTest extends AppTest {

    /** As the calculator tile starts it: start(activity, WebFragment.class, {web_title, web_url}). */
    private static FragmentContainerActivity open(String title, String url) {
        // A bare Activity is enough to launch from, and its shadow records the intent start()
        // builds.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("web_title", title);
        bundle.putString("web_url", url);
        FragmentContainerActivity.start(from, WebFragment.class, bundle);
        Intent started = shadowOf(from).getNextStartedActivity();
        // The captured intent is replayed so the page receives exactly the extras start() packed.
        return Robolectric.buildActivity(FragmentContainerActivity.class, started).setup().get();
    }

    @Test
    public void privacyLinkInTheSplashProtocolDialogOpensThePolicyPage() {
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProtocolDialogkt && dialog.isShowing());
        TextView contentTv = ((ProtocolDialogkt) dialog).getContentTv();
        Spanned content = (Spanned) contentTv.getText();
        int link = content.toString().indexOf("《隐私政策》");
        ClickableSpan tapped = null;
        // Spans overlapping the link's first character may include wider ones, so only the span
        // that starts exactly at the link is taken.
        for (ClickableSpan span : content.getSpans(link, link + 1, ClickableSpan.class)) {
            if (content.getSpanStart(span) == link) tapped = span;
        }
        assertNotNull("no link on 《隐私政策》", tapped);
        tapped.onClick(contentTv); // what LinkMovementMethod does on a tap

        Intent started = AppHost.started(FragmentContainerActivity.class);
        FragmentContainerActivity page = Robolectric.buildActivity(FragmentContainerActivity.class, started).setup().get();
        WebView web = page.findViewById(R.id.myWebView);
        // The policy link resolves to /service3.html on the server host.
        assertEquals("http://" + AppHost.SERVER.getHost() + "/service3.html", shadowOf(web).getLastLoadedUrl());
        // Some text in the container must end with 隐私政策, which is taken as the page title.
        assertTrue(AppHost.texts(page.findViewById(R.id.frame_container)).stream().anyMatch(t -> t.endsWith("隐私政策")));
    }

    @Test
    public void linksStayInsideAndRetryAfterAnErrorReloadsTheGivenUrl() {
        FragmentContainerActivity page = open("模拟量计算器", Constants.MONI_JISUAN_WEB_SEHUAN);
        WebView web = page.findViewById(R.id.myWebView);
        String other = "http://" + AppHost.SERVER.getHost() + "/calc.html";
        // Returning true after loading the link in the same WebView keeps navigation in the app.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, other));
        assertEquals(other, shadowOf(web).getLastLoadedUrl());

        // an image of the page that fails to load leaves the page shown
        shadowOf(web).getWebViewClient().onReceivedError(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(other.replace("calc.html", "missing.png")); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        }, null);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.errorLayout).getVisibility());

        // A main-frame host lookup failure swaps the WebView for the error panel.
        shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", other);
        View error = page.findViewById(R.id.errorLayout);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, web.getVisibility());

        error.findViewById(R.id.errorRetry).performClick();
        // Retry loads /range.html, the URL the page was opened with, not calc.html, the last link
        // loaded.
        assertEquals("http://" + AppHost.SERVER.getHost() + "/range.html", shadowOf(web).getLastLoadedUrl());
    }
}
