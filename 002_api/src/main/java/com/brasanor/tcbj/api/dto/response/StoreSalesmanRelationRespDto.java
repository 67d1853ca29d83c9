/*
 * Serializable bean linking a row id string to a Long customer id with an Integer status; Lombok
 * generates its accessors and equality.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "StoreSalesmanRelationRespDto")
public class StoreSalesmanRelationRespDto implements Serializable {

    private Long id;

    private String rowId;

    private Long customerId;

    private Integer status;
}
