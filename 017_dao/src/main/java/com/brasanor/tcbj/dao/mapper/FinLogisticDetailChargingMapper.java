/*
 * Extends the base mapper for FinLogisticDetailChargingEo with page and count queries, plus
 * id-list operations. The queries all take a FinLogisticDetailChargingDto bound as filter. The
 * counts come back in that same DTO type rather than a number.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.FinLogisticDetailChargingDto;
import com.brasanor.tcbj.dao.eo.FinLogisticDetailChargingEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface FinLogisticDetailChargingMapper extends BaseMapper<FinLogisticDetailChargingEo> {

    List<FinLogisticDetailChargingDto> queryPage(@Param("filter") FinLogisticDetailChargingDto filter);

    FinLogisticDetailChargingDto queryFlagCount(@Param("filter") FinLogisticDetailChargingDto filter);

    FinLogisticDetailChargingDto queryDataCount(@Param("filter") FinLogisticDetailChargingDto filter);

    /**
     * One billingFeeFlag value is applied to every id in the list.
     */
    int updateBillingFeeFlagByIds(@Param("ids") List<Long> ids, @Param("billingFeeFlag") Integer billingFeeFlag);

    /**
     * Takes the same id list as the update above and returns an int count for it.
     */
    int countEligibleBillingFeeFlagByIds(@Param("ids") List<Long> ids);

    int physicalDeleteByIds(@Param("ids") List<Long> ids);
}
