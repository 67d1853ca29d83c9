/*
 * Calls the PSI service over HTTP: it fetches and caches an access token, attaches it to GET and
 * form-POST requests, and turns the JSON reply into a typed list. Each public query method gets a
 * token through getToken, sends the request through executeGet or executeForm, and parses the body
 * as PsiResponse. An error code of "98" is handled as an expired token: the cached token is
 * blanked and the request is sent once more. checkDate then accepts only code "00" and converts
 * returnObject into a List of the requested class. Tokens live in the cache inherited from the
 * superclass, keyed per app id, and each HTTP call records its URL, data, status and body in the
 * transaction track context.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.component.track.commons.utils.TransactionTrackContextUtils;
import com.brasanor.huieryun.core.util.HttpUtils;
import com.brasanor.tcbj.app.open.biz.config.PsiConfig;
import com.brasanor.tcbj.app.open.biz.service.MarketingCloudService;
import com.brasanor.tcbj.center.openapi.common.eas.dto.EASQueryBaseReqDto;
import com.brasanor.tcbj.center.openapi.common.psi.dto.PSITokenResponse;
import com.brasanor.tcbj.center.openapi.common.psi.dto.PsiResponse;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 进销存服务
 */
@Service
public class ExternalPsiService extends ExternalClientAbstract<PsiConfig> {
    private static final Logger logger = LoggerFactory.getLogger(ExternalPsiService.class);

    /**
     * Success code required by check(); the query paths in checkDate require "00" instead.
     */
    private static final String SUCCESS = "0";

    /**
     * Prefix of the token cache key; getTokenCacheKey appends "_" and an app id.
     */
    private static final String PSI_TOKEN_KEY_CACHE = "PSI_TOKEN_KEY_CACHE";

    /**
     * Supplies the service addresses, API paths and the two credential sets (query-base and
     * default) used to fetch tokens.
     */
    @Resource
    private PsiConfig psiConfig;

    @Resource
    private MarketingCloudService marketingCloudService;

    /**
     * 查询器
     */
    public <T> List<T> queryBaseExecute(EASQueryBaseReqDto reqDto, Class<T> clazz) {
        logger.info("请求查询器：{}", JSON.toJSONString(reqDto));
        // tableName is moved out of the request body into headerData, which executeForm appends to
        // the URL as a query parameter. It is nulled on reqDto so it is not serialized into
        // jsonStr, which means the caller's reqDto is changed; the log line above still shows it.
        Map<String, String> headerData = new HashMap();
        headerData.put("tableName", reqDto.getTableName());
        reqDto.setTableName(null);
        // The URL already carries "?access_token=", which is why executeForm can append headerData
        // with "&".
        String url = psiConfig.getQueryBaseServiceAddress() + psiConfig.getQueryBaseApi() + "?access_token=" +
                getToken(psiConfig.getQueryBaseServiceAddress(), psiConfig.getQueryBaseAppid(), psiConfig.getQueryBaseAppSecret());
        Map<String, Object> formData = new HashMap<>();
        // The whole DTO is sent as the single form field jsonStr; formData is round-tripped
        // through JSON into a JSONObject before posting.
        formData.put("jsonStr", reqDto);
        String result = executeForm(url, JSONObject.parseObject(JSON.toJSONString(formData)),headerData);
        PsiResponse psiResponse = JSON.parseObject(result, PsiResponse.class);
        // On "98" the cached token is blanked so getToken fetches a new one, the URL is rebuilt
        // and the same form is posted again. This happens only once: a second "98" is not retried
        // and fails in checkDate because it is not "00".
        if (ObjectUtil.isNotEmpty(psiResponse) && StringUtils.isNotBlank(psiResponse.getErrorCode())
                && psiResponse.getErrorCode().equals("98")) {
            logger.info("TOKEN失效，重新请求");
            resetTokenCache(psiConfig.getQueryBaseServiceAddress(), psiConfig.getQueryBaseAppid());
            url = psiConfig.getQueryBaseServiceAddress() + psiConfig.getQueryBaseApi() + "?access_token=" +
                    getToken(psiConfig.getQueryBaseServiceAddress(), psiConfig.getQueryBaseAppid(), psiConfig.getQueryBaseAppSecret());
            result = executeForm(url, JSONObject.parseObject(JSON.toJSONString(formData)),headerData);
            psiResponse = JSON.parseObject(result, PsiResponse.class);
        }
        return checkDate(result, psiResponse, clazz);
    }

