/*
 * Result order row with type, document, relevance, business and status fields, warehouse, item,
 * batch, quantity and creation time. Lombok @Data generates accessors and equality.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "InspectionResultOrderRespDto")
public class InspectionResultOrderRespDto implements Serializable {

    /**
     * orderTypeName and orderType are separate strings, and nothing here keeps the name in step
     * with the code.
     */
    private String orderTypeName;

    private String orderType;

    private String documentNo;

    private String relevanceNo;

    private String businessType;

    private String orderStatus;

    private String warehouseCode;

    private String warehouseName;

    private String longCode;

    private String cargoName;

    private String batch;

    private BigDecimal quantity;

    private Date createTime;
}
