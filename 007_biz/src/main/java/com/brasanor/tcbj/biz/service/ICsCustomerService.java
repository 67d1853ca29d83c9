/*
 * Syncs customer store data in two steps: temporary table, then formal table.
 */
package com.brasanor.tcbj.biz.service;

public interface ICsCustomerService {

    /**
     * 客户门店数据抽数至临时表
     */
    void syncStoreCheckInfoTmp();

    /**
     * 客户门店数据抽数至正式表
     */
    void syncStoreCheckInfo();

}
