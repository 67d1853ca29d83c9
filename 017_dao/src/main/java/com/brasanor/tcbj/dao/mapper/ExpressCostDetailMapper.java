/*
 * Extends the base mapper for ExpressCostDetailEo with freight totals, counts, a delete, paged
 * reports and master-order difference queries. Most of these take an ExpressCostReportQueryDto
 * bound as filter. The first five methods share their parameter lists with
 * ExpressCostChargingMapper.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.ExpressCostReportQueryDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostDetailRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;
import com.yunxi.dg.base.center.report.dto.entity.MasterOrderDifferenceDetailDto;
import com.yunxi.dg.base.center.report.dto.entity.MasterOrderDifferenceDto;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ExpressCostDetailMapper extends BaseMapper<ExpressCostDetailEo> {

    /**
     * Bounds are formatted Strings, and chargeMode is an Integer that callers may leave null.
     */
    BigDecimal queryTotalFreight(@Param("statTime")String statTime, @Param("endTime")String endTime,
                                 @Param("chargeMode")Integer chargeMode);

    ReInsuranceBillCountDto queryExpressCount(@Param("filter")ExpressCostReportQueryDto filter);

    void deleteExpressCostDetailAndReport(@Param("dto") LogisticStatisticReqDto logisticDetailReqDto);

    List<ExpressCostDetailRespDto> queryPage(@Param("filter")ExpressCostReportQueryDto filter);

    List<MasterOrderDifferenceDto> queryPageMasterOrderDifference(@Param("filter") ExpressCostReportQueryDto filter);


    /**
     * Uses MasterOrderDifferenceDetailDto both as the dto parameter and as the row type. The
     * filter and the result rows therefore share one shape.
     */
    List<MasterOrderDifferenceDetailDto> queryPageMasterOrderDifferenceDetail(@Param("dto")MasterOrderDifferenceDetailDto dto);
}
