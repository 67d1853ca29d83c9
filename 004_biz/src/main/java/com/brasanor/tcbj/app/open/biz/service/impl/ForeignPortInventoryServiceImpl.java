/*
 * Keeps a cached status marker around inventory preemption and lets callers read it back.
 * preemptInventoryByYxy writes a processing status under the key bizCode:sourceNo before calling
 * the inventory API, and a finish status after it returns. queryBizStatus builds a key of the same
 * shape from code and flag and reports the cached value, or not-exist when nothing is cached. A
 * caller polling with the preempt code and the source number therefore sees processing, finish or
 * not-exist.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.ForeignPortInventoryService;
import com.brasanor.tcbj.center.openapi.api.dto.request.BizStatusRepDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.BizStatusRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.BizCodeEnum;
import com.brasanor.tcbj.center.openapi.api.enums.BizStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Description: 外部系统库存接口实现类
 */
@Service
public class ForeignPortInventoryServiceImpl implements ForeignPortInventoryService {

    private static final Logger LOGGER = LoggerFactory.getLogger(ForeignPortInventoryServiceImpl.class);

    @Resource
    private ICsInventoryExposedApi csInventoryExposedApi;
    @Resource
    private ICacheService cacheService;

    @Override
    public RestResponse<Boolean> preemptInventoryByYxy(CsInventoryOperateReqDto inventoryOperateReqDto) {
        // 存入redis，7天后过期，查询不到时状态视为不存在
        cacheService.setCache(BizCodeEnum.PREEMPT_INVENTORY_YXY.getCode() + ":" +  inventoryOperateReqDto.getSourceNo(), BizStatusEnum.BIZ_STATUS_PROCESSING.getCode(), 7*24*60*60*1000);
        // If this call throws, the finish marker is never written and the key keeps the processing
        // status until it expires.
        RestResponse<Boolean> restResponse = csInventoryExposedApi.preemptInventoryByYxy(inventoryOperateReqDto);
        LOGGER.info("preemptInventoryByYxy => 库存预占,营销云专用 result : {}", JSON.toJSONString(restResponse));
        // Finish is written whatever the response says, so it marks that the call returned, not
        // that preemption succeeded; the lifetime product 604800000 still fits in an int.
        cacheService.setCache(BizCodeEnum.PREEMPT_INVENTORY_YXY.getCode() + ":" +  inventoryOperateReqDto.getSourceNo(), BizStatusEnum.BIZ_STATUS_FINISH.getCode(), 7*24*60*60*1000);
        return restResponse;
    }


    @Override
    public BizStatusRespDto queryBizStatus(BizStatusRepDto bizStatusRepDto) {
        // This matches the key written during preemption only when code is the biz code and flag
        // is the source number.
        String key = bizStatusRepDto.getCode() + ":" + bizStatusRepDto.getFlag();
        String cache = cacheService.getCache(key, String.class);
        // isAllBlank with one argument is true for null, empty or whitespace, so a missing or
        // expired entry reports the not-exist code.
        return new BizStatusRespDto(key, StringUtils.isAllBlank(cache) ? BizStatusEnum.BIZ_STATUS_NOT_EXIT.getCode() : cache);
    }
}
