/*
 * Carries the parameters of a premium-bill request for outbound shipments. It has single-value
 * fields that mirror one bill row, and list fields that hold several codes, names or ids next to
 * their single-value counterparts. It also has a begin/end date pair and page number and size.
 * Lombok generates the accessors, equals, hashCode and toString at compile time, and the Swagger
 * annotations describe each annotated field in the API model. The class adds no behaviour beyond
 * what it inherits from RequestDto.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "ReInsuranceBillReqDto", description = "保费账单表Eo对象")
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class ReInsuranceBillReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "inOutTime", value = "出库日期（cs_out_result_order.in_out_time）")
    private Date inOutTime;

    /**
     * Lombok generates getOrderNo and setOrderNo for this capitalized field. Bean introspection
     * turns those accessors into the property name orderNo, while the Swagger name keeps the
     * capital, so the two names differ.
     */
    @ApiModelProperty(name = "OrderNo", value = "单号（关联业务单号、EAS单号、出库通知单单号、出库结果单单号、托运单号、wms合单号、组合单号）")
    private String OrderNo;

    @ApiModelProperty(name = "documentNo", value = "出库结果单号（关联cs_out_result_order出入库结果单表的document_no）")
    private String documentNo;

    @ApiModelProperty(name = "relevanceNo", value = "关联单据号（关联cs_out_result_order出入库结果单表的relevance_no）")
    private String relevanceNo;

    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;

    @ApiModelProperty(name = "businessType", value = "业务类型（cs_out_result_order.business_type）")
    private String businessType;

    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码(cs_out_result_order.shipping_company_code)")
    private String shippingCompanyCode;

    /**
     * The list and the single shippingCompanyCode can both be set at once; nothing here ties them
     * together or checks one against the other. shippingTypeList relates to shippingType in the
     * same way.
     */
    @ApiModelProperty(name = "shippingCompanyCodeList", value = "物流公司编码集合")
    private List<String> shippingCompanyCodeList;

    @ApiModelProperty(name = "shippingCompany", value = "物流公司名称(cs_out_result_order.shipping_company)")
    private String shippingCompany;

    @ApiModelProperty(name = "shippingType", value = "承运方式(cs_out_result_order.shipping_type)")
    private String shippingType;

    @ApiModelProperty(name = "shippingTypeList", value = "承运方式集合")
    private List<String> shippingTypeList;

    @ApiModelProperty(name = "outLogicWarehouseCode", value = "出库逻辑仓库编码（调出仓，内部销售单、其他出库单只有调出仓）：cs_out_result_order的out_logic_warehouse_code")
    private String outLogicWarehouseCode;

    @ApiModelProperty(name = "outLogicWarehouseName", value = "出库逻辑仓库名称。cs_out_result_order的out_logic_warehouse_name")
    private String outLogicWarehouseName;

    @ApiModelProperty(name = "inLogicWarehouseCode", value = "入库逻辑仓库编码（调入仓，内部销售单、其他出库单没有调入仓，显示为空）cs_out_result_order的in_logic_warehouse_code")
    private String inLogicWarehouseCode;

    @ApiModelProperty(name = "inLogicWarehouseName", value = "入库逻辑仓库名称。cs_out_result_order的in_logic_warehouse_name")
    private String inLogicWarehouseName;

    @ApiModelProperty(name = "outOrganizationId", value = "调出库存组织id(通过out_logic_warehouse_code找cs_logic_warehouse表查warehouse_code，获取organization_id)")
    private Long outOrganizationId;

    @ApiModelProperty(name = "outOrganizationName", value = "调出库存组织名称")
    private String outOrganizationName;

    @ApiModelProperty(name = "inOrganizationId", value = "调入库存组织id（内部销售单、其他出库单没有调入库存组织，显示为空）(通过out_logic_warehouse_code找cs_logic_warehouse表查warehouse_code，获取organization_id)")
    private Long inOrganizationId;

    @ApiModelProperty(name = "inOrganizationName", value = "调入库存组织名称")
    private String inOrganizationName;

    @ApiModelProperty(name = "costBelongOrgId", value = "费用归属组织id（根据调出仓和调入仓在【系统计算-费用归属设置】页查找数据，找到则用其归属组织，找不到则默认为调出仓组织）")
    private Long costBelongOrgId;

    @ApiModelProperty(name = "costBelongOrgName", value = "费用归属组织名称")
    private String costBelongOrgName;

    @ApiModelProperty(name = "costBelongOrgCode", value = "费用归属组织编码")
    private String costBelongOrgCode;

    /**
     * This list reuses the same Swagger description as costBelongOrgName, so the generated docs
     * show identical text for the single name and the list.
     */
    @ApiModelProperty(name = "costBelongOrgNameList", value = "费用归属组织名称")
    private List<String> costBelongOrgNameList;

    /**
     * Quantities and money values are BigDecimal, so fractional amounts keep exact decimal values.
     * Each stays null until set, and no defaults or checks apply here.
     */
    @ApiModelProperty(name = "quantity", value = "数量（所有明细的汇总数量）")
    private BigDecimal quantity;

    @ApiModelProperty(name = "insureTotalPrice", value = "单票总价值（=数量X投保单价累积之和）(为空时表示计算异常，取不到数据计算)")
    private BigDecimal insureTotalPrice;

    @ApiModelProperty(name = "useInsuranceRate", value = "使用费率(当前计算时使用费率，关联保险公司设置的费率)")
    private BigDecimal useInsuranceRate;

    @ApiModelProperty(name = "useAmountConfig", value = "使用的最大金额(当前计算时判断所用的金额，取自配置表，用作记录留存)(来源bd_dict表code=PREMIUM_SETTING_INSURED_AMOUNT)")
    private BigDecimal useAmountConfig;

    /**
     * Following the rule in the description, take useAmountConfig 100000, insureTotalPrice 150000
     * and useInsuranceRate 0.001. The total exceeds the threshold, so insureFee is 150000 × 0.001
     * = 150. At a total of 80000 the fee would be 0. This class only carries the values; it
     * computes none of them.
     */
    @ApiModelProperty(name = "insureFee", value = "保费【1.如果单票总价值大于10万（可配置），则保费=总单价值*费率 2.投保金额未达到10万（可配置），保费为0。配置项=系统配置》通用配置》投保限制】")
    private BigDecimal insureFee;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "reason", value = "原因（记录计算异常失败的原因，以及计算结果说明）")
    private String reason;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * flag is an Integer with no allowed values fixed here, so any integer or null passes through
     * unchecked.
     */
    @ApiModelProperty(name = "flag", value = "数据正常标志")
    private Integer flag;

    /**
     * inOutTimeBegin and inOutTimeEnd bound a range over inOutTime. Nothing here requires that
     * begin comes before end, or that either is set.
     */
    @ApiModelProperty(name = "inOutTimeBegin", value = "出库日期起")
    private Date inOutTimeBegin;

    @ApiModelProperty(name = "inOutTimeEnd", value = "出库日期止")
    private Date inOutTimeEnd;

    @ApiModelProperty(name = "orderRemark", value = "订单备注信息（关联业务单备注信息）")
    private String orderRemark;

    @ApiModelProperty(name = "customerName", value = "客户名称（关联业务单的客户名称，无则空）")
    private String customerName;

    @ApiModelProperty(name = "customerAddress", value = "客户地址（出库结果单-收货地址）")
    private String customerAddress;

    @ApiModelProperty(name = "startPlace", value = "起运地（出库结果单-调出仓地址-显示市）")
    private String startPlace;

    @ApiModelProperty(name = "endPlace", value = "目的地（出库结果单-收货地址-显示市）")
    private String endPlace;

    @ApiModelProperty(name = "endProvince", value = "目的省")
    private String endProvince;

    /**
     * pageNum and pageSize have no defaults or range checks; both are null until a caller sets
     * them.
     */
    private Integer pageNum;

    private Integer pageSize;

    private List<String> outPhysicsWarehouseNameList;

    @ApiModelProperty(name = "outPhysicsWarehouseCodeList", value = "出库物理仓编码集合（逻辑删除/按仓重算账单等场景）")
    private List<String> outPhysicsWarehouseCodeList;

    @ApiModelProperty(name = "inOrganizationIdList", value = "调入库存组织ID集合")
    private List<Long> inOrganizationIdList;

    @ApiModelProperty(name = "outOrganizationIdList", value = "调出库存组织ID集合")
    private List<Long> outOrganizationIdList;

    @ApiModelProperty(name = "billType", value = "计费类型")
    private String billType;

    @ApiModelProperty(name = "billOrgCode", value = "计费组织编码")
    private String billOrgCode;

    /**
     * This field and the three below it carry no Swagger annotation. billingFeeFlag and placedFlag
     * are Integer rather than int, so they can be null.
     */
    private String noBillingReason;

    private Integer billingFeeFlag;

    private Integer placedFlag;

    private String wmsConsignmentNo;

    /** 出库单号 **/
    private String outDocumentNo;

    /** 出库物理仓编码 **/
    private String outPhysicsWarehouseCode;

    /** 出库物理仓名称 **/
    private String outPhysicsWarehouseName;

    /** wms合单号 **/
    private String wmsMergeDocumentNo;

    /** 托运单号 **/
    private String transportNo;

    /** 收件人 **/
    private String receivingPerson;

    /** 保险相关 **/
    private List<ReInsurancePremiumReqDto> premiumReqDtoList;

    /** 计费组织名称 **/
    @ApiModelProperty(name = "billOrgName", value = "计费组织名称")
    private String billOrgName;

    /**
     * orgApportionFee and allocationQuantity are set independently. This class does not derive
     * them from insureFee, quantity or each other, so callers must keep them consistent.
     */
    @ApiModelProperty(name = "orgApportionFee", value = "组织分摊保费")
    private BigDecimal orgApportionFee;

    @ApiModelProperty(name = "allocationQuantity", value = "分摊数量")
    private BigDecimal allocationQuantity;

}
