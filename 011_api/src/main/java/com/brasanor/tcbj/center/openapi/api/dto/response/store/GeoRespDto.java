/*
 * Administrative region at three levels, province, city and district, each given as a code and a
 * name.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.store;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "GeoRespDto", description = "赢销通行政区域")
public class GeoRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Codes and names are separate strings; nothing here checks that a name matches its code or
     * that the city lies in the province.
     */
    @ApiModelProperty(name = "provinceCode", value = "省编码")
    private String provinceCode;

    @ApiModelProperty(name = "provinceName", value = "省名称")
    private String provinceName;

    @ApiModelProperty(name = "cityCode", value = "市编码")
    private String cityCode;

    @ApiModelProperty(name = "cityName", value = "市名称")
    private String cityName;

    @ApiModelProperty(name = "districtCode", value = "区县编码")
    private String districtCode;

    @ApiModelProperty(name = "districtName", value = "区县名称")
    private String districtName;

}
