/*
 * Serializable bean linking a row id to a customer.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "TbPersonPartnerRelRespDto")
public class TbPersonPartnerRelRespDto implements Serializable {

    private Long id;

    private String rowId;

    /**
     * customerId is a String here, whereas StoreSalesmanRelationRespDto holds it as a Long.
     */
    private String customerId;
}
