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

@Service
public class ReInsurancePremiumServiceImpl implements IReInsurancePremiumService {

    private Logger logger = LoggerFactory.getLogger(ReInsurancePremiumServiceImpl.class);

    private static final String INSURANCE_REPORT_LOCK_KEY = "INSURANCE_REPORT_LOCK_KEY";

    private static final String INSURANCE_UPDATE_LOCK_KEY = "INSURANCE_UPDATE_LOCK_KEY";

    private static final String BILL_UPDATE_LOCK_KEY = "BILL_UPDATE_LOCK_KEY";

    private static final String INSURANCE_PREMIUM_ORIGINAL_DAY_LOCK_KEY = "INSURANCE_REPORT_LOCK_KEY:ORIGINAL";

    private static final int PREMIUM_QUERY_MAX_PAGE_SIZE = 1000;

    private static final int PREMIUM_GENERATE_PAGE_SIZE = 2000;

    private static final int INSURANCE_REPORT_NEW_LOCK_TTL_SECONDS = 30 * 60;

    @Resource
    private ReInsurancePremiumDas reInsurancePremiumDas;

    @Resource
    private ReInsuranceBillDas reInsuranceBillDas;

    @Resource
    private IReInsuranceBillService billService;

    @Resource
    private ICacheService cacheService;

    @Resource
    private ReInsurancePremiumMapper insurancePremiumMapper;

    @Resource
    private FinInsuranceSettingsDas finInsuranceSettingsDas;

    @Resource
    private FinLogisticsSettingsDas finLogisticsSettingsDas;

    @Resource
    private IDailyDeliveryReportDas iDailyDeliveryReportDas;

    @Resource
    private ReTransferOrderDas reTransferOrderDas;

    @Resource
    private IDailyDeliveryFeeFilterConfigService feeFilterService;

    @Resource
    private IDailyDeliveryFeeFilterExtConfigService dailyDeliveryFeeFilterExtConfigService;

    @Resource
    private ConsignmentOrderDas consignmentOrderDas;

    @Resource
    private ConsignmentOrderAddressDas consignmentOrderAddressDas;

    @Resource(name = "tradeEsReportQueryApiImpl")
    private TradeEsReportQueryApi tradeEsReportQueryApi;

    @Resource
    private IcsShipmenetEnterpriseQueryApi icsShipmenetEnterpriseQueryApi;

    @Resource
    private IDailyDeliveryReportApi dailyDeliveryReportApi;

    @Autowired
    private SaleOrderMapper saleOrderMapper;

    @Resource
    private FeeAttributionConfigDas feeAttributionConfigDas;

    @Resource
    private SaleTransferOrderDas saleTransferOrderDas;

    @Autowired
    private DeliveryResultOrderMapper deliveryResultOrderMapper;

    @Resource
    private IApportionmentConfigQueryApi apportionmentConfigQueryApi;

    @Override
    public Long addReInsurancePremiumCharging(ReInsurancePremiumReqDto addReqDto) {
        ReInsurancePremiumEo reInsurancePremiumEo = new ReInsurancePremiumEo();
        DtoHelper.dto2Eo(addReqDto, reInsurancePremiumEo);
        reInsurancePremiumDas.insert(reInsurancePremiumEo);
        return reInsurancePremiumEo.getId();
    }

