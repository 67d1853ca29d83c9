/*
 * Checks a token by asking the marketing service to parse it, and returns the user data it
 * decodes. The token goes out as a JSON body built from TokenRequestDto. The reply is read into
 * MarketingTokenResponseDto, whose code must be "0" and whose data must be present. No state is
 * kept between calls.
 */
package com.brasanor.tcbj.portal.svr.service.impl.integration;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.portal.svr.dto.request.TokenRequestDto;
import com.brasanor.tcbj.portal.svr.dto.response.CMsg;
import com.brasanor.tcbj.portal.svr.dto.response.MarketingTokenResponseDto;
import com.brasanor.tcbj.portal.svr.dto.response.TokenVerificationResponseDto;
import com.brasanor.tcbj.portal.svr.service.integration.MarketingTokenVerificationService;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class MarketingTokenVerificationServiceImpl implements MarketingTokenVerificationService {


    private static final Logger logger = LoggerFactory.getLogger(MarketingTokenVerificationServiceImpl.class);

    @Value("${marketing.token.url}")
    private String tokenUrl;

    @Resource
    private RestTemplate restTemplate;

    @Override
    public TokenVerificationResponseDto tokenVerification(String token) {

        // Blank tokens are rejected before any remote call.
        if (StringUtils.isBlank(token)) {
            throw new BizException("传入的token不能为空");
        }
        TokenRequestDto tokenRequestDto = new TokenRequestDto();
        tokenRequestDto.setToken(token);

        HttpHeaders headers = new HttpHeaders();
        // The body is sent as JSON text, with an explicit UTF-8 content type and a JSON Accept
        // header.
        MediaType type = MediaType.parseMediaType("application/json; charset=UTF-8");

        headers.setContentType(type);
        headers.add("Accept", MediaType.APPLICATION_JSON.toString());

        String param = JSONObject.toJSONString(tokenRequestDto);

        logger.info("请求营销云的接口地址:{}", tokenUrl);

        HttpEntity<String> formEntity = new HttpEntity<>(param, headers);
        //请求营销云解析token
        String response = restTemplate.postForObject(tokenUrl, formEntity, String.class);

        // fastjson maps the reply onto the DTO, reading data as a CMsg wrapper around the decoded
        // user.
        MarketingTokenResponseDto marketingTokenResponseDto = JSON.parseObject(response, MarketingTokenResponseDto.class);

        logger.info("打印营销云返回的参数:{}",JSON.toJSONString(marketingTokenResponseDto));

        String code = marketingTokenResponseDto.getCode();
        //code等于0的时候，表示token解析成功，否则为失败
        if(!"0".equals(code)) {
            throw new BizException("解析token请求失败");
        }
        //data为空的时候，token不合法
        CMsg data = marketingTokenResponseDto.getData();

        if(data == null) {
            throw new BizException("token不合法");
        }
        // The inner msg is passed on unchecked, so a reply that has data but no msg returns null
        // to the caller.
        TokenVerificationResponseDto tokenVerificationResponseDto = data.getMsg();
        return tokenVerificationResponseDto;
    }
}
