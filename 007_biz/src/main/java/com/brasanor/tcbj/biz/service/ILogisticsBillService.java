/*
 * Logistics-bill contract in which one query DTO drives paging, updates, data sync, status counts
 * and the placed-flag check. Place-status updates take their own request type and return an
 * Integer.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.LogisticsBillQueryDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.response.LogisticsBillCountDto;
import com.brasanor.tcbj.api.dto.response.LogisticsBillRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 物流对账单
 *
 */
public interface ILogisticsBillService {
    PageInfo<LogisticsBillRespDto> queryByPage(LogisticsBillQueryDto logisticsReqDto);

    /**
     * Both this update and syncLogisticsBillData below reuse the query DTO as their input and
     * return nothing.
     */
    void updateLogisticsBill(LogisticsBillQueryDto logisticsReqDto);

    void syncLogisticsBillData(LogisticsBillQueryDto logisticsReqDto);

    LogisticsBillCountDto getLogisticsBillCount(LogisticsBillQueryDto logisticsBillStatusCountDto);

    /**
     * 更新挂账状态
     * @param putStatusUpdateReqDto
     * @return
     */
    Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto putStatusUpdateReqDto);

    /**
     * 判断列表中的OA流程状态，存在vm-review流程中，则返回true
     * @param queryDto
     * @return
     */
    Boolean hasPlacedFlag(LogisticsBillQueryDto queryDto);
}
