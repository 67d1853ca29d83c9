/*
 * Wraps calls to an EAS HTTP API behind static methods. A Spring-built instance copies its
 * injected config, cache and lock services into static fields at startup, so every static method
 * depends on that init having run. execute gets a token, which is cached and fetched under a
 * distributed lock when absent. It then posts the API name with the JSON-encoded parameters,
 * unwraps the envelope through EasResponseHelper, and retries once with a fresh token when the
 * reply signals an expired token. executeCommon, executeOfCancel, executeOfOther and
 * executeParseArray then read the returned result string according to each API's shape.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.component.track.commons.utils.TransactionTrackContextUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.tcbj.app.open.biz.config.EasConfig;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.EasLoginDto;
import com.brasanor.tcbj.center.openapi.api.enums.EasApiEnum;
import com.brasanor.tcbj.center.openapi.common.eas.dto.EASResultResponse;
import com.brasanor.tcbj.center.openapi.common.eas.dto.EASResultsResponse;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.time.Duration;
import java.time.Instant;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 调用EAS工具类
 * * order = 1 值越小优先级越高
 * </p>
 *
 */
@Order(1)
@Component
public class EasClient {

    private static final Logger log = LoggerFactory.getLogger(EasClient.class);

    @Autowired
    private EasConfig easConfig;

    @Resource
    private ICacheService cacheService;

    @Resource
    private ILockService lockService;

    private static ILockService LOCK_SERVICE;

    private static EasClient easClient;

    private static EasConfig EAS_CONFIG;

    private static ICacheService CACHE_SERVICE;

    /**
     * Cache key for the shared login token, read by buildToken and cleared by retryTokenCommon and
     * refreshToken.
     */
    public static final String EAS_TOKEN_KEY = "external:eas:EAS_TOKEN_KEY";

    /**
     * token过期后提示信息
     */
    private static final String EXPIRED_TOKEN = "请重新登陆";
    /**
     * eas 自定义redis锁时需要的唯一的键
     */
    private static final String EAS_TOKEN_REDIS_LOCK_KEY = "EAS_TOKEN_REDIS_LOCK_KEY";

    /**
     * Copies the injected beans into static fields so the static methods can reach them; static
     * calls made before this runs see null fields.
     */
    @PostConstruct
    public void init() {
        easClient = new EasClient();
        EAS_CONFIG = easConfig;
        CACHE_SERVICE = cacheService;
        LOCK_SERVICE = lockService;
    }

    /**
     * 调用EAS接口并解析返回数组结果中data为数组 中的第一条数据
     *
     * @param param      传递给EAS的参数
     * @param easApiEnum 调用的枚举类
     * @param tClass     data要解析成为的类
     * @return T
     */
    public static <T> T executeParseArray(Map<String, Object> param, EasApiEnum easApiEnum, Class<T> tClass) {
        // data is the results string of an ok reply, or of a duplicate-import reply, and is
        // expected to be a JSON array; only its first element is returned and any later ones are
        // ignored.
        String data = EasClient.executeOfOther(param, easApiEnum);
        List<T> list = JSONObject.parseArray(data, tClass);
        if (CollectionUtil.isEmpty(list)) {
            //result处理不当也归类到 系统异常
            throw new BizException("返回结果为空");
        }
        return list.get(0);
    }

    /**
     * 调用EAS接口，并根据EAS返回的结果自动解析并返回需要的值
     * <p>
     * 取消订单、订单审核接口的结果按EASResultsResponse数组解析，其余接口按EASResultResponse解析
     */
    public static String executeCommon(Map<String, Object> param, EasApiEnum easApiEnum) {
        // Routing compares API links rather than enum identity, so any constant sharing the link
        // of CANCEL_ORDER or ORDER_AUDIT also takes the array-parsing path.
        if (EasApiEnum.CANCEL_ORDER.getApiLink().equals(easApiEnum.getApiLink())
                || EasApiEnum.ORDER_AUDIT.getApiLink().equals(easApiEnum.getApiLink())) {
            return EasClient.executeOfCancel(param, easApiEnum);
        } else {
            return EasClient.executeOfOther(param, easApiEnum);
        }
    }

