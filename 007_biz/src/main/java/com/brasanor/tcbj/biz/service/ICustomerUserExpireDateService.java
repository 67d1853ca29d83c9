/*
 * Single operation for the scheduled job that expires customer accounts.
 */
package com.brasanor.tcbj.biz.service;

public interface ICustomerUserExpireDateService {

    /**
     * 客户账号失效定时任务
     */
    void expireDate();
}
