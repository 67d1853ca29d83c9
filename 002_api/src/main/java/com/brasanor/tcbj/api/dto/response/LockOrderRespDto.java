/*
 * Lock row for one warehouse, item and batch: expiry data, item type, inventory days, currently
 * locked quantity, remark and a number kept as a String.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "LockOrderRespDto")
public class LockOrderRespDto implements Serializable {

    private String warehouseCode;

    private String longCode;

    private String batch;

    /**
     * isNearOverdue is an Integer, so Lombok names its accessors getIsNearOverdue and
     * setIsNearOverdue.
     */
    private Integer isNearOverdue;

    private Date expireTime;

    private String cargoCode;

    private Long itemType;

    private Integer inventoryDay;

    private BigDecimal currentLockQuantity;

    private String remark;

    private String number;
}
