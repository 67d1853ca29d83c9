/*
 * Describes the request body for reviewing a returned-goods inbound order, with validation rules
 * on three required properties and a list of returned items. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString, so the class declares only fields.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

@ApiModel(value = "下级退货入库审核参数")
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReviewSaleReturnInHeadReqDto {

    /**
     * 一级单号
     */
    @ApiModelProperty("一级退货单号")
    private String number;

    /**
     * 营销云订单号
     */
    @ApiModelProperty("营销云订单号")
    @NotEmpty(message = "营销云订单号不能为空")
    private String otherNumber;

    /**
     * 租户Id
     */
    @ApiModelProperty("租户Id")
    @NotEmpty(message = "租户Id不能为空")
    private String tenantId;


    /**
     * 0：销售单（不传时默认），1：中b售后
     */
    @ApiModelProperty(value = "0：销售单（不传时默认），1：中b售后")
    private String billSrc;


    /**
     * 来源单号
     */
    @ApiModelProperty(value = "来源单号")
    private String srcBillNo;
    /**
     * 来源客户/租户id
     */
    @ApiModelProperty(value = "来源客户/租户id,防止不同租户有相同单号")
    private String srcCustomerNo;
    /**
     * 退货产品
     */
    @ApiModelProperty("退货产品")
    @NotEmpty(message = "退货产品不能为空")
    @JSONField(name = "itemList")
    private List<SaleReturnItem> itemList;

}
