/*
 * Extends the BaseMapper for SettlementAccountFlowEo with one paged query that returns
 * SettlementAccountFlowVo rows.
 */
package com.brasanor.tcbj.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementAccountFlowEo;
import com.brasanor.tcbj.center.settlement.dao.vo.SettlementAccountFlowVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SettlementAccountFlowMapper extends BaseMapper<SettlementAccountFlowEo>
{
    /**
     * The filter is bound as accountFlowVo, and pageNum and pageSize are boxed, so null can reach
     * the SQL.
     */
    List<SettlementAccountFlowVo> queryPageByAccount(@Param("accountFlowVo") SettlementAccountFlowVo settlementAccountFlowVo,
                                                     @Param("pageNum")Integer pageNum, @Param("pageSize")Integer pageSize);
}
