/*
 * Carries the fields of one warehouse storage billing detail line as a request, plus paging
 * values, a list of warehouse codes and two recalculation flags. Lombok generates the getters,
 * setters, equality and string form, and the Swagger annotations describe each field in the API
 * model.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Equality and hash code use only this class's own fields, because callSuper is false, so two
 * requests that differ only in fields inherited from RequestDto compare equal.
 */
@ApiModel(value="StorageChargeDetailReqDto", description="仓储账单明细表Eo对象")
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class StorageChargeDetailReqDto extends RequestDto {
    @ApiModelProperty(name = "id",value = "")
    private Long id;
    @ApiModelProperty(name = "storageTime",value = "统计日期")
    private Date storageTime;
    /**
     * Together with storageEndTime this forms a date range, kept apart from the single storageTime
     * date.
     */
    @ApiModelProperty(name = "storageStartTime",value = "统计开始日期")
    private Date storageStartTime;
    @ApiModelProperty(name = "storageEndTime",value = "统计结束日期")
    private Date storageEndTime;
    /**
     * The billing month is held as text rather than a Date, so its format is whatever the caller
     * sends.
     */
    @ApiModelProperty(name = "billTime",value = "记账月份")
    private String billTime;
    @ApiModelProperty(name = "warehouseCode",value = "仓库编码")
    private String warehouseCode;
    @ApiModelProperty(name = "warehouseName",value = "仓库名称")
    private String warehouseName;
    @ApiModelProperty(name = "opLongCode",value = "商品长码")
    private String opLongCode;
    @ApiModelProperty(name = "itemName",value = "商品名称")
    private String itemName;
    @ApiModelProperty(name = "batch",value = "批次")
    private String batch;
    @ApiModelProperty(name = "logicWarehouseCode",value = "逻辑仓编码")
    private String logicWarehouseCode;
    @ApiModelProperty(name = "logicWarehouseName",value = "逻辑仓名称")
    private String logicWarehouseName;
    @ApiModelProperty(name = "chargeOrgId",value = "库存组织id")
    private Long chargeOrgId;
    @ApiModelProperty(name = "chargeOrgName",value = "库存组织名称")
    private String chargeOrgName;
    @ApiModelProperty(name = "belongOrgId",value = "库存组织id")
    private Long belongOrgId;
    @ApiModelProperty(name = "belongOrgName",value = "库存组织名称")
    private String belongOrgName;
    @ApiModelProperty(name = "initialInventoryNum",value = "期初库存")
    private Integer initialInventoryNum;
    @ApiModelProperty(name = "inDeliveryNum",value = "入库数量")
    private Integer inDeliveryNum;
    @ApiModelProperty(name = "outDeliveryNum",value = "出库数量")
    private Integer outDeliveryNum;
    @ApiModelProperty(name = "endInventoryNum",value = "期末库存")
    private Integer endInventoryNum;
    /**
     * Coded as 0 for a decrease and 1 for an increase; nothing in this class rejects other values
     * or null.
     */
    @ApiModelProperty(name = "adjustType",value = "调整类型；0：减少 1：增加")
    private Integer adjustType;
    @ApiModelProperty(name = "adjustDeliveryNum",value = "调整库存数")
    private Integer adjustDeliveryNum;
    @ApiModelProperty(name = "remark",value = "备注")
    private String remark;
    @ApiModelProperty(name = "zhTrayNum",value = "码托数")
    private Integer zhTrayNum;
    @ApiModelProperty(name = "packingQuantity",value = "装箱数")
    private Integer packingQuantity;
    @ApiModelProperty(name = "allOutVolume",value = "出库总体积")
    private BigDecimal allOutVolume;
    @ApiModelProperty(name = "allDaySupport",value = "当日总板数")
    private Integer allDaySupport;
    /**
     * A BigDecimal, unlike the Integer day total in allDaySupport, so an organization's share of
     * pallets can be fractional.
     */
    @ApiModelProperty(name = "organizationSupport",value = "组织所占板数")
    private BigDecimal organizationSupport;
    /**
     * Codes 0, 1 and 2 stand for regular charging, internal trade and manual apportionment, though
     * the field accepts any Integer.
     */
    @ApiModelProperty(name = "bizType",value = "业务类型;0:常规计费;1:内部交易;2:人工分摊;")
    private Integer bizType;
    @ApiModelProperty(name = "exceptionInfo",value = "账单异常信息")
    private String exceptionInfo;
    /**
     * An Integer flag rather than a Boolean, paired with the text in exceptionInfo.
     */
    @ApiModelProperty(name = "isException",value = "是否异常")
    private Integer isException;
    @ApiModelProperty(name = "orgId",value = "组织id")
    private Long orgId;
    /**
     * The paging fields carry no ApiModelProperty description, unlike the billing fields above.
     */
    private Integer pageSize;
    private Integer pageNum;
    /**
     * Holds several warehouse codes alongside the single warehouseCode field.
     */
    private List<String> warehouseCodeList;
    /**
     * A boxed Boolean, so a caller may leave it null, which is different from an explicit false.
     */
    @ApiModelProperty(name = "useLatestSnapshotBoard", value = "是否根据最新仓储快照刷新总板数后再重算")
    private Boolean useLatestSnapshotBoard;
    /**
     * Also nullable; when set, it asks for the snapshot's daily total stock and pallet count to be
     * recalculated first.
     */
    @ApiModelProperty(name = "recalculateSnapshotBoard", value = "是否先重算仓储快照的当日总库存/当日总板数")
    private Boolean recalculateSnapshotBoard;
}
