/*
 * Holds the values of one insurance-premium detail row, or the filters for finding such rows, as a
 * plain mutable request object. Single-value fields sit beside list fields (company codes,
 * shipping types, organization ids, consignment and order numbers) and a begin/end pair on the
 * outbound date, so one instance can describe either an exact record or a multi-valued query. Each
 * getter and setter returns or stores the same reference, with no copying or checks. equals,
 * hashCode and toString all walk the fields declared here. No call order is needed, but changing
 * any field, or a list or Date handed in, changes equality and hash.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Extends RequestDto and declares no constructor, so it is built with the implicit no-argument
 * constructor and every field starts as null. Numeric flags are boxed Integer values, so an unset
 * flag is null rather than 0, and a caller comparing one against an int must guard against
 * unboxing a null. The Swagger annotations only document the model, and nothing in this class
 * reads them. equals and hashCode never consult RequestDto, so equality covers only state declared
 * here.
 */
@ApiModel(value = "ReInsurancePremiumReqDto", description = "保费明细表Eo对象")
public class ReInsurancePremiumReqDto extends RequestDto {

    /**id*/
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id ;
    /**出库日期（cs_out_result_order.in_out_time）*/
    @ApiModelProperty(name = "inOutTime", value = "出库日期（cs_out_result_order.in_out_time）")
    private Date inOutTime ;
    /**单号（关联业务单号、EAS单号、出库通知单单号、出库结果单单号、托运单号、wms合单号、组合单号）*/
    @ApiModelProperty(name = "orderNo", value = "单号（关联业务单号、EAS单号、出库通知单单号、出库结果单单号、托运单号、wms合单号、组合单号）")
    private String orderNo;
    /**出库结果单号（关联cs_out_result_order出入库结果单表的document_no）已出库的才需要计算*/
    @ApiModelProperty(name = "documentNo", value = "出库结果单号（关联cs_out_result_order出入库结果单表的document_no）已出库的才需要计算")
    private String documentNo ;
    /**关联单据号（关联cs_out_result_order出入库结果单表的relevance_no）*/
    @ApiModelProperty(name = "relevanceNo", value = "关联单据号（关联cs_out_result_order出入库结果单表的relevance_no）")
    private String relevanceNo;
    /**外部单号*/
    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo ;
    /**业务类型（cs_out_result_order.business_type）*/
    @ApiModelProperty(name = "businessType", value = "业务类型（cs_out_result_order.business_type）")
    private String businessType ;
    /**物流公司编码(cs_out_result_order.shipping_company_code)*/
    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码(cs_out_result_order.shipping_company_code)")
    private String shippingCompanyCode;
    /**物流公司编码集合*/
    @ApiModelProperty(name = "shippingCompanyCodeList", value = "物流公司编码集合")
    private List<String> shippingCompanyCodeList;
    /**物流公司(cs_out_result_order.shipping_company)*/
    @ApiModelProperty(name = "shippingCompany", value = "物流公司名称(cs_out_result_order.shipping_company)")
    private String shippingCompany;

    /**物流公司集合*/
    @ApiModelProperty(name = "shippingCompanyList", value = "物流公司名称集合")
    private List<String> shippingCompanyList;

    /**承运方式(cs_out_result_order.shipping_type)*/
    @ApiModelProperty(name = "shippingType", value = "承运方式(cs_out_result_order.shipping_type)")
    private String shippingType;
    /**承运方式集合*/
    @ApiModelProperty(name = "shippingTypeList", value = "承运方式集合")
    private List<String> shippingTypeList;
    /**商品长编码【通过出库结果单号，关联查询cs_out_result_order_detail明细表的document_no字段，进而获取long_code】*/
    @ApiModelProperty(name = "longCode", value = "商品长编码【通过出库结果单号，关联查询cs_out_result_order_detail明细表的document_no字段，进而获取long_code】")
    private String longCode ;
    /**货品名称【通过出库结果单号，关联查询cs_out_result_order_detail明细表的document_no字段，进而获取cargo_name】*/
    @ApiModelProperty(name = "cargoName", value = "货品名称【通过出库结果单号，关联查询cs_out_result_order_detail明细表的document_no字段，进而获取cargo_name】")
    private String cargoName ;
    /**商品类型【1-产品 2-赠品 3-促销物料(商品类型只有产品和促销物料分别对应产品折扣和物料折扣】*/
    @ApiModelProperty(name = "itemType", value = "商品类型【1-产品 2-赠品 3-促销物料(商品类型只有产品和促销物料分别对应产品折扣和物料折扣】")
    private Integer itemType ;

    /**出库逻辑仓库编码（调出仓，内部销售单、其他出库单只有调出仓）：cs_out_result_order的out_logic_warehouse_code*/
    @ApiModelProperty(name = "outLogicWarehouseCode", value = "出库逻辑仓库编码（调出仓，内部销售单、其他出库单只有调出仓）：cs_out_result_order的out_logic_warehouse_code")
    private String outLogicWarehouseCode ;
    /**出库逻辑仓库名称。cs_out_result_order的out_logic_warehouse_name*/
    @ApiModelProperty(name = "outLogicWarehouseName", value = "出库逻辑仓库名称。cs_out_result_order的out_logic_warehouse_name")
    private String outLogicWarehouseName ;
    /**入库逻辑仓库编码：（调入仓，内部销售单、其他出库单没有调入仓，显示为空）cs_out_result_order的in_logic_warehouse_code*/
    @ApiModelProperty(name = "inLogicWarehouseCode", value = "入库逻辑仓库编码（调入仓，内部销售单、其他出库单没有调入仓，显示为空）cs_out_result_order的in_logic_warehouse_code")
    private String inLogicWarehouseCode ;
    /**入库逻辑仓库名称。cs_out_result_order的in_logic_warehouse_name*/
    @ApiModelProperty(name = "inLogicWarehouseName", value = "入库逻辑仓库名称。cs_out_result_order的in_logic_warehouse_name")
    private String inLogicWarehouseName ;
    /**调出库存组织id(通过out_logic_warehouse_code找cs_logic_warehouse表查warehouse_code，获取organization_id)*/
    @ApiModelProperty(name = "outOrganizationId", value = "调出库存组织id(通过out_logic_warehouse_code找cs_logic_warehouse表查warehouse_code，获取organization_id)")
    private Long outOrganizationId ;
    /**调出库存组织名称*/
    @ApiModelProperty(name = "outOrganizationName", value = "调出库存组织名称")
    private String outOrganizationName ;
    /**调入库存组织id（内部销售单、其他出库单没有调入库存组织，显示为空）（通过out_logic_warehouse_code找cs_logic_warehouse表查warehouse_code）*/
    @ApiModelProperty(name = "inOrganizationId", value = "调入库存组织id（内部销售单、其他出库单没有调入库存组织，显示为空）（通过out_logic_warehouse_code找cs_logic_warehouse表查warehouse_code）")
    private Long inOrganizationId ;
    /**调入库存组织名称*/
    @ApiModelProperty(name = "inOrganizationName", value = "调入库存组织名称")
    private String inOrganizationName ;
    /**费用归属组织id（根据调出仓和调入仓在【系统计算-费用归属设置】页查找数据，找到则用其归属组织，找不到则默认为调出仓组织）*/
    @ApiModelProperty(name = "costBelongOrgId", value = "费用归属组织id（根据调出仓和调入仓在【系统计算-费用归属设置】页查找数据，找到则用其归属组织，找不到则默认为调出仓组织）")
    private Long costBelongOrgId ;
    /**费用归属组织名称*/
    @ApiModelProperty(name = "costBelongOrgName", value = "费用归属组织名称")
    private String costBelongOrgName ;
    /**费用归属组织编码*/
    @ApiModelProperty(name = "costBelongOrgCode", value = "费用归属组织编码")
    private String costBelongOrgCode ;
    /**费用归属组织名称*/
    @ApiModelProperty(name = "costBelongOrgNameList", value = "费用归属组织名称")
    private List<String> costBelongOrgNameList ;
    /**数量【cs_out_result_order.quantity】*/
    @ApiModelProperty(name = "quantity", value = "数量【cs_out_result_order.quantity】")
    private BigDecimal quantity ;
    /**建议零售价【取自主数据管理》商品资料管理》商品长编码对应的建议零售价[与商品详情的建议零售价（元）MDM一致]】it_pcp_item.recommend_price*/
    @ApiModelProperty(name = "recommendPrice", value = "建议零售价【取自主数据管理》商品资料管理》商品长编码对应的建议零售价[与商品详情的建议零售价（元）MDM一致]】it_pcp_item.recommend_price")
    private BigDecimal recommendPrice ;
    /**投保单价（=零售价*产品折扣或物料折扣，费率和折扣通过物流公司+承运方式和当前日期找到在表【物流公司关联设置】）(为空时表示计算异常，取不到数据计算)*/
    @ApiModelProperty(name = "insureUnitPrice", value = "投保单价（=零售价*产品折扣或物料折扣，费率和折扣通过物流公司+承运方式和当前日期找到在表【物流公司关联设置】）(为空时表示计算异常，取不到数据计算)")
    private BigDecimal insureUnitPrice ;
    /**单票总价值（=数量X投保单价）(为空时表示计算异常，取不到数据计算)*/
    @ApiModelProperty(name = "insureTotalPrice", value = "单票总价值（=数量X投保单价）(为空时表示计算异常，取不到数据计算)")
    private BigDecimal insureTotalPrice ;
    /**使用费率(当前计算时使用费率，关联保险公司设置的费率)*/
    @ApiModelProperty(name = "useInsuranceRate", value = "使用费率(当前计算时使用费率，关联保险公司设置的费率)")
    private BigDecimal useInsuranceRate ;
    /**使用折扣（保存计算所使用的折扣价）*/
    @ApiModelProperty(name = "useDiscount", value = "使用折扣（保存计算所使用的折扣价）")
    private BigDecimal useDiscount ;
    /**物流商设置表id*/
    @ApiModelProperty(name = "logisticsSetttingsId", value = "物流商设置表id")
    private Long logisticsSetttingsId ;
    /**备注*/
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark ;
    /**原因（记录计算异常失败的原因，以及计算结果说明）*/
    @ApiModelProperty(name = "reason", value = "原因（记录计算异常失败的原因，以及计算结果说明）")
    private String reason;
    /**组织id*/
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId ;
    /**数据正常标志*/
    @ApiModelProperty(name = "flag", value = "数据正常标志")
    private Integer flag ;

