/*
 * Stores and reads the items tied to safety-stock control rules. Request DTOs are converted into
 * entity objects for ControlInventoryItemDas, and the entities it returns are converted back into
 * response DTOs. Writes happen one at a time, as a batch for one rule, or as deletes by an id list
 * or by rule id. Reads go by primary key, by a JSON filter with paging, or by lists of item or
 * rule ids; two of these reads keep only rows whose enable column holds the enabled value. The DAS
 * is the only state the methods share, and none of them needs another to run first.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleEnableEnum;
import com.brasanor.tcbj.center.control.api.dto.request.ControlInventoryItemReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryItemRespDto;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;
import com.brasanor.tcbj.center.control.biz.service.IControlInventoryItemService;
import com.brasanor.tcbj.center.control.dao.das.ControlInventoryItemDas;
import com.brasanor.tcbj.center.control.dao.eo.ControlInventoryItemEo;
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

@Service
public class ControlInventoryItemServiceImpl implements IControlInventoryItemService {

    private Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * All reads and writes in this class go through this DAS.
     */
    @Resource
    private ControlInventoryItemDas controlInventoryItemDas;

    @Override
    public Long addControlInventoryItem(ControlInventoryItemReqDto addReqDto) {
        ControlInventoryItemEo controlInventoryItemEo = new ControlInventoryItemEo();
        DtoHelper.dto2Eo(addReqDto, controlInventoryItemEo);
        controlInventoryItemDas.insert(controlInventoryItemEo);
        // The id is read back from the entity after the insert, so the caller gets whatever key
        // the insert set on it.
        return controlInventoryItemEo.getId();
    }

    @Override
    public void modifyControlInventoryItem(ControlInventoryItemReqDto modifyReqDto) {
        // The entity is built fresh, so the row to update and its new values come only from the
        // fields the DTO copies in.
        ControlInventoryItemEo controlInventoryItemEo = new ControlInventoryItemEo();
        DtoHelper.dto2Eo(modifyReqDto, controlInventoryItemEo);
        this.controlInventoryItemDas.updateSelective(controlInventoryItemEo);
    }

    /**
     * Rolls back on any exception, so a bad id later in the list undoes the deletes already made
     * for earlier ids.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeControlInventoryItem(String ids, Long instanceId) {
        // Ids are comma-separated, e.g. "3,5" deletes rows 3 and 5; an empty string splits to one
        // empty token, and Long.valueOf then throws NumberFormatException.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            this.controlInventoryItemDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ControlInventoryItemRespDto queryById(Long id) {
        ControlInventoryItemEo controlInventoryItemEo = this.controlInventoryItemDas.selectByPrimaryKey(id);
        ControlInventoryItemRespDto controlInventoryItemRespDto = new ControlInventoryItemRespDto();
        DtoHelper.eo2Dto(controlInventoryItemEo, controlInventoryItemRespDto);
        return controlInventoryItemRespDto;
    }

    @Override
    public PageInfo<ControlInventoryItemRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter is a JSON form of the request DTO; its fields, once copied onto the entity,
        // become the query conditions for selectPage.
        ControlInventoryItemReqDto controlInventoryItemReqDto = JSON.parseObject(filter, ControlInventoryItemReqDto.class);
        ControlInventoryItemEo controlInventoryItemEo = new ControlInventoryItemEo();
        DtoHelper.dto2Eo(controlInventoryItemReqDto, controlInventoryItemEo);
        PageInfo<ControlInventoryItemEo> eoPageInfo = controlInventoryItemDas.selectPage(controlInventoryItemEo, pageNum, pageSize);
        // copy对象
        PageInfo<ControlInventoryItemRespDto> dtoPageInfo = new PageInfo<ControlInventoryItemRespDto>();
        // Copies the paging figures into the new page object but skips list and navigatepageNums;
        // the list holds a different element type and is converted and set separately below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ControlInventoryItemRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ControlInventoryItemRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public void addControlInventoryItems(List<ControlInventoryItemReqDto> itemList) {
        // An empty or null batch is rejected before any insert.
        if (CollectionUtils.isEmpty(itemList)) {
            throw ControlExceptionCode.ITEM_NOT_EXIT.getException();
        }
        // Only the first element's ruleId is checked; the batch is assumed to belong to one rule.
        if (Objects.isNull(itemList.get(0).getRuleId())) {
            logger.error("【安全库存管控】ruleId为空，请求参数为：{}", JSON.toJSONString(itemList));
            throw ControlExceptionCode.RULE_ID_NOT_EXIT.getException();
        }
        List<ControlInventoryItemEo> inventoryItemEos = Lists.newArrayList();
        DtoHelper.dtoList2EoList(itemList, inventoryItemEos, ControlInventoryItemEo.class);
        int result = controlInventoryItemDas.insertBatch(inventoryItemEos);
        // Only a negative count is treated as failure; a result of 0 passes without error.
        if (result < 0) {
            logger.error("【安全库存管控】批量添加商品信息失败：{}", JSON.toJSONString(itemList));
            throw ControlExceptionCode.INSERT_BATCH_FAIL.getException();
        }
    }

    @Override
    public List<ControlInventoryItemRespDto> queryVerifyItemList(List<ControlInventoryItemReqDto> itemList) {
        AssertUtils.notEmpty(itemList, "商品信息不能为空");
        // Duplicate item ids are dropped before they go into the IN filter; e.g. items 7, 7, 9
        // become [7, 9].
        List<Long> itemIdList = itemList.stream().map(ControlInventoryItemReqDto::getItemId).distinct().collect(Collectors.toList());
        ControlInventoryItemEo queryEo = new ControlInventoryItemEo();
        List<SqlFilter> filterList = Lists.newArrayList();
        filterList.add(SqlFilter.in("item_id", itemIdList));
        // Restricts the match to enabled rows, so disabled control items are not returned.
        filterList.add(SqlFilter.eq("enable", RuleEnableEnum.ENABLE.getValue()));
        queryEo.setSqlFilters(filterList);
        List<ControlInventoryItemEo> inventoryItemEos = controlInventoryItemDas.select(queryEo);
        List<ControlInventoryItemRespDto> inventoryItemRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(inventoryItemEos, inventoryItemRespDtoList, ControlInventoryItemRespDto.class);
        return inventoryItemRespDtoList;
    }

    @Override
    public void removeControlItemByRuleId(Long ruleId) {
        if (Objects.isNull(ruleId)) {
            logger.error("【安全库存管控】ruleId不能为空");
            throw ControlExceptionCode.RULE_ID_NOT_EXIT.getException();
        }
        ControlInventoryItemEo removeEo = new ControlInventoryItemEo();
        // Deletes every row with this rule_id through a filter, not one by one through
        // logicDeleteById as removeControlInventoryItem does.
        removeEo.setSqlFilters(Lists.newArrayList(SqlFilter.eq("rule_id", ruleId)));
        controlInventoryItemDas.delete(removeEo);
    }

    @Override
    public List<ControlInventoryItemRespDto> queryByItemIds(List<Long> itemIdList) {
        AssertUtils.notEmpty(itemIdList, "itemList 不能为空");
        ControlInventoryItemEo queryEo = new ControlInventoryItemEo();
        List<SqlFilter> filterList = Lists.newArrayList();
        // No enable filter here, unlike queryInventoryItemByitemIds, so rows in either enable
        // state are returned.
        filterList.add(SqlFilter.in("item_id", itemIdList));
        queryEo.setSqlFilters(filterList);
        List<ControlInventoryItemEo> inventoryItemEos = controlInventoryItemDas.select(queryEo);
        List<ControlInventoryItemRespDto> itemRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(inventoryItemEos, itemRespDtoList, ControlInventoryItemRespDto.class);
        return itemRespDtoList;
    }

    @Override
    public List<ControlInventoryItemRespDto> queryByRuleIds(List<Long> ruleId) {
        AssertUtils.notEmpty(ruleId, "itemList 不能为空");
        ControlInventoryItemEo queryEo = new ControlInventoryItemEo();
        List<SqlFilter> filterList = Lists.newArrayList();
        // Returns every item row under any of the given rules, whatever its enable state.
        filterList.add(SqlFilter.in("rule_id", ruleId));
        queryEo.setSqlFilters(filterList);
        List<ControlInventoryItemEo> inventoryItemEos = controlInventoryItemDas.select(queryEo);
        List<ControlInventoryItemRespDto> itemRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(inventoryItemEos, itemRespDtoList, ControlInventoryItemRespDto.class);
        return itemRespDtoList;
    }

    @Override
    public List<ControlInventoryItemRespDto> queryInventoryItemByitemIds(List<Long> itemIdList) {
        AssertUtils.notEmpty(itemIdList, "itemIdList不能为空");
        ControlInventoryItemEo queryEo = new ControlInventoryItemEo();
        List<SqlFilter> filterList = new ArrayList<>();
        filterList.add(SqlFilter.in("item_id", itemIdList));
        // Same IN query as queryByItemIds, but only rows in the enabled state are kept.
        filterList.add(SqlFilter.eq("enable", RuleEnableEnum.ENABLE.getValue()));
        queryEo.setSqlFilters(filterList);
        List<ControlInventoryItemEo> inventoryItemEos = controlInventoryItemDas.select(queryEo);
        List<ControlInventoryItemRespDto> itemRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(inventoryItemEos, itemRespDtoList, ControlInventoryItemRespDto.class);
        return itemRespDtoList;
    }
}
