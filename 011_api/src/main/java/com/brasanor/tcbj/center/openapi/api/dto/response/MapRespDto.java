/*
 * Address-parsing result holding a list of Geocode entries; it is Serializable, and Lombok
 * generates the accessors.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "MapRespDto", description = "地址解析结果")
public class MapRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until a list is set.
     */
    @ApiModelProperty(name = "geocodes", value = "地理编码列表")
    private List<Geocode> geocodes;

}
