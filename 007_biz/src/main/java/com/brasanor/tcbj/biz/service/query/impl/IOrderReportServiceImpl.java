/*
 * Looks up orders by a list of order numbers and returns each order's number paired with its trade
 * status.
 */
package com.brasanor.tcbj.biz.service.query.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.api.dto.response.OrderAndStatusRespDto;
import com.brasanor.tcbj.biz.service.query.IOrderReportService;
import com.brasanor.tcbj.dao.das.OrderDas;
import com.brasanor.tcbj.dao.eo.OrderEo;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class IOrderReportServiceImpl implements IOrderReportService {
    private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private OrderDas orderDas;

    @Override
    public List<OrderAndStatusRespDto> queryByOrderNos(List<String> orderNos) {
        logger.info("根据入参单号查询订单表已取消等状态的订单单号入参：{}", JSON.toJSONString(orderNos));
        // Null or empty input, like a lookup that finds no orders, returns null rather than an
        // empty list, so callers must check for null.
        if (CollectionUtils.isEmpty(orderNos)) {
            return null;
        }
        List<OrderEo> eos = orderDas.queryByOrderNos(orderNos);
        if (CollectionUtils.isEmpty(eos)) {
            return null;
        }
        // Builds one response per order entity, in the order the DAS returns them; order numbers
        // with no matching order get no entry.
        List<OrderAndStatusRespDto> respDtoList =  eos.stream().map(e -> {
            return new OrderAndStatusRespDto(e.getOrderNo(), e.getOrderTradeStatus());
        }).collect(Collectors.toList());
        return respDtoList;
    }


}
