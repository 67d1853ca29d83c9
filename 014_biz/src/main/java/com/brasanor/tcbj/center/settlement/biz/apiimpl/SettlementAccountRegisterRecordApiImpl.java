/*
 * Registers a Spring bean implementing ISettlementAccountRegisterRecordApi, with
 * ISettlementAccountRegisterRecordService injected through @Resource. The class body defines no
 * methods.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl;

import com.brasanor.tcbj.center.settlement.api.ISettlementAccountRegisterRecordApi;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountRegisterRecordService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 中信支付注册记录 服务实现类
 * </p>
 *
 */
@Service
public class SettlementAccountRegisterRecordApiImpl implements ISettlementAccountRegisterRecordApi {

    @Resource
    private ISettlementAccountRegisterRecordService settlementAccountRegisterRecordService;


}
