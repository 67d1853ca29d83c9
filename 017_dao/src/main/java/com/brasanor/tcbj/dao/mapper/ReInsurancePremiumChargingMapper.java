/*
 * Mapper for insurance charging rows with page, flag-count and total-price queries that all bind
 * their request as selectParam. It also has two statements keyed by an id list and one driven by a
 * premium request and a bill type.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumChargingReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsurancePremiumChargingRespDto;
import com.brasanor.tcbj.dao.eo.ReInsurancePremiumChargingEo;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 保险计算报表
 *
 */
public interface ReInsurancePremiumChargingMapper extends BaseMapper<ReInsurancePremiumChargingEo> {

    List<ReInsurancePremiumChargingRespDto> queryByPage(@Param("selectParam") ReInsurancePremiumChargingReqDto vo);

    ReInsurancePremiumChargingRespDto queryFlagCount(@Param("selectParam") ReInsurancePremiumChargingReqDto vo);

    BigDecimal queryInsureTotalPriceCount(@Param("selectParam") ReInsurancePremiumChargingReqDto vo);

    /**
     * The int result is the affected row count, so a caller can compare it with ids.size() to tell
     * whether every id matched a row.
     */
    int updateBillingFeeFlagByIds(@Param("ids") List<Long> ids, @Param("billingFeeFlag") Integer billingFeeFlag);

    /**
     * 批量逻辑删
     * @param ids
     */
    void logicDeleteByIdsBatch(@Param("ids") List<Long> ids);

    int insertGeneralByPremium(@Param("queryParam") ReInsurancePremiumReqDto queryParam, @Param("billType") String billType);
}