    /**
     * post请求
     */
    public <T> List<T> executeFormPost(String baseUrl, Map<String, Object> formParams, Map<String, String> headerData, Class<T> clazz){
        // Whatever baseUrl is, the token comes from the query-base address and credentials.
        // baseUrl must carry no query string, since "?access_token=" is appended to it.
        String url = baseUrl + "?access_token=" + getToken(psiConfig.getQueryBaseServiceAddress(), psiConfig.getQueryBaseAppid(), psiConfig.getQueryBaseAppSecret());
        String result = executeForm(url, JSONObject.parseObject(JSON.toJSONString(formParams)),headerData);
        PsiResponse psiResponse = JSON.parseObject(result, PsiResponse.class);
        // Same single retry on code "98" as in queryBaseExecute.
        if (ObjectUtil.isNotEmpty(psiResponse) && StringUtils.isNotBlank(psiResponse.getErrorCode())
                && psiResponse.getErrorCode().equals("98")) {
            logger.info("TOKEN失效，重新请求");
            resetTokenCache(psiConfig.getQueryBaseServiceAddress(), psiConfig.getQueryBaseAppid());
            url = baseUrl + "?access_token=" + getToken(psiConfig.getQueryBaseServiceAddress(), psiConfig.getQueryBaseAppid(), psiConfig.getQueryBaseAppSecret());
            result = executeForm(url, JSONObject.parseObject(JSON.toJSONString(formParams)), headerData);
            psiResponse = JSON.parseObject(result, PsiResponse.class);
        }
        return checkDate(result, psiResponse, clazz);
    }

    /**
     * GET请求
     */
    public <T> List<T> queryGet(String url, Map<String, String> params, Class<T> clazz) {
        // The token is written into the caller's params map, so that map must be mutable; on retry
        // the same key is overwritten with the fresh token.
        params.put("access_token", getToken(psiConfig.getQueryBaseServiceAddress(), psiConfig.getQueryBaseAppid(), psiConfig.getQueryBaseAppSecret()));
        String result = executeGet(url, params);
        PsiResponse psiResponse = JSON.parseObject(result, PsiResponse.class);
        if (ObjectUtil.isNotEmpty(psiResponse) && StringUtils.isNotBlank(psiResponse.getErrorCode())
                && psiResponse.getErrorCode().equals("98")) {
            logger.info("TOKEN失效，重新请求");
            resetTokenCache(psiConfig.getQueryBaseServiceAddress(), psiConfig.getQueryBaseAppid());
            params.put("access_token", getToken(psiConfig.getQueryBaseServiceAddress(), psiConfig.getQueryBaseAppid(), psiConfig.getQueryBaseAppSecret()));
            result = executeGet(url, params);
            psiResponse = JSON.parseObject(result, PsiResponse.class);
        }
        return checkDate(result, psiResponse, clazz);
    }

    /**
     * Builds url?query from params, so url must not already hold a query string. Sends a GET, logs
     * the elapsed milliseconds and records request and response in the track context. The raw body
     * is returned unparsed, and the HTTP status is only recorded, not checked.
     */
    private String executeGet(String url, Map<String, String> params) {
        String paramsStr = HttpUtil.toParams(params);
        url = url + "?" + paramsStr;

        HttpRequest get = HttpUtil.createGet(url);

        logger.info("进销存服务GET请求：{}", JSON.toJSONString(params));
        logger.info("请求链接：{}", url);
        TransactionTrackContextUtils.setTrackLogRequestData("requestUrl", url);
        TransactionTrackContextUtils.setTrackLogRequestData("requestData", params);
        Instant start = Instant.now();
        HttpResponse httpResponse = get.execute();
        String body = httpResponse.body();
        Instant end = Instant.now();
        logger.info("进销存服务GET请求，请参数：{}", JSON.toJSONString(params));
        logger.info("进销存服务GET请求，耗时：{}，结果：{}", Duration.between(start, end).toMillis(), body);
        TransactionTrackContextUtils.setTrackLogResultData("responseStatus", httpResponse.isOk());
        TransactionTrackContextUtils.setTrackLogResultData("responseData", body);
        TransactionTrackContextUtils.setTrackLogResultData("responseCode", httpResponse.getStatus());
        return body;
    }

    /**
     * headerData entries are not sent as HTTP headers; they are appended to the URL as extra query
     * parameters, so url must already contain "?". For example, "...?access_token=T" with
     * {tableName: X} becomes "...?access_token=T&tableName=X".
     */
    private String executeForm(String url, JSONObject formData, Map<String, String> headerData) {
        // 判断headerData是否为空，若有值则添加到url后
        if(ObjectUtil.isNotEmpty(headerData)){
            url = url + "&" + HttpUtil.toParams(headerData);
        }
        logger.info("进销存服务Form表单提交：{}", JSON.toJSONString(formData));
        logger.info("请求链接：{}", url);
        HttpRequest post = HttpUtil.createPost(url).header("Content-Type", "application/x-www-form-urlencoded");
        post.form(formData);

        TransactionTrackContextUtils.setTrackLogRequestData("requestUrl", url);
        TransactionTrackContextUtils.setTrackLogRequestData("requestData", formData);

        Instant start = Instant.now();
        HttpResponse httpResponse = post.execute();
        String body = httpResponse.body();
        Instant end = Instant.now();
        logger.info("进销存服务Form表单提交，请参数：{}", JSON.toJSONString(formData));
        logger.info("进销存服务Form表单提交，耗时：{}，结果：{}", Duration.between(start, end).toMillis(), body);
        TransactionTrackContextUtils.setTrackLogResultData("responseStatus", httpResponse.isOk());
        TransactionTrackContextUtils.setTrackLogResultData("responseData", body);
        TransactionTrackContextUtils.setTrackLogResultData("responseCode", httpResponse.getStatus());
        return body;
    }

