/*
 * Request object for logistic freight total records that only holds values and runs no logic.
 * Lombok @Data generates its accessors, equals, hashCode and toString. Because callSuper is true,
 * equals and hashCode also compare the fields inherited from BaseDto. Swagger annotations give
 * most fields a description in the generated API docs, and any meaning of the values is decided by
 * the code that reads this object.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * <p>
 * 物流运费合计记录Dto对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "FinLogisticReportReqDto", description = "物流运费合计记录Dto对象")
public class FinLogisticReportReqDto extends BaseDto {
    /**
     * Typed as String while parentId is a Long, so comparing the two needs an explicit conversion.
     */
    @ApiModelProperty(name = "id", value = "ID")
    private String id;
    @ApiModelProperty(name = "parentId", value = "父类id")
    private Long parentId;

    /**
     * A boxed Integer stays null when the request omits it, and unboxing it without a null check
     * throws NullPointerException.
     */
    @ApiModelProperty(name = "type", value = "单据类型")
    private Integer type;
    /**
     * The outbound time bounds are plain Strings with no format fixed here, so callers must parse
     * them themselves and handle bad input.
     */
    @ApiModelProperty(name = "outboundStartTime", value = "出库开始时间")
    private String outboundStartTime;
    @ApiModelProperty(name = "outboundTimeEndTime", value = "出库结束时间")
    private String outboundTimeEndTime;
    @ApiModelProperty(name = "outboundCode", value = "出库单号")
    private String outboundCode;
    @ApiModelProperty(name = "documentNo", value = "单号搜索")
    private String documentNo;
    @ApiModelProperty(name = "outNoticeCode", value = "出库通知单号")
    private String outNoticeCode;
    @ApiModelProperty(name = "wmsOutboundCode", value = "wms出库单号")
    private String wmsOutboundCode;
    @ApiModelProperty(name = "businessCode", value = "关联业务单号")
    private String businessCode;
    @ApiModelProperty(name = "logisticId", value = "物流公司ID")
    private String logisticId;
    @ApiModelProperty(name = "logisticCompany", value = "物流公司")
    private String logisticCompany;
    @ApiModelProperty(name = "warehouseId", value = "仓库id")
    private String warehouseId;
    @ApiModelProperty(name = "warehouseName", value = "仓库")
    private String warehouseName;
    @ApiModelProperty(name = "transportType", value = "承运方式")
    private String transportType;
    @ApiModelProperty(name = "chargeMode", value = "计算方式")
    private String chargeMode;
    /**
     * A single consignment code sits beside transportCodeList, and nothing here forces only one to
     * be set or checks that they agree.
     */
    @ApiModelProperty(name = "transportCode", value = "托运单号")
    private String transportCode;
    @ApiModelProperty(name = "transportCodeList", value = "托运单号集合")
    private List<String> transportCodeList;
    @ApiModelProperty(name = "warehouseOut", value = "调出仓库")
    private String warehouseOut;
    @ApiModelProperty(name = "organizationOut", value = "调出组织")
    private String organizationOut;
    @ApiModelProperty(name = "warehouseEnter", value = "调入仓库")
    private String warehouseEnter;
    @ApiModelProperty(name = "organizationEnter", value = "调入组织")
    private String organizationEnter;
    @ApiModelProperty(name = "province", value = "省份")
    private String province;
    @ApiModelProperty(name = "provinceCode", value = "所属省份Code")
    private String provinceCode;

    @ApiModelProperty(name = "city", value = "城市")
    private String city;
    /**
     * cityCode has no ApiModelProperty, so Swagger lists it without a description; the same holds
     * for areaCode and the code and attribution fields after endTime.
     */
    private String cityCode;
    @ApiModelProperty(name = "area", value = "区域")
    private String area;
    private String areaCode;
    /**
     * Only 0 and 1 are documented, but any Integer or null is accepted because no validation is
     * declared.
     */
    @ApiModelProperty(name = "status", value = "状态（0=正常 1=异常）")
    private Integer status;
    @ApiModelProperty(name = "startTime", value = "开始时间")
    private String startTime;
    @ApiModelProperty(name = "endTime", value = "结束时间")
    private String endTime;
    private String warehouseEnterCode;
    private String warehouseOutCode;
    private String logisticCompanyCode;
    private String amountAttribution;
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;
    @ApiModelProperty(name = "bookkeepingDate", value = "记账日期")
    private String bookkeepingDate;

    /**
     * Both bounds use the zero-padded yyyy-MM-dd pattern, so comparing them as strings gives the
     * same order as comparing the dates, as long as callers keep that pattern.
     */
    @ApiModelProperty(name = "bookkeepingDateStart", value = "记账日期开始(yyyy-MM-dd)")
    private String bookkeepingDateStart;
    @ApiModelProperty(name = "bookkeepingDateEnd", value = "记账日期结束(yyyy-MM-dd)")
    private String bookkeepingDateEnd;
    @ApiModelProperty(name = "cityLevel", value = "城市级别")
    private String cityLevel;
    @ApiModelProperty(name = "easNo", value = "EAS订单号")
    private String easNo;

    /**
     * transportNo and transportCode are separate fields with separate list forms, so setting one
     * does not fill the other.
     */
    @ApiModelProperty(name = "transportNo", value = "承运单号")
    private String transportNo;
    @ApiModelProperty(name = "transportNoList", value = "承运单号集合")
    private List<String> transportNoList;
    @ApiModelProperty(name = "noBillingReason", value = "不计费原因")
    private String noBillingReason;
    /**
     * null, 0 and 1 are three distinct states here, and a null is different from "not billed".
     */
    @ApiModelProperty(name = "billingFeeFlag", value = "是否计费,0不计费,1计费")
    private Integer billingFeeFlag;
    /**
     * These two lists carry no Swagger description and do not share a name with warehouseNameList,
     * so each must be set by its own name.
     */
    private List<String> outPhysicsWarehouseNameList;
    private List<String> outPhysicsWarehouseCodeList;
    @ApiModelProperty(name = "transportTypeList", value = "承运方式列表")
    private List<String> transportTypeList;
    @ApiModelProperty(name = "organizationOutList", value = "调出组织列表")
    private List<String> organizationOutList;
    @ApiModelProperty(name = "amountAttributionList", value = "费用归属列表")
    private List<String> amountAttributionList;
    @ApiModelProperty(name = "organizationEnterList", value = "调入组织列表")
    private List<String> organizationEnterList;
    @ApiModelProperty(name = "warehouseOutCodeList", value = "调出仓库编码列表")
    private List<String> warehouseOutCodeList;
    @ApiModelProperty(name = "warehouseEnterCodeList", value = "调入仓库编码列表")
    private List<String> warehouseEnterCodeList;
    @ApiModelProperty(name = "businessTypeList", value = "业务类型列表")
    private List<String> businessTypeList;
    @ApiModelProperty(name = "warehouseNameList", value = "出库物理仓列表")
    private List<String> warehouseNameList;
    /**
     * Like the other list fields, this list may be null or empty, so readers must check for both
     * before using it.
     */
    @ApiModelProperty(name = "logisticCompanyCodeList", value = "物流公司编码集合")
    private List<String> logisticCompanyCodeList;
    /**
     * 导入数据类型：
     * FIX_PRICE_ADD   定价导入新增
     */
    @ApiModelProperty(name = "importDataType", value = "导入数据类型：FIX_PRICE_ADD=定价导入新增")
    private String importDataType;

}
