/*
 * Looks up orders and their status for a list of order numbers.
 */
package com.brasanor.tcbj.biz.service.query;

import com.brasanor.tcbj.api.dto.response.OrderAndStatusRespDto;

import java.util.List;

public interface IOrderReportService {

    List<OrderAndStatusRespDto> queryByOrderNos( List<String> orders);

}
