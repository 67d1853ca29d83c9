/*
 * Carries one apportionment detail record through the API: shipping documents, logistics company
 * and carriage mode, source and target inventory organisations and warehouses, item and batch,
 * apportioned quantities and the delivery address. Lombok's @Data generates the accessors, equals,
 * hashCode and toString, and the Swagger annotations describe each field for the API
 * documentation. Alongside the single-value fields it holds code lists, start and end strings and
 * page settings, so one object can also carry multi-value and range criteria.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "StakeApportionDetailReqDto", description = "股份分摊管理Eo对象")
@Data
public class StakeApportionDetailReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * The charge month is a plain String, so this class accepts any text and enforces no month
     * format.
     */
    @ApiModelProperty(name = "chargeMonth", value = "记账月份")
    private String chargeMonth;

    /**
     * deliverDate is a Date, while the deliverDateStart and deliverDateEnd bounds further down are
     * Strings, so this class checks neither their format nor that they match this field's type.
     */
    @ApiModelProperty(name = "deliverDate", value = "发货日期")
    private Date deliverDate;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "outNoticeOrder", value = "出库通知单")
    private String outNoticeOrder;

    @ApiModelProperty(name = "outResultOrder", value = "出库结果单")
    private String outResultOrder;

    @ApiModelProperty(name = "outResultOrderDetailId", value = "出库结果明细ID")
    private Long outResultOrderDetailId;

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
     * The total, already-apportioned and remaining quantities are independent BigDecimal fields;
     * nothing here keeps remaining equal to total minus already, so each one holds exactly what
     * the caller sets.
     */
    @ApiModelProperty(name = "apportionTotalNum", value = "分摊总量")
    private BigDecimal apportionTotalNum;

    @ApiModelProperty(name = "apportionAlreadyNum", value = "已摊数量")
    private BigDecimal apportionAlreadyNum;

    @ApiModelProperty(name = "apportionRemainNum", value = "剩余数量")
    private BigDecimal apportionRemainNum;

    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    @ApiModelProperty(name = "weight", value = "重量")
    private BigDecimal weight;

    /**
     * The box count is a BigDecimal rather than an integer type, so fractional box counts can be
     * represented.
     */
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

    /**
     * Each code list sits beside a single code field of the same kind; both can be set at once and
     * this class does not reconcile them, and a null list stays distinct from an empty one.
     */
    @ApiModelProperty(name = "outPhysicsWarehouseCodeList", value = "调出物理仓编码集合")
    private List<String> outPhysicsWarehouseCodeList;

    @ApiModelProperty(name = "outInventoryOrgCodeList", value = "调出库存组织编码")
    private List<String> outInventoryOrgCodeList;

    @ApiModelProperty(name = "logisticsCompanyCodeList", value = "物流商编码")
    private List<String> logisticsCompanyCodeList;

    @ApiModelProperty(name = "carriageModeCodeList", value = "承运方式编码")
    private List<String> carriageModeCodeList;

    /**
     * The charge month bounds are Strings like chargeMonth itself, so no format or ordering
     * between start and end is checked here.
     */
    @ApiModelProperty(name = "chargeMonthStart", value = "记账月份开始日期")
    private String chargeMonthStart;

    @ApiModelProperty(name = "chargeMonthEnd", value = "记账月份接收日期")
    private String chargeMonthEnd;

    @ApiModelProperty(name = "deliverDateStart", value = "发货时间开始时间")
    private String deliverDateStart;

    @ApiModelProperty(name = "deliverDateEnd", value = "发货时间结束时间")
    private String deliverDateEnd;

    @ApiModelProperty(name = "inPhysicsWarehouseCodeList", value = "调入物理仓编码集合")
    private List<String> inPhysicsWarehouseCodeList;

    /**
     * The two paging fields carry no ApiModelProperty, so Swagger lists them without a
     * description, and as Integer they stay null when a request omits them.
     */
    private Integer pageNum;

    private Integer pageSize;
}
