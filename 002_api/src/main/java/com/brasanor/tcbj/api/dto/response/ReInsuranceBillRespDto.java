/*
 * Carries one premium bill record out of the API as a plain data holder. Lombok's @Data generates
 * its getters, setters, equals, hashCode and toString, and the Swagger annotations feed the
 * published API schema. The class has no logic, so whoever fills it must compute and set every
 * derived value it exposes, such as totals, the fee and the display names beside codes. The
 * generated equals and hashCode ignore fields inherited from BaseRespDto, because @Data does not
 * call the superclass by default. Every field is an object or wrapper type, so any of them may be
 * null when unset.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p> 保费账单
 */
@Data
@ApiModel(value = "ReInsuranceBillRespDto", description = "保费账单表Eo对象")
public class ReInsuranceBillRespDto extends BaseRespDto {

    /**
     * The id is a wrapper Long rather than a long, so an unsaved or unmapped record serializes
     * with a null id instead of zero.
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * java.util.Date is mutable, and the Lombok getter and setter pass the same instance through,
     * so a caller that changes the returned date also changes this DTO.
     */
    @ApiModelProperty(name = "inOutTime",value = "出库日期（cs_out_result_order.in_out_time）")
    private Date inOutTime;

    @ApiModelProperty(name = "documentNo",value = "出库结果单号（关联cs_out_result_order出入库结果单表的document_no）")
    private String documentNo;

    @ApiModelProperty(name = "relevanceNo",value = "关联单据号（关联cs_out_result_order出入库结果单表的relevance_no）")
    private String relevanceNo;

    @ApiModelProperty(name = "externalOrderNo",value = "外部单号")
    private String externalOrderNo;

    @ApiModelProperty(name = "businessType",value = "业务类型（cs_out_result_order.business_type）")
    private String businessType;

    /**
     * Nothing ties this name to businessType; the code and its display name are set separately and
     * drift apart if only one is updated.
     */
    @ApiModelProperty(name = "businessTypeName",value = "业务类型名称")
    private String businessTypeName;

    @ApiModelProperty(name = "shippingCompanyCode",value = "物流公司编码(cs_out_result_order.shipping_company_code)")
    private String shippingCompanyCode;

    @ApiModelProperty(name = "shippingCompany",value = "物流公司名称(cs_out_result_order.shipping_company)")
    private String shippingCompany;

    @ApiModelProperty(name = "shippingType",value = "承运方式(cs_out_result_order.shipping_type)")
    private String shippingType;

    @ApiModelProperty(name = "outLogicWarehouseCode",value = "出库逻辑仓库编码（调出仓，内部销售单、其他出库单只有调出仓）：cs_out_result_order的out_logic_warehouse_code")
    private String outLogicWarehouseCode;

    @ApiModelProperty(name = "outLogicWarehouseName",value = "出库逻辑仓库名称。cs_out_result_order的out_logic_warehouse_name")
    private String outLogicWarehouseName;

    @ApiModelProperty(name = "inLogicWarehouseCode",value = "入库逻辑仓库编码（调入仓，内部销售单、其他出库单没有调入仓，显示为空）cs_out_result_order的in_logic_warehouse_code")
    private String inLogicWarehouseCode;

    @ApiModelProperty(name = "inLogicWarehouseName",value = "入库逻辑仓库名称。cs_out_result_order的in_logic_warehouse_name")
    private String inLogicWarehouseName;

    @ApiModelProperty(name = "outOrganizationId",value = "调出库存组织id(通过out_logic_warehouse_code找cs_logic_warehouse表查warehouse_code，获取organization_id)")
    private Long outOrganizationId;

    @ApiModelProperty(name = "outOrganizationName",value = "调出库存组织名称")
    private String outOrganizationName;

    @ApiModelProperty(name = "inOrganizationId",value = "调入库存组织id（内部销售单、其他出库单没有调入库存组织，显示为空）(通过out_logic_warehouse_code找cs_logic_warehouse表查warehouse_code，获取organization_id)")
    private Long inOrganizationId;

    @ApiModelProperty(name = "inOrganizationName",value = "调入库存组织名称")
    private String inOrganizationName;

    @ApiModelProperty(name = "costBelongOrgId",value = "费用归属组织id（根据调出仓和调入仓在【系统计算-费用归属设置】页查找数据，找到则用其归属组织，找不到则默认为调出仓组织）")
    private Long costBelongOrgId;

    @ApiModelProperty(name = "costBelongOrgName",value = "费用归属组织名称")
    private String costBelongOrgName;

    /**
     * BigDecimal keeps quantities and amounts exact, but its equals also compares scale, so
     * quantity 1.0 and 1.00 make two otherwise identical DTOs unequal under the generated equals.
     */
    @ApiModelProperty(name = "quantity",value = "数量（所有明细的汇总数量）")
    private BigDecimal quantity;

