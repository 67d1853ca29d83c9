/*
 * Extends the BaseMapper for SettlementAccountRegisterRelationEo with one annotated count query.
 */
package com.brasanor.tcbj.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementAccountRegisterRelationEo;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Service;

/**
 * 经营主体钱包关系Mapper
 */
@Service
public interface SettlementAccountRegisterRelationMapper extends BaseMapper<SettlementAccountRegisterRelationEo> {


    /**
     * COUNT(1) always yields one row, so the result is 0 for an organization with no relation rows
     * rather than null.
     */
    @Select("<script>SELECT COUNT(1) FROM st_settlement_account_register_relation WHERE organization_id = #{orgId} </script>")
    int queryOrgIdNum(@Param("orgId") Long orgId);


}
