/*
 * Posts text alerts to a DingDing robot endpoint. A caller passes either plain text, which is
 * wrapped to remind by phone, or a SendDingDingMsgReqDto. sendMessage then has buildRequestParam
 * turn it into a RobotRequestParamDto. That payload is serialized with fastjson and posted as JSON
 * to the configured url, with the token added as a query parameter. Each text is prefixed with the
 * profile and the request id taken from the logging MDC. The settings come from properties and are
 * re-read on a refresh-scope refresh, and a failed send is only logged.
 */
package com.brasanor.tcbj.app.open.biz.constant;

import com.alibaba.fastjson.JSON;
import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.payment.util.HttpUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

@Component
@RefreshScope
public class DingdingSender {
    private Logger logger = LoggerFactory.getLogger(DingdingSender.class);

    /**
     * Defaults to an empty string when the property is missing; this base address is the only form
     * of the URL that is logged.
     */
    @Value("${tcbj.dingding.url:}")
    private String url;
    @Value("${tcbj.dingding.accessToken:}")
    private String accessToken;
    /**
     * Prepended to every message text so readers can tell which environment sent it.
     */
    @Value("${cube.global.profile:}")
    private String profile;
    /**
     * Appended unencoded as the access_token query parameter on each post.
     */
    @Value("${tcbj.dingding.tcbjAccessToken:}")
    private String tcbjAccessToken;

    /**
     * Plain-text entry point: remind type 1 with remindPhones left null, so the payload carries a
     * null atMobiles and isAtAll false.
     */
    public void sendMessage(String sendMessage) {
        SendDingDingMsgReqDto sendDingDingMsgReqDto = new SendDingDingMsgReqDto();
        sendDingDingMsgReqDto.setRemindType(1);//使用phone进行@
        sendDingDingMsgReqDto.setSendMessage(sendMessage);
        sendMessage(sendDingDingMsgReqDto);
    }

    /**
     * Builds, logs and posts the payload synchronously and returns nothing. Every exception from
     * building or posting is caught and logged, so the caller gets no signal that a send failed.
     */
    public void sendMessage(SendDingDingMsgReqDto reqDto) {
        try {
            // This local url shadows the field and carries the token, which is why it is kept out
            // of the log line below.
            String url = this.url + "?access_token=" + tcbjAccessToken;
            // 日志中只记录不含 access_token 的地址
            logger.info("SendDingDingMsgReqDto={}, 请求url:{}", JSON.toJSONString(reqDto), this.url);
            // The whole JSON payload is logged, including any phone numbers in the at list.
            String requestJson = getRequest(reqDto);
            logger.info("发起请求参数为:{}", requestJson);
            Map<String, String> headMap = new HashMap<>();
            headMap.put("Content-Type", "application/json");
            String result = HttpUtil.post(url, requestJson, headMap);
            logger.info("请求返回信息为:{}", result);
        } catch (Exception e) {
            logger.error("钉钉发送消息异常：{}" + e.getMessage(), e);
        }

    }

    ;

    private String getRequest(SendDingDingMsgReqDto reqDto) {
        RobotRequestParamDto paramDto = buildRequestParam(reqDto);
        return JSON.toJSONString(paramDto);
    }

    private RobotRequestParamDto buildRequestParam(SendDingDingMsgReqDto reqDto) {
        // Example: profile "test", request id "r1" and message "disk full" give the text
        // "test环境openApi,reqId=r1:disk full". A missing MDC id prints as "reqId=null". isAtAll is
        // true only for remind type 2. The comparison unboxes the Integer, so a null remindType
        // throws, and the catch in sendMessage logs it.
        return (new RobotRequestParamDto()).instance("text", this.profile + "环境openApi,reqId=" + MDC.get("yes.req.requestId") + ":" + reqDto.getSendMessage(), reqDto.getRemindPhones(), reqDto.getRemindType() == 2);
    }

    @ApiModel(
            value = "DingdingSender",
            description = "发送钉钉消息请求"
    )
    public static class SendDingDingMsgReqDto extends BaseVo {
        @ApiModelProperty(
                name = "sendPhones",
                value = "需要@人的手机号"
        )
        private List<String> remindPhones;
        /**
         * Only the value 2 changes the payload. Type 0 does not clear remindPhones, so phones set
         * together with type 0 are still sent.
         */
        @ApiModelProperty(
                name = "remindType",
                value = "提醒模式：0：不进行提醒；1：使用remindPhones提醒；2：@所有人"
        )
        private Integer remindType;
        @ApiModelProperty(
                name = "sendMessage",
                value = "发送的消息体"
        )
        private String sendMessage;

        public SendDingDingMsgReqDto() {
        }

        public List<String> getRemindPhones() {
            return this.remindPhones;
        }

        public void setRemindPhones(List<String> remindPhones) {
            this.remindPhones = remindPhones;
        }

        public Integer getRemindType() {
            return this.remindType;
        }

        public void setRemindType(Integer remindType) {
            this.remindType = remindType;
        }

        public String getSendMessage() {
            return this.sendMessage;
        }

        public void setSendMessage(String sendMessage) {
            this.sendMessage = sendMessage;
        }
    }

    /**
     * Robot payload shape: msgtype plus nested text and at objects, filled in one step by instance
     * and serialized through their getters.
     */
    public static class RobotRequestParamDto extends BaseVo {
        private String msgtype;
        private Text text;
        private At at;

        public RobotRequestParamDto() {
        }

        /**
         * Overwrites all three fields and returns this, so construction and filling fit in one
         * expression. The phone list is stored as given, not copied here.
         */
        public RobotRequestParamDto instance(String msgtype, String content, List<String> atMobiles, Boolean isAtAll) {
            this.msgtype = msgtype;
            this.text = new Text(content);
            this.at = new At(atMobiles, isAtAll);
            return this;
        }

        /**
         * Non-static inner class, so each instance is created through, and tied to, its enclosing
         * RobotRequestParamDto.
         */
        class Text {
            String content;

            public String getContent() {
                return this.content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public Text(String content) {
                this.content = content;
            }
        }

        /**
         * Holds the phones to remind and the everyone flag; both may be null when the request left
         * them unset.
         */
        class At {
            List<String> atMobiles;
            Boolean isAtAll;

            public At(List<String> atMobiles, Boolean isAtAll) {
                this.atMobiles = atMobiles;
                this.isAtAll = isAtAll;
            }

            public List<String> getAtMobiles() {
                return this.atMobiles;
            }

            public void setAtMobiles(List<String> atMobiles) {
                this.atMobiles = atMobiles;
            }

            public Boolean getIsAtAll() {
                return this.isAtAll;
            }

            public void setIsAtAll(Boolean atAll) {
                this.isAtAll = atAll;
            }
        }

        public String getMsgtype() {
            return this.msgtype;
        }

        public void setMsgtype(String msgtype) {
            this.msgtype = msgtype;
        }

        public Text getText() {
            return this.text;
        }

        public void setText(Text text) {
            this.text = text;
        }

        public At getAt() {
            return this.at;
        }

        public void setAt(At at) {
            this.at = at;
        }
    }
}
