/*
 * Resolves gift allowance (赠品额度) data for customers by joining customer-service records with
 * control-center results. The order path maps each request's shop to a customer by code, enriches
 * each request's customer with merchant and parent area codes, sends one batch query, and re-keys
 * the answers by the shop customer's id. The user path starts from the context user, finds that
 * user's customers, loads their gift balances by customer code and attaches merchant id and name.
 * The single-record path attaches a merchant to one result, and two paging calls pass straight
 * through.
 */
package com.brasanor.tcbj.module.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.BizRecordQueryReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerGiftAmountReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.CustomerGiftAmountRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.GiftAmountItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftResultRespDto;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.api.query.IControlOptQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftRecordQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftResultQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftRuleQueryApi;
import com.brasanor.tcbj.module.control.biz.dto.request.GiftAmountReqDto;
import com.brasanor.tcbj.module.control.biz.service.ICustomerAreaService;
import com.brasanor.tcbj.module.control.biz.service.IGiftAmountService;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ParentAreCodeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 赠品额度 服务实现类
 * </p>
 */
@Service
public class GiftAmountServiceImpl implements IGiftAmountService {
    private static final Logger LOGGER = LoggerFactory.getLogger(GiftAmountServiceImpl.class);


    private static final Integer SALESMAN = 1;
    @Resource
    private IControlOptQueryApi controlOptQueryApi;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private ITrControlGiftResultQueryApi giftResultQueryApi;

    @Resource
    private ITrControlGiftRuleQueryApi controlGiftRuleQueryApi;

    @Resource
    private ITrControlGiftRecordQueryApi giftRecordQueryApi;

    @Resource
    private ICustomerAreaService customerAreaService;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private IContext context;

    @Resource
    private ICustomerAreaQueryApi customerAreaQueryApi;


    /**
     * Returns null, not a RestResponse, when the request list is null or empty, so callers must
     * handle that. Otherwise each request becomes one entry in a single batch call, and the reply
     * map holds only results whose customer code matches a shop customer.
     */
    @Override
    public RestResponse<Map<Long, CustomerGiftAmountRespDto>> queryCustomerAmountForOrder(List<GiftAmountReqDto> reqDtos) {
        LOGGER.info("查询客户购买赠品时的赠品额度信息入参:{}",JSON.toJSONString(reqDtos));
        if (CollectionUtils.isEmpty(reqDtos)) {
            LOGGER.info("【赠品额度查询】提交的参数为空");
            return null;
        }

        // Shop ids are not deduplicated. The shop lookup result is used only at the end, to
        // translate returned customer codes back to ids.
        List<Long> shopIds = reqDtos.stream().map(GiftAmountReqDto::getShopId).collect(Collectors.toList());
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerQueryApi.queryCustomerRespDto(shopIds));
        AssertUtils.notEmpty(customerRespDtos,"查询店铺客户信息异常！");
        // This toMap has no merge function, so two shop customers with the same code make it throw
        // IllegalStateException. A null list becomes an empty map.
        Map<String, CustomerRespDto> customerMap = Optional.ofNullable(customerRespDtos).orElseGet(Collections::emptyList).stream().collect(Collectors.toMap(CustomerRespDto::getCode, Function.identity()));
        LOGGER.info("【赠品额度查询】查询店铺({})到客户的信息为：{}",JSON.toJSONString(shopIds),JSON.toJSONString(customerRespDtos));

        // Customer ids are deduplicated before the lookup, and the map below keeps the first
        // record when ids repeat. These records supply each request's region codes, customer code
        // and merchant id.
        List<Long> customerIdList = reqDtos.stream().map(GiftAmountReqDto::getCustomerId).distinct().collect(Collectors.toList());
        List<CustomerRespDto> customerInfoList = RestResponseHelper.extractData(customerExtQueryApi.queryListByCustomerIds(customerIdList));
        Map<Long, CustomerRespDto> customerInfoMap = customerInfoList.stream().collect(Collectors.toMap(CustomerRespDto::getId, Function.identity(), (k1, k2) -> k1));

        List<CustomerGiftAmountReqDto> paramList = Lists.newArrayList();

