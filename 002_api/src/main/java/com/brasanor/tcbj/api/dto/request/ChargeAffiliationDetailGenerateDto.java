/*
 * Request body naming the result documents to generate allocation details for, as one document
 * number or a list, with Lombok @Data supplying accessors.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class ChargeAffiliationDetailGenerateDto {

    @ApiModelProperty(name = "documentNo", value = "结果单号")
    private String documentNo;

    @ApiModelProperty(name = "documentNos", value = "结果单号集合")
    private List<String> documentNos;

}
