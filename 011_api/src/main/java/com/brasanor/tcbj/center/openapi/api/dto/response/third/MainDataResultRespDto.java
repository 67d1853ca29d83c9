/*
 * Collects the per-record master-data check results in one list; defaultResult() builds an
 * instance whose list is empty rather than null.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.third;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "MainDataResultRespDto", description = "主数据分发校验结果")
public class MainDataResultRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "result", value = "各条数据的处理结果")
    private List<DataDistributeResponse> result;

    /**
     * A result with an empty list, for a request that carries no data to check.
     */
    public static MainDataResultRespDto defaultResult() {
        MainDataResultRespDto dto = new MainDataResultRespDto();
        // A new ArrayList on each call, so results added to one default instance never show up in
        // another, and callers need no null check on result.
        dto.setResult(new ArrayList<>());
        return dto;
    }
}
