/*
 * Carries one order exchanged through the open API: header fields such as numbers, tenant, parties
 * and delivery details, plus its line items in itemList. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString, and the Swagger annotations only document the fields. No
 * field is validated or converted here.
 */
package com.brasanor.tcbj.center.openapi.common.psi.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class PSIOrderDto {
    @ApiModelProperty(name = "orderType", value = "订单类型")
    private String orderType;
    /**
     * The class itself does nothing to enforce the uniqueness the annotation asks for.
     */
    @ApiModelProperty(name = "otherNumber", value = "外部唯一单号 (必须唯一.有反向拉单功能),pcp单号")
    private String otherNumber;
    @ApiModelProperty(name = "yxyNumber", value = "营销云单号")
    private String yxyNumber;
    /**
     * This is kept as a plain String, so no date format is checked or parsed here.
     */
    @ApiModelProperty(name = "opertime", value = "业务日期")
    private String opertime;
    @ApiModelProperty(name = "tenantId", value = "租户id")
    private String tenantId;
    @ApiModelProperty(name = "subTenantId", value = "下级租户id")
    private String subTenantId;
    @ApiModelProperty(name = "organId", value = "营销云供应商id，一般为示例供应商的id，如：1-22UH")
    private String organId;
    @ApiModelProperty(name = "applyerId", value = "经销商id，示例经销商，如：1-TQBZ")
    private String applyerId;
    @ApiModelProperty(name = "lessGoodsNumber", value = "退换货申请补货单号")
    private String lessGoodsNumber;

    @ApiModelProperty(name = "carryNo", value = "托运单号")
    private String carryNo;

    @ApiModelProperty(name = "recvContact", value = "收货人")
    private String recvContact;

    @ApiModelProperty(name = "recvTel", value = "收货人电话")
    private String recvTel;

    @ApiModelProperty(name = "recvAddr", value = "收货地址")
    private String recvAddr;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    @ApiModelProperty(name = "easSaleOrderNo", value = "EAS销售订单号")
    private String easSaleOrderNo;

    @ApiModelProperty(name = "mergeOrder", value = "合单单号")
    private String mergeOrder;

    @ApiModelProperty(name = "itemList", value = "商品明细")
    private List<PSIOrderItemDto> itemList;

}
