package com.brasanor.tcbj.center.openapi.common.csp.dto;

import com.brasanor.tcbj.center.openapi.common.psi.dto.PSIOrderItemDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Sent as it is to the PSI's purchase / purchase-inbound order endpoint (the one PSIOrderDto goes
 * to), so its fields carry that endpoint's names.
 */
@Data
@ApiModel(value = "CSPPurchaseCreateReqDto", description = "CSP采购单创建请求")
public class CSPPurchaseCreateReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "orderType", value = "订单类型")
    private String orderType;

    @ApiModelProperty(name = "otherNumber", value = "外部唯一单号")
    private String otherNumber;

    @ApiModelProperty(name = "yxyNumber", value = "营销云单号")
    private String yxyNumber;

    @ApiModelProperty(name = "opertime", value = "业务日期")
    private String opertime;

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private String tenantId;

    @ApiModelProperty(name = "subTenantId", value = "下级租户id")
    private String subTenantId;

    @ApiModelProperty(name = "organId", value = "营销云供应商id")
    private String organId;

    @ApiModelProperty(name = "applyerId", value = "经销商id")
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
