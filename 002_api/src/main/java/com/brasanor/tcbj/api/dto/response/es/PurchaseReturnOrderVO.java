package com.brasanor.tcbj.api.dto.response.es;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A purchase return row of the report: an out planned order (OutPlannedOrderVO) as the page gives it.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "PurchaseReturnOrderVO")
public class PurchaseReturnOrderVO extends OutPlannedOrderVO {
}
