// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer); a plain stand-in: its native library can't load on a JVM, so pages are drawn with the platform's PdfRenderer where that works and only counted where it doesn't.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a PDF file, or a stream copied first into a cache file, on a worker thread. It then shows
 * the pages stacked top to bottom on the main thread, each scaled to the view's width with the set
 * spacing between them. Only the newest load() keeps its result, and an older one is closed when
 * it arrives. Pages are rendered as bitmaps inside onDraw on the main thread, and only those on
 * screen are kept. The library instead renders off the main thread.
 */
public class PDFView extends View {

    public interface OnErrorListener {
        void onError(Throwable t);
    }

    public interface OnPageErrorListener {
        void onPageError(int page, Throwable t);
    }

    public interface OnLoadCompleteListener {
        void loadComplete(int nbPages);
    }

    /**
     * Collects the listeners of one load; load() starts it.
     */
    public class Configurator {
        private final File file;
        private final InputStream stream;
        private OnErrorListener onError;
        private OnPageErrorListener onPageError;
        private OnLoadCompleteListener onLoad;
        private int spacing;

        private Configurator(File file, InputStream stream) {
            this.file = file;
            this.stream = stream;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageError = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        // In dp between pages.
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    private File tempFile;
    // Page sizes in points; only known when the renderer works.
    private int[] pageWidths = new int[0];
    private int[] pageHeights = new int[0];
    private final SparseArray<Bitmap> rendered = new SparseArray<>();
    private int renderedWidth;
    private int spacingPx;
    private int loadCount;
    private Configurator current;
    private float lastY;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file, null);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(null, stream);
    }

    /**
     * Reads the document off the main thread (a stream may come from the network) and reports
     * on the main thread; a newer load makes an older one's result drop.
     */
    private void load(Configurator config) {
        int id = ++loadCount;
        current = config;
        close();
        spacingPx = Math.round(config.spacing * getResources().getDisplayMetrics().density);
        new Thread(() -> {
            File file = config.file;
            File copy = null;
            PdfRenderer pdf = null;
            ParcelFileDescriptor fd = null;
            int pages = 0;
            Throwable error = null;
            try {
                if (file == null) {
                    copy = File.createTempFile("pdfview", ".pdf", getContext().getCacheDir());
                    copyAndClose(config.stream, copy);
                    file = copy;
                }
                try {
                    fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                    pdf = new PdfRenderer(fd);
                    pages = pdf.getPageCount();
                } catch (Exception | LinkageError e) {
                    // No working renderer here (e.g. on a JVM); the pages are only counted.
                    pages = 0;
                }
                if (pages <= 0) {
                    closeQuietly(pdf, fd);
                    pdf = null;
                    fd = null;
                    pages = countPages(file);
                }
                if (pages <= 0) {
                    throw new IOException("No pages found in " + file.getName());
                }
            } catch (Throwable t) {
                error = t;
            }
            PdfRenderer openedPdf = pdf;
            ParcelFileDescriptor openedFd = fd;
            File openedCopy = copy;
            int pageCount = pages;
            Throwable failure = error;
            // Not View.post: that waits for the view to be attached.
            mainHandler.post(() -> {
                if (id != loadCount) {
                    closeQuietly(openedPdf, openedFd);
                    deleteQuietly(openedCopy);
                    return;
                }
                renderer = openedPdf;
                descriptor = openedFd;
                tempFile = openedCopy;
                if (failure != null) {
                    if (config.onError != null) {
                        config.onError.onError(failure);
                    }
                    return;
                }
                readPageSizes(config);
                scrollTo(0, 0);
                invalidate();
                if (config.onLoad != null) {
                    config.onLoad.loadComplete(pageCount);
                }
            });
        }, "pdfview-load").start();
    }

