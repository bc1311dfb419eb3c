package com.welteno.photovault.documentViewr;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Shows the text file at extra "file" in the WebView as plain text: the content is escaped, so
 * markup in it is shown, never run. A file that cannot be read closes the screen with a message.
 */
public class TextViewer extends WebViewBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder text = new StringBuilder();
        String path = getIntent().getStringExtra("file");
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(path == null ? "" : path), StandardCharsets.UTF_8))) {
            char[] buffer = new char[8192];
            int read;
            while ((read = reader.read(buffer)) != -1) text.append(buffer, 0, read);
        } catch (IOException e) {
            Toast.makeText(this, "Cannot open this file", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        String html = "<html><body><pre style=\"white-space:pre-wrap;word-wrap:break-word;margin:8px\">"
                + TextUtils.htmlEncode(text.toString()) + "</pre></body></html>";
        wv.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
