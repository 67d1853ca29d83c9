/*
 * Manages gift-quota control rules and applies them to orders. Rule writes store the rule row and
 * its area, customer, item, freebie and blacklist rows under one rule id inside a transaction, and
 * book scheduled tasks for the rule's start, end and quota-expiry times. For an order,
 * handleGiftAmountForOrder first builds an in-memory plan. queryCustomerAmount merges the quota
 * this order earns with the customer's stored accumulating balances, and
 * deductCustomerAmountForOrder spreads the ordered gifts over them. Earned, deducted and recovered
 * or frozen amounts are then posted through modifyBillData. The same GiftAmountItemRespDto objects
 * carry plan state between these steps: currentUsableAmount, deductAmount and selected.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.api.dto.constant.enums.YesOrNoEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.AmountStatusEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountEnoughEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountIsAccumulateEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountSwitchEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountType;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountWay;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountWayEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftCalculateWay;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleExitClashEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleRangeTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.request.BizContolGiftReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlGiftResultReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.BizOrderItemReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerGiftAmountReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftConfigReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftRuleReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizContolGiftRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.CustomerGiftAmountInfo;
import com.brasanor.tcbj.center.control.api.dto.response.GiftAmountItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftConfigRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftRuleRespDto;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;
import com.brasanor.tcbj.center.control.biz.scheduleds.DisabledGiftScheduled;
import com.brasanor.tcbj.center.control.biz.scheduleds.biz.BizDisabledGift;
import com.brasanor.tcbj.center.control.biz.scheduleds.biz.BizDisabledRuleGift;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftAreaService;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftBlacklistService;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftConfigService;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftCustomerService;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftFreebieService;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftItemService;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftResultService;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftRuleService;
import com.brasanor.tcbj.center.control.biz.utils.RedisCacheHelper;
import com.brasanor.tcbj.center.control.dao.das.TrControlGiftAreaDas;
import com.brasanor.tcbj.center.control.dao.das.TrControlGiftBlacklistDas;
import com.brasanor.tcbj.center.control.dao.das.TrControlGiftCustomerDas;
import com.brasanor.tcbj.center.control.dao.das.TrControlGiftFreebieDas;
import com.brasanor.tcbj.center.control.dao.das.TrControlGiftItemDas;
import com.brasanor.tcbj.center.control.dao.das.TrControlGiftResultDas;
import com.brasanor.tcbj.center.control.dao.das.TrControlGiftRuleDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftAreaEo;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftBlacklistEo;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftCustomerEo;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftFreebieEo;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftItemEo;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftResultEo;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftRuleEo;
import com.brasanor.tcbj.center.control.dao.mapper.TrControlGiftResultMapper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/**
 * <p>
 * 管控赠品规则 服务实现类
 * </p>
 *
 */
@Service
public class TrControlGiftRuleServiceImpl implements ITrControlGiftRuleService {

    private static Logger logger = LoggerFactory.getLogger(TrControlGiftRuleServiceImpl.class);

    /**
     * Set as isNew on every quota entry built from this order's purchases in
     * calNewAmountByBuyItems. When the earned and stored entries of one rule merge in
     * queryCustomerAmount, the larger isNew value is kept.
     */
    private final static Integer IS_NEW = 1;

    /**
     * Marks an amount the plan spent on. recoveryAndFreezeAmount counts only the amounts marked
     * with this value.
     */
    private final static Integer SELECTED = 1;

    /**
     * Returned as containGiftItem when the order holds no gifts, so the caller learns that no
     * quota check was made and nothing else in the result is filled.
     */
    public final static Integer NOT_CONTAIN_GIFT = 0;

    /**
     * Order lines whose subType equals this value are the only lines that rules covering all items
     * apply to. Other lines match only rules that list their item code in an item row.
     */
    private final static Integer IS_PRODUCT = 1;

    @Resource
    private TrControlGiftRuleDas trControlGiftRuleDas;

    @Resource
    private TrControlGiftAreaDas trControlGiftAreaDas;

    @Resource
    private TrControlGiftCustomerDas trControlGiftCustomerDas;

    @Resource
    private TrControlGiftItemDas trControlGiftItemDas;

    /**
     * Reads, pages, counts and bulk-updates the per-customer quota rows, which carry a rule_id,
     * customer code, usable amount, amount type, valid time and lose time.
     */
    @Resource
    private TrControlGiftResultDas controlGiftResultDas;

    @Resource
    private TrControlGiftFreebieDas trControlGiftFreebieDas;

    @Resource
    private TrControlGiftBlacklistDas trControlGiftBlacklistDas;

    @Resource
    private ITrControlGiftAreaService trControlGiftAreaService;

    @Resource
    private ITrControlGiftBlacklistService trControlGiftBlacklistService;

    @Resource
    private ITrControlGiftCustomerService trControlGiftCustomerService;

    @Resource
    private ITrControlGiftFreebieService trControlGiftFreebieService;

    @Resource
    private ITrControlGiftItemService trControlGiftItemService;

    @Resource
    private TrControlGiftResultMapper controlGiftResultMapper;

    @Resource
    private ITrControlGiftConfigService trControlGiftConfigService;

    @Resource
    private RedisCacheHelper cacheHelper;

    @Resource
    private ITrControlGiftResultService giftResultService;

    /**
     * Books a task at a given time for a rule id. It is used only for the quota-expiry time
     * (loseTime) of a rule.
     */
    @Resource
    private BizDisabledGift bizDisabledGift;

    /**
     * Books a task at a given time for a rule id. It is used for both the control start time and
     * the control end time of a rule.
     */
    @Resource
    private BizDisabledRuleGift bizDisabledRuleGift;

    /**
     * Called directly by modifyTrControlGiftRule, with the rule id as text, when the new lose time
     * is today or earlier, so expiry happens at once instead of through a booked task.
     */
    @Resource
    private DisabledGiftScheduled disabledGiftScheduled;

	/**
	 * Creates a rule with its child rows and returns an empty result object. Only orgId and
	 * controlStartTime are asserted, but controlEndTime and loseTime are read without a guard, so
	 * they must be set. Area and customer rows depend on ruleRangeType. Item rows depend on
	 * itemRangeType. Freebie and blacklist rows are written whenever their lists are non-empty.
	 */
	@Override
    @Transactional(rollbackFor = Exception.class)
    public BizChangeRuleResultRespDto<TrControlGiftAreaRespDto, TrControlGiftCustomerRespDto, TrControlGiftRuleRespDto> addTrControlGiftRule(BizContolGiftReqDto addReqDto) {
        AssertUtils.notNull(addReqDto.getOrgId(),"组织id不允许为空");
        BizChangeRuleResultRespDto<TrControlGiftAreaRespDto,
                TrControlGiftCustomerRespDto, TrControlGiftRuleRespDto> respDto = new BizChangeRuleResultRespDto<>();
        TrControlGiftRuleEo trControlGiftRuleEo = new TrControlGiftRuleEo();
        DtoHelper.dto2Eo(addReqDto, trControlGiftRuleEo);
        AssertUtils.notNull(trControlGiftRuleEo.getControlStartTime(),"执行时间不允许为空");
        // Status comes from the control window against the current instant. Example: if now is
        // noon today, a window ending yesterday gives USED, one running from yesterday to next
        // week gives USING, and one starting tomorrow gives USE.
        trControlGiftRuleEo.setStatus(trControlGiftRuleEo.getControlEndTime().compareTo(new Date()) <= 0 ? AmountStatusEnum.USED.getType() :
                trControlGiftRuleEo.getControlStartTime().compareTo(new Date()) <= 0 ? AmountStatusEnum.USING.getType() : AmountStatusEnum.USE.getType());
        // A negative insert count is only logged and the method goes on. The child rows below take
        // trControlGiftRuleEo.getId(), so they rely on the id being set once insert returns.
        int results = trControlGiftRuleDas.insert(trControlGiftRuleEo);
        if(results < 0) {
            logger.error("【赠品额度规则】新增失败：{}", JSON.toJSONString(trControlGiftRuleEo));
        }

        //失效调度
        if (trControlGiftRuleEo.getStatus().equals(AmountStatusEnum.USE.getType())) {
            // A rule that has not started yet (USE) gets a task at its start time. Below, any rule
            // not already ended gets a second task at its end time, so a future rule gets two
            // tasks and an active rule gets one.
            Long tasks = bizDisabledRuleGift.createTasks(trControlGiftRuleEo.getControlStartTime(), trControlGiftRuleEo.getId());
            logger.info("【赠品额度新增】处理规则生效状态调度Id:{}", tasks);
        }

        if (! trControlGiftRuleEo.getStatus().equals(AmountStatusEnum.USED.getType())) {
            Long disableTasks = bizDisabledRuleGift.createTasks(trControlGiftRuleEo.getControlEndTime(), trControlGiftRuleEo.getId());
            logger.info("【赠品额度新增】处理规则过期状态调度Id:{}", disableTasks);
        }

        // Quota expiry is booked only when loseTime is after today's date as DateUtil.getToday
        // gives it. A lose time on or before today books nothing here.
        if (trControlGiftRuleEo.getLoseTime().compareTo(DateUtil.getToday()) > 0) {
            Long tasks = bizDisabledGift.createTasks(trControlGiftRuleEo.getLoseTime(), trControlGiftRuleEo.getId());
            logger.info("【赠品额度新增】处理规则赠品额度过期调度Id:{}", tasks);
        }

        //新增适用区域规则
        if (addReqDto.getRuleRangeType().equals(RuleRangeTypeEnum.AREA.getType())) {
            // One area row is built per code in areaList. The list is streamed without a null
            // check, so an AREA rule needs a non-null areaList.
            List<TrControlGiftAreaEo> giftAreaEos = addReqDto.getAreaList().stream().map(c -> {
                TrControlGiftAreaEo trControlGiftAreaEo = new TrControlGiftAreaEo();
                trControlGiftAreaEo.setRuleId(trControlGiftRuleEo.getId());
                trControlGiftAreaEo.setAreaCode(c);
                return trControlGiftAreaEo;
            }).collect(Collectors.toList());
            int result = trControlGiftAreaDas.insertBatch(giftAreaEos);
            // A negative batch count throws. Because the method is transactional with rollbackFor
            // Exception, this undoes the rule insert and any child rows already written.
            if (result < 0) {
                logger.error("【赠品额度管控】批量区域信息失败：{}", JSON.toJSONString(giftAreaEos));
                throw ControlExceptionCode.INSERT_BATCH_FAIL.getException();
            }
        }

        //新增适用客户规则
        if (addReqDto.getRuleRangeType().equals(RuleRangeTypeEnum.CUSTOMER.getType())) {
            List<TrControlGiftCustomerEo> giftCustomerEos = Lists.newArrayList();
            DtoHelper.dtoList2EoList(addReqDto.getCustomerList(), giftCustomerEos, TrControlGiftCustomerEo.class);
            giftCustomerEos.forEach(c -> c.setRuleId(trControlGiftRuleEo.getId()));
            int result = trControlGiftCustomerDas.insertBatch(giftCustomerEos);
            if (result < 0) {
                logger.error("【赠品额度管控】批量客户信息失败：{}", JSON.toJSONString(giftCustomerEos));
                throw ControlExceptionCode.INSERT_BATCH_FAIL.getException();
            }
        }

        //新增适用商品规则
        if (addReqDto.getItemRangeType().equals(RuleRangeTypeEnum.CUSTOMER.getType())) {
            // Item rows are written only when itemRangeType equals the CUSTOMER value of
            // RuleRangeTypeEnum. queryById, verifyRule and queryNewAmountForRule read that same
            // value as "listed items" and read ALL as every item.
            List<TrControlGiftItemEo> itemEoList = Lists.newArrayList();
            DtoHelper.dtoList2EoList(addReqDto.getItemList(), itemEoList, TrControlGiftItemEo.class);
            itemEoList.forEach(c -> c.setRuleId(trControlGiftRuleEo.getId()));
            int result = trControlGiftItemDas.insertBatch(itemEoList);

            if (result < 0) {
                logger.error("【赠品额度管控】批量商品信息失败：{}", JSON.toJSONString(itemEoList));
                throw ControlExceptionCode.INSERT_BATCH_FAIL.getException();
            }
        }

        // Freebie rows name the gift item codes that this rule's quota may pay for. With a null or
        // empty giftList, no rows are written and the rule's quota matches no gift in
        // deductCustomerAmountForOrder.
        if (!ObjectUtils.isEmpty(addReqDto.getGiftList())) {
            List<TrControlGiftFreebieEo> giftFreebieEos = Lists.newArrayList();
            DtoHelper.dtoList2EoList(addReqDto.getGiftList(), giftFreebieEos, TrControlGiftFreebieEo.class);
            giftFreebieEos.forEach(c -> c.setRuleId(trControlGiftRuleEo.getId()));
            int result = trControlGiftFreebieDas.insertBatch(giftFreebieEos);

            if (result < 0) {
                logger.error("【赠品额度管控】批量赠品信息失败：{}", JSON.toJSONString(giftFreebieEos));
                throw ControlExceptionCode.INSERT_BATCH_FAIL.getException();
            }
        }

        // Blacklist rows carry customer codes. queryNewAmountForRule removes this rule for any
        // customer listed here, so that customer earns no new quota from it.
        if (!ObjectUtils.isEmpty(addReqDto.getBlackList())) {
            List<TrControlGiftBlacklistEo> giftBlacklistEos = Lists.newArrayList();
            DtoHelper.dtoList2EoList(addReqDto.getBlackList(), giftBlacklistEos, TrControlGiftBlacklistEo.class);
            giftBlacklistEos.forEach(c -> c.setRuleId(trControlGiftRuleEo.getId()));
            int result = trControlGiftBlacklistDas.insertBatch(giftBlacklistEos);

            if (result < 0) {
                logger.error("【赠品额度管控】批量黑名单信息失败：{}", JSON.toJSONString(giftBlacklistEos));
                throw ControlExceptionCode.INSERT_BATCH_FAIL.getException();
            }
        }

        //查询业务配置 没有则默认新增并设置为关闭
        TrControlGiftConfigRespDto trControlGiftConfigRespDto = trControlGiftConfigService.queryByOrgId(addReqDto.getOrgId());
        // When the org has no config, one is created with the switch set to CLOSE, so every org
        // that has a rule also has a config row. An existing config is left unchanged.
        if (ObjectUtils.isEmpty(trControlGiftConfigRespDto)) {
            TrControlGiftConfigReqDto trControlGiftConfigReqDto = new TrControlGiftConfigReqDto();
            trControlGiftConfigReqDto.setIsSwitchConfig(GiftAmountSwitchEnum.CLOSE.getType());
            trControlGiftConfigReqDto.setOrgId(addReqDto.getOrgId());
            trControlGiftConfigService.addTrControlGiftConfig(trControlGiftConfigReqDto);
        }

        return respDto;
    }

