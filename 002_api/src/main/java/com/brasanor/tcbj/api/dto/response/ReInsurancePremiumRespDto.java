/*
 * Carries one premium-detail row back to API callers. Each row holds identifiers, warehouse,
 * organization and carrier data taken from an outbound result order and its detail lines, plus the
 * insured value computed from price, discount and rate. Lombok's @Data generates the accessors,
 * equals, hashCode and toString, and the Swagger annotations supply the field descriptions shown
 * in the API docs. The class holds no logic itself, so each derivation noted below happens
 * wherever the fields are filled.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @Description: ReInsurancePremiumRespDto|保费明细表Eo对象
 */
@ApiModel(value="ReInsurancePremiumRespDto", description="保费明细表Eo对象")
@Data
public class ReInsurancePremiumRespDto extends BaseRespDto {
    @ApiModelProperty(name = "id",value = "主键id")
    private Long id;
    @ApiModelProperty(name = "inOutTime",value = "出库日期（cs_out_result_order.in_out_time）")
    private Date inOutTime;
    /**
     * Per its description, only orders already shipped are calculated, and this number is also the
     * key used to look up longCode and cargoName in the outbound detail table.
     */
    @ApiModelProperty(name = "documentNo", value = "出库结果单号（关联cs_out_result_order出入库结果单表的document_no）已出库的才需要计算")
    private String documentNo;
    @ApiModelProperty(name = "relevanceNo", value = "关联单据号（关联cs_out_result_order出入库结果单表的relevance_no）")
    private String relevanceNo;
    @ApiModelProperty(name = "externalOrderNo",value = "外部单号")
    private String externalOrderNo;
    @ApiModelProperty(name = "businessType", value = "业务类型（cs_out_result_order.business_type）")
    private String businessType;
    @ApiModelProperty(name = "businessTypeName", value = "业务类型名称")
    private String businessTypeName;
    @ApiModelProperty(name = "shippingCompanyCode",value = "物流公司编码(cs_out_result_order.shipping_company_code)")
    private String shippingCompanyCode;
    @ApiModelProperty(name = "shippingCompany",value = "物流公司名称(cs_out_result_order.shipping_company)")
    private String shippingCompany;
    @ApiModelProperty(name = "shippingType",value = "承运方式(cs_out_result_order.shipping_type)")
    private String shippingType;
    @ApiModelProperty(name = "shippingTypeName",value = "承运方式名称")
    private String shippingTypeName;
    @ApiModelProperty(name = "longCode", value = "商品长编码【通过出库结果单号，关联查询cs_out_result_order_detail明细表的document_no字段，进而获取long_code】")
    private String longCode;
    @ApiModelProperty(name = "cargoName", value = "货品名称【通过出库结果单号，关联查询cs_out_result_order_detail明细表的document_no字段，进而获取cargo_name】")
    private String cargoName;
    /**
     * Codes are 1 product, 2 gift and 3 promotional material; only product and material map to a
     * discount (product discount or material discount), so this value decides which discount feeds
     * insureUnitPrice.
     */
    @ApiModelProperty(name = "itemType", value = "商品类型【1-产品 2-赠品 3-促销物料(商品类型只有产品和促销物料分别对应产品折扣和物料折扣】")
    private Integer itemType;
    @ApiModelProperty(name = "outLogicWarehouseCode", value = "出库逻辑仓库编码（调出仓，内部销售单、其他出库单只有调出仓）：cs_out_result_order的out_logic_warehouse_code")
    private String outLogicWarehouseCode;
    @ApiModelProperty(name = "outLogicWarehouseName", value = "出库逻辑仓库名称。cs_out_result_order的out_logic_warehouse_name")
    private String outLogicWarehouseName;
    /**
     * Stays empty for internal sales orders and other outbound orders, which have only an out
     * warehouse, and the inOrganization fields below are empty in the same cases.
     */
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
    /**
     * Found by matching the out and in warehouse pair in the cost-attribution settings; when
     * nothing matches, the out warehouse's organization is used instead.
     */
    @ApiModelProperty(name = "costBelongOrgId", value = "费用归属组织id（根据调出仓和调入仓在【系统计算-费用归属设置】页查找数据，找到则用其归属组织，找不到则默认为调出仓组织）")
    private Long costBelongOrgId;
    @ApiModelProperty(name = "costBelongOrgName", value = "费用归属组织名称")
    private String costBelongOrgName;
    @ApiModelProperty(name = "costBelongOrgCode", value = "费用归属组织编码")
    private String costBelongOrgCode;
    @ApiModelProperty(name = "quantity",value = "数量【cs_out_result_order.quantity】")
    private BigDecimal quantity;
    @ApiModelProperty(name = "totalQuantity",value = "总数量")
    private BigDecimal totalQuantity;
    @ApiModelProperty(name = "recommendPrice",value = "建议零售价【取自主数据管理》商品资料管理》商品长编码对应的建议零售价[与商品详情的建议零售价（元）MDM一致]】it_pcp_item.recommend_price")
    private BigDecimal recommendPrice;
    @ApiModelProperty(name = "claimPrice",value = "建议零售价【取自主数据管理》商品资料管理》商品长编码对应的建议零售价[与商品详情的建议零售价（元）MDM一致]】it_pcp_item.recommend_price")
    private BigDecimal claimPrice;
    /**
     * Retail price times the product or material discount, with rate and discount matched by
     * logistics company, shipping type and current date: a retail price of 100 with discount 0.8
     * gives 80; null means the calculation lacked data.
     */
    @ApiModelProperty(name = "insureUnitPrice",value = "投保单价（=零售价*产品折扣或物料折扣，费率和折扣通过物流公司+承运方式和当前日期找到在表【物流公司关联设置】）(为空时表示计算异常，取不到数据计算)")
    private BigDecimal insureUnitPrice;
    /**
     * Quantity times insureUnitPrice, so 3 units at 80 give 240; null for the same failure cases
     * as the unit price.
     */
    @ApiModelProperty(name = "insureTotalPrice",value = "单票总价值（=数量X投保单价）(为空时表示计算异常，取不到数据计算)")
    private BigDecimal insureTotalPrice;
    /**
     * This field and useDiscount keep the exact rate and discount applied, so a stored result can
     * be traced back to the inputs used when it was computed.
     */
    @ApiModelProperty(name = "useInsuranceRate", value = "使用费率(当前计算时使用费率，关联保险公司设置的费率)")
    private BigDecimal useInsuranceRate;
    @ApiModelProperty(name = "useDiscount", value = "使用折扣（保存计算所使用的折扣价）")
    private BigDecimal useDiscount;
    /**
     * The spelling is part of the Lombok accessor names and the serialized property name, so
     * renaming the field changes the API contract.
     */
    @ApiModelProperty(name = "logisticsSetttingsId", value = "物流商设置表id")
    private Long logisticsSetttingsId;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /**
     * Holds the failure cause when the calculation goes wrong and also an explanation of the
     * result, alongside flag.
     */
    @ApiModelProperty(name = "reason", value = "原因（记录计算异常失败的原因，以及计算结果说明）")
    private String reason;
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    /**
     * 0 means no anomaly and 1 means an anomaly; flagName is its display form, either 是 or empty.
     */
    @ApiModelProperty(name = "flag", value = "异常标志=0无异常，1有异常")
    private Integer flag;
    @ApiModelProperty(name = "flagName", value = "异常标志=是、空")
    private String flagName;
    @ApiModelProperty(value = "创建人名称")
    private String createPersonName;
    @ApiModelProperty(value = "修改人名")
    private String updatePersonName;

