/*
 * Stores a record of a document push to an external system being intercepted: the request is
 * logged, copied into a new entity with DtoHelper, inserted, and the entity's id is returned.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.tcbj.api.dto.request.OrderPushInterceptRecordReqDto;
import com.brasanor.tcbj.biz.service.IOrderPushInterceptRecordService;
import com.brasanor.tcbj.dao.das.OrderPushInterceptRecordDas;
import com.brasanor.tcbj.dao.eo.OrderPushInterceptRecordEo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class OrderPushInterceptRecordServiceImpl implements IOrderPushInterceptRecordService {

    private static final Logger logger = LoggerFactory.getLogger(OrderPushInterceptRecordServiceImpl.class);

    @Resource
    private OrderPushInterceptRecordDas orderPushInterceptRecordDas;

    @Override
    public Long add(OrderPushInterceptRecordReqDto reqDto) {
        logger.info("单据推送外部系统拦截记录：{}", JSON.toJSONString(reqDto));
        OrderPushInterceptRecordEo eo = new OrderPushInterceptRecordEo();
        DtoHelper.dto2Eo(reqDto, eo);
        orderPushInterceptRecordDas.insert(eo);
        // The id is read after the insert, so it is the value the insert assigned to the entity.
        return eo.getId();
    }
}