        for (GiftAmountReqDto giftAmountReqDto : reqDtos) {
            CustomerRespDto customerRespDto = customerInfoMap.get(giftAmountReqDto.getCustomerId());
            // Null region lists and empty strings are dropped. A customer with no usable region
            // code gets an empty area list and no parent-code call.
            List<String> regionCodeList = Optional.ofNullable(customerRespDto.getRegionCodeList()).orElse(Lists.newArrayList()).stream()
            .filter(e -> StringUtils.isNotEmpty(e)).collect(Collectors.toList());

            List<String> parentAreaCodeList = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(regionCodeList)&&CollectionUtils.isNotEmpty(regionCodeList)) {
                ParentAreCodeReqDto parentAreCodeReqDto = new ParentAreCodeReqDto();
                parentAreCodeReqDto.setCodes(regionCodeList);
                // One parent-code call is made for each request entry that has region codes, so n
                // such entries cost n remote calls inside the loop.
                parentAreaCodeList = RestResponseHelper.extractData(customerAreaQueryApi.queryAllParentCode(parentAreCodeReqDto));
                if (org.apache.commons.collections.CollectionUtils.isNotEmpty(parentAreaCodeList)) {
                    // Parent codes returned for several region codes can overlap, so duplicates
                    // are removed before the list is sent.
                    parentAreaCodeList = parentAreaCodeList.stream().distinct().collect(Collectors.toList());
                }
            }


