/*
 * Serializable bean pairing a cargo code, name and long code with an order status and its display
 * name, both stored as strings.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "ShInventoryPreemptionRespDto")
public class ShInventoryPreemptionRespDto implements Serializable {

    private String cargoCode;

    private String cargoName;

    private String longCode;

    private String orderStatus;

    private String orderStatusName;
}
