package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.finance.api.query.IApportionmentConfigQueryApi;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.tcbj.api.dto.ExpressCostReportQueryDto;
import com.brasanor.tcbj.api.dto.request.ExpressCostDetailReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostDetailRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.biz.service.AbstractCostReportService;
import com.brasanor.tcbj.biz.service.IDailyDeliveryFeeFilterExtConfigService;
import com.brasanor.tcbj.biz.service.IDailyDeliveryReportStockApportionService;
import com.brasanor.tcbj.biz.service.IExpressCostChargingService;
import com.brasanor.tcbj.biz.service.IExpressCostConfigService;
import com.brasanor.tcbj.biz.service.IExpressCostDeliverQuantityService;
import com.brasanor.tcbj.biz.service.IExpressCostDetailService;
import com.brasanor.tcbj.biz.service.IOutNoticeOrderService;
import com.brasanor.tcbj.biz.service.IOutResultOrderService;
import com.brasanor.tcbj.biz.service.PmsRegenerateTasksService;
import com.brasanor.tcbj.biz.utils.LbsUtil;
import com.brasanor.tcbj.dao.das.AdjustmentInventoryDas;
import com.brasanor.tcbj.dao.das.CsOtherStorageOrderDas;
import com.brasanor.tcbj.dao.das.ExpressCostAreaDas;
import com.brasanor.tcbj.dao.das.ExpressCostContractDas;
import com.brasanor.tcbj.dao.das.ExpressCostDetailDas;
import com.brasanor.tcbj.dao.das.ExpressCostReportDas;
import com.brasanor.tcbj.dao.das.FeeAttributionConfigDas;
import com.brasanor.tcbj.dao.das.FinLogisticsReportDas;
import com.brasanor.tcbj.dao.das.InventorySupplierDas;
import com.brasanor.tcbj.dao.das.LogicWarehouseDas;
import com.brasanor.tcbj.dao.das.OutNoticeOrderDas;
import com.brasanor.tcbj.dao.das.OutPlannedOrderDas;
import com.brasanor.tcbj.dao.das.PcpRegionDas;
import com.brasanor.tcbj.dao.das.ReTransferOrderDas;
import com.brasanor.tcbj.dao.das.ReWarehouseAddressDas;
import com.brasanor.tcbj.dao.das.SaleOrderDas;
import com.brasanor.tcbj.dao.das.ShipmentEnterpriseDas;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;
import com.brasanor.tcbj.dao.eo.ExpressCostReportEo;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.IcsShipmenetEnterpriseQueryApi;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.domain.entity.IDailyDeliveryReportDomain;
import com.yunxi.dg.base.center.report.dto.entity.MasterOrderDifferenceDto;
import com.yunxi.dg.base.center.report.service.entity.IDailyDeliveryFeeFilterConfigService;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.ListUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

@Service
public class ExpressCostDetailServiceImpl implements IExpressCostDetailService {

    private static final Logger log = LoggerFactory.getLogger(ExpressCostDetailServiceImpl.class);

    @Resource
    private ExpressCostDetailDas expressCostDetailDas;

    @Resource
    private ExpressCostReportDas expressCostReportDas;

    @Resource
    private ShipmentEnterpriseDas shipmentEnterpriseDas;

    @Resource
    private IOutResultOrderService outResultOrderService;

    @Resource
    private ReTransferOrderDas reTransferOrderDas;

    @Resource
    private ExecutorService statisticsExecutor;

    @Resource
    private OutPlannedOrderDas outPlannedOrderDas;

    @Resource
    private InventorySupplierDas inventorySupplierDas;

    @Resource
    private SaleOrderDas saleOrderDas;

    @Resource
    private CsOtherStorageOrderDas otherStorageOrderDas;

    @Resource
    private AdjustmentInventoryDas adjustmentInventoryDas;

    @Resource
    private FinLogisticsReportDas finLogisticsReportDas;

    @Resource
    private FeeAttributionConfigDas feeAttributionConfigDas;

    @Resource
    private PcpRegionDas regionDas;

    @Resource
    private IOutNoticeOrderService outNoticeOrderService;

    @Resource
    private LbsUtil lbsUtil;

    @Resource
    private LogicWarehouseDas logicWarehouseDas;

