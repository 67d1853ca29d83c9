/*
 * Carries the filter criteria for a paged query of the sorting-expense detail report, adding
 * report-specific filters to the paging and base fields inherited from
 * SortingExpenseDetailPageReqDto. Lombok generates getters, setters, a no-argument constructor for
 * Jackson and an all-arguments constructor that covers only the fields declared here, not the
 * inherited ones.
 */
package com.brasanor.tcbj.api.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

/**
 * <p>
 * 分拣费用明细报表分页查询对象
 * </p>
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "SortingExpenseDetailReportPageReqDto", description = "分拣费用明细报表分页查询对象")
public class SortingExpenseDetailReportPageReqDto extends SortingExpenseDetailPageReqDto{
    /**
     * The start and end of the out-warehouse date range are plain strings, so nothing in this
     * class checks their format or that the start comes before the end.
     */
    @ApiModelProperty(name = "outWarehouseStartTime", value = "出库日期开始日期")
    @JsonProperty("outWarehouseStartTime")
    private String outWarehouseStartTime;

    @ApiModelProperty(name = "outWarehouseEndTime", value = "出库日期结束日期")
    @JsonProperty("outWarehouseEndTime")
    private String outWarehouseEndTime;

    @ApiModelProperty(name = "wmsDocumentNo", value = "WMS出库单号")
    @JsonProperty("wmsDocumentNo")
    private String wmsDocumentNo;

    @ApiModelProperty(name = "documentNo", value = "出库结果单号")
    @JsonProperty("documentNo")
    private String documentNo;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    @JsonProperty("businessType")
    private String businessType;

    @ApiModelProperty(name = "outWarehouseCode", value = "调出仓")
    @JsonProperty("outWarehouseCode")
    private String outWarehouseCode;

    @ApiModelProperty(name = "costAttributionCode", value = "费用归属")
    @JsonProperty("costAttributionCode")
    private String costAttributionCode;

    @ApiModelProperty(name = "goodsLongCode", value = "商品长编码")
    @JsonProperty("goodsLongCode")
    private String goodsLongCode;

    @ApiModelProperty(name = "goodsName", value = "商品名称")
    @JsonProperty("goodsName")
    private String goodsName;

    @ApiModelProperty(name = "outOrgName", value = "调出库存组织")
    @JsonProperty("outOrgName")
    private String outOrgName;

    @ApiModelProperty(name = "inWarehouseCode", value = "调入仓")
    @JsonProperty("inWarehouseCode")
    private String inWarehouseCode;

    @ApiModelProperty(name = "inOrgName", value = "调入库存组织")
    @JsonProperty("inOrgName")
    private String inOrgName;

    /**
     * Kept as a String rather than a boolean, so the flag travels in whatever text form the caller
     * sends.
     */
    @ApiModelProperty(name = "isAbnormal", value = "是否异常")
    @JsonProperty("isAbnormal")
    private String isAbnormal;

    @ApiModelProperty(name = "outOrgNameCode", value = "调出库组织")
    @JsonProperty("outOrgNameCode")
    private String outOrgNameCode;

    @ApiModelProperty(name = "inOrgNameCode", value = "调入库存组织编码")
    @JsonProperty("inOrgNameCode")
    private String inOrgNameCode;

    /**
     * These two lists carry no annotations, so Jackson binds them under their field names and they
     * do not appear as documented properties in the Swagger model.
     */
    private List<String> outPhysicsWarehouseNameList;

    private List<String> customerNameList;

    @ApiModelProperty(name = "endProvinceCode", value = "目的省")
    @JsonProperty("endProvinceCode")
    private String endProvinceCode;

    @ApiModelProperty(name = "endCityCode", value = "目的市")
    @JsonProperty("endCityCode")
    private String endCityCode;

    /**
     * A list filter, unlike the single wmsDocumentNo and documentNo values above, which each take
     * one number.
     */
    @ApiModelProperty(name = "outDocumentNoList", value = "出库通知单集合")
    private List<String> outDocumentNoList;

    @ApiModelProperty(name = "billTypeList", value = "计费类型集合")
    private List<String> billTypeList;

    /**
     * Boxed Integer, so a request that omits the flag leaves it null rather than 0.
     */
    @ApiModelProperty(name = "billingFeeFlag", value = "是否计费,0不计费,1计费")
    private Integer billingFeeFlag;

}
