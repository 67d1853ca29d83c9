/*
 * Carries the filters for exporting the customers authorized for one product within one
 * organization, plus PageInfo paging state, with Lombok-generated accessors.
 */
package com.brasanor.tcbj.module.export.biz.dto.request;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import javax.validation.constraints.NotNull;

/**
 * Equality ignores the inherited PageInfo fields because callSuper is false.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class ItemAuthCustomerExportReqDto extends PageInfo<ItemAuthCustomerExportReqDto> {

    @ApiModelProperty(name = "customerName" , value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "customerCode" , value = "客户编号")
    private String customerCode;

    @NotNull(message = "商品Id不能为空")
    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    @ApiModelProperty(name = "subType", value = "商品类型")
    private Integer subType;

    @ApiModelProperty(name = "brandId", value = "品牌Id")
    private Long brandId;

    /**
     * organizationId is the second required filter. It has the same validation caveat as itemId.
     */
    @NotNull(message = "组织id不能为空")
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

}
