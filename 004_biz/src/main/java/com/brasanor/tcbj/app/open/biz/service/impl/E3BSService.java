/*
 * Sends signed, form-encoded POST requests to one of three E3 endpoints and rejects any response
 * whose status is not a success value. e3Post picks the credentials bean for the requested system
 * and copies it into an E3Config. buildData then builds an alphabetically ordered form map with an
 * MD5 signature made by sign. post_execute sends that map to the config's service address, records
 * request and response in the transaction-track context, and hands the body to check. Any failure
 * along this path ends in a BizException.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.component.track.commons.utils.TransactionTrackContextUtils;
import com.brasanor.tcbj.app.open.biz.config.E3BS2Config;
import com.brasanor.tcbj.app.open.biz.config.E3BSConfig;
import com.brasanor.tcbj.app.open.biz.config.E3Config;
import com.brasanor.tcbj.app.open.biz.config.E3MYConfig;
import com.brasanor.tcbj.center.openapi.api.enums.ExternalSystenEnum;
import com.brasanor.tcbj.center.openapi.common.e3.dto.E3BSApiResponse;
import com.brasanor.util.DateUtil;

import java.time.Duration;
import java.time.Instant;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.DigestUtils;

/**
 * The generic argument makes the base class's injected config the E3BSConfig bean. The three beans
 * below are used by e3Post to choose credentials for each call.
 */
@Service
public class E3BSService extends ExternalClientAbstract<E3BSConfig> {

    private static final Logger logger = LoggerFactory.getLogger(E3BSService.class);

    @Resource
    private E3BSConfig e3BSConfig;
    @Resource
    private E3MYConfig e3MYConfig;
    @Resource
    private E3BS2Config e3BS2Config;

    /**
     * Returns the address unchanged, so a base-class path that goes through buildUrl skips
     * config.buildRequestUrl. post_execute here does not call buildUrl at all and uses the
     * selected config's service address directly.
     */
    @Override
    public String buildUrl(String url) {
        return url;
    }

    public void e3Post(String serviceType, Map<String, Object> jsonDate,
                       ExternalSystenEnum sysEnum) {
        logger.info("E3服务请求：{}", JSON.toJSONString(jsonDate));
        logger.info(sysEnum.getSystenName());
        // 14-digit local timestamp. The same string becomes the requestTime form field and is also
        // signed, so both always carry the same value.
        String nowDateStr = DateUtil.format(new Date(), "yyyyMMddHHmmss");
        // Placeholder instance; each branch that does not throw replaces it.
        E3Config config = new E3Config();
        switch (sysEnum) {
            case E3BS:
                // The JSON round trip copies only properties whose names match E3Config's, such as
                // key, secret, version, serviceAddress and serviceName. A property named
                // differently on the source bean arrives as null and would break signing or
                // addressing.
                config = JSON.parseObject(JSON.toJSONString(e3BSConfig), E3Config.class);
                break;
            case E3MY:
                config = JSON.parseObject(JSON.toJSONString(e3MYConfig), E3Config.class);
                break;
            case E3BS2:
                config = JSON.parseObject(JSON.toJSONString(e3BS2Config), E3Config.class);
                break;
            // Any other enum value is rejected before anything is signed or sent.
            default:
                throw new BizException("-1", "未指定对应的E3");
        }
        TreeMap<String, Object> formDate = buildData(serviceType, jsonDate, nowDateStr, config);
        // The response body is discarded. The caller learns of a failure only through the
        // BizException thrown by check.
        post_execute(config.getServiceAddress(), formDate, config);
    }

    /**
     * 校验是否请求成功并解析
     *
     * @param result
     */
    @Override
    void check(String result) {
        E3BSApiResponse response = null;
        try {
            // A body that is not valid JSON, for example an HTML error page, is wrapped into a
            // BizException that carries the raw text.
            response = JSON.parseObject(result, E3BSApiResponse.class);
        } catch (Exception e) {
            throw new BizException("请求E3响应解析异常：" + result);
        }
        // A null or empty parsed object, or a missing status, counts as a malformed reply.
        if (ObjectUtil.isEmpty(response) || ObjectUtil.isEmpty(response.getStatus())) {
            throw new BizException("请求E3响应参数有误：" + result );
        } else if (!Objects.equals(response.getStatus(), "1") && !Objects.equals(response.getStatus(), "api-success")){
            throw new BizException("请求E3失败：" + JSON.toJSONString(response));
        }
        logger.info("check响：{}", JSON.toJSONString(response));
    }

