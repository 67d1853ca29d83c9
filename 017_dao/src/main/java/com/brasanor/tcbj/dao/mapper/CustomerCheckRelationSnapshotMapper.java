/*
 * MyBatis mapper for customer check relation snapshot rows that adds one snapshot-building
 * statement to the inherited base operations.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.CustomerCheckRelationSnapshotEo;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * Mapper 接口
 * </p>
 *
 */
public interface CustomerCheckRelationSnapshotMapper extends BaseMapper<CustomerCheckRelationSnapshotEo> {

    /**
     * The date is bound as a String named snapshotDate, and an Integer count is returned.
     */
    Integer createCustomerCheckRelationSnapshot(@Param("snapshotDate") String snapshotDate);

}