    @ApiModelProperty(name = "orderRemark", value = "订单备注信息（关联业务单备注信息）")
    private String orderRemark;
    @ApiModelProperty(name = "customerName", value = "客户名称（关联业务单的客户名称，无则空）")
    private String customerName;
    @ApiModelProperty(name = "customerAddress",value = "客户地址（出库结果单-收货地址）")
    private String customerAddress;
    /**
     * City only, taken from the out warehouse address; endPlace is likewise the city of the
     * delivery address.
     */
    @ApiModelProperty(name = "startPlace",value = "起运地（出库结果单-调出仓地址-显示市）")
    private String startPlace;
    @ApiModelProperty(name = "endPlace",value = "目的地（出库结果单-收货地址-显示市）")
    private String endPlace;
    @ApiModelProperty(name = "endProvince",value = "目的省")
    private String endProvince;
    /**
     * These two codes carry no ApiModelProperty, so the generated API docs list them without a
     * description.
     */
    private String endPlaceCode;
    private String endProvinceCode;
    @ApiModelProperty(name = "noBillingReason", value = "不计费原因")
    private String noBillingReason;
    /**
     * 0 means not billed and 1 means billed; noBillingReason above holds the explanation for the
     * not-billed case.
     */
    @ApiModelProperty(name = "billingFeeFlag", value = "是否计费,0不计费,1计费")
    private Integer billingFeeFlag;
    /**
     * 0 means not archived and 1 means archived.
     */
    @ApiModelProperty(name = "placedFlag", value = "是否已归档,0未归档,1已归档")
    private Integer placedFlag;

    @ApiModelProperty(name = "consignmentNo",value = "运单号")
    private String consignmentNo;

    @ApiModelProperty(name = "wmsConsignmentNo",value = "托运单号")
    private String wmsConsignmentNo;
    @ApiModelProperty(name = "outDocumentNo",value = "出库通知单号")
    private String outDocumentNo;
    @ApiModelProperty(name = "outPhysicsWarehouseCode",value = "出库物理仓编码")
    private String outPhysicsWarehouseCode;
    @ApiModelProperty(name = "outPhysicsWarehouseName",value = "出库物理仓")
    private String outPhysicsWarehouseName;
    @ApiModelProperty(name = "billType",value = "计费类型")
    private String billType;
    @ApiModelProperty(name = "billOrgCode",value = "计费组织编码")
    private String billOrgCode;
    @ApiModelProperty(name = "billOrgName",value = "计费组织名称")
    private String billOrgName;
    @ApiModelProperty(name = "wmsMergeDocumentNo",value = "wms合单号")
    private String wmsMergeDocumentNo;
    @ApiModelProperty(name = "joinMergeDocumentNo",value = "加入合单号")
    private String joinMergeDocumentNo;
    @ApiModelProperty(name = "transportNo",value = "承运单号")
    private String transportNo;
    @ApiModelProperty(name = "receivingPerson",value = "收货人姓名")
    private String receivingPerson;
    @ApiModelProperty(name = "batch",value = "批次")
    private String batch;
    @ApiModelProperty(name = "linkDailyReportId",value = "关联每日发货报表ID")
    private Long linkDailyReportId;
    @ApiModelProperty(name = "linkDailyDetailId",value = "关联每日发货报表明细ID")
    private Long linkDailyDetailId;
    /**
     * An aggregate figure for the insured amount, kept separate from the per-row insureTotalPrice.
     */
    @ApiModelProperty(name = "insureTotalPriceCount",value = "投保金额统计")
    private BigDecimal insureTotalPriceCount;
}
