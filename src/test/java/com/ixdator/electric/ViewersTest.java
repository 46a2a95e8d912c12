/*
 * Starts each viewer activity directly with the extras the content gate would pass, then waits for
 * its asynchronous work against the test server. It covers the single picture, the paged pictures,
 * the PDF and document downloads, including their error panels and destroyed-before-done cases,
 * and video playback. Sizes of the saved files are compared with the classpath copies under
 * /static through served(). Relative paths are expected to come out resolved against the server
 * host built by url().
 */
package com.ixdator.electric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.ixdator.electric.base.manager.AppManager;
import com.ixdator.electric.io.entity.HomeRecommendEntity;
import com.ixdator.electric.pdf.PdfActivity;
import com.ixdator.electric.pdf.X5WebActivity;
import com.ixdator.electric.videoctrl.VideoActivity;
import com.ixdator.electric.view.ui.pics.PicsActivity;
import com.ixdator.electric.view.ui.pics.SinglePicActivity;
import com.squareup.picasso.PicassoProvider;
import com.tencent.smtt.sdk.TbsReaderView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The viewers behind the content gate, started with the extras the gate passes.
 */
public class ViewersTest extends AppTest {

    /** Robolectric installs no content providers: the host starts Picasso's, as the manifest declares it. */
    @Before
    public void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.ixdator.electric.com.squareup.picasso");
    }

    /** The size of a static file the server replacement serves. */
    private static long served(String path) throws IOException {
        // Reads the classpath copy under /static. A missing resource leaves the stream null, and
        // readAllBytes then throws a NullPointerException, which fails the test.
        try (InputStream in = ViewersTest.class.getResourceAsStream("/static" + path)) {
            return in.readAllBytes().length;
        }
    }

    private static String url(String path) {
        // Absolute form of a relative path on the test server, used to check that viewers prefix
        // relative imgUrl values with the host.
        return "http://" + AppHost.SERVER.getHost() + path;
    }

    @Test
    public void singlePictureShowsTheImageOfPicUrl() {
        // as AdapterListViewModel passes a picture row
        ArrayList<HomeRecommendEntity.ListBean> rows = new ArrayList<>(Arrays.asList(
                AppHost.item("1", null, "照明电路", ""), AppHost.item("1", null, "单控开关接线图", "/uploads/image/circuit.png")));
        // Two rows with position 1, and pic_url repeating the second row's path.
        Intent intent = new Intent().putExtra("pics_list", rows).putExtra("pic_position", 1)
                .putExtra("pic_url", "/uploads/image/circuit.png");
        SinglePicActivity pic = Robolectric.buildActivity(SinglePicActivity.class, intent).setup().get();
        // The title is expected to read 电路图 whatever the row is named.
        assertEquals("电路图", ((TextView) pic.findViewById(R.id.tvMidTitle)).getText().toString());
        assertEquals(url("/uploads/image/circuit.png"), pic.viewModel.imgUrlObservable.get());
        ImageView image = pic.findViewById(R.id.imgItem);
        // The image loads asynchronously, so the test waits until the ImageView holds a drawable.
        AppHost.waitUntil(() -> image.getDrawable() != null);
    }

    @Test
    public void picturePagerMovesWithItsControlsAndToastsAtTheEnds() {
        // as SearchAdapterViewModel passes a picture result (a Serializable list)
        ArrayList<HomeRecommendEntity.ListBean> pics = new ArrayList<>(Arrays.asList(
                AppHost.item("1", null, "单控开关接线图", "/uploads/image/circuit.png"),
                AppHost.item("1", null, "双控开关接线图", "/uploads/image/circuit.png")));
        Intent intent = new Intent().putExtra("pics_list", pics).putExtra("pic_position", 0);
        PicsActivity pager = Robolectric.buildActivity(PicsActivity.class, intent).setup().get();
        View root = pager.findViewById(android.R.id.content);
        TextView page = pager.findViewById(R.id.tvCurrentPageAndTotalPage);
        // The indicator reads position + 1 over the list size: 0 of 2 shows "1/2".
        assertEquals("1/2", page.getText().toString());

        // the pager's two controls have no id: they are found by their text
        AppHost.viewWithText(root, "上一页").performClick();
        AppHost.waitUntil(() -> ShadowToast.getLatestToast() != null);
        // On the first page "上一页" does not move and only toasts.
        assertEquals("当前页为第一页", AppHost.toast());

        AppHost.viewWithText(root, "下一页").performClick();
        AppHost.waitUntil(() -> pager.dataBinding.vp.getCurrentItem() == 1);
        assertEquals("2/2", page.getText().toString());
        AppHost.viewWithText(root, "下一页").performClick();
        // An earlier toast already exists here, so waiting for a non-null toast would pass at
        // once; the wait is on the exact last-page text instead.
        AppHost.waitUntil(() -> "当前页为最后一页".equals(AppHost.toast()));

        AppHost.viewWithText(root, "上一页").performClick();
        AppHost.waitUntil(() -> pager.dataBinding.vp.getCurrentItem() == 0);
        assertEquals("1/2", page.getText().toString());
    }

    private static PdfActivity pdf(String imgUrl) {
        // Every document viewer gets one item of type "2" under "seconde_title"; imgUrl carries
        // the file path.
        Intent intent = new Intent().putExtra("seconde_title", AppHost.item("2", null, "电工基础手册", imgUrl));
        return Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
    }

    @Test
    public void pdfIsDownloadedAndItsPagesReachTheActivity() throws IOException {
        PdfActivity pdf = pdf("/uploads/file/manual.pdf");
        assertEquals("电工基础手册", ((TextView) pdf.findViewById(R.id.tvMidTitle)).getText().toString());
        // the stand-in counts the pages and calls onLoad, which toasts
        AppHost.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("加载成功", AppHost.toast());
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.pdfView).getVisibility());
        assertEquals(View.GONE, pdf.findViewById(R.id.amPb).getVisibility());
        assertEquals(View.GONE, pdf.findViewById(R.id.errorLayout).getVisibility());
        // The download is saved as filesDir/pdf/pdf.pdf whatever the served name, and its length
        // must equal the served file's.
        assertEquals(served("/uploads/file/manual.pdf"), new File(pdf.getFilesDir(), "pdf/pdf.pdf").length());
    }

    @Test
    public void aBrokenOrMissingPdfShowsTheErrorPanel() {
        // a picture is downloaded but is no PDF: the renderer fails
        PdfActivity broken = pdf("/uploads/image/circuit.png");
        View error = broken.findViewById(R.id.errorLayout);
        AppHost.waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("加载失败", AppHost.toast());
        // The failed read shows up as "readPDFError" in onError, toasts 加载失败 and hides the PDF
        // view.
        assertEquals("readPDFError", broken.onError.getValue());
        assertEquals(View.GONE, broken.findViewById(R.id.pdfView).getVisibility());
        assertEquals("加载失败，请重试", ((TextView) error.findViewById(R.id.errorText)).getText().toString());
        // Closes the first viewer before the second starts, so the next checks see only the second
        // one.
        AppManager.getAppManager().finishAllActivity();

        // no such file: the download fails
        PdfActivity missing = pdf("/uploads/file/missing.pdf");
        View error2 = missing.findViewById(R.id.errorLayout);
        AppHost.waitUntil(() -> error2.getVisibility() == View.VISIBLE);
        assertEquals("数据加载异常", AppHost.toast());
        // A 404 fails earlier, at the download, which gives a different toast and "downloadError"
        // rather than "readPDFError".
        assertEquals("downloadError", missing.onError.getValue());
    }

    @Test
    public void documentIsDownloadedAndHandedToTheReaderView() throws IOException {
        Intent intent = new Intent().putExtra("seconde_title", AppHost.item("2", null, "配电箱接线说明", "/uploads/file/wiring.doc"));
        X5WebActivity doc = Robolectric.buildActivity(X5WebActivity.class, intent).setup().get();
        ViewGroup frame = doc.findViewById(R.id.myWebView);
        AppHost.waitUntil(() -> frame.getChildCount() > 0);
        assertTrue(frame.getChildAt(0) instanceof TbsReaderView);
        // The document is stored as ppt/ppt.doc under filesDir, keeping the served .doc extension.
        assertEquals(served("/uploads/file/wiring.doc"), new File(doc.getFilesDir(), "ppt/ppt.doc").length());
        assertEquals(View.GONE, doc.findViewById(R.id.errorLayout).getVisibility());
    }

    @Test
    public void viewersLeftBeforeTheirDownloadEndsOpenNothing() throws Exception {
        Intent manual = new Intent().putExtra("seconde_title", AppHost.item("2", null, "电工基础手册", "/uploads/file/manual.pdf"));
        // Both viewers are destroyed right after create, before their downloads can finish.
        Robolectric.buildActivity(PdfActivity.class, manual).create().destroy();
        Intent wiring = new Intent().putExtra("seconde_title", AppHost.item("2", null, "配电箱接线说明", "/uploads/file/wiring.doc"));
        ActivityController<X5WebActivity> doc = Robolectric.buildActivity(X5WebActivity.class, wiring).create();
        // The frame is taken before destroy so that its children can still be counted afterwards.
        ViewGroup frame = doc.get().findViewById(R.id.myWebView);
        doc.destroy();

        long pdfSize = served("/uploads/file/manual.pdf"), docSize = served("/uploads/file/wiring.doc");
        File files = doc.get().getFilesDir();
        // The downloads carry on after destroy, so the test waits until both files are complete on
        // disk.
        AppHost.waitUntil(() -> new File(files, "pdf/pdf.pdf").length() == pdfSize && new File(files, "ppt/ppt.doc").length() == docSize);
        // The sleep gives those callbacks time to arrive, and the always-true wait then hands
        // control to AppHost once more before the asserts.
        Thread.sleep(300); // the success callbacks follow the written files
        AppHost.waitUntil(() -> true);
        // A destroyed viewer must neither toast nor add a reader view once its file arrives.
        assertNull(ShadowToast.getLatestToast()); // no 加载成功
        assertEquals(0, frame.getChildCount());
    }

    private static VideoView play(String imgUrl) {
        Intent intent = new Intent().putExtra("seconde_title", AppHost.item("3", null, "接线演示", imgUrl));
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        // The player is taken as the first child of the container, so the activity must add the
        // VideoView there during setup.
        return (VideoView) ((ViewGroup) video.findViewById(R.id.video_player_container)).getChildAt(0);
    }

    @Test
    public void videoPlaysTheItemsUrl() {
        VideoView player = play("/uploads/video/demo.mp4");
        // The relative path is resolved against the server host, and playback has been started.
        assertEquals(url("/uploads/video/demo.mp4"), shadowOf(player).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(player).getCurrentVideoState());
    }

    @Test
    public void anAbsoluteVideoUrlIsPlayedAsItIs() {
        // Same server with the host spelled "localhost": an absolute URL must be played unchanged
        // rather than prefixed again.
        String elsewhere = url("/uploads/video/demo.mp4").replace("127.0.0.1", "localhost");
        assertEquals(elsewhere, shadowOf(play(elsewhere)).getVideoURIString());
    }
}
