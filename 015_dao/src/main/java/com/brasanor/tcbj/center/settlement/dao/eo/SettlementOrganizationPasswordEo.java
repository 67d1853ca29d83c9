package com.brasanor.tcbj.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;

/**
 * 经营主体钱包密码
 */
@Data
@Table(name = "st_settlement_organization_password")
public class SettlementOrganizationPasswordEo extends CubeBaseEo {

    /**
     * 组织id
     */
    @Column(name = "org_id")
    private Long orgId;
    /**
     * 组织档案id
     */
    @Column(name = "org_info_id")
    private Long orgInfoId;
    /**
     * 组织编码
     */
    @Column(name = "org_code")
    private String orgCode;
    /**
     * 密码（加盐签名后）
     */
    @Column(name = "user_password")
    private String userPassword;
    /**
     * 盐值
     */
    @Column(name = "salt")
    private String salt;
}
