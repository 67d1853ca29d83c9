/*
 * Credit report queries over repayment plans, all taking the same statistics request DTO and
 * delegated unpaged to CreditRepayPlanMapper. They return statistics rows, final overdue dates and
 * the credit statement list.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.CreditStatementStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.CreditStatementStatisticsRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.CreditRepayPlanEo;
import com.brasanor.tcbj.dao.mapper.CreditRepayPlanMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * CreditRepayPlan DAS
 *
 */
@Service
public class CreditRepayPlanDas extends AbstractBaseDas<CreditRepayPlanEo, String> {

    @Resource
    private CreditRepayPlanMapper creditRepayPlanMapper;

    /**
     * 授信报表-授信III统计
     * @return
     */
    public List<CreditStatementStatisticsRespDto> creditStatementStatistics(CreditStatementStatisticsReqDto creditStatementStatisticsReqDto){
        return creditRepayPlanMapper.creditStatementStatistics(creditStatementStatisticsReqDto);
    }

    /**
     * 授信报表-查询最终逾期日
     * @return
     */
    public List<Long> findFinalOverdueDate(CreditStatementStatisticsReqDto creditStatementStatisticsReqDto){
        // Overdue dates come back as Long values, not date objects; their unit is set by the
        // mapper's SQL.
        return creditRepayPlanMapper.findFinalOverdueDate(creditStatementStatisticsReqDto);
    }

    /**
     * 获取授信数据 - 授信报表
     * @param creditStatementStatisticsReqDto
     * @return
     */
    public List<CreditStatementStatisticsRespDto> getCreditStatementList(CreditStatementStatisticsReqDto creditStatementStatisticsReqDto){
        // Returns the same row type as creditStatementStatistics, but from a separate mapper
        // query.
        return creditRepayPlanMapper.getCreditStatementList(creditStatementStatisticsReqDto);
    }
}
