/*
 * Handles the material master-data model type by parsing the HEADER entry of the incoming map into
 * a material DTO and passing it to the item sync API. RestResponseHelper.extractData unwraps the
 * sync response.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.service.ISapCenterHandleService;
import com.brasanor.tcbj.center.openapi.api.enums.SapModelTypeEnum;
import com.brasanor.tcbj.center.openapi.api.enums.SapProductInfoEnum;
import com.brasanor.yundt.cube.center.item.api.IItemSycnExtApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.SapMaterialDto;

import java.util.Map;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SapCenterHandleMaterialServiceImpl implements ISapCenterHandleService {

    private static final Logger logger = LoggerFactory.getLogger(SapCenterHandleMaterialServiceImpl.class);

    @Autowired
    private IItemSycnExtApi itemSycnExtApi;

    @Override
    public String getModelType() {
        return SapModelTypeEnum.MATERIAL.getValue();
    }

    @Override
    public void handle(Map<String, Object> map) {
        logger.info("sap-ocs 产品信息主数据-数据分发:{}", JSON.toJSONString(map));
        // An empty map fails here with error code 1000001 before any parsing.
        Assert.isTrue(ObjectUtils.isNotEmpty(map), "1000001", "SAP数据同步-map 为空!");
        // The HEADER value is turned into text and parsed as JSON. A map without HEADER makes
        // toString throw NullPointerException.
        SapMaterialDto reqSapMaterialDto = JSONObject.parseObject(map.get(SapProductInfoEnum.HEADER.getCode()).toString(), SapMaterialDto.class);
        RestResponseHelper.extractData(itemSycnExtApi.syncSapMaterial(reqSapMaterialDto));
    }
}
