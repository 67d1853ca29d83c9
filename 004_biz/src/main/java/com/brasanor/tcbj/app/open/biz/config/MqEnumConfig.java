/*
 * Binds the mq.enum.config list from Spring Boot configuration into mapList, one
 * MqDispatchRegistryVo per entry, through the setter that property binding calls.
 */
package com.brasanor.tcbj.app.open.biz.config;

import com.brasanor.tcbj.app.open.biz.mq.dispatch.vo.MqDispatchRegistryVo;

import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * 描述：mq enum消息枚举类
 */
@Configuration
@ConfigurationProperties(prefix= "mq.enum.config")
public class MqEnumConfig {

    /**
     * Stays null when no entries are configured, because binding never calls the setter then.
     */
    public List<MqDispatchRegistryVo> mapList;

    public List<MqDispatchRegistryVo> getMapList() {
        return mapList;
    }

    public void setMapList(List<MqDispatchRegistryVo> mapList) {
        this.mapList = mapList;
    }
}