    /**
     * A null total stays distinct from a zero total, which a primitive could not express, so check
     * for null before doing arithmetic with it.
     */
    @ApiModelProperty(name = "insureTotalPrice",value = "单票总价值（=数量X投保单价累积之和）(为空时表示计算异常，取不到数据计算)")
    private BigDecimal insureTotalPrice;

    @ApiModelProperty(name = "useInsuranceRate",value = "使用费率(当前计算时使用费率，关联保险公司设置的费率)")
    private BigDecimal useInsuranceRate;

    @ApiModelProperty(name = "useAmountConfig",value = "使用的最大金额(当前计算时判断所用的金额，取自配置表，用作记录留存)(来源bd_dict表code=PREMIUM_SETTING_INSURED_AMOUNT)")
    private BigDecimal useAmountConfig;

    /**
     * The fee is stored, not derived; this class never recomputes it from insureTotalPrice,
     * useInsuranceRate or useAmountConfig, so set all four together to keep them consistent.
     */
    @ApiModelProperty(name = "insureFee",value = "保费【1.如果单票总价值大于10万（可配置），则保费=总单价值*费率 2.投保金额未达到10万（可配置），保费为0。配置项=系统配置》通用配置》投保限制】")
    private BigDecimal insureFee;

    @ApiModelProperty(name = "remark",value = "备注")
    private String remark;

    @ApiModelProperty(name = "reason",value = "原因（记录计算异常失败的原因，以及计算结果说明）")
    private String reason;

    @ApiModelProperty(name = "organizationId",value = "组织id")
    private Long organizationId;

    /**
     * flag and flagName are independent fields, and no code here keeps the number and its label in
     * step.
     */
    @ApiModelProperty(name = "flag",value = "异常标志=0无异常，1有异常")
    private Integer flag;

    @ApiModelProperty(name = "flagName",value = "异常标志=是、空")
    private String flagName;

    @ApiModelProperty(name = "shippingTypeName",value = "承运方式名称")
    private String shippingTypeName;

    @ApiModelProperty("创建人名称")
    private String createPersonName;

    @ApiModelProperty("修改人名")
    private String updatePersonName;

    @ApiModelProperty(name = "orderRemark",value = "订单备注信息（关联业务单备注信息）")
    private String orderRemark;

    @ApiModelProperty(name = "customerName",value = "客户名称（关联业务单的客户名称，无则空）")
    private String customerName;

    @ApiModelProperty(name = "customerAddress",value = "客户地址（出库结果单-收货地址）")
    private String customerAddress;

    @ApiModelProperty(name = "startPlace",value = "起运地（出库结果单-调出仓地址-显示市）")
    private String startPlace;

    @ApiModelProperty(name = "endPlace",value = "目的地（出库结果单-收货地址-显示市）")
    private String endPlace;

    @ApiModelProperty(name = "noBillingReason",value = "不计费原因")
    private String noBillingReason;

    /**
     * This is an Integer, so an unset value reads as null rather than 0, and code that unboxes it
     * to an int throws NullPointerException.
     */
    @ApiModelProperty(name = "billingFeeFlag",value = "是否计费,0不计费,1计费")
    private Integer billingFeeFlag;

    @ApiModelProperty(name = "placedFlag",value = "是否已归档,0未归档,1已归档")
    private Integer placedFlag;

    @ApiModelProperty(name = "endProvince",value = "目的省")
    private String endProvince;

    @ApiModelProperty(name = "wmsConsignmentNo",value = "托运单号")
    private String wmsConsignmentNo;

    @ApiModelProperty(name = "outDocumentNo",value = "出库通知单号")
    private String outDocumentNo;

    @ApiModelProperty(name = "outPhysicsWarehouseName",value = "出库物理仓")
    private String outPhysicsWarehouseName;

    @ApiModelProperty(name = "billType",value = "计费类型")
    private String billType;

    @ApiModelProperty(name = "billOrgCode", value = "计费组织编码")
    private String billOrgCode;

    @ApiModelProperty(name = "billOrgName", value = "计费组织名称")
    private String billOrgName;

    @ApiModelProperty(name = "wmsMergeDocumentNo", value = "wms合单号")
    private String wmsMergeDocumentNo;

    @ApiModelProperty(name = "joinMergeDocumentNo", value = "加入合单号")
    private String joinMergeDocumentNo;

    @ApiModelProperty(name = "transportNo", value = "承运单号")
    private String transportNo;

    @ApiModelProperty(name = "receivingPerson", value = "收货人姓名")
    private String receivingPerson;

    @ApiModelProperty(name = "allocationQuantity", value = "分摊数量")
    private BigDecimal allocationQuantity;

    /**
     * The class keeps allocationQuantity and orgApportionFee as separate values beside quantity
     * and insureFee, and enforces no relation between them, such as a share not exceeding the
     * whole.
     */
    @ApiModelProperty(name = "orgApportionFee", value = "组织分摊保费")
    private BigDecimal orgApportionFee;

}
