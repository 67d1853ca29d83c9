/*
 * Keeps the gift-quota ledger: it inserts and updates single records, logically deletes records
 * from a comma-separated id list, and looks records up by id. It also serves paged searches, an
 * export and per-rule totals. Each read builds a TrControlGiftRecordEo as the query example,
 * sometimes with SqlFilter ranges or LIKE conditions, and passes it to TrControlGiftRecordDas.
 * Results are then converted into response DTOs or export views. Paged results keep the paging
 * metadata of the Eo page and swap in a converted list. The totals method hands its grouped sum
 * query to RedisCacheHelper under a key built from the rule, the trade type and the time range.
 */
package com.brasanor.tcbj.center.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountType;
import com.brasanor.tcbj.center.control.api.dto.constant.GiftAmountWayEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.OperationTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.TimeRangeEnum;
import com.brasanor.tcbj.center.control.api.dto.request.BizRecordQueryReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftRecordExportVo;
import com.brasanor.tcbj.center.control.api.dto.vo.TimeRangeVo;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftRecordService;
import com.brasanor.tcbj.center.control.biz.utils.RedisCacheHelper;
import com.brasanor.tcbj.center.control.dao.das.TrControlGiftRecordDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftRecordEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/**
 * <p>
 * 赠品额度流水表
 * </p>
 */
@Service
public class TrControlGiftRecordServiceImpl implements ITrControlGiftRecordService {

    private static Logger logger = LoggerFactory.getLogger(TrControlGiftRecordServiceImpl.class);

    @Resource
    private TrControlGiftRecordDas trControlGiftRecordDas;

    /**
     * Used only by queryInOutAmountForRule, which hands it the totals computation together with
     * the cache key.
     */
    @Resource
    private RedisCacheHelper cacheHelper;


    @Override
    public int addTrControlGiftRecord(TrControlGiftRecordReqDto addReqDto) {
        TrControlGiftRecordEo trControlGiftRecordEo = new TrControlGiftRecordEo();
        DtoHelper.dto2Eo(addReqDto, trControlGiftRecordEo);
        return trControlGiftRecordDas.insert(trControlGiftRecordEo);
    }

