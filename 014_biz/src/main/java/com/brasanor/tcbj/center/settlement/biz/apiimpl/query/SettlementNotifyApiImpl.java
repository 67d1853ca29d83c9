/*
 * Registers a Spring service bean for the settlement notify API and has the notify service
 * injected by @Resource; the class declares no methods of its own.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl.query;

import com.brasanor.tcbj.center.settlement.api.ISettlementNotifyApi;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementNotifyService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SettlementNotifyApiImpl implements ISettlementNotifyApi {
    @Resource
    private ISettlementNotifyService settlementNotifyService;
}
