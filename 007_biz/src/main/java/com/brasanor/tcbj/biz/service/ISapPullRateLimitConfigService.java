package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.SapPullRateLimitConfigReqDto;
import com.brasanor.tcbj.api.dto.response.SapPullRateLimitConfigRespDto;

/**
 * SAP拉单限流配置服务类
 */
public interface ISapPullRateLimitConfigService {

    /**
     * 获取当前配置
     * 
     * @return 配置响应DTO
     */
    SapPullRateLimitConfigRespDto getConfig();

    /**
     * 更新配置
     * 
     * @param reqDto 配置请求DTO
     */
    void updateConfig(SapPullRateLimitConfigReqDto reqDto);

    /**
     * 手动触发拉单
     */
    void manualTrigger();

    /**
     * 获取待暴露订单数量
     * 
     * @return 待暴露订单数
     */
    Integer getPendingOrderCount();
}
