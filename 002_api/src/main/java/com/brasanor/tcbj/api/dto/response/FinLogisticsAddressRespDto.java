/*
 * Response DTO for one address-library record linked to a logistics bill. It carries the bill id
 * (single and as a string of ids), a merge marker, province, city and area names with their codes,
 * the detailed and main address, and a list of matched depot addresses. It extends BaseRespDto,
 * and Lombok @Data generates its accessors.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
* 
* @description 地址库表
*/
@ApiModel(value = "FinLogisticsAddressRespDto", description = "地址库Eo对象")
@Data
public class FinLogisticsAddressRespDto extends BaseRespDto {

    @ApiModelProperty(name = "logisticsDetailId", value = "账单ID")
    private Long logisticsDetailId;

    /**
     * This is the plural of logisticsDetailId but is held as one String rather than a list.
     */
    @ApiModelProperty(name = "logisticsDetailIds", value = "账单IDs")
    private String logisticsDetailIds;

    @ApiModelProperty(name = "mergeNo", value = "合单标识")
    private String mergeNo;

    @ApiModelProperty(name = "province", value = "省份")
    private String province;

    @ApiModelProperty(name = "provinceCode", value = "省份CODE")
    private String provinceCode;

    @ApiModelProperty(name = "city", value = "市")
    private String city;

    @ApiModelProperty(name = "cityCode", value = "市CODE")
    private String cityCode;

    @ApiModelProperty(name = "area", value = "区")
    private String area;

    @ApiModelProperty(name = "areaCode", value = "区CODE")
    private String areaCode;

    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;

    /**
     * dist has no Swagger annotation, so it gets no description in the generated API docs.
     */
    private BigDecimal dist;

    @ApiModelProperty(name = "mainAddress", value = "主地址")
    private String mainAddress;

    /**
     * The list starts as null, not empty, until a caller sets it.
     */
    private List<AddressDepotRespDto> matchAddressList;

}
