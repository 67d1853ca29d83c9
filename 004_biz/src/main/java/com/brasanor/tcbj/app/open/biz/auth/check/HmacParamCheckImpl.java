/*
 * Authenticates a request carrying an X-Yx-Signature header. It rebuilds the expected signature
 * with SignHelper and compares it with that header. The inputs are the nonce and timestamp
 * headers, the Application-Key header, that key's configured secret and, unless the mode resolves
 * to ZERO, the request parameters. Control flows check → doCheck → isValid, which calls
 * getAppSecret and extractReqParam. Secrets come from ThirdAuthProperties and are cached per key
 * in instanceSecretMap. Every failure yields an unsuccessful ResultBo with an empty message.
 */
package com.brasanor.tcbj.app.open.biz.auth.check;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.brasanor.tcbj.app.open.biz.auth.ModeTypeEnum;
import com.brasanor.tcbj.app.open.biz.auth.ResultBo;
import com.brasanor.tcbj.app.open.biz.auth.ServletDataUtils;
import com.brasanor.tcbj.app.open.biz.auth.config.ThirdAuthProperties;
import com.brasanor.tcbj.app.open.biz.auth.filter.ContentRepeatableHttpServletRequestWrapper;
import com.brasanor.tcbj.app.open.biz.auth.sign.SignHelper;
import com.brasanor.tcbj.app.open.biz.auth.sign.dto.BasicSignDto;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.springframework.http.HttpMethod;

/**
 * hash 参数鉴权校验
 */
public class HmacParamCheckImpl implements ICheck {

    /**
     * Caches the first non-blank secret seen for each key. After that, a different value in
     * properties for the same key is ignored.
     */
    private final Map<String, String> instanceSecretMap = new ConcurrentHashMap<>();
    private final SignHelper signHelper;

    @Resource
    private ThirdAuthProperties properties;

    public HmacParamCheckImpl(SignHelper signHelper) {
        this.signHelper = signHelper;
    }

    /**
     * 判断是否支持
     *
     * @param request request
     */
    @Override
    public boolean supports(HttpServletRequest request) {
        return StringUtils.isNotBlank(request.getHeader("X-Yx-Signature"));
    }

    /**
     * 校验鉴权信息
     *
     * @param request
     * @return ResultBo
     */
    @Override
    public ResultBo check(HttpServletRequest request) {
        boolean passed = doCheck(request);
        return passed ? ResultBo.successData() : ResultBo.build(false);
    }

    /**
     * 校验逻辑，封装基本判断逻辑
     *
     * @param request request
     * @return true / false
     */
    private boolean doCheck(HttpServletRequest request) {
        // Any exception thrown while extracting parameters reaches here as an
        // IllegalArgumentException and becomes a failed check. Other runtime exceptions propagate.
        try {
            return Optional.ofNullable(request.getHeader("X-Yx-Signature"))
                    .map(sign -> isValid(request, sign)).orElse(false);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * 校验逻辑，校验内部逻辑
     *
     * @param request request
     * @param sign    签名
     * @return true / false
     */
    private Boolean isValid(HttpServletRequest request, String sign) {
        String applicationKey = request.getHeader("Application-Key");
        // A missing key, or a key with no or a blank secret, fails without building a signature.
        return Optional.ofNullable(getAppSecret(applicationKey))
                .filter(StringUtils::isNotBlank)
                .map(appSecret -> {
                    BasicSignDto basicSignDto = new BasicSignDto();
                    /**
                     * 随机数
                     */
                    basicSignDto.setNonce(request.getHeader("X-Yx-Nonce"));
                    /**
                     * 时间戳
                     */
                    basicSignDto.setTimestamp(request.getHeader("X-Yx-Timestamp"));
                    basicSignDto.setAppSecret(appSecret);
                    basicSignDto.setAppKey(applicationKey);
                    /**
                     * 请求参数
                     */
                    basicSignDto.setReqParam(extractReqParam(request));
                    // The comparison is exact and case-sensitive with the header value.
                    return signHelper.sign(basicSignDto).equals(sign);
                }).orElse(false);
    }

    /**
     * 获取请求参数，根据不同的鉴权模式提取请求参数
     * 模式为0的，不提取参数，只校验身份；
     * 因此签名算法无需加入请求参数且应该返回空字符串；
     *
     * @param request 请求参数
     * @return 请求参数
     */
    private JSONObject extractReqParam(HttpServletRequest request) {
        // The model value comes from properties. ZERO, and any unknown or null model, signs with
        // an empty JSONObject.
        if (ModeTypeEnum.ZERO.equals(ModeTypeEnum.resolve(properties.getModel()))) {
            return new JSONObject();
        }
        // Wraps every extraction error as an IllegalArgumentException, including a failed cast and
        // a null method, so that doCheck turns it into false.
        try {
            return doExtractReqParam(request);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * 提取请求参数，根据不同请求方法
     *
     * @param request 请求参数
     * @return JSONObject
     * @throws IOException IOException
     */
    private JSONObject doExtractReqParam(HttpServletRequest request) throws IOException {
        // HttpMethod.resolve returns null for a method name it does not know. requireNonNull then
        // throws a NullPointerException, which ends as a failed check.
        switch (Objects.requireNonNull(HttpMethod.resolve(request.getMethod()))) {
            case GET:
            case DELETE:
                // Without a query string, GET and DELETE sign with an empty object.
                return Optional.ofNullable(request.getQueryString())
                        .map(ServletDataUtils::urlParse).orElse(new JSONObject());
            case POST:
            case PUT:
                // The request must be a ContentRepeatableHttpServletRequestWrapper, or the cast
                // fails. The body is parsed with its field order kept.
                String body = ((ContentRepeatableHttpServletRequestWrapper) request).getBody();
                return JSONObject.parseObject(body, Feature.OrderedField);
            // Any other resolved method, such as PATCH or HEAD, signs with no parameters.
            default:
                return new JSONObject();
        }
    }

    /**
     * 加载appSecret
     *
     * @param applicationKey key
     * @return secret
     */
    private String getAppSecret(String applicationKey) {
        if (applicationKey == null) {
            return null;
        }
        String secret = loadAppSecret(applicationKey);
        // Blank secrets are never cached, so an unknown key reads properties again on every
        // request.
        if (StringUtils.isNotBlank(secret)) {
            instanceSecretMap.putIfAbsent(applicationKey, secret);
        }
        return instanceSecretMap.getOrDefault(applicationKey, secret);
    }

    /**
     * 加载appSecret
     *
     * @param applicationKey
     * @return secret
     */
    private String loadAppSecret(String applicationKey) {
        // An unknown key maps to "", which isValid then rejects as blank.
        return properties.getAppKeyMap().getOrDefault(applicationKey, "");
    }

}
