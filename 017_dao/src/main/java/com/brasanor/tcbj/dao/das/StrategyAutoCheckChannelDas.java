/*
 * Looks up the channels attached to auto-check rules by passing a list of rule ids to
 * StrategyAutoCheckChannelMapper. It returns order channel response objects rather than entity
 * records.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.response.OrderChannelRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.StrategyAutoCheckChannelEo;
import com.brasanor.tcbj.dao.mapper.StrategyAutoCheckChannelMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 智能审单规则作用渠道表 Dao服务类
 *
 */
@Service
public class StrategyAutoCheckChannelDas extends AbstractBaseDas<StrategyAutoCheckChannelEo, String> {
    @Resource
    private StrategyAutoCheckChannelMapper strategyAutoCheckChannelMapper;

    /**
     * Handles many rule ids in one mapper call, so a caller with several rules avoids one query
     * per rule.
     */
    public List<OrderChannelRespDto> queryStrategyAutoCheckChannelByStrategyAutoCheckRuleIdList(List<Long> strategyAutoCheckRuleIdList){
          return  strategyAutoCheckChannelMapper.queryStrategyAutoCheckChannelByStrategyAutoCheckRuleIdList(strategyAutoCheckRuleIdList);
    }

}
