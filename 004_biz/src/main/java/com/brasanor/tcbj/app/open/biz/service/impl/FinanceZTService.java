/*
 * Sends requests to the finance mid-platform's HTTP API through ExternalClientAbstract's
 * executePost and unwraps the replies. Each public executePost takes a shared lock, gets a user
 * token (fetching an app token first when needed), posts with that token in the accessToken
 * header, checks and unwraps the reply, logs the token out, and then releases the lock. Replies
 * are checked in one of two shapes. Token endpoints report a "state" string, business endpoints
 * report a boolean "status", and either kind of failure throws BizException.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.tcbj.app.open.biz.config.FinanceZTConfig;
import com.brasanor.tcbj.center.openapi.common.finance.dto.FinanceZTApiResponse;
import com.brasanor.tcbj.center.openapi.common.finance.dto.FinanceZTTokenRespDto;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FinanceZTService extends ExternalClientAbstract<FinanceZTConfig> {

    private final static Logger logger = LoggerFactory.getLogger(FinanceZTService.class);

    // 应用token redis-key
    private final static String APP_TOKEN_CACHE_KEY = "APP_TOKEN_CACHE_KEY";
    // 用户token redis-key
    private final static String USER_TOKEN_CACHE_KEY = "USER_TOKEN_CACHE_KEY";

    // 财务中台请求防重
    private static final String FINANCE_ZT_REQ_LOCK = "FINANCE_ZT_REQ_LOCK";

    // 通用check tag
    private static final String COMMON_CHECK = "COMMON_CHECK";
    // 业务check tag
    private static final String BUSINESS_CHECK = "BUSINESS_CHECK";

    @Resource
    private FinanceZTConfig financeZTConfig;

    @Resource
    private ICacheService cacheService;

    @Resource
    private ILockService lockService;

    /**
     * 业务单个请求 fastjson，T默认为FinanceZTApiResponse.data类型
     *
     * @param url        url
     * @param bodyParams body-form-data参数
     * @param tClass     映射类名
     */
    public <T> T executePost(String url, Map<String, Object> bodyParams, Class<T> tClass) {

        logger.info("请求财务中台服务接口");

        // The lock stays null if lockService.lock throws, so the finally block only unlocks a lock
        // that was actually obtained.
        Mutex lock = null;
        // Both overloads lock the same fixed key, FINANCE_ZT_REQ_LOCK, and hold it while the token
        // fetch, the business request and the logout run.
        try {
            // 加锁防重
            lock = lockService.lock(FINANCE_ZT_REQ_LOCK, FINANCE_ZT_REQ_LOCK, 10);
            // header-userToken
            Map<String, String> headParams = new HashMap<>();
            // On a cache miss this calls the login endpoint, and the app-token endpoint before it;
            // any failure there throws BizException before the business request is sent.
            headParams.put("accessToken", getUserToken());

            // 业务批量接口报文由list包裹
            Map<String, Object> body = new HashMap<>();
            // The single parameter map is wrapped in a one-element list under "data", so {"a":1}
            // is sent as {"data":[{"a":1}]}.
            body.put("data", Lists.newArrayList(bodyParams));

            // The raw reply passes through businessCheck before its data field is mapped to
            // tClass.
            T extractData = extractData(super.executePost(url, body, headParams, null), tClass, BUSINESS_CHECK);

            // Logout runs only after a successful extraction; if the check or the parsing throws,
            // this line is skipped while the finally block still releases the lock.
            logOut(headParams.get("accessToken"));
            return extractData;
        } finally {
            if (null != lock) {
                lockService.unlock(lock);
            }
        }
    }

    /**
     * 业务单个请求 fastjson，data类型不确定
     *
     * @param url           url
     * @param typeReference 映射类名
     */
    public <T> T executePost(String url, TypeReference<T> typeReference) {

        logger.info("请求财务中台服务接口");

        Mutex lock = null;
        try {
            // 加锁防重
            lock = lockService.lock(FINANCE_ZT_REQ_LOCK, FINANCE_ZT_REQ_LOCK, 10);
            // header-userToken
            Map<String, String> headParams = new HashMap<>();
            headParams.put("accessToken", getUserToken());

            // 空请求体
            Map<String, Object> body = new HashMap<>();

            // Works like the other overload but sends an empty body and parses with a
            // TypeReference, so generic targets such as a List of DTOs keep their element type.
            T extractData = extractData(super.executePost(url, body, headParams, null), typeReference, BUSINESS_CHECK);

            logOut(headParams.get("accessToken"));
            return extractData;
        } finally {
            if (null != lock) {
                lockService.unlock(lock);
            }
        }
    }

    /**
     * 获取应用令牌
     */
    private String getAppToken() {
        // A non-blank cached value is returned without contacting the server; a missing or blank
        // entry falls through to a fresh request.
        String cache = cacheService.getCache(APP_TOKEN_CACHE_KEY, String.class);
        if (StringUtils.isNotBlank(cache)) {
            logger.info("读取缓存应用令牌");
            return cache;
        }

        // 请求参数
        Map<String, Object> params = new HashMap<>();
        params.put("appId", financeZTConfig.getAppId());
        params.put("appSecuret", financeZTConfig.getAppSecuret());
        params.put("accountId", financeZTConfig.getAccountId());

        // 日志中不输出密钥
        Map<String, Object> logParams = new HashMap<>(params);
        // Only the logged copy loses appSecuret, so the log shows appId and accountId while the
        // request still carries the secret.
        logParams.remove("appSecuret");
        logger.info("请求财务中台获取应用令牌：{}", JSON.toJSONString(logParams));
        // COMMON_CHECK makes extractData run commonCheck, which throws unless state is "success";
        // the data field is then mapped to FinanceZTTokenRespDto.
        FinanceZTTokenRespDto financeZTAppTokenRespDto = extractData(
                super.executePost(financeZTConfig.getAppTokenApi(), params), FinanceZTTokenRespDto.class, COMMON_CHECK);
        logger.info("请求财务中台获取应用令牌结果：{}", financeZTAppTokenRespDto);

        // Throws when the DTO is empty or its app token is blank; the message carries errorDesc,
        // or the text "null" when the DTO itself is empty.
        exceptionForIfTrue(ObjectUtil.isEmpty(financeZTAppTokenRespDto) || StringUtils.isBlank(financeZTAppTokenRespDto.getAppToken()),
                String.format("请求财务中台获取应用令牌异常：%s",
                        ObjectUtil.isEmpty(financeZTAppTokenRespDto) ? null : financeZTAppTokenRespDto.getErrorDesc()));

        // 缓存应用令牌
        setCache(APP_TOKEN_CACHE_KEY, financeZTAppTokenRespDto.getAppToken(), financeZTAppTokenRespDto.getExpireTime());
        return financeZTAppTokenRespDto.getAppToken();
    }

    /**
     * 获取用户令牌
     */
    private String getUserToken() {
        String cache = cacheService.getCache(USER_TOKEN_CACHE_KEY, String.class);
        if (StringUtils.isNotBlank(cache)) {
            logger.info("读取缓存用户令牌");
            return cache;
        }

        // 请求参数
        Map<String, Object> params = new HashMap<>();
        params.put("user", financeZTConfig.getUser());
        // The app token is resolved only on a user-token cache miss, so the order is app token
        // first, then user login.
        params.put("apptoken", this.getAppToken());
        params.put("accountId", financeZTConfig.getAccountId());

        // 日志中不输出令牌
        Map<String, Object> logParams = new HashMap<>(params);
        // The app token is removed from the logged copy only; the request still sends it.
        logParams.remove("apptoken");
        logger.info("请求财务中台获取用户令牌：{}", JSON.toJSONString(logParams));
        FinanceZTTokenRespDto financeZTAppTokenRespDto = extractData(
                super.executePost(financeZTConfig.getLoginApi(), params), FinanceZTTokenRespDto.class, COMMON_CHECK);

        // Uses the same guard as the app-token path, but checks accessToken instead.
        exceptionForIfTrue(ObjectUtil.isEmpty(financeZTAppTokenRespDto) || StringUtils.isBlank(financeZTAppTokenRespDto.getAccessToken()),
                String.format("请求财务中台获取用户令牌异常：%s",
                        ObjectUtil.isEmpty(financeZTAppTokenRespDto) ? null : financeZTAppTokenRespDto.getErrorDesc()));
        // 缓存用户令牌
        setCache(USER_TOKEN_CACHE_KEY, financeZTAppTokenRespDto.getAccessToken(), financeZTAppTokenRespDto.getExpireTime());
        return financeZTAppTokenRespDto.getAccessToken();
    }

    /**
     * 注销登录
     */
    private void logOut(String accessToken) {
        logger.info("退出登录：{}", accessToken);
        // Logout errors are logged and swallowed, so a failed logout never replaces the business
        // result that was already extracted.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("access_token", accessToken);
            // The token goes in the body field access_token, not in the accessToken header that
            // business calls use.
            super.executePost(financeZTConfig.getLogoutApi(), map);
        } catch (Exception e) {
            logger.error("退出登录异常");
            logger.error(e.getMessage(), e);
        }

    }

    /**
     * 设置缓存（空实现）
     */
    private void setCache(String key, String value, String expireTime) {

    }

    /**
     * 代码式 检验，不使用
     */
    @Override
    void check(String result) {
    }

    /**
     * 提取结果
     */
    private <T> T extractData(String result, Class<T> tClass, String checkType) {
        // Chooses the check by checkType: COMMON_CHECK runs commonCheck, BUSINESS_CHECK runs
        // businessCheck, and a blank or any other value skips checking.
        if (StringUtils.isNotBlank(checkType)) {
            if (checkType.equals(COMMON_CHECK)) {
                this.commonCheck(result);
            } else if (checkType.equals(BUSINESS_CHECK)) {
                this.businessCheck(result);
            }
        }

        FinanceZTApiResponse apiResponse = JSON.parseObject(result, FinanceZTApiResponse.class);
        // The data field is serialised back to JSON and parsed as tClass, so
        // {"state":"success","data":{"appToken":"x"}} gives a DTO built from {"appToken":"x"}.
        return JSON.parseObject(JSON.toJSONString(apiResponse.getData()), tClass);
    }

    /**
     * 提取结果
     */
    private <T> T extractData(String result, TypeReference<T> typeReference, String checkType) {
        if (StringUtils.isNotBlank(checkType)) {
            if (checkType.equals(COMMON_CHECK)) {
                this.commonCheck(result);
            } else if (checkType.equals(BUSINESS_CHECK)) {
                this.businessCheck(result);
            }
        }

        FinanceZTApiResponse response = JSON.parseObject(result, FinanceZTApiResponse.class);
        // Parsing through the TypeReference keeps generic type arguments that a plain Class would
        // lose.
        return JSON.parseObject(JSON.toJSONString(response.getData()), typeReference);
    }

    /**
     * 通用报文检验：state：（failured/success）
     */
    private void commonCheck(String result) {
        logger.info("commonCheck：{}", result);
        logger.info("财务中台响应check：{}", JSON.toJSONString(result));
        // The reply is parsed here for checking, and extractData parses it again afterwards.
        FinanceZTApiResponse response = JSON.parseObject(result, FinanceZTApiResponse.class);
        // A reply that parses to nothing, or that has no state, throws with the original text in
        // the message.
        exceptionForIfTrue(ObjectUtil.isEmpty(response) || ObjectUtil.isEmpty(response.getState()),
                String.format("请求财务中台响应报文解析异常：%s", JSON.toJSONString(result)));
        // The comparison is exact, so any other value, including "Success", throws with errorMsg
        // and errorCode.
        exceptionForIfTrue(!response.getState().equals("success"),
                String.format("请求财务中台失败：%s，%s", response.getErrorMsg(), response.getErrorCode()));
        logger.info("财务中台响应check结果：{}", JSON.toJSONString(response));
    }

    /**
     * 业务报文校验：status：（true/false）
     */
    private void businessCheck(String result) {
        logger.info("businessCheck：{}", result);
        // Tabs and newlines are stripped from the whole text before parsing, including inside
        // string values, and the cleaned text is what error messages show.
        result = result.replace("\t", "");
        result = result.replace("\n", "");
        logger.info("财务中台响应check：{}", result);
        FinanceZTApiResponse response = JSON.parseObject(result, FinanceZTApiResponse.class);
        exceptionForIfTrue(ObjectUtil.isEmpty(response) || ObjectUtil.isEmpty(response.getStatus()),
                String.format("请求财务中台响应报文解析异常：%s", result));
        // A null status is already caught by the previous check, so the unboxing here only sees
        // true or false; false throws with errorCode and the cleaned body.
        exceptionForIfTrue(!response.getStatus(),
                String.format("请求财务中台失败：%s，%s", response.getErrorCode(), result));
        logger.info("财务中台响应check结果：{}", JSON.toJSONString(response));
    }

    /**
     * 异常
     */
    private void exceptionForIfTrue(boolean ifTrue, String msg) {
        // Every check in the class funnels through here and throws BizException with the given
        // message when the condition holds.
        if (ifTrue) {
            throw new BizException(msg);
        }
    }

}