    /**
     * Expects the result to be a JSON array of EASResultsResponse and looks only at the first
     * entry. A blank message throws with the raw text, a message equal to fail in any letter case
     * throws with that entry's note, and any other message is returned as the success text.
     */
    public static String executeOfCancel(Map<String, Object> param, EasApiEnum easApiEnum) {
        String data = EasClient.execute(param, easApiEnum);

        List<EASResultsResponse> resultList = JSONObject.parseArray(data, EASResultsResponse.class);

        if (CollectionUtil.isEmpty(resultList) || StringUtils.isBlank(resultList.get(0).getMessage())) {
            //有可能返回的是异常，优先判断异常并抛出
            throw new BizException(data);
        }

        if (resultList.get(0).getMessage().toLowerCase().equals("fail")) {
            String msg = resultList.get(0).getNote();
            throw new BizException(msg);
        }
        //业务成功返回信息
        return resultList.get(0).getMessage();
    }

    /**
     * Expects the result to be a single EASResultResponse object, and a head of ok in any letter
     * case returns its results string. Otherwise the results are checked for an already-imported
     * reply, which is turned into a success, and anything else throws with the raw text.
     */
    public static String executeOfOther(Map<String, Object> param, EasApiEnum easApiEnum) {
        String data = EasClient.execute(param, easApiEnum);

        EASResultResponse resultResponse = JSON.parseObject(data, EASResultResponse.class);

        //业务成功
        if (!ObjectUtil.isEmpty(resultResponse) && "ok".equalsIgnoreCase(resultResponse.getHead())) {
            return resultResponse.getResults();
        }

        // 处理重复导入 的返回结果 用于转换为 成功
        String repeatResult = ObjectUtil.isEmpty(resultResponse) ? null : parseRepeat(resultResponse.getResults());
        if (StringUtils.isNotBlank(repeatResult)) {
            return repeatResult;
        }
        //result处理不当也归类到 系统异常
        throw new BizException("EAS服务端异常，result结果异常：" + data);
    }

    /**
     * 用于判断是否是重复结果
     *
     * @param data 接口返回结果（字符串）
     * @return String 重复单据的结果，非重复时为null
     */
    private static String parseRepeat(String data) {
        // Only text containing the already-imported phrase is parsed. It is read as an array, the
        // first entry's note is itself parsed as an EASResultResponse, and that inner results
        // string is returned. Other text returns null; a parse failure is logged and rethrown as a
        // BizException with code -1 and the raw data.
        log.info("解析异常信息，判断是否为已存在单据：{}", data);
        try {
            if (StringUtils.isNotBlank(data) && data.contains("已经导入，不需要重复导入")) {
                List<EASResultsResponse> resultsResponses = JSONObject.parseArray(data, EASResultsResponse.class);
                if (CollectionUtil.isNotEmpty(resultsResponses) && StringUtils.isNotBlank(resultsResponses.get(0).getNote())) {
                    //判断重复逻辑
                    EASResultResponse resultResponse = JSON.parseObject(resultsResponses.get(0).getNote(), EASResultResponse.class);
                    log.info("重复导入：{}", resultResponse.getResults());
                    return resultResponse.getResults();
                }
            }
            return null;
        } catch (Exception e) {
            log.error("解析重复单据异常：{}", e.getMessage());
            log.error(e.getMessage(), e);
            throw new BizException("-1", "解析重复单据异常：" + data);
        }
    }

