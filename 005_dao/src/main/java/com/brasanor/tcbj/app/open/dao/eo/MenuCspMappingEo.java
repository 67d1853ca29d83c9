/*
 * Maps rows of op_menu_csp_mapping, tying a menu code to a CSP menu id, code and service name,
 * with a numeric status and sort order; equality ignores BaseEo's fields.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 菜单与CSP权限点映射关系
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name = "op_menu_csp_mapping")
public class MenuCspMappingEo extends BaseEo {

    @Column(name = "menu_code")
    private String menuCode;

    @Column(name = "csp_menu_id")
    private String cspMenuId;

    @Column(name = "csp_menu_code")
    private String cspMenuCode;

    @Column(name = "csp_service_name")
    private String cspServiceName;

    @Column(name = "status")
    private Integer status;

    /**
     * An Integer, so an unset order stays null instead of 0.
     */
    @Column(name = "sort_order")
    private Integer sortOrder;
}
