/*
 * Logs a user into the identity platform by user name alone, sending one configured password for
 * every user, then signs a second token locally and caches it. login fixes the request context to
 * tenant 1 and instance 2 and calls the SSO login. On a zero result code it builds a claims map
 * from the same ids, the user name and the returned user id. TokenUtil signs that map with the
 * configured key and lifetime, and cacheToken stores the result under the key from getTokenKey.
 * The caller receives the SSO reply, not the locally signed token.
 */
package com.brasanor.tcbj.portal.svr.service.impl.identity;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.TokenUtil;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.portal.svr.service.identity.TokenVerificationPortalService;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.identity.api.ITokenApi;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.SsoRespDto;
import com.google.common.collect.Sets;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.Base64Utils;

@Service
public class TokenVerificationPortalServiceImpl implements TokenVerificationPortalService {

    private static final Logger log = LoggerFactory.getLogger(TokenVerificationPortalServiceImpl.class);

    /**
     * Shared password sent with every user name; it is Base64-encoded before it is sent.
     */
    @Value("${user.password}")
    private String password;

    @Value("${token.secretKey}")
    private String tokenSecretKey;
    /**
     * Lifetime kept as text and used three ways: as the SSO validity, as the TokenUtil expiry and
     * as the cache expiry. A non-numeric value fails the login.
     */
    @Value("${token.validTime}")
    private String tokenValidTime;
    @Resource
    private ITokenApi tokenApi;
    @Autowired
    private ICacheService cacheService; // cache客户端

    @Override
    public SsoRespDto login(String userName) {
        try {
            // These must be set before ssoLogin so the call carries tenant 1 and instance 2; the
            // claims map below repeats the same values as integers.
            ServiceContext.getContext().set("yes.req.tenantId", "1");
            ServiceContext.getContext().set("yes.req.instanceId", "2");

            UserLoginReqDto userLoginReqDto = new UserLoginReqDto();
            // Padding is stripped after encoding, so a password of 4 UTF-8 bytes encodes to 8
            // characters ending in "==" and is sent as 6.
            userLoginReqDto.setPassword(Base64Utils.encodeToString(password.getBytes(StandardCharsets.UTF_8)).replace("=", ""));
            userLoginReqDto.setUserName(userName);
            userLoginReqDto.setLoginType(1);
            userLoginReqDto.setTokenValidTime(Integer.valueOf(tokenValidTime));
            RestResponse<SsoRespDto> ssoRespDtoRestResponse = tokenApi.ssoLogin(userLoginReqDto);
            log.info("返回的token结果码:{}, 信息:{}", ssoRespDtoRestResponse.getResultCode(), ssoRespDtoRestResponse.getResultMsg());
            // A null result code also throws here and, like every other failure, ends in the catch
            // below.
            if (!ssoRespDtoRestResponse.getResultCode().equals("0")) {
                throw new BizException("获取token报错," + ssoRespDtoRestResponse.getResultMsg());
            }
            SsoRespDto data = ssoRespDtoRestResponse.getData();
            if (data == null) {
                log.info("登入失败");
                throw new BizException("登陆失败");
            }
            int expirySeconds = Integer.parseInt(tokenValidTime);
            final Map<String, Object> userTokenMap = new HashMap<>();
            userTokenMap.put("instanceId", 2);
            userTokenMap.put("tenantId", 1);
            userTokenMap.put("loginName", userName);
            userTokenMap.put("id", data.getUserId());
            // For user name u1 and user id 42, the signed claims are instanceId 2, tenantId 1,
            // loginName u1 and id 42.
            String token = TokenUtil.generate(tokenSecretKey, expirySeconds, userTokenMap);
            log.info("token已生成, userName:{}", userName);
            cacheToken(userLoginReqDto, getTokenKey(userTokenMap), token, expirySeconds);
            return data;
        } catch (Exception e) {
            log.info("获取token失败:{}", e);
            throw new BizException("获取token失败");
        }
    }

    /**
     * 获取缓存中token的key
     */
    private String getTokenKey(Map<String, Object> map) {
        // The key is "token#" plus the user id, for example "token#42"; a missing id gives
        // "token#null".
        String key = "token#" + map.get("id");
        return key;
    }

    /**
     * 缓存Token信息
     */
    private void cacheToken(UserLoginReqDto userLoginReqDto, String tokenKey, String token, int expirySeconds) {

        // A non-blank login source is appended, so id 42 with source web is cached under
        // "token#42-web"; otherwise the plain key is used.
        if (StringUtils.isNotBlank(userLoginReqDto.getLoginSource())) {
            this.cacheService.setCache(tokenKey + "-" + userLoginReqDto.getLoginSource(), token, expirySeconds);
        } else {
            this.cacheService.setCache(tokenKey, token, expirySeconds);
        }
        // With a non-blank app key, the token string itself also becomes a cache key that maps to
        // a one-element set holding that app key, with the same expiry.
        if (StringUtils.isNotBlank(userLoginReqDto.getAppKey())) {
            this.cacheService.setCache(token, Sets.newHashSet(userLoginReqDto.getAppKey()), expirySeconds);
        }

    }

}
