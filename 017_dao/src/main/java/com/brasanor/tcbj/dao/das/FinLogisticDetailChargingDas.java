/*
 * Reads, flags and physically deletes logistics charging detail rows through
 * FinLogisticDetailChargingMapper. The paged and unpaged lists run the same mapper query, and the
 * paged one first binds page settings to the thread. Count queries return their totals inside a
 * FinLogisticDetailChargingDto, while flag updates and deletes take lists of ids.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.FinLogisticDetailChargingDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.FinLogisticDetailChargingEo;
import com.brasanor.tcbj.dao.mapper.FinLogisticDetailChargingMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @description: 物流计费明细表
 */
@Service
public class FinLogisticDetailChargingDas extends AbstractBaseDas<com.brasanor.tcbj.dao.eo.FinLogisticDetailChargingEo, String> {

    private final Logger logger = LoggerFactory.getLogger(FinLogisticDetailChargingDas.class);

    @Resource
    private FinLogisticDetailChargingMapper mapper;
    public PageInfo<com.brasanor.tcbj.api.dto.request.FinLogisticDetailChargingDto> queryPage(FinLogisticDetailChargingDto reqDto) {
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        // Runs the same query as queryList, but limited by the page set just above and wrapped so
        // the total is available.
        return new PageInfo(mapper.queryPage(reqDto));
    }


    public List<com.brasanor.tcbj.api.dto.request.FinLogisticDetailChargingDto> queryList(FinLogisticDetailChargingDto reqDto) {
        // Without startPage, every matching row is returned.
        return mapper.queryPage(reqDto);
    }


    public FinLogisticDetailChargingDto queryFlagCount(FinLogisticDetailChargingDto reqDto) {
        return mapper.queryFlagCount(reqDto);
    }

    public FinLogisticDetailChargingDto queryDataCount(FinLogisticDetailChargingDto dto) {
        return mapper.queryDataCount(dto);
    }

    /**
     * 批量更新计费标识（按ID更新）
     */
    public int updateBillingFeeFlagByIds(List<Long> ids, Integer billingFeeFlag) {
        // Every listed id receives the same billingFeeFlag value, and the return is the mapper's
        // count.
        return mapper.updateBillingFeeFlagByIds(ids, billingFeeFlag);
    }


    public int countEligibleBillingFeeFlagByIds(List<Long> ids) {
        return mapper.countEligibleBillingFeeFlagByIds(ids);
    }

    /**
     * 物理删除费明细数据（通过ID列表）
     */
    public int physicalDeleteByIds(List<Long> ids) {
        return mapper.physicalDeleteByIds(ids);
    }

}
