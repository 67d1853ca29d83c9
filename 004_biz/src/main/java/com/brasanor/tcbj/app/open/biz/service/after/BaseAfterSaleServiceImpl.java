/*
 * Finds the customer for an after-sales order when there is no middle-B to small-B relation. It
 * looks up customers whose third-party ID equals the request's tenant ID and returns the first
 * match. This method fills in the customer step of AbstractAfterSaleService.
 */
package com.brasanor.tcbj.app.open.biz.service.after;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.service.after.abs.AbstractAfterSaleService;
import com.brasanor.tcbj.app.open.biz.utils.ErpOrderAssert;
import com.brasanor.tcbj.app.open.biz.utils.OrderExceptionEnum;
import com.brasanor.tcbj.center.openapi.api.dto.request.CreateAfterSalesOrderDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 不存在中B小B关系的，走这个流程：直接按租户ID获取客户信息
 */
@Service("baseAfterSaleServiceImpl")
public class BaseAfterSaleServiceImpl extends AbstractAfterSaleService {

    private static final Logger LOGGER = LoggerFactory.getLogger(BaseAfterSaleServiceImpl.class);

    @Resource
    private ICustomerQueryApi customerQueryApiExt;

    @Override
    protected CustomerRespDto getCustomerRespDto(CreateAfterSalesOrderDto createAfterSalesOrderDto) {

        LOGGER.info("【进销存】审核退货出库单通过，开始创建售后流程：{}", JSONObject.toJSONString(createAfterSalesOrderDto));

        // The tenant ID goes in as a one-element list, so every returned customer has that tenant
        // ID as its third-party ID. Only the response's data list is kept.
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerQueryApiExt.queryByThirdPartyIds(Arrays.asList(createAfterSalesOrderDto.getTenantId())));

        LOGGER.info("【客户中心】根据租户ID：{} 获取中B对应小B客户信息：{}", JSON.toJSONString(Arrays.asList(createAfterSalesOrderDto.getTenantId())), JSON.toJSONString(customerRespDtos));

        // CollectionUtils.isNotEmpty treats null and empty the same way, so in either case
        // DATA_EXISTS is thrown before get(0) can fail.
        ErpOrderAssert.isTrue(CollectionUtils.isNotEmpty(customerRespDtos), OrderExceptionEnum.DATA_EXISTS, "客户信息");

        // If several customers match, only the first in the returned order is used.
        return customerRespDtos.get(0);
    }


}
