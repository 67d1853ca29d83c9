/*
 * Contract for consignment orders: add, change, remove, read by id, two paged queries and a
 * delivery lookup by business numbers.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.ConsignmentOrderReqDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderReportReDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderReportRespDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderRespDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderDeliveryInfoRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;

/**
 * <p>
 * Service of ConsignmentOrder (see ConsignmentOrderServiceImpl).
 * </p>
 */
public interface IConsignmentOrderService {

    Long addConsignmentOrder(ConsignmentOrderReqDto addReqDto);

    void modifyConsignmentOrder(ConsignmentOrderReqDto modifyReqDto);

    void removeConsignmentOrder(String ids, Long instanceId);

    ConsignmentOrderRespDto queryById(Long id);

    /**
     * Takes a String filter plus pageNum and pageSize, whereas queryWaybillListPage takes all its
     * paging and filter values in one DTO.
     */
    PageInfo<ConsignmentOrderRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    PageInfo<ConsignmentOrderReportRespDto> queryWaybillListPage(ConsignmentOrderReportReDto dto);

    /**
     * Answers delivery info for a whole list of business numbers in one call.
     */
    List<ConsignmentOrderDeliveryInfoRespDto> queryDeliveryInfoByBusinessNoList(List<String> businessNoList);
}
