package com.brasanor.tcbj.center.openapi.api.external;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 测试服务
 * </p>
 *
 */
@Api(tags = "三方系统对接：测试服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-external-IExternalTestApi", value = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", url = "${tcbj.center.openapi.api:}", path = "/v2/pcp/external/test")
public interface IExternalTestApi {

    /**
     * 输入数据测试
     * 
     * @param data 输入数据
     * @return
     */
    @PostMapping("/inDataTest")
    @ApiOperation(value = "输入数据测试")
    RestResponse<Void> inputDataTest(@RequestBody Map<String, Object> data);

    /**
     * 获取签名
     *
     * @return
     */
    @GetMapping("/getSign")
    @ApiOperation(value = "获取签名")
    RestResponse<Map<String, Object>> getSign();

    /**
     * 发送MQ消息
     * 
     * @param topic 主题
     * @param tag 标签
     * @param message 消息
     * @return
     */
    @PostMapping("/sendMessage")
    @ApiOperation(value = "发送MQ消息")
    RestResponse<Void> sendMessage(@RequestParam("topic") String topic,
            @RequestParam("tag") String tag,
            @RequestBody Map<String, Object> message);

    /**
     * 获取EAS系统Token
     * 
     * @return
     */
    @GetMapping("/getEasToken")
    @ApiOperation(value = "获取EAS系统Token")
    RestResponse<String> getEasToken();

    /**
     * 刷新EAS系统Token
     * 
     * @return
     */
    @GetMapping("/refreshEasToken")
    @ApiOperation(value = "刷新EAS系统Token")
    RestResponse<String> refreshEasToken();
}
