/*
 * Shapes the response for a whole safe-stock control rule. Besides what it inherits, it groups the
 * rule's designated areas, designated customers, blacklisted customers and controlled items into
 * four lists. Each setter keeps the list reference it is given and each getter hands back that
 * same list, so changes made on either side are shared. A list that was never set stays null, not
 * empty.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="ControlInventoryRespDto", description="安全库存管控表Eo对象")
public class ControlInventoryRespDto extends BaseRuleRespDto {



    @ApiModelProperty(name = "areaList", value = "关联指定区域信息")
    private List<ControlInventoryAreaRespDto> areaList;
    @ApiModelProperty(name = "customerList", value = "关联指定客户信息")
    private List<ControlInventoryCustomerRespDto> customerList;
    /**
     * Uses the same customer row type as customerList, so only the field a row sits in tells a
     * designated customer apart from a blacklisted one.
     */
    @ApiModelProperty(name = "customerBlackList", value = "关联黑名单客户信息")
    private List<ControlInventoryCustomerRespDto> customerBlackList;
    @ApiModelProperty(name = "itemList", value = "商品id列表")
    private List<ControlInventoryItemRespDto> itemList;

    public List<ControlInventoryAreaRespDto> getAreaList(){
        return areaList;
    }

    public void setAreaList(List<ControlInventoryAreaRespDto> areaList){
        this.areaList = areaList;
    }

    public List<ControlInventoryCustomerRespDto> getCustomerList(){
        return customerList;
    }

    public void setCustomerList(List<ControlInventoryCustomerRespDto> customerList){
        this.customerList = customerList;
    }

    public List<ControlInventoryItemRespDto> getItemList() {
        return itemList;
    }

    public void setItemList(List<ControlInventoryItemRespDto> itemList) {
        this.itemList = itemList;
    }

    public List<ControlInventoryCustomerRespDto> getCustomerBlackList() {
        return customerBlackList;
    }

    public void setCustomerBlackList(List<ControlInventoryCustomerRespDto> customerBlackList) {
        this.customerBlackList = customerBlackList;
    }

}
