// Stands in for the Google Drive server, which can't be reached here: a small working Drive v3
// endpoint on this machine that the real Drive client talks to. It serves files.list
// (GET drive/v3/files), multipart upload (POST upload/drive/v3/files?uploadType=multipart) and
// download (GET drive/v3/files/{id}?alt=media), keeping the files in memory while it runs.
// The app is pointed at it with the system property drive.root.url=http://127.0.0.1:<port>/ .
// By hand: java -cp <classes + dependencies> com.welteno.drivestub.LocalDriveServer [port]
// From tests: new LocalDriveServer().start(0) gives the port; stop() ends it.
package com.welteno.drivestub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

public class LocalDriveServer {
    private static final String APP_FOLDER = "appDataFolder";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final class StoredFile {
        String kind = "drive#file", id, name, mimeType;
        List<String> parents;
        transient byte[] data;
    }

    /**
     * Files live only in this map and are lost when the process ends, whereas Drive keeps them.
     */
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private HttpServer server;

    /** Starts on 127.0.0.1:[port] (0 picks a free one) and returns the port in use. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/drive/v3/files", this::handleFiles);
        server.createContext("/upload/drive/v3/files", this::handleUpload);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() { server.stop(0); }

    public static void main(String[] args) throws IOException {
        int port = new LocalDriveServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Local Drive server: drive.root.url=http://127.0.0.1:" + port + "/");
    }

    private void handleFiles(HttpExchange ex) throws IOException {
        String rest = ex.getRequestURI().getPath().substring("/drive/v3/files".length());
        Map<String, String> query = query(ex);
        // Only GET is answered on this path and anything else gets 405, while the Drive API also
        // takes PATCH to update a file and DELETE to remove one.
        if (!ex.getRequestMethod().equals("GET")) { error(ex, 405, "Method not allowed"); return; }
        if (rest.isEmpty() || rest.equals("/")) { list(ex, query); return; }
        StoredFile f;
        synchronized (files) { f = files.get(rest.substring(1)); }
        if (f == null) { error(ex, 404, "File not found: " + rest.substring(1)); return; }
        if ("media".equals(query.get("alt"))) {
            ex.getResponseHeaders().set("Content-Type", f.mimeType);
            // The client downloads in chunks, asking for "Range: bytes=<first>-<last>".
            String range = ex.getRequestHeaders().getFirst("Range");
            if (range == null || !range.startsWith("bytes=") || f.data.length == 0) { send(ex, 200, f.data); return; }
            String[] ends = range.substring(6).split("-", 2);
            int first = Integer.parseInt(ends[0]);
            int last = ends[1].isEmpty() ? f.data.length - 1 : (int) Math.min(Long.parseLong(ends[1]), f.data.length - 1);
            if (first > last) { error(ex, 416, "Requested range not satisfiable"); return; }
            ex.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + f.data.length);
            send(ex, 206, Arrays.copyOfRange(f.data, first, last + 1));
        } else {
            json(ex, GSON.toJson(f));
        }
    }

    /** files.list over one space ("drive" or "appDataFolder"), pageToken being the offset to go on from. */
    private void list(HttpExchange ex, Map<String, String> query) throws IOException {
        // Drive's files.list takes a q search query, but here any q gives 400. The fields
        // parameter is ignored on every request, where Drive uses it to choose the returned
        // properties.
        if (query.containsKey("q")) { error(ex, 400, "q is not supported by the local Drive server"); return; }
        List<String> spaces = Arrays.asList(query.getOrDefault("spaces", "drive").split(","));
        int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "100"));
        // pageToken is read here as a plain offset into the list, while Drive's page tokens are
        // opaque strings.
        int from = Integer.parseInt(query.getOrDefault("pageToken", "0"));
        List<StoredFile> inSpace = new ArrayList<>();
        synchronized (files) {
            for (StoredFile f : files.values()) {
                if (spaces.contains(f.parents.contains(APP_FOLDER) ? APP_FOLDER : "drive")) inSpace.add(f);
            }
        }
        int to = Math.min(inSpace.size(), from + pageSize);
        JsonObject page = new JsonObject();
        page.addProperty("kind", "drive#fileList");
        if (to < inSpace.size()) page.addProperty("nextPageToken", String.valueOf(to));
        page.add("files", GSON.toJsonTree(inSpace.subList(Math.min(from, to), to)));
        json(ex, page.toString());
    }

    /** files.create with uploadType=multipart: a multipart/related body of JSON metadata, then the content. */
    private void handleUpload(HttpExchange ex) throws IOException {
        // Drive also accepts uploadType=media and uploadType=resumable, but this stub accepts only
        // multipart.
        if (!ex.getRequestMethod().equals("POST") || !"multipart".equals(query(ex).get("uploadType"))) {
            error(ex, 400, "Only POST with uploadType=multipart is supported by the local Drive server");
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        InputStream in = ex.getRequestBody();
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
        byte[] body = readAll(in);
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) { error(ex, 400, "Missing multipart boundary"); return; }
        byte[] delim = ("--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        List<String> headers = new ArrayList<>();
        List<byte[]> contents = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0 && pos + delim.length + 2 <= body.length && body[pos + delim.length] != '-') {
            int start = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos) + 4;
            int next = indexOf(body, delim, start);
            if (start < 4 || next < 0) break;
            headers.add(new String(body, pos + delim.length, start - pos - delim.length, StandardCharsets.ISO_8859_1));
            contents.add(Arrays.copyOfRange(body, start, next - 2)); // drop the CRLF before the delimiter
            pos = next;
        }
        if (contents.size() != 2) { error(ex, 400, "Expected metadata and media parts"); return; }
        StoredFile f = GSON.fromJson(new String(contents.get(0), StandardCharsets.UTF_8), StoredFile.class);
        f.kind = "drive#file";
        f.id = UUID.randomUUID().toString().replace("-", "");
        if (f.name == null) f.name = "Untitled";
        if (f.parents == null) f.parents = new ArrayList<>();
        if (f.mimeType == null) f.mimeType = partType(headers.get(1));
        f.data = contents.get(1);
        synchronized (files) { files.put(f.id, f); }
        json(ex, GSON.toJson(f));
    }

    private static String partType(String headers) {
        for (String line : headers.split("\r\n")) {
            if (line.toLowerCase().startsWith("content-type:")) return line.substring(13).trim();
        }
        return "application/octet-stream";
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> map = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void json(HttpExchange ex, String body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        send(ex, 200, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void error(HttpExchange ex, int code, String message) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        String body = "{\"error\":{\"code\":" + code + ",\"message\":" + GSON.toJson(message) + "}}";
        send(ex, code, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }
}
