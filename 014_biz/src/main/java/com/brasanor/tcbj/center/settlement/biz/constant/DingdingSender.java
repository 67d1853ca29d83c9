/*
 * Posts text messages to a DingTalk group robot. The one-argument sendMessage wraps a plain string
 * in a request DTO and delegates to the DTO overload. That overload builds the robot URL from the
 * configured endpoint and access token. It turns the DTO into a RobotRequestParamDto whose text is
 * prefixed with the environment profile and the current request id from the MDC, serialises it to
 * JSON and posts it. Every failure is logged and swallowed, so sending never interrupts the
 * caller.
 */
package com.brasanor.tcbj.center.settlement.biz.constant;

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
import org.springframework.stereotype.Component;

/**
 * 给钉钉群里发消息
 *
 */
@Component
public class DingdingSender {
    private Logger logger = LoggerFactory.getLogger(DingdingSender.class);
    /**
     * 钉钉机器人接口
     */
    @Value("${tcbj.dingding.url:}")
    private String url;

    /**
     * 群聊访问密钥
     */
    @Value("${tcbj.dingding.accessToken:}")
    private String accessToken;

    /**
     * 环境
     */
    @Value("${cube.global.profile:}")
    private String profile;

    /**
     * 发送消息
     *
     * @param sendMessage
     */
    public void sendMessage(String sendMessage) {
        SendDingDingMsgReqDto sendDingDingMsgReqDto = new SendDingDingMsgReqDto();
        // Type 1 is set but no phones are added, so the message carries no mentions, and isAtAll
        // is false because only type 2 sets it.
        sendDingDingMsgReqDto.setRemindType(1);
        sendDingDingMsgReqDto.setSendMessage(sendMessage);
        sendMessage(sendDingDingMsgReqDto);
    }

    /**
     * 发送钉钉请求
     *
     * @param reqDto
     */
    public void sendMessage(SendDingDingMsgReqDto reqDto) {

        // Everything is inside the try, so a blank endpoint, a serialisation error or a failed
        // post is only logged; callers cannot tell whether delivery happened.
        try {
            // 请求url
            String url = this.url + "?access_token=" + accessToken;
            // this.url is the field without the appended token, so the access token does not
            // appear in this log line.
            logger.info("SendDingDingMsgReqDto={}, 请求url:{}", JSON.toJSONString(reqDto), this.url);
            // 请求参数
            String requestJson = getRequest(reqDto);
            logger.info("发起请求参数为:{}", requestJson);
            // 请求头
            Map<String, String> headMap = new HashMap<>();
            headMap.put("Content-Type", "application/json");
            // The response body is only logged and never parsed, so an error that the robot
            // reports in its reply goes unnoticed here.
            String result = HttpUtil.post(url, requestJson, headMap);
            logger.info("请求返回信息为:{}", result);
        } catch (Exception e) {
            logger.error("钉钉发送消息异常：{}" + e.getMessage(), e);
        }
    }

    private String getRequest(SendDingDingMsgReqDto reqDto) {
        RobotRequestParamDto paramDto = buildRequestParam(reqDto);
        return JSON.toJSONString(paramDto);
    }

    private RobotRequestParamDto buildRequestParam(SendDingDingMsgReqDto reqDto) {
        // The content is the profile, the fixed label, the request id, a colon and the message;
        // with profile dev, request id r1 and message hi it reads dev环境pay,reqId=r1:hi. A missing
        // MDC entry becomes the text null, and a null remindType fails on unboxing, which the
        // caller's catch logs.
        return new RobotRequestParamDto().instance("text", (profile + "环境pay,reqId=" + MDC.get("yes.req.requestId") + ":") + reqDto.getSendMessage(), reqDto.getRemindPhones(), reqDto.getRemindType() == 2);
    }

    @ApiModel(value = "DingdingSender", description = "发送钉钉消息请求")
    public static class SendDingDingMsgReqDto extends BaseVo {

        @ApiModelProperty(name = "sendPhones", value = "需要@人的手机号")
        private List<String> remindPhones;

        /**
         * In the code shown only type 2 changes the request, by setting isAtAll; the phone list is
         * passed through whatever the type is.
         */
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


    public static class RobotRequestParamDto extends BaseVo {
        /**
         * 请求类型
         */
        private String msgtype;
        /**
         * 消息体
         */
        private Text text;
        /**
         * at 人
         */
        private At at;

        /**
         * Overwrites all three fields and returns this instance, so a new object can be built and
         * filled in a single expression, as buildRequestParam does.
         */
        public RobotRequestParamDto instance(String msgtype, String content, List<String> atMobiles, Boolean isAtAll) {
            this.msgtype = msgtype;
            this.text = new Text(content);
            this.at = new At(atMobiles, isAtAll);
            return this;
        }

        /**
         * Text and At are inner, non-static classes, so they are created only through an enclosing
         * instance, as instance() does.
         */
        class Text {
            /**
             * 发送消息体
             */
            String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public Text(String content) {
                this.content = content;
            }
        }

        class At {


            /**
             * @ 人
             */
            List<String> atMobiles;
            /**
             * 是否@所有人
             */
            Boolean isAtAll;

            public At(List<String> atMobiles, Boolean isAtAll) {
                this.atMobiles = atMobiles;
                this.isAtAll = isAtAll;
            }

            public List<String> getAtMobiles() {
                return atMobiles;
            }

            public void setAtMobiles(List<String> atMobiles) {
                this.atMobiles = atMobiles;
            }

            public Boolean getIsAtAll() {
                return isAtAll;
            }

            public void setIsAtAll(Boolean atAll) {
                isAtAll = atAll;
            }
        }

        public String getMsgtype() {
            return msgtype;
        }

        public void setMsgtype(String msgtype) {
            this.msgtype = msgtype;
        }

        public Text getText() {
            return text;
        }

        public void setText(Text text) {
            this.text = text;
        }

        public At getAt() {
            return at;
        }

        public void setAt(At at) {
            this.at = at;
        }
    }

}
