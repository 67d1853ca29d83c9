/*
 * Holds one logistics charging detail record, or the filter and summary values around such
 * records, as private fields with a plain setter and getter for each and no other logic. Nothing
 * here validates, converts, derives or cross-checks values: amounts are not multiplied, totals are
 * not summed, and list fields are not kept in step with their single-value counterparts. Setters
 * store the given reference and getters return that same reference, so a List or Date is shared
 * with whoever passed it in. Every field starts as null except ifDelFormer, a primitive boolean
 * that starts as false.
 */
package com.brasanor.tcbj.api.dto.request;

import com.yunxi.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @description: 物流计费明细DTO
 */
@ApiModel(value = "FinLogisticDetailChargingDto", description = "物流计费明细DTO")
public class FinLogisticDetailChargingDto extends BaseDto {

    /**
     * 主键集合
     */
    @ApiModelProperty(name = "ids", value = "主键集合")
    private List<Long> ids;

    /**
     * 记账日期
     */
    @ApiModelProperty(name = "bookkeepingDate", value = "记账日期")
    private String bookkeepingDate;

    /**
     * 记账日期开始(yyyy-MM-dd)
     */
    @ApiModelProperty(name = "bookkeepingDateStart", value = "记账日期开始(yyyy-MM-dd)")
    private String bookkeepingDateStart;

    /**
     * 记账日期结束(yyyy-MM-dd)
     */
    @ApiModelProperty(name = "bookkeepingDateEnd", value = "记账日期结束(yyyy-MM-dd)")
    private String bookkeepingDateEnd;

    /**
     * 开单日期
     */
    @ApiModelProperty(name = "billingDate", value = "开单日期")
    private String billingDate;

    /**
     * eas单号
     */
    @ApiModelProperty(name = "easNo", value = "eas单号")
    private String easNo;

    /**
     * 物流费合计id
     */
    @ApiModelProperty(name = "reportId", value = "物流费合计id")
    private String reportId;

    /**
     * 类型
     */
    @ApiModelProperty(name = "type", value = "类型")
    private String type;

    /**
     * 业务类型
     */
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;
    private List<String> businessTypeList;

    /**
     * 合同基准油价
     */
    @ApiModelProperty(name = "contractOilPrice", value = "合同基准油价")
    private BigDecimal contractOilPrice;

    /**
     * 油价幅度
     */
    @ApiModelProperty(name = "rangeOilPrice", value = "油价幅度")
    private String rangeOilPrice;

    /**
     * 联动油价
     */
    @ApiModelProperty(name = "linkOilPrice", value = "联动油价")
    private BigDecimal linkOilPrice;

    /**
     * 运费调整幅度
     */
    @ApiModelProperty(name = "adjustOilPrice", value = "运费调整幅度")
    private BigDecimal adjustOilPrice;
    /**
     * 出库时间
     */
    @ApiModelProperty(name = "outboundTime", value = "出库时间")
    private Date outboundTime;
    /**
     * 出库时间开始
     */
    @ApiModelProperty(name = "outboundTimeStart", value = "出库时间开始")
    private Date outboundTimeStart;
    /**
     * 出库时间结束
     */
    @ApiModelProperty(name = "outboundTimeEnd", value = "出库时间结束")
    private Date outboundTimeEnd;

    /**
     * 出库通知单号
     */
    @ApiModelProperty(name = "outNoticeCode", value = "出库通知单号")
    private String outNoticeCode;

    /**
     * 出库结果单号
     */
    @ApiModelProperty(name = "outResultCode", value = "出库结果单号")
    private String outResultCode;


    /**
     * 出库单号
     */
    @ApiModelProperty(name = "outboundCode", value = "出库单号")
    private String outboundCode;

    /**
     * wms出库单号
     */
    @ApiModelProperty(name = "wmsOutboundCode", value = "wms出库单号")
    private String wmsOutboundCode;

    /**
     * wms合单号
     */
    @ApiModelProperty(name = "wmsMergeDocumentNo" ,value = "wms合单号")
    private String wmsMergeDocumentNo;
    /**
     * 关联业务单号
     */
    @ApiModelProperty(name = "businessCode", value = "关联业务单号")
    private String businessCode;

    /**
     * 出库物理仓名称
     */
    @ApiModelProperty(name = "warehouseName", value = "出库物理仓名称")
    private String warehouseName;

    /**
     * 出库物理仓编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "出库物理仓编码")
    private String warehouseCode;

    /**
     * 出库物理仓ID
     */
    @ApiModelProperty(name = "warehouseId", value = "出库物理仓ID")
    private String warehouseId;

    /**
     * 物流公司编码(logistic_Id)
     */
    @ApiModelProperty(name = "logisticId", value = "物流公司编码(logistic_Id)")
    private String logisticId;

    /**
     * 出库物理仓编码集合
     */
    @ApiModelProperty(name = "warehouseCodeList", value = "出库物理仓编码集合")
    private List<String> warehouseCodeList;

    /**
     * 出库物理仓名称集合
     */
    @ApiModelProperty(name = "warehouseNameList", value = "出库物理仓名称集合")
    private List<String> warehouseNameList;

    /**
     * 物流公司
     */
    @ApiModelProperty(name = "logisticCompany", value = "物流公司")
    private String logisticCompany;

    /**
     * 承运方式
     */
    @ApiModelProperty(name = "transportType", value = "承运方式")
    private String transportType;