    @Override
    public void modifyTrControlGiftRecord(TrControlGiftRecordReqDto modifyReqDto) {
        TrControlGiftRecordEo trControlGiftRecordEo = new TrControlGiftRecordEo();
        DtoHelper.dto2Eo(modifyReqDto, trControlGiftRecordEo);
        trControlGiftRecordDas.updateSelective(trControlGiftRecordEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeTrControlGiftRecord(String ids, Long instanceId) {
        // Ids are comma-separated, so "3,5" logically deletes 3 and then 5. A non-numeric part
        // makes Long.valueOf throw, and because the method rolls back on any Exception, deletes
        // already made in the same call are undone.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            trControlGiftRecordDas.logicDeleteById(Long.valueOf(id));
        }

    }

    @Override
    public TrControlGiftRecordRespDto queryById(Long id) {
        TrControlGiftRecordEo trControlGiftRecordEo = trControlGiftRecordDas.selectByPrimaryKey(id);
        TrControlGiftRecordRespDto trControlGiftRecordRespDto = new TrControlGiftRecordRespDto();
        DtoHelper.eo2Dto(trControlGiftRecordEo, trControlGiftRecordRespDto);
        return trControlGiftRecordRespDto;
    }

    @Override
    public PageInfo<TrControlGiftRecordRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        logger.info("【赠品额度流水】流水查询：{}", filter);
        TrControlGiftRecordReqDto trControlGiftRecordReqDto = JSON.parseObject(filter, TrControlGiftRecordReqDto.class);
        // When the filter parses to null, an empty request is used instead, so the orgId assertion
        // below reports the missing org rather than failing with a NullPointerException.
        if (trControlGiftRecordReqDto == null) {
            trControlGiftRecordReqDto = new TrControlGiftRecordReqDto();
        }
        // orgId is mandatory; without it the assertion fails before any query runs.
        AssertUtils.notNull(trControlGiftRecordReqDto.getOrgId(),"组织id不允许为空");
        TrControlGiftRecordEo trControlGiftRecordEo = new TrControlGiftRecordEo();
        // The four names passed here are exactly the text fields that the code below matches with
        // LIKE filters.
        DtoHelper.dto2Eo(trControlGiftRecordReqDto, trControlGiftRecordEo, "customerCode", "customerName", "tradeNo", "businessNo");
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // Each trade-time bound is inclusive and applied on its own, so giving only a start time
        // leaves the range open at the end.
        if (!ObjectUtils.isEmpty(trControlGiftRecordReqDto.getTradeStartTime())) {
            sqlFilters.add(SqlFilter.ge("trade_time", trControlGiftRecordReqDto.getTradeStartTime()));
        }
        if (!ObjectUtils.isEmpty(trControlGiftRecordReqDto.getTradeEndTime())) {
            sqlFilters.add(SqlFilter.le("trade_time", trControlGiftRecordReqDto.getTradeEndTime()));
        }
        if (StringUtils.isNotEmpty(trControlGiftRecordReqDto.getCustomerCode())) {
            sqlFilters.add(SqlFilter.like("customer_code", trControlGiftRecordReqDto.getCustomerCode()));
        }
        if (StringUtils.isNotEmpty(trControlGiftRecordReqDto.getCustomerName())) {
            sqlFilters.add(SqlFilter.like("customer_name", trControlGiftRecordReqDto.getCustomerName()));
        }
        if (StringUtils.isNotEmpty(trControlGiftRecordReqDto.getTradeNo())) {
            sqlFilters.add(SqlFilter.like("trade_no", trControlGiftRecordReqDto.getTradeNo()));
        }
        if (StringUtils.isNotEmpty(trControlGiftRecordReqDto.getBusinessNo())) {
            sqlFilters.add(SqlFilter.like("business_no", trControlGiftRecordReqDto.getBusinessNo()));
        }
        // rule_id is matched with LIKE here, so a partial rule id still finds records.
        if (StringUtils.isNotEmpty(trControlGiftRecordReqDto.getRuleIdLike())) {
            sqlFilters.add(SqlFilter.like("rule_id", trControlGiftRecordReqDto.getRuleIdLike()));
        }
        trControlGiftRecordEo.setSqlFilters(sqlFilters);
        // Newest records come first.
        trControlGiftRecordEo.setOrderByDesc("create_time");
        PageInfo<TrControlGiftRecordEo> eoPageInfo = trControlGiftRecordDas.selectPage(trControlGiftRecordEo, pageNum, pageSize);
        PageInfo<TrControlGiftRecordRespDto> dtoPageInfo = new PageInfo<TrControlGiftRecordRespDto>();
        // Copies the paging metadata of the Eo page but not its list or navigatepageNums. The list
        // is replaced below by the converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<TrControlGiftRecordRespDto> dtoList = new ArrayList<TrControlGiftRecordRespDto>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, TrControlGiftRecordRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<GiftRecordExportVo> exportGiftRecord(Long orgId, Long ruleId, String customerCode) {
        TrControlGiftRecordEo controlGiftRecordEo = new TrControlGiftRecordEo();
        controlGiftRecordEo.setOrgId(orgId);
        if (!ObjectUtils.isEmpty(ruleId)) {
            controlGiftRecordEo.setRuleId(ruleId);
        }
        if (StringUtils.isNoneBlank(customerCode)) {
            controlGiftRecordEo.setCustomerCode(customerCode);
        }

        List<TrControlGiftRecordEo> controlGiftRecordEos = trControlGiftRecordDas.select(controlGiftRecordEo);
        if (CollectionUtils.isEmpty(controlGiftRecordEos)) {
            // Returns null rather than an empty list when nothing matches, so callers must check
            // for null.
            return null;
        }
        List<GiftRecordExportVo> giftRecordExportVos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(controlGiftRecordEos, giftRecordExportVos, GiftRecordExportVo.class);
        // Exported rows follow the record order, and each row takes its type labels from its own
        // record.
        for (int i = 0; i < giftRecordExportVos.size(); i++) {
            GiftRecordExportVo c = giftRecordExportVos.get(i);
            TrControlGiftRecordEo trControlGiftRecordEo = controlGiftRecordEos.get(i);
            c.setAmountType(GiftAmountType.enumOf(trControlGiftRecordEo.getAmountType()).getDesc());
            c.setTradeType(GiftAmountWayEnum.enumOf(trControlGiftRecordEo.getTradeType()).getDesc());
            c.setIncomeType(OperationTypeEnum.enumOf(trControlGiftRecordEo.getIncomeType()).getDesc());
        }
        return giftRecordExportVos;
    }


