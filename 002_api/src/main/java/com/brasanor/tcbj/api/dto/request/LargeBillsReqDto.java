/*
 * Carries the paged filters for a large-bill query: organization id, customer name and a month
 * range, on top of the tcbj entity BasePageDto. The accessors are written by hand rather than by
 * Lombok, so no equals, hashCode or toString is generated.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("大账单查询入参对象")
public class LargeBillsReqDto extends BasePageDto {

    @ApiModelProperty("组织id")
    private Long orgInfoId;

    @ApiModelProperty("客户名称")
    private String customerName;

    /**
     * Months are plain Strings, and the setters store them without parsing them or checking that
     * startMonth comes before endMonth.
     */
    @ApiModelProperty("开始月份")
    private String startMonth;

    @ApiModelProperty("结束月份")
    private String endMonth;

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }

    public String getEndMonth() {
        return endMonth;
    }

    public void setEndMonth(String endMonth) {
        this.endMonth = endMonth;
    }
}
