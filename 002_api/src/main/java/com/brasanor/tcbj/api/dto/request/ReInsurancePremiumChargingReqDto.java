/*
 * Mutable request object whose fields describe one premium-charging detail record and the filters
 * for looking such records up. Lombok's @Data generates getters, setters and toString. Because
 * callSuper is false, the generated equals and hashCode compare only the fields declared here, so
 * two requests that differ only in inherited RequestDto state count as equal. Most attributes come
 * in pairs: a single value and a List of the same kind, so a caller can filter on one value or on
 * many. Single dates pair with begin/end bounds, and pageNum/pageSize carry paging. No field has
 * validation or logic of its own.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 *保费计费明细表Eo对象
 * </p>
 *
 */
@ApiModel(value = "ReInsurancePremiumChargingReqDto", description = "保费计费明细表Eo对象")
@Data
@EqualsAndHashCode(callSuper = false)
public class ReInsurancePremiumChargingReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "ids", value = "主键ids")
    private List<Long> ids;

    /**
     * Holds one exact date; the range bounds inOutTimeBegin and inOutTimeEnd are separate fields
     * further down. java.util.Date is mutable, and the Lombok getter hands back the stored
     * reference as it is.
     */
    @ApiModelProperty(name = "inOutTime", value = "出库日期（cs_out_result_order.in_out_time）")
    private Date inOutTime;

    /**
     * Despite the leading capital, Lombok derives the accessors getOrderNo and setOrderNo, the
     * same names a lowercase field would get.
     */
    @ApiModelProperty(name = "OrderNo", value = "单号（关联业务单号、EAS单号、出库通知单单号、出库结果单单号、托运单号、wms合单号、组合单号）")
    private String OrderNo;

    @ApiModelProperty(name = "documentNo", value = "出库结果单号（关联cs_out_result_order出入库结果单表的document_no）已出库的才需要计算")
    private String documentNo;

    @ApiModelProperty(name = "relevanceNo", value = "关联单据号（关联cs_out_result_order出入库结果单表的relevance_no）")
    private String relevanceNo;

    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;

    /**
     * Pairs with businessTypeList. Setting one leaves the other null, so each can be filled
     * independently.
     */
    @ApiModelProperty(name = "businessType", value = "业务类型（cs_out_result_order.business_type）")
    private String businessType;

    @ApiModelProperty(name = "businessTypeList", value = "业务类型集合")
    private List<String> businessTypeList;

    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码(cs_out_result_order.shipping_company_code)")
    private String shippingCompanyCode;

    @ApiModelProperty(name = "shippingCompanyCodeList", value = "物流公司编码集合")
    private List<String> shippingCompanyCodeList;

    @ApiModelProperty(name = "shippingCompany", value = "物流公司名称(cs_out_result_order.shipping_company)")
    private String shippingCompany;

    @ApiModelProperty(name = "shippingCompanyList", value = "物流公司名称集合")
    private List<String> shippingCompanyList;

    @ApiModelProperty(name = "shippingType", value = "承运方式(cs_out_result_order.shipping_type)")
    private String shippingType;

    @ApiModelProperty(name = "shippingTypeList", value = "承运方式集合")
    private List<String> shippingTypeList;

    @ApiModelProperty(name = "longCode", value = "商品长编码【通过出库结果单号，关联查询cs_out_result_order_detail明细表的document_no字段，进而获取long_code】")
    private String longCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称【通过出库结果单号，关联查询cs_out_result_order_detail明细表的document_no字段，进而获取cargo_name】")
    private String cargoName;

    /**
     * Integer rather than int, so an absent value stays null instead of defaulting to 0, which is
     * not among the codes the annotation lists.
     */
    @ApiModelProperty(name = "itemType", value = "商品类型【1-产品 2-赠品 3-促销物料(商品类型只有产品和促销物料分别对应产品折扣和物料折扣】")
    private Integer itemType;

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

    @ApiModelProperty(name = "inOrganizationId", value = "调入库存组织id（内部销售单、其他出库单没有调入库存组织，显示为空）（通过out_logic_warehouse_code找cs_logic_warehouse表查warehouse_code）")
    private Long inOrganizationId;

    @ApiModelProperty(name = "inOrganizationName", value = "调入库存组织名称")
    private String inOrganizationName;

    @ApiModelProperty(name = "costBelongOrgId", value = "费用归属组织id")
    private Long costBelongOrgId;

    @ApiModelProperty(name = "costBelongOrgCode", value = "费用归属组织Code")
    private String costBelongOrgCode;

    @ApiModelProperty(name = "costBelongOrgCodeList", value = "费用归属组织Code集合")
    private List<String> costBelongOrgCodeList;

    @ApiModelProperty(name = "costBelongOrgName", value = "费用归属组织名称")
    private String costBelongOrgName;

    @ApiModelProperty(name = "costBelongOrgNameList", value = "费用归属组织名称")
    private List<String> costBelongOrgNameList;

    /**
     * BigDecimal keeps quantities and prices exact. For example, 3 units at 19.90 multiply to
     * exactly 59.70 with no binary rounding.
     */
    @ApiModelProperty(name = "quantity", value = "数量【cs_out_result_order.quantity】")
    private BigDecimal quantity;

    @ApiModelProperty(name = "recommendPrice", value = "建议零售价【取自主数据管理》商品资料管理》商品长编码对应的建议零售价[与商品详情的建议零售价（元）MDM一致]】it_pcp_item.recommend_price")
    private BigDecimal recommendPrice;

    /**
     * Per its annotation, this is the retail price times a discount. For instance, 100.00 times
     * 0.8 gives 80.00. A null value marks a record whose calculation failed rather than a zero
     * price.
     */
    @ApiModelProperty(name = "insureUnitPrice", value = "投保单价（=零售价*产品折扣或物料折扣，费率和折扣通过物流公司+承运方式和当前日期找到在表【物流公司关联设置】）(为空时表示计算异常，取不到数据计算)")
    private BigDecimal insureUnitPrice;

    /**
     * Described as quantity times insureUnitPrice. With the figures above, 10 units at 80.00 give
     * 800.00. Null again signals a failed calculation.
     */
    @ApiModelProperty(name = "insureTotalPrice", value = "单票总价值（=数量X投保单价）(为空时表示计算异常，取不到数据计算)")
    private BigDecimal insureTotalPrice;

    @ApiModelProperty(name = "useInsuranceRate", value = "使用费率(当前计算时使用费率，关联保险公司设置的费率)")
    private BigDecimal useInsuranceRate;

    @ApiModelProperty(name = "useDiscount", value = "使用折扣（保存计算所使用的折扣价）")
    private BigDecimal useDiscount;

    @ApiModelProperty(name = "logisticsSetttingsId", value = "物流商设置表id")
    private Long logisticsSetttingsId;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "reason", value = "原因（记录计算异常失败的原因，以及计算结果说明）")
    private String reason;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * A nullable Integer whose meaning of each value is not fixed in this class.
     */
    @ApiModelProperty(name = "flag", value = "数据正常标志")
    private Integer flag;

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

    private String endPlaceCode;

    private String endProvinceCode;

    @ApiModelProperty(name = "noBillingReason", value = "不计费原因")
    private String noBillingReason;

    /**
     * A 0/1 code held in a wrapper, so null is a third state, meaning the caller did not specify
     * it.
     */
    @ApiModelProperty(name = "billingFeeFlag", value = "是否计费,0不计费,1计费")
    private Integer billingFeeFlag;

    /**
     * Same 0/1 convention as billingFeeFlag, with null meaning unset.
     */
    @ApiModelProperty(name = "placedFlag", value = "是否已归档,0未归档,1已归档")
    private Integer placedFlag;

    private Integer pageNum;

    private Integer pageSize;

    private String businessTypeName;

    private List<String> outPhysicsWarehouseNameList;

    @ApiModelProperty(name = "inOrganizationIdList", value = "调入库存组织ID集合")
    private List<Long> inOrganizationIdList;

    @ApiModelProperty(name = "outOrganizationIdList", value = "调出库存组织ID集合")
    private List<Long> outOrganizationIdList;

    /**
     * 计费组织编码
     */
    @ApiModelProperty(name = "billOrgCode", value = "计费组织编码")
    private String billOrgCode;

    /**
     * 计费组织名称
     */
    @ApiModelProperty(name = "billOrgName", value = "计费组织名称")
    private String billOrgName;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "allocationQuantity", value = "分摊数量")
    private BigDecimal allocationQuantity;

    /**
     * A separate field from billOrgCode above, even though both annotations carry the same label.
     * Writing one does not populate the other.
     */
    @ApiModelProperty(name = "billingOrgCode", value = "计费组织编码")
    private String billingOrgCode;

    @ApiModelProperty(name = "billingOrgName", value = "计费组织名称")
    private String billingOrgName;

    @ApiModelProperty(name = "feeId", value = "关联主表id")
    private Long feeId;

    @ApiModelProperty(name = "billType", value = "计费类型")
    private String billType;

    @ApiModelProperty(name = "billTypeList", value = "计费类型集合")
    private List<String> billTypeList;

    @ApiModelProperty(name = "wmsConsignmentNoList", value = "托运单集合")
    private List<String> wmsConsignmentNoList;

    private String outDocumentNo;

    private String wmsConsignmentNo;

    @ApiModelProperty(name = "outPhysicsWarehouseCode", value = "出库物理仓")
    private String outPhysicsWarehouseCode;

    @ApiModelProperty(name = "outPhysicsWarehouseCodeList", value = "出库物理仓集合")
    private List<String> outPhysicsWarehouseCodeList;

    private String outPhysicsWarehouseName;

    private String receivingPerson;

    /**
     * One of several unannotated fields, with no description in the generated API docs.
     */
    private BigDecimal claimPrice;

    private String transportNo;

    /**
     * A primitive boolean initialised to false, so a request that omits it still reads false.
     * Lombok names the getter isIfDelFormer for a primitive boolean.
     */
    @ApiModelProperty(name = "ifDelFormer", value = "生成数据时，是否需要删除久数据")
    private boolean ifDelFormer = false;

    @ApiModelProperty(name = "bookkeepingMonth", value = "记账月份")
    private String bookkeepingMonth;

    /**
     * Unannotated nullable identifier.
     */
    private Long stockApportionId;

    @ApiModelProperty(name = "linkDailyReportId", value = "关联每日发货报表ID")
    private Long linkDailyReportId;

    @ApiModelProperty(name = "linkDailyDetailId", value = "关联每日发货报表明细ID")
    private Long linkDailyDetailId;

    @ApiModelProperty(name = "generateOrderNo", value = "单号（支持业务单号/出库通知单/托运单）")
    private String generateOrderNo;

    @ApiModelProperty(name = "generateOrderNoList", value = "单号集合（支持批量范围生成）")
    private List<String> generateOrderNoList;
}
