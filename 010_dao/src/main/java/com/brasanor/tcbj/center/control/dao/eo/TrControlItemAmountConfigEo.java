/*
 * Maps the tr_control_item_amount_config table. It holds a deduction way code, a deduction scope
 * string and an org id, each exposed through a plain setter and getter. Any other columns and
 * behaviour come from CubeBaseEo.
 */
package com.brasanor.tcbj.center.control.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name="tr_control_item_amount_config")
public class TrControlItemAmountConfigEo extends CubeBaseEo {


    /**
     * 生效方式
     */
    @Column(name = "order_deduction_way")
    private Integer orderDeductionWay;

    /**
     * 适用范围
     */
    @Column(name = "order_deduction_scope")
    private String orderDeductionScope;

    /**
     * org_id
     */
    @Column(name = "org_id")
    private Long orgId;

    public void setOrderDeductionWay(Integer orderDeductionWay) {
        this.orderDeductionWay = orderDeductionWay;
    }

    public Integer getOrderDeductionWay() {
        return this.orderDeductionWay;
    }

    /**
     * The scope is stored as a single String exactly as given, with no parsing or null check.
     */
    public void setOrderDeductionScope(String orderDeductionScope) {
        this.orderDeductionScope = orderDeductionScope;
    }

    public String getOrderDeductionScope() {
        return this.orderDeductionScope;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getOrgId() {
        return this.orgId;
    }
}
