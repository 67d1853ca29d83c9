/*
 * Carries one row of the sorting-fee report back to API callers, combining outbound shipment
 * identifiers, transfer warehouses and inventory organisations, goods and packing counts, fee
 * adjustments, billing and archive flags, destination region and carrier details. It holds data
 * only and has no logic. Lombok generates the accessors, and Jackson serialises the object through
 * them. Most fields pin their JSON key with JsonProperty, and the rest fall back to the
 * getter-derived name, which matches the field name. Quantities, box counts and amounts are kept
 * as strings, so whoever fills the object decides their format, and nothing here parses or checks
 * them.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok Data generates getters, setters, equals, hashCode and toString, plus a constructor for
 * the required final fields. Since no field here is final, that constructor takes no arguments,
 * which is what lets Jackson create the object while reading JSON. Fields are added to the
 * serialised output just by declaring them, because each gets a generated getter. Renaming a field
 * changes its JSON key unless a JsonProperty annotation fixes the key, so clients reading the
 * report would see the change.
 */
@ApiModel(value = "SortingCostReportRespDto", description = "")
@Data
public class SortingCostReportRespDto extends BaseRespDto {

    /**
     * 最后修改时间
     */
    @ApiModelProperty(name = "importUpdateTime", value = "最后修改时间")
    @JsonProperty("importUpdateTime")
    private String importUpdateTime;

    /**
     * 最后修改人
     */
    @ApiModelProperty(name = "importUpdatePerson", value = "最后修改人")
    @JsonProperty("importUpdatePerson")
    private String importUpdatePerson;

    /**
     * 出库日期
     */
    @ApiModelProperty(name = "outWarehouseTime", value = "出库日期")
    @JsonProperty("outWarehouseTime")
    private String outWarehouseTime;

    /**
     * WMS出库单号
     */
    @ApiModelProperty(name = "wmsDocumentNo", value = "WMS出库单号")
    @JsonProperty("wmsDocumentNo")
    private String wmsDocumentNo;

    /**
     * 出库结果单号
     */
    @ApiModelProperty(name = "documentNo", value = "出库结果单号")
    @JsonProperty("documentNo")
    private String documentNo;

    /**
     * 托运单号
     */
    @ApiModelProperty(name = "consignmentNo", value = "托运单号")
    @JsonProperty("consignmentNo")
    private String consignmentNo;

    /**
     * 业务类型
     */
    @ApiModelProperty(name = "businessType", value = "业务类型")
    @JsonProperty("businessType")
    private String businessType;

    /**
     * 调出仓
     */
    @ApiModelProperty(name = "outWarehouse", value = "调出仓")
    @JsonProperty("outWarehouse")
    private String outWarehouse;

    /**
     * 调出库存组织
     */
    @ApiModelProperty(name = "outOrgName", value = "调出库存组织")
    @JsonProperty("outOrgName")
    private String outOrgName;

    /**
     * 调入仓
     */
    @ApiModelProperty(name = "inWarehouseCode", value = "调入仓")
    @JsonProperty("inWarehouseCode")
    private String inWarehouseCode;

    /**
     * 调入库存组织
     */
    @ApiModelProperty(name = "inOrgName", value = "调入库存组织")
    @JsonProperty("inOrgName")
    private String inOrgName;

    /**
     * 费用归属
     */
    @ApiModelProperty(name = "costAttribution", value = "费用归属")
    @JsonProperty("costAttribution")
    private String costAttribution;