    /**
     * 承运方式集合
     */
    @ApiModelProperty(name = "transportTypeList", value = "承运方式集合")
    private List<String> transportTypeList;
    /**
     * 托运单号
     */
    @ApiModelProperty(name = "transportCode", value = "托运单号")
    private String transportCode;
    /**
     * 承运单号
     */
    @ApiModelProperty(name = "transportNo", value = "承运单号")
    private String transportNo;

    /**
     * 瓶数
     */
    @ApiModelProperty(name = "bottle", value = "瓶数")
    private BigDecimal bottle;

    /**
     * 箱数
     */
    @ApiModelProperty(name = "box", value = "箱数")
    private BigDecimal box;

    /**
     * 体积（m^3）
     */
    @ApiModelProperty(name = "volume", value = "体积（m^3）")
    private BigDecimal volume;

    /**
     * 重量（KG）
     */
    @ApiModelProperty(name = "weight", value = "重量（KG）")
    private BigDecimal weight;

    /**
     * 累计箱数
     */
    @ApiModelProperty(name = "totalBox", value = "累计箱数")
    private BigDecimal totalBox;

    /**
     * 累计体积（m^3）
     */
    @ApiModelProperty(name = "totalVolume", value = "累计体积（m^3）")
    private BigDecimal totalVolume;

    /**
     * 累计重量（KG）
     */
    @ApiModelProperty(name = "totalWeight", value = "累计重量（KG）")
    private BigDecimal totalWeight;

    /**
     * 计算方式
     */
    @ApiModelProperty(name = "chargeMode", value = "计算方式")
    private String chargeMode;

    /**
     * 计算方式名称
     */
    @ApiModelProperty(name = "chargeModeName", value = "计算方式名称")
    private String chargeModeName;

    /**
     * 运费单价
     */
    @ApiModelProperty(name = "transportPrice", value = "运费单价")
    private BigDecimal transportPrice;

    /**
     * 运费金额
     */
    @ApiModelProperty(name = "transportAmount", value = "运费金额")
    private BigDecimal transportAmount;

    /**
     * 最低费用
     */
    @ApiModelProperty(name = "minCharge", value = "最低费用")
    private BigDecimal minCharge;

    /**
     * 送货费
     */
    @ApiModelProperty(name = "deliveryAmount", value = "送货费")
    private BigDecimal deliveryAmount;

    /**
     * 卸货费
     */
    @ApiModelProperty(name = "unloadAmount", value = "卸货费")
    private BigDecimal unloadAmount;

    /**
     * 油价联动
     */
    @ApiModelProperty(name = "oilPrice", value = "油价联动")
    private BigDecimal oilPrice;

    /**
     * 油价总金额
     */
    @ApiModelProperty(name = "oilTotalPrice", value = "油价总金额")
    private BigDecimal oilTotalPrice;

    /**
     * 特殊费用类型
     */
    @ApiModelProperty(name = "specialType", value = "特殊费用类型")
    private String specialType;

    /**
     * 特殊费用
     */
    @ApiModelProperty(name = "specialAmount", value = "特殊费用")
    private BigDecimal specialAmount;

    /**
     * 整单运费合计
     */
    @ApiModelProperty(name = "totalTransportAmount", value = "整单运费合计")
    private BigDecimal totalTransportAmount;

    /**
     * 分摊费用
     */
    @ApiModelProperty(name = "shareAmount", value = "分摊费用")
    private BigDecimal shareAmount;

    /**
     * 调出仓库
     */
    @ApiModelProperty(name = "warehouseOut", value = "调出仓库")
    private String warehouseOut;

    /**
     * 调出组织
     */
    @ApiModelProperty(name = "organizationOut", value = "调出组织")
    private String organizationOut;
    /**
     * 调出组织集合
     */
    @ApiModelProperty(name = "organizationOutList", value = "调出组织集合")
    private List<String> organizationOutList;
    /**
     * 调入仓库
     */
    @ApiModelProperty(name = "warehouseEnter", value = "调入仓库")
    private String warehouseEnter;

    /**
     * 调入组织
     */
    @ApiModelProperty(name = "organizationEnter", value = "调入组织")
    private String organizationEnter;
    /**
     * 调入组织集合
     */
    @ApiModelProperty(name = "organizationEnterList", value = "调入组织集合")
    private List<String> organizationEnterList;
    /**
     * 收货人
     */
    @ApiModelProperty(name = "harvestPeople", value = "收货人")
    private String harvestPeople;

    /**
     * 省份
     */
    @ApiModelProperty(name = "province", value = "省份")
    private String province;

    /**
     * 省份Code
     */
    @ApiModelProperty(name = "provinceCode", value = "省份Code")
    private String provinceCode;

    /**
     * 城市
     */
    @ApiModelProperty(name = "city", value = "城市")
    private String city;

    /**
     * 城市Code
     */
    @ApiModelProperty(name = "cityCode", value = "城市Code")
    private String cityCode;

    /**
     * 城市级别
     */
    @ApiModelProperty(name = "cityLevel", value = "城市级别")
    private String cityLevel;

    /**
     * 区域
     */
    @ApiModelProperty(name = "area", value = "区域")
    private String area;

    /**
     * 区域Code
     */
    @ApiModelProperty(name = "areaCode", value = "区域Code")
    private String areaCode;