	/**
	 * Rewrites a rule and replaces its child rows. The id must point to a stored rule, because the
	 * stored row is compared field by field with the request to decide which tasks to book and
	 * which quota rows to rewrite. Status is recomputed from the new control window in the same
	 * way as in addTrControlGiftRule.
	 */
	@Override
    @Transactional(rollbackFor = Exception.class)
	public BizChangeRuleResultRespDto<TrControlGiftAreaRespDto, TrControlGiftCustomerRespDto, TrControlGiftRuleRespDto> modifyTrControlGiftRule(BizContolGiftReqDto modifyReqDto) {
	    AssertUtils.notNull(modifyReqDto.getOrgId(), "组织id不允许为空");
        BizChangeRuleResultRespDto<TrControlGiftAreaRespDto,
                TrControlGiftCustomerRespDto, TrControlGiftRuleRespDto> respDto = new BizChangeRuleResultRespDto<>();
        // The stored rule is loaded before anything is written, so the time comparisons below see
        // the old values rather than the ones this call saves.
        TrControlGiftRuleEo originGiftRuleEo = trControlGiftRuleDas.selectByPrimaryKey(modifyReqDto.getId());

        //失效调度
        modifyReqDto.setStatus(modifyReqDto.getControlEndTime().compareTo(new Date()) <= 0 ? AmountStatusEnum.USED.getType() :
                modifyReqDto.getControlStartTime().compareTo(new Date()) <= 0 ? AmountStatusEnum.USING.getType() : AmountStatusEnum.USE.getType());
        // Start and end tasks are booked only when the new time differs from the stored one, so
        // saving unchanged times books no task. The status conditions are the same as on add: a
        // start task only for a rule not yet started, an end task for any rule not ended.
        if (modifyReqDto.getStatus().equals(AmountStatusEnum.USE.getType())) {
            if (!modifyReqDto.getControlStartTime().equals(originGiftRuleEo.getControlStartTime())) {
                Long tasks = bizDisabledRuleGift.createTasks(modifyReqDto.getControlStartTime(), modifyReqDto.getId());
                logger.info("【赠品额度新增】处理规则生效状态调度Id:{}", tasks);
            }
        }

        if (! modifyReqDto.getStatus().equals(AmountStatusEnum.USED.getType())) {
            if (!modifyReqDto.getControlEndTime().equals(originGiftRuleEo.getControlEndTime())) {
                Long disableTasks = bizDisabledRuleGift.createTasks(modifyReqDto.getControlEndTime(), modifyReqDto.getId());
                logger.info("【赠品额度新增】处理规则过期状态调度Id:{}", disableTasks);
            }
        }

        //时间是否有变更 变更则动态调度 调整额度状态
        //调整生效时间
        Date today = DateUtil.getToday();
        // A changed validTime is written to every quota row of the rule through a rule_id filter.
        // The status is USE when the new time is after today and USING otherwise. Example: moving
        // validTime to next month marks all customer rows of the rule USE.
        if (!originGiftRuleEo.getValidTime().equals(modifyReqDto.getValidTime())) {
            TrControlGiftResultEo trControlGiftResultEo = new TrControlGiftResultEo();
            trControlGiftResultEo.setValidTime(modifyReqDto.getValidTime());
            trControlGiftResultEo.setStatus(AmountStatusEnum.USING.getType());
            if(modifyReqDto.getValidTime().compareTo(today) > 0) {
                trControlGiftResultEo.setStatus(AmountStatusEnum.USE.getType());
            }
            trControlGiftResultEo.setSqlFilters(Lists.newArrayList(SqlFilter.eq("rule_id", originGiftRuleEo.getId())));
            controlGiftResultDas.updateSelectiveSqlFilter(trControlGiftResultEo);
        }

        //时间是否有变更 变更则动态调度 调整额度状态
        //赠品额度过期时间
        if (!originGiftRuleEo.getLoseTime().equals(modifyReqDto.getLoseTime())) {

            //赠品额度过期调度
            if (modifyReqDto.getLoseTime().compareTo(today) > 0) {
                // A future lose time books an expiry task. A lose time today or earlier runs the
                // disabling job immediately below instead.
                Long tasks = bizDisabledGift.createTasks(modifyReqDto.getLoseTime(), modifyReqDto.getId());
                logger.info("【赠品额度新增】处理规则赠品额度过期调度Id:{}", tasks);
            }

            if (modifyReqDto.getLoseTime().compareTo(today) <= 0) {
                disabledGiftScheduled.disabledGiftAmountScheduled(String.valueOf(modifyReqDto.getId()));
            }

            TrControlGiftResultEo trControlGiftResultEo = new TrControlGiftResultEo();
            trControlGiftResultEo.setLoseTime(modifyReqDto.getLoseTime());
            trControlGiftResultEo.setStatus(AmountStatusEnum.USING.getType());
            // Rows become USED only when the lose time is strictly before today. A lose time equal
            // to today runs the disabling job above and is still written here as USING. Example:
            // yesterday gives USED, today gives USING.
            if(modifyReqDto.getLoseTime().compareTo(today) < 0) {
                trControlGiftResultEo.setStatus(AmountStatusEnum.USED.getType());
            }
            trControlGiftResultEo.setSqlFilters(Lists.newArrayList(SqlFilter.eq("rule_id", originGiftRuleEo.getId())));
            controlGiftResultDas.updateSelectiveSqlFilter(trControlGiftResultEo);
        }

        // The rule row is written only after the task and quota-row updates have read the request.
        // All of these writes share the method's transaction.
        TrControlGiftRuleEo trControlGiftRuleEo = new TrControlGiftRuleEo();
        DtoHelper.dto2Eo(modifyReqDto, trControlGiftRuleEo);
        trControlGiftRuleDas.updateSelective(trControlGiftRuleEo);

        //新增区域规则
        if (modifyReqDto.getRuleRangeType().equals(RuleRangeTypeEnum.AREA.getType())) {
            // Existing area rows are deleted before the new set is inserted, so the stored areas
            // end up equal to areaList. Customer and item rows are replaced in the same way when
            // their range type is chosen.
            trControlGiftAreaService.deleteControlGiftAreaByRuleId(trControlGiftRuleEo.getId());
            List<TrControlGiftAreaEo> giftAreaEos = modifyReqDto.getAreaList().stream().map(c -> {
                TrControlGiftAreaEo trControlGiftAreaEo = new TrControlGiftAreaEo();
                trControlGiftAreaEo.setRuleId(trControlGiftRuleEo.getId());
                trControlGiftAreaEo.setAreaCode(c);
                return trControlGiftAreaEo;
            }).collect(Collectors.toList());
            int result = trControlGiftAreaDas.insertBatch(giftAreaEos);
            if (result < 0) {
                logger.error("【赠品额度管控】批量区域信息失败：{}", JSON.toJSONString(giftAreaEos));
                throw ControlExceptionCode.INSERT_BATCH_FAIL.getException();
            }
        }

        //修改客户规则
        if (modifyReqDto.getRuleRangeType().equals(RuleRangeTypeEnum.CUSTOMER.getType())) {
            trControlGiftCustomerService.deleteControlGiftCustomerByRuleId(trControlGiftRuleEo.getId());
            List<TrControlGiftCustomerEo> giftCustomerEos = Lists.newArrayList();
            DtoHelper.dtoList2EoList(modifyReqDto.getCustomerList(), giftCustomerEos, TrControlGiftCustomerEo.class);
            giftCustomerEos.forEach(c -> c.setRuleId(trControlGiftRuleEo.getId()));
            int result = trControlGiftCustomerDas.insertBatch(giftCustomerEos);
            if (result < 0) {
                logger.error("【赠品额度管控】批量客户信息失败：{}", JSON.toJSONString(giftCustomerEos));
                throw ControlExceptionCode.INSERT_BATCH_FAIL.getException();
            }
        }

        //新增商品规则
        if (modifyReqDto.getItemRangeType().equals(RuleRangeTypeEnum.CUSTOMER.getType())) {
            trControlGiftItemService.deleteControlGiftItemByRuleId(trControlGiftRuleEo.getId());
            List<TrControlGiftItemEo> itemEoList = Lists.newArrayList();
            DtoHelper.dtoList2EoList(modifyReqDto.getItemList(), itemEoList, TrControlGiftItemEo.class);
            itemEoList.forEach(c -> c.setRuleId(trControlGiftRuleEo.getId()));
            int result = trControlGiftItemDas.insertBatch(itemEoList);

            if (result < 0) {
                logger.error("【赠品额度管控】批量商品信息失败：{}", JSON.toJSONString(itemEoList));
                throw ControlExceptionCode.INSERT_BATCH_FAIL.getException();
            }
        }

        // Freebie and blacklist rows are cleared unconditionally, so a null or empty giftList or
        // blackList in the request removes all of them. Area, customer and item rows are replaced
        // only when the matching range type is selected.
        trControlGiftFreebieService.deleteControlGiftFreebieByRuleId(trControlGiftRuleEo.getId());
        if (!ObjectUtils.isEmpty(modifyReqDto.getGiftList())) {
            List<TrControlGiftFreebieEo> giftFreebieEos = Lists.newArrayList();
            DtoHelper.dtoList2EoList(modifyReqDto.getGiftList(), giftFreebieEos, TrControlGiftFreebieEo.class);
            giftFreebieEos.forEach(c -> c.setRuleId(trControlGiftRuleEo.getId()));
            int result = trControlGiftFreebieDas.insertBatch(giftFreebieEos);

            if (result < 0) {
                logger.error("【赠品额度管控】批量赠品信息失败：{}", JSON.toJSONString(giftFreebieEos));
                throw ControlExceptionCode.INSERT_BATCH_FAIL.getException();
            }
        }

        trControlGiftBlacklistService.deleteControlGiftBlacklistByRuleId(trControlGiftRuleEo.getId());
        if (!ObjectUtils.isEmpty(modifyReqDto.getBlackList())) {
            List<TrControlGiftBlacklistEo> giftBlacklistEos = Lists.newArrayList();
            DtoHelper.dtoList2EoList(modifyReqDto.getBlackList(), giftBlacklistEos, TrControlGiftBlacklistEo.class);
            giftBlacklistEos.forEach(c -> c.setRuleId(trControlGiftRuleEo.getId()));
            int result = trControlGiftBlacklistDas.insertBatch(giftBlacklistEos);

            if (result < 0) {
                logger.error("【赠品额度管控】批量黑名单信息失败：{}", JSON.toJSONString(giftBlacklistEos));
                throw ControlExceptionCode.INSERT_BATCH_FAIL.getException();
            }
        }

        return respDto;
	}

	/**
	 * Takes a comma-separated id list such as "12,15". Each part is parsed with Long.valueOf, so a
	 * space or any non-numeric part throws NumberFormatException, and the transaction rolls back
	 * every delete already done. Each rule row is logically deleted, and its child rows are
	 * removed through their own services.
	 */
	@Override
    @Transactional(rollbackFor = Exception.class)
	public void removeTrControlGiftRule(String ids, Long instanceId) {
	    String [] removeIds = ids.split(",");
        for (String id : removeIds) {
            trControlGiftRuleDas.logicDeleteById(Long.valueOf(id));
            trControlGiftAreaService.deleteControlGiftAreaByRuleId(Long.valueOf(id));
            trControlGiftCustomerService.deleteControlGiftCustomerByRuleId(Long.valueOf(id));
            trControlGiftItemService.deleteControlGiftItemByRuleId(Long.valueOf(id));
            trControlGiftFreebieService.deleteControlGiftFreebieByRuleId(Long.valueOf(id));
            trControlGiftBlacklistService.deleteControlGiftBlacklistByRuleId(Long.valueOf(id));
        }
	}

