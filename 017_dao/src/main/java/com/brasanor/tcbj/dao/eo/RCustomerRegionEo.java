/*
 * Maps one row of cs_r_customer_region, linking a customer id to a sales-region code, one pair per
 * instance. Both accessors store and return values unchanged and accept null.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 客户&销售区域关联表
 * </p>
 *
 */
@Table(name = "cs_r_customer_region")
public class RCustomerRegionEo extends CubeBaseEo {

    /**
     * 客户id
     */
    @Column(name = "customer_id")
    private Long customerId;
    /**
     * 销售区域code
     */
    @Column(name = "region_code")
    private String regionCode;

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionCode() {
        return regionCode;
    }
}
