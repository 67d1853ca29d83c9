package com.brasanor.tcbj.api.dto.response;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
* <p>
* 费用分摊自动分摊物流接单 RespDto
* </p>
*
*/
@Getter
@Setter
public class StorageChargeAutoApportionTradeRespDto{

    /**
     * 调拨单号
     */
    private String transferOrderNo;

    /**
     * 调拨类型
     */
    private String transferType;

    /**
     * 调出仓库
     */
    private String outPhysicsWarehouseCode;

    /**
     * 调出逻辑仓
     */
    private String outLogicWarehouseCode;

    /**
     * 调入仓库
     */
    private String inPhysicsWarehouseCode;

    /**
     * 调入逻辑仓
     */
    private String inLogicWarehouseCode;

    /**
     * 调入逻辑仓名称
     */
    private String inLogicWarehouseName;
    /**
     * 调入货主
     */
    private Long  inCostOrgId;

    /**
     * 调入货主名称
     */
    private String inCostOrgName;

    /**
     * 物流单号
     */
    private String  deliveryResultNo;

    /**
     * 物流单创建时间
     */
    private Date  deliveryResultTime;

    /**
     * 物流单明细id
     */
    private Long deliveryResultDetailId;
    /**
     * 商品编码
     */
    private String  skuCode;

    /**
     * 商品名称
     */
    private String  skuName;

    /**
     * 批次
     */
    private String  batch;

    /**
     * 仓调大板数
     */
    private BigDecimal doneQuantity;
}