	/**
	 * Builds the full view of a rule: the rule fields plus area codes, customers or listed items
	 * as the range types require. The freebie and blacklist lists are never null. Returns null
	 * when no rule has this id.
	 */
	@Override
	public BizContolGiftRespDto queryById(Long id) {
        // The assertion is reached only when id is empty, so a null id fails with the assertion's
        // message rather than in the query.
        if (ObjectUtils.isEmpty(id)) {
            AssertUtils.notNull(id, "id不允许为空");
        }
        BizContolGiftRespDto bizContolGiftRespDto = new BizContolGiftRespDto();
        TrControlGiftRuleEo trControlGiftRuleEo = trControlGiftRuleDas.selectByPrimaryKey(id);
        if (ObjectUtils.isEmpty(trControlGiftRuleEo)) {
            return null;
        }

        DtoHelper.eo2Dto(trControlGiftRuleEo, bizContolGiftRespDto);

        //集合查询处理
        if (bizContolGiftRespDto.getRuleRangeType().equals(RuleRangeTypeEnum.AREA.getType())) {
            List<TrControlGiftAreaRespDto> areaRespDtos = trControlGiftAreaService.queryGiftAreaRespDtoByRuleId(bizContolGiftRespDto.getId());
            // Only the area codes are returned, taken from the area rows. A null result from the
            // service becomes an empty list.
            List<String> areaCodeList = Optional.ofNullable(areaRespDtos).orElse(Lists.newArrayList()).stream().map(c -> c.getAreaCode()).collect(Collectors.toList());
            bizContolGiftRespDto.setAreaList(areaCodeList);
        }

        if (bizContolGiftRespDto.getRuleRangeType().equals(RuleRangeTypeEnum.CUSTOMER.getType())) {
            List<TrControlGiftCustomerRespDto> giftCustomerRespDtos = trControlGiftCustomerService.queryGiftCustomerRespDtoByRuleId(bizContolGiftRespDto.getId());
            bizContolGiftRespDto.setCustomerList(giftCustomerRespDtos);
        }

        if (bizContolGiftRespDto.getItemRangeType().equals(RuleRangeTypeEnum.CUSTOMER.getType())) {
            List<TrControlGiftItemRespDto> giftItemRespDtos = trControlGiftItemService.queryGiftItemRespDtoByRuleId(bizContolGiftRespDto.getId());
            bizContolGiftRespDto.setItemList(giftItemRespDtos);
        }

        bizContolGiftRespDto.setGiftList(Optional.ofNullable(trControlGiftFreebieService.queryGiftFreebieRespDtoByRuleId(bizContolGiftRespDto.getId()))
                .orElse(Lists.newArrayList()));

        bizContolGiftRespDto.setBlackList(Optional.ofNullable(trControlGiftBlacklistService.queryGiftBlacklistRespDtoByRuleId(bizContolGiftRespDto.getId()))
                .orElse(Lists.newArrayList()));
        return bizContolGiftRespDto;
	}

	/**
	 * Pages the rules of one org from a JSON filter, newest create_time first. name matches with
	 * like. giftName or itemName narrows the page to rules that own a matching freebie or item
	 * row. Returns null rather than an empty page when giftName or itemName is given and no row
	 * matches it.
	 */
	@Override
	public PageInfo<TrControlGiftRuleRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        TrControlGiftRuleReqDto trControlGiftRuleReqDto = JSON.parseObject(filter, TrControlGiftRuleReqDto.class);
        TrControlGiftRuleEo trControlGiftRuleEo = new TrControlGiftRuleEo();
        // name is left out of the copy so that it is not an exact-match field on the entity. It is
        // added below as a like filter.
        DtoHelper.dto2Eo(trControlGiftRuleReqDto, trControlGiftRuleEo, new String[]{"name"});
        AssertUtils.notNull(trControlGiftRuleEo.getOrgId(),"组织id不允许为空");

        //查询条件组装
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        List<Long> ruleIdList = Lists.newArrayList();
        if (StringUtils.isNoneBlank(trControlGiftRuleReqDto.getGiftName())) {
            TrControlGiftFreebieEo trControlGiftFreebieEo = new TrControlGiftFreebieEo();
            trControlGiftFreebieEo.setSqlFilters(Lists.newArrayList(SqlFilter.like("item_name", trControlGiftRuleReqDto.getGiftName())));
            List<TrControlGiftFreebieEo> giftFreebieEos = trControlGiftFreebieDas.select(trControlGiftFreebieEo);
            if (ObjectUtils.isEmpty(giftFreebieEos)) {
                return null;
            }
            List<Long> ruleIds = giftFreebieEos.stream().map(c -> c.getRuleId()).collect(Collectors.toList());
            ruleIdList.addAll(ruleIds);
        }

        if (StringUtils.isNoneBlank(trControlGiftRuleReqDto.getItemName())) {
            TrControlGiftItemEo trControlGiftItemEo = new TrControlGiftItemEo();
            trControlGiftItemEo.setSqlFilters(Lists.newArrayList(SqlFilter.like("item_name", trControlGiftRuleReqDto.getItemName())));
            List<TrControlGiftItemEo> controlGiftItemEos = trControlGiftItemDas.select(trControlGiftItemEo);
            if (ObjectUtils.isEmpty(controlGiftItemEos)) {
                return null;
            }
            List<Long> ruleIds = controlGiftItemEos.stream().map(c -> c.getRuleId()).collect(Collectors.toList());
            // When both giftName and itemName are set, their rule ids go into one list. The single
            // in filter therefore keeps rules that match either name, not only rules that match
            // both.
            ruleIdList.addAll(ruleIds);
        }

        if (CollectionUtils.isNotEmpty(ruleIdList)) {
            sqlFilters.add(SqlFilter.in("id", ruleIdList));
        }

        if (StringUtils.isNotEmpty(trControlGiftRuleReqDto.getName())) {
            sqlFilters.add(SqlFilter.like("name", trControlGiftRuleReqDto.getName()));
        }

        // Start and end times are moved from equality fields on the entity to ge filters. Example:
        // a start of the 1st and an end of the 20th keep rules that start on or after the 1st and
        // end on or after the 20th.
        if (!ObjectUtils.isEmpty(trControlGiftRuleEo.getControlStartTime())) {
            trControlGiftRuleEo.setControlStartTime(null);
            sqlFilters.add(SqlFilter.ge("control_start_time",trControlGiftRuleReqDto.getControlStartTime()));
        }

        if (!ObjectUtils.isEmpty(trControlGiftRuleEo.getControlEndTime())) {
            trControlGiftRuleEo.setControlEndTime(null);
            sqlFilters.add(SqlFilter.ge("control_end_time",trControlGiftRuleReqDto.getControlEndTime()));
        }