    @Override
    public PageInfo<TrControlGiftRecordRespDto> queryPageByRule(BizRecordQueryReqDto reqDto) {
        // ruleId is required, and the assertion fails before any enum or time range is resolved.
        AssertUtils.notNull(reqDto.getRuleId(), "ruleId不能为空！");

        GiftAmountWayEnum amountWayEnum = GiftAmountWayEnum.enumOf(reqDto.getAmountWay());
        TimeRangeEnum timeRangeEnum = TimeRangeEnum.enumOf(reqDto.getDateType());

        // The range is computed from the request's start and end times for the chosen dateType,
        // but it is applied below only when dateType is not ALL.
        TimeRangeVo timeRangeVo = timeRangeEnum.calTimeRange(reqDto.getStartTime(), reqDto.getEndTime());

        TrControlGiftRecordEo queryEo = new TrControlGiftRecordEo();
        if (Objects.nonNull(reqDto.getRuleId())) {
            queryEo.setRuleId(reqDto.getRuleId());
        }
        if (StringUtils.isNotEmpty(reqDto.getCustomerCode())) {
            queryEo.setCustomerCode(reqDto.getCustomerCode());
        }
        if (Objects.nonNull(reqDto.getOrgId())) {
            queryEo.setOrgId(reqDto.getOrgId());
        }
        // The ALL amount way leaves trade type unconstrained; any other way filters by that enum's
        // type code.
        if (!GiftAmountWayEnum.ALL.equals(amountWayEnum)) {
            queryEo.setTradeType(amountWayEnum.getType());
        }
        if (!TimeRangeEnum.ALL.equals(timeRangeEnum)) {
            List<SqlFilter> filterList = Lists.newArrayList();
            // Both create_time bounds are inclusive, and this list replaces any SqlFilters on the
            // query Eo.
            filterList.add(SqlFilter.ge("create_time", timeRangeVo.getStartTime()));
            filterList.add(SqlFilter.le("create_time", timeRangeVo.getEndTime()));
            queryEo.setSqlFilters(filterList);
        }

        queryEo.setOrderByDesc("create_time");
        // Pages by pageNo and pageSize from the request and converts the result the same way
        // queryByPage does.
        PageInfo<TrControlGiftRecordEo> eoPageInfo = trControlGiftRecordDas.selectPage(queryEo, reqDto.getPageNo(), reqDto.getPageSize());
        PageInfo<TrControlGiftRecordRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<TrControlGiftRecordRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, TrControlGiftRecordRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public Map<String, Object> queryInOutAmountForRule(BizRecordQueryReqDto reqDto) {
        AssertUtils.notNull(reqDto.getRuleId(), "ruleId不能为空！");

        GiftAmountWayEnum amountWayEnum = GiftAmountWayEnum.enumOf(reqDto.getAmountWay());
        TimeRangeEnum timeRangeEnum = TimeRangeEnum.enumOf(reqDto.getDateType());

        TimeRangeVo timeRangeVo = timeRangeEnum.calTimeRange(reqDto.getStartTime(), reqDto.getEndTime());

        // The key joins the rule id, the trade-type code and the computed start and end with
        // colons, e.g. rule 7 gives "7:<type>:<start>:<end>". It includes the range even when
        // dateType is ALL. Neither customerCode nor orgId is part of it, and the query below does
        // not filter on them either.
        String cacheKey = String.format("%s:%s:%s:%s", reqDto.getRuleId(), amountWayEnum.getType()
                , timeRangeVo.getStartTime(), timeRangeVo.getEndTime());

        // The lambda is the computation handed to the helper along with the key, the Map type and
        // 60. It yields a map from income type text to summed trade amount.
        Map<String, Object> countCacheMap = cacheHelper.putCacheIfAbsent(cacheKey, Map.class, 60, () -> {
            QueryWrapper<TrControlGiftRecordEo> queryWrapper = new QueryWrapper<>();
            if (!GiftAmountWayEnum.ALL.equals(amountWayEnum)) {
                queryWrapper.lambda().eq(TrControlGiftRecordEo::getTradeType, amountWayEnum.getType());
            }

            if (!TimeRangeEnum.ALL.equals(timeRangeEnum)) {
                queryWrapper
                        .lambda().ge(BaseEo::getCreateTime, timeRangeVo.getStartTime())
                        .le(BaseEo::getCreateTime, timeRangeVo.getEndTime());
            }

            queryWrapper.lambda().eq(TrControlGiftRecordEo::getRuleId, reqDto.getRuleId());
            // Groups the rule's records by income_type and sums trade_amount in each group, with
            // IFNULL turning a null sum into 0. Each result row comes back as an Eo that carries
            // only incomeType and tradeAmount.
            queryWrapper.select("income_type as 'incomeType',IFNULL(sum(trade_amount),0) as 'tradeAmount'").groupBy("income_type");
            List<TrControlGiftRecordEo> giftRecordEos = trControlGiftRecordDas.list(queryWrapper);
            Map<String, Object> countMap = new HashMap<>(2);
            if (CollectionUtils.isNotEmpty(giftRecordEos)) {
                for (int i = 0; i < giftRecordEos.size(); i++) {
                    TrControlGiftRecordEo giftRecordEo = giftRecordEos.get(i);
                    // The key is incomeType turned into text, e.g. incomeType 1 with a sum of 250
                    // gives "1" -> 250.
                    countMap.put(giftRecordEo.getIncomeType() + "", giftRecordEo.getTradeAmount());
                }
            }
            return countMap;
        });

        Map<String, Object> resultMap = new HashMap<>(2);
        // The result always holds exactly the keys "0" and "1", and a type with no records reads
        // 0. A computed map of {"1": 250} gives {"0": 0, "1": 250}, and any other income-type keys
        // are dropped.
        resultMap.put("0", countCacheMap.computeIfAbsent("0", v -> 0));
        resultMap.put("1", countCacheMap.computeIfAbsent("1", v -> 0));
        return resultMap;
    }
}
