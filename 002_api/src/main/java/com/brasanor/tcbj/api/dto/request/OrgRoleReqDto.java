/*
 * Carries the filter criteria for a paged query over organization roles: callers fill in any
 * subset of the fields and pass the object on, and the paging parameters come from the PageHelper
 * PageInfo superclass. The class holds no logic of its own. Each accessor reads or writes one
 * field as is, with no trimming, defaulting or validation.
 */
package com.brasanor.tcbj.api.dto.request;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The Swagger annotations only shape the generated API documentation and change nothing about how
 * the object behaves at runtime.
 */
@ApiModel("组织角色请求对象")
public class OrgRoleReqDto extends PageInfo {

    /**
     * 系统应用ID
     */
    @ApiModelProperty(name = "instanceId", value = "系统应用ID")
    private Long instanceId;

    /**
     * 组织角色名称
     */
    @ApiModelProperty(name = "name", value = "组织角色名称")
    private String name;

    /**
     * 组织角色状态 1: 可用, 其他:不可用
     */
    @ApiModelProperty(name = "status", value = "组织角色状态 1: 可用, 其他:不可用")
    private Integer status;

    /**
     * 组织名称
     */
    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;

    /**
     * 组织代码
     */
    @ApiModelProperty(name = "orgCode", value = "组织代码")
    private String orgCode;

    /**
     * 商家名称
     */
    @ApiModelProperty(name = "sellerName", value = "商家名称")
    private String sellerName;

    /**
     * 上级商家名称
     */
    @ApiModelProperty(name = "parentSellerName", value = "上级商家名称")
    private String parentSellerName;

    /**
     * 客户编号
     */
    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Returns the boxed value, so null means the status filter was left unset, which is distinct
     * from every code including 1; unboxing it into an int without a null check would throw.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getOrgName() {return orgName;}

    public void setOrgName(String orgName) {this.orgName = orgName;}

    public String getOrgCode() {return orgCode;}

    public void setOrgCode(String orgCode) {this.orgCode = orgCode;}

    public String getSellerName() {return sellerName;}

    public void setSellerName(String sellerName) {this.sellerName = sellerName;}

    public String getParentSellerName() {return parentSellerName;}

    public void setParentSellerName(String parentSellerName) {this.parentSellerName = parentSellerName;}

    public String getCustomerCode() {return customerCode;}

    public void setCustomerCode(String customerCode) {this.customerCode = customerCode;}

}
