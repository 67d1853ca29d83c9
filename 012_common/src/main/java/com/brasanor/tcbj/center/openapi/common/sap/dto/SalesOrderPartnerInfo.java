/*
 * Describes one partner of a sales order, a customer number paired with a partner-function code,
 * as a mutable bean whose two String fields fastjson and Jackson both map to and from the same
 * JSON keys, with Swagger supplying API docs. Equality, hashing and the text form each use both
 * fields through the getters.
 */
package com.brasanor.tcbj.center.openapi.common.sap.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "合作伙伴信息")
public class SalesOrderPartnerInfo {

    /**
     * 合作伙伴客户编号：非必填
     * 对应可合作伙伴功能的客户ID
     */
    @JSONField(name = "Customer")
    @JsonProperty(value = "Customer")
    @ApiModelProperty(value = "合作伙伴客户编号：非必填。对应可合作伙伴功能的客户ID", example = "300020")
    private String customer;

    /**
     * 合作伙伴功能：非必填
     * 合作伙伴角色类型，SH=送货方；PY=付款方；SP=开票方
     */
    @JSONField(name = "PartnerFunction")
    @JsonProperty(value = "PartnerFunction")
    @ApiModelProperty(value = "合作伙伴功能：非必填。合作伙伴角色类型，SH=送货方；PY=付款方；SP=开票方", example = "SP")
    private String partnerFunction;

    public String getCustomer() {
        return customer;
    }

    public String getPartnerFunction() {
        return partnerFunction;
    }

    @JsonProperty(value = "Customer")
    public void setCustomer(String customer) {
        this.customer = customer;
    }

    /**
     * Any string is stored as given; nothing limits it to the role codes named in the field's
     * comment.
     */
    @JsonProperty(value = "PartnerFunction")
    public void setPartnerFunction(String partnerFunction) {
        this.partnerFunction = partnerFunction;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SalesOrderPartnerInfo)) return false;
        final SalesOrderPartnerInfo other = (SalesOrderPartnerInfo) o;
        // canEqual on the other object keeps equality symmetric if a subclass narrows what it will
        // equal.
        if (!other.canEqual(this)) return false;
        final Object this$customer = this.getCustomer();
        final Object other$customer = other.getCustomer();
        if (this$customer == null ? other$customer != null : !this$customer.equals(other$customer)) return false;
        final Object this$partnerFunction = this.getPartnerFunction();
        final Object other$partnerFunction = other.getPartnerFunction();
        if (this$partnerFunction == null ? other$partnerFunction != null : !this$partnerFunction.equals(other$partnerFunction))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SalesOrderPartnerInfo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $customer = this.getCustomer();
        result = result * PRIME + ($customer == null ? 43 : $customer.hashCode());
        final Object $partnerFunction = this.getPartnerFunction();
        result = result * PRIME + ($partnerFunction == null ? 43 : $partnerFunction.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields appear as the text "null".
        return "SalesOrderPartnerInfo(customer=" + this.getCustomer() + ", partnerFunction=" + this.getPartnerFunction() + ")";
    }
}
