/*
 * Serializable report row for one security code on an outbound result order, with warehouse,
 * cargo, batch and done quantity.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

@Data
@ApiModel(value = "SecurityCodeReportRespDto")
public class SecurityCodeReportRespDto implements Serializable {

    /**
     * deliveryTime and statisticalDate are strings, not Date values, unlike most time fields in
     * these beans.
     */
    private String deliveryTime;

    private String businessType;

    private Long id;

    private Long outResultOrderId;

    private String relevanceNo;

    private String documentNo;

    private String outLogicWarehouseCode;

    private String outLogicWarehouseName;

    private String longCode;

    private String cargoName;

    private String batch;

    private String securityCode;

    private String stringCode;

    private BigDecimal doneQuantity;

    private String statisticalDate;
}
