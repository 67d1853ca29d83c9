/*
 * Handles the COSTORG model of data distribution. It parses the request's data string as a JSON
 * array of EasCostOrgData and copies each item into an EasCostOrgReqDto. Items without an easId
 * are dropped, and the rest go to the customer center in one batch call. Every path returns null,
 * so no per-record results are reported back.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.dto.EasCostOrgData;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.yundt.cube.center.customer.api.IEasCostOrgApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EasCostOrgReqDto;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 财务组织数据同步
 */
@Service("centerHandleCostOrgServiceImpl")
public class CenterHandleCostOrgServiceImpl implements ICenterHandleService {
    private static final Logger logger = LoggerFactory.getLogger(CenterHandleCostOrgServiceImpl.class);

    @Resource
    private IEasCostOrgApi easCostOrgApi;

    @Override
    public String getModelType() {
        // Model code this handler answers with, the COSTORG enum name.
        return ModelCodeEnum.COSTORG.name();
    }

    @Override
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {
        logger.info("财务组织同步处理：{}", JSON.toJSONString(modelInfoReqDto));
        // An empty data string is logged as an error and returns null before any parsing.
        if(ObjectUtils.isEmpty(modelInfoReqDto.getDataStr())){
            logger.error("无数据处理");
            return null;
        }
        // 数据转换
        List<EasCostOrgData> easCostOrgData = JSONArray.parseArray(modelInfoReqDto.getDataStr(), EasCostOrgData.class);
        // A null or empty parse result also returns null, so no batch call is made.
        if(CollectionUtils.isEmpty(easCostOrgData)){
            logger.error("数据转换失败");
            return null;
        }
        // 跳过没有 easId 的数据
        List<EasCostOrgReqDto> collect = easCostOrgData.stream().map(data -> {
            EasCostOrgReqDto reqDto = new EasCostOrgReqDto();
            BeanUtil.copyProperties(data, reqDto);
            // The check runs after copying, so easId is read from the copied DTO. For example,
            // three items where one has a blank easId give a batch of two.
            if(StringUtils.isBlank(reqDto.getEasId())){
                return null;
            }
            return reqDto;
        }).filter(Objects::nonNull).collect(Collectors.toList());
        // The extracted data is discarded, and if every item lacked an easId an empty list is
        // still sent.
        RestResponseHelper.extractData(easCostOrgApi.addBatchEasCostOrg(collect));
        return null;

    }


}
