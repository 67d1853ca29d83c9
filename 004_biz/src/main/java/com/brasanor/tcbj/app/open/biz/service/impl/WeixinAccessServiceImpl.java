/*
 * Fetches WeChat access tokens and jsapi tickets over HTTP GET from the configured base URL,
 * caching each per appId under its own key prefix. It signs JS-SDK page URLs with SHA-1 over the
 * ticket, a random nonce, a timestamp in seconds and the URL. Signing calls the ticket lookup; on
 * a cache miss, the ticket lookup calls the token lookup unless a token is passed in. The token
 * lookup needs the appId mapped to a secret in WeixinConfig apps. All replies pass through get,
 * which turns request failures and blank bodies into BizException. Values are stored by cache,
 * whose lifetime is the reply's expires_in minus a buffer.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.tcbj.app.open.biz.config.WeixinConfig;
import com.brasanor.tcbj.app.open.biz.service.IWeixinAccessService;
import com.brasanor.tcbj.center.openapi.api.dto.response.weixin.JsApiSignatureDto;

import java.util.UUID;

import javax.annotation.Resource;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 微信公众号：access_token、jsapi_ticket 的获取（按 appId 缓存到过期前）与 JS-SDK 页面签名。
 */
@Service
public class WeixinAccessServiceImpl implements IWeixinAccessService {

    private static final Logger log = LoggerFactory.getLogger(WeixinAccessServiceImpl.class);

    /**
     * The appId is appended to each prefix, so every app keeps its own token and ticket.
     */
    private static final String TOKEN_CACHE_KEY = "WEIXIN_ACCESS_TOKEN_";
    private static final String TICKET_CACHE_KEY = "WEIXIN_JSAPI_TICKET_";
    /** 缓存比微信给的有效期提前失效的秒数 */
    private static final long EXPIRE_BUFFER_SECONDS = 300L;

    @Resource
    private WeixinConfig weixinConfig;
    @Resource
    private ICacheService cacheService;

    @Override
    public JsApiSignatureDto jsApiSinature(String url, String appId) {
        if (StringUtils.isBlank(url)) {
            throw new BizException("签名url不能为空");
        }
        // A null token lets the ticket lookup reuse the cached access token or fetch a new one.
        String ticket = getWeixinJsApiTicket(appId, null);
        // A random UUID with its hyphens removed gives a 32-character hex nonce.
        String nonceStr = UUID.randomUUID().toString().replace("-", "");
        long timestamp = System.currentTimeMillis() / 1000;
        // 签名url不含#及其后部分
        String pageUrl = url.contains("#") ? url.substring(0, url.indexOf('#')) : url;
        // Fields are in ascending name order and the values are not encoded; the page must use
        // exactly the nonce, timestamp and URL returned here, or its signature will not match.
        String plain = "jsapi_ticket=" + ticket + "&noncestr=" + nonceStr + "&timestamp=" + timestamp + "&url=" + pageUrl;
        JsApiSignatureDto dto = new JsApiSignatureDto();
        dto.setAppId(appId);
        dto.setTimestamp(timestamp);
        dto.setNonceStr(nonceStr);
        dto.setSignature(DigestUtils.sha1Hex(plain));
        dto.setUrl(pageUrl);
        return dto;
    }

    @Override
    public String getWeixinAppidToken(String appId) {
        // A blank appId skips the config lookup and fails with the same error as an unknown appId.
        String secret = StringUtils.isBlank(appId) ? null : weixinConfig.getApps().get(appId);
        if (StringUtils.isBlank(secret)) {
            throw new BizException("未配置的微信appId：" + appId);
        }
        String cached = cacheService.getCache(TOKEN_CACHE_KEY + appId, String.class);
        // A cache hit returns without any HTTP call.
        if (StringUtils.isNotBlank(cached)) {
            return cached;
        }
        JSONObject result = get(weixinConfig.getUrl() + "/cgi-bin/token?grant_type=client_credential&appid=" + appId + "&secret=" + secret);
        String token = result.getString("access_token");
        if (StringUtils.isBlank(token)) {
            // An error reply carries errmsg instead of access_token, so errmsg goes into the
            // exception.
            throw new BizException("获取微信access_token失败：" + result.getString("errmsg"));
        }
        // Example: expires_in of 7200 caches the token for 6900 seconds.
        cache(TOKEN_CACHE_KEY + appId, token, result.getLong("expires_in"));
        return token;
    }

    @Override
    public String getWeixinJsApiTicket(String appId, String reqToken) {
        if (StringUtils.isBlank(appId)) {
            throw new BizException("微信appId不能为空");
        }
        String cached = cacheService.getCache(TICKET_CACHE_KEY + appId, String.class);
        if (StringUtils.isNotBlank(cached)) {
            return cached;
        }
        // A caller-supplied token is used as given and never cached; otherwise the app's own token
        // is reused or fetched.
        String token = StringUtils.isNotBlank(reqToken) ? reqToken : getWeixinAppidToken(appId);
        JSONObject result = get(weixinConfig.getUrl() + "/cgi-bin/ticket/getticket?type=jsapi&access_token=" + token);
        String ticket = result.getString("ticket");
        // Either a non-zero errcode or a missing ticket counts as failure; getIntValue reads an
        // absent errcode as 0.
        if (result.getIntValue("errcode") != 0 || StringUtils.isBlank(ticket)) {
            throw new BizException("获取微信jsapi_ticket失败：" + result.getString("errmsg"));
        }
        // The ticket is cached under the appId even when it was fetched with a caller-supplied
        // token.
        cache(TICKET_CACHE_KEY + appId, ticket, result.getLong("expires_in"));
        return ticket;
    }

    private JSONObject get(String url) {
        String body;
        try {
            // Any client error is logged with its cause and then rethrown as a BizException
            // without that cause.
            body = cn.hutool.http.HttpUtil.get(url);
        } catch (Exception e) {
            log.error("请求微信接口失败", e);
            throw new BizException("请求微信接口失败");
        }
        log.info("微信接口返回：{}", body);
        // A blank body becomes the empty-reply error instead of being handed to the parser.
        JSONObject result = StringUtils.isBlank(body) ? null : JSON.parseObject(body);
        if (result == null) {
            throw new BizException("微信接口返回为空");
        }
        return result;
    }

    private void cache(String key, String value, Long expiresIn) {
        // Example: a missing expires_in, or one of 300 or less, leaves no positive lifetime, so
        // nothing is cached and the next call fetches again.
        long seconds = expiresIn == null ? 0L : expiresIn - EXPIRE_BUFFER_SECONDS;
        if (seconds > 0) {
            cacheService.setCache(key, value, seconds);
        }
    }
}
