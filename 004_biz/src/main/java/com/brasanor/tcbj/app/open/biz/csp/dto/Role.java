package com.brasanor.tcbj.app.open.biz.csp.dto;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 角色数据传输对象
 */
@Data
public class Role {
    
    /**
     * 角色ID
     */
    private String roleId;
    
    /**
     * 角色名称
     */
    private String roleName;
    
    /**
     * 角色编码
     */
    private String roleCode;
    
    /**
     * 启用状态
     */
    private Integer enableStatus;
    
    /**
     * 创建时间
     */
    private LocalDateTime created;
    
    /**
     * 创建人
     */
    private String createdBy;
    
    /**
     * 最后更新时间
     */
    private LocalDateTime lastUpd;
    
    /**
     * 最后更新人
     */
    private String lastUpdBy;
    
    /**
     * CSP角色ID
     */
    private String cspRoleId;
    
    /**
     * 扩展类型
     */
    private String extType;
    
    /**
     * 是否共享
     */
    private Integer isShare;
    
    /**
     * 角色类型
     */
    private Integer roleType;
    
    /**
     * 角色描述
     */
    private String roleDescription;
    
    /**
     * 排序编号
     */
    private Integer sortNum;
    
    /**
     * 系统ID
     */
    private String systemId;
    
    /**
     * 租户ID
     */
    private String tenantId;
}
