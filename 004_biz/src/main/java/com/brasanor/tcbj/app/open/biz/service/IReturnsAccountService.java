/*
 * Declares a no-argument call that adds all accounts and returns a string.
 */
package com.brasanor.tcbj.app.open.biz.service;


public interface IReturnsAccountService {
    String addAllAccount();
}
