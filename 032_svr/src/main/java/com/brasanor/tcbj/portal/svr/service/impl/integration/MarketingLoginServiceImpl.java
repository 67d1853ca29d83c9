/*
 * Logs a user into the marketing service and, if that succeeds, into the identity platform, then
 * returns the platform token. The request DTO is posted to the configured URL as is, and only the
 * msg field of the reply is checked. The platform login then uses the identifier alone with its
 * own configured password, so the credential goes only to the marketing service.
 */
package com.brasanor.tcbj.portal.svr.service.impl.integration;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.portal.svr.dto.request.LoginRequestDto;
import com.brasanor.tcbj.portal.svr.service.impl.identity.TokenVerificationPortalServiceImpl;
import com.brasanor.tcbj.portal.svr.service.integration.MarketingLoginService;
import com.brasanor.yundt.cube.center.identity.api.dto.response.SsoRespDto;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class MarketingLoginServiceImpl implements MarketingLoginService {


    @Resource
    private RestTemplate restTemplate;

    @Resource
    private TokenVerificationPortalServiceImpl tokenVerificationPortalService;

    @Value("${marketing.login.url}")
    private String loginUrl;

    @Override
    public String login(LoginRequestDto loginRequestDto) {

        String credential = loginRequestDto.getCredential();

        String identifier = loginRequestDto.getIdentifier();

        // Both values must be non-blank before any remote call is made.
        if (StringUtils.isBlank(credential) || StringUtils.isBlank(identifier)) {
            throw new BizException("用户名或密码不能为空");
        }

        String response = restTemplate.postForObject(loginUrl, loginRequestDto, String.class);

        JSONObject jsonObject = JSON.parseObject(response);

        String msg = (String) jsonObject.get("msg");

        // Success is judged only by an exact match of msg with the success text. The constant is
        // on the left, so a missing msg counts as failure.
        if(!"请求成功".equals(msg)) {
            throw new BizException("登陆营销云失败");
        }

        // The identifier becomes the platform user name; any failure inside surfaces as that
        // service's generic BizException.
        SsoRespDto login = tokenVerificationPortalService.login(identifier);

        if(login == null) {
            throw new BizException("登入业务中台失败");
        }

        String token = login.getToken();

        return token;
    }
}