    /**
     * 调用EAS接口的方法，通过 post请求发起请求，并自动构建EAS要求的公共参数
     * * {@link EasClient#executeCommon(Map, EasApiEnum)}
     * * {@link EasClient#executeParseArray(Map, EasApiEnum, Class)}  :只要提取result结果
     */
    public static String execute(Map<String, Object> param, EasApiEnum easApiEnum) {
        //登录获取公共token
        String token = buildEasCommonToken();
        // The token travels in the query string, while the body built below carries api and data.
        String url = EAS_CONFIG.getUrl() + "/api?token=" + token;
        HttpRequest post = cn.hutool.http.HttpUtil.createPost(url);
        //body的参数：param转为json字符串后放入data数组
        HashMap<String, Object> bodyMap = Maps.newHashMap();
        bodyMap.put("api", easApiEnum.getApiLink());
        // The parameters are serialized to a JSON string and wrapped in a one-element list. So
        // {a:1} is sent as an array holding the string {"a":1}, not as a nested object.
        bodyMap.put("data", Lists.newArrayList(JSON.toJSONString(param)));
        String bodyStr = JSON.toJSONString(bodyMap);
        post.body(bodyStr);
        //添加日志追踪
        TransactionTrackContextUtils.setTrackLogRequestData("requestUrl", url);
        TransactionTrackContextUtils.setTrackLogRequestData("requestData", bodyStr);
        // checkData returns the envelope's result field, or TOKEN_DISABLED_CODE when EAS reports
        // an expired token; other error codes throw inside it.
        String result = EasResponseHelper.checkData(execute_post(post, bodyMap));
        //EAS的token失效时返回该码，清除token后重试一次
        if (result.equals(EasResponseHelper.TOKEN_DISABLED_CODE)) {
            // Only one retry is made, so a second expired-token reply throws instead of looping.
            result = retryTokenCommon(post, bodyMap);
            if (result.equals(EasResponseHelper.TOKEN_DISABLED_CODE)) {
                throw new BizException("EAS的TOKEN已经失效");
            }
        }
        return result;
    }

    /**
     * 删除token并重新获取token后再次请求
     *
     * @return 请求结果
     */
    private static String retryTokenCommon(HttpRequest post, Map<String, Object> bodyMap) {
        log.info("TOKEN过期，清除TOKEN重新请求");
        // Deleting the cached token first forces buildEasCommonToken to log in again instead of
        // returning the stale value.
        CACHE_SERVICE.delCache(EAS_TOKEN_KEY);
        String token = buildEasCommonToken();
        String url = EAS_CONFIG.getUrl() + "/api?token=" + token;
        //post对象授权复用
        post.setUrl(url);
        return EasResponseHelper.checkData(execute_post(post, bodyMap));
    }

    /**
     * 通用post请求方法。不对外调用，外部调用  {@link EasClient#execute(Map, EasApiEnum)}
     */
    private static String execute_post(HttpRequest post, Map<String, Object> bodyMap) {
        // Sends the prepared request with the configured timeout and returns the raw body whatever
        // the HTTP status. The success flag, status and body are recorded on the transaction track
        // context, and the elapsed milliseconds are logged.
        log.info("执行EAS，API请求url:{}，参数：{}", post.getUrl(), JSON.toJSONString(bodyMap));
        Instant start = Instant.now();
        //设置请求超时时间
        post.timeout(EAS_CONFIG.getTimeout());
        HttpResponse httpResponse = post.execute();
        String body = httpResponse.body();
        Instant end = Instant.now();
        log.info("执行EAS API请求响应，请参数：{}", JSON.toJSONString(bodyMap));
        log.info("执行EAS API请求响应，耗时：{}，结果：{}", Duration.between(start, end).toMillis(), body);
        TransactionTrackContextUtils.setTrackLogResultData("responseStatus", httpResponse.isOk());
        TransactionTrackContextUtils.setTrackLogResultData("responseData", body);
        TransactionTrackContextUtils.setTrackLogResultData("responseCode", httpResponse.getStatus());
        return body;
    }


