/*
 * Declares one lookup that returns, as an unpaged list, the order rows matching the cargo given in
 * the request DTO.
 */
package com.brasanor.tcbj.biz.service.query;

import com.brasanor.tcbj.api.dto.request.OrderOccupyItemReqDto;
import com.brasanor.tcbj.api.dto.response.OrderOccupyItemRespDto;

import java.util.List;

public interface IOrderItemReportService {

    /**
     * 根据货品查询相关的订单信息
     *
     * @param reqDto
     * @return
     */
    List<OrderOccupyItemRespDto> queryOrderInfoByCargoCode(OrderOccupyItemReqDto reqDto);

}