            LOGGER.info("【赠品额度查询】[{}]查询到客户的信息为：{}", Thread.currentThread().getName(), JSON.toJSONString(customerRespDto));
            CustomerGiftAmountReqDto customerGiftAmountReqDto = new CustomerGiftAmountReqDto();
            customerGiftAmountReqDto.setItemList(giftAmountReqDto.getItemList());
            customerGiftAmountReqDto.setGiftList(giftAmountReqDto.getGiftList());
            // The control center echoes this code back, and the result loop uses it to find the
            // map key.
            customerGiftAmountReqDto.setCustomerCode(customerRespDto.getCode());
            customerGiftAmountReqDto.setOrgId(customerRespDto.getMerchantId());
            // 将当前小区下的所有父级编码的赠品额度查询出来
            customerGiftAmountReqDto.setAreaCodeList(parentAreaCodeList);
            paramList.add(customerGiftAmountReqDto);
        }


        // All requests go in one batch call. A null reply leaves the map empty, and a response
        // wrapping that empty map is still returned.
        List<CustomerGiftAmountRespDto> giftAmountRespDtoList = RestResponseHelper.extractData(controlOptQueryApi.queryCustomersAmountForOrder(paramList));
        LOGGER.info("【赠品额度查询】查询到客户剩余额度的信息为：{}",JSON.toJSONString(giftAmountRespDtoList));
        Map<Long, CustomerGiftAmountRespDto> respDtoMap = Maps.newHashMap();
        // 这里将其转换成以客户ID为键的格式返回
        Optional.ofNullable(giftAmountRespDtoList).ifPresent(giftAmountList -> {
            giftAmountList.forEach(item -> {
                // For example, if shop 10 resolves to customer code "C1" with id 5, a result
                // carrying "C1" is stored under key 5. A result whose code matches no shop
                // customer is dropped, and when two results share a code the later one wins.
                CustomerRespDto customerRespDto = customerMap.get(item.getCustomerCode());
                if (customerRespDto != null) {
                    respDtoMap.put(customerRespDto.getId(),item);
                }
            });
        });

        return new RestResponse<>(respDtoMap);
    }

    /**
     * Returns null when the context user has no customer records. Gift results are returned even
     * when empty or null, and merchant fields are filled only when results exist.
     */
    @Override
    public RestResponse<List<TrControlGiftResultRespDto>> queryCustomerAmount() {
        LOGGER.info("透传用户id：{}",context.userId());
        // The customers are those linked to the user carried in the request context.
        List<Long> customers = RestResponseHelper.extractData(customerExtQueryApi.queryCustomerIdsByUserId(context.userId()));
        LOGGER.info("客户id：{}",JSON.toJSONString(customers));
        List<CustomerRespDto> customerRespDtoList = RestResponseHelper.extractData(customerExtQueryApi.queryListByCustomerIds(customers));
        if (CollectionUtils.isEmpty(customerRespDtoList)) {
            LOGGER.info("客户信息异常，客户id：{}", JSON.toJSONString(customers));
            return null;
        }
        // The map is keyed by customer code, and the later record wins on duplicate codes. Each
        // gift result is matched back to its customer through this key.
        Map<String, CustomerRespDto> customerHashMap = customerRespDtoList.stream().collect(Collectors.toMap(CustomerRespDto::getCode, item -> item, (oldVal, newVal) -> newVal));
        // 查询出客户编码
        List<String> customerCodeList = customerRespDtoList.stream().map(CustomerRespDto::getCode).collect(Collectors.toList());
        // 查询商户可兑换余额
        RestResponse<List<TrControlGiftResultRespDto>> listRestResponse = giftResultQueryApi.queryListByCustomer(customerCodeList);
        List<TrControlGiftResultRespDto> giftResultRespDtos = RestResponseHelper.extractData(listRestResponse);
        if (CollectionUtils.isNotEmpty(giftResultRespDtos)) {
            // 这里给商户再进行注入
            List<Long> merchantIdList = customerRespDtoList.stream().map(CustomerRespDto::getMerchantId).distinct().collect(Collectors.toList());
            CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
            searchReqDto.setOrgInfoIds(merchantIdList);
            List<CustomerRespDto> merchantList = RestResponseHelper.extractData(customerExtQueryApi.queryByList(JSON.toJSONString(searchReqDto)));
            Map<Long, CustomerRespDto> merchantHashMap = merchantList.stream().collect(Collectors.toMap(CustomerRespDto::getOrgInfoId, item -> item, (oldVal, newVal) -> newVal));
            for (TrControlGiftResultRespDto dto : giftResultRespDtos) {
                CustomerRespDto customerRespDto = customerHashMap.get(dto.getCustomerCode());
                // A result keeps the merchant fields it was returned with when its customer code
                // is unknown or its customer's merchant was not found.
                if (customerRespDto != null) {
                    CustomerRespDto merchantDto = merchantHashMap.get(customerRespDto.getMerchantId());
                    if (merchantDto != null) {
                        dto.setMerchantId(merchantDto.getOrgInfoId());
                        dto.setMerchantName(merchantDto.getName());
                    }
                }
            }
        }
        return new RestResponse<>(giftResultRespDtos);
    }

    @Override
    public RestResponse<PageInfo<GiftAmountItemRespDto>> queryRulePageByCustomerCode(String customerCode, Integer status, Integer pageNum, Integer pageSize) {
        return controlGiftRuleQueryApi.queryRulePageByCustomerCode(customerCode,status,pageNum,pageSize);
    }

    @Override
    public RestResponse<TrControlGiftResultRespDto> queryById(Long id) {
        TrControlGiftResultRespDto giftResultRespDto = RestResponseHelper.extractData(giftResultQueryApi.queryById(id));
        if (Objects.nonNull(giftResultRespDto)) {
            // The result's orgId is used as the merchant id for the search, and only the first
            // merchant returned is applied. A missing result comes back as a null payload inside
            // the response.
            Long merchantId = giftResultRespDto.getOrgId();
            // 查询商户名称
            CustomerSearchReqDto sellerCustomerQuery = new CustomerSearchReqDto();
            sellerCustomerQuery.setOrgInfoIds(Lists.newArrayList(merchantId));
            List<CustomerRespDto> merchantList = RestResponseHelper.extractData(customerExtQueryApi.queryByList(JSON.toJSONString(sellerCustomerQuery)));
            if (CollectionUtils.isNotEmpty(merchantList)) {
                giftResultRespDto.setMerchantId(merchantList.get(0).getOrgInfoId());
                giftResultRespDto.setMerchantName(merchantList.get(0).getName());
            }
        }
        return new RestResponse<>(giftResultRespDto);
    }

    @Override
    public RestResponse<PageInfo<TrControlGiftRecordRespDto>> queryPageByRule(BizRecordQueryReqDto reqDto) {
        return giftRecordQueryApi.queryPageByRule(reqDto);
    }
}
