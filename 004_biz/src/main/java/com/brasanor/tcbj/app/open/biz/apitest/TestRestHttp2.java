/*
 * Command-line tool that reads an endpoint URL and a JSON body from a local text file, signs the
 * body and POSTs it, then prints the request and response in readable form. main runs the steps in
 * order: readConfigFromAbsolutePath yields a Config, buildFormattedPayload pretty-prints the JSON,
 * and generateSign hashes and signs a compacted copy. buildHeaders then packs the nonce, timestamp
 * and signature, and sendRequestWithFormat compacts the body again the same way before sending it.
 * Any exception from these steps lands in main's catch, which prints the message and stack trace
 * instead of rethrowing.
 */
package com.brasanor.tcbj.app.open.biz.apitest;

import cn.hutool.crypto.digest.MD5;
import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.codec.digest.HmacAlgorithms;
import org.apache.commons.codec.digest.HmacUtils;

public class TestRestHttp2 {
    // 配置文件绝对路径（根据你的文件存放位置修改，文件名必须和这里一致）
    private static final String CONFIG_ABSOLUTE_PATH = "D:\\ideaProject\\minishop\\tcbj-openapi-platform\\tcbj-openapi-platformbiz\\src\\main\\java\\com\\brasanor\\tcbj\\app\\open\\biz\\apitest\\test-request-trade-detail.txt";
    // 秘钥配置
    private static final String APPLICATION_KEY = "YOUR_APPLICATION_KEY";
    /**
     * Used both as a value inside the signed string and as the HMAC key in generateSign.
     */
    private static final String APPLICATION_SECRET = "YOUR_APPLICATION_SECRET";

