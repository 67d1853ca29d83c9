/*
 * Maps a row of sg_dismantle_white that carries a single customer id column; the accessors store
 * and return it unchanged, null included.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 拆零白名单
 **/
@Table(name = "sg_dismantle_white")
public class DismantleWhiteEo extends CubeBaseEo {

    /**
     * 客户ID
     */
    @Column(name = "customer_id")
    private Long customerId;

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getCustomerId() {
        return customerId;
    }

}
