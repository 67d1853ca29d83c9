/*
 * Manages the customer-level rows of single-item control rules: request DTOs are copied onto
 * entity objects for ControlItemCustomerDas, and most reads convert the entities back into
 * response DTOs. Writes cover single and batch inserts, selective updates, a purchased-count
 * update, comma-separated logical deletes and deletion by rule id. insertBatch is the one path
 * that reaches beyond this table: it assigns distributed ids and then records a matching order row
 * per customer through IControlItemOrderService in the same transaction. verifyRuleForCustomer
 * matches incoming customer and item pairs against enabled rule rows, filtered by the request's
 * control start date, and returns the pairs that already have a rule.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleEnableEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleRangeTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlItemReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemCustomerReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemOrderReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemCustomerRespDto;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;
import com.brasanor.tcbj.center.control.biz.service.IControlItemCustomerService;
import com.brasanor.tcbj.center.control.biz.service.IControlItemOrderService;
import com.brasanor.tcbj.center.control.biz.service.IControlItemService;
import com.brasanor.tcbj.center.control.dao.das.ControlItemCustomerDas;
import com.brasanor.tcbj.center.control.dao.eo.ControlItemCustomerEo;
import com.brasanor.tcbj.center.control.dao.vo.ControlItemCustomerVo;
import com.brasanor.util.IdGenrator;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * IControlItemCustomerService
 * </p>
 */
@Service
public class ControlItemCustomerServiceImpl implements IControlItemCustomerService {

    /**
     * Logs the request payload as JSON before the validation and batch-insert failures thrown
     * below.
     */
    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private ControlItemCustomerDas controlItemCustomerDas;
    @Resource
    private IControlItemService controlItemService;
    /**
     * Receives the order rows that insertBatch derives from each customer row.
     */
    @Resource
    private IControlItemOrderService controlItemOrderService;

