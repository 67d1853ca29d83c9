/*
 * Forwards account creation to the returns quota account API and returns the data field of its
 * response as is.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.brasanor.tcbj.app.open.biz.service.IReturnsAccountService;
import com.yx.tcbj.center.rebate.api.IReturnsQuotaAccountApi;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ReturnsAccountServiceImpl implements IReturnsAccountService {
    @Resource
    private IReturnsQuotaAccountApi returnsQuotaAccountApi;

    @Override
    public String addAllAccount() {
        return returnsQuotaAccountApi.addAllAccount().getData();
    }
}