    /**
     * Lower bound of an outbound-date filter, paired with inOutTimeEnd. The class keeps the two
     * bounds independent and never compares them, and either may be null.
     */
    @ApiModelProperty(name = "inOutTimeBegin", value = "出库日期起")
    private Date inOutTimeBegin;

    /**
     * Upper bound of the outbound-date filter. A java.util.Date carries a time of day, so two
     * values on the same calendar day but at different times are unequal, both here and in equals.
     */
    @ApiModelProperty(name = "inOutTimeEnd", value = "出库日期止")
    private Date inOutTimeEnd;
    /**订单备注信息（关联业务单备注信息）**/
    @ApiModelProperty(name = "orderRemark", value = "订单备注信息（关联业务单备注信息）")
    private String orderRemark;
    /**客户名称（关联业务单的客户名称，无则空）**/
    @ApiModelProperty(name = "customerName", value = "客户名称（关联业务单的客户名称，无则空）")
    private String customerName;
    /**客户地址（出库结果单-收货地址）**/
    @ApiModelProperty(name = "customerAddress", value = "客户地址（出库结果单-收货地址）")
    private String customerAddress;
    /**起运地（出库结果单-调出仓地址-显示市）**/
    @ApiModelProperty(name = "startPlace", value = "起运地（出库结果单-调出仓地址-显示市）")
    private String startPlace;
    /**目的地（出库结果单-收货地址-显示市）**/
    @ApiModelProperty(name = "endPlace", value = "目的地（出库结果单-收货地址-显示市）")
    private String endPlace;
    /**目的省**/
    @ApiModelProperty(name = "endProvince", value = "目的省")
    private String endProvince;
    /**不计费原因**/
    @ApiModelProperty(name = "noBillingReason", value = "不计费原因")
    private String noBillingReason;
    /**是否计费,0不计费,1计费**/
    @ApiModelProperty(name = "billingFeeFlag" , value = "是否计费,0不计费,1计费")
    private Integer billingFeeFlag;
    /**是否已归档,0未归档,1已归档**/
    @ApiModelProperty(name = "placedFlag" , value = "是否已归档,0未归档,1已归档")
    private Integer placedFlag;
    /**分页相关字段 ***/
    private Integer pageNum;
    /**
     * Page size for paged queries. Like pageNum it has no default here, so both stay null unless
     * the caller sets them. Both take part in equals and hashCode, so two otherwise identical
     * filters for different pages are unequal.
     */
    private Integer pageSize;

    /**
     * Display name for the business type, kept apart from the businessType code. The class never
     * derives one from the other, so setting one leaves the other unchanged.
     */
    private String businessTypeName;
    /**出库仓名称集合**/
    private List<String> outPhysicsWarehouseNameList;

    /**
     * Multi-value form of inOrganizationId. It holds Long elements, and equality against another
     * instance depends on element order as well as content.
     */
    @ApiModelProperty(name = "inOrganizationIdList", value = "调入库存组织ID集合")
    private List<Long> inOrganizationIdList;

    /**
     * Multi-value form of outOrganizationId. The list is kept by reference, so ids added to it
     * after the setter call also change what this object holds and its hash code.
     */
    @ApiModelProperty(name = "outOrganizationIdList", value = "调出库存组织ID集合")
    private List<Long> outOrganizationIdList;

    /**计费类型**/
    @ApiModelProperty(name = "billType", value = "计费类型")
    private String billType;
    /**计费组织编码**/
    @ApiModelProperty(name = "billOrgCode", value = "计费组织编码")
    private String billOrgCode;
    /**计费组织名称**/
    @ApiModelProperty(name = "billOrgName", value = "计费组织名称")
    private String billOrgName;

    /**批次**/
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;


    /**托运单集合**/
    @ApiModelProperty(name = "wmsConsignmentNoList", value = "托运单集合")
    private List<String> wmsConsignmentNoList;
    /**出库通知单单号**/
    private String outDocumentNo;
    /**托运单**/
    private String wmsConsignmentNo;
    /**出库仓编码**/
    private String outPhysicsWarehouseCode;
    /**出库仓编码集合**/
    private List<String>  outPhysicsWarehouseCodeList;
    /**出库仓名称**/
    private String outPhysicsWarehouseName;
    /**收货人**/
    private String receivingPerson;
    /**
     * A BigDecimal with no description here. Like the other BigDecimal fields it is compared with
     * BigDecimal.equals, which treats 5.0 and 5.00 as different because their scales differ.
     */
    private BigDecimal claimPrice;
    /** 运单号**/
    private String transportNo;
    /**是否分摊；1是，0否**/
    @ApiModelProperty(name = "ifApportion", value = "是否分摊；1是，0否")
    private Integer ifApportion;
    /**关联日报ID**/
    private Long linkDailyReportId;
    /**关联日报明细ID**/
    private Long linkDailyDetailId;

    /**目的地编码**/
    private String endPlaceCode;
    /**目的省编码**/
    private String endProvinceCode;
    /**调出组织编码**/
    private String outOrganizationCode;
    /**调入组织编码**/
    private String inOrganizationCode;
    /**金额配置**/
    private BigDecimal useAmountConfig;
    /**单号（支持业务单号/出库通知单/托运单）**/
    @ApiModelProperty(name = "generateOrderNo", value = "单号（支持业务单号/出库通知单/托运单）")
    private String generateOrderNo;
    /**单号集合（支持批量范围生成）**/
    @ApiModelProperty(name = "generateOrderNoList", value = "单号集合（支持批量范围生成）")
    private List<String> generateOrderNoList;

    /**获取主键id*/
    public Long getId() {
        // Returns null until setId is called, because there is no default id. Comparing two
        // results with == compares Long references, which matches equal values reliably only
        // inside the boxed cache range of -128 to 127; equals compares values for any id.
        return this.id;
    }

    /**获取出库日期（cs_out_result_order.in_out_time）*/
    public Date getInOutTime() {
        // Returns the stored Date object itself, so calling setTime on the result moves this
        // record's outbound time and changes its hash.
        return this.inOutTime;
    }

    /**获取单号（关联业务单号、EAS单号、出库通知单单号、出库结果单单号、托运单号、wms合单号、组合单号）*/
    public String getOrderNo() {
        // A plain String that equals compares exactly: case and surrounding spaces matter, so
        // "AB1" and "ab1 " are different order numbers here.
        return this.orderNo;
    }

    /**获取出库结果单号（关联cs_out_result_order出入库结果单表的document_no）已出库的才需要计算*/
    public String getDocumentNo() {
        return this.documentNo;
    }

    /**获取关联单据号（关联cs_out_result_order出入库结果单表的relevance_no）*/
    public String getRelevanceNo() {
        return this.relevanceNo;
    }

    /**获取外部单号*/
    public String getExternalOrderNo() {
        return this.externalOrderNo;
    }

    /**获取业务类型（cs_out_result_order.business_type）*/
    public String getBusinessType() {
        return this.businessType;
    }

    /**获取物流公司编码(cs_out_result_order.shipping_company_code)*/
    public String getShippingCompanyCode() {
        return this.shippingCompanyCode;
    }

    /**获取物流公司编码集合*/
    public List<String> getShippingCompanyCodeList() {
        // Returns the stored list itself, not a copy, so adding or removing codes through the
        // result changes this object and its equals and hashCode results.
        return this.shippingCompanyCodeList;
    }

    /**获取物流公司名称(cs_out_result_order.shipping_company)*/
    public String getShippingCompany() {
        return this.shippingCompany;
    }

    /**获取物流公司名称集合*/
    public List<String> getShippingCompanyList() {
        // Name counterpart of shippingCompanyCodeList. The two lists are stored separately, and
        // nothing here keeps them the same length or in matching order.
        return this.shippingCompanyList;
    }

    /**获取承运方式(cs_out_result_order.shipping_type)*/
    public String getShippingType() {
        return this.shippingType;
    }

    /**获取承运方式集合*/
    public List<String> getShippingTypeList() {
        // Returns exactly what was set, whether null, an empty list or a populated one. equals
        // tells these apart, so an empty list and a null list make two objects unequal.
        return this.shippingTypeList;
    }

    /**获取商品长编码【通过出库结果单号，关联查询cs_out_result_order_detail明细表的document_no字段，进而获取long_code】*/
    public String getLongCode() {
        return this.longCode;
    }

    /**获取货品名称【通过出库结果单号，关联查询cs_out_result_order_detail明细表的document_no字段，进而获取cargo_name】*/
    public String getCargoName() {
        return this.cargoName;
    }

    /**获取商品类型【1-产品 2-赠品 3-促销物料(商品类型只有产品和促销物料分别对应产品折扣和物料折扣】*/
    public Integer getItemType() {
        // Boxed Integer that is null until set. An expression such as getItemType() == 1 unboxes
        // it and throws NullPointerException on null, while
        // Integer.valueOf(1).equals(getItemType()) returns false.
        return this.itemType;
    }

    /**获取出库逻辑仓库编码（调出仓，内部销售单、其他出库单只有调出仓）：cs_out_result_order的out_logic_warehouse_code*/
    public String getOutLogicWarehouseCode() {
        return this.outLogicWarehouseCode;
    }

    /**获取出库逻辑仓库名称。cs_out_result_order的out_logic_warehouse_name*/
    public String getOutLogicWarehouseName() {
        return this.outLogicWarehouseName;
    }

    /**获取入库逻辑仓库编码：（调入仓，内部销售单、其他出库单没有调入仓，显示为空）cs_out_result_order的in_logic_warehouse_code*/
    public String getInLogicWarehouseCode() {
        return this.inLogicWarehouseCode;
    }

    /**获取入库逻辑仓库名称。cs_out_result_order的in_logic_warehouse_name*/
    public String getInLogicWarehouseName() {
        return this.inLogicWarehouseName;
    }

    /**获取调出库存组织id(通过out_logic_warehouse_code找cs_logic_warehouse表查warehouse_code，获取organization_id)*/
    public Long getOutOrganizationId() {
        // Returns the id exactly as set. No lookup from the out logic warehouse code happens in
        // this class, so the value is null unless a caller filled it.
        return this.outOrganizationId;
    }

    /**获取调出库存组织名称*/
    public String getOutOrganizationName() {
        return this.outOrganizationName;
    }

    /**获取调入库存组织id（内部销售单、其他出库单没有调入库存组织，显示为空）（通过out_logic_warehouse_code找cs_logic_warehouse表查warehouse_code）*/
    public Long getInOrganizationId() {
        return this.inOrganizationId;
    }

