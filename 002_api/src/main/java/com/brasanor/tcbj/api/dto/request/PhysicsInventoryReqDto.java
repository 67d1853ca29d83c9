/*
 * Paging request that mirrors a physical inventory row: warehouse, cargo, batch, quantity buckets,
 * expiry data and item identifiers, each optional.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;
import io.swagger.annotations.ApiModel;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "PhysicsInventoryReqDto")
public class PhysicsInventoryReqDto extends BasePageDto {

    private Long warehouseId;

    private String warehouseCode;

    private String warehouseName;

    private String warehouseType;

    private Long cargoId;

    private String cargoCode;

    private String cargoName;

    private String artNo;

    private String batch;

    private String batchType;

    /**
     * The quantity buckets are independent BigDecimals, with no arithmetic link between them
     * enforced here, and their equality is scale-sensitive.
     */
    private BigDecimal balance;

    private BigDecimal preempt;

    private BigDecimal allocate;

    private BigDecimal activityAllocate;

    private BigDecimal intransit;

    private BigDecimal transfer;

    private BigDecimal completed;

    private BigDecimal available;

    private BigDecimal futureIn;

    private String remark;

    private Date expireTime;

    private Date produceTime;

    /**
     * Integer flag, so it may be null and unboxing it throws.
     */
    private Integer expired;

    private String itemLongCode;

    private String itemBarCode;

    private String itemName;
}
