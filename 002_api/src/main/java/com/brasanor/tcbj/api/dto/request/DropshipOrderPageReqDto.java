/*
 * Holds the filters and paging inputs for a paged order query and derives a row offset from them;
 * Lombok's @Data generates the field accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * 一件代发订单分页查询参数DTO
 */
@ApiModel(value = "DropshipOrderPageReqDto", description = "一件代发订单分页查询参数")
@Data
public class DropshipOrderPageReqDto {
    
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;
    
    @ApiModelProperty(name = "placeUserId", value = "下单用户ID")
    private String placeUserId;
    
    @ApiModelProperty(name = "placeTimeStart", value = "下单开始时间")
    private Date placeTimeStart;
    
    @ApiModelProperty(name = "placeTimeEnd", value = "下单结束时间")
    private Date placeTimeEnd;
    
    @ApiModelProperty(name = "orderTradeStatus", value = "订单状态")
    private String orderTradeStatus;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * pageNum and pageSize are stored raw, so their getters can return null or zero; only
     * getOffset applies defaults.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;
    
    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;
    
    /**
     * hidden = true keeps offset out of the API docs, and as a method rather than a field it is
     * left out of equals, hashCode and toString.
     */
    @ApiModelProperty(name = "offset", value = "分页偏移量", hidden = true)
    public Integer getOffset() {
        // A null or non-positive page number falls back to 1 and a bad size to 10, so both unset
        // gives offset 0, and pageNum 3 with pageSize 20 gives (3 - 1) * 20 = 40.
        int safePageNum = (pageNum != null && pageNum > 0) ? pageNum : 1;
        int safePageSize = (pageSize != null && pageSize > 0) ? pageSize : 10;
        return (safePageNum - 1) * safePageSize;
    }
}
