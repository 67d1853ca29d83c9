/*
 * Finished-goods warehouse inventory rows get the same create, update, logical-delete and
 * get-by-id operations as the other services, built on the injected data-access bean. queryByPage
 * builds a MyBatis-Plus QueryWrapper from optional filters in the request DTO and pages it with
 * PageHelper through the mapper. It then copies the page metadata onto a PageInfo of response
 * DTOs. The per-channel inventory count is passed straight to the data-access bean.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.csp.sentinel.util.StringUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.tcbj.api.dto.request.FinishedInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.FinishedInventoryCountRespDto;
import com.brasanor.tcbj.api.dto.response.FinishedInventoryRespDto;
import com.brasanor.tcbj.biz.service.IFinishedInventoryService;
import com.brasanor.tcbj.dao.das.FinishedInventoryDas;
import com.brasanor.tcbj.dao.eo.FinishedInventoryEo;
import com.brasanor.tcbj.dao.mapper.FinishedInventoryMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 成品仓库存 服务实现类
 */
@Service
public class FinishedInventoryServiceImpl implements IFinishedInventoryService {
    private static final Logger LOGGER = LoggerFactory.getLogger(FinishedInventoryServiceImpl.class);
    @Resource
    private FinishedInventoryDas finishedInventoryDas;

    @Resource
    private FinishedInventoryMapper finishedInventoryMapper;


    @Override
    public Long addFinishedInventory(FinishedInventoryReqDto addReqDto) {
        FinishedInventoryEo finishedInventoryEo = new FinishedInventoryEo();
        DtoHelper.dto2Eo(addReqDto, finishedInventoryEo);
        finishedInventoryDas.insert(finishedInventoryEo);
        return finishedInventoryEo.getId();
    }

    @Override
    public void modifyFinishedInventory(FinishedInventoryReqDto modifyReqDto) {
        FinishedInventoryEo finishedInventoryEo = new FinishedInventoryEo();
        DtoHelper.dto2Eo(modifyReqDto, finishedInventoryEo);
        finishedInventoryDas.updateSelective(finishedInventoryEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeFinishedInventory(String ids, Long instanceId) {
        // ids such as "3,7" are split on commas; spaces or empty pieces make Long.valueOf throw,
        // and that rolls back the whole transaction. instanceId is unused.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            finishedInventoryDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public FinishedInventoryRespDto queryById(Long id) {
        FinishedInventoryEo finishedInventoryEo = finishedInventoryDas.selectByPrimaryKey(id);
        FinishedInventoryRespDto finishedInventoryRespDto = new FinishedInventoryRespDto();
        DtoHelper.eo2Dto(finishedInventoryEo, finishedInventoryRespDto);
        return finishedInventoryRespDto;
    }

    @Override
    public PageInfo<FinishedInventoryRespDto> queryByPage(FinishedInventoryReqDto finishedInventoryReqDto) {
        QueryWrapper<FinishedInventoryEo> wrapper = new QueryWrapper<>();
        // Blank or null codes and names add no condition. like matches the value anywhere in the
        // column, so "A1" matches "XA12".
        if (StringUtil.isNotBlank(finishedInventoryReqDto.getLongCode())) {
            wrapper.like("long_code", finishedInventoryReqDto.getLongCode());
        }
        if (StringUtil.isNotBlank(finishedInventoryReqDto.getCargoName())) {
            wrapper.like("cargo_name", finishedInventoryReqDto.getCargoName());
        }
        // Both time bounds are inclusive and optional; either one can be given alone.
        if (finishedInventoryReqDto.getStatisticalTimeStart() != null) {
            wrapper.ge("statistical_time", finishedInventoryReqDto.getStatisticalTimeStart());
        }
        if (finishedInventoryReqDto.getStatisticalTimeEnd() != null) {
            wrapper.le("statistical_time", finishedInventoryReqDto.getStatisticalTimeEnd());
        }
        // Newest statistics come first, and rows with the same time are ordered by long_code.
        wrapper.orderByDesc("statistical_time");
        wrapper.orderByAsc("long_code");
        // PageHelper pages only the next query run on this thread, so nothing may query between
        // this call and selectList, or that query would be paged instead.
        PageHelper.startPage(finishedInventoryReqDto.getPageNum(), finishedInventoryReqDto.getPageSize());
        List<FinishedInventoryEo> finishedInventoryEos = finishedInventoryMapper.selectList(wrapper);
        // PageInfo reads the total and page counts from the paged result list returned by the
        // mapper.
        PageInfo<FinishedInventoryEo> info = new PageInfo<FinishedInventoryEo>(finishedInventoryEos);


        PageInfo<FinishedInventoryRespDto> dtoPageInfo = new PageInfo<>();

        // Spring BeanUtils copies from info (source) into dtoPageInfo (target). "list" is skipped
        // because its element type differs, and it is set from the converted DTOs below.
        BeanUtils.copyProperties(info, dtoPageInfo, "list");
        List<FinishedInventoryRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(info.getList(), dtoList, FinishedInventoryRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;

    }

    @Override
    public List<FinishedInventoryCountRespDto> queryChannelInventoryByCount(FinishedInventoryReqDto req) {
        // The DAS result is returned unchanged, with no conversion or filtering here.
        return finishedInventoryDas.queryChannelInventoryByCount(req);
    }


}
