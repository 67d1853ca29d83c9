/*
 * Extends the item-control area row with the customer's code and name and a shared purchase-limit
 * flag, so one response row can describe an area and a customer in it. It adds only getters and
 * setters.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="ControlItemAreaExtRespDto", description="单品管控客户区域关系表Eo对象Ext")
public class ControlItemAreaExtRespDto extends ControlItemAreaRespDto {



    @ApiModelProperty(name = "customerCode", value = "")
    private String customerCode;
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
    /**
     * The annotation calls this whether customers in the default area share the purchase limit;
     * here it is kept as a String.
     */
    @ApiModelProperty(name = "sharePurchaseRestriction", value = "默认区域内客户共享限购量")
    private String sharePurchaseRestriction;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getSharePurchaseRestriction() {
        return sharePurchaseRestriction;
    }

    public void setSharePurchaseRestriction(String sharePurchaseRestriction) {
        this.sharePurchaseRestriction = sharePurchaseRestriction;
    }
}
