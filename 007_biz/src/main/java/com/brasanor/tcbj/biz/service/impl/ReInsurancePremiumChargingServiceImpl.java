/*
 * Maintains premium charging detail rows and builds premium bills from them.
 * generateInsurancePremiumCharging sets the time range and, unless a stock apportion id is given,
 * deletes matching rows through logicDel. It then regenerates them by one or both routes: general
 * charging is done by a single DAS insert from premium records, while artificial apportion and
 * internal deal rows come from cost-belong details that are merged and split per premium.
 * generateInsuranceBill reads the detail rows through queryList and groups them by linked daily
 * report, cost-belong org and bill type. It prices each group from the shipping fee config, then
 * replaces the bills for the month. The query methods queryByPage, queryFlagCount and
 * queryInsureTotalPriceCount first pass the request through setDate, which changes the caller's
 * object.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.lang.Pair;
import cn.hutool.core.text.CharSequenceUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.dto.constant.enums.InsuranceFlagEnum;
import com.brasanor.tcbj.api.dto.constant.enums.YesOrNoEnum;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsuranceBillReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumChargingReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsurancePremiumChargingRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsurancePremiumRespDto;
import com.brasanor.tcbj.biz.enums.ExpressBusinessTypeEnum;
import com.brasanor.tcbj.biz.service.IReInsuranceBillService;
import com.brasanor.tcbj.biz.service.IReInsurancePremiumChargingService;
import com.brasanor.tcbj.biz.service.IReInsurancePremiumService;
import com.brasanor.tcbj.biz.utils.DateTimeUtils;
import com.brasanor.tcbj.biz.utils.DateUtil;
import com.brasanor.tcbj.dao.das.ReInsurancePremiumChargingDas;
import com.brasanor.tcbj.dao.das.ReInsurancePremiumDas;
import com.brasanor.tcbj.dao.das.ReTransferOrderDas;
import com.brasanor.tcbj.dao.eo.CsTransferOrderEo;
import com.brasanor.tcbj.dao.eo.ReInsurancePremiumChargingEo;
import com.brasanor.tcbj.dao.vo.InsuranceFeeVo;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.report.constants.DailyDeliveryFeeModuleEnum;
import com.yunxi.dg.base.center.report.dto.constants.DailyDeliveryReportCostBelongDetailCostTypeEnum;
import com.yunxi.dg.base.center.report.dto.constants.DailyDeliveryReportStockApportionStatusEnum;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportCostBelongDetailDto;
import com.yunxi.dg.base.center.report.service.entity.IDailyDeliveryReportCostBelongDetailService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p> 保费计费明细表 Service接口实现 </p>
 */
@Service
public class ReInsurancePremiumChargingServiceImpl implements IReInsurancePremiumChargingService {

    private Logger logger = LoggerFactory.getLogger(ReInsurancePremiumChargingServiceImpl.class);

    /**
     * 单次批量写库上限：写库数据分批执行。
     */
    private static final int BATCH_INSERT_SIZE = 1000;

    /**
     * 查询结果分页大小上限。
     */
    private static final int QUERY_MAX_PAGE_SIZE = 100;

    /**
     * Main DAS for the charging detail table, used for reads, batch inserts, the general insert
     * from premium records, and mapper-level deletes and updates.
     */
    @Resource
    private ReInsurancePremiumChargingDas das;

    /**
     * Used only by queryByPage, to map transfer order numbers to their pre-order numbers.
     */
    @Resource
    private ReTransferOrderDas reTransferOrderDas;

    /**
     * Supplies the source premium records, by id, for the apportion and internal deal route.
     */
    @Resource
    private IReInsurancePremiumService reInsurancePremiumService;

    /**
     * Target of generateInsuranceBill, which first deletes the bills in the range and then
     * batch-inserts the rebuilt ones.
     */
    @Resource
    private IReInsuranceBillService reInsuranceBillService;

    /**
     * Source of apportioned cost-belong details for premium fees, read in
     * generateInsurancePremiumChargingForCostBelongDetail.
     */
    @Resource
    private IDailyDeliveryReportCostBelongDetailService dailyDeliveryReportCostBelongDetailService;

    /**
     * Supplies the amount threshold and the per-carrier discount and rate config used when pricing
     * bills.
     */
    @Resource
    private ReInsurancePremiumDas reInsurancePremiumDas;

    /**
     * Converts the request to an entity and inserts it, then returns the id read back from that
     * entity, so the result depends on the insert filling in the generated key.
     */
    @Override
    public Long addReInsurancePremiumCharging(ReInsurancePremiumChargingReqDto addReqDto) {
        ReInsurancePremiumChargingEo reInsurancePremiumEo = new ReInsurancePremiumChargingEo();
        DtoHelper.dto2Eo(addReqDto, reInsurancePremiumEo);

        das.insert(reInsurancePremiumEo);
        return reInsurancePremiumEo.getId();
    }

    @Override
    public void batchAddReInsurancePremiumCharging(List<ReInsurancePremiumChargingReqDto> reqDtoList) {

        // A null or empty list is logged and returns without touching the database.
        if (CollectionUtils.isEmpty(reqDtoList)) {
            logger.info("批量新增保费计费明细表：无可新增数据");
            return;
        }
        logger.info("批量新增保费计费明细表，条数={}", reqDtoList.size());
        int total = reqDtoList.size();
        int inserted = 0;
        // Splits the input into chunks of BATCH_INSERT_SIZE; for 2500 rows the chunks are
        // [0,1000), [1000,2000) and [2000,2500), so there are three insertBatch calls.
        for (int from = 0; from < total; from += BATCH_INSERT_SIZE) {
            int to = Math.min(from + BATCH_INSERT_SIZE, total);
            // subList is a view of the input, and only the current chunk is copied into entities,
            // so at most one chunk of entities exists at a time.
            List<ReInsurancePremiumChargingEo> reInsurancePremiumChargingEoList = BeanUtil.copyToList(reqDtoList.subList(from, to), ReInsurancePremiumChargingEo.class);
            das.insertBatch(reInsurancePremiumChargingEoList);
            // Counts the entities sent to insertBatch, so the final log shows rows submitted
            // rather than rows the database reports as affected.
            inserted += reInsurancePremiumChargingEoList.size();
        }
        logger.info("批量新增保费计费明细表完成，新增条数={}", inserted);
    }

