/*
 * Serializable request for an in-transit logistics query that carries only a list of consignment
 * numbers; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "LogisticOutResultInfoReqDto",description = "物流在途查询dto")
public class LogisticOutResultInfoReqDto implements Serializable {

    @ApiModelProperty(name = "consignmentNoList", value = "物流单号集合")
    private List<String> consignmentNoList;
}