    /**
     * 客户收货地址
     */
    @ApiModelProperty(name = "harvestAddress", value = "客户收货地址")
    private String harvestAddress;

    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * 经纬度,以,分割
     */
    @ApiModelProperty(name = "lngLat", value = "经纬度,以,分割")
    private String lngLat;
    /**
     * 状态（0=正常 1=异常）
     */
    @ApiModelProperty(name = "status", value = "状态（0=正常 1=异常）")
    private Integer status;

    /**
     * 异常原因
     */
    @ApiModelProperty(name = "abnormalCauses", value = "异常原因")
    private String abnormalCauses;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;


    /**
     * 合单编码
     */
    @ApiModelProperty(name = "mergeCode", value = "合单编码")
    private String mergeCode;

    /**
     * 合单编码集合
     */
    @ApiModelProperty(name = "mergeCodeList", value = "合单编码集合")
    private List<String> mergeCodeList;

    /**
     * 精准计费方式
     */
    @ApiModelProperty(name = "calUnitName", value = "精准计费方式")
    private String calUnitName;

    /**
     * 关联每日发货报表记录id
     */
    @ApiModelProperty(name = "linkDailyReportId", value = "关联每日发货报表记录id")
    private Long linkDailyReportId;

    /**
     * 是否已归档,0未归档,1已归档
     */
    @ApiModelProperty(name = "placedFlag", value = "是否已归档,0未归档,1已归档")
    private Integer placedFlag;

    /**
     * 是否计费,0不计费,1计费
     */
    @ApiModelProperty(name = "billingFeeFlag", value = "是否计费,0不计费,1计费")
    private Integer billingFeeFlag;

    /**
     * 不计费原因
     */
    @ApiModelProperty(name = "noBillingReason", value = "不计费原因")
    private String noBillingReason;

    /**
     * 店铺名称
     */
    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    /**
     * 店铺编码
     */
    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;

    /**
     * 物流公司编码
     */
    @ApiModelProperty(name = "logisticCompanyCode", value = "物流公司编码")
    private String logisticCompanyCode;

    /**
     * 物流公司编码集合
     */
    @ApiModelProperty(name = "logisticCompanyCodeList", value = "物流公司编码集合")
    private List<String> logisticCompanyCodeList;

    /**
     * 物流费用模板
     */
    @ApiModelProperty(name = "logisticsModeId", value = "物流费用模板")
    private Long logisticsModeId;

    /**
     * 物流模版区域
     */
    @ApiModelProperty(name = "logisticsTemplateArea", value = "物流模版区域")
    private String logisticsTemplateArea;

    /**
     * 物流模版ID
     */
    @ApiModelProperty(name = "logisticsTemplateId", value = "物流模版ID")
    private Long logisticsTemplateId;

    /**
     * 调出仓库编号
     */
    private String warehouseOutCode;

    /**
     * 调出仓库编号集合
     */
    private List<String> warehouseOutCodeList;

    /**
     * 调入仓库编号
     */
    private String warehouseEnterCode;

    /**
     * 调入仓库编号集合
     */
    private List<String> warehouseEnterCodeList;

    /**
     * 费用ID
     */
    @ApiModelProperty(name = "feeId", value = "费用ID")
    private Long feeId;

    /**
     * 计费类型
     */
    @ApiModelProperty(name = "billType", value = "计费类型")
    private String billType;

    /**
     * 计费类型Str
     */
    @ApiModelProperty(name = "billTypeStr", value = "计费类型Str")
    private String billTypeStr;


    /**
     * List form of the billing type, next to the single billType and its text form billTypeStr.
     * The class never relates these three, so billType and billTypeList can hold different
     * contents at the same time.
     */
    @ApiModelProperty(name = "billTypeList", value = "计费类型集合")
    private List<String> billTypeList;

    /**
     * 出库数量
     */
    @ApiModelProperty(name = "quantity", value = "出库数量")
    private BigDecimal quantity;


    /**
     * 分摊数量
     */
    @ApiModelProperty(name = "apportionNum", value = "分摊数量")
    private BigDecimal apportionNum;

    /**
     * 分摊体积
     */
    @ApiModelProperty(name = "apportionVolume", value = "分摊体积")
    private BigDecimal apportionVolume;
    /**
     * 分摊重量
     */
    @ApiModelProperty(name = "apportionWeight", value = "分摊重量")
    private BigDecimal apportionWeight;


    /**
     * 分页大小
     */
    private Integer pageSize;

    /**
     * 当前页数
     */
    private Integer pageNum;

    /**
     * 计费组织编码
     */
    @ApiModelProperty(name = "billingOrgCode", value = "计费组织编码")
    private String billingOrgCode;

    /**
     * 计费组织编码集合
     */
    @ApiModelProperty(name = "billingOrgCodeList", value = "计费组织编码集合")
    private List<String> billingOrgCodeList;

    /**
     * 计费组织名称
     */
    @ApiModelProperty(name = "billingOrgName", value = "计费组织名称")
    private String billingOrgName;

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
     * 统计体积（与导出「体积(m³)」列一致：volume 求和）
     */
    @ApiModelProperty(name = "countVolume", value = "统计体积（与导出「体积(m³)」列一致：volume 求和）")
    private BigDecimal countVolume;

    /**
     * 统计重量（与导出「重量(KG)」列一致：weight 求和）
     */
    @ApiModelProperty(name = "countWeight", value = "统计重量（与导出「重量(KG)」列一致：weight 求和）")
    private BigDecimal countWeight;

