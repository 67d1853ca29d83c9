/*
 * Reports one accumulation record for an item-control rule. It holds the rule-item link the record
 * belongs to, the trade number that produced it, how the rule picks customers and the quantity
 * counted. Unlike the other responses here it extends ResponseDto, and it holds plain values with
 * no logic.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value="ControlItemOrderRespDto", description="单品管控订单累计记录Eo对象")
public class ControlItemOrderRespDto extends ResponseDto {



    @ApiModelProperty(name = "id",value = "主键id")
    private Long id;
    @ApiModelProperty(name = "ruleItemId",value = "单品管控关联id")
    private Long ruleItemId;
    @ApiModelProperty(name = "tradeNo",value = "交易单号")
    private String tradeNo;


    /**
     * Scope as text: all for every customer, appoint for designated customers, and area for
     * customers by region, as the annotation lists.
     */
    @ApiModelProperty(name = "ruleRangeType",value = "关联客户all-所有客户 appoint-指定客户  area-按客户区域")
    private String ruleRangeType;
    /**
     * A BigDecimal, so fractional quantities keep exact precision.
     */
    @ApiModelProperty(name = "itemNum",value = "数量")
    private BigDecimal itemNum;

    public void setId(Long id){
        this.id = id;
    }
    public Long getId(){
        return this.id;
    }
    public void setRuleItemId(Long ruleItemId){
        this.ruleItemId = ruleItemId;
    }
    public Long getRuleItemId(){
        return this.ruleItemId;
    }
    public void setTradeNo(String tradeNo){
        this.tradeNo = tradeNo;
    }
    public String getTradeNo(){
        return this.tradeNo;
    }

    public String getRuleRangeType() {
        return ruleRangeType;
    }

    public void setRuleRangeType(String ruleRangeType) {
        this.ruleRangeType = ruleRangeType;
    }

    public void setItemNum(BigDecimal itemNum){
        this.itemNum = itemNum;
    }
    public BigDecimal getItemNum(){
        return this.itemNum;
    }

}
