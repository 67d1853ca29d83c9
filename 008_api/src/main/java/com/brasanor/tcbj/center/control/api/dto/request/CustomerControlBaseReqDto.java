/*
 * Query input for looking up the controls that apply to one customer. It holds the customer id,
 * the customer's area codes including parent areas, the item ids to check and the organisation id.
 * Unlike the DTOs that extend RequestDto, this class has no superclass besides Object and only the
 * implicit no-arg constructor.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CustomerControlBaseReqDto", description = "客户管控查询对象")
public class CustomerControlBaseReqDto {

    @ApiModelProperty(value = "客户id", name = "customerId")
    private Long customerId;

    /**
     * According to the annotation, the list must already include the parent areas, because this
     * class does not expand it.
     */
    @ApiModelProperty(value = "客户所属区域（包括所属区域上级）", name = "customerAreaCodeList")
    private List<String> customerAreaCodeList;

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
