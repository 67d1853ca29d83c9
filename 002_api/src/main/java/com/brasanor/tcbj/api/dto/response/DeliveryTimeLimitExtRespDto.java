/*
 * Pairs a warehouse code and name with a document number and two Date points, pushTime and
 * warehouseTime. Lombok getters return the mutable Date instances themselves, not copies.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "DeliveryTimeLimitExtRespDto")
public class DeliveryTimeLimitExtRespDto implements Serializable {

    private String warehouseCode;

    private String warehouseName;

    private String documentNo;

    private Date pushTime;

    private Date warehouseTime;
}