    @Override
    public Long addControlItemCustomer(ControlItemCustomerReqDto addReqDto) {
        // Copies the request onto a new entity and inserts it; the id is read back from that same
        // entity after the insert.
        ControlItemCustomerEo controlItemCustomerEo = new ControlItemCustomerEo();
        DtoHelper.dto2Eo(addReqDto, controlItemCustomerEo);
        controlItemCustomerDas.insert(controlItemCustomerEo);
        return controlItemCustomerEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public int insertBatch(List<ControlItemCustomerReqDto> controlItemCustomerReqDtos) {
        List<ControlItemOrderReqDto> addReqDtoList = Lists.newArrayList();
        for (ControlItemCustomerReqDto customerReqDto : controlItemCustomerReqDtos) {
            // Ids are assigned here, before the DTO-to-entity copy below, so each customer entity
            // and the order row built from it carry the same value; the order row's ruleItemId is
            // that customer id.
            customerReqDto.setId(IdGenrator.getDistributedId());

            ControlItemOrderReqDto addDto = new ControlItemOrderReqDto();
            // A null purchased count throws here, before anything is written; the count is
            // converted with intValue and wrapped as a BigDecimal item number.
            addDto.setItemNum(new BigDecimal(customerReqDto.getPurchasedCount().intValue()));
            addDto.setRuleItemId(customerReqDto.getId());
            addDto.setTradeNo(customerReqDto.getTradeNo());
            // Tags the order row with the CUSTOMER range type so it is tied to a customer-level
            // rule row.
            addDto.setRuleRangeType(RuleRangeTypeEnum.CUSTOMER.getType());
            addReqDtoList.add(addDto);
        }
        List<ControlItemCustomerEo> controlItemCustomerEos = new ArrayList<>();
        DtoHelper.dtoList2EoList(controlItemCustomerReqDtos, controlItemCustomerEos, ControlItemCustomerEo.class);
        // Customer rows are inserted first and order rows second, both inside this method's
        // transaction; addControlItemOrderBatch's own @Transactional joins it under Spring's
        // default propagation, so an exception from either insert rolls back both. For 3 request
        // entries, 3 customer rows and 3 order rows are written, and only the customer insert
        // count is returned.
        int count = controlItemCustomerDas.insertBatch(controlItemCustomerEos);
        controlItemOrderService.addControlItemOrderBatch(addReqDtoList);
        return count;
    }

    @Override
    public void addOrderCustomers(List<ControlItemCustomerReqDto> addReqDtoList) {
        // Unlike insertBatch, this inserts the customer rows as given, without assigning ids or
        // creating order rows.
        if (CollectionUtils.isEmpty(addReqDtoList)) {
            throw ControlExceptionCode.CUSTOMER_EMPTY.getException();
        }
        // Only the first element's ruleId is checked; later elements are not.
        if (addReqDtoList.get(0).getRuleId() == null) {
            logger.error("【单品管控】ruleId为空，请求参数为：{}", JSON.toJSONString(addReqDtoList));
            throw ControlExceptionCode.RULE_ID_NOT_EXIT.getException();
        }
        List<ControlItemCustomerEo> customerList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(customerList, addReqDtoList, ControlItemCustomerEo.class);
        // A negative count is treated as failure and raised as INSERT_BATCH_FAIL; zero passes.
        int result = controlItemCustomerDas.insertBatch(customerList);
        if (result < 0) {
            logger.error("【单品管控】批量新增客户信息失败：{}", JSON.toJSONString(addReqDtoList));
            throw ControlExceptionCode.INSERT_BATCH_FAIL.getException();
        }
    }

    @Override
    public void modifyControlItemCustomer(ControlItemCustomerReqDto modifyReqDto) {
        ControlItemCustomerEo controlItemCustomerEo = new ControlItemCustomerEo();
        DtoHelper.dto2Eo(modifyReqDto, controlItemCustomerEo);
        controlItemCustomerDas.updateSelective(controlItemCustomerEo);
    }

    @Override
    public int modifyPurchasedCount(Integer purchasedCount, Long id) {
        // Passes straight to the DAS and returns its affected-row count.
        return controlItemCustomerDas.updatePurchasedCount(purchasedCount, id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeControlItemCustomer(String ids, Long instanceId) {
        // ids is comma-separated, e.g. "11,12"; each piece goes through Long.valueOf, so "11, 12"
        // or an empty piece throws NumberFormatException, and with rollbackFor Exception the
        // deletes already made in the loop are rolled back.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            controlItemCustomerDas.logicDeleteById(Long.valueOf(id));
        }

    }

    @Override
    public ControlItemCustomerRespDto queryById(Long id) {
        ControlItemCustomerEo controlItemCustomerEo = controlItemCustomerDas.selectByPrimaryKey(id);
        ControlItemCustomerRespDto controlItemCustomerRespDto = new ControlItemCustomerRespDto();
        DtoHelper.eo2Dto(controlItemCustomerEo, controlItemCustomerRespDto);
        return controlItemCustomerRespDto;
    }

    @Override
    public List<ControlItemCustomerRespDto> queryByRuleId(Long ruleId) {
        ControlItemCustomerEo controlItemCustomerEo = new ControlItemCustomerEo();
        // Only ruleId is set on the probe entity passed to select.
        controlItemCustomerEo.setRuleId(ruleId);
        List<ControlItemCustomerEo> ControlItemCustomerEoList = controlItemCustomerDas.select(controlItemCustomerEo);
        List<ControlItemCustomerRespDto> controlItemCustomerRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(ControlItemCustomerEoList, controlItemCustomerRespDtoList, ControlItemCustomerRespDto.class);
        return controlItemCustomerRespDtoList;
    }

    @Override
    public PageInfo<ControlItemCustomerRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is a JSON object whose fields map onto ControlItemCustomerReqDto; the converted
        // entity is the example handed to selectPage.
        ControlItemCustomerReqDto controlItemCustomerReqDto = JSON.parseObject(filter, ControlItemCustomerReqDto.class);
        ControlItemCustomerEo controlItemCustomerEo = new ControlItemCustomerEo();
        DtoHelper.dto2Eo(controlItemCustomerReqDto, controlItemCustomerEo);
        PageInfo<ControlItemCustomerEo> eoPageInfo = controlItemCustomerDas.selectPage(controlItemCustomerEo, pageNum, pageSize);
        PageInfo<ControlItemCustomerRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied across except list and navigatepageNums; the list is rebuilt
        // below with the entities converted to response DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ControlItemCustomerRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ControlItemCustomerRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public void removeCustomerByRuleId(Long ruleId) {
        if (ruleId == null) {
            logger.error("【单品管控】ruleId不能为空");
            throw ControlExceptionCode.RULE_ID_NOT_EXIT.getException();
        }
        ControlItemCustomerEo pointEo = new ControlItemCustomerEo();
        // The probe entity carries only the rule_id equality filter, so the delete targets the
        // rows of that one rule.
        pointEo.setSqlFilters(Lists.newArrayList(SqlFilter.eq("rule_id", ruleId)));
        controlItemCustomerDas.delete(pointEo);
    }

    @Override
    public List<ControlItemCustomerRespDto> verifyRuleForCustomer(BizControlItemReqDto reqDto) {
        List<ControlItemCustomerReqDto> customerList = reqDto.getCustomerList();
        if (CollectionUtils.isEmpty(customerList)) {
            // A null or empty customer list yields null rather than an empty list, so callers must
            // handle both.
            return null;
        }

        // The query narrows by distinct customer ids and item ids, but the grouping and matching
        // below use customer id and item code, so a fetched row counts only when its item code
        // equals the request entry's.
        List<Long> customerIdList = customerList.stream().map(ControlItemCustomerReqDto::getCustomerId).distinct().collect(Collectors.toList());
        List<Long> itemIdList = customerList.stream().map(ControlItemCustomerReqDto::getItemId).distinct().collect(Collectors.toList());

        ControlItemCustomerVo vo = new ControlItemCustomerVo();
        vo.setEnable(RuleEnableEnum.ENABLE.getValue());
        vo.setCustomerIdList(customerIdList);
        vo.setItemIdList(itemIdList);
        vo.setControlStartDate(reqDto.getControlStartDate());
        List<ControlItemCustomerEo> reCustomerList = controlItemCustomerDas.selectByCondition(vo);
        // Fetched rows are grouped under customerId_itemCode, e.g. customer 1001 with item code
        // A01 becomes "1001_A01", the same key each request entry is looked up by.
        Map<Object, List<ControlItemCustomerEo>> existRecustomerGroup = reCustomerList.stream().collect(Collectors.groupingBy(e -> buildKey(e.getCustomerId(), e.getItemCode())));

        List<ControlItemCustomerRespDto> result = Lists.newArrayList();
        // Each request entry whose key has matches adds one response per matching row; two request
        // entries with the same key add the same rows twice.
        for (ControlItemCustomerReqDto itemCustomerReqDto : customerList) {
            List<ControlItemCustomerEo> controlItemCustomerEos = existRecustomerGroup.get(buildKey(itemCustomerReqDto.getCustomerId(), itemCustomerReqDto.getItemCode()));
            if (CollectionUtils.isNotEmpty(controlItemCustomerEos)) {
                for (ControlItemCustomerEo itemCustomerEo : controlItemCustomerEos) {
                    // 断言校验数据结构
                    AssertUtils.notNull(itemCustomerReqDto.getCustomerId(), String.format("客户信息：%s,客户id不能为空", JSON.toJSONString(itemCustomerReqDto)));
                    AssertUtils.notNull(itemCustomerReqDto.getItemId(), String.format("客户信息：%s,商品id不能为空", JSON.toJSONString(itemCustomerReqDto)));

                    // 适用客户、商品编码一致
                    if (itemCustomerReqDto.getCustomerId().equals(itemCustomerEo.getCustomerId())
                            && itemCustomerReqDto.getItemCode().equals(itemCustomerEo.getItemCode())) {
                        // Only id, customer id and name, item code and rule id are copied; other
                        // response fields stay unset.
                        ControlItemCustomerRespDto itemCustomerRespDto = new ControlItemCustomerRespDto();
                        itemCustomerRespDto.setId(itemCustomerEo.getId());
                        itemCustomerRespDto.setCustomerId(itemCustomerEo.getCustomerId());
                        itemCustomerRespDto.setCustomerName(itemCustomerEo.getCustomerName());
                        itemCustomerRespDto.setItemCode(itemCustomerEo.getItemCode());
                        itemCustomerRespDto.setRuleId(itemCustomerEo.getRuleId());
                        result.add(itemCustomerRespDto);
                    }
                }
            }
        }

        return result;
    }

    /**
     * Joins the two values with an underscore; a null customerId or itemCode is appended as the
     * text "null", so such entries still form a key instead of throwing.
     */
    private String buildKey(Long customerId, String itemCode) {
        StringBuilder sb = new StringBuilder();
        sb.append(customerId).append('_').append(itemCode);
        return sb.toString();
    }

    @Override
    public List<ControlItemCustomerRespDto> queryByCustomerIds(List<ControlItemCustomerReqDto> customerList) {
        AssertUtils.notEmpty(customerList, "customerList不能为空");
        ControlItemCustomerEo queryEo = new ControlItemCustomerEo();
        List<SqlFilter> filterList = Lists.newArrayList();
        // Only the customer ids of the entries are used, as a single customer_id IN filter; other
        // fields of the entries are ignored.
        List<Long> collect = customerList.stream().map(c -> c.getCustomerId()).collect(Collectors.toList());
        filterList.add(SqlFilter.in("customer_id", collect));
        queryEo.setSqlFilters(filterList);
        List<ControlItemCustomerEo> itemCustomerEos = controlItemCustomerDas.select(queryEo);
        List<ControlItemCustomerRespDto> customerRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemCustomerEos, customerRespDtoList, ControlItemCustomerRespDto.class);
        return customerRespDtoList;
    }

