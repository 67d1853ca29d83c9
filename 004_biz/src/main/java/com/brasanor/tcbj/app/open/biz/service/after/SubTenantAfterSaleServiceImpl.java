/*
 * Finds the small-B customer for an after-sales order through its middle-B tenant. The tenant ID
 * is first looked up as a third-party ID to get the middle-B customer. That customer's relation
 * record is then read, and its third code is looked up the same way to get the small-B customer,
 * which is returned. Request checks are also stricter: tenant ID, external return source, external
 * return serial and each item's warehouse code must not be blank.
 */
package com.brasanor.tcbj.app.open.biz.service.after;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.after.abs.AbstractAfterSaleService;
import com.brasanor.tcbj.app.open.biz.utils.ErpOrderAssert;
import com.brasanor.tcbj.app.open.biz.utils.OrderExceptionEnum;
import com.brasanor.tcbj.center.openapi.api.dto.request.CreateAfterSalesOrderDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.ItemReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerRelationRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerRelationQueryApi;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 存在中B小B关系的，走这个流程：由中B租户ID经客户关系找到对应的小B客户
 */
@Service("subTenantAfterSaleServiceImpl")
public class SubTenantAfterSaleServiceImpl extends AbstractAfterSaleService {

    private static final Logger LOGGER = LoggerFactory.getLogger(SubTenantAfterSaleServiceImpl.class);

    @Resource
    private ICustomerQueryApi customerQueryApiExt;

    /**
     * This is only used for the middle step, which maps the middle-B customer's ID to its relation
     * record.
     */
    @Resource
    private ICustomerRelationQueryApi customerRelationQueryApi;

    /**
     * This does not call the base version, so checks made in the base method are not applied
     * through this override.
     */
    @Override
    protected void verifyReqParams(CreateAfterSalesOrderDto createAfterSalesOrderDto) {

        // The checks run in order and the first blank field throws. A request missing both tenant
        // ID and serial reports only the tenant ID. A value is blank if it is null, empty or only
        // whitespace.
        ErpOrderAssert.isTrue(StringUtils.isNotBlank(createAfterSalesOrderDto.getTenantId()), OrderExceptionEnum.CHECK_PARAM_NOT_NULL, "中B租户ID");
        ErpOrderAssert.isTrue(StringUtils.isNotBlank(createAfterSalesOrderDto.getExtlReturnSrc()), OrderExceptionEnum.CHECK_PARAM_NOT_NULL, "外部交易系统编号");
        ErpOrderAssert.isTrue(StringUtils.isNotBlank(createAfterSalesOrderDto.getExtlReturnSerial()), OrderExceptionEnum.CHECK_PARAM_NOT_NULL, "外部退货单号");

        // Every item needs a warehouse code, and the loop stops at the first item without one. An
        // empty item list passes.
        for (ItemReqDto afterSalesItem : createAfterSalesOrderDto.getAfterSalesItems()) {
            ErpOrderAssert.isTrue(StringUtils.isNotBlank(afterSalesItem.getWarehouseCode()), OrderExceptionEnum.CHECK_PARAM_NOT_NULL, "仓库编码");
        }
    }

    @Override
    protected CustomerRespDto getCustomerRespDto(CreateAfterSalesOrderDto createAfterSalesOrderDto) {

        LOGGER.info("【进销存】审核退货出库单通过，开始创建售后流程：{}", JSONObject.toJSONString(createAfterSalesOrderDto));

        // The whole RestResponse is kept here so the next log line records it, not just its data.
        RestResponse<List<CustomerRespDto>> listRestResponse = customerQueryApiExt.queryByThirdPartyIds(Arrays.asList(createAfterSalesOrderDto.getTenantId()));

        LOGGER.info("【客户中心】根据租户ID：{} 获取中B客户信息：{}", JSON.toJSONString(Arrays.asList(createAfterSalesOrderDto.getTenantId())), JSON.toJSONString(listRestResponse));

        // Only the first middle-B customer is used; if none is found, DATA_EXISTS is reported as
        // in the base flow.
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(listRestResponse);
        //中B信息
        CustomerRespDto middleCustomerRespDto = customerRespDtos.stream().findFirst().orElse(null);
        ErpOrderAssert.notNull(middleCustomerRespDto, OrderExceptionEnum.DATA_EXISTS, "客户信息");
        //获取中B客户关系
        CustomerRelationRespDto customerRelationRespDto = RestResponseHelper.extractData(customerRelationQueryApi.queryByCustomer(middleCustomerRespDto.getId()));
        // The relation's third code is used as a third-party ID, just as the tenant ID was above.
        // So the same query API yields the small-B customer.
        List<CustomerRespDto> customerRespDtoList = RestResponseHelper.extractData(customerQueryApiExt.queryByThirdPartyIds(Arrays.asList(customerRelationRespDto.getThirdCode())));
        //小B信息
        CustomerRespDto customerRespDto = customerRespDtoList.stream().findFirst().orElse(null);
        // This uses the same code and message as the middle-B check, so both missing cases report
        // the same error.
        ErpOrderAssert.notNull(customerRespDto, OrderExceptionEnum.DATA_EXISTS, "客户信息");

        // This log runs only after both checks pass. It records the tenant ID, not the relation's
        // third code.
        LOGGER.info("【客户中心】根据租户ID：{} 获取中B对应小B客户信息：{}", JSON.toJSONString(Arrays.asList(createAfterSalesOrderDto.getTenantId())), JSON.toJSONString(customerRespDto));

        // The small-B customer is returned; the middle-B customer is used only for the lookup.
        return customerRespDto;
    }

}
