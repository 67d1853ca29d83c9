/* Stand-in for the maker's framework: plain HTTP calls (UTF-8) returning the response body. */
package com.brasanor.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class HttpUtil {

    private static final int TIMEOUT_MILLIS = 30000;

    private HttpUtil() {
    }

    public static String sendGet(String url) {
        return send("GET", url, null);
    }

    /**
     * GET with the query string param (name=value&...) appended to the url; the characters a URL
     * may not hold (spaces, controls, non-ASCII, ...) are sent UTF-8 percent-encoded, as an HTTP
     * client does, and the rest (an %xx already there among them) as given.
     */
    public static String sendGet(String url, String param) {
        return sendGet(param == null || param.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + quote(param));
    }

    private static String quote(String text) {
        StringBuilder quoted = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            quoted.append(b > ' ' && b < 127 && "\"<>\\^`{|}".indexOf(b) < 0 ? String.valueOf((char) b) : String.format("%%%02X", b & 0xff));
        }
        return quoted.toString();
    }

    /** POST of a JSON body. */
    public static String sendPost(String url, String body) {
        return send("POST", url, body);
    }

    private static String send(String method, String url, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod(method);
            c.setConnectTimeout(TIMEOUT_MILLIS);
            c.setReadTimeout(TIMEOUT_MILLIS);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = c.getResponseCode();
            try (InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream()) {
                if (in == null) {
                    return null;
                }
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
                return new String(buf.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(method + " " + url + " failed", e);
        }
    }
}
