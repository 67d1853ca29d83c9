/*
 * Holds settings bound from properties under openapi.third.auth: the check mode, the target and
 * write path lists, an app-key-to-secret map and the PCP key. Each field has a non-null default,
 * so an unset property leaves an empty collection or default value rather than null.
 */
package com.brasanor.tcbj.app.open.biz.auth.config;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "openapi.third.auth")
public class ThirdAuthProperties {

    /**
     * api 校验模式
     */
    private Integer model = 0;
    /**
     * api 匹配名单列表
     */
    private List<String> targetList = new LinkedList<>();
    /**
     * 写入名单列表
     */
    private List<String> writeList = new LinkedList<>();
    /**
     * AppKey Map AppSecret集合
     */
    private Map<String, String> appKeyMap = new HashMap<>();
    /**
     * PcpKey
     */
    private String pcpKey = "pcp";

    public Integer getModel() {
        return model;
    }

    /**
     * PathMatchImpl reads this once when it is built, so changing the list afterwards does not
     * change which paths are matched.
     */
    public List<String> getTargetList() {
        return targetList;
    }

    public List<String> getWriteList() {
        return writeList;
    }

    public Map<String, String> getAppKeyMap() {
        return appKeyMap;
    }

    public String getPcpKey() {
        return pcpKey;
    }

    public void setModel(Integer model) {
        this.model = model;
    }

    public void setTargetList(List<String> targetList) {
        this.targetList = targetList;
    }

    public void setWriteList(List<String> writeList) {
        this.writeList = writeList;
    }

    public void setAppKeyMap(Map<String, String> appKeyMap) {
        this.appKeyMap = appKeyMap;
    }

    public void setPcpKey(String pcpKey) {
        this.pcpKey = pcpKey;
    }
}
