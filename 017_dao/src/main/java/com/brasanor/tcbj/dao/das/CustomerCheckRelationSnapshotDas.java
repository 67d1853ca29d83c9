/*
 * Builds the store-assessment snapshot for a given date. A single mapper statement does the work,
 * and the call fails when that statement reports zero rows inserted.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.CustomerCheckRelationSnapshotEo;
import com.brasanor.tcbj.dao.mapper.CustomerCheckRelationSnapshotMapper;

import javax.annotation.Resource;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Service;

/**
 * <p>门店考核业务操作服务</p >
 */
@Service
public class CustomerCheckRelationSnapshotDas extends AbstractBaseDas<CustomerCheckRelationSnapshotEo, String> {

    /**
     * Mapper whose insert statement produces the snapshot rows.
     */
    @Resource
    private CustomerCheckRelationSnapshotMapper customerCheckRelationSnapshotMapper;

    /**
     * The snapshot date string is forwarded unchanged, and its format is whatever the mapper SQL
     * expects.
     */
    public void createCustomerCheckRelationSnapshot(@Param("snapshotDate") String snapshotDate) {
        Integer insertedCount = customerCheckRelationSnapshotMapper.createCustomerCheckRelationSnapshot(snapshotDate);
        // The returned Integer is unboxed for the comparison. A count of 0 fails the assertion
        // with code "0001".
        Assert.isTrue(insertedCount > 0, "0001", "生成门店考核快照异常");
    }

}