    private void readPageSizes(Configurator config) {
        int count = renderer == null ? 0 : renderer.getPageCount();
        pageWidths = new int[count];
        pageHeights = new int[count];
        for (int i = 0; i < count; i++) {
            try (PdfRenderer.Page page = renderer.openPage(i)) {
                pageWidths[i] = page.getWidth();
                pageHeights[i] = page.getHeight();
            } catch (Exception e) {
                if (config.onPageError != null) {
                    config.onPageError.onPageError(i, e);
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        if (renderer == null || width <= 0) {
            return;
        }
        if (width != renderedWidth) {
            clearRendered();
            renderedWidth = width;
        }
        int top = getScrollY();
        int bottom = top + getHeight();
        int y = 0;
        for (int i = 0; i < pageHeights.length; i++) {
            int height = scaledHeight(i, width);
            boolean visible = y + height > top && y < bottom;
            Bitmap bitmap = rendered.get(i);
            if (visible && bitmap == null && height > 0) {
                bitmap = renderPage(i, width, height);
            } else if (!visible && bitmap != null) {
                // Only the pages on screen are kept, so long documents don't fill the memory.
                bitmap.recycle();
                rendered.remove(i);
                bitmap = null;
            }
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, y, null);
            }
            y += height + spacingPx;
        }
    }

    private Bitmap renderPage(int index, int width, int height) {
        try (PdfRenderer.Page page = renderer.openPage(index)) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            rendered.put(index, bitmap);
            return bitmap;
        } catch (Exception e) {
            if (current != null && current.onPageError != null) {
                current.onPageError.onPageError(index, e);
            }
            return null;
        }
    }

    private int scaledHeight(int index, int width) {
        return pageWidths[index] <= 0 ? 0 : (int) ((long) pageHeights[index] * width / pageWidths[index]);
    }

    private int contentHeight() {
        int total = 0;
        for (int i = 0; i < pageHeights.length; i++) {
            total += scaledHeight(i, getWidth()) + spacingPx;
        }
        return total;
    }

    /**
     * Only one-finger drags scroll, and the scroll is clamped between the top and the end of the
     * content. There is no fling, pinch zoom or double-tap zoom, which the library has.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (renderer == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int max = Math.max(0, contentHeight() - getHeight());
            int target = Math.round(getScrollY() + lastY - event.getY());
            scrollTo(0, Math.max(0, Math.min(max, target)));
            lastY = event.getY();
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        close();
    }

    private void close() {
        clearRendered();
        closeQuietly(renderer, descriptor);
        renderer = null;
        descriptor = null;
        deleteQuietly(tempFile);
        tempFile = null;
        pageWidths = new int[0];
        pageHeights = new int[0];
    }

    private void clearRendered() {
        for (int i = 0; i < rendered.size(); i++) {
            rendered.valueAt(i).recycle();
        }
        rendered.clear();
    }

    /**
     * Counts page objects in the file; where they sit in compressed streams, the largest page
     * tree count is taken instead.
     */
    private static int countPages(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) {
            throw new IOException(file.getName() + " is not a PDF file");
        }
        int pages = 0;
        Matcher pageMatcher = Pattern.compile("/Type\\s*/Page(?![A-Za-z])").matcher(text);
        while (pageMatcher.find()) {
            pages++;
        }
        if (pages == 0) {
            Matcher countMatcher = Pattern.compile("/Type\\s*/Pages\\b[^>]*?/Count\\s+(\\d+)").matcher(text);
            while (countMatcher.find()) {
                pages = Math.max(pages, Integer.parseInt(countMatcher.group(1)));
            }
        }
        return pages;
    }

    private static void copyAndClose(InputStream in, File target) throws IOException {
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    private static void closeQuietly(PdfRenderer pdf, ParcelFileDescriptor fd) {
        try {
            if (pdf != null) {
                pdf.close();
            }
            if (fd != null) {
                fd.close();
            }
        } catch (Exception | LinkageError ignored) {
        }
    }

    private static void deleteQuietly(File file) {
        if (file != null) {
            file.delete();
        }
    }
}
