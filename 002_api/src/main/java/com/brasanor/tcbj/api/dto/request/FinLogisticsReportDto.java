/*
 * Carries one logistics freight record: its outbound and WMS identifiers, warehouse and carrier,
 * piece counts, volume and weight, the parts of the freight charge (unit price, minimum, delivery,
 * unloading, oil-price linkage, special and shared amounts), the destination region codes, and
 * billing and archive flags. Lombok's @Data generates all accessors, and
 * @EqualsAndHashCode(callSuper = true) makes equality and hashing also compare the state inherited
 * from RequestDto. A record can hold nested records of the same type, plus resolved template,
 * oil-link and area lookup objects. Three methods build string keys from the fields, either to
 * group records or to identify a single outbound.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.dto.RequestDto;
import com.brasanor.finance.api.dto.response.logistic.AppointAreaQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.LogisticRecordQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilChangeQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilLinkQueryRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 说明：物流运费合计记录Dto对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "FinLogisticsReportDto", description = "物流运费合计记录Dto对象")
public class FinLogisticsReportDto extends RequestDto {
    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 类型
     */
    @ApiModelProperty(name = "type", value = "类型")
    private String type;

    /**
     * 出库时间
     */
    @ApiModelProperty(name = "outboundTime", value = "出库时间")
    private Date outboundTime;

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
     * 关联业务单号
     */
    @ApiModelProperty(name = "businessCode", value = "关联业务单号")
    private String businessCode;

    /**
     * 仓库
     */
    @ApiModelProperty(name = "warehouseName", value = "仓库")
    private String warehouseName;

    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /**
     * 物流公司
     */
    @ApiModelProperty(name = "logisticCompany", value = "物流公司")
    private String logisticCompany;

    /**
     * 物流公司编码
     */
    @ApiModelProperty(name = "logisticCompanyCode", value = "物流公司编码")
    private String logisticCompanyCode;

    /**
     * 承运方式
     */
    @ApiModelProperty(name = "transportType", value = "承运方式")
    private String transportType;

    /**
     * 托运单号
     */
    @ApiModelProperty(name = "transportCode", value = "托运单号")
    private String transportCode;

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
     * 合同模板编码(原名计算方式)
     */
    @ApiModelProperty(name = "chargeMode", value = "合同模板编码(原名计算方式)")
    private String chargeMode;

    /**
     * 精准计费方式
     */
    @ApiModelProperty(name = "calUnitName", value = "精准计费方式")
    private String calUnitName;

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
     * 运费合计
     */
    @ApiModelProperty(name = "totalTransportAmount", value = "运费合计")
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
     * 费用归属
     */
    @ApiModelProperty(name = "amountAttribution", value = "费用归属")
    private String amountAttribution;

    /**
     * 收获人
     */
    @ApiModelProperty(name = "harvestPeople", value = "收获人")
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
     * 区/县
     */
    @ApiModelProperty(name = "area", value = "区/县")
    private String area;

    /**
     * 区/县Code
     */
    @ApiModelProperty(name = "areaCode", value = "区/县Code")
    private String areaCode;

    /**
     * 客户收获地址
     */
    @ApiModelProperty(name = "harvestAddress", value = "客户收获地址")
    private String harvestAddress;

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
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Self-typed list, so one instance can carry a batch of child records. Because Lombok's equals
     * and hashCode cover every field, comparing or hashing a record also walks each nested entry
     * in this list.
     */
    @ApiModelProperty(name = "finLogisticsReportDtos", value = "finLogisticsReportDtos")
    private List<FinLogisticsReportDto> finLogisticsReportDtos;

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
     * 合同基准油价
     */
    @ApiModelProperty(name = "contractOilPrice", value = "合同基准油价")
    private BigDecimal contractOilPrice;

    /**
     * 联动油价
     */
    @ApiModelProperty(name = "linkOilPrice", value = "联动油价")
    private BigDecimal linkOilPrice;

    /**
     * 油价幅度
     */
    @ApiModelProperty(name = "rangeOilPrice", value = "油价幅度")
    private String rangeOilPrice;

    /**
     * 运费调整幅度
     */
    @ApiModelProperty(name = "adjustOilPrice", value = "运费调整幅度")
    private BigDecimal adjustOilPrice;

    /**
     * 承运单号
     */
    @ApiModelProperty(name = "transportNo", value = "承运单号")
    private String transportNo;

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
     * 关联每日发货报表记录id
     */
    @ApiModelProperty(name = "linkDailyReportId", value = "关联每日发货报表记录id")
    private Long linkDailyReportId;

    private String warehouseEnterCode;
    private String warehouseOutCode;
    private Long contractId;
    private Long reportId;
    private BigDecimal ratio;
    private String pieceVolume;
    private String businessType;
    private String billingDate;
    private String bookkeepingDate;
    private String cityLevel;
    private String customerName;
    private String easNo;
    /**
     * Holds already-resolved lookup results (logistics template, oil-link settings, oil-change
     * list, appointed area) next to the record. Code that has them in hand can therefore pass them
     * along with the record instead of querying again.
     */
    private LogisticRecordQueryRespDto logisticsTemplate;
    private OilLinkQueryRespDto oilLinkQueryRespDto;
    private List<OilChangeQueryRespDto> oilChangeList;
    private AppointAreaQueryRespDto appointAreaQueryRespDto;
    /**
     * Starts as true in every instance built with the no-arg constructor. The getter returns true
     * until a caller explicitly sets false or null.
     */
    private Boolean ifMerge = true;
    /**
     * Starts at 0 in every new instance, so a record whose merge role was never assigned reads as
     * 0 rather than null.
     */
    private Integer mergeRole = 0;
    private String ocsConsignmentNo;
    private String customerStr;

    /**
     * wms合并单号
     */
    @ApiModelProperty(name = "wmsMergeDocumentNo", value = "wms合单号")
    private String wmsMergeDocumentNo;

    /**
     * 加入合并单号
     */
    @ApiModelProperty(name = "joinMergeDocumentNo", value = "加入合单号")
    private String joinMergeDocumentNo;
    /**
     * Plain shop name and code, with no API metadata. Nothing in this class reads them.
     */
    private String shopName;
    private String shopCode;

    /**
     * 是否分摊
     */
    @ApiModelProperty(name = "ifApportion", value = "是否分摊，1是 0否")
    private Integer ifApportion;

    /**
     * 费用归属组织CODE
     */
    @ApiModelProperty(name = "costBelongOrgCode", value = "费用归属组织CODE")
    private String costBelongOrgCode;

    /**
     * 费用归属组织名称
     */
    @ApiModelProperty(name = "costBelongOrgName", value = "费用归属组织名称")
    private String costBelongOrgName;

    /**
     * 出库数量
     */
    @ApiModelProperty(name = "quantity", value = "出库数量")
    private BigDecimal quantity;
    /**
     * Plain strings with no API metadata. warehouseId and logisticId are kept as String here,
     * while contractId and reportId above are Long.
     */
    private String abnormalCauses;
    private String warehouseId;
    private String logisticId;

    /**
     * Merge code kept apart from wmsMergeDocumentNo and joinMergeDocumentNo. None of the key
     * methods below read it.
     */
    private String mergeCode;



    /**
     * Builds a comma-joined grouping key from the outbound calendar day, warehouse name, logistics
     * company, transport type and province, city and area codes. Two records shipped at different
     * times on the same day share the key if the other six values match. The time of day is
     * dropped because only yyyy-MM-dd is kept.
     */
    public String getUniqueKey() {
        // Stays empty when there is no outbound time, so the key then begins with a bare comma
        // instead of failing.
        String day = "";
        if (getOutboundTime() != null) {
            // Only this branch calls DateUtil, so a null outboundTime is never passed to the
            // formatter.
            day = DateUtil.getDateFormat(getOutboundTime(), "yyyy-MM-dd");
        }
        // String.format renders a null argument as the text "null" rather than throwing. Example:
        // a warehouse "W1" with every other field null except the date gives
        // "<day>,W1,null,null,null,null,null".
        return String.format("%s,%s,%s,%s,%s,%s,%s", day, getWarehouseName(), getLogisticCompany(), getTransportType(), getProvinceCode(), getCityCode(), getAreaCode());
    }

    /**
     * Identifies one outbound by pairing its outbound code with its OCS consignment number, joined
     * by an underscore. Java string concatenation turns a null part into "null", so outbound "OB1"
     * with no consignment number yields "OB1_null".
     */
    public String soleKey()
    {
        // Only these two fields are used. Records that agree on both produce the same key even if
        // every other field differs.
        return getOutboundCode()+"_"+getOcsConsignmentNo();
    }
    /**
     * Same shape as soleKey, but pairs the outbound code with the WMS outbound code instead of the
     * OCS consignment number. The two keys are therefore not interchangeable: "OB1" with WMS code
     * "W9" yields "OB1_W9".
     */
    public String soleKeyNew()
    {
        // A null on either side again becomes the literal "null", so a missing WMS code still
        // produces a key, for example "OB1_null".
        return getOutboundCode()+"_"+getWmsOutboundCode();
    }

}
