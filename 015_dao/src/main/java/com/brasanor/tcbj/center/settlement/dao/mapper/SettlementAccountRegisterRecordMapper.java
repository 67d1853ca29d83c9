/*
 * Extends the BaseMapper for SettlementAccountRegisterRecordEo with one annotated lookup.
 */
package com.brasanor.tcbj.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementAccountRegisterRecordEo;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface SettlementAccountRegisterRecordMapper extends BaseMapper<SettlementAccountRegisterRecordEo> {

    /**
     * Descending update_time with limit 1 returns the most recently updated record for relationId,
     * or null when none exists; ties give no fixed choice.
     */
    @Select("<script>SELECT * FROM st_settlement_account_register_record WHERE relation_id = #{relationId} order by update_time desc limit 1</script>")
    SettlementAccountRegisterRecordEo queryMaxTimeByRelationId(@Param("relationId") Long relationId);
}
