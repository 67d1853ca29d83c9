/*
 * Maintains salesperson-to-partner relation rows. Rows can be bulk-deleted by a list of master OU
 * ids. Rows can also be inserted one at a time on Spring's async executor, which signals a shared
 * CountDownLatch so a caller can wait for a batch of inserts to finish.
 */
package com.brasanor.tcbj.dao.das;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.CspTbPersonPartnerRelEo;
import com.brasanor.tcbj.dao.mapper.CspTbPersonPartnerRelMapper;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.annotation.Resource;

import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

/**
 * <p>业务员关系领域模型操作服务</p >
 */
@Service
public class CspTbPersonPartnerRelDas extends AbstractBaseDas<CspTbPersonPartnerRelEo, String> {
    /**
     * Used only for the wrapper-based delete. Inserts go through the inherited base method.
     */
    @Resource
    private CspTbPersonPartnerRelMapper cspTbPersonPartnerRelMapper;

    /**
     * Deletes every row whose master OU id is in the given list, all in one statement.
     */
    public void deleteByMasterOuId(List<String> masterOuIdList) {
        LambdaQueryWrapper<CspTbPersonPartnerRelEo> wrapper = new LambdaQueryWrapper<>();
        // Builds a SQL IN condition on the master OU id column, referenced type-safely through the
        // getter.
        wrapper.in(CspTbPersonPartnerRelEo::getMasterOuId, masterOuIdList);
        cspTbPersonPartnerRelMapper.delete(wrapper);
    }

    /**
     * Runs on Spring's async executor only when called through the bean proxy. A call from inside
     * this class runs synchronously, and since the method is void, exceptions never reach the
     * caller.
     */
    @Async
    public void insertAsync(CspTbPersonPartnerRelEo record, CountDownLatch countDownLatch) {
        try {
            super.insert(record);
        } finally {
            // Counted down in finally, so a failed insert still releases the waiting thread. The
            // caller must size the latch to the number of calls it makes; for example, a latch of
            // 3 for 3 records.
            countDownLatch.countDown();
        }
    }
}