    /**
     * 根据入参
     * token:	string	非必填,如需调用授权接口，则需填写
     * user:	string	必填,	EAS系统用户账号
     * password:	string	非必填
     * authPattern	string	必填 （login：表示AD，P：表示密码）
     * dcname	string	非必填,所在组织账套
     * isEncodePwd	int	必填,是否加密密码 1：密码不加密，0：密码加密
     * language	int	必填,语言ID
     */
    public static String buildEasCommonToken() {
        // Fills the login DTO entirely from configuration and posts it to the configured base URL
        // plus /login, through buildToken, which returns the cached token when one exists.
        log.info("获取EAS服务基础Token");
        EasLoginDto dto = new EasLoginDto();
        dto.setUser(EAS_CONFIG.getUser());
        dto.setPassword(EAS_CONFIG.getPassword());
        dto.setAuthPattern(EAS_CONFIG.getAuthPattern());
        dto.setDcName(EAS_CONFIG.getDcName());
        dto.setIsEncodePwd(EAS_CONFIG.getIsEncodePwd());
        dto.setLanguage(EAS_CONFIG.getLanguage());
        String url = EAS_CONFIG.getUrl() + "/login";
        return buildToken(EAS_TOKEN_REDIS_LOCK_KEY, EAS_TOKEN_KEY, url, dto, EAS_CONFIG.getTokenTimeout());
    }


    /**
     * 获取EAS服务Token
     *
     * @param lockKey      分布式锁的key值
     * @param cacheKey     缓存的key值
     * @param url          接口地址
     * @param easLoginDto  入参
     * @param tokenTimeout 过期时间
     * @return Token Str
     */
    private static String buildToken(String lockKey, String cacheKey, String url, EasLoginDto easLoginDto, Integer tokenTimeout) {
        // Holds a distributed lock while checking the cache and, on a miss, logging in, so a
        // caller that gets the lock after another has logged in finds the cached token instead of
        // logging in again. Any exception, including failure to obtain the lock, is logged and
        // becomes a null return. The lock is released in finally whenever it was obtained.
        Mutex mutex = null;
        try {
            log.info("获取EAS服务Token：{}，{}", lockKey, cacheKey);
            //获得分布式锁
            mutex = LOCK_SERVICE.lock(EasClient.class.getSimpleName(), lockKey, 10);

            if (null == mutex) {
                throw new BizException("获取EAS服务Token失败，获取分布式锁失败");
            }
            // 先从缓存中获取，如果缓存中有值，则直接返回
            String cacheToken = CACHE_SERVICE.getCache(cacheKey, String.class);
            if (StringUtils.isNotBlank(cacheToken)) {
                log.info("读取缓存内Token");
                return cacheToken;
            }
            // 获取Token
            log.info("重新获取Token：{}，{}，{}", url, tokenTimeout, easLoginDto.getUser());

            cn.hutool.http.HttpRequest post = cn.hutool.http.HttpUtil.createPost(url);
            // The login fields are sent form-encoded, built from the DTO's bean properties.
            post.form(BeanUtil.beanToMap(easLoginDto));
            HttpResponse httpResponse = post.execute();
            String body = httpResponse.body();
            JSONObject bodyObj = JSON.parseObject(body);
            // The token sits two levels deep: the body's data field is itself a JSON string, and
            // its token field is what gets read.
            String data = bodyObj.getString("data");
            JSONObject dataObj = JSON.parseObject(data);
            log.info("重新获取Token结果：{}", dataObj.containsKey("token"));
            Object token = dataObj.get("token");
            // The token is stored under EAS_TOKEN_KEY, not cacheKey. The shown caller passes
            // EAS_TOKEN_KEY for both, so they agree, and tokenTimeout sets the entry's lifetime.
            CACHE_SERVICE.setCache(EAS_TOKEN_KEY, token, tokenTimeout);
            return Convert.toStr(token);
        } catch (Exception e) {
            log.error("获取EAS服务Token失败，程序异常：{}", e.getMessage());
            log.error(e.getMessage(), e);
            return null;
        } finally {
            if (null != mutex) {
                LOCK_SERVICE.unlock(mutex);
            }
        }
    }

    /**
     * Drops the cached token and logs in again, returning the new token, or null if the login
     * fails.
     */
    public static String refreshToken() {
        CACHE_SERVICE.delCache(EAS_TOKEN_KEY);
        return buildEasCommonToken();
    }
}
