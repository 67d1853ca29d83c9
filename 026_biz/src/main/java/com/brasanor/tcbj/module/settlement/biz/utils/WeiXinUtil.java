/*
 * Builds WeChat OAuth authorization URLs and calls WeChat and WeChat Work HTTP endpoints, turning
 * their JSON replies into objects. Each call method fills a URL template, either with
 * String.format or by swapping uppercase placeholder words with String.replace. It then sends the
 * URL through HttpUtil with GET or POST, logs the raw reply and parses it with fastjson. The
 * WeChat Work calls need an access token, which getQyAuthorization fetches first and callers pass
 * into the user lookup and id conversion calls. All members are static, so no state is shared
 * beyond the logger.
 */
package com.brasanor.tcbj.module.settlement.biz.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.util.HttpUtil;
import com.brasanor.util.WeiXinApi;
import com.brasanor.vo.UserInfo;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 微信操作
 */
@Component
public class WeiXinUtil {

    /**
     * Static logger shared by every method, which logs request parameters and raw reply bodies.
     */
    private static Logger logger = LoggerFactory.getLogger(WeiXinUtil.class);
    /**
     * 企业微信获取access_token请求地址
     */
    public static final String QY_WEIXIN_ACCESS_TOKEN = "https://qyapi.weixin.qq.com/cgi-bin/gettoken?corpid=CORPID&corpsecret=SECRECT";
    /**
     * 企业微信获取用户信息请求地址
     */
    public static final String QY_WEIXIN_GETUSERINFO = "https://qyapi.weixin.qq.com/cgi-bin/user/get?access_token=ACCESS_TOKEN&userid=USERID";
    /**
     * 企业微信获取用户id请求地址
     */
    public static final String QY_WEIXIN_USERINFO_URL = "https://qyapi.weixin.qq.com/cgi-bin/user/getuserinfo?access_token=ACCESS_TOKEN&code=CODE";
    /**
     * 企业微信userId转openId请求地址
     */
    public static final String QY_CONVERT_TO_OPENID_URL = "https://qyapi.weixin.qq.com/cgi-bin/user/convert_to_openid?access_token=ACCESS_TOKEN";
    /**
     * 企业微信openId转userId请求地址
     */
    public static final String QY_CONVERT_TO_USERID_URL = "https://qyapi.weixin.qq.com/cgi-bin/user/convert_to_userid?access_token=ACCESS_TOKEN";
    /**
     * access_token失效错误码
     */
    public static final String ACCESS_TOKEN_INVALID = "42001";

    /**
     * Compared as text with the reply's errcode read through getString, so a numeric errcode of 0
     * in the JSON also matches.
     */
    public static final String QY_WEIXIN_SUCCESS = "0";

    /**
     * 获取AccessToken
     */
    public static Authorization getAuthorization(String appId, String appSecret, String code) {
        // Only the app id and code are logged here, not the app secret.
        logger.info("WX getAuthorization-req==>>>{},{}", appId, code);
        String json = HttpUtil.sendGet(WeiXinApi.getOAuthTokenUrl(appId, appSecret, code));
        logger.info("WX getAuthorization==>>>{}", json);
        return JSON.parseObject(json, Authorization.class);
    }

    /**
     * Takes a finished URL, so the caller picks the endpoint and its parameters; the reply is
     * parsed the same way as in getAuthorization.
     */
    public static Authorization getMPAuthorization(String url) {
        logger.info("WX getMPAuthorization-req==>>>{}", url);
        String json = HttpUtil.sendGet(url);
        logger.info("WX getMPAuthorization==>>>{}", json);
        return JSON.parseObject(json, Authorization.class);
    }

    /**
     * 获取微信会员信息
     */
    public static UserInfo getUserInfo(String openid, String token) {
        logger.info("WX getUserInfo-req==>>>{}", openid);
        // The token goes first and the openid second when the user-info URL is built.
        final String json = HttpUtil.sendGet(WeiXinApi.getOAuthUserinfoUrl(token, openid));
        logger.info("WX getUserInfo==>>>{}", json);
        return JSON.parseObject(json, UserInfo.class);
    }

    /**
     * 获取oauth2.0的code地址
     */
    public static String getOAuthCodeUrl(String APPID, String redirectUrl, String scope, String state) {
        String redirectApi = "https://open.weixin.qq.com/connect/qrconnect?appid=%s&redirect_uri=%s" +
                "&response_type=%s&scope=%s&state=%s#wechat_redirect";
        return String.format(redirectApi, APPID, urlEnodeUTF8(redirectUrl), "code", scope, state);
    }

