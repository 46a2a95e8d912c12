// Stand-in for AndroidPdfViewer (not served by any registry here): only the members this app calls.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * PDF 渲染器的替身：load() 读取文件并数出页数，回调在主线程；不绘制页面。
 */
public class PDFView extends View {
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /**
     * 数出 PDF 中的页对象；不是 PDF 或没有页时抛出 IOException
     */
    private static int countPages(File file) throws IOException {
        // Reads the whole file on the thread that calls load(), whereas AndroidPdfViewer decodes
        // in a background task.
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(data);
        }
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("Not a PDF file: " + file);
        }
        int count = 0;
        // Pages are counted from /Type /Page markers in the raw bytes, not by parsing the document
        // with a PDF engine. The lookahead skips /Type /Pages tree nodes.
        Matcher matcher = PAGE_OBJECT.matcher(text);
        while (matcher.find()) {
            count++;
        }
        if (count == 0) {
            throw new IOException("No pages in PDF file: " + file);
        }
        return count;
    }

    public class Configurator {
        private final File file;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        // 以下显示选项只影响页面绘制，替身不绘制页面
        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        /**
         * 读取文件；页数或错误在主线程回调
         */
        public void load() {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            try {
                int pages = countPages(file);
                if (onLoadCompleteListener != null) {
                    mainHandler.post(() -> onLoadCompleteListener.loadComplete(pages));
                }
            } catch (IOException e) {
                if (onErrorListener != null) {
                    mainHandler.post(() -> onErrorListener.onError(e));
                }
            }
        }
    }
}
