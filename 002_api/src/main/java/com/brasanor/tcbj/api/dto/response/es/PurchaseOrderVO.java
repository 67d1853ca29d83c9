package com.brasanor.tcbj.api.dto.response.es;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A purchase order row of the report: an in planned order (InPlannedOrderVO) as the page gives it.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "PurchaseOrderVO")
public class PurchaseOrderVO extends InPlannedOrderVO {
}
