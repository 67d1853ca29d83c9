/*
 * Response payload of queryByCspNos.
 */
package com.brasanor.tcbj.center.openapi.api.biz.ocs.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel("OCS托运单查询响应")
public class OcsConsignmentQueryRespDto {
    /**
     * Each entry carries its own cspNo, which ties it back to a requested number.
     */
    @ApiModelProperty("托运单列表")
    private List<OcsConsignmentDto> consignments;
}
