/*
 * Sends a map of string parameters as a UTF-8 form POST and returns the response body as text.
 * postForm encodes the body, writes it, and then reads the success or error stream depending on
 * the status. Any status outside 2xx becomes an IOException that carries the body. read drains a
 * stream into one UTF-8 string and closes it.
 */
package com.brasanor.tcbj.openapi.qimen.weizhi.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * HTTP 工具
 */
public class HttpUtil {

    /**
     * Both timeouts are in milliseconds: 30,000 gives 30 seconds to connect.
     */
    private static final int CONNECT_TIMEOUT = 30000;
    /**
     * 300,000 ms lets a slow peer take up to five minutes before a read times out.
     */
    private static final int READ_TIMEOUT = 300000;

    private HttpUtil() {
    }

    /**
     * 以 application/x-www-form-urlencoded (UTF-8) POST 参数，返回响应体；非2xx响应抛出 IOException。
     */
    public static String postForm(String url, Map<String, String> params) throws IOException {
        StringBuilder body = new StringBuilder();
        // Pairs follow the map's iteration order, and null values are dropped. For example, {a=1,
        // b=null, c="x y"} encodes as "a=1&c=x+y", because URLEncoder turns a space into '+'.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            // A separator goes in only once a pair has been written, so skipped leading entries
            // never leave a stray '&'.
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = conn.getResponseCode();
            // getInputStream throws on error codes, so 4xx and 5xx bodies come from
            // getErrorStream. That stream may be null, and the code then uses an empty string.
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String response = in == null ? "" : read(in);
            // A 1xx or 3xx reply is read like a success but still rejected here.
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status + " from " + url + ": " + response);
            }
            return response;
        } finally {
            // Runs in finally, so the connection is released even when the status check throws.
            conn.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            while ((n = input.read(b)) != -1) {
                buf.write(b, 0, n);
            }
            // Decoding once at the end keeps a multibyte UTF-8 character intact when it straddles
            // two 4096-byte reads.
            return new String(buf.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
