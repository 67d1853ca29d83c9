/*
 * Returns a customer's trades in progress as a list, filtered by the request object.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.QueryProgressTradeByCustomerIdReqDto;
import com.brasanor.tcbj.api.dto.response.QueryProgressTradeByCustomerIdRespDto;

import java.util.List;

public interface ITradeInfoService {

    List<QueryProgressTradeByCustomerIdRespDto> queryProgressTradeByCustomerId(
            QueryProgressTradeByCustomerIdReqDto queryProgressTradeByCustomerIdReqDto);

}
