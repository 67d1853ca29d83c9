/*
 * Maps one row of tr_control_gift_config, which holds the isSwitchConfig flag together with the
 * orgId it applies to.
 */
package com.brasanor.tcbj.center.control.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 赠品额度配置
 */
@Table(name = "tr_control_gift_config")
public class TrControlGiftConfigEo extends CubeBaseEo {

    //是否开启赠品额度校验；0：关闭；1：开启
    @Column(name = "is_switch_config")
    private Integer isSwitchConfig;

    //组织id
    @Column(name = "org_id")
    private Long orgId;

    /**
     * Boxed Integer, so a missing value reads as null rather than 0; check for null before
     * comparing it with 0 or 1.
     */
    public Integer getIsSwitchConfig() {
        return isSwitchConfig;
    }

    public void setIsSwitchConfig(Integer isSwitchConfig) {
        this.isSwitchConfig = isSwitchConfig;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
