/*
 * Serializable entry of an inventory operation log: warehouse and item identity, batch, source
 * document, an in/out flag and the inventory before, during and after the change.
 */
package com.brasanor.tcbj.api.dto.response.es;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "EsInventoryOperateLogVO")
public class EsInventoryOperateLogVO implements Serializable {

    private Long id;

    private Long warehouseId;

    private String warehouseCode;

    private String warehouseName;

    private String warehouseClassify;

    private String warehouseType;

    private String itemLongCode;

    private String itemName;

    private String batch;

    private String batchType;

    private String sourceType;

    private String sourceNo;

    private String externalOrderNo;

    /**
     * beforeInventory, changeInventory and afterInventory are stored as given; no arithmetic links
     * them here.
     */
    private BigDecimal beforeInventory;

    private BigDecimal changeInventory;

    private BigDecimal afterInventory;

    private String changeType;

    private String inOutFlag;

    private String remark;

    private Date changeTime;

    private String businessType;

    private Date createTime;
}