    /**获取调入库存组织名称*/
    public String getInOrganizationName() {
        return this.inOrganizationName;
    }

    /**获取费用归属组织id（根据调出仓和调入仓在【系统计算-费用归属设置】页查找数据，找到则用其归属组织，找不到则默认为调出仓组织）*/
    public Long getCostBelongOrgId() {
        // Returns the stored id with no fallback applied here. If nothing was set it stays null;
        // the defaulting described on the field is not performed by this getter.
        return this.costBelongOrgId;
    }

    /**获取费用归属组织名称*/
    public String getCostBelongOrgName() {
        return this.costBelongOrgName;
    }

    /**获取费用归属组织编码*/
    public String getCostBelongOrgCode() {
        return this.costBelongOrgCode;
    }

    /**获取费用归属组织名称*/
    public List<String> getCostBelongOrgNameList() {
        // Name list for the cost-owning organization, separate from the single costBelongOrgName.
        // Like every list getter in this class, it returns the live list rather than a copy.
        return this.costBelongOrgNameList;
    }

    /**获取数量【cs_out_result_order.quantity】*/
    public BigDecimal getQuantity() {
        // BigDecimal keeps the scale it was built with. 10 and 10.00 are equal under compareTo,
        // but they make two otherwise equal objects unequal under equals.
        return this.quantity;
    }

    /**获取建议零售价【取自主数据管理》商品资料管理》商品长编码对应的建议零售价[与商品详情的建议零售价（元）MDM一致]】it_pcp_item.recommend_price*/
    public BigDecimal getRecommendPrice() {
        return this.recommendPrice;
    }

    /**获取投保单价（=零售价*产品折扣或物料折扣，费率和折扣通过物流公司+承运方式和当前日期找到在表【物流公司关联设置】）(为空时表示计算异常，取不到数据计算)*/
    public BigDecimal getInsureUnitPrice() {
        // Checking insureTotalPrice against quantity × this value needs both tested for null
        // first, since BigDecimal.multiply throws NullPointerException on a null argument. For
        // example, 4 (scale 0) × 12.50 (scale 2) gives 50.00 with scale 2.
        return this.insureUnitPrice;
    }

    /**获取单票总价值（=数量X投保单价）(为空时表示计算异常，取不到数据计算)*/
    public BigDecimal getInsureTotalPrice() {
        // Held as given and never recomputed from quantity and insureUnitPrice here, so the three
        // values can disagree when only some of them are set.
        return this.insureTotalPrice;
    }

    /**获取使用费率(当前计算时使用费率，关联保险公司设置的费率)*/
    public BigDecimal getUseInsuranceRate() {
        // A BigDecimal is immutable, so the caller cannot alter the stored rate through the
        // returned object; only setUseInsuranceRate replaces it.
        return this.useInsuranceRate;
    }

    /**获取使用折扣（保存计算所使用的折扣价）*/
    public BigDecimal getUseDiscount() {
        return this.useDiscount;
    }

    /**获取物流商设置表id*/
    public Long getLogisticsSetttingsId() {
        // Returns the stored Long as set, including null when no settings row was linked.
        return this.logisticsSetttingsId;
    }

    /**获取备注*/
    public String getRemark() {
        return this.remark;
    }

    /**获取原因（记录计算异常失败的原因，以及计算结果说明）*/
    public String getReason() {
        return this.reason;
    }

    /**获取组织id*/
    public Long getOrganizationId() {
        // An id kept apart from outOrganizationId, inOrganizationId and costBelongOrgId. Nothing
        // in this class links or copies between them.
        return this.organizationId;
    }

    /**获取数据正常标志*/
    public Integer getFlag() {
        // Boxed flag. null, 0 and any other value are distinct states for equals and hashCode.
        return this.flag;
    }

    public Date getInOutTimeBegin() {
        // Returns the stored Date itself, so calling setTime on the result shifts the filter's
        // lower bound without any setter call.
        return this.inOutTimeBegin;
    }

    public Date getInOutTimeEnd() {
        // Also returned by reference. Reading both bounds gives the caller the raw pair with no
        // check that begin precedes end.
        return this.inOutTimeEnd;
    }

