/*
 * Shapes the response for a whole item-control rule. It holds the control period, the limit
 * method, whether customers in a default area share one limit, the control mode, and the rule's
 * area and customer rows as lists of the two row types. It stores what it is given and validates
 * nothing, so a start date after the end date, or a null list, passes through unchanged.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value="ControlItemRespDto", description="单品管控表Eo对象")
public class ControlItemRespDto extends BaseRuleRespDto {



    /**
     * Start of the control period as a java.util.Date. The getter returns the stored object
     * itself, so a caller that changes it also changes this response.
     */
    @ApiModelProperty(name = "controlStartDate", value = "管控开始时间")
    private Date controlStartDate;
    @ApiModelProperty(name = "controlEndDate", value = "管控结束时间")
    private Date controlEndDate;
    @ApiModelProperty(name = "calculateType", value = "限购方式0-固定限量 1-自动限量")
    private Integer calculateType;
    /**
     * 0 gives each customer a separate limit; 1 lets customers in the default area share one
     * limit.
     */
    @ApiModelProperty(name = "sharePurchaseRestriction", value = "默认区域内客户共享限购量（0-客户单独限制，1-客户共享限制）")
    private Integer sharePurchaseRestriction;
    @ApiModelProperty(name = "controlType", value = "管控方式")
    private Integer controlType;

    /**
     * Area rows for this rule; the list reference is stored and returned without copying.
     */
    @ApiModelProperty(name = "areaList", value = "关联指定区域信息")
    private List<ControlItemAreaRespDto> areaList;
    @ApiModelProperty(name = "customerList", value = "关联指定客户信息")
    private List<ControlItemCustomerRespDto> customerList;

    public Date getControlStartDate(){
        return controlStartDate;
    }

    public void setControlStartDate(Date controlStartDate){
        this.controlStartDate = controlStartDate;
    }

    public Date getControlEndDate(){
        return controlEndDate;
    }

    public void setControlEndDate(Date controlEndDate){
        this.controlEndDate = controlEndDate;
    }

    public Integer getCalculateType() {
        return calculateType;
    }

    public void setCalculateType(Integer calculateType) {
        this.calculateType = calculateType;
    }

    public Integer getSharePurchaseRestriction() {
        return sharePurchaseRestriction;
    }

    public void setSharePurchaseRestriction(Integer sharePurchaseRestriction) {
        this.sharePurchaseRestriction = sharePurchaseRestriction;
    }

    public Integer getControlType() {
        return controlType;
    }

    public void setControlType(Integer controlType) {
        this.controlType = controlType;
    }

    public List<ControlItemAreaRespDto> getAreaList(){
        return areaList;
    }

    public void setAreaList(List<ControlItemAreaRespDto> areaList){
        this.areaList = areaList;
    }

    public List<ControlItemCustomerRespDto> getCustomerList(){
        return customerList;
    }

    public void setCustomerList(List<ControlItemCustomerRespDto> customerList){
        this.customerList = customerList;
    }
}
