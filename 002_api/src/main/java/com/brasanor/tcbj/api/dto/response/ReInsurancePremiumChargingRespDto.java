package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @desc: ReInsurancePremiumDetailRespDto
 */
@Data
@ApiModel(value = "ReInsurancePremiumChargingRespDto", description = "保费计费明细表Eo对象")
public class ReInsurancePremiumChargingRespDto extends BaseRespDto {

    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;
    /**
     * 出库日期（cs_out_result_order.in_out_time）
     */
    @ApiModelProperty(name = "inOutTime", value = "出库日期（cs_out_result_order.in_out_time）")
    private Date inOutTime;
    /**
     * 出库结果单号（关联cs_out_result_order出入库结果单表的document_no）已出库的才需要计算
     */
    @ApiModelProperty(name = "documentNo", value = "出库结果单号（关联cs_out_result_order出入库结果单表的document_no）已出库的才需要计算")
    private String documentNo;
    /**
     * 关联单据号（关联cs_out_result_order出入库结果单表的relevance_no）
     */
    @ApiModelProperty(name = "relevanceNo", value = "关联单据号（关联cs_out_result_order出入库结果单表的relevance_no）")
    private String relevanceNo;
    /**
     * 外部单号
     */
    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;
    /**
     * 业务类型（cs_out_result_order.business_type）
     */
    @ApiModelProperty(name = "businessType", value = "业务类型（cs_out_result_order.business_type）")
    private String businessType;
    /**
     * 业务类型名称
     */
    @ApiModelProperty(name = "businessTypeName", value = "业务类型名称")
    private String businessTypeName;
    /**
     * 物流公司编码(cs_out_result_order.shipping_company_code)
     */
    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码(cs_out_result_order.shipping_company_code)")
    private String shippingCompanyCode;
    /**
     * 物流公司名称(cs_out_result_order.shipping_company)
     */
    @ApiModelProperty(name = "shippingCompany", value = "物流公司名称(cs_out_result_order.shipping_company)")
    private String shippingCompany;
    /**
     * 承运方式(cs_out_result_order.shipping_type)
     */
    @ApiModelProperty(name = "shippingType", value = "承运方式(cs_out_result_order.shipping_type)")
    private String shippingType;
    /**
     * 承运方式名称
     */
    @ApiModelProperty(name = "shippingTypeName", value = "承运方式名称")
    private String shippingTypeName;
    /**
     * 商品长编码【通过出库结果单号，关联查询cs_out_result_order_detail明细表的document_no字段，进而获取long_code】
     */
    @ApiModelProperty(name = "longCode", value = "商品长编码【通过出库结果单号，关联查询cs_out_result_order_detail明细表的document_no字段，进而获取long_code】")
    private String longCode;
    /**
     * 货品名称【通过出库结果单号，关联查询cs_out_result_order_detail明细表的document_no字段，进而获取cargo_name】
     */
    @ApiModelProperty(name = "cargoName", value = "货品名称【通过出库结果单号，关联查询cs_out_result_order_detail明细表的document_no字段，进而获取cargo_name】")
    private String cargoName;
    /**
     * 商品类型【1-产品 2-赠品 3-促销物料(商品类型只有产品和促销物料分别对应产品折扣和物料折扣】
     */
    @ApiModelProperty(name = "itemType", value = "商品类型【1-产品 2-赠品 3-促销物料(商品类型只有产品和促销物料分别对应产品折扣和物料折扣】")
    private Integer itemType;
    /**
     * 出库逻辑仓库编码（调出仓，内部销售单、其他出库单只有调出仓）：cs_out_result_order的out_logic_warehouse_code
     */
    @ApiModelProperty(name = "outLogicWarehouseCode", value = "出库逻辑仓库编码（调出仓，内部销售单、其他出库单只有调出仓）：cs_out_result_order的out_logic_warehouse_code")
    private String outLogicWarehouseCode;
    /**
     * 出库逻辑仓库名称。cs_out_result_order的out_logic_warehouse_name
     */
    @ApiModelProperty(name = "outLogicWarehouseName", value = "出库逻辑仓库名称。cs_out_result_order的out_logic_warehouse_name")
    private String outLogicWarehouseName;
    /**
     * 入库逻辑仓库编码（调入仓，内部销售单、其他出库单没有调入仓，显示为空）cs_out_result_order的in_logic_warehouse_code
     */
    @ApiModelProperty(name = "inLogicWarehouseCode", value = "入库逻辑仓库编码（调入仓，内部销售单、其他出库单没有调入仓，显示为空）cs_out_result_order的in_logic_warehouse_code")
    private String inLogicWarehouseCode;
    /**
     * 入库逻辑仓库名称。cs_out_result_order的in_logic_warehouse_name
     */
    @ApiModelProperty(name = "inLogicWarehouseName", value = "入库逻辑仓库名称。cs_out_result_order的in_logic_warehouse_name")
    private String inLogicWarehouseName;
    /**
     * 调出库存组织id(通过out_logic_warehouse_code找cs_logic_warehouse表查warehouse_code，获取organization_id)
     */
    @ApiModelProperty(name = "outOrganizationId", value = "调出库存组织id(通过out_logic_warehouse_code找cs_logic_warehouse表查warehouse_code，获取organization_id)")
    private Long outOrganizationId;
    /**
     * 调出库存组织名称
     */
    @ApiModelProperty(name = "outOrganizationName", value = "调出库存组织名称")
    private String outOrganizationName;
    /**
     * 调入库存组织id（内部销售单、其他出库单没有调入库存组织，显示为空）（通过out_logic_warehouse_code找cs_logic_warehouse表查warehouse_code）
     */
    @ApiModelProperty(name = "inOrganizationId", value = "调入库存组织id（内部销售单、其他出库单没有调入库存组织，显示为空）（通过out_logic_warehouse_code找cs_logic_warehouse表查warehouse_code）")
    private Long inOrganizationId;
    /**
     * 调入库存组织名称
     */
    @ApiModelProperty(name = "inOrganizationName", value = "调入库存组织名称")
    private String inOrganizationName;
    /**
     * 费用归属组织id（根据调出仓和调入仓在【系统计算-费用归属设置】页查找数据，找到则用其归属组织，找不到则默认为调出仓组织）
     */
    @ApiModelProperty(name = "costBelongOrgId", value = "费用归属组织id（根据调出仓和调入仓在【系统计算-费用归属设置】页查找数据，找到则用其归属组织，找不到则默认为调出仓组织）")
    private Long costBelongOrgId;
    /**
     * 费用归属组织名称
     */
    @ApiModelProperty(name = "costBelongOrgName", value = "费用归属组织名称")
    private String costBelongOrgName;
    /**
     * 费用归属组织编码
     */
    @ApiModelProperty(name = "costBelongOrgCode", value = "费用归属组织编码")
    private String costBelongOrgCode;
    /**
     * 数量【cs_out_result_order.quantity】
     */
    @ApiModelProperty(name = "quantity", value = "数量【cs_out_result_order.quantity】")
    private BigDecimal quantity;
    /**
     * 总数量
     */
    @ApiModelProperty(name = "totalQuantity", value = "总数量")
    private BigDecimal totalQuantity;
    /**
     * 建议零售价【取自主数据管理》商品资料管理》商品长编码对应的建议零售价[与商品详情的建议零售价（元）MDM一致]】it_pcp_item.recommend_price
     */
    @ApiModelProperty(name = "recommendPrice", value = "建议零售价【取自主数据管理》商品资料管理》商品长编码对应的建议零售价[与商品详情的建议零售价（元）MDM一致]】it_pcp_item.recommend_price")
    private BigDecimal recommendPrice;
    /**
     * 建议零售价【取自主数据管理》商品资料管理》商品长编码对应的建议零售价[与商品详情的建议零售价（元）MDM一致]】it_pcp_item.recommend_price
     */
    @ApiModelProperty(name = "claimPrice", value = "建议零售价【取自主数据管理》商品资料管理》商品长编码对应的建议零售价[与商品详情的建议零售价（元）MDM一致]】it_pcp_item.recommend_price")
    private BigDecimal claimPrice;
    /**
     * 投保单价（=零售价*产品折扣或物料折扣，费率和折扣通过物流公司+承运方式和当前日期找到在表【物流公司关联设置】）(为空时表示计算异常，取不到数据计算)
     */
    @ApiModelProperty(name = "insureUnitPrice", value = "投保单价（=零售价*产品折扣或物料折扣，费率和折扣通过物流公司+承运方式和当前日期找到在表【物流公司关联设置】）(为空时表示计算异常，取不到数据计算)")
    private BigDecimal insureUnitPrice;
    /**
     * 单票总价值（=数量X投保单价）(为空时表示计算异常，取不到数据计算)
     */
    @ApiModelProperty(name = "insureTotalPrice", value = "单票总价值（=数量X投保单价）(为空时表示计算异常，取不到数据计算)")
    private BigDecimal insureTotalPrice;
    /**
     * 使用费率(当前计算时使用费率，关联保险公司设置的费率)
     */
    @ApiModelProperty(name = "useInsuranceRate", value = "使用费率(当前计算时使用费率，关联保险公司设置的费率)")
    private BigDecimal useInsuranceRate;
    /**
     * 使用折扣（保存计算所使用的折扣价）
     */
    @ApiModelProperty(name = "useDiscount", value = "使用折扣（保存计算所使用的折扣价）")
    private BigDecimal useDiscount;
    /**
     * 物流商设置表id
     */
    @ApiModelProperty(name = "logisticsSetttingsId", value = "物流商设置表id")
    private Long logisticsSetttingsId;
    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /**
     * 原因（记录计算异常失败的原因，以及计算结果说明）
     */
    @ApiModelProperty(name = "reason", value = "原因（记录计算异常失败的原因，以及计算结果说明）")
    private String reason;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    /**
     * 异常标志=0无异常，1有异常
     */
    @ApiModelProperty(name = "flag", value = "异常标志=0无异常，1有异常")
    private Integer flag;
    /**
     * 异常标志=是、空
     */
    @ApiModelProperty(name = "flagName", value = "异常标志=是、空")
    private String flagName;

