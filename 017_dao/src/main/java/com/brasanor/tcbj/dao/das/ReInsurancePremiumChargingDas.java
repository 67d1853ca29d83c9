/*
 * Spring service for reinsurance premium charging records. It adds a PageHelper-paged list, logged
 * summary queries, a batch status update, a batch logical delete, and an insert driven by a
 * premium query plus a bill type.
 */
package com.brasanor.tcbj.dao.das;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumChargingReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsurancePremiumChargingRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ReInsurancePremiumChargingEo;
import com.brasanor.tcbj.dao.mapper.ReInsurancePremiumChargingMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ReInsurancePremiumChargingDas extends AbstractBaseDas<ReInsurancePremiumChargingEo, String> {

    /**
     * Used only to log the request objects before queries run.
     */
    private final Logger logger = LoggerFactory.getLogger(ReInsurancePremiumChargingDas.class);

    @Resource
    private ReInsurancePremiumChargingMapper mapper;

    public PageInfo<ReInsurancePremiumChargingRespDto> queryByPage(ReInsurancePremiumChargingReqDto reInsurancePremiumReqDto) {
        // Logging the request between these two calls runs no SQL, so the page setting still
        // reaches mapper.queryByPage.
        PageHelper.startPage(reInsurancePremiumReqDto.getPageNum(), reInsurancePremiumReqDto.getPageSize());
        logger.info("保费明细分页查询SQL前入参{}", reInsurancePremiumReqDto);
        List<ReInsurancePremiumChargingRespDto> reInsurancePremiumRespDtos = mapper.queryByPage(reInsurancePremiumReqDto);
        // PageInfo builds the page totals from the Page PageHelper returned for this query.
        return new PageInfo<>(reInsurancePremiumRespDtos);
    }

    public ReInsurancePremiumChargingRespDto queryFlagCount(ReInsurancePremiumChargingReqDto reqDto) {
        // JSON.toJSONString serialises the request on every call, even when info logging is off,
        // because the argument is built before logger.info runs.
        logger.info("保费明细统计：{}", JSON.toJSONString(reqDto));
        return mapper.queryFlagCount(reqDto);
    }

    public BigDecimal queryInsureTotalPriceCount(ReInsurancePremiumChargingReqDto reqDto) {
        logger.info("queryInsureTotalPriceCount：{}", JSON.toJSONString(reqDto));
        // Returns the mapper's BigDecimal as is, so any null handling is left to the caller.
        return mapper.queryInsureTotalPriceCount(reqDto);
    }

    /**
     * 批量修改出账状态
     *
     * @param ids
     * @param billingFeeFlag
     * @return
     */
    public int updateBillingFeeFlagByIds(List<Long> ids, Integer billingFeeFlag) {
        // Passes the whole id list and the new flag in one call, and returns the mapper's int
        // result unchanged.
        return mapper.updateBillingFeeFlagByIds(ids, billingFeeFlag);
    }

    /**
     * 逻辑删除流水
     * @param ids
     */
    public void logicDeleteByIdsBatch(List<Long> ids){
        // Sends every id to the mapper in one batch call and returns nothing.
        mapper.logicDeleteByIdsBatch(ids);
    }

    public int insertGeneralByPremium(ReInsurancePremiumReqDto queryDto, String billType) {
        // Both the premium query object and billType go to one mapper insert, and its int result
        // is returned as is.
        return mapper.insertGeneralByPremium(queryDto,billType);
    }
}