        trControlGiftRuleEo.setOrderByDesc("create_time");
        trControlGiftRuleEo.setSqlFilters(sqlFilters);
        PageInfo<TrControlGiftRuleEo> eoPageInfo = trControlGiftRuleDas.selectPage(trControlGiftRuleEo, pageNum, pageSize);
        PageInfo<TrControlGiftRuleRespDto> dtoPageInfo = new PageInfo();
        // Paging totals are copied from the entity page. list is skipped because it holds entities
        // that are converted to DTOs next, and navigatepageNums is skipped as well.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});
        List<TrControlGiftRuleRespDto> dtoList = new ArrayList <>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(),dtoList, TrControlGiftRuleRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
	}

    /**
     * Loads rule rows by id. An empty or null id list fails the assertion before any query runs.
     */
    @Override
    public List<TrControlGiftRuleEo> getControlGiftRuleByRuleIds(List<Long> ruleIds) {
        AssertUtils.notEmpty(ruleIds,"规则id不允许为空");
        return trControlGiftRuleDas.selectByIds(ruleIds);
    }

    /**
     * Writes the given entity through updateSelective in a transaction of its own, with no checks
     * and no task booking.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyControlGiftRule(TrControlGiftRuleEo controlGiftRuleEo) {
        trControlGiftRuleDas.updateSelective(controlGiftRuleEo);
    }

    /**
     * Finds stored rules of the same org that overlap the given rule, skipping the rule's own id,
     * and reports them through isExistClash and conflictRuleList. If nothing overlaps, the flags
     * stay unset. Candidates first share the item scope. The range check then reports shared
     * areas, shared customers, or a candidate that also covers all customers. Each range check
     * runs only for its own ruleRangeType.
     */
    public BizChangeRuleResultRespDto<TrControlGiftAreaRespDto,
            TrControlGiftCustomerRespDto, TrControlGiftRuleRespDto> verifyRule(BizContolGiftReqDto modifyReqDto) {
        BizChangeRuleResultRespDto<TrControlGiftAreaRespDto,
                TrControlGiftCustomerRespDto, TrControlGiftRuleRespDto> respDto = new BizChangeRuleResultRespDto<>();
        // 获取同组织已存在的赠品规则
        List<TrControlGiftRuleEo> collect = Lists.newArrayList();
        // 规则id集合
        List<Long> ruleIdList = Lists.newArrayList();
        // 适用全部商品
        if (modifyReqDto.getItemRangeType().equals(RuleRangeTypeEnum.ALL.getType())) {
            TrControlGiftRuleEo trControlGiftRuleEo = new TrControlGiftRuleEo();
            trControlGiftRuleEo.setItemRangeType(RuleRangeTypeEnum.ALL.getType());
            trControlGiftRuleEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("status", Arrays.asList(AmountStatusEnum.USING.getType(), AmountStatusEnum.USE.getType()))));
            trControlGiftRuleEo.setOrgId(modifyReqDto.getOrgId());
            // When the new rule covers all items, only pending or active rules (USE or USING) of
            // the org that also cover all items are candidates. Ended rules are ignored.
            List<TrControlGiftRuleEo> imposeRuleList = trControlGiftRuleDas.select(trControlGiftRuleEo);
            //控制失效日期 必须大于创建规则的生效日期
            collect = Optional.ofNullable(imposeRuleList).orElse(Lists.newArrayList()).stream().filter(
                   c -> c.getControlEndTime().compareTo(modifyReqDto.getControlStartTime()) >= 0 && ! c.getId().equals(modifyReqDto.getId())).collect(Collectors.toList());
            // Example: an existing rule ending on the 10th clashes with a new one starting on the
            // 10th or earlier, because the comparison is >=. A new rule starting on the 11th does
            // not clash. Skipping the request's own id stops an edited rule from clashing with
            // itself.
            ruleIdList = Optional.ofNullable(collect).orElse(Lists.newArrayList()).stream().map(c -> c.getId()).collect(Collectors.toList());
        } else {
            // 适用商品
            // 验证相同商品是否存在 获取相同商品的规则id
            TrControlGiftItemEo trControlGiftItemEo = new TrControlGiftItemEo();
            trControlGiftItemEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("item_code", Optional.ofNullable(modifyReqDto.getItemList()).orElse(Lists.newArrayList()).stream().map(c -> c.getItemCode()).collect(Collectors.toList()))));
            trControlGiftItemEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("item_sku_code", Optional.ofNullable(modifyReqDto.getItemList()).orElse(Lists.newArrayList()).stream().map(c -> c.getItemSkuCode()).collect(Collectors.toList()))));
            List<TrControlGiftItemEo> itemEoList = trControlGiftItemDas.select(trControlGiftItemEo);
            // Item rows belonging to the edited rule are dropped, and the ids are made distinct
            // before the rules are loaded. Only rules of the same org are kept. This branch
            // applies no status or time filter.
            List<Long> allRuleIdList = itemEoList.stream().filter(c -> ! c.getRuleId().equals(modifyReqDto.getId())).map(c -> c.getRuleId()).distinct().collect(Collectors.toList());

            if (CollectionUtils.isNotEmpty(allRuleIdList)) {
                collect = Optional.ofNullable(trControlGiftRuleDas.selectByIds(allRuleIdList)).orElse(Lists.newArrayList()).stream().filter(c -> c.getOrgId().equals(modifyReqDto.getOrgId())).collect(Collectors.toList());
                ruleIdList = collect.stream().map(c -> c.getId()).collect(Collectors.toList());
            }

        }

        // Without any candidate rule there can be no clash, and the area, customer and
        // all-customer checks below all need at least one id.
        if (ObjectUtils.isEmpty(ruleIdList)) {
            return respDto;
        }

        //校验区域
        if (modifyReqDto.getRuleRangeType().equals(RuleRangeTypeEnum.AREA.getType())) {
            // Area rows of every candidate are loaded once and compared in memory with the
            // requested codes.
            TrControlGiftAreaEo trControlGiftAreaEo = new TrControlGiftAreaEo();
            trControlGiftAreaEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("rule_id", ruleIdList)));
            List<TrControlGiftAreaEo> controlGiftAreaEoList = trControlGiftAreaDas.select(trControlGiftAreaEo);
            List<String> areaCodeList = controlGiftAreaEoList.stream().map(c -> c.getAreaCode()).collect(Collectors.toList());

            // Example: stored areas [A, B] and requested areas [B, C] give verifyAreaCodeList [B].
            // The reply lists the stored B rows, and only the candidates that own a B row are
            // listed as conflicts.
            List<String> verifyAreaCodeList = modifyReqDto.getAreaList().stream().filter(c -> areaCodeList.contains(c)).collect(Collectors.toList());
            if (!ObjectUtils.isEmpty(verifyAreaCodeList)) {
                respDto.setIsExistClash(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue());
                //查询相同区域
                List<TrControlGiftAreaRespDto> areaRespDtos = Lists.newArrayList();
                List<TrControlGiftAreaEo> controlGiftAreaEos = controlGiftAreaEoList.stream().filter(c -> verifyAreaCodeList.contains(c.getAreaCode())).collect(Collectors.toList());
                DtoHelper.eoList2DtoList(controlGiftAreaEos, areaRespDtos, TrControlGiftAreaRespDto.class);
                respDto.setAreaList(areaRespDtos);

                //相同区域规则id
                List<Long> areaAndRuleId = controlGiftAreaEos.stream().map(c -> c.getRuleId()).collect(Collectors.toList());
                List<TrControlGiftRuleEo> controlGiftRuleEoList = collect.stream().filter(c -> areaAndRuleId.contains(c.getId())).collect(Collectors.toList());
                List<TrControlGiftRuleRespDto> controlGiftRuleRespDtos = Lists.newArrayList();
                DtoHelper.eoList2DtoList(controlGiftRuleEoList, controlGiftRuleRespDtos, TrControlGiftRuleRespDto.class);
                respDto.setConflictRuleList(controlGiftRuleRespDtos);
            }
        }

        //校验客户
        if (modifyReqDto.getRuleRangeType().equals(RuleRangeTypeEnum.CUSTOMER.getType())) {
            TrControlGiftCustomerEo trControlGiftCustomerEo = new TrControlGiftCustomerEo();
            trControlGiftCustomerEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("rule_id", ruleIdList)));
            List<TrControlGiftCustomerEo> controlGiftCustomerEoList = trControlGiftCustomerDas.select(trControlGiftCustomerEo);
            List<String> customerCodeList = controlGiftCustomerEoList.stream().map(c -> c.getCustomerCode()).collect(Collectors.toList());

            // Customers are compared by customerCode in the same way as areas. Example: stored
            // [C1, C2] and requested [C2] report the C2 rows and the rules that own them.
            List<String> verifyCustomerCodeList = modifyReqDto.getCustomerList().stream().filter(c -> customerCodeList.contains(c.getCustomerCode())).map(c -> c.getCustomerCode()).collect(Collectors.toList());
            if (!ObjectUtils.isEmpty(verifyCustomerCodeList)) {
                respDto.setIsExistClash(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue());
                //查询相同客户
                List<TrControlGiftCustomerRespDto> customerRespDtos = Lists.newArrayList();
                List<TrControlGiftCustomerEo> controlGiftCustomerEos = controlGiftCustomerEoList.stream().filter(c -> verifyCustomerCodeList.contains(c.getCustomerCode())).collect(Collectors.toList());
                DtoHelper.eoList2DtoList(controlGiftCustomerEos, customerRespDtos, TrControlGiftCustomerRespDto.class);
                respDto.setCustomerList(customerRespDtos);

                //相同客户规则id
                List<Long> customerAndRuleId = controlGiftCustomerEos.stream().map(c -> c.getRuleId()).collect(Collectors.toList());
                List<TrControlGiftRuleEo> controlGiftRuleEoList = collect.stream().filter(c -> customerAndRuleId.contains(c.getId())).collect(Collectors.toList());
                List<TrControlGiftRuleRespDto> controlGiftRuleRespDtos = Lists.newArrayList();
                DtoHelper.eoList2DtoList(controlGiftRuleEoList, controlGiftRuleRespDtos, TrControlGiftRuleRespDto.class);
                respDto.setConflictRuleList(controlGiftRuleRespDtos);
            }
        }

        //适用全部 商品只能存在一个全部商品
        if (modifyReqDto.getRuleRangeType().equals(RuleRangeTypeEnum.ALL.getType())) {
            // For a rule covering all customers, a clash is any candidate that also covers all
            // customers. When items are also "all", collect already holds the loaded candidates
            // and is filtered in memory. Otherwise the candidates are queried again by id with
            // ruleRangeType ALL.
            List<TrControlGiftRuleEo> controlGiftRuleEoList = Lists.newArrayList();
            if (modifyReqDto.getItemRangeType().equals(RuleRangeTypeEnum.ALL.getType())) {
               controlGiftRuleEoList = Optional.ofNullable(collect).orElse(Lists.newArrayList()).stream().filter(c -> c.getRuleRangeType().equals(RuleRangeTypeEnum.ALL.getType())).collect(Collectors.toList());
            } else {
                TrControlGiftRuleEo trControlGiftRuleEo = new TrControlGiftRuleEo();
                trControlGiftRuleEo.setRuleRangeType(RuleRangeTypeEnum.ALL.getType());
                trControlGiftRuleEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("id", ruleIdList)));
                controlGiftRuleEoList = trControlGiftRuleDas.select(trControlGiftRuleEo);
            }
            if (!ObjectUtils.isEmpty(controlGiftRuleEoList)) {
                respDto.setIsExistClash(RuleExitClashEnum.RULEEXITCLASHENUM_EXIT.getValue());
                List<TrControlGiftRuleRespDto> controlGiftRuleRespDtos = Lists.newArrayList();
                DtoHelper.eoList2DtoList(controlGiftRuleEoList, controlGiftRuleRespDtos, TrControlGiftRuleRespDto.class);
                respDto.setConflictRuleList(controlGiftRuleRespDtos);
            }
        }

        return respDto;
    }

    /**
     * Plans how this order's gifts would be paid from quota, without writing anything. An order
     * with no gifts returns only containGiftItem NOT_CONTAIN_GIFT. A customer with no quota,
     * earned or stored, gets null. Otherwise the result lists every quota entry with its planned
     * deductAmount and is marked NOT_ENOUGH when a matched gift is not fully covered.
     */
    @Override
    public CustomerGiftAmountInfo queryAllRuleOfCutomerByOrder(CustomerGiftAmountReqDto reqDto) {
        AssertUtils.notBlank(reqDto.getCustomerCode(), "customerCode不能为空");
        if (CollectionUtils.isEmpty(reqDto.getGiftList())) {
            logger.info("【赠品额度查询】客户购买的商品中不包含赠品，无需管控");
            CustomerGiftAmountInfo customerGiftAmountInfo = new CustomerGiftAmountInfo();
            customerGiftAmountInfo.setContainGiftItem(NOT_CONTAIN_GIFT);
            return customerGiftAmountInfo;
        }

        //获取客户可用的所有赠品额度
        List<GiftAmountItemRespDto> giftAmountsOfCustomer = queryCustomerAmount(reqDto);
        if (CollectionUtils.isEmpty(giftAmountsOfCustomer)) {
            return null;
        }

        //客户商品抵扣
        CustomerGiftAmountInfo giftAmountsOfCustomerRespDto = deductCustomerAmountForOrder(reqDto, giftAmountsOfCustomer);
        logger.info("【赠品额度查询】客户商品抵扣方式：{}", JSON.toJSONString(giftAmountsOfCustomerRespDto));
        return giftAmountsOfCustomerRespDto;
    }

    /**
     * 根据客户查当前生效中和失效状态的赠品额度
     */
    @Override
    public PageInfo<GiftAmountItemRespDto> queryRulePageByCustomerCode(String customerCode, Integer status, Integer pageNo, Integer pageSize) {
        AssertUtils.notBlank(customerCode, "customerCode不能为空！");
        // status selects a time window on the quota rows. USE means valid_time at or after now,
        // USING means valid_time at or before now and lose_time at or after now, and USED means
        // lose_time at or before now. A row exactly on a boundary falls into two windows. Any
        // other enum value adds no time filter.
        AmountStatusEnum statusEnum = AmountStatusEnum.enumOf(status);
        List<SqlFilter> filterList = Lists.newArrayList();
        Date currentDate = new Date();
        switch (statusEnum) {
            case USE:
                filterList.add(SqlFilter.ge("valid_time", currentDate));
                break;
            case USING:
                filterList.add(SqlFilter.le("valid_time", currentDate));
                filterList.add(SqlFilter.ge("lose_time", currentDate));
                break;
            case USED:
                filterList.add(SqlFilter.le("lose_time", currentDate));
                break;
            default:
        }

        TrControlGiftResultEo queryEo = new TrControlGiftResultEo();
        queryEo.setCustomerCode(customerCode);
        queryEo.setSqlFilters(filterList);
        queryEo.setOrderByDesc("lose_time");

        PageInfo<TrControlGiftResultEo> eoPageInfo = controlGiftResultDas.selectPage(queryEo, pageNo, pageSize);
        // An empty page still carries the copied paging totals and gets an empty list, not null.
        if (CollectionUtils.isEmpty(eoPageInfo.getList())) {
            PageInfo<GiftAmountItemRespDto> dtoPageInfo = new PageInfo<>();
            CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
            dtoPageInfo.setList(new ArrayList<>());
            logger.info("【会员中心赠品查询】客户(customerCode={})关于({})赠品额度不存在！", customerCode, statusEnum.getDesc());
            return dtoPageInfo;
        }

        //赠品
        List<Long> ruleIdList = eoPageInfo.getList().stream().map(TrControlGiftResultEo::getRuleId).distinct().collect(Collectors.toList());
        // Freebie rows for all rule ids on the page are read in one query with dr 0 and grouped by
        // rule, so each row of the page looks up its gifts in memory.
        LambdaQueryWrapper<TrControlGiftFreebieEo> queryGiftFreebieWrapper = new LambdaQueryWrapper<>();
        queryGiftFreebieWrapper.eq(BaseEo::getDr, 0).in(TrControlGiftFreebieEo::getRuleId, ruleIdList);
        List<TrControlGiftFreebieEo> giftFreebieEos = trControlGiftFreebieDas.list(queryGiftFreebieWrapper);
        Map<Long, List<TrControlGiftFreebieEo>> listMap = giftFreebieEos.stream().collect(Collectors.groupingBy(TrControlGiftFreebieEo::getRuleId));
        logger.info("【会员中心赠品查询】客户(customerCode={})各个规则的赠品列表为：{}", customerCode, JSON.toJSONString(listMap));

        List<GiftAmountItemRespDto> giftAmountItemRespDtos = eoPageInfo.getList().stream().map(item -> {
            GiftAmountItemRespDto giftAmountItemRespDto = new GiftAmountItemRespDto();
            giftAmountItemRespDto.setId(item.getId());
            giftAmountItemRespDto.setRuleId(item.getRuleId());
            giftAmountItemRespDto.setUsableAmount(item.getUsableAmount());
            giftAmountItemRespDto.setAmountType(item.getAmountType());
            giftAmountItemRespDto.setVaildTime(item.getValidTime());
            giftAmountItemRespDto.setLoseTime(item.getLoseTime());
            return giftAmountItemRespDto;
        }).collect(Collectors.toList());

        giftAmountItemRespDtos.forEach(giftAmountItemRespDto -> {
            // A rule with no freebie rows gets an empty gift list rather than null.
            List<String> giftCodeList = Optional.ofNullable(listMap.get(giftAmountItemRespDto.getRuleId())).orElseGet(Collections::emptyList).stream().map(TrControlGiftFreebieEo::getItemCode).collect(Collectors.toList());
            giftAmountItemRespDto.setGiftList(giftCodeList);
        });

        PageInfo<GiftAmountItemRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        dtoPageInfo.setList(giftAmountItemRespDtos);
        return dtoPageInfo;
    }

    @Override
    public Map<String, Object> queryCountForRuleByCustomerCode(String customerCode) {
        // The counts are cached under "amoutCount:" plus the customer code, with 60 as the
        // helper's expiry. A change to the customer's quota can therefore show up late by that
        // span. The supplier runs only when the key is missing.
        String cacheKey = String.format("amoutCount:%s", customerCode);
        return cacheHelper.putCacheIfAbsent(cacheKey, Map.class, 60, () -> {
            Integer useCount = queryAmountOfCustomer(AmountStatusEnum.USE, customerCode);
            Integer usingCount = queryAmountOfCustomer(AmountStatusEnum.USING, customerCode);
            Integer usedCount = queryAmountOfCustomer(AmountStatusEnum.USED, customerCode);
            Map<String, Object> countMap = Maps.newHashMap();
            // Map keys are the status type values written as strings, and each value is the row
            // count for that status window.
            countMap.put(AmountStatusEnum.USE.getType() + "", useCount);
            countMap.put(AmountStatusEnum.USING.getType() + "", usingCount);
            countMap.put(AmountStatusEnum.USED.getType() + "", usedCount);
            return countMap;
        });
    }

    /**
     * Applies an order to the customer's quota in four steps. The plan is built first from queries
     * and in-memory earned amounts. Next, this order's earned amounts are posted (WAY_02), then
     * the planned deductions (WAY_04), and finally the unspent part of each earned amount is
     * recovered or frozen. addGiftAmountByOrderItems recomputes the earned list, so the posted
     * objects are separate from the plan's entries.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void handleGiftAmountForOrder(CustomerGiftAmountReqDto reqDto){
        AssertUtils.notNull(reqDto.getOrgId(),"orgId不能为空！");
        AssertUtils.notBlank(reqDto.getCustomerCode(),"customerCode不能为空！");
        AssertUtils.notBlank(reqDto.getCustomerName(),"customerName不能为空！");
        //查询客户是否有可用的额度 如果额度只有不可抵扣的赠品额度则不管控
        CustomerGiftAmountInfo cutomerByOrder = queryAllRuleOfCutomerByOrder(reqDto);
        //客户所有新增的可用的赠品额度
        List<GiftAmountItemRespDto> giftAmountItemRespDtos = addGiftAmountByOrderItems(reqDto);
        //扣减客户额度
        deductRuleAmountForCustomer(cutomerByOrder,reqDto);
        //额度的回收或者冻结
        recoveryAndFreezeAmount(giftAmountItemRespDtos,cutomerByOrder,reqDto);

    }

    /**
     * For each amount this order earned, posts the part the plan did not spend. Rules that do not
     * accumulate get that part recovered with WAY_06, and all others get it frozen with WAY_11.
     * Example: earned 10 with 4 planned gives a change of 6, and a rule the plan did not select
     * gives the full 10. Zero changes are skipped, and a null earned list posts nothing.
     */
    private void recoveryAndFreezeAmount(List<GiftAmountItemRespDto> giftAmountItemRespDtos, CustomerGiftAmountInfo cutomerByOrder, CustomerGiftAmountReqDto reqDto) {

        // Only the amounts the plan marked with SELECTED count as deducted. Keys are unique
        // because the plan holds one entry per rule.
        Map<Long, GiftAmountItemRespDto> amountItemMap = Optional.ofNullable(cutomerByOrder).map(CustomerGiftAmountInfo::getCustomerAmountList).orElseGet(Collections::emptyList)
                .stream().filter(item -> SELECTED.equals(item.getSelected())).collect(Collectors.toMap(GiftAmountItemRespDto::getRuleId, Function.identity()));
        Optional.ofNullable(giftAmountItemRespDtos).ifPresent(giftAmountItemList -> giftAmountItemList.forEach(item -> {
            GiftAmountItemRespDto amountItemRespDto = amountItemMap.get(item.getRuleId());
            BizControlGiftResultReqDto giftResultReqDto = new BizControlGiftResultReqDto(item.getRuleId(), reqDto.getCustomerCode(), reqDto.getCustomerName(),
                    reqDto.getOrgId(), BigDecimal.ZERO, item.getAmountType(), reqDto.getOrderNo(), GiftAmountWayEnum.WAY_06.getType(),null);
            // isAccumulate comes from the rule through calNewAmountByBuyItems. Only the
            // UNACCUMULATE value leads to recovery; any other value, including null, leads to
            // freezing.
            if (GiftAmountIsAccumulateEnum.UNACCUMULATE.getType().equals(item.getIsAccumulate())) {
                if (amountItemRespDto != null) {
                    BigDecimal recoveryAmount = item.getUsableAmount().subtract(amountItemRespDto.getDeductAmount());
                    logger.info("【下单新增赠品额度】规则(id={})回收部分额度为：{}",item.getRuleId(),recoveryAmount);
                    giftResultReqDto.setChangeAmount(recoveryAmount);
                    giftResultReqDto.setChangeWay(GiftAmountWayEnum.WAY_06.getType());
                } else {
                    giftResultReqDto.setChangeAmount(item.getUsableAmount());
                    giftResultReqDto.setChangeWay(GiftAmountWayEnum.WAY_06.getType());
                    logger.info("【下单新增赠品额度】规则(id={})回收全部额度为：{}",item.getRuleId(),item.getUsableAmount());
                }
            } else {
                if (amountItemRespDto != null) {
                    BigDecimal freezeAmount = item.getUsableAmount().subtract(amountItemRespDto.getDeductAmount());
                    logger.info("【下单新增赠品额度】规则(id={})冻结部分额度为：{}",item.getRuleId(),freezeAmount);
                    giftResultReqDto.setChangeAmount(freezeAmount);
                    giftResultReqDto.setChangeWay(GiftAmountWayEnum.WAY_11.getType());
                } else {
                    logger.info("【下单新增赠品额度】规则(id={})冻结全部额度为：{}",item.getRuleId(),item.getUsableAmount());
                    giftResultReqDto.setChangeAmount(item.getUsableAmount());
                    giftResultReqDto.setChangeWay(GiftAmountWayEnum.WAY_11.getType());
                }
            }

            if (giftResultReqDto.getChangeAmount().compareTo(BigDecimal.ZERO) != 0) {
                //数据处理
                giftResultService.modifyBillData(giftResultReqDto);
            }

        }));

    }

    /**
     * Posts the planned deductions with WAY_04. It returns without writing when the order has no
     * gifts or there is no plan. It throws GIFT_AMOUNT_LESS_EXIT when the plan is short, which
     * rolls back the surrounding transaction.
     */
    private void deductRuleAmountForCustomer(CustomerGiftAmountInfo cutomerByOrder, CustomerGiftAmountReqDto reqDto) {
        if(CollectionUtils.isEmpty(reqDto.getGiftList())){
            logger.info("【赠品额度查询】客户购买的商品中不包含赠品，无需扣减赠品额度！");
            return ;
        }
        if (cutomerByOrder == null) {
            logger.info("【赠品额度查询】客户没有可用于赠品的额度，无需扣减赠品额度！");
            return ;
        }
        if(GiftAmountEnoughEnum.NOT_ENOUGH.getStatus().equals(cutomerByOrder.getAmountEnough())){
            logger.error("【下单新增赠品额度】客户的赠品额度不足!");
            throw ControlExceptionCode.GIFT_AMOUNT_LESS_EXIT.getException();
        }
        //抵扣的规则和额度
        List<GiftAmountItemRespDto> customerAmountList = cutomerByOrder.getCustomerAmountList().stream().filter(dto -> YesOrNoEnum.YES.getCode().equals(dto.getIsUsable())).collect(Collectors.toList());
        logger.info("【下单新增赠品额度】扣减客户额度方式为：{}",JSON.toJSONString(customerAmountList));
        // Only usable entries whose deductAmount is non-null and non-zero are posted. An entry
        // that the plan never reached keeps a null deductAmount and is skipped.
        customerAmountList.forEach(customerAmount -> {
            if (customerAmount.getDeductAmount() != null) {
                BizControlGiftResultReqDto giftResultReqDto = new BizControlGiftResultReqDto(customerAmount.getRuleId(), reqDto.getCustomerCode(), reqDto.getCustomerName(),
                        reqDto.getOrgId(), customerAmount.getDeductAmount(), customerAmount.getAmountType(), reqDto.getOrderNo(),
                        GiftAmountWayEnum.WAY_04.getType(),null);
                logger.info("【下单新增赠品额度】扣减客户额度的请求参数为：{}",JSON.toJSONString(giftResultReqDto));
                if (giftResultReqDto.getChangeAmount().compareTo(BigDecimal.ZERO) != 0) {
                    //数据处理
                    giftResultService.modifyBillData(giftResultReqDto);
                }
            }

        });
    }

    /**
     * Posts the quota this order earns, one WAY_02 change per rule, and returns the earned list
     * for recoveryAndFreezeAmount. Returns null when no rule applies. The amounts are recomputed
     * from the request, and they are posted even for rules whose freebies are not among the
     * ordered gifts.
     */
    private List<GiftAmountItemRespDto> addGiftAmountByOrderItems(CustomerGiftAmountReqDto reqDto) {
        List<GiftAmountItemRespDto> giftAmountItemForAllItems = calNewAmountByBuyItems(reqDto);
        if (CollectionUtils.isEmpty(giftAmountItemForAllItems)) {
            logger.info("【下单新增赠品额度】客户({})购买的商品没有适合的规则新增额度,购买的商品为：{}", reqDto.getCustomerCode(), JSON.toJSONString(reqDto.getGiftList()));
            return null;
        }
        for (GiftAmountItemRespDto giftAmountItem : giftAmountItemForAllItems) {
            BizControlGiftResultReqDto giftResultReqDto = new BizControlGiftResultReqDto(giftAmountItem.getRuleId(), reqDto.getCustomerCode(), reqDto.getCustomerName(),
                    reqDto.getOrgId(), giftAmountItem.getUsableAmount(), giftAmountItem.getAmountType(), reqDto.getOrderNo(),
                    GiftAmountWayEnum.WAY_02.getType(),null);
            if (giftResultReqDto.getChangeAmount().compareTo(BigDecimal.ZERO) != 0) {
                //数据处理
                giftResultService.modifyBillData(giftResultReqDto);
            }
        }

        return giftAmountItemForAllItems;
    }

