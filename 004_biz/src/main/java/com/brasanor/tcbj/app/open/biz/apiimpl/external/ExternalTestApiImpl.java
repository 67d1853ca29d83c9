/*
 * Provides test endpoints for third-party callers: logging posted input, producing a timestamped
 * signature from configured credentials, publishing an arbitrary message to the queue, and getting
 * or refreshing the EAS token through EasClient's static helpers. The methods are independent of
 * each other, and the only shared state is the injected sign config and MQ service.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl.external;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.config.ExternalSignConfig;
import com.brasanor.tcbj.app.open.biz.utils.EasClient;
import com.brasanor.tcbj.app.open.biz.utils.SignUtil;
import com.brasanor.tcbj.center.openapi.api.external.IExternalTestApi;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Resource;

import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description 第三方调用测试
 */
@Service
@Slf4j
public class ExternalTestApiImpl implements IExternalTestApi {

    @Autowired
    private ExternalSignConfig externalSignConfig;

    @Resource
    private ICommonsMqService commonsMqService;

    @Override
    public RestResponse<Void> inputDataTest(Map<String, Object> dto) {
        // The payload is only serialized to JSON for the log; nothing is stored or forwarded.
        log.info("输入数据测试:{}", JSON.toJSONString(dto));
        return RestResponse.VOID;
    }

    @SneakyThrows
    @Override
    public RestResponse<Map<String, Object>> getSign() {

        // The same timestamp goes into the signed string and into the response, so a caller can
        // send both together and the signature matches that timestamp.
        long currentTimeMillis = System.currentTimeMillis();
        String appKey = this.externalSignConfig.getAppKey();
        String appSecret = this.externalSignConfig.getSecret();

        // The input is plain concatenation in the order timestamp, key, secret; for example,
        // timestamp 1000 with key "k" and secret "s" signs "1000ks". Changing this order changes
        // every signature.
        String sign = SignUtil.getSign(currentTimeMillis+appKey+appSecret);

        Map<String, Object> outParams = Maps.newHashMap();

        outParams.put("sign", sign);
        outParams.put("timestamp", currentTimeMillis);

        return new RestResponse(outParams);
    }

    @Override
    public RestResponse<Void> sendMessage(String topic, String tag, Map<String, Object> dto) {

        // Topic, tag and body are passed straight to the MQ service without validation.
        commonsMqService.sendSingleMessage(topic, tag, dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<String> getEasToken() {
        String token = EasClient.buildEasCommonToken();
        return new RestResponse<>(token);
    }

    @Override
    public RestResponse<String> refreshEasToken() {
        // Calls EasClient.refreshToken instead of buildEasCommonToken; in both methods the token
        // string is returned directly as the response data.
        String token = EasClient.refreshToken();
        return new RestResponse<>(token);
    }
}
