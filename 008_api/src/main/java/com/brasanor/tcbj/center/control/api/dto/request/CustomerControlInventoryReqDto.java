/*
 * Query input for a customer's safety-stock controls. It has exactly the same four fields and
 * accessors as CustomerControlBaseReqDto but no shared supertype, so neither class can be passed
 * where the other is expected, and a change to one must be copied to the other by hand.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CustomerControlInventoryReqDto", description = "客户安全库存管控查询对象")
public class CustomerControlInventoryReqDto {

    @ApiModelProperty(value = "客户id", name = "customerId")
    private Long customerId;

    @ApiModelProperty(value = "客户所属区域（包括所属区域上级）", name = "customerAreaCodeList")
    private List<String> customerAreaCodeList;

    /**
     * The lists are kept by reference; null and an empty list stay distinct, and duplicate ids are
     * kept as given.
     */
    @ApiModelProperty(value = "商品id", name = "itemIdList")
    private List<Long> itemIdList;

    @ApiModelProperty(value = "组织id", name = "orgId")
    private Long orgId;


    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public List<String> getCustomerAreaCodeList() {
        return customerAreaCodeList;
    }

    public void setCustomerAreaCodeList(List<String> customerAreaCodeList) {
        this.customerAreaCodeList = customerAreaCodeList;
    }

    public List<Long> getItemIdList() {
        return itemIdList;
    }

    public void setItemIdList(List<Long> itemIdList) {
        this.itemIdList = itemIdList;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
