/*
 * Queries logistics in-transit quantities for a list of outbound logistics order numbers, and
 * outbound logistics results for a request DTO. Both calls go straight to LogisticInTransitMapper,
 * and inherited AbstractBaseDas methods cover LogisticInTransitEo.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.LogisticOutResultInfoReqDto;
import com.brasanor.tcbj.api.dto.response.LogisticOutResultInfoRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.LogisticInTransitEo;
import com.brasanor.tcbj.dao.mapper.LogisticInTransitMapper;
import com.brasanor.tcbj.dao.vo.LogisticInTransitVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 物流在途数量服务实现类
 */
@Service
public class LogisticInTransitDas extends AbstractBaseDas<LogisticInTransitEo, String> {

    @Resource
    private LogisticInTransitMapper logisticInTransitMapper;

    /**
     * Every order number in the list goes to the mapper in a single call; the list is not split
     * into batches.
     */
    public List<LogisticInTransitVo> queryLogisticInTransit(List<String> outLogisticsOrderNos) {
        return logisticInTransitMapper.queryLogisticInTransit(outLogisticsOrderNos);
    }

    /**
     * Not paged: all rows matching the DTO are returned.
     */
    public List<LogisticOutResultInfoRespDto> queryLogisticsOutResultByList(LogisticOutResultInfoReqDto queryDto) {
        return logisticInTransitMapper.queryLogisticsOutResultByList(queryDto);
    }
}
