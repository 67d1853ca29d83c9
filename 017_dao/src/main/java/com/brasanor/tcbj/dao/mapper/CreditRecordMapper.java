/*
 * Credit record data access, with the operations inherited from BaseMapper and one statistics
 * query over a list of customer ids.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.response.CreditStatementStatisticsRespDto;
import com.brasanor.tcbj.dao.eo.CreditRecordEo;

import java.util.List;

public interface CreditRecordMapper extends BaseMapper<CreditRecordEo> {

    List<CreditStatementStatisticsRespDto> creditStatementStatistics(List<Long> customerIdList);

}
