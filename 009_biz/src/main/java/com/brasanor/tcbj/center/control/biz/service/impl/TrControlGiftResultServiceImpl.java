/*
 * Keeps gift quota accounts per customer and rule. It offers plain CRUD and queries over the
 * account table, plus a paged view that folds each customer's money and count accounts into one
 * row. modifyBillData turns a signed change and a change way into calls to
 * TrControlGiftResultMapper.updateGiftAmountByFields, writes to freeze records and a change
 * record. Import, order cancel, product return and unfreeze each build BizControlGiftResultReqDto
 * requests and pass them one by one to modifyBillData through the injected service bean, so a
 * whole batch runs in the caller's transaction. modifyBillData needs dealChangeWay to fix the sign
 * first, and it creates a missing account before updating it. The cancel and return flows read the
 * freeze-record and change-record tables back, finding rows by the order number stored as the
 * business number.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.constant.AmountStatusEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountResultEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountType;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountWayEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftFreezeReason;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftFreezeStatus;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftFreezeTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.ImportItemAmountReason;
import com.brasanor.tcbj.center.control.api.dto.constant.OperationTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlGiftResultReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.BizImportDataReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftFreezeRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftResultReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizGiftAmountResultMoneyRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizGiftAmountResultNumRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizImportRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftFreebieRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftFreezeRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftAmountResultExportVo;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftAmountResultImportVo;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftFreebieService;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftFreezeRecordService;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftRecordService;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftResultService;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftRuleService;
import com.brasanor.tcbj.center.control.biz.utils.TradeUtil;
import com.brasanor.tcbj.center.control.dao.das.TrControlGiftFreezeRecordDas;
import com.brasanor.tcbj.center.control.dao.das.TrControlGiftRecordDas;
import com.brasanor.tcbj.center.control.dao.das.TrControlGiftResultDas;
import com.brasanor.tcbj.center.control.dao.das.TrControlGiftRuleDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftFreezeRecordEo;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftRecordEo;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftResultEo;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftRuleEo;
import com.brasanor.tcbj.center.control.dao.mapper.TrControlGiftResultMapper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

@Service
public class TrControlGiftResultServiceImpl implements ITrControlGiftResultService {

    private static Logger logger = LoggerFactory.getLogger(TrControlGiftResultServiceImpl.class);

    @Resource
    private IContext context;

    @Resource
    private TrControlGiftResultDas trControlGiftResultDas;

    @Resource
    private TrControlGiftRecordDas giftRecordDas;

    @Resource
    private TrControlGiftFreezeRecordDas freezeRecordDas;

    @Resource
    private TrControlGiftResultMapper trControlGiftResultMapper;

    @Resource
    private ITrControlGiftResultService trControlGiftResultService;

    @Resource
    private ITrControlGiftFreezeRecordService controlGiftFreezeRecordService;

    @Resource
    private ITrControlGiftRuleService controlGiftRuleService;

    @Resource
    private TrControlGiftRuleDas trControlGiftRuleDas;

    @Resource
    private ICustomerQueryApi iCustomerQueryApi;

    @Resource
    private ITrControlGiftRecordService controlGiftRecordService;

    @Resource
    private ITrControlGiftFreebieService giftFreebieService;


    @Override
    public Long addTrControlGiftResult(TrControlGiftResultReqDto addReqDto) {
        TrControlGiftResultEo trControlGiftResultEo = new TrControlGiftResultEo();
        DtoHelper.dto2Eo(addReqDto, trControlGiftResultEo);
        trControlGiftResultDas.insert(trControlGiftResultEo);
        return trControlGiftResultEo.getId();
    }

    @Override
    public void modifyTrControlGiftResult(TrControlGiftResultReqDto modifyReqDto) {
        TrControlGiftResultEo trControlGiftResultEo = new TrControlGiftResultEo();
        DtoHelper.dto2Eo(modifyReqDto, trControlGiftResultEo);
        trControlGiftResultDas.updateSelective(trControlGiftResultEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeTrControlGiftResult(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            trControlGiftResultDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public TrControlGiftResultRespDto queryById(Long id) {
        TrControlGiftResultEo trControlGiftResultEo = trControlGiftResultDas.selectByPrimaryKey(id);
        TrControlGiftResultRespDto trControlGiftResultRespDto = new TrControlGiftResultRespDto();
        DtoHelper.eo2Dto(trControlGiftResultEo, trControlGiftResultRespDto);
        Long ruleId = trControlGiftResultRespDto.getRuleId();
        //根据ruleid查询赠品品项集合
        List<TrControlGiftFreebieRespDto> freebieRespDtos = giftFreebieService.queryGiftFreebieRespDtoByRuleId(ruleId);
        // A null freebie list leaves giftCodeList unset, while an empty list sets an empty
        // giftCodeList.
        Optional.ofNullable(freebieRespDtos)
                .ifPresent(freebieRespDtoList -> {
                    List<String> giftCodeList = freebieRespDtoList.stream()
                            .map(TrControlGiftFreebieRespDto::getItemCode)
                            .collect(Collectors.toList());
                    trControlGiftResultRespDto.setGiftCodeList(giftCodeList);
                });
        return trControlGiftResultRespDto;
    }

    @Override
    public PageInfo<TrControlGiftResultRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        PageInfo<TrControlGiftResultRespDto> dtoPageInfo = new PageInfo();
        TrControlGiftResultReqDto trControlGiftResultReqDto = JSON.parseObject(filter, TrControlGiftResultReqDto.class);
        // A filter that parses to null is replaced by an empty request, which the orgId assertion
        // below then rejects.
        if (trControlGiftResultReqDto == null) {
            trControlGiftResultReqDto = new TrControlGiftResultReqDto();
        }
        AssertUtils.notNull(trControlGiftResultReqDto.getOrgId(), "组织id不允许为空");
        // getType().equals needs a non-null type in the filter, so callers must always send one.
        if (trControlGiftResultReqDto.getType().equals(GiftAmountResultEnum.WAY_01.getType())) {
            TrControlGiftResultEo trControlGiftResultEo = new TrControlGiftResultEo();
            List<SqlFilter> sqlFilters = Lists.newArrayList();
            if (Objects.nonNull(trControlGiftResultReqDto.getOrgId())) {
                sqlFilters.add(SqlFilter.eq("org_id", trControlGiftResultReqDto.getOrgId()));
            }
            // Customer code, customer name and rule id are matched with like, while org, amount
            // type and status must match exactly.
            if (StringUtils.isNotEmpty(trControlGiftResultReqDto.getCustomerCode())) {
                sqlFilters.add(SqlFilter.like("customer_code", trControlGiftResultReqDto.getCustomerCode()));
            }
            if (StringUtils.isNotEmpty(trControlGiftResultReqDto.getCustomerName())) {
                sqlFilters.add(SqlFilter.like("customer_name", trControlGiftResultReqDto.getCustomerName()));
            }
            if (Objects.nonNull(trControlGiftResultReqDto.getAmountType())) {
                sqlFilters.add(SqlFilter.eq("amount_type", trControlGiftResultReqDto.getAmountType()));
            }
            if (Objects.nonNull(trControlGiftResultReqDto.getStatus())) {
                sqlFilters.add(SqlFilter.eq("status", trControlGiftResultReqDto.getStatus()));
            }
            if (StringUtils.isNotEmpty(trControlGiftResultReqDto.getRuleIdLike())) {
                sqlFilters.add(SqlFilter.like("rule_id", trControlGiftResultReqDto.getRuleIdLike()));
            }
            if (CollectionUtils.isNotEmpty(sqlFilters)) {
                trControlGiftResultEo.setSqlFilters(sqlFilters);
            }
            // Newest accounts come first.
            trControlGiftResultEo.setOrderByDesc("create_time");
            PageInfo<TrControlGiftResultEo> eoPageInfo = trControlGiftResultDas.selectPage(trControlGiftResultEo, pageNum, pageSize);
            // Page metadata such as total and page counts is copied from the entity page, leaving
            // out list and navigatepageNums. The list is rebuilt below as response DTOs.
            CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});
            List<TrControlGiftResultRespDto> dtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, TrControlGiftResultRespDto.class);
            dtoPageInfo.setList(dtoList);
        } else {
            // count comes from a separate mapper query with the same six filters and becomes the
            // page total exactly as countPage returns it.
            int count = trControlGiftResultMapper.countPage(trControlGiftResultReqDto.getCustomerCode(), trControlGiftResultReqDto.getCustomerName(), trControlGiftResultReqDto.getAmountType(), trControlGiftResultReqDto.getRuleIdLike(), trControlGiftResultReqDto.getStatus(), trControlGiftResultReqDto.getOrgId());
            // Rows are merged per customer, with at most one money row and one count row each, so
            // the page reads twice pageSize rows from an offset in rows. For pageNum 3 and
            // pageSize 10 the offset is 40 and the limit is 20.
            List<TrControlGiftResultEo> trControlGiftResultEos = trControlGiftResultMapper.queryByPage(trControlGiftResultReqDto.getCustomerCode(), trControlGiftResultReqDto.getCustomerName(), trControlGiftResultReqDto.getAmountType(), trControlGiftResultReqDto.getRuleIdLike(), trControlGiftResultReqDto.getStatus(), trControlGiftResultReqDto.getOrgId(), pageSize * 2 * (pageNum - 1), pageSize * 2);
            List<TrControlGiftResultRespDto> dtoList = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(trControlGiftResultEos)) {
                // groupingBy collects into a HashMap, so the output follows the hash order of
                // customer codes, not the order in which the mapper returned the rows.
                Map<String, List<TrControlGiftResultEo>> collect = trControlGiftResultEos.stream().collect(Collectors.groupingBy(TrControlGiftResultEo::getCustomerCode));
                collect.forEach((k, v) -> {
                    // Rows without an amount type are dropped, and for each type only the first
                    // row is used. A missing type becomes an all-zero entity, so a customer with
                    // only a count account still gets a money block of zeros.
                    Map<Integer, List<TrControlGiftResultEo>> giftResultList = v.stream().filter(dto -> Objects.nonNull(dto.getAmountType())).collect(Collectors.groupingBy(TrControlGiftResultEo::getAmountType));
                    TrControlGiftResultEo giftResultEo_money = giftResultList.getOrDefault(GiftAmountType.AMOUNT_MONEY.getType(), Lists.newArrayList()).stream().findFirst().orElse(new TrControlGiftResultEo(BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO));
                    TrControlGiftResultEo giftResultEo_num = giftResultList.getOrDefault(GiftAmountType.AMOUNT_NUM.getType(), Lists.newArrayList()).stream().findFirst().orElse(new TrControlGiftResultEo(BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO));
                    BizGiftAmountResultMoneyRespDto moneyRespDto = new BizGiftAmountResultMoneyRespDto(giftResultEo_money.getRemainAmount(), giftResultEo_money.getFreezeAmount(), giftResultEo_money.getUsedAmount(), giftResultEo_money.getUsableAmount());
                    BizGiftAmountResultNumRespDto numRespDto = new BizGiftAmountResultNumRespDto(giftResultEo_num.getRemainAmount(), giftResultEo_num.getFreezeAmount(), giftResultEo_num.getUsedAmount(), giftResultEo_num.getUsableAmount());
                    TrControlGiftResultRespDto giftResultRespDto = new TrControlGiftResultRespDto();
                    // The remaining response fields come from the money row, unless it is the zero
                    // placeholder with no customer code; in that case the count row supplies them.
                    DtoHelper.eo2Dto(ObjectUtils.isEmpty(giftResultEo_money.getCustomerCode()) ? giftResultEo_num : giftResultEo_money, giftResultRespDto);
                    giftResultRespDto.setAmountMoneyAll(moneyRespDto);
                    giftResultRespDto.setAmountNumAll(numRespDto);
                    dtoList.add(giftResultRespDto);
                });
            }
            dtoPageInfo.setList(dtoList);
            // pageNum and pageSize echo the request, and size is the number of merged customers on
            // this page.
            dtoPageInfo.setTotal(count);
            dtoPageInfo.setPageNum(pageNum);
            dtoPageInfo.setPageSize(pageSize);
            dtoPageInfo.setSize(dtoList.size());
        }
        return dtoPageInfo;
    }

    /**
     * Turns the requested change into a signed amount, changing the request in place and also
     * returning it. Ways in cutList are negated, then every amount is rounded to two places
     * half-up. So WAY_03 with 12.345 becomes -12.35 and WAY_02 with 8.5 becomes 8.50. WAY_10 and
     * WAY_11 are not in cutList and keep the sign they arrived with.
     */
    public BizControlGiftResultReqDto dealChangeWay(BizControlGiftResultReqDto giftResultReqDto) {
        List<Integer> addList = Lists.newArrayList(GiftAmountWayEnum.WAY_01.getType(), GiftAmountWayEnum.WAY_02.getType(), GiftAmountWayEnum.WAY_05.getType(), GiftAmountWayEnum.WAY_08.getType());
        List<Integer> cutList = Lists.newArrayList(GiftAmountWayEnum.WAY_03.getType(), GiftAmountWayEnum.WAY_04.getType(), GiftAmountWayEnum.WAY_06.getType(), GiftAmountWayEnum.WAY_07.getType(), GiftAmountWayEnum.WAY_09.getType());
        if (cutList.contains(giftResultReqDto.getChangeWay())) {
            giftResultReqDto.setChangeAmount(giftResultReqDto.getChangeAmount().negate());
        }
        giftResultReqDto.setChangeAmount(giftResultReqDto.getChangeAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
        return giftResultReqDto;
    }

    /**
     * 账户余额变动
     *
     * @param giftResultReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyBillData(BizControlGiftResultReqDto giftResultReqDto) {
        //正数为收入，负数为支出
        giftResultReqDto = dealChangeWay(giftResultReqDto);
        logger.info("【赠品额度】赠品额度账户变更请求入参：{}", JSON.toJSONString(giftResultReqDto));
        int result = 0;
        // The account is read before any change. If it is missing it is created with zeros, but
        // giftResultRespDto stays null, which matters for WAY_04 below.
        TrControlGiftResultRespDto giftResultRespDto = queryGiftResultByRuleIdAndCustomer(giftResultReqDto.getRuleId(), giftResultReqDto.getCustomerCode());
        logger.info("【赠品额度】赠品额度账户变更账户：{}", JSON.toJSONString(giftResultRespDto));
        //查询不到该客户下该规则的账户，则新增
        if (ObjectUtils.isEmpty(giftResultRespDto)) {
            addGiftResultBill(giftResultReqDto);
        }
        // Each way chooses which of the four amount slots of updateGiftAmountByFields get the
        // signed change or its negation, with null in the others, followed by rule id and customer
        // code.
        GiftAmountWayEnum giftAmountWayEnum = GiftAmountWayEnum.enumOf(giftResultReqDto.getChangeWay());
        switch (giftAmountWayEnum) {
            case WAY_01:
                //解冻额度
                result = trControlGiftResultMapper.updateGiftAmountByFields(giftResultReqDto.getChangeAmount().negate().toString(), giftResultReqDto.getChangeAmount().toString(), null, null, giftResultReqDto.getRuleId(), giftResultReqDto.getCustomerCode());
                if (result < 0) {
                    logger.info("【赠品额度操作】失败:{}", JSON.toJSONString(giftResultReqDto));
                    throw new BizException(ControlExceptionCode.GIFT_AMOUNT_CHANGE_EXCEPTION.getCode(), ControlExceptionCode.GIFT_AMOUNT_CHANGE_EXCEPTION.getMsg());
                }
                //同步更新冻结额度记录
                TrControlGiftFreezeRecordRespDto controlGiftFreezeRecordRespDto = controlGiftFreezeRecordService.queryGiftFreezeRecordByCustomer(giftResultReqDto.getOrderNo(), giftResultReqDto.getCustomerCode(), giftResultReqDto.getRuleId());
                AssertUtils.notNull(controlGiftFreezeRecordRespDto, "当前冻结额度记录不存在");
                //修改冻结额度记录数据
                TrControlGiftFreezeRecordReqDto controlGiftFreezeRecordReqDto = new TrControlGiftFreezeRecordReqDto();
                CubeBeanUtils.copyProperties(controlGiftFreezeRecordReqDto, controlGiftFreezeRecordRespDto, new String[0]);
                controlGiftFreezeRecordReqDto.setStatus(GiftFreezeStatus.FREEZED.getType());
                controlGiftFreezeRecordReqDto.setUnfreezeTime(new Date());
                logger.info("【冻结额度】更新流水:{}", JSON.toJSONString(controlGiftFreezeRecordReqDto));
                controlGiftFreezeRecordService.modifyTrControlGiftFreezeRecord(controlGiftFreezeRecordReqDto);
                break;
            case WAY_02:
            case WAY_08:
            case WAY_09:
            case WAY_10:
                //2.购买商品或退货或导入余额
                result = trControlGiftResultMapper.updateGiftAmountByFields(null, giftResultReqDto.getChangeAmount().toString(), giftResultReqDto.getChangeAmount().toString(), null, giftResultReqDto.getRuleId(), giftResultReqDto.getCustomerCode());
                if (result < 0) {
                    logger.info("【赠品额度操作】失败:{}", JSON.toJSONString(giftResultReqDto));
                    throw new BizException(ControlExceptionCode.GIFT_AMOUNT_CHANGE_EXCEPTION.getCode(), ControlExceptionCode.GIFT_AMOUNT_CHANGE_EXCEPTION.getMsg());
                }
                break;
            // WAY_06 and WAY_07 make the same second- and third-slot update as the case above;
            // WAY_07 is the way returnProductForGift sends.
            case WAY_06:
                result = trControlGiftResultMapper.updateGiftAmountByFields(null, giftResultReqDto.getChangeAmount().toString(), giftResultReqDto.getChangeAmount().toString(), null, giftResultReqDto.getRuleId(), giftResultReqDto.getCustomerCode());
                if (result < 0) {
                    logger.info("【赠品额度操作】失败:{}", JSON.toJSONString(giftResultReqDto));
                    throw new BizException(ControlExceptionCode.GIFT_AMOUNT_CHANGE_EXCEPTION.getCode(), ControlExceptionCode.GIFT_AMOUNT_CHANGE_EXCEPTION.getMsg());
                }
                break;
            case WAY_07:
                //退货
                result = trControlGiftResultMapper.updateGiftAmountByFields(null, giftResultReqDto.getChangeAmount().toString(), giftResultReqDto.getChangeAmount().toString(), null, giftResultReqDto.getRuleId(), giftResultReqDto.getCustomerCode());
                if (result < 0) {
                    logger.info("【赠品额度操作】失败:{}", JSON.toJSONString(giftResultReqDto));
                    throw new BizException(ControlExceptionCode.GIFT_AMOUNT_CHANGE_EXCEPTION.getCode(), ControlExceptionCode.GIFT_AMOUNT_CHANGE_EXCEPTION.getMsg());
                }
                break;
            case WAY_11:
                //冻结额度（仅变动额度为正数时）
                if (giftResultReqDto.getChangeAmount().compareTo(BigDecimal.ZERO) == 1) {
                    result = trControlGiftResultMapper.updateGiftAmountByFields(giftResultReqDto.getChangeAmount().toString(), giftResultReqDto.getChangeAmount().negate().toString(), null, null, giftResultReqDto.getRuleId(), giftResultReqDto.getCustomerCode());
                    if (result < 0) {
                        logger.info("【赠品额度操作】失败:{}", JSON.toJSONString(giftResultReqDto));
                        throw new BizException(ControlExceptionCode.GIFT_AMOUNT_CHANGE_EXCEPTION.getCode(), ControlExceptionCode.GIFT_AMOUNT_CHANGE_EXCEPTION.getMsg());
                    }
                    TrControlGiftFreezeRecordReqDto giftFreezeRecordReqDto = new TrControlGiftFreezeRecordReqDto(giftResultReqDto.getCustomerCode(), giftResultReqDto.getCustomerName(), new Date(), giftResultReqDto.getChangeAmount(), giftResultReqDto.getRuleId(), giftResultReqDto.getAmountType(), GiftFreezeTypeEnum.ORDER_GIFTFREEZE.getType(), null, GiftFreezeStatus.FREEZING.getType(), GiftFreezeReason.REASON_01.getDesc(), giftResultReqDto.getOrderNo(), giftResultReqDto.getOrgId());
                    logger.info("【冻结额度】插入流水:{}", JSON.toJSONString(giftFreezeRecordReqDto));
                    controlGiftFreezeRecordService.addTrControlGiftFreezeRecord(giftFreezeRecordReqDto);
                }
                break;
            case WAY_03:
                // WAY_03 first releases each non-deleted FREEZING freeze record for this order and
                // rule, whatever its customer. Each record passes its negated amount to the first
                // and third slots and is marked FREEZED with an unfreeze time.
                LambdaQueryWrapper<TrControlGiftFreezeRecordEo> queryFreezeWrapper = new LambdaQueryWrapper<>();
                queryFreezeWrapper.eq(TrControlGiftFreezeRecordEo::getBusinessNo, giftResultReqDto.getOrderNo())
                        .eq(BaseEo::getDr, 0).eq(TrControlGiftFreezeRecordEo::getRuleId, giftResultReqDto.getRuleId())
                        .eq(TrControlGiftFreezeRecordEo::getStatus, GiftFreezeStatus.FREEZING.getType());
                List<TrControlGiftFreezeRecordEo> recordEos = freezeRecordDas.list(queryFreezeWrapper);
                logger.info("【取消订单计算可退赠品额度】该订单({})的冻结额度流水为：{}", giftResultReqDto.getOrderNo(), JSON.toJSONString(recordEos));
                if (CollectionUtils.isNotEmpty(recordEos)) {
                    for (TrControlGiftFreezeRecordEo giftFreezeRecordEo : recordEos) {
                        trControlGiftResultMapper.updateGiftAmountByFields(giftFreezeRecordEo.getFreezeAmount().negate().toString(), null, giftFreezeRecordEo.getFreezeAmount().negate().toString(), null, giftFreezeRecordEo.getRuleId(), giftFreezeRecordEo.getCustomerCode());
                        TrControlGiftFreezeRecordEo updateEo = new TrControlGiftFreezeRecordEo();
                        updateEo.setStatus(GiftFreezeStatus.FREEZED.getType());
                        updateEo.setUnfreezeTime(new Date());
                        AssertUtils.notNull(giftFreezeRecordEo.getId(), "id不能为空！");
                        updateEo.setId(giftFreezeRecordEo.getId());
                        freezeRecordDas.updateSelective(updateEo);
                    }
                }
                // The released total is then added to the already negative change, and only the
                // remainder moves the second and third slots. Example: a change of 30 arrives as
                // -30.00, the frozen records hold 20, so -10.00 is applied.
                BigDecimal reduce = recordEos.stream().map(c -> c.getFreezeAmount()).reduce(BigDecimal.ZERO, BigDecimal::add);
                //取消订单时，变动额度加上该订单冻结金额合计
                BigDecimal subtract = giftResultReqDto.getChangeAmount().add(reduce);
                if (!subtract.equals(BigDecimal.ZERO)) {
                    result = trControlGiftResultMapper.updateGiftAmountByFields(null, subtract.toString(), subtract.toString(), null, giftResultReqDto.getRuleId(), giftResultReqDto.getCustomerCode());
                    if (result < 0) {
                        logger.info("【赠品额度操作】失败:{}", JSON.toJSONString(giftResultReqDto));
                        throw new BizException(ControlExceptionCode.GIFT_AMOUNT_CHANGE_EXCEPTION.getCode(), ControlExceptionCode.GIFT_AMOUNT_CHANGE_EXCEPTION.getMsg());
                    }
                }
                break;
            case WAY_04:
                //可用额度转可用赠品额度
                if (ObjectUtils.isEmpty(giftResultRespDto) || giftResultRespDto.getUsableAmount().compareTo(giftResultReqDto.getChangeAmount().negate()) == -1) {
                    throw new BizException(ControlExceptionCode.GIFT_AMOUNT_AMPLE_FAIL.getCode(), ControlExceptionCode.GIFT_AMOUNT_AMPLE_FAIL.getMsg());
                }
            // With no break, WAY_04 continues into WAY_05: both add the change to the second and
            // third slots and its negation to the fourth.
            case WAY_05:
                result = trControlGiftResultMapper.updateGiftAmountByFields(null, giftResultReqDto.getChangeAmount().toString(), giftResultReqDto.getChangeAmount().toString(), giftResultReqDto.getChangeAmount().negate().toString(), giftResultReqDto.getRuleId(), giftResultReqDto.getCustomerCode());
                if (result < 0) {
                    logger.info("【赠品额度操作】失败:{}", JSON.toJSONString(giftResultReqDto));
                    throw new BizException(ControlExceptionCode.GIFT_AMOUNT_CHANGE_EXCEPTION.getCode(), ControlExceptionCode.GIFT_AMOUNT_CHANGE_EXCEPTION.getMsg());
                }
                break;
            default:
                // A way with no case logs an error and returns before any change record is
                // written.
                logger.error("【额度操作】暂无当前操作类型");
                return;
        }
        //根据操作类型判断是否需要插入额度变更记录（冻结变动时除外，不插入记录）
        if (!Lists.newArrayList(GiftAmountWayEnum.WAY_01.getType(), GiftAmountWayEnum.WAY_11.getType()).contains(giftResultReqDto.getChangeWay())) {
            //插入额度余额变更流水
            TrControlGiftResultRespDto realTimeGiftResultRespDto = queryGiftResultByRuleIdAndCustomer(giftResultReqDto.getRuleId(), giftResultReqDto.getCustomerCode());
            TrControlGiftRecordReqDto controlGiftRecordReqDto = new TrControlGiftRecordReqDto(giftResultReqDto.getCustomerCode(), giftResultReqDto.getCustomerName(), TradeUtil.generateGiftItemFlowNo(giftResultReqDto.getChangeWay()), new Date(), giftResultReqDto.getRuleId(), giftResultReqDto.getAmountType(), giftResultReqDto.getChangeWay(), giftResultReqDto.getChangeAmount(), (giftResultReqDto.getChangeAmount().compareTo(BigDecimal.ZERO) == -1) ? OperationTypeEnum.OPERATIONTYPEENUM_OUT.getType() : OperationTypeEnum.OPERATIONTYPEENUM_IN.getType(), realTimeGiftResultRespDto.getRemainAmount(), giftResultReqDto.getOrderNo(), giftResultReqDto.getImportId(), giftResultReqDto.getOrgId());
            result = controlGiftRecordService.addTrControlGiftRecord(controlGiftRecordReqDto);
            if (result < 0) {
                logger.info("【赠品额度流水】插入流水失败:{}", JSON.toJSONString(controlGiftRecordReqDto));
                throw new BizException(ControlExceptionCode.CREATE_GIFT_FLOW_FAIL.getCode(), ControlExceptionCode.CREATE_GIFT_FLOW_FAIL.getMsg());
            }
        }
    }


    /**
     * 创建账户
     *
     * @param giftResultReqDto
     */
    public void addGiftResultBill(BizControlGiftResultReqDto giftResultReqDto) {
        // The rule must exist; its valid and lose times are copied onto a new account whose four
        // amounts are zero. Today is cut to a date by formatting and parsing, so a lose time
        // before today's midnight gives USED, and a lose time at or after it gives USING.
        TrControlGiftRuleEo controlGiftRuleEo = trControlGiftRuleDas.selectByPrimaryKey(giftResultReqDto.getRuleId());
        Date date = DateUtil.parseDate(DateUtil.formatDate(DatePattern.DATE_PATTERN, new Date()), "yyyy-MM-dd");
        Integer status = controlGiftRuleEo.getLoseTime().compareTo(date) == -1 ? AmountStatusEnum.USED.getType() : AmountStatusEnum.USING.getType();
        TrControlGiftResultEo controlGiftResultEo = new TrControlGiftResultEo(giftResultReqDto.getCustomerCode(), giftResultReqDto.getCustomerName(), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, giftResultReqDto.getRuleId(), giftResultReqDto.getAmountType(), controlGiftRuleEo.getValidTime(), controlGiftRuleEo.getLoseTime(), status, giftResultReqDto.getOrgId());
        int result = trControlGiftResultDas.insert(controlGiftResultEo);
        if (result < 0) {
            logger.info("【赠品额度流水】插入流水失败:{}", JSON.toJSONString(controlGiftResultEo));
            throw new BizException(ControlExceptionCode.CREATE_GIFT_RULE_ERROR.getCode(), ControlExceptionCode.CREATE_GIFT_RULE_ERROR.getMsg());
        }
    }

    @Override
    public List<GiftAmountResultExportVo> exportGiftResult(Long orgId) {
        // Selects every account of the organisation and returns null, not an empty list, when
        // there is none.
        TrControlGiftResultEo trControlGiftResultEo = new TrControlGiftResultEo();
        trControlGiftResultEo.setOrgId(orgId);
        List<TrControlGiftResultEo> controlGiftResultEos = trControlGiftResultDas.select(trControlGiftResultEo);
        if (CollectionUtils.isEmpty(controlGiftResultEos)) {
            return null;
        }
        List<GiftAmountResultExportVo> giftAmountResultVos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(controlGiftResultEos, giftAmountResultVos, GiftAmountResultExportVo.class);
        //ruleId+customerCode 分组
        Map<String, List<TrControlGiftResultEo>> collect = controlGiftResultEos.stream().collect(Collectors.groupingBy(c -> c.getRuleId() + "_" + c.getCustomerCode()));
        //设置额度类型和状态
        giftAmountResultVos.forEach(c -> {
            List<TrControlGiftResultEo> orDefault = collect.getOrDefault(c.getRuleId() + "_" + c.getCustomerCode(), Lists.newArrayList());
            TrControlGiftResultEo giftResultEo = orDefault.stream().findFirst().get();
            // The first row of the group supplies amount type and status, which are written as
            // enum descriptions instead of codes.
            c.setAmountType(GiftAmountType.enumOf(giftResultEo.getAmountType()).getDesc());
            c.setStatus(AmountStatusEnum.enumOf(giftResultEo.getStatus()).getDesc());
        });
        return giftAmountResultVos;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BizImportRespDto importGiftResult(BizImportDataReqDto<GiftAmountResultImportVo> bizImportDataReqDto) {
        // authImportData marks bad rows with a reason instead of removing them. The reason then
        // splits the list into rows to apply and rows to return in a failure file.
        try {
            List<GiftAmountResultImportVo> importVoList = bizImportDataReqDto.getExcelImportResult();
            //数据校验
            authImportData(importVoList, bizImportDataReqDto.getOrgId(), bizImportDataReqDto.getTenantId());

            List<GiftAmountResultImportVo> validImportVoList = importVoList.stream().filter(c -> ObjectUtils.isEmpty(c.getReason())).collect(Collectors.toList());
            List<GiftAmountResultImportVo> exportVoList = importVoList.stream().filter(c -> !ObjectUtils.isEmpty(c.getReason())).collect(Collectors.toList());
            //导入总数
            Integer importFailTotal = exportVoList.size();
            Integer importSuccessTotal = validImportVoList.size();
            Integer total = importVoList.size();
            logger.info("【导入剩余额度】总导入数据{}条，合法数据{}条，不合法数据{}条", total, importSuccessTotal, importFailTotal);
            //调用变动余额方法
            if (!ObjectUtils.isEmpty(validImportVoList)) {
                // Each valid row becomes a WAY_10 change with an empty order number and the import
                // id, which is stored on its change record; the amount string is parsed again
                // here.
                validImportVoList.forEach(c -> {
                    BizControlGiftResultReqDto bizControlGiftResultReqDto = new BizControlGiftResultReqDto(c.getRuleId(), c.getCustomerCode(), c.getCustomerName(), bizImportDataReqDto.getOrgId(), new BigDecimal(c.getAmount()), c.getAmountType(), "", GiftAmountWayEnum.WAY_10.getType(), bizImportDataReqDto.getImportId());
                    trControlGiftResultService.modifyBillData(bizControlGiftResultReqDto);
                });
            }
            // url stays empty when no row failed or when the failure file could not be written,
            // since an export error is only logged.
            String url = "";
            //导出不合法数据
            if (!CollectionUtils.isEmpty(exportVoList)) {
                String excelName = "cube/赠品额度导入失败文件_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
                try {
                    url = EasyPoiExportUtil.getExportUrl(exportVoList, GiftAmountResultImportVo.class, null, excelName, "xls");
                    logger.info("【导入赠品额度】失败文件url : {}", url);
                } catch (Exception ex) {
                    logger.error("导出赠品额度-错误:{}", ex.toString());
                    ex.printStackTrace();
                }
            }
            return new BizImportRespDto(total, importSuccessTotal, importFailTotal, url);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }
    }

    @Override
    public List<TrControlGiftResultEo> getControlGiftResultListByRuleId(List<Long> ruleId) {
        // Returns the accounts whose rule id is in the list, using one IN filter, after rejecting
        // an empty list.
        AssertUtils.notEmpty(ruleId, "规则id不允许为空");
        TrControlGiftResultEo trControlGiftResultEo = new TrControlGiftResultEo();
        trControlGiftResultEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("rule_id", ruleId)));
        return trControlGiftResultDas.select(trControlGiftResultEo);
    }

    /**
     * 导入数据校验
     *
     * @param importVoList
     * @return
     */
    public List<GiftAmountResultImportVo> authImportData(List<GiftAmountResultImportVo> importVoList, Long orgId, Long tenantId) {
        // Checks run in order, and the first failing check of a row sets that row's reason. The
        // list is changed in place and returned.
        for (GiftAmountResultImportVo c : importVoList) {
            //1.客户Code和名称校验 （客户code不做重复校验，设置为空时报错）
            try {
                // isNoneBlank with a single argument is false for a null, empty or whitespace
                // code, which gets ERROR_01.
                if (!StringUtils.isNoneBlank(c.getCustomerCode())) {
                    logger.error("【导入赠品额度额度】{}异常", ImportItemAmountReason.ERROR_01.getDesc());
                    c.setReason(ImportItemAmountReason.ERROR_01.getDesc());
                    continue;
                }
                //校验用户code的有效性
                //2.客户校验（客户code合法性）
                CustomerSearchReqDto customerSearchReqDto = new CustomerSearchReqDto();
                customerSearchReqDto.setTenantId(tenantId);
                customerSearchReqDto.setCode(c.getCustomerCode());
                customerSearchReqDto.setMerchantId(orgId);
                RestResponse<PageInfo<CustomerRespDto>> pageInfoRestResponse = iCustomerQueryApi.queryByPageOnPost(customerSearchReqDto, 1, 1);
                PageInfo<CustomerRespDto> customerRespDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
                logger.info("【导入赠品额度额度】查询客户信息：{}", JSON.toJSONString(pageInfoRestResponse));
                AssertUtils.notEmpty(customerRespDtoPageInfo.getList(), "客户信息查询异常");

                CustomerRespDto data = customerRespDtoPageInfo.getList().stream().findFirst().get();
                AssertUtils.notNull(data, "获取客户信息异常");
                AssertUtils.isTrue(data.getMerchantId().equals(orgId), "当前客户非当前组织");
                // The customer name from the file is replaced by the name held for that customer,
                // or by an empty string.
                c.setCustomerName(StringUtils.defaultString(data.getName(), ""));
            } catch (Exception e) {
                logger.info("【导入赠品额度额度异常】用户code解析异常");
                c.setReason(ImportItemAmountReason.ERROR_01.getDesc());
                continue;
            }
            //2.规则是否存在
            TrControlGiftRuleEo trControlGiftRuleEo = trControlGiftRuleDas.selectByPrimaryKey(c.getRuleId());
            if (ObjectUtils.isEmpty(trControlGiftRuleEo)) {
                c.setReason(ImportItemAmountReason.ERROR_11.getDesc());
                continue;
            }
            c.setAmountType(trControlGiftRuleEo.getAmountType());
            //3.金额格式校验
            try {
                // NumberFormatException and a missing amount are mapped to ERROR_08. Any other
                // exception from parsing leaves this method.
                new BigDecimal(c.getAmount());
            } catch (NumberFormatException | NullPointerException e) {
                c.setReason(ImportItemAmountReason.ERROR_08.getDesc());
            }
        }
        return importVoList;
    }

    @Override
    public List<TrControlGiftResultRespDto> queryListByCustomer(List<String> customerCodeList) {
        // Loads the accounts of the given customers and merges them as the paged view does. Each
        // customer gets its first money and first count account, a zero block where one is
        // missing, and the remaining fields from the money row unless that row is a placeholder.
        // Output order follows a HashMap of customer codes.
        AssertUtils.notEmpty(customerCodeList, "customerCodeList不能为空！");
        List<TrControlGiftResultEo> controlGiftResultEos = trControlGiftResultMapper.queryListByCustomer(customerCodeList);
        // A null mapper result becomes an empty list, so the method then returns an empty list.
        Map<String, List<TrControlGiftResultEo>> customerGiftMap = Optional.ofNullable(controlGiftResultEos).orElseGet(Collections::emptyList).stream()
                .collect(Collectors.groupingBy(TrControlGiftResultEo::getCustomerCode));
        List<TrControlGiftResultRespDto> dtoList = new ArrayList<>();
        customerGiftMap.forEach((k, v) -> {
            Map<Integer, List<TrControlGiftResultEo>> giftResultList = v.stream().collect(Collectors.groupingBy(TrControlGiftResultEo::getAmountType));
            TrControlGiftResultEo giftResultEo_money = giftResultList.getOrDefault(GiftAmountType.AMOUNT_MONEY.getType(), Lists.newArrayList()).stream().findFirst().orElse(new TrControlGiftResultEo(BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO));
            TrControlGiftResultEo giftResultEo_num = giftResultList.getOrDefault(GiftAmountType.AMOUNT_NUM.getType(), Lists.newArrayList()).stream().findFirst().orElse(new TrControlGiftResultEo(BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO));
            BizGiftAmountResultMoneyRespDto moneyRespDto = new BizGiftAmountResultMoneyRespDto(giftResultEo_money.getRemainAmount(), giftResultEo_money.getFreezeAmount(), giftResultEo_money.getUsedAmount(), giftResultEo_money.getUsableAmount());
            BizGiftAmountResultNumRespDto numRespDto = new BizGiftAmountResultNumRespDto(giftResultEo_num.getRemainAmount(), giftResultEo_num.getFreezeAmount(), giftResultEo_num.getUsedAmount(), giftResultEo_num.getUsableAmount());
            TrControlGiftResultRespDto giftResultRespDto = new TrControlGiftResultRespDto();
            DtoHelper.eo2Dto(ObjectUtils.isEmpty(giftResultEo_money.getCustomerCode()) ? giftResultEo_num : giftResultEo_money, giftResultRespDto);
            giftResultRespDto.setAmountMoneyAll(moneyRespDto);
            giftResultRespDto.setAmountNumAll(numRespDto);
            dtoList.add(giftResultRespDto);
        });
        return dtoList;
    }

    @Override
    public TrControlGiftResultRespDto queryGiftResultByRuleIdAndCustomer(Long ruleId, String customerCode) {
        // Matches on rule id and customer code through selectOne and returns null when no account
        // exists; modifyBillData relies on that null to create the account.
        TrControlGiftResultEo trControlGiftResultEo = new TrControlGiftResultEo();
        trControlGiftResultEo.setRuleId(ruleId);
        trControlGiftResultEo.setCustomerCode(customerCode);
        TrControlGiftResultEo giftResultEo = trControlGiftResultDas.selectOne(trControlGiftResultEo);
        if (ObjectUtils.isEmpty(giftResultEo)) {
            return null;
        }
        TrControlGiftResultRespDto controlGiftResultRespDto = new TrControlGiftResultRespDto();
        DtoHelper.eo2Dto(giftResultEo, controlGiftResultRespDto);
        return controlGiftResultRespDto;
    }

    /**
     * 取消订单，退回乘客的已使用的赠品额度到可用赠品额度
     *
     * @param orderNo
     * @param customerCode
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cancelOrderForGift(String orderNo, String customerCode) {
        // customerCode is only checked for blankness. Records are found by order number alone
        // among non-deleted rows, and no records means there is nothing to undo.
        AssertUtils.notBlank(orderNo, "orderNo不能为空！");
        AssertUtils.notBlank(customerCode, "customerCode不能为空！");
        LambdaQueryWrapper<TrControlGiftRecordEo> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(TrControlGiftRecordEo::getBusinessNo, orderNo)
                .eq(BaseEo::getDr, 0);
        List<TrControlGiftRecordEo> giftRecordEos = giftRecordDas.list(queryWrapper);
        logger.info("【取消订单计算可退赠品额度】本次订单（{}）的相关流水为：{}", orderNo, JSON.toJSONString(giftRecordEos));
        if (CollectionUtils.isEmpty(giftRecordEos)) {
            logger.info("【取消订单计算可退赠品额度】本次订单（{}）没有查到流水记录！", orderNo);
            return;
        }
        //取消时，记录变动是正的，都要再减扣，记录变动是负的，都要再补回
        giftRecordEos.forEach(v -> {
            // An OUT record is replayed as WAY_05 with its amount negated, and an IN record as
            // WAY_03 with its amount unchanged. For records written by modifyBillData an OUT
            // amount is negative, so -20 becomes 20 and WAY_05 adds it back. An IN amount of 30 is
            // negated by dealChangeWay to -30, and WAY_03 first releases the order's frozen
            // amounts. Each replay writes its own change record under the same order number.
            Integer changeWay = v.getIncomeType().equals(OperationTypeEnum.OPERATIONTYPEENUM_OUT.getType()) ? GiftAmountWayEnum.WAY_05.getType() : GiftAmountWayEnum.WAY_03.getType();
            BizControlGiftResultReqDto bizControlGiftResultReqDto = new BizControlGiftResultReqDto(
                    v.getRuleId(),
                    v.getCustomerCode(),
                    v.getCustomerName(),
                    v.getOrgId(),
                    v.getIncomeType().equals(OperationTypeEnum.OPERATIONTYPEENUM_OUT.getType()) ? v.getTradeAmount().negate() : v.getTradeAmount(),
                    v.getAmountType(),
                    orderNo,
                    changeWay,
                    null);
            //更新乘客赠品额度
            trControlGiftResultService.modifyBillData(bizControlGiftResultReqDto);
        });
    }

    /**
     * 退货，退回乘客的已使用的赠品额度到可用赠品额度
     *
     * @param orderNo 售后退货单只有售后单号
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void returnProductForGift(String orderNo) {
        AssertUtils.notBlank(orderNo, "orderNo不能为空！");
        LambdaQueryWrapper<TrControlGiftRecordEo> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(TrControlGiftRecordEo::getBusinessNo, orderNo)
                .eq(BaseEo::getDr, 0);
        List<TrControlGiftRecordEo> giftRecordEos = giftRecordDas.list(queryWrapper);
        logger.info("【取消订单计算可退赠品额度】本次订单（{}）的相关流水为：{}", orderNo, JSON.toJSONString(giftRecordEos));
        if (CollectionUtils.isEmpty(giftRecordEos)) {
            logger.info("【取消订单计算可退赠品额度】本次订单（{}）没有查到流水记录！", orderNo);
            return;
        }

        // Nets the records per rule: OUT trade amounts are subtracted and IN trade amounts added.
        // An OUT row of 20 and an IN row of 5 for one rule give -15. The request carries 15, and
        // dealChangeWay negates WAY_07 back to -15.
        Map<Long, BigDecimal> ruleDeductAmountMap = Maps.newHashMap();
        for (TrControlGiftRecordEo giftRecordEo : giftRecordEos) {
            BigDecimal tradeAmount = giftRecordEo.getTradeAmount();
            ruleDeductAmountMap.compute(giftRecordEo.getRuleId(), (k, deductAmount) -> {
                if (deductAmount == null) {
                    deductAmount = BigDecimal.ZERO;
                }
                if (OperationTypeEnum.OPERATIONTYPEENUM_OUT.getType().equals(giftRecordEo.getIncomeType())) {
                    deductAmount = deductAmount.subtract(tradeAmount);
                } else {
                    deductAmount = deductAmount.add(tradeAmount);
                }
                return deductAmount;
            });
        }
        logger.info("【取消订单计算可退赠品额度】本次订单扣减额度(正数为收入，负数为支出)为：{}", JSON.toJSONString(ruleDeductAmountMap));
        // When a rule has several records, the last one supplies customer, org and amount type for
        // the reversal.
        Map<Long, TrControlGiftRecordEo> recordEoMap = giftRecordEos.stream()
                .collect(Collectors.toMap(TrControlGiftRecordEo::getRuleId, Function.identity(), (v1, v2) -> v2));
        ruleDeductAmountMap.forEach((ruleId, deductAmount) -> {
            TrControlGiftRecordEo giftRecordEo = recordEoMap.get(ruleId);
            BizControlGiftResultReqDto bizControlGiftResultReqDto = new BizControlGiftResultReqDto(
                    ruleId,
                    giftRecordEo.getCustomerCode(),
                    giftRecordEo.getCustomerName(),
                    giftRecordEo.getOrgId(),
                    deductAmount.negate(),
                    giftRecordEo.getAmountType(),
                    orderNo,
                    GiftAmountWayEnum.WAY_07.getType(),
                    null);
            //更新乘客赠品额度
            trControlGiftResultService.modifyBillData(bizControlGiftResultReqDto);
        });

        // After the reversals, every FREEZING freeze record of the order, across all rules, passes
        // its negated amount to the first slot only and is marked FREEZED. Unlike WAY_03, no
        // unfreeze time is set and no other slot moves.
        LambdaQueryWrapper<TrControlGiftFreezeRecordEo> queryFreezeWrapper = new LambdaQueryWrapper<>();
        queryFreezeWrapper.eq(TrControlGiftFreezeRecordEo::getBusinessNo, orderNo)
                .eq(BaseEo::getDr, 0).eq(TrControlGiftFreezeRecordEo::getStatus, GiftFreezeStatus.FREEZING.getType());
        List<TrControlGiftFreezeRecordEo> recordEos = freezeRecordDas.list(queryFreezeWrapper);
        logger.info("【取消订单计算可退赠品额度】该订单({})的冻结额度流水为：{}", orderNo, JSON.toJSONString(recordEos));
        if (CollectionUtils.isNotEmpty(recordEos)) {
            for (TrControlGiftFreezeRecordEo giftFreezeRecordEo : recordEos) {
                trControlGiftResultMapper.updateGiftAmountByFields(giftFreezeRecordEo.getFreezeAmount().negate().toString(), null, null, null, giftFreezeRecordEo.getRuleId(), giftFreezeRecordEo.getCustomerCode());
                TrControlGiftFreezeRecordEo updateEo = new TrControlGiftFreezeRecordEo();
                updateEo.setStatus(GiftFreezeStatus.FREEZED.getType());
                AssertUtils.notNull(giftFreezeRecordEo.getId(), "id不能为空！");
                updateEo.setId(giftFreezeRecordEo.getId());
                freezeRecordDas.updateSelective(updateEo);
            }
        }
    }

    /**
     * 解锁冻结额度
     *
     * @param orderNo 售后退货单只有售后单号
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void unfreezeAmountForGift(String orderNo) {
        // Each FREEZING freeze record of the order is replayed as a WAY_01 change of its frozen
        // amount. WAY_01 then finds the freeze record by order, customer and rule and marks it
        // FREEZED, and it writes no change record.
        AssertUtils.notBlank(orderNo, "orderNo不能为空！");
        LambdaQueryWrapper<TrControlGiftFreezeRecordEo> queryFreezeWrapper = new LambdaQueryWrapper<>();
        queryFreezeWrapper.eq(TrControlGiftFreezeRecordEo::getBusinessNo, orderNo)
                .eq(BaseEo::getDr, 0).eq(TrControlGiftFreezeRecordEo::getStatus, GiftFreezeStatus.FREEZING.getType());
        List<TrControlGiftFreezeRecordEo> recordEos = freezeRecordDas.list(queryFreezeWrapper);
        // Optional guards only against a null list; an empty list changes nothing.
        Optional.ofNullable(recordEos).ifPresent(recordEoList -> recordEoList.forEach(item -> {
            BizControlGiftResultReqDto bizControlGiftResultReqDto = new BizControlGiftResultReqDto(
                    item.getRuleId(),
                    item.getCustomerCode(),
                    item.getCustomerName(),
                    item.getOrgId(),
                    item.getFreezeAmount(),
                    item.getAmountType(),
                    orderNo,
                    GiftAmountWayEnum.WAY_01.getType(),
                    null);
            //更新乘客赠品额度
            trControlGiftResultService.modifyBillData(bizControlGiftResultReqDto);
        }));
    }

}
