/*
 * Performs an H5 login by POSTing the account and password to the configured login URL. It checks
 * the response envelope and converts its returnObject into a list of ResponH5LoginDto.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.tcbj.app.open.biz.dto.ResponH5LoginDto;
import com.brasanor.tcbj.app.open.biz.dto.marketingcloud.HttpResponseDto;
import com.brasanor.tcbj.app.open.biz.service.ILoginService;
import com.brasanor.tcbj.app.open.biz.utils.HttpUtil;
import com.brasanor.util.JacksonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class LoginServiceImpl implements ILoginService {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoginServiceImpl.class);

    /**
     * Used when the property is not configured.
     */
    @Value("${marketing.cloud.h5.login.url:https://login.example/micro-csp/simpleLogin}")
    private String url;

    @Resource
    private HttpUtil httpUtil;


    @Override
    public List<ResponH5LoginDto> h5Login(String pwd, String userName) {
        Map<String, Object> mapParam = new HashMap<>();
        mapParam.put("password", pwd);
        mapParam.put("account", userName);
        HttpResponseDto httpResponseDto = httpUtil.httpPost(url, mapParam, HttpResponseDto.class);
        LOGGER.info("调用营销云H5登陆返回的结果为:{}", JacksonUtil.toJson(httpResponseDto));
        // The response is rejected with code 1000001 when it is null, and with code 100000 when
        // errorCode is anything but "0000".
        Assert.isTrue(httpResponseDto != null, "1000001", "调用营销云登陆接口报错");
        String errorCode = httpResponseDto.getErrorCode();
        Assert.isTrue("0000".equals(errorCode), "100000", "调用营销云登陆接口报错");
        Object returnObject = httpResponseDto.getReturnObject();
        // returnObject is untyped, so it is serialized to JSON and read back as an array to get
        // typed DTOs. A null array gives a null result; otherwise the result is a mutable
        // ArrayList.
        ResponH5LoginDto[] dtoArray = JacksonUtil.readValue(JacksonUtil.toJson(returnObject), ResponH5LoginDto[].class);
        return dtoArray == null ? null : new ArrayList<>(Arrays.asList(dtoArray));

    }
}
