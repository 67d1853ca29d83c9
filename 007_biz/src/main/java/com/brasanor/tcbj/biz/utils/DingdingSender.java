/*
 * Builds a robot text message from the request DTO, picks whom to mention from its remind type,
 * and posts it as JSON to the configured webhook with the access token as the query parameter. The
 * nested request DTO carries the message text, the remind type and the phone numbers. sendMessage
 * reads the DTO once and keeps no state between calls other than the two injected settings.
 */
package com.brasanor.tcbj.biz.utils;

import cn.hutool.http.HttpRequest;

import com.alibaba.fastjson.JSON;
import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Sends text alerts to the group robot's webhook (settings tcbj.dingding.url and
 * tcbj.dingding.access-token). A failure is logged, never thrown.
 */
@Component
public class DingdingSender {

    private static final Logger LOGGER = LoggerFactory.getLogger(DingdingSender.class);

    @Value("${tcbj.dingding.url:}")
    private String url;

    @Value("${tcbj.dingding.access-token:}")
    private String accessToken;

    public void sendMessage(SendDingDingMsgReqDto reqDto) {
        // Both settings default to empty, so without configuration the whole request is written to
        // the warning log and nothing is posted.
        if (StringUtils.isBlank(url)) {
            LOGGER.warn("钉钉地址未配置(tcbj.dingding.url)，消息未发送:{}", JSON.toJSONString(reqDto));
            return;
        }
        try {
            Map<String, Object> text = new HashMap<>();
            text.put("content", reqDto.getSendMessage());
            Map<String, Object> at = new HashMap<>();
            Integer remindType = reqDto.getRemindType();
            // Integer.valueOf(1).equals keeps a null remind type from failing. Only type 1 sends
            // the phone list, so for type 0 or 2 any phones that are set are ignored.
            at.put("atMobiles", Integer.valueOf(1).equals(remindType) ? reqDto.getRemindPhones() : null);
            // Only type 2 mentions everyone. With type 1 this is false, and with 0 or null both
            // mention fields stay empty.
            at.put("isAtAll", Integer.valueOf(2).equals(remindType));
            Map<String, Object> body = new HashMap<>();
            body.put("msgtype", "text");
            body.put("text", text);
            body.put("at", at);
            // The reply is only written to the info log, and the method returns nothing either
            // way.
            String result = HttpRequest.post(url + "?access_token=" + accessToken)
                    .header("Content-Type", "application/json")
                    .body(JSON.toJSONString(body))
                    .execute().body();
            LOGGER.info("钉钉消息发送结果:{}", result);
        } catch (Exception e) {
            LOGGER.error("钉钉发送消息异常:{}", e.getMessage(), e);
        }
    }

    @ApiModel(value = "DingdingSender", description = "发送钉钉消息请求")
    public static class SendDingDingMsgReqDto extends BaseVo {

        @ApiModelProperty(name = "remindPhones", value = "需要@人的手机号")
        private List<String> remindPhones;

        @ApiModelProperty(name = "remindType", value = "提醒模式：0：不进行提醒；1：使用remindPhones提醒；2：@所有人")
        private Integer remindType;

        @ApiModelProperty(name = "sendMessage", value = "发送的消息体")
        private String sendMessage;

        public List<String> getRemindPhones() {
            return remindPhones;
        }

        public void setRemindPhones(List<String> remindPhones) {
            this.remindPhones = remindPhones;
        }

        public Integer getRemindType() {
            return remindType;
        }

        public void setRemindType(Integer remindType) {
            this.remindType = remindType;
        }

        public String getSendMessage() {
            return sendMessage;
        }

        public void setSendMessage(String sendMessage) {
            this.sendMessage = sendMessage;
        }
    }
}
