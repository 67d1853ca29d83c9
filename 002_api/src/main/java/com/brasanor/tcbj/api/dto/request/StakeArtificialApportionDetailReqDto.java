/*
 * Request payload for manual apportionment detail records, holding record fields (status, order
 * numbers, item, batch, total quantity) alongside filter fields such as a charge-month range,
 * warehouse and inventory-org code lists, and paging values. Lombok @Data generates accessors,
 * equals, hashCode and toString, and the class holds no logic of its own.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.tcbj.api.dto.ApportionInventoryOrgDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @Description: 股份人工分摊管理Eo对象
 */
@ApiModel(value = "StakeArtificialApportionDetailReqDto", description = "股份人工分摊管理Eo对象")
@Data
public class StakeArtificialApportionDetailReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "apportionDetailId", value = "分摊管理ID")
    private Long apportionDetailId;

    /**
     * Boxed Integer, so null is possible alongside the documented 0 and 1 values, and nothing here
     * restricts the range.
     */
    @ApiModelProperty(name = "status", value = "状态：0:待分摊，1:已分摊")
    private Integer status;

    @ApiModelProperty(name = "chargeMonth", value = "记账月份")
    private String chargeMonth;


    @ApiModelProperty(name = "deliverDate", value = "发货日期")
    private Date deliverDate;

    @ApiModelProperty(name = "outNoticeOrder", value = "出库通知单")
    private String outNoticeOrder;

    @ApiModelProperty(name = "outResultOrder", value = "出库结果单")
    private String outResultOrder;

    @ApiModelProperty(name = "businessOrder", value = "业务单号")
    private String businessOrder;
    @ApiModelProperty(name = "businessOrderType", value = "业务类型")
    private String businessOrderType;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * BigDecimal keeps the apportioned quantity as an exact decimal rather than a binary floating
     * value.
     */
    @ApiModelProperty(name = "apportionTotalNum", value = "分摊总量")
    private BigDecimal apportionTotalNum;

    /**
     * Both month bounds are plain Strings, so this class does no format or ordering check between
     * start and end.
     */
    @ApiModelProperty(name = "chargeMonthStart", value = "记账月份开始")
    private String chargeMonthStart;
    @ApiModelProperty(name = "chargeMonthEnd", value = "记账月份结束")
    private String chargeMonthEnd;

    @ApiModelProperty(name = "inPhysicsWarehouse", value = "调入物理仓名称")
    private String inPhysicsWarehouse;


    /**
     * The code lists are independent of the single-name fields beside them, and either may be null
     * or empty.
     */
    @ApiModelProperty(name = "inLogicWarehouseCodeList", value = "调入逻辑仓编码集合")
    private List<String> inLogicWarehouseCodeList;
    @ApiModelProperty(name = "inLogicWarehouse", value = "调入逻辑仓名称")
    private String inLogicWarehouse;

    @ApiModelProperty(name = "inInventoryOrgCodeList", value = "调入库存组织编码集合")
    private List<String> inInventoryOrgCodeList;
    @ApiModelProperty(name = "inInventoryOrg", value = "调入库存组织")
    private String inInventoryOrg;

    @ApiModelProperty(name = "apportionInventoryOrgDtoList", value = "分摊库存组织列表")
    private List<ApportionInventoryOrgDto> apportionInventoryOrgDtoList;


    @ApiModelProperty(name = "orderNo", value = "组合查询单号")
    private String orderNo;

    /**
     * Paging values carry no description, default or bound here, and both may be null.
     */
    private Integer pageNum;

    private Integer pageSize;

}
