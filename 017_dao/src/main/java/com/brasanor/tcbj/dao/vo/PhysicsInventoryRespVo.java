/*
 * Response record for one physical warehouse inventory line: the item, its warehouse, and its
 * batch with production and expiry dates. It also holds the quantity breakdown from on-hand
 * through preempted, allocated, in transit, moved out, awaiting completion, available and future
 * available.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Every quantity is a BigDecimal that may be null. Nothing here enforces a relation among them,
 * such as deriving available from balance.
 */
@Data
public class PhysicsInventoryRespVo {
    /**
     * 库存信息id
     */
    private Long id;

    /**
     * 实物仓id
     */
    private Long warehouseId;

    /**
     * 实物仓CODE
     */
    private String warehouseCode;

    /**
     * 实物仓名称
     */
    private String warehouseName;

    /**
     * 商品长编码
     */
    private String itemLongCode;

    /**
     * 商品条形码
     */
    private String itemBarCode;

    /**
     * 商品名称
     */
    private String itemName;

    /**
     * 现存量
     */
    private BigDecimal balance;

    /**
     * 预占量
     */
    private BigDecimal preempt;

    /**
     * 调拨量
     */
    private BigDecimal allocate;

    /**
     * 活动调拨量
     */
    private BigDecimal activityAllocate;

    /**
     * 在途
     */
    private BigDecimal intransit;

    /**
     * 移出量
     */
    private BigDecimal transfer;

    /**
     * 待完工量
     */
    private BigDecimal completed;

    /**
     * 可用量
     */
    private BigDecimal available;

    /**
     * 未来可用量
     */
    private BigDecimal futureIn;

    /**
     * 批次
     */
    private String batch;

    /**
     * 过期日期
     */
    private Date expireTime;

    /**
     * 生产日期
     */
    private Date produceTime;
}
