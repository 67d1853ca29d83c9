package com.brasanor.tcbj.app.open.biz.csp.dto;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 角色-资源关系数据传输对象
 * 用于封装角色与资源的关联关系信息
 */
@Data
public class RoleResourceRelation {
    
    /**
     * 角色ID
     */
    private String roleId;
    
    /**
     * 资源ID
     */
    private String rsId;
    
    /**
     * 启用状态
     */
    private Integer enableStatus;
    
    /**
     * 创建时间
     */
    private LocalDateTime createDt;
}