    @Override
    public void modifyReInsurancePremium(ReInsurancePremiumReqDto modifyReqDto) {
        ReInsurancePremiumEo reInsurancePremiumEo = new ReInsurancePremiumEo();
        DtoHelper.dto2Eo(modifyReqDto, reInsurancePremiumEo);
        reInsurancePremiumDas.updateSelective(reInsurancePremiumEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeReInsurancePremium(String ids, Long instanceId) {
        // 根据ids（用","分割成集合）批量删除
        String[] removeIds = ids.split(",");
        // Each id must be numeric. A blank or non-numeric part throws, and the transaction rolls
        // back the deletes already done in this call.
        for (String id : removeIds) {
            reInsurancePremiumDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ReInsurancePremiumRespDto queryById(Long id) {
        ReInsurancePremiumEo reInsurancePremiumEo = reInsurancePremiumDas.selectByPrimaryKey(id);
        ReInsurancePremiumRespDto reInsurancePremiumRespDto = new ReInsurancePremiumRespDto();
        DtoHelper.eo2Dto(reInsurancePremiumEo, reInsurancePremiumRespDto);
        return reInsurancePremiumRespDto;
    }

    @Override
    public PageInfo<ReInsurancePremiumRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        logger.info("保费明细分页查询：{}", filter);
        ReInsurancePremiumReqDto reInsurancePremiumReqDto = JSON.parseObject(filter, ReInsurancePremiumReqDto.class);
        setDate(reInsurancePremiumReqDto);
        reInsurancePremiumReqDto.setPageNum(pageNum);
        // A null page size defaults to 10, and anything above 1000 is capped at 1000.
        int safePageSize = pageSize == null ? 10 : Math.min(pageSize, PREMIUM_QUERY_MAX_PAGE_SIZE);
        // A warning is logged only when the requested size was actually reduced.
        if (pageSize != null && pageSize > PREMIUM_QUERY_MAX_PAGE_SIZE) {
            logger.warn("保费原始明细分页查询pageSize过大，已限制为{}，原值={}", PREMIUM_QUERY_MAX_PAGE_SIZE, pageSize);
        }
        reInsurancePremiumReqDto.setPageSize(safePageSize);

        PageInfo<ReInsurancePremiumRespDto> dtoPageInfo = reInsurancePremiumDas.queryByPage(reInsurancePremiumReqDto);
        List<String> relevanceNos = dtoPageInfo.getList().stream().map(ReInsurancePremiumRespDto::getRelevanceNo).collect(Collectors.toList());
        Map<String, String> map = new HashMap<>();
        if (CollectionUtils.isNotEmpty(relevanceNos)) {
            // Only transfer orders with a pre-order number are fetched. If a transfer order number
            // repeats, the first row is kept.
            List<CsTransferOrderEo> eos = reTransferOrderDas.filter().in("transfer_order_no", relevanceNos).isNotNull("pre_order_no").list();
            if (CollectionUtils.isNotEmpty(eos)) {
                Map<String, String> stringMap = eos.stream().collect(Collectors.toMap(CsTransferOrderEo::getTransferOrderNo, CsTransferOrderEo::getPreOrderNo, (k1, k2) -> k1));
                map.putAll(stringMap);
            }
        }

        List<ReInsurancePremiumRespDto> dtoList = dtoPageInfo.getList().stream().map(eo -> {
            // The bill type field is overwritten in place, replacing the code with its display
            // name.
            eo.setBillType(ReInsuranceBillTypeEnum.getNameByCode(eo.getBillType()));
            eo.setFlagName(InsuranceFlagEnum.getValueByCode(eo.getFlag()));
            eo.setShippingTypeName(eo.getShippingType());
            // The business type name falls back to the raw code when the enum has no name for it.
            if (StringUtils.isNotBlank(eo.getBusinessType())) {
                eo.setBusinessTypeName(eo.getBusinessType());
                // 获取业务类型
                if (StringUtils.isNotBlank(ExpressBusinessTypeEnum.getNameByType(eo.getBusinessType()))) {
                    eo.setBusinessTypeName(ExpressBusinessTypeEnum.getNameByType(eo.getBusinessType()));
                }
            }
            // 截取外部订单单号，只显示第1个
            if (StringUtils.isNotBlank(eo.getRelevanceNo()) && StringUtils.isBlank(eo.getExternalOrderNo()) && map.containsKey(eo.getRelevanceNo())) {
                eo.setExternalOrderNo(map.get(eo.getRelevanceNo()));
                String[] externalOrderArray = eo.getExternalOrderNo().split(",");
                eo.setExternalOrderNo(Lists.newArrayList(externalOrderArray).stream().sorted().findFirst().get());
            }
            return eo;
        }).collect(Collectors.toList());
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public ReInsuranceBillCountDto queryFlagCount(ReInsurancePremiumReqDto reqDto) {
        setDate(reqDto);
        return reInsurancePremiumDas.queryFlagCount(reqDto);
    }

    @Override
    public ReInsurancePremiumRespDto queryInsureTotalPriceCount(ReInsurancePremiumReqDto reqDto) {
        logger.info("保费明细投保金额统计：{}", JSON.toJSONString(reqDto));
        // Unlike queryFlagCount, this passes the time range through without widening it to whole
        // days.
        return reInsurancePremiumDas.queryInsureTotalPriceCount(reqDto);
    }

    private void setDate(ReInsurancePremiumReqDto reInsurancePremiumReqDto) {
        try {
            // Both bounds must be set. They are widened to whole days: a begin time of 14:30
            // becomes 00:00:00, and the end becomes 23:59:59 of its day. With only one bound set,
            // nothing changes.
            if (ObjectUtils.isNotEmpty(reInsurancePremiumReqDto.getInOutTimeBegin()) && ObjectUtils.isNotEmpty(reInsurancePremiumReqDto.getInOutTimeEnd())) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String begin = dateFormat.format(reInsurancePremiumReqDto.getInOutTimeBegin()) + " 00:00:00";
                String end = dateFormat.format(reInsurancePremiumReqDto.getInOutTimeEnd()) + " 23:59:59";
                reInsurancePremiumReqDto.setInOutTimeBegin(simpleDateFormat.parse(begin));
                reInsurancePremiumReqDto.setInOutTimeEnd(simpleDateFormat.parse(end));
            }

        } catch (Exception e) {
            logger.error("时间转换异常：{}", e.getMessage());
            logger.error(e.getMessage(), e);
        }
    }

    @Override
    public String generateInsuranceReportNew(ReInsurancePremiumReqDto reqDto) {
        logger.info("保费明细及账单生成generateInsuranceReportNew：{}", JSON.toJSONString(reqDto));
        // Missing input gets a message string back, not an exception. Success returns "00000".
        if (reqDto == null || reqDto.getInOutTimeBegin() == null || reqDto.getInOutTimeEnd() == null) {
            return "时间范围不能为空";
        }

        // 按时间范围加锁，防止同一范围重复生成
        String reportLockKey = buildInsuranceReportNewLockKey(reqDto.getInOutTimeBegin(), reqDto.getInOutTimeEnd());
        // The lock is taken before the try block. A caller that fails to get it throws at the next
        // check and never reaches the finally block, so it cannot delete a lock held by the
        // running job. The key expires after 30 minutes even if the job is still running.
        boolean lockFlag = cacheService.setIfAbsent(reportLockKey, 1, INSURANCE_REPORT_NEW_LOCK_TTL_SECONDS);
        if (!lockFlag) {
            throw new BizException("-1", "当前时间范围已有保费数据生成任务在执行，请稍后重试");
        }

        // The total is used only for the completion log. The return value does not include it.
        int totalProcessed = 0;
        try {
            // 按天拆分时使用的日期 key，格式 yyyyMMdd
            SimpleDateFormat dayKeyFormat = new SimpleDateFormat("yyyyMMdd");
            // 公共配置在循环外只查一次，各天共用
            Long useAmountConfig = reInsurancePremiumDas.getUseAmountConfig();

            ApportionmentConfigExtRespDto apportionmentConfigExtRespDto = RestResponseHelper.extractData(apportionmentConfigQueryApi.queryByCostModuleCode(DailyDeliveryFeeModuleEnum.PREMIUM_FEE.getCode()));
            List<DailyDeliveryFeeFilterExtConfigRespDto> filter = dailyDeliveryFeeFilterExtConfigService.queryModuleCode(DailyDeliveryFeeModuleEnum.PREMIUM_FEE.getCode());

            CsShipmenetEnterpriseQueryDto enterpriseQueryDto = new CsShipmenetEnterpriseQueryDto();
            enterpriseQueryDto.setPageNum(1);
            enterpriseQueryDto.setPageSize(1000);
            // Only the first page of 1000 shipment enterprises is loaded. The map key is
            // "enterpriseCode-customerCode", and when a key repeats the first entry wins.
            PageInfo<CsShipmenetEnterpriseRespDto> enterpriseRespDtoPageInfo = RestResponseHelper.extractData(icsShipmenetEnterpriseQueryApi.queryByPage(enterpriseQueryDto));
            Map<String, CsShipmenetEnterpriseRespDto> shipmenetEnterpriseRespDtoMap = Optional.ofNullable(enterpriseRespDtoPageInfo.getList())
                    .map(m -> enterpriseRespDtoPageInfo.getList().stream().collect(Collectors.toMap(o -> o.getShipmentEnterpriseCode() + "-" + o.getCustomerCode(), Function.identity(), (k1, k2) -> k1)))
                    .orElse(new HashMap<>());

            // 按自然天逐天生成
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

            // Both cursors sit at midnight, so the end day is still processed when the end time is
            // earlier in that day. The first day starts at 00:00 of the begin date rather than at
            // the begin time.
            while (!cursor.after(endCursor)) {
                Date dayStart = cursor.getTime();
                // 当天结束时间 23:59:59.999
                Calendar dayEndCal = (Calendar) cursor.clone();
                dayEndCal.set(Calendar.HOUR_OF_DAY, 23);
                dayEndCal.set(Calendar.MINUTE, 59);
                dayEndCal.set(Calendar.SECOND, 59);
                dayEndCal.set(Calendar.MILLISECOND, 999);
                Date dayEnd = dayEndCal.getTime();
                // 最后一天的 End 不能超过传入的整段 End
                if (dayEnd.after(reqDto.getInOutTimeEnd())) {
                    dayEnd = reqDto.getInOutTimeEnd();
                }

                String dayKey = dayKeyFormat.format(dayStart);
                ReInsurancePremiumReqDto dayReqDto = new ReInsurancePremiumReqDto();
                // 把原整段入参拷到每天的子入参里，仅覆盖时间字段
                BeanUtil.copyProperties(reqDto, dayReqDto);
                dayReqDto.setInOutTimeBegin(dayStart);
                dayReqDto.setInOutTimeEnd(dayEnd);

                int processedForDay = generateInsuranceReportNewForSingleDay(
                        dayReqDto, dayKey, useAmountConfig, apportionmentConfigExtRespDto, filter, shipmenetEnterpriseRespDtoMap);
                totalProcessed += processedForDay;

                // Calendar.add rolls over month and year ends, so ranges that cross them advance
                // one calendar day at a time.
                cursor.add(Calendar.DATE, 1);
            }
            logger.info("保费明细及账单生成完成，共处理{}条数据", totalProcessed);
            return "00000";
        } finally {
            // This releases the range lock on both success and failure, so the same range can be
            // retried at once.
            cacheService.delCache(reportLockKey);
        }
    }

}
