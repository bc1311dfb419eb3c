package com.welteno.photovault.documentViewr;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * Shows the document at extra "file". With extra "isPDF" each page is rendered by PdfRenderer on a
 * background thread into a PNG, and the pages are shown one under another in the WebView; any
 * other file is handed to the WebView as it is. A PDF that cannot be read closes the screen with a
 * message.
 */
public class DOCViewer extends WebViewBaseActivity {
    private static final int PAGE_WIDTH_PX = 1080;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("file");
        final File file = new File(path == null ? "" : path);
        if (!getIntent().getBooleanExtra("isPDF", false)) {
            wv.loadUrl(Uri.fromFile(file).toString());
            return;
        }
        new Thread(() -> {
            String html = null;
            try {
                html = renderPages(file);
            } catch (Throwable e) {
                // Errors too: a renderer that cannot run here must still end in the message.
                Log.e("DOCViewer", "cannot render " + file, e);
            }
            final String page = html;
            runOnUiThread(() -> {
                if (isDestroyed()) return;
                if (page == null) {
                    Toast.makeText(this, "Cannot open this PDF", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    wv.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
                }
            });
        }).start();
    }

    private static String renderPages(File file) throws IOException {
        StringBuilder html = new StringBuilder("<html><body style=\"margin:0;background:#9e9e9e\">");
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int height = Math.max(1, PAGE_WIDTH_PX * page.getHeight() / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(PAGE_WIDTH_PX, height, Bitmap.Config.ARGB_8888);
                    // Pages have no background of their own, so they are drawn on white paper.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ByteArrayOutputStream png = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
                    bitmap.recycle();
                    html.append("<img style=\"display:block;width:100%;margin-bottom:6px\" src=\"data:image/png;base64,")
                            .append(Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))
                            .append("\"/>");
                }
            }
        }
        return html.append("</body></html>").toString();
    }
}
