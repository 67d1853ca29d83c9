/*
 * Carries one charge-affiliation detail record between callers and the API, as a Lombok data class
 * that adds its fields to those inherited from RequestDto. Next to the single-valued record fields
 * sit list-valued counterparts, start and end bounds for the charge month and delivery date, and
 * page number and size, so one object can hold both a record's values and several values or ranges
 * per attribute. Lombok's @Data generates the accessors, equals, hashCode and toString. Swagger's
 * annotations give each field its documented name and label.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
@ApiModel(value = "ChargeAffiliationDetailReqDto", description = "计费归属明细Eo对象")
public class ChargeAffiliationDetailReqDto extends RequestDto{

    /**
     * Every field uses a wrapper or object type, so an unset value is null rather than 0 or false,
     * and callers must null-check before unboxing.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "orderDetailId", value = "单据明细ID")
    private Long orderDetailId;

    /**
     * The charge month is a plain String while the delivery date below is a java.util.Date, so
     * this class applies no format to the month value.
     */
    @ApiModelProperty(name = "chargeMonth", value = "记账月份")
    private String chargeMonth;

    @ApiModelProperty(name = "deliverDate", value = "发货日期")
    private Date deliverDate;

    /**
     * A single Integer code; chargeTypeList further down carries several such codes at once.
     */
    @ApiModelProperty(name = "chargeType", value = "计费类型")
    private Integer chargeType;

    @ApiModelProperty(name = "chargeOrg", value = "计费组织")
    private String chargeOrg;

    @ApiModelProperty(name = "chargeOrgCode", value = "计费组织编码")
    private String chargeOrgCode;

    @ApiModelProperty(name = "outNoticeOrder", value = "出库通知单")
    private String outNoticeOrder;

    @ApiModelProperty(name = "outResultOrder", value = "出库结果单")
    private String outResultOrder;

    @ApiModelProperty(name = "easOrder", value = "EAS订单")
    private String easOrder;

    @ApiModelProperty(name = "businessOrder", value = "业务单号")
    private String businessOrder;

    @ApiModelProperty(name = "businessOrderType", value = "业务类型")
    private String businessOrderType;

    @ApiModelProperty(name = "logisticsCompany", value = "物流商")
    private String logisticsCompany;

    @ApiModelProperty(name = "logisticsCompanyCode", value = "物流商编码")
    private String logisticsCompanyCode;

    @ApiModelProperty(name = "carriageMode", value = "承运方式")
    private String carriageMode;

    @ApiModelProperty(name = "carriageModeCode", value = "承运方式编码")
    private String carriageModeCode;

    @ApiModelProperty(name = "outInventoryOrg", value = "调出库存组织")
    private String outInventoryOrg;

    @ApiModelProperty(name = "outInventoryOrgCode", value = "调出库存组织编码")
    private String outInventoryOrgCode;

    @ApiModelProperty(name = "inInventoryOrg", value = "调入库存组织")
    private String inInventoryOrg;

    @ApiModelProperty(name = "inInventoryOrgCode", value = "调入库存组织编码")
    private String inInventoryOrgCode;

    @ApiModelProperty(name = "outLogicWarehouse", value = "调出逻辑仓")
    private String outLogicWarehouse;

    @ApiModelProperty(name = "outLogicWarehouseCode", value = "调出逻辑仓编码")
    private String outLogicWarehouseCode;

    @ApiModelProperty(name = "inLogicWarehouse", value = "调入逻辑仓")
    private String inLogicWarehouse;

    @ApiModelProperty(name = "inLogicWarehouseCode", value = "调入逻辑仓编码")
    private String inLogicWarehouseCode;

    @ApiModelProperty(name = "outPhysicsWarehouse", value = "调出物理仓")
    private String outPhysicsWarehouse;

    @ApiModelProperty(name = "outPhysicsWarehouseCode", value = "调出物理仓编码")
    private String outPhysicsWarehouseCode;

    @ApiModelProperty(name = "inPhysicsWarehouse", value = "调入物理仓")
    private String inPhysicsWarehouse;

    @ApiModelProperty(name = "inPhysicsWarehouseCode", value = "调入物理仓编码")
    private String inPhysicsWarehouseCode;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * Quantities, volume, weight and box count use BigDecimal so decimal values stay exact, with
     * no binary floating-point rounding; compare them with compareTo, since BigDecimal equals also
     * compares scale, for example 1.0 against 1.00.
     */
    @ApiModelProperty(name = "apportionNum", value = "分摊数量")
    private BigDecimal apportionNum;

    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    @ApiModelProperty(name = "weight", value = "重量")
    private BigDecimal weight;

    @ApiModelProperty(name = "boxNum", value = "箱数")
    private BigDecimal boxNum;

    @ApiModelProperty(name = "province", value = "省份")
    private String province;

    @ApiModelProperty(name = "provinceCode", value = "省份CODE")
    private String provinceCode;

    @ApiModelProperty(name = "city", value = "市")
    private String city;

    @ApiModelProperty(name = "cityCode", value = "市CODE")
    private String cityCode;

    @ApiModelProperty(name = "area", value = "区")
    private String area;

    @ApiModelProperty(name = "areaCode", value = "区CODE")
    private String areaCode;

    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;

    @ApiModelProperty(name = "onlineType", value = "线上线下。1:线上，0:线下")
    private Integer onlineType;

    @ApiModelProperty(name = "apportionOrder", value = "分摊单据")
    private String apportionOrder;

    @ApiModelProperty(name = "apportionOrderType", value = "分摊单据类型")
    private String apportionOrderType;

    /**
     * Two separate in-warehouse lists exist: this one is labelled with codes and
     * inPhysicsWarehouseList with warehouses, so each must be filled on its own.
     */
    @ApiModelProperty(name = "inPhysicsWarehouseCodeList", value = "调入物理仓编码")
    private List<String> inPhysicsWarehouseCodeList;

    @ApiModelProperty(name = "orderNo", value = "单号")
    private String orderNo;

    @ApiModelProperty(name = "carriageModeCodeList", value = "承运方式编码集合")
    private List<String> carriageModeCodeList;

    @ApiModelProperty(name = "chargeTypeList", value = "计费类型")
    private List<Integer> chargeTypeList;

    @ApiModelProperty(name = "businessOrderTypeList", value = "业务类型")
    private List<String> businessOrderTypeList;

    @ApiModelProperty(name = "outLogicWarehouseList", value = "调出逻辑仓")
    private List<String> outLogicWarehouseList;

    @ApiModelProperty(name = "inPhysicsWarehouseList", value = "调入物理仓")
    private List<String> inPhysicsWarehouseList;

    @ApiModelProperty(name = "onlineTypeList", value = "线上线下。1:线上，0:线下")
    private List<Integer> onlineTypeList;

    @ApiModelProperty(name = "chargeOrgCodeList", value = "计费组织编码集合")
    private List<String> chargeOrgCodeList;

    @ApiModelProperty(name = "outInventoryOrgList", value = "调出库存组织")
    private List<String> outInventoryOrgList;

    private Integer pageNum;

    private Integer pageSize;

    /**
     * These start and end bounds are Strings, unlike the Date-typed deliverDate, so nothing here
     * parses them or checks that the start comes before the end.
     */
    @ApiModelProperty(name = "chargeMonthStart", value = "记账月份开始时间")
    private String chargeMonthStart;

    @ApiModelProperty(name = "chargeMonthEnd", value = "记账月份结束时间")
    private String chargeMonthEnd;

    @ApiModelProperty(name = "deliverDateStart", value = "发货日期开始时间")
    private String deliverDateStart;

    @ApiModelProperty(name = "deliverDateEnd", value = "发货日期结束时间")
    private String deliverDateEnd;

    /**
     * Holds several logistics-company codes, as the plural counterpart to logisticsCompanyCode
     * above.
     */
    @ApiModelProperty(name = "logisticsCompanyCodeList", value = "物流商编码集合")
    private List<String> logisticsCompanyCodeList;

    @ApiModelProperty(name = "apportionOrderTypeList", value = "分摊单据类型集合")
    private String apportionOrderTypeList;

}