/**
 * Counts the customer's quota rows in one status window, using the same time filters as
 * queryRulePageByCustomerCode. Each uncached call to queryCountForRuleByCustomerCode runs it three
 * times.
 */
private Integer queryAmountOfCustomer(AmountStatusEnum statusEnum,String customerCode) {
    AssertUtils.notBlank(customerCode, "customerCode不能为空！");
    Date currentDate = new Date();
    List<SqlFilter> filterList = Lists.newArrayList();
    switch (statusEnum) {
        case USE:
            filterList.add(SqlFilter.ge("valid_time", currentDate));
            break;
        case USING:
            filterList.add(SqlFilter.le("valid_time", currentDate));
            filterList.add(SqlFilter.ge("lose_time", currentDate));
            break;
        case USED:
            filterList.add(SqlFilter.le("lose_time", currentDate));
            break;
        default:
    }

    TrControlGiftResultEo queryEo = new TrControlGiftResultEo();
    queryEo.setCustomerCode(customerCode);
    queryEo.setSqlFilters(filterList);
    return controlGiftResultDas.count(queryEo);
}

    /**
     * 客户的可用赠品规则抵扣规则排序
     */
    private CustomerGiftAmountInfo deductCustomerAmountForOrder(CustomerGiftAmountReqDto reqDto, List<GiftAmountItemRespDto> giftAmountsOfCustomer) {
        if (CollectionUtils.isEmpty(giftAmountsOfCustomer)) {
            return null;
        }
        // Walks the ordered gifts in request order and, for each gift, walks the quota entries in
        // sorted order: isAccumulate, then amountType, then loseTime, all ascending. Each gift
        // therefore draws first from the earliest entry in that order, and an entry's
        // currentUsableAmount shrinks as earlier gifts use it.
        CustomerGiftAmountInfo customerGiftAmountInfo = new CustomerGiftAmountInfo();

        //按是否累计、额度类型、失效时间排序
        giftAmountsOfCustomer.sort(Comparator.comparing(GiftAmountItemRespDto::getIsAccumulate).thenComparing(GiftAmountItemRespDto::getAmountType).thenComparing(GiftAmountItemRespDto::getLoseTime));
        // Dates are compared with today's date from DateUtil.getToday, so an entry counts from its
        // valid day through its lose day inclusive.
        Date currentDate = DateUtil.getToday();
        //抵扣后额度不足的赠品
        List<String> giftCodeListOfNotEnough = Lists.newArrayList();
        //客户订单中包含的赠品列表
        List<BizOrderItemReqDto> itemReqDtos = reqDto.getGiftList();

        // 初始化规则可用金额
        for (GiftAmountItemRespDto giftAmountItemRespDto:giftAmountsOfCustomer){
            // currentUsableAmount is the working balance for this plan. usableAmount is left as
            // loaded.
            giftAmountItemRespDto.setCurrentUsableAmount(giftAmountItemRespDto.getUsableAmount());
        }

        //抵扣过的额度
        List<GiftAmountItemRespDto> currentUseAmountList = Lists.newArrayList();

        for (BizOrderItemReqDto  reqGiftItemReqDto : reqDto.getGiftList()) {
            logger.info("【赠品额度查询】【抵扣计算】开始计算赠品的抵扣：{}", JSON.toJSONString(reqGiftItemReqDto));
            // Remaining count and remaining value are rounded HALF_UP to two places. Example: 3
            // units at a price of 12.345 give 3.00 × 12.35 = 37.05.
            reqGiftItemReqDto.setRemainGiftNum(setScaleUp2(reqGiftItemReqDto.getItemNum()));
            //赠品的实际金额
            reqGiftItemReqDto.setRemainGiftAmount(setScaleUp2(setScaleUp2(reqGiftItemReqDto.getRemainGiftNum()).multiply(setScaleUp2(reqGiftItemReqDto.getOriginalPrice()))));
            for (GiftAmountItemRespDto giftAmountItemRespDto : giftAmountsOfCustomer) {
                List<String> suitGiftCodeList = giftAmountItemRespDto.getGiftList();
                if (currentDate.compareTo(giftAmountItemRespDto.getVaildTime()) < 0 || currentDate.compareTo(giftAmountItemRespDto.getLoseTime()) > 0) {
                    logger.info("【赠品额度查询】【抵扣计算】该额度尚未生效或者已失效：{}", JSON.toJSONString(giftAmountItemRespDto));
                    continue;
                }
                // An entry is used only when it is usable and its giftList contains this gift's
                // item code. The zero-remaining check comes after these skips, so a covered gift
                // keeps scanning until it meets a usable matching entry.
                if (YesOrNoEnum.NO.getCode().equals(giftAmountItemRespDto.getIsUsable()) || !suitGiftCodeList.contains(reqGiftItemReqDto.getItemCode())) {
                    continue;
                }
                //赠品剩余数量为零则已抵扣完 直接跳出循环，处理下一个赠品
                if (reqGiftItemReqDto.getRemainGiftNum().compareTo(BigDecimal.ZERO) == 0) {
                    break;
                }
                //有此赠品的额度
                reqGiftItemReqDto.setMatch(2);
                //数量额度抵扣
                if (GiftAmountType.AMOUNT_NUM.getType().equals(giftAmountItemRespDto.getAmountType())) {
                    //抵扣的数量
                    BigDecimal deductCount = giftAmountItemRespDto.getCurrentUsableAmount().compareTo(reqGiftItemReqDto.getRemainGiftNum()) >= 0 ? reqGiftItemReqDto.getRemainGiftNum() : giftAmountItemRespDto.getCurrentUsableAmount();
                    //额度抵扣数量
                    giftAmountItemRespDto.setCurrentUsableAmount(giftAmountItemRespDto.getCurrentUsableAmount().subtract(deductCount));
                    // deductAmount adds up what this amount covers over all gifts of the order.
                    giftAmountItemRespDto.setDeductAmount(Optional.ofNullable(giftAmountItemRespDto.getDeductAmount()).orElse(BigDecimal.ZERO).add(deductCount));
                    // Count example: 5 gifts against entry A with 3 left and entry B with 10 left.
                    // A gives 3 and drops to 0, leaving 2.00. B gives 2 and keeps 8, leaving 0.00.
                    // The count branch does not break, so the next matching entry ends the inner
                    // loop at the zero check.
                    giftAmountItemRespDto.setSelected(SELECTED);

                    //剩余数量
                    BigDecimal remainGiftNum = setScaleUp2(setScaleUp2(reqGiftItemReqDto.getRemainGiftNum()));
                    deductCount = setScaleUp2(deductCount);
                    // The remaining count is rounded again after the subtraction. The remaining
                    // value is then recomputed from that count and the price, not reduced by the
                    // deducted quantity.
                    reqGiftItemReqDto.setRemainGiftNum(remainGiftNum.subtract(deductCount).setScale(2,BigDecimal.ROUND_HALF_UP));

                    //抵扣完剩余的赠品金额，根据赠品原始金额*剩余的赠品数量
                    BigDecimal remainGiftAmount = setScaleUp2(setScaleUp2(reqGiftItemReqDto.getRemainGiftNum()).multiply(setScaleUp2(reqGiftItemReqDto.getOriginalPrice())));
                    reqGiftItemReqDto.setRemainGiftAmount(remainGiftAmount);

                    logger.info("【赠品额度查询】【抵扣计算】当前赠品(code={})进行数量抵扣,抵扣掉的数量为：{}，还剩未抵扣数为：{}", reqGiftItemReqDto.getItemCode(), deductCount, setScaleUp2(reqGiftItemReqDto.getItemNum()).subtract(setScaleUp2(deductCount)));
                } else {
                    //额度抵扣金额
                    BigDecimal giftAmount = reqGiftItemReqDto.getRemainGiftNum().multiply(reqGiftItemReqDto.getOriginalPrice());

                    //赠品的总额度大于规则可用额度，则抵扣完规则可用额度
                    if (giftAmountItemRespDto.getCurrentUsableAmount().compareTo(giftAmount) < 0) {
                        BigDecimal currentUsableAmount = giftAmountItemRespDto.getCurrentUsableAmount();
                        giftAmountItemRespDto.setDeductAmount(Optional.ofNullable(giftAmountItemRespDto.getDeductAmount()).orElse(BigDecimal.ZERO).add(currentUsableAmount));
                        giftAmountItemRespDto.setSelected(SELECTED);

                        //减去规则可用金额后,赠品需要再次转化为对应的数量
                        BigDecimal usableAmount = setScaleUp2(currentUsableAmount);
                        BigDecimal originalPrice = setScaleUp2(reqGiftItemReqDto.getOriginalPrice());
                        // The number of units the payment covers is rounded HALF_UP to two places
                        // before it is taken off the remaining count, so the leftover count is
                        // accurate to 0.01 units.
                        BigDecimal deductCount = usableAmount.divide(originalPrice,2,BigDecimal.ROUND_HALF_UP);
                        BigDecimal remainGiftNum = setScaleUp2(reqGiftItemReqDto.getRemainGiftNum());
                        BigDecimal remainGiftNumNew = setScaleUp2(remainGiftNum.subtract(deductCount));
                        reqGiftItemReqDto.setRemainGiftNum(remainGiftNumNew);

                        BigDecimal remainGiftNumAmount = setScaleUp2(reqGiftItemReqDto.getRemainGiftNum());
                        BigDecimal remainGiftAmount = setScaleUp2(remainGiftNumAmount.multiply(originalPrice));
                        reqGiftItemReqDto.setRemainGiftAmount(remainGiftAmount);
                        // The entry is emptied, and continue moves to the next entry for the rest
                        // of this gift.
                        giftAmountItemRespDto.setCurrentUsableAmount(BigDecimal.ZERO);
                        logger.info("【赠品额度查询】【抵扣计算】当前赠品(code={})进行金额抵扣,抵扣掉的金额为：{},还未抵扣的金额为：{}，转化为对应的数量为：{}", reqGiftItemReqDto.getItemCode(), currentUsableAmount,giftAmount.subtract(currentUsableAmount), reqGiftItemReqDto.getRemainGiftNum());
                        continue;
                    }

                    //赠品额度抵扣完毕
                    giftAmountItemRespDto.setDeductAmount(Optional.ofNullable(giftAmountItemRespDto.getDeductAmount()).orElse(BigDecimal.ZERO).add(giftAmount));
                    // Full coverage takes exactly the gift's value from the entry, clears the
                    // gift's remainders and ends the inner loop. Continuing the example, 1.60
                    // units at 2.50 against 20 available leave the entry at 16.00.
                    giftAmountItemRespDto.setSelected(SELECTED);
                    reqGiftItemReqDto.setRemainGiftNum(BigDecimal.ZERO);
                    reqGiftItemReqDto.setRemainGiftAmount(BigDecimal.ZERO);
                    giftAmountItemRespDto.setCurrentUsableAmount(giftAmountItemRespDto.getCurrentUsableAmount().subtract(giftAmount));
                    logger.info("【赠品额度查询】【抵扣计算】当前赠品(code={})进行金额抵扣,全部抵扣掉的金额为：{}", reqGiftItemReqDto.getItemCode(), giftAmount);
                    break;
                }
            }
            // match is 2 only when some usable entry offered this gift. A gift that no entry
            // covers at all therefore never sets NOT_ENOUGH. A matched gift with any count left
            // does set it, and its code is listed. amountEnough is set only when something is
            // short.
            if (Objects.equals(Integer.valueOf(2), reqGiftItemReqDto.getMatch()) && reqGiftItemReqDto.getRemainGiftNum().compareTo(BigDecimal.ZERO) > 0) {
                customerGiftAmountInfo.setAmountEnough(GiftAmountEnoughEnum.NOT_ENOUGH.getStatus());
                giftCodeListOfNotEnough.add(reqGiftItemReqDto.getItemCode());
                logger.info("【赠品额度查询】【抵扣计算】当前订单的赠品额度不足,购买的赠品为：{}", JSON.toJSONString(reqDto.getGiftList()));
            }
        }

        // Every entry is returned, whether or not it was used. deductRuleAmountForCustomer and
        // recoveryAndFreezeAmount pick out the entries with deductions or with the SELECTED mark.
        customerGiftAmountInfo.setCustomerAmountList(giftAmountsOfCustomer);
        customerGiftAmountInfo.setGiftCodesOfAmountNotEnough(giftCodeListOfNotEnough);
        return customerGiftAmountInfo;
    }


    /**
     * Rounds HALF_UP to two places and maps null to zero. Examples: 1.005 becomes 1.01, 2.344
     * becomes 2.34, and null becomes 0.
     */
    private BigDecimal setScaleUp2(BigDecimal num){
        if (null  == num){
           return BigDecimal.ZERO;
        }
        return num.setScale(2,BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 查询客户的可用额度(赠品黑名单过滤)
     */
    private List<GiftAmountItemRespDto> queryCustomerAmount(CustomerGiftAmountReqDto reqDto) {

        //订单新增
        List<GiftAmountItemRespDto> giftAmountByItem = calNewGiftAmountByItemGift(reqDto);
        //客户已存在
        List<GiftAmountItemRespDto> giftAmountOfCustomer = queryCustomerRuleForGift(reqDto);

        //新增的额度+已有的额度
        List<GiftAmountItemRespDto> mergeList = Lists.newArrayList();
        // Earned entries come first and stored entries after, so in a merge v1 is the earned entry
        // when both exist for a rule.
        if (CollectionUtils.isNotEmpty(giftAmountByItem)) {
            mergeList.addAll(giftAmountByItem);
        }
        if (CollectionUtils.isNotEmpty(giftAmountOfCustomer)) {
            mergeList.addAll(giftAmountOfCustomer);
        }

        // Returns null when neither this order nor the stored balances offer quota.
        // queryAllRuleOfCutomerByOrder passes that null on as "no quota".
        if (CollectionUtils.isEmpty(mergeList)) {
            logger.info("【赠品额度查询】当前客户(customerCode={})赠品额度不足！", reqDto.getCustomerCode());
            return null;
        }
        // Entries with the same rule id merge into v1. Usable, deduct, order and total amounts are
        // added; isNew, isUsable and status take the larger value; selected keeps the first
        // non-null. Example: earned 5 (order 5, total 0) plus stored 12 (order 0, total 12) gives
        // usable 17, order 5, total 12. The list keeps the map's entry order, which
        // deductCustomerAmountForOrder sorts again.
        List<GiftAmountItemRespDto> amountItemRespDtos = Optional.ofNullable(mergeList).orElseGet(Collections::emptyList).stream().collect(Collectors.toMap(GiftAmountItemRespDto::getRuleId, Function.identity(), (v1, v2) -> {
            BigDecimal deductAmountOfV1 = Optional.ofNullable(v1.getDeductAmount()).orElse(BigDecimal.ZERO);
            BigDecimal deductAmountOfV2 = Optional.ofNullable(v2.getDeductAmount()).orElse(BigDecimal.ZERO);
            BigDecimal totalAmount = v1.getUsableAmount().add(v2.getUsableAmount());
            BigDecimal totalDeductAmount = deductAmountOfV1.add(deductAmountOfV2);
            Integer isNew = v1.getIsNew() > v2.getIsNew() ? v1.getIsNew() : v2.getIsNew();
            Integer selected = v1.getSelected() != null ? v1.getSelected() : v2.getSelected();
            Integer isUsable = v1.getIsUsable() > v2.getIsUsable() ? v1.getIsUsable() : v2.getIsUsable();
            Integer status = v1.getStatus() > v2.getStatus() ? v1.getStatus() : v2.getStatus();
            BigDecimal orderAmount = v1.getOrderAmount().add(v2.getOrderAmount());
            v1.setOrderAmount(orderAmount);
            BigDecimal oldTotalAmount = v1.getTotalAmount().add(v2.getTotalAmount());
            v1.setTotalAmount(oldTotalAmount);
            v1.setIsUsable(isUsable);
            v1.setUsableAmount(totalAmount);
            v1.setDeductAmount(totalDeductAmount);
            v1.setIsNew(isNew);
            v1.setSelected(selected);
            v1.setStatus(status);
            return v1;
        })).entrySet().stream().map(giftAmountItemEntry -> giftAmountItemEntry.getValue()).collect(Collectors.toList());

        List<Long> ruleIds = Optional.ofNullable(amountItemRespDtos).orElseGet(Collections::emptyList).stream().map(GiftAmountItemRespDto::getRuleId).collect(Collectors.toList());
        // Each merged entry gets the item codes of all of its rule's freebies, not only the gifts
        // in this order. Entries whose rule has no freebie rows are left without a giftList.
        LambdaQueryWrapper<TrControlGiftFreebieEo> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.in(TrControlGiftFreebieEo::getRuleId, ruleIds).eq(BaseEo::getDr, 0);
        List<TrControlGiftFreebieEo> ruleOfGift = trControlGiftFreebieDas.list(queryWrapper);
        Map<Long, List<TrControlGiftFreebieEo>> listGiftFreebieMap = Optional.ofNullable(ruleOfGift).orElseGet(Collections::emptyList).stream().collect(Collectors.groupingBy(TrControlGiftFreebieEo::getRuleId));
        //关联赠品
        amountItemRespDtos.forEach(item -> {
            List<TrControlGiftFreebieEo> giftFreebieEos = listGiftFreebieMap.get(item.getRuleId());
            if (CollectionUtils.isNotEmpty(giftFreebieEos)) {
                List<String> giftCodeList = giftFreebieEos.stream().map(TrControlGiftFreebieEo::getItemCode).collect(Collectors.toList());
                item.setGiftList(giftCodeList);
            }
        });

        logger.info("【赠品额度查询】[总额度]当前客户(customerCode={})可用的赠品额度列表为：{}", reqDto.getCustomerCode(), JSON.toJSONString(amountItemRespDtos));
        return amountItemRespDtos;
    }

    /**
     * 获取购买商品命中规则新增的赠品额度
     */
    private List<GiftAmountItemRespDto> calNewGiftAmountByItemGift(CustomerGiftAmountReqDto reqDto) {

        // An order with no purchased items earns nothing, so only stored balances can enter the
        // plan.
        if(CollectionUtils.isEmpty(reqDto.getItemList())){
            return null;
        }

        //计算本次购买的商品换算的数量与金额
        List<GiftAmountItemRespDto> giftAmountItemForAllItems = this.calNewAmountByBuyItems(reqDto);
        if (CollectionUtils.isEmpty(giftAmountItemForAllItems)) {
            logger.info("【赠品额度查询】本次购买的商品没有新增额度，购买的商品信息为：{}", JSON.toJSONString(reqDto.getItemList()));
            return null;
        }

        List<Long> ruleIdList = giftAmountItemForAllItems.stream().map(GiftAmountItemRespDto::getRuleId).collect(Collectors.toList());
        // The gift list is read without a null check. queryAllRuleOfCutomerByOrder has already
        // returned when it is empty.
        List<String> giftCodeList = reqDto.getGiftList().stream().map(BizOrderItemReqDto::getItemCode).collect(Collectors.toList());
        //客户购买商品中存在的赠品
        LambdaQueryWrapper<TrControlGiftFreebieEo> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.in(TrControlGiftFreebieEo::getRuleId, ruleIdList).in(TrControlGiftFreebieEo::getItemCode, giftCodeList).eq(BaseEo::getDr, 0);
        List<TrControlGiftFreebieEo> ruleOfGift = trControlGiftFreebieDas.list(queryWrapper);
        List<Long> ruleIdOfGift = Optional.ofNullable(ruleOfGift).orElseGet(Collections::emptyList).stream()
                .map(TrControlGiftFreebieEo::getRuleId)
                .collect(Collectors.toList());
        Date today = DateUtil.getToday();
        // isUsable is YES only for rules that list at least one of this order's gifts as a
        // freebie. A rule outside its valid-to-lose window today is then marked unusable and its
        // status stays unset; a rule inside the window gets status YES.
        for (GiftAmountItemRespDto item : giftAmountItemForAllItems) {
            if (ruleIdOfGift.contains(item.getRuleId())) {
                item.setIsUsable(YesOrNoEnum.YES.getCode());
            } else {
                item.setIsUsable(YesOrNoEnum.NO.getCode());
            }

            // 判断额度是否在生效期内
            if (item.getVaildTime().compareTo(today) <= 0 && item.getLoseTime().compareTo(today) >= 0) {
                item.setStatus(YesOrNoEnum.YES.getCode());
            }else{
                item.setIsUsable(YesOrNoEnum.NO.getCode());
            }
        }

        logger.info("【赠品额度查询】[本单新增]客户({})本单新增的赠品额度列表为：{}", reqDto.getCustomerCode(),JSON.toJSONString(giftAmountItemForAllItems));

        return giftAmountItemForAllItems;
    }

    /**
     * 获取购买商品命中规则新增的额度
     */
    private List<GiftAmountItemRespDto> calNewAmountByBuyItems(CustomerGiftAmountReqDto reqDto) {

        //查询所有的组织下所有的规则
        Map<String, List<TrControlGiftRuleEo>>  itemRuleMap = queryNewAmountForRule(reqDto);
        // When no rule matches any purchased item, this returns null rather than an empty list.
        if (MapUtils.isEmpty(itemRuleMap)) {
            return null;
        }

        // Holds one entry per rule id, summed over every order line that hits the rule. Example: a
        // rule hit by line X earning 6 and line Y earning 2.5 ends with usableAmount and
        // orderAmount 8.5 and totalAmount 0.
        Map<Long, GiftAmountItemRespDto> ruleAmountMap = Maps.newHashMap();

        itemRuleMap.forEach((itemCode, ruleList) ->  {
            // Each mapped item code is matched against every order line, so two lines with the
            // same code both earn quota.
            for (BizOrderItemReqDto itemReqDto : reqDto.getItemList()) {
                if (!Objects.equals(itemCode,itemReqDto.getItemCode())){
                    continue;
                }
                logger.info("【赠品额度查询】[本单新增]商品itemCode={}命中的规则列表为：{}",itemCode,JSON.toJSONString(ruleList));
                logger.info("【赠品额度查询】[本单新增]商品itemCode={}对应的订单商品为：{}",itemCode,JSON.toJSONString(itemReqDto));
                // compute creates the entry on the first hit for a rule, taking times, type and
                // isAccumulate from the rule. Later hits only add to orderAmount and usableAmount.
                ruleList.forEach(controlGiftRuleEo -> ruleAmountMap.compute(controlGiftRuleEo.getId(), (k, v) -> {
                    BigDecimal newAmount = calNewAmount(itemReqDto,controlGiftRuleEo);
                    if (v == null) {
                        GiftAmountItemRespDto giftAmountItemRespDto = new GiftAmountItemRespDto();
                        giftAmountItemRespDto.setIsNew(IS_NEW);
                        giftAmountItemRespDto.setRuleId(controlGiftRuleEo.getId());
                        giftAmountItemRespDto.setAmountType(controlGiftRuleEo.getAmountType());
                        giftAmountItemRespDto.setVaildTime(controlGiftRuleEo.getValidTime());
                        giftAmountItemRespDto.setLoseTime(controlGiftRuleEo.getLoseTime());
                        giftAmountItemRespDto.setIsAccumulate(controlGiftRuleEo.getIsAccumulate());
                        giftAmountItemRespDto.setUsableAmount(newAmount);
                        giftAmountItemRespDto.setOrderAmount(newAmount);
                        giftAmountItemRespDto.setTotalAmount(BigDecimal.ZERO);
                        return giftAmountItemRespDto;
                    } else {
                        v.setOrderAmount(Optional.ofNullable(v.getOrderAmount()).orElse(BigDecimal.ZERO).add(newAmount));
                        v.setUsableAmount(Optional.ofNullable(v.getUsableAmount()).orElse(BigDecimal.ZERO).add(newAmount));
                        return v;
                    }
                }));
            }

        });

        return ruleAmountMap.values().stream().collect(Collectors.toList());
    }

    /**
     * Computes what one order line earns under one rule. With amountWay WAY_01, the ratio
     * amountRatioSecond / amountRatioFirst applies exactly; otherwise amountFormula / 100, rounded
     * to two places, is the multiplier. Money quotas use price × count and count quotas use count.
     * Money quotas whose moneyWay is not WAY_01 earn zero. A zero amountRatioFirst makes the
     * WAY_01 divisions throw ArithmeticException.
     */
    private BigDecimal calNewAmount(BizOrderItemReqDto giftItem, TrControlGiftRuleEo controlGiftRuleEo) {
        BigDecimal scaleAmount = BigDecimal.ONE;
        if(GiftAmountWay.WAY_01.getType().equals(controlGiftRuleEo.getAmountWay())){//按适用商品配比
            // Under WAY_01 this rounded ratio is only logged. The amounts below divide by
            // amountRatioFirst directly, so a ratio of 1 to 3 earns an exact third of the base,
            // rounded only at the end, not 0.33 of it.
            scaleAmount = controlGiftRuleEo.getAmountRatioSecond().divide(controlGiftRuleEo.getAmountRatioFirst(),2,BigDecimal.ROUND_HALF_UP);
            logger.info("【赠品额度查询】【新增额度计算】使用按适用商品配比方式计算，giftCode={},ruleId={},配比的比例为：{}",new Object[]{giftItem.getItemCode(),controlGiftRuleEo.getId(),scaleAmount});
        }else{
            // Example: a formula of 12.5 becomes 0.125, which rounds HALF_UP to 0.13, so 100.00 of
            // goods earns 13.00 rather than 12.50.
            scaleAmount = controlGiftRuleEo.getAmountFormula().divide(BigDecimal.valueOf(100),2,BigDecimal.ROUND_HALF_UP);
            logger.info("【赠品额度查询】【新增额度计算】使用按适用商品百分比计算，giftCode={},ruleId={},比例为：{}",new Object[]{giftItem.getItemCode(),controlGiftRuleEo.getId(),scaleAmount});
        }
        if(GiftAmountType.AMOUNT_MONEY.getType().equals(controlGiftRuleEo.getAmountType())){
            //赠送金额的额度类型
            if(GiftCalculateWay.WAY_01.getType().equals(controlGiftRuleEo.getMoneyWay())) {
                //金额计算方式
                BigDecimal giveAmount = BigDecimal.ZERO;
                if(GiftAmountWay.WAY_01.getType().equals(controlGiftRuleEo.getAmountWay())) {//按适用商品配比 该规则适用的总金额（单品的数量 * 当前商品的供货价）* 配比的倍数值
                    // Example: price 20, count 3, first ratio 10 and second ratio 1 give 20 × 3 ×
                    // 1 / 10 = 6.00.
                    BigDecimal itemMaxAmount = giftItem.getOriginalPrice().multiply(giftItem.getItemNum()).multiply(controlGiftRuleEo.getAmountRatioSecond());
                    giveAmount = itemMaxAmount.divide(controlGiftRuleEo.getAmountRatioFirst(),2,BigDecimal.ROUND_HALF_UP);
                }else{
                    // Example: 60.00 of goods with a multiplier of 0.15 earns 9.00, rounded
                    // HALF_UP to two places.
                    giveAmount = giftItem.getOriginalPrice().multiply(giftItem.getItemNum()).multiply(scaleAmount).setScale(2,BigDecimal.ROUND_HALF_UP);
                }
                logger.info("【赠品额度查询】【新增额度计算】使用金额计算方式商品供货价，赠送的额度为：{}",giveAmount);
                return giveAmount;
            }else{
                return BigDecimal.ZERO;
            }
        }else{
            BigDecimal giveCount = BigDecimal.ZERO;
            //赠送数量的额度类型
            if(GiftAmountWay.WAY_01.getType().equals(controlGiftRuleEo.getAmountWay())) {//按适用商品配比
                BigDecimal itemMaxNum = giftItem.getItemNum().multiply(controlGiftRuleEo.getAmountRatioSecond());
                // Example: 7 units with a first ratio of 3 and a second ratio of 1 give 7 / 3 =
                // 2.33. The percentage count in the else branch is not rounded.
                giveCount = itemMaxNum.divide(controlGiftRuleEo.getAmountRatioFirst(),2,BigDecimal.ROUND_HALF_UP);
            }else{
                giveCount = giftItem.getItemNum().multiply(scaleAmount);
            }
            logger.info("【赠品额度查询】【新增额度计算】使用额度类型:数量，赠送的数量为：{}",giveCount);
            return giveCount;
        }
    }

    /**
     * 获取客户已有的额度
     */
    private List<GiftAmountItemRespDto> queryCustomerRuleForGift(CustomerGiftAmountReqDto reqDto) {

        //查询客户已有的额度
        AssertUtils.notEmpty(reqDto.getGiftList(),"giftList不能为空！");
        // Only stored rows count here: not deleted, for this customer, with a non-zero usable
        // amount and a lose time today or later.
        AssertUtils.notEmpty(reqDto.getCustomerCode(),"customerCode不能为空！");
        LambdaQueryWrapper<TrControlGiftResultEo> queryCustomerRuleWrapper = new LambdaQueryWrapper<>();
        queryCustomerRuleWrapper.eq(BaseEo::getDr, 0).eq(TrControlGiftResultEo::getCustomerCode, reqDto.getCustomerCode()).ne(TrControlGiftResultEo::getUsableAmount, 0).ge(true, TrControlGiftResultEo::getLoseTime, DateUtil.getToday());
        List<TrControlGiftResultEo> customerAmountList = controlGiftResultDas.list(queryCustomerRuleWrapper);
        if (CollectionUtils.isEmpty(customerAmountList)) {
            logger.info("【赠品额度查询】当前客户(customerCode={})没有可用的赠品额度", reqDto.getCustomerCode());
            return null;
        }

        List<Long> ruleIdList = customerAmountList.stream().map(TrControlGiftResultEo::getRuleId).collect(Collectors.toList());
        List<String> giftCodeList = reqDto.getGiftList().stream().map(BizOrderItemReqDto::getItemCode).collect(Collectors.toList());
        LambdaQueryWrapper<TrControlGiftFreebieEo> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.in(TrControlGiftFreebieEo::getRuleId, ruleIdList).eq(BaseEo::getDr, 0);
        List<TrControlGiftFreebieEo> ruleOfGift = trControlGiftFreebieDas.list(queryWrapper);

        if (CollectionUtils.isEmpty(ruleOfGift)) {
            logger.info("【赠品额度查询】当前客户(customerCode={})没有可用的赠品额度", reqDto.getCustomerCode());
            return null;
        }

        // A rule id is kept once for each of its freebie rows that matches an ordered gift, so an
        // id can repeat. Later steps only test membership.
        List<Long> filterRuleId = ruleOfGift.stream()
                .filter(item -> giftCodeList.contains(item.getItemCode()))
                .map(TrControlGiftFreebieEo::getRuleId).collect(Collectors.toList());

        if (CollectionUtils.isEmpty(filterRuleId)) {
            logger.info("【赠品额度查询】当前赠品(itemCode={})没有历史可用的赠品额度", JSON.toJSONString(giftCodeList));
            return null;
        }

        Date currentDate = new Date();
        LambdaQueryWrapper<TrControlGiftRuleEo> queryRuleWrapper = new LambdaQueryWrapper<>();
        // Only rules that accumulate carry a stored balance into the plan, and rules whose own
        // loseTime is before today are dropped as well. Rows of other rules are skipped in the
        // loop below.
        queryRuleWrapper.eq(BaseEo::getDr, 0)
                .in(BaseEo::getId, filterRuleId)
                .eq(TrControlGiftRuleEo::getIsAccumulate, GiftAmountIsAccumulateEnum.ISACCUMULATE.getType())
                .ge(true, TrControlGiftRuleEo::getLoseTime, DateUtil.getToday());
        List<TrControlGiftRuleEo> filterRuleList = trControlGiftRuleDas.list(queryRuleWrapper);
        Map<Long, TrControlGiftRuleEo> giftRuleEoMap = filterRuleList.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity()));

        List<GiftAmountItemRespDto> giftAmountItemRespDtos = Lists.newArrayList();
        Date today = DateUtil.getToday();
        // One plan entry is built per stored row, so two rows for one rule give two entries, which
        // queryCustomerAmount then merges. totalAmount starts equal to the stored usable amount
        // and orderAmount at zero, marking the entry as a balance that this order did not earn.
        for (TrControlGiftResultEo item : customerAmountList) {
            GiftAmountItemRespDto giftAmountItemRespDto = new GiftAmountItemRespDto();
            if (!giftRuleEoMap.isEmpty() && giftRuleEoMap.containsKey(item.getRuleId())) {
                if (filterRuleId.contains(item.getRuleId())) {
                    //购买的赠品包含在规则内
                    giftAmountItemRespDto.setIsUsable(YesOrNoEnum.YES.getCode());
                } else {
                    //赠品不可用
                    giftAmountItemRespDto.setIsUsable(YesOrNoEnum.NO.getCode());
                }
                giftAmountItemRespDto.setRuleId(item.getRuleId());
                giftAmountItemRespDto.setAmountType(item.getAmountType());
                giftAmountItemRespDto.setUsableAmount(item.getUsableAmount());
                giftAmountItemRespDto.setTotalAmount(item.getUsableAmount());

                //本单购买的赠品额度
                giftAmountItemRespDto.setOrderAmount(BigDecimal.ZERO);
                giftAmountItemRespDto.setIsAccumulate(YesOrNoEnum.NO.getCode());
                TrControlGiftRuleEo giftRuleEo = giftRuleEoMap.get(item.getRuleId());
                giftAmountItemRespDto.setIsAccumulate(giftRuleEo.getIsAccumulate());
                giftAmountItemRespDto.setVaildTime(giftRuleEo.getValidTime());
                giftAmountItemRespDto.setLoseTime(giftRuleEo.getLoseTime());
                // The status check uses the rule's validTime but the row's own loseTime. Outside
                // that window the entry is marked unusable and its status stays unset.
                if (giftRuleEo.getValidTime().compareTo(today) <= 0 && item.getLoseTime().compareTo(today) >= 0) {
                    giftAmountItemRespDto.setStatus(YesOrNoEnum.YES.getCode());
                } else {
                    giftAmountItemRespDto.setIsUsable(YesOrNoEnum.NO.getCode());
                }
                giftAmountItemRespDtos.add(giftAmountItemRespDto);
            }
        }

        logger.info("【赠品额度查询】[已有额度]当前客户(customerCode={})的已存在的赠品额度列表为：{}",reqDto.getCustomerCode(), JSON.toJSONString(giftAmountItemRespDtos));
        return giftAmountItemRespDtos;
    }

    /**
     * Maps each purchased item code to the rules that would grant quota for it now. Candidates
     * belong to the order's org, are inside their control window at this instant, have a lose date
     * today or later, and cover either all items or listed items. Rules that blacklist the
     * customer are removed. Each remaining rule must cover all customers, list this customer, or
     * list one of the request's area codes. Returns null when no item or rule is left.
     */
    private Map<String, List<TrControlGiftRuleEo>> queryNewAmountForRule(CustomerGiftAmountReqDto reqDto) {
        if(CollectionUtils.isEmpty(reqDto.getItemList())){
            return null;
        }

        //当前日期命中的组织下所有的规则
        Date currentDate = new Date();
        LambdaQueryWrapper<TrControlGiftRuleEo> queryWrapper = new LambdaQueryWrapper<>();
        // The control window is checked against the current instant, while the lose date is
        // checked against today's date.
        queryWrapper.eq(BaseEo::getDr, 0).eq(TrControlGiftRuleEo::getOrgId,reqDto.getOrgId())
                .eq(TrControlGiftRuleEo::getItemRangeType,RuleRangeTypeEnum.ALL.getType())
                .le(TrControlGiftRuleEo::getControlStartTime,currentDate)
                .ge(TrControlGiftRuleEo::getControlEndTime,currentDate)
                .ge(true, TrControlGiftRuleEo::getLoseTime, DateUtil.getToday());
        List<TrControlGiftRuleEo> giftRuleOfAll = trControlGiftRuleDas.list(queryWrapper);

        logger.error("适用商品：全部商品规则：{}",JSON.toJSONString(giftRuleOfAll));
        List<TrControlGiftRuleEo> giftRuleEos = Lists.newArrayList();
        if(CollectionUtils.isNotEmpty(giftRuleOfAll)){
            giftRuleEos.addAll(giftRuleOfAll);
        }

        //获取适用指定商品的规则
            List<String> buyItemCodeList = Optional.ofNullable(reqDto.getItemList()).orElseGet(Collections::emptyList).stream()
                    .map(BizOrderItemReqDto::getItemCode)
                    .collect(Collectors.toList());
            LambdaQueryWrapper<TrControlGiftItemEo> itemQueryWrapper = new LambdaQueryWrapper<>();
            // Item rows are looked up for every purchased code, whatever rule they belong to. The
            // rule query below keeps only active listed-item rules of this org. itemList is used
            // again at the end to map codes to rules.
            itemQueryWrapper.eq(BaseEo::getDr, 0).in(TrControlGiftItemEo::getItemCode, buyItemCodeList);

            List<TrControlGiftItemEo> itemList = trControlGiftItemDas.list(itemQueryWrapper);
            List<Long> ruleIdOfItem = Optional.ofNullable(itemList).orElseGet(Collections::emptyList).stream().map(TrControlGiftItemEo::getRuleId).distinct().collect(Collectors.toList());
            if(CollectionUtils.isNotEmpty(ruleIdOfItem)){
                LambdaQueryWrapper<TrControlGiftRuleEo> queryRuleWrapper = new LambdaQueryWrapper<>();
                queryRuleWrapper.eq(BaseEo::getDr, 0)
                        .eq(TrControlGiftRuleEo::getItemRangeType,RuleRangeTypeEnum.CUSTOMER.getType())
                        .eq(TrControlGiftRuleEo::getOrgId,reqDto.getOrgId())
                        .in(BaseEo::getId, ruleIdOfItem)
                        .le(TrControlGiftRuleEo::getControlStartTime,currentDate)
                        .ge(TrControlGiftRuleEo::getControlEndTime,currentDate)
                        .ge(true, TrControlGiftRuleEo::getLoseTime, DateUtil.getToday());
                List<TrControlGiftRuleEo> giftRuleOfItem = trControlGiftRuleDas.list(queryRuleWrapper);
                logger.error("适用商品：符合指定商品的管控规则：{}",JSON.toJSONString(giftRuleOfItem));
                if(CollectionUtils.isNotEmpty(giftRuleOfItem)){
                    giftRuleEos.addAll(giftRuleOfItem);
                }

            }

        //过滤黑名单
        if (CollectionUtils.isNotEmpty(giftRuleEos)) {
            LambdaQueryWrapper<TrControlGiftBlacklistEo> queryBlacklisWrapper = new LambdaQueryWrapper<>();
            List<Long> ruleIdList = giftRuleEos.stream().map(BaseEo::getId).collect(Collectors.toList());
            // A blacklist row for this customer removes its rule from every later step, whether
            // the rule covers all items or listed items.
            queryBlacklisWrapper.in(TrControlGiftBlacklistEo::getRuleId, ruleIdList).eq(BaseEo::getDr, 0).eq(TrControlGiftBlacklistEo::getCustomerCode, reqDto.getCustomerCode());
            List<TrControlGiftBlacklistEo> blacklistEos = trControlGiftBlacklistDas.list(queryBlacklisWrapper);
            List<Long> ruleIdOfBlacklist = Optional.ofNullable(blacklistEos).orElseGet(Collections::emptyList).stream().map(TrControlGiftBlacklistEo::getRuleId).collect(Collectors.toList());
            giftRuleEos = giftRuleEos.stream().filter(giftRule -> !ruleIdOfBlacklist.contains(giftRule.getId())).collect(Collectors.toList());
            logger.info("【赠品额度查询】经过黑名单的过滤后，剩余符合的规则有：{}",JSON.toJSONString(giftRuleEos));
        }

        // This is also reached when every candidate was blacklisted.
        if (CollectionUtils.isEmpty(giftRuleEos)) {
            logger.info("【赠品额度查询】客户(customerCode={})没有符合的规则", reqDto.getCustomerCode());
            return null;
        }

        //所有规则关联的客户或者是指定区域
        List<Long> ruleIds = giftRuleEos.stream().map(BaseEo::getId).collect(Collectors.toList());
        LambdaQueryWrapper<TrControlGiftCustomerEo> customerQueryWrapper = new LambdaQueryWrapper<>();
        customerQueryWrapper.eq(BaseEo::getDr, 0)
                .in(TrControlGiftCustomerEo::getRuleId, ruleIds)
                .eq(TrControlGiftCustomerEo::getCustomerCode, reqDto.getCustomerCode());
        List<TrControlGiftCustomerEo> customerList = trControlGiftCustomerDas.list(customerQueryWrapper);
        List<Long> ruleIdOfCustomer = Optional.ofNullable(customerList).orElseGet(Collections::emptyList)
                .stream().map(TrControlGiftCustomerEo::getRuleId).collect(Collectors.toList());
        List<Long> ruleIdOfArea = Lists.newArrayList();
        // Area rules can match only when the request carries area codes. With none, every AREA
        // rule is dropped by the filter below.
        if (CollectionUtils.isNotEmpty(reqDto.getAreaCodeList())) {
            LambdaQueryWrapper<TrControlGiftAreaEo> areaQueryWrapper = new LambdaQueryWrapper<>();
            areaQueryWrapper.eq(BaseEo::getDr, 0).in(TrControlGiftAreaEo::getRuleId, ruleIds).in(TrControlGiftAreaEo::getAreaCode, reqDto.getAreaCodeList());
            List<TrControlGiftAreaEo> areaList = trControlGiftAreaDas.list(areaQueryWrapper);
            ruleIdOfArea = Optional.ofNullable(areaList).orElseGet(Collections::emptyList)
                    .stream().map(TrControlGiftAreaEo::getRuleId).collect(Collectors.toList());
        }

        //根据区域和客户过滤规则
        List<Long> finalRuleIdOfArea = ruleIdOfArea;
        List<TrControlGiftRuleEo> resultList = Optional.ofNullable(giftRuleEos).orElseGet(Collections::emptyList).stream()
                .filter(item -> {
                    if (RuleRangeTypeEnum.ALL.getType().equals(item.getRuleRangeType())) {
                        return true;
                    } else if (RuleRangeTypeEnum.CUSTOMER.getType().equals(item.getRuleRangeType()) && ruleIdOfCustomer.contains(item.getId())) {
                        return true;
                    } else if (RuleRangeTypeEnum.AREA.getType().equals(item.getRuleRangeType()) && finalRuleIdOfArea.contains(item.getId())) {
                        return true;
                    }
                    return false;
                })
                .collect(Collectors.toList());
        // Rules are indexed by id for the item-row lookups below. If an id appears twice, the
        // first rule is kept.
        Map<Long, TrControlGiftRuleEo> ruleEoMap = resultList.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(),(k1,k2) -> k1));
        logger.info("【赠品额度查询】查询本单下单的商品对应新增的管控额度列表：{}",JSON.toJSONString(resultList));
        //过滤全部商品
        List<Long> resultRuleIds = resultList.stream().map(BaseEo::getId).collect(Collectors.toList());
        // These are the rules covering all items that passed every filter. Each of them applies to
        // every product line of the order.
        List<TrControlGiftRuleEo> ruleOfAllForValid = Optional.ofNullable(giftRuleOfAll).orElseGet(Collections::emptyList).stream()
                .filter(item -> resultRuleIds.contains(item.getId())).collect(Collectors.toList());
        // Item rows of surviving rules, grouped by item code. Rows of dropped rules are excluded,
        // so every row here has its rule in ruleEoMap.
        Map<String, List<TrControlGiftItemEo>> listItemRuleMap = itemList.stream().filter(item -> resultRuleIds.contains(item.getRuleId()))
                .collect(Collectors.groupingBy(TrControlGiftItemEo::getItemCode));

        //过滤只包含全部商品的规则
        //全部商品的sku有效的规则
        List<String> validItemCodeOfAll = Optional.ofNullable(reqDto.getItemList()).orElseGet(Collections::emptyList).stream()
                .filter(item -> IS_PRODUCT.equals(item.getSubType())).map(BizOrderItemReqDto::getItemCode).collect(Collectors.toList());
        logger.info("【赠品额度查询】满足全部类型的商品code为：{}",JSON.toJSONString(validItemCodeOfAll));

        Map<String, List<TrControlGiftRuleEo>> resultListMap = Maps.newHashMap();
        // Example: a product line X gets every surviving all-items rule plus the rules that list
        // X, while a non-product line gets only the rules that list it. Lines with no hit are left
        // out of the map.
        for (BizOrderItemReqDto item : reqDto.getItemList()) {
            List<TrControlGiftRuleEo> hitRuleList = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(ruleOfAllForValid) && validItemCodeOfAll.contains(item.getItemCode())) {
                logger.info("命中全部商品且有效规则itemCode={}",item.getItemCode());
                hitRuleList.addAll(ruleOfAllForValid);
            }
            if (!listItemRuleMap.isEmpty() && listItemRuleMap.containsKey(item.getItemCode())) {
                logger.info("命中指定商品且有效规则itemCode={}",item.getItemCode());
                List<TrControlGiftItemEo> assignRuleList =listItemRuleMap.get(item.getItemCode());
                List<TrControlGiftRuleEo> ruleEoByItemList =assignRuleList.stream().map(dto-> ruleEoMap.get(dto.getRuleId())).collect(Collectors.toList());
                hitRuleList.addAll(ruleEoByItemList);
            }
            if(CollectionUtils.isEmpty(hitRuleList)){
                continue;
            }
            // Duplicates are removed by id through a TreeSet, which also orders each list by
            // ascending id. A rule reached both as an all-items rule and through an item row
            // appears once.
            hitRuleList = hitRuleList.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(BaseEo::getId))), ArrayList::new));
            //增加去重逻辑
            resultListMap.put(item.getItemCode(),hitRuleList);
        }

        logger.info("【赠品额度查询】获取购买商品命中规则的map映射：{}",JSON.toJSONString(resultListMap));

        return resultListMap;
    }

}
