/*
 * Serves the third-party IExternalTestApi by reusing the external-package implementation it
 * extends and adding inputDataTest, which only logs the incoming map as JSON and reports success.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl.thirdParty;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.external.IExternalTestApi;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 第三方平台测试
 * getSign, sendMessage and the EAS token calls come from the external package's ExternalTestApiImpl.
 */
@Service
public class ExternalTestApiImpl extends com.brasanor.tcbj.app.open.biz.apiimpl.external.ExternalTestApiImpl implements IExternalTestApi {

    private static final Logger log = LoggerFactory.getLogger(ExternalTestApiImpl.class);

    @Override
    public RestResponse<Void> inputDataTest(Map<String, Object> dto) {
        log.info("输入数据测试:{}", JSON.toJSONString(dto));
        // Returns the shared empty success response whatever the map holds; nothing is validated
        // or stored.
        return RestResponse.VOID;

    }
}
