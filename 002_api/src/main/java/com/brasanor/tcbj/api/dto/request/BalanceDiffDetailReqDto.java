/*
 * Carries one balance-difference detail record together with the filters a caller can send to look
 * such records up: single values that mirror the record, date bounds, code and status lists, a
 * combined order-number field and paging values. Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString, and the class inherits whatever RequestDto holds.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 结存差异明细Eo对象
 * </p>
 *
 */
@ApiModel(value = "BalanceDiffDetailReqDto", description = "结存差异明细Eo对象")
@Data
public class BalanceDiffDetailReqDto extends RequestDto {


    /**
     * Primary key; a boxed Long, so it stays null when no record is meant.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "expDate", value = "结存异常日期")
    private Date expDate;

    @ApiModelProperty(name = "orderStatus", value = "状态")
    private String orderStatus;

    @ApiModelProperty(name = "outResultOrder", value = "出库结果单")
    private String outResultOrder;

    @ApiModelProperty(name = "outNoticeOrder", value = "出库通知单")
    private String outNoticeOrder;

    @ApiModelProperty(name = "resultOrderType", value = "结果单类型")
    private String resultOrderType;

    @ApiModelProperty(name = "businessOrder", value = "业务单")
    private String businessOrder;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    @ApiModelProperty(name = "longCode", value = "商品编码")
    private String longCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "itemNum", value = "数量")
    private Integer itemNum;

    @ApiModelProperty(name = "deliveryLogicWarehouseCode", value = "发货逻辑仓编码")
    private String deliveryLogicWarehouseCode;

    @ApiModelProperty(name = "deliveryLogicWarehouseName", value = "发货逻辑仓名称")
    private String deliveryLogicWarehouseName;

    @ApiModelProperty(name = "deliveryPhysicsWarehouseCode", value = "发货物理仓编码")
    private String deliveryPhysicsWarehouseCode;

    @ApiModelProperty(name = "deliveryPhysicsWarehouseName", value = "发货物理仓名称")
    private String deliveryPhysicsWarehouseName;

    @ApiModelProperty(name = "wmsCloseTime", value = "WMS关帐时间")
    private Date wmsCloseTime;

    @ApiModelProperty(name = "ocsCloseTime", value = "OCS关帐时间")
    private Date ocsCloseTime;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Together with expDateEnd it bounds expDate as a range; each bound is a separate nullable
     * Date.
     */
    @ApiModelProperty(name = "expDateStart", value = "结存异常日期开始")
    private Date expDateStart;

    @ApiModelProperty(name = "expDateEnd", value = "结存异常日期结束")
    private Date expDateEnd;

    /**
     * List form of the single logical warehouse code above, so one request can name several
     * warehouses; the list may be null or empty.
     */
    @ApiModelProperty(name = "deliveryLogicWarehouseCodeList", value = "发货逻辑仓编码列表")
    private List<String> deliveryLogicWarehouseCodeList;

    @ApiModelProperty(name = "deliveryPhysicsWarehouseCodeList", value = "发货物理仓编码列表")
    private List<String> deliveryPhysicsWarehouseCodeList;

    /**
     * One free value labelled as a combined order-number condition, kept apart from the individual
     * order fields.
     */
    @ApiModelProperty(name = "orderNo", value = "综合单号查询条件")
    private String orderNo;

    @ApiModelProperty(name = "orderStatusList", value = "状态集合")
    private List<String> orderStatusList;

    @ApiModelProperty(name = "businessTypeList", value = "业务类型集合")
    private List<String> businessTypeList;

    /**
     * Dates held as strings in a list, unlike the Date fields above; no format is fixed here.
     */
    @ApiModelProperty(name = "date", value = "时间")
    private List<String> date;

    @ApiModelProperty(name = "outResultOrderList", value = "出库结果单")
    private List<String> outResultOrderList;

    @ApiModelProperty(name = "pageNum", value = "页码")
    public Integer pageNum = 1;
    /**
     * Starts at 10 on a new instance.
     */
    @ApiModelProperty(name = "pageSize", value = "页数")
    private Integer pageSize = 10;

}
