/*
 * Extends the single-item control request with scoping lists and two search keywords. Areas and
 * customers are given as request DTOs, while the chosen items are bare ids. Every member is a
 * stored value with no checks, and lists are kept by reference.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "BizControlItemReqDto", description = "单品管控业务对象Dto")
public class BizControlItemReqDto extends ControlItemReqDto {
    @ApiModelProperty(name="areaList",value="关联指定区域信息")
    private List<ControlItemAreaReqDto> areaList;

    @ApiModelProperty(name="customerList",value="关联指定客户信息")
    private List<ControlItemCustomerReqDto> customerList;

    /**
     * Unlike the other scope lists, this one holds item ids only, not item DTOs.
     */
    @ApiModelProperty(name="itemList",value="商品id列表")
    private List<Long> itemList;

    /**
     * By their descriptions, the two keywords are redundant list-query inputs that match on id or
     * name. They are separate from itemList and customerList, and either one can be set on its
     * own.
     */
    @ApiModelProperty(name="itemKeyword",value="冗余列表查询商品id以及商品名称")
    private String itemKeyword;

    @ApiModelProperty(name="customerKeyword",value="冗余列表查询客户id以及客户名称")
    private String customerKeyword;

    public List<Long> getItemList() {
        return itemList;
    }

    public void setItemList(List<Long> itemList) {
        this.itemList = itemList;
    }

    public List<ControlItemAreaReqDto> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<ControlItemAreaReqDto> areaList) {
        this.areaList = areaList;
    }

    public List<ControlItemCustomerReqDto> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<ControlItemCustomerReqDto> customerList) {
        this.customerList = customerList;
    }

    public String getItemKeyword() {
        return itemKeyword;
    }

    public void setItemKeyword(String itemKeyword) {
        this.itemKeyword = itemKeyword;
    }

    public String getCustomerKeyword() {
        return customerKeyword;
    }

    public void setCustomerKeyword(String customerKeyword) {
        this.customerKeyword = customerKeyword;
    }
}
