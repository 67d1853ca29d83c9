package com.brasanor.tcbj.api.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.validation.Valid;

import lombok.Data;

/**
 * <p>
 * 库存明细报表分页返回对象
 * </p>
 */
@Data
@ApiModel(value="InventoryDetailReportPageListRespDto", description="")
public class InventoryDetailReportPageListRespDto implements Serializable {


    /**
     * 唯一id
     */
    @JsonProperty("id")
    @ApiModelProperty(name = "id", value = "唯一id")
    private Long id;
    /**
     * 统计时间
     */
    @JsonProperty("statisticsTime")
    @ApiModelProperty(name = "statisticsTime", value = "统计时间")
    private Date statisticsTime;
    /**
     * 外部单号
     */
    @JsonProperty("externalOrderNo")
    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;
    /**
     * 系统来源
     */
    @JsonProperty("sourceSystem")
    @ApiModelProperty(name = "sourceSystem", value = "系统来源")
    private String sourceSystem;
    /**
     * 单据类型
     */
    @JsonProperty("orderType")
    @ApiModelProperty(name = "orderType", value = "单据类型")
    private String orderType;
    /**
     * 出入库单号
     */
    @JsonProperty("documentNo")
    @ApiModelProperty(name = "documentNo", value = "出入库单号")
    private String documentNo;
    /**
     * 业务类型
     */
    @JsonProperty("businessType")
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;
    /**
     * 关联业务单号
     */
    @JsonProperty("businessOrderNo")
    @ApiModelProperty(name = "businessOrderNo", value = "关联业务单号")
    private String businessOrderNo;
    /**
     * 商品长编码
     */
    @JsonProperty("goodsLongCode")
    @ApiModelProperty(name = "goodsLongCode", value = "商品长编码")
    private String goodsLongCode;
    /**
     * 商品名称
     */
    @JsonProperty("goodsName")
    @ApiModelProperty(name = "goodsName", value = "商品名称")
    private String goodsName;
    /**
     * 批次
     */
    @JsonProperty("batch")
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;
    /**
     * 入库逻辑仓编码
     */
    @JsonProperty("logicalWarehouseCode")
    @ApiModelProperty(name = "logicalWarehouseCode", value = "入库逻辑仓编码")
    private String logicalWarehouseCode;
    /**
     * 入库逻辑仓名称
     */
    @JsonProperty("logicalWarehouseName")
    @ApiModelProperty(name = "logicalWarehouseName", value = "入库逻辑仓名称")
    private String logicalWarehouseName;
    /**
     * 库存组织编码
     */
    @JsonProperty("cargoRightCode")
    @ApiModelProperty(name = "cargoRightCode", value = "库存组织编码")
    private String cargoRightCode;
    /**
     * 库存组织id
     */
    @JsonProperty("cargoRightId")
    @ApiModelProperty(name = "cargoRightId", value = "库存组织id")
    private String cargoRightId;
    /**
     * 库存组织名称
     */
    @JsonProperty("cargoRightName")
    @ApiModelProperty(name = "cargoRightName", value = "库存组织名称")
    private String cargoRightName;
    /**
     * 库存数量
     */
    @JsonProperty("inventoryQuantity")
    @ApiModelProperty(name = "inventoryQuantity", value = "库存数量")
    @Valid
    private BigDecimal inventoryQuantity;
    /**
     * 生产日期
     */
    @JsonProperty("produceTime")
    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;
    /**
     * 到期日期
     */
    @JsonProperty("expireTime")
    @ApiModelProperty(name = "expireTime", value = "到期日期")
    private Date expireTime;
    /**
     * 订单创建时间
     */
    @JsonProperty("createTime")
    @ApiModelProperty(name = "createTime", value = "订单创建时间")
    private Date createTime;
    /**
     * 物理仓编码
     */
    @JsonProperty("physicsWarehouseCode")
    @ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓编码")
    private String physicsWarehouseCode;
    /**
     * 物理仓名称
     */
    @JsonProperty("physicsWarehouseName")
    @ApiModelProperty(name = "physicsWarehouseName", value = "物理仓名称")
    private String physicsWarehouseName;

}
