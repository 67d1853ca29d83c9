/*
 * Forwards a password change to the marketing service. The four required fields are checked for
 * blanks, then the whole request is wrapped under a "request" key and posted as JSON to the
 * configured URL. The parsed reply is returned without looking at its code, so callers must check
 * for success themselves.
 */
package com.brasanor.tcbj.portal.svr.service.impl.integration;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.portal.svr.dto.request.UserPasswordRequestDto;
import com.brasanor.tcbj.portal.svr.dto.response.MarketingTokenResponseDto;
import com.brasanor.tcbj.portal.svr.service.integration.MarketingUpdatePasswordService;

import java.util.HashMap;
import java.util.Map;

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
public class MarketingUpdatePasswordServiceImpl implements MarketingUpdatePasswordService {

    private static final Logger logger = LoggerFactory.getLogger(MarketingTokenVerificationServiceImpl.class);

    @Value("${marketing.password.url}")
    private String passwordUrl;

    @Resource
    private RestTemplate restTemplate;

    @Override
    public MarketingTokenResponseDto updatePassword(UserPasswordRequestDto requestDto) {

        // The checks run in this order and stop at the first blank field, whose name appears in
        // the message; only blankness is tested here.
        if(StringUtils.isBlank(requestDto.getUserId())) {
            throw new BizException("传入的userId不能为空！");
        }
        if(StringUtils.isBlank(requestDto.getOldPass())) {
            throw new BizException("传入的oldPass不能为空！");
        }
        if(StringUtils.isBlank(requestDto.getNewPass())) {
            throw new BizException("传入的newPass不能为空！");
        }
        if(StringUtils.isBlank(requestDto.getConfirmNewPass())) {
            throw new BizException("传入的confirmNewPass不能为空！");
        }

        Map<String, Object> map = new HashMap<>();
        // Wrapping gives a body of the form {"request": {fields of the DTO}} instead of the bare
        // DTO.
        map.put("request", requestDto);

        // Only the user id is logged here, not the passwords.
        logger.info("修改密码参数组装：userId={}", requestDto.getUserId());

        HttpHeaders headers = new HttpHeaders();
        // The same JSON content type and Accept header are used as for the token check.
        MediaType type = MediaType.parseMediaType("application/json; charset=UTF-8");

        headers.setContentType(type);
        headers.add("Accept", MediaType.APPLICATION_JSON.toString());

        String param = JSONObject.toJSONString(map);

        HttpEntity<String> formEntity = new HttpEntity<>(param, headers);
        //请求营销云修改密码
        String response = restTemplate.postForObject(passwordUrl, formEntity, String.class);

        MarketingTokenResponseDto marketingTokenResponseDto = JSON.parseObject(response, MarketingTokenResponseDto.class);

        logger.info("打印营销云返回的参数:{}",JSON.toJSONString(marketingTokenResponseDto));

        // Returned as parsed, so a failure code from the marketing service reaches the controller
        // unchanged.
        return marketingTokenResponseDto;
    }
}
