/*
 * Adds two reporting queries over SplitOrderEo data, one for split amounts and one for split
 * lists. Neither method carries a SQL annotation, so their statements must come from a MyBatis
 * mapper XML bound to this interface. That SQL must refer to the parameter names tradeDateList and
 * endDate.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.response.QuerySplitLogAmountRespDto;
import com.brasanor.tcbj.api.dto.response.QuerySplitLogDealerRespDto;
import com.brasanor.tcbj.dao.eo.SplitOrderEo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SplitOrderMapper extends BaseMapper<SplitOrderEo> {

    /**
     * 中信查询
     *
     * @param dateList
     * @return
     */
    List<QuerySplitLogAmountRespDto> citicSplitAmount(@Param("tradeDateList") List<String> dateList);

    /**
     * 经销商查询
     *
     * @param dateList
     * @param tradeDate
     * @return
     */
    List<QuerySplitLogDealerRespDto> dealerSplitList(@Param("tradeDateList") List<String> dateList, @Param("endDate") String tradeDate);
}
