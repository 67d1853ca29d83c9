/*
 * Counts order items for a list of request rows, grouped either by area code or by customer id;
 * both variants take and return lists.
 */
package com.brasanor.tcbj.biz.service.query;

import com.brasanor.tcbj.api.dto.request.CountOrderItemNumReqDto;
import com.brasanor.tcbj.api.dto.response.CountorderItemNumRespDto;

import java.util.List;

public interface IControlReportQueryService {

    List<CountorderItemNumRespDto> countOrderItemNumByAreaCode(List<CountOrderItemNumReqDto> reqList);

    List<CountorderItemNumRespDto> countOrderItemNumByCustomerId(List<CountOrderItemNumReqDto> reqList);

}
