/*
 * Opens a remote file as a stream by rebuilding the configured address, credentials and file name
 * into an ftp URL for the JDK's URL handler, or reads a local directory when the address starts
 * with file:. url must not be null, and any IOException becomes a BizException with code -1 naming
 * the file.
 */
package com.brasanor.tcbj.center.settlement.biz.utils;

import com.brasanor.exceptions.BizException;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 * 从 FTP 服务器读取文件
 */
public class FtpUtil {

    private static final int TIMEOUT_MILLIS = 30000;

    /**
     * 以二进制方式打开 FTP 上的文件，调用方负责关闭返回的流。
     *
     * @param url      FTP 地址：host[:port][/目录]，可带 ftp:// 前缀；file: 开头时为本机目录
     * @param username 用户名
     * @param password 密码
     * @param fileName 文件名（在 url 的目录下）
     */
    public static InputStream getFile(String url, String username, String password, String fileName) {
        String address = url.trim();
        if (address.startsWith("file:")) {
            try {
                return new URL(address.replaceAll("/+$", "") + "/" + fileName).openStream();
            } catch (IOException e) {
                throw new BizException("-1", "FTP 文件获取失败：" + fileName + "，" + e.getMessage());
            }
        }
        if (address.startsWith("ftp://")) {
            // The prefix is dropped so it is not doubled when the URL is rebuilt below, and
            // trailing slashes go so the file name joins with exactly one.
            address = address.substring("ftp://".length());
        }
        while (address.endsWith("/")) {
            address = address.substring(0, address.length() - 1);
        }
        StringBuilder sb = new StringBuilder("ftp://");
        if (username != null && !username.isEmpty()) {
            sb.append(encode(username));
            if (password != null) {
                sb.append(':').append(encode(password));
            }
            sb.append('@');
        }
        // ;type=i requests a binary transfer, so the file's bytes arrive unchanged.
        sb.append(address).append('/').append(fileName).append(";type=i");
        try {
            URLConnection connection = new URL(sb.toString()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            return connection.getInputStream();
        } catch (IOException e) {
            throw new BizException("-1", "FTP 文件获取失败：" + fileName + "，" + e.getMessage());
        }
    }

    private static String encode(String value) {
        try {
            // URLEncoder turns a space into + and a real + into %2B, so replacing + afterwards
            // touches only spaces: a b+c becomes a%20b%2Bc.
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
