/*
 * Credit repayment plan queries. All three take the same CreditStatementStatisticsReqDto, so one
 * request object can drive the statistics, the overdue-date lookup and the statement list.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.CreditStatementStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.CreditStatementStatisticsRespDto;
import com.brasanor.tcbj.dao.eo.CreditRepayPlanEo;

import java.util.List;

public interface CreditRepayPlanMapper extends BaseMapper<CreditRepayPlanEo> {
    List<CreditStatementStatisticsRespDto> creditStatementStatistics(CreditStatementStatisticsReqDto dto);

    /**
     * Returns plain Long values, one per result row, rather than DTOs.
     */
    List<Long> findFinalOverdueDate(CreditStatementStatisticsReqDto dto);

    List<CreditStatementStatisticsRespDto> getCreditStatementList(CreditStatementStatisticsReqDto dto);
}
