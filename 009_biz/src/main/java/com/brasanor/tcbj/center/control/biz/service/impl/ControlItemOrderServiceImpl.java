/*
 * Stores and reads the order-level rows of single-item control rules through ControlItemOrderDas,
 * copying between request DTOs, entities and response DTOs. The batch insert is called from the
 * customer service's insertBatch, which builds one row per customer entry with the customer id as
 * ruleItemId, and its @Transactional joins that caller's transaction. Reads cover lookup by id,
 * JSON-filtered paging and lookup by trade number.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemOrderReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemOrderRespDto;
import com.brasanor.tcbj.center.control.biz.service.IControlItemOrderService;
import com.brasanor.tcbj.center.control.dao.das.ControlItemOrderDas;
import com.brasanor.tcbj.center.control.dao.eo.ControlItemOrderEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * IControlItemOrderService
 * </p>
 */
@Service
public class ControlItemOrderServiceImpl implements IControlItemOrderService {

    @Resource
    private ControlItemOrderDas controlItemOrderDas;

    @Override
    public Long addControlItemOrder(ControlItemOrderReqDto addReqDto) {
        ControlItemOrderEo controlItemOrderEo = new ControlItemOrderEo();
        // The id returned is read back from the entity after the insert.
        DtoHelper.dto2Eo(addReqDto, controlItemOrderEo);
        controlItemOrderDas.insert(controlItemOrderEo);
        return controlItemOrderEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addControlItemOrderBatch(List<ControlItemOrderReqDto> addReqDtoList) {
        List<ControlItemOrderEo> controlItemOrderEoList = Lists.newArrayList();
        // The whole list is converted at once and written in one DAS call; the insert count is not
        // returned.
        DtoHelper.dtoList2EoList(addReqDtoList, controlItemOrderEoList, ControlItemOrderEo.class);

        controlItemOrderDas.insertBatch(controlItemOrderEoList);
    }

    @Override
    public void modifyControlItemOrder(ControlItemOrderReqDto modifyReqDto) {
        ControlItemOrderEo controlItemOrderEo = new ControlItemOrderEo();
        DtoHelper.dto2Eo(modifyReqDto, controlItemOrderEo);
        controlItemOrderDas.updateSelective(controlItemOrderEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeControlItemOrder(String ids, Long instanceId) {
        // Same comma-separated format as the customer service's remove; a non-numeric piece throws
        // NumberFormatException and the transaction rolls back the deletes already made.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            controlItemOrderDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ControlItemOrderRespDto queryById(Long id) {
        ControlItemOrderEo controlItemOrderEo = controlItemOrderDas.selectByPrimaryKey(id);
        ControlItemOrderRespDto controlItemOrderRespDto = new ControlItemOrderRespDto();
        DtoHelper.eo2Dto(controlItemOrderEo, controlItemOrderRespDto);
        return controlItemOrderRespDto;
    }

    @Override
    public PageInfo<ControlItemOrderRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is a JSON object mapped onto ControlItemOrderReqDto and used as the example for
        // selectPage.
        ControlItemOrderReqDto controlItemOrderReqDto = JSON.parseObject(filter, ControlItemOrderReqDto.class);
        ControlItemOrderEo controlItemOrderEo = new ControlItemOrderEo();
        DtoHelper.dto2Eo(controlItemOrderReqDto, controlItemOrderEo);
        PageInfo<ControlItemOrderEo> eoPageInfo = controlItemOrderDas.selectPage(controlItemOrderEo, pageNum, pageSize);
        PageInfo<ControlItemOrderRespDto> dtoPageInfo = new PageInfo<>();
        // Paging fields other than list and navigatepageNums are copied; the entity list is
        // converted separately into response DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ControlItemOrderRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ControlItemOrderRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<ControlItemOrderRespDto> queryByTradeNo(String tradeNo) {
        // A null or empty trade number returns an empty list without querying.
        if(StringUtils.isEmpty(tradeNo)){
            return Lists.newArrayList();
        }
        ControlItemOrderEo queryEo = new ControlItemOrderEo();
        queryEo.setTradeNo(tradeNo);
        // dr is set to 0 on the probe entity alongside the trade number, so both go into the
        // select.
        queryEo.setDr(0);
        List<ControlItemOrderEo> itemOrderEos = controlItemOrderDas.select(queryEo);
        // An empty result returns a new empty list instead of converting.
        if(CollectionUtil.isEmpty(itemOrderEos)){
            return Lists.newArrayList();
        }
        List<ControlItemOrderRespDto> dtoList =new ArrayList<>();
        DtoHelper.eoList2DtoList(itemOrderEos, dtoList, ControlItemOrderRespDto.class);
        return dtoList;
    }
}