    /**
     * 统计箱数（与导出「箱数」列一致：box 求和）
     */
    @ApiModelProperty(name = "countBox", value = "统计箱数（与导出「箱数」列一致：box 求和）")
    private BigDecimal countBox;

    /**
     * 统计物流运费（与页面/导出「运费合计」列一致：org_total_transport_amount 求和）
     */
    @ApiModelProperty(name = "countTransportAmount", value = "统计物流运费（与页面/导出「运费合计」列一致：org_total_transport_amount 求和）")
    private BigDecimal countTransportAmount;


    /**
     * 生成数据时，是否需要删除久数据
     */
    @ApiModelProperty(name = "ifDelFormer", value = "生成数据时，是否需要删除久数据")
    private boolean ifDelFormer=false;

    private String pieceVolume;

    /**
     * 运费合计
     */
    @ApiModelProperty(name = "orgTotalTransportAmount", value = "运费合计")
    private BigDecimal orgTotalTransportAmount;

    /**
     * 单号（支持业务单号/出库通知单/托运单）
     */
    @ApiModelProperty(name = "generateOrderNo", value = "单号（支持业务单号/出库通知单/托运单）")
    private String generateOrderNo;

    /**
     * 单号集合（支持批量范围生成）
     */
    @ApiModelProperty(name = "generateOrderNoList", value = "单号集合（支持批量范围生成）")
    private List<String> generateOrderNoList;

    /**
     * Stores the caller's list object itself rather than a copy. Later additions or removals on
     * that list show up in this DTO, and getIds hands back the same object. Null is accepted and
     * leaves the field null.
     */
    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    /**
     * The bookkeeping date is kept as plain text and is never parsed here. A string that matches
     * no date pattern is stored unchanged, so any error appears only where the value is read and
     * interpreted.
     */
    public void setBookkeepingDate(String bookkeepingDate) {
        this.bookkeepingDate = bookkeepingDate;
    }

    /**
     * Its Javadoc names the yyyy-MM-dd pattern, but this setter does not enforce it. A value
     * written with slashes, or with no separators at all, is stored exactly as given.
     */
    public void setBookkeepingDateStart(String bookkeepingDateStart) {
        this.bookkeepingDateStart = bookkeepingDateStart;
    }

    /**
     * Closes the range opened by bookkeepingDateStart. The class does not check that start comes
     * before end, or that both are set, so one-sided or reversed ranges pass through unchanged.
     */
    public void setBookkeepingDateEnd(String bookkeepingDateEnd) {
        this.bookkeepingDateEnd = bookkeepingDateEnd;
    }

    /**
     * The billing date is a String, while outboundTime and its range bounds are java.util.Date.
     * Callers moving values between these fields must convert them themselves.
     */
    public void setBillingDate(String billingDate) {
        this.billingDate = billingDate;
    }

    public void setEasNo(String easNo) {
        this.easNo = easNo;
    }

    /**
     * Held as a String, although linkDailyReportId, feeId, logisticsModeId and logisticsTemplateId
     * are Long and ids is a List of Long. Converting between them is left to the caller.
     */
    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * Stores the list reference directly. Setting it does not change businessType, and setting
     * businessType does not change this list.
     */
    public void setBusinessTypeList(List<String> businessTypeList) {
        this.businessTypeList = businessTypeList;
    }

    /**
     * BigDecimal is immutable, so sharing the stored reference with the caller cannot alter the
     * value later. Null is the only "unset" marker.
     */
    public void setContractOilPrice(BigDecimal contractOilPrice) {
        this.contractOilPrice = contractOilPrice;
    }

    /**
     * Stored as a String, unlike contractOilPrice, linkOilPrice and adjustOilPrice, which are
     * BigDecimal. Any percentage or range text stays unparsed here.
     */
    public void setRangeOilPrice(String rangeOilPrice) {
        this.rangeOilPrice = rangeOilPrice;
    }

    /**
     * Nothing in this class computes the linked price from contractOilPrice and rangeOilPrice, or
     * computes adjustOilPrice from them. Each of these values is set independently by the caller.
     */
    public void setLinkOilPrice(BigDecimal linkOilPrice) {
        this.linkOilPrice = linkOilPrice;
    }

    public void setAdjustOilPrice(BigDecimal adjustOilPrice) {
        this.adjustOilPrice = adjustOilPrice;
    }

    /**
     * java.util.Date is mutable and is stored by reference. If the caller later calls setTime on
     * the same Date, the value held here changes too.
     */
    public void setOutboundTime(Date outboundTime) {
        this.outboundTime = outboundTime;
    }

    /**
     * Lower bound of an outbound-time range, shared by reference like outboundTime. No ordering
     * against outboundTimeEnd is checked.
     */
    public void setOutboundTimeStart(Date outboundTimeStart) {
        this.outboundTimeStart = outboundTimeStart;
    }

    /**
     * Upper bound of the same range. Null is accepted, and a bound earlier than outboundTimeStart
     * is stored without complaint.
     */
    public void setOutboundTimeEnd(Date outboundTimeEnd) {
        this.outboundTimeEnd = outboundTimeEnd;
    }

    /**
     * The outbound notice code, outbound result code, outbound code and the WMS codes below are
     * separate strings. Setting one never fills or clears another.
     */
    public void setOutNoticeCode(String outNoticeCode) {
        this.outNoticeCode = outNoticeCode;
    }

    public void setOutResultCode(String outResultCode) {
        this.outResultCode = outResultCode;
    }

    public void setOutboundCode(String outboundCode) {
        this.outboundCode = outboundCode;
    }

