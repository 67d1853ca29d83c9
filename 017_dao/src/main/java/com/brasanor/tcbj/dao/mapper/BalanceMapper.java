/*
 * Reads balance data: an account list filtered by a rebate request DTO, and change-detail and
 * carryover rows for a list of customers between a start date and an end date.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.RebateDetailReqDto;
import com.brasanor.tcbj.api.dto.response.RebateDetailRespDto;
import com.brasanor.tcbj.dao.eo.BalanceEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BalanceMapper extends BaseMapper<BalanceEo> {

    List<RebateDetailRespDto> getBalanceAccountList(RebateDetailReqDto rebateDetailDto);

    /**
     * The dates are passed as strings, so their format must suit the comparison the statement
     * makes; the list is bound under the name customerIds.
     */
    List<RebateDetailRespDto> getBalanceChangeDetailList(@Param("customerIds") List<Long> customerIds,
                                                         @Param("startDate") String startDate, @Param("endDate") String endDate);

    List<RebateDetailRespDto> getBalanceCarryover(@Param("customerIds") List<Long> customerIds, @Param("startDate") String startDate, @Param("endDate") String endDate);
}