    /**
     * sign = md5(String.format("key=%s&requestTime=%s&secret=%s&version=%s&serviceType=%s&data=%s",
     * key, requestTime, secret, version, serviceType, data));
     *
     * @param serviceType 服务编码
     * @param data        具体请求参数
     * @param date        时间戳
     */
    private String sign(String serviceType, Object data, String date, E3Config config) {
        String sign = "";
        try {
            // The signed string uses this fixed field order, not the alphabetical order of the
            // form map. Reordering here changes every signature. With key K, time T, secret S,
            // version V, type Q and data {"a":1}, the text is
            // key=K&requestTime=T&secret=S&version=V&serviceType=Q&data={"a":1}.
            String context = "key=%s&requestTime=%s&secret=%s&version=%s&serviceType=%s&data=%s";
            String format = String.format(context,
                    config.getKey(), date, config.getSecret(), config.getVersion(),
                    serviceType, JSON.toJSONString(data));
            // 日志中隐藏secret
            logger.info("E3对接请求签名参数：{}", String.format(context,
                    config.getKey(), date, "******", config.getVersion(),
                    serviceType, JSON.toJSONString(data)));
            // Spring's md5DigestAsHex returns the 32-character lowercase hex MD5 of the bytes. The
            // bytes come from getBytes() in the platform default charset.
            sign = DigestUtils.md5DigestAsHex(format.getBytes());
            logger.info("E3对接请求签名：{}", sign);
        } catch (Exception e) {
            logger.error("发起E3服务请求失败：获取签名异常");
            logger.error(e.getMessage(), e);
            // The cause is logged and replaced by a BizException, so no request goes out with an
            // empty signature.
            throw new BizException("发起E3服务请求失败：获取签名异常");
        }
        return sign;
    }

    public TreeMap<String, Object> buildData(String serviceType, Map<String, Object> jsonDate,
                                             String date, E3Config config) {
        // TreeMap sorts the keys, so the form fields go out in the order data, key, requestTime,
        // secret, serviceType, sign, version.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("key", config.getKey());
        params.put("secret", config.getSecret());
        params.put("serviceType", serviceType);
        params.put("requestTime", date);
        // sign serializes jsonDate on its own, and the data field below serializes the same map
        // again. The signature covers the sent data text only while both serializations produce
        // identical strings.
        params.put("sign", sign(serviceType, jsonDate, date, config));
        params.put("data", JSON.toJSONString(jsonDate));
        params.put("version", config.getVersion());
        return params;
    }

    public String post_execute(String url, TreeMap<String, Object> data, E3Config config) {
        // 日志中隐藏secret
        TreeMap<String, Object> logData = new TreeMap<>();
        if (data != null) {
            logData.putAll(data);
            // Only the log copy is masked. The original map still carries the real secret into the
            // form below.
            logData.computeIfPresent("secret", (k, v) -> "******");
        }
        logger.info("发起POST请求E3服务：{}", JSON.toJSONString(logData));
        logger.info("请求路径：{}", url);
        HttpRequest post = HttpUtil.createPost(url).header("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        // Each entry of the sorted map becomes one form field of the url-encoded body.
        post.form(data);

        // The request is recorded in the track context before execute, so it is captured even if
        // the call throws.
        TransactionTrackContextUtils.setTrackLogRequestData("requestUrl", url);
        TransactionTrackContextUtils.setTrackLogRequestData("requestData", data);
        Instant start = Instant.now();
        HttpResponse httpResponse = post.execute();
        String body = httpResponse.body();
        // The elapsed time covers both execute and reading the body.
        Instant end = Instant.now();
        logger.info("请求" + config.getServiceName() + "响应耗时：{}，结果：{}", Duration.between(start, end).toMillis(), body);

        TransactionTrackContextUtils.setTrackLogResultData("responseStatus", httpResponse.isOk());
        TransactionTrackContextUtils.setTrackLogResultData("responseData", body);
        TransactionTrackContextUtils.setTrackLogResultData("responseCode", httpResponse.getStatus());
        // check runs only after the response status, body and code are tracked, so rejected
        // replies are still recorded. The body is returned only if check does not throw.
        this.check(body);
        return body;
    }


}
