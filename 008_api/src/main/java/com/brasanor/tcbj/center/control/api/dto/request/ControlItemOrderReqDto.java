/*
 * Request object for one accumulated order record under an item-level control rule. It links a
 * rule item, a trade number, the customer range type and the ordered quantity, and its accessors
 * store and return these with no checks.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 *  单品管控订单累计记录Eo对象
 */
@ApiModel(value = "ControlItemOrderReqDto", description = "单品管控订单累计记录Eo对象")
public class ControlItemOrderReqDto extends RequestDto {


    @ApiModelProperty(name="id", value="主键id")
    private Long id;
    @ApiModelProperty(name="ruleItemId", value="单品管控关联id")
    private Long ruleItemId;
    @ApiModelProperty(name="tradeNo", value="交易单号")
    private String tradeNo;
    /**
     * Held as a plain String, so nothing rejects values other than the documented all, appoint and
     * area, and String.equals matching is case-sensitive.
     */
    @ApiModelProperty(name="ruleRangeType",value="关联客户all-所有客户 appoint-指定客户  area-按客户区域")
    private String ruleRangeType;
    /**
     * The quantity is a BigDecimal, so compare it with compareTo: equals treats 2.0 and 2.00 as
     * different because their scales differ.
     */
    @ApiModelProperty(name="itemNum",value="数量")
    private BigDecimal itemNum;
    public ControlItemOrderReqDto() {
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setRuleItemId(Long ruleItemId) {
        this.ruleItemId = ruleItemId;
    }

    public Long getRuleItemId() {
        return ruleItemId;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getRuleRangeType() {
        return ruleRangeType;
    }

    public void setRuleRangeType(String ruleRangeType) {
        this.ruleRangeType = ruleRangeType;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }
}
