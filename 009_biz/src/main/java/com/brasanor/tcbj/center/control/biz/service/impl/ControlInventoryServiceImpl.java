/*
 * Manages safe-inventory control rules: a rule row plus child rows for whitelisted customers,
 * blacklisted customers, customer area codes and items, all keyed by the rule id. Creating,
 * modifying and enabling a rule first run the private verifyRule clash check when the rule is to
 * be enabled, and on a clash they return its result without writing anything. Rule rows are
 * written through the rule DAS; child rows go through the customer, area and item services, except
 * in setEnable, which updates them directly through their DAS objects. queryRuleByCustomerNew
 * resolves which enabled rules of an organisation apply to one customer and a batch of items,
 * honouring blacklists, areas and all-customer rules, and returns the matching item rows ordered
 * by rule sort.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.api.dto.constant.enums.YesOrNoEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleEnableEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleExitClashEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleRangeTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlInventoryReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.ControlInventoryAreaReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.ControlInventoryCustomerReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.ControlInventoryItemReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlInventoryReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BaseRuleRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryRespDto;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;
import com.brasanor.tcbj.center.control.biz.service.IControlInventoryAreaService;
import com.brasanor.tcbj.center.control.biz.service.IControlInventoryCustomerService;
import com.brasanor.tcbj.center.control.biz.service.IControlInventoryItemService;
import com.brasanor.tcbj.center.control.biz.service.IControlInventoryService;
import com.brasanor.tcbj.center.control.dao.das.ControlInventoryAreaDas;
import com.brasanor.tcbj.center.control.dao.das.ControlInventoryCustomerDas;
import com.brasanor.tcbj.center.control.dao.das.ControlInventoryItemDas;
import com.brasanor.tcbj.center.control.dao.das.ControlInventoryRuleDas;
import com.brasanor.tcbj.center.control.dao.eo.ControlInventoryAreaEo;
import com.brasanor.tcbj.center.control.dao.eo.ControlInventoryCustomerEo;
import com.brasanor.tcbj.center.control.dao.eo.ControlInventoryItemEo;
import com.brasanor.tcbj.center.control.dao.eo.ControlInventoryRuleEo;
import com.brasanor.tcbj.center.control.dao.mapper.ControlInventoryItemMapper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

@Service
public class ControlInventoryServiceImpl implements IControlInventoryService {
    private Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Rule table access; the id it assigns on insert is the key that every customer, area and item
     * row is stamped with.
     */
    @Resource
    private ControlInventoryRuleDas controlInventoryRuleDas;
    @Resource
    private IControlInventoryCustomerService controlInventoryCustomerService;
    @Resource
    private IControlInventoryAreaService controlInventoryAreaService;
    @Resource
    private IControlInventoryItemService controlInventoryItemService;
    /**
     * Read only by queryByPage, to turn an item keyword into the ids used in the rule id filter.
     */
    @Resource
    private ControlInventoryItemMapper controlInventoryItemMapper;
    /**
     * The item, area and customer DAS objects are read and updated only in setEnable, which works
     * on the child tables directly instead of through the services.
     */
    @Resource
    private ControlInventoryItemDas controlInventoryItemDas;
    @Resource
    private ControlInventoryAreaDas controlInventoryAreaDas;
    @Resource
    private ControlInventoryCustomerDas controlInventoryCustomerDas;

    /**
     * Creates a rule and its child rows in one transaction. A disabled rule skips the clash check.
     * An enabled rule is checked first, and on a clash the verify result with the conflicting
     * rules and customers or areas is returned with nothing saved. On success the returned object
     * is the verify result for enabled rules, or a fresh empty one for disabled rules.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BizChangeRuleResultRespDto<ControlInventoryAreaRespDto, ControlInventoryCustomerRespDto, ControlInventoryRespDto> addControlInventory(BizControlInventoryReqDto addReqDto) {
        BizChangeRuleResultRespDto<ControlInventoryAreaRespDto, ControlInventoryCustomerRespDto, ControlInventoryRespDto> resultRespDto = new BizChangeRuleResultRespDto<>();
        // 禁用的话不需要验证
        if (RuleEnableEnum.ENABLE.getValue().equals(addReqDto.getEnable())) {
            // 先验证规则是否冲突
            resultRespDto = verifyRule(addReqDto);
            if (resultRespDto.getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue())) {
                return resultRespDto;
            }
        }

        // 校验通过，新增保存
        ControlInventoryRuleEo inventoryRuleEo = new ControlInventoryRuleEo();
        // Copies the request's rule fields onto a new entity; the insert is expected to fill the
        // generated id back into this same entity, which is read on the next lines.
        DtoHelper.dto2Eo(addReqDto, inventoryRuleEo);
        controlInventoryRuleDas.insert(inventoryRuleEo);
        Long ruleId = inventoryRuleEo.getId();
        // Without an id the child rows could not be linked, so the method aborts here, before any
        // child row is written; the exception also rolls back the transaction.
        if (ruleId == null) {
            logger.error("【安全库存管控】添加管控规则失败，提交参数为：{}", JSON.toJSONString(addReqDto));
            throw ControlExceptionCode.INSERT_BATCH_FAIL.getException();
        }

        // 1. 客户类型为指定客户
        if (CollectionUtils.isNotEmpty(addReqDto.getCustomerList())) {
            logger.info("【安全库存管控】关联客户类型为指定客户,客户信息列表为：{}", JSON.toJSONString(addReqDto.getCustomerList()));
            // Whitelisted customers get the new rule id, the rule's enable flag and blacklist
            // status NO, which is the status verifyRule and queryRuleByCustomerNew filter on for
            // whitelist matches.
            addReqDto.getCustomerList().forEach(c -> {
                c.setRuleId(ruleId);
                c.setEnable(addReqDto.getEnable());
                c.setBlacklistStatus(YesOrNoEnum.NO.getCode());
            });
            controlInventoryCustomerService.addOrderCustomers(addReqDto.getCustomerList());
        }

        // 1.1客户类型为指定客户的黑名单
        if (CollectionUtils.isNotEmpty(addReqDto.getCustomerBlackList())) {
            logger.info("【安全库存管控】关联客户黑名单信息列表为：{}", JSON.toJSONString(addReqDto.getCustomerBlackList()));
            // Blacklisted customers go into the same customer table as the whitelist and are told
            // apart only by blacklist status YES.
            addReqDto.getCustomerBlackList().forEach(c -> {
                c.setRuleId(ruleId);
                c.setEnable(addReqDto.getEnable());
                c.setBlacklistStatus(YesOrNoEnum.YES.getCode());
            });
            controlInventoryCustomerService.addOrderCustomers(addReqDto.getCustomerBlackList());
        }

        // 2. 客户类型为按客户区域
        if (CollectionUtils.isNotEmpty(addReqDto.getAreaList())) {
            logger.info("【安全库存管控】关联客户类型为按客户区域,区域信息列表为：{}", JSON.toJSONString(addReqDto.getAreaList()));
            // The request carries bare area codes, so each one is wrapped in a DTO with the rule
            // id and enable flag; for example, codes [A, B] become two rows for the same rule.
            List<ControlInventoryAreaReqDto> list = Lists.newArrayList();
            addReqDto.getAreaList().forEach(areaItem -> {
                ControlInventoryAreaReqDto controlInventoryAreaReqDto = new ControlInventoryAreaReqDto();
                controlInventoryAreaReqDto.setRuleId(ruleId);
                controlInventoryAreaReqDto.setEnable(addReqDto.getEnable());
                controlInventoryAreaReqDto.setAreaCode(areaItem);
                list.add(controlInventoryAreaReqDto);
            });
            controlInventoryAreaService.addControlAreaList(list);
        }

        // 3. 添加商品数据
        if (CollectionUtils.isNotEmpty(addReqDto.getItemList())) {
            logger.info("【安全库存管控】添加商品数据列表为：{}", JSON.toJSONString(addReqDto.getItemList()));
            // Items are stamped in place on the request's own DTOs before they are saved.
            addReqDto.getItemList().forEach(item -> {
                item.setEnable(addReqDto.getEnable());
                item.setRuleId(ruleId);
            });
            controlInventoryItemService.addControlInventoryItems(addReqDto.getItemList());
        }

        return resultRespDto;
    }

    /**
     * 验证规则是否与已有规则冲突
     */
    private BizChangeRuleResultRespDto<ControlInventoryAreaRespDto, ControlInventoryCustomerRespDto, ControlInventoryRespDto> verifyRule(BizControlInventoryReqDto addReqDto) {
        BizChangeRuleResultRespDto<ControlInventoryAreaRespDto, ControlInventoryCustomerRespDto, ControlInventoryRespDto> resultRespDto = new BizChangeRuleResultRespDto<>();

        if (CollectionUtils.isEmpty(addReqDto.getItemList())) {
            logger.info("【安全库存管控】（{}）当前规则的商品信息为空", addReqDto.getRuleName());
            return resultRespDto;
        }

        // 当前商品所有规则列表
        List<ControlInventoryItemRespDto> inventoryRuleRespDtoList = controlInventoryItemService.queryVerifyItemList(addReqDto.getItemList());
        // 1.校验客户id是否存在相关规则
        if (CollectionUtils.isNotEmpty(addReqDto.getCustomerList())) {
            // 该商品已经存相关在规则
            List<Long> ruleIdList = Optional.ofNullable(inventoryRuleRespDtoList).orElseGet(Collections::emptyList).stream().map(ControlInventoryItemRespDto::getRuleId).distinct().collect(Collectors.toList());

            //  当前修改规则,移除改规则自身，不进行冲突校验
            if(!ObjectUtils.isEmpty(addReqDto.getId())){
                // getId() returns a Long, so List.remove(Object) removes that rule id by value
                // rather than by index; this stops a rule that is being modified or re-enabled
                // from clashing with itself.
                ruleIdList.remove(addReqDto.getId());
            }

            // 该商品指定客户规则列表
            List<ControlInventoryCustomerRespDto> verifyCustomerRespDtos = controlInventoryCustomerService.verifyRuleForCustomer(ruleIdList,null);
            if (CollectionUtils.isNotEmpty(verifyCustomerRespDtos)) {
                // Blacklist rows are dropped, so only another rule's whitelisted customers can
                // clash; a customer who is blacklisted elsewhere may still be whitelisted by this
                // rule.
                verifyCustomerRespDtos = verifyCustomerRespDtos.stream().filter(dto ->
                    Objects.equals(dto.getBlacklistStatus(), YesOrNoEnum.NO.getCode())).collect(Collectors.toList());
                if(CollectionUtils.isNotEmpty(verifyCustomerRespDtos)){
                    List<Long> collect = addReqDto.getCustomerList().stream().map(c -> c.getCustomerId()).collect(Collectors.toList());
                    // Example: requested customers are [5, 6], rule 12 whitelists 6 and rule 13
                    // whitelists 7, so only rule 12's row for customer 6 is a conflict.
                    List<ControlInventoryCustomerRespDto> conflictCustomerList = verifyCustomerRespDtos.stream().filter(c -> collect.contains(c.getCustomerId())).collect(Collectors.toList());
                    if (CollectionUtils.isNotEmpty(conflictCustomerList)) {
                        // 冲突的规则id
                        List<Long> conflictRuleIdList = Optional.ofNullable(conflictCustomerList).orElseGet(Collections::emptyList).stream().map(ControlInventoryCustomerRespDto::getRuleId).distinct().collect(Collectors.toList());
                        // The conflicting rules are reloaded with the request's organisation set
                        // on the query, and only a rule found this way confirms the clash; this
                        // query does not filter on the enable flag.
                        ControlInventoryRuleEo queryEo = new ControlInventoryRuleEo();
                        queryEo.setOrgId(addReqDto.getOrgId());
                        queryEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("id", conflictRuleIdList)));
                        List<ControlInventoryRuleEo> inventoryRuleEos = controlInventoryRuleDas.select(queryEo);

                        if (!ObjectUtils.isEmpty(inventoryRuleEos)) {
                            resultRespDto.setIsExistClash(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue());
                            // The log prints every whitelisted row of the candidate rules, while
                            // the response carries only the conflicting rows.
                            logger.info("【安全库存管控】规则校验不通过，存在重复的指定客户，重复的客户信息为：{}", JSON.toJSONString(verifyCustomerRespDtos));

                            List<ControlInventoryRespDto> conflictInventoryRuleList = Lists.newArrayList();
                            DtoHelper.eoList2DtoList(inventoryRuleEos, conflictInventoryRuleList, ControlInventoryRespDto.class);
                            resultRespDto.setCustomerList(conflictCustomerList);
                            resultRespDto.setConflictRuleList(conflictInventoryRuleList);
                        }
                    }
                }
            }
        }

        // 2.校验客户区域是否存在相关规则
        if (CollectionUtils.isNotEmpty(addReqDto.getAreaList())) {
            // The candidate list is rebuilt from the item rows, so the area check does not depend
            // on the removal done in the customer section.
            List<Long> ruleIdList = Optional.ofNullable(inventoryRuleRespDtoList).orElseGet(Collections::emptyList).stream().map(ControlInventoryItemRespDto::getRuleId).distinct().collect(Collectors.toList());

            //  当前修改规则,移除改规则自身，不进行冲突校验
            if(!ObjectUtils.isEmpty(addReqDto.getId())){
                ruleIdList.remove(addReqDto.getId());
            }

            // 该商品指定客户区域规则列表
            List<ControlInventoryAreaRespDto> verifyAreaRespDtos = controlInventoryAreaService.verifyRuleForArea(ruleIdList);
            if (CollectionUtils.isNotEmpty(verifyAreaRespDtos)) {
                // 重复数据
                List<ControlInventoryAreaRespDto> conflictAreaList = verifyAreaRespDtos.stream().filter(c -> addReqDto.getAreaList().contains(c.getAreaCode())).collect(Collectors.toList());

                if (CollectionUtils.isNotEmpty(conflictAreaList)) {
                    // 冲突的规则id
                    List<Long> conflictRuleIdList = conflictAreaList.stream().map(ControlInventoryAreaRespDto::getRuleId).distinct().collect(Collectors.toList());
                    ControlInventoryRuleEo queryEo = new ControlInventoryRuleEo();
                    queryEo.setOrgId(addReqDto.getOrgId());
                    queryEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("id", conflictRuleIdList)));
                    // As in the customer section, only rules of the request's organisation confirm
                    // the clash, and the enable flag is not filtered here.
                    List<ControlInventoryRuleEo> inventoryRuleEos = controlInventoryRuleDas.select(queryEo);

                    if (!ObjectUtils.isEmpty(inventoryRuleEos)) {
                        resultRespDto.setIsExistClash(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue());
                        logger.error("【安全库存管控】规则校验不通过，存在重复的客户区域，重复的客户区域信息为：{}", JSON.toJSONString(verifyAreaRespDtos));

                        List<ControlInventoryRespDto> conflictInventoryRuleList = Lists.newArrayList();
                        DtoHelper.eoList2DtoList(inventoryRuleEos, conflictInventoryRuleList, ControlInventoryRespDto.class);
                        resultRespDto.setConflictRuleList(conflictInventoryRuleList);
                        resultRespDto.setAreaList(conflictAreaList);
                    }
                }
            }
        }

        // 3.校验客户类型是否存在适用于所有客户的规则
        if (addReqDto.getRuleRangeType().equals(RuleRangeTypeEnum.ALL.getType())) {
            // Reached only when the candidate is itself an all-customer rule, which requires
            // getRuleRangeType to be non-null. The query looks for other enabled all-customer
            // rules in the organisation that share an item.
            ControlInventoryRuleEo queryEo = new ControlInventoryRuleEo();
            queryEo.setEnable(RuleEnableEnum.ENABLE.getValue());
            queryEo.setRuleRangeType(RuleRangeTypeEnum.ALL.getType());
            // 该商品规则列表
            List<Long> collect = inventoryRuleRespDtoList.stream().map(c -> c.getRuleId()).collect(Collectors.toList());
            //  当前修改规则,移除改规则自身，不进行冲突校验
            if(!ObjectUtils.isEmpty(addReqDto.getId())){
                // The rule's own id is removed by value here too, as in the sections above.
                collect.remove(addReqDto.getId());
            }
            queryEo.setOrgId(addReqDto.getOrgId());
            queryEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("id", collect)));
            List<ControlInventoryRuleEo> inventoryRuleEos = controlInventoryRuleDas.select(queryEo);
            // This section sets no customer or area list; it only flags the clash and replaces the
            // conflict rule list.
            if (CollectionUtils.isNotEmpty(inventoryRuleEos)) {
                resultRespDto.setIsExistClash(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue());
                List<ControlInventoryRespDto> conflictInventoryRuleList = Lists.newArrayList();
                DtoHelper.eoList2DtoList(inventoryRuleEos, conflictInventoryRuleList, ControlInventoryRespDto.class);
                resultRespDto.setConflictRuleList(conflictInventoryRuleList);
            }
        }

        return resultRespDto;
    }

    /**
     * Updates a rule and replaces all of its child rows. An enabled update runs verifyRule first;
     * the request id excludes the rule itself from that check, and on a conflict the clash result
     * is returned with nothing saved. modifyReqDto.getId() must identify the existing rule,
     * because it is both the key of the rule update and the rule id stamped on the new child rows.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BizChangeRuleResultRespDto<ControlInventoryAreaRespDto, ControlInventoryCustomerRespDto, ControlInventoryRespDto> modifyControlInventory(BizControlInventoryReqDto modifyReqDto) {
        logger.info("【安全库存管控】修改安全库存管控规则");
        BizChangeRuleResultRespDto<ControlInventoryAreaRespDto, ControlInventoryCustomerRespDto, ControlInventoryRespDto> resultRespDto = new BizChangeRuleResultRespDto<>();
        // 禁用的话不需要验证
        if (RuleEnableEnum.ENABLE.getValue().equals(modifyReqDto.getEnable())) {
            // 先验证规则是否冲突
            resultRespDto = verifyRule(modifyReqDto);
            if (resultRespDto.getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue())) {
                return resultRespDto;
            }
        }

        ControlInventoryRuleEo updateInventoryRuleEo = new ControlInventoryRuleEo();
        DtoHelper.dto2Eo(modifyReqDto, updateInventoryRuleEo);
        controlInventoryRuleDas.updateSelective(updateInventoryRuleEo);

        Long ruleId = modifyReqDto.getId();
        // 1.更新客户信息
        controlInventoryCustomerService.removeCustomerByRuleId(ruleId);
        // The rule's customer rows were removed just above, before both the whitelist and the
        // blacklist are re-inserted, so that removal must stay ahead of both inserts. A list left
        // out of the request adds no new rows of that kind.
        if (CollectionUtils.isNotEmpty(modifyReqDto.getCustomerList())) {
            logger.info("【安全库存管控】修改关联客户类型为指定客户,客户信息列表为：{}", modifyReqDto.getCustomerList());
            modifyReqDto.getCustomerList().forEach(c -> {
                c.setRuleId(ruleId);
                c.setEnable(modifyReqDto.getEnable());
                c.setBlacklistStatus(YesOrNoEnum.NO.getCode());
            });
            controlInventoryCustomerService.addOrderCustomers(modifyReqDto.getCustomerList());
        }
        // 1.1客户类型为指定客户的黑名单
        if (CollectionUtils.isNotEmpty(modifyReqDto.getCustomerBlackList())) {
            logger.info("【安全库存管控】关联客户黑名单信息列表为：{}", JSON.toJSONString(modifyReqDto.getCustomerBlackList()));
            modifyReqDto.getCustomerBlackList().forEach(c -> {
                c.setRuleId(ruleId);
                c.setEnable(modifyReqDto.getEnable());
                c.setBlacklistStatus(YesOrNoEnum.YES.getCode());
            });
            controlInventoryCustomerService.addOrderCustomers(modifyReqDto.getCustomerBlackList());
        }

        // 2.更新区域信息
        controlInventoryAreaService.removeControlAreaByRuleId(ruleId);
        // Areas follow the same remove-then-insert order, with the codes wrapped as in
        // addControlInventory.
        if (CollectionUtils.isNotEmpty(modifyReqDto.getAreaList())) {
            logger.info("【安全库存管控】关联客户类型为按客户区域,区域信息列表为：{}", JSON.toJSONString(modifyReqDto.getAreaList()));
            List<ControlInventoryAreaReqDto> list = Lists.newArrayList();
            modifyReqDto.getAreaList().forEach(areaItem -> {
                ControlInventoryAreaReqDto controlInventoryAreaReqDto = new ControlInventoryAreaReqDto();
                controlInventoryAreaReqDto.setRuleId(ruleId);
                controlInventoryAreaReqDto.setEnable(modifyReqDto.getEnable());
                controlInventoryAreaReqDto.setAreaCode(areaItem);
                list.add(controlInventoryAreaReqDto);
            });
            controlInventoryAreaService.addControlAreaList(list);
        }

        // 3.更新商品数据
        controlInventoryItemService.removeControlItemByRuleId(ruleId);
        // Items are replaced the same way. verifyRule above ran against the request's item list,
        // not the stored one, so the new items are what decided the clash check.
        if (CollectionUtils.isNotEmpty(modifyReqDto.getItemList())) {
            logger.info("【安全库存管控】修改商品信息为：{}", modifyReqDto.getItemList());
            modifyReqDto.getItemList().forEach(item -> {
                item.setRuleId(ruleId);
                item.setEnable(modifyReqDto.getEnable());
            });
            controlInventoryItemService.addControlInventoryItems(modifyReqDto.getItemList());
        }
        return resultRespDto;
    }

    /**
     * Logically deletes each rule named in a comma-separated id string and removes its customer,
     * area and item rows through their services. Long.valueOf throws NumberFormatException for a
     * blank or padded piece; for example, "3, 4" fails on " 4", and the transaction then rolls
     * back the deletion already done for 3.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeControlInventory(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            controlInventoryRuleDas.logicDeleteById(Long.valueOf(id));
            controlInventoryCustomerService.removeCustomerByRuleId(Long.valueOf(id));
            controlInventoryAreaService.removeControlAreaByRuleId(Long.valueOf(id));
            controlInventoryItemService.removeControlItemByRuleId(Long.valueOf(id));
        }
    }

    /**
     * Assembles a rule with its children, or returns null when no row has the id. Area rows are
     * loaded only for AREA-range rules, while customer and item rows are loaded for every rule.
     * verifyRuleForArea is called with the single rule id to fetch that rule's area rows.
     */
    @Override
    public ControlInventoryRespDto queryById(Long id) {
        AssertUtils.notNull(id, "id不能为空");

        ControlInventoryRuleEo controlInventoryRuleEo = controlInventoryRuleDas.selectByPrimaryKey(id);
        if (ObjectUtils.isEmpty(controlInventoryRuleEo)) {
            return null;
        }
        ControlInventoryRespDto controlInventoryRespDto = new ControlInventoryRespDto();
        DtoHelper.eo2Dto(controlInventoryRuleEo, controlInventoryRespDto);

        // 查询关联的区域信息
        if (controlInventoryRuleEo.getRuleRangeType().equals(RuleRangeTypeEnum.AREA.getType())) {
            List<ControlInventoryAreaRespDto> controlInventoryAreaRespDtoList = controlInventoryAreaService.verifyRuleForArea(Lists.newArrayList(controlInventoryRuleEo.getId()));
            controlInventoryRespDto.setAreaList(controlInventoryAreaRespDtoList);
        }

        // 查询指定客户
        List<ControlInventoryCustomerRespDto> controlInventoryCustomerRespDtos = controlInventoryCustomerService.queryByRuleId(controlInventoryRuleEo.getId());
        controlInventoryRespDto.setCustomerList(controlInventoryCustomerRespDtos);

        List<ControlInventoryItemRespDto> controlInventoryItemRespDtos = controlInventoryItemService.queryByRuleIds(Lists.newArrayList(controlInventoryRuleEo.getId()));
        controlInventoryRespDto.setItemList(controlInventoryItemRespDtos);
        return controlInventoryRespDto;
    }

    /**
     * Pages the rules of the request's organisation, newest create_time first, with optional
     * filters on item keyword, enable flag and rule-name substring. Page number and page size
     * default to 1 and 10 when absent.
     */
    @Override
    public PageInfo<ControlInventoryRespDto> queryByPage(BizControlInventoryReqDto controlInventoryReqDto) {
        Integer pageNum = controlInventoryReqDto.getPageNum() == null ? 1 : controlInventoryReqDto.getPageNum();
        Integer pageSize = controlInventoryReqDto.getPageSize() == null ? 10 : controlInventoryReqDto.getPageSize();

        PageInfo<ControlInventoryRespDto> dtoPageInfo = new PageInfo();
        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        if (StringUtils.isNoneBlank(controlInventoryReqDto.getItemKeyword())) {
            // The same keyword is passed for both mapper parameters. When no rule id comes back,
            // an empty page with only pageNum and pageSize set is returned, and the rule table is
            // never queried.
            List<Long> controlInventoryItemAndRuleId = controlInventoryItemMapper.getControlInventoryItemAndRuleId(controlInventoryReqDto.getItemKeyword(), controlInventoryReqDto.getItemKeyword());
            if (ObjectUtils.isEmpty(controlInventoryItemAndRuleId)) {
                dtoPageInfo.setPageNum(pageNum);
                dtoPageInfo.setPageSize(pageSize);
                return dtoPageInfo;
            }

            // The ids are joined into one comma-separated string for the filter; for example, [7,
            // 9] becomes "7,9", unlike the list form used elsewhere in this class.
            sqlFilterList.add(SqlFilter.in("id", StringUtils.join(controlInventoryItemAndRuleId, ",")));
        }
        if (controlInventoryReqDto.getEnable() != null) {
            // enumOf maps the raw flag to the enum, and the value written to the filter comes from
            // the enum.
            RuleEnableEnum enableEnum = RuleEnableEnum.enumOf(controlInventoryReqDto.getEnable());
            sqlFilterList.add(SqlFilter.eq("enable", enableEnum.getValue()));
        }
        if (StringUtils.isNoneBlank(controlInventoryReqDto.getRuleName())) {
            // Wrapped in % on both sides so the name matches anywhere; for example, "milk" matches
            // "skim milk rule".
            sqlFilterList.add(SqlFilter.like("rule_name", "%" + controlInventoryReqDto.getRuleName() + "%"));
        }

        logger.info("【安全库存管控】【分页查询安全库存管控规则列表】查询的条件参数为：{}", JSON.toJSONString(sqlFilterList));

        ControlInventoryRuleEo controlInventoryRuleEo = new ControlInventoryRuleEo();

        // 按创建时间逆序查询
        controlInventoryRuleEo.setOrgId(controlInventoryReqDto.getOrgId());
        controlInventoryRuleEo.setSqlFilters(sqlFilterList);
        controlInventoryRuleEo.setOrderByDesc("create_time");
        PageInfo<ControlInventoryRuleEo> eoPageInfo = controlInventoryRuleDas.selectPage(controlInventoryRuleEo, pageNum, pageSize);

        // Paging metadata is copied across except list and navigatepageNums; the list holds
        // entities and is converted to DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<ControlInventoryRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ControlInventoryRespDto.class);

        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }

    /**
     * Switches a rule and its child rows to enableStatus. Enabling rebuilds a full request from
     * the stored rows and runs verifyRule, and on a conflict it returns the clash result without
     * changing anything; disabling skips the check. The rule must exist, or the assertion fails.
     */
    @Override
    public BizChangeRuleResultRespDto setEnable(Long ruleId, Integer enableStatus, Long orgId) {
        AssertUtils.notNull(ruleId, "ruleId不能为空！");
        RuleEnableEnum enableEnum = RuleEnableEnum.enumOf(enableStatus);
        BizChangeRuleResultRespDto<ControlInventoryAreaRespDto, ControlInventoryCustomerRespDto, ControlInventoryRespDto> resultRespDto = new BizChangeRuleResultRespDto<>();

        ControlInventoryRuleEo queryEo = new ControlInventoryRuleEo();
        queryEo.setId(ruleId);
        ControlInventoryRuleEo inventoryRuleEo = controlInventoryRuleDas.selectOne(queryEo);
        AssertUtils.notNull(inventoryRuleEo, "该规则不存在！");

        // 启用的话需要验证规则变更
        if (RuleEnableEnum.ENABLE.equals(enableEnum)) {

            BizControlInventoryReqDto modifyReqDto = new BizControlInventoryReqDto();
            // Copying the stored entity carries over its id, so verifyRule skips the rule itself,
            // and its range type, which the all-customer section of verifyRule calls equals on.
            CubeBeanUtils.copyProperties(modifyReqDto, inventoryRuleEo);

            // Whitelisted customers are loaded only for CUSTOMER-range rules and area codes only
            // for AREA-range rules, so verifyRule sees just the scope the rule applies to.
            if(RuleRangeTypeEnum.CUSTOMER.getType().equals(inventoryRuleEo.getRuleRangeType())){
                // 客户信息
                ControlInventoryCustomerEo controlInventoryCustomerEo = new ControlInventoryCustomerEo();
                controlInventoryCustomerEo.setRuleId(ruleId);
                controlInventoryCustomerEo.setBlacklistStatus(YesOrNoEnum.NO.getCode());
                List<ControlInventoryCustomerEo> controlInventoryCustomerEoList = controlInventoryCustomerDas.select(controlInventoryCustomerEo);
                List<ControlInventoryCustomerReqDto> controlInventoryCustomerReqDtoList = Lists.newArrayList();
                DtoHelper.eoList2DtoList(controlInventoryCustomerEoList, controlInventoryCustomerReqDtoList, ControlInventoryCustomerReqDto.class);
                modifyReqDto.setCustomerList(controlInventoryCustomerReqDtoList);
            }

            if(RuleRangeTypeEnum.AREA.getType().equals(inventoryRuleEo.getRuleRangeType())) {
                // 客户区域
                ControlInventoryAreaEo controlInventoryAreaEo = new ControlInventoryAreaEo();
                controlInventoryAreaEo.setRuleId(ruleId);
                List<ControlInventoryAreaEo> controlInventoryAreaEoList = controlInventoryAreaDas.select(controlInventoryAreaEo);
                List<String> areaCodeList = controlInventoryAreaEoList.stream().map(c -> c.getAreaCode()).collect(Collectors.toList());
                modifyReqDto.setAreaList(areaCodeList);
            }

            // 客户信息黑名单
            ControlInventoryCustomerEo controlInventoryCustomerEo = new ControlInventoryCustomerEo();
            // Blacklist rows are loaded for every range type, but verifyRule never reads
            // getCustomerBlackList, so they do not affect the clash result.
            controlInventoryCustomerEo.setRuleId(ruleId);
            controlInventoryCustomerEo.setBlacklistStatus(YesOrNoEnum.YES.getCode());
            List<ControlInventoryCustomerEo> controlInventoryCustomerEoList = controlInventoryCustomerDas.select(controlInventoryCustomerEo);
            List<ControlInventoryCustomerReqDto> controlInventoryCustomerReqDtoList = Lists.newArrayList();
            DtoHelper.eoList2DtoList(controlInventoryCustomerEoList, controlInventoryCustomerReqDtoList, ControlInventoryCustomerReqDto.class);
            modifyReqDto.setCustomerBlackList(controlInventoryCustomerReqDtoList);

            // 商品信息
            ControlInventoryItemEo controlInventoryItemEo = new ControlInventoryItemEo();
            controlInventoryItemEo.setRuleId(ruleId);
            List<ControlInventoryItemEo> controlInventoryItemEoList = controlInventoryItemDas.select(controlInventoryItemEo);
            List<ControlInventoryItemReqDto> controlInventoryItemReqDtoList = Lists.newArrayList();
            DtoHelper.eoList2DtoList(controlInventoryItemEoList, controlInventoryItemReqDtoList, ControlInventoryItemReqDto.class);
            modifyReqDto.setItemList(controlInventoryItemReqDtoList);

            // 归属组织
            modifyReqDto.setOrgId(orgId);

            // The orgId argument replaced the copied organisation just above, so clashes are
            // looked up in the caller's organisation.
            resultRespDto = verifyRule(modifyReqDto);
            if (resultRespDto.getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue())) {
                return resultRespDto;
            }
        }

        // 更新规则
        inventoryRuleEo.setEnable(enableStatus);
        // The rule row is written first and the children follow. Customer rows are updated only
        // for CUSTOMER-range rules, and both whitelist and blacklist are covered because the
        // filter is rule_id alone. Area rows are updated only for AREA-range rules, and item rows
        // for every rule.
        controlInventoryRuleDas.updateSelective(inventoryRuleEo);

        if(RuleRangeTypeEnum.CUSTOMER.getType().equals(inventoryRuleEo.getRuleRangeType())) {
            // 更新客户
            ControlInventoryCustomerEo controlInventoryCustomerEo = new ControlInventoryCustomerEo();
            controlInventoryCustomerEo.setEnable(enableStatus);
            controlInventoryCustomerEo.setSqlFilters(Lists.newArrayList(SqlFilter.eq("rule_id", ruleId)));
            controlInventoryCustomerDas.updateSelectiveSqlFilter(controlInventoryCustomerEo);
        }

        if(RuleRangeTypeEnum.AREA.getType().equals(inventoryRuleEo.getRuleRangeType())) {
            // 更新区域
            ControlInventoryAreaEo controlInventoryAreaEo = new ControlInventoryAreaEo();
            controlInventoryAreaEo.setEnable(enableStatus);
            controlInventoryAreaEo.setSqlFilters(Lists.newArrayList(SqlFilter.eq("rule_id", ruleId)));
            controlInventoryAreaDas.updateSelectiveSqlFilter(controlInventoryAreaEo);
        }

        // 更新商品
        ControlInventoryItemEo controlInventoryItemEo = new ControlInventoryItemEo();
        controlInventoryItemEo.setEnable(enableStatus);
        controlInventoryItemEo.setSqlFilters(Lists.newArrayList(SqlFilter.eq("rule_id", ruleId)));
        controlInventoryItemDas.updateSelectiveSqlFilter(controlInventoryItemEo);
        return resultRespDto;
    }

    @Override
    public List<ControlInventoryItemRespDto> queryRuleByCustomer(Long customerId, String customerAreaCode, List<Long> itemIdList) {
        return null;
    }

    /**
     * Returns the item rows of enabled rules in the request's organisation that apply to one
     * customer and a batch of items. A rule applies when it whitelists the customer, lists one of
     * the customer's area codes or covers all customers, unless it blacklists the customer.
     * Example: items belong to rules 10 (customer 5 whitelisted), 20 (area B) and 30 (all
     * customers, customer 5 blacklisted); for customer 5 in area B, only the item rows of rules 10
     * and 20 are returned.
     */
    @Override
    public List<ControlInventoryItemRespDto> queryRuleByCustomerNew(CustomerControlInventoryReqDto reqDto) {

        List<Long> itemIdList = reqDto.getItemIdList();
        Long customerId = reqDto.getCustomerId();
        List<String> customerAreaCodeList = reqDto.getCustomerAreaCodeList();

        // 校验入参
        AssertUtils.notEmpty(itemIdList, "itemIdList不能为空！");
        AssertUtils.notNull(customerId, "客户id不能为空！");
        AssertUtils.notNull(reqDto.getOrgId(), "组织id不能为空！");

        // Rows of every rule that covers a requested item; if there are none, the lookup ends here
        // with an empty list.
        List<ControlInventoryItemRespDto> itemRespDtoList = controlInventoryItemService.queryInventoryItemByitemIds(itemIdList);
        if (CollectionUtils.isEmpty(itemRespDtoList)) {
            logger.info("该批商品不存在安全库存配置");
            return Lists.newArrayList();
        }

        List<Long> ruleIdList = itemRespDtoList.stream().map(ControlInventoryItemRespDto::getRuleId).distinct().collect(Collectors.toList());
        logger.info("【安全库存管控校验】商品中存在的规则id列表为：{}",JSON.toJSONString(ruleIdList));
        // 校验规则是否启用
        ControlInventoryRuleEo queryEo = new ControlInventoryRuleEo();
        List<SqlFilter> filterList = Lists.newArrayList();
        // Keeps only the enabled rules of the given organisation; from here on, ruleIdList holds
        // only those rule ids.
        filterList.add(SqlFilter.in("id", ruleIdList));
        filterList.add(SqlFilter.eq("org_id", reqDto.getOrgId()));
        filterList.add(SqlFilter.eq("enable",YesOrNoEnum.YES.getCode()));
        queryEo.setSqlFilters(filterList);

        List<ControlInventoryRuleEo> inventoryRuleEoList = controlInventoryRuleDas.select(queryEo);
        if(CollectionUtils.isEmpty(inventoryRuleEoList)) {
            logger.info("该组织下不存在启用的安全库存配置");
            return Lists.newArrayList();
        }
        logger.info("【安全库存管控校验】找到符合组织id[{}]的规则：{}",reqDto.getOrgId(), JSON.toJSON(inventoryRuleEoList));
        ruleIdList = inventoryRuleEoList.stream().map(ControlInventoryRuleEo::getId).collect(Collectors.toList());

        // 获取黑名单规则id
        List<Long> blcakIdRuleIdList = Lists.newArrayList();
        List<Long> customerRuleAllList = Lists.newArrayList();
        // 校验客户id
        List<ControlInventoryCustomerRespDto> inventoryCustomeList = controlInventoryCustomerService.verifyRuleForCustomer(ruleIdList, customerId);
        if (CollectionUtils.isNotEmpty(inventoryCustomeList)) {
            List<ControlInventoryCustomerRespDto> customerBlackList = inventoryCustomeList.stream().filter(dto -> Objects.equals(dto.getBlacklistStatus(), YesOrNoEnum.YES.getCode())).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(customerBlackList)) {
                blcakIdRuleIdList = customerBlackList.stream().map(ControlInventoryCustomerRespDto::getRuleId).distinct().collect(Collectors.toList());
            }
            logger.info("【安全库存管控校验】黑名单规则id为:{}",JSON.toJSONString(blcakIdRuleIdList));
            // 指定客户的规则id
            List<ControlInventoryCustomerRespDto> customerList = inventoryCustomeList.stream().filter(dto -> Objects.equals(dto.getBlacklistStatus(), YesOrNoEnum.NO.getCode())).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(customerList)) {
                // customerRuleAllList is the running list of applicable rule ids; the area and
                // all-customer steps below append to it.
                customerRuleAllList = customerList.stream().map(ControlInventoryCustomerRespDto::getRuleId).distinct().collect(Collectors.toList());
                logger.info("【安全库存管控校验】客户类型为指定客户，符合客户的校验规则id为：{}",JSON.toJSONString(customerRuleAllList));
                if(CollectionUtils.isEmpty(customerRuleAllList)) {
                    logger.info("该批商品对应客户不存在安全库存配置");
                }
            }
        }

        // 校验客户区域
        if(CollectionUtils.isNotEmpty(customerAreaCodeList)) {
            // Area rows are grouped by rule, and a rule matches when any of its codes is among the
            // customer's codes; for example, rule 20 with [B, C] and customer areas [A, B] matches
            // through B.
            List<ControlInventoryAreaRespDto> controlAreaList = controlInventoryAreaService.verifyRuleForArea(ruleIdList);
            if(CollectionUtils.isNotEmpty(controlAreaList)) {
                // 校验规则分组
                Map<Long, List<ControlInventoryAreaRespDto>> areaRuleMap = controlAreaList.stream().collect(Collectors.groupingBy(ControlInventoryAreaRespDto::getRuleId));
                List<Long> areaRuleAllList = Lists.newArrayList();
                for (Long areaRuleKey : areaRuleMap.keySet()) {
                    List<String> areaRuleList = areaRuleMap.get(areaRuleKey).stream().map(ControlInventoryAreaRespDto::getAreaCode).collect(Collectors.toList());
                    List<String> collect = areaRuleList.stream().filter(customerAreaCodeList::contains).collect(Collectors.toList());
                    if(CollectionUtils.isNotEmpty(collect)) {
                        // 该区域在该规则中
                        if(!blcakIdRuleIdList.contains(areaRuleKey)){
                            // A blacklisted area rule is left out here already; the item loop
                            // below would skip it as well.
                            areaRuleAllList.add(areaRuleKey);
                        }
                    }
                }
                logger.info("【安全库存管控校验】客户类型为指定客户区域，符合客户的校验规则id为：{}",JSON.toJSONString(areaRuleAllList));
                if(CollectionUtils.isEmpty(areaRuleAllList)) {
                    logger.info("该批商品对应客户区域不存在安全库存配置");
                } else {
                    customerRuleAllList.addAll(areaRuleAllList);
                }
            }
        }

        // 校验客户所属全部的规则
        List<Long> allRuleId = inventoryRuleEoList.stream().filter(e -> Objects.equals(e.getRuleRangeType(), RuleRangeTypeEnum.ALL.getType())).map(BaseEo::getId).collect(Collectors.toList());
        // All-customer rules come straight from the enabled rule list and need no customer or area
        // match; a blacklist still removes them in the item loop.
        logger.info("【安全库存管控校验】客户类型为全部，符合客户的校验规则id为：{}",JSON.toJSONString(allRuleId));
        if(CollectionUtils.isNotEmpty(allRuleId)) {
            customerRuleAllList.addAll(allRuleId);
        }

        // No whitelist, area or all-customer rule applies, so nothing is returned.
        if (CollectionUtils.isEmpty(customerRuleAllList)) {
            logger.info("【安全库存管控校验】未找到符合的规则ID");
            return Lists.newArrayList();
        }

        List<ControlInventoryItemRespDto> effectRuleItemList = Lists.newArrayList();
        for (ControlInventoryItemRespDto itemRespDto : itemRespDtoList) {
            // The blacklist wins over any match: an item row is kept only when its rule is
            // applicable and not blacklisted for this customer. A rule reached twice, for example
            // by customer and by area, still yields each of its item rows once, because contains
            // only tests membership.
            if (CollectionUtils.isNotEmpty(blcakIdRuleIdList) && (blcakIdRuleIdList.contains(itemRespDto.getRuleId()))) {
                continue;
            }
            if(customerRuleAllList.contains(itemRespDto.getRuleId())) {
                effectRuleItemList.add(itemRespDto);
            }
        }

        if (CollectionUtils.isEmpty(effectRuleItemList)) {
            logger.info("【安全库存管控校验】过滤黑名单后未找到符合的规则ID");
            return Lists.newArrayList();
        }

        // Rule ids are primary keys, so toMap meets no duplicate key.
        Map<Long, ControlInventoryRuleEo> inventoryRuleEoMap = Optional.ofNullable(inventoryRuleEoList).orElseGet(Collections::emptyList).stream().collect(Collectors.toMap(ControlInventoryRuleEo::getId, Function.identity()));

        // The rule name and range type are copied from each rule onto its kept item rows for the
        // caller.
        effectRuleItemList.forEach(item -> {
            ControlInventoryRuleEo inventoryRuleEo = inventoryRuleEoMap.get(item.getRuleId());
            item.setRuleName(inventoryRuleEo.getRuleName());
            item.setRuleRangeType(inventoryRuleEo.getRuleRangeType());
        });

        // 根据优先级排序
        effectRuleItemList = effectRuleItemList.stream().sorted(Comparator.comparing(BaseRuleRespDto::getRuleSort)).collect(Collectors.toList());

        // The rows were sorted by getRuleSort in ascending order just above; a null sort value
        // would make the natural-order comparator throw.
        logger.info("【安全库存管控校验】客户({})符合安全校验规则为：{}", customerId, JSON.toJSONString(effectRuleItemList));
        return effectRuleItemList;
    }

}
