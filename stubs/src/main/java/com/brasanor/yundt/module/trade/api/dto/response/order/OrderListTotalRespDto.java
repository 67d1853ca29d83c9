package com.brasanor.yundt.module.trade.api.dto.response.order;

import com.github.pagehelper.PageInfo;
import lombok.Data;

/** Stand-in for a DTO of the platform trade module's API (outside code). */
@Data
public class OrderListTotalRespDto {
    private PageInfo<OrderListRespDto> pageInfo;
}
