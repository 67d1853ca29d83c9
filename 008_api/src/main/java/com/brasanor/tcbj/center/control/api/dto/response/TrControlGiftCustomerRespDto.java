/*
 * Describes one customer linked to a rule, as sent out by the control API. It holds a record id,
 * the customer code and id, and display fields for type, region and name, all nullable with plain
 * getters and setters on BaseRespDto. It matches the blacklist DTO field for field, except that it
 * carries no ruleId, so nothing in the object itself says which rule it belongs to.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TrControlGiftCustomerRespDto", description = "规则关联客户表Eo对象")
public class TrControlGiftCustomerRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;
    @ApiModelProperty(name = "customerCode", value = "")
    private String customerCode;
    /**
     * Held as text rather than a Long like id, so compare it with equals and do not mix it with
     * the numeric ids.
     */
    @ApiModelProperty(name = "customerId", value = "客户Id")
    private String customerId;
    @ApiModelProperty(name = "customerTypeName", value = "客户类型")
    private String customerTypeName;
    @ApiModelProperty(name = "regionNames", value = "客户区域")
    private String regionNames;
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public void setCustomerTypeName(String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }

    public String getRegionNames() {
        return regionNames;
    }

    public void setRegionNames(String regionNames) {
        this.regionNames = regionNames;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

}
