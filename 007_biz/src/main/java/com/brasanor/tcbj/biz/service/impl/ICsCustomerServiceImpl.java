/*
 * Rebuilds two store check info tables, each method clearing one table and then resyncing it
 * inside its own transaction.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.tcbj.biz.service.ICsCustomerService;
import com.brasanor.tcbj.dao.das.CsCustomerDas;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ICsCustomerServiceImpl implements ICsCustomerService {

    @Resource
    private CsCustomerDas csCustomerDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void syncStoreCheckInfoTmp() {
        // The truncate runs before the sync so the table ends up holding only the newly synced
        // rows.
        csCustomerDas.truncateStoreCheckInfoTmp();
        csCustomerDas.syncStoreCheckInfoTmp();

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void syncStoreCheckInfo() {
        csCustomerDas.truncateStoreCheckInfo();
        csCustomerDas.syncStoreCheckInfo();

    }
}
