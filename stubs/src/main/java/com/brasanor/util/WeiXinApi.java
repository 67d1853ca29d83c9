/*
 * Stand-in for the maker's framework: WeChat OAuth URLs. The base address is the setting
 * stubs.weixin.api-base (default https://api.weixin.qq.com), read at start by WeiXinApiConfig.
 */
package com.brasanor.util;

public final class WeiXinApi {

    static volatile String apiBase = "https://api.weixin.qq.com";

    private WeiXinApi() {
    }

    public static String getOAuthTokenUrl(String appId, String appSecret, String code) {
        return apiBase + "/sns/oauth2/access_token?appid=" + appId + "&secret=" + appSecret + "&code=" + code
                + "&grant_type=authorization_code";
    }

    public static String getOAuthUserinfoUrl(String token, String openid) {
        return apiBase + "/sns/userinfo?access_token=" + token + "&openid=" + openid + "&lang=zh_CN";
    }
}