    /**
     * 通过浏览器获取微信授权码
     */
    public static String getBrowseOAuthCodeUrl(String APPID, String redirectUrl, String scope, String state) {
        // Unlike getOAuthCodeUrl, this uses the oauth2/authorize endpoint, writes
        // response_type=code inline and adds connect_redirect=1, so only four values are
        // formatted.
        String redirectApi = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=%s&redirect_uri=%s" +
                "&response_type=code&scope=%s&state=%s&connect_redirect=1#wechat_redirect";
        return String.format(redirectApi, APPID, urlEnodeUTF8(redirectUrl), scope, state);
    }

    /**
     * 获取企业微信oauth2.0的code地址
     */
    public static String getQyOAuthCodeUrl(String APPID, String redirectUrl, String scope, String state) {
        String redirectApi = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=%s&redirect_uri=%s" +
                "&response_type=%s&scope=%s&state=%s#wechat_redirect";
        // Same endpoint as the browser variant, but without connect_redirect.
        return String.format(redirectApi, APPID, urlEnodeUTF8(redirectUrl), "code", scope, state);
    }

    /**
     * 获取企业AccessToken
     */
    public static Authorization getQyAuthorization(String appId, String appSecret) {
        // The corp id and secret replace the placeholder words as given, without URL encoding.
        String requestUrl = QY_WEIXIN_ACCESS_TOKEN.replace("CORPID", appId).replace("SECRECT", appSecret);
        final String json = HttpUtil.sendGet(requestUrl);
        // Unlike the other calls, the reply is not logged, and no errcode check is made before
        // parsing.
        return JSON.parseObject(json, Authorization.class);
    }

    /**
     * 根据code获取企业会员信息
     */
    public static JSONObject getQyUserId(String accessToken, String code) {
        // Exchanges a one-time code for the user's identity and returns the whole reply object on
        // success.
        String requestUrl = QY_WEIXIN_USERINFO_URL.replace("ACCESS_TOKEN", accessToken).replace("CODE", code);
        final String json = HttpUtil.sendGet(requestUrl);
        logger.info("WX getQyUserId==>>>{}", json);
        JSONObject jsonObject = JSONObject.parseObject(json);
        // If errcode is absent, getString returns null and the equals test fails, so any missing
        // or non-zero errcode yields null.
        if (!QY_WEIXIN_SUCCESS.equals(jsonObject.getString("errcode"))) {
            return null;
        } else {
            return jsonObject;
        }
    }

    public static JSONObject getQyUserInfo(String accessToken, String userId) {
        // Looks up the full member record for a user id, with the same errcode rule as
        // getQyUserId.
        String requestUrl = QY_WEIXIN_GETUSERINFO.replace("ACCESS_TOKEN", accessToken).replace("USERID", userId);
        final String json = HttpUtil.sendGet(requestUrl);
        logger.info("WX QyUserInfo==>>>{}", json);
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (!QY_WEIXIN_SUCCESS.equals(jsonObject.getString("errcode"))) {
            return null;
        } else {
            return jsonObject;
        }
    }

    public static String getQyOpenId(String accessToken, String userId) {
        // The user id goes in a JSON POST body such as {"userid":"u1"}, while the token stays in
        // the query string.
        Map<String, String> map = new HashMap<>();
        map.put("userid", userId);
        String requestUrl = QY_CONVERT_TO_OPENID_URL.replace("ACCESS_TOKEN", accessToken);
        final String json = HttpUtil.sendPost(requestUrl, JSON.toJSONString(map));
        logger.info("WX getQyOpenId==>>>{}", json);
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (!QY_WEIXIN_SUCCESS.equals(jsonObject.getString("errcode"))) {
            return null;
        } else {
            return String.valueOf(jsonObject.getString("openid"));
        }
    }
    /**
     * Reverse of getQyOpenId: posts {"openid": openId} and reads userid from a successful reply.
     */
    public static String getQyUserIdByOpenId(String accessToken, String openId) {
        Map<String, String> map = new HashMap<>();
        map.put("openid", openId);
        String requestUrl = QY_CONVERT_TO_USERID_URL.replace("ACCESS_TOKEN", accessToken);
        final String json = HttpUtil.sendPost(requestUrl, JSON.toJSONString(map));
        logger.info("WX getQyUserIdByOpenId==>>>{}", json);
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (!QY_WEIXIN_SUCCESS.equals(jsonObject.getString("errcode"))) {
            return null;
        } else {
            return String.valueOf(jsonObject.getString("userid"));
        }
    }

    /**
     * Returns the input unchanged if encoding throws, so callers always get a string back; spaces
     * encode as '+'.
     */
    public static String urlEnodeUTF8(String value) {
        String result = value;
        try {
            result = URLEncoder.encode(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
