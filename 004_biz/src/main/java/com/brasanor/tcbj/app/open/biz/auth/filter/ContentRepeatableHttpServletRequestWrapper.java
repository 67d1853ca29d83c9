/*
 * Caches the request body so it can be read repeatedly. The constructor copies all remaining bytes
 * of the wrapped request's input stream, and every getInputStream or getReader call opens a fresh
 * in-memory stream over those bytes from the start. Build it before any other code touches the
 * underlying stream, or the copy holds only what was left.
 */
package com.brasanor.tcbj.app.open.biz.auth.filter;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.springframework.util.StreamUtils;

/**
 * 缓存请求体，使其可被多次读取。
 */
public class ContentRepeatableHttpServletRequestWrapper extends HttpServletRequestWrapper {

    private final byte[] body;

    public ContentRepeatableHttpServletRequestWrapper(HttpServletRequest request) throws IOException {
        super(request);
        this.body = StreamUtils.copyToByteArray(request.getInputStream());
    }

    /**
     * 请求体文本（UTF-8）。
     */
    public String getBody() {
        return new String(body, StandardCharsets.UTF_8);
    }

    @Override
    public ServletInputStream getInputStream() {
        final ByteArrayInputStream in = new ByteArrayInputStream(body);
        return new ServletInputStream() {
            @Override
            public boolean isFinished() {
                // The stream reports finished once no cached bytes remain to read.
                return in.available() == 0;
            }

            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void setReadListener(ReadListener readListener) {
                // Async read listeners are refused, so this wrapper serves only blocking reads.
                throw new UnsupportedOperationException();
            }

            @Override
            public int read() {
                return in.read();
            }
        };
    }

    @Override
    public BufferedReader getReader() {
        return new BufferedReader(new InputStreamReader(getInputStream(), StandardCharsets.UTF_8));
    }
}
