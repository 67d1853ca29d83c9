/*
 * Holds four filter values for an order status count request: a shop id, an ordering user id, and
 * a start and end time. These are the paged query's filters without status, order number or
 * paging, and are kept in private fields with hand-written getters and setters.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 一件代发订单状态统计查询参数DTO
 */
@ApiModel(value = "DropshipOrderStatusCountReqDto", description = "一件代发订单状态统计查询参数")
public class DropshipOrderStatusCountReqDto {
    
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;
    
    @ApiModelProperty(name = "placeUserId", value = "下单用户ID")
    private String placeUserId;
    
    /**
     * The start and end times are separate Date fields with no check that start comes before end,
     * and either one may be null.
     */
    @ApiModelProperty(name = "placeTimeStart", value = "下单开始时间")
    private Date placeTimeStart;
    
    @ApiModelProperty(name = "placeTimeEnd", value = "下单结束时间")
    private Date placeTimeEnd;
    
    // Getters and Setters
    public String getShopId() {
        return shopId;
    }
    
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
    
    public String getPlaceUserId() {
        return placeUserId;
    }
    
    public void setPlaceUserId(String placeUserId) {
        this.placeUserId = placeUserId;
    }
    
    public Date getPlaceTimeStart() {
        return placeTimeStart;
    }
    
    /**
     * The Date argument is stored as given, so a later change to the caller's object also changes
     * this request.
     */
    public void setPlaceTimeStart(Date placeTimeStart) {
        this.placeTimeStart = placeTimeStart;
    }
    
    public Date getPlaceTimeEnd() {
        return placeTimeEnd;
    }
    
    public void setPlaceTimeEnd(Date placeTimeEnd) {
        this.placeTimeEnd = placeTimeEnd;
    }
}
