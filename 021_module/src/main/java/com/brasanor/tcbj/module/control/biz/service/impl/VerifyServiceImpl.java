/*
 * Runs two pre-order checks against control rules, and a pass is signalled by returning null. The
 * order check builds a request from customer, area and organization, fetches the minimum-amount
 * rule, and compares either the supply amount or the item pay amount with it. If the order falls
 * short, it returns a handler-built result. The inventory check fetches safety-stock rules for the
 * ordered items and loads available stock. It throws a business exception for the first item whose
 * remaining stock would drop below its floor.
 */
package com.brasanor.tcbj.module.control.biz.service.impl;

import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.constant.OrderAmountCalculateTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlBaseReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderRespDto;
import com.brasanor.tcbj.center.control.api.query.IControlInventoryQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlOrderQueryApi;
import com.brasanor.tcbj.module.control.biz.BizExceptionCode;
import com.brasanor.tcbj.module.control.biz.dto.request.OrderItemReqDto;
import com.brasanor.tcbj.module.control.biz.dto.request.VerifyInventoryReqDto;
import com.brasanor.tcbj.module.control.biz.dto.request.VerifyReqDto;
import com.brasanor.tcbj.module.control.biz.handler.VerifyResultHandler;
import com.brasanor.tcbj.module.control.biz.service.IVerifyService;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjAvilableReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjAvilableRespDto;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class VerifyServiceImpl implements IVerifyService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private IControlOrderQueryApi orderQueryApi;

    @Resource
    private IControlInventoryQueryApi inventoryQueryApi;

    @Resource
    private ITcbjInventoryApi inventoryApi;

    /**
     * In Spring, the injected request resolves to the current HTTP request on each call, and the
     * organization id is read from its headers.
     */
    @Resource
    private HttpServletRequest request;

    /**
     * Returns null when the header is absent, so callers must check the value before parsing it.
     */
    public String getHeaderOrgId() {
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("获取请求头组织ID：{}", organizationId);
        return organizationId;
    }

    @Override
    public ControlOrderRespDto verifyControlRule(VerifyReqDto reqDto) {
        logger.info("【订单管控校验】请求校验的参数为：{}", JSON.toJSONString(reqDto));
        String orgIdStr = getHeaderOrgId();
        // Hutool's Assert.notNull throws IllegalArgumentException with this message when the
        // header is missing. A value that is present but not numeric fails later in Long.valueOf
        // with NumberFormatException.
        Assert.notNull(orgIdStr, "租户Id不允许为空");
        CustomerControlBaseReqDto baseReqDto = new CustomerControlBaseReqDto();
        baseReqDto.setCustomerId(reqDto.getCustomerId());
        // Only the request's single area code is sent, wrapped as a one-element list.
        baseReqDto.setCustomerAreaCodeList(Collections.singletonList(reqDto.getCustomerAreaCode()));
        baseReqDto.setOrgId(Long.valueOf(orgIdStr));
        RestResponse<ControlOrderRespDto> respDtoRestResponse = orderQueryApi.queryRuleByCustomer(baseReqDto);
        ControlOrderRespDto orderRespDto = RestResponseHelper.extractData(respDtoRestResponse);
        // When the customer has no rule, the order passes and null is returned.
        if (Objects.nonNull(orderRespDto)) {
            logger.info("【订单管控校验】存在管控规则：{}", JSON.toJSONString(orderRespDto));
            BigDecimal minAmount = orderRespDto.getMinAmount();
            // Only the supply-amount type is checked against the supply amount. Every other
            // calculate type, including null, is checked against the item pay amount. For example,
            // a minimum of 100 fails an amount of 99.50, but exactly 100 passes because compareTo
            // returns 0.
            if (OrderAmountCalculateTypeEnum.SUPPLY_AMOUNT.getType().equals(orderRespDto.getCalculateType())) {
                if (minAmount.compareTo(reqDto.getSupplyAmount()) > 0) {
                    // 校验不通过
                    logger.info("【订单管控校验】规则校验不通过");
                    return VerifyResultHandler.verifyResult(orderRespDto);
                }
            } else {
                // 售卖金额校验
                if (minAmount.compareTo(reqDto.getItemPayAmount()) > 0) {
                    logger.info("【订单管控校验】规则校验不通过");
                    return VerifyResultHandler.verifyResult(orderRespDto);
                }
            }
        }

        return null;
    }

    @Override
    public ControlInventoryRespDto verifyInventoryRule(VerifyInventoryReqDto reqDto) {
        logger.info("【安全库存管控校验】请求校验的参数为：{}", JSON.toJSONString(reqDto));
        // A null item list becomes an empty id list for the rule query.
        List<Long> itemIdList = Optional.ofNullable(reqDto.getItemList()).orElseGet(Collections::emptyList).stream()
                .map(OrderItemReqDto::getItemId)
                .collect(Collectors.toList());
        RestResponse<List<ControlInventoryItemRespDto>> restResponse = inventoryQueryApi.queryRuleByCustomer(reqDto.getCustomerId(), reqDto.getCustomerAreaCode(), itemIdList);
        List<ControlInventoryItemRespDto> inventoryItemRespDtoList = RestResponseHelper.extractData(restResponse);
        // When no ordered item has a rule, there is nothing to check.
        if (CollectionUtils.isEmpty(inventoryItemRespDtoList)) {
            logger.info("【安全库存管控校验】无管控规则");
            return null;
        }
        // 开始进行校验
        // 查询商品
        List<String> itemCodeList = inventoryItemRespDtoList.stream().map(ControlInventoryItemRespDto::getItemCode).collect(Collectors.toList());
        TcbjAvilableReqDto param = new TcbjAvilableReqDto();
        RestResponse<List<TcbjAvilableRespDto>> avilableResp = inventoryApi.avilableYingXiaoYun(param);
        List<TcbjAvilableRespDto> avilableRespDtoList = RestResponseHelper.extractData(avilableResp);
        // Both maps are built with toMap and no merge function, so a repeated item code in the
        // order or the rules throws IllegalStateException.
        Map<String, OrderItemReqDto> itemReqDtoMap = reqDto.getItemList().stream().collect(Collectors.toMap(OrderItemReqDto::getItemCode, Function.identity()));
        Map<String, ControlInventoryItemRespDto> controlInventoryItemMap = inventoryItemRespDtoList.stream().collect(Collectors.toMap(ControlInventoryItemRespDto::getItemCode, Function.identity()));
        // The loop runs over the availability entries and joins each one to the order and the rule
        // by cargo code, which must equal the item code.
        for (TcbjAvilableRespDto avilableRespDto : avilableRespDtoList) {
            OrderItemReqDto orderItemReqDto = itemReqDtoMap.get(avilableRespDto.getCargoCode());
            ControlInventoryItemRespDto inventoryItemRespDto = controlInventoryItemMap.get(avilableRespDto.getCargoCode());
            // Cargo codes missing from either map are skipped. For example, available 50, ordered
            // 45 and floor 10 leaves 5, which is below 10 and fails. Leaving exactly 10 passes.
            if (orderItemReqDto == null || inventoryItemRespDto == null) {
                continue;
            }
            boolean result = ((avilableRespDto.getAvailable() - orderItemReqDto.getItemNum()) < inventoryItemRespDto.getFloorInventoryCount());
            if (result) {
                logger.info("【安全库存管控校验】当前订单的商品以超出安全库存，中断用户的下单操作。下单的商品信息为：{}",JSON.toJSONString(orderItemReqDto));
                // The message template is filled with the item name. The exception ends the loop,
                // so later items are not checked.
                throw new BizException(BizExceptionCode.INVENTORY_NOT_ENOUGH.getCode(), String.format(BizExceptionCode.INVENTORY_NOT_ENOUGH.getMsg(), orderItemReqDto.getItemName()));
            }
        }
        logger.info("【安全库存管控校验】规则校验通过");
        // A pass also returns null, so callers can detect failure only through the exception.
        return null;
    }
}
