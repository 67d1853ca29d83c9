/*
 * Spring service over the generic base with the logistics report entity and a String key, passing
 * anomaly counts, order info lookups, report list and count queries, and logistics totals straight
 * to one injected mapper. None of the methods checks or changes its arguments or results, and none
 * starts paging, so queryPage returns whatever the mapper yields for the request.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.FinLogisticReportReqDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticsReportRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.FinLogisticsReportEo;
import com.brasanor.tcbj.dao.mapper.FinLogisticsReportMapper;
import com.brasanor.tcbj.dao.vo.OrderInfoVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class FinLogisticsReportDas extends AbstractBaseDas<FinLogisticsReportEo, String> {

    @Resource
    private FinLogisticsReportMapper finLogisticsReportMapper;

    public Integer queryAnomalyCount(Integer isUninvoice) {
        return finLogisticsReportMapper.queryAnomalyCount(isUninvoice);
    }

    public List<OrderInfoVo> queryOrderInfo(List<String> distributionOrderNos) {
        return finLogisticsReportMapper.queryOrderInfo(distributionOrderNos);
    }

    public List<FinLogisticsReportRespDto> queryPage(FinLogisticReportReqDto reportReqDto) {
        return finLogisticsReportMapper.queryPage(reportReqDto);
    }

    /**
     * Takes the same request type as queryPage, so the same filters can produce both a list and
     * its count.
     */
    public Integer queryCount(FinLogisticReportReqDto reportReqDto) {
        return finLogisticsReportMapper.queryCount(reportReqDto);
    }

    public ReInsuranceBillCountDto queryLogisticsCount(FinLogisticReportReqDto reportReqDto) {
        return finLogisticsReportMapper.queryLogisticsCount(reportReqDto);
    }

}
