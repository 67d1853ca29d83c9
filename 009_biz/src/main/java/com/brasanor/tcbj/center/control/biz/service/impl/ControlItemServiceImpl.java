/*
 * Manages single-item purchase control rules, each stored as one rule row plus either per-customer
 * rows or per-area rows linked by rule id. Adding and fully editing a rule run a conflict check
 * when the rule is submitted as enabled, write the rule row inside the transaction, and then build
 * the linked rows on a background executor that carries the caller's request id into MDC. For
 * rules whose calculate type is auto purchase limits, countItemNum sets each linked row's limit
 * count from ordered quantities that a report service returns for a month window, scaled by a
 * percent parsed from the row's limit content. The remaining methods page and look up rules,
 * switch their status, copy them as drafts, delete them by rule id, and undo purchased counts when
 * an order is cancelled.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.conditions.query.LambdaQueryChainWrapper;
import com.baomidou.mybatisplus.extension.conditions.update.LambdaUpdateChainWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.CountOrderItemNumReqDto;
import com.brasanor.tcbj.api.dto.response.CountorderItemNumRespDto;
import com.brasanor.tcbj.api.query.IControlReportQueryApi;
import com.brasanor.tcbj.center.control.api.dto.constant.CalculateTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleEnableEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleExitClashEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleRangeTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlItemReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemAreaReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemCustomerReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlBaseReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.base.ControlItemBaseReq;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemAreaExtRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemLimitContentRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemOrderRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlToCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.SelectTimeRespDto;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;
import com.brasanor.tcbj.center.control.biz.service.IControlItemAreaService;
import com.brasanor.tcbj.center.control.biz.service.IControlItemCustomerService;
import com.brasanor.tcbj.center.control.biz.service.IControlItemOrderService;
import com.brasanor.tcbj.center.control.biz.service.IControlItemService;
import com.brasanor.tcbj.center.control.dao.das.ControlItemAreaDas;
import com.brasanor.tcbj.center.control.dao.das.ControlItemCustomerDas;
import com.brasanor.tcbj.center.control.dao.das.ControlItemRuleDas;
import com.brasanor.tcbj.center.control.dao.eo.ControlItemAreaEo;
import com.brasanor.tcbj.center.control.dao.eo.ControlItemCustomerEo;
import com.brasanor.tcbj.center.control.dao.eo.ControlItemRuleEo;
import com.brasanor.tcbj.center.control.dao.mapper.ControlItemAreaMapper;
import com.brasanor.tcbj.center.control.dao.mapper.ControlItemCustomerMapper;
import com.brasanor.tcbj.center.control.dao.mapper.ControlItemRuleMapper;
import com.brasanor.util.IdGenrator;
import com.brasanor.util.JacksonUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/**
 * 单品管控服务实现
 **/
@Service
public class ControlItemServiceImpl implements IControlItemService {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private ControlItemRuleDas controlItemRuleDas;

    @Resource
    private IControlItemCustomerService customerService;

    @Resource
    private ControlItemCustomerDas controlItemCustomerDas;

    @Resource
    private ControlItemCustomerMapper controlItemCustomerMapper;

    @Resource
    private ControlItemAreaMapper controlItemAreaMapper;

    @Resource
    private ControlItemAreaDas controlItemAreaDas;

    @Resource
    private IControlItemAreaService areaService;

    /**
     * Remote report query that countItemNum calls to get ordered item totals per row and time
     * window, by month for area rows and by customer for customer rows.
     */
    @Resource
    private IControlReportQueryApi controlReportQueryApi;

    @Resource
    private ControlItemRuleMapper controlItemRuleMapper;

    @Resource
    private IControlItemService controlItemService;

    /**
     * Supplies the per-order accumulation records that cancelOrderForItem reads back and subtracts
     * from purchased counts.
     */
    @Resource
    private IControlItemOrderService controlItemOrderService;


    /**新增单品管控规则
     * @param addReqDto
     *
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BizChangeRuleResultRespDto<ControlItemAreaRespDto, ControlItemCustomerRespDto, ControlItemRespDto> addControlItem(BizControlItemReqDto addReqDto) {
        // Returned unchanged when the rule is not submitted as enabled, because the conflict check
        // below is skipped in that case.
        BizChangeRuleResultRespDto<ControlItemAreaRespDto, ControlItemCustomerRespDto, ControlItemRespDto> resultRespDto = new BizChangeRuleResultRespDto<>();
        //启用状态进行冲突规则校验
        if (RuleEnableEnum.ENABLE.getValue().equals(addReqDto.getEnable())) {
            resultRespDto = this.verifyRule(addReqDto);
            // Any clash value other than no-exist stops the add before anything is written. That
            // covers both duplicates within the request and overlaps with stored rules, and the
            // caller gets the clash details instead of a saved rule.
            if (!resultRespDto.getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_NOEXIT.getValue())) {
                return resultRespDto;
            }
        }
        //存储规则主体
        ControlItemRuleEo controlItemRuleEo = new ControlItemRuleEo();
        // Copies the request onto a new rule entity. The insert is expected to fill the generated
        // id back into it, and a null id afterwards is treated as a failed insert.
        DtoHelper.dto2Eo(addReqDto, controlItemRuleEo);
        controlItemRuleDas.insert(controlItemRuleEo);
        Long ruleId = controlItemRuleEo.getId();
        if (ruleId == null) {
            logger.error("【单品管控】添加管控规则失败，提交参数为：{}",JSON.toJSONString(addReqDto));
            throw ControlExceptionCode.INSERT_BATCH_FAIL.getException();
        }
        // The request id is read here on the calling thread, before the hand-off, so the
        // background task can put it into MDC and its log lines stay tied to this request.
        String requestId = ServiceContext.getContext().getRequestId();
        // The linked customer and area rows are written by another thread after this method
        // returns. They are outside this method's transaction, so a failure there does not roll
        // back the rule row.
        ExecutorUtils.execute(() -> {
            MDC.put("yes.req.requestId", requestId);
            logger.info("异步处理关联关系");
            handleAddRel(addReqDto, controlItemRuleEo, ruleId);
        });
        return resultRespDto;
    }

    /**
     * 异步处理规则关联信息
     *
     * @param addReqDto
     * @param controlItemRuleEo
     * @param ruleId
     */
    private void handleAddRel(BizControlItemReqDto addReqDto, ControlItemRuleEo controlItemRuleEo, Long ruleId) {
        // Customer-range rules: every submitted customer entry becomes one linked row.
        if (CollectionUtils.isNotEmpty(addReqDto.getCustomerList())) {
            logger.info("【单品管控】关联客户类型为指定客户,客户信息列表为：{}", addReqDto.getCustomerList());
            // Each row gets the rule id, the rule's calculate type and enable flag, and a new
            // distributed id. The ids are set before the insert so that countItemNum can later
            // update these same rows by id.
            addReqDto.getCustomerList().stream().forEach(customer -> {
                //存储客户关联信息
                customer.setRuleId(ruleId);
                customer.setCalculateType(addReqDto.getCalculateType());
                customer.setEnable(addReqDto.getEnable());
                customer.setId(IdGenrator.getDistributedId());
            });
            customerService.addOrderCustomers(addReqDto.getCustomerList());


            // Limits are recomputed only for auto-purchase-limit rules. The DTOs are converted to
            // customer entities first because countItemNum checks the first element with
            // instanceof and casts every element to that entity type.
            if(CalculateTypeEnum.AUTO_PURCHASE_LIMITS.getType().equals(controlItemRuleEo.getCalculateType())){

                    List<ControlItemCustomerReqDto> customerList = addReqDto.getCustomerList();

                    List<ControlItemCustomerEo> customerEoLis = Lists.newArrayList();

                    DtoHelper.dtoList2EoList(customerList,customerEoLis,ControlItemCustomerEo.class);

                    List<ControlItemBaseReq> controlItemBaseReqs = Lists.newArrayList();

                    controlItemBaseReqs.addAll(customerEoLis);
                    countItemNum(true, controlItemBaseReqs);
            }

        }
        // Area-range rules: each submitted area item expands into one row per code in its
        // areaCodeList. For example, an item with areaCode A and areaCodeList [A, B] yields row A
        // as enabled and row B as stopped with itemAreaPid A.
        if (CollectionUtils.isNotEmpty(addReqDto.getAreaList())) {
            logger.info("【单品管控】关联客户类型为按客户区域,区域信息列表为：{}", addReqDto.getAreaList());
            List<ControlItemAreaReqDto> areaList = Lists.newArrayList();
            addReqDto.getAreaList().forEach(areaItem -> {
                areaItem.getAreaCodeList().forEach(areaCode -> {
                    ControlItemAreaReqDto controlItemAreaReqDto = new ControlItemAreaReqDto();
                    // Each row starts as a copy of the submitted area item, so item fields and
                    // limits carry over. The per-row fields are then overridden below.
                    CubeBeanUtils.copyProperties(controlItemAreaReqDto, areaItem);
                    // The code equal to the item's own areaCode is the enabled parent row. Every
                    // other code becomes a stopped child that points to the parent through
                    // itemAreaPid.
                    if (areaCode.equals(areaItem.getAreaCode())) {
                        controlItemAreaReqDto.setAreaEnable(RuleEnableEnum.ENABLE.getValue());
                    } else {
                        controlItemAreaReqDto.setAreaEnable(RuleEnableEnum.STOP.getValue());
                        controlItemAreaReqDto.setItemAreaPid(areaItem.getAreaCode());
                    }
                    // The rule-level share-restriction setting is copied onto every area row.
                    controlItemAreaReqDto.setSharePurchaseRestriction(addReqDto.getSharePurchaseRestriction());
                    //存储客户区域关联规则信息
                    controlItemAreaReqDto.setRuleId(ruleId);
                    controlItemAreaReqDto.setCalculateType(addReqDto.getCalculateType());
                    controlItemAreaReqDto.setEnable(addReqDto.getEnable());
                    controlItemAreaReqDto.setAreaCode(areaCode);
                    controlItemAreaReqDto.setId(IdGenrator.getDistributedId());
                    // New rows start with a purchased count of zero.
                    controlItemAreaReqDto.setPurchasedCount(0);
                    areaList.add(controlItemAreaReqDto);
                });
            });
            areaService.addControlAreaList(areaList);

            // Only enabled parent rows are passed on for recomputation, so child rows keep the
            // limit copied from the submitted item.
            if(CalculateTypeEnum.AUTO_PURCHASE_LIMITS.getType().equals(controlItemRuleEo.getCalculateType())){
                List<ControlItemAreaEo> itemAreaEos = Lists.newArrayList();
                DtoHelper.dtoList2EoList(areaList,itemAreaEos,ControlItemAreaEo.class);
                List<ControlItemAreaEo> enableAreaEos = itemAreaEos.stream().filter(c -> c.getAreaEnable().equals(RuleEnableEnum.ENABLE.getValue())).collect(Collectors.toList());
                List<ControlItemBaseReq> controlItemBaseReqs = Lists.newArrayList();
                controlItemBaseReqs.addAll(enableAreaEos);
                countItemNum(false, controlItemBaseReqs);

            }


        }
    }