    public void setWmsOutboundCode(String wmsOutboundCode) {
        this.wmsOutboundCode = wmsOutboundCode;
    }

    public void setWmsMergeDocumentNo(String wmsMergeDocumentNo) {
        this.wmsMergeDocumentNo = wmsMergeDocumentNo;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * The warehouse code, name and ID are three independent strings. Nothing keeps them describing
     * the same warehouse.
     */
    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    /**
     * Kept as a String even though it is called an ID, while most other IDs in this class are
     * Long.
     */
    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setLogisticId(String logisticId) {
        this.logisticId = logisticId;
    }

    /**
     * The warehouse code list is independent of warehouseCode. Setting the list leaves the single
     * code untouched, and the reverse also holds.
     */
    public void setWarehouseCodeList(List<String> warehouseCodeList) {
        this.warehouseCodeList = warehouseCodeList;
    }

    /**
     * Nothing ties positions in this list to positions in warehouseCodeList. Index i of one need
     * not describe the same warehouse as index i of the other, and the two lists may differ in
     * length.
     */
    public void setWarehouseNameList(List<String> warehouseNameList) {
        this.warehouseNameList = warehouseNameList;
    }

    public void setLogisticCompany(String logisticCompany) {
        this.logisticCompany = logisticCompany;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    /**
     * List form of transportType, stored by reference. Its contents are not validated against any
     * set of carrier modes.
     */
    public void setTransportTypeList(List<String> transportTypeList) {
        this.transportTypeList = transportTypeList;
    }

    public void setTransportCode(String transportCode) {
        this.transportCode = transportCode;
    }

    public void setTransportNo(String transportNo) {
        this.transportNo = transportNo;
    }

    /**
     * Bottle and box counts are BigDecimal, so fractional values such as 2.5 are accepted, and
     * nothing here rounds them.
     */
    public void setBottle(BigDecimal bottle) {
        this.bottle = bottle;
    }

    public void setBox(BigDecimal box) {
        this.box = box;
    }

    /**
     * The Javadoc gives the unit as cubic metres, but no unit conversion happens here. A value
     * entered in litres would be stored as if it were cubic metres.
     */
    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    /**
     * The Javadoc gives the unit as kilograms. The value is stored as given, with no scale or
     * rounding applied.
     */
    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    /**
     * Not derived from box. For example, two records with box 3 each do not produce a totalBox of
     * 6 here. The running totals must be set by the caller.
     */
    public void setTotalBox(BigDecimal totalBox) {
        this.totalBox = totalBox;
    }

    public void setTotalVolume(BigDecimal totalVolume) {
        this.totalVolume = totalVolume;
    }

    public void setTotalWeight(BigDecimal totalWeight) {
        this.totalWeight = totalWeight;
    }

    /**
     * chargeMode and chargeModeName are set separately. Changing the mode does not update its
     * name.
     */
    public void setChargeMode(String chargeMode) {
        this.chargeMode = chargeMode;
    }

    public void setChargeModeName(String chargeModeName) {
        this.chargeModeName = chargeModeName;
    }

    /**
     * The freight amount is not calculated here. For example, a unit price of 2 and a weight of
     * 100 do not produce an amount of 200 unless the caller sets it.
     */
    public void setTransportPrice(BigDecimal transportPrice) {
        this.transportPrice = transportPrice;
    }

    public void setTransportAmount(BigDecimal transportAmount) {
        this.transportAmount = transportAmount;
    }

    /**
     * The minimum charge is only stored. This class never compares it with transportAmount or
     * raises the amount to it.
     */
    public void setMinCharge(BigDecimal minCharge) {
        this.minCharge = minCharge;
    }

    public void setDeliveryAmount(BigDecimal deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public void setUnloadAmount(BigDecimal unloadAmount) {
        this.unloadAmount = unloadAmount;
    }

    /**
     * oilPrice and oilTotalPrice are independent. The class does not multiply or add them into any
     * other amount.
     */
    public void setOilPrice(BigDecimal oilPrice) {
        this.oilPrice = oilPrice;
    }

    public void setOilTotalPrice(BigDecimal oilTotalPrice) {
        this.oilTotalPrice = oilTotalPrice;
    }

    public void setSpecialType(String specialType) {
        this.specialType = specialType;
    }

    public void setSpecialAmount(BigDecimal specialAmount) {
        this.specialAmount = specialAmount;
    }

    /**
     * Separate from orgTotalTransportAmount, which the countTransportAmount Javadoc names as the
     * source of the summed freight. Setting one does not set the other.
     */
    public void setTotalTransportAmount(BigDecimal totalTransportAmount) {
        this.totalTransportAmount = totalTransportAmount;
    }

    /**
     * The shared cost is stored as given. It is not derived from apportionNum, apportionVolume or
     * apportionWeight.
     */
    public void setShareAmount(BigDecimal shareAmount) {
        this.shareAmount = shareAmount;
    }

    public void setWarehouseOut(String warehouseOut) {
        this.warehouseOut = warehouseOut;
    }

    public void setOrganizationOut(String organizationOut) {
        this.organizationOut = organizationOut;
    }

    /**
     * List form of organizationOut, stored by reference and independent of the single value.
     */
    public void setOrganizationOutList(List<String> organizationOutList) {
        this.organizationOutList = organizationOutList;
    }

    public void setWarehouseEnter(String warehouseEnter) {
        this.warehouseEnter = warehouseEnter;
    }

    public void setOrganizationEnter(String organizationEnter) {
        this.organizationEnter = organizationEnter;
    }

    /**
     * List form of organizationEnter, stored by reference. Nothing keeps it in step with
     * organizationEnter.
     */
    public void setOrganizationEnterList(List<String> organizationEnterList) {
        this.organizationEnterList = organizationEnterList;
    }

    public void setHarvestPeople(String harvestPeople) {
        this.harvestPeople = harvestPeople;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityLevel(String cityLevel) {
        this.cityLevel = cityLevel;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setHarvestAddress(String harvestAddress) {
        this.harvestAddress = harvestAddress;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Latitude and longitude share one string, separated by a comma according to the Javadoc. The
     * value is neither split nor checked here, so a string without a comma is also stored.
     */
    public void setLngLat(String lngLat) {
        this.lngLat = lngLat;
    }

    /**
     * According to the Javadoc, 0 means normal and 1 means abnormal, but any Integer, including
     * null or 2, is accepted.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Not cleared when status is set back to 0. The cause text and the status flag are independent
     * fields.
     */
    public void setAbnormalCauses(String abnormalCauses) {
        this.abnormalCauses = abnormalCauses;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setMergeCode(String mergeCode) {
        this.mergeCode = mergeCode;
    }

    /**
     * List form of mergeCode, stored by reference. It is not checked for duplicates.
     */
    public void setMergeCodeList(List<String> mergeCodeList) {
        this.mergeCodeList = mergeCodeList;
    }

    public void setCalUnitName(String calUnitName) {
        this.calUnitName = calUnitName;
    }

    /**
     * Long reference to a daily shipping report record. Null means no link, and nothing here
     * checks that the record exists.
     */
    public void setLinkDailyReportId(Long linkDailyReportId) {
        this.linkDailyReportId = linkDailyReportId;
    }

    /**
     * According to the Javadoc, 0 means not archived and 1 means archived. This setter accepts any
     * Integer or null.
     */
    public void setPlacedFlag(Integer placedFlag) {
        this.placedFlag = placedFlag;
    }

    /**
     * According to the Javadoc, 0 means not billed and 1 means billed. noBillingReason is not tied
     * to this flag, so a reason can remain when the flag is 1.
     */
    public void setBillingFeeFlag(Integer billingFeeFlag) {
        this.billingFeeFlag = billingFeeFlag;
    }

    public void setNoBillingReason(String noBillingReason) {
        this.noBillingReason = noBillingReason;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setLogisticCompanyCode(String logisticCompanyCode) {
        this.logisticCompanyCode = logisticCompanyCode;
    }

    /**
     * List of logistics company codes, stored by reference and independent of logisticCompanyCode
     * and logisticCompany.
     */
    public void setLogisticCompanyCodeList(List<String> logisticCompanyCodeList) {
        this.logisticCompanyCodeList = logisticCompanyCodeList;
    }

    /**
     * logisticsModeId and logisticsTemplateId are separate Long fields. Neither is filled from the
     * other or from logisticsTemplateArea.
     */
    public void setLogisticsModeId(Long logisticsModeId) {
        this.logisticsModeId = logisticsModeId;
    }

    public void setLogisticsTemplateArea(String logisticsTemplateArea) {
        this.logisticsTemplateArea = logisticsTemplateArea;
    }

    public void setLogisticsTemplateId(Long logisticsTemplateId) {
        this.logisticsTemplateId = logisticsTemplateId;
    }

    public void setWarehouseOutCode(String warehouseOutCode) {
        this.warehouseOutCode = warehouseOutCode;
    }

    public void setWarehouseOutCodeList(List<String> warehouseOutCodeList) {
        this.warehouseOutCodeList = warehouseOutCodeList;
    }

    public void setWarehouseEnterCode(String warehouseEnterCode) {
        this.warehouseEnterCode = warehouseEnterCode;
    }

    /**
     * Inbound warehouse code list, stored by reference. Like the other list fields, it is
     * independent of its single-value counterpart.
     */
    public void setWarehouseEnterCodeList(List<String> warehouseEnterCodeList) {
        this.warehouseEnterCodeList = warehouseEnterCodeList;
    }

    /**
     * The fee ID is a Long, and null means unset.
     */
    public void setFeeId(Long feeId) {
        this.feeId = feeId;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setBillTypeStr(String billTypeStr) {
        this.billTypeStr = billTypeStr;
    }

    public void setBillTypeList(List<String> billTypeList) {
        this.billTypeList = billTypeList;
    }

    /**
     * The outbound quantity is a BigDecimal, so fractional quantities are accepted. It is not
     * linked to bottle or box.
     */
    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setApportionNum(BigDecimal apportionNum) {
        this.apportionNum = apportionNum;
    }

    /**
     * The apportioned volume is stored as given. This class does not compute it from volume or
     * from any share ratio.
     */
    public void setApportionVolume(BigDecimal apportionVolume) {
        this.apportionVolume = apportionVolume;
    }

    public void setApportionWeight(BigDecimal apportionWeight) {
        this.apportionWeight = apportionWeight;
    }

    /**
     * No default and no bounds are applied. Null, zero or a negative page size are all stored as
     * given.
     */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * The page number is stored without any adjustment. Whether counting starts at 0 or 1 is not
     * decided here.
     */
    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setBillingOrgCode(String billingOrgCode) {
        this.billingOrgCode = billingOrgCode;
    }

    /**
     * List form of billingOrgCode, stored by reference and independent of billingOrgName.
     */
    public void setBillingOrgCodeList(List<String> billingOrgCodeList) {
        this.billingOrgCodeList = billingOrgCodeList;
    }

    public void setBillingOrgName(String billingOrgName) {
        this.billingOrgName = billingOrgName;
    }

    /**
     * The total, abnormal and normal counts are set separately. For example, a total of 10 with 3
     * abnormal and 8 normal is accepted, because no sum is checked.
     */
    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public void setUnusualTotal(BigDecimal unusualTotal) {
        this.unusualTotal = unusualTotal;
    }

    public void setNormalTotal(BigDecimal normalTotal) {
        this.normalTotal = normalTotal;
    }

    /**
     * According to the Javadoc, this is the sum of volume, matching the export column. The sum is
     * produced outside this class and only stored here.
     */
    public void setCountVolume(BigDecimal countVolume) {
        this.countVolume = countVolume;
    }

    public void setCountWeight(BigDecimal countWeight) {
        this.countWeight = countWeight;
    }

    public void setCountBox(BigDecimal countBox) {
        this.countBox = countBox;
    }

    /**
     * According to the Javadoc, this is the sum of orgTotalTransportAmount. No summation happens
     * in this DTO.
     */
    public void setCountTransportAmount(BigDecimal countTransportAmount) {
        this.countTransportAmount = countTransportAmount;
    }

    /**
     * A primitive boolean, so it can never be null. It stays false until this setter is called
     * with true.
     */
    public void setIfDelFormer(boolean ifDelFormer) {
        this.ifDelFormer = ifDelFormer;
    }

    /**
     * The value is stored as a raw string. No numeric parsing happens, so text such as "abc" is
     * kept as given.
     */
    public void setPieceVolume(String pieceVolume) {
        this.pieceVolume = pieceVolume;
    }

    /**
     * The total freight amount is stored as given. It is not the sum of transportAmount,
     * deliveryAmount, unloadAmount, oilTotalPrice or specialAmount unless the caller makes it so.
     */
    public void setOrgTotalTransportAmount(BigDecimal orgTotalTransportAmount) {
        this.orgTotalTransportAmount = orgTotalTransportAmount;
    }

    /**
     * According to the Javadoc, the number can be a business, outbound notice or consignment
     * number. The field does not record which kind was given.
     */
    public void setGenerateOrderNo(String generateOrderNo) {
        this.generateOrderNo = generateOrderNo;
    }

    /**
     * List form of generateOrderNo, stored by reference. Duplicates and an empty list are
     * accepted.
     */
    public void setGenerateOrderNoList(List<String> generateOrderNoList) {
        this.generateOrderNoList = generateOrderNoList;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this DTO's
     * contents. The result may be null.
     */
    public List<Long> getIds() {
        return ids;
    }

    public String getBookkeepingDate() {
        return bookkeepingDate;
    }

    public String getBookkeepingDateStart() {
        return bookkeepingDateStart;
    }

    public String getBookkeepingDateEnd() {
        return bookkeepingDateEnd;
    }

    public String getBillingDate() {
        return billingDate;
    }

    public String getEasNo() {
        return easNo;
    }

    public String getReportId() {
        return reportId;
    }

    public String getType() {
        return type;
    }

    public String getBusinessType() {
        return businessType;
    }

    public List<String> getBusinessTypeList() {
        return businessTypeList;
    }

    public BigDecimal getContractOilPrice() {
        return contractOilPrice;
    }

    public String getRangeOilPrice() {
        return rangeOilPrice;
    }

    public BigDecimal getLinkOilPrice() {
        return linkOilPrice;
    }

    public BigDecimal getAdjustOilPrice() {
        return adjustOilPrice;
    }

    /**
     * Returns the stored Date object itself. Calling setTime on the result changes the value held
     * here.
     */
    public Date getOutboundTime() {
        return outboundTime;
    }

    public Date getOutboundTimeStart() {
        return outboundTimeStart;
    }

    public Date getOutboundTimeEnd() {
        return outboundTimeEnd;
    }

    public String getOutNoticeCode() {
        return outNoticeCode;
    }

    public String getOutResultCode() {
        return outResultCode;
    }

    public String getOutboundCode() {
        return outboundCode;
    }

    public String getWmsOutboundCode() {
        return wmsOutboundCode;
    }

    public String getWmsMergeDocumentNo() {
        return wmsMergeDocumentNo;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public String getLogisticId() {
        return logisticId;
    }

    /**
     * Returns the same list object that was set, or null if none was set.
     */
    public List<String> getWarehouseCodeList() {
        return warehouseCodeList;
    }

    public List<String> getWarehouseNameList() {
        return warehouseNameList;
    }

    public String getLogisticCompany() {
        return logisticCompany;
    }

    public String getTransportType() {
        return transportType;
    }

    public List<String> getTransportTypeList() {
        return transportTypeList;
    }

    public String getTransportCode() {
        return transportCode;
    }

    public String getTransportNo() {
        return transportNo;
    }

    public BigDecimal getBottle() {
        return bottle;
    }

    public BigDecimal getBox() {
        return box;
    }

    /**
     * May return null. Calling a BigDecimal method such as add on the result then throws
     * NullPointerException.
     */
    public BigDecimal getVolume() {
        return volume;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public BigDecimal getTotalBox() {
        return totalBox;
    }

    public BigDecimal getTotalVolume() {
        return totalVolume;
    }

    public BigDecimal getTotalWeight() {
        return totalWeight;
    }

    public String getChargeMode() {
        return chargeMode;
    }

    public String getChargeModeName() {
        return chargeModeName;
    }

    public BigDecimal getTransportPrice() {
        return transportPrice;
    }

    public BigDecimal getTransportAmount() {
        return transportAmount;
    }

    public BigDecimal getMinCharge() {
        return minCharge;
    }

    public BigDecimal getDeliveryAmount() {
        return deliveryAmount;
    }

    public BigDecimal getUnloadAmount() {
        return unloadAmount;
    }

    public BigDecimal getOilPrice() {
        return oilPrice;
    }

    public BigDecimal getOilTotalPrice() {
        return oilTotalPrice;
    }

    public String getSpecialType() {
        return specialType;
    }

    public BigDecimal getSpecialAmount() {
        return specialAmount;
    }

    public BigDecimal getTotalTransportAmount() {
        return totalTransportAmount;
    }

    public BigDecimal getShareAmount() {
        return shareAmount;
    }

    public String getWarehouseOut() {
        return warehouseOut;
    }

    public String getOrganizationOut() {
        return organizationOut;
    }

    public List<String> getOrganizationOutList() {
        return organizationOutList;
    }

    public String getWarehouseEnter() {
        return warehouseEnter;
    }

    public String getOrganizationEnter() {
        return organizationEnter;
    }

    public List<String> getOrganizationEnterList() {
        return organizationEnterList;
    }

    public String getHarvestPeople() {
        return harvestPeople;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityLevel() {
        return cityLevel;
    }

    public String getArea() {
        return area;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getHarvestAddress() {
        return harvestAddress;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getLngLat() {
        return lngLat;
    }

    /**
     * May return null. Unboxing the result to an int then throws NullPointerException, so callers
     * should check for null first.
     */
    public Integer getStatus() {
        return status;
    }

    public String getAbnormalCauses() {
        return abnormalCauses;
    }

    public String getRemark() {
        return remark;
    }

    public String getMergeCode() {
        return mergeCode;
    }

    public List<String> getMergeCodeList() {
        return mergeCodeList;
    }

    public String getCalUnitName() {
        return calUnitName;
    }

    public Long getLinkDailyReportId() {
        return linkDailyReportId;
    }

    /**
     * May return null as well as 0 or 1, so comparisons should be made against Integer values, not
     * by unboxing.
     */
    public Integer getPlacedFlag() {
        return placedFlag;
    }

    public Integer getBillingFeeFlag() {
        return billingFeeFlag;
    }

    public String getNoBillingReason() {
        return noBillingReason;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getLogisticCompanyCode() {
        return logisticCompanyCode;
    }

    public List<String> getLogisticCompanyCodeList() {
        return logisticCompanyCodeList;
    }

    public Long getLogisticsModeId() {
        return logisticsModeId;
    }

    public String getLogisticsTemplateArea() {
        return logisticsTemplateArea;
    }

    public Long getLogisticsTemplateId() {
        return logisticsTemplateId;
    }

    public String getWarehouseOutCode() {
        return warehouseOutCode;
    }

    public List<String> getWarehouseOutCodeList() {
        return warehouseOutCodeList;
    }

    public String getWarehouseEnterCode() {
        return warehouseEnterCode;
    }

    public List<String> getWarehouseEnterCodeList() {
        return warehouseEnterCodeList;
    }

    public Long getFeeId() {
        return feeId;
    }

    public String getBillType() {
        return billType;
    }

    public String getBillTypeStr() {
        return billTypeStr;
    }

    public List<String> getBillTypeList() {
        return billTypeList;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public BigDecimal getApportionNum() {
        return apportionNum;
    }

    public BigDecimal getApportionVolume() {
        return apportionVolume;
    }

    public BigDecimal getApportionWeight() {
        return apportionWeight;
    }

    /**
     * Null is possible here. Auto-unboxing into an int page size throws NullPointerException.
     */
    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public String getBillingOrgCode() {
        return billingOrgCode;
    }

    public List<String> getBillingOrgCodeList() {
        return billingOrgCodeList;
    }

    public String getBillingOrgName() {
        return billingOrgName;
    }

    /**
     * Returns the stored total unchanged. It is not recomputed from unusualTotal and normalTotal.
     */
    public BigDecimal getTotal() {
        return total;
    }

    public BigDecimal getUnusualTotal() {
        return unusualTotal;
    }

    public BigDecimal getNormalTotal() {
        return normalTotal;
    }

    public BigDecimal getCountVolume() {
        return countVolume;
    }

    public BigDecimal getCountWeight() {
        return countWeight;
    }

    public BigDecimal getCountBox() {
        return countBox;
    }

    public BigDecimal getCountTransportAmount() {
        return countTransportAmount;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean. The result is false unless
     * setIfDelFormer(true) was called.
     */
    public boolean isIfDelFormer() {
        return ifDelFormer;
    }

    public String getPieceVolume() {
        return pieceVolume;
    }

    public BigDecimal getOrgTotalTransportAmount() {
        return orgTotalTransportAmount;
    }

    public String getGenerateOrderNo() {
        return generateOrderNo;
    }

    /**
     * Returns the same list instance passed to setGenerateOrderNoList, or null if none was set.
     */
    public List<String> getGenerateOrderNoList() {
        return generateOrderNoList;
    }
    
}