    public static void main(String[] args) {
        try {
            // 1. 从绝对路径读取URL和JSON参数
            Config config = readConfigFromAbsolutePath(CONFIG_ABSOLUTE_PATH);

            // 2. 构建请求参数并格式化输出（直接使用配置文件中的JSON，无需重新排序）
            String formattedPayload = buildFormattedPayload(config.bizJson);

            // 3. 生成请求头和签名（基于压缩后的JSON生成，和传输的JSON一致）
            String nonce = UUID.randomUUID().toString();
            // The nonce and timestamp made here are passed to both generateSign and buildHeaders,
            // so the signed values and the header values always match.
            String timestamp = String.valueOf(System.currentTimeMillis());
            String signature = generateSign(formattedPayload, nonce, timestamp);
            Map<String, String> headers = buildHeaders(nonce, timestamp, signature);

            // 4. 发送请求并分析
            sendRequestWithFormat(config.url, formattedPayload, headers);

        } catch (Exception e) {
            System.err.println("===== 请求失败 =====");
            System.err.println("失败原因：" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 从绝对路径读取文件，提取URL和JSON参数（严格校验）
     *
     * @param absolutePath 配置文件绝对路径
     * @return 包含URL和JSON的对象
     * @throws IOException              文件读取失败时抛出
     * @throws IllegalArgumentException 配置格式错误时抛出
     */
    private static Config readConfigFromAbsolutePath(String absolutePath) throws IOException {
        // Only existence is checked here; a directory or an unreadable file fails later, when the
        // Scanner opens it.
        File configFile = new File(absolutePath);
        if (!configFile.exists()) {
            throw new IOException(
                    "配置文件不存在！\n" +
                            "当前路径：" + absolutePath + "\n" +
                            "检查：路径正确性、文件是否存在、文件名是否匹配"
            );
        }

        List<String> lines = new ArrayList<>();
        // try-with-resources 自动关闭流
        try (Scanner scanner = new Scanner(configFile, StandardCharsets.UTF_8.name())) {
            while (scanner.hasNextLine()) {
                // Each line is trimmed before the checks, so indented '#' lines also count as
                // comments and leading spaces never reach the JSON.
                String line = scanner.nextLine().trim();
                // 忽略空行和注释（以#开头）
                if (!line.isEmpty() && !line.startsWith("#")) {
                    lines.add(line);
                }
            }
        }

        // 提取URL和JSON，不区分行顺序
        String url = null;
        StringBuilder jsonSb = new StringBuilder();

        // Lines are sorted by prefix only: a line starting with URL= sets the address, and a later
        // one overwrites an earlier one. Every other line is appended to the JSON with no
        // separator, e.g. lines '{', '"a":1', '}' become '{"a":1}'.
        for (String line : lines) {
            if (line.startsWith("URL=")) {
                url = line.substring("URL=".length()).trim();
            } else {
                jsonSb.append(line);
            }
        }

        // 校验必填项
        if (url == null || url.trim().isEmpty()) {
            throw new IllegalArgumentException("格式错误：URL=接口地址");
        }

        // 保留JSON原始内容，仅去掉首尾空白
        String bizJson = jsonSb.toString().trim();
        // Only emptiness is checked; text that is not valid JSON gets through and fails later in
        // buildFormattedPayload's parse.
        if (bizJson.isEmpty()) {
            throw new IllegalArgumentException("格式错误：未配置JSON参数");
        }

        return new Config(url, bizJson);
    }

    /**
     * 构建并格式化请求JSON（不修改原始键值对顺序）
     */
    private static String buildFormattedPayload(String bizJson) {
        // 直接解析原始JSON，不排序
        JSONObject jsonObj = JSONObject.parseObject(bizJson, Feature.OrderedField);
        // 美化输出，方便查看
        return JSON.toJSONString(jsonObj, SerializerFeature.PrettyFormat,
                SerializerFeature.WriteNullStringAsEmpty);
    }

    /**
     * 生成签名（基于压缩后的JSON生成，和传输的JSON一致）
     */
    private static String generateSign(String payload, String nonce, String timestamp) {
        // 压缩JSON
        String compressedPayload = JSON.toJSONString(JSONObject.parseObject(payload));

        // 构建签名参数（按平台规则）
        Map<String, String> signMap = new TreeMap<>();
        // The TreeMap sorts keys in natural String order, and uppercase letters sort before
        // lowercase, so the joined string reads Application-Key, Application-Secret, X-Nonce,
        // X-Yx-Timestamp, md5.
        signMap.put("X-Yx-Timestamp", timestamp);
        signMap.put("X-Nonce", nonce);
        signMap.put("Application-Key", APPLICATION_KEY);
        signMap.put("Application-Secret", APPLICATION_SECRET);
        // The digest is taken over the compacted JSON, not the pretty-printed payload.
        // sendRequestWithFormat compacts with the same parse-and-serialize call on the same text,
        // so the hashed text equals the body that is sent.
        signMap.put("md5", MD5.create().digestHex16(compressedPayload));

        // 拼接签名字符串
        String signSource = signMap.entrySet().stream()
                .map(entry -> entry.getKey() + "=" + entry.getValue())
                .collect(Collectors.joining("&"));

        // HMAC-SHA256签名
        HmacUtils hmacUtils = new HmacUtils(HmacAlgorithms.HMAC_SHA_256, APPLICATION_SECRET);
        // Forces the hex signature to lowercase.
        return hmacUtils.hmacHex(signSource).toLowerCase();
    }

    /**
     * 构建请求头
     */
    private static Map<String, String> buildHeaders(String nonce, String timestamp, String signature) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Application-Key", APPLICATION_KEY);
        headers.put("X-Yx-Nonce", nonce);
        headers.put("X-Yx-Timestamp", timestamp);
        headers.put("X-Yx-Signature", signature);
        // Declares the body as UTF-8 JSON; the other four headers carry the key, nonce, timestamp
        // and signature computed above.
        headers.put("Content-Type", "application/json;charset=UTF-8");
        return headers;
    }

    /**
     * 发送请求并格式化展示结果
     */
    private static void sendRequestWithFormat(String url, String formattedPayload, Map<String, String> headers) {
        // 请求前信息格式化输出
        System.out.println();
        System.out.println("========================================== 【请求信息】 ============================================");
        System.out.println();
        System.out.println("接口URL：" + url);
        System.out.println("请求头：" + headers);
        System.out.println("请求体：");
        System.out.println(formattedPayload);
        System.out.println();
        System.out.println("==================================================================================================");
        System.out.println();

        // 发送请求（将格式化后的JSON压缩后发送）
        HttpResponse response = HttpUtil.createPost(url)
                .body(JSON.toJSONString(JSONObject.parseObject(formattedPayload)))
                .headerMap(headers, true)
                .timeout(30000) // 30秒超时
                .execute();

        // 格式化响应结果
        String responseBody = response.body();
        // formatJson falls back to the raw text, so a response that is not JSON is still printed.
        String formattedResponse = formatJson(responseBody);

        // 响应后信息格式化输出
        System.out.println();
        System.out.println("========================================== 【响应信息】 ==========================================");
        System.out.println();
        System.out.println("响应状态码：" + response.getStatus());
        System.out.println("响应体：");
        System.out.println(formattedResponse);
        System.out.println();
        System.out.println("==================================================================================================");
        System.out.println();

        // Closes the response once its body and status have been read.
        response.close();
    }

    /**
     * 智能格式化JSON字符串（美化输出）
     */
    private static String formatJson(String jsonStr) {
        try {
            // The first character picks the parser, '{' for an object and '[' for an array;
            // leading whitespace or any other first character returns the text unchanged.
            if (jsonStr.startsWith("{")) {
                return JSON.toJSONString(JSONObject.parseObject(jsonStr), SerializerFeature.PrettyFormat);
            } else if (jsonStr.startsWith("[")) {
                return JSON.toJSONString(JSON.parseArray(jsonStr), SerializerFeature.PrettyFormat);
            }
            return jsonStr;
        } catch (Exception e) {
            return jsonStr; // 解析失败返回原始字符串
        }
    }

    /**
     * 配置对象（存储URL和JSON）
     */
    private static class Config {
        /**
         * main reads these fields directly, which the outer class may do for a private nested
         * class.
         */
        private final String url;
        private final String bizJson;

        public Config(String url, String bizJson) {
            this.url = url;
            this.bizJson = bizJson;
        }

        public String getUrl() {
            return url;
        }

        public String getBizJson() {
            return bizJson;
        }
    }
}
