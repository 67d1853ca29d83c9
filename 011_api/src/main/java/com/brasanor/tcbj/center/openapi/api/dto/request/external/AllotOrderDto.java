/*
 * Holds one allot order request that moves goods from an outbound inventory organization to an
 * inbound one, with its platform, sale and purchase order numbers, trade type, customer and sale
 * organization, and item lines. Bean Validation rejects a null or blank value for each required
 * code. It rejects a null item list but accepts an empty one, and @Valid carries validation into
 * each AllotOrderDetailDto line. The in-transit fields at the end are optional, and their Batch
 * entries are not cascaded into validation.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import com.brasanor.tcbj.api.vo.Batch;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString. Nothing in this class
 * computes itemTotalAmount or checks it against the detail lines.
 */
@Data
public class AllotOrderDto {

    /**
     * 平台单号
     */
    @NotBlank(message = "平台单号不能为空")
    @ApiModelProperty(name = "platformOrderNo", value = "平台单号（多方调拨单号）")
    private String platformOrderNo;

    /**
     * 父级平台单号（多方调拨单号）
     */
    @ApiModelProperty(name = "platformOrderParentNo", value = "父级平台单号（多方调拨单号）")
    private String platformOrderParentNo;


    /**
     * 外部销售单号
     */
    @NotBlank(message = "外部销售单号不能为空")
    @ApiModelProperty(name = "externalSaleOrderNo", value = "外部销售单号")
    private String externalSaleOrderNo;

    /**
     * 外部销售单ID
     */
    @ApiModelProperty(name = "externalSaleOrderId", value = "外部销售单ID")
    private String externalSaleOrderId;

    /**
     * 外部采购单号
     */
    @NotBlank(message = "外部采购单号不能为空")
    @ApiModelProperty(name = "externalPurchaseOrderNo", value = "外部采购单号")
    private String externalPurchaseOrderNo;

    /**
     * 外部采购单ID
     */
    @ApiModelProperty(name = "externalPurchaseOrderId", value = "外部采购单ID")
    private String externalPurchaseOrderId;

    /**
     *  代表调拨订单的类型；
     *  如下：internal_deal：内部交易;internal_deal_return：内部交易退（两方）；sale_return_internal_deal：销售退货转内部交易（三方）
     */
    @NotBlank(message = "交易类型不能为空")
    @ApiModelProperty(name = "allotType", value = "internal_deal：内部交易;internal_deal_return：内部交易退（两方）；sale_return_internal_deal：销售退货转内部交易（三方）")
    private String allotType;

    /**
     * 供应商编码
     */
    @ApiModelProperty(name = "supplierCode", value = "供应商编码")
    private String supplierCode;

    /**
     * Remark has no constraint, so null or blank passes validation.
     */
    @ApiModelProperty(name = "remark", value = "备注信息")
    private String remark;

    /**
     * 调出库存组织
     */
    @NotBlank(message = "调出库存组织不能为空")
    @ApiModelProperty(name = "outInventoryOrgCode", value = "调出库存组织")
    private String outInventoryOrgCode;

    /**
     * 调入库存组织
     */
    @NotBlank(message = "调入库存组织不能为空")
    @ApiModelProperty(name = "inInventoryOrgCode", value = "调入库存组织")
    private String inInventoryOrgCode;

    /**
     * 销售单客户编号
     */
    @NotBlank(message = "销售单客户编号不能为空")
    @ApiModelProperty(name = "saleCustomerCode", value = "销售单客户编号")
    private String saleCustomerCode;

    /**
     * 销售组织
     */
    @NotBlank(message = "销售组织不能为空")
    @ApiModelProperty(name = "saleOrganizationCode", value = "销售组织")
    private String saleOrganizationCode;

    /**
     * 商品金额总和
     */
    @ApiModelProperty(name = "itemTotalAmount", value = "商品金额总和")
    private BigDecimal itemTotalAmount;

    /**
     * 商品明细
     */
    @Valid
    @NotNull(message = "商品明细不能为空")
    @ApiModelProperty(name = "itemDetailList", value = "商品明细")
    private List<AllotOrderDetailDto> itemDetailList;

    /**
     *【在途内部交易】
     */
    @ApiModelProperty(name = "transferOrderNo", value = "在途内部交易调拨单")
    private String transferOrderNo;

    /**
     *【在途内部交易】
     */
    @ApiModelProperty(name = "inNoticeOrderNo", value = "在途内部交易入库通知单")
    private String inNoticeOrderNo;

    /**
     *【在途内部交易】
     */
    @ApiModelProperty(name = "noticeDetailList", value = "在途内部交易入库通知明细")
    private List<Batch> noticeDetailList;

}
