/*
 * Response row for an inventory query, covering one warehouse, cargo, SKU and batch. Production
 * and expiry times are kept as unparsed strings, and the four quantities are BigDecimal so they
 * stay exact. Nothing here computes or checks how the quantities relate to one another.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.external;

import io.swagger.annotations.ApiModel;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * Only getters and setters are generated, so two instances are equal only by identity, and the
 * class is not Serializable.
 */
@Getter
@Setter
@ApiModel(value = "InventoryQueryRespDto", description = "库存查询响应实体")
public class InventoryQueryRespDto {

    /**
     * 物理仓code
     */
    private String warehouseCode;

    /**
     * 物理仓名字
     */
    private String warehouseName;

    /**
     * 物理仓分类
     */
    private String warehouseClassify;

    /**
     * 货品code
     */
    private String cargoCode;

    /**
     * 货品名字
     */
    private String cargoName;

    /**
     * 生产时间
     */
    private String produceTime;

    /**
     * 过期时间
     */
    private String expireTime;

    /**
     * SKU
     */
    private String skuCode;

    /**
     * 批次号
     */
    private String batch;

    /**
     * 库存数量
     */
    private BigDecimal balance;

    /**
     * 占用数量
     */
    private BigDecimal preempt;

    /**
     * 在途占用数量
     */
    private BigDecimal intransit;

    /**
     * 可用数量
     */
    private BigDecimal available;

}
