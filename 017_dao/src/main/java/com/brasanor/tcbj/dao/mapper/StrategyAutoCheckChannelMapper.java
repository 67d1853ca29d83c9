package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.response.OrderChannelRespDto;
import com.brasanor.tcbj.dao.eo.StrategyAutoCheckChannelEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 策略自动审核有效渠道商 Mapper 接口
 * </p>
 *
 */
public interface StrategyAutoCheckChannelMapper extends BaseMapper<StrategyAutoCheckChannelEo> {

    /**
     * <b> 根据自动审核规则id集合批量查询有效渠道商集合 </b>
     *
     * @param strategyAutoCheckRuleIdList
     */
    List<OrderChannelRespDto> queryStrategyAutoCheckChannelByStrategyAutoCheckRuleIdList(@Param("strategyAutoCheckRuleIdList")List<Long> strategyAutoCheckRuleIdList);
}
