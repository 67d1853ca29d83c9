/*
 * Declares one lookup from a customer id to an area code string.
 */
package com.brasanor.tcbj.module.control.biz.service;

public interface ICustomerAreaService  {
    /**
     * 获取客户所属区域中的最小区域外码
     * @param customerId
     * @return
     */
    String getMinimumAreaCodeByCustomerId(Long customerId);
}
