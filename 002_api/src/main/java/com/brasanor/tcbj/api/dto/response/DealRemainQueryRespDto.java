/*
 * Holds the header of a deal remaining-quantity query result: an id, the charge month, and the
 * start and end of the deal period, each exposed through hand-written getters and setters with no
 * checks.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "DealRemainQueryRespDto", description = "交易余量查询Eo对象")
public class DealRemainQueryRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * The charge month is a full Date, so any day and time it carries are kept as set, and this
     * type does not truncate it to a month.
     */
    @ApiModelProperty(name = "chargeMonth", value = "记账月份")
    private Date chargeMonth;

    @ApiModelProperty(name = "dealStartDate", value = "交易周期开始时间")
    private Date dealStartDate;

    @ApiModelProperty(name = "dealEndDate", value = "交易周期结束时间")
    private Date dealEndDate;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setChargeMonth(Date chargeMonth) {
        this.chargeMonth = chargeMonth;
    }

    public Date getChargeMonth() {
        return chargeMonth;
    }

    public void setDealStartDate(Date dealStartDate) {
        this.dealStartDate = dealStartDate;
    }

    public Date getDealStartDate() {
        return dealStartDate;
    }

    public void setDealEndDate(Date dealEndDate) {
        this.dealEndDate = dealEndDate;
    }

    public Date getDealEndDate() {
        return dealEndDate;
    }
}