    public String getOrderRemark() {
        return this.orderRemark;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public String getCustomerAddress() {
        return this.customerAddress;
    }

    public String getStartPlace() {
        return this.startPlace;
    }

    public String getEndPlace() {
        return this.endPlace;
    }

    public String getEndProvince() {
        return this.endProvince;
    }

    public String getNoBillingReason() {
        return this.noBillingReason;
    }

    public Integer getBillingFeeFlag() {
        // Boxed flag. An unset value is null and is distinct from 0 in equals, so an object with
        // the flag unset does not equal one with it set to 0.
        return this.billingFeeFlag;
    }

    public Integer getPlacedFlag() {
        // Same boxed-flag rules as billingFeeFlag: null stays null, and unboxing it into an int
        // throws NullPointerException.
        return this.placedFlag;
    }

    public Integer getPageNum() {
        // Null unless set. Any code paging with it must supply its own default, because this class
        // supplies none.
        return this.pageNum;
    }

    public Integer getPageSize() {
        // Returned as the caller set it; zero, negative and null values all pass through
        // unchanged.
        return this.pageSize;
    }

    public String getBusinessTypeName() {
        return this.businessTypeName;
    }

    public List<String> getOutPhysicsWarehouseNameList() {
        // Stored by reference with no copy. The matching code list is a separate field, and
        // nothing here keeps the two aligned.
        return this.outPhysicsWarehouseNameList;
    }

    public List<Long> getInOrganizationIdList() {
        return this.inOrganizationIdList;
    }

    public List<Long> getOutOrganizationIdList() {
        // Holds Long elements. A list built from Integer values would hold different element
        // types, and List.equals would then report it unequal to a list of the same numbers as
        // Long.
        return this.outOrganizationIdList;
    }

    public String getBillType() {
        return this.billType;
    }

    public String getBillOrgCode() {
        return this.billOrgCode;
    }

    public String getBillOrgName() {
        return this.billOrgName;
    }

    public String getBatch() {
        return this.batch;
    }

    public List<String> getWmsConsignmentNoList() {
        // Live list of consignment numbers. The single wmsConsignmentNo field is independent of
        // it, and neither is derived from the other.
        return this.wmsConsignmentNoList;
    }

    public String getOutDocumentNo() {
        return this.outDocumentNo;
    }

    public String getWmsConsignmentNo() {
        return this.wmsConsignmentNo;
    }

    public String getOutPhysicsWarehouseCode() {
        return this.outPhysicsWarehouseCode;
    }

    public List<String> getOutPhysicsWarehouseCodeList() {
        return this.outPhysicsWarehouseCodeList;
    }

    public String getOutPhysicsWarehouseName() {
        return this.outPhysicsWarehouseName;
    }

    public String getReceivingPerson() {
        return this.receivingPerson;
    }

    public BigDecimal getClaimPrice() {
        return this.claimPrice;
    }

    public String getTransportNo() {
        return this.transportNo;
    }

    public Integer getIfApportion() {
        // Boxed flag that stays null until set. null, 0 and 1 are three distinct states in equals
        // and hashCode.
        return this.ifApportion;
    }

    public Long getLinkDailyReportId() {
        return this.linkDailyReportId;
    }

    public Long getLinkDailyDetailId() {
        return this.linkDailyDetailId;
    }

    public String getEndPlaceCode() {
        return this.endPlaceCode;
    }

    public String getEndProvinceCode() {
        return this.endProvinceCode;
    }

    public String getOutOrganizationCode() {
        return this.outOrganizationCode;
    }

    public String getInOrganizationCode() {
        return this.inOrganizationCode;
    }

    public BigDecimal getUseAmountConfig() {
        // BigDecimal is immutable, so unlike the Date and List getters the caller cannot alter the
        // stored value through the returned object.
        return this.useAmountConfig;
    }

    public String getGenerateOrderNo() {
        return this.generateOrderNo;
    }

    public List<String> getGenerateOrderNoList() {
        // Batch form of generateOrderNo. The two fields are independent: a caller can set either,
        // both or neither, and this class does not merge them.
        return this.generateOrderNoList;
    }

    /**设置主键id*/
    public void setId(final Long id) {
        // Stores the reference as given, including null. Every setter in this class is a single
        // assignment with no validation or conversion.
        this.id = id;
    }

    /**设置出库日期（cs_out_result_order.in_out_time）*/
    public void setInOutTime(final Date inOutTime) {
        // Keeps the caller's Date object rather than a copy, so mutating that Date afterwards
        // changes this field, the object's equality and its hash code.
        this.inOutTime = inOutTime;
    }

    /**设置单号（关联业务单号、EAS单号、出库通知单单号、出库结果单单号、托运单号、wms合单号、组合单号）*/
    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    /**设置出库结果单号（关联cs_out_result_order出入库结果单表的document_no）已出库的才需要计算*/
    public void setDocumentNo(final String documentNo) {
        // Replaces only documentNo. relevanceNo, orderNo and outDocumentNo are separate fields,
        // and none of them is updated from this one.
        this.documentNo = documentNo;
    }

    /**设置关联单据号（关联cs_out_result_order出入库结果单表的relevance_no）*/
    public void setRelevanceNo(final String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }

    /**设置外部单号*/
    public void setExternalOrderNo(final String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    /**设置业务类型（cs_out_result_order.business_type）*/
    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }

    /**设置物流公司编码(cs_out_result_order.shipping_company_code)*/
    public void setShippingCompanyCode(final String shippingCompanyCode) {
        this.shippingCompanyCode = shippingCompanyCode;
    }

    /**设置物流公司编码集合*/
    public void setShippingCompanyCodeList(final List<String> shippingCompanyCodeList) {
        // Keeps the caller's list. If this object is already a key in a HashMap or a member of a
        // HashSet, changing the list afterwards changes hashCode, and the entry can no longer be
        // found.
        this.shippingCompanyCodeList = shippingCompanyCodeList;
    }

    /**设置物流公司名称(cs_out_result_order.shipping_company)*/
    public void setShippingCompany(final String shippingCompany) {
        this.shippingCompany = shippingCompany;
    }

    /**设置物流公司名称集合*/
    public void setShippingCompanyList(final List<String> shippingCompanyList) {
        this.shippingCompanyList = shippingCompanyList;
    }

    /**设置承运方式(cs_out_result_order.shipping_type)*/
    public void setShippingType(final String shippingType) {
        this.shippingType = shippingType;
    }

    /**设置承运方式集合*/
    public void setShippingTypeList(final List<String> shippingTypeList) {
        this.shippingTypeList = shippingTypeList;
    }

    /**设置商品长编码【通过出库结果单号，关联查询cs_out_result_order_detail明细表的document_no字段，进而获取long_code】*/
    public void setLongCode(final String longCode) {
        this.longCode = longCode;
    }

    /**设置货品名称【通过出库结果单号，关联查询cs_out_result_order_detail明细表的document_no字段，进而获取cargo_name】*/
    public void setCargoName(final String cargoName) {
        this.cargoName = cargoName;
    }

    /**设置商品类型【1-产品 2-赠品 3-促销物料(商品类型只有产品和促销物料分别对应产品折扣和物料折扣】*/
    public void setItemType(final Integer itemType) {
        // Accepts any Integer, including null or values other than those listed on the field, such
        // as 4. No range check is done.
        this.itemType = itemType;
    }

    /**设置出库逻辑仓库编码（调出仓，内部销售单、其他出库单只有调出仓）：cs_out_result_order的out_logic_warehouse_code*/
    public void setOutLogicWarehouseCode(final String outLogicWarehouseCode) {
        this.outLogicWarehouseCode = outLogicWarehouseCode;
    }

    /**设置出库逻辑仓库名称。cs_out_result_order的out_logic_warehouse_name*/
    public void setOutLogicWarehouseName(final String outLogicWarehouseName) {
        this.outLogicWarehouseName = outLogicWarehouseName;
    }

    /**设置入库逻辑仓库编码：（调入仓，内部销售单、其他出库单没有调入仓，显示为空）cs_out_result_order的in_logic_warehouse_code*/
    public void setInLogicWarehouseCode(final String inLogicWarehouseCode) {
        this.inLogicWarehouseCode = inLogicWarehouseCode;
    }

    /**设置入库逻辑仓库名称。cs_out_result_order的in_logic_warehouse_name*/
    public void setInLogicWarehouseName(final String inLogicWarehouseName) {
        this.inLogicWarehouseName = inLogicWarehouseName;
    }

    /**设置调出库存组织id(通过out_logic_warehouse_code找cs_logic_warehouse表查warehouse_code，获取organization_id)*/
    public void setOutOrganizationId(final Long outOrganizationId) {
        this.outOrganizationId = outOrganizationId;
    }

    /**设置调出库存组织名称*/
    public void setOutOrganizationName(final String outOrganizationName) {
        this.outOrganizationName = outOrganizationName;
    }

    /**设置调入库存组织id（内部销售单、其他出库单没有调入库存组织，显示为空）（通过out_logic_warehouse_code找cs_logic_warehouse表查warehouse_code）*/
    public void setInOrganizationId(final Long inOrganizationId) {
        this.inOrganizationId = inOrganizationId;
    }

    /**设置调入库存组织名称*/
    public void setInOrganizationName(final String inOrganizationName) {
        this.inOrganizationName = inOrganizationName;
    }

    /**设置费用归属组织id（根据调出仓和调入仓在【系统计算-费用归属设置】页查找数据，找到则用其归属组织，找不到则默认为调出仓组织）*/
    public void setCostBelongOrgId(final Long costBelongOrgId) {
        // Stores the id only. costBelongOrgName and costBelongOrgCode keep their previous values
        // until set separately, so the three can describe different organizations.
        this.costBelongOrgId = costBelongOrgId;
    }

    /**设置费用归属组织名称*/
    public void setCostBelongOrgName(final String costBelongOrgName) {
        this.costBelongOrgName = costBelongOrgName;
    }

    /**设置费用归属组织编码*/
    public void setCostBelongOrgCode(final String costBelongOrgCode) {
        this.costBelongOrgCode = costBelongOrgCode;
    }

    /**设置费用归属组织名称*/
    public void setCostBelongOrgNameList(final List<String> costBelongOrgNameList) {
        this.costBelongOrgNameList = costBelongOrgNameList;
    }

    /**设置数量【cs_out_result_order.quantity】*/
    public void setQuantity(final BigDecimal quantity) {
        // Accepts null and any scale. new BigDecimal("3") and new BigDecimal("3.000") are stored
        // as different values and make equals return false for otherwise identical objects.
        this.quantity = quantity;
    }

    /**设置建议零售价【取自主数据管理》商品资料管理》商品长编码对应的建议零售价[与商品详情的建议零售价（元）MDM一致]】it_pcp_item.recommend_price*/
    public void setRecommendPrice(final BigDecimal recommendPrice) {
        this.recommendPrice = recommendPrice;
    }

    /**设置投保单价（=零售价*产品折扣或物料折扣，费率和折扣通过物流公司+承运方式和当前日期找到在表【物流公司关联设置】）(为空时表示计算异常，取不到数据计算)*/
    public void setInsureUnitPrice(final BigDecimal insureUnitPrice) {
        // Does not update insureTotalPrice. For quantity 4 and unit price 12.50 the total of 50.00
        // exists only once a caller stores it with setInsureTotalPrice.
        this.insureUnitPrice = insureUnitPrice;
    }

    /**设置单票总价值（=数量X投保单价）(为空时表示计算异常，取不到数据计算)*/
    public void setInsureTotalPrice(final BigDecimal insureTotalPrice) {
        this.insureTotalPrice = insureTotalPrice;
    }

    /**设置使用费率(当前计算时使用费率，关联保险公司设置的费率)*/
    public void setUseInsuranceRate(final BigDecimal useInsuranceRate) {
        this.useInsuranceRate = useInsuranceRate;
    }

    /**设置使用折扣（保存计算所使用的折扣价）*/
    public void setUseDiscount(final BigDecimal useDiscount) {
        // Stores the discount as given. The unit price is not recalculated from it here, so
        // changing the discount alone leaves insureUnitPrice as it was.
        this.useDiscount = useDiscount;
    }

    /**设置物流商设置表id*/
    public void setLogisticsSetttingsId(final Long logisticsSetttingsId) {
        this.logisticsSetttingsId = logisticsSetttingsId;
    }

    /**设置备注*/
    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**设置原因（记录计算异常失败的原因，以及计算结果说明）*/
    public void setReason(final String reason) {
        // Overwrites any earlier reason, so a caller recording several messages has to join them
        // before calling this.
        this.reason = reason;
    }

    /**设置组织id*/
    public void setOrganizationId(final Long organizationId) {
        this.organizationId = organizationId;
    }

    /**设置数据正常标志*/
    public void setFlag(final Integer flag) {
        this.flag = flag;
    }

    public void setInOutTimeBegin(final Date inOutTimeBegin) {
        // Stores the begin bound without comparing it to inOutTimeEnd, so a begin later than the
        // end is kept as given.
        this.inOutTimeBegin = inOutTimeBegin;
    }

    public void setInOutTimeEnd(final Date inOutTimeEnd) {
        this.inOutTimeEnd = inOutTimeEnd;
    }

    public void setOrderRemark(final String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerAddress(final String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setStartPlace(final String startPlace) {
        this.startPlace = startPlace;
    }

    public void setEndPlace(final String endPlace) {
        this.endPlace = endPlace;
    }

    public void setEndProvince(final String endProvince) {
        this.endProvince = endProvince;
    }

    public void setNoBillingReason(final String noBillingReason) {
        this.noBillingReason = noBillingReason;
    }

    public void setBillingFeeFlag(final Integer billingFeeFlag) {
        // Any Integer is accepted. Values other than 0 and 1 are stored unchanged, and null clears
        // the flag.
        this.billingFeeFlag = billingFeeFlag;
    }

    public void setPlacedFlag(final Integer placedFlag) {
        this.placedFlag = placedFlag;
    }

    public void setPageNum(final Integer pageNum) {
        // Accepts null, zero or negative numbers alike; no range check is done in this class.
        this.pageNum = pageNum;
    }

    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setBusinessTypeName(final String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    public void setOutPhysicsWarehouseNameList(final List<String> outPhysicsWarehouseNameList) {
        this.outPhysicsWarehouseNameList = outPhysicsWarehouseNameList;
    }

    public void setInOrganizationIdList(final List<Long> inOrganizationIdList) {
        // The list is shared with the caller, so clearing it later also empties this object's
        // organization filter.
        this.inOrganizationIdList = inOrganizationIdList;
    }

    public void setOutOrganizationIdList(final List<Long> outOrganizationIdList) {
        this.outOrganizationIdList = outOrganizationIdList;
    }

    public void setBillType(final String billType) {
        this.billType = billType;
    }

    public void setBillOrgCode(final String billOrgCode) {
        this.billOrgCode = billOrgCode;
    }

    public void setBillOrgName(final String billOrgName) {
        this.billOrgName = billOrgName;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

    public void setWmsConsignmentNoList(final List<String> wmsConsignmentNoList) {
        // The same list object is shared with the caller, not copied.
        this.wmsConsignmentNoList = wmsConsignmentNoList;
    }

    public void setOutDocumentNo(final String outDocumentNo) {
        this.outDocumentNo = outDocumentNo;
    }

    public void setWmsConsignmentNo(final String wmsConsignmentNo) {
        this.wmsConsignmentNo = wmsConsignmentNo;
    }

    public void setOutPhysicsWarehouseCode(final String outPhysicsWarehouseCode) {
        this.outPhysicsWarehouseCode = outPhysicsWarehouseCode;
    }

    public void setOutPhysicsWarehouseCodeList(final List<String> outPhysicsWarehouseCodeList) {
        this.outPhysicsWarehouseCodeList = outPhysicsWarehouseCodeList;
    }

    public void setOutPhysicsWarehouseName(final String outPhysicsWarehouseName) {
        this.outPhysicsWarehouseName = outPhysicsWarehouseName;
    }

    public void setReceivingPerson(final String receivingPerson) {
        this.receivingPerson = receivingPerson;
    }

    public void setClaimPrice(final BigDecimal claimPrice) {
        this.claimPrice = claimPrice;
    }

    public void setTransportNo(final String transportNo) {
        this.transportNo = transportNo;
    }

    public void setIfApportion(final Integer ifApportion) {
        // Stores the boxed value. Passing a primitive int auto-boxes it, and passing null is
        // allowed.
        this.ifApportion = ifApportion;
    }

    public void setLinkDailyReportId(final Long linkDailyReportId) {
        this.linkDailyReportId = linkDailyReportId;
    }

    public void setLinkDailyDetailId(final Long linkDailyDetailId) {
        this.linkDailyDetailId = linkDailyDetailId;
    }

    public void setEndPlaceCode(final String endPlaceCode) {
        this.endPlaceCode = endPlaceCode;
    }

    public void setEndProvinceCode(final String endProvinceCode) {
        this.endProvinceCode = endProvinceCode;
    }

    public void setOutOrganizationCode(final String outOrganizationCode) {
        this.outOrganizationCode = outOrganizationCode;
    }

    public void setInOrganizationCode(final String inOrganizationCode) {
        this.inOrganizationCode = inOrganizationCode;
    }

    public void setUseAmountConfig(final BigDecimal useAmountConfig) {
        // BigDecimal is immutable, so keeping the caller's reference cannot let later changes leak
        // in, unlike the List and Date setters.
        this.useAmountConfig = useAmountConfig;
    }

    public void setGenerateOrderNo(final String generateOrderNo) {
        this.generateOrderNo = generateOrderNo;
    }

    public void setGenerateOrderNoList(final List<String> generateOrderNoList) {
        // Keeps the caller's list by reference. Sorting or adding to it later reorders or extends
        // this object's batch and changes equality.
        this.generateOrderNoList = generateOrderNoList;
    }

    /**
     * Field-by-field value equality over each field declared in this class. Inherited RequestDto
     * state is not compared.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once, giving reflexivity without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        // Subclass instances pass this test.
        if (!(o instanceof ReInsurancePremiumReqDto)) return false;
        final ReInsurancePremiumReqDto other = (ReInsurancePremiumReqDto) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // accept only its own type makes both base.equals(sub) and sub.equals(base) false, which
        // keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // Values are read through the getters, so a subclass that overrides a getter changes what
        // is compared.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe test repeated for every field. Both null counts as a match and the checks
        // continue; exactly one null returns false; otherwise the value's own equals decides. For
        // example, id 5L against null returns false, and null against null moves on.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$itemType = this.getItemType();
        final Object other$itemType = other.getItemType();
        if (this$itemType == null ? other$itemType != null : !this$itemType.equals(other$itemType)) return false;
        final Object this$outOrganizationId = this.getOutOrganizationId();
        final Object other$outOrganizationId = other.getOutOrganizationId();
        // Long.equals compares values, so 5000L matches 5000L even when the two are different
        // boxed objects, which == would not guarantee.
        if (this$outOrganizationId == null ? other$outOrganizationId != null : !this$outOrganizationId.equals(other$outOrganizationId))
            return false;
        final Object this$inOrganizationId = this.getInOrganizationId();
        final Object other$inOrganizationId = other.getInOrganizationId();
        if (this$inOrganizationId == null ? other$inOrganizationId != null : !this$inOrganizationId.equals(other$inOrganizationId))
            return false;
        final Object this$costBelongOrgId = this.getCostBelongOrgId();
        final Object other$costBelongOrgId = other.getCostBelongOrgId();
        if (this$costBelongOrgId == null ? other$costBelongOrgId != null : !this$costBelongOrgId.equals(other$costBelongOrgId))
            return false;
        final Object this$logisticsSetttingsId = this.getLogisticsSetttingsId();
        final Object other$logisticsSetttingsId = other.getLogisticsSetttingsId();
        if (this$logisticsSetttingsId == null ? other$logisticsSetttingsId != null : !this$logisticsSetttingsId.equals(other$logisticsSetttingsId))
            return false;
        final Object this$organizationId = this.getOrganizationId();
        final Object other$organizationId = other.getOrganizationId();
        if (this$organizationId == null ? other$organizationId != null : !this$organizationId.equals(other$organizationId))
            return false;
        final Object this$flag = this.getFlag();
        final Object other$flag = other.getFlag();
        if (this$flag == null ? other$flag != null : !this$flag.equals(other$flag)) return false;
        final Object this$billingFeeFlag = this.getBillingFeeFlag();
        final Object other$billingFeeFlag = other.getBillingFeeFlag();
        if (this$billingFeeFlag == null ? other$billingFeeFlag != null : !this$billingFeeFlag.equals(other$billingFeeFlag))
            return false;
        final Object this$placedFlag = this.getPlacedFlag();
        final Object other$placedFlag = other.getPlacedFlag();
        if (this$placedFlag == null ? other$placedFlag != null : !this$placedFlag.equals(other$placedFlag))
            return false;
        // Paging fields are part of equality, so the same filter for page 1 and for page 2
        // compares unequal.
        final Object this$pageNum = this.getPageNum();
        final Object other$pageNum = other.getPageNum();
        if (this$pageNum == null ? other$pageNum != null : !this$pageNum.equals(other$pageNum)) return false;
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
        final Object this$ifApportion = this.getIfApportion();
        final Object other$ifApportion = other.getIfApportion();
        if (this$ifApportion == null ? other$ifApportion != null : !this$ifApportion.equals(other$ifApportion))
            return false;
        final Object this$linkDailyReportId = this.getLinkDailyReportId();
        final Object other$linkDailyReportId = other.getLinkDailyReportId();
        if (this$linkDailyReportId == null ? other$linkDailyReportId != null : !this$linkDailyReportId.equals(other$linkDailyReportId))
            return false;
        final Object this$linkDailyDetailId = this.getLinkDailyDetailId();
        final Object other$linkDailyDetailId = other.getLinkDailyDetailId();
        if (this$linkDailyDetailId == null ? other$linkDailyDetailId != null : !this$linkDailyDetailId.equals(other$linkDailyDetailId))
            return false;
        // Date.equals compares millisecond timestamps, so two outbound times one second apart on
        // the same day are unequal.
        final Object this$inOutTime = this.getInOutTime();
        final Object other$inOutTime = other.getInOutTime();
        if (this$inOutTime == null ? other$inOutTime != null : !this$inOutTime.equals(other$inOutTime)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        // String.equals is exact: it is case-sensitive and does not trim, so order numbers
        // differing only by a trailing space fail here.
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$documentNo = this.getDocumentNo();
        final Object other$documentNo = other.getDocumentNo();
        if (this$documentNo == null ? other$documentNo != null : !this$documentNo.equals(other$documentNo))
            return false;
        final Object this$relevanceNo = this.getRelevanceNo();
        final Object other$relevanceNo = other.getRelevanceNo();
        if (this$relevanceNo == null ? other$relevanceNo != null : !this$relevanceNo.equals(other$relevanceNo))
            return false;
        final Object this$externalOrderNo = this.getExternalOrderNo();
        final Object other$externalOrderNo = other.getExternalOrderNo();
        if (this$externalOrderNo == null ? other$externalOrderNo != null : !this$externalOrderNo.equals(other$externalOrderNo))
            return false;
        final Object this$businessType = this.getBusinessType();
        final Object other$businessType = other.getBusinessType();
        if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType))
            return false;
        final Object this$shippingCompanyCode = this.getShippingCompanyCode();
        final Object other$shippingCompanyCode = other.getShippingCompanyCode();
        if (this$shippingCompanyCode == null ? other$shippingCompanyCode != null : !this$shippingCompanyCode.equals(other$shippingCompanyCode))
            return false;
        // List.equals compares size and elements in order, so ["A","B"] and ["B","A"] are unequal,
        // and an empty list differs from null.
        final Object this$shippingCompanyCodeList = this.getShippingCompanyCodeList();
        final Object other$shippingCompanyCodeList = other.getShippingCompanyCodeList();
        if (this$shippingCompanyCodeList == null ? other$shippingCompanyCodeList != null : !this$shippingCompanyCodeList.equals(other$shippingCompanyCodeList))
            return false;
        final Object this$shippingCompany = this.getShippingCompany();
        final Object other$shippingCompany = other.getShippingCompany();
        if (this$shippingCompany == null ? other$shippingCompany != null : !this$shippingCompany.equals(other$shippingCompany))
            return false;
        final Object this$shippingCompanyList = this.getShippingCompanyList();
        final Object other$shippingCompanyList = other.getShippingCompanyList();
        if (this$shippingCompanyList == null ? other$shippingCompanyList != null : !this$shippingCompanyList.equals(other$shippingCompanyList))
            return false;
        final Object this$shippingType = this.getShippingType();
        final Object other$shippingType = other.getShippingType();
        if (this$shippingType == null ? other$shippingType != null : !this$shippingType.equals(other$shippingType))
            return false;
        final Object this$shippingTypeList = this.getShippingTypeList();
        final Object other$shippingTypeList = other.getShippingTypeList();
        if (this$shippingTypeList == null ? other$shippingTypeList != null : !this$shippingTypeList.equals(other$shippingTypeList))
            return false;
        final Object this$longCode = this.getLongCode();
        final Object other$longCode = other.getLongCode();
        if (this$longCode == null ? other$longCode != null : !this$longCode.equals(other$longCode)) return false;
        final Object this$cargoName = this.getCargoName();
        final Object other$cargoName = other.getCargoName();
        if (this$cargoName == null ? other$cargoName != null : !this$cargoName.equals(other$cargoName)) return false;
        final Object this$outLogicWarehouseCode = this.getOutLogicWarehouseCode();
        final Object other$outLogicWarehouseCode = other.getOutLogicWarehouseCode();
        if (this$outLogicWarehouseCode == null ? other$outLogicWarehouseCode != null : !this$outLogicWarehouseCode.equals(other$outLogicWarehouseCode))
            return false;
        final Object this$outLogicWarehouseName = this.getOutLogicWarehouseName();
        final Object other$outLogicWarehouseName = other.getOutLogicWarehouseName();
        if (this$outLogicWarehouseName == null ? other$outLogicWarehouseName != null : !this$outLogicWarehouseName.equals(other$outLogicWarehouseName))
            return false;
        final Object this$inLogicWarehouseCode = this.getInLogicWarehouseCode();
        final Object other$inLogicWarehouseCode = other.getInLogicWarehouseCode();
        if (this$inLogicWarehouseCode == null ? other$inLogicWarehouseCode != null : !this$inLogicWarehouseCode.equals(other$inLogicWarehouseCode))
            return false;
        final Object this$inLogicWarehouseName = this.getInLogicWarehouseName();
        final Object other$inLogicWarehouseName = other.getInLogicWarehouseName();
        if (this$inLogicWarehouseName == null ? other$inLogicWarehouseName != null : !this$inLogicWarehouseName.equals(other$inLogicWarehouseName))
            return false;
        final Object this$outOrganizationName = this.getOutOrganizationName();
        final Object other$outOrganizationName = other.getOutOrganizationName();
        if (this$outOrganizationName == null ? other$outOrganizationName != null : !this$outOrganizationName.equals(other$outOrganizationName))
            return false;
        final Object this$inOrganizationName = this.getInOrganizationName();
        final Object other$inOrganizationName = other.getInOrganizationName();
        if (this$inOrganizationName == null ? other$inOrganizationName != null : !this$inOrganizationName.equals(other$inOrganizationName))
            return false;
        final Object this$costBelongOrgName = this.getCostBelongOrgName();
        final Object other$costBelongOrgName = other.getCostBelongOrgName();
        if (this$costBelongOrgName == null ? other$costBelongOrgName != null : !this$costBelongOrgName.equals(other$costBelongOrgName))
            return false;
        final Object this$costBelongOrgCode = this.getCostBelongOrgCode();
        final Object other$costBelongOrgCode = other.getCostBelongOrgCode();
        if (this$costBelongOrgCode == null ? other$costBelongOrgCode != null : !this$costBelongOrgCode.equals(other$costBelongOrgCode))
            return false;
        final Object this$costBelongOrgNameList = this.getCostBelongOrgNameList();
        final Object other$costBelongOrgNameList = other.getCostBelongOrgNameList();
        if (this$costBelongOrgNameList == null ? other$costBelongOrgNameList != null : !this$costBelongOrgNameList.equals(other$costBelongOrgNameList))
            return false;
        // BigDecimal.equals also compares scale. Quantity 2 against 2.0 returns false here, even
        // though compareTo would return 0.
        final Object this$quantity = this.getQuantity();
        final Object other$quantity = other.getQuantity();
        if (this$quantity == null ? other$quantity != null : !this$quantity.equals(other$quantity)) return false;
        final Object this$recommendPrice = this.getRecommendPrice();
        final Object other$recommendPrice = other.getRecommendPrice();
        if (this$recommendPrice == null ? other$recommendPrice != null : !this$recommendPrice.equals(other$recommendPrice))
            return false;
        // A null unit price on one side and any value on the other returns false, so a record
        // without a computed price never equals one with a price.
        final Object this$insureUnitPrice = this.getInsureUnitPrice();
        final Object other$insureUnitPrice = other.getInsureUnitPrice();
        if (this$insureUnitPrice == null ? other$insureUnitPrice != null : !this$insureUnitPrice.equals(other$insureUnitPrice))
            return false;
        final Object this$insureTotalPrice = this.getInsureTotalPrice();
        final Object other$insureTotalPrice = other.getInsureTotalPrice();
        if (this$insureTotalPrice == null ? other$insureTotalPrice != null : !this$insureTotalPrice.equals(other$insureTotalPrice))
            return false;
        final Object this$useInsuranceRate = this.getUseInsuranceRate();
        final Object other$useInsuranceRate = other.getUseInsuranceRate();
        if (this$useInsuranceRate == null ? other$useInsuranceRate != null : !this$useInsuranceRate.equals(other$useInsuranceRate))
            return false;
        final Object this$useDiscount = this.getUseDiscount();
        final Object other$useDiscount = other.getUseDiscount();
        if (this$useDiscount == null ? other$useDiscount != null : !this$useDiscount.equals(other$useDiscount))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$reason = this.getReason();
        final Object other$reason = other.getReason();
        if (this$reason == null ? other$reason != null : !this$reason.equals(other$reason)) return false;
        final Object this$inOutTimeBegin = this.getInOutTimeBegin();
        final Object other$inOutTimeBegin = other.getInOutTimeBegin();
        if (this$inOutTimeBegin == null ? other$inOutTimeBegin != null : !this$inOutTimeBegin.equals(other$inOutTimeBegin))
            return false;
        final Object this$inOutTimeEnd = this.getInOutTimeEnd();
        final Object other$inOutTimeEnd = other.getInOutTimeEnd();
        if (this$inOutTimeEnd == null ? other$inOutTimeEnd != null : !this$inOutTimeEnd.equals(other$inOutTimeEnd))
            return false;
        final Object this$orderRemark = this.getOrderRemark();
        final Object other$orderRemark = other.getOrderRemark();
        if (this$orderRemark == null ? other$orderRemark != null : !this$orderRemark.equals(other$orderRemark))
            return false;
        final Object this$customerName = this.getCustomerName();
        final Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
            return false;
        final Object this$customerAddress = this.getCustomerAddress();
        final Object other$customerAddress = other.getCustomerAddress();
        if (this$customerAddress == null ? other$customerAddress != null : !this$customerAddress.equals(other$customerAddress))
            return false;
        final Object this$startPlace = this.getStartPlace();
        final Object other$startPlace = other.getStartPlace();
        if (this$startPlace == null ? other$startPlace != null : !this$startPlace.equals(other$startPlace))
            return false;
        final Object this$endPlace = this.getEndPlace();
        final Object other$endPlace = other.getEndPlace();
        // endPlace is compared on its own, and endPlaceCode is checked separately further down.
        // Matching names with different codes, or the reverse, still returns false.
        if (this$endPlace == null ? other$endPlace != null : !this$endPlace.equals(other$endPlace)) return false;
        final Object this$endProvince = this.getEndProvince();
        final Object other$endProvince = other.getEndProvince();
        if (this$endProvince == null ? other$endProvince != null : !this$endProvince.equals(other$endProvince))
            return false;
        final Object this$noBillingReason = this.getNoBillingReason();
        final Object other$noBillingReason = other.getNoBillingReason();
        if (this$noBillingReason == null ? other$noBillingReason != null : !this$noBillingReason.equals(other$noBillingReason))
            return false;
        final Object this$businessTypeName = this.getBusinessTypeName();
        final Object other$businessTypeName = other.getBusinessTypeName();
        if (this$businessTypeName == null ? other$businessTypeName != null : !this$businessTypeName.equals(other$businessTypeName))
            return false;
        final Object this$outPhysicsWarehouseNameList = this.getOutPhysicsWarehouseNameList();
        final Object other$outPhysicsWarehouseNameList = other.getOutPhysicsWarehouseNameList();
        if (this$outPhysicsWarehouseNameList == null ? other$outPhysicsWarehouseNameList != null : !this$outPhysicsWarehouseNameList.equals(other$outPhysicsWarehouseNameList))
            return false;
        final Object this$inOrganizationIdList = this.getInOrganizationIdList();
        final Object other$inOrganizationIdList = other.getInOrganizationIdList();
        if (this$inOrganizationIdList == null ? other$inOrganizationIdList != null : !this$inOrganizationIdList.equals(other$inOrganizationIdList))
            return false;
        final Object this$outOrganizationIdList = this.getOutOrganizationIdList();
        final Object other$outOrganizationIdList = other.getOutOrganizationIdList();
        if (this$outOrganizationIdList == null ? other$outOrganizationIdList != null : !this$outOrganizationIdList.equals(other$outOrganizationIdList))
            return false;
        final Object this$billType = this.getBillType();
        final Object other$billType = other.getBillType();
        if (this$billType == null ? other$billType != null : !this$billType.equals(other$billType)) return false;
        final Object this$billOrgCode = this.getBillOrgCode();
        final Object other$billOrgCode = other.getBillOrgCode();
        if (this$billOrgCode == null ? other$billOrgCode != null : !this$billOrgCode.equals(other$billOrgCode))
            return false;
        final Object this$billOrgName = this.getBillOrgName();
        final Object other$billOrgName = other.getBillOrgName();
        if (this$billOrgName == null ? other$billOrgName != null : !this$billOrgName.equals(other$billOrgName))
            return false;
        final Object this$batch = this.getBatch();
        final Object other$batch = other.getBatch();
        if (this$batch == null ? other$batch != null : !this$batch.equals(other$batch)) return false;
        final Object this$wmsConsignmentNoList = this.getWmsConsignmentNoList();
        final Object other$wmsConsignmentNoList = other.getWmsConsignmentNoList();
        if (this$wmsConsignmentNoList == null ? other$wmsConsignmentNoList != null : !this$wmsConsignmentNoList.equals(other$wmsConsignmentNoList))
            return false;
        final Object this$outDocumentNo = this.getOutDocumentNo();
        final Object other$outDocumentNo = other.getOutDocumentNo();
        if (this$outDocumentNo == null ? other$outDocumentNo != null : !this$outDocumentNo.equals(other$outDocumentNo))
            return false;
        final Object this$wmsConsignmentNo = this.getWmsConsignmentNo();
        final Object other$wmsConsignmentNo = other.getWmsConsignmentNo();
        if (this$wmsConsignmentNo == null ? other$wmsConsignmentNo != null : !this$wmsConsignmentNo.equals(other$wmsConsignmentNo))
            return false;
        final Object this$outPhysicsWarehouseCode = this.getOutPhysicsWarehouseCode();
        final Object other$outPhysicsWarehouseCode = other.getOutPhysicsWarehouseCode();
        if (this$outPhysicsWarehouseCode == null ? other$outPhysicsWarehouseCode != null : !this$outPhysicsWarehouseCode.equals(other$outPhysicsWarehouseCode))
            return false;
        final Object this$outPhysicsWarehouseCodeList = this.getOutPhysicsWarehouseCodeList();
        final Object other$outPhysicsWarehouseCodeList = other.getOutPhysicsWarehouseCodeList();
        if (this$outPhysicsWarehouseCodeList == null ? other$outPhysicsWarehouseCodeList != null : !this$outPhysicsWarehouseCodeList.equals(other$outPhysicsWarehouseCodeList))
            return false;
        final Object this$outPhysicsWarehouseName = this.getOutPhysicsWarehouseName();
        final Object other$outPhysicsWarehouseName = other.getOutPhysicsWarehouseName();
        if (this$outPhysicsWarehouseName == null ? other$outPhysicsWarehouseName != null : !this$outPhysicsWarehouseName.equals(other$outPhysicsWarehouseName))
            return false;
        final Object this$receivingPerson = this.getReceivingPerson();
        final Object other$receivingPerson = other.getReceivingPerson();
        if (this$receivingPerson == null ? other$receivingPerson != null : !this$receivingPerson.equals(other$receivingPerson))
            return false;
        final Object this$claimPrice = this.getClaimPrice();
        final Object other$claimPrice = other.getClaimPrice();
        if (this$claimPrice == null ? other$claimPrice != null : !this$claimPrice.equals(other$claimPrice))
            return false;
        final Object this$transportNo = this.getTransportNo();
        final Object other$transportNo = other.getTransportNo();
        if (this$transportNo == null ? other$transportNo != null : !this$transportNo.equals(other$transportNo))
            return false;
        final Object this$endPlaceCode = this.getEndPlaceCode();
        final Object other$endPlaceCode = other.getEndPlaceCode();
        if (this$endPlaceCode == null ? other$endPlaceCode != null : !this$endPlaceCode.equals(other$endPlaceCode))
            return false;
        final Object this$endProvinceCode = this.getEndProvinceCode();
        final Object other$endProvinceCode = other.getEndProvinceCode();
        if (this$endProvinceCode == null ? other$endProvinceCode != null : !this$endProvinceCode.equals(other$endProvinceCode))
            return false;
        final Object this$outOrganizationCode = this.getOutOrganizationCode();
        final Object other$outOrganizationCode = other.getOutOrganizationCode();
        if (this$outOrganizationCode == null ? other$outOrganizationCode != null : !this$outOrganizationCode.equals(other$outOrganizationCode))
            return false;
        final Object this$inOrganizationCode = this.getInOrganizationCode();
        final Object other$inOrganizationCode = other.getInOrganizationCode();
        if (this$inOrganizationCode == null ? other$inOrganizationCode != null : !this$inOrganizationCode.equals(other$inOrganizationCode))
            return false;
        final Object this$useAmountConfig = this.getUseAmountConfig();
        final Object other$useAmountConfig = other.getUseAmountConfig();
        if (this$useAmountConfig == null ? other$useAmountConfig != null : !this$useAmountConfig.equals(other$useAmountConfig))
            return false;
        final Object this$generateOrderNo = this.getGenerateOrderNo();
        final Object other$generateOrderNo = other.getGenerateOrderNo();
        if (this$generateOrderNo == null ? other$generateOrderNo != null : !this$generateOrderNo.equals(other$generateOrderNo))
            return false;
        final Object this$generateOrderNoList = this.getGenerateOrderNoList();
        final Object other$generateOrderNoList = other.getGenerateOrderNoList();
        if (this$generateOrderNoList == null ? other$generateOrderNoList != null : !this$generateOrderNoList.equals(other$generateOrderNoList))
            return false;
        // Reached only when every declared field matched under the null-safe rule above.
        return true;
    }

    /**
     * Returns true for this class and any subclass. Unless a subclass overrides it, a base
     * instance and a subclass instance with the same declared fields compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ReInsurancePremiumReqDto;
    }

    /**
     * Combines the same fields equals compares, in the same order, so objects that are equal under
     * equals always produce the same hash.
     */
    @Override
    public int hashCode() {
        // 59 multiplies the running result before each field is added, so the same values placed
        // in different fields, such as two swapped strings, usually give a different hash.
        final int PRIME = 59;
        // Starting value. With every field null, the first step gives 1 × 59 + 43 = 102 and the
        // second gives 102 × 59 + 43 = 6061.
        int result = 1;
        final Object $id = this.getId();
        // 43 is added in place of a null field, so a null still changes the result. int overflow
        // wraps silently, so after a few fields the value can be negative, which is valid for a
        // hash.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $itemType = this.getItemType();
        result = result * PRIME + ($itemType == null ? 43 : $itemType.hashCode());
        final Object $outOrganizationId = this.getOutOrganizationId();
        // Continuing the all-null example, this step gives 6061 × 59 + 43 = 357642. Two steps
        // later, at logisticsSetttingsId, the product first exceeds the int range and wraps.
        result = result * PRIME + ($outOrganizationId == null ? 43 : $outOrganizationId.hashCode());
        final Object $inOrganizationId = this.getInOrganizationId();
        result = result * PRIME + ($inOrganizationId == null ? 43 : $inOrganizationId.hashCode());
        final Object $costBelongOrgId = this.getCostBelongOrgId();
        result = result * PRIME + ($costBelongOrgId == null ? 43 : $costBelongOrgId.hashCode());
        final Object $logisticsSetttingsId = this.getLogisticsSetttingsId();
        result = result * PRIME + ($logisticsSetttingsId == null ? 43 : $logisticsSetttingsId.hashCode());
        final Object $organizationId = this.getOrganizationId();
        result = result * PRIME + ($organizationId == null ? 43 : $organizationId.hashCode());
        final Object $flag = this.getFlag();
        result = result * PRIME + ($flag == null ? 43 : $flag.hashCode());
        final Object $billingFeeFlag = this.getBillingFeeFlag();
        result = result * PRIME + ($billingFeeFlag == null ? 43 : $billingFeeFlag.hashCode());
        final Object $placedFlag = this.getPlacedFlag();
        result = result * PRIME + ($placedFlag == null ? 43 : $placedFlag.hashCode());
        final Object $pageNum = this.getPageNum();
        // Paging values feed the hash too, matching equals, so any hash map keyed by this object
        // treats each page as a separate key.
        result = result * PRIME + ($pageNum == null ? 43 : $pageNum.hashCode());
        final Object $pageSize = this.getPageSize();
        result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
        final Object $ifApportion = this.getIfApportion();
        result = result * PRIME + ($ifApportion == null ? 43 : $ifApportion.hashCode());
        final Object $linkDailyReportId = this.getLinkDailyReportId();
        result = result * PRIME + ($linkDailyReportId == null ? 43 : $linkDailyReportId.hashCode());
        final Object $linkDailyDetailId = this.getLinkDailyDetailId();
        result = result * PRIME + ($linkDailyDetailId == null ? 43 : $linkDailyDetailId.hashCode());
        final Object $inOutTime = this.getInOutTime();
        // Date.hashCode is derived from the millisecond value, so changing the time through a
        // shared Date reference changes this contribution.
        result = result * PRIME + ($inOutTime == null ? 43 : $inOutTime.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $documentNo = this.getDocumentNo();
        result = result * PRIME + ($documentNo == null ? 43 : $documentNo.hashCode());
        final Object $relevanceNo = this.getRelevanceNo();
        result = result * PRIME + ($relevanceNo == null ? 43 : $relevanceNo.hashCode());
        final Object $externalOrderNo = this.getExternalOrderNo();
        result = result * PRIME + ($externalOrderNo == null ? 43 : $externalOrderNo.hashCode());
        final Object $businessType = this.getBusinessType();
        result = result * PRIME + ($businessType == null ? 43 : $businessType.hashCode());
        final Object $shippingCompanyCode = this.getShippingCompanyCode();
        result = result * PRIME + ($shippingCompanyCode == null ? 43 : $shippingCompanyCode.hashCode());
        final Object $shippingCompanyCodeList = this.getShippingCompanyCodeList();
        // List.hashCode depends on element order, matching List.equals, so reordering a list
        // changes the hash.
        result = result * PRIME + ($shippingCompanyCodeList == null ? 43 : $shippingCompanyCodeList.hashCode());
        final Object $shippingCompany = this.getShippingCompany();
        result = result * PRIME + ($shippingCompany == null ? 43 : $shippingCompany.hashCode());
        final Object $shippingCompanyList = this.getShippingCompanyList();
        result = result * PRIME + ($shippingCompanyList == null ? 43 : $shippingCompanyList.hashCode());
        final Object $shippingType = this.getShippingType();
        result = result * PRIME + ($shippingType == null ? 43 : $shippingType.hashCode());
        final Object $shippingTypeList = this.getShippingTypeList();
        result = result * PRIME + ($shippingTypeList == null ? 43 : $shippingTypeList.hashCode());
        final Object $longCode = this.getLongCode();
        result = result * PRIME + ($longCode == null ? 43 : $longCode.hashCode());
        final Object $cargoName = this.getCargoName();
        result = result * PRIME + ($cargoName == null ? 43 : $cargoName.hashCode());
        final Object $outLogicWarehouseCode = this.getOutLogicWarehouseCode();
        result = result * PRIME + ($outLogicWarehouseCode == null ? 43 : $outLogicWarehouseCode.hashCode());
        final Object $outLogicWarehouseName = this.getOutLogicWarehouseName();
        result = result * PRIME + ($outLogicWarehouseName == null ? 43 : $outLogicWarehouseName.hashCode());
        final Object $inLogicWarehouseCode = this.getInLogicWarehouseCode();
        result = result * PRIME + ($inLogicWarehouseCode == null ? 43 : $inLogicWarehouseCode.hashCode());
        final Object $inLogicWarehouseName = this.getInLogicWarehouseName();
        result = result * PRIME + ($inLogicWarehouseName == null ? 43 : $inLogicWarehouseName.hashCode());
        final Object $outOrganizationName = this.getOutOrganizationName();
        result = result * PRIME + ($outOrganizationName == null ? 43 : $outOrganizationName.hashCode());
        final Object $inOrganizationName = this.getInOrganizationName();
        result = result * PRIME + ($inOrganizationName == null ? 43 : $inOrganizationName.hashCode());
        final Object $costBelongOrgName = this.getCostBelongOrgName();
        result = result * PRIME + ($costBelongOrgName == null ? 43 : $costBelongOrgName.hashCode());
        final Object $costBelongOrgCode = this.getCostBelongOrgCode();
        result = result * PRIME + ($costBelongOrgCode == null ? 43 : $costBelongOrgCode.hashCode());
        final Object $costBelongOrgNameList = this.getCostBelongOrgNameList();
        result = result * PRIME + ($costBelongOrgNameList == null ? 43 : $costBelongOrgNameList.hashCode());
        final Object $quantity = this.getQuantity();
        // BigDecimal.hashCode depends on scale, so 2 and 2.0 hash differently, consistent with
        // equals treating them as unequal.
        result = result * PRIME + ($quantity == null ? 43 : $quantity.hashCode());
        final Object $recommendPrice = this.getRecommendPrice();
        result = result * PRIME + ($recommendPrice == null ? 43 : $recommendPrice.hashCode());
        final Object $insureUnitPrice = this.getInsureUnitPrice();
        result = result * PRIME + ($insureUnitPrice == null ? 43 : $insureUnitPrice.hashCode());
        final Object $insureTotalPrice = this.getInsureTotalPrice();
        result = result * PRIME + ($insureTotalPrice == null ? 43 : $insureTotalPrice.hashCode());
        final Object $useInsuranceRate = this.getUseInsuranceRate();
        result = result * PRIME + ($useInsuranceRate == null ? 43 : $useInsuranceRate.hashCode());
        final Object $useDiscount = this.getUseDiscount();
        result = result * PRIME + ($useDiscount == null ? 43 : $useDiscount.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $reason = this.getReason();
        result = result * PRIME + ($reason == null ? 43 : $reason.hashCode());
        final Object $inOutTimeBegin = this.getInOutTimeBegin();
        result = result * PRIME + ($inOutTimeBegin == null ? 43 : $inOutTimeBegin.hashCode());
        final Object $inOutTimeEnd = this.getInOutTimeEnd();
        result = result * PRIME + ($inOutTimeEnd == null ? 43 : $inOutTimeEnd.hashCode());
        final Object $orderRemark = this.getOrderRemark();
        result = result * PRIME + ($orderRemark == null ? 43 : $orderRemark.hashCode());
        final Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $customerAddress = this.getCustomerAddress();
        result = result * PRIME + ($customerAddress == null ? 43 : $customerAddress.hashCode());
        final Object $startPlace = this.getStartPlace();
        result = result * PRIME + ($startPlace == null ? 43 : $startPlace.hashCode());
        final Object $endPlace = this.getEndPlace();
        result = result * PRIME + ($endPlace == null ? 43 : $endPlace.hashCode());
        final Object $endProvince = this.getEndProvince();
        result = result * PRIME + ($endProvince == null ? 43 : $endProvince.hashCode());
        final Object $noBillingReason = this.getNoBillingReason();
        result = result * PRIME + ($noBillingReason == null ? 43 : $noBillingReason.hashCode());
        final Object $businessTypeName = this.getBusinessTypeName();
        result = result * PRIME + ($businessTypeName == null ? 43 : $businessTypeName.hashCode());
        final Object $outPhysicsWarehouseNameList = this.getOutPhysicsWarehouseNameList();
        result = result * PRIME + ($outPhysicsWarehouseNameList == null ? 43 : $outPhysicsWarehouseNameList.hashCode());
        final Object $inOrganizationIdList = this.getInOrganizationIdList();
        result = result * PRIME + ($inOrganizationIdList == null ? 43 : $inOrganizationIdList.hashCode());
        final Object $outOrganizationIdList = this.getOutOrganizationIdList();
        result = result * PRIME + ($outOrganizationIdList == null ? 43 : $outOrganizationIdList.hashCode());
        final Object $billType = this.getBillType();
        result = result * PRIME + ($billType == null ? 43 : $billType.hashCode());
        final Object $billOrgCode = this.getBillOrgCode();
        result = result * PRIME + ($billOrgCode == null ? 43 : $billOrgCode.hashCode());
        final Object $billOrgName = this.getBillOrgName();
        result = result * PRIME + ($billOrgName == null ? 43 : $billOrgName.hashCode());
        final Object $batch = this.getBatch();
        result = result * PRIME + ($batch == null ? 43 : $batch.hashCode());
        final Object $wmsConsignmentNoList = this.getWmsConsignmentNoList();
        result = result * PRIME + ($wmsConsignmentNoList == null ? 43 : $wmsConsignmentNoList.hashCode());
        final Object $outDocumentNo = this.getOutDocumentNo();
        result = result * PRIME + ($outDocumentNo == null ? 43 : $outDocumentNo.hashCode());
        final Object $wmsConsignmentNo = this.getWmsConsignmentNo();
        result = result * PRIME + ($wmsConsignmentNo == null ? 43 : $wmsConsignmentNo.hashCode());
        final Object $outPhysicsWarehouseCode = this.getOutPhysicsWarehouseCode();
        result = result * PRIME + ($outPhysicsWarehouseCode == null ? 43 : $outPhysicsWarehouseCode.hashCode());
        final Object $outPhysicsWarehouseCodeList = this.getOutPhysicsWarehouseCodeList();
        result = result * PRIME + ($outPhysicsWarehouseCodeList == null ? 43 : $outPhysicsWarehouseCodeList.hashCode());
        final Object $outPhysicsWarehouseName = this.getOutPhysicsWarehouseName();
        result = result * PRIME + ($outPhysicsWarehouseName == null ? 43 : $outPhysicsWarehouseName.hashCode());
        final Object $receivingPerson = this.getReceivingPerson();
        result = result * PRIME + ($receivingPerson == null ? 43 : $receivingPerson.hashCode());
        final Object $claimPrice = this.getClaimPrice();
        result = result * PRIME + ($claimPrice == null ? 43 : $claimPrice.hashCode());
        final Object $transportNo = this.getTransportNo();
        result = result * PRIME + ($transportNo == null ? 43 : $transportNo.hashCode());
        final Object $endPlaceCode = this.getEndPlaceCode();
        result = result * PRIME + ($endPlaceCode == null ? 43 : $endPlaceCode.hashCode());
        final Object $endProvinceCode = this.getEndProvinceCode();
        result = result * PRIME + ($endProvinceCode == null ? 43 : $endProvinceCode.hashCode());
        final Object $outOrganizationCode = this.getOutOrganizationCode();
        result = result * PRIME + ($outOrganizationCode == null ? 43 : $outOrganizationCode.hashCode());
        final Object $inOrganizationCode = this.getInOrganizationCode();
        result = result * PRIME + ($inOrganizationCode == null ? 43 : $inOrganizationCode.hashCode());
        final Object $useAmountConfig = this.getUseAmountConfig();
        result = result * PRIME + ($useAmountConfig == null ? 43 : $useAmountConfig.hashCode());
        final Object $generateOrderNo = this.getGenerateOrderNo();
        result = result * PRIME + ($generateOrderNo == null ? 43 : $generateOrderNo.hashCode());
        final Object $generateOrderNoList = this.getGenerateOrderNoList();
        result = result * PRIME + ($generateOrderNoList == null ? 43 : $generateOrderNoList.hashCode());
        // The hash is not cached: it is recomputed over all fields on each call, so it follows
        // every setter call and every change to a shared list or Date.
        return result;
    }

    /**
     * Lists each declared field name and value in declaration order. Inherited RequestDto state is
     * not included.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as "null" and lists through their own toString,
        // such as [A, B]. Dates use Date.toString in the JVM default time zone, and BigDecimals
        // use BigDecimal.toString, which can give exponent form such as 1E+3. The output includes
        // customerName, customerAddress and receivingPerson, so logging the object writes those
        // values as well.
        return "ReInsurancePremiumReqDto(id=" + this.getId() + ", inOutTime=" + this.getInOutTime() + ", orderNo=" + this.getOrderNo() + ", documentNo=" + this.getDocumentNo() + ", relevanceNo=" + this.getRelevanceNo() + ", externalOrderNo=" + this.getExternalOrderNo() + ", businessType=" + this.getBusinessType() + ", shippingCompanyCode=" + this.getShippingCompanyCode() + ", shippingCompanyCodeList=" + this.getShippingCompanyCodeList() + ", shippingCompany=" + this.getShippingCompany() + ", shippingCompanyList=" + this.getShippingCompanyList() + ", shippingType=" + this.getShippingType() + ", shippingTypeList=" + this.getShippingTypeList() + ", longCode=" + this.getLongCode() + ", cargoName=" + this.getCargoName() + ", itemType=" + this.getItemType() + ", outLogicWarehouseCode=" + this.getOutLogicWarehouseCode() + ", outLogicWarehouseName=" + this.getOutLogicWarehouseName() + ", inLogicWarehouseCode=" + this.getInLogicWarehouseCode() + ", inLogicWarehouseName=" + this.getInLogicWarehouseName() + ", outOrganizationId=" + this.getOutOrganizationId() + ", outOrganizationName=" + this.getOutOrganizationName() + ", inOrganizationId=" + this.getInOrganizationId() + ", inOrganizationName=" + this.getInOrganizationName() + ", costBelongOrgId=" + this.getCostBelongOrgId() + ", costBelongOrgName=" + this.getCostBelongOrgName() + ", costBelongOrgCode=" + this.getCostBelongOrgCode() + ", costBelongOrgNameList=" + this.getCostBelongOrgNameList() + ", quantity=" + this.getQuantity() + ", recommendPrice=" + this.getRecommendPrice() + ", insureUnitPrice=" + this.getInsureUnitPrice() + ", insureTotalPrice=" + this.getInsureTotalPrice() + ", useInsuranceRate=" + this.getUseInsuranceRate() + ", useDiscount=" + this.getUseDiscount() + ", logisticsSetttingsId=" + this.getLogisticsSetttingsId() + ", remark=" + this.getRemark() + ", reason=" + this.getReason() + ", organizationId=" + this.getOrganizationId() + ", flag=" + this.getFlag() + ", inOutTimeBegin=" + this.getInOutTimeBegin() + ", inOutTimeEnd=" + this.getInOutTimeEnd() + ", orderRemark=" + this.getOrderRemark() + ", customerName=" + this.getCustomerName() + ", customerAddress=" + this.getCustomerAddress() + ", startPlace=" + this.getStartPlace() + ", endPlace=" + this.getEndPlace() + ", endProvince=" + this.getEndProvince() + ", noBillingReason=" + this.getNoBillingReason() + ", billingFeeFlag=" + this.getBillingFeeFlag() + ", placedFlag=" + this.getPlacedFlag() + ", pageNum=" + this.getPageNum() + ", pageSize=" + this.getPageSize() + ", businessTypeName=" + this.getBusinessTypeName() + ", outPhysicsWarehouseNameList=" + this.getOutPhysicsWarehouseNameList() + ", inOrganizationIdList=" + this.getInOrganizationIdList() + ", outOrganizationIdList=" + this.getOutOrganizationIdList() + ", billType=" + this.getBillType() + ", billOrgCode=" + this.getBillOrgCode() + ", billOrgName=" + this.getBillOrgName() + ", batch=" + this.getBatch() + ", wmsConsignmentNoList=" + this.getWmsConsignmentNoList() + ", outDocumentNo=" + this.getOutDocumentNo() + ", wmsConsignmentNo=" + this.getWmsConsignmentNo() + ", outPhysicsWarehouseCode=" + this.getOutPhysicsWarehouseCode() + ", outPhysicsWarehouseCodeList=" + this.getOutPhysicsWarehouseCodeList() + ", outPhysicsWarehouseName=" + this.getOutPhysicsWarehouseName() + ", receivingPerson=" + this.getReceivingPerson() + ", claimPrice=" + this.getClaimPrice() + ", transportNo=" + this.getTransportNo() + ", ifApportion=" + this.getIfApportion() + ", linkDailyReportId=" + this.getLinkDailyReportId() + ", linkDailyDetailId=" + this.getLinkDailyDetailId() + ", endPlaceCode=" + this.getEndPlaceCode() + ", endProvinceCode=" + this.getEndProvinceCode() + ", outOrganizationCode=" + this.getOutOrganizationCode() + ", inOrganizationCode=" + this.getInOrganizationCode() + ", useAmountConfig=" + this.getUseAmountConfig() + ", generateOrderNo=" + this.getGenerateOrderNo() + ", generateOrderNoList=" + this.getGenerateOrderNoList() + ")";
    }
}
