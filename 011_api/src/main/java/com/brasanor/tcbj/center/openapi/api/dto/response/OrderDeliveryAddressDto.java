/*
 * Describes where an internal sales order ships to: province, city and county each as a name plus
 * a code, a free-text detail address, and the receiving customer's code and name. Lombok @Data
 * supplies getters, setters, equals, hashCode and toString over all fields.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 内部销售单发货地址dto
 * </p>
 *
 */
@Data
@ApiModel("内部销售单发货地址dto")
public class OrderDeliveryAddressDto  {

    @JsonProperty("province")
    @ApiModelProperty(name = "province",value = "省份名称")
    private String province;

    @JsonProperty("provinceCode")
    @ApiModelProperty(name = "provinceCode",value = "省份编码")
    private String provinceCode;

    @JsonProperty("city")
    @ApiModelProperty(name = "city",value = "城市名称")
    private String city;

    @JsonProperty("cityCode")
    @ApiModelProperty(name = "cityCode",value = "城市编码")
    private String cityCode;

    @JsonProperty("county")
    @ApiModelProperty(name = "county",value = "区县名称")
    private String county;

    @JsonProperty("countyCode")
    @ApiModelProperty(name = "countyCode",value = "区县编码")
    private String countyCode;

    @JsonProperty("detailAddress")
    @ApiModelProperty(name = "detailAddress",value = "详细地址")
    private String detailAddress;

    @JsonProperty("customerCode")
    @ApiModelProperty(name = "customerCode",value = "客户编码")
    private String customerCode;

    @JsonProperty("customerName")
    @ApiModelProperty(name = "customerName",value = "客户名称")
    private String customerName;
}
