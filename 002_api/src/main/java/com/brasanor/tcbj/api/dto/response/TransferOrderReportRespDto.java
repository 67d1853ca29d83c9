/*
 * Carries one row of a transfer-order report back to API callers as a flat record, with no logic
 * of its own. It mixes order-level data (order numbers from several systems, type, status, source
 * and target logical and physical warehouses, and inventory organisations by name and id) with
 * line-level goods data (name, long code, batch, production and expiry dates, planned and
 * processed quantities) and shipment data (customer, origin, destination, weight, volume, carton
 * counts). Quantities and measures use BigDecimal so fractional amounts stay exact. Only
 * createTime is a Date; productDate and expireDate are plain Strings, so their format is whatever
 * the producer writes in.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@ApiModel(value = "CsTransferOrderRespDto", description = "业务类型表Eo对象")
@Data
public class TransferOrderReportRespDto extends BaseRespDto {

    /**
     * 调拨单号
     */
    @ApiModelProperty(name = "transferOrderNo", value ="调拨单号")
    private String transferOrderNo;

    /**
     * 外部单号
     */
    @ApiModelProperty(name = "preOrderNo", value ="外部单号")
    private String preOrderNo;

    /**
     * 外部父单号
     */
    @ApiModelProperty(name = "parentOrderNo", value ="外部父单号")
    private String parentOrderNo;

    /**
     * EAS出库单号
     */
    @ApiModelProperty(name = "easNo", value ="EAS出库单号")
    private String easNo;

    /**
     * 外部销售单号 
     */
    @ApiModelProperty(name = "externalSaleOrderNo", value ="外部销售单号 ")
    private String externalSaleOrderNo;

    /**
     * 外部采购单号 
     */
    @ApiModelProperty(name = "externalPurchaseOrderNo", value ="外部采购单号 ")
    private String externalPurchaseOrderNo;

    /**
     * 类型 
     */
    @ApiModelProperty(name = "type", value ="类型 ")
    private String type;

    /**
     * 单据状态
     */
    @ApiModelProperty(name = "orderStatus", value ="单据状态")
    private String orderStatus;

    /**
     * 调出逻辑仓编码
     */
    @ApiModelProperty(name = "outWarehouseCode", value ="调出逻辑仓编码")
    private String outWarehouseCode;

    /**
     * 调出逻辑仓名称
     */
    @ApiModelProperty(name = "outWarehouse", value ="调出逻辑仓名称")
    private String outWarehouse;

    /**
     * 调入逻辑仓编码
     */
    @ApiModelProperty(name = "inWarehouseCode", value ="调入逻辑仓编码")
    private String inWarehouseCode;

    /**
     * 调入逻辑仓名称
     */
    @ApiModelProperty(name = "inWarehouse", value ="调入逻辑仓名称")
    private String inWarehouse;

    /**
     * 调出物理仓编码
     */
    @ApiModelProperty(name = "outPhysicsWarehouseCode", value ="调出物理仓编码")
    private String outPhysicsWarehouseCode;

    /**
     * 调出物理仓名称
     */
    @ApiModelProperty(name = "outPhysicsWarehouseName", value ="调出物理仓名称")
    private String outPhysicsWarehouseName;

    /**
     * 调入物理仓编码
     */
    @ApiModelProperty(name = "inPhysicsWarehouseCode", value ="调入物理仓编码")
    private String inPhysicsWarehouseCode;

    /**
     * 调入物理仓名称
     */
    @ApiModelProperty(name = "inPhysicsWarehouseName", value ="调入物理仓名称")
    private String inPhysicsWarehouseName;

    /**
     * 调出库存组织
     */
    @ApiModelProperty(name = "outInventoryOrg", value ="调出库存组织")
    private String outInventoryOrg;

    /**
     * 调出库存组织id
     */
    @ApiModelProperty(name = "outInventoryOrgId", value ="调出库存组织id")
    private Long outInventoryOrgId;

    /**
     * 调入库存组织
     */
    @ApiModelProperty(name = "inInventoryOrg", value ="调入库存组织")
    private String inInventoryOrg;

    /**
     * 调入库存组织id
     */
    @ApiModelProperty(name = "inInventoryOrgId", value ="调入库存组织id")
    private Long inInventoryOrgId;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "goodsName", value ="商品名称")
    private String goodsName;

    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "longCode", value ="商品长编码")
    private String longCode;

    /**
     * 批次
     */
    @ApiModelProperty(name = "batchNo", value ="批次")
    private String batchNo;

    /**
     * 生产日期
     */
    @ApiModelProperty(name = "productDate", value ="生产日期")
    private String productDate;

    /**
     * 到期日期
     */
    @ApiModelProperty(name = "expireDate", value ="到期日期")
    private String expireDate;

    /**
     * 计划数量
     */
    @ApiModelProperty(name = "planQuantity", value ="计划数量")
    private BigDecimal planQuantity;

    /**
     * 已处理数量
     */
    @ApiModelProperty(name = "disposeQuantity", value ="已处理数量")
    private BigDecimal disposeQuantity;

    /**
     * 已处理数量（入）
     */
    @ApiModelProperty(name = "disposeEnterQuantity", value ="已处理数量（入）")
    private BigDecimal disposeEnterQuantity;

    /**
     * 创建人
     */
    @ApiModelProperty(name = "createPerson", value ="创建人")
    private String createPerson;

    /**
     * 创建时间
     */
    @ApiModelProperty(name = "createTime", value ="创建时间")
    private Date createTime;

    /**
     * 客户地址
     */
    @ApiModelProperty(name = "address", value ="客户地址")
    private String address;

    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value ="客户名称")
    private String customerName;

    /**
     * 起运地
     */
    @ApiModelProperty(name = "startCity", value ="起运地")
    private String startCity;

    /**
     * 目的地
     */
    @ApiModelProperty(name = "city", value ="目的地")
    private String city;

    /**
     * 重量
     */
    @ApiModelProperty(name = "totalWeight", value ="重量")
    private BigDecimal totalWeight;

    /**
     * 体积
     */
    @ApiModelProperty(name = "totalVolume", value ="体积")
    private BigDecimal totalVolume;

    /**
     * 总箱数
     */
    @ApiModelProperty(name = "totalCartons", value ="总箱数")
    private BigDecimal totalCartons;

    /**
     * 拼箱数
     */
    @ApiModelProperty(name = "mergeQuantity", value ="拼箱数")
    private BigDecimal mergeQuantity;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value ="备注")
    private String remark;

    private String documentNo;

}
