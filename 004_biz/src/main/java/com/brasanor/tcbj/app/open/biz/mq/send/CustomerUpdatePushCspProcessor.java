/*
 * Listens for published customer-change messages and reloads the changed customer by id. It maps
 * the customer into a tenant-customer relation request and sends that to a RabbitMQ exchange and
 * routing key chosen by the active profile. A request id taken from the service context, or a
 * fresh random one, sits in the logging MDC for the whole call and is removed in finally. Any
 * exception inside the try yields ERROR; otherwise the answer is SUCCESS.
 */
package com.brasanor.tcbj.app.open.biz.mq.send;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.dto.request.TenantCustomerRelReqDto;
import com.brasanor.tcbj.app.open.biz.mq.RabbitMqMessageHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;

import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 接收客户变更并以MQ消息推送租户客户关系
 */
@Component
@MQDesc(tag = "CUSTOMER_UPDATE_PUBLISH", msgType = "publish")
public class CustomerUpdatePushCspProcessor implements IMessageProcessor<String>{


    private static final Logger log = LoggerFactory.getLogger( CustomerUpdatePushCspProcessor.class );

    @Autowired
    private RabbitMqMessageHelper rabbitMqMessageHelper;

    @Value( "${mq.exchange.test:test-common-exchange}" )
    private String testExchange;

    @Value( "${mq.exchange.prod:tcbj-common-exchange}" )
    private String prodExchange;

    @Value( "${mq.routekey.test:test-basedata-sync-yxy2jxc-routekey}" )
    private String testRouteKey;

    @Value( "${mq.routekey.prod:tcbj-basedata-sync-yxy2jxc-routekey}" )
    private String prodRouteKey;

    @Value( "${csp.profile:test}" )
    private String activeProfile;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Override
    public MessageResponse process(String message) {
        // The context value is cast to String, so a non-string id there throws before the try
        // block and is not turned into an ERROR response.
        String reqId = Optional.ofNullable( ServiceContext.getContext().get("yes.req.requestId") ).map(r -> (String)r).orElse(UUID.randomUUID().toString());
        log.info("接收到客户变更的MQ数据:{}", message);
        MDC.put("yes.req.requestId", reqId);

        try {
            // 解析客户变更消息
            CustomerRespDto customerRespDto = JSONObject.parseObject(message, CustomerRespDto.class);
            // 根据id查询最新的客户信息
            RestResponse<CustomerRespDto> customerRespDtoRestResponse = customerQueryApi.queryById(customerRespDto.getId());
            // 查询到的客户信息
            CustomerRespDto customerRespDtoRestResponseData = customerRespDtoRestResponse.getData();
            // When the query returns no data, the fields parsed from the message itself are used
            // to build the request.
            if(!Objects.isNull(customerRespDtoRestResponseData)){
                // 把查询到的值赋值给客户信息
                BeanUtils.copyProperties(customerRespDtoRestResponseData, customerRespDto);
                // 把查询到的第三方id、排序客户编码和EAS编码赋值给客户信息
                customerRespDto.setThirdPartyId(customerRespDtoRestResponseData.getThirdPartyId());
                customerRespDto.setSortCustomerCode(customerRespDtoRestResponseData.getSortCustomerCode());
                customerRespDto.setEasCode(customerRespDtoRestResponseData.getEasCode());
            }

            // 构建租户客户关系请求对象
            TenantCustomerRelReqDto tenantCustomerRelReqDto = buildTenantCustomerRelRequest(customerRespDto);

            // Only the exact string "test" selects the test exchange and route key; any other
            // profile value sends to the production ones.
            String exchange = "test".equals(activeProfile) ? testExchange : prodExchange;
            String routeKey = "test".equals(activeProfile) ? testRouteKey : prodRouteKey;
            rabbitMqMessageHelper.convertAndSend(exchange, routeKey, tenantCustomerRelReqDto);
            log.info("租户绑定客户信息MQ消息发送成功，exchange:{}, routeKey:{}", exchange, routeKey);
        } catch (Exception e) {
            // Any failure, including a failed send, answers ERROR, so the message is delivered
            // again.
            log.error("处理客户变更MQ数据失败", e);
            return MessageResponse.ERROR;
        } finally {
            // Removing the key here keeps this request id out of log lines written later on the
            // same thread.
            MDC.remove("yes.req.requestId");
        }
        return MessageResponse.SUCCESS;
    }

    /**
     * 构建租户客户关系请求对象
     */
    private TenantCustomerRelReqDto buildTenantCustomerRelRequest(CustomerRespDto customerRespDto){
            // A new random message key is made on every call, so a redelivered change produces a
            // request with a different key.
            TenantCustomerRelReqDto reqDto = new TenantCustomerRelReqDto();
            reqDto.setMessageKey(UUID.randomUUID().toString());
            reqDto.setSrcSystem("OTHER");
            reqDto.setOrigin(true);
            reqDto.setMethod("import-basedata-tenant-customer-rel");

            TenantCustomerRelReqDto.TenantCustomerRelContentDto content = new TenantCustomerRelReqDto.TenantCustomerRelContentDto();
            // The tenant is the customer's third parent party id and the customer is its third
            // party id. The name fills both name and short name, the sort customer code becomes
            // the help code, and the inner code is always empty.
            content.setTenantId(customerRespDto.getThirdParentPartyId());
            content.setCustomerId(customerRespDto.getThirdPartyId());
            content.setName(customerRespDto.getName());
            content.setShortName(customerRespDto.getName());
            content.setHelpcode(customerRespDto.getSortCustomerCode());
            content.setInnercode("");
            content.setExtcode(customerRespDto.getExternalCode());

            reqDto.setContent(content);
            return reqDto;
    }
}
