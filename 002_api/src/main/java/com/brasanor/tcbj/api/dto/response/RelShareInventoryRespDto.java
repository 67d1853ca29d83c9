/*
 * Response object for one supply-relation inventory row: which warehouse supplies which receiving
 * warehouse with which cargo, the stock quantities involved, the share ratio and the batch. Lombok
 * @Data generates the accessors, and the class holds data only.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@ApiModel(value = "RelShareInventoryRespDto", description = "关联供货库存Eo对象")
@Data
public class RelShareInventoryRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "shareWarehouseType", value = "供货类型，tovirtual,tochannel")
    private String shareWarehouseType;

    @ApiModelProperty(name = "shareWarehouseCode", value = "供货i仓库编码，类型是tovirtual，供货仓是逻辑仓，类型是tochannel，供货仓是虚仓")
    private String shareWarehouseCode;

    @ApiModelProperty(name = "receiveWarehouseCode", value = "接受供货仓库编码")
    private String receiveWarehouseCode;

    @ApiModelProperty(name = "cargoCode", value = "供货商品编码")
    private String cargoCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * Total, preempted and available stock are stored separately, and nothing here checks that
     * available equals balance minus preempt. For example, a row with 100 total and 30 preempted
     * is not checked to show 70 available.
     */
    @ApiModelProperty(name = "balance", value = "总库存")
    private BigDecimal balance;

    @ApiModelProperty(name = "preempt", value = "预占库存")
    private BigDecimal preempt;

    @ApiModelProperty(name = "available", value = "可用库存")
    private BigDecimal available;

    @ApiModelProperty(name = "version", value = "版本：0.迁移旧数据，1.一期迭代二，2.二期")
    private Integer version;

    @ApiModelProperty(name = "shareWarehouseName", value = "供货仓库名称")
    private String shareWarehouseName;

    @ApiModelProperty(name = "shareWarehouseTypeName", value = "供货仓类型名称")
    private String shareWarehouseTypeName;

    @ApiModelProperty(name = "shareRatio", value = "共享比例")
    private BigDecimal shareRatio;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;
}