    @Resource
    private OutNoticeOrderDas outNoticeOrderDas;

    @Resource
    private ReWarehouseAddressDas reWarehouseAddressDas;

    @Resource
    private ExpressCostContractDas expressCostContractDas;

    @Resource
    private ExpressCostAreaDas expressCostAreaDas;

    @Resource
    private IDailyDeliveryReportDomain dailyDeliveryReportDomain;

    @Resource
    private IDailyDeliveryFeeFilterConfigService dailyDeliveryFeeFilterConfigService;

    @Resource
    private IExpressCostConfigService expressCostConfigService;

    @Resource
    private IcsShipmenetEnterpriseQueryApi csShipmenetEnterpriseQueryApi;

    @Resource
    private IDailyDeliveryFeeFilterConfigService feeFilterService;

    @Resource
    private IExpressCostDeliverQuantityService expressCostDeliverQuantityService;

    @Autowired
    private ILockService lockService;

    @Resource
    private ICacheService cacheService;

    @Resource
    private IDailyDeliveryFeeFilterExtConfigService dailyDeliveryFeeFilterExtConfigService;

    @Resource
    private PmsRegenerateTasksService tasksService;

    @Resource
    private IApportionmentConfigQueryApi apportionmentConfigQueryApi;

    @Resource
    private IDailyDeliveryReportStockApportionService deliveryReportStockApportionService;

    @Resource
    private IExpressCostChargingService expressCostChargingService;

    private static List<String> saleOrderBusinessType = Lists.newArrayList();

    private static List<String> transferOrderBusinessType = Lists.newArrayList();

    private static List<String> refundOrderBusinessType = Lists.newArrayList();

    private static List<String> YYJ_BUSINESS_TYPE = Lists.newArrayList();

    private static final String MAP_SERVICE_NAME = "abstractCostReportService";

    /**
     * Spring fills this map with every AbstractCostReportService bean, keyed by bean name.
     */
    @Autowired
    private Map<String, AbstractCostReportService> mapService;

    /**
     * Core threads equal the CPU count and the maximum is four times that. Extra threads start
     * only once 10 tasks are queued, and they exit after 120 s idle. When all threads are busy and
     * the queue is full, the submitting thread runs the task itself. For example, on 8 cores there
     * are 8 core threads and at most 32 threads in total.
     */
    public static ThreadPoolExecutor expressCostExecutor = new ThreadPoolExecutor(Runtime.getRuntime()
            .availableProcessors(), Runtime.getRuntime().availableProcessors() * 4, 120L, TimeUnit.SECONDS,
            new ArrayBlockingQueue<>(10, true), Executors.defaultThreadFactory(),
            new ThreadPoolExecutor.CallerRunsPolicy());

    static {
        // 销售出库
        saleOrderBusinessType.add("common_order");
        saleOrderBusinessType.add("agency_order");
        saleOrderBusinessType.add("integral_order");
        saleOrderBusinessType.add("customer_refunding_order");
        saleOrderBusinessType.add("compensation_order");
        saleOrderBusinessType.add("replenishment_order");
        saleOrderBusinessType.add("quality_refunding_order");
        saleOrderBusinessType.add("replenish_order");
        saleOrderBusinessType.add("claim_reissue");
        saleOrderBusinessType.add("other_out_stock");
        saleOrderBusinessType.add("internal_distribution");
        saleOrderBusinessType.add("secondary_distribution");
        saleOrderBusinessType.add("CHILD_DIRECT_SALES");
        saleOrderBusinessType.add("PRESALE_ORDER");
        saleOrderBusinessType.add("nutrition_integral");
        saleOrderBusinessType.add("activity_order");
        // YYJ_BUSINESS_TYPE holds only types that are also in saleOrderBusinessType. These static
        // lists are mutable and are filled once when the class is loaded.
        YYJ_BUSINESS_TYPE.add("activity_order");
        YYJ_BUSINESS_TYPE.add("nutrition_integral");
        YYJ_BUSINESS_TYPE.add("replenishment_order");
        // 采购退货出库
        refundOrderBusinessType.add("outsource_refund");
        refundOrderBusinessType.add("purchase_refund");
        // 调拨出库
        transferOrderBusinessType.add("allot_out_only");
        transferOrderBusinessType.add("allot_out");
        transferOrderBusinessType.add("maiyou_allot_out");
        transferOrderBusinessType.add("maiyou_bc_allot");
    }

