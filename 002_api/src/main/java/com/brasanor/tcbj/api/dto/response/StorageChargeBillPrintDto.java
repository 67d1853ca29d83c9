/*
 * Serializable row for printing a storage charge bill: BigDecimal support, warehouse cost and unit
 * price, a storage time and the charging organization name.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "StorageChargeBillPrintDto")
public class StorageChargeBillPrintDto implements Serializable {

    private BigDecimal support;

    private BigDecimal warehouseCost;

    private Date storageTime;

    private BigDecimal unitPrice;

    private String chargeOrgName;
}
