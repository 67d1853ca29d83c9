/*
 * Builds a DingTalk robot markdown payload and posts it as JSON to the robot URL, with the access
 * token appended as a query parameter. The payload sets msgtype to markdown and nests title and
 * text under a markdown object.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.app.open.biz.service.IDingTalkRobotService;
import com.brasanor.yundt.cube.center.payment.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 钉钉群机器人发送 markdown 消息，机器人地址与令牌同 {@link com.brasanor.tcbj.app.open.biz.constant.DingdingSender}。
 * 发送失败只记日志。
 */
@Service
public class DingTalkRobotServiceImpl implements IDingTalkRobotService {

    private static final Logger log = LoggerFactory.getLogger(DingTalkRobotServiceImpl.class);

    /**
     * Both properties default to empty, so the bean starts without them and the request URL is
     * built from whatever is set.
     */
    @Value("${tcbj.dingding.url:}")
    private String url;
    @Value("${tcbj.dingding.tcbjAccessToken:}")
    private String accessToken;

    @Override
    public void sendMarkdown(String title, String text) {
        JSONObject markdown = new JSONObject();
        markdown.put("title", title);
        markdown.put("text", text);
        JSONObject request = new JSONObject();
        request.put("msgtype", "markdown");
        request.put("markdown", markdown);
        try {
            Map<String, String> headMap = new HashMap<>();
            headMap.put("Content-Type", "application/json");
            // The URL must hold no query part of its own, since "?access_token=" is appended to it
            // directly.
            String result = HttpUtil.post(url + "?access_token=" + accessToken, JSON.toJSONString(request), headMap);
            // The title is logged with the reply so each message can be traced.
            log.info("钉钉机器人markdown消息[{}]返回：{}", title, result);
        } catch (Exception e) {
            log.error("钉钉机器人markdown消息[{}]发送异常", title, e);
        }
    }
}
