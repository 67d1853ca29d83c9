/*
 * Gives create, update, logical delete and query operations over the near-expiry config records
 * through the config DAS. DTOs are mapped to entities in both directions with DtoHelper. The
 * default query loads the config whose status is 1 and attaches the first page of its warehouse
 * entries from the warehouse service, linked by the config id.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.RpAllotLoseEfficacyConfigReqDto;
import com.brasanor.tcbj.api.dto.request.RpAllotLoseEfficacyWarehouseReqDto;
import com.brasanor.tcbj.api.dto.response.RpAllotLoseEfficacyConfigRespDto;
import com.brasanor.tcbj.biz.service.IRpAllotLoseEfficacyConfigService;
import com.brasanor.tcbj.biz.service.IRpAllotLoseEfficacyWarehouseService;
import com.brasanor.tcbj.dao.das.RpAllotLoseEfficacyConfigDas;
import com.brasanor.tcbj.dao.eo.RpAllotLoseEfficacyConfigEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * service 实现
 * 近效期配置
 */
@Service
public class RpAllotLoseEfficacyConfigServiceImpl implements IRpAllotLoseEfficacyConfigService {

    private static final Logger logger = LoggerFactory.getLogger(RpAllotLoseEfficacyConfigServiceImpl.class);

    @Resource
    private RpAllotLoseEfficacyConfigDas rpAllotLoseEfficacyConfigDas;
    @Resource
    private IRpAllotLoseEfficacyWarehouseService rpAllotLoseEfficacyWarehouseService;

    @Override
    public Long addRpAllotLoseEfficacyConfig(RpAllotLoseEfficacyConfigReqDto addReqDto) {
        RpAllotLoseEfficacyConfigEo rpAllotLoseEfficacyConfigEo = new RpAllotLoseEfficacyConfigEo();
        DtoHelper.dto2Eo(addReqDto,rpAllotLoseEfficacyConfigEo);
        rpAllotLoseEfficacyConfigDas.insert(rpAllotLoseEfficacyConfigEo);
        return rpAllotLoseEfficacyConfigEo.getId();
    }

    @Override
    public void modifyRpAllotLoseEfficacyConfig(RpAllotLoseEfficacyConfigReqDto modifyReqDto) {
        // An id is required because the update targets an existing row.
        if(ObjectUtil.isEmpty(modifyReqDto.getId())){
            throw new BizException("-1", "请求参数异常，Id不能为空");
        }
        RpAllotLoseEfficacyConfigEo rpAllotLoseEfficacyConfigEo = new RpAllotLoseEfficacyConfigEo();
        DtoHelper.dto2Eo(modifyReqDto,rpAllotLoseEfficacyConfigEo);
        // updateSelective is used so that only the fields set on the request are written.
        rpAllotLoseEfficacyConfigDas.updateSelective(rpAllotLoseEfficacyConfigEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeRpAllotLoseEfficacyConfig(String ids,Long instanceId) {
        // ids is a comma-separated list; for example, "3,7" deletes ids 3 and 7. An empty element,
        // as in "3,,7", makes Long.valueOf throw, and the transaction then rolls back any deletes
        // already made.
        String[] removeIds = ids.split(",");
        for(String id : removeIds){
            //配置表
            rpAllotLoseEfficacyConfigDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public RpAllotLoseEfficacyConfigRespDto queryById(Long id) {
        RpAllotLoseEfficacyConfigEo rpAllotLoseEfficacyConfigEo = rpAllotLoseEfficacyConfigDas.selectByPrimaryKey(id);
        RpAllotLoseEfficacyConfigRespDto rpAllotLoseEfficacyConfigRespDto = new RpAllotLoseEfficacyConfigRespDto();
        DtoHelper.eo2Dto(rpAllotLoseEfficacyConfigEo,rpAllotLoseEfficacyConfigRespDto);
        return rpAllotLoseEfficacyConfigRespDto;
    }

    @Override
    public PageInfo<RpAllotLoseEfficacyConfigRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter JSON is parsed into a request DTO, and its fields become the query example
        // for the paged select.
        RpAllotLoseEfficacyConfigReqDto rpAllotLoseEfficacyConfigReqDto = JSON.parseObject(filter,RpAllotLoseEfficacyConfigReqDto.class);
        RpAllotLoseEfficacyConfigEo rpAllotLoseEfficacyConfigEo = new RpAllotLoseEfficacyConfigEo();
        DtoHelper.dto2Eo(rpAllotLoseEfficacyConfigReqDto,rpAllotLoseEfficacyConfigEo);
        PageInfo<RpAllotLoseEfficacyConfigEo> eoPageInfo = rpAllotLoseEfficacyConfigDas.selectPage(rpAllotLoseEfficacyConfigEo,pageNum,pageSize);
        PageInfo<RpAllotLoseEfficacyConfigRespDto> dtoPageInfo = new PageInfo<RpAllotLoseEfficacyConfigRespDto>();
        // Paging metadata is copied from the entity page, but list and navigatepageNums are
        // excluded. The list holds entities of a different type and is converted separately below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List< RpAllotLoseEfficacyConfigRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(),dtoList, RpAllotLoseEfficacyConfigRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public RpAllotLoseEfficacyConfigRespDto queryDefault(Integer pageSize) {
        logger.info("默认查询近效期配置表：{}",pageSize);
        //配置表，按状态 1 查询默认配置
        RpAllotLoseEfficacyConfigEo queryEo = new RpAllotLoseEfficacyConfigEo();
        // Status 1 marks the default configuration.
        queryEo.setStatus(1);
        RpAllotLoseEfficacyConfigEo rpAllotLoseEfficacyConfigEo = rpAllotLoseEfficacyConfigDas.selectOne(queryEo);
        // If no default row exists, a business error is thrown rather than an empty response.
        if(ObjectUtil.isEmpty(rpAllotLoseEfficacyConfigEo)){
            throw new BizException("-1", "默认配置为初始化，请联系管理员");
        }
        RpAllotLoseEfficacyConfigRespDto respDto = new RpAllotLoseEfficacyConfigRespDto();
        DtoHelper.eo2Dto(rpAllotLoseEfficacyConfigEo,respDto);
        //仓库配置-逻辑仓
        RpAllotLoseEfficacyWarehouseReqDto reqDto = new RpAllotLoseEfficacyWarehouseReqDto();
        // The warehouse page is looked up by the default config's id, and it is always the first
        // page.
        reqDto.setConfigId(respDto.getId());
        reqDto.setPageNum(1);
        // A null or empty pageSize falls back to 10, so queryDefault(null) returns up to 10
        // warehouse rows.
        reqDto.setPageSize(ObjectUtil.isEmpty(pageSize)? 10 : pageSize);
        respDto.setAllotLoseEfficacyWarehouseRespDtoPageInfo(rpAllotLoseEfficacyWarehouseService.queryByPageList(reqDto));
        return respDto;
    }
}