    /**
     * 创建人名称
     */
    @ApiModelProperty(value = "创建人名称")
    private String createPersonName;
    /**
     * 修改人名
     */
    @ApiModelProperty(value = "修改人名")
    private String updatePersonName;

    /**
     * 订单备注信息（关联业务单备注信息）
     */
    @ApiModelProperty(name = "orderRemark", value = "订单备注信息（关联业务单备注信息）")
    private String orderRemark;
    /**
     * 客户名称（关联业务单的客户名称，无则空）
     */
    @ApiModelProperty(name = "customerName", value = "客户名称（关联业务单的客户名称，无则空）")
    private String customerName;
    /**
     * 客户地址（出库结果单-收货地址）
     */
    @ApiModelProperty(name = "customerAddress", value = "客户地址（出库结果单-收货地址）")
    private String customerAddress;
    /**
     * 起运地（出库结果单-调出仓地址-显示市）
     */
    @ApiModelProperty(name = "startPlace", value = "起运地（出库结果单-调出仓地址-显示市）")
    private String startPlace;
    /**
     * 目的地（出库结果单-收货地址-显示市）
     */
    @ApiModelProperty(name = "endPlace", value = "目的地（出库结果单-收货地址-显示市）")
    private String endPlace;
    /**
     * 目的省
     */
    @ApiModelProperty(name = "endProvince", value = "目的省")
    private String endProvince;
    /**
     * 不计费原因
     */
    @ApiModelProperty(name = "noBillingReason", value = "不计费原因")
    private String noBillingReason;
    /**
     * 是否计费,0不计费,1计费
     */
    @ApiModelProperty(name = "billingFeeFlag", value = "是否计费,0不计费,1计费")
    private Integer billingFeeFlag;
    /**
     * 是否已归档,0未归档,1已归档
     */
    @ApiModelProperty(name = "placedFlag", value = "是否已归档,0未归档,1已归档")
    private Integer placedFlag;
    /**
     * 运单号
     */
    @ApiModelProperty(name = "consignmentNo", value = "运单号")
    private String consignmentNo;
    /**
     * 托运单号
     */
    @ApiModelProperty(name = "wmsConsignmentNo", value = "托运单号")
    private String wmsConsignmentNo;
    /**
     * 出库通知单号
     */
    @ApiModelProperty(name = "outDocumentNo", value = "出库通知单号")
    private String outDocumentNo;
    /**
     * 出库物理仓编码
     */
    @ApiModelProperty(name = "outPhysicsWarehouseCode", value = "出库物理仓编码")
    private String outPhysicsWarehouseCode;
    /**
     * 出库物理仓
     */
    @ApiModelProperty(name = "outPhysicsWarehouseName", value = "出库物理仓")
    private String outPhysicsWarehouseName;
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
    /**
     * wms合单号
     */
    @ApiModelProperty(name = "wmsMergeDocumentNo", value = "wms合单号")
    private String wmsMergeDocumentNo;
    /**
     * 加入合单号
     */
    @ApiModelProperty(name = "joinMergeDocumentNo", value = "加入合单号")
    private String joinMergeDocumentNo;
    /**
     * 承运单号
     */
    @ApiModelProperty(name = "transportNo", value = "承运单号")
    private String transportNo;
    /**
     * 收货人姓名
     */
    @ApiModelProperty(name = "receivingPerson", value = "收货人姓名")
    private String receivingPerson;
    /**
     * 批次
     */
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;
    /**
     * 分摊数量
     */
    @ApiModelProperty(name = "allocationQuantity", value = "分摊数量")
    private BigDecimal allocationQuantity;

