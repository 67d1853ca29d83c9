/*
 * Serves two lookups: organization partner rows fetched by id through the data-distribution DAS,
 * and a customer service address obtained from an external HTTP endpoint. customerServiceUrl
 * chains remote calls in order: the shop by id, the customers of that shop's organization, then
 * the user from the user query API. It then posts the first customer's third-party id, with the
 * user's name and phone, as JSON to the configured URL. The reply's code must be 0, and its data
 * is returned.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.dto.response.CustomerServiceRespDto;
import com.brasanor.tcbj.app.open.biz.service.ICustomerServiceService;
import com.brasanor.tcbj.app.open.dao.das.DbDataDistributeDas;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.payment.util.HttpUtil;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/***
 * @description: 获取客服接口实现类
 **/
@Service
public class CustomerServiceServiceImpl implements ICustomerServiceService {

    private static final Logger LOGGER = LoggerFactory.getLogger(CustomerServiceServiceImpl.class);

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private IUserQueryApi userQueryApi;

    /**
     * Target of the POST in customerServiceUrl, read from the tcbj.customer.service.url property.
     */
    @Value("${tcbj.customer.service.url}")
    private String customerServiceUrl;


    @Resource
    private DbDataDistributeDas dbDataDistributeDas;


    @Override
    public List<Map<String, String>> getOrganizationPartnersByIds(List<String> partnerIds) {
        // A null or empty id list is rejected with a BizException before any query runs.
        if (partnerIds == null || partnerIds.isEmpty()) {
            throw new BizException("PARTNER_ID集合不能为空");
        }

        return dbDataDistributeDas.selectOrganizationPartnerByIds(partnerIds);
    }
    @Override
    public String customerServiceUrl(String orgId, String shopId) {
        // shopId must parse as a long. The customer lookup then uses the organization id stored on
        // the shop.
        RestResponse<ShopBaseDto> shopBaseDtoRestResponse = shopQueryApi.queryBaseById(Long.valueOf(shopId));
        ShopBaseDto shopBaseDto = RestResponseHelper.extractData(shopBaseDtoRestResponse);
        // 查询客户相关信息
        RestResponse<List<CustomerRespDto>> listRestResponse = customerQueryApi.queryCustomerByOrgId(Arrays.asList(shopBaseDto.getOrganizationId()));
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(listRestResponse);
        // An empty customer list stops the call with the message that the store information does
        // not exist.
        AssertUtils.isTrue(CollectionUtils.isNotEmpty(customerRespDtos),"当前门店信息不存在");
        // 查询当前用户信息
        RestResponse<UserDto> userDtoRestResponse = userQueryApi.queryById();
        UserDto userDto = RestResponseHelper.extractData(userDtoRestResponse);
        LOGGER.info("当前请求客户信息：{}", JSON.toJSONString(userDtoRestResponse));
        // Anonymous HashMap subclass filled in its initializer. tenantId takes the first
        // customer's third-party id and relies on the check above for a non-empty list.
        Map<String,String> paramMap = new HashMap<String,String>(3){
            {
                put("tenantId", customerRespDtos.stream().findFirst().get().getThirdPartyId());
                put("account",userDto.getUserName());
                put("mobile",userDto.getPhone());
            }
        };
        LOGGER.info("请求营销云获取智能客服 param => {}", JSON.toJSONString(paramMap));
        Map<String, String> mapHeaders = new HashMap<String, String>(1){{
            put("Content-Type", "application/json");
        }};
        String result = null;
        try {
            // An IOException from the POST is logged and rethrown as a BizException; any other
            // outcome continues to parsing.
            result = HttpUtil.post(customerServiceUrl, JSON.toJSONString(paramMap), mapHeaders);
        } catch (IOException e) {
            LOGGER.error("请求营销云获取汤小二客服地址异常");
            e.printStackTrace();
            throw new BizException("请求营销云获取汤小二客服地址异常");
        }
        LOGGER.info("请求营销云获取智能客服 response => {}", result);
        CustomerServiceRespDto customerServiceRespDto = JSON.parseObject(result, CustomerServiceRespDto.class);
        // The code is compared with boxed Integer 0. Any other value fails the assertion with
        // error code 0001; otherwise the data is returned as it is.
        Assert.isTrue(customerServiceRespDto.getCode().equals(0),"0001","获取汤小二服务地址异常！！！");
        return customerServiceRespDto.getData();
    }
}
