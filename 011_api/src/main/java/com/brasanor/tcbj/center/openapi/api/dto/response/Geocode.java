/*
 * One geocoding result: a combined location string plus separate longitude and latitude strings,
 * all kept as unparsed text.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "Geocode", description = "地理编码")
public class Geocode implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "location", value = "经纬度")
    private String location;

    /**
     * Nothing here keeps location in step with log and lat; each is set on its own.
     */
    @ApiModelProperty(name = "log", value = "经度")
    private String log;

    @ApiModelProperty(name = "lat", value = "纬度")
    private String lat;

}
