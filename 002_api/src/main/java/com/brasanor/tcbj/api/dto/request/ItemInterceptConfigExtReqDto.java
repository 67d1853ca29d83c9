/*
 * Holds dealer and seller data for an item intercept configuration, along with its intercept type,
 * status and merchant id. It extends BaseRespDto, so it also carries any fields that class
 * declares, and Lombok generates getters and setters for the fields declared here.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "ItemInterceptConfigExtReqDto", description = "Eo对象")
public class ItemInterceptConfigExtReqDto extends BaseRespDto {

    @ApiModelProperty(name = "code", value = "经销商编码")
    private String code;

    @ApiModelProperty(name = "name", value = "经销商名称")
    private String name;

    @ApiModelProperty(name = "sellerCode", value = "商家编码")
    private String sellerCode;

    @ApiModelProperty(name = "sellerName", value = "商家名称")
    private String sellerName;

    @ApiModelProperty(name = "companyName", value = "公司名称")
    private String companyName;

    /**
     * This is an Integer code: 1 means product and 2 means brand, as the annotation states, and
     * this class does not check the range.
     */
    @ApiModelProperty(name = "interceptType", value = "拦截类型；1：产品；2：品牌")
    private Integer interceptType;

    /**
     * 0 marks the config as invalid and 1 as enabled, and because the field is a boxed Integer it
     * can also be null.
     */
    @ApiModelProperty(name = "status", value = "0：失效 1:启用")
    private Integer status;

    @ApiModelProperty(name = "merchantId", value = "业务线渠道")
    private Long merchantId;


}
