/*
 * Extends the BaseMapper for SettlementAccountBindCardEo with one lookup.
 */
package com.brasanor.tcbj.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementAccountBindCardEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SettlementAccountBindCardMapper extends BaseMapper<SettlementAccountBindCardEo>{

    /**
     * Bound as accountNo; with no match, MyBatis returns an empty list, not null.
     */
    List<SettlementAccountBindCardEo> queryBindCardNumByAccNo(@Param("accountNo") String accountNo);

}
