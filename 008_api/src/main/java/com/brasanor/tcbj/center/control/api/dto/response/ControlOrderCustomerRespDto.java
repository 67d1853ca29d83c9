/*
 * Carries one customer linked to an order control rule back to API callers. It pairs the rule key
 * with the customer's key, code, name, type name and region names. Every field is a plain
 * reference read and written through its own getter and setter, with no checks or defaults, so any
 * field left unset stays null.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 
 * @description 订单管控指定客户关联表
 */
@ApiModel(value = "ControlOrderPointRespDto", description = "订单管控指定客户关联表Eo对象")
public class ControlOrderCustomerRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * Links this row to its parent control rule by that rule's primary key, so one rule can have
     * many customer rows.
     */
    @ApiModelProperty(name = "ruleId", value = "订单管控表主键ID")
    private Long ruleId;       // 订单管控表主键ID

    @ApiModelProperty(name = "customerId", value = "客户id")
   private Long customerId;    // 客户id

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;  //客户编码

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;  //客户名称

    @ApiModelProperty(name = "customerTypeName", value = "客户客户类型")
    private String customerTypeName; //客户客户类型

    /**
     * Holds region names in one String, not a list, so a caller with several regions must combine
     * them into one value before setting it.
     */
    @ApiModelProperty(name = "regionNames", value = "客户名称")
    private String regionNames;        // 客户区域

    /*******************************Setter And Getter *******************************************/
    public void setId( Long id) {
        this.id = id;
    }

    public Long getId(){
        return this.id;
    }

    public void setRuleId( Long ruleId){
        this.ruleId=ruleId;
    }

    public Long getRuleId(){
        return this.ruleId;
    }

    public void setCustomerId( Long customerId){
        this.customerId=customerId;
    }

    public Long getCustomerId(){
        return this.customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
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

    /**
     * Stores the argument as given; the parameter is named differently from the field, but this is
     * still a plain assignment.
     */
    public void setRegionNames(String regions) {
        this.regionNames = regions;
    }


    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }
}