    /**
     * 费用归属编码
     */
    @ApiModelProperty(name = "costAttributionCode", value = "费用归属编码")
    @JsonProperty("costAttributionCode")
    private String costAttributionCode;

    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "goodsLongCode", value = "商品长编码")
    @JsonProperty("goodsLongCode")
    private String goodsLongCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "goodsName", value = "商品名称")
    @JsonProperty("goodsName")
    private String goodsName;

    /**
     * 出库数量
     */
    @ApiModelProperty(name = "outQuantity", value = "出库数量")
    @JsonProperty("outQuantity")
    private String outQuantity;

    /**
     * 装箱数
     */
    @ApiModelProperty(name = "packageNum", value = "装箱数")
    @JsonProperty("packageNum")
    private String packageNum;

    /**
     * 小箱瓶数
     */
    @ApiModelProperty(name = "smallPackageNum", value = "小箱瓶数")
    @JsonProperty("smallPackageNum")
    private String smallPackageNum;

    /**
     * 大箱
     */
    @ApiModelProperty(name = "largeBox", value = "大箱")
    @JsonProperty("largeBox")
    private String largeBox;

    /**
     * 小箱
     */
    @ApiModelProperty(name = "smallBox", value = "小箱")
    @JsonProperty("smallBox")
    private String smallBox;

    /**
     * 个数
     */
    @ApiModelProperty(name = "number", value = "个数")
    @JsonProperty("number")
    private String number;

    /**
     * 调整类型
     */
    @ApiModelProperty(name = "adjustType", value = "调整类型")
    @JsonProperty("adjustType")
    private String adjustType;

    /**
     * 调整金额
     */
    @ApiModelProperty(name = "platformAdjustAmount", value = "调整金额")
    @JsonProperty("platformAdjustAmount")
    private String platformAdjustAmount;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    @JsonProperty("remark")
    private String remark;

    /**
     * 合计分拣费
     */
    @ApiModelProperty(name = "totalSortingFee", value = "合计分拣费")
    @JsonProperty("totalSortingFee")
    private String totalSortingFee;

    /**
     * 调入仓
     */
    @ApiModelProperty(name = "inWarehouse", value = "调入仓")
    @JsonProperty("inWarehouse")
    private String inWarehouse;

    /**
     * 是否异常，0:正常，1异常
     */
    @ApiModelProperty(name = "abnormal", value = "是否异常，0:正常，1异常")
    @JsonProperty("abnormal")
    private Integer abnormal;

    /**
     * 是否异常，0:正常，1异常
     */
    @ApiModelProperty(name = "abnormalCauses", value = "是否异常，0:正常，1异常")
    @JsonProperty("abnormalCauses")
    private String abnormalCauses;

    /**
     * 异常数量
     */
    @ApiModelProperty(name = "abnormalNum", value = "异常数量")
    @JsonProperty("abnormalNum")
    private Long abnormalNum;


    /**
     * 外部单号
     */
    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    @JsonProperty("externalOrderNo")
    private String externalOrderNo;

    /**
     * This field has neither a JsonProperty nor an ApiModelProperty annotation. Jackson still
     * writes it under the key relevanceNo, taken from the Lombok getter getRelevanceNo, but the
     * Swagger model gives it no description. Like every other reference field here it is a plain
     * String that may be null, so readers must not assume it is always present in a report row.
     */
    private String relevanceNo;

    /** 出库通知单号 */
    @ApiModelProperty(name = "outDocumentNo", value = "出库通知单号")
    private String outDocumentNo;

    /** 出库物理仓 */
    @ApiModelProperty(name = "outPhysicsWarehouseName", value = "出库物理仓")
    private String outPhysicsWarehouseName;

    /**
     * Unlike the fields above, this one has no JsonProperty, so its JSON key comes from the Lombok
     * getter and equals the field name. Renaming the field would therefore rename the key sent to
     * clients as well. The Swagger text labels it as the merged-order number on the WMS side, next
     * to the join number below.
     */
    @ApiModelProperty(name = "wmsMergeDocumentNo", value = "wms合单号")
    private String wmsMergeDocumentNo;

    /**
     * The JSON key is also taken from the getter here, because there is no JsonProperty
     * annotation. The ApiModelProperty value describes it as the number of the merged order that
     * this row joined, paired with the WMS merged-order number above.
     */
    @ApiModelProperty(name = "joinMergeDocumentNo", value = "加入合单号")
    private String joinMergeDocumentNo;

    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    @JsonProperty("customerName")
    private String customerName;

    /**
     * 目的省
     */
    @ApiModelProperty(name = "endProvince", value = "目的省")
    @JsonProperty("endProvince")
    private String endProvince;

    /**
     * 目的省编码
     */
    @ApiModelProperty(name = "endProvinceCode", value = "目的省编码")
    @JsonProperty("endProvinceCode")
    private String endProvinceCode;

    /**
     * 目的市
     */
    @ApiModelProperty(name = "endCity", value = "目的市")
    @JsonProperty("endCity")
    private String endCity;

    /**
     * 目的市编码
     */
    @ApiModelProperty(name = "endCityCode", value = "目的市编码")
    @JsonProperty("endCityCode")
    private String endCityCode;

    /**
     * 不计费原因
     */
    @ApiModelProperty(name = "noBillingReason", value = "不计费原因")
    @JsonProperty("noBillingReason")
    private String noBillingReason;

    /**
     * 是否计费,0不计费,1计费
     */
    @ApiModelProperty(name = "billingFeeFlag", value = "是否计费,0不计费,1计费")
    @JsonProperty("billingFeeFlag")
    private Integer billingFeeFlag;

    /**
     * 是否归档,0未归档,1已归档
     */
    @ApiModelProperty(name = "placedFlag", value = "是否归档,0未归档,1已归档")
    @JsonProperty("placedFlag")
    private Integer placedFlag;

    /**
     * This is a boxed Integer, so null stays distinct from the documented values 1 and 0 and can
     * mean the flag was never set. Because the type is not a primitive boolean, Lombok names the
     * getter getIfApportion rather than isIfApportion, and the JSON key stays ifApportion. The
     * carrier and transport fields that follow also rely on getter-derived keys.
     */
    @ApiModelProperty(name = "ifApportion", value = "是否分摊；1是，0否")
    private Integer ifApportion;

    /**
     * 物流商编码
     */
    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "物流商编码")
    private String shipmentEnterpriseCode;

    /**
     * 物流商名称
     */
    @ApiModelProperty(name = "shipmentEnterpriseName", value = "物流商名称")
    private String shipmentEnterpriseName;

    /**
     * 承运方式
     */
    @ApiModelProperty(name = "transportStyle", value = "承运方式")
    private String transportStyle;

    /**
     * 承运方式代码
     */
    @ApiModelProperty(name = "transportStyleCode", value = "承运方式代码")
    private String transportStyleCode;

}
