/*
 * Credit-record data access that adds one credit statistics query by customer ids through
 * CreditRecordMapper.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.response.CreditStatementStatisticsRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.CreditRecordEo;
import com.brasanor.tcbj.dao.mapper.CreditRecordMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * CreditRecord DAS
 *
 */
@Service
public class CreditRecordDas extends AbstractBaseDas<CreditRecordEo, String> {

    @Resource
    private CreditRecordMapper creditRecordMapper;

    /**
     * 授信报表-授信统计
     * @return
     */
    public List<CreditStatementStatisticsRespDto> creditStatementStatistics(List<Long> customerIds){
        // All customer ids go to the mapper in one query and the result is unpaged; the empty-list
        // case is left to the mapper's SQL.
        return creditRecordMapper.creditStatementStatistics(customerIds);
    }
}
