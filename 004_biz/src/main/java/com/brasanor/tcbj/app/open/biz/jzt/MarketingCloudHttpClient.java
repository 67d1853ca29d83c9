/*
 * Obtains and caches an access token from a configured auth endpoint and uses it to query product
 * stock, converting the upstream reply into a JztThirdStockQueryApiResp. queryProdsStocks calls
 * getValidToken, which returns the cached token while the clock is before expiry minus a refresh
 * buffer, and otherwise calls refreshToken. refreshToken re-checks under refreshLock before
 * calling the auth endpoint. cachedToken and tokenExpireMs are shared by all threads; every failed
 * refresh clears both so the next call retries. queryProdsStocks does not throw, and reports
 * failures through code 401, code 500 or the upstream code.
 */
package com.brasanor.tcbj.app.open.biz.jzt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.app.open.biz.jzt.dto.MarketingCloudAuthRespDto;
import com.brasanor.tcbj.app.open.biz.jzt.dto.MarketingCloudStockQueryReqDto;
import com.brasanor.tcbj.app.open.biz.jzt.dto.MarketingCloudStockQueryRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztStockRowDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztThirdStockQueryApiResp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 营销云 HTTP 调用封装。
 * <p>包含 token 生命周期管理（获取、缓存、线程安全刷新）与库存查询。</p>
 */
@Component
public class MarketingCloudHttpClient {

    private static final Logger log = LoggerFactory.getLogger(MarketingCloudHttpClient.class);

    @Resource
    private MarketingCloudApiProperties properties;

    @Resource(name = "marketingCloudRestTemplate")
    private RestTemplate restTemplate;

    /**
     * Volatile so lock-free reads in getValidToken see writes made inside refreshToken; both
     * fields are only written while holding refreshLock.
     */
    private volatile String cachedToken;
    private volatile long tokenExpireMs;
    private final Object refreshLock = new Object();

    /**
     * 获取可用 token，缓存未过期直接返回，过期则刷新。
     *
     * @return token 值，获取失败返回 null
     */
    public String getValidToken() {
        // Early refresh: with a buffer of 60 seconds and expiry at E ms, the cached token is
        // returned only while now < E - 60000; after that every caller goes to refreshToken.
        if (StringUtils.isNotBlank(cachedToken)
                && System.currentTimeMillis() < tokenExpireMs - properties.getRefreshBufferSeconds() * 1000L) {
            return cachedToken;
        }
        String newToken = refreshToken();
        // After a refresh the check uses the real expiry without the buffer, so a token with less
        // than the buffer left is still returned. If the auth reply had no expiredTime,
        // tokenExpireMs keeps its previous value, and when that is 0 (initial or after a failure)
        // null is returned.
        if (StringUtils.isNotBlank(newToken) && System.currentTimeMillis() < tokenExpireMs) {
            return newToken;
        }
        return null;
    }

    /**
     * 刷新 token（线程安全，双重检查防缓存击穿）。
     */
    private String refreshToken() {
        synchronized (refreshLock) {
            // Double check: a thread that waited for the lock finds the token another thread just
            // fetched and skips a second auth call.
            if (StringUtils.isNotBlank(cachedToken)
                    && System.currentTimeMillis() < tokenExpireMs - properties.getRefreshBufferSeconds() * 1000L) {
                return cachedToken;
            }
            try {
                String url = properties.resolveUrl(properties.getAuthUrl())
                        + "?appId=" + properties.getAppId() + "&appSecret=" + properties.getAppSecret();
                log.info("营销云刷新token");
                // The credentials travel as query parameters and the POST body is null.
                MarketingCloudAuthRespDto resp = restTemplate.postForObject(url, null, MarketingCloudAuthRespDto.class);
                log.info("营销云刷新token返回:{}", JSONObject.toJSON(resp));
                // Success is accepted if code is "200" or the success flag is true, but a
                // non-blank token is always required.
                if (resp != null && ("200".equals(resp.getCode()) || Boolean.TRUE.equals(resp.getSuccess()))
                        && resp.getData() != null && StringUtils.isNotBlank(resp.getData().getToken())) {
                    cachedToken = resp.getData().getToken();
                    // A blank expiredTime leaves tokenExpireMs unchanged; only a non-blank one is
                    // parsed.
                    if (StringUtils.isNotBlank(resp.getData().getExpiredTime())) {
                        tokenExpireMs = parseExpiredTime(resp.getData().getExpiredTime());
                    }
                    log.info("营销云token刷新成功, expiredTime:{}", resp.getData().getExpiredTime());
                    return cachedToken;
                }
                log.warn("营销云刷新token失败, code:{}, msg:{}", resp != null ? resp.getCode() : null, resp != null ? resp.getMsg() : null);
            } catch (Exception e) {
                log.error("营销云刷新token异常", e);
            }
            // Reached by every unsuccessful path, whether a bad reply or an exception; clearing
            // the cache forces the next call to try the auth endpoint again.
            cachedToken = null;
            tokenExpireMs = 0L;
            return null;
        }
    }

