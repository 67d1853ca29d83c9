package com.brasanor.tcbj.biz.utils;

/**
 * 事务完成后 回调业务接口
 *
 */
public interface TransactionCallBackAction {

    /**
     * 回调业务逻辑
     */
    void callback();
}
