/*
 * Returns one manual apportionment detail row to API callers. It is a flat, mutable data holder
 * with no behaviour of its own. Lombok turns each field into a getter and setter, and the Swagger
 * annotations publish the same names and labels in the generated API description. Warehouse and
 * inventory-organisation data come as paired name and code strings, so each side of a transfer
 * appears both as a readable name and as a code.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "StakeArtificialApportionDetailRespDto", description = "股份人工分摊管理Eo对象")
@Data
@EqualsAndHashCode(callSuper = false)
public class StakeArtificialApportionDetailRespDto extends BaseRespDto {

    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 分摊管理ID
     */
    @ApiModelProperty(name = "apportionDetailId", value = "分摊管理ID")
    private Long apportionDetailId;

    /**
     * 状态：0:待分摊，1:已分摊
     */
    @ApiModelProperty(name = "status", value = "状态：0:待分摊，1:已分摊")
    private Integer status;

    /**
     * 记账月份
     */
    @ApiModelProperty(name = "chargeMonth", value = "记账月份")
    private String chargeMonth;

    /**
     * 发货日期
     */
    @ApiModelProperty(name = "deliverDate", value = "发货日期")
    private Date deliverDate;

    /**
     * 出库通知单
     */
    @ApiModelProperty(name = "outNoticeOrder", value = "出库通知单")
    private String outNoticeOrder;

    /**
     * 出库结果单
     */
    @ApiModelProperty(name = "outResultOrder", value = "出库结果单")
    private String outResultOrder;

    /**
     * 业务单号
     */
    @ApiModelProperty(name = "businessOrder", value = "业务单号")
    private String businessOrder;

    /**
     * 业务类型
     */
    @ApiModelProperty(name = "businessOrderType", value = "业务类型")
    private String businessOrderType;

    /**
     * 业务类型Str
     */
    @ApiModelProperty(name = "businessOrderTypeStr", value = "业务类型Str")
    private String businessOrderTypeStr;

    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * 批次
     */
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * 分摊总量
     */
    @ApiModelProperty(name = "apportionTotalNum", value = "分摊总量")
    private BigDecimal apportionTotalNum;

    /**
     * 调入物理仓名称
     */
    @ApiModelProperty(name = "inPhysicsWarehouse", value = "调入物理仓名称")
    private String inPhysicsWarehouse;

    /**
     * 调入物理仓编码
     */
    @ApiModelProperty(name = "inPhysicsWarehouseCode", value = "调入物理仓编码")
    private String inPhysicsWarehouseCode;

    /**
     * 调出逻辑仓名称
     */
    @ApiModelProperty(name = "outLogicWarehouse", value = "调出逻辑仓名称")
    private String outLogicWarehouse;

    /**
     * 调出逻辑仓编码
     */
    @ApiModelProperty(name = "outLogicWarehouseCode", value = "调出逻辑仓编码")
    private String outLogicWarehouseCode;

    /**
     * 调入逻辑仓名称
     */
    @ApiModelProperty(name = "inLogicWarehouse", value = "调入逻辑仓名称")
    private String inLogicWarehouse;

    /**
     * 调入逻辑仓编码
     */
    @ApiModelProperty(name = "inLogicWarehouseCode", value = "调入逻辑仓编码")
    private String inLogicWarehouseCode;

    /**
     * 调出库存组织名称
     */
    @ApiModelProperty(name = "outInventoryOrg", value = "调出库存组织名称")
    private String outInventoryOrg;

    /**
     * 调出库存组织编码
     */
    @ApiModelProperty(name = "outInventoryOrgCode", value = "调出库存组织编码")
    private String outInventoryOrgCode;

    /**
     * 调入库存组织名称
     */
    @ApiModelProperty(name = "inInventoryOrg", value = "调入库存组织名称")
    private String inInventoryOrg;

    /**
     * 调入库存组织编码
     */
    @ApiModelProperty(name = "inInventoryOrgCode", value = "调入库存组织编码")
    private String inInventoryOrgCode;

    /**
     * 库存组织
     */
    @ApiModelProperty(name = "costOrgName", value = "库存组织")
    private String costOrgName;


}
