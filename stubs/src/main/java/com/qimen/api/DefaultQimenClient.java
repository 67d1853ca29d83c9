package com.qimen.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PropertyFilter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Qimen WMS SDK's default client (outside code, served by no registry). It posts
 * the request as JSON to the server URL its caller passes, naming the API method and the owner in
 * the query string, and reads the reply as JSON into the request's response type; the raw reply
 * text is kept as the response body.
 */
public class DefaultQimenClient implements QimenClient {

    private static final PropertyFilter SKIP_META =
            (object, name, value) -> !"apiMethodName".equals(name) && !"responseClass".equals(name);

    private final String serverUrl;
    private final String appKey;
    /**
     * The secret is kept but never read, so the URL gets no sign, timestamp or version parameter,
     * unlike the SDK's client, which signs every request with its secret.
     */
    private final String appSecret;
    private int connectTimeout = 15000;
    private int readTimeout = 30000;

    public DefaultQimenClient(String serverUrl, String appKey, String appSecret) {
        this.serverUrl = serverUrl;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    @Override
    public <T extends QimenResponse> T execute(QimenRequest<T> request) throws Exception {
        StringBuilder url = new StringBuilder(serverUrl);
        url.append(serverUrl.contains("?") ? "&" : "?");
        url.append("method=").append(encode(request.getApiMethodName()));
        url.append("&app_key=").append(encode(appKey));
        if (request.getCustomerId() != null) {
            url.append("&customerId=").append(encode(request.getCustomerId()));
        }
        byte[] payload = JSON.toJSONString(request, SKIP_META).getBytes(StandardCharsets.UTF_8);

        HttpURLConnection conn = (HttpURLConnection) new URL(url.toString()).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setConnectTimeout(connectTimeout);
        conn.setReadTimeout(readTimeout);
        conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(payload);
        }
        int status = conn.getResponseCode();
        String text;
        try (InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream()) {
            text = read(in);
        } finally {
            conn.disconnect();
        }

        T rsp = null;
        String trimmed = text == null ? "" : text.trim();
        if (trimmed.startsWith("{")) {
            rsp = JSON.parseObject(trimmed, request.getResponseClass());
        }
        if (rsp == null) {
            rsp = request.getResponseClass().getDeclaredConstructor().newInstance();
            rsp.setFlag(status < 400 ? "success" : "failure");
            rsp.setCode(String.valueOf(status));
        }
        rsp.setBody(text);
        return rsp;
    }

    private static String encode(String value) throws Exception {
        return value == null ? "" : URLEncoder.encode(value, "UTF-8");
    }

    private static String read(InputStream in) throws Exception {
        if (in == null) {
            return null;
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buf.write(chunk, 0, n);
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }
}
