/*
 * Takes a customer-relation queue message and parses it as a JSON customer DTO. Only when its org
 * level equals the customer type value does it wrap the org id in a small JSON payload. That
 * payload goes to the handler the route service returns for the CUSTOMER_ZB model code, and
 * messages of any other level are dropped without work.
 */
package com.brasanor.tcbj.app.open.biz.mq.dispatch.processor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.tcbj.app.open.biz.dto.request.CustomerZBMessageDto;
import com.brasanor.tcbj.app.open.biz.enums.CustomerTypeEnum;
import com.brasanor.tcbj.app.open.biz.enums.CustomerZBEnum;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleRouteService;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@MQDesc(tag = "tcbj-customer-relation-queue")
public class CustomerTenantProcessor implements IMessageProcessor<Object> {

    private static final Logger log = LoggerFactory.getLogger(CustomerTenantProcessor.class);

    @Resource
    private ICenterHandleRouteService centerHandleRouteService;

    @Override
    public MessageResponse process(Object message) {
        log.info("接收中B租户关系同步消息:{}", message);
        CustomerZBMessageDto customerZBMessageDto = JSONArray.parseObject(String.valueOf(message), CustomerZBMessageDto.class);
        // The constant sits on the left of equals, so a null org level simply fails the test
        // rather than throwing.
        if(CustomerTypeEnum.CUSTOMER.getVal().equals(customerZBMessageDto.getOrgLevel())){
            ModelInfoReqDto modelInfoReqDto = new ModelInfoReqDto();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(CustomerZBEnum.ORG_ID.name(), customerZBMessageDto.getOrgId());
            modelInfoReqDto.setDataStr(jsonObject.toJSONString());
            centerHandleRouteService.route(ModelCodeEnum.CUSTOMER_ZB.name()).handle(modelInfoReqDto);
        }
        // SUCCESS is answered both after handling and for messages skipped by the level check.
        return MessageResponse.SUCCESS;
    }

}
