/*
 * Manages the area entries of single-item control rules, each row linking an item and an area code
 * to a rule. Request DTOs are converted into entities for ControlItemAreaDas, and its results are
 * converted back into response DTOs. Besides add, batch add, update, delete and several queries,
 * it can set a row's purchased count directly. verifyRuleForArea looks for enabled rows that
 * already cover the same item and area under a different rule, and returns them as conflicts. The
 * DAS is the only state the methods use.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleEnableEnum;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemAreaReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemAreaRespDto;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;
import com.brasanor.tcbj.center.control.biz.service.IControlItemAreaService;
import com.brasanor.tcbj.center.control.biz.service.IControlItemService;
import com.brasanor.tcbj.center.control.dao.das.ControlItemAreaDas;
import com.brasanor.tcbj.center.control.dao.eo.ControlItemAreaEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

@Service
public class ControlItemAreaServiceImpl implements IControlItemAreaService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * All persistence in this class goes through this DAS.
     */
    @Resource
    private ControlItemAreaDas controlItemAreaDas;

    @Resource
    private IControlItemService controlItemService;

    @Override
    public Long addControlItemArea(ControlItemAreaReqDto addReqDto) {
        ControlItemAreaEo controlItemAreaEo = new ControlItemAreaEo();
        DtoHelper.dto2Eo(addReqDto, controlItemAreaEo);
        this.controlItemAreaDas.insert(controlItemAreaEo);
        // The id is read from the entity after the insert, so it reflects whatever key the insert
        // set.
        return controlItemAreaEo.getId();
    }

    @Override
    public void addControlAreaList(List<ControlItemAreaReqDto> areaList) {
        if (CollectionUtils.isEmpty(areaList)) {
            throw ControlExceptionCode.AREA_EMPTY.getException();
        }
        // Only the first entry's ruleId is checked; the whole list is treated as belonging to that
        // rule.
        if (Objects.isNull(areaList.get(0).getRuleId())) {
            logger.error("【单品管控】ruleId为空，请求参数为：{}", JSON.toJSONString(areaList));
            throw ControlExceptionCode.RULE_ID_NOT_EXIT.getException();
        }
        List<ControlItemAreaEo> itemAreaEos = Lists.newArrayList();
        DtoHelper.dtoList2EoList(areaList, itemAreaEos, ControlItemAreaEo.class);
        int result = controlItemAreaDas.insertBatch(itemAreaEos);
        // Only a negative count from insertBatch counts as failure; 0 is accepted.
        if (result < 0) {
            logger.error("【单品管控】批量区域信息失败：{}", JSON.toJSONString(areaList));
            throw ControlExceptionCode.INSERT_BATCH_FAIL.getException();
        }
    }

    @Override
    public void modifyControlItemArea(ControlItemAreaReqDto modifyReqDto) {
        ControlItemAreaEo controlItemAreaEo = new ControlItemAreaEo();
        DtoHelper.dto2Eo(modifyReqDto, controlItemAreaEo);
        this.controlItemAreaDas.updateSelective(controlItemAreaEo);
    }

    @Override
    public int modifyPurchasedCount(Integer purchasedCount,Long id){
        // Passes the count and row id straight to the DAS and returns its result unchanged.
        return this.controlItemAreaDas.updatePurchasedCount(purchasedCount,id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeControlItemArea(String ids, Long instanceId) {
        // Ids are comma-separated, e.g. "4,8"; each token must parse as a Long or Long.valueOf
        // throws.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            this.controlItemAreaDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ControlItemAreaRespDto queryById(Long id) {
        ControlItemAreaEo controlItemAreaEo = this.controlItemAreaDas.selectByPrimaryKey(id);
        ControlItemAreaRespDto controlItemAreaRespDto = new ControlItemAreaRespDto();
        DtoHelper.eo2Dto(controlItemAreaEo, controlItemAreaRespDto);
        return controlItemAreaRespDto;
    }

    @Override
    public List<ControlItemAreaRespDto> queryByRuleId(Long ruleId) {
        ControlItemAreaEo controlItemAreaEo = new ControlItemAreaEo();
        // Only ruleId is set on the query entity, so rows of that rule come back whatever their
        // enable state.
        controlItemAreaEo.setRuleId(ruleId);
        List<ControlItemAreaEo> select = controlItemAreaDas.select(controlItemAreaEo);
        List<ControlItemAreaRespDto> controlItemAreaRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(select, controlItemAreaRespDtoList, ControlItemAreaRespDto.class);

        return controlItemAreaRespDtoList;
    }

    @Override
    public PageInfo<ControlItemAreaRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        ControlItemAreaReqDto controlItemAreaReqDto = JSON.parseObject(filter, ControlItemAreaReqDto.class);
        ControlItemAreaEo controlItemAreaEo = new ControlItemAreaEo();
        DtoHelper.dto2Eo(controlItemAreaReqDto, controlItemAreaEo);
        PageInfo<ControlItemAreaEo> eoPageInfo = controlItemAreaDas.selectPage(controlItemAreaEo, pageNum, pageSize);
        // copy对象
        PageInfo<ControlItemAreaRespDto> dtoPageInfo = new PageInfo<ControlItemAreaRespDto>();
        // Paging figures are copied, but list and navigatepageNums are skipped; the list is
        // converted to response DTOs on its own below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ControlItemAreaRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ControlItemAreaRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public void removeControlAreaByRuleId(Long ruleId) {
        if (Objects.isNull(ruleId)) {
            logger.error("【单品管控】ruleId不能为空");
            throw ControlExceptionCode.RULE_ID_NOT_EXIT.getException();
        }
        ControlItemAreaEo areaEo = new ControlItemAreaEo();
        // Removes every area row of the rule in a single filtered delete.
        areaEo.setSqlFilters(Lists.newArrayList(SqlFilter.eq("rule_id", ruleId)));
        controlItemAreaDas.delete(areaEo);
    }

    @Override
    public List<ControlItemAreaRespDto> verifyRuleForArea(List<ControlItemAreaReqDto> areaList, Long rule_id) {
        if (CollectionUtils.isEmpty(areaList)) {
            // An empty or null input yields null rather than an empty list.
            return null;
        }
        List<String> areaCodeList = Lists.newArrayList();
        // Collects the area codes of every entry into one flat list; an entry with a null or empty
        // areaCodeList adds nothing.
        areaList.forEach(c -> areaCodeList.addAll(!ObjectUtils.isEmpty(c.getAreaCodeList()) ? c.getAreaCodeList() : Lists.newArrayList()));
        List<Long> itemIdList = areaList.stream().map(ControlItemAreaReqDto::getItemId).distinct().collect(Collectors.toList());
        ControlItemAreaEo queryEo = new ControlItemAreaEo();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.in("area_code", areaCodeList));
        sqlFilters.add(SqlFilter.in("item_id", itemIdList));
        // With a rule id given, rows of that rule are left out, so a rule being edited is not
        // reported as clashing with itself.
        if (Objects.nonNull(rule_id)) {
            sqlFilters.add(SqlFilter.ne("rule_id", rule_id));
        }
        sqlFilters.add(SqlFilter.eq("enable", RuleEnableEnum.ENABLE.getValue()));
        queryEo.setSqlFilters(sqlFilters);
        // Loads the enabled rows whose area is in any requested area and whose item id is in any
        // requested item, which may be more than any single entry covers.
        List<ControlItemAreaEo> reAreaList = controlItemAreaDas.select(queryEo);
        List<ControlItemAreaRespDto> result = Lists.newArrayList();
        // Pairs each request entry with each loaded row; a row is kept when the entry's
        // areaCodeList holds the row's area code and the item codes are equal. For example, an
        // entry with areas [A, B] and item code C matches a row with area B and code C. A row
        // matching several entries is added once per match.
        for (ControlItemAreaReqDto itemAreaReqDto : areaList) {
            for (ControlItemAreaEo itemAreaEo : reAreaList) {
                // These checks run inside the inner loop, so they only fire when the query
                // returned at least one row.
                AssertUtils.notEmpty(itemAreaReqDto.getAreaCode(), String.format("区域信息：%s,区域code不能为空", JSON.toJSONString(itemAreaReqDto)));
                AssertUtils.notNull(itemAreaReqDto.getItemId(), String.format("区域信息：%s,商品id不能为空", JSON.toJSONString(itemAreaReqDto)));
                if (itemAreaReqDto.getAreaCodeList() != null && itemAreaReqDto.getAreaCodeList().contains(itemAreaEo.getAreaCode())) {
                    if (itemAreaReqDto.getItemCode().equals(itemAreaEo.getItemCode())) {
                        ControlItemAreaRespDto controlItemAreaRespDto = new ControlItemAreaRespDto();
                        DtoHelper.eo2Dto(itemAreaEo, controlItemAreaRespDto);
                        result.add(controlItemAreaRespDto);
                    }
                }
            }
        }
        return result;
    }

    @Override
    public List<ControlItemAreaRespDto> queryByItemIds(List<Long> itemIdList) {
        // Returns rows for any of the item ids, whatever their enable state.
        AssertUtils.notEmpty(itemIdList, "itemList 不能为空");
        ControlItemAreaEo queryEo = new ControlItemAreaEo();
        List<SqlFilter> filterList = Lists.newArrayList();
        filterList.add(SqlFilter.in("item_id", itemIdList));
        queryEo.setSqlFilters(filterList);
        List<ControlItemAreaEo> itemAreaEos = controlItemAreaDas.select(queryEo);
        List<ControlItemAreaRespDto> areaRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemAreaEos, areaRespDtoList, ControlItemAreaRespDto.class);
        return areaRespDtoList;
    }

    @Override
    public List<ControlItemAreaRespDto> queryList(ControlItemAreaReqDto controlItemAreaReqDto) {
        ControlItemAreaEo controlItemAreaEo = new ControlItemAreaEo();
        // The DTO's fields, once copied onto the entity, act as the query conditions passed to
        // select.
        DtoHelper.dto2Eo(controlItemAreaReqDto, controlItemAreaEo);
        List<ControlItemAreaEo> controlItemAreaEos = this.controlItemAreaDas.select(controlItemAreaEo);
        List<ControlItemAreaRespDto> controlItemAreaRespDtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(controlItemAreaEos, controlItemAreaRespDtos, ControlItemAreaRespDto.class);
        return controlItemAreaRespDtos;
    }
}
