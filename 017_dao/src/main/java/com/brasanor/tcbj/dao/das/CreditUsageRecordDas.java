/*
 * Credit usage data access that adds one used-and-frozen statistics query over CreditUsageRecordEo
 * data.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.CreditRecordDetailReqDto;
import com.brasanor.tcbj.api.dto.response.CreditRecordDetailRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.CreditUsageRecordEo;
import com.brasanor.tcbj.dao.mapper.CreditUsageRecordMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * CreditUsageRecord DAS
 *
 */
@Service
public class CreditUsageRecordDas extends AbstractBaseDas<CreditUsageRecordEo, String> {

    @Resource
    private CreditUsageRecordMapper creditUsageRecordMapper;

    /**
     * 授信报表-已使用，冻结统计
     * @return
     */
    public List<CreditRecordDetailRespDto> creditRecordDetailStatistics(CreditRecordDetailReqDto creditRecordDetailReqDto){
        // The mapper method is named creditUsageRecordStatistics, which differs from this method's
        // name, so search for that name when following the SQL. The result is unpaged.
        return creditUsageRecordMapper.creditUsageRecordStatistics(creditRecordDetailReqDto);
    }
}
