/*
 * Holds one delivery address for a material application. Consignee, phone, province name, city
 * name and detail address must be non-blank, and consignee and phone are capped at 32 characters.
 * Area name and all three codes carry no constraint. getSplitKey joins the identifying fields into
 * one string that serves as a splitting key.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import lombok.Data;

/**
 * 物料申请单收货地址.
 *
 */
@Data
@ApiModel("物料申请单收货地址")
public class MaterialApplyAddress {

    @ApiModelProperty(value = "收货人名称，单收货地址必填", example = "张三")
    @NotBlank(message = "收货人名称不能为空")
    @Size(max = 32, message = "收货人名称长度不能超过32个字符")
    private String consignee;

    @ApiModelProperty(value = "收货人电话，单收货地址必填", example = "13800001111")
    @NotBlank(message = "收货人电话不能为空")
    @Size(max = 32, message = "收货人电话长度不能超过32个字符")
    private String phone;

    @ApiModelProperty(value = "收货地址省名称，单收货地址必填", example = "广东省")
    @NotBlank(message = "省份不能为空")
    private String provinceName;

    @ApiModelProperty(value = "收货地址省编码，单收货地址必填", example = "440000")
    private String provinceCode;

    @ApiModelProperty(value = "收货地址市名称，单收货地址必填", example = "广州市")
    @NotBlank(message = "城市不能为空")
    private String cityName;

    @ApiModelProperty(value = "收货地址市编码，单收货地址必填", example = "440100")
    private String cityCode;

    @ApiModelProperty(value = "收货地址区名称，单收货地址必填", example = "天河区")
    private String areaName;

    @ApiModelProperty(value = "收货地址区编码，单收货地址必填", example = "440106")
    private String areaCode;

    @ApiModelProperty(value = "收货详细地址，单收货地址必填", example = "XX路123号")
    @NotBlank(message = "收货详细地址不能为空")
    private String detailAddress;

    /**
     * 获取用于拆单的地址key
     * 格式为：consignee_phone_provinceCode_cityCode_areaCode_detailAddress
     *
     * @return 地址拼接的key
     */
    public String getSplitKey() {
        // The key uses the province, city and area codes rather than their names, so addresses
        // that differ only in name spelling yield the same key. Java concatenation writes a null
        // field as the text null. For example, consignee A, phone 1, null codes and detail X give
        // A_1_null_null_null_X.
        return consignee + "_" + phone + "_" +
                provinceCode + "_" + cityCode + "_" + areaCode + "_" +
                detailAddress;
    }
}
