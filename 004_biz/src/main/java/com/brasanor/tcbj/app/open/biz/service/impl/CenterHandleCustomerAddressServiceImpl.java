/*
 * Handles the ADDRESS model. It parses the data string as a JSON array of maps and tries to add
 * each map as a receiving address for the customer found by its partner id. It returns one success
 * or failure result per map, in input order. addAddress looks up customers by third-party id and
 * takes the first match. It then builds an AddressAddReqDto from that customer's org, tenant and
 * instance ids plus the map's fields and calls the address API. Exceptions from one map are caught
 * so the loop goes on, and the exception message becomes that record's reason.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.enums.AddressEnum;
import com.brasanor.tcbj.app.open.biz.enums.DataDistributeRespEnum;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.IAddressApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.IAddressQueryApi;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 渠道收货地址同步
 *
 */
@Service("centerHandleCustomerAddressServiceImpl")
public class CenterHandleCustomerAddressServiceImpl implements ICenterHandleService {
    //日志记录
    private static Logger logger = LoggerFactory.getLogger(CenterHandleCustomerAddressServiceImpl.class);

    //新增收获地址
    @Resource
    private IAddressApi addressApi;
    @Resource
    private IAddressQueryApi addressQueryApi;
    /**
     * Used by addAddress to find the customer for a map's partner id.
     */
    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi iCustomerQueryApi;

    @Override
    public String getModelType() {
        return ModelCodeEnum.ADDRESS.name();
    }

    @Override
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {

        logger.info("地址数据同步开始:{}", JSONObject.toJSONString(modelInfoReqDto));

        // A null parse result becomes an empty list, so the method then returns an empty result
        // list rather than null.
        List<Map> list = JSONObject.parseArray(modelInfoReqDto.getDataStr(), Map.class);
        if (list == null) {
            list = new ArrayList<>();
        }
        List<DataDistributeRespDto> responseList = new ArrayList<>();
        for (Map<String, String> map : list) {
            // 每条地址单独记录同步结果
            DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
            // Each record starts as SUCCESS and changes only in the catch block.
            String type = DataDistributeRespEnum.SUCCESS.getCode();
            String reason = DataDistributeRespEnum.SUCCESS.getValue();
            try {
                logger.info("============》 map = ：{}", JSONObject.toJSONString(map, SerializerFeature.WriteMapNullValue));
                addAddress(map);
            } catch (Exception e) {
                logger.info("同步地址异常:{}", e);
                type = DataDistributeRespEnum.FAILURE.getCode();
                reason = e.getMessage();
            } finally {
                dataDistributeRespDto.setType(type);
                dataDistributeRespDto.setReason(reason);
                responseList.add(dataDistributeRespDto);
            }
        }
        logger.info("地址数据同步结束:{}", JSONObject.toJSONString(responseList));
        return responseList;
    }

    /**
     * If no customer matches the partner id, nothing is added and no exception is thrown. The
     * caller then reports the record as a success. A refused add throws.
     */
    public void addAddress(Map<String, String> map) {
        // The partner id is sent as the only third-party id. Null or empty data skips the add, but
        // a null response object would throw on getData, which handle records as a failure.
        Optional.ofNullable(customerQueryApi.queryByThirdPartyIds(Lists.newArrayList(map.get(AddressEnum.PARTNER_ID.getCode()))).getData()).filter(CollUtil::isNotEmpty).ifPresent(customerRespDtos -> {
            // When several customers match, only the first one is used.
            CustomerRespDto customerRespDto = customerRespDtos.get(0);
            Long orgInfoId = customerRespDto.getOrgInfoId();
            AddressAddReqDto addressAddReqDto = new AddressAddReqDto();
            addressAddReqDto.setOrgInfoId(orgInfoId);
            // Every synced address gets address type "1" and status 1 regardless of the input map.
            addressAddReqDto.setAddressType("1");
            addressAddReqDto.setCity(map.get(AddressEnum.CITY_NAME.getCode()));
            addressAddReqDto.setCityCode(map.get(AddressEnum.TYPE.getCode()));
            addressAddReqDto.setContact(map.get(AddressEnum.DEFPERID.getCode()));
            addressAddReqDto.setPhone(map.get(AddressEnum.DEFPERPHONE.getCode()));
            addressAddReqDto.setStatus(1);
            addressAddReqDto.setTenantId(customerRespDto.getTenantId());
            addressAddReqDto.setInstanceId(customerRespDto.getInstanceId());

            addressAddReqDto.setProvince(map.get(AddressEnum.STATE_NAME.getCode()));
            addressAddReqDto.setProvinceCode(map.get(AddressEnum.STATE.getCode()));
            addressAddReqDto.setDetailAddr(map.get(AddressEnum.ADDRESS.getCode()));
            String region= map.get(AddressEnum.COUNTY_NAME.getCode());
            // A missing county name is stored as an empty string in both region and district,
            // while the district code is passed through as it is and may be null.
            addressAddReqDto.setRegion(region == null ? "":region);
            addressAddReqDto.setDistrict(region == null ? "":region);
            addressAddReqDto.setDistrictCode(map.get(AddressEnum.COUNTY.getCode()));
            // A throw here leaves the lambda and addAddress, reaching handle's catch, which marks
            // that record FAILURE with the exception message.
            RestResponseHelper.checkOrThrow(addressApi.addAddress(addressAddReqDto));
        });
    }

}
