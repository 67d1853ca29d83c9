/*
 * Finds the orders that hold inventory preemption for given material numbers and attaches each
 * order's parName and orgName. Trade rows for the materials and tenant are loaded first to get the
 * order numbers and their names. Preemption rows for those orders and materials are then loaded,
 * and each row is given the names from the trade row of its order.
 */
package com.brasanor.tcbj.biz.service.query.impl;

import com.brasanor.tcbj.api.dto.request.MaterialReqDto;
import com.brasanor.tcbj.api.dto.request.OrderOccupyItemReqDto;
import com.brasanor.tcbj.api.dto.response.OrderOccupyItemRespDto;
import com.brasanor.tcbj.biz.service.query.IOrderItemReportService;
import com.brasanor.tcbj.dao.das.CsCustomerDas;
import com.brasanor.tcbj.dao.das.InCargoOccupyDas;
import com.brasanor.tcbj.dao.das.OrderDas;
import com.brasanor.tcbj.dao.das.OrganizationDas;
import com.brasanor.tcbj.dao.das.TradeItemDas;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * 订单项报表服务
 *
 */
@Service
public class IOrderItemReportServiceImpl implements IOrderItemReportService {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private TradeItemDas tradeItemDas;
    @Resource
    private OrderDas orderDas;
    @Resource
    private CsCustomerDas customerDas;
    @Resource
    private InCargoOccupyDas cargoOccupyDas;
    @Resource
    private OrganizationDas organizationDas;


    /**
     * 根据物料查询订单占用信息
     * @param reqDto
     * @return
     */
    @Override
    public List<OrderOccupyItemRespDto> queryOrderInfoByCargoCode(OrderOccupyItemReqDto reqDto) {
        // Both checks throw IllegalArgumentException, so an empty material list is an error here
        // rather than an empty result.
        Assert.notNull(reqDto.getTenantId(),"组织id(tenantId)不能为空!");
        Assert.notEmpty(reqDto.getMaterialList(),"materialList不能为空!");

        List<String> codeList = reqDto.getMaterialList().stream().map(MaterialReqDto::getMaterialNo).collect(Collectors.toList());

        // When there are no trade rows the method returns an empty list early and skips the
        // preemption query.
        List<OrderOccupyItemRespDto> tradeList = cargoOccupyDas.selectTradeList(codeList, reqDto.getTenantId());

        if(CollectionUtils.isEmpty(tradeList)){
            return new ArrayList<>();
        }

        //订单对应的客户信息：key->订单, value->客户信息对象
        Map<String, OrderOccupyItemRespDto> customerMap = tradeList.stream().collect(Collectors.toMap(OrderOccupyItemRespDto::getOrderNo, Function.identity(),(key1,key2) ->key2));

        // When several trade rows share an order number, the merge function above keeps the later
        // one; for example, two rows for order A leave only the second row's names in customerMap.
        // Here distinct removes repeated order numbers and keeps them in first-seen order, so each
        // order is passed to the preemption query once.
        List<String> orders = tradeList
                .stream()
                .map(OrderOccupyItemRespDto::getOrderNo)
                .collect(Collectors.toList())
                .stream()
                .distinct()
                .collect(Collectors.toList());

        List<OrderOccupyItemRespDto> orderOccupyItemRespList = cargoOccupyDas.selectInventoryPreemption(orders,
                codeList);

        if(CollectionUtils.isNotEmpty(orderOccupyItemRespList)){
            orderOccupyItemRespList.forEach(dto -> {
                // The names come from the trade row stored under the same order number in
                // customerMap.
                OrderOccupyItemRespDto orderOccupyItemRespDto = customerMap.get(dto.getOrderNo());
                dto.setParName(orderOccupyItemRespDto.getParName());
                dto.setOrgName(orderOccupyItemRespDto.getOrgName());
            });
        }

        return orderOccupyItemRespList;
    }


}