    /**
     * 解析营销云 expiredTime 格式：yyyy-MM-dd HH:mm:ss
     */
    private long parseExpiredTime(String expiredTime) {
        try {
            // A new SimpleDateFormat is created per call because instances are not thread-safe.
            // The text is read in the JVM default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(expiredTime);
            return date.getTime();
        } catch (ParseException e) {
            log.warn("解析营销云token过期时间失败, expiredTime:{}", expiredTime, e);
            // Returning 0 makes the just-cached token count as already expired, so getValidToken
            // returns null for it.
            return 0;
        }
    }

    /**
     * 查询商品库存（上游营销云接口）。
     *
     * @param dealerNo              经销商代码
     * @param distributorCreditCode 购买方社会统一企业代码
     * @param productNoList         商品编码列表
     * @return 接口结果，code 200 表示成功
     */
    public JztThirdStockQueryApiResp queryProdsStocks(String dealerNo, String distributorCreditCode,
                                                      List<String> productNoList) {
        // Filled in on every path and returned instead of throwing; the catch below turns any
        // exception into code 500.
        JztThirdStockQueryApiResp result = new JztThirdStockQueryApiResp();
        try {
            // 1. 获取有效 token，过期则自动刷新
            String token = getValidToken();
            // Without a token the stock endpoint is not called at all and the caller gets
            // success=false with code 401.
            if (StringUtils.isBlank(token)) {
                log.warn("营销云token不可用，无法查询库存，返回空库存");
                result.setSuccess(false);
                result.setCode(401);
                result.setMsg("营销云token不可用");
                return result;
            }

            // 2. 构建请求参数
            MarketingCloudStockQueryReqDto req = new MarketingCloudStockQueryReqDto();
            req.setDealerNo(dealerNo);
            req.setDistributorCreditCode(distributorCreditCode);
            req.setProductNoList(productNoList);

            // 3. 调用营销云库存查询接口
            String url = properties.resolveUrl(properties.getStockQueryUrl());
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_JSON);
            // The token goes into Authorization as-is, with no scheme prefix.
            headers.set("Authorization", token);
            String jsonBody = JSON.toJSONString(req);
            HttpEntity<String> entity = new HttpEntity<>(jsonBody, headers);
            log.info("营销云查询库存请求, url:{}, body:{}", url, jsonBody);

            MarketingCloudStockQueryRespDto resp = restTemplate.postForObject(url, entity, MarketingCloudStockQueryRespDto.class);
            log.info("营销云查询库存返回:{}", JSONObject.toJSON(resp));

            // 4. 组装统一返回结果
            if (resp != null && "200".equals(resp.getCode()) && Boolean.TRUE.equals(resp.getSuccess())) {
                result.setSuccess(true);
                result.setCode(200);
                result.setMsg("success");
                // A null or empty data list leaves data unset on a result that is still marked
                // successful.
                if (CollectionUtils.isNotEmpty(resp.getData())) {
                    List<JztStockRowDto> rows = resp.getData().stream()
                            .map(item -> {
                                JztStockRowDto row = new JztStockRowDto();
                                row.setTcbjProdNo(item.getProductNo());
                                // A null stockNum is reported as "0"; other values are turned into
                                // text with toString.
                                row.setStockNum(Objects.toString(item.getStockNum(), "0"));
                                return row;
                            })
                            .collect(Collectors.toList());
                    result.setData(rows);
                }
            } else {
                result.setSuccess(false);
                // A non-numeric or null upstream code makes parseInt throw, which the catch below
                // reports as code 500.
                result.setCode(resp != null ? Integer.parseInt(resp.getCode()) : 500);
                result.setMsg(resp != null ? resp.getMsg() : "营销云接口返回空");
            }
        } catch (Exception e) {
            log.error("营销云查询库存异常", e);
            result.setSuccess(false);
            result.setCode(500);
            // The exception message is appended to the returned msg, so the caller sees the cause
            // without reading the logs.
            result.setMsg("营销云查询库存异常: " + e.getMessage());
        }
        return result;
    }
}
