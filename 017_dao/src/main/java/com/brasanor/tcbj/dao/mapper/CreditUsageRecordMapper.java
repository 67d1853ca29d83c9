/*
 * Credit usage records, with the BaseMapper operations plus one detail query. Its only parameter
 * has no @Param, so the statement reads CreditRecordDetailReqDto's properties directly by name.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.CreditRecordDetailReqDto;
import com.brasanor.tcbj.api.dto.response.CreditRecordDetailRespDto;
import com.brasanor.tcbj.dao.eo.CreditUsageRecordEo;

import java.util.List;

public interface CreditUsageRecordMapper extends BaseMapper<CreditUsageRecordEo> {

    /**
     * 账期费用记录分页
     * @param dto
     * @return
     */
    List<CreditRecordDetailRespDto> creditUsageRecordStatistics(CreditRecordDetailReqDto dto);
}
