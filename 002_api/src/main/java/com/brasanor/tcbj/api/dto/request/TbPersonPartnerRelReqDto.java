/*
 * Request bean holding one numeric id, a single row id, a list of row ids and two string keys, all
 * nullable. Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "TbPersonPartnerRelReqDto")
public class TbPersonPartnerRelReqDto implements Serializable {

    private Long id;

    private List<String> rowIds;

    private String customerId;

    private String rowId;

    private String masterOuId;
}