    @Override
    public Long addExpressCostDetail(ExpressCostDetailReqDto addReqDto) {
        // Returns whatever id the entity holds after the insert.
        ExpressCostDetailEo expressCostDetailEo = new ExpressCostDetailEo();
        DtoHelper.dto2Eo(addReqDto, expressCostDetailEo);
        expressCostDetailDas.insert(expressCostDetailEo);
        return expressCostDetailEo.getId();
    }

    @Override
    public void modifyExpressCostDetail(ExpressCostDetailReqDto modifyReqDto) {
        // The id is required, and the row must already exist before any field is copied.
        AssertUtil.isTrue(modifyReqDto.getId() != null, "id不能为空");
        ExpressCostDetailEo eo = expressCostDetailDas.selectByPrimaryKey(modifyReqDto.getId());
        AssertUtil.isTrue(ObjectUtil.isNotEmpty(eo), "该id不存在");
        ExpressCostDetailEo expressCostDetailEo = new ExpressCostDetailEo();
        DtoHelper.dto2Eo(modifyReqDto, expressCostDetailEo);
        if (modifyReqDto.getExpressWeight() != null) {
            // 保留5位小数，四舍五入
            expressCostDetailEo.setExpressWeight(modifyReqDto.getExpressWeight().setScale(5, 4));
        }
        // The id is set after the copy so the row located above is the one updated.
        expressCostDetailEo.setId(modifyReqDto.getId());
        expressCostDetailDas.updateSelective(expressCostDetailEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeExpressCostDetail(Long id) {
        ExpressCostDetailEo eo = expressCostDetailDas.filter().eq("id", id).one();
        if (eo != null) {
            expressCostDetailDas.logicDeleteById(eo.getId());
            LambdaQueryWrapper<ExpressCostDetailEo> queryWrapper = new LambdaQueryWrapper<>();
            queryWrapper.eq(ExpressCostDetailEo::getReportId, eo.getReportId());
            // The count runs after this detail is deleted, so the report goes only when this was
            // its last detail. Both deletes share one transaction. An unknown id does nothing.
            int count = expressCostDetailDas.count(queryWrapper);
            // 报告下已无明细时一并删除报告
            if (count == 0) {
                expressCostReportDas.logicDeleteById(eo.getReportId());
            }
        }
    }

    @Override
    public ExpressCostDetailRespDto queryById(Long id) {
        ExpressCostDetailEo expressCostDetailEo = expressCostDetailDas.selectByPrimaryKey(id);
        ExpressCostDetailRespDto expressCostDetailRespDto = new ExpressCostDetailRespDto();
        DtoHelper.eo2Dto(expressCostDetailEo, expressCostDetailRespDto);
        return expressCostDetailRespDto;
    }

    @Override
    public PageInfo<ExpressCostDetailRespDto> queryByPage(ExpressCostReportQueryDto queryDto) {
        PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
        queryDto.setLogisticCodeList(getCarrierCodeList());
        PageInfo<ExpressCostDetailRespDto> dtoPageInfo = new PageInfo(expressCostDetailDas.queryPage(queryDto));
        if (!Objects.isNull(dtoPageInfo) && !CollectionUtils.isEmpty(dtoPageInfo.getList())) {
            dtoPageInfo.getList().forEach(o -> {
                // Remarks are shown only on rows with an adjustment type, and the in-org code only
                // when an in-warehouse code is present.
                if (ObjectUtils.isEmpty(o.getAdjustmentType())) {
                    o.setRemark(null);
                }
                if (StringUtils.isBlank(o.getInWarehouseCode())) {
                    o.setInOrgCode(null);
                }
            });
            return dtoPageInfo;
        }
        return dtoPageInfo;
    }

    @Override
    public ReInsuranceBillCountDto queryExpressCount(ExpressCostReportQueryDto queryDto) {
        queryDto.setLogisticCodeList(getCarrierCodeList());
        ReInsuranceBillCountDto reInsuranceBillCountDto = expressCostDetailDas.queryExpressCount(queryDto);
        // A copy is paged so that page 1 with size 1 does not alter the caller's query. The page
        // total still counts all matching differences.
        ExpressCostReportQueryDto queryDifferenceDto = BeanUtil.copyProperties(queryDto, ExpressCostReportQueryDto.class);
        // 只取总数
        queryDifferenceDto.setPageNum(1);
        queryDifferenceDto.setPageSize(1);
        PageInfo<MasterOrderDifferenceDto> masterOrderDifferenceDtoPageInfo = queryPageMasterOrderDifference(queryDifferenceDto);
        reInsuranceBillCountDto.setMasterOrderDifferenceTotal(new BigDecimal(masterOrderDifferenceDtoPageInfo.getTotal()));
        return reInsuranceBillCountDto;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void edit(ExpressCostDetailReqDto modifyReqDto) {
        checkParams(modifyReqDto);
        if (modifyReqDto.getMergeFlag()) {
            ExpressCostReportEo eo = expressCostReportDas.filter().eq("id", modifyReqDto.getEditId()).one();
            if (eo == null) {
                throw new BizException("合单编辑ID不正确");
            }
            List<ExpressCostDetailEo> detailEoList = expressCostDetailDas.filter()
                    .eq("report", modifyReqDto.getEditId()).list(Integer.valueOf(10000));
            if (CollectionUtil.isEmpty(detailEoList)) {
                throw new BizException("合单编辑ID不正确");
            }
            BigDecimal totalFreight = Optional.ofNullable(eo.getTotalFreight()).orElse(BigDecimal.ZERO);
            BigDecimal oldAdjustmentAmount = Optional.ofNullable(eo.getAdjustmentAmount()).orElse(BigDecimal.ZERO);
            String oldAdjustmentType = null;
            // 先撤销原有调整：1 为增加，2 为减少
            if (StringUtils.isNotBlank(eo.getAdjustmentType())) {
                oldAdjustmentType = eo.getAdjustmentType();
                if (Objects.equals(oldAdjustmentType, "1")) {
                    totalFreight = totalFreight.subtract(oldAdjustmentAmount);
                }
                if (Objects.equals(oldAdjustmentType, "2")) {
                    totalFreight = totalFreight.add(oldAdjustmentAmount);
                }
            }
            String adjustmentType = modifyReqDto.getAdjustmentType();
            if (StringUtils.isNotBlank(adjustmentType)) {
                if (Objects.equals(adjustmentType, "1")) {
                    totalFreight = totalFreight.add(modifyReqDto.getAdjustmentAmount());
                }
                if (Objects.equals(adjustmentType, "2")) {
                    totalFreight = totalFreight.subtract(modifyReqDto.getAdjustmentAmount());
                }
            }
            eo.setAdjustmentAmount(modifyReqDto.getAdjustmentAmount());
            eo.setAdjustmentType(adjustmentType);
            eo.setRemark(modifyReqDto.getRemark());
            eo.setTotalFreight(totalFreight);
            // These helpers run after the report fields are set and before any row is written, so
            // changes they make to the report or its details are persisted below.
            adjustmentAmount(modifyReqDto, detailEoList);
            totalFreight(eo, detailEoList);
            expressCostReportDas.update(eo);
            detailEoList.forEach(i -> expressCostDetailDas.update(i));
        } else {
            ExpressCostDetailEo detailEo = expressCostDetailDas.filter().eq("id", modifyReqDto.getEditId()).one();
            if (detailEo == null) {
                throw new BizException("编辑ID不正确");
            }
            ExpressCostReportEo eo = expressCostReportDas.filter().eq("id", detailEo.getReportId()).one();
            if (eo == null) {
                throw new BizException("编辑ID不正确");
            }
            BigDecimal totalFreight = Optional.ofNullable(detailEo.getTotalFreight()).orElse(BigDecimal.ZERO);
            BigDecimal oldAdjustmentAmount = Optional.ofNullable(detailEo.getAdjustmentAmount()).orElse(BigDecimal.ZERO);
            String oldAdjustmentType = null;
            // 先撤销原有调整：1 为增加，2 为减少
            if (StringUtils.isNotBlank(detailEo.getAdjustmentType())) {
                oldAdjustmentType = detailEo.getAdjustmentType();
                if (Objects.equals(oldAdjustmentType, "1")) {
                    totalFreight = totalFreight.subtract(oldAdjustmentAmount);
                }
                if (Objects.equals(oldAdjustmentType, "2")) {
                    totalFreight = totalFreight.add(oldAdjustmentAmount);
                }
            }
            String adjustmentType = modifyReqDto.getAdjustmentType();
            if (StringUtils.isNotBlank(adjustmentType)) {
                if (Objects.equals(adjustmentType, "1")) {
                    totalFreight = totalFreight.add(modifyReqDto.getAdjustmentAmount());
                }
                if (Objects.equals(adjustmentType, "2")) {
                    totalFreight = totalFreight.subtract(modifyReqDto.getAdjustmentAmount());
                }
            }
            // The check fails only on a negative total; a total of exactly zero is accepted.
            if (BigDecimal.ZERO.compareTo(totalFreight) > 0) {
                throw new BizException("调整金额不能使运费合计小于0");
            }
            // The report receives the values computed from this detail's own total, not from the
            // report's previous total.
            eo.setAdjustmentType(adjustmentType);
            detailEo.setAdjustmentType(adjustmentType);
            eo.setAdjustmentAmount(modifyReqDto.getAdjustmentAmount());
            detailEo.setAdjustmentAmount(modifyReqDto.getAdjustmentAmount());
            detailEo.setTotalFreight(totalFreight);
            eo.setTotalFreight(totalFreight);
            eo.setRemark(modifyReqDto.getRemark());
            detailEo.setRemark(modifyReqDto.getRemark());
            expressCostReportDas.update(eo);
            expressCostDetailDas.update(detailEo);
        }
    }

    /**
     * 生成数据
     **/
    @Override
    public void syncExpressCostData(LogisticStatisticReqDto reqDto) {
        // 查询待清除的旧数据
        log.info("生成快递费用数据，移除旧数据后在更新：{}", JSON.toJSONString(reqDto));
        // Old rows are collected before generation because this list is also passed to the
        // generator. Time bounds are inclusive at both ends. Each order-number filter is added
        // only when given and matches either out_notice_no or consignment_no. When both filters
        // are given they must both hold.
        List<ExpressCostDetailEo> pastDetailEoList = expressCostDetailDas.filter()
                .ge("outbound_time", reqDto.getStartTime())
                .le("outbound_time", reqDto.getEndTime())
                .and(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()), wrapper ->
                        wrapper.eq("out_notice_no", reqDto.getGenerateOrderNo()).or()
                                .eq("consignment_no", reqDto.getGenerateOrderNo())
                )
                .and(CollectionUtil.isNotEmpty(reqDto.getGenerateOrderNoList()), wrapper ->
                        wrapper.in("out_notice_no", reqDto.getGenerateOrderNoList()).or()
                                .in("consignment_no", reqDto.getGenerateOrderNoList())
                )
                .list();

        List<ExpressCostDetailEo> eos;
        // 新的生成逻辑
        eos = queryExpressCostDetailListNew(reqDto, pastDetailEoList);
        // With nothing generated the method returns early, so the old rows selected above are kept
        // rather than cleared.
        if (CollectionUtil.isEmpty(eos)) {
            return;
        }
        log.info("同步快费数据条数:{}", eos.size());
        calculationSave(eos);
        //生成快递数汇总数据
        expressCostDeliverQuantityService.addExpressCostDeliverQuantityByExpressDetail(eos);
        // Old rows are deleted only after the new rows are saved and summarised, so a failure or
        // an empty result earlier leaves the previous data in place. This method is not
        // transactional, so a failure between save and delete leaves both old and new rows.
        if (CollectionUtil.isNotEmpty(pastDetailEoList)) {
            List<Long> ids = pastDetailEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
            // Deletes go by id in slices of 1000, so one statement never carries more ids than
            // that. For example, 2500 ids become 1000, 1000 and 500.
            ListUtils.partition(ids, 1000).forEach(slice -> {
                expressCostDetailDas.logicDeleteByIds(slice);
            });

            // 报告数据
            List<Long> reportIds = pastDetailEoList.stream().map(ExpressCostDetailEo::getReportId).collect(Collectors.toList());
            ListUtils.partition(reportIds, 1000).forEach(slice -> {
                expressCostReportDas.logicDeleteByIds(slice);
            });
        }
    }

}
