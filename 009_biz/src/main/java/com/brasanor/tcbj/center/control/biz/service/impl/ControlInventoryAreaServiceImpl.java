/*
 * Manages inventory-control area rows, each tied to a rule by ruleId. Every method converts
 * between request or response DTOs and ControlInventoryAreaEo with DtoHelper, then hands
 * persistence to the injected ControlInventoryAreaDas. The class keeps no state besides that DAS
 * and a logger. Rows can be added one at a time or in a batch, updated, removed by an id list or
 * by rule, paged with a JSON filter, or selected by a set of rule ids limited to enabled rows.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleEnableEnum;
import com.brasanor.tcbj.center.control.api.dto.request.ControlInventoryAreaReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryAreaRespDto;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;
import com.brasanor.tcbj.center.control.biz.service.IControlInventoryAreaService;
import com.brasanor.tcbj.center.control.dao.das.ControlInventoryAreaDas;
import com.brasanor.tcbj.center.control.dao.eo.ControlInventoryAreaEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 组合区域逻辑接口层实现
 */
@Service
public class ControlInventoryAreaServiceImpl implements IControlInventoryAreaService {
    private final Logger logger  = LoggerFactory.getLogger(getClass());

    @Resource
    private ControlInventoryAreaDas controlInventoryAreaDas;

    @Override
    public Long addControlInventoryArea(ControlInventoryAreaReqDto addReqDto) {
        ControlInventoryAreaEo controlInventoryAreaEo = new ControlInventoryAreaEo();

        // The id is read from the same entity after the insert, so it is whatever the insert wrote
        // back into that object.
        DtoHelper.dto2Eo(addReqDto, controlInventoryAreaEo);
        controlInventoryAreaDas.insert(controlInventoryAreaEo);
        return controlInventoryAreaEo.getId();
    }

    /**
     * 批量添加地区明细
     */
    @Override
    public void addControlAreaList(List<ControlInventoryAreaReqDto> areaList) {
        if (CollectionUtils.isEmpty(areaList)) {
            throw ControlExceptionCode.AREA_EMPTY.getException();
        }
        // Only the first element's ruleId is checked; later elements are converted and inserted
        // without this check.
        if (areaList.get(0).getRuleId() == null) {
            logger.error("【安全库存管控】ruleId为空，请求参数为：{}", JSON.toJSONString(areaList));
            throw ControlExceptionCode.RULE_ID_NOT_EXIT.getException();
        }
        List<ControlInventoryAreaEo> inventoryAreaEos = Lists.newArrayList();
        DtoHelper.dtoList2EoList(areaList,inventoryAreaEos, ControlInventoryAreaEo.class);
        int result = controlInventoryAreaDas.insertBatch(inventoryAreaEos);
        // A negative count from insertBatch is treated as failure: the whole request is logged and
        // INSERT_BATCH_FAIL is thrown.
        if (result < 0) {
            logger.error("【安全库存管控】批量区域信息失败：{}", JSON.toJSONString(areaList));
            throw ControlExceptionCode.INSERT_BATCH_FAIL.getException();
        }
    }

    @Override
    public void modifyControlInventoryArea(ControlInventoryAreaReqDto modifyReqDto) {
        ControlInventoryAreaEo controlInventoryAreaEo = new ControlInventoryAreaEo();
        DtoHelper.dto2Eo(modifyReqDto, controlInventoryAreaEo);
        controlInventoryAreaDas.updateSelective(controlInventoryAreaEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeControlInventoryArea(String ids, Long instanceId) {
        // ids is comma-separated, so "3,7" logically deletes rows 3 and 7 one after another;
        // because the method is transactional with rollbackFor Exception, a bad token such as
        // "3,x" makes Long.valueOf throw and rolls back the delete of 3 as well.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            controlInventoryAreaDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ControlInventoryAreaRespDto queryById(Long id) {
        // The entity is looked up by primary key and its fields are copied onto a new response
        // DTO.
        ControlInventoryAreaEo  controlInventoryAreaEo  = controlInventoryAreaDas.selectByPrimaryKey(id);
        ControlInventoryAreaRespDto  controlInventoryAreaRespDto  = new ControlInventoryAreaRespDto();
        DtoHelper.eo2Dto(controlInventoryAreaEo, controlInventoryAreaRespDto);
        return controlInventoryAreaRespDto;
    }

    @Override
    public  PageInfo<ControlInventoryAreaRespDto>  queryByPage(String filter, Integer pageNum, Integer pageSize) {
         // filter is JSON parsed into the request DTO, whose fields are copied onto a probe entity
         // that selectPage receives with the page number and size.
         ControlInventoryAreaReqDto  controlInventoryAreaReqDto  = JSON.parseObject(filter, ControlInventoryAreaReqDto.class);
        ControlInventoryAreaEo  controlInventoryAreaEo   = new ControlInventoryAreaEo();
        DtoHelper.dto2Eo(controlInventoryAreaReqDto, controlInventoryAreaEo);
         PageInfo<ControlInventoryAreaEo>  eoPageInfo  = controlInventoryAreaDas.selectPage(controlInventoryAreaEo, pageNum, pageSize);
        PageInfo<ControlInventoryAreaRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied from the entity page, but list is excluded because its
        // elements are entities; it is replaced below with converted response DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[] {"list", "navigatepageNums"});
        List<ControlInventoryAreaRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ControlInventoryAreaRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * 根据ruleId删除区域明细
     * @param ruleId
     */
    @Override
    public void removeControlAreaByRuleId(Long ruleId) {
        if (ruleId == null) {
            logger.error("【订单管控】ruleId不能为空");
            throw ControlExceptionCode.RULE_ID_NOT_EXIT.getException();
        }
        ControlInventoryAreaEo areaEo = new ControlInventoryAreaEo();
        // Removes every row whose rule_id equals ruleId through a SQL filter and the DAS delete
        // call, not through logicDeleteById as the id-based removal does.
        areaEo.setSqlFilters(Lists.newArrayList(SqlFilter.eq("rule_id", ruleId)));
        controlInventoryAreaDas.delete(areaEo);
    }

    @Override
    public List<ControlInventoryAreaRespDto> verifyRuleForArea(List<Long> ruleIdList) {
        // A null or empty ruleIdList returns null rather than an empty list, so callers see two
        // different results for "no matches".
        if (CollectionUtils.isEmpty(ruleIdList)){
            return null;
        }
        ControlInventoryAreaEo queryEo = new ControlInventoryAreaEo();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // Rows must match both filters, so rules [1,2] yield only the rows of rules 1 and 2 whose
        // enable column equals the ENABLE value.
        sqlFilters.add(SqlFilter.in("rule_id",ruleIdList));
        sqlFilters.add(SqlFilter.eq("enable", RuleEnableEnum.ENABLE.getValue()));
        queryEo.setSqlFilters(sqlFilters);
        List<ControlInventoryAreaEo> reAreaEoList = controlInventoryAreaDas.select(queryEo);
        List<ControlInventoryAreaRespDto> result =  Lists.newArrayList();
        DtoHelper.eoList2DtoList(reAreaEoList,result, ControlInventoryAreaRespDto.class);
        return result;
    }
}