    /**
     * When requestVerify is on, appends a token fetched with no address or credentials. That makes
     * getToken fall back to the default appid and appSecret and to the default cache key.
     */
    @Override
    public String buildUrl(String url) {
        String urls = super.buildUrl(url);
        if(psiConfig.getRequestVerify()){
            urls = urls +"?access_token=" + getToken(null, null, null);
        }
        return urls;
    }

    /**
     * A blank serviceAddress selects the default credentials through psiConfig.buildRequestUrl. An
     * empty reply body throws BizException, and a code other than "00" fails the Assert with that
     * code and message.
     */
    private String getToken(String serviceAddress, String appId, String appSecret) {
        logger.info("PSI获取token：{}", serviceAddress);
        String url;
        if(StringUtils.isBlank(serviceAddress)){
            url = psiConfig.buildRequestUrl(psiConfig.getAccessTokenApi() + "?appId=" + psiConfig.getAppid() + "&appSecret=" + psiConfig.getAppSecret());
        }else {
            url = serviceAddress + psiConfig.getAccessTokenApi() + "?appId=" + appId + "&appSecret=" + appSecret;
        }
        // A cached non-blank token is returned without any request. The key depends on
        // serviceAddress only through its blankness, so two addresses using the same appId share
        // one cached token.
        String tokenCache = getTokenCache(getTokenCacheKey(serviceAddress, appId));
        if (StringUtils.isNotBlank(tokenCache)) {
            return tokenCache;
        }
        String result = HttpUtils.get(url);
        // 请求地址含appSecret，不写入日志
        logger.info("请求营销云服务，获取token：{}", JSONObject.toJSONString(result));
        if (ObjectUtils.isNotEmpty(result)) {
            PsiResponse rest = JSONObject.parseObject(result, PsiResponse.class);
            Assert.isTrue(rest.getErrorCode().equals("00"), rest.getErrorCode(), rest.getErrorMessage());
            // returnObject is re-serialized and parsed to read access_token. The token is cached
            // under the same key with a lifetime argument of 30 * 60.
            PSITokenResponse dto = JSONObject.parseObject(JSONObject.toJSONString(rest.getReturnObject()), PSITokenResponse.class);
            setTokenCache(getTokenCacheKey(serviceAddress, appId), dto.getAccess_token(), 30 * 60);
            return dto.getAccess_token();
        }
        throw new BizException("获取token失败");
    }

    /**
     * E.g. appId "A1" with a non-blank address gives "PSI_TOKEN_KEY_CACHE_A1"; with a blank
     * address, psiConfig's default appid replaces the argument.
     */
    private String getTokenCacheKey(String serviceAddress, String appId) {
        return PSI_TOKEN_KEY_CACHE + "_" + (StringUtils.isBlank(serviceAddress) ? psiConfig.getAppid() : appId);
    }

    /**
     * Overwrites the entry with an empty string rather than removing it; getToken treats a blank
     * value as a miss.
     */
    private void resetTokenCache(String serviceAddress, String appId) {
        setTokenCache(getTokenCacheKey(serviceAddress, appId), "", 30 * 60);
    }

    /**
     * Overrides the superclass result check: a null or empty response, one without a code, or any
     * code other than "0" raises BizException.
     */
    @Override
    void check(String result) {
        PsiResponse psiResponse = JSON.parseObject(result, PsiResponse.class);
        if (ObjectUtil.isEmpty(psiResponse) || StringUtils.isBlank(psiResponse.getErrorCode())) {
            throw new BizException("响应失败异常：" + result);
        }
        if (!psiResponse.getErrorCode().equals(SUCCESS)) {
            throw new BizException("响应失败：" + JSON.toJSONString(psiResponse));
        }
    }

    /**
     * A missing response or blank code throws with the raw body, and a code other than "00" throws
     * with the re-serialized response. An empty returnObject yields a new empty list; otherwise
     * returnObject is re-serialized and parsed as a JSON array of clazz.
     */
    private <T> List<T> checkDate(String resultStr, PsiResponse psiResponse, Class<T> clazz) {
        if (ObjectUtil.isEmpty(psiResponse) ||
                StringUtils.isBlank(psiResponse.getErrorCode())) {
            throw new BizException("请求查询器异常：" + resultStr);
        }
        if (!psiResponse.getErrorCode().equals("00")) {
            throw new BizException("请求查询器异常：" + JSON.toJSONString(psiResponse));
        }
        if (ObjectUtil.isNotEmpty(psiResponse.getReturnObject())) {
            return JSONArray.parseArray(JSON.toJSONString(psiResponse.getReturnObject()), clazz);
        }
        return new ArrayList<>();
    }
}