    @Override
    public List<ControlItemCustomerRespDto> queryByItemIds(List<Long> itemList) {
        AssertUtils.notEmpty(itemList, "itemList 不能为空");
        ControlItemCustomerEo queryEo = new ControlItemCustomerEo();
        List<SqlFilter> filterList = Lists.newArrayList();
        // Same pattern as queryByCustomerIds, with an item_id IN filter over the given ids.
        filterList.add(SqlFilter.in("item_id", itemList));
        queryEo.setSqlFilters(filterList);
        List<ControlItemCustomerEo> itemCustomerEos = controlItemCustomerDas.select(queryEo);
        List<ControlItemCustomerRespDto> customerRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemCustomerEos, customerRespDtoList, ControlItemCustomerRespDto.class);
        return customerRespDtoList;
    }

    @Override
    public List<ControlItemCustomerRespDto> queryList(ControlItemCustomerReqDto controlItemCustomerReqDto) {
        ControlItemCustomerEo controlItemCustomerEo = new ControlItemCustomerEo();
        // The whole request is copied onto the probe entity passed to select.
        DtoHelper.dto2Eo(controlItemCustomerReqDto, controlItemCustomerEo);
        List<ControlItemCustomerEo> controlItemCustomerEos = controlItemCustomerDas.select(controlItemCustomerEo);
        List<ControlItemCustomerRespDto> controlItemCustomerRespDtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(controlItemCustomerEos, controlItemCustomerRespDtos, ControlItemCustomerRespDto.class);
        return controlItemCustomerRespDtos;
    }

    @Override
    public List<ControlItemCustomerRespDto> queryItemCustomerByAreaAndItemIds(String areaCode, List<Long> itemIds, Long ruleId) {
        // Four filters: area code equality, item id membership, enable_area at the enabled value,
        // and rule id equality.
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.eq("area_code", areaCode));
        sqlFilters.add(SqlFilter.in("item_id", itemIds));
        sqlFilters.add(SqlFilter.eq("enable_area", RuleEnableEnum.ENABLE.getValue()));
        sqlFilters.add(SqlFilter.eq("rule_id", ruleId));

        ControlItemCustomerEo controlItemCustomerEo = new ControlItemCustomerEo();
        controlItemCustomerEo.setSqlFilters(sqlFilters);
        List<ControlItemCustomerEo> controlItemCustomerEos = controlItemCustomerDas.select(controlItemCustomerEo);

        List<ControlItemCustomerRespDto> controlItemCustomerRespDtos=new ArrayList<>();
        DtoHelper.eoList2DtoList(controlItemCustomerEos, controlItemCustomerRespDtos, ControlItemCustomerRespDto.class);
        return controlItemCustomerRespDtos;
    }
}
