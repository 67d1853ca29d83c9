package com.brasanor.tcbj.app.open.biz.csp.dto;

import java.time.LocalDateTime;
import java.util.Date;

import lombok.Data;

/**
 * 数据同步请求DTO
 * 用于封装数据同步的请求参数
 */
@Data
public class DataSyncRequest {
    
    /**
     * 上次同步时间
     */
    private LocalDateTime lastSyncTime;
    
    /**
     * 同步日期
     */
    private Date syncDate;
    
    /**
     * 系统ID
     */
    private String systemId;
    
    /**
     * 租户ID
     */
    private String tenantId;
}
