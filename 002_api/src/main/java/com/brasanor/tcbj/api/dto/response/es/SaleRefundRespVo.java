/*
 * Serializable view of a sale refund. It holds its organization, platform and internal refund
 * numbers, type, status and times, contact, channel, customer and requested warehouse, goods
 * counts, total amount and audit fields. Each field carries a Swagger description through
 * @ApiModelProperty.
 */
package com.brasanor.tcbj.api.dto.response.es;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "SaleRefundRespVo")
public class SaleRefundRespVo implements Serializable {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "organizationId", value = "所属组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "所属组织编码")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "所属组织名称")
    private String organizationName;

    /**
     * platformRefundNo, saleRefundNo and refundNo are three separate strings; no relation among
     * them is enforced here.
     */
    @ApiModelProperty(name = "platformRefundNo", value = "原平台退单编号")
    private String platformRefundNo;

    @ApiModelProperty(name = "saleRefundNo", value = "销售退单编号")
    private String saleRefundNo;

    @ApiModelProperty(name = "platformRefundApplyTime", value = "原平台申请时间")
    private Date platformRefundApplyTime;

    @ApiModelProperty(name = "refundType", value = "退货类型")
    private String refundType;

    @ApiModelProperty(name = "refundNo", value = "退单编号")
    private String refundNo;

    @ApiModelProperty(name = "refundStatus", value = "退单状态")
    private String refundStatus;

    @ApiModelProperty(name = "actualRefundTime", value = "实际退货完成时间")
    private Date actualRefundTime;

    @ApiModelProperty(name = "thirdPartyId", value = "三方Id号")
    private String thirdPartyId;

    @ApiModelProperty(name = "contactPersonName", value = "联系人姓名")
    private String contactPersonName;

    @ApiModelProperty(name = "contactPhone", value = "联系人电话")
    private String contactPhone;

    @ApiModelProperty(name = "saleOrgName", value = "销售组织名称")
    private String saleOrgName;

    /**
     * Channel, customer and warehouse each appear as an id plus code and name, and each is set
     * independently.
     */
    @ApiModelProperty(name = "orderChannelId", value = "订单渠道Id")
    private Long orderChannelId;

    @ApiModelProperty(name = "orderChannelCode", value = "订单渠道编码")
    private String orderChannelCode;

    @ApiModelProperty(name = "orderChannelName", value = "订单渠道名称")
    private String orderChannelName;

    @ApiModelProperty(name = "customerId", value = "客户Id")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * Both counts are BigDecimal, so compare them with compareTo, since equals also compares scale
     * (2 and 2.0 differ).
     */
    @ApiModelProperty(name = "goodsTotalNum", value = "货品总数")
    private BigDecimal goodsTotalNum;

    @ApiModelProperty(name = "goodsSkuTotalNum", value = "货品SKU总数")
    private BigDecimal goodsSkuTotalNum;

    @ApiModelProperty(name = "applyRefundWarehouseId", value = "申请退货仓库Id")
    private Long applyRefundWarehouseId;

    @ApiModelProperty(name = "applyRefundWarehouseCode", value = "申请退货仓库编码")
    private String applyRefundWarehouseCode;

    @ApiModelProperty(name = "applyRefundWarehouseName", value = "申请退货仓库名称")
    private String applyRefundWarehouseName;

    /**
     * A null refundTotalAmount means not set, not zero.
     */
    @ApiModelProperty(name = "refundTotalAmount", value = "退单总金额")
    private BigDecimal refundTotalAmount;

    @ApiModelProperty(name = "platformRefundCreateTime", value = "原平台退单创建时间")
    private Date platformRefundCreateTime;

    @ApiModelProperty(name = "easCode", value = "用友单据号")
    private String easCode;

    /**
     * Audit fields: the people are strings and the times Date values.
     */
    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    @ApiModelProperty(name = "updatePerson", value = "更新人")
    private String updatePerson;

    @ApiModelProperty(name = "updateTime", value = "更新时间")
    private Date updateTime;
}
