/*
 * Built from a JztSignHelper and JztApiProperties, it reads the key pair on every call, so
 * property changes apply to the next token.
 */
package com.brasanor.tcbj.app.open.biz.jzt;

import org.apache.commons.lang3.StringUtils;

/**
 * 生成九州通请求 token：appKey:时间戳(秒):签名，签名内容为 路径+请求体+时间戳。
 * 未配置 appKey 或密钥时返回 null，请求不签名。
 */
public class JztRequestSigner {

    private final JztSignHelper signHelper;

    private final JztApiProperties properties;

    public JztRequestSigner(JztSignHelper signHelper, JztApiProperties properties) {
        this.signHelper = signHelper;
        this.properties = properties;
    }

    public String buildToken(String path, String body) {
        if (StringUtils.isAnyBlank(properties.getAppKey(), properties.getAppSecret())) {
            return null;
        }
        // Epoch seconds by integer division; the same string is both signed and sent.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // Null path or body become empty, e.g. path /p, body {} and timestamp 100 sign the text
        // /p{}100.
        String sign = signHelper.sign(properties.getAppSecret(), StringUtils.defaultString(path) + StringUtils.defaultString(body) + timestamp);
        return properties.getAppKey() + ":" + timestamp + ":" + sign;
    }
}