    /**
     * Converts the request to an entity and updates it through updateSelective, so the request
     * must carry the id of the row to change.
     */
    @Override
    public void modifyReInsurancePremium(ReInsurancePremiumChargingReqDto modifyReqDto) {
        ReInsurancePremiumChargingEo reInsurancePremiumEo = new ReInsurancePremiumChargingEo();
        DtoHelper.dto2Eo(modifyReqDto, reInsurancePremiumEo);

        das.updateSelective(reInsurancePremiumEo);
    }

    /**
     * Always returns a new response DTO, filled from whatever selectByPrimaryKey returned for the
     * id.
     */
    @Override
    public ReInsurancePremiumChargingRespDto queryById(Long id) {
        ReInsurancePremiumChargingEo reInsurancePremiumEo = das.selectByPrimaryKey(id);
        ReInsurancePremiumChargingRespDto reInsurancePremiumRespDto = new ReInsurancePremiumChargingRespDto();
        DtoHelper.eo2Dto(reInsurancePremiumEo, reInsurancePremiumRespDto);
        return reInsurancePremiumRespDto;
    }

    @Override
    public PageInfo<ReInsurancePremiumChargingRespDto> queryByPage(ReInsurancePremiumChargingReqDto reqDto) {
        logger.info("保费计费明细分页查询：{}", JSON.toJSONString(reqDto));
        // Normalizes paging on the caller's request: a missing pageNum or one below 1 becomes 1,
        // and a missing pageSize or one below 1 becomes 20.
        if (ObjectUtils.isEmpty(reqDto.getPageNum()) || reqDto.getPageNum() < 1) {
            reqDto.setPageNum(1);
        }
        if (ObjectUtils.isEmpty(reqDto.getPageSize()) || reqDto.getPageSize() < 1) {
            reqDto.setPageSize(20);
        } else if (reqDto.getPageSize() > QUERY_MAX_PAGE_SIZE) {
            logger.warn("保费计费明细分页查询pageSize过大，已限制为{}，原值={}", QUERY_MAX_PAGE_SIZE, reqDto.getPageSize());
            reqDto.setPageSize(QUERY_MAX_PAGE_SIZE);
        }
        // Must run before the page query, so the time bounds cover whole days and documentNo has
        // been moved into orderNo.
        setDate(reqDto);
        PageInfo<ReInsurancePremiumChargingRespDto> dtoPageInfo = this.das.queryByPage(reqDto);
        // Only relevance numbers on the current page are looked up, deduplicated, with blanks
        // dropped, so one lookup query serves the whole page.
        List<String> relevanceNos = dtoPageInfo.getList().stream().map(ReInsurancePremiumChargingRespDto::getRelevanceNo).filter(CharSequenceUtil::isNotBlank).distinct().collect(Collectors.toList());
        Map<String, String> map = new HashMap<>();
        if (CollectionUtils.isNotEmpty(relevanceNos)) {
            // Fetches only transfer orders whose pre_order_no is set, so the map holds a value for
            // every key it has.
            List<CsTransferOrderEo> eos = reTransferOrderDas.filter()
                    .in("transfer_order_no", relevanceNos)
                    .isNotNull("pre_order_no")
                    .list();
            if (CollectionUtils.isNotEmpty(eos)) {
                // If two transfer orders share a number, the first one's pre-order number is kept.
                Map<String, String> stringMap = eos.stream()
                        .collect(Collectors.toMap(CsTransferOrderEo::getTransferOrderNo, CsTransferOrderEo::getPreOrderNo, (k1, k2) -> k1));
                map.putAll(stringMap);
            }
        }
        // Fills in display fields on the page's own DTO objects and returns those same objects.
        List<ReInsurancePremiumChargingRespDto> dtoList = dtoPageInfo.getList().stream().map(eo -> {
            eo.setBillTypeStr(DailyDeliveryReportCostBelongDetailCostTypeEnum.getDesc(eo.getBillType()));
            eo.setFlagName(InsuranceFlagEnum.getValueByCode(eo.getFlag()));
            eo.setShippingTypeName(eo.getShippingType());
            // The business type name starts as the raw code and is replaced only when
            // ExpressBusinessTypeEnum has a non-blank name for it.
            if (StringUtils.isNotBlank(eo.getBusinessType())) {
                eo.setBusinessTypeName(eo.getBusinessType());
                if (StringUtils.isNotBlank(ExpressBusinessTypeEnum.getNameByType(eo.getBusinessType()))) {
                    eo.setBusinessTypeName(ExpressBusinessTypeEnum.getNameByType(eo.getBusinessType()));
                }
            }
            // 关联编号对应调拨单且外单号为空时，外单号取预订单号
            if (StringUtils.isNotBlank(eo.getRelevanceNo()) && StringUtils.isBlank(eo.getExternalOrderNo()) && map.containsKey(eo.getRelevanceNo())) {
                // 取预订单号作为外单号
                eo.setExternalOrderNo(map.get(eo.getRelevanceNo()));
                //订单号可能有多个逗号分割，取升序第一个
                String[] externalOrderArray = eo.getExternalOrderNo().split(",");
                // Sorting is plain string order, so "B2,A1,C3" yields "A1", and "10" sorts before
                // "9".
                eo.setExternalOrderNo(Lists.newArrayList(externalOrderArray).stream().sorted().findFirst().get());
            }
            return eo;
        }).collect(Collectors.toList());
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Builds a condition only for each filter field that is present, and returns every matching
     * row with no paging.
     */
    @Override
    public List<ReInsurancePremiumChargingRespDto> queryList(ReInsurancePremiumChargingReqDto reqDto) {
        List<ReInsurancePremiumChargingEo> premiumChargingEoList = das.filter()
                // 出库时间开始
                .ge(ObjectUtils.isNotEmpty(reqDto.getInOutTimeBegin()), "in_out_time", reqDto.getInOutTimeBegin())
                // 出库时间结束
                .le(ObjectUtils.isNotEmpty(reqDto.getInOutTimeEnd()), "in_out_time", reqDto.getInOutTimeEnd())
                // 计费类型
                .eq(StringUtils.isNotBlank(reqDto.getBillType()), "bill_type", reqDto.getBillType())
                // 计费类型列表
                .in(CollectionUtils.isNotEmpty(reqDto.getBillTypeList()), "bill_type", reqDto.getBillTypeList())
                // 出库物理仓编码列表
                .in(CollectionUtils.isNotEmpty(reqDto.getOutPhysicsWarehouseCodeList()), "out_physics_warehouse_code", reqDto.getOutPhysicsWarehouseCodeList())
                // 物流公司编码列表
                .in(CollectionUtils.isNotEmpty(reqDto.getShippingCompanyCodeList()), "shipping_company_code", reqDto.getShippingCompanyCodeList())
                // 承运方式列表
                .in(CollectionUtils.isNotEmpty(reqDto.getShippingTypeList()), "shipping_type", reqDto.getShippingTypeList())
                .eq(ObjectUtils.isNotEmpty(reqDto.getStockApportionId()), "document_no", reqDto.getStockApportionId())
                .and(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()), wrapper -> wrapper
                        // 外部订单号
                        .eq(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()), "out_document_no", reqDto.getGenerateOrderNo())
                        .or()
                        // WMS发货单号
                        .eq(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()), "wms_consignment_no", reqDto.getGenerateOrderNo()))
                .and(CollectionUtils.isNotEmpty(reqDto.getGenerateOrderNoList()), wrapper -> wrapper
                        .in(CollectionUtils.isNotEmpty(reqDto.getGenerateOrderNoList()), "out_document_no", reqDto.getGenerateOrderNoList())
                        .or()
                        .in(CollectionUtils.isNotEmpty(reqDto.getGenerateOrderNoList()), "wms_consignment_no", reqDto.getGenerateOrderNoList()))
                .list();
        return BeanUtil.copyToList(premiumChargingEoList, ReInsurancePremiumChargingRespDto.class);
    }

    /**
     * Ids, org code and org name are required, while the org id is copied as given. Ids that match
     * no row are skipped without error, but at least one id must match.
     */
    @Override
    public void updateCostBelongOrg(ReInsurancePremiumChargingReqDto reqDto) {
        logger.info("修改计费归属组织：{}", JSON.toJSONString(reqDto));
        AssertUtil.isFalse(CollectionUtils.isEmpty(reqDto.getIds()), "请求ids不能为空");
        AssertUtil.isFalse(StringUtils.isBlank(reqDto.getCostBelongOrgCode()), "计费组织编码不能为空");
        AssertUtil.isFalse(StringUtils.isBlank(reqDto.getCostBelongOrgName()), "计费组织名称不能为空");
        List<ReInsurancePremiumChargingEo> chargingEoList = das.selectByIds(reqDto.getIds());
        AssertUtil.isFalse(CollectionUtils.isEmpty(chargingEoList), "找不到修改数据");
        // Each found row gets its own updateSelective call on a fresh entity holding only the id
        // and the three org fields, so other columns are left unchanged.
        chargingEoList.forEach(chargingEo -> {
            ReInsurancePremiumChargingEo updateEo = new ReInsurancePremiumChargingEo();
            updateEo.setId(chargingEo.getId());
            updateEo.setCostBelongOrgId(reqDto.getCostBelongOrgId());
            updateEo.setCostBelongOrgCode(reqDto.getCostBelongOrgCode());
            updateEo.setCostBelongOrgName(reqDto.getCostBelongOrgName());
            das.updateSelective(updateEo);
        });
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateBillingFeeFlag(ReInsurancePremiumChargingReqDto reqDto) {
        logger.info("修改计费标志：{}", JSON.toJSONString(reqDto));
        AssertUtil.isFalse(CollectionUtils.isEmpty(reqDto.getIds()), "请求ids不能为空");
        AssertUtil.isFalse(reqDto.getBillingFeeFlag() == null, "请求参数billingFeeFlag不能为空");
        // Nulls and duplicates are removed before the count check; for example, ids [5,5,null,7]
        // become [5,7], so exactly 2 updated rows are expected.
        List<Long> distinctIds = reqDto.getIds().stream()
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
        AssertUtil.isFalse(CollectionUtils.isEmpty(distinctIds), "请求ids不能为空");

        int updateNum = das.updateBillingFeeFlagByIds(distinctIds, reqDto.getBillingFeeFlag());
        // If the DAS updates fewer rows than distinct ids, the assertion throws and the
        // transaction rolls back the partial update. The message reports the shortfall as archived
        // rows.
        AssertUtil.isFalse(!Objects.equals(updateNum, distinctIds.size()), "已归档数据不能修改");
    }

    /**
     * Calls setDate on the request before counting, so the caller's request is changed as in
     * queryByPage.
     */
    @Override
    public ReInsurancePremiumChargingRespDto queryFlagCount(ReInsurancePremiumChargingReqDto reqDto) {
        logger.info("保费计费明细异常统计：{}", JSON.toJSONString(reqDto));
        setDate(reqDto);
        return das.queryFlagCount(reqDto);
    }

    @Override
    public void generateInsurancePremiumCharging(ReInsurancePremiumChargingReqDto reqDto) {
        logger.info("生成保费计费明细：{}", JSON.toJSONString(reqDto));
        // A stock apportion id forces bill type ARTIFICIAL, so only the cost-belong route runs for
        // it.
        if (ObjectUtils.isNotEmpty(reqDto.getStockApportionId())) {
            reqDto.setBillType(DailyDeliveryReportCostBelongDetailCostTypeEnum.ARTIFICIAL.getType());
        }
        // At least one of the begin time, the end time or the bookkeeping month must be given.
        AssertUtil.isFalse(ObjectUtils.isEmpty(reqDto.getInOutTimeBegin()) && ObjectUtils.isEmpty(reqDto.getInOutTimeEnd()) && ObjectUtils.isEmpty(reqDto.getBookkeepingMonth()), "时间范围不能为空");
        // The month fills the range only when a month is given and either bound is missing; in
        // that case both bounds are overwritten with the month's range.
        if (StringUtils.isNotBlank(reqDto.getBookkeepingMonth()) && (ObjectUtils.isEmpty(reqDto.getInOutTimeBegin()) || ObjectUtils.isEmpty(reqDto.getInOutTimeEnd()))) {
            Pair<Date, Date> datePair = DateTimeUtils.getByMonth(reqDto.getBookkeepingMonth());
            AssertUtil.assertNotNull(datePair, "记账月份为空，无法处理");
            reqDto.setInOutTimeBegin(datePair.getKey());
            reqDto.setInOutTimeEnd(datePair.getValue());
        }
        // Existing rows are deleted only when no stock apportion id is given, so a
        // single-apportion run adds rows without deleting first.
        if (ObjectUtils.isEmpty(reqDto.getStockApportionId())) {
            logicDel(reqDto);
        }
        // A blank bill type runs both routes, GENERAL runs only the general route, and any other
        // type runs only the cost-belong route.
        if (StringUtils.isBlank(reqDto.getBillType())
                || reqDto.getBillType().equals(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType())) {
            // 常规计费生成保费计费明细
            generateInsurancePremiumChargingForGeneral(reqDto);
        }
        if (StringUtils.isBlank(reqDto.getBillType())
                || !reqDto.getBillType().equals(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType())) {
            // 人工分摊、内部交易生成保费计费明细
            generateInsurancePremiumChargingForCostBelongDetail(reqDto);
        }
    }

    /**
     * 生成保费账单
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void generateInsuranceBill(ReInsurancePremiumChargingReqDto reqDto) {
        logger.info("生成保费账单：{}", JSON.toJSONString(reqDto));
        // Requires a bookkeeping month; the range derived from it replaces any time bounds already
        // on the request.
        AssertUtil.isFalse(StringUtils.isBlank(reqDto.getBookkeepingMonth()), "记账月份不能为空");
        Map<String, Date> dealTimeScope = DateUtil.getDealTimeScope(reqDto.getBookkeepingMonth());
        reqDto.setInOutTimeBegin(dealTimeScope.get("startDate"));
        reqDto.setInOutTimeEnd(dealTimeScope.get("endDate"));
        // Other filters on the request, such as warehouses, carriers and order numbers, still
        // narrow the detail rows through queryList.
        List<ReInsurancePremiumChargingRespDto> reInsurancePremiumChargingRespDtoList = queryList(reqDto);
        // With no detail rows the method returns before deleting old bills, so existing bills for
        // the month stay as they are.
        if (CollectionUtils.isEmpty(reInsurancePremiumChargingRespDtoList)) {
            logger.info("无计费明细");
            return;
        }
        logger.info("计费明细：{}", JSON.toJSONString(reInsurancePremiumChargingRespDtoList));
        Long useAmountConfig = reInsurancePremiumDas.getUseAmountConfig();
        // The same map is passed to every getInsureFee call in this run.
        Map<String, List<InsuranceFeeVo>> insureMaps = new HashMap<>();
        List<ReInsuranceBillReqDto> billReqDtoList = new ArrayList<>();
        // Detail rows without a linked daily report id are grouped nowhere and produce no bill.
        Map<Long, List<ReInsurancePremiumChargingRespDto>> premiumChargingRespDtoMap = reInsurancePremiumChargingRespDtoList.stream()
                .filter(f -> ObjectUtils.isNotEmpty(f.getLinkDailyReportId()))
                .collect(Collectors.groupingBy(ReInsurancePremiumChargingRespDto::getLinkDailyReportId));
        premiumChargingRespDtoMap.forEach((k, v) -> {
            // 按单据分组, 组根据计费归属组织名称和计费类型进行分组
            Map<String, List<ReInsurancePremiumChargingRespDto>> orgChargingRespDtoMap = v.stream()
                    .filter(f -> StringUtils.isNotBlank(f.getCostBelongOrgName()))
                    .collect(Collectors.groupingBy(g -> g.getCostBelongOrgName() + "_" + g.getBillType()));
            // The report-level total covers every row of the report, including rows left out of
            // the org groups, and is what gets compared with the amount threshold.
            BigDecimal orderInsureTotalPrice = v.stream().filter(f -> ObjectUtils.isNotEmpty(f.getInsureTotalPrice()))
                    .map(ReInsurancePremiumChargingRespDto::getInsureTotalPrice)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            orgChargingRespDtoMap.forEach((k1, v1) -> {
                // Shipping company, carrier type, rate, in/out time and other shared fields are
                // taken from the group's first row; the id and audit fields are excluded.
                ReInsuranceBillReqDto billReqDto = BeanUtil.copyProperties(v1.get(0), ReInsuranceBillReqDto.class,
                        "id", "createTime", "createPerson", "updatePerson", "updateTime");
                // 计费归属组织
                billReqDto.setBillOrgName(v1.get(0).getCostBelongOrgName());
                billReqDto.setBillOrgCode(v1.get(0).getCostBelongOrgCode());
                // Quantity and insured value are sums over the group that skip nulls. The
                // allocation quantity is summed with no null filter.
                billReqDto.setQuantity(v1.stream().filter(f -> ObjectUtils.isNotEmpty(f.getQuantity()))
                        .map(ReInsurancePremiumChargingRespDto::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add));
                billReqDto.setAllocationQuantity(v1.stream().map(ReInsurancePremiumChargingRespDto::getAllocationQuantity)
                                .reduce(BigDecimal.ZERO, BigDecimal::add));
                billReqDto.setInsureTotalPrice(v1.stream().filter(f -> ObjectUtils.isNotEmpty(f.getInsureTotalPrice()))
                        .map(ReInsurancePremiumChargingRespDto::getInsureTotalPrice).reduce(BigDecimal.ZERO, BigDecimal::add));
                // 查询物流保费配置~投保折扣&费率
                InsuranceFeeVo insuranceFeeVo = new InsuranceFeeVo();
                // The fee config is looked up only when shipping company and shipping type are
                // both non-blank, using the in/out day formatted as yyyy-MM-dd.
                if (!StringUtils.isBlank(billReqDto.getShippingCompany()) && !StringUtils.isBlank(billReqDto.getShippingType()) && !StringUtils.isBlank(billReqDto.getShippingCompany())) {
                    String orderShippingTime = com.brasanor.cube.utils.DateUtil.getDateFormat(billReqDto.getInOutTime(), "yyyy-MM-dd");
                    List<InsuranceFeeVo> insureFeeList = reInsurancePremiumDas.getInsureFee(orderShippingTime,
                            billReqDto.getShippingCompanyCode(), billReqDto.getShippingType(), insureMaps,
                            billReqDto.getShippingCompany());
                    // No matching config and more than one matching config each add a reason,
                    // which later marks the bill as an error. Only a single match is used.
                    if (CollectionUtils.isEmpty(insureFeeList)) {
                        String str = "[物流公司:" + billReqDto.getShippingCompany() + ",承运方式:" + billReqDto.getShippingType() + "无对应的折扣和费率]";
                        setBillReason(billReqDto, str);
                    } else if (insureFeeList.size() > 1) {
                        String str = "[物流公司:" + billReqDto.getShippingCompany() + ",承运方式:" + billReqDto.getShippingType() + "存在重复的折扣和费率]";
                        setBillReason(billReqDto, str);
                    } else {
                        insuranceFeeVo = insureFeeList.get(0);
                        logger.info("物流公司关联配置：{}", JSON.toJSONString(insuranceFeeVo));
                    }
                } else {
                    setBillReason(billReqDto, "物流公司、承运方式为空");
                }
                // 弹窗金额是否投保标记 1:是，0:否
                int billQuotaVerify = null != insuranceFeeVo && null != insuranceFeeVo.getBillQuotaVerify() ? insuranceFeeVo.getBillQuotaVerify() : 0;
                if (ObjectUtils.isNotEmpty(billReqDto.getInsureTotalPrice()) && ObjectUtils.isNotEmpty(billReqDto.getUseInsuranceRate())) {
                    // 汇总单据金额大于等于配置值且标记为是，或标记为否时计算保费
                    if ((orderInsureTotalPrice.compareTo(BigDecimal.valueOf(useAmountConfig)) >= 0
                            && billQuotaVerify == 1) || billQuotaVerify == 0) {
                        billReqDto.setInsureFee((billReqDto.getInsureTotalPrice().multiply(billReqDto.getUseInsuranceRate())).setScale(6, RoundingMode.DOWN));
                    } else {
                        billReqDto.setInsureFee(new BigDecimal("0"));
                    }
                } else {
                    // With no value or no rate, the fee stays as copied from the first row and a
                    // reason is added.
                    setBillReason(billReqDto, "汇总单票总价值为空或费率为空");
                }
                // 组织分摊费用取保费
                billReqDto.setOrgApportionFee(billReqDto.getInsureFee());
                // 正常
                billReqDto.setFlag(InsuranceFlagEnum.CORRECT.getCode());
                // Any accumulated reason turns the flag from CORRECT to ERROR.
                if (StringUtils.isNotBlank(billReqDto.getReason())) {
                    billReqDto.setFlag(InsuranceFlagEnum.ERROR.getCode());
                }
                billReqDtoList.add(billReqDto);
            });
        });
        // 删除历史账单
        ReInsuranceBillReqDto delBillReqDto = new ReInsuranceBillReqDto();
        delBillReqDto.setInOutTimeBegin(reqDto.getInOutTimeBegin());
        delBillReqDto.setInOutTimeEnd(reqDto.getInOutTimeEnd());
        delBillReqDto.setOutPhysicsWarehouseCodeList(reqDto.getOutPhysicsWarehouseCodeList());
        delBillReqDto.setOutPhysicsWarehouseNameList(reqDto.getOutPhysicsWarehouseNameList());
        reInsuranceBillService.logicDelete(delBillReqDto);
        // 批量保存账单
        if (CollectionUtils.isNotEmpty(billReqDtoList)) {
            reInsuranceBillService.batchAddReInsuranceBill(billReqDtoList);
        }
    }

    /**
     * Joins reasons with a full-width semicolon, so "A" followed by "B" becomes "A；B".
     */
    private void setBillReason(ReInsuranceBillReqDto billReqDto, String msg) {
        if (StringUtils.isBlank(billReqDto.getReason())) {
            billReqDto.setReason(msg);
        } else {
            billReqDto.setReason(billReqDto.getReason() + "；" + msg);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void logicDel(ReInsurancePremiumChargingReqDto reqDto) {
        // Works on a copy, so the caller's billType and billTypeList are not changed.
        ReInsurancePremiumChargingReqDto delReqDto = BeanUtil.copyProperties(reqDto, ReInsurancePremiumChargingReqDto.class);
        logger.info("删除保费计费明细：{}", JSON.toJSONString(delReqDto));
        // A blank bill type removes the type filter, GENERAL deletes only GENERAL rows, and any
        // other type deletes both INTERNAL_DEAL and ARTIFICIAL rows. This matches which route
        // generateInsurancePremiumCharging will rerun.
        if (StringUtils.isBlank(delReqDto.getBillType())) {
            delReqDto.setBillTypeList(null);
        } else if (delReqDto.getBillType().equals(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType())) {
            delReqDto.setBillTypeList(Arrays.asList(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType()));
        } else {
            delReqDto.setBillTypeList(Arrays.asList(DailyDeliveryReportCostBelongDetailCostTypeEnum.INTERNAL_DEAL.getType(),
                    DailyDeliveryReportCostBelongDetailCostTypeEnum.ARTIFICIAL.getType()));
        }
        // billType is cleared so the bill_type condition below is built only from the list.
        delReqDto.setBillType(null);
        QueryWrapper<ReInsurancePremiumChargingEo> deleteWrapper = new QueryWrapper<>();
        deleteWrapper
                // 出库时间开始
                .ge(ObjectUtils.isNotEmpty(delReqDto.getInOutTimeBegin()), "in_out_time", delReqDto.getInOutTimeBegin())
                // 出库时间结束
                .le(ObjectUtils.isNotEmpty(delReqDto.getInOutTimeEnd()), "in_out_time", delReqDto.getInOutTimeEnd())
                // 计费类型
                .in(StringUtils.isNotBlank(delReqDto.getBillType()) || CollectionUtils.isNotEmpty(delReqDto.getBillTypeList())
                        , "bill_type", CollectionUtils.isNotEmpty(delReqDto.getBillTypeList()) ? delReqDto.getBillTypeList() : Collections.singletonList(delReqDto.getBillType()))
                // 出库物理仓编码列表
                .in(CollectionUtils.isNotEmpty(delReqDto.getOutPhysicsWarehouseCodeList()), "out_physics_warehouse_code", delReqDto.getOutPhysicsWarehouseCodeList())
                // 物流公司编码列表
                .in(CollectionUtils.isNotEmpty(delReqDto.getShippingCompanyCodeList()), "shipping_company_code", delReqDto.getShippingCompanyCodeList())
                // 承运方式列表
                .in(CollectionUtils.isNotEmpty(delReqDto.getShippingTypeList()), "shipping_type", delReqDto.getShippingTypeList())
                .eq(ObjectUtils.isNotEmpty(delReqDto.getStockApportionId()), "document_no", delReqDto.getStockApportionId())
                .and(StringUtils.isNotBlank(delReqDto.getGenerateOrderNo()), wrapper -> wrapper
                        // 外部订单号
                        .eq("out_document_no", delReqDto.getGenerateOrderNo())
                        .or()
                        // WMS发货单号
                        .eq("wms_consignment_no", delReqDto.getGenerateOrderNo())
                        .or()
                        // 关联单号
                        .eq("relevance_no", delReqDto.getGenerateOrderNo()))
                .and(CollectionUtils.isNotEmpty(delReqDto.getGenerateOrderNoList()), wrapper -> wrapper
                        .in("out_document_no", delReqDto.getGenerateOrderNoList())
                        .or()
                        .in("wms_consignment_no", delReqDto.getGenerateOrderNoList())
                        .or()
                        .in("relevance_no", delReqDto.getGenerateOrderNoList()));
        // Rows are deleted physically through the mapper, not soft-deleted. Order-number filters
        // here also match relevance_no.
        int deleted = das.getMapper().delete(deleteWrapper);
        logger.info("按条件物理删除保费计费明细完成，删除条数={}", deleted);
    }

    @Override
    public ReInsurancePremiumChargingRespDto queryInsureTotalPriceCount(ReInsurancePremiumChargingReqDto reqDto) {
        logger.info("保费计费明细投保金额统计：{}", JSON.toJSONString(reqDto));
        // Calls setDate first, so whole-day bounds apply and the caller's request is changed.
        setDate(reqDto);
        BigDecimal bigDecimal = das.queryInsureTotalPriceCount(reqDto);
        ReInsurancePremiumChargingRespDto respDto = new ReInsurancePremiumChargingRespDto();
        respDto.setInsureTotalPriceCount(bigDecimal);
        return respDto;
    }

    @Override
    public Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        logger.info("保费计费明细更新归档状态：{}", JSON.toJSONString(updateReqDto));
        AssertUtil.assertNotEmpty(updateReqDto.getModuleRecordIdList(), "保费计费明细报表记录id不能为空");
        AssertUtil.assertNotNull(updateReqDto.getPlacedFlag(), "归档标识不能为空");
        ReInsurancePremiumChargingEo updateEo = new ReInsurancePremiumChargingEo();
        updateEo.setPlacedFlag(updateReqDto.getPlacedFlag());
        List<ReInsurancePremiumChargingEo> insurancePremiumChargingEoList = das.selectByIds(updateReqDto.getModuleRecordIdList());
        // Only rows whose placed flag is null or 0 are updated; for example, ids [1,2,3] with 2
        // already placed updates 1 and 3 and returns 2.
        List<Long> list = insurancePremiumChargingEoList.stream()
                .filter(e -> e.getPlacedFlag() == null || e.getPlacedFlag() == 0)
                .map(BaseEo::getId)
                .collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(list)) {
            QueryWrapper<ReInsurancePremiumChargingEo> queryWrapper = new QueryWrapper<>();
            queryWrapper.in("id", list);
            // Every selected row gets the requested flag value, whatever that value is.
            return das.getMapper().update(updateEo, queryWrapper);
        } else {
            logger.info("当前归档日期内的数据已全部归档");
        }
        // Returns null, not 0, when no selected row is still unplaced.
        return null;
    }

    @Override
    public Boolean hasPlacedFlag(ReInsurancePremiumChargingReqDto dto) {
        logger.info("查询保费计费明细是否存在归档数据：{}", JSON.toJSONString(dto));
        if (StringUtils.isBlank(dto.getBookkeepingMonth())) {
            throw new RuntimeException("记账日期不能为空");
        }
        // Forces page 1, size 1 and placedFlag 1 on the caller's object, so queryByPage only has
        // to find one placed row. This also goes through its paging rules and setDate.
        dto.setPageNum(1);
        dto.setPageSize(1);
        dto.setPlacedFlag(1);
        PageInfo<ReInsurancePremiumChargingRespDto> pageInfo = queryByPage(dto);
        return CollUtil.isNotEmpty(pageInfo.getList());
    }

    /**
     * 常规计费生成保费计费明细
     *
     * @param reqDto 请求Dto
     */
    private void generateInsurancePremiumChargingForGeneral(ReInsurancePremiumChargingReqDto reqDto) {
        logger.info("生成保费计费明细，常规计费：{}", JSON.toJSONString(reqDto));
        long start = System.currentTimeMillis();
        // Selects premium records that are billable, not apportioned and flagged CORRECT, within
        // the range and the request's filters. The DAS inserts them as GENERAL rows in one
        // statement and returns the row count.
        ReInsurancePremiumReqDto queryDto = new ReInsurancePremiumReqDto();
        queryDto.setBillingFeeFlag(YesOrNoEnum.YES.getCode());
        queryDto.setIfApportion(YesOrNoEnum.NO.getCode());
        queryDto.setFlag(InsuranceFlagEnum.CORRECT.getCode());
        queryDto.setInOutTimeBegin(reqDto.getInOutTimeBegin());
        queryDto.setInOutTimeEnd(reqDto.getInOutTimeEnd());
        queryDto.setOutPhysicsWarehouseCodeList(reqDto.getOutPhysicsWarehouseCodeList());
        queryDto.setShippingCompanyCodeList(reqDto.getShippingCompanyCodeList());
        queryDto.setShippingTypeList(reqDto.getShippingTypeList());
        queryDto.setGenerateOrderNo(reqDto.getGenerateOrderNo());
        queryDto.setGenerateOrderNoList(reqDto.getGenerateOrderNoList());
        int inserted = das.insertGeneralByPremium(queryDto, DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType());
        logger.info("常规计费完成，生成条数={}，耗时={}ms", inserted, System.currentTimeMillis() - start);
    }

    /**
     * 人工分摊、内部交易生成保费计费明细
     *
     * @param reqDto 请求Dto
     */
    private void generateInsurancePremiumChargingForCostBelongDetail(ReInsurancePremiumChargingReqDto reqDto) {
        logger.info("生成保费计费明细，人工分摊/内部交易：{}", JSON.toJSONString(reqDto));
        long start = System.currentTimeMillis();
        // Details are selected by bookkeeping month rather than by the in/out time range, limited
        // to premium fees with ALREADY_APPORTION status.
        DailyDeliveryReportCostBelongDetailDto queryDto = new DailyDeliveryReportCostBelongDetailDto();
        queryDto.setBookkeepingMonth(reqDto.getBookkeepingMonth());
        queryDto.setType(DailyDeliveryFeeModuleEnum.PREMIUM_FEE.getCode());
        // A given bill type is matched exactly; otherwise every cost type except GENERAL is
        // included.
        if (StringUtils.isNotBlank(reqDto.getBillType())) {
            queryDto.setCostType(reqDto.getBillType());
        } else {
            queryDto.setCostTypeExclude(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType());
        }
        queryDto.setPhysicalWarehouseCodeList(reqDto.getOutPhysicsWarehouseCodeList());
        queryDto.setShipmentEnterpriseCodeList(reqDto.getShippingCompanyCodeList());
        queryDto.setTransportStyleList(reqDto.getShippingTypeList());
        queryDto.setApportionStatus(DailyDeliveryReportStockApportionStatusEnum.ALREADY_APPORTION.getType());
        queryDto.setStockApportionId(reqDto.getStockApportionId());
        queryDto.setGenerateOrderNo(reqDto.getGenerateOrderNo());
        queryDto.setGenerateOrderNoList(reqDto.getGenerateOrderNoList());
        logger.info("查询计费归属明细：{}", JSON.toJSONString(queryDto));
        List<DailyDeliveryReportCostBelongDetailDto> costBelongDetailDtoList = dailyDeliveryReportCostBelongDetailService.queryList(queryDto);
        if (CollectionUtils.isEmpty(costBelongDetailDtoList)) {
            logger.info("无生成保费计费明细，人工分摊/内部交易数据");
            return;
        } else {
            logger.info("人工分摊/内部交易-归属明细条数={}", costBelongDetailDtoList.size());
        }

        // Groups details by fee id, the id of the source premium record; details with no fee id
        // are dropped here.
        Map<Long, List<DailyDeliveryReportCostBelongDetailDto>> costBelongDetailDtoMap = costBelongDetailDtoList.stream()
                .filter(f -> ObjectUtils.isNotEmpty(f.getFeeId()))
                .collect(Collectors.groupingBy(DailyDeliveryReportCostBelongDetailDto::getFeeId));
        // The distinct fee ids are used to load the source premium records in a single call.
        List<Long> feeIds = costBelongDetailDtoList.stream().map(DailyDeliveryReportCostBelongDetailDto::getFeeId).distinct().collect(Collectors.toList());
        logger.info("人工分摊/内部交易-原始费用feeId条数={}", feeIds.size());
        List<ReInsurancePremiumRespDto> reInsurancePremiumRespDtoList = reInsurancePremiumService.queryByIds(feeIds);
        if (CollectionUtils.isEmpty(reInsurancePremiumRespDtoList)) {
            logger.info("无保费明细原始费用信息数据");
            return;
        }
        // Only premium records flagged CORRECT are charged.
        reInsurancePremiumRespDtoList = reInsurancePremiumRespDtoList.stream()
                .filter(premium -> Objects.equals(premium.getFlag(), InsuranceFlagEnum.CORRECT.getCode()))
                .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(reInsurancePremiumRespDtoList)) {
            logger.info("无正常保费明细原始费用信息数据");
            return;
        } else {
            logger.info("人工分摊/内部交易-原始保费条数={}", reInsurancePremiumRespDtoList.size());
        }
        //采用分批插入
        List<ReInsurancePremiumChargingReqDto> chargingReqDtoList = new ArrayList<>();
        reInsurancePremiumRespDtoList.forEach(premiumRespDto -> {
                    List<DailyDeliveryReportCostBelongDetailDto> detailDtoList = costBelongDetailDtoMap.get(premiumRespDto.getId());
                    // Premiums with no detail group are skipped; return here only ends this lambda
                    // call.
                    if (CollectionUtils.isEmpty(detailDtoList)) {
                        return;
                    }
                    List<DailyDeliveryReportCostBelongDetailDto> mergedDetailDtoList = mergeCostBelongDetailsForCharging(premiumRespDto, detailDtoList);
                    //总金额
                    BigDecimal insureTotalPrice = BigDecimal.ZERO;
                    // Each merged detail except the last gets unit price × allocation quantity,
                    // truncated to 6 decimals. The last gets the premium total minus the running
                    // sum, so the parts add up exactly to that total. With a total of 100, a unit
                    // price of 33.3333333 and quantities 1,1,1, the values are 33.333333,
                    // 33.333333 and 33.333334.
                    for (int i = 0; i < mergedDetailDtoList.size(); i++) {
                        DailyDeliveryReportCostBelongDetailDto detail = mergedDetailDtoList.get(i);
                        // Premium fields, including the insure unit price used below, are copied
                        // onto each charging row; the id and audit fields are excluded.
                        ReInsurancePremiumChargingReqDto chargingReqDto = BeanUtil.copyProperties(premiumRespDto, ReInsurancePremiumChargingReqDto.class,
                                "id", "createTime", "createPerson", "updatePerson", "updateTime", "");
                        chargingReqDto.setFeeId(premiumRespDto.getId());
                        chargingReqDto.setBillType(detail.getCostType());
                        chargingReqDto.setAllocationQuantity(detail.getApportionNum());
                        chargingReqDto.setCostBelongOrgCode(detail.getCostOrgCode());
                        chargingReqDto.setCostBelongOrgName(detail.getCostOrgName());
                        chargingReqDto.setBillOrgCode(detail.getCostOrgCode());
                        chargingReqDto.setBillOrgName(detail.getCostOrgName());
                        // Rows missing the total, the unit price or the apportion number get no
                        // insured value and add nothing to the running sum.
                        if (ObjectUtils.isNotEmpty(premiumRespDto.getInsureTotalPrice()) && ObjectUtils.isNotEmpty(premiumRespDto.getInsureUnitPrice()) && ObjectUtils.isNotEmpty(detail.getApportionNum())) {
                            boolean isLast = i == mergedDetailDtoList.size() - 1;
                            if (isLast) {
                               chargingReqDto.setInsureTotalPrice(premiumRespDto.getInsureTotalPrice().subtract(insureTotalPrice));
                            } else {
                                //投保金额
                                chargingReqDto.setInsureTotalPrice(chargingReqDto.getInsureUnitPrice().multiply(chargingReqDto.getAllocationQuantity()).setScale(6, RoundingMode.DOWN));
                                insureTotalPrice = insureTotalPrice.add(chargingReqDto.getInsureTotalPrice());
                            }
                        }
                        chargingReqDtoList.add(chargingReqDto);
                    }
                });
        // All rows built for all premiums are inserted in chunks of BATCH_INSERT_SIZE.
        if (CollectionUtils.isNotEmpty(chargingReqDtoList)) {
            batchAddReInsurancePremiumCharging(chargingReqDtoList);
        }
        logger.info("人工分摊/内部交易完成，生成条数={}，耗时={}ms", chargingReqDtoList.size(), System.currentTimeMillis() - start);
    }

    /**
     * Changes the request in place: documentNo always moves into orderNo and is then cleared. A
     * second call on the same object would set orderNo to null.
     */
    private void setDate(ReInsurancePremiumChargingReqDto reInsurancePremiumReqDto) {
        try {
            reInsurancePremiumReqDto.setOrderNo(reInsurancePremiumReqDto.getDocumentNo());
            reInsurancePremiumReqDto.setDocumentNo(null);
            // Widening happens only when both bounds are present: the begin becomes 00:00:00 on
            // its day and the end becomes 23:59:59 on its day.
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

    /**
     * 生成保费计费明细前，对人工分摊/内部交易归属明细按保费单据、计费类型、归属组织合并，分摊数量累加
     *
     * @param premiumRespDto 保费明细原始信息
     * @param detailDtoList  同一保费单据下的计费归属明细
     * @return 合并后的计费归属明细
     */
    private List<DailyDeliveryReportCostBelongDetailDto> mergeCostBelongDetailsForCharging(ReInsurancePremiumRespDto premiumRespDto,
                                                                                           List<DailyDeliveryReportCostBelongDetailDto> detailDtoList) {
        // LinkedHashMap keeps first-seen order, which decides which merged entry comes last and so
        // receives the remainder in the split.
        Map<String, DailyDeliveryReportCostBelongDetailDto> mergedMap = new LinkedHashMap<>();
        for (DailyDeliveryReportCostBelongDetailDto detail : detailDtoList) {
            // Null details are skipped; since the log check below compares sizes, skipping one
            // also triggers the merge log.
            if (detail == null) {
                continue;
            }
            // The premium id is the same for every detail of one call, so in effect details merge
            // by cost type and cost org code. For example, (ARTIFICIAL, ORG1, 2), (ARTIFICIAL,
            // ORG1, 3) and (INTERNAL_DEAL, ORG2, 1) become ORG1 with 5 and ORG2 with 1.
            String mergeKey = String.join("|",
                    StringUtils.defaultString(premiumRespDto.getId() == null ? null : String.valueOf(premiumRespDto.getId())),
                    StringUtils.defaultString(detail.getCostType()),
                    StringUtils.defaultString(detail.getCostOrgCode()));
            DailyDeliveryReportCostBelongDetailDto mergedDetail = mergedMap.get(mergeKey);
            if (mergedDetail == null) {
                // The first detail for each key is copied into a new DTO, so later additions do
                // not change the caller's detail objects.
                mergedDetail = new DailyDeliveryReportCostBelongDetailDto();
                BeanUtil.copyProperties(detail, mergedDetail);
                mergedDetail.setApportionNum(detail.getApportionNum() == null ? BigDecimal.ZERO : detail.getApportionNum());
                mergedMap.put(mergeKey, mergedDetail);
                continue;
            }
            // A null apportion number counts as zero on both sides of the sum.
            BigDecimal apportionNum = detail.getApportionNum() == null ? BigDecimal.ZERO : detail.getApportionNum();
            BigDecimal mergedApportionNum = mergedDetail.getApportionNum() == null ? BigDecimal.ZERO : mergedDetail.getApportionNum();
            mergedDetail.setApportionNum(mergedApportionNum.add(apportionNum));
        }
        if (mergedMap.size() != detailDtoList.size()) {
            logger.info("保费计费明细生成-归属明细合并生效，feeId={}，longCode={}，batch={}，合并前={}，合并后={}",
                    premiumRespDto.getId(), premiumRespDto.getLongCode(), premiumRespDto.getBatch(),
                    detailDtoList.size(), mergedMap.size());
        }
        return new ArrayList<>(mergedMap.values());
    }

}
