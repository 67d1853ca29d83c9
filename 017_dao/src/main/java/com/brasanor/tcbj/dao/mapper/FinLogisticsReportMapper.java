/*
 * Extends the base mapper for FinLogisticsReportEo with anomaly and row counts, order lookups, a
 * paged report and a totals query. Its report methods take a FinLogisticReportReqDto bound as
 * filter.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.FinLogisticReportReqDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticsReportRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.dao.eo.FinLogisticsReportEo;
import com.brasanor.tcbj.dao.vo.OrderInfoVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface FinLogisticsReportMapper extends BaseMapper<FinLogisticsReportEo> {
    /**
     * Counts by a single status value passed directly, without a filter object.
     */
    Integer queryAnomalyCount(@Param("status") Integer status);

    /**
     * Looks up OrderInfoVo rows for a list of order numbers bound as orderNos.
     */
    List<OrderInfoVo> queryOrderInfo(@Param("orderNos") List<String> orderNos);

    List<FinLogisticsReportRespDto> queryPage(@Param("filter")FinLogisticReportReqDto filter);

    ReInsuranceBillCountDto queryLogisticsCount(@Param("filter")FinLogisticReportReqDto filter);

    /**
     * Returns a boxed Integer for the same filter that queryPage uses.
     */
    Integer queryCount(@Param("filter")FinLogisticReportReqDto filter);
}
