/*
 * Declares the express bill service: a paged bill query, pushing fee-report data into bills, a
 * separate bill data sync, count statistics and a posting-status update. Every method except the
 * status update takes ExpressBillQueryDto, so one filter object can drive the query, the count and
 * both syncs.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.ExpressBillQueryDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressBillRespDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostBillCountDto;
import com.github.pagehelper.PageInfo;

/**
 * The sibling IExpressCostChargingService and IExpressCostDetailService declare updatePlaceStatus
 * with the same request type and Integer result.
 */
public interface IExpressBillService {

    /**
     * 分页查询
     *
     * @param dto
     * @return
     */
    PageInfo<ExpressBillRespDto> queryByPage(ExpressBillQueryDto dto);

    /**
     * 费用报表数据同步至账单
     *
     * @param queryDto
     */
    void updateExpressCostBill(ExpressBillQueryDto queryDto);

    /**
     * 账单数据同步
     * @param queryDto
     */
    void syncExpressCostBillData(ExpressBillQueryDto queryDto);

    /**
     * 统计数量信息
     * @param queryDto
     * @return
     */
    ExpressCostBillCountDto getExpressCostBillCount(ExpressBillQueryDto queryDto);

    /**
     * 更新入账状态
     *
     * @param updatePlaceStatusDto
     * @return
     */
    Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto updatePlaceStatusDto);
}
