/*
 * Computes insurance premiums for shipped goods as per-item premium rows (ReInsurancePremiumEo or
 * ReInsurancePremiumReqDto) and per-shipment bills (ReInsuranceBillEo), built from daily delivery
 * reports, outbound result orders or imported request data. The generation methods take a cache
 * lock, walk the requested range one calendar day at a time, remove rows already stored for that
 * day, and page through source records. For each line they resolve item type, carrier discount and
 * insurance rate, then compute insured unit price, line total and bill fee against a configured
 * threshold. Other methods recalculate rows flagged as errors or rows affected by new logistics
 * settings. The rest covers CRUD, paged queries, archiving and clearing error flags, with lookups
 * cached in maps that live for a single call.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.finance.api.dto.response.ApportionmentConfigExtRespDto;
import com.brasanor.finance.api.query.IApportionmentConfigQueryApi;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.constant.ReInsuranceBillTypeEnum;
import com.brasanor.tcbj.api.dto.constant.enums.InsuranceFlagEnum;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.api.dto.response.DailyDeliveryFeeFilterExtConfigRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.ReInsurancePremiumRespDto;
import com.brasanor.tcbj.api.query.es.TradeEsReportQueryApi;
import com.brasanor.tcbj.biz.enums.ExpressBusinessTypeEnum;
import com.brasanor.tcbj.biz.service.IDailyDeliveryFeeFilterExtConfigService;
import com.brasanor.tcbj.biz.service.IReInsuranceBillService;
import com.brasanor.tcbj.biz.service.IReInsurancePremiumService;
import com.brasanor.tcbj.dao.das.ConsignmentOrderAddressDas;
import com.brasanor.tcbj.dao.das.ConsignmentOrderDas;
import com.brasanor.tcbj.dao.das.FeeAttributionConfigDas;
import com.brasanor.tcbj.dao.das.FinInsuranceSettingsDas;
import com.brasanor.tcbj.dao.das.FinLogisticsSettingsDas;
import com.brasanor.tcbj.dao.das.ReInsuranceBillDas;
import com.brasanor.tcbj.dao.das.ReInsurancePremiumDas;
import com.brasanor.tcbj.dao.das.ReTransferOrderDas;
import com.brasanor.tcbj.dao.das.SaleTransferOrderDas;
import com.brasanor.tcbj.dao.eo.CsTransferOrderEo;
import com.brasanor.tcbj.dao.eo.ReInsurancePremiumEo;
import com.brasanor.tcbj.dao.mapper.DeliveryResultOrderMapper;
import com.brasanor.tcbj.dao.mapper.ReInsurancePremiumMapper;
import com.brasanor.tcbj.dao.mapper.SaleOrderMapper;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.IcsShipmenetEnterpriseQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsShipmenetEnterpriseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsShipmenetEnterpriseRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.report.api.entity.IDailyDeliveryReportApi;
import com.yunxi.dg.base.center.report.constants.DailyDeliveryFeeModuleEnum;
import com.yunxi.dg.base.center.report.dao.das.IDailyDeliveryReportDas;
import com.yunxi.dg.base.center.report.service.entity.IDailyDeliveryFeeFilterConfigService;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import cn.hutool.core.collection.CollectionUtil;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.InsuranceItemVo;
import com.brasanor.tcbj.api.dto.request.DailyDeliveryFeeFilterExtConfigReqDto;
import com.brasanor.tcbj.dao.eo.ReInsuranceBillEo;
import com.brasanor.tcbj.dao.vo.InsuranceCustomerInfoVo;
import com.brasanor.tcbj.dao.vo.InsuranceFeeVo;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDetailCombineDto;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDto;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Objects;
import com.brasanor.tcbj.dao.eo.SaleTransferOrderEo;
import java.util.Set;
import com.brasanor.finance.api.dto.response.ApportionmentOrganizationRespDto;
import com.brasanor.tcbj.api.dto.constant.enums.YesOrNoEnum;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.tcbj.dao.eo.LogicWarehouseEo;
import com.brasanor.tcbj.dao.eo.OutResultOrderDetailEo;
import com.brasanor.tcbj.dao.eo.OutResultOrderEo;
import com.brasanor.tcbj.dao.eo.SaleOrderEo;
import com.brasanor.tcbj.dao.vo.CostBelongVo;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumExceptionDto;
import com.brasanor.eo.SqlFilter;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.constant.enums.LogisticsStatusEnum;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReportUpdateReqDto;
import com.brasanor.tcbj.dao.Constants.CsShipmentLogisticsTypeEnum;
import com.brasanor.tcbj.dao.eo.FinInsuranceSettingsEo;
import com.brasanor.tcbj.dao.eo.FinLogisticsSettingsEo;
import com.yunxi.dg.base.center.report.dto.report.DailyDeliveryReportListQueryDto;
import com.yunxi.dg.base.center.report.eo.DailyDeliveryReportEo;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsuranceBillReqDto;
import com.brasanor.tcbj.dao.eo.ConsignmentOrderAddressEo;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import java.util.Collections;
import java.util.LinkedHashMap;

@Service
public class ReInsurancePremiumServiceImpl implements IReInsurancePremiumService {

    /**
     * Instance logger; every method writes progress, timings and error messages through it.
     */
    private Logger logger = LoggerFactory.getLogger(ReInsurancePremiumServiceImpl.class);

    /**
     * Bare lock key shared by generateInsurancePremiumAfterDel and generateInsuranceReport, so
     * those two paths cannot run at the same time. The month keys built by
     * buildInsuranceReportNewLockKey start with the same text plus a suffix, so they are distinct
     * cache entries and do not block these paths.
     */
    private static final String INSURANCE_REPORT_LOCK_KEY = "INSURANCE_REPORT_LOCK_KEY";

    /**
     * Lock key held by updateInsuranceExceptionReport for up to 300 seconds, so only one error
     * re-run proceeds at a time.
     */
    private static final String INSURANCE_UPDATE_LOCK_KEY = "INSURANCE_UPDATE_LOCK_KEY";

    /**
     * Lock key held by updateInsuranceByLogistics for up to 120 seconds while bills are
     * recalculated from logistics settings.
     */
    private static final String BILL_UPDATE_LOCK_KEY = "BILL_UPDATE_LOCK_KEY";

    private static final String INSURANCE_PREMIUM_ORIGINAL_DAY_LOCK_KEY = "INSURANCE_REPORT_LOCK_KEY:ORIGINAL";

    /**
     * Upper bound for queryByPage: a larger requested page size is cut down to this value and a
     * warning is logged.
     */
    private static final int PREMIUM_QUERY_MAX_PAGE_SIZE = 1000;

    /**
     * Number of daily delivery report headers read per page by both day-based generation paths;
     * buildInsurancePremium treats a page shorter than this as the last one.
     */
    private static final int PREMIUM_GENERATE_PAGE_SIZE = 2000;

    /**
     * Time to live for the month lock used by generateInsuranceReportNew, 30 * 60 = 1800 seconds.
     * The method deletes the key in a finally block, so the TTL only bounds how long the key can
     * outlive a run that never reaches that block.
     */
    private static final int INSURANCE_REPORT_NEW_LOCK_TTL_SECONDS = 30 * 60;

    /**
     * Data access for premium rows; also supplies the threshold config, fee settings, item master
     * lookups and daily report pages used by the calculations.
     */
    @Resource
    private ReInsurancePremiumDas reInsurancePremiumDas;

    @Resource
    private ReInsuranceBillDas reInsuranceBillDas;

    /**
     * Persists a bill together with its premium rows (addInsurePremiumAndBill) and applies
     * recalculated bills and rows (updateInsurePremiumAndBill).
     */
    @Resource
    private IReInsuranceBillService billService;

    /**
     * Distributed cache used only as a lock store here, through setIfAbsent or setCache with a TTL
     * and delCache to release.
     */
    @Resource
    private ICacheService cacheService;

    @Resource
    private ReInsurancePremiumMapper insurancePremiumMapper;

    @Resource
    private FinInsuranceSettingsDas finInsuranceSettingsDas;

    @Resource
    private FinLogisticsSettingsDas finLogisticsSettingsDas;

    /**
     * Daily delivery report access used by updateInsuranceByLogistics to list the shipments of the
     * requested month.
     */
    @Resource
    private IDailyDeliveryReportDas iDailyDeliveryReportDas;

    @Resource
    private ReTransferOrderDas reTransferOrderDas;

    @Resource
    private IDailyDeliveryFeeFilterConfigService feeFilterService;

    /**
     * Supplies the exclusion rules for the premium fee module and decides, through
     * isFilterApplicable, whether a line matches one of them.
     */
    @Resource
    private IDailyDeliveryFeeFilterExtConfigService dailyDeliveryFeeFilterExtConfigService;

    @Resource
    private ConsignmentOrderDas consignmentOrderDas;

    @Resource
    private ConsignmentOrderAddressDas consignmentOrderAddressDas;

    @Resource(name = "tradeEsReportQueryApiImpl")
    private TradeEsReportQueryApi tradeEsReportQueryApi;

    /**
     * Carrier service: paged carrier-customer relationships, where a match makes a line
     * non-billable, and lookup of a carrier by primary key.
     */
    @Resource
    private IcsShipmenetEnterpriseQueryApi icsShipmenetEnterpriseQueryApi;

    @Resource
    private IDailyDeliveryReportApi dailyDeliveryReportApi;

    @Autowired
    private SaleOrderMapper saleOrderMapper;

    @Resource
    private FeeAttributionConfigDas feeAttributionConfigDas;

    /**
     * Sale-to-transfer links read by filterAllotSaleForSaleTransfer to drop sale orders that were
     * turned into transfers.
     */
    @Resource
    private SaleTransferOrderDas saleTransferOrderDas;

    @Autowired
    private DeliveryResultOrderMapper deliveryResultOrderMapper;

    /**
     * Cost apportionment config for the premium module; buildInsurancePremium uses it to set
     * ifApportion on each line.
     */
    @Resource
    private IApportionmentConfigQueryApi apportionmentConfigQueryApi;

    /**
     * Maps the request DTO onto a new entity, inserts it, and returns the entity's id as it stands
     * after the insert.
     */
    @Override
    public Long addReInsurancePremiumCharging(ReInsurancePremiumReqDto addReqDto) {
        ReInsurancePremiumEo reInsurancePremiumEo = new ReInsurancePremiumEo();
        DtoHelper.dto2Eo(addReqDto, reInsurancePremiumEo);
        reInsurancePremiumDas.insert(reInsurancePremiumEo);
        return reInsurancePremiumEo.getId();
    }

    /**
     * Maps the DTO onto a new entity and hands it to updateSelective; which row and which columns
     * change is decided by that DAS method from the fields the DTO carries.
     */
    @Override
    public void modifyReInsurancePremium(ReInsurancePremiumReqDto modifyReqDto) {
        ReInsurancePremiumEo reInsurancePremiumEo = new ReInsurancePremiumEo();
        DtoHelper.dto2Eo(modifyReqDto, reInsurancePremiumEo);
        reInsurancePremiumDas.updateSelective(reInsurancePremiumEo);
    }

    /**
     * Splits ids on commas and logically deletes each id in turn. A token that is not a number
     * makes Long.valueOf throw, and because of rollbackFor = Exception the deletes already issued
     * in this call are rolled back. An empty string splits into one empty token and also throws.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeReInsurancePremium(String ids, Long instanceId) {
        // 根据ids（用","分割成集合）批量删除
        String[] removeIds = ids.split(",");
        // One logicDeleteById call per id, so n ids cost n statements.
        for (String id : removeIds) {
            reInsurancePremiumDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * Loads one row by primary key and copies it into a new response DTO.
     */
    @Override
    public ReInsurancePremiumRespDto queryById(Long id) {
        ReInsurancePremiumEo reInsurancePremiumEo = reInsurancePremiumDas.selectByPrimaryKey(id);
        ReInsurancePremiumRespDto reInsurancePremiumRespDto = new ReInsurancePremiumRespDto();
        DtoHelper.eo2Dto(reInsurancePremiumEo, reInsurancePremiumRespDto);
        return reInsurancePremiumRespDto;
    }

    /**
     * Parses the JSON filter, widens the date bounds to whole days, clamps the page size, and runs
     * the paged query. It then turns codes into display names and, for rows with no external order
     * number, takes one from the transfer order sharing the row's relevance number.
     */
    @Override
    public PageInfo<ReInsurancePremiumRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        logger.info("保费明细分页查询：{}", filter);
        ReInsurancePremiumReqDto reInsurancePremiumReqDto = JSON.parseObject(filter, ReInsurancePremiumReqDto.class);
        setDate(reInsurancePremiumReqDto);
        reInsurancePremiumReqDto.setPageNum(pageNum);
        // A null page size falls back to 10; otherwise the smaller of the request and 1000 is
        // used. For example 5000 becomes 1000 with a warning, and 50 stays 50.
        int safePageSize = pageSize == null ? 10 : Math.min(pageSize, PREMIUM_QUERY_MAX_PAGE_SIZE);
        if (pageSize != null && pageSize > PREMIUM_QUERY_MAX_PAGE_SIZE) {
            logger.warn("保费原始明细分页查询pageSize过大，已限制为{}，原值={}", PREMIUM_QUERY_MAX_PAGE_SIZE, pageSize);
        }
        reInsurancePremiumReqDto.setPageSize(safePageSize);

        PageInfo<ReInsurancePremiumRespDto> dtoPageInfo = reInsurancePremiumDas.queryByPage(reInsurancePremiumReqDto);
        // Relevance numbers of the current page only; they drive one batched transfer-order lookup
        // instead of a query per row.
        List<String> relevanceNos = dtoPageInfo.getList().stream().map(ReInsurancePremiumRespDto::getRelevanceNo).collect(Collectors.toList());
        Map<String, String> map = new HashMap<>();
        if (CollectionUtils.isNotEmpty(relevanceNos)) {
            // Only transfer orders that have a pre_order_no are read, since that value is what
            // gets copied as the external order number.
            List<CsTransferOrderEo> eos = reTransferOrderDas.filter().in("transfer_order_no", relevanceNos).isNotNull("pre_order_no").list();
            if (CollectionUtils.isNotEmpty(eos)) {
                // If two transfer orders share a transfer number, the first one read wins, so
                // toMap does not throw on duplicate keys.
                Map<String, String> stringMap = eos.stream().collect(Collectors.toMap(CsTransferOrderEo::getTransferOrderNo, CsTransferOrderEo::getPreOrderNo, (k1, k2) -> k1));
                map.putAll(stringMap);
            }
        }

        List<ReInsurancePremiumRespDto> dtoList = dtoPageInfo.getList().stream().map(eo -> {
            // Overwrites the bill type code in the DTO with its display name, so callers get the
            // name in billType itself.
            eo.setBillType(ReInsuranceBillTypeEnum.getNameByCode(eo.getBillType()));
            eo.setFlagName(InsuranceFlagEnum.getValueByCode(eo.getFlag()));
            eo.setShippingTypeName(eo.getShippingType());
            // The business type name defaults to the raw code and is replaced by the
            // ExpressBusinessTypeEnum name only when that lookup returns a non-blank value.
            if (StringUtils.isNotBlank(eo.getBusinessType())) {
                eo.setBusinessTypeName(eo.getBusinessType());
                // 获取业务类型
                if (StringUtils.isNotBlank(ExpressBusinessTypeEnum.getNameByType(eo.getBusinessType()))) {
                    eo.setBusinessTypeName(ExpressBusinessTypeEnum.getNameByType(eo.getBusinessType()));
                }
            }
            // 截取外部订单单号，只显示第1个
            if (StringUtils.isNotBlank(eo.getRelevanceNo()) && StringUtils.isBlank(eo.getExternalOrderNo()) && map.containsKey(eo.getRelevanceNo())) {
                // Fills the external order number only when it is blank and a transfer order
                // matched. The pre order value may be a comma list; it is split, sorted and the
                // smallest entry kept, so "B2,A1" gives "A1".
                eo.setExternalOrderNo(map.get(eo.getRelevanceNo()));
                String[] externalOrderArray = eo.getExternalOrderNo().split(",");
                eo.setExternalOrderNo(Lists.newArrayList(externalOrderArray).stream().sorted().findFirst().get());
            }
            return eo;
        }).collect(Collectors.toList());
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Widens the date range to whole days before counting rows per flag, the same way queryByPage
     * does.
     */
    @Override
    public ReInsuranceBillCountDto queryFlagCount(ReInsurancePremiumReqDto reqDto) {
        setDate(reqDto);
        return reInsurancePremiumDas.queryFlagCount(reqDto);
    }

    /**
     * Unlike queryByPage and queryFlagCount, this passes the time bounds through without calling
     * setDate, so they are used exactly as supplied.
     */
    @Override
    public ReInsurancePremiumRespDto queryInsureTotalPriceCount(ReInsurancePremiumReqDto reqDto) {
        logger.info("保费明细投保金额统计：{}", JSON.toJSONString(reqDto));
        return reInsurancePremiumDas.queryInsureTotalPriceCount(reqDto);
    }

    /**
     * Runs only when both bounds are present. The begin bound is moved to 00:00:00 and the end
     * bound to 23:59:59 of their own days, so 10:30 on a start day becomes midnight and 08:00 on
     * an end day becomes the last second of that day.
     */
    private void setDate(ReInsurancePremiumReqDto reInsurancePremiumReqDto) {
        try {
            if (ObjectUtils.isNotEmpty(reInsurancePremiumReqDto.getInOutTimeBegin()) && ObjectUtils.isNotEmpty(reInsurancePremiumReqDto.getInOutTimeEnd())) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // The time of day is dropped by formatting to yyyy-MM-dd and then appending fixed
                // clock text before parsing again.
                String begin = dateFormat.format(reInsurancePremiumReqDto.getInOutTimeBegin()) + " 00:00:00";
                String end = dateFormat.format(reInsurancePremiumReqDto.getInOutTimeEnd()) + " 23:59:59";
                reInsurancePremiumReqDto.setInOutTimeBegin(simpleDateFormat.parse(begin));
                reInsurancePremiumReqDto.setInOutTimeEnd(simpleDateFormat.parse(end));
            }

        } catch (Exception e) {
            // A failed format or parse is only logged, and the DTO keeps whatever bounds it had
            // when the failure happened.
            logger.error("时间转换异常：{}", e.getMessage());
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Validates the range, takes a lock keyed by month, loads the shared config once, then calls
     * generateInsuranceReportNewForSingleDay for every calendar day in the range. Returns "00000"
     * on success or a message when a bound is missing. Any exception from a day propagates after
     * the lock is released, and the days already finished stay saved.
     */
    @Override
    public String generateInsuranceReportNew(ReInsurancePremiumReqDto reqDto) {
        logger.info("保费明细及账单生成generateInsuranceReportNew：{}", JSON.toJSONString(reqDto));
        // A null request or a missing bound returns a message string instead of throwing, so
        // callers have to inspect the return value.
        if (reqDto == null || reqDto.getInOutTimeBegin() == null || reqDto.getInOutTimeEnd() == null) {
            return "时间范围不能为空";
        }

        // 按时间范围加锁，防止同一范围重复生成
        String reportLockKey = buildInsuranceReportNewLockKey(reqDto.getInOutTimeBegin(), reqDto.getInOutTimeEnd());
        // setIfAbsent succeeds only when the key is not yet present, so a second call for the same
        // month key fails right away with a BizException instead of waiting.
        boolean lockFlag = cacheService.setIfAbsent(reportLockKey, 1, INSURANCE_REPORT_NEW_LOCK_TTL_SECONDS);
        if (!lockFlag) {
            throw new BizException("-1", "当前时间范围已有保费数据生成任务在执行，请稍后重试");
        }

        // Sum of bills saved across all days, used only for the completion log.
        int totalProcessed = 0;
        try {
            // 按天拆分时使用的日期 key，格式 yyyyMMdd
            SimpleDateFormat dayKeyFormat = new SimpleDateFormat("yyyyMMdd");
            // 公共配置在循环外只查一次，各天共用
            Long useAmountConfig = reInsurancePremiumDas.getUseAmountConfig();

            // Loaded once and passed to each day so the remote call is not repeated per day.
            ApportionmentConfigExtRespDto apportionmentConfigExtRespDto = RestResponseHelper.extractData(apportionmentConfigQueryApi.queryByCostModuleCode(DailyDeliveryFeeModuleEnum.PREMIUM_FEE.getCode()));
            // Exclusion rules for the premium module, loaded once and matched against every line
            // through isFilterApplicable.
            List<DailyDeliveryFeeFilterExtConfigRespDto> filter = dailyDeliveryFeeFilterExtConfigService.queryModuleCode(DailyDeliveryFeeModuleEnum.PREMIUM_FEE.getCode());

            // Carrier-customer relationships are read as a single page of up to 1000 entries;
            // entries beyond that first page are not loaded.
            CsShipmenetEnterpriseQueryDto enterpriseQueryDto = new CsShipmenetEnterpriseQueryDto();
            enterpriseQueryDto.setPageNum(1);
            enterpriseQueryDto.setPageSize(1000);
            PageInfo<CsShipmenetEnterpriseRespDto> enterpriseRespDtoPageInfo = RestResponseHelper.extractData(icsShipmenetEnterpriseQueryApi.queryByPage(enterpriseQueryDto));
            // Keyed as "carrierCode-customerCode"; the lines build the same key from their own
            // values. Duplicate keys keep the first entry, and a null page list gives an empty
            // map.
            Map<String, CsShipmenetEnterpriseRespDto> shipmenetEnterpriseRespDtoMap = Optional.ofNullable(enterpriseRespDtoPageInfo.getList())
                    .map(m -> enterpriseRespDtoPageInfo.getList().stream().collect(Collectors.toMap(o -> o.getShipmentEnterpriseCode() + "-" + o.getCustomerCode(), Function.identity(), (k1, k2) -> k1)))
                    .orElse(new HashMap<>());

            // 按自然天逐天生成
            Calendar cursor = Calendar.getInstance();
            // Both cursors are set to midnight so the loop counts whole calendar days regardless
            // of the clock time in the request.
            cursor.setTime(reqDto.getInOutTimeBegin());
            cursor.set(Calendar.HOUR_OF_DAY, 0);
            cursor.set(Calendar.MINUTE, 0);
            cursor.set(Calendar.SECOND, 0);
            cursor.set(Calendar.MILLISECOND, 0);

            Calendar endCursor = Calendar.getInstance();
            endCursor.setTime(reqDto.getInOutTimeEnd());
            endCursor.set(Calendar.HOUR_OF_DAY, 0);
            endCursor.set(Calendar.MINUTE, 0);
            endCursor.set(Calendar.SECOND, 0);
            endCursor.set(Calendar.MILLISECOND, 0);

            // The end is inclusive. With a begin of 14:00 on day one and an end of 09:00 on day
            // three, this runs three times: day one from 00:00 (widened back to midnight), day two
            // in full, and day three from 00:00 to 09:00.
            while (!cursor.after(endCursor)) {
                // Midnight of the current day; this becomes both the day's lower bound and the
                // source of the yyyyMMdd key.
                Date dayStart = cursor.getTime();
                // 当天结束时间 23:59:59.999
                Calendar dayEndCal = (Calendar) cursor.clone();
                // The day ends at 23:59:59.999, so a shipment at the last millisecond still falls
                // inside it.
                dayEndCal.set(Calendar.HOUR_OF_DAY, 23);
                dayEndCal.set(Calendar.MINUTE, 59);
                dayEndCal.set(Calendar.SECOND, 59);
                dayEndCal.set(Calendar.MILLISECOND, 999);
                Date dayEnd = dayEndCal.getTime();
                // 最后一天的 End 不能超过传入的整段 End
                if (dayEnd.after(reqDto.getInOutTimeEnd())) {
                    // Only the last day is clipped to the caller's exact end time; earlier days
                    // always run to 23:59:59.999.
                    dayEnd = reqDto.getInOutTimeEnd();
                }

                String dayKey = dayKeyFormat.format(dayStart);
                // Copies every field of the whole-range request into a new per-day request and
                // then overrides only the two time bounds.
                ReInsurancePremiumReqDto dayReqDto = new ReInsurancePremiumReqDto();
                // 把原整段入参拷到每天的子入参里，仅覆盖时间字段
                BeanUtil.copyProperties(reqDto, dayReqDto);
                dayReqDto.setInOutTimeBegin(dayStart);
                dayReqDto.setInOutTimeEnd(dayEnd);

                // Each day deletes and regenerates its own data, so a failure on a later day
                // leaves earlier days saved.
                int processedForDay = generateInsuranceReportNewForSingleDay(
                        dayReqDto, dayKey, useAmountConfig, apportionmentConfigExtRespDto, filter, shipmenetEnterpriseRespDtoMap);
                totalProcessed += processedForDay;

                // Calendar.add rolls months and years over, so a range crossing a month end keeps
                // stepping one day at a time.
                cursor.add(Calendar.DATE, 1);
            }
            logger.info("保费明细及账单生成完成，共处理{}条数据", totalProcessed);
            return "00000";
        } finally {
            // Releases the month lock whether the loop finished or threw.
            cacheService.delCache(reportLockKey);
        }
    }

	/**
	 * 生成保费报表数据 新版 单日：按页读取每日发货报表，生成保费明细及账单并保存
	 *
	 * @param reqDto
	 * @param dayKey
	 * @param useAmountConfig
	 * @param apportionmentConfigExtRespDto
	 * @return 已处理的账单数
	 */
	private int generateInsuranceReportNewForSingleDay(ReInsurancePremiumReqDto reqDto, String dayKey, Long useAmountConfig, ApportionmentConfigExtRespDto apportionmentConfigExtRespDto, List<DailyDeliveryFeeFilterExtConfigRespDto> filter, final Map<String, CsShipmenetEnterpriseRespDto> shipmenetEnterpriseRespDtoMap) {
		// Deletes every premium row and bill whose in_out_time falls in the day, then pages
		// through the day's delivery report headers. Each page drops sale orders that were turned
		// into transfers, loads details and item master data in bulk, builds one bill per header
		// with its premium rows, and saves the page's bills together. The returned count is the
		// number of bills saved, not the number of lines.
		int totalProcessed = 0;
		try {
			// 先清除该日期已存在的保费数据
			clearInsuranceByDate(reqDto);

			// 初始化缓存对象
			Map<String, List<InsuranceFeeVo>> insureMaps = new HashMap<>(64);
			// These lookup maps live for the whole day, so getCommonOtherData, getStartPlace and
			// the address lookup query each key once per day rather than once per header.
			Map<String, InsuranceCustomerInfoVo> physicsWareMap = new HashMap<>(32);
			Map<String, String> startPlaceMap = new HashMap<>(16);
			// Keyed by business type plus relevance number; a stored null value still counts as
			// looked up.
			Map<String, InsuranceCustomerInfoVo> commonDataMap = new HashMap<>(64);
			Map<String, String> addressMap = new HashMap<>(64);
			// 缓存日期格式化结果，避免重复转换
			Map<String, String> dateFormatCache = new HashMap<>(32);



			// 构建查询条件
			DailyDeliveryReportDto reportQueryDto = new DailyDeliveryReportDto();
			// Page numbers start at 1 for this query and go up by one per loop.
			reportQueryDto.setPageNum(1);
			reportQueryDto.setPageSize(PREMIUM_GENERATE_PAGE_SIZE);
			reportQueryDto.setOrderShippingTimeStart(reqDto.getInOutTimeBegin());
			reportQueryDto.setOrderShippingTimeEnd(reqDto.getInOutTimeEnd());

			// The same bounds are also passed as text, for whichever form
			// getDailyDeliveryReportEoListByDate needs.
			reportQueryDto.setOrderShippingTimeStartStr(DateUtil.getDateFormat(reqDto.getInOutTimeBegin(), "yyyy-MM-dd HH:mm:ss"));
			reportQueryDto.setOrderShippingTimeEndStr(DateUtil.getDateFormat(reqDto.getInOutTimeEnd(), "yyyy-MM-dd HH:mm:ss"));

			if (logger.isDebugEnabled()) {
				logger.debug("查询每日发货报表数据生成保费明细：{}", JSON.toJSONString(reportQueryDto));
			}

			// Stays null until the first page is fetched, and the loop condition treats null as
			// having no data.
			PageInfo<DailyDeliveryReportDto> reportDtoPageInfo = null;

			// 分页处理
			reportDtoPageInfo = reInsurancePremiumDas.getDailyDeliveryReportEoListByDate(reportQueryDto);

			// Ends only on a null or empty page; a short page does not stop the loop, so one extra
			// empty query follows the last page.
			while (ObjectUtils.isNotEmpty(reportDtoPageInfo) && CollectionUtils.isNotEmpty(reportDtoPageInfo.getList())) {

				List<ReInsuranceBillEo> billEoList = new ArrayList<>();
				// Kept so the log can show how many headers the sale-transfer filter removed.
				int originalSize = reportDtoPageInfo.getList().size();
				// 过滤销售调拨类型的单据，不进行保费计算
				List<DailyDeliveryReportDto> filteredDailyList = filterAllotSaleForSaleTransfer(reportDtoPageInfo.getList());
				if (logger.isInfoEnabled() && originalSize != filteredDailyList.size()) {
					logger.info("销售调拨过滤后分页单据数变化：{} -> {}", originalSize, filteredDailyList.size());
				}
				// When the filter removes every header of a page, the page number still has to
				// advance; without it the same page would be fetched again forever.
				if (CollectionUtils.isEmpty(filteredDailyList)) {
					reportQueryDto.setPageNum(reportQueryDto.getPageNum() + 1);
					reportDtoPageInfo = reInsurancePremiumDas.getDailyDeliveryReportEoListByDate(reportQueryDto);
					continue;
				}
				// Ids of the headers that remain, used for one batched detail query per page.
				List<Long> ids = filteredDailyList.stream().map(DailyDeliveryReportDto::getId).collect(Collectors.toList());
				List<DailyDeliveryReportDetailCombineDto> dailyDeliveryReportDetailList = reInsurancePremiumDas.getDailyDeliveryReportDetail(ids);
				// Details grouped by their header id so each header picks up its own lines from
				// the map; a null detail list gives an empty map.
				Map<Long, List<DailyDeliveryReportDetailCombineDto>> dailyDeliveryReportDetailMap = Optional.ofNullable(dailyDeliveryReportDetailList).map(m -> m.stream().collect(Collectors.groupingBy(DailyDeliveryReportDetailCombineDto::getDailyDeliveryReportId))).orElse(new HashMap<>());

				List<String> longCodes;
				List<InsuranceItemVo> insuranceItemVoList;
				Map<String, InsuranceItemVo> insuranceItemVoMap = new HashMap<>();
				if (CollectionUtils.isNotEmpty(dailyDeliveryReportDetailList)) {
					// Distinct non-empty long codes of the page, so the item master is queried
					// once per page. Duplicate codes in the result keep the first entry.
					longCodes = dailyDeliveryReportDetailList.stream().map(DailyDeliveryReportDetailCombineDto::getLongCode)
							.filter(StringUtils::isNotEmpty).distinct().collect(Collectors.toList());
					if (CollectionUtils.isNotEmpty(longCodes)) {
						insuranceItemVoList = reInsurancePremiumDas.getPcpItemByLongCode(longCodes);
						insuranceItemVoMap = Optional.ofNullable(insuranceItemVoList).map(m -> m.stream().collect(Collectors.toMap(InsuranceItemVo::getLongCode, Function.identity(), (k1, k2) -> k1))).orElse(new HashMap<>());
					}
				}
				// Builds one bill per remaining header. A header with no details after
				// de-duplication produces no bill.
				for (DailyDeliveryReportDto dailyDto : filteredDailyList) {


					if (logger.isTraceEnabled()) {
						logger.trace("generateInsuranceReport处理单据：{}", dailyDto.getId());
					}
					// 创建保费单据并设置基本信息
					ReInsuranceBillEo insuranceBillEo = new ReInsuranceBillEo();

					//拷贝属性给保费单据对象
					CubeBeanUtils.copyProperties(insuranceBillEo, dailyDto);
					// Links the bill to its delivery report header; the same value is set again a
					// few lines further down.
					insuranceBillEo.setLinkDailyReportId(dailyDto.getId());
					// The external order number starts as the header's EAS order number and may be
					// changed later by getCommonOtherData.
					insuranceBillEo.setExternalOrderNo(dailyDto.getEasOrderNo());
					//设置基本其他信息
					insuranceBillEo.setWmsConsignmentNo(dailyDto.getConsignmentNo());
					insuranceBillEo.setWmsMergeDocumentNo(dailyDto.getJoinMergeDocumentNo());
					insuranceBillEo.setCustomerName(dailyDto.getReceivingCustomer());
					insuranceBillEo.setCustomerAddress(dailyDto.getReceivingAddress());
					insuranceBillEo.setInOutTime(dailyDto.getOrderShippingTime());
					insuranceBillEo.setDocumentNo(dailyDto.getOutResultNo());
					insuranceBillEo.setShippingCompany(dailyDto.getShippingCompanyName());
					insuranceBillEo.setShippingCompanyCode(dailyDto.getShippingCompany());
					insuranceBillEo.setShippingType(dailyDto.getTransportStyle());
					insuranceBillEo.setStartPlace(dailyDto.getStartCity());
					insuranceBillEo.setEndPlace(dailyDto.getReceivingAddressCity());
					insuranceBillEo.setEndPlaceCode(dailyDto.getReceivingAddressCityCode());
					insuranceBillEo.setEndProvince(dailyDto.getReceivingAddressProvince());
					insuranceBillEo.setEndProvinceCode(dailyDto.getReceivingAddressProvinceCode());
					insuranceBillEo.setOutLogicWarehouseCode(dailyDto.getLogicWarehouseCode());
					insuranceBillEo.setOutLogicWarehouseName(dailyDto.getLogicWarehouse());
					insuranceBillEo.setInLogicWarehouseCode(dailyDto.getInLogicWarehouseCode());
					insuranceBillEo.setInLogicWarehouseName(dailyDto.getInLogicWarehouse());
					// 优先使用付货组织，如果付货组织为空则使用货主组织
					insuranceBillEo.setBillOrgName(StringUtils.isNotBlank(dailyDto.getBillOrgName()) ? dailyDto.getBillOrgName() : dailyDto.getInventoryOrganizationName());
					insuranceBillEo.setBillOrgCode(StringUtils.isNotBlank(dailyDto.getBillOrgCode()) ? dailyDto.getBillOrgCode() : dailyDto.getInventoryOrganizationCode());
					insuranceBillEo.setLinkDailyReportId(dailyDto.getId());
					// Set only when the multi-delivery flag equals 1; any other value, null
					// included, leaves it null.
					insuranceBillEo.setMuchFlagDailyReportId(Objects.equals(1, dailyDto.getMuchDeliveryFlag()) ? dailyDto.getId() :  null);
					insuranceBillEo.setOrderRemark(dailyDto.getRemark());

					// 设置默认值 0
					insuranceBillEo.setPlacedFlag(0);
					// placedFlag 0 marks the new bill as not archived, so the archive and update
					// paths can still change it.
					insuranceBillEo.setTransportNo(dailyDto.getTransportNo());
					insuranceBillEo.setReceivingPerson(dailyDto.getReceivingPerson());
					// 账单默认归口=出库组织
					insuranceBillEo.setCostBelongOrgId(insuranceBillEo.getOutOrganizationId());
					// The cost owner defaults to the outbound organisation as copied from the
					// header, and only the apportionment logic elsewhere can change it.
					insuranceBillEo.setCostBelongOrgName(insuranceBillEo.getOutOrganizationName());
					// Clears the id picked up by copyProperties from the header, so the save
					// inserts a new bill instead of using the report's id.
					insuranceBillEo.setId(null);
					//创建账单明细存放所有保费明细
					List<ReInsurancePremiumEo> premiumEoList = new ArrayList<>();
					//获取当前账单的所有明细
					List<DailyDeliveryReportDetailCombineDto> dailydetailEo = deduplicateDailyDetailForPremium(dailyDto.getId(), dailyDeliveryReportDetailMap.get(dailyDto.getId()));
					// After de-duplication a header with no details is skipped entirely, so no
					// bill or line is written for it.
					if (CollectionUtil.isEmpty(dailydetailEo)) {
						if (logger.isDebugEnabled()) {
							logger.debug("无明细信息，不生成计费，报表ID：{}", dailyDto.getId());
						}
						continue;
					}

					//时时记录账单计费时的计费异常原因
					StringBuilder billReason = new StringBuilder();
					// Sum of quantities of the bill's billable lines; non-billable lines are not
					// counted.
					BigDecimal quantity = BigDecimal.ZERO;
					// Sum of insured line totals of the billable lines; it is compared with the
					// threshold and multiplied by the rate.
					BigDecimal insureTotalPrice = BigDecimal.ZERO;

					// Everything up to the fee calculation is inside this try, so any exception
					// becomes part of the bill's reason and the bill is still added to the page's
					// list in finally.
					try {
						// getCommonOtherData runs only when all six fields are still null after
						// copying from the header. A header that already carries, for example, an
						// EAS order number skips the extra lookup.
						if (null == insuranceBillEo.getRemark() &&
								null == insuranceBillEo.getCustomerName() &&
								null == insuranceBillEo.getCustomerAddress() &&
								null == insuranceBillEo.getStartPlace() &&
								null == insuranceBillEo.getEndPlace() &&
								null == insuranceBillEo.getExternalOrderNo()) {
							getCommonOtherData(insuranceBillEo, physicsWareMap, startPlaceMap, commonDataMap, addressMap);
						}

						// 设置外部订单号
						if (StringUtils.isNotBlank(dailyDto.getEasOrderNo())) {
							// Applied again because getCommonOtherData may have copied a different
							// external order number over the header's value.
							insuranceBillEo.setExternalOrderNo(dailyDto.getEasOrderNo());
						}
						// 基础信息设置
						if (null != dailyDto.getLogicWarehouse()) {
							// Each of these copies runs only when the header value is non-null, so
							// a null in the header keeps what the copy or getCommonOtherData
							// already put there.
							insuranceBillEo.setOutLogicWarehouseName(dailyDto.getLogicWarehouse());
						}
						if (null != dailyDto.getInLogicWarehouse()) {
							insuranceBillEo.setInLogicWarehouseName(dailyDto.getInLogicWarehouse());
						}
						if (null != dailyDto.getInventoryOrganizationName()) {
							insuranceBillEo.setOutOrganizationName(dailyDto.getInventoryOrganizationName());
						}
						if (null != dailyDto.getConsignmentNo()) {
							insuranceBillEo.setWmsConsignmentNo(dailyDto.getConsignmentNo());
						}
						if (null != dailyDto.getOutNoticeNo()){
							insuranceBillEo.setOutDocumentNo(dailyDto.getOutNoticeNo());
						}
						if (null != dailyDto.getPhysicalWarehouseCode()){
							insuranceBillEo.setOutPhysicsWarehouseCode(dailyDto.getPhysicalWarehouseCode());
						}
						if (null != dailyDto.getPhysicalWarehouse()){
							insuranceBillEo.setOutPhysicsWarehouseName(dailyDto.getPhysicalWarehouse());
						}
						// Runs after the inventory organisation name was copied, so when both are
						// present the header's outbound inventory organisation wins.
						if (null != dailyDto.getOutInventoryOrg()){
							insuranceBillEo.setOutOrganizationName(dailyDto.getOutInventoryOrg());
						}
						if (null != dailyDto.getInInventoryOrg()){
							insuranceBillEo.setInOrganizationName(dailyDto.getInInventoryOrg());
						}

						InsuranceFeeVo insuranceFeeVo = null;

						// 物流公司名称“中通”统一为“中通快递”
                        if ( StringUtils.isNotBlank(insuranceBillEo.getShippingCompany()) && "中通".equals(insuranceBillEo.getShippingCompany())){
                            // The carrier name is normalised before the fee lookup because
                            // getInsureFee also receives the name.
                            insuranceBillEo.setShippingCompany("中通快递");
                        }

						// 根据承运商信息判断是否存在多重折扣、费率
						String orderShippingTime = null;
						// With no shipping time the date stays null, no fee lookup is made, and
						// the bill records that no discount or rate was found.
						if (dailyDto.getOrderShippingTime() != null) {
							// 使用缓存格式化日期：先生成key，再从缓存获取
							String dateKey = String.valueOf(dailyDto.getOrderShippingTime().getTime());
							orderShippingTime = dateFormatCache.computeIfAbsent(dateKey,
									k -> DateUtil.getDateFormat(dailyDto.getOrderShippingTime(),
											"yyyy-MM-dd"));
						}

						List<InsuranceFeeVo> insureFeeList = null;
						if (orderShippingTime != null) {
							// Fee settings for this date, carrier code, transport style and name,
							// with results cached in insureMaps for the day.
							insureFeeList = reInsurancePremiumDas.getInsureFee(orderShippingTime, insuranceBillEo.getShippingCompanyCode(), insuranceBillEo.getShippingType(), insureMaps,insuranceBillEo.getShippingCompany());
						}
						// Exactly one matching setting is required. None and several both record a
						// reason and leave insuranceFeeVo null, which later forces the default
						// quota-check value 0.
						if (insureFeeList == null || CollectionUtils.isEmpty(insureFeeList)) {
							billReason.append("[物流公司:").append(insuranceBillEo.getShippingCompany()).append(",承运方式:").append(insuranceBillEo.getShippingType()).append("无对应的折扣和费率]");
						} else if (insureFeeList.size() > 1) {
							billReason.append("[物流公司:").append(insuranceBillEo.getShippingCompany()).append(",承运方式:").append(insuranceBillEo.getShippingType()).append("存在重复的折扣和费率]");
						} else {
							// 设置计费信息
							insuranceFeeVo = insureFeeList.get(0);
							// The bill's rate comes from the single matching setting and is later
							// multiplied with the bill's insured total.
							insuranceBillEo.setUseInsuranceRate(insuranceFeeVo.getInsuranceRate());
						}


						// 判断结果计费
						insuranceBillEo.setBillingFeeFlag(1);



						// 设置商品明细
						if (null == dailydetailEo || dailydetailEo.isEmpty()) {
							// Message used when a bill has no premium lines; this branch sets
							// billing off and clears quantity and total.
							String str = "无保费明细数据";
							if (logger.isDebugEnabled()) {
								logger.debug(str + "，报表ID：{}", dailyDto.getId());
							}
							insuranceBillEo.setBillingFeeFlag(0);
							insuranceBillEo.setNoBillingReason(str);
							quantity = null;
							insureTotalPrice = null;
						} else {
							// The bill's reason so far is taken once and placed at the start of
							// every line's reason, so a bill without a rate marks all its lines as
							// errors.
							String billReasonStr = billReason.toString();
							// Each de-duplicated detail becomes one premium row carrying
							// bill-level fields plus its own item data.
							for (DailyDeliveryReportDetailCombineDto productDto : dailydetailEo) {
								StringBuilder builder = new StringBuilder();
								if (StringUtils.isNotBlank(billReasonStr)) {
									builder.append(billReasonStr);
								}
								//创建保费明细
								ReInsurancePremiumEo premiumEo = new ReInsurancePremiumEo();
								// Copies bill fields onto the line but leaves out id, reason and
								// audit fields, so the line gets a fresh id and its own reason.
								CubeBeanUtils.copyProperties(premiumEo, insuranceBillEo, new String[]{"id", "reason", "create_time", "create_person", "update_person", "update_time"});
								premiumEo.setPlacedFlag(0);
								premiumEo.setBillingFeeFlag(1);
								// On the line this link holds the detail row id, while on the bill
								// it holds the header id.
								premiumEo.setLinkDailyReportId(productDto.getId());
								premiumEo.setExternalOrderNo(dailyDto.getEasOrderNo());

								// 设置基本明细信息
								premiumEo.setLongCode(productDto.getLongCode());
								premiumEo.setCargoName(productDto.getProductName());
								// Quantity comes from the detail row; a null becomes zero further
								// down, before it is summed.
								premiumEo.setQuantity(productDto.getQuantity());
									// 设置空值防止影响判断结果
								premiumEo.setCreateTime(null);
								// Timestamps are cleared so the persistence layer assigns them.
								premiumEo.setUpdateTime(null);
								premiumEo.setBatch(productDto.getBatch());
								if (null != dailyDto.getConsignmentNo()){
									premiumEo.setWmsConsignmentNo(dailyDto.getConsignmentNo());
								}
								if (null != dailyDto.getOutNoticeNo()){
									premiumEo.setOutDocumentNo(dailyDto.getOutNoticeNo());
								}
								if (null != dailyDto.getPhysicalWarehouseCode()){
									premiumEo.setOutPhysicsWarehouseCode(dailyDto.getPhysicalWarehouseCode());
								}
								if (null != dailyDto.getPhysicalWarehouse()){
									premiumEo.setOutPhysicsWarehouseName(dailyDto.getPhysicalWarehouse());
								}

								//物流公司和发货客户如果在配置中有对应关系,则不计费
								if (null != productDto.getReceivingCustomer() && null != productDto.getShipmentEnterpriseCode()){
									// A carrier-customer match turns billing off for the line and
									// for the whole bill. Since the bill flag then reads 0, its
									// fee becomes zero even if other lines stay billable.
									CsShipmenetEnterpriseRespDto shipmenetEnterpriseRespDto = shipmenetEnterpriseRespDtoMap.get(productDto.getShipmentEnterpriseCode()+"-"+productDto.getReceivingCustomer());
									if (ObjectUtils.isNotEmpty(shipmenetEnterpriseRespDto)){
										premiumEo.setBillingFeeFlag(0);
										premiumEo.setNoBillingReason("客户和承运商有匹配关系");
										insuranceBillEo.setBillingFeeFlag(0);
										insuranceBillEo.setNoBillingReason("客户和承运商有匹配关系");
									}
								}

								//剔除不计费配置
								DailyDeliveryFeeFilterExtConfigReqDto configReqDto = new DailyDeliveryFeeFilterExtConfigReqDto();
								// The exclusion check uses the line's own copied values: physical
								// and logical warehouse, business type, carrier name, outbound
								// organisation and transport style.
								configReqDto.setFilterPhysicalWarehouse(premiumEo.getOutPhysicsWarehouseCode());
								configReqDto.setFilterLogicWarehouse(premiumEo.getOutLogicWarehouseCode());
								configReqDto.setFilterBusinessType(premiumEo.getBusinessType());
								configReqDto.setLogisticsCompany(premiumEo.getShippingCompany());
								configReqDto.setFilterInventoryOrg(premiumEo.getOutOrganizationName());
								configReqDto.setTransportStyle(premiumEo.getShippingType());
								boolean filterApplicable = dailyDeliveryFeeFilterExtConfigService.isFilterApplicable(filter, configReqDto);
								// A matching exclusion rule turns billing off for the line and the
								// whole bill, the same way the carrier-customer match does.
								if (filterApplicable){
									if (logger.isDebugEnabled()) {
										logger.debug("命中剔除计费配置，明细ID：{}", productDto.getId());
									}
									premiumEo.setBillingFeeFlag(0);
									premiumEo.setNoBillingReason("剔除计费配置命中");
									insuranceBillEo.setBillingFeeFlag(0);
									insuranceBillEo.setNoBillingReason("剔除计费配置命中");
								}
								//不计费的明细直接记录
								if (premiumEo.getBillingFeeFlag() == 0) {
									// A non-billable line keeps no price data and adds nothing to
									// the bill totals. It is flagged as an error only when it
									// inherited a bill-level reason.
									if (builder.length() > 0) {
										premiumEo.setReason(builder.toString().replace("null", "为空"));
										premiumEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
									} else {
										premiumEo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
									}
									premiumEoList.add(premiumEo);
									continue;
								}

								// 2.1.设置数量和总价值 保费明细中的数量累加赋予 总单据中
								if (null == premiumEo.getQuantity()) {
									// A null quantity is stored as zero so the sum below cannot
									// fail.
									premiumEo.setQuantity(BigDecimal.ZERO);
								}
								quantity = quantity.add(premiumEo.getQuantity());

								//2.2.获取存在数据中心的折扣相关信息
								//2.2.1.根据保费明细中的longCode获取数据中心获取该条明细的折扣相关信息
								InsuranceItemVo itemEo = insuranceItemVoMap.get(premiumEo.getLongCode());
								// Missing item data, missing type or an unknown type each add a
								// reason but do not stop the pricing steps that follow.
								String longCode = premiumEo.getLongCode();
								//2.2.2.长编码折扣相关信息为空，则说明该商品编码对应的数据中心商品是不存在的
								if (ObjectUtils.isEmpty(itemEo)) {
									builder.append("[商品主数据不存在长编码为 ").append(longCode).append(" 的商品]");
								} else {
									//2.2.3.非空进行校验
									if (ObjectUtils.isEmpty(itemEo.getItemType())) {
										builder.append("[商品长编码为 ").append(longCode).append(" 的商品类型，为空]");
									} else {
										// A type is valid when SubTypeEnum returns a non-blank
										// description for it.
										if (StringUtils.isBlank(SubTypeEnum.getSubTypeDesc(itemEo.getItemType()))) {
											builder.append("[商品长编码为 ").append(longCode).append(" 的商品类型【").append(itemEo.getItemType()).append("】错误，此种类型不存在]");
										} else {
											// Gifts are priced as products.
											if (SubTypeEnum.GIFT.getType().intValue() == itemEo.getItemType().intValue()) {
												premiumEo.setItemType(SubTypeEnum.PRODUCT.getType());
											} else {
												premiumEo.setItemType(itemEo.getItemType());
											}
										}
									}
									// Prices here come from the detail row, not from the item
									// master: the recommended price as is, and the internal
									// transaction price as the claim price.
									if (null != productDto.getRecommendPrice()) {
										premiumEo.setRecommendPrice(productDto.getRecommendPrice());
									}
									if (null != productDto.getInternalTransaction()) {
										premiumEo.setClaimPrice(productDto.getInternalTransaction());
										// A claim price of zero is kept but flagged, and it yields
										// an insured price of zero.
										if (premiumEo.getClaimPrice().compareTo(BigDecimal.ZERO) == 0) {
											builder.append("[商品长编码= ").append(longCode).append(" 的内部采购价为0]");
										}
									} else {
										builder.append("[商品长编码= ").append(longCode).append(" 的内部采购价为空]");
									}


								}

								// Discount and rate are applied only when exactly one fee setting
								// matched the bill, and the line must have an item type.
								if(!CollectionUtils.isEmpty(insureFeeList) && insureFeeList.size() == 1) {
									InsuranceFeeVo feeVo = insureFeeList.get(0);
									premiumEo.setLogisticsSetttingsId(feeVo.getId());
									if (ObjectUtils.isEmpty(premiumEo.getItemType())) {
										builder.append("[商品类型为空，无法判定使用产品折扣或物料折扣]");
									} else {
										// 长编码以 A.A 开头使用产品折扣，否则使用物料折扣
										if (longCode != null && longCode.startsWith("A.A")) {
											// The choice uses the long code prefix "A.A": such
											// codes take the product discount, all other codes the
											// material discount.
											premiumEo.setUseDiscount(feeVo.getProductDiscount());
										} else {
											premiumEo.setUseDiscount(feeVo.getMaterialDiscount());
										}
										premiumEo.setUseInsuranceRate(feeVo.getInsuranceRate());
									}
								}
								// 2.6.投保单价
								if (ObjectUtils.isNotEmpty(premiumEo.getClaimPrice()) && ObjectUtils.isNotEmpty(premiumEo.getUseDiscount())) {
									// Both values are cut to six decimals with RoundingMode.DOWN.
									// For example claim 100 and discount 0.8 give a unit price of
									// 80.000000, and a quantity of 3 gives 240.000000; a value
									// like 1.2345678 becomes 1.234567.
									premiumEo.setInsureUnitPrice(premiumEo.getClaimPrice().multiply(premiumEo.getUseDiscount()).setScale(6, RoundingMode.DOWN));
									// 2.7.投保金额
									premiumEo.setInsureTotalPrice(premiumEo.getInsureUnitPrice().multiply(premiumEo.getQuantity()).setScale(6, RoundingMode.DOWN));
								}
								//是否需要进行判空
								if (null == premiumEo.getUseDiscount() || null == premiumEo.getInsureUnitPrice()) {
									// A missing discount or unit price marks the line as an error
									// even when the claim price is present.
									builder.append("[投保价或折扣为空]");
								}

								// 累加保费的投保总价
								insureTotalPrice = insureTotalPrice.add(Optional.ofNullable(premiumEo.getInsureTotalPrice()).orElse(BigDecimal.ZERO));

								// 判断商品信息校验
								if (builder.length() > 0) {
									// Literal "null" text, which appears when a null value was
									// joined into a message, is replaced with 为空 before the reason
									// is stored.
									premiumEo.setReason(builder.toString().replace("null", "为空"));
									premiumEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
								} else {
									premiumEo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
								}
								// Both billable and non-billable lines are kept, so the bill is
								// saved with all its lines.
								premiumEoList.add(premiumEo);
							}
						}

						// 汇总保费明细数据到账单
						insuranceBillEo.setQuantity(quantity);
						// The bill totals are the sums over billable lines only.
						insuranceBillEo.setInsureTotalPrice(insureTotalPrice);

						// A bill whose flag was switched off by any line gets a fee of zero, and
						// no threshold check is made.
						if (Objects.equals(insuranceBillEo.getBillingFeeFlag(), 0)) {
							// The fee is zero and the threshold is not applied.
							insuranceBillEo.setInsureFee(BigDecimal.ZERO);
						} else {
							// Quota check setting from the single matched fee setting; it defaults
							// to 0 when there is none or the value is null.
							int billQuotaVerify =  (null != insuranceFeeVo && null != insuranceFeeVo.getBillQuotaVerify()) ? insuranceFeeVo.getBillQuotaVerify() : 0;
							//门槛值校验 4. 判断金额是否达到门槛值
							if (ObjectUtils.isNotEmpty(useAmountConfig)) {
								//4.1.使用门槛值配置为保费单据中的字段
								insuranceBillEo.setUseAmountConfig(new BigDecimal(useAmountConfig));
								// The check below reads as (total >= threshold and quota check 1)
								// or quota check 0. With a threshold of 5000 and a total of 4000,
								// quota check 1 gives a fee of zero and marks every line, while
								// quota check 0 charges total times rate, for example 4000 × 0.002
								// = 8.000000.
								if (ObjectUtils.isNotEmpty(insureTotalPrice) && ObjectUtils.isNotEmpty(insuranceBillEo.getUseInsuranceRate())) {
									//门槛值校验
									if (insureTotalPrice.compareTo(BigDecimal.valueOf(useAmountConfig)) >= 0 && billQuotaVerify == 1 || billQuotaVerify == 0) {
										//4.3.单据中的保费金额
										insuranceBillEo.setInsureFee(insuranceBillEo.getInsureTotalPrice().multiply(insuranceBillEo.getUseInsuranceRate()).setScale(6, RoundingMode.DOWN));
									} else {
										//4.4.未达到阈值，则单据中的保费金额为0，并标记保费明细
										insuranceBillEo.setInsureFee(new BigDecimal("0"));
										// Every line in the bill, including ones already
										// non-billable, gets billing off and the below-threshold
										// reason.
										this.markPremiumListBelowThreshold(premiumEoList, insuranceBillEo);
									}
								} else {
									// Recorded when the total or the rate is missing; the bill's
									// fee stays unset.
									billReason.append("[汇总单票总价值为空，或费率为空]");
								}
							} else {
								// Recorded when no threshold is configured; the fee stays unset.
								billReason.append("[系统配置的最大保费金额不存在]");
							}
						}
					} catch (Exception e) {
						// The exception message joins the bill reason; the bill is still saved
						// with whatever fields were set before the failure.
						billReason.append(e.getMessage());
						e.printStackTrace();
					} finally {
						// 设置账单校验结果
						if (billReason.length() > 0) {
							// A non-empty reason marks the bill as an error, otherwise it is
							// marked correct, whatever the state of its lines.
							insuranceBillEo.setReason(billReason.toString().replace("null", "为空"));
							insuranceBillEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
						} else {
							insuranceBillEo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
						}
						// Timestamps are cleared so the persistence layer assigns them on insert.
						insuranceBillEo.setCreateTime(null);
						insuranceBillEo.setUpdateTime(null);
						// The lines ride on the bill so addInsurePremiumAndBill can save both
						// together.
						insuranceBillEo.setPremiumEoList(premiumEoList);
						// Added in finally, so a bill is queued for saving even when its
						// calculation threw.
						billEoList.add(insuranceBillEo);
					}
				}

				// 批量保存数据
				if (CollectionUtils.isNotEmpty(billEoList)) {
					// Each page is saved as one batch; pages already saved stay saved if a later
					// page fails.
					billService.addInsurePremiumAndBill(billEoList);
					// Counts bills, not premium lines.
					totalProcessed += billEoList.size();
					if (logger.isDebugEnabled()) {
						logger.debug("已处理{}条账单数据", totalProcessed);
					}
				}

				// 准备下一页查询
				reportQueryDto.setPageNum(reportQueryDto.getPageNum() + 1);

				// The page number has already moved forward, so this logs the page about to be
				// fetched.
				if (logger.isDebugEnabled()) {
					logger.debug("查询每日发货报表数据，页码：{}", reportQueryDto.getPageNum());
				}

				reportDtoPageInfo = reInsurancePremiumDas.getDailyDeliveryReportEoListByDate(reportQueryDto);
			}

			// Returned inside the try so the finally log still reports the day and its count.
			return totalProcessed;
		} finally {
			logger.info("保费明细及账单生成结束，日期：{}，共处理{}条数据", dayKey, totalProcessed);
		}
	}

    /**
     * 生成保险报表锁 key（按月份，跨月时带上起止月份）
     */
    private String buildInsuranceReportNewLockKey(Date inOutTimeBegin, Date inOutTimeEnd) {
        // The key depends only on the year and month of each bound. Both in one month give
        // "INSURANCE_REPORT_LOCK_KEY:<month>"; otherwise the key is
        // "INSURANCE_REPORT_LOCK_KEY:<start month>_TO_<end month>". Ranges inside the same month
        // therefore share one lock.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String startMonth = sdf.format(inOutTimeBegin);
        String endMonth = sdf.format(inOutTimeEnd);
        if (StringUtils.equals(startMonth, endMonth)) {
            return "INSURANCE_REPORT_LOCK_KEY:" + startMonth;
        } else {
            return "INSURANCE_REPORT_LOCK_KEY:" + startMonth + "_TO_" + endMonth;
        }
    }

    /**
     * 销售调拨过滤
     * <p>
     * 若销售调拨关系中的 sale_order_no 与 transfer_order_no 均出现在当天数据的 relevanceNo 中，
     * 则该销售单视为已转调拨，从当天数据中剔除对应行。
     */
    private List<DailyDeliveryReportDto> filterAllotSaleForSaleTransfer(List<DailyDeliveryReportDto> dailyList) {
        // Returns the input list itself when there is nothing to filter, so callers may get back
        // the same instance.
        if (CollectionUtils.isEmpty(dailyList)) {
            return dailyList;
        }
        // Non-blank relevance numbers of the page; rows without one can never be dropped.
        Set<String> relevanceNos = dailyList.stream()
                .map(DailyDeliveryReportDto::getRelevanceNo)
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.toSet());
        if (CollectionUtils.isEmpty(relevanceNos)) {
            return dailyList;
        }
        // Reads links with dispose_status 2 and dr 0 where either the transfer number or the sale
        // number is on the page.
        List<SaleTransferOrderEo> matchedTransfers = saleTransferOrderDas.filter()
                .eq("dispose_status", 2)
                .eq("dr", 0)
                .and(q -> q.in("transfer_order_no", relevanceNos)
                        .or()
                        .in("sale_order_no", relevanceNos))
                .list();
        if (CollectionUtils.isEmpty(matchedTransfers)) {
            return dailyList;
        }
        logger.info("命中销售调拨关系条数：{}", matchedTransfers.size());
        // Transfer and sale numbers of the matched links; if either set is empty no pair can match
        // and the list is returned unchanged.
        Set<String> transferNos = matchedTransfers.stream()
                .map(SaleTransferOrderEo::getTransferOrderNo)
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.toSet());
        Set<String> saleNos = matchedTransfers.stream()
                .map(SaleTransferOrderEo::getSaleOrderNo)
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.toSet());
        if (CollectionUtils.isEmpty(transferNos) || CollectionUtils.isEmpty(saleNos)) {
            return dailyList;
        }
        // A sale number is dropped only when its own link has both numbers on the page. With page
        // numbers {S1, T1, S2} and links (S1→T1) and (S2→T9), only S1 is dropped; T1 and S2 stay.
        Set<String> dropSaleNos = matchedTransfers.stream()
                .filter(e -> StringUtils.isNotBlank(e.getSaleOrderNo())
                        && StringUtils.isNotBlank(e.getTransferOrderNo())
                        && relevanceNos.contains(e.getSaleOrderNo())
                        && relevanceNos.contains(e.getTransferOrderNo()))
                .map(SaleTransferOrderEo::getSaleOrderNo)
                .collect(Collectors.toSet());
        if (CollectionUtils.isEmpty(dropSaleNos)) {
            return dailyList;
        }
        // Removes rows whose relevance number is a dropped sale number; rows with a blank number
        // are always kept.
        List<DailyDeliveryReportDto> filtered = dailyList.stream()
                .filter(d -> StringUtils.isBlank(d.getRelevanceNo()) || !dropSaleNos.contains(d.getRelevanceNo()))
                .collect(Collectors.toList());
        if (filtered.size() != dailyList.size()) {
            logger.info("销售调拨过滤生效：原始{}条，过滤后{}条", dailyList.size(), filtered.size());
        }
        // Logs at most ten dropped sale numbers as a sample.
        logger.info("销售调拨过滤剔除销售单数量：{}，样本：{}", dropSaleNos.size(), JSON.toJSONString(dropSaleNos.stream().limit(10).collect(Collectors.toList())));
        return filtered;
    }

    /**
     * Builds, without saving, one premium request per de-duplicated detail line of every delivery
     * report shipped in the request's range, using the optional warehouse, carrier, transport
     * style and order number filters. Fee settings are loaded all at once and matched per line in
     * memory by matchUseInsuranceRate. The threshold is then checked per report. The result
     * accumulates across all pages and is handed to batchAddInsurancePremium by
     * generateInsurancePremiumAfterDel.
     */
    @Override
    public List<ReInsurancePremiumReqDto> buildInsurancePremium(ReInsurancePremiumReqDto reqDto) {
        logger.info("generateInsurancePremium构建保费原始明细：{}", JSON.toJSONString(reqDto));
        // Start of the whole build; only the final timing log uses it.
        long buildStart = System.currentTimeMillis();
        // 获取使用金额配置
        Long useAmountConfig = reInsurancePremiumDas.getUseAmountConfig();
        // Timing for the configuration loads only.
        long configStart = System.currentTimeMillis();
        // Loaded once per call; generateInsurancePremiumAfterDel calls this method once per day,
        // so the config is reloaded for every day.
        ApportionmentConfigExtRespDto apportionmentConfigExtRespDto = RestResponseHelper.extractData(apportionmentConfigQueryApi.queryByCostModuleCode(DailyDeliveryFeeModuleEnum.PREMIUM_FEE.getCode()));
        logger.info("读取费用分摊配置完成");
        // 获取保费剔除费用列表
        List<DailyDeliveryFeeFilterExtConfigRespDto> filter = dailyDeliveryFeeFilterExtConfigService.queryModuleCode(DailyDeliveryFeeModuleEnum.PREMIUM_FEE.getCode());
        // Exclusion rule count, logged as 0 when the list is null or empty.
        logger.info("保费剔除费用设置条数：{}", CollectionUtils.isEmpty(filter) ? 0 : filter.size());
        // 获取物流商关系配置
        CsShipmenetEnterpriseQueryDto enterpriseQueryDto = new CsShipmenetEnterpriseQueryDto();
        // As in generateInsuranceReportNew, only the first 1000 carrier-customer relationships are
        // read.
        enterpriseQueryDto.setPageNum(1);
        enterpriseQueryDto.setPageSize(1000);
        PageInfo<CsShipmenetEnterpriseRespDto> enterpriseRespDtoPageInfo = RestResponseHelper.extractData(icsShipmenetEnterpriseQueryApi.queryByPage(enterpriseQueryDto));
        // Same "carrierCode-customerCode" keying and keep-first rule as the day-based bill
        // generation.
        Map<String, CsShipmenetEnterpriseRespDto> shipmenetEnterpriseRespDtoMap = Optional.ofNullable(enterpriseRespDtoPageInfo.getList())
            .map(m -> enterpriseRespDtoPageInfo.getList().stream()
                .collect(Collectors.toMap(m1 -> m1.getShipmentEnterpriseCode() + "-" + m1.getCustomerCode(), Function.identity(), (t1, t2) -> t1))).orElse(new HashMap<>());
        // Elapsed time for the config loads and the number of carrier-customer relationships
        // loaded.
        logger.info("保费原始明细构建-查询配置完成，耗时={}ms，物流商关系数={}", System.currentTimeMillis() - configStart, shipmenetEnterpriseRespDtoMap.size());
        // 获取保险公司投保设置
        List<InsuranceFeeVo> insureFeeList = reInsurancePremiumDas.getInsureFee();
        // Every fee setting, unfiltered; matchUseInsuranceRate picks the one valid for each line's
        // time, carrier and transport style.
        logger.info("获取保险公司投保设置条数：{}", CollectionUtils.isEmpty(insureFeeList) ? 0 : insureFeeList.size());
        // 获取发货单记录 日度
        List<ReInsurancePremiumReqDto> premiumEoList = new ArrayList<>();
        // Page numbers start at 1 and go up by one per page.
        int pageNum = 1;
        int pageSize = PREMIUM_GENERATE_PAGE_SIZE;
        // These totals feed only the timing and volume logs.
        int totalDailyCount = 0;
        int totalDetailCount = 0;
        long totalReportQueryCost = 0;
        long totalDetailQueryCost = 0;
        long totalItemQueryCost = 0;
        long totalAssembleCost = 0;
        // Ends on an empty page or on a page shorter than the page size.
        while (true) {
            // A fresh query object per page, with the same range and filters and only the page
            // number changing.
            DailyDeliveryReportDto reportDto = new DailyDeliveryReportDto();
            reportDto.setPageNum(pageNum);
            reportDto.setPageSize(pageSize);
            reportDto.setOrderShippingTimeStart(reqDto.getInOutTimeBegin());
            reportDto.setOrderShippingTimeEnd(reqDto.getInOutTimeEnd());
            reportDto.setOrderShippingTimeStartStr(DateUtil.getDateFormat(reqDto.getInOutTimeBegin(), "yyyy-MM-dd HH:mm:ss"));
            reportDto.setOrderShippingTimeEndStr(DateUtil.getDateFormat(reqDto.getInOutTimeEnd(), "yyyy-MM-dd HH:mm:ss"));
            // Optional list filters are passed through as given; how null or empty lists are
            // handled is up to the DAS query.
            reportDto.setPhysicalWarehouseCodeList(reqDto.getOutPhysicsWarehouseCodeList());
            reportDto.setShippingCompanyNameList(reqDto.getShippingCompanyList());
            reportDto.setTransportStyleList(reqDto.getShippingTypeList());
            reportDto.setGenerateOrderNo(reqDto.getGenerateOrderNo());
            reportDto.setGenerateOrderNoList(reqDto.getGenerateOrderNoList());
            long reportQueryStart = System.currentTimeMillis();
            // Each page query is timed and added to the report query total.
            PageInfo<DailyDeliveryReportDto> reportDtoPageInfo = reInsurancePremiumDas.getDailyDeliveryReportEoListByDate(reportDto);
            long reportQueryCost = System.currentTimeMillis() - reportQueryStart;
            totalReportQueryCost += reportQueryCost;
            // Ends on a null or empty page; on the first page this means the range has no data.
            if (reportDtoPageInfo == null || CollectionUtils.isEmpty(reportDtoPageInfo.getList())) {
                if (pageNum == 1) {
                    logger.info("无数据需要生成");
                }
                break;
            }
            // Header ids of this page, used for one batched detail query.
            List<Long> ids = reportDtoPageInfo.getList().stream().map(DailyDeliveryReportDto::getId).collect(Collectors.toList());
            totalDailyCount += ids.size();
            // 获取日度明细
            long detailQueryStart = System.currentTimeMillis();
            // All detail lines of the page's headers, fetched in one call.
            List<DailyDeliveryReportDetailCombineDto> dailyDeliveryReportDetailCombineDtoList = reInsurancePremiumDas.getDailyDeliveryReportDetail(ids);
            long detailQueryCost = System.currentTimeMillis() - detailQueryStart;
            totalDetailQueryCost += detailQueryCost;
            // A full page of headers without any details moves on to the next page; continue skips
            // the short-page check at the end of the loop.
            if (CollectionUtils.isEmpty(dailyDeliveryReportDetailCombineDtoList)) {
                logger.info("保费原始明细构建-页{}无明细，主表数={}，查询主表耗时={}ms，查询明细耗时={}ms", pageNum, ids.size(), reportQueryCost, detailQueryCost);
                pageNum++;
                continue;
            }
            totalDetailCount += dailyDeliveryReportDetailCombineDtoList.size();
            // Distinct non-blank long codes of the page, used for one item master lookup.
            List<String> longCodeList = dailyDeliveryReportDetailCombineDtoList.stream()
                .map(DailyDeliveryReportDetailCombineDto::getLongCode).filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());
            Map<String, InsuranceItemVo> insuranceItemVoMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(longCodeList)){
                long itemQueryStart = System.currentTimeMillis();
                List<InsuranceItemVo> insuranceItemVoList = reInsurancePremiumDas.getPcpItemByLongCode(longCodeList);
                long itemQueryCost = System.currentTimeMillis() - itemQueryStart;
                totalItemQueryCost += itemQueryCost;
                // A null result gives an empty map; duplicate long codes keep the first entry.
                insuranceItemVoMap= Optional.ofNullable(insuranceItemVoList).map(m -> m.stream().collect(Collectors.toMap(InsuranceItemVo::getLongCode, Function.identity(), (t1,t2) -> t1)))
                        .orElse(new HashMap<>());
            }
            // Lines grouped by their header id so the threshold can be checked per report.
            Map<Long, List<DailyDeliveryReportDetailCombineDto>> dtoCollect = dailyDeliveryReportDetailCombineDtoList.stream().collect(Collectors.groupingBy(DailyDeliveryReportDetailCombineDto::getDailyDeliveryReportId));
            long assembleStart = System.currentTimeMillis();
            // One pass per report; the quota setting and the billable total are tracked per
            // report.
            for (Map.Entry<Long, List<DailyDeliveryReportDetailCombineDto>> map : dtoCollect.entrySet()) {
                if (logger.isDebugEnabled()) {
                    logger.debug("buildInsurancePremium处理单据，dailyDeliveryReportId={}, 明细数={}", map.getKey(), CollectionUtils.isEmpty(map.getValue()) ? 0 : map.getValue().size());
                }
                // Removes repeated lines of the same report before pricing, so a duplicate does
                // not count twice toward the threshold.
                List<DailyDeliveryReportDetailCombineDto> dedupedDetails = deduplicateDailyDetailForPremium(map.getKey(), map.getValue());
                // 该日度所匹配投保设置的出账限额校验标记
                int billQuotaVerify;
                // This report's lines, kept apart so the threshold mark touches only them.
                List<ReInsurancePremiumReqDto> currentDailyPremiumList = new ArrayList<>();
                // The first fee setting matched by any line of the report; its quota check decides
                // the report's threshold handling.
                InsuranceFeeVo currentDailyFeeVo = null;
                // Sum of insured totals of this report's billable lines.
                BigDecimal currentDailyInsureTotalPrice = BigDecimal.ZERO;
                for (DailyDeliveryReportDetailCombineDto combineDto : dedupedDetails) {
                    // Each line starts as correct, not archived and billable; the checks below may
                    // change all three.
                    ReInsurancePremiumReqDto insurancePremiumEo = new ReInsurancePremiumReqDto();
                    // Marked correct at first; any recorded reason turns it into an error further
                    // down.
                    insurancePremiumEo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
                    insurancePremiumEo.setPlacedFlag(0);
                    insurancePremiumEo.setBillingFeeFlag(1);
                    // 关联的日度报表ID
                    insurancePremiumEo.setLinkDailyReportId(ObjectUtils.isNotEmpty(combineDto.getDailyDeliveryReportId()) ? combineDto.getDailyDeliveryReportId() : combineDto.getId());
                    // 日度报表明细表ID
                    insurancePremiumEo.setLinkDailyDetailId(combineDto.getDetailId());
                    // 原单号 关联出库单的eas订单号
                    insurancePremiumEo.setExternalOrderNo(combineDto.getEasOrderNo());
                    // wms托运单号
                    insurancePremiumEo.setWmsConsignmentNo(combineDto.getConsignmentNo());
                    // 收件客户
                    insurancePremiumEo.setCustomerName(combineDto.getReceivingCustomer());
                    // 收件地址
                    insurancePremiumEo.setCustomerAddress(combineDto.getReceivingAddress());
                    // 出库时间
                    insurancePremiumEo.setInOutTime(combineDto.getOrderShippingTime());
                    // 出库单号 关联出库单的出库单号
                    insurancePremiumEo.setDocumentNo(combineDto.getOutResultNo());
                    // Header and line fields are copied one to one into the request.
                    insurancePremiumEo.setShippingCompany(combineDto.getShippingCompanyName());
                    insurancePremiumEo.setShippingCompanyCode(combineDto.getShippingCompany());
                    insurancePremiumEo.setShippingType(combineDto.getTransportStyle());
                    insurancePremiumEo.setStartPlace(combineDto.getStartCity());
                    insurancePremiumEo.setEndPlace(combineDto.getReceivingAddressCity());
                    insurancePremiumEo.setEndPlaceCode(combineDto.getReceivingAddressCityCode());
                    insurancePremiumEo.setEndProvince(combineDto.getReceivingAddressProvince());
                    insurancePremiumEo.setEndProvinceCode(combineDto.getReceivingAddressProvinceCode());
                    insurancePremiumEo.setOutLogicWarehouseCode(combineDto.getLogicWarehouseCode());
                    insurancePremiumEo.setOutLogicWarehouseName(combineDto.getLogicWarehouse());
                    // 入逻辑仓code和名称
                    insurancePremiumEo.setInLogicWarehouseCode(combineDto.getInLogicWarehouseCode());
                    insurancePremiumEo.setInLogicWarehouseName(combineDto.getInLogicWarehouse());
                    insurancePremiumEo.setCostBelongOrgCode(combineDto.getBelongOrgCode());
                    insurancePremiumEo.setCostBelongOrgName(combineDto.getBelongOrgName());
                    insurancePremiumEo.setOutOrganizationCode(combineDto.getOutInventoryOrgId());
                    insurancePremiumEo.setOutOrganizationName(combineDto.getOutInventoryOrg());
                    // 入存货组织code和名称
                    insurancePremiumEo.setInOrganizationCode(combineDto.getInInventoryOrgId());
                    insurancePremiumEo.setInOrganizationName(combineDto.getInInventoryOrg());
                    insurancePremiumEo.setOrderRemark(combineDto.getRemark());
                    insurancePremiumEo.setTransportNo(combineDto.getTransportNo());
                    insurancePremiumEo.setReceivingPerson(combineDto.getReceivingPerson());
                    insurancePremiumEo.setLongCode(combineDto.getLongCode());
                    insurancePremiumEo.setCargoName(combineDto.getProductName());
                    insurancePremiumEo.setQuantity(combineDto.getQuantity());
                    insurancePremiumEo.setBatch(combineDto.getBatch());
                    insurancePremiumEo.setOutDocumentNo(combineDto.getOutNoticeNo());
                    insurancePremiumEo.setOutPhysicsWarehouseName(combineDto.getPhysicalWarehouse());
                    insurancePremiumEo.setOutPhysicsWarehouseCode(combineDto.getPhysicalWarehouseCode());
                    insurancePremiumEo.setRelevanceNo(combineDto.getRelevanceNo());
                    insurancePremiumEo.setBusinessType(combineDto.getBusinessType());
                    // Every line carries the configured threshold when one exists.
                    if (ObjectUtils.isNotEmpty(useAmountConfig)) {
                        insurancePremiumEo.setUseAmountConfig(new BigDecimal(useAmountConfig));
                    }
                    // Normalises the carrier name; fee matching uses the carrier code, so this
                    // only changes the stored name and the exclusion check.
                    if (StringUtils.isNotBlank(insurancePremiumEo.getShippingCompany()) && insurancePremiumEo.getShippingCompany().equals("中通")) {
                        insurancePremiumEo.setShippingCompany("中通快递");
                    }
                    // Item master data for the line's long code from this page's lookup.
                    InsuranceItemVo itemEo = insuranceItemVoMap.get(insurancePremiumEo.getLongCode());
                    // Each failed check appends its message to the line's reason with a full-width
                    // semicolon, so several problems pile up in one reason.
                    if (ObjectUtils.isEmpty(itemEo)) {
                        premiumFlag(Boolean.TRUE, insurancePremiumEo, "商品主数据不存在长编码为" + insurancePremiumEo.getLongCode() + "的商品");
                    } else {
                        if (ObjectUtils.isEmpty(itemEo.getItemType())) {
                            premiumFlag(Boolean.TRUE, insurancePremiumEo, "商品长编码为" + insurancePremiumEo.getLongCode() + " 的商品类型，为空");
                        } else {
                            if (StringUtils.isBlank(SubTypeEnum.getSubTypeDesc(itemEo.getItemType()))) {
                                premiumFlag(Boolean.TRUE, insurancePremiumEo, "的商品类型 " + itemEo.getItemType() + "错误，此种类型不存在");
                            } else {
                                // Gifts are priced as products, as in the other paths.
                                if (SubTypeEnum.GIFT.getType().intValue() == itemEo.getItemType().intValue()) {
                                    insurancePremiumEo.setItemType(SubTypeEnum.PRODUCT.getType());
                                } else {
                                    insurancePremiumEo.setItemType(itemEo.getItemType());
                                }
                            }
                        }
                    }
                    // 获取使用投保公司 折扣率
                    InsuranceFeeVo feeVo = matchUseInsuranceRate(insurancePremiumEo, insureFeeList);
                    // Only the first non-null match is kept, so later lines with another setting
                    // do not change the report's quota setting.
                    if (currentDailyFeeVo == null && ObjectUtils.isNotEmpty(feeVo)) {
                        currentDailyFeeVo = feeVo;
                    }
                    // A carrier-customer match turns billing off for this line only; unlike the
                    // bill-based paths, other lines of the report are not affected.
                    if (null != combineDto.getReceivingCustomer() && null != combineDto.getShipmentEnterpriseCode()) {
                        CsShipmenetEnterpriseRespDto shipmenetEnterpriseRespDto
                                = shipmenetEnterpriseRespDtoMap.get(
                                        combineDto.getShipmentEnterpriseCode() + "-" + combineDto.getReceivingCustomer());
                        if (ObjectUtils.isNotEmpty(shipmenetEnterpriseRespDto)) {
                            // 标记不出账
                            insurancePremiumEo.setBillingFeeFlag(0);
                            insurancePremiumEo.setNoBillingReason("客户和承运商有匹配关系");
                        }
                    }
                    //剔除费用的费用设置中存在对应的关系
                    DailyDeliveryFeeFilterExtConfigReqDto configReqDto = new DailyDeliveryFeeFilterExtConfigReqDto();
                    // The exclusion check is fed the line's warehouse, business type, carrier,
                    // organisation and transport style.
                    configReqDto.setFilterPhysicalWarehouse(insurancePremiumEo.getOutPhysicsWarehouseCode());
                    configReqDto.setFilterLogicWarehouse(insurancePremiumEo.getOutLogicWarehouseCode());
                    configReqDto.setFilterBusinessType(insurancePremiumEo.getBusinessType());
                    configReqDto.setLogisticsCompany(insurancePremiumEo.getShippingCompany());
                    configReqDto.setFilterInventoryOrg(insurancePremiumEo.getOutOrganizationName());
                    configReqDto.setTransportStyle(insurancePremiumEo.getShippingType());
                    // A matching exclusion rule turns billing off for this line only.
                    boolean filterApplicable = dailyDeliveryFeeFilterExtConfigService.isFilterApplicable(filter, configReqDto);
                    if (filterApplicable) {
                        // 标记不出账
                        insurancePremiumEo.setBillingFeeFlag(0);
                        insurancePremiumEo.setNoBillingReason("剔除计费配置命中");
                    }
                    // Prices come from the detail row: the recommended price, and the internal
                    // transaction price as the claim price.
                    insurancePremiumEo.setRecommendPrice(combineDto.getRecommendPrice());
                    // A null claim price and a zero claim price are flagged by the two premiumFlag
                    // calls below; a zero still produces insured prices of zero.
                    insurancePremiumEo.setClaimPrice(combineDto.getInternalTransaction());
                    // 内部交易价为空
                    premiumFlag(ObjectUtils.isEmpty(insurancePremiumEo.getClaimPrice()), insurancePremiumEo, "内部交易价为空");
                    // 内部采购价为0
                    premiumFlag(ObjectUtils.isNotEmpty(insurancePremiumEo.getClaimPrice()) && insurancePremiumEo.getClaimPrice().compareTo(BigDecimal.ZERO) == 0, insurancePremiumEo, "的内部采购价为0");
                    // Discount selection needs a matched fee setting; without one the insured
                    // prices stay unset.
                    if (ObjectUtils.isNotEmpty(feeVo)) {
                        // 获取使用投保公司 折扣率
                        //  产品折扣、物料折扣
                        if (ObjectUtils.isEmpty(insurancePremiumEo.getItemType())) {
                            // Without an item type the product or material choice cannot be made,
                            // so the discount stays null and the insured prices stay unset.
                            premiumFlag(Boolean.TRUE, insurancePremiumEo, "商品类型为空，无法判定使用产品折扣或物料折扣");
                        } else {
                            // Here the choice follows the item type: PRODUCT, including gifts
                            // mapped to it, takes the product discount and any other type the
                            // material discount. The bill-based paths decide by the "A.A" long
                            // code prefix instead.
                            if (insurancePremiumEo.getItemType().equals(SubTypeEnum.PRODUCT.getType())) {
                                insurancePremiumEo.setUseDiscount(feeVo.getProductDiscount());
                            } else {
                                insurancePremiumEo.setUseDiscount(feeVo.getMaterialDiscount());
                            }
                            // 使用折扣为空
                            premiumFlag(ObjectUtils.isEmpty(insurancePremiumEo.getUseDiscount()), insurancePremiumEo, "使用折扣为空");
                        }
                    }
                    // Same arithmetic as the other paths, six decimals rounded down: claim 12.5,
                    // discount 0.9 and quantity 4 give 11.250000 and 45.000000.
                    if (ObjectUtils.isNotEmpty(insurancePremiumEo.getClaimPrice()) && ObjectUtils.isNotEmpty(insurancePremiumEo.getUseDiscount())) {
                        insurancePremiumEo.setInsureUnitPrice(insurancePremiumEo.getClaimPrice().multiply(insurancePremiumEo.getUseDiscount()).setScale(6, RoundingMode.DOWN));
                        insurancePremiumEo.setInsureTotalPrice(insurancePremiumEo.getInsureUnitPrice().multiply(insurancePremiumEo.getQuantity()).setScale(6, RoundingMode.DOWN));
                    }
                    // Only billable lines count toward the report's threshold total.
                    if (Objects.equals(insurancePremiumEo.getBillingFeeFlag(), 1)) {
                        currentDailyInsureTotalPrice = currentDailyInsureTotalPrice.add(Optional.ofNullable(insurancePremiumEo.getInsureTotalPrice()).orElse(BigDecimal.ZERO));
                    }
                    // Any recorded reason marks the line as an error, whatever its billing flag.
                    if (StringUtils.isNotBlank(insurancePremiumEo.getReason())) {
                        insurancePremiumEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
                    }
                    // 初始化是否分摊字段
                    insurancePremiumEo.setIfApportion(YesOrNoEnum.NO.getCode());
                    // 若费用分摊配置开启分摊，标记承担机构需要分摊
                    if (!ShareApportionRuleSupport.shouldSkipApportionForOtherOut(insurancePremiumEo.getBusinessType(), insurancePremiumEo.getCostBelongOrgCode())
                            && apportionmentConfigExtRespDto.getIsShareholdingApportionment() == 1
                            && CollectionUtil.isNotEmpty(apportionmentConfigExtRespDto.getOrganizationList())) {
                        // The organisation codes are rebuilt from the config for every line.
                        List<String> apportionmentOrgCodeList = apportionmentConfigExtRespDto.getOrganizationList().stream().map(ApportionmentOrganizationRespDto::getOrganizationCode).collect(Collectors.toList());
                        // ifApportion becomes YES only when the skip rule does not apply, the
                        // config's shareholding apportionment flag equals 1, the organisation list
                        // is non-empty, and it contains the line's cost-owner code.
                        if (apportionmentOrgCodeList.contains(insurancePremiumEo.getCostBelongOrgCode())) {
                            insurancePremiumEo.setIfApportion(YesOrNoEnum.YES.getCode());
                        }
                    }
                    // The same object is added to both lists, so the threshold mark on the report
                    // list also shows in the returned list.
                    currentDailyPremiumList.add(insurancePremiumEo);
                    // The returned list collects every line of every page.
                    premiumEoList.add(insurancePremiumEo);
                }
                // Quota check of the report's first matched setting, or 0 when there is none.
                billQuotaVerify = currentDailyFeeVo != null && currentDailyFeeVo.getBillQuotaVerify() != null ? currentDailyFeeVo.getBillQuotaVerify() : 0;
                // Applied only with quota check 1 and a report total below the threshold. With a
                // threshold of 5000 and billable lines of 1200 and 800, the total of 2000 makes
                // both lines non-billable; with quota check 0 nothing changes.
                if (ObjectUtils.isNotEmpty(useAmountConfig) && billQuotaVerify == 1 && currentDailyInsureTotalPrice.compareTo(BigDecimal.valueOf(useAmountConfig)) < 0) {
                    markPremiumReqListBelowThreshold(currentDailyPremiumList);
                }
            }
            long assembleCost = System.currentTimeMillis() - assembleStart;
            totalAssembleCost += assembleCost;
            logger.info("保费原始明细构建-页{}完成，主表数={}，明细数={}，查主表耗时={}ms，查明细耗时={}ms，组装耗时={}ms",
                pageNum, ids.size(), dailyDeliveryReportDetailCombineDtoList.size(),
                reportQueryCost, detailQueryCost, assembleCost);
            // A page shorter than the page size is taken as the last one, which saves an extra
            // empty query.
            if (reportDtoPageInfo.getList().size() < pageSize) {
                break;
            }
            pageNum++;
        }
        logger.info("保费原始明细构建完成，单据数={}，明细数={}，查主表总耗时={}ms，查明细总耗时={}ms，查商品总耗时={}ms，" +
                "组装总耗时={}ms，总耗时={}ms",
            totalDailyCount, totalDetailCount, totalReportQueryCost, totalDetailQueryCost,
            totalItemQueryCost, totalAssembleCost, System.currentTimeMillis() - buildStart);
        return premiumEoList;
    }

    /**
     * Converts the requests into entities and inserts them with one insertBatch call. The return
     * value is the number of entities handed over, not a row count reported by the database.
     */
    @Override
    public Integer batchAddInsurancePremium(List<ReInsurancePremiumReqDto> reqDtoList) {
        // An empty or null list returns 0 without touching the database.
        if (CollectionUtils.isEmpty(reqDtoList)) {
            logger.info("无保费原始明细需要保存");
            return 0;
        }
        logger.info("保存保费原始明细条数：{}", reqDtoList.size());

        // Bean copy from request to entity, so field names must match for values to carry over.
        List<ReInsurancePremiumEo> eoList = BeanUtil.copyToList(reqDtoList, ReInsurancePremiumEo.class);


        long startTime = System.currentTimeMillis();

        reInsurancePremiumDas.insertBatch(eoList);

        long endTime = System.currentTimeMillis();

        long timeElapsed = endTime - startTime;
        double elapsedTimeInSeconds = timeElapsed / 1000.0;

        logger.info("保费原始明细批量插入耗时: {} 秒", elapsedTimeInSeconds);

        // The count of entities passed to insertBatch.
        return eoList.size();
    }


    /**
     * Despite the name, this runs a physical delete through the mapper, as its log text states.
     * Each condition below is added only when its input is present.
     * generateInsurancePremiumAfterDel always passes both time bounds of the day together with the
     * caller's other filters.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void logicDeleInsurancePremium(ReInsurancePremiumReqDto reqDto) {
        logger.info("保费明细删除：{}", JSON.toJSONString(reqDto));
        // Bounds on in_out_time are inclusive on both ends, so a day ending at 23:59:59.999 covers
        // the whole day.
        QueryWrapper<ReInsurancePremiumEo> deleteWrapper = new QueryWrapper<>();
        deleteWrapper
                //外部出库时间范围
                .ge(ObjectUtils.isNotEmpty(reqDto.getInOutTimeBegin()), "in_out_time", reqDto.getInOutTimeBegin())
                .le(ObjectUtils.isNotEmpty(reqDto.getInOutTimeEnd()), "in_out_time", reqDto.getInOutTimeEnd())
                //出库物理仓
                .in(CollectionUtils.isNotEmpty(reqDto.getOutPhysicsWarehouseCodeList()), "out_physics_warehouse_code", reqDto.getOutPhysicsWarehouseCodeList())
                //快递公司编码
                .in(CollectionUtils.isNotEmpty(reqDto.getShippingCompanyList()), "shipping_company", reqDto.getShippingCompanyList())
                //快递类型
                .in(CollectionUtils.isNotEmpty(reqDto.getShippingTypeList()), "shipping_type", reqDto.getShippingTypeList())

                .and(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()), wrapper -> {
                    // A single order number matches when it equals the outbound document, the WMS
                    // consignment or the relevance number; the OR group is wrapped so it does not
                    // break the AND chain.
                    wrapper.eq("out_document_no", reqDto.getGenerateOrderNo())
                            .or().eq("wms_consignment_no", reqDto.getGenerateOrderNo())
                            .or().eq("relevance_no", reqDto.getGenerateOrderNo());
                })

                .and(CollectionUtils.isNotEmpty(reqDto.getGenerateOrderNoList()), wrapper -> {
                    // The list version matches when any of the three columns is in the list.
                    wrapper.in("out_document_no", reqDto.getGenerateOrderNoList())
                            .or().in("wms_consignment_no", reqDto.getGenerateOrderNoList())
                            .or().in("relevance_no", reqDto.getGenerateOrderNoList());
                })
        ;

        // Returns the number of rows the mapper removed, logged for tracing.
        int deleted = reInsurancePremiumDas.getMapper().delete(deleteWrapper);
        logger.info("按条件物理删除保费明细完成，删除条数={}", deleted);
    }


    /**
     * Regenerates stored premium rows for a range: under a global lock, each day takes its own
     * lock, deletes the day's rows with the request's filters, builds new rows with
     * buildInsurancePremium and inserts them. Any failure stops the run, is logged and rethrown as
     * a BizException, and the days finished before it stay saved.
     */
    @Override
    public void generateInsurancePremiumAfterDel(ReInsurancePremiumReqDto reqDto) {
        logger.info("保费原始明细生成，删除旧数据：{}", JSON.toJSONString(reqDto));

        // Both time bounds are required; the assertion carries the message shown to the caller.
        AssertUtil.isFalse(reqDto == null || reqDto.getInOutTimeBegin() == null || reqDto.getInOutTimeEnd() == null,
                "开始时间与结束时间不能为空");

        // Shares INSURANCE_REPORT_LOCK_KEY with generateInsuranceReport with a 600 second TTL, so
        // the two cannot run together.
        boolean lockFlag = cacheService.setIfAbsent(INSURANCE_REPORT_LOCK_KEY, 1, 600);

        // A held lock fails the call straight away with a BizException.
        if (!lockFlag) {
            throw new BizException("-1", "保费明细生成正在生成中，请等待生成完后再执行");
        }
        // The finally block at the end deletes the global lock on both success and failure.
        try {
            long totalStart = System.currentTimeMillis();
            SimpleDateFormat dayKeyFormat = new SimpleDateFormat("yyyyMMdd");

            // Same day stepping as generateInsuranceReportNew: both cursors at midnight, end day
            // included.
            Calendar cursor = Calendar.getInstance();
            cursor.setTime(reqDto.getInOutTimeBegin());
            cursor.set(Calendar.HOUR_OF_DAY, 0);
            cursor.set(Calendar.MINUTE, 0);
            cursor.set(Calendar.SECOND, 0);
            cursor.set(Calendar.MILLISECOND, 0);

            Calendar endCursor = Calendar.getInstance();
            endCursor.setTime(reqDto.getInOutTimeEnd());
            endCursor.set(Calendar.HOUR_OF_DAY, 0);
            endCursor.set(Calendar.MINUTE, 0);
            endCursor.set(Calendar.SECOND, 0);
            endCursor.set(Calendar.MILLISECOND, 0);

            int totalSaved = 0;

            // Walks each calendar day from the begin day to the end day, both included.
            while (!cursor.after(endCursor)) {
                long dayTaskStart = System.currentTimeMillis();

                Date dayStart = cursor.getTime();

                Calendar dayEndCal = (Calendar) cursor.clone();
                dayEndCal.set(Calendar.HOUR_OF_DAY, 23);
                dayEndCal.set(Calendar.MINUTE, 59);
                dayEndCal.set(Calendar.SECOND, 59);
                dayEndCal.set(Calendar.MILLISECOND, 999);
                Date dayEnd = dayEndCal.getTime();

                // Only the last day is clipped to the caller's exact end time.
                if (dayEnd.after(reqDto.getInOutTimeEnd())) {
                    dayEnd = reqDto.getInOutTimeEnd();
                }

                String dayKey = dayKeyFormat.format(dayStart);
                // The per-day key includes yyyyMMdd, so separate runs clash only on days they
                // share.
                String dayLockKey = "INSURANCE_REPORT_LOCK_KEY:ORIGINAL:" + dayKey;
                // Day lock with a 1800 second TTL, deleted in the inner finally once the day ends.
                boolean dayLockFlag = cacheService.setIfAbsent(dayLockKey, 1, 1800);
                // A held day lock aborts the whole run with a BizException, which the outer catch
                // logs and rethrows.
                if (!dayLockFlag) {
                    throw new BizException("-1", "保费原始明细生成任务正在处理中，日期：" + dayKey);
                }

                // The inner finally deletes the day lock even when that day's work throws.
                try {
                    ReInsurancePremiumReqDto dayReqDto = new ReInsurancePremiumReqDto();
                    BeanUtil.copyProperties(reqDto, dayReqDto);
                    dayReqDto.setInOutTimeBegin(dayStart);
                    dayReqDto.setInOutTimeEnd(dayEnd);

                    logger.info("保费原始明细按天生成，开始处理：{} - {}", dayStart, dayEnd);

                    long deleteStart = System.currentTimeMillis();
                    // Old rows are removed before new ones are built, so a failure between the two
                    // steps leaves the day without rows.
                    logicDeleInsurancePremium(dayReqDto);
                    long deleteCost = System.currentTimeMillis() - deleteStart;

                    long buildStart = System.currentTimeMillis();
                    // The day's rows are built in memory, then saved below.
                    List<ReInsurancePremiumReqDto> reInsurancePremiumReqDtoList = buildInsurancePremium(dayReqDto);
                    long buildCost = System.currentTimeMillis() - buildStart;

                    long saveStart = System.currentTimeMillis();
                    // The running total adds the number of entities inserted for the day.
                    totalSaved += batchAddInsurancePremium(reInsurancePremiumReqDtoList);
                    long saveCost = System.currentTimeMillis() - saveStart;

                    logger.info("保费原始明细按天生成完成：{} - {}，本次保存{}条，累计{}条，删除耗时={}ms，构建耗时={}ms，保存耗时={}ms，当天总耗时={}ms",
                            dayStart,
                            dayEnd,
                            reInsurancePremiumReqDtoList.size(),
                            totalSaved,
                            deleteCost,
                            buildCost,
                            saveCost,
                            System.currentTimeMillis() - dayTaskStart);
                } finally {
                    // Released before the next day so a later run can process this day again.
                    cacheService.delCache(dayLockKey);
                }

                // Moves to the next calendar day; Calendar handles month and year changes.
                cursor.add(Calendar.DATE, 1);
            }

            logger.info("保费原始明细全部生成完成，累计保存{}条，总耗时={}ms", totalSaved, System.currentTimeMillis() - totalStart);
        } catch (Exception e) {
            logger.error("generateInsurancePremium保费明细生成异常：{}", e.getMessage());
            logger.error(e.getMessage(), e);
            throw new BizException("-1", e.getMessage());
        } finally {
            // Deletes the global lock however the run ended.
            cacheService.delCache(INSURANCE_REPORT_LOCK_KEY);
        }
    }

    /**
     * Builds bills and premium rows for a single day from outbound result orders: one bill per
     * order, one line per order detail, with organisations, cost owner, fee setting, item data and
     * threshold resolved per order. Each bill is saved as soon as it is built. Returns "00000" or
     * a message when the day has no orders.
     */
    @Override
    public String generateInsuranceReport(Date generateDate) {
        logger.info("保费明细及账单生成：{}",generateDate);
        //查看当前生成保费的状态，防止重复触发生成
        Boolean lockFlag = cacheService.setCache(INSURANCE_REPORT_LOCK_KEY, 1, 2 * 60);
        // setCache returns a Boolean that is checked as the lock result; false returns a message
        // instead of throwing.
        if (!lockFlag) {
            return "当前已有保费数据生成服务进行中，请等待生成完后再执行";
        }
        // The day is taken from generateDate and turned into text bounds from 00:00:00 to
        // 23:59:59.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String calDate  = dateFormat.format(generateDate);
        logger.info("开始生成出库日期:{}:的保费数据",calDate);
        //出库日期处理
        String calDateBegin = calDate + " 00:00:00";
        // End-of-day text, inclusive to the second.
        String calDateEnd = calDate + " 23:59:59";
        logger.info("保费明细更新异常信息，更新时间：{}，{}",calDateBegin,calDateEnd);
        // A count of zero ends the method with an informational message.
        Long outResultNoCount = reInsurancePremiumDas.getOutResultNoCountByDate(calDateBegin,calDateEnd);
        // Compared as a Long with 0L through unboxing.
        if (outResultNoCount == 0L){
            //该出库日期没有出库结果单，结束生成
            String info =  "保费报表出库日期:"+calDate+",获取到出库结果单号条数为0,"+"生成保费报表结果数为0，结束生成";
            logger.info(info);
            return info;
        }
        // 商品主数据集合、物理仓库组织id名称集合
        Map<String, InsuranceItemVo> itemMaps = new HashMap<>();
        // Per-run caches for warehouse organisations, cost owners and fee settings, so repeated
        // codes are looked up once.
        Map<String, LogicWarehouseEo> warehouseMaps = new HashMap<>();
        // 系统配置的最大保费金额
        Long useAmountConfig = reInsurancePremiumDas.getUseAmountConfig();
        // 收货与发货逻辑仓库对应费用归属组织集合
        Map<String, CostBelongVo> costBelongMaps = new HashMap<>();
        // 保费系数和物流公司的集合
        Map<String, List<InsuranceFeeVo>> insureMaps = new HashMap<>();
        // 物理仓库编码-信息
        Map<String, InsuranceCustomerInfoVo> physicsWareMap = new HashMap<>();
        // 始发地map
        Map<String, String> startPlaceMap = new HashMap<>(8);
        // 其他需要的公共参数map
        Map<String, InsuranceCustomerInfoVo> commonDataMap = new HashMap<>(64);
        // 地址map
        Map<String, String> addressMap = new HashMap<>(64);
        // pageNum stays 0 for every fetch in this method; the loop repeats while a fetch returns a
        // full page of pageSize orders.
        Integer pageNum = 0;
        Integer pageSize = 1000;
        // First page of outbound result orders shipped within the day.
        List<OutResultOrderEo> outResultOrderEoList = reInsurancePremiumDas.getOutResultNoListByDate(calDateBegin,calDateEnd, pageNum, pageSize);
        // Ends when a fetch returns an empty list or the previous page was short.
        while (CollectionUtils.isNotEmpty(outResultOrderEoList)) {
            for (OutResultOrderEo orderEo : outResultOrderEoList) {
                if (logger.isDebugEnabled()) {
                    logger.debug("generateInsuranceReport处理单据：{}", orderEo.getDocumentNo());
                }
                // One bill per outbound result order.
                ReInsuranceBillEo insuranceBillEo = new ReInsuranceBillEo();
                // Copies every order field into the bill; an empty exclusion array means nothing
                // is left out.
                CubeBeanUtils.copyProperties(insuranceBillEo,orderEo,new String[0]);
                List<ReInsurancePremiumEo> premiumEoList = new ArrayList<>();
                // Details are read per order, one query for each.
                List<OutResultOrderDetailEo> detailEoList = reInsurancePremiumDas.getOutResultOrderDetail(orderEo.getDocumentNo());
                StringBuilder billReason = new StringBuilder();
                BigDecimal quantity = BigDecimal.ZERO;
                BigDecimal insureTotalPrice = BigDecimal.ZERO;
                try{
                    //获取常用数据
                    this.getCommonOtherData( insuranceBillEo,physicsWareMap,startPlaceMap,commonDataMap,addressMap);
                    //查询销售订单的外部订单单号
                    if(StringUtils.contains(insuranceBillEo.getRelevanceNo(), "DD")) {
                        // A relevance number containing "DD" is treated as a sale order number.
                        // The EAS order number is preferred and the EAS outbound order number is
                        // the fallback.
                        SaleOrderEo saleOrderEo = saleOrderMapper.selectOne(Wrappers.lambdaQuery(SaleOrderEo.class)
                            .eq(SaleOrderEo::getSaleOrderNo, insuranceBillEo.getRelevanceNo()));
                        // When no sale order is found, the external number stays as
                        // getCommonOtherData left it.
                        if (null != saleOrderEo){
                            if(StringUtils.isNotBlank(saleOrderEo.getEasOrderNo())){
                                insuranceBillEo.setExternalOrderNo(saleOrderEo.getEasOrderNo());
                            }else {
                                insuranceBillEo.setExternalOrderNo(saleOrderEo.getEasOutOrderNo());
                            }
                        }
                    }
                    // Still blank after both lookups, the external order number falls back to the
                    // relevance number itself.
                    if(StringUtils.isBlank(insuranceBillEo.getExternalOrderNo())){
                        insuranceBillEo.setExternalOrderNo(insuranceBillEo.getRelevanceNo());
                    }
                    // 获取对应逻辑仓库的组织
                    if (StringUtils.isNotBlank(insuranceBillEo.getOutLogicWarehouseCode())) {
                        // The warehouse's organisation becomes the outbound organisation; lookups
                        // are cached in warehouseMaps.
                        LogicWarehouseEo logicWarehouseEo = reInsurancePremiumDas.getWarehouseOrgId(insuranceBillEo.getOutLogicWarehouseCode(),warehouseMaps);
                        if (ObjectUtils.isNotEmpty(logicWarehouseEo)) {
                            insuranceBillEo.setOutOrganizationId(logicWarehouseEo.getOrganizationId());
                            insuranceBillEo.setOutOrganizationName(logicWarehouseEo.getOrganizationName());
                        }else {
                            billReason.append("[出库逻辑仓库编码: " + insuranceBillEo.getOutLogicWarehouseCode() + " 找不到其归属组织]");
                        }
                    }
                    // Same lookup for the inbound warehouse; an unknown code adds a reason but
                    // does not stop the bill.
                    if (StringUtils.isNotBlank(insuranceBillEo.getInLogicWarehouseCode())) {
                        LogicWarehouseEo logicWarehouseEo = reInsurancePremiumDas.getWarehouseOrgId(insuranceBillEo.getInLogicWarehouseCode(),warehouseMaps);
                        if (ObjectUtils.isNotEmpty(logicWarehouseEo)) {
                            insuranceBillEo.setInOrganizationId(logicWarehouseEo.getOrganizationId());
                            insuranceBillEo.setInOrganizationName(logicWarehouseEo.getOrganizationName());
                        }else {
                            billReason.append("[入库逻辑仓库编码: " + insuranceBillEo.getInLogicWarehouseCode() + " 找不到其归属组织]");
                        }
                    }
                    //获取单据费用归属
                    CostBelongVo belongVo = reInsurancePremiumDas.getCostBelong(insuranceBillEo.getOutLogicWarehouseCode(),insuranceBillEo.getInLogicWarehouseCode(),costBelongMaps);
                    // With no cost-owner rule for this warehouse pair, the outbound organisation
                    // becomes the cost owner, but only when its name is not blank.
                    if (ObjectUtils.isEmpty(belongVo)) {
                        // 不存在组织对应费用归属，则取发货方所属组织
                        if (!StringUtils.isBlank(insuranceBillEo.getOutOrganizationName())) {
                            // Falls back to the outbound organisation set just above or copied
                            // from the order.
                            insuranceBillEo.setCostBelongOrgId(insuranceBillEo.getOutOrganizationId());
                            insuranceBillEo.setCostBelongOrgName(insuranceBillEo.getOutOrganizationName());
                        }
                    } else {
                        // A cost-owner rule found for the outbound and inbound warehouses sets the
                        // cost-owner organisation directly.
                        insuranceBillEo.setCostBelongOrgId(belongVo.getCostBelongOrgId());
                        insuranceBillEo.setCostBelongOrgName(belongVo.getCostBelongOrgName());
                    }
                    // 获取对应承运方式的保费系数
                    InsuranceFeeVo insuranceFeeVo = null;
                    // Fee settings are looked up for the day's start text and the order's carrier
                    // and transport style.
                    List<InsuranceFeeVo> insureFeeList = reInsurancePremiumDas.getInsureFee(calDateBegin,insuranceBillEo.getShippingCompanyCode(),insuranceBillEo.getShippingType(),insureMaps, insuranceBillEo.getShippingCompany());
                    // As in the other paths, only a single matching setting counts; none or
                    // several add a reason.
                    if (CollectionUtils.isEmpty(insureFeeList)) {
                        String str = "[出库日期:" + calDate + ",物流公司:" + insuranceBillEo.getShippingCompany() + ",承运方式:" + insuranceBillEo.getShippingType() + "无对应的折扣和费率]";
                        billReason.append(str);
                    } else if (insureFeeList.size() > 1) {
                        String str = "[出库日期:" + calDate + ",物流公司:" + insuranceBillEo.getShippingCompany() + ",承运方式:" + insuranceBillEo.getShippingType() + "存在重复的折扣和费率]";
                        billReason.append(str);
                    } else {
                        insuranceFeeVo = insureFeeList.get(0);
                        // 设置账单中的费率
                        insuranceBillEo.setUseInsuranceRate(insureFeeList.get(0).getInsuranceRate());
                        logger.info("物流公司关联配置：{}",JSON.toJSONString(insuranceFeeVo));
                    }
                    // 处理保费明细
                    if (CollectionUtils.isEmpty(detailEoList)) {
                        // With no details the bill keeps a reason and null totals; the loop below
                        // then adds no lines.
                        String str = "[生成保费错误,出库结果单号:{"+orderEo.getDocumentNo()+"}:无明细数据]";
                        logger.warn(str);
                        billReason.append(str);
                        quantity = null;
                        insureTotalPrice = null;
                    }
                    // Each detail becomes a premium row that starts with the bill's fields.
                    for (OutResultOrderDetailEo orderDetailEo : detailEoList) {
                        StringBuilder builder = new StringBuilder();
                        // The bill reason so far starts every line's reason.
                        if(StringUtils.isNotBlank(billReason.toString())){
                            builder.append(billReason);
                        }
                        ReInsurancePremiumEo premiumEo = new ReInsurancePremiumEo();
                        // Copies all bill fields except reason onto the line.
                        CubeBeanUtils.copyProperties(premiumEo,insuranceBillEo,new String[]{"reason"});
                        premiumEo.setLongCode(orderDetailEo.getSkuCode());
                        premiumEo.setCargoName(orderDetailEo.getSkuName());
                        premiumEo.setQuantity(orderDetailEo.getQuantity());
                        // Quantity is added before pricing; a null quantity makes add throw, and
                        // the catch below turns that into the bill's reason.
                        quantity = quantity.add(premiumEo.getQuantity());
                        // 设置类型，并进行校验
                        InsuranceItemVo itemEo = reInsurancePremiumDas.getPcpItemByLongCode(premiumEo.getLongCode(), itemMaps);
                        // The item master decides the type, with gifts mapped to products, and
                        // here also supplies the claim price.
                        if (ObjectUtils.isEmpty(itemEo)) {
                            builder.append("[商品主数据不存在长编码为 " + premiumEo.getLongCode() + " 的商品]");
                        } else {
                            if (ObjectUtils.isEmpty(itemEo.getItemType())) {
                                builder.append("[商品长编码为 " + premiumEo.getLongCode() + " 的商品类型，为空]");
                            } else if (StringUtils.isBlank(SubTypeEnum.getSubTypeDesc(itemEo.getItemType()))) {
                                builder.append("[商品长编码为 " + premiumEo.getLongCode() + " 的商品类型【" + itemEo.getItemType() + "】错误，此种类型不存在]");
                            } else {
                                // 如果是赠品，则按照产品来执行
                                if (SubTypeEnum.GIFT.getType().intValue() == itemEo.getItemType().intValue()) {
                                    premiumEo.setItemType(SubTypeEnum.PRODUCT.getType());
                                } else {
                                    premiumEo.setItemType(itemEo.getItemType());
                                }
                            }
                            // The claim price is set only when the item master has one; otherwise
                            // the line has no insured price.
                            if(!ObjectUtils.isEmpty(itemEo.getClaimPrice())){
                                premiumEo.setClaimPrice(itemEo.getClaimPrice());
                            }
                        }
                        // Discount and rate apply only with exactly one matching fee setting and a
                        // known item type.
                        if (!CollectionUtils.isEmpty(insureFeeList) && insureFeeList.size() == 1) {
                            InsuranceFeeVo feeVo = insureFeeList.get(0);
                            premiumEo.setLogisticsSetttingsId(feeVo.getId());
                            if (ObjectUtils.isEmpty(premiumEo.getItemType())) {
                                builder.append("[商品类型为空，无法判定使用产品折扣或物料折扣]");
                            } else {
                                // 设置对应的折扣
                                if (premiumEo.getLongCode().startsWith("A.A")) {
                                    // A long code starting with "A.A" takes the product discount;
                                    // any other code takes the material discount.
                                    premiumEo.setUseDiscount(feeVo.getProductDiscount());
                                } else {
                                    premiumEo.setUseDiscount(feeVo.getMaterialDiscount());
                                }
                                premiumEo.setUseInsuranceRate(feeVo.getInsuranceRate());
                            }
                        }
                        // 判断理赔价和折扣是否存在
                        if (ObjectUtils.isNotEmpty(premiumEo.getClaimPrice()) && ObjectUtils.isNotEmpty(premiumEo.getUseDiscount())) {
                            // Six decimals rounded down, as in the other generation paths.
                            premiumEo.setInsureUnitPrice(premiumEo.getClaimPrice().multiply(premiumEo.getUseDiscount()).setScale(6, RoundingMode.DOWN));
                            premiumEo.setInsureTotalPrice(premiumEo.getInsureUnitPrice().multiply(premiumEo.getQuantity()).setScale(6, RoundingMode.DOWN));
                        }
                        // 统计账单总额和数量
                        insureTotalPrice = insureTotalPrice.add(Optional.ofNullable(premiumEo.getInsureTotalPrice()).orElse(BigDecimal.ZERO));
                        // This path sets creation and update times itself instead of clearing
                        // them.
                        premiumEo.setCreateTime(new Date());
                        premiumEo.setUpdateTime(new Date());
                        if (builder.length() > 0) {
                            premiumEo.setReason(builder.toString().replaceAll("null","为空"));
                            premiumEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
                        } else {
                            premiumEo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
                        }
                        premiumEoList.add(premiumEo);
                    }
                    // 设置账单的数量和总额
                    insuranceBillEo.setQuantity(quantity);
                    insuranceBillEo.setInsureTotalPrice(insureTotalPrice);
                    // 判断折扣出单要求是【0  不需要； 1：需要】,默认不需要
                    Integer billQuotaVerify = (null == insuranceFeeVo || null == insuranceFeeVo.getBillQuotaVerify()) ? 0 : insuranceFeeVo.getBillQuotaVerify();
                    // 获取最大保险额
                    if (ObjectUtils.isNotEmpty(useAmountConfig)) {
                        // The quota-check rule matches generateInsuranceReportNewForSingleDay: fee
                        // = total × rate when quota check is 0, or when it is 1 and the total
                        // reaches the threshold; otherwise the fee is zero.
                        insuranceBillEo.setUseAmountConfig(new BigDecimal(useAmountConfig));
                        // 判断账单金额总值是否存在，并且判断账单总金额是否大于配置的总金额
                        if (ObjectUtils.isNotEmpty(insureTotalPrice) && ObjectUtils.isNotEmpty(insuranceBillEo.getUseInsuranceRate())) {
                            // For example, with a threshold of 3000, a total of 3500 and quota
                            // check 1, the fee is 3500 × rate; with a total of 2500 and the same
                            // setting, the fee is zero.
                            if ((insureTotalPrice.compareTo(BigDecimal.valueOf(useAmountConfig)) >= 0 && billQuotaVerify == 1) || (billQuotaVerify == 0)) {
                                insuranceBillEo.setInsureFee(insuranceBillEo.getInsureTotalPrice().multiply(insuranceBillEo.getUseInsuranceRate()).setScale(6, RoundingMode.DOWN));
                            } else {
                                insuranceBillEo.setInsureFee(new BigDecimal("0"));
                                markPremiumListBelowThreshold(premiumEoList, insuranceBillEo);
                            }
                        } else {
                            billReason.append("[汇总单票总价值为空，或费率为空]");
                        }
                    } else {
                        billReason.append("[系统配置的最大保费金额不存在]");
                    }
                }
                catch (Exception e) {
                    billReason.append(e.getMessage());
                    e.printStackTrace();
                }finally {
                    if(billReason.length() > 0){
                        insuranceBillEo.setReason(billReason.toString().replaceAll("null","为空"));
                        insuranceBillEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
                    } else {
                        insuranceBillEo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
                    }
                    // Saved from finally, so an order whose processing threw is still stored,
                    // flagged as an error.
                    billService.addInsurePremiumAndBill(insuranceBillEo,premiumEoList);
                }
            }
            // A short page ends the loop; a full page clears the list and fetches again.
            if (outResultOrderEoList.size() < pageSize) {
                outResultOrderEoList = null;
            }else {
                outResultOrderEoList.clear();
                outResultOrderEoList = reInsurancePremiumDas.getOutResultNoListByDate(calDateBegin,calDateEnd, pageNum, pageSize);
            }
        }
        // The lock is deleted after the loop, just before the success return.
        cacheService.delCache(INSURANCE_REPORT_LOCK_KEY);
        logger.info("结束生成出库日期:{}:的保费数据",calDate);
        return "00000";
    }

    /**
     * Re-processes bills in the range that match the exception filter. It inserts premium rows for
     * order details that have none, recalculates lines flagged as errors, fills missing
     * organisations, cost owner, rate and threshold on the bill, recomputes the fee, and writes
     * every bill back through updateInsurePremiumAndBill. Returns a summary with success and
     * failure counts.
     */
    @Override
    public String updateInsuranceExceptionReport(ReInsurancePremiumExceptionDto exceptionDto) {

        logger.info("更新保费明细异常数据：{},{},{},{},{}",exceptionDto.getBeginDate(),exceptionDto.getEndDate(),
                exceptionDto.getShippingCompanyCode(),exceptionDto.getShippingType(),exceptionDto.getInsuranceCompany());
        // Lock held for up to 300 seconds; a held lock throws INSU0001.
        Boolean lockFlag = cacheService.setCache(INSURANCE_UPDATE_LOCK_KEY, 1, 300);
        if (!lockFlag) {
            throw new BizException("INSU0001", "当前已有保费异常数据正在更新中，请稍后重试");
        }
        // Uses a full date-time pattern; the first 10 characters give the yyyy-MM-dd part of each
        // bound.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String calDateBegin = null;
        String calDateEnd = null;
        // A missing bound leaves that bound null, and the null is passed on to the DAS queries.
        if(exceptionDto.getBeginDate() != null){
            String beginDate = dateFormat.format(exceptionDto.getBeginDate());
            calDateBegin = beginDate.substring(0, 10) + " 00:00:00";
        }
        if(exceptionDto.getEndDate() != null){
            String endDate = dateFormat.format(exceptionDto.getEndDate());
            calDateEnd = endDate.substring(0,10) + " 23:59:59";
        }
        // The number of bills in range matching the filter; zero ends the run with a message.
        Integer errCount = reInsurancePremiumDas.getInsuranceCountByDate(calDateBegin, calDateEnd,exceptionDto);
        if (errCount == 0) {
            logger.info("保费报表更新日期起:{},更新日期止:{},异常数据数为0",calDateBegin,calDateEnd);
            return "保费报表于该查询条件内无异常数据，更新结束。";
        }

        // Counters feed only the summary text: lines recalculated, bills processed, and successes
        // and failures of each.
        Integer errPremiumCount = 0;//需要重新计算的明细行数
        Integer billUpNum = 0;//需要重新计算的保费单整单行数
        Integer billUpSuccNum = 0;//保费单整单更新成功条数
        Integer billUpErrNum = 0;//保费单整单更新失败条数
        Integer premiumUpSuccNum = 0;//保费单明细更新成功条数
        Integer premiumUpErrNum = 0;//保费单明细更新失败条数
        //定义一个map用来存放已查询商品信息的商品长编码，以减少查询次数
        Map<String, InsuranceItemVo> itemMaps = new HashMap<>();
        //定义一个map用来存放已查询出库逻辑仓信息的逻辑仓仓库短编码，以减少查询次数
        Map<String, LogicWarehouseEo> warehouseMaps = new HashMap<>();
        //定义一个属性，表保费报表配置的最大保费金额，用来计算整单保费
        Long useAmountConfig = reInsurancePremiumDas.getUseAmountConfig();
        //定义一个map用来存放已查询过的出库仓库和入库仓库的短编码影响的成本归属组织
        Map<String, CostBelongVo> costBelongMaps = new HashMap<>();
        //定义map用来存放已查询过折扣和费率信息的中间数据
        Map<String, List<InsuranceFeeVo>> insureMaps = new HashMap<>();
        //定义当前查询数据的起始行
        Integer pageNum = 0;
        //定义pageSize为每次查询出库结果单条数
        Integer pageSize = 1000;
        // Here pageNum is a row offset: 0, then 1000, 2000 and so on.
        List<ReInsuranceBillEo> billEoList = reInsurancePremiumDas.getInsuranceBillListByDate(exceptionDto, calDateBegin, calDateEnd, pageNum, pageSize);
        // Ends on an empty fetch or after a short page.
        while (CollectionUtils.isNotEmpty(billEoList)) {
            // Every bill fetched counts as one to update.
            billUpNum = billUpNum + billEoList.size();
            for (ReInsuranceBillEo billEo : billEoList) {
                //定义修改后的保费账单
                ReInsuranceBillEo billUpEo = new ReInsuranceBillEo();
                // The update copy starts with the bill's id and current values, so fields not
                // recalculated keep their values.
                billUpEo.setId(billEo.getId());
                billUpEo.setUseInsuranceRate(billEo.getUseInsuranceRate());
                billUpEo.setCostBelongOrgId(billEo.getCostBelongOrgId());
                billUpEo.setCostBelongOrgName(billEo.getCostBelongOrgName());
                billUpEo.setOutOrganizationId(billEo.getOutOrganizationId());
                billUpEo.setOutOrganizationName(billEo.getOutOrganizationName());
                billUpEo.setInOrganizationId(billEo.getInOrganizationId());
                billUpEo.setInOrganizationName(billEo.getInOrganizationName());
                billUpEo.setUseAmountConfig(billEo.getUseAmountConfig());
                //子任务2：过滤出库单下明细中已有对应保费明细的单据行
                List<OutResultOrderDetailEo> outResultDetailList =
                        reInsurancePremiumDas.getOutResultOrderDetailNotInPremium(billEo.getDocumentNo());
                // Premium rows created for order details that had none.
                List<ReInsurancePremiumEo> notInPremiumEos = new ArrayList<>();
                // Starts from the bill's quantity, or zero, and grows by each new line's quantity.
                BigDecimal notAddQuantity = billEo.getQuantity() == null ? new BigDecimal(0) : billEo.getQuantity();
                // Each missing detail becomes an error line, so the recalculation loop below picks
                // it up.
                for (OutResultOrderDetailEo notGenerateDetailEo : outResultDetailList) {
                    ReInsurancePremiumEo premiumEo = new ReInsurancePremiumEo();
                    // Copies bill fields onto the new line except id, insured prices and rate, so
                    // those are worked out fresh.
                    CubeBeanUtils.copyProperties(premiumEo, billEo, false, "id", "insureUnitPrice", "insureTotalPrice","useInsuranceRate");
                    premiumEo.setLongCode(notGenerateDetailEo.getSkuCode());
                    //未生成保费明细的行标记为异常
                    premiumEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
                    //保存商品名称
                    premiumEo.setCargoName(notGenerateDetailEo.getSkuName());
                    //保费报表明细数量保存出库结果单明细行的数量
                    premiumEo.setQuantity(notGenerateDetailEo.getQuantity());
                    // The new line is flagged ERROR and collected for one batch insert.
                    notInPremiumEos.add(premiumEo);
                    notAddQuantity = notAddQuantity.add(notGenerateDetailEo.getQuantity());
                }
                // New lines are inserted before the bill's lines are read back, so they are
                // included and recalculated in the same pass. The bill quantity is updated only
                // when lines were added.
                if (CollectionUtils.isNotEmpty(notInPremiumEos)) {
                    reInsurancePremiumDas.insertBatch(notInPremiumEos);
                    billUpEo.setQuantity(notAddQuantity);
                }
                //子任务2.2定义一个保费明细集合，以保存单据明细下的修改后信息
                List<ReInsurancePremiumEo> premiumUpEoList = new ArrayList<>();
                //子任务3：读取当前保费账单下的保费报表明细
                List<ReInsurancePremiumEo> detailEoList = reInsurancePremiumDas.getReInsurancePremiumEo(billEo.getDocumentNo());
                //子任务3.2、当前需进行修改的POM的异常原因记录
                StringBuilder billReason = new StringBuilder();
                //子任务3.2.1、定义一个总保费金额变量，无明细数据时置为null
                BigDecimal insureTotalPrice = new BigDecimal("0");
                // A bill without lines keeps a reason and a null total; the later fee check then
                // records that the total is missing.
                if(CollectionUtils.isEmpty(detailEoList)){
                    String errorMsg = "更新保费错误,出库结果单号:{" + billEo.getDocumentNo() + "}:无明细数据";
                    logger.warn(errorMsg);
                    billReason.append(errorMsg);
                    // A null total makes the later fee step record a missing-total reason instead
                    // of charging.
                    insureTotalPrice = null;
                }
                try{
                    //子任务4、根据逻辑仓仓库短编码修改保费单的出入库组织
                    if (StringUtils.isNotBlank(billEo.getOutLogicWarehouseCode()) && ObjectUtils.isEmpty(billEo.getOutOrganizationName())) {
                        // An organisation is filled from the warehouse only when the bill has
                        // none; an unknown warehouse adds a reason.
                        LogicWarehouseEo logicWarehouseEo = reInsurancePremiumDas.getWarehouseOrgId(billEo.getOutLogicWarehouseCode(), warehouseMaps);
                        if (ObjectUtils.isNotEmpty(logicWarehouseEo)) {
                            billUpEo.setOutOrganizationId(logicWarehouseEo.getOrganizationId());
                            billUpEo.setOutOrganizationName(logicWarehouseEo.getOrganizationName());
                        } else {
                            billReason.append("[出库逻辑仓库编码: " + billEo.getOutLogicWarehouseCode() + " 找不到其归属组织]");
                        }
                    }
                    // The inbound organisation is filled only when missing, from the inbound
                    // warehouse.
                    if (StringUtils.isNotBlank(billEo.getInLogicWarehouseCode()) && ObjectUtils.isEmpty(billEo.getInOrganizationName())) {
                        LogicWarehouseEo logicWarehouseEo = reInsurancePremiumDas.getWarehouseOrgId(billEo.getInLogicWarehouseCode(), warehouseMaps);
                        if (ObjectUtils.isNotEmpty(logicWarehouseEo)) {
                            billUpEo.setInOrganizationId(logicWarehouseEo.getOrganizationId());
                            billUpEo.setInOrganizationName(logicWarehouseEo.getOrganizationName());
                        } else {
                            billReason.append("[入库逻辑仓库编码: " + billEo.getInLogicWarehouseCode() + " 找不到其归属组织]");
                        }
                    }
                    //子任务5、通过保费单的出入库逻辑仓仓库短编码来修改保费单的成本归属组织
                    if (ObjectUtils.isEmpty(billEo.getCostBelongOrgId())) {
                        // A cost owner is filled only when missing, from the warehouse pair,
                        // falling back to the outbound organisation now on the update copy.
                        CostBelongVo belongVo = reInsurancePremiumDas.getCostBelong(billEo.getOutLogicWarehouseCode(), billEo.getInLogicWarehouseCode(), costBelongMaps);
                        // No cost-owner rule for this warehouse pair leads to the outbound
                        // organisation fallback below.
                        if (ObjectUtils.isEmpty(belongVo)) {
                            // The fallback reads billUpEo, so it sees an organisation filled in
                            // earlier in this pass.
                            if (!ObjectUtils.isEmpty(billUpEo.getOutOrganizationName())) {
                                //找不到成本归属时，默认使用出库组织
                                billUpEo.setCostBelongOrgId(billUpEo.getOutOrganizationId());
                                billUpEo.setCostBelongOrgName(billUpEo.getOutOrganizationName());
                            }
                        } else {
                            billUpEo.setCostBelongOrgId(belongVo.getCostBelongOrgId());
                            billUpEo.setCostBelongOrgName(belongVo.getCostBelongOrgName());
                        }
                    }
                    //子任务6、若保费账单的物流公司信息为空，则在保费单明细中取对应信息
                    if(CollectionUtils.isNotEmpty(detailEoList)) {
                        // Missing carrier fields on the bill are taken from its first line; the
                        // change is made only on the read copy, and is used for the fee lookup
                        // below.
                        if (StringUtils.isBlank(billEo.getShippingCompany())) {
                            billEo.setShippingCompany(detailEoList.get(0).getShippingCompany());
                        }
                        // The carrier code fallback comes from the first line as well.
                        if (StringUtils.isBlank(billEo.getShippingCompanyCode())) {
                            billEo.setShippingCompanyCode(detailEoList.get(0).getShippingCompanyCode());
                        }
                    }
                    //子任务7、根据保费单的出库日期及物流公司查询出对应的折扣与费率配置
                    List<InsuranceFeeVo> insureFeeList = reInsurancePremiumDas.getInsureFee(dateFormat.format(billEo.getInOutTime()), billEo.getShippingCompanyCode(),billEo.getShippingType(), insureMaps,billEo.getShippingCompany());
                    //子任务8、若保费单的费率为空，则取出对应物流公司的有效期内设置的费率
                    if (ObjectUtils.isEmpty(billEo.getUseInsuranceRate())) {
                        // A rate is filled only when the bill has none, and only from a single
                        // matching fee setting; none or several add a reason.
                        String reasonPrefix = "[出库日期:" + dateFormat.format(billEo.getInOutTime()) + ",物流公司:" + billEo.getShippingCompany() +",承运方式:"+ billEo.getShippingType();
                        // The fee lookup above received the time formatted with the full date-time
                        // pattern.
                        if (CollectionUtils.isEmpty(insureFeeList)) {
                            billReason.append(reasonPrefix + "无对应的折扣和费率]");
                        } else if (insureFeeList.size() > 1) {
                            billReason.append(reasonPrefix + "存在重复的折扣和费率]");
                        } else {
                            billUpEo.setUseInsuranceRate(insureFeeList.get(0).getInsuranceRate());
                        }
                    }
                    //子任务3.2、——3读取出来的明细表集合与单头信息的单据进行一一配对更新
                    for (ReInsurancePremiumEo orderDetailEo : detailEoList) {
                        // Correct lines are not recalculated; their existing insured totals are
                        // only added to the bill total.
                        if (InsuranceFlagEnum.CORRECT.getCode().equals(orderDetailEo.getFlag())) {
                            // Skipped when the total was set to null because the bill had no
                            // lines.
                            if (ObjectUtils.isNotEmpty(insureTotalPrice)) {
                                insureTotalPrice = insureTotalPrice.add(Optional.ofNullable(orderDetailEo.getInsureTotalPrice()).orElse(BigDecimal.ZERO));
                            }
                        } else {
                            //定义一个Str用来保存当前保费单明细行的异常信息
                            StringBuilder builder = new StringBuilder();
                            //保费单明细行前放置保费单的异常内容
                            builder.append(billReason.toString());
                            // Each error line counts once, whatever the outcome of its
                            // recalculation.
                            errPremiumCount++;
                            //准备好用于更新的保费单明细Eo
                            ReInsurancePremiumEo premiumUpEo = new ReInsurancePremiumEo();
                            // The update copy keeps the line's current values; only missing pieces
                            // are filled below.
                            premiumUpEo.setId(orderDetailEo.getId());
                            premiumUpEo.setItemType(orderDetailEo.getItemType());
                            premiumUpEo.setClaimPrice(orderDetailEo.getClaimPrice());
                            premiumUpEo.setUseDiscount(orderDetailEo.getUseDiscount());
                            premiumUpEo.setQuantity(orderDetailEo.getQuantity());
                            premiumUpEo.setInsureUnitPrice(orderDetailEo.getInsureUnitPrice());
                            premiumUpEo.setInsureTotalPrice(orderDetailEo.getInsureTotalPrice());
                            //出入库组织或成本归属为空时，使用修改后的保费账单的值
                            if (ObjectUtils.isEmpty(orderDetailEo.getOutOrganizationId())) {
                                premiumUpEo.setOutOrganizationId(billUpEo.getOutOrganizationId());
                                premiumUpEo.setOutOrganizationName(billUpEo.getOutOrganizationName());
                            }
                            if (ObjectUtils.isEmpty(orderDetailEo.getInOrganizationId())) {
                                premiumUpEo.setInOrganizationId(billUpEo.getInOrganizationId());
                                premiumUpEo.setInOrganizationName(billUpEo.getInOrganizationName());
                            }
                            if (ObjectUtils.isEmpty(orderDetailEo.getCostBelongOrgId())) {
                                premiumUpEo.setCostBelongOrgId(billUpEo.getCostBelongOrgId());
                                premiumUpEo.setCostBelongOrgName(billUpEo.getCostBelongOrgName());
                            }
                            //子任务3.2.2——2:如果明细行理赔价格为空或0或明细行商品类型为空，更新明细行理赔价格和商品类型
                            if (ObjectUtils.isEmpty(orderDetailEo.getClaimPrice()) || orderDetailEo.getClaimPrice().compareTo(BigDecimal.ZERO) == 0 || ObjectUtils.isEmpty(orderDetailEo.getItemType())) {
                                // Item data is refreshed only when the claim price is missing or
                                // zero, or the type is missing.
                                InsuranceItemVo itemEo = null;
                                //子任务3.2.2_1:查询当前明细行商品长编码对应的商品信息
                                itemEo = reInsurancePremiumDas.getPcpItemByLongCode(orderDetailEo.getLongCode(), itemMaps);
                                // A missing item adds a reason; the line's other values are left
                                // as they were.
                                if (ObjectUtils.isEmpty(itemEo)) {
                                    builder.append("[商品主数据不存在长编码为 " + orderDetailEo.getLongCode() + " 的商品]");
                                } else {
                                    //子任务3.2.2_2:如果明细行商品类型为空查询商品主数据中值
                                    if (ObjectUtils.isEmpty(orderDetailEo.getItemType())) {
                                        if (ObjectUtils.isEmpty(itemEo.getItemType())) {
                                            builder.append("[商品长编码为 " + orderDetailEo.getLongCode() + " 的商品类型为空]");
                                        } else if(StringUtils.isBlank(SubTypeEnum.getSubTypeDesc(itemEo.getItemType()))){
                                            builder.append("[商品长编码为 " + orderDetailEo.getLongCode() + " 的商品类型【" + itemEo.getItemType() +"】错误，此种类型不存在]");
                                        } else {
                                            //若商品主数据中商品类型为赠品，则以商品处理；
                                            if(SubTypeEnum.GIFT.getType().intValue() == itemEo.getItemType().intValue()){
                                                premiumUpEo.setItemType(SubTypeEnum.PRODUCT.getType().intValue());
                                            } else {
                                                premiumUpEo.setItemType(itemEo.getItemType().intValue());
                                            }
                                        }
                                    }
                                    //子任务3.2.2_3:如果明细行理赔价格为空或0，更新明细行主数据中的理赔价格
                                    if (!ObjectUtils.isEmpty(itemEo.getClaimPrice())) {
                                        premiumUpEo.setClaimPrice(itemEo.getClaimPrice());
                                    }
                                }
                            }//子任务3.2.2——3：如果明细行折扣为空，更新明细行折扣
                            // A discount is filled only when missing, from the first fee setting
                            // in the list; the list size is not checked here.
                            if (ObjectUtils.isEmpty(orderDetailEo.getUseDiscount())) {
                                // With no setting at all, a reason is recorded and discount and
                                // rate stay missing.
                                if (CollectionUtils.isEmpty(insureFeeList)) {
                                    builder.append("[找不到对应有效物流公司设置，折扣与费率均不知]");
                                } else {
                                    // Takes the first entry even if the list holds several
                                    // settings.
                                    InsuranceFeeVo feeVo = insureFeeList.get(0);
                                    // Records which logistics setting supplied the discount.
                                    premiumUpEo.setLogisticsSetttingsId(feeVo.getId());
                                    //商品类型不为空时，按长编码更新对应折扣，并把费率更新
                                    if (ObjectUtils.isNotEmpty(premiumUpEo.getItemType())) {
                                        //通过长编码判断商品类型是否为产品
                                        if (orderDetailEo.getLongCode().startsWith("A.A")) {
                                            // The "A.A" long code prefix picks the product
                                            // discount; other codes get the material discount.
                                            premiumUpEo.setUseDiscount(feeVo.getProductDiscount());
                                        } else {
                                            premiumUpEo.setUseDiscount(feeVo.getMaterialDiscount());
                                        }
                                        premiumUpEo.setUseInsuranceRate(feeVo.getInsuranceRate());
                                        // The bill's rate is replaced by this setting's rate as
                                        // well.
                                        billUpEo.setUseInsuranceRate(feeVo.getInsuranceRate());
                                    }
                                }
                            }
                            //子任务5、重新计算单件保费及保费小计
                            if (ObjectUtils.isNotEmpty(premiumUpEo.getClaimPrice()) && ObjectUtils.isNotEmpty(premiumUpEo.getUseDiscount())) {
                                // No scale or rounding is applied here, unlike the generation
                                // paths: claim 100, discount 0.85 and quantity 3 give 85.00 and
                                // 255.00, keeping the scale of the operands.
                                premiumUpEo.setInsureUnitPrice(premiumUpEo.getClaimPrice().multiply(premiumUpEo.getUseDiscount()));
                                // A null unit price counts as zero, so the line total is zero
                                // rather than an exception.
                                premiumUpEo.setInsureTotalPrice(Optional.ofNullable(premiumUpEo.getInsureUnitPrice()).orElse(BigDecimal.ZERO).multiply(premiumUpEo.getQuantity()));
                            }
                            //子任务5.1、计算当前单据的总保费金额
                            insureTotalPrice = Optional.ofNullable(insureTotalPrice).orElse(BigDecimal.ZERO).add(Optional.ofNullable(premiumUpEo.getInsureTotalPrice()).orElse(BigDecimal.ZERO));
                            //子任务6、修改更新时间
                            premiumUpEo.setUpdateTime(new Date());
                            //明细子任务7、判断修改后的原因内容是否还存在异常，并更新明细错误记录数
                            if (builder.length() > 0) {
                                // The reason still holds at least the inherited bill reason, so
                                // any bill-level problem keeps the line flagged.
                                premiumUpEo.setReason(builder.toString().replaceAll("null", "为空"));
                                premiumUpEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
                                premiumUpErrNum++;
                            } else {
                                premiumUpEo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
                                // A clean line gets an empty reason, clearing the earlier message.
                                premiumUpEo.setReason("");
                                premiumUpSuccNum++;
                            }
                            //子任务8、将当前明细行加入保费明细修改集合中
                            premiumUpEoList.add(premiumUpEo);
                        }
                    }
                    //子任务3.3、更新保费保费单据信息
                    billUpEo.setInsureTotalPrice(insureTotalPrice);
                    //子任务3.3.2、若保费单的金额阈值为空，取系统配置的金额
                    if (ObjectUtils.isEmpty(billEo.getUseAmountConfig())) {
                        // The threshold is filled from config only when the bill has none.
                        if (ObjectUtils.isEmpty(useAmountConfig)) {
                            billReason.append("[系统配置的最大保费金额不存在]");
                        } else {
                            billUpEo.setUseAmountConfig(new BigDecimal(useAmountConfig));
                        }
                    }
                    //子任务3.3.3、计算保费
                    if (ObjectUtils.isNotEmpty(billUpEo.getInsureTotalPrice()) && ObjectUtils.isNotEmpty(billUpEo.getUseInsuranceRate())) {
                        // The fee is total × rate; when a threshold exists and the total is below
                        // it, the fee becomes zero. The quota-check setting is not consulted here,
                        // so with a threshold of 5000 a total of 4200 always gives zero.
                        billUpEo.setInsureFee(billUpEo.getInsureTotalPrice().multiply(billUpEo.getUseInsuranceRate()));
                        //判断总价值是否小于阈值，小于阈值则保费置为0并处理明细
                        if(ObjectUtils.isNotEmpty(billUpEo.getUseAmountConfig()) && billUpEo.getInsureTotalPrice().compareTo(billUpEo.getUseAmountConfig()) < 0){
                            // The fee is overwritten with zero when the total falls below the
                            // threshold.
                            billUpEo.setInsureFee(new BigDecimal("0"));
                            // Only the recalculated error lines are marked; lines that were
                            // already correct keep their billing flag.
                            markPremiumUpdateListBelowThreshold(premiumUpEoList, billUpEo);
                        }
                    } else {
                        billReason.append("[汇总单票总价值为空，或费率为空]");
                    }
                    //子任务4.3设置更新时间
                    billUpEo.setUpdateTime(new Date());
                }catch (Exception e){
                    // The exception message goes onto the bill and onto each line prepared so far,
                    // all flagged as errors.
                    billReason.append(e.getMessage());
                    // Lines prepared before the failure get the message appended to their reason.
                    for(ReInsurancePremiumEo eo:premiumUpEoList){
                        eo.setReason(eo.getReason() + "[" + e.getMessage() + "]");
                        eo.setFlag(InsuranceFlagEnum.ERROR.getCode());
                    }
                    e.printStackTrace();
                }finally {
                    // A non-empty bill reason counts the bill as failed; otherwise its reason is
                    // cleared and it counts as a success.
                    if (billReason.length() > 0) {
                        billUpEo.setReason(billReason.toString().replaceAll("null", "为空"));
                        billUpEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
                        billUpErrNum++;
                    } else {
                        billUpEo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
                        billUpEo.setReason("");
                        billUpSuccNum++;
                    }
                    // Written from finally, so every fetched bill is updated even when its
                    // recalculation threw.
                    billService.updateInsurePremiumAndBill(billUpEo, premiumUpEoList);
                }
            }
            //更新行起始位置
            pageNum = pageNum + pageSize;
            // A short page ends the loop; otherwise the next offset is fetched.
            if (billEoList.size() < pageSize) {
                billEoList = null;
            } else {
                //子任务9、清除list重新授值
                billEoList.clear();
                // Fetches the next block of bills with the offset moved forward by the page size.
                billEoList = reInsurancePremiumDas.getInsuranceBillListByDate(exceptionDto, calDateBegin, calDateEnd, pageNum, pageSize);
            }
        }
        // The lock is deleted after the loop, before the summary is built.
        cacheService.delCache(INSURANCE_UPDATE_LOCK_KEY);
        // The summary reports lines recalculated, bills processed, and the success and failure
        // counts of each.
        String msg = "执行更新异常数据完成:" + "当前已更新保费明细异常数据" + errPremiumCount + "条，更新成功" + premiumUpSuccNum + "条，更新失败" + premiumUpErrNum + "条；对应保费账单更新" + billUpNum + "条，更新成功" + billUpSuccNum + "条，更新失败" + billUpErrNum + "条。";
        logger.info(msg);
        return msg;
    }

    /**
     * Recalculates bills from logistics and insurance settings. For each daily delivery report of
     * the month it finds the active logistics setting and its insurance setting. It then refuses
     * to go on if the setting's period has no bills or has error bills, and re-prices every
     * non-archived bill in that period: discount by item type, the setting's rate, totals and fee
     * against the threshold.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<String> updateInsuranceByLogistics(ReInsurancePremiumReportUpdateReqDto dto) {
        logger.info("保费明细及账单更新：{}", dto);
        //加锁
        Boolean lockFlag = cacheService.setCache(BILL_UPDATE_LOCK_KEY, 1, 120);
        // A held lock throws INSU0003 instead of waiting.
        if (!lockFlag) {
            throw new BizException("INSU0003", "当前已有保费账单数据正在更新中，请稍后再更新");
        }
        //根据物流配置修改保费账单详情和保费账单  修改条件是物流配置的生效时间内
        SimpleDateFormat updateFormat = new SimpleDateFormat("yyyy-MM");
        // updateTime is expected as year-month text; the day part 01 and the time are appended to
        // form the lower bound.
        String updateBegin = dto.getUpdateTime() + "-01 00:00:00";
        // The upper bound always uses day 30.
        String updateEnd = dto.getUpdateTime() + "-30 23:59:59";
        // If clearByDate finds any archived rows in the month, the month counts as archived and the method
        // returns code 100000 without updating anything.
        Long clearCount = reInsurancePremiumDas.clearByDate(updateBegin, updateEnd);
        // Any archived row in the month stops the method before any data changes.
        if (clearCount > 0) {
            logger.info("日期:{}存在已归档数据", dto.getUpdateTime());
            return new RestResponse<>("100000", "相关数据已归档,无法生成");
        }
        // Counters feed the summary text only.
        Integer billCount = 0;
        Integer premiumCount = 0;
        Integer billUpSuccNum = 0;
        Integer billUpErrNum = 0;
        Integer premiumUpSuccNum = 0;
        Integer premiumUpErrNum = 0;
        //获取发货日报
        DailyDeliveryReportListQueryDto listQueryDto = new DailyDeliveryReportListQueryDto();
        // A parse failure is only printed, leaving the bounds on the query unset.
        try {
            listQueryDto.setOrderShippingTimeStart(updateFormat.parse(updateBegin));
            listQueryDto.setOrderShippingTimeEnd(updateFormat.parse(updateEnd));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The daily delivery report rows of the month drive which logistics settings get applied.
        List<DailyDeliveryReportEo> eoList = iDailyDeliveryReportDas.pageQuery(listQueryDto);
        // Each report row can trigger a full recalculation for its setting's period, so several
        // rows sharing a setting repeat the same work.
        for (DailyDeliveryReportEo reportEo : eoList) {
            String shipCode = reportEo.getShipmentEnterpriseCode();
            String transportCode = reportEo.getTransportStyleCode();
            Date time = reportEo.getOrderShippingTime();
            // Logistics setting valid for the carrier, transport style and shipping time of this
            // report row.
            FinLogisticsSettingsEo logisticsEo = finLogisticsSettingsDas.getBySomeType(shipCode, transportCode, time);
            // Rows with no setting or an invalid one are skipped.
            if (ObjectUtils.isEmpty(logisticsEo) || LogisticsStatusEnum.INVALID.getStatus().equals(logisticsEo.getStatus())) {
                continue;
            }
            //获取保费配置
            FinInsuranceSettingsEo insuranceEo = finInsuranceSettingsDas.selectByPrimaryKey(logisticsEo.getInsuranceId());
            // A setting whose insurance record is missing is skipped.
            if (ObjectUtils.isEmpty(insuranceEo)) {
                continue;
            }
            // The setting's validity period becomes whole-day text bounds for the bill search.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateBegin = dateFormat.format(logisticsEo.getEfffectiveTimeBegin())+" 00:00:00";
            String dateEnd = dateFormat.format(logisticsEo.getEfffectiveTimeEnd())+" 23:59:59";
            //查询对应账单信息
            ReInsuranceBillEo searchBillEo = new ReInsuranceBillEo();
            // The setting's shipmentEnterpriseCode is parsed as a number and used as the carrier's
            // primary key.
            CsShipmenetEnterpriseRespDto enterpriseRespDto = RestResponseHelper.extractData(icsShipmenetEnterpriseQueryApi.queryByPrimaryKey(Long.valueOf(logisticsEo.getShipmentEnterpriseCode())));
            // A carrier that cannot be resolved skips this row.
            if (enterpriseRespDto == null || StringUtils.isBlank(enterpriseRespDto.getShipmentEnterpriseCode())) {
                continue;
            }
            searchBillEo.setShippingCompanyCode(enterpriseRespDto.getShipmentEnterpriseCode());
            // The numeric logistics type is turned into the transport style name stored on bills.
            String shippingTypeName = CsShipmentLogisticsTypeEnum.formType(Integer.valueOf(logisticsEo.getLogisticsType()));
            searchBillEo.setShippingType(shippingTypeName);
            //根据时间段查询
            List<SqlFilter> sqlFilters = new ArrayList<>();
            // Bills are searched by carrier code, transport style and in_out_time within the
            // setting's period, both ends inclusive.
            sqlFilters.add(SqlFilter.ge("in_out_time", dateBegin));
            sqlFilters.add(SqlFilter.le("in_out_time", dateEnd));
            searchBillEo.setOrderBy("in_out_time");
            searchBillEo.setSqlFilters(sqlFilters);
            // Zero bills in the period throws RIP006 and ends the whole call.
            Integer billNum = reInsuranceBillDas.count(searchBillEo);
            if (billNum==0) {
                throw new BizException("RIP006", "保费账单更新完成，更新数据0条");
            }
            // The same search restricted to error bills; any hit throws RIP003 and ends the whole
            // call.
            searchBillEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
            Integer errBillNum = reInsuranceBillDas.count(searchBillEo);
            if (errBillNum>0) {
                throw new BizException("RIP003", "保费账单存在异常数据，请在【保费明细】页面-处理更新生效日期范围内的异常数据后重试");
            }
            // Offset paging: 0, 1000, 2000 and so on.
            Integer pageNum = 0;
            Integer pageSize = 1000;
            // The flag is cleared so the listing includes bills of every flag.
            searchBillEo.setFlag(null);
            // Read again for every report row that reaches this point.
            Long useAmountConfig = reInsurancePremiumDas.getUseAmountConfig();
            List<ReInsuranceBillEo> billEoList = reInsuranceBillDas.selectList(searchBillEo, pageNum, pageSize);
            while (CollectionUtils.isNotEmpty(billEoList)) {
                for (ReInsuranceBillEo billEo : billEoList) {
                    // Archived bills are counted but not changed.
                    billCount++;
                    //已核赔的账单不再更新
                    if (billEo.getPlacedFlag() == 1) {
                        continue;
                    }
                    // The update copy starts from the bill's id, the insurance rate and the
                    // threshold.
                    ReInsuranceBillEo billUpEo = new ReInsuranceBillEo();
                    billUpEo.setId(billEo.getId());
                    billUpEo.setUseInsuranceRate(insuranceEo.getInsuranceRate());
                    // The configured threshold wins; the bill's stored threshold is the fallback.
                    if (ObjectUtils.isNotEmpty(useAmountConfig)) {
                        billUpEo.setUseAmountConfig(new BigDecimal(useAmountConfig));
                    } else {
                        billUpEo.setUseAmountConfig(billEo.getUseAmountConfig());
                    }
                    //计算账单的总保额  集合保费账单明细总的保额
                    BigDecimal insureTotalPrice = new BigDecimal("0");
                    List<ReInsurancePremiumEo> premiumUpEoList = new ArrayList<>();
                    //查询账单对应的明细信息
                    List<ReInsurancePremiumEo> detailEoList = reInsurancePremiumDas.getReInsurancePremiumEo(billEo.getDocumentNo());
                    // Any exception while pricing the lines becomes the bill's reason.
                    try {
                        // Every line of the bill is re-priced, whatever its previous flag.
                        for (ReInsurancePremiumEo orderDetailEo : detailEoList) {
                            premiumCount++;
                            ReInsurancePremiumEo premiumUpEo = new ReInsurancePremiumEo();
                            premiumUpEo.setId(orderDetailEo.getId());
                            //判断商品类型
                            if (SubTypeEnum.PRODUCT.getType().equals(orderDetailEo.getItemType())) {
                                //商品配置抵扣比例
                                premiumUpEo.setUseDiscount(logisticsEo.getProductDiscount());
                            //物料折扣比例
                            }else if (SubTypeEnum.MATERIEL.getType().equals(orderDetailEo.getItemType())) {
                                // PRODUCT takes the product discount and MATERIEL the material
                                // discount; any other type leaves the discount null, which prices
                                // the line at zero below.
                                premiumUpEo.setUseDiscount(logisticsEo.getMaterialDiscount());
                            }
                            // Each line and the bill take the insurance setting's rate.
                            premiumUpEo.setUseInsuranceRate(insuranceEo.getInsuranceRate());
                            //同时更新账单的使用保费费率
                            billUpEo.setUseInsuranceRate(insuranceEo.getInsuranceRate());
                            //计算赔付单价  可理赔单价*折扣
                            premiumUpEo.setInsureUnitPrice(Optional.ofNullable(orderDetailEo.getClaimPrice()).orElse(BigDecimal.ZERO).multiply(Optional.ofNullable(premiumUpEo.getUseDiscount()).orElse(BigDecimal.ZERO)));
                            //计算赔付总金额 赔付单价*数量
                            premiumUpEo.setInsureTotalPrice(Optional.ofNullable(premiumUpEo.getInsureUnitPrice()).orElse(BigDecimal.ZERO).multiply(orderDetailEo.getQuantity()));
                            //累加订单对应的总保额
                            insureTotalPrice = insureTotalPrice.add(premiumUpEo.getInsureTotalPrice());
                            // Update time stamped on each re-priced line.
                            premiumUpEo.setUpdateTime(new Date());
                            //集合申报的保费记录信息
                            premiumUpEoList.add(premiumUpEo);
                        }
                        // The bill total is the sum of the re-priced line totals.
                        billUpEo.setInsureTotalPrice(insureTotalPrice);
                        //大于等于使用保费金额->计算保费  下于->不赔付
                        if (insureTotalPrice.compareTo(billUpEo.getUseAmountConfig())>=0){
                            // Fee = total × rate when the total reaches the threshold, with no
                            // rounding; for example 6000 × 0.003 = 18.000. Below the threshold the
                            // fee is zero and every line is marked. The quota-check setting is not
                            // consulted.
                            billUpEo.setInsureFee(billUpEo.getInsureTotalPrice().multiply(billUpEo.getUseInsuranceRate()));
                        }else {
                            //未达到使用保费金额，保费为0并标记明细
                            billUpEo.setInsureFee(new BigDecimal("0"));
                            // All re-priced lines of the bill get billing off and the
                            // below-threshold reason.
                            markPremiumUpdateListBelowThreshold(premiumUpEoList, billUpEo);
                        }
                        billUpEo.setUpdateTime(new Date());
                    }catch (Exception e){
                        // The exception message becomes the bill's reason, which the finally block
                        // then copies to its lines.
                        billUpEo.setReason(e.getMessage());
                        e.printStackTrace();
                        e.getMessage();
                    }finally {
                        //更新保费账单信息
                        if (StringUtils.isNotBlank(billUpEo.getReason())) {
                            // A bill with a reason is flagged as an error and its reason is copied
                            // onto every line.
                            billUpEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
                            //更新异常的明细数据
                            for (ReInsurancePremiumEo eo : premiumUpEoList) {
                                eo.setReason(billUpEo.getReason());
                                eo.setFlag(InsuranceFlagEnum.ERROR.getCode());
                            }
                            // Line counters move by the number of lines in the bill, not by one.
                            premiumUpErrNum=premiumUpErrNum+premiumUpEoList.size();
                            billUpErrNum++;
                        }else {
                            // Without a reason, all the bill's lines count as successes.
                            premiumUpSuccNum=premiumUpSuccNum+premiumUpEoList.size();
                            billUpSuccNum++;
                        }
                        //更新保费账单详情及账单信息
                        billService.updateInsurePremiumAndBill(billUpEo, premiumUpEoList);
                    }
                }
                //分页个数累加
                pageNum+=pageSize;
                //数量小于分页大小 退出
                if (billEoList.size()<pageSize) {
                    // A short page ends the loop; otherwise the next offset is fetched.
                    billEoList = null;
                }else {
                    billEoList.clear();
                    //继续查询
                    billEoList = reInsuranceBillDas.selectList(searchBillEo, pageNum, pageSize);
                }
            }
        }
        // The lock is deleted only after all report rows are processed.
        cacheService.delCache(BILL_UPDATE_LOCK_KEY);
        // Summary of lines and bills updated with success and failure counts.
        String msg = "执行更新账单数据完成:当前已更新保费明细数据" + premiumCount + "条，更新成功" + premiumUpSuccNum + "条，更新失败" + premiumUpErrNum + "条；对应保费账单更新" + billCount + "条，更新成功" + billUpSuccNum + "条，更新失败" + billUpErrNum + "条。";
        // When any bill failed, a hint to fix the causes and regenerate before updating is
        // appended.
        if (billUpErrNum>0) {
            msg+="请查看具体原因重新修正后，生成明细再更新账单";
        }
        logger.info(msg);
        return new RestResponse<>(msg);
    }

    /**
     * 按业务类型补充客户信息、起运地和客户地址，查询结果缓存在传入的 Map 中
     */
    private void getCommonOtherData(ReInsuranceBillEo insuranceBillEo, Map<String, InsuranceCustomerInfoVo> physicsWareMap, Map<String, String> startPlaceMap,
                                    Map<String, InsuranceCustomerInfoVo> commonDataMap, Map<String, String> addressMap) {
        // Fills customer, address and external order data from business-type specific queries,
        // then sets the start place and the delivery address. Results are stored in the caller's
        // maps for the whole run.
        CsPcpBusinessTypeEnum typeEnum = CsPcpBusinessTypeEnum.getByCode(insuranceBillEo.getBusinessType());
        // key:业务类型 + relevanceNo 防止数据重复查询
        String commonKey = insuranceBillEo.getBusinessType() + "|" + insuranceBillEo.getRelevanceNo();
        // Cached value for this business type and relevance number; containsKey is checked rather
        // than null, so a lookup that returned null is not repeated.
        InsuranceCustomerInfoVo commonData = commonDataMap.get(commonKey);
        // The business type code decides which source is queried and which fields are copied.
        switch (typeEnum) {
            case ORDER_SALES_OUT:
            case BAIJIAN_DIRECT_SALES:
            case AGENCY_ORDER:
                // 销售出库
                InsuranceCustomerInfoVo cusInfoVo = commonData;
                // Queried once per key; a null result is stored too, to mark the key as done.
                if (!commonDataMap.containsKey(commonKey)) {
                    // Sale-type outbound data for the relevance number, copied wholesale onto the
                    // bill when found.
                    cusInfoVo = reInsurancePremiumDas.getOrderSalesOutData(insuranceBillEo.getRelevanceNo());
                    commonDataMap.put(commonKey, cusInfoVo);
                }
                if (cusInfoVo != null) {
                    CubeBeanUtils.copyProperties(insuranceBillEo, cusInfoVo);
                }
                break;
            case OTHER_OUT:
                // 其他出库
                InsuranceCustomerInfoVo otherOutVo = commonData;
                if (!commonDataMap.containsKey(commonKey)) {
                    otherOutVo = reInsurancePremiumDas.getOtherOutData(insuranceBillEo.getRelevanceNo());
                    commonDataMap.put(commonKey, otherOutVo);
                }
                if (otherOutVo != null) {
                    CubeBeanUtils.copyProperties(insuranceBillEo, otherOutVo);
                }
                break;
            case OUTSOURCE_REFUND:
            case PURCHASE_REFUND:
                // 外协/采购退货
                InsuranceCustomerInfoVo refundVo = commonData;
                if (!commonDataMap.containsKey(commonKey)) {
                    refundVo = reInsurancePremiumDas.getOutResourceAndPurchaseRefundData(insuranceBillEo.getRelevanceNo());
                    commonDataMap.put(commonKey, refundVo);
                }
                if (refundVo != null) {
                    // Outsource and purchase refunds copy only the order remark and external order
                    // number, not the whole record.
                    insuranceBillEo.setOrderRemark(refundVo.getOrderRemark());
                    insuranceBillEo.setExternalOrderNo(refundVo.getExternalOrderNo());
                }
                break;
            case ALLOT_OUT:
            case ALLOT_OUT_ONLY:
                InsuranceCustomerInfoVo allotOutVo = commonData;
                if (!commonDataMap.containsKey(commonKey)) {
                    // Transfer outbound data also uses the physical warehouse cache.
                    allotOutVo = reInsurancePremiumDas.getAllotOutData(insuranceBillEo.getRelevanceNo(), physicsWareMap);
                    commonDataMap.put(commonKey, allotOutVo);
                }
                if (allotOutVo != null) {
                    CubeBeanUtils.copyProperties(insuranceBillEo, allotOutVo);
                }
                break;
            // An unknown business type only leaves a message in the bill's remark; no query runs.
            default:
                // The remark names the unknown type code so the cause is visible on the bill.
                insuranceBillEo.setRemark("获取客户地址、客户名称、外部单号等扩展信息失败，原因是类型错误，该类型【" + insuranceBillEo.getBusinessType() + "】不存在");
        }
        // 扩充起运地字段
        insuranceBillEo.setStartPlace(reInsurancePremiumDas.getStartPlace(insuranceBillEo.getOutLogicWarehouseCode(), startPlaceMap));
        // The delivery address is looked up by document number and only when one is present.
        if (StringUtils.isNotBlank(insuranceBillEo.getDocumentNo())) {
            // Each document number is queried once per run; a missing address is stored as an
            // empty string so it is not queried again.
            if (!addressMap.containsKey(insuranceBillEo.getDocumentNo())) {
                ConsignmentOrderAddressEo addressEo = reInsurancePremiumDas.queryAddress(insuranceBillEo.getDocumentNo());
                // An empty string stands for no address found.
                addressMap.put(insuranceBillEo.getDocumentNo(), ObjectUtils.isNotEmpty(addressEo) ? addressEo.getDetailAddress() : "");
            }
            String detailAddress = addressMap.get(insuranceBillEo.getDocumentNo());
            // A blank stored address clears the bill's customer address to null, overwriting
            // anything copied before.
            if (StringUtils.isNotBlank(detailAddress)) {
                insuranceBillEo.setCustomerAddress(detailAddress);
            } else {
                insuranceBillEo.setCustomerAddress(null);
            }
        }
    }


    /**
     * Physically deletes premium rows and bills whose in_out_time lies within the request's
     * bounds, both inclusive, and returns null. The single-day generation calls it before
     * rebuilding the day.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String clearInsuranceByDate(ReInsurancePremiumReqDto reqDto) {
        // Premium rows are removed before bills in the same transaction.
        reInsurancePremiumDas.getMapper().delete(Wrappers.query(new ReInsurancePremiumEo()).ge("in_out_time", reqDto.getInOutTimeBegin()).le("in_out_time", reqDto.getInOutTimeEnd()));
        reInsuranceBillDas.getMapper().delete(Wrappers.query(new ReInsuranceBillEo()).ge("in_out_time", reqDto.getInOutTimeBegin()).le("in_out_time", reqDto.getInOutTimeEnd()));
        return null;
    }


    /**
     * Sets the archive flag on the listed premium rows that are not archived yet. Returns the
     * updated row count, or null when every listed row is already archived.
     */
    @Override
    public Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        AssertUtil.assertNotEmpty(updateReqDto.getModuleRecordIdList(), "保费明细报表记录id不能为空");
        AssertUtil.assertNotNull(updateReqDto.getPlacedFlag(), "归档标识不能为空");
        // 更新数据
        ReInsurancePremiumEo updateEo = new ReInsurancePremiumEo();
        updateEo.setPlacedFlag(updateReqDto.getPlacedFlag());
        List<ReInsurancePremiumEo> reInsurancePremiumEos = reInsurancePremiumDas.getMapper().selectBatchIds(updateReqDto.getModuleRecordIdList());
        // Only rows whose flag is null or 0 are updated; for ids [1, 2, 3] with row 2 already
        // archived, rows 1 and 3 change.
        List<Long> list = reInsurancePremiumEos.stream().filter(e -> e.getPlacedFlag() == null || e.getPlacedFlag() == 0).map(BaseEo::getId).collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(list)) {
            QueryWrapper<ReInsurancePremiumEo> queryWrapper = new QueryWrapper<>();
            queryWrapper.in("id", list);
            // Only the placedFlag column carries a value in the update entity.
            return reInsurancePremiumDas.getMapper().update(updateEo, queryWrapper);
        }
        logger.info("当前归档日期内的数据已全部归档");
        // Null, not zero, tells the caller there was nothing to update.
        return null;
    }

    /**
     * Loads one premium row, replaces its cost-owner organisation with the request's billing
     * organisation and writes it back. The request's order remark is stored in both orderRemark
     * and remark.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateBillOrg(ReInsurancePremiumReqDto reqDto) {
        logger.info("修改保费明细计费组织：{}", JSON.toJSONString(reqDto));
        AssertUtil.isFalse(ObjectUtils.isEmpty(reqDto.getId()), "请求ID不能为空");
        ReInsurancePremiumEo premiumEo = reInsurancePremiumDas.selectByPrimaryKey(reqDto.getId());
        AssertUtil.isFalse(ObjectUtils.isEmpty(premiumEo), "找不到明细信息");
        // The request's billing organisation fields become the row's cost-owner fields.
        premiumEo.setCostBelongOrgCode(reqDto.getBillOrgCode());
        premiumEo.setCostBelongOrgName(reqDto.getBillOrgName());
        premiumEo.setOrderRemark(reqDto.getOrderRemark());
        // The same remark text goes into both fields.
        premiumEo.setRemark(reqDto.getOrderRemark());
        reInsurancePremiumDas.updateSelective(premiumEo);
    }

    /**
     * Builds one bill and its lines from imported request data, using the request's own item types
     * and claim prices instead of item master lookups. One fee lookup covers all lines, and the
     * threshold rule matches the generation paths. Saves through the list variant of
     * addInsurePremiumAndBill.
     */
    @Override
    public void generateInsuranceReportImport(ReInsuranceBillReqDto billReqDto) {
        logger.info("导入生成保费明细和账单报表数据：{}", JSON.toJSONString(billReqDto));
        // The bill starts as a bean copy of the whole request.
        ReInsuranceBillEo insuranceBillEo = BeanUtil.copyProperties(billReqDto, ReInsuranceBillEo.class);
        StringBuilder billReason = new StringBuilder();
        InsuranceFeeVo insuranceFeeVo = null;
        String orderShippingTime = DateUtil.getDateFormat(insuranceBillEo.getInOutTime(), "yyyy-MM-dd");
        Map<String, List<InsuranceFeeVo>> insureMaps = new HashMap<>();
        // One fee lookup for the bill's shipping date, carrier and transport style, using a cache
        // that lives only for this call.
        List<InsuranceFeeVo> insureFeeList = reInsurancePremiumDas.getInsureFee(orderShippingTime, insuranceBillEo.getShippingCompanyCode(), insuranceBillEo.getShippingType(), insureMaps, insuranceBillEo.getShippingCompany());
        // None or several matching settings add a reason and leave the bill without a rate.
        if (CollectionUtils.isEmpty(insureFeeList)) {
            String str = "[物流公司:" + insuranceBillEo.getShippingCompany() + ",承运方式:" + insuranceBillEo.getShippingType() + "无对应的折扣和费率]";
            billReason.append(str);
        } else if (insureFeeList.size() > 1) {
            String str = "[物流公司:" + insuranceBillEo.getShippingCompany() + ",承运方式:" + insuranceBillEo.getShippingType() + "存在重复的折扣和费率]";
            billReason.append(str);
        } else {
            insuranceFeeVo = insureFeeList.get(0);
            insuranceBillEo.setUseInsuranceRate(insureFeeList.get(0).getInsuranceRate());
            logger.info("物流公司关联配置：{}", JSON.toJSONString(insuranceFeeVo));
        }
        BigDecimal quantity = BigDecimal.ZERO;
        BigDecimal insureTotalPrice = BigDecimal.ZERO;
        List<ReInsurancePremiumEo> premiumEoList = new ArrayList<>();
        // Each imported line becomes a premium row priced with the bill's single fee setting.
        for (ReInsurancePremiumReqDto reqDto : billReqDto.getPremiumReqDtoList()) {
            ReInsurancePremiumEo premiumEo = BeanUtil.copyProperties(reqDto, ReInsurancePremiumEo.class);
            // The id is cleared so a new row is inserted.
            premiumEo.setId(null);
            // Imported lines start without apportionment and as billable.
            premiumEo.setIfApportion(YesOrNoEnum.NO.getCode());
            premiumEo.setBillingFeeFlag(YesOrNoEnum.YES.getCode());
            StringBuilder builder = new StringBuilder();
            if (!CollectionUtils.isEmpty(insureFeeList) && insureFeeList.size() == 1) {
                InsuranceFeeVo feeVo = insureFeeList.get(0);
                premiumEo.setLogisticsSetttingsId(feeVo.getId());
                if (ObjectUtils.isEmpty(premiumEo.getItemType())) {
                    builder.append("[商品类型为空，无法判定使用产品折扣或物料折扣]");
                } else {
                    // The "A.A" long code prefix picks the product discount, as in the bill-based
                    // paths.
                    if (premiumEo.getLongCode().startsWith("A.A")) {
                        premiumEo.setUseDiscount(feeVo.getProductDiscount());
                    } else {
                        premiumEo.setUseDiscount(feeVo.getMaterialDiscount());
                    }
                    premiumEo.setUseInsuranceRate(feeVo.getInsuranceRate());
                }
            }
            logger.info("计算投保单价");
            // Six decimals rounded down, as in the other generation paths.
            if (ObjectUtils.isNotEmpty(premiumEo.getClaimPrice()) && ObjectUtils.isNotEmpty(premiumEo.getUseDiscount())) {
                // 投保单价 = 理赔单价 * 折扣
                premiumEo.setInsureUnitPrice(premiumEo.getClaimPrice().multiply(premiumEo.getUseDiscount()).setScale(6, RoundingMode.DOWN));
                // 投保总价 = 投保单价 * 数量
                premiumEo.setInsureTotalPrice(premiumEo.getInsureUnitPrice().multiply(premiumEo.getQuantity()).setScale(6, RoundingMode.DOWN));
            }
            // A missing discount or unit price marks the line as an error.
            if (null == premiumEo.getUseDiscount() || null == premiumEo.getInsureUnitPrice()) {
                builder.append("[投保价或折扣为空]");
            }
            insureTotalPrice = insureTotalPrice.add(Optional.ofNullable(premiumEo.getInsureTotalPrice()).orElse(BigDecimal.ZERO));
            quantity = quantity.add(premiumEo.getQuantity());
            if (builder.length() > 0) {
                premiumEo.setReason(builder.toString().replaceAll("null", "为空"));
                premiumEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
            } else {
                premiumEo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
            }
            premiumEoList.add(premiumEo);
        }
        insuranceBillEo.setQuantity(quantity);
        insuranceBillEo.setInsureTotalPrice(insureTotalPrice);
        insuranceBillEo.setBillingFeeFlag(1);
        // The threshold is read once per import.
        Long useAmountConfig = reInsurancePremiumDas.getUseAmountConfig();
        logger.info("计算保费账单的保费");
        // Quota check from the single matched setting, 0 when there is none.
        int billQuotaVerify = null != insuranceFeeVo && null != insuranceFeeVo.getBillQuotaVerify() ? insuranceFeeVo.getBillQuotaVerify() : 0;
        // 判断单据保费，取值
        if (ObjectUtils.isNotEmpty(useAmountConfig)) {
            insuranceBillEo.setUseAmountConfig(new BigDecimal(useAmountConfig));
            if (ObjectUtils.isNotEmpty(insureTotalPrice) && ObjectUtils.isNotEmpty(insuranceBillEo.getUseInsuranceRate())) {
                // The fee is charged when quota check is 0, or when it is 1 and the total reaches
                // the threshold; otherwise the fee is zero and every line is marked below
                // threshold.
                if ((insureTotalPrice.compareTo(BigDecimal.valueOf(useAmountConfig)) >= 0 && billQuotaVerify == 1) || billQuotaVerify == 0) {
                    // 保费 = 投保总价 * 计费费率
                    insuranceBillEo.setInsureFee(insuranceBillEo.getInsureTotalPrice().multiply(insuranceBillEo.getUseInsuranceRate()).setScale(6, RoundingMode.DOWN));
                } else {
                    insuranceBillEo.setInsureFee(new BigDecimal("0"));
                    this.markPremiumListBelowThreshold(premiumEoList, insuranceBillEo);
                }
            } else {
                billReason.append("[汇总单票总价值为空，或费率为空]");
            }
        } else {
            billReason.append("[系统配置的最大保费金额不存在]");
        }
        if (billReason.length() > 0) {
            insuranceBillEo.setReason(billReason.toString().replaceAll("null", "为空"));
            insuranceBillEo.setFlag(InsuranceFlagEnum.ERROR.getCode());
        } else {
            insuranceBillEo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
        }
        insuranceBillEo.setPremiumEoList(premiumEoList);
        // Wrapped in a one-element list to reuse the batch save.
        billService.addInsurePremiumAndBill(Lists.newArrayList(insuranceBillEo));
    }

    /**
     * Passes the long codes straight to the DAS lookup.
     */
    @Override
    public List<InsuranceItemVo> getPcpItemByLongCode(List<String> longCodes) {
        return this.reInsurancePremiumDas.getPcpItemByLongCode(longCodes);
    }

    /**
     * Logically deletes the given premium rows. A row linked to a bill takes down that bill and
     * every row with the same bill id. Any archived row rejects the whole request before anything
     * is deleted.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delByIds(List<Long> ids) {
        // 行删除
        logger.info("删除保费费用：{}", ids);
        // Nothing found returns without changes.
        List<ReInsurancePremiumEo> premiumEoList = reInsurancePremiumDas.selectByIds(ids);
        if(CollectionUtils.isEmpty(premiumEoList)){
            return;
        }
        // Rows with placedFlag 1 are archived.
        List<ReInsurancePremiumEo> placedFlagList = premiumEoList.stream().filter(f -> ObjectUtils.isNotEmpty(f.getPlacedFlag()) && f.getPlacedFlag() == 1).collect(Collectors.toList());
        // Checked before any delete, so one archived row stops the whole request.
        AssertUtil.isFalse(CollectionUtil.isNotEmpty(placedFlagList), "存在数据已归档，无法删除");
        // Rows sharing a bill are each handled, so the same bill and rows may be deleted more than
        // once in one call.
        premiumEoList.forEach(premiumEo -> {
            if(ObjectUtils.isNotEmpty(premiumEo.getBillId())){
                // 删除关联的补差单
                ReInsuranceBillEo billEo = reInsuranceBillDas.selectByPrimaryKey(premiumEo.getBillId());
                if(ObjectUtils.isNotEmpty(billEo)){
                    reInsuranceBillDas.logicDeleteById(billEo.getId());
                }
                // Every row of the bill goes, not only the requested ones.
                List<ReInsurancePremiumEo> premiumEos = reInsurancePremiumDas.filter().eq("bill_id", premiumEo.getBillId()).list();
                if(CollectionUtils.isNotEmpty(premiumEos)){
                    List<Long> pIds = premiumEos.stream().map(BaseEo::getId).collect(Collectors.toList());
                    reInsurancePremiumDas.logicDeleteByIds(pIds);
                }
            }else {
                // A row without a bill is deleted on its own.
                reInsurancePremiumDas.logicDeleteById(premiumEo.getId());
            }
        });

    }

    /**
     * Clears error flags on the given premium rows and on the bills they belong to. Fails when no
     * rows are found or when any row or bill is archived.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void ignoreExcByIds(List<Long> ids) {
        logger.info("忽略异常信息：{}", JSON.toJSONString(ids));
        // 获取保费明细、补差单信息
        List<ReInsurancePremiumEo> premiumEoList = reInsurancePremiumDas.selectByIds(ids);
        AssertUtil.isFalse(CollectionUtil.isEmpty(premiumEoList), "找不到明细信息");
        // Rows with placedFlag 1 block the operation.
        List<ReInsurancePremiumEo> placedFlagList = premiumEoList.stream().filter(f -> ObjectUtils.isNotEmpty(f.getPlacedFlag()) && f.getPlacedFlag() == 1).collect(Collectors.toList());
        AssertUtil.isFalse(CollectionUtil.isNotEmpty(placedFlagList), "存在明细已归档，无法操作");
        // Bill ids of the rows that have one, with nulls removed.
        List<Long> billIds = premiumEoList.stream().map(ReInsurancePremiumEo::getBillId).filter(ObjectUtils::isNotEmpty).collect(Collectors.toList());
        // Bills of the selected rows, checked for archiving below.
        List<ReInsuranceBillEo> billEoList = reInsuranceBillDas.selectByIds(billIds);
        if (CollectionUtils.isNotEmpty(billEoList)) {
            // An archived bill blocks the whole operation, even if its rows are not archived.
            List<ReInsuranceBillEo> billPlacedFlagList = billEoList.stream().filter(f -> ObjectUtils.isNotEmpty(f.getPlacedFlag()) && f.getPlacedFlag() == 1).collect(Collectors.toList());
            AssertUtil.isFalse(CollectionUtil.isNotEmpty(billPlacedFlagList), "存在单据已归档，无法操作");
        }

        // 忽略异常信息
        premiumEoList.forEach(eo -> {
            // Each row gets an empty reason and the CORRECT flag.
            eo.setReason("");
            eo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
            reInsurancePremiumDas.updateSelective(eo);
        });
        if (CollectionUtils.isNotEmpty(billEoList)) {
            // A bill is reset even when some of its other rows still carry errors.
            billEoList.forEach(eo -> {
                eo.setReason("");
                eo.setFlag(InsuranceFlagEnum.CORRECT.getCode());
                reInsuranceBillDas.updateSelective(eo);
            });
        }
    }

    /**
     * Returns the rows as response DTOs, or an immutable empty list when none match.
     */
    @Override
    public List<ReInsurancePremiumRespDto> queryByIds(List<Long> ids) {
        List<ReInsurancePremiumEo> premiumEoList = reInsurancePremiumDas.selectByIds(ids);
        if (CollectionUtils.isNotEmpty(premiumEoList)) {
            return BeanUtil.copyToList(premiumEoList, ReInsurancePremiumRespDto.class);
        }
        // Collections.emptyList() cannot be modified by the caller.
        return Collections.emptyList();
    }

    /**
     * Lists premium rows in a required in_out_time range, with optional filters that are each
     * added only when their input is present.
     */
    @Override
    public List<ReInsurancePremiumRespDto> queryList(ReInsurancePremiumReqDto reqDto) {
        logger.info("查询保费明细列表信息queryList：{}", JSON.toJSONString(reqDto));
        // Both bounds are required.
        AssertUtil.isFalse(ObjectUtils.isEmpty(reqDto.getInOutTimeBegin()) || ObjectUtils.isEmpty(reqDto.getInOutTimeEnd()), "查询保费明细列表信息时间范围不能为空");

        // 查询数据
        List<ReInsurancePremiumEo> premiumEoList = reInsurancePremiumDas.filter()
                .ge("in_out_time", reqDto.getInOutTimeBegin())
                .le("in_out_time", reqDto.getInOutTimeEnd())
                .eq(ObjectUtils.isNotEmpty(reqDto.getIfApportion()), "if_apportion", reqDto.getIfApportion())
                .in(CollectionUtils.isNotEmpty(reqDto.getOutPhysicsWarehouseCodeList()), "out_physics_warehouse_code", reqDto.getOutPhysicsWarehouseCodeList())
                .in(CollectionUtils.isNotEmpty(reqDto.getShippingCompanyList()), "shipping_company", reqDto.getShippingCompanyList())
                .in(CollectionUtils.isNotEmpty(reqDto.getShippingCompanyCodeList()), "shipping_company_code", reqDto.getShippingCompanyCodeList())
                .in(CollectionUtils.isNotEmpty(reqDto.getShippingTypeList()), "shipping_type", reqDto.getShippingTypeList())
                .eq(ObjectUtils.isNotEmpty(reqDto.getBillingFeeFlag()), "billing_fee_flag", reqDto.getBillingFeeFlag())
                .and(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()), wrapper -> {
                    // A single order number matches the outbound document or the WMS consignment
                    // number; unlike logicDeleInsurancePremium, relevance_no is not searched.
                    wrapper.eq(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()), "out_document_no", reqDto.getGenerateOrderNo())
                            .or()
                            .eq(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()), "wms_consignment_no", reqDto.getGenerateOrderNo());
                })
                .and(CollectionUtils.isNotEmpty(reqDto.getGenerateOrderNoList()), wrapper -> {
                    wrapper.in(CollectionUtils.isNotEmpty(reqDto.getGenerateOrderNoList()), "out_document_no", reqDto.getGenerateOrderNoList())
                            .or()
                            .in(CollectionUtils.isNotEmpty(reqDto.getGenerateOrderNoList()), "wms_consignment_no", reqDto.getGenerateOrderNoList());
                })
                .list();
        // Bean copy of every match; the result has no paging.
        return BeanUtil.copyToList(premiumEoList, ReInsurancePremiumRespDto.class);
    }

    /**
     * Picks the one fee setting whose validity period contains the line's shipping time, whose
     * carrier code equals the line's, and whose logistics type equals the line's transport style
     * code. No match or several matches add a reason and return null; exactly one sets the line's
     * rate and settings id.
     */
    private InsuranceFeeVo matchUseInsuranceRate(ReInsurancePremiumReqDto premiumEo, List<InsuranceFeeVo> feeVoList) {
        if (logger.isDebugEnabled()) {
            logger.debug("匹配费率，单据={}, 物流公司编码={}, 承运方式={}", premiumEo.getDocumentNo(), premiumEo.getShippingCompanyCode(), premiumEo.getShippingType());
        }
        // 如果没有费率信息不进行保费计算
        if (CollectionUtils.isEmpty(feeVoList)) {
            // An empty settings list flags the line and returns null.
            premiumFlag(true, premiumEo, "没有费率信息");
            return null;
        }
        // 承运方式匹配
        Integer shippingTypeCode = CsShipmentLogisticsTypeEnum.formDesc(premiumEo.getShippingType());
        // A transport style with no code flags the line, since no setting can match.
        if (shippingTypeCode == null) {
            premiumFlag(true, premiumEo, "承运方式:" + premiumEo.getShippingType() + "不存在，无法匹配费率信息");
            return null;
        }
        // Placeholder only; a match replaces it, and it is returned only when exactly one setting
        // matched.
        InsuranceFeeVo feeVo = new InsuranceFeeVo();
        // Number of matching settings.
        int i = 0;
        for (InsuranceFeeVo vo : feeVoList) {
            if (logger.isDebugEnabled()) {
                logger.debug("费率匹配校验，合同开始={}, 合同结束={}, 明细出库时间={}, 合同物流公司编码={}, 明细物流公司编码={}, 合同承运方式={}, 明细承运方式编码={}", vo.getEfffectiveTimeBegin(), vo.getEfffectiveTimeEnd(), premiumEo.getInOutTime(), vo.getShipmentEnterpriseCode(), premiumEo.getShippingCompanyCode(), vo.getLogisticsType(), shippingTypeCode);
            }
            // Both ends of the validity period are inclusive, and the logistics type is compared
            // as text with the code's string form. For example code 2 matches a setting with
            // logisticsType "2".
            if (premiumEo.getInOutTime().compareTo(vo.getEfffectiveTimeBegin()) >=0
                    && premiumEo.getInOutTime().compareTo(vo.getEfffectiveTimeEnd()) <= 0
                    && premiumEo.getShippingCompanyCode().equals(vo.getShipmentEnterpriseCode())
                    && shippingTypeCode.toString().equals(vo.getLogisticsType())) {
                feeVo = vo;
                i++;
            }
        }
        String str = "物流公司:" + premiumEo.getShippingCompany() + ",承运方式:" + premiumEo.getShippingType();
        // No match: the line is flagged and no rate is set.
        if (i == 0) {
            premiumFlag(true, premiumEo, str + "没有匹配到费率信息");
            return null;
        }
        // Two settings whose periods overlap for the same carrier and type both match, so the line
        // is flagged for multiple rates and gets no discount.
        if (i > 1) {
            premiumFlag(true, premiumEo, str + "匹配到多个费率信息");
            return null;
        }
        // 投保费率、选择合同id
        premiumEo.setUseInsuranceRate(feeVo.getInsuranceRate());
        // The chosen setting's id is stored so the line shows which contract priced it.
        premiumEo.setLogisticsSetttingsId(feeVo.getId());
        return feeVo;
    }

    /**
     * Removes repeated detail lines of a report, keeping the first occurrence of each key in its
     * original order. Null entries are dropped; a null or empty list is returned as given.
     */
    private List<DailyDeliveryReportDetailCombineDto> deduplicateDailyDetailForPremium(Long dailyReportId, List<DailyDeliveryReportDetailCombineDto> detailList) {
        if (CollectionUtils.isEmpty(detailList)) {
            return detailList;
        }
        // LinkedHashMap keeps the first-seen order so the output follows the input.
        Map<String, DailyDeliveryReportDetailCombineDto> uniqueMap = new LinkedHashMap<>(detailList.size());
        for (DailyDeliveryReportDetailCombineDto detail : detailList) {
            // Null entries are skipped.
            if (detail == null) {
                continue;
            }
            // putIfAbsent keeps the first line of each key and ignores later copies.
            String key = buildPremiumDetailDeduplicateKey(detail);
            uniqueMap.putIfAbsent(key, detail);
        }
        if (this.logger.isInfoEnabled() && uniqueMap.size() != detailList.size()) {
            this.logger.info("保费明细去重生效，dailyReportId={}，去重前={}，去重后={}", dailyReportId, detailList.size(), uniqueMap.size());
        }
        // A new list, so the caller's list stays unchanged.
        return new ArrayList<>(uniqueMap.values());
    }

    /**
     * Key of report id, long code, batch and normalised quantity joined with "|". Null parts
     * become empty text, so lines A.A01, batch B1, quantity 2 and the same line with quantity 2.00
     * give the same key.
     */
    private String buildPremiumDetailDeduplicateKey(DailyDeliveryReportDetailCombineDto detail) {
        String longCode = StringUtils.defaultString(detail.getLongCode());
        String batch = StringUtils.defaultString(detail.getBatch());
        String quantity = normalizeQuantityForDeduplicate(detail.getQuantity());
        Long reportId = detail.getDailyDeliveryReportId();
        // A null report id becomes an empty segment.
        return StringUtils.defaultString(reportId == null ? null : String.valueOf(reportId))
                + "|" + longCode + "|" + batch + "|" + quantity;
    }

    /**
     * A null quantity becomes "0", so null and zero merge. stripTrailingZeros plus toPlainString
     * makes 2.00 and 2 both "2", and 100 stays "100" instead of "1E+2".
     */
    private String normalizeQuantityForDeduplicate(BigDecimal quantity) {
        return quantity == null ? "0" : quantity.stripTrailingZeros().toPlainString();
    }


    /**
     * 标记保费明细低于投保线
     *
     * @param premiumEoList 保费明细列表
     */
    private void markPremiumListBelowThreshold(List<ReInsurancePremiumEo> premiumEoList, ReInsuranceBillEo billEo) {
        // 更新明细表为未收费
        if (CollectionUtils.isNotEmpty(premiumEoList)) {
            // Every line gets billing off and the below-threshold reason, including lines that
            // were already non-billable for another cause.
            for (ReInsurancePremiumEo premiumEo : premiumEoList) {
                premiumEo.setBillingFeeFlag(0);
                premiumEo.setNoBillingReason("未达到投保线");
            }
        }
        // 更新单据表未收费
        if (billEo != null) {
            // The bill gets the same flag and reason when given.
            billEo.setBillingFeeFlag(0);
            billEo.setNoBillingReason("未达到投保线");
        }
    }

    /**
     * Same marking as markPremiumListBelowThreshold for update copies, which also get a single
     * shared update time.
     */
    private void markPremiumUpdateListBelowThreshold(List<ReInsurancePremiumEo> premiumEoList, ReInsuranceBillEo billEo) {
        if (CollectionUtils.isNotEmpty(premiumEoList)) {
            // One timestamp for all lines of the batch.
            Date now = new Date();
            for (ReInsurancePremiumEo premiumEo : premiumEoList) {
                premiumEo.setBillingFeeFlag(0);
                premiumEo.setNoBillingReason("未达到投保线");
                premiumEo.setUpdateTime(now);
            }
        }
        if (billEo != null) {
            billEo.setBillingFeeFlag(0);
            billEo.setNoBillingReason("未达到投保线");
        }
    }

    /**
     * Marks only lines that are still billable, so a line turned off by a carrier-customer match
     * or an exclusion rule keeps its own reason.
     */
    private void markPremiumReqListBelowThreshold(List<ReInsurancePremiumReqDto> premiumReqDtoList) {
        if (CollectionUtils.isEmpty(premiumReqDtoList)) {
            return;
        }
        for (ReInsurancePremiumReqDto premiumReqDto : premiumReqDtoList) {
            // 仅处理收费的明细
            if (!Objects.equals(premiumReqDto.getBillingFeeFlag(), 1)) {
               continue;
            }
            // Billing off and the below-threshold reason.
            premiumReqDto.setBillingFeeFlag(0);
            premiumReqDto.setNoBillingReason("未达到投保线");
        }
    }

    /**
     * When flag is true the message is added to the entity's reason, joined to any earlier text
     * with a full-width semicolon: "A" then "B" gives "A；B". Returns flag so the call can sit
     * inside a condition.
     */
    private boolean premiumFlag(boolean flag, ReInsurancePremiumEo premiumEo, String mes){
        if(flag){
            if(StringUtils.isBlank(premiumEo.getReason())){
                premiumEo.setReason(mes);
            }else {
                // Appends after a full-width semicolon when a reason already exists.
                premiumEo.setReason(premiumEo.getReason() + "；" + mes);
            }
        }
        return flag;
    }

    /**
     * Same append rule as the entity overload, applied to a request DTO; buildInsurancePremium and
     * matchUseInsuranceRate use this one.
     */
    private boolean premiumFlag(boolean flag, ReInsurancePremiumReqDto reqDto, String mes){
        if(flag){
            if(StringUtils.isBlank(reqDto.getReason())){
                reqDto.setReason(mes);
            }else {
                reqDto.setReason(reqDto.getReason() + "；" + mes);
            }
        }
        return flag;
    }

}
