/*
 * Declares two operations that take no arguments and return nothing.
 */
package com.brasanor.tcbj.center.settlement.biz.service;

public interface IWithdrawResultService {
    void changeWithdrawResult();

    void reexchangeBalance();
}