    /**
     * 校验冲突规则
     *
     * @param addReqDto
     *
     * @return
     */
    private BizChangeRuleResultRespDto<ControlItemAreaRespDto, ControlItemCustomerRespDto, ControlItemRespDto> verifyRule(BizControlItemReqDto addReqDto) {
        // Runs in two stages: first it looks for duplicates within the request itself, then for
        // overlaps with rows already stored.
        BizChangeRuleResultRespDto<ControlItemAreaRespDto, ControlItemCustomerRespDto, ControlItemRespDto> resultRespDto = new BizChangeRuleResultRespDto<>();
        if (CollectionUtils.isNotEmpty(addReqDto.getCustomerList())) {
            // Groups the submitted customers by customerId_itemId. Any group with more than one
            // entry means the same customer and item pair was submitted twice; for example, two
            // entries keyed 7_42 are both returned.
            Map<String, List<ControlItemCustomerReqDto>> newCustomerItemMap = addReqDto.getCustomerList().stream().collect(Collectors.groupingBy(dto -> dto.getCustomerId() + "_" + dto.getItemId()));

            List<ControlItemCustomerRespDto> newCustomerItemList = Lists.newArrayList();
            for (List<ControlItemCustomerReqDto> dtos : newCustomerItemMap.values()) {
                if (dtos.size() > 1) {
                    List<ControlItemCustomerRespDto> list = Lists.newArrayList();
                    CubeBeanUtils.copyCollection(list, dtos, ControlItemCustomerRespDto.class);
                    newCustomerItemList.addAll(list);
                }
            }

            // Duplicates within the request return NEW_EXIT at once, without the stored-row check.
            if (CollectionUtils.isNotEmpty(newCustomerItemList)) {
                resultRespDto.setCustomerList(newCustomerItemList);
                resultRespDto.setIsExistClash(RuleExitClashEnum.RULEEXITCLASHENUM_NEW_EXIT.getValue());
                return resultRespDto;
            }

            logger.info("[冲突校验]，指定客户");

            // The check against stored customer rows is delegated to the customer service. A hit
            // sets EXIT but does not return, so the area checks below still run and can overwrite
            // the result.
            List<ControlItemCustomerRespDto> verifyCustomerRespDtos = customerService.verifyRuleForCustomer(addReqDto);

            logger.info("[冲突校验]，指定客户：{}", JacksonUtil.toJson(verifyCustomerRespDtos));

            if (CollectionUtils.isNotEmpty(verifyCustomerRespDtos)) {
                resultRespDto.setIsExistClash(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue());
                resultRespDto.setCustomerList(verifyCustomerRespDtos);
            }
        }
        if (CollectionUtils.isNotEmpty(addReqDto.getAreaList())) {

            // Same check within the request for areas, keyed areaCode_itemId. It uses each
            // submitted item's own areaCode, not the codes in its areaCodeList.
            Map<String, List<ControlItemAreaReqDto>> newAreaItemMap = addReqDto.getAreaList().stream().collect(Collectors.groupingBy(dto -> dto.getAreaCode() + "_" + dto.getItemId()));

            List<ControlItemAreaRespDto> newAreaItemList = Lists.newArrayList();
            for (List<ControlItemAreaReqDto> dtos : newAreaItemMap.values()) {
                if (dtos.size() > 1) {
                    List<ControlItemAreaRespDto> list = Lists.newArrayList();
                    CubeBeanUtils.copyCollection(list, dtos, ControlItemAreaRespDto.class);
                    newAreaItemList.addAll(list);
                }
            }

            if (CollectionUtils.isNotEmpty(newAreaItemList)) {
                resultRespDto.setAreaList(newAreaItemList);
                resultRespDto.setIsExistClash(RuleExitClashEnum.RULEEXITCLASHENUM_NEW_EXIT.getValue());
                return resultRespDto;
            }
            // Looks up stored area rows that overlap the submitted areas, passing the request's
            // rule id along.
            List<ControlItemAreaRespDto> verifyAreaRespDtos = areaService.verifyRuleForArea(addReqDto.getAreaList(), addReqDto.getId());
            if (CollectionUtils.isNotEmpty(verifyAreaRespDtos)) {
                logger.error("【单品管控】规则校验不通过，存在重复的客户区域，重复的客户区域信息为：{}", JSON.toJSONString(verifyAreaRespDtos));
                // Collects the distinct rule ids of the overlapping rows and then drops the rule
                // being edited or re-enabled, so a rule does not clash with its own stored rows.
                List<Long> ruleIdLis = verifyAreaRespDtos.stream().map(ControlItemAreaRespDto::getRuleId).distinct().collect(Collectors.toList());
                ControlItemRuleEo queryEo = new ControlItemRuleEo();
                if (!ObjectUtils.isEmpty(addReqDto.getId())) {
                    // getId returns a Long, so remove(Object) is chosen and the id value is
                    // removed, not an element at that index.
                    ruleIdLis.remove(addReqDto.getId());
                }
                queryEo.setOrgId(addReqDto.getOrgId());
                queryEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("id", ruleIdLis)));
                // The query is skipped when no other rule id is left, which avoids sending an IN
                // filter with an empty list. The query is also limited to the request's org id.
                List<ControlItemRuleEo> itemRuleList = ObjectUtils.isEmpty(ruleIdLis) ? Lists.newArrayList() : controlItemRuleDas.select(queryEo);
                // A stored rule counts as conflicting only if its end date is on or after the new
                // rule's start date. A stored rule that ended the day before the new start is
                // ignored.
                List<ControlItemRuleEo> itemRuleEos = Optional.ofNullable(itemRuleList).orElseGet(Collections::emptyList).stream().filter(rule -> rule.getControlEndDate().compareTo(addReqDto.getControlStartDate()) >= 0).collect(Collectors.toList());
                List<ControlItemRespDto> conflictItemRuleList = Lists.newArrayList();
                DtoHelper.eoList2DtoList(itemRuleEos, conflictItemRuleList, ControlItemRespDto.class);
                logger.error("【单品管控】相互冲突的单品管控规则有：{}", JSON.toJSONString(conflictItemRuleList));
                if (CollectionUtils.isNotEmpty(itemRuleEos)) {
                    resultRespDto.setIsExistClash(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue());
                    List<Long> conflictRuleIdList = itemRuleEos.stream().map(BaseEo::getId).collect(Collectors.toList());
                    // The returned area list is narrowed to rows belonging to the rules that
                    // really conflict, matching the returned conflict rule list.
                    List<ControlItemAreaRespDto> conflictAreaList = verifyAreaRespDtos.stream().filter(verifyArea -> conflictRuleIdList.contains(verifyArea.getRuleId())).collect(Collectors.toList());
                    resultRespDto.setConflictRuleList(conflictItemRuleList);
                    resultRespDto.setAreaList(conflictAreaList);
                }
            }
        }
        return resultRespDto;
    }

    /**修改单品管控规则
     * @param modifyReqDto
     *
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BizChangeRuleResultRespDto<ControlItemAreaRespDto, ControlItemCustomerRespDto, ControlItemRespDto> modifyControlItem(BizControlItemReqDto modifyReqDto) {
        logger.info("【单品管控】修改单品管控规则");
        // The id is required because the existing rule is loaded and updated by primary key.
        AssertUtils.notNull(modifyReqDto.getId(), "单品管控规则id不能为空！");
        BizChangeRuleResultRespDto<ControlItemAreaRespDto, ControlItemCustomerRespDto, ControlItemRespDto> resultRespDto = new BizChangeRuleResultRespDto<>();
        //根据id查询原单品管控规则是否存在
        ControlItemRuleEo originConItemEo = controlItemRuleDas.selectByPrimaryKey(modifyReqDto.getId());
        AssertUtils.notNull(originConItemEo, "原单品管控规则不存在，请重新刷新后再试！");
        //启用状态下修改，只修改规则名称，受控时间(只能加长时间，不能缩短)
                if (RuleEnableEnum.ENABLE.getValue().equals(originConItemEo.getEnable())) {
                    modifyEnableStatusControlItem(modifyReqDto, originConItemEo);
                    return resultRespDto;
                }
        //已停用状态下不允许修改
        if (RuleEnableEnum.STOP.getValue().equals(originConItemEo.getEnable())) {
            throw ControlExceptionCode.FOBBIN_MDOIFY_STOP_STATUS.getException();
        }
        //启用状态进行冲突规则校验
        if (RuleEnableEnum.ENABLE.getValue().equals(modifyReqDto.getEnable())) {
            resultRespDto = this.verifyRule(modifyReqDto);
            if (!resultRespDto.getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_NOEXIT.getValue())) {
                return resultRespDto;
            }
        }
        //修改规则主体
        ControlItemRuleEo updateItemRuleEo = new ControlItemRuleEo();
        DtoHelper.dto2Eo(modifyReqDto, updateItemRuleEo);
        // Writes the submitted fields onto the existing rule row, matched by id.
        controlItemRuleDas.updateSelective(updateItemRuleEo);

        Long ruleId = modifyReqDto.getId();
        String requestId = ServiceContext.getContext().getRequestId();
        // Linked rows are rebuilt on the executor, outside this transaction, with the request id
        // carried into MDC just as in addControlItem.
        ExecutorUtils.execute(() -> {
            MDC.put("yes.req.requestId", requestId);
            logger.info("异步处理关联关系");
            handleModifyRel(modifyReqDto, updateItemRuleEo, ruleId);
        });

        return resultRespDto;
    }

    /**
     * 修改规则关联关系
     *
     * @param modifyReqDto
     * @param updateItemRuleEo
     * @param ruleId
     */
    private void handleModifyRel(BizControlItemReqDto modifyReqDto, ControlItemRuleEo updateItemRuleEo, Long ruleId) {
        //更新关联关系
        //删除关联客户
        customerService.removeCustomerByRuleId(ruleId);
        // The rule's customer rows have just been removed, so the rows built here all get new ids
        // and a purchased count of zero. Counts held by the old rows are not carried over.
        if (CollectionUtils.isNotEmpty(modifyReqDto.getCustomerList())) {
            logger.info("【单品管控】修改关联客户类型为指定客户,客户信息列表为：{}", JSON.toJSON(modifyReqDto.getCustomerList()));
            modifyReqDto.getCustomerList().stream().forEach(customer -> {
                customer.setRuleId(ruleId);
                customer.setEnable(modifyReqDto.getEnable());
                customer.setCalculateType(modifyReqDto.getCalculateType());
                customer.setId(IdGenrator.getDistributedId());
            });
            customerService.addOrderCustomers(modifyReqDto.getCustomerList());
            // As on add, the DTOs are converted to customer entities so that countItemNum's
            // instanceof check and casts accept them.
            if(CalculateTypeEnum.AUTO_PURCHASE_LIMITS.getType().equals(updateItemRuleEo.getCalculateType())){

                List<ControlItemCustomerReqDto> customerList = modifyReqDto.getCustomerList();

                List<ControlItemCustomerEo> customerEoLis = Lists.newArrayList();

                DtoHelper.dtoList2EoList(customerList,customerEoLis,ControlItemCustomerEo.class);

                List<ControlItemBaseReq> controlItemBaseReqs = Lists.newArrayList();

                controlItemBaseReqs.addAll(customerEoLis);
                countItemNum(true, controlItemBaseReqs);
            }


        }
        //删除关联区域
        areaService.removeControlAreaByRuleId(ruleId);
        // The rule's area rows were removed just above. They are rebuilt with the same parent and
        // child expansion as in handleAddRel, and purchased counts reset to zero.
        if (CollectionUtils.isNotEmpty(modifyReqDto.getAreaList())) {
            logger.info("【单品管控】关联客户类型为按客户区域,区域信息列表为：{}", modifyReqDto.getAreaList());
            List<ControlItemAreaReqDto> areaList = Lists.newArrayList();
            modifyReqDto.getAreaList().forEach(areaItem -> {
                areaItem.getAreaCodeList().forEach(areaCode -> {
                    ControlItemAreaReqDto controlItemAreaReqDto = new ControlItemAreaReqDto();
                    CubeBeanUtils.copyProperties(controlItemAreaReqDto, areaItem);
                    if (areaCode.equals(areaItem.getAreaCode())) {
                        controlItemAreaReqDto.setAreaEnable(RuleEnableEnum.ENABLE.getValue());
                    } else {
                        controlItemAreaReqDto.setAreaEnable(RuleEnableEnum.STOP.getValue());
                        controlItemAreaReqDto.setItemAreaPid(areaItem.getAreaCode());
                    }
                    controlItemAreaReqDto.setId(null);
                    controlItemAreaReqDto.setSharePurchaseRestriction(modifyReqDto.getSharePurchaseRestriction());
                    //存储客户区域关联规则信息
                    controlItemAreaReqDto.setRuleId(ruleId);
                    controlItemAreaReqDto.setCalculateType(modifyReqDto.getCalculateType());
                    controlItemAreaReqDto.setEnable(modifyReqDto.getEnable());
                    controlItemAreaReqDto.setAreaCode(areaCode);
                    controlItemAreaReqDto.setId(IdGenrator.getDistributedId());
                    controlItemAreaReqDto.setPurchasedCount(0);
                    areaList.add(controlItemAreaReqDto);
                });
            });
            areaService.addControlAreaList(areaList);

            if(CalculateTypeEnum.AUTO_PURCHASE_LIMITS.getType().equals(updateItemRuleEo.getCalculateType())){
                List<ControlItemAreaEo> itemAreaEos = Lists.newArrayList();
                DtoHelper.dtoList2EoList(areaList,itemAreaEos,ControlItemAreaEo.class);
                // Only enabled parent rows get their limits recomputed.
                List<ControlItemAreaEo> enableAreaEos = itemAreaEos.stream().filter(c -> c.getAreaEnable().equals(RuleEnableEnum.ENABLE.getValue())).collect(Collectors.toList());
                List<ControlItemBaseReq> controlItemBaseReqs = Lists.newArrayList();
                controlItemBaseReqs.addAll(enableAreaEos);
                countItemNum(false, controlItemBaseReqs);
            }
        }
    }

    /**
     * 启用状态下修改
     * @param modifyReqDto
     * @param originConItemEo
     */
    @Transactional(rollbackFor = Exception.class)
    public void modifyEnableStatusControlItem(BizControlItemReqDto modifyReqDto, ControlItemRuleEo originConItemEo) {
        // Called directly from modifyControlItem, so it runs inside that method's transaction.
        ControlItemRuleEo ruleEo = new ControlItemRuleEo();
        AssertUtils.notBlank(modifyReqDto.getRuleName(), "规则名称不能为空");
        AssertUtils.notNull(modifyReqDto.getControlEndDate(), "受控结束日期不能为空");
        AssertUtils.notNull(modifyReqDto.getControlType(), "管控方式不能为空");
        // Both start dates are formatted as zero-padded yyyy-MM-dd strings, so time of day is
        // ignored and equal days compare as equal.
        String orginStartDateStr = DateUtil.getDateFormat(originConItemEo.getControlStartDate(), "yyyy-MM-dd");
        String modifyStartDateStr = DateUtil.getDateFormat(modifyReqDto.getControlStartDate(), "yyyy-MM-dd");
        // Compared by day as yyyy-MM-dd strings, so an end date of today is accepted.
        AssertUtils.isTrue(DateUtil.getDateFormat(modifyReqDto.getControlEndDate(), "yyyy-MM-dd").compareTo(DateUtil.getDateFormat(new Date(), "yyyy-MM-dd")) >= 0, "受控结束日期必须大于等于当前日期");
        // The start date must stay on the same day as the stored one. The error message includes
        // the original date so the caller can resubmit it.
        AssertUtils.isTrue(orginStartDateStr.equals(modifyStartDateStr), "受控开始日期不能修改，需为原先的日期【" + orginStartDateStr + "】");
        // Only these four rule fields are written; any other field in the request is ignored on
        // this path.
        ruleEo.setId(modifyReqDto.getId());
        ruleEo.setRuleName(modifyReqDto.getRuleName());
        ruleEo.setControlEndDate(modifyReqDto.getControlEndDate());
        ruleEo.setControlType(modifyReqDto.getControlType());
        controlItemRuleDas.updateSelective(ruleEo);

        //客户为指定客户时修改关联客户
        if (RuleRangeTypeEnum.CUSTOMER.getType().equals(originConItemEo.getRuleRangeType())) {
            if (CollectionUtils.isNotEmpty(modifyReqDto.getCustomerList())) {
                logger.info("【单品管控】启用状态下修改关联客户类型为指定客户,客户信息列表为：{}",
                        JSON.toJSON(modifyReqDto.getCustomerList()));
                List<ControlItemCustomerEo> customerEoLis = Lists.newArrayList();
                // Each entry must carry an existing row id. Fixed-limit rules require and write
                // limitCount, auto-limit rules require and write limitContent, and other calculate
                // types write neither.
                modifyReqDto.getCustomerList().stream().forEach(customer -> {
                    ControlItemCustomerEo upEo = new ControlItemCustomerEo();
                    if (CalculateTypeEnum.PURCHASE_LIMITS.getType().equals(originConItemEo.getCalculateType())) {
                        AssertUtils.notNull(customer.getLimitCount(), "限购数量不能为空");
                        upEo.setLimitCount(customer.getLimitCount());
                    } else if (CalculateTypeEnum.AUTO_PURCHASE_LIMITS.getType().equals(originConItemEo.getCalculateType())) {
                        AssertUtils.notNull(customer.getLimitContent(), "受控商品限购数量内容内容不能");
                        upEo.setLimitContent(customer.getLimitContent());
                    }
                    AssertUtils.notNull(customer.getId(), "受控商品ID不能为空");
                    upEo.setId(customer.getId());
                    controlItemCustomerDas.updateSelective(upEo);
                    // For auto limits the row is read back after the update, so countItemNum gets
                    // the full stored row with its rule id and limit content rather than the
                    // partial update entity.
                    if (CalculateTypeEnum.AUTO_PURCHASE_LIMITS.getType().equals(originConItemEo.getCalculateType())) {
                        upEo = controlItemCustomerDas.selectByPrimaryKey(customer.getId());
                        customerEoLis.add(upEo);
                    }
                });
                if(CalculateTypeEnum.AUTO_PURCHASE_LIMITS.getType().equals(originConItemEo.getCalculateType())){

                    List<ControlItemBaseReq> controlItemBaseReqs = Lists.newArrayList();
                    controlItemBaseReqs.addAll(customerEoLis);
                    countItemNum(true, controlItemBaseReqs);
                }
            }
        } else if (RuleRangeTypeEnum.AREA.getType().equals(originConItemEo.getRuleRangeType())) {
            if (CollectionUtils.isNotEmpty(modifyReqDto.getAreaList())) {
                logger.info("【单品管控】关联客户类型为按客户区域,区域信息列表为：{}", modifyReqDto.getAreaList());
                List<ControlItemAreaEo> itemAreaEos = Lists.newArrayList();
                // Area entries are updated one to one by id, with the same limit rules as customer
                // entries. No parent and child expansion happens here.
                modifyReqDto.getAreaList().forEach(areaItem -> {
                    ControlItemAreaEo areaUpEo = new ControlItemAreaEo();
                    if (CalculateTypeEnum.PURCHASE_LIMITS.getType().equals(originConItemEo.getCalculateType())) {
                        AssertUtils.notNull(areaItem.getLimitCount(), "限购数量不能为空");
                        areaUpEo.setLimitCount(areaItem.getLimitCount());
                    } else if (CalculateTypeEnum.AUTO_PURCHASE_LIMITS.getType().equals(originConItemEo.getCalculateType())) {
                        AssertUtils.notNull(areaItem.getLimitContent(), "受控商品限购数量内容内容不能");
                        areaUpEo.setLimitContent(areaItem.getLimitContent());
                    }
                    AssertUtils.notNull(areaItem.getId(), "受控商品ID不能为空");
                    areaUpEo.setId(areaItem.getId());
                    controlItemAreaDas.updateSelective(areaUpEo);
                    if(CalculateTypeEnum.AUTO_PURCHASE_LIMITS.getType().equals(originConItemEo.getCalculateType())){
                        areaUpEo = controlItemAreaDas.selectByPrimaryKey(areaItem.getId());
                        itemAreaEos.add(areaUpEo);
                    }
                });
                if(CalculateTypeEnum.AUTO_PURCHASE_LIMITS.getType().equals(originConItemEo.getCalculateType())) {

                    // Only enabled parent area rows are recomputed.
                    List<ControlItemAreaEo> enableAreaEos = itemAreaEos.stream().filter(c -> c.getAreaEnable().equals(RuleEnableEnum.ENABLE.getValue())).collect(Collectors.toList());
                    List<ControlItemBaseReq> controlItemBaseReqs = Lists.newArrayList();
                    controlItemBaseReqs.addAll(enableAreaEos);
                    countItemNum(false, controlItemBaseReqs);

                }
            }

            // Runs even when no area entries were submitted. Every stored area row of the rule,
            // read after the updates above, pushes its limit count onto customer rows that have
            // the same rule id, area code and item id.
            ControlItemAreaEo searchControlItemAreaEo =new ControlItemAreaEo();
            searchControlItemAreaEo.setRuleId(originConItemEo.getId());
            List<ControlItemAreaEo> controlItemAreaEos = this.controlItemAreaDas.select(searchControlItemAreaEo);

            if(CollectionUtils.isNotEmpty(controlItemAreaEos)){
                controlItemAreaEos.forEach( e ->{
                    ControlItemCustomerEo update=new ControlItemCustomerEo();
                    update.setLimitCount(e.getLimitCount());
                    new LambdaUpdateChainWrapper<>(controlItemCustomerMapper)
                                    .eq(ControlItemCustomerEo::getRuleId,e.getRuleId())
                                    .eq(ControlItemCustomerEo::getAreaCode,e.getAreaCode())
                                    .eq(ControlItemCustomerEo::getItemId,e.getItemId()).update(update);
                });
            }

        }
    }

    /**逻辑删除单品管控规则
     * @param ids
     * @param instanceId
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeControlItem(String ids, Long instanceId) {
        // ids is a comma-separated list such as "1,2". Long.valueOf throws on an empty or
        // non-numeric part, for example "1, 2", and because rollbackFor covers Exception, every
        // delete in the batch is rolled back.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            // For each id, the rule row is deleted first, then its area rows, then its customer
            // rows.
            controlItemRuleDas.logicDeleteById(Long.valueOf(id));
            //逻辑删除单品管控规则客户区域
            areaService.removeControlAreaByRuleId(Long.valueOf(id));
            //逻辑删除单品管控规则指定客户
            customerService.removeCustomerByRuleId(Long.valueOf(id));
        }
    }

    /**根据id查询单品管控规则详情
     * @param id
     *
     * @return
     */
    @Override
    public ControlItemRespDto queryById(Long id) {
        AssertUtils.notNull(id, "id不能为空");
        ControlItemRuleEo controlItemRuleEo = controlItemRuleDas.selectByPrimaryKey(id);
        // A missing rule returns null rather than throwing.
        if (ObjectUtils.isEmpty(controlItemRuleEo)) {
            return null;
        }
        final ControlItemRespDto controlItemRespDto = new ControlItemRespDto();
        DtoHelper.eo2Dto(controlItemRuleEo,controlItemRespDto);
        if(controlItemRespDto.getRuleRangeType().equals(RuleRangeTypeEnum.CUSTOMER.getType())){//指定客户
            controlItemRespDto.setCustomerList(customerService.queryByRuleId(controlItemRespDto.getId()));
        }
        // Area rules return only the enabled parent rows, and each parent's areaCodeList is
        // rebuilt from its stopped children.
        if(controlItemRespDto.getRuleRangeType().equals(RuleRangeTypeEnum.AREA.getType())){//按客户区域
            List<ControlItemAreaRespDto> allAreaRespDtoList = areaService.queryByRuleId(controlItemRespDto.getId());
            List<ControlItemAreaRespDto> controlItemAreaRespDtoList = allAreaRespDtoList.stream().filter(c -> c.getAreaEnable().equals(RuleEnableEnum.ENABLE.getValue())).collect(Collectors.toList());
            // Groups rows by parent code plus item code, with no separator. Rows without a parent
            // go under the empty key, which a parent lookup reaches only if its own area code and
            // item code are both empty.
            Map<String, List<ControlItemAreaRespDto>> collect = allAreaRespDtoList.stream().collect(Collectors.groupingBy(c -> StringUtils.isNoneBlank(c.getItemAreaPid()) ? c.getItemAreaPid() + c.getItemCode() : ""));
            controlItemAreaRespDtoList.forEach(
                c -> {
                    // For example, parent A on item X with children B and C finds key "AX" and
                    // gets [B, C]. A is then appended, giving [B, C, A].
                    List<String> areaCodeList = Optional.ofNullable(collect.get(c.getAreaCode() + c.getItemCode())).orElse(Lists.newArrayList()).stream().map(k -> k.getAreaCode()).collect(Collectors.toList());
                    areaCodeList.add(c.getAreaCode());
                    c.setAreaCodeList(areaCodeList);
                });
            controlItemRespDto.setAreaList(controlItemAreaRespDtoList);
        }
        return controlItemRespDto;
    }

    /**分页条件查询单品管控规则列表
     * @param filter
     * @param orgId
     * @param pageNum
     * @param pageSize
     *
     * @return
     */
    @Override
    public PageInfo<ControlItemRespDto> queryByPage(String filter,Long orgId, Integer pageNum, Integer pageSize) {
        // A filter that parses to null skips every condition, and only the org id and the
        // newest-first ordering apply.
        BizControlItemReqDto controlItemReqDto = JSON.parseObject(filter, BizControlItemReqDto.class);
        PageInfo<ControlItemRespDto> dtoPageInfo = new PageInfo<>();
        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        if (!ObjectUtils.isEmpty(controlItemReqDto)) {
            // A keyword search first turns keywords into rule ids taken from matching customer
            // rows. Each keyword is passed twice, as the mapper requires.
            if (StringUtils.isNoneBlank(controlItemReqDto.getItemKeyword()) || StringUtils.isNoneBlank(controlItemReqDto.getCustomerKeyword())){
                List<Long> controlItemCustomerAndRuleId = controlItemCustomerMapper.getControlItemCustomerByItemOrCustomerAndRuleId(controlItemReqDto.getItemKeyword(), controlItemReqDto.getItemKeyword(), controlItemReqDto.getCustomerKeyword(), controlItemReqDto.getCustomerKeyword());
                // Area rows are searched by item keyword only when no customer keyword is given.
                if(!StringUtils.isNoneBlank(controlItemReqDto.getCustomerKeyword())){
                    List<Long> controlItemAreaAndRuleId = controlItemAreaMapper.getControlItemAreaAndRuleId(controlItemReqDto.getItemKeyword(), controlItemReqDto.getItemKeyword());
                    controlItemCustomerAndRuleId.addAll(controlItemAreaAndRuleId);
                }
                // When no rule matches the keywords, an empty page carrying the requested page
                // number and size is returned without querying the rules.
                if(ObjectUtils.isEmpty(controlItemCustomerAndRuleId)){
                    dtoPageInfo.setPageNum(pageNum);
                    dtoPageInfo.setPageSize(pageSize);
                    return dtoPageInfo;
                }
                // The id list can hold duplicates from the customer and area searches; the IN
                // filter matches each rule once.
                sqlFilterList.add(SqlFilter.in("id",controlItemCustomerAndRuleId));
            }
            if (controlItemReqDto.getEnable() != null) {
                RuleEnableEnum enableEnum = RuleEnableEnum.enumOf(controlItemReqDto.getEnable());
                sqlFilterList.add(SqlFilter.eq("enable", enableEnum.getValue()));
            }
            if (StringUtils.isNoneBlank(controlItemReqDto.getRuleName())) {
                // The rule name is matched as a LIKE, not an exact value.
                sqlFilterList.add(SqlFilter.like("rule_name", controlItemReqDto.getRuleName()));
            }
        }
        logger.info("【单品管控】【分页查询单品管控规则列表】查询的条件参数为：{}", JSON.toJSONString(sqlFilterList));
        ControlItemRuleEo controlItemRuleEo = new ControlItemRuleEo();
        controlItemRuleEo.setOrgId(orgId);
        controlItemRuleEo.setSqlFilters(sqlFilterList);
        controlItemRuleEo.setOrderByDesc("create_time");
        PageInfo<ControlItemRuleEo> eoPageInfo = controlItemRuleDas.selectPage(controlItemRuleEo, pageNum, pageSize);
        // The list and page-number array are left out of the copy; the list is converted to DTOs
        // and set separately.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});
        List<ControlItemRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ControlItemRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**单品管控启用或停用操作
     * @param ruleId
     * @param enableStatus
     * @param orgId
     *
     * @return
     */
    @Override
    public BizChangeRuleResultRespDto<ControlItemAreaRespDto, ControlItemCustomerRespDto, ControlItemRespDto> setEnable(Long ruleId, Integer enableStatus,Long orgId) {
        AssertUtils.notNull(ruleId, "ruleId不能为空！");
        // The rule must exist, and a stopped rule rejects any status change. The error is thrown
        // whatever status is requested.
        RuleEnableEnum enableEnum = RuleEnableEnum.enumOf(enableStatus);
        BizChangeRuleResultRespDto<ControlItemAreaRespDto, ControlItemCustomerRespDto, ControlItemRespDto> resultRespDto = new BizChangeRuleResultRespDto<>();
        List<ControlItemAreaEo> controlItemAreaEoList = Lists.newArrayList();
        List<ControlItemCustomerEo> controlItemCustomerEoList = Lists.newArrayList();
        ControlItemRuleEo queryEo = new ControlItemRuleEo();
        queryEo.setId(ruleId);
        ControlItemRuleEo itemRuleEo = controlItemRuleDas.selectOne(queryEo);
        AssertUtils.notNull(itemRuleEo, "该规则不存在！");
        if (RuleEnableEnum.STOP.getValue().equals(itemRuleEo.getEnable())){throw new BizException(ControlExceptionCode.ENABLE_UNALLOW.getCode(), ControlExceptionCode.ENABLE_UNALLOW.getMsg());}
        // Enabling rebuilds an add-style request from the stored rule and its rows, so verifyRule
        // checks the rule exactly as it would a new submission.
        if (RuleEnableEnum.ENABLE.equals(enableEnum)) {
            //启用状态进行冲突校验
            BizControlItemReqDto modifyReqDto = new BizControlItemReqDto();
            CubeBeanUtils.copyProperties(modifyReqDto, itemRuleEo);
            //客户为指定客户时
            if (RuleRangeTypeEnum.CUSTOMER.getType().equals(itemRuleEo.getRuleRangeType())) {
                ControlItemCustomerEo controlItemCustomerEo = new ControlItemCustomerEo();
                controlItemCustomerEo.setRuleId(ruleId);
                // The customer rows loaded here are reused below for limit recomputation.
                controlItemCustomerEoList = controlItemCustomerDas.select(controlItemCustomerEo);
                List<ControlItemCustomerReqDto> controlItemCustomerReqDtos = Lists.newArrayList();
                DtoHelper.eoList2DtoList(controlItemCustomerEoList, controlItemCustomerReqDtos, ControlItemCustomerReqDto.class);
                modifyReqDto.setCustomerList(controlItemCustomerReqDtos);
            }
            if (RuleRangeTypeEnum.AREA.getType().equals(itemRuleEo.getRuleRangeType())) {
                ControlItemAreaEo controlItemAreaEo = new ControlItemAreaEo();
                controlItemAreaEo.setRuleId(ruleId);
                controlItemAreaEoList = controlItemAreaDas.select(controlItemAreaEo);
                // The codes of all stored area rows, parents and children alike, are gathered and
                // attached to the first request entry.
                List<String> areaCodeList = controlItemAreaEoList.stream().map(c -> c.getAreaCode()).collect(Collectors.toList());
                List<ControlItemAreaReqDto> controlItemAreaReqDtoArrayList = Lists.newArrayList();
                DtoHelper.eoList2DtoList(controlItemAreaEoList, controlItemAreaReqDtoArrayList, ControlItemAreaReqDto.class);
                controlItemAreaReqDtoArrayList.get(0).setAreaCodeList(areaCodeList);
                modifyReqDto.setAreaList(controlItemAreaReqDtoArrayList);
            }
            //编辑状态下添加上当前的组织id
            modifyReqDto.setOrgId(orgId);
            // The request carries this rule's id, copied from the entity, so verifyRule leaves
            // this rule out of its own conflict list.
            resultRespDto = this.verifyRule(modifyReqDto);
            if (!resultRespDto.getIsExistClash().equals(RuleExitClashEnum.RULEEXITCLASHENUM_NOEXIT.getValue())) {
                return resultRespDto;
            }
        }
        //更新主体规则
        itemRuleEo.setEnable(enableStatus);
        controlItemRuleDas.updateSelective(itemRuleEo);
        //更新关联关系
        if (RuleRangeTypeEnum.CUSTOMER.getType().equals(itemRuleEo.getRuleRangeType())) {
            ControlItemCustomerEo controlItemCustomerEo = new ControlItemCustomerEo();
            controlItemCustomerEo.setEnable(enableStatus);
            controlItemCustomerEo.setSqlFilters(Lists.newArrayList(SqlFilter.eq("rule_id", ruleId)));
            controlItemCustomerDas.updateSelectiveSqlFilter(controlItemCustomerEo);

            // The row lists are filled only on the enabling path. For other statuses the list is
            // empty, countItemNum finds no first element, and nothing is recomputed.
            if(CalculateTypeEnum.AUTO_PURCHASE_LIMITS.getType().equals(itemRuleEo.getCalculateType())){
                List<ControlItemBaseReq> controlItemBaseReqs = Lists.newArrayList();
                controlItemBaseReqs.addAll(controlItemCustomerEoList);
                countItemNum(true, controlItemBaseReqs);

            }
        }
        if (RuleRangeTypeEnum.AREA.getType().equals(itemRuleEo.getRuleRangeType())) {
            ControlItemAreaEo controlItemAreaEo = new ControlItemAreaEo();
            controlItemAreaEo.setEnable(enableStatus);
            controlItemAreaEo.setSqlFilters(Lists.newArrayList(SqlFilter.eq("rule_id", ruleId)));
            controlItemAreaDas.updateSelectiveSqlFilter(controlItemAreaEo);
            if(CalculateTypeEnum.AUTO_PURCHASE_LIMITS.getType().equals(itemRuleEo.getCalculateType())){

                // As with customers, the area list is empty unless the rule is being enabled. Only
                // parent rows are recomputed.
                List<ControlItemAreaEo> enableAreaEos = controlItemAreaEoList.stream().filter(c -> c.getAreaEnable().equals(RuleEnableEnum.ENABLE.getValue())).collect(Collectors.toList());

                List<ControlItemBaseReq> controlItemBaseReqs = Lists.newArrayList();

                controlItemBaseReqs.addAll(enableAreaEos);

                countItemNum(false, controlItemBaseReqs);

            }

        }
        return resultRespDto;
    }

    /**根据客户查询关联单品管控规则信息
     * @param baseReqDto（itemIdList 商品skuID数组，customerId 客户，customerAreaCodeList 客户所在区域 orgId 组织id）
     *
     * @return
     */
    @Override
    public ControlToCustomerRespDto<ControlItemRespDto> queryRuleByCustomer(CustomerControlBaseReqDto baseReqDto){
        List<Long> itemIdList = baseReqDto.getItemIdList();
        Long customerId = baseReqDto.getCustomerId();
        List<String> customerAreaCodeList = baseReqDto.getCustomerAreaCodeList();
        Long orgId = baseReqDto.getOrgId();

        // Item ids, customer id and org id are all required. Area codes are optional and only add
        // area matches.
        AssertUtils.notEmpty(itemIdList, "itemIdList不能为空！");

        AssertUtils.notNull(customerId, "客户id不能为空！");

        AssertUtils.notNull(orgId, "组织id不能为空！");

        List<SqlFilter> sqlFilters = new ArrayList<>();

        sqlFilters.add(SqlFilter.in("item_id", itemIdList));

        // Customer rows match this customer, any of the items, and an enabled status.
        ControlItemCustomerEo controlItemCustomerEo = new ControlItemCustomerEo();
        controlItemCustomerEo.setSqlFilters(sqlFilters);
        controlItemCustomerEo.setCustomerId(customerId);
        controlItemCustomerEo.setEnable(RuleEnableEnum.ENABLE.getValue());

        List<ControlItemCustomerEo> controlItemCustomerEos = controlItemCustomerDas.select(controlItemCustomerEo);
        List<Long> ruleIdList = Lists.newArrayList();
        List<ControlItemCustomerRespDto> controlItemCustomerRespDtos = new ArrayList<>();
        List<ControlItemAreaRespDto> controlItemAreaRespDtos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(controlItemCustomerEos)){
            // 客户维度管控规则
            ruleIdList.addAll(controlItemCustomerEos.stream().map(ControlItemCustomerEo::getRuleId).collect(Collectors.toList()));
            DtoHelper.eoList2DtoList(controlItemCustomerEos,controlItemCustomerRespDtos, ControlItemCustomerRespDto.class);
        }
        //查询客户区域维度单品管控规则信息
        if (!CollectionUtils.isEmpty(customerAreaCodeList)) {
            // Area rows match rows not flagged dr, any of the customer's area codes, any of the
            // items, and an enabled area flag, which excludes child rows.
            QueryWrapper<ControlItemAreaEo> queryWrapper = new QueryWrapper<>();
            queryWrapper.eq("dr", 0);
            queryWrapper.in("area_code", customerAreaCodeList);
            queryWrapper.in("item_id", itemIdList);
            queryWrapper.eq("area_enable", RuleEnableEnum.ENABLE.getValue());
            List<ControlItemAreaEo> controlItemAreaEos = controlItemAreaMapper.selectList(queryWrapper);
            if (!CollectionUtils.isEmpty(controlItemAreaEos)){
                ruleIdList.addAll(controlItemAreaEos.stream().map(ControlItemAreaEo::getRuleId).collect(Collectors.toList()));
                DtoHelper.eoList2DtoList(controlItemAreaEos,controlItemAreaRespDtos, ControlItemAreaRespDto.class);
            }
        }
        // Returns null, not an empty result, when no customer or area row matched.
        if (CollectionUtils.isEmpty(ruleIdList)){
            logger.info("未匹配到有效受控商品");
            return null;
        }

        // A rule can match both by customer and by area, or through several items, so its id is
        // de-duplicated before the rule query.
        ruleIdList = ruleIdList.stream().distinct().collect(Collectors.toList());

        // 查询客户对应单品管控规则
        List<ControlItemRuleEo> controlItemRules = getItemRuleEoByRuleIdList(ruleIdList, customerId, orgId);
        if (Objects.isNull(controlItemRules)){
            return null;
        }
        List<ControlItemRespDto> controlItemRespDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(controlItemRules,controlItemRespDtos,ControlItemRespDto.class);
        // Matched rows are attached to their own rule, and rules without rows of a kind get empty
        // lists.
        Map<Long, List<ControlItemAreaRespDto>> ControlItemAreaRespDtoGroupByMap = controlItemAreaRespDtos.stream().collect(Collectors.groupingBy(ControlItemAreaRespDto::getRuleId));
        Map<Long, List<ControlItemCustomerRespDto>> controlItemCustomerRespDtoGroupByMap = controlItemCustomerRespDtos.stream().collect(Collectors.groupingBy(ControlItemCustomerRespDto::getRuleId));
        for (ControlItemRespDto controlItemRespDto : controlItemRespDtos) {
            controlItemRespDto.setAreaList(ControlItemAreaRespDtoGroupByMap.getOrDefault(controlItemRespDto.getId(), Lists.newArrayList()));
            controlItemRespDto.setCustomerList(controlItemCustomerRespDtoGroupByMap.getOrDefault(controlItemRespDto.getId(), Lists.newArrayList()));
        }

        return new ControlToCustomerRespDto<>(controlItemRespDtos);
    }

    /**
     * Pages the item-customer rows matching the filter. The share-restriction setting of each
     * row's rule is copied onto the row as text.
     */
    @Override
    public PageInfo<ControlItemAreaExtRespDto> queryCustomerItemPage(String filter, Integer pageNum, Integer pageSize) {
        ControlItemCustomerReqDto controlItemCustomerReqDto = JSON.parseObject(filter, ControlItemCustomerReqDto.class);
        ControlItemCustomerEo controlItemCustomerEo = new ControlItemCustomerEo();
        DtoHelper.dto2Eo(controlItemCustomerReqDto, controlItemCustomerEo);
        PageInfo<ControlItemCustomerEo> eoPageInfo = controlItemCustomerDas.selectPage(controlItemCustomerEo, pageNum, pageSize);
        PageInfo<ControlItemAreaExtRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ControlItemAreaExtRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ControlItemAreaExtRespDto.class);
        Map<Long, ControlItemRuleEo> ruleMap = new HashMap<>();
        for (ControlItemAreaExtRespDto dto : dtoList) {
            // Rules are cached per page, so each distinct rule id is read once. computeIfAbsent
            // stores nothing for a null result, so a missing rule is looked up again for each row
            // that names it.
            ControlItemRuleEo ruleEo = dto.getRuleId() == null ? null
                    : ruleMap.computeIfAbsent(dto.getRuleId(), controlItemRuleDas::selectByPrimaryKey);
            if (ruleEo != null && ruleEo.getSharePurchaseRestriction() != null) {
                dto.setSharePurchaseRestriction(String.valueOf(ruleEo.getSharePurchaseRestriction()));
            }
        }
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**复制单品管控规则
     * @param ruleId
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void copyBean(Long ruleId) {
        ControlItemRuleEo queryEo = new ControlItemRuleEo();
        queryEo.setId(ruleId);
        ControlItemRuleEo itemRuleEo = controlItemRuleDas.selectOne(queryEo);
        AssertUtils.notNull(itemRuleEo, "该规则不存在！");
        // The copy gets a null id so that a new row is inserted, a draft status, and a fresh
        // create time. All other fields come from the original.
        ControlItemRuleEo copyControlItemRuleEo = new ControlItemRuleEo();
        CubeBeanUtils.copyProperties(copyControlItemRuleEo, itemRuleEo);
        copyControlItemRuleEo.setId(null);
        copyControlItemRuleEo.setEnable(RuleEnableEnum.DRAFT.getValue());
        copyControlItemRuleEo.setCreateTime(new Date());
        controlItemRuleDas.insert(copyControlItemRuleEo);

        // Linked rows are copied on the executor after the rule insert has filled the copy's id.
        // That id is read inside the task.
        String requestId = ServiceContext.getContext().getRequestId();
        ExecutorUtils.execute(() -> {
            MDC.put("yes.req.requestId", requestId);
            logger.info("异步处理关联关系");
            //客户为指定客户时
            if (RuleRangeTypeEnum.CUSTOMER.getType().equals(itemRuleEo.getRuleRangeType())) {
                ControlItemCustomerEo controlItemCustomerEo = new ControlItemCustomerEo();
                controlItemCustomerEo.setRuleId(ruleId);
                // Rows are read by the original rule id, then copied with the new rule id, a
                // purchased count of zero, a null id and a draft status. Limits are copied, not
                // recomputed.
                List<ControlItemCustomerEo> controlItemCustomerEoList = controlItemCustomerDas.select(controlItemCustomerEo);
                List<ControlItemCustomerEo> copyControlItemCustomerEoList = Lists.newArrayList();
                CubeBeanUtils.copyCollection(copyControlItemCustomerEoList, controlItemCustomerEoList, ControlItemCustomerEo.class);
                copyControlItemCustomerEoList.forEach(c -> {
                    c.setRuleId(copyControlItemRuleEo.getId());
                    c.setPurchasedCount(0);
                    c.setId(null);
                    c.setEnable(RuleEnableEnum.DRAFT.getValue());
                });
                controlItemCustomerDas.insertBatch(copyControlItemCustomerEoList);
            }
            if (RuleRangeTypeEnum.AREA.getType().equals(itemRuleEo.getRuleRangeType())) {
                ControlItemAreaEo controlItemAreaEo = new ControlItemAreaEo();
                controlItemAreaEo.setRuleId(ruleId);
                // Parent and child area rows are copied alike, keeping their itemAreaPid links.
                List<ControlItemAreaEo> controlItemAreaEoList = controlItemAreaDas.select(controlItemAreaEo);
                List<ControlItemAreaEo> copyControlItemAreaEoList = Lists.newArrayList();
                CubeBeanUtils.copyCollection(copyControlItemAreaEoList, controlItemAreaEoList, ControlItemAreaEo.class);
                copyControlItemAreaEoList.forEach(c -> {
                    c.setRuleId(copyControlItemRuleEo.getId());
                    c.setPurchasedCount(0);
                    c.setId(null);
                    c.setEnable(RuleEnableEnum.DRAFT.getValue());
                });
                controlItemAreaDas.insertBatch(copyControlItemAreaEoList);
            }
        });
    }


    /**
     * 根据ruleIdList 返回有效的管控规则list
     * @param ruleIdList
     * @return
     */
    private List<ControlItemRuleEo> getItemRuleEoByRuleIdList(List<Long> ruleIdList, Long customerId, Long orgId) {

        List<SqlFilter> ruleSqlFilterList = new ArrayList<>();

        // Filters rules by id, enabled status, a date range that covers today, and org id.
        ruleSqlFilterList.add(SqlFilter.in("id", ruleIdList));

        ruleSqlFilterList.add(SqlFilter.eq("enable", RuleEnableEnum.ENABLE.getValue()));

        // 生效开始日期需不晚于今天
        ruleSqlFilterList.add(SqlFilter.le("control_start_date", LocalDate.now().toString()));
        // 生效结束日期需不早于今天
        ruleSqlFilterList.add(SqlFilter.ge("control_end_date", LocalDate.now().toString()));

        ruleSqlFilterList.add(SqlFilter.eq("org_id", orgId));


        ControlItemRuleEo controlItemRuleEo = new ControlItemRuleEo();
        controlItemRuleEo.setSqlFilters(ruleSqlFilterList);

        List<ControlItemRuleEo> controlItemRuleEos = controlItemRuleDas.select(controlItemRuleEo);

        // Returns null rather than an empty list when nothing qualifies; queryRuleByCustomer
        // checks for that null.
        if (CollectionUtils.isEmpty(controlItemRuleEos)) {
            logger.info("未查询有效的单品管控规则");
            return null;
        }

        logger.info("查询有效的单品管控规则:{}", JSON.toJSONString(controlItemRuleEos));

        return controlItemRuleEos;
    }

    /**
     * Sets limitCount on auto-purchase-limit rows. With isCustomer null it loads all enabled auto
     * rows of both kinds; true treats the list as customer entities and false as area entities.
     * Each row whose rule is in its date window gets a report request, and its new limit is its
     * ordered total times its percent, rounded down.
     */
    @Override
    public void countItemNum(Boolean isCustomer,List<ControlItemBaseReq> controlItemBaseReqs) {

        logger.info("param:{}", JSON.toJSONString(controlItemBaseReqs));

        List<ControlItemAreaEo> controlItemAreaEos = new ArrayList<>();

        List<ControlItemCustomerEo> controlItemCustomerEos = new ArrayList<>();

        // The first element decides whether the list is used. A null or empty list gives an empty
        // Optional, and nothing is updated.
        Optional<ControlItemBaseReq> controlItemBaseReq = Optional.ofNullable(controlItemBaseReqs).orElse(new ArrayList<>()).stream().findFirst();
        // 未指定类型时查询全部启用的自动限购记录
        if(null == isCustomer){
            controlItemAreaEos = new LambdaQueryChainWrapper<>(controlItemAreaMapper)
                    .eq(ControlItemAreaEo::getCalculateType, CalculateTypeEnum.AUTO_PURCHASE_LIMITS.getType())
                    .eq(ControlItemAreaEo::getEnable,RuleEnableEnum.ENABLE.getValue())
                    .list();

            controlItemCustomerEos = new LambdaQueryChainWrapper<>(controlItemCustomerMapper)
                    .eq(ControlItemCustomerEo::getCalculateType,CalculateTypeEnum.AUTO_PURCHASE_LIMITS.getType())
                    .eq(ControlItemCustomerEo::getEnable,RuleEnableEnum.ENABLE.getValue())
                    .list();

        }else{
            if (isCustomer) {
                // 指定客户逻辑
                if(controlItemBaseReq.isPresent() && controlItemBaseReq.get() instanceof ControlItemCustomerEo){
                    controlItemCustomerEos = controlItemBaseReqs.stream()
                            .map(controlItemBase -> (ControlItemCustomerEo) controlItemBase)
                            .collect(Collectors.toList());
                }
            }else{
                // Likewise, every element must be an area entity.
                if(controlItemBaseReq.isPresent() && controlItemBaseReq.get() instanceof ControlItemAreaEo){
                    controlItemAreaEos = controlItemBaseReqs.stream()
                            .map(controlItemBase -> (ControlItemAreaEo) controlItemBase)
                            .collect(Collectors.toList());
                }
            }
        }

        logger.info("指定客户的单品管控规则: {}", JSON.toJSONString(controlItemCustomerEos));
        logger.info("指定区域的单品管控规则: {}", JSON.toJSONString(controlItemAreaEos));

        // 指定区域受控商品
        if(CollectionUtils.isNotEmpty(controlItemAreaEos)){
            // Rule ids are taken from all rows, but the map below keeps only enabled parent rows.
            // A rule whose rows are all children therefore yields nothing.
            List<Long> areaRuleIds = controlItemAreaEos.stream().map(ControlItemAreaEo::getRuleId).collect(Collectors.toList());

            // ruleId 映射 区域受控规则   key: ruleId  value: controlItemAreaEo list
            Map<Long, List<ControlItemAreaEo>> ruleIdToItemAreaMap = controlItemAreaEos.stream()
                    .filter(controlItemAreaEo -> RuleEnableEnum.ENABLE.getValue().equals(controlItemAreaEo.getAreaEnable()))
                    .collect(Collectors.groupingBy(ControlItemAreaEo::getRuleId));

            // 筛选出有效的受控区域list
            controlItemAreaEos = getControlItemRuleEos(areaRuleIds, ruleIdToItemAreaMap);

            // Builds one report request per row, with its time window and percent taken from the
            // row's limit content.
            List<CountOrderItemNumReqDto> countOrderItemNumReqDtos =
                    controlItemAreaEos.stream()
                            .map(controlItemAreaEo -> {
                                CountOrderItemNumReqDto countOrderItemNumReqDto = new CountOrderItemNumReqDto();
                                BeanCopierUtils.copy(controlItemAreaEo, countOrderItemNumReqDto);
                                return buildCountOrderItemNumReqDto(countOrderItemNumReqDto);
                            })
                            .collect(Collectors.toList());

            //  key: row id  value: CountOrderItemNumReqDto
            Map<Long, CountOrderItemNumReqDto> itemIdToCountMap = new HashMap<>();
            // Both lists come from the same row list, so index i pairs each row id with its own
            // request. The percent is read back from it below.
            for (int i = 0; i < controlItemAreaEos.size(); i++) {
                itemIdToCountMap.put(controlItemAreaEos.get(i).getId(), countOrderItemNumReqDtos.get(i));
            }

            logger.info("指定区域统计订单有效商品数量查询入参:{}", JSON.toJSONString(countOrderItemNumReqDtos));

            // extractData unwraps the report's response body into the list of counts.
            List<CountorderItemNumRespDto> countorderItemNumRespDtos =
                    RestResponseHelper.extractData(controlReportQueryApi.countOrderItemNumByMonth(countOrderItemNumReqDtos));

            logger.info("指定区域统计订单有效商品数量查询出参:{}", JSON.toJSONString(countorderItemNumRespDtos));


            // Counts are matched to rows by position and keyed by row id.
            Map<Long, Integer> itemIdToLimitCountMap = getLimitCountMap(controlItemAreaEos, countorderItemNumRespDtos);

            controlItemAreaEos.forEach(controlItemAreaEo -> {

                // A row with no count gets a limit of zero.
                BigDecimal limitCount = BigDecimal.ZERO;
                if (!itemIdToLimitCountMap.isEmpty() && itemIdToLimitCountMap.containsKey(controlItemAreaEo.getId())) {
                     limitCount = new BigDecimal(itemIdToLimitCountMap.get(controlItemAreaEo.getId())).setScale(2);
                }


                // Percent is looked up by the row's own id, so each row uses its own percent.
                CountOrderItemNumReqDto countOrderItemNumReqDto = itemIdToCountMap.get(controlItemAreaEo.getId());

                ControlItemAreaEo update = new ControlItemAreaEo();

                // Worked example: count 37 and percent 30 give 30.00 / 100.00 = 0.30, then 37.00 ×
                // 0.30 = 11.1000, then 11.10 after rounding down, and 11 as the stored limit.
                BigDecimal perentBigNum = new BigDecimal(countOrderItemNumReqDto.getPercent()).setScale(2);

                // Division by 100 always ends in a finite decimal, so divide without a rounding
                // mode cannot throw here.
                BigDecimal perentNum = perentBigNum.divide(new BigDecimal(100).setScale(2)).setScale(2);

                BigDecimal limitCountBigNum = limitCount.multiply(perentNum).setScale(2, RoundingMode.DOWN);

                // intValue drops the fraction, so the limit is always rounded down to a whole
                // unit. A percent of zero gives a limit of zero.
                update.setLimitCount(limitCountBigNum.intValue());

                // Only limitCount is set on the update entity, and the row is matched by its id.
                new LambdaUpdateChainWrapper<>(controlItemAreaMapper)
                        .eq(ControlItemAreaEo::getId, controlItemAreaEo.getId())
                        .update(update);
            });
        }

        // 指定客户受控商品
        if(CollectionUtils.isNotEmpty(controlItemCustomerEos)){
            // Same flow for customer rows, but without the enabled-area filter, because customer
            // rows have no parent or child split.
            List<Long> customerRuleIds = controlItemCustomerEos.stream().map(ControlItemCustomerEo::getRuleId).collect(Collectors.toList());

            // ruleId 映射 指定客户受控规则   key: ruleId  value: controlItemCustomerEo list
            Map<Long, List<ControlItemCustomerEo>> customerRuleIdToMap = controlItemCustomerEos.stream()
                    .collect(Collectors.groupingBy(ControlItemCustomerEo::getRuleId));

            // 筛选出有效的受控客户list
            controlItemCustomerEos = getControlItemRuleEos(customerRuleIds, customerRuleIdToMap);

            List<CountOrderItemNumReqDto> countOrderItemNumReqDtos =
                    controlItemCustomerEos.stream()
                            .map(controlItemCustomerEo -> {
                                CountOrderItemNumReqDto countOrderItemNumReqDto = new CountOrderItemNumReqDto();
                                BeanCopierUtils.copy(controlItemCustomerEo, countOrderItemNumReqDto);
                                return buildCountOrderItemNumReqDto(countOrderItemNumReqDto);
                            })
                            .collect(Collectors.toList());

            //  key: row id  value: CountOrderItemNumReqDto
            Map<Long, CountOrderItemNumReqDto> itemIdToCountMap = new HashMap<>();
            for (int i = 0; i < controlItemCustomerEos.size(); i++) {
                itemIdToCountMap.put(controlItemCustomerEos.get(i).getId(), countOrderItemNumReqDtos.get(i));
            }

            logger.info("指定客户统计订单有效商品数量查询入参:{}", JSON.toJSONString(countOrderItemNumReqDtos));

            // Customer rows are counted by the customer-based report endpoint, while area rows
            // used the by-month endpoint.
            List<CountorderItemNumRespDto> countorderItemNumRespDtos =
                    RestResponseHelper.extractData(controlReportQueryApi.countOrderItemNumByCustomerId(countOrderItemNumReqDtos));

            logger.info("指定客户统计订单有效商品数量查询出参:{}", JSON.toJSONString(countorderItemNumRespDtos));


            Map<Long, Integer> LimitCountMap = getLimitCountMap(controlItemCustomerEos, countorderItemNumRespDtos);

            controlItemCustomerEos.forEach(controlItemCustomerEo -> {
                BigDecimal limitCount = BigDecimal.ZERO;
                if(!LimitCountMap.isEmpty() && LimitCountMap.containsKey(controlItemCustomerEo.getId())){
                    limitCount = new BigDecimal(LimitCountMap.get(controlItemCustomerEo.getId())).setScale(2);
                }
                // The percent comes from the request built for this same row id.
                CountOrderItemNumReqDto countOrderItemNumReqDto = itemIdToCountMap.get(controlItemCustomerEo.getId());

                ControlItemCustomerEo update = new ControlItemCustomerEo();

                BigDecimal perentBigNum = new BigDecimal(countOrderItemNumReqDto.getPercent()).setScale(2);

                BigDecimal perentNum = perentBigNum.divide(new BigDecimal(100).setScale(2)).setScale(2);

                // Rounded down to two places, then truncated to an integer below, as in the area
                // branch.
                BigDecimal limitCountBigNum = limitCount.multiply(perentNum).setScale(2, RoundingMode.DOWN);

                update.setLimitCount(limitCountBigNum.intValue());

                new LambdaUpdateChainWrapper<>(controlItemCustomerMapper)
                        .eq(ControlItemCustomerEo::getId,controlItemCustomerEo.getId())
                        .update(update);
            });
        }
    }

    /**
     * Returns rules with the given status whose end date is on or before the given date.
     */
    @Override
    public List<ControlItemRuleEo> queryRuleRuleByEnable(Integer status,Date date) {
        ControlItemRuleEo controlItemRuleEo = new ControlItemRuleEo();
        controlItemRuleEo.setEnable(status);
        controlItemRuleEo.setSqlFilters(Lists.newArrayList(SqlFilter.le("control_end_date",date)));
        return controlItemRuleDas.selectList(controlItemRuleEo);
    }

    /**
     * Sets the status on the rule, then on all its customer rows and area rows through a rule_id
     * filter.
     */
    @Override
    public void modifyRuleEnable(Long ruleId, Integer enable) {
        ControlItemRuleEo controlItemRuleEo = new ControlItemRuleEo();
        controlItemRuleEo.setId(ruleId);
        controlItemRuleEo.setEnable(enable);
        int ruleResult = controlItemRuleDas.updateSelective(controlItemRuleEo);
        // Only a negative result counts as a failure. Zero updated rows is accepted, for example
        // when a rule has no customer rows.
        if(ruleResult<0){
            throw ControlExceptionCode.MODIFY_FAIL.getException();
        }
        ControlItemCustomerEo controlItemCustomerEo = new ControlItemCustomerEo();
        controlItemCustomerEo.setEnable(enable);
        controlItemCustomerEo.setSqlFilters(Lists.newArrayList(SqlFilter.eq("rule_id",ruleId)));
        int customerResult = controlItemCustomerDas.updateSelectiveSqlFilter(controlItemCustomerEo);
        if(customerResult<0){
            throw ControlExceptionCode.MODIFY_FAIL.getException();
        }
        ControlItemAreaEo controlItemAreaEo = new ControlItemAreaEo();
        controlItemAreaEo.setEnable(enable);
        controlItemAreaEo.setSqlFilters(Lists.newArrayList(SqlFilter.eq("rule_id",ruleId)));
        int areaResult = controlItemAreaDas.updateSelectiveSqlFilter(controlItemAreaEo);
        if(areaResult<0){
            throw ControlExceptionCode.MODIFY_FAIL.getException();
        }
    }

    /**
     * An empty or null response gives an empty map, so every row ends up with a limit of zero.
     * Rows beyond the response length get no entry.
     */
    private Map<Long, Integer> getLimitCountMap(List<? extends BaseEo> rows, List<CountorderItemNumRespDto> countorderItemNumRespDtos) {
        Map<Long, Integer> limitCountMap = new HashMap<>();
        if(CollectionUtils.isEmpty(countorderItemNumRespDtos)){
            return limitCountMap;
        }

        // The report answers one count per request, in request order, so the i-th count belongs to
        // the i-th row, keyed by its id. A null itemNum counts as 0.
        for (int i = 0; i < rows.size() && i < countorderItemNumRespDtos.size(); i++) {
            Integer itemNum = countorderItemNumRespDtos.get(i).getItemNum();
            limitCountMap.put(rows.get(i).getId(), itemNum == null ? 0 : itemNum);
        }
        return limitCountMap;
    }

    /**
     * Parses the row's limitContent JSON for a month count and a percent. The month count sets the
     * report window, and the percent is cut to an integer with null treated as 0; for example,
     * 30.5 becomes 30.
     */
    private CountOrderItemNumReqDto buildCountOrderItemNumReqDto(CountOrderItemNumReqDto countOrderItemNumReqDto) {
        ControlItemLimitContentRespDto controlItemLimitContentRespDto;
        controlItemLimitContentRespDto = JSON.parseObject(countOrderItemNumReqDto.getLimitContent(), ControlItemLimitContentRespDto.class);

        SelectTimeRespDto selectTimeRespDto = getSelectTime(controlItemLimitContentRespDto.getMonth());

        countOrderItemNumReqDto.setStartTime(selectTimeRespDto.getStartTime());
        countOrderItemNumReqDto.setEndTime(selectTimeRespDto.getEndTime());
        countOrderItemNumReqDto.setPercent(null == controlItemLimitContentRespDto.getPercent() ? 0 : controlItemLimitContentRespDto.getPercent().intValue());
        return countOrderItemNumReqDto;
    }

    /**
     * Used for both row kinds. It queries the rules whose start is on or before now, whose end is
     * on or after now, and whose id is in the list. It then expands each returned rule into its
     * rows from the map, so a rule absent from the map contributes nothing.
     */
    private <T> List<T> getControlItemRuleEos(List<Long> ruleIds, Map<Long, List<T>> ruleIdToMap) {
        return Optional.ofNullable(new LambdaQueryChainWrapper<>(controlItemRuleMapper)
                // 生效开始日期需不晚于当前日期
                .le(ControlItemRuleEo::getControlStartDate, new Date())
                // 生效结束日期需不早于当前日期
                .ge(ControlItemRuleEo::getControlEndDate, new Date())
                .in(BaseEo::getId,ruleIds)
                .list()).orElse(new ArrayList<>())
                .stream()
                .map(controlItemRuleEo ->{
                    if(ruleIds.contains(controlItemRuleEo.getId())){
                        return ruleIdToMap.get(controlItemRuleEo.getId());
                    }
                    return null;
                })
                .filter(Objects::nonNull)
                .flatMap(List::stream)
                .collect(Collectors.toList());
    }

    /**
     * Builds a window of whole months ending last month. If now is in month M and month is 3, the
     * start is the first day of M−3 at 00:00:00 and the end is the last day of M−1 at 23:59:59.
     */
    private SelectTimeRespDto getSelectTime(Integer month) {
        // 上个月最后一天
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        // After stepping back one month, getActualMaximum gives that month's own length, including
        // a leap-year February.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.getActualMaximum(Calendar.DATE), 23, 59, 59);
        SelectTimeRespDto selectTimeRespDto = new SelectTimeRespDto();
        String endTime = DateUtil.getDateFormat(calendar, "yyyy-MM-dd HH:mm:ss");
        selectTimeRespDto.setEndTime(endTime);
        //选取时间
        Calendar calendar2 = Calendar.getInstance();
        calendar2.add(Calendar.MONTH, -month);
        // getActualMinimum of DATE is the first day of the month that lies `month` months before
        // now.
        calendar2.set(calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH), calendar2.getActualMinimum(Calendar.DATE), 0, 0, 0);
        String startTime = DateUtil.getDateFormat(calendar2, "yyyy-MM-dd HH:mm:ss");
        selectTimeRespDto.setStartTime(startTime);
        return selectTimeRespDto;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cancelOrderForItem(String orderNo) {
        // A null or empty order number is logged and ignored.
        if(StringUtils.isEmpty(orderNo)){
            logger.info("订单号为空");
            return;
        }

        List<ControlItemOrderRespDto> controlItemOrderRespDtos = controlItemOrderService.queryByTradeNo(orderNo);

        if (CollectionUtils.isEmpty(controlItemOrderRespDtos)) {
            logger.info("订单号[{}]单品累计记录不存在", orderNo);
            return;
        }

        for (ControlItemOrderRespDto itemOrderRespDto : controlItemOrderRespDtos) {
            // Each accumulation record's quantity is negated and added to the purchased count of
            // its linked row. For example, an itemNum of 5 subtracts 5, and intValue drops any
            // fraction.
            BigDecimal itemNum = itemOrderRespDto.getItemNum().negate();
            // The range type picks whether the customer row or the area row with that id is
            // adjusted. Any other type changes nothing.
            if(Objects.equals(itemOrderRespDto.getRuleRangeType(),RuleRangeTypeEnum.CUSTOMER.getType())){
                customerService.modifyPurchasedCount(itemNum.intValue(), itemOrderRespDto.getRuleItemId());
            }
            if(Objects.equals(itemOrderRespDto.getRuleRangeType(),RuleRangeTypeEnum.AREA.getType())){
                areaService.modifyPurchasedCount(itemNum.intValue(), itemOrderRespDto.getRuleItemId());
            }
        }
    }
}
