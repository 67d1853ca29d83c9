/*
 * Holds one line item of PSIOrderDto.itemList. Quantities, prices, rates and dates are all
 * Strings, so the class does no arithmetic or parsing. Lombok's @Data supplies the accessors,
 * equals, hashCode and toString.
 */
package com.brasanor.tcbj.center.openapi.common.psi.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class PSIOrderItemDto {
    @ApiModelProperty(name = "id", value = "明细行标识id")
    private String id;
    @ApiModelProperty(name = "materialNo", value = "产品编码")
    private String materialNo;
    @ApiModelProperty(name = "helpCode", value = "产品短编码")
    private String helpCode;
    @ApiModelProperty(name = "lot", value = "批次")
    private String lot;
    /**
     * This is a String, so a caller must parse it before doing any arithmetic. A non-numeric value
     * is stored unchanged.
     */
    @ApiModelProperty(name = "operNumber", value = "数量")
    private String operNumber;

    @ApiModelProperty(name = "mfg", value = "生产日期")
    private String mfg;

    @ApiModelProperty(name = "exp", value = "过期日期")
    private String exp;

    /**
     * None of the price fields below are computed or cross-checked against each other or against
     * operNumber.
     */
    @ApiModelProperty(name = "taxPrice", value = "含税单价（折前价）")
    private String taxPrice;
    @ApiModelProperty(name = "taxLastMoney", value = "含税总价（折前总价）")
    private String taxLastMoney;
    @ApiModelProperty(name = "taxRate", value = "税率")
    private String taxRate;
    @ApiModelProperty(name = "actualTaxPrice", value = "折后价（实际价）")
    private String actualTaxPrice;
    @ApiModelProperty(name = "actualTotalPrice", value = "折后总价")
    private String actualTotalPrice;
    @ApiModelProperty(name = "discountAmount", value = "折扣额")
    private String discountAmount;


    @ApiModelProperty(name = "remark", value = "明细备注")
    private String remark;

    /**
     * Typed as List<Object>, so it accepts any element type. The shape of each element depends on
     * how it is serialized.
     */
    @ApiModelProperty(name = "giftInfoList", value = "礼盒信息")
    private List<Object> giftInfoList;

}