    /**
     * 计费组织编码
     */
    @ApiModelProperty(name = "billingOrgCode", value = "计费组织编码")
    private String billingOrgCode;
    /**
     * 计费组织名称
     */
    @ApiModelProperty(name = "billingOrgName", value = "计费组织名称")
    private String billingOrgName;

    /**
     * 关联主表id
     */
    @ApiModelProperty(name = "feeId", value = "关联主表id")
    private Long feeId;


    /**
     * 计费类型
     */
    @ApiModelProperty(name = "billType", value = "计费类型")
    private String billType;
    /**
     * 计费类型名称
     */
    @ApiModelProperty(name = "billTypeStr", value = "计费类型名称")
    private String billTypeStr;

    /**
     * 每日发货报表ReportId
     */
    @ApiModelProperty(name = "linkDailyReportId", value = "每日发货报表ReportId")
    private Long linkDailyReportId;
    /**
     * 每日发货报表DetailId
     */
    @ApiModelProperty(name = "linkDailyDetailId", value = "每日发货报表DetailId")
    private Long linkDailyDetailId;

    /**
     * 目的地编码
     */
    private String endPlaceCode;
    /**
     * 目的省编码
     */
    private String endProvinceCode;

    /**
     * 全部数量
     */
    @ApiModelProperty(name = "total", value = "全部数量")
    private BigDecimal total;
    /**
     * 异常数量
     */
    @ApiModelProperty(name = "unusualTotal", value = "异常数量")
    private BigDecimal unusualTotal;
    /**
     * 正常数量
     */
    @ApiModelProperty(name = "normalTotal", value = "正常数量")
    private BigDecimal normalTotal;
    /**
     * 投保金额统计
     */
    @ApiModelProperty(name = "insureTotalPriceCount", value = "投保金额统计")
    private BigDecimal insureTotalPriceCount;

}
