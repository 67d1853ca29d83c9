/*
 * Pairs an order status string with a Long count; the wrapper allows null, which stays distinct
 * from a count of zero.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "InPlannedOrderStatusCountRespDto")
public class InPlannedOrderStatusCountRespDto implements Serializable {

    private String orderStatus;

    private Long count;
}
