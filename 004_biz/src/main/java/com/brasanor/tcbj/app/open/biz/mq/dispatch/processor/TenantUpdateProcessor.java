/*
 * Consumes tenant sync messages from the tcbj-tenant-sync-queue tag and pushes each one as a
 * partner update to the customer center. Each message is parsed from its string form into a
 * CustomerOrgPartnerReqDto and rejected if the partner ID is blank. The update runs under a lock
 * keyed by partner ID, and a request ID is placed in the logging MDC for the life of the call.
 */
package com.brasanor.tcbj.app.open.biz.mq.dispatch.processor;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerOrgPartnerApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerOrgPartnerReqDto;

import java.util.UUID;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.stereotype.Component;

@Component
@MQDesc(tag = "tcbj-tenant-sync-queue")
public class TenantUpdateProcessor implements IMessageProcessor<Object> {

    private static final Logger log = LoggerFactory.getLogger(TenantUpdateProcessor.class);

    @Resource
    private ICustomerOrgPartnerApi customerOrgPartnerApi;
    @Resource
    private ILockService lockService;

    /**
     * 租户数据同步
     */
    @Override
    public MessageResponse process(Object message) {
        // Fresh 32-character hex request ID so all log lines of this message share one trace key;
        // it is removed in finally.
        MDC.put("yes.req.requestId", UUID.randomUUID().toString().replace("-", ""));
        log.info("租户信息更新同步：{}", JSON.toJSONString(message));
        Mutex mutex = null;
        try {
            // message.toString() must be JSON matching the DTO; a null message throws here and is
            // wrapped like any other failure.
            CustomerOrgPartnerReqDto reqDto = JSON.parseObject(message.toString(), CustomerOrgPartnerReqDto.class);
            log.info("数据转换：{}", JSON.toJSONString(reqDto));
            if (StringUtils.isBlank(reqDto.getPartnerId())) {
                throw new BizException("-1", "参数异常，经销商ID为空");
            }
            // Lock name is this class's simple name and the key is the partner ID, so two messages
            // for the same partner do not update it at once.
            mutex = lockService.lock(TenantUpdateProcessor.class.getSimpleName(), reqDto.getPartnerId(), 10);
            if (null == mutex) throw new BizException("租户信息更新同步异常，获取分布式锁失败");
            customerOrgPartnerApi.updateCustomerOrgPartner(reqDto);
        } catch (Exception e) {
            log.error("租户信息更新同步异常");
            log.error(e.getMessage(), e);
            // Every failure, including the blank-ID and lock BizExceptions, is rethrown as a
            // RuntimeException so the framework sees the message as failed rather than getting
            // SUCCESS.
            throw new RuntimeException(e);
        } finally {
            // The lock is released only if it was acquired, and before the MDC entry is cleared.
            if (null != mutex) {
                lockService.unlock(mutex);
            }
            MDC.remove("yes.req.requestId");
        }
        return MessageResponse.SUCCESS;
    }
}
