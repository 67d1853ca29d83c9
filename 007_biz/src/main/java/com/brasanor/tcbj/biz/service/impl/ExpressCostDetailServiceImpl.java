/*
 * Builds, prices, edits and deletes express cost detail rows, each paired with an express cost
 * report row whose id the detail stores as report_id. Generation pages through main orders of the
 * daily delivery report, resolves contracts, addresses, organizations, billing filters and
 * carried-over manual fields in batches per page, and returns rows marked with abnormal flags and
 * causes. calculationSave then prices normal rows through the AbstractCostReportService bean
 * chosen by charge mode, applies contract discounts to charge-mode-2 groups, and saveData inserts
 * a report row before each detail. Most recalculation paths follow one order: deleteData logically
 * deletes old details and reports, setValue or recalculateByImport clears ids and price fields,
 * and calculationSave inserts fresh rows. Most async* lookups submit one query to
 * statisticsExecutor, block on its result, and turn a failure into null.
 */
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
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.ObjectUtils;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.tcbj.api.dto.ExpressCostReportPollNumDto;
import com.brasanor.tcbj.api.dto.request.AgainCalculateReqDto;
import com.brasanor.tcbj.dao.eo.ExpressCostContractEo;
import com.brasanor.yundt.cube.center.inventory.enums.CsShipmentLogisticsTypeEnum;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import org.slf4j.MDC;
import org.springframework.beans.BeanUtils;
import cn.hutool.core.util.StrUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.biz.utils.PmsTasksUtils;
import com.yunxi.dg.base.center.report.dto.entity.MasterOrderDifferenceDetailDto;
import java.util.Iterator;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.api.dto.constant.enums.LogisticDocumentTypeEnum;
import com.brasanor.tcbj.api.dto.request.ExpressCostDeliverQuantityReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.TwoTuple;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.tcbj.biz.utils.DateTimeUtils;
import com.brasanor.tcbj.dao.eo.FeeAttributionConfigEo;
import com.brasanor.tcbj.dao.vo.ExpressCostQueryPo;
import com.google.common.collect.Sets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Set;
import cn.hutool.core.collection.CollUtil;
import com.brasanor.tcbj.biz.dto.express.PriceLadderInfoDto;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.finance.api.dto.response.ApportionmentConfigExtRespDto;
import com.brasanor.finance.api.dto.response.ApportionmentOrganizationRespDto;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.constant.enums.BusinessTypeEnum;
import com.brasanor.tcbj.api.dto.request.DailyDeliveryFeeFilterExtConfigReqDto;
import com.brasanor.tcbj.api.dto.response.DailyDeliveryFeeFilterExtConfigRespDto;
import com.brasanor.tcbj.api.dto.response.OutNoticeOrderRespDto;
import com.brasanor.tcbj.biz.utils.GeoAddressInfo;
import com.brasanor.tcbj.dao.eo.AdjustmentInventoryEo;
import com.brasanor.tcbj.dao.eo.CsTransferOrderEo;
import com.brasanor.tcbj.dao.eo.CsWarehouseAddressEo;
import com.brasanor.tcbj.dao.eo.InventorySupplierEo;
import com.brasanor.tcbj.dao.eo.LogicWarehouseEo;
import com.brasanor.tcbj.dao.eo.OutPlannedOrderEo;
import com.brasanor.tcbj.dao.eo.PcpRegionEo;
import com.brasanor.tcbj.dao.eo.SaleOrderEo;
import com.brasanor.tcbj.dao.eo.ShipmentEnterpriseEo;
import com.brasanor.tcbj.dao.eo.es.CsOtherStorageOrderEo;
import com.brasanor.tcbj.dao.vo.OrderInfoVo;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.base.ContactDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.yunxi.dg.base.center.report.constants.DailyDeliveryFeeModuleEnum;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDto;
import com.yunxi.dg.base.center.report.dto.report.DailyDeliveryFeeFilterConfigMatchResultDto;
import com.yunxi.dg.base.commons.enums.YesNoEnum;
import java.util.Arrays;
import java.util.HashMap;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.dao.eo.ExpressCostAreaEo;
import com.google.common.base.Functions;
import com.google.common.collect.Maps;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsShipmenetEnterpriseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsShipmenetEnterpriseRespDto;
import java.util.Collections;

/**
 * <p>
 * 快递费用明细表业务架构抽象实现,编码实现项目中使用到的Biz抽象
 * </p>
 * Prices express cost detail rows through charge-mode-specific template services, applies contract
 * discounts for charge mode 2, and splits merged amounts across rows by weight.
 * <p>
 * Builds express cost detail rows from the daily delivery report, enriching each row with address,
 * contract, organization and billing-flag data.
 */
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

    /**
     * Pool used by the async* lookup helpers. Each helper submits a single query and then blocks
     * on get(), so the calling thread still waits; the pool only moves the database work to
     * another thread, and a failure there is logged and returned as null.
     */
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

    @Lazy
    @Resource
    private ExpressCostDetailServiceImpl expressCostDetailService;

    @Resource
    private PlatformTransactionManager transactionManager;

    /**
     * Business types handled as sales outbound. Their relevance numbers are looked up in sale
     * orders, which supply remark, billing date and customer name. Filled once in the static block
     * and only read afterwards.
     */
    private static List<String> saleOrderBusinessType = Lists.newArrayList();

    /**
     * Business types handled as transfer outbound. Their relevance numbers drive the transfer
     * order lookup and the in-transit adjustment lookup that supplies EAS numbers.
     */
    private static List<String> transferOrderBusinessType = Lists.newArrayList();

    /**
     * Business types handled as purchase or outsource refunds. Their relevance numbers are
     * collected twice, for the planned-order supplier lookup and for the planned-order remark
     * lookup.
     */
    private static List<String> refundOrderBusinessType = Lists.newArrayList();

    /**
     * Business types whose rows are flagged as nutritionist orders during generation. Each of the
     * three also appears in saleOrderBusinessType, so these rows get the sales enrichment as well.
     */
    private static List<String> YYJ_BUSINESS_TYPE = Lists.newArrayList();

    private static final String MAP_SERVICE_NAME = "abstractCostReportService";

    /**
     * Spring fills this map with every AbstractCostReportService bean keyed by bean name.
     * getCommonService builds the key from the lower-camel simple class name plus the charge mode,
     * e.g. charge mode 2 gives "abstractCostReportService_2", and falls back to the bean named
     * "abstractCostReportService".
     */
    @Autowired
    private Map<String, AbstractCostReportService> mapService;

    /**
     * Pool for againCalculateDocumentNo. Core size is the CPU count and maximum four times that,
     * idle threads die after 120 seconds, and the fair queue holds 10 tasks. With 8 CPUs that is 8
     * core and 32 maximum threads; once the queue is full and all 32 are busy, CallerRunsPolicy
     * runs the task on the submitting thread instead of rejecting it.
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
        // The nutritionist list is a subset of the sales list filled above, so its rows pass
        // through both the sales handling and the nutritionist flag.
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

    /**
     * Inserts a single detail copied from the request and returns its generated id. Unlike
     * saveData and batchInsert, no report row is created, so report_id is whatever the request
     * carried.
     */
    @Override
    public Long addExpressCostDetail(ExpressCostDetailReqDto addReqDto) {
        ExpressCostDetailEo expressCostDetailEo = new ExpressCostDetailEo();
        DtoHelper.dto2Eo(addReqDto, expressCostDetailEo);
        expressCostDetailDas.insert(expressCostDetailEo);
        return expressCostDetailEo.getId();
    }

    /**
     * Requires an existing id. The request is copied into a fresh entity, so updateSelective
     * writes only the fields the request filled and leaves the rest of the stored row untouched.
     */
    @Override
    public void modifyExpressCostDetail(ExpressCostDetailReqDto modifyReqDto) {
        AssertUtil.isTrue(modifyReqDto.getId() != null, "id不能为空");
        ExpressCostDetailEo eo = expressCostDetailDas.selectByPrimaryKey(modifyReqDto.getId());
        AssertUtil.isTrue(ObjectUtil.isNotEmpty(eo), "该id不存在");
        ExpressCostDetailEo expressCostDetailEo = new ExpressCostDetailEo();
        DtoHelper.dto2Eo(modifyReqDto, expressCostDetailEo);
        if (modifyReqDto.getExpressWeight() != null) {
            // 保留5位小数，四舍五入
            expressCostDetailEo.setExpressWeight(modifyReqDto.getExpressWeight().setScale(5, 4));
        }
        // The id is set after dto2Eo so that the update always targets the row that was checked
        // above, whatever id-like field the copy produced.
        expressCostDetailEo.setId(modifyReqDto.getId());
        expressCostDetailDas.updateSelective(expressCostDetailEo);
    }

    /**
     * Logically deletes one detail, and when the count of details for its report_id then returns
     * 0, the report as well; both happen in one transaction. An id that matches nothing is ignored
     * without error.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeExpressCostDetail(Long id) {
        ExpressCostDetailEo eo = expressCostDetailDas.filter().eq("id", id).one();
        if (eo != null) {
            expressCostDetailDas.logicDeleteById(eo.getId());
            LambdaQueryWrapper<ExpressCostDetailEo> queryWrapper = new LambdaQueryWrapper<>();
            queryWrapper.eq(ExpressCostDetailEo::getReportId, eo.getReportId());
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

    /**
     * startPage applies paging to the next mapped query run on this thread. The carrier list from
     * getCarrierCodeList limits rows to active express carriers.
     */
    @Override
    public PageInfo<ExpressCostDetailRespDto> queryByPage(ExpressCostReportQueryDto queryDto) {
        PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
        queryDto.setLogisticCodeList(getCarrierCodeList());
        PageInfo<ExpressCostDetailRespDto> dtoPageInfo = new PageInfo(expressCostDetailDas.queryPage(queryDto));
        if (!Objects.isNull(dtoPageInfo) && !CollectionUtils.isEmpty(dtoPageInfo.getList())) {
            dtoPageInfo.getList().forEach(o -> {
                // Remarks are shown only for rows that carry an adjustment type, and the inbound
                // organization code only for rows with an inbound warehouse; other rows have these
                // fields blanked in the returned page.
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

    /**
     * Counts come from one DAS query. The master-order difference total comes from a copy of the
     * query paged to a single row, so only the PageInfo total is read, and the caller's paging
     * values stay as they were.
     */
    @Override
    public ReInsuranceBillCountDto queryExpressCount(ExpressCostReportQueryDto queryDto) {
        queryDto.setLogisticCodeList(getCarrierCodeList());
        ReInsuranceBillCountDto reInsuranceBillCountDto = expressCostDetailDas.queryExpressCount(queryDto);
        ExpressCostReportQueryDto queryDifferenceDto = BeanUtil.copyProperties(queryDto, ExpressCostReportQueryDto.class);
        // 只取总数
        queryDifferenceDto.setPageNum(1);
        queryDifferenceDto.setPageSize(1);
        PageInfo<MasterOrderDifferenceDto> masterOrderDifferenceDtoPageInfo = queryPageMasterOrderDifference(queryDifferenceDto);
        // The page total is a long and is wrapped as a BigDecimal to fit the count DTO.
        reInsuranceBillCountDto.setMasterOrderDifferenceTotal(new BigDecimal(masterOrderDifferenceDtoPageInfo.getTotal()));
        return reInsuranceBillCountDto;
    }

    /**
     * Applies a manual freight adjustment. With mergeFlag the edit id is a report id and the new
     * adjustment and total are spread over all its details by their ratios; otherwise the edit id
     * is a detail id and the detail and its report receive the same values. checkParams requires
     * type and amount together or neither.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void edit(ExpressCostDetailReqDto modifyReqDto) {
        checkParams(modifyReqDto);
        if (modifyReqDto.getMergeFlag()) {
            ExpressCostReportEo eo = expressCostReportDas.filter().eq("id", modifyReqDto.getEditId()).one();
            if (eo == null) {
                throw new BizException("合单编辑ID不正确");
            }
            // Loads at most 10000 details of the report; all of them receive a share of the
            // adjustment and total.
            List<ExpressCostDetailEo> detailEoList = expressCostDetailDas.filter()
                    .eq("report_id", modifyReqDto.getEditId()).list(Integer.valueOf(10000));
            if (CollectionUtil.isEmpty(detailEoList)) {
                throw new BizException("合单编辑ID不正确");
            }
            // Null totals and amounts count as zero, so an unadjusted report with no total starts
            // from 0.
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
            // Worked example: stored total 100 with old type 1 amount 10 is reverted to 90; a new
            // type 2 amount 5 then gives 85, which becomes the report total. A blank new type
            // leaves the reverted 90.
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
            // Both helpers split by the ratio stored on each detail and give the last detail the
            // remainder, so the detail amounts add up to the report values exactly.
            adjustmentAmount(modifyReqDto, detailEoList);
            totalFreight(eo, detailEoList);
            expressCostReportDas.update(eo);
            // The report is written first, then every detail is updated one by one inside the same
            // transaction.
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
            // The single branch starts from the detail's own total, not the report's; both rows
            // then receive the same result.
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
            // Same arithmetic as the merged branch: undo the previous adjustment, then apply the
            // new one, type 1 adding and type 2 subtracting.
            String adjustmentType = modifyReqDto.getAdjustmentType();
            if (StringUtils.isNotBlank(adjustmentType)) {
                if (Objects.equals(adjustmentType, "1")) {
                    totalFreight = totalFreight.add(modifyReqDto.getAdjustmentAmount());
                }
                if (Objects.equals(adjustmentType, "2")) {
                    totalFreight = totalFreight.subtract(modifyReqDto.getAdjustmentAmount());
                }
            }
            // Rejects a negative result, e.g. total 20 with a new type 2 amount of 30 gives -10
            // and throws before anything is written.
            if (BigDecimal.ZERO.compareTo(totalFreight) > 0) {
                throw new BizException("调整金额不能使运费合计小于0");
            }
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
        // Regenerates rows for a time window. Existing details with outbound time in the window
        // are collected first, optionally narrowed to one or several numbers matched against
        // either out_notice_no or consignment_no; each and() clause is added only when its
        // condition holds. These old rows later donate manual fields to the new rows and are
        // deleted after the new ones are saved.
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
        // With nothing generated the method returns before deleting anything, so the old rows stay
        // in place.
        if (CollectionUtil.isEmpty(eos)) {
            return;
        }
        log.info("同步快费数据条数:{}", eos.size());
        // Pricing and saving happen before the quantity summary and before the old rows are
        // removed; if saving throws, the old rows have not been touched yet.
        calculationSave(eos);
        //生成快递数汇总数据
        expressCostDeliverQuantityService.addExpressCostDeliverQuantityByExpressDetail(eos);
        if (CollectionUtil.isNotEmpty(pastDetailEoList)) {
            List<Long> ids = pastDetailEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
            // Partitions of 1000 ids keep each IN list of the logical delete bounded.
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

    /**
     * Breaks a report back into single-row reports: the report and its details are removed with
     * delete(), each detail is reset and priced alone by the service for its charge mode, and
     * saveData gives every detail its own new report row, all within one transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void splitExpressCostDetail(Long reportId) {

        // 步骤一：根据reportId查询对应的快递费用表单信息
        ExpressCostReportEo reportEo = expressCostReportDas.filter().eq("id", reportId).one();
        if (reportEo == null) {
            throw new BizException("参数reportId不正确");
        }

        // 步骤二：查询清单中所有的快递费数据
        List<ExpressCostDetailEo> eos = asyncQueryDetail(reportId);
        // asyncQueryDetail returns null both for no rows and for a failed query, so both end in
        // this exception and nothing is removed.
        if (CollectionUtil.isEmpty(eos)) {
            throw new BizException("参数reportId不正确");
        }

        // 步骤三：移除清单中的快递费数据
        removeData(eos, reportEo);

        // 步骤四：分摊+计算
        ExpressCostContractEo contractEo = getExpressCostContractEo(eos.get(0));
        // The contract is looked up once from the first detail and applied to every detail. When
        // none matches, setValue receives null, the stored charge mode stays, and pricing uses the
        // service for that mode.
        List<ExpressCostDetailEo> saveEos = Lists.newArrayList();
        // Rows go straight to the charge-mode service here, without calculationData, so the
        // self-pickup, unbilled and charge-mode-2 discount handling is not applied.
        eos.forEach(i -> {
            // 数据初始化
            setValue(i, contractEo, null);

            // 计算
            saveEos.add(getCommonService(i.getChargeMode()).calculationData(i));
        });

        // 保存数据
        saveData(saveEos);
    }

    /**
     * Recalculates every bill for the contract's warehouse, carrier and transport type with
     * outbound time inside the contract range; reqDto.getAbnormal() set to true limits this to
     * abnormal rows.
     */
    @Override
    public void againCalculate(AgainCalculateReqDto reqDto) {

        ExpressCostContractEo contractEo = expressCostContractDas.filter().eq("id", reqDto.getContractId()).one();
        if (contractEo == null) {
            throw new BizException("合同ID不正确");
        }

        // The caller returns as soon as the contract is found. The recalculation runs on the
        // common pool in a transaction of its own (through the proxy), and because the returned
        // future is dropped, its exceptions never reach the caller.
        CompletableFuture.runAsync(() -> expressCostDetailService.syncAgainCalculate(reqDto, contractEo ));
    }

    /**
     * Recalculates the rows of one outbound document with the contract stored on its first row.
     * The request id is read here on the caller thread because the pool thread would not otherwise
     * carry it into its logs.
     */
    @Override
    public void againCalculateDocumentNo(AgainCalculateReqDto reqDto) {
        String requestId = ServiceContext.getContext().getRequestId();
        if (StringUtils.isEmpty(reqDto.getDocumentNo())) {
            return;
        }

        // Every row with this outbound_code is recalculated, and all of them take the first row's
        // contract.
        List<ExpressCostDetailEo> eos  = expressCostDetailDas.filter().eq("outbound_code", reqDto.getDocumentNo()).list();

        if (CollectionUtil.isEmpty(eos)) {
            return;
        }

        // Rows never matched to a contract are left as they are, with no error.
        if (eos.get(0).getContractId() == null) {
            return;
        }

        ExpressCostContractEo contractEo = expressCostContractDas.filter().eq("id", eos.get(0).getContractId()).one();
        if (contractEo == null) {
            throw new BizException("合同ID不正确");
        }

        // 更新清单
        expressCostExecutor.execute(() -> {
            // 将MDC中的数据重新放进去
            MDC.put("yes.req.requestId", requestId);

            // The delete and the recalculation share one transaction, so a failing recalculation
            // rolls back the deleted bills.
            new TransactionTemplate(transactionManager).executeWithoutResult(status -> {
                // 删除数据
                deleteData(eos);

                // 初始化数据
                eos.parallelStream().forEach(i -> setValue(i, contractEo, null));

                // 计算保存
                calculationSave(eos);
            });
        });




    }

    /**
     * Counts charge-mode-1 rows of one warehouse, carrier and transport type shipped in the given
     * month, so a caller can preview how many rows a ticket-count change would touch.
     */
    @Override
    public ExpressCostReportPollNumDto modifyPollQuery(ExpressCostReportPollNumDto queryDto) {

        // 参数校验
        checkQueryParams(queryDto);
        // The charge mode is forced to 1 whatever the caller sent, because only that mode is
        // counted and later rewritten.
        queryDto.setChargeMode(1);

        // 取数据月份的月末时间
        String[] split = queryDto.getUpdateMonth().split("-");
        // updateMonth must be "yyyy-MM": the first part is the year and the second the month. A
        // value without "-" fails with an index error and non-numeric parts with a number format
        // error. February of a leap year gives day 29 here, April day 30.
        String time = String.format("%s 23:59:59", getLastDayOfMonth(Integer.valueOf(split[0]), Integer.valueOf(split[1])));

        // 数据查询
        Integer count = getQueryParams(queryDto, time).count();

        // 统计
        queryDto.setStatisticsPollNum(count);

        // The same DTO is returned with the statistic filled in.
        return queryDto;
    }

    /**
     * Rewrites the ticket count of every charge-mode-1 row of the month: validates the new count
     * is at least 1, checks parameters, finds one contract, loads the rows in pages and then
     * deletes and reprices them in the background.
     */
    @Override
    public void modifyPoll(ExpressCostReportPollNumDto modifyPoll) {

        // 参数校验
        if (modifyPoll.getModifyPollNum() == null || modifyPoll.getModifyPollNum() < 1) {
            throw new BizException("修改票数不能为空或为0");
        }
        // checkQueryParams must run before getQueryParams, which converts the transport type with
        // Integer.valueOf while building the query.
        checkQueryParams(modifyPoll);

        // 取数据月份的月末时间
        String[] split = modifyPoll.getUpdateMonth().split("-");
        String time = String.format("%s 23:59:59", getLastDayOfMonth(Integer.valueOf(split[0]), Integer.valueOf(split[1])));

        // 合同校验
        ExpressCostContractEo contractEo = checkContract(modifyPoll, time);

        // 数据查询
        List<ExpressCostDetailEo> eos = asyncQueryExpressCostDetailEo(getQueryParams(modifyPoll, time));

        // An empty result and a failed background query both arrive as null, so both only log and
        // return.
        if (CollectionUtil.isEmpty(eos)) {
            log.info("修改票数-未查到快递费数据");
            return;
        }

        // Runs on the common pool; this method returns before the rows are rewritten and never
        // sees an error raised there.
        CompletableFuture.runAsync(() -> modifyPollNum(contractEo, eos, modifyPoll.getModifyPollNum()));
    }

    /**
     * Returns the rows whose outbound_code is in the list; the list size is passed as the row
     * limit. An empty or null list returns an empty list without querying.
     */
    @Override
    public List<ExpressCostDetailRespDto> queryListByOrders(List<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            return Lists.newArrayList();
        }

        List<ExpressCostDetailEo> eos = expressCostDetailDas.filter()
                .in("outbound_code", orderNos)
                .list(orderNos.size());
         List<ExpressCostDetailRespDto> respDtos = Lists.newArrayList();
         DtoHelper.eoList2DtoList(eos, respDtos, ExpressCostDetailRespDto.class);
         return respDtos;
    }

    /**
     * Updates the fee fields of existing rows by id and recomputes each total with
     * calculationAmount, in one transaction. Request ids that match no row are skipped.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchUpdate(List<ExpressCostDetailReqDto> updateList) {
        if (CollectionUtil.isEmpty(updateList)) {
            return;
        }

        List<ExpressCostDetailEo> eos = expressCostDetailDas.filter()
                .in("id", updateList.stream().map(ExpressCostDetailReqDto::getId).collect(Collectors.toList()))
                .list(updateList.size());

        // Keyed by row id so each request finds its stored row in constant time.
        Map<Long, ExpressCostDetailEo> eoMap = eos.stream().collect(Collectors.toMap(ExpressCostDetailEo::getId, Function.identity()));
        for (ExpressCostDetailReqDto dto : updateList) {
            if (eoMap.containsKey(dto.getId())) {
                ExpressCostDetailEo eo = eoMap.get(dto.getId());
                calculationAmount(eo, dto);
                expressCostDetailDas.update(eo);
            }
        }
    }

    /**
     * Inserts manual rows. Freight organization is filled first, totals are computed, and each row
     * then gets a report inserted before its detail so the generated report id can be stored on
     * the detail.
     */
    @Override
    public void batchInsert(List<ExpressCostDetailReqDto> updateList) {
        if (CollectionUtil.isEmpty(updateList)) {
            return;
        }

        // Fills freightOrg on every request from the attribution config, falling back to the
        // outbound organization.
        setFreightOrg(updateList);

        // 循环插入数据
        for (ExpressCostDetailReqDto dto : updateList) {
            ExpressCostDetailEo eo = new ExpressCostDetailEo();
            BeanUtils.copyProperties(dto, eo);
            calculationAmount(eo, dto);

            // 插入快递费用报表
            ExpressCostReportEo expressCostReportEo = new ExpressCostReportEo();
            // BeanUtils copies same-named properties, so the report carries the same amounts as
            // the detail. The report id is generated on insert and then copied onto the detail.
            BeanUtils.copyProperties(eo, expressCostReportEo);
            expressCostReportDas.insert(expressCostReportEo);

            eo.setReportId(expressCostReportEo.getId());

            // 插入快递费用清单
            expressCostDetailDas.insert(eo);
        }
    }

    /**
     * Deletes details and reports for the request in one DAS call and returns a fixed message.
     */
    @Override
    public String delete(LogisticStatisticReqDto reqDto) {
        log.info("删除快递费用报表数据：{}",JSON.toJSONString(reqDto));
        expressCostDetailDas.deleteExpressCostDetailAndReport(reqDto);
        return "执行完成";
    }

    /**
     * Applies imported values by outbound code. Only non-blank or non-empty import fields
     * overwrite the stored detail, and when several import rows share a code the later one wins.
     * Totals are not recomputed here.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void importBatchUpdate(List<ExpressCostDetailReqDto> updateList) {
        log.info("导入批量更新：{}",JSON.toJSONString(updateList));
        List<String> outboundCodeList = updateList.stream().map(ExpressCostDetailReqDto::getOutboundCode).collect(Collectors.toList());
        Map<String,ExpressCostDetailReqDto> updateMap = updateList.stream().collect(Collectors.toMap(ExpressCostDetailReqDto::getOutboundCode, Function.identity(), (a1, a2) -> a2));
        // Only rows with dr = 0 are matched, i.e. rows that are not logically deleted.
        List<ExpressCostDetailEo> detailEoList = expressCostDetailDas.filter()
                .in("outbound_code",outboundCodeList)
                .eq("dr",0)
                .list();
        if(CollectionUtils.isEmpty(detailEoList)){
            log.info("无对应的单据");
            return;
        }
        // Several details can share one report; the map keeps the last of duplicate report
        // entries.
        List<Long> reportIds = detailEoList.stream().map(ExpressCostDetailEo::getReportId).collect(Collectors.toList());
        List<ExpressCostReportEo> reportEoList = expressCostReportDas.selectByIds(reportIds);
        Map<Long,ExpressCostReportEo> reportEoMap = reportEoList.stream().collect(Collectors.toMap(ExpressCostReportEo::getId, Function.identity(),(a1, a2) -> a2));
        detailEoList.forEach(detail -> {
            ExpressCostDetailReqDto dto=updateMap.get(detail.getOutboundCode());
            if(ObjectUtil.isNotEmpty(dto)){
                if(StringUtils.isNotBlank(dto.getExpressNo())){
                    detail.setExpressNo(dto.getExpressNo());
                }
                if(ObjectUtil.isNotEmpty(dto.getExpressWeight())){
                    detail.setExpressWeight(dto.getExpressWeight());
                }
                if(ObjectUtil.isNotEmpty(dto.getReturnFee())){
                    detail.setReturnFee(dto.getReturnFee());
                }
                if(ObjectUtil.isNotEmpty(dto.getIncrementFreight())){
                    detail.setIncrementFreight(dto.getIncrementFreight());
                }
                if(StringUtils.isNotBlank(dto.getAdjustmentType())){
                    detail.setAdjustmentType(dto.getAdjustmentType());
                }
                if(ObjectUtil.isNotEmpty(dto.getAdjustmentAmount())){
                    detail.setAdjustmentAmount(dto.getAdjustmentAmount());
                }
                if(StringUtils.isNotBlank(dto.getRemark())){
                    detail.setRemark(dto.getRemark());
                }
                expressCostDetailDas.updateSelective(detail);
            }
            // The report is updated even when no import row matched this detail, copying the
            // detail's current express number, weight, increment freight, adjustment and remark.
            // updateSelective skips the fields that are null.
            ExpressCostReportEo reportEo = reportEoMap.get(detail.getReportId());
            if(ObjectUtil.isNotEmpty(reportEo)){
                reportEo.setExpressNo(detail.getExpressNo());
                reportEo.setExpressWeight(detail.getExpressWeight());
                reportEo.setIncrementFreight(detail.getIncrementFreight());
                reportEo.setAdjustmentType(detail.getAdjustmentType());
                reportEo.setAdjustmentAmount(detail.getAdjustmentAmount());
                reportEo.setRemark(detail.getRemark());
                expressCostReportDas.updateSelective(reportEo);
            }

        });
    }

    /**
     * Each condition is added only when its value is given, so a request with no filters adds no
     * conditions and no row limit.
     */
    @Override
    public List<ExpressCostDetailRespDto> queryList(ExpressCostDetailReqDto reqDto) {
        log.info("快递费用报表列表查询：{}", JSON.toJSONString(reqDto));
        List<ExpressCostDetailEo> detailEoList = expressCostDetailDas.filter()
                .eq(StringUtils.isNotBlank(reqDto.getOutboundCode()), "outbound_code", reqDto.getOutboundCode())
                .eq(StringUtils.isNotBlank(reqDto.getExpressNo()), "express_no", reqDto.getExpressNo())
                .eq(StringUtils.isNotBlank(reqDto.getEasNo()), "eas_no", reqDto.getEasNo())
                .in(CollectionUtil.isNotEmpty(reqDto.getOutboundCodeList()), "outbound_code", reqDto.getOutboundCodeList())
                .in(CollectionUtil.isNotEmpty(reqDto.getEasNoList()), "eas_no", reqDto.getEasNoList())
                .in(CollectionUtil.isNotEmpty(reqDto.getExpressNoList()), "express_no", reqDto.getExpressNoList())
                .list();
        return BeanUtil.copyToList(detailEoList, ExpressCostDetailRespDto.class);
    }

    /**
     * Stores a returned weight on each row, compares it with the recorded weight against the
     * configured tolerance, matches a contract, and then deletes and reinserts all rows through
     * recalculateByImport. With tolerance 0.5, recorded 10 and returned 10.3 give a difference of
     * 0.3 and charged weight 10.3; returned 11 gives 1.0, so the charged weight is cleared and a
     * cause is added.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateExpressBackRemake(List<ExpressCostDetailReqDto> reqDtoList) {
        log.info("更新快递回传重量单：{}", JSON.toJSONString(reqDtoList));
        // 根据配置获取差异值
        BigDecimal differenceValue = expressCostConfigService.queryDifferenceValue();
        // 获取费用数据
        List<ExpressCostDetailEo> detailEoList = reqDtoList.stream().map(dto -> {
            // Each id is loaded separately; a missing one throws and stops the whole call inside
            // the transaction.
            ExpressCostDetailEo costDetailEo = expressCostDetailDas.selectByPrimaryKey(dto.getId());
            AssertUtil.isFalse(ObjectUtil.isEmpty(costDetailEo),"找不到费用数据");
            costDetailEo.setExpressBackRemake(dto.getExpressBackRemake());
            // Without a recorded weight the difference is not recomputed and keeps its stored
            // value.
            if(ObjectUtil.isNotEmpty(costDetailEo.getWeight())){
                costDetailEo.setWeightDifference(costDetailEo.getExpressBackRemake().subtract(costDetailEo.getWeight()).abs());
            }
            // 设置计费重量为回传的重量
            if(ObjectUtil.isNotEmpty(differenceValue) && ObjectUtil.isNotEmpty(costDetailEo.getWeightDifference())){
                // 大于差异值:设置计费重量为空
                if(costDetailEo.getWeightDifference().compareTo(differenceValue) > 0 ){
                    costDetailEo.setChargedWeight(null);
                    if(StringUtils.isNotBlank(costDetailEo.getAbnormalCauses())){
                        // An existing cause gets the tolerance text appended with "；", so earlier
                        // causes are kept.
                        costDetailEo.setAbnormalCauses(costDetailEo.getAbnormalCauses() + "；重量差异已超出差异配置" + differenceValue);
                    }else{
                        costDetailEo.setAbnormalCauses("重量差异已超出差异配置" + differenceValue);
                    }
                }else{
                    // 小于等于差异值:回传重量回显成计费重量
                    log.info("回传重量回显成计费重量");
                    // Within tolerance the returned weight becomes the billed weight.
                    costDetailEo.setChargedWeight(costDetailEo.getExpressBackRemake());
                    // 异常原因只有“计费重量为空”自愈
                    if(Objects.equals("计费重量为空",costDetailEo.getAbnormalCauses())){
                        log.info("异常原因只有“计费重量为空”，则转为正常单据");
                        costDetailEo.setAbnormal(0);
                        costDetailEo.setAbnormalCauses(null);
                    }
                }
            }
            // 匹配对应模板
            log.info("尝试匹配快递费用模板......");
            // All five fields are needed to look up a contract; when any is empty no contract is
            // set here.
            if(!ObjectUtils.isEmpty(costDetailEo.getWarehouseCode())
                    && !ObjectUtils.isEmpty(costDetailEo.getLogisticCode())
                    && !ObjectUtils.isEmpty(costDetailEo.getTransportType())
                    && !ObjectUtils.isEmpty(costDetailEo.getOutboundTime())
                    && !ObjectUtils.isEmpty(costDetailEo.getChargeMode())){
                // Contracts with status 3 or 4 or dr other than 0 are excluded. getEnumByName
                // turns the stored transport type name into the code that contracts store.
                List<ExpressCostContractEo> list = expressCostContractDas.filter()
                        .eq("warehouse_code",costDetailEo.getWarehouseCode())
                        .eq("logistic_code",costDetailEo.getLogisticCode())
                        .eq("transport_type", CsShipmentLogisticsTypeEnum.getEnumByName(costDetailEo.getTransportType()).getType())
                        .eq("charge_mode",costDetailEo.getChargeMode())
                        .eq("dr",0)
                        .notIn("status", "3", "4")
                        .list();
                log.info("获取到当前快递费用报表对应的模板信息：{}",JSON.toJSONString(list));
                // Only the first returned contract is checked against the outbound time; when it
                // does not cover the time no contract is attached, even if a later one would.
                if(CollectionUtils.isNotEmpty(list)){
                    ExpressCostContractEo expressCostContractEo = list.get(0);
                    long outboundTime = costDetailEo.getOutboundTime().getTime();
                    // The contract range is start inclusive and end exclusive.
                    if(outboundTime >= expressCostContractEo.getStartTime().getTime()
                            && outboundTime < expressCostContractEo.getEndTime().getTime()){
                        costDetailEo.setExpressCostContractEo(expressCostContractEo);
                    }
                }
            }
            log.info("匹配快递费用模板结束");
            return costDetailEo;
        }).collect(Collectors.toList());
        log.info("更新快递回传重量单，重新计费");
        // Recalculation deletes the old detail and report rows and inserts new ones, so row ids
        // change.
        recalculateByImport(detailEoList);
    }

    /**
     * 更新计费重量
     *
     * @param reqDtoList 入参
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateChargedWeight(List<ExpressCostDetailReqDto> reqDtoList) {
        // Sets charged weights from the request, removes the "charged weight empty" cause,
        // rematches contracts and recalculates. Charge-mode-2 rows pull in all other rows of the
        // same contracts and bookkeeping month, because their discount depends on the sum over
        // each contract group.
        log.info("更新计费重量：{}", JSON.toJSONString(reqDtoList));
        List<Long> ids = reqDtoList.stream().map(ExpressCostDetailReqDto::getId)
                .collect(Collectors.toList());
        List<ExpressCostDetailEo> expressCostDetailEoList = expressCostDetailDas.selectByIds(ids);
        // At least one requested id must exist.
        AssertUtil.isFalse(CollectionUtil.isEmpty(expressCostDetailEoList), "找不到详情信息");
        //若更新的明细为模版2的明细，则需要获取同月份同模版的数据一起更新
        log.info("若更新的明细为模版2的明细，则需要获取同月份同模版的数据一起更新");
        //模版相同
        List<Long> contractIds = expressCostDetailEoList.stream()
                .filter(f -> ObjectUtil.isNotEmpty(f.getContractId()) && ObjectUtil.isNotEmpty(f.getChargeMode())
                        && f.getChargeMode() == 2).map(ExpressCostDetailEo::getContractId).collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(contractIds)) {
            // The bookkeeping month is taken from the first selected row only; rows already
            // selected are excluded so none is recalculated twice.
            List<ExpressCostDetailEo> contractDetailEoList = expressCostDetailDas.filter()
                    .in("contract_id", contractIds)
                    .eq("bookkeeping_month", expressCostDetailEoList.get(0).getBookkeepingMonth())//入账月份相同
                    .notIn("id", expressCostDetailEoList.stream().map(BaseEo::getId).collect(Collectors.toList())) //明细ID不同
                    .list();
            if (CollectionUtils.isNotEmpty(contractDetailEoList)) {
                expressCostDetailEoList.addAll(contractDetailEoList);
            }
        }

        // Duplicate request ids keep the last value.
        Map<Long, ExpressCostDetailReqDto> reqDtoMap = reqDtoList.stream()
                .collect(Collectors.toMap(ExpressCostDetailReqDto::getId, Function.identity(), (v1, v2) -> v2));
        expressCostDetailEoList.forEach(costDetailEo -> {
            //编辑计费重量、体积重量备注
            log.info("当前编辑快递费用报表信息：{}", JSON.toJSONString(costDetailEo));
            ExpressCostDetailReqDto dto = reqDtoMap.get(costDetailEo.getId());
            // Rows pulled in for the contract group have no request entry and keep their charged
            // weight, but are still rematched and recalculated.
            if (ObjectUtil.isNotEmpty(dto)) {
                log.info("调整费用：{}", JSON.toJSONString(dto));
                costDetailEo.setChargedWeight(dto.getChargedWeight());
                costDetailEo.setVolumeRemark(dto.getVolumeRemark());
            }
            //异常判断
            if (costDetailEo.getAbnormalCauses() != null) {
                // When this is the only cause the row becomes normal again.
                if (Objects.equals("计费重量为空", costDetailEo.getAbnormalCauses())) {
                    log.info("异常原因只有“计费重量为空”，则转为正常单据");
                    costDetailEo.setAbnormal(0);
                    costDetailEo.setAbnormalCauses(null);
                } else if (costDetailEo.getAbnormalCauses().contains("计费重量为空")) {
                    // The cause is removed in every separator form, e.g. "X；计费重量为空" becomes "X";
                    // abnormal is set to 0 here too.
                    costDetailEo.setAbnormal(0);
                    costDetailEo.setAbnormalCauses(costDetailEo.getAbnormalCauses()
                            .replace("计费重量为空；", "")
                            .replace("；计费重量为空", "")
                            .replace("、计费重量为空", "")
                            .replace("计费重量为空", ""));
                }
            }

            // 重新匹配快递费用模板
            log.info("尝试匹配快递费用模板......");
            //当前业务主体、快递公司、运输方式、费用时间、计费模式任何一个为空，都匹配不到模板信息
            if (!(ObjectUtils.isEmpty(costDetailEo.getWarehouseCode()) || ObjectUtils.isEmpty(costDetailEo.getLogisticCode())
                    || ObjectUtils.isEmpty(costDetailEo.getTransportType()) || ObjectUtils.isEmpty(costDetailEo.getOutboundTime())
                    || ObjectUtils.isEmpty(costDetailEo.getChargeMode()))) {
                //通过业务主体编码，快递公司，运输方式，计费模式，费用日期在合同开始时间、结束时间之间找到模板id
                List<ExpressCostContractEo> list = expressCostContractDas.filter()
                        .eq("warehouse_code", costDetailEo.getWarehouseCode())
                        .eq("logistic_code", costDetailEo.getLogisticCode())
                        .eq("transport_type", CsShipmentLogisticsTypeEnum.getEnumByName(costDetailEo.getTransportType()).getType())
                        .eq("charge_mode", costDetailEo.getChargeMode())
                        .eq("dr", 0)
                        .notIn("status", "3", "4")
                        .list();
                log.info("获取到当前快递费用报表对应的模板信息：{}", JSON.toJSONString(list));
                if (CollectionUtils.isNotEmpty(list)) {
                    long outboundTime = costDetailEo.getOutboundTime().getTime();
                    // Unlike updateExpressBackRemake, every returned contract is tried, and the
                    // first whose range holds the outbound time is used; the row also takes that
                    // contract's id and charge mode.
                    for (ExpressCostContractEo expressCostContractEo : list) {
                        if (outboundTime >= expressCostContractEo.getStartTime().getTime() && outboundTime < expressCostContractEo.getEndTime().getTime()) {
                            costDetailEo.setExpressCostContractEo(expressCostContractEo);
                            //补充模板:合同Id、计费模式
                            costDetailEo.setContractId(expressCostContractEo.getId());
                            costDetailEo.setChargeMode(expressCostContractEo.getChargeMode());
                            break;
                        }
                    }
                }
            }
            log.info("匹配快递费用模板结束");
        });

        log.info("更新计费重量，重新计费：{}", JSON.toJSONString(expressCostDetailEoList));
        // All collected rows are deleted and reinserted with new ids and report ids.
        recalculateByImport(expressCostDetailEoList);
    }

    /**
     * 忽略重复
     *
     * @param reqDtoList 入参
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void ignoreRepeat(List<ExpressCostDetailReqDto> reqDtoList) {
        // Clears the repeat flag of each selected row; the selective update writes only if_repeat,
        // so no other field changes.
        log.info("忽略重复：{}", JSON.toJSONString(reqDtoList));
        List<Long> ids = reqDtoList.stream().map(ExpressCostDetailReqDto::getId)
                .collect(Collectors.toList());
        AssertUtil.isFalse(CollectionUtil.isEmpty(ids), "请求参数id不能为空");
        List<ExpressCostDetailEo> detailEoList = expressCostDetailDas.selectByIds(ids);
        AssertUtil.isFalse(CollectionUtil.isEmpty(detailEoList), "找不到需要修改的数据");
        detailEoList.forEach(eo -> {
            ExpressCostDetailEo updEo = new ExpressCostDetailEo();
            updEo.setId(eo.getId());
            updEo.setIfRepeat(0);
            expressCostDetailDas.updateSelective(updEo);
        });

    }

    /**
     * 分页查询总单差异信息
     *
     * @param queryDto 入参
     * @return PageInfo<MasterOrderDifferenceDto>
     */
    @Override
    public PageInfo<MasterOrderDifferenceDto> queryPageMasterOrderDifference(ExpressCostReportQueryDto queryDto) {
        // Restricted to active express carriers like the other list queries.
        log.info("分页查询总单差异信息：{}", JSON.toJSONString(queryDto));
        //物流商Code获取,查询当前物流商下的数据
        queryDto.setLogisticCodeList(getCarrierCodeList());
        return expressCostDetailDas.queryPageMasterOrderDifference(queryDto);
    }

    /**
     * 分页查询总单差异明细信息
     *
     * @param dto 入参
     * @return PageInfo<MasterOrderDifferenceDetailDto>
     */
    @Override
    public PageInfo<MasterOrderDifferenceDetailDto> queryPageMasterOrderDifferenceDetail(MasterOrderDifferenceDetailDto dto) {
        // Delegates paging to the DAS with the request as given, without the carrier restriction.
        log.info("分页查询总单差异明细信息：{}", JSON.toJSONString(dto));
        return expressCostDetailDas.queryPageMasterOrderDifferenceDetail(dto);
    }

    /**
     * 批量删除快递费用报表详情
     *
     * @param ids 请求ids
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchRemoveExpressCostDetail(List<Long> ids) {
        // Logically deletes each selected detail and its report. Other details under the same
        // report are not checked, unlike removeExpressCostDetail, which keeps a report while it
        // still has details.
        log.info("批量删除快递费用报表详情：{}", JSON.toJSONString(ids));
        List<ExpressCostDetailEo> detailEoList = expressCostDetailDas.selectByIds(ids);
        if (CollectionUtil.isNotEmpty(detailEoList)) {
            detailEoList.forEach(detailEo -> {
                //删除
                expressCostDetailDas.logicDeleteById(detailEo.getId());
                //删除报表
                if (ObjectUtil.isNotEmpty(detailEo.getReportId())) {
                    expressCostReportDas.logicDeleteById(detailEo.getReportId());
                }
            });
        }
    }

    /**
     * 生成快递报表数据
     *
     * @param reqDto 入参
     */
    @Override
    public void generateExpressCostData(LogisticStatisticReqDto reqDto) {
        // Runs generation under a cache flag as a mutual exclusion. setIfAbsent succeeds for one
        // caller at a time and the finally block clears the flag; the 3600 value is the flag's
        // expiry. A caller that finds the flag set still reports success for its task id and then
        // throws a BizException with code -1.
        log.info("生成快递报表数据（会删除久数据）：{}", JSON.toJSONString(reqDto));
        // Uses the request's task id or a new one from PmsTasksUtils, so progress messages always
        // go to some task.
        String tasksId = StrUtil.blankToDefault(reqDto.getTaskId(), PmsTasksUtils.getTasksId());
        log.info("generateExpressCostData 本次任务id：{}", tasksId);
        Boolean flag = cacheService.setIfAbsent("generateExpressCostData", true, 3600);
        if (flag) {
            try {
                syncExpressCostData(reqDto);
                tasksService.sendSuccessMsg(tasksId);
            } catch (Exception e) {
                tasksService.sendFailMsg(tasksId, e.getMessage());
                // The failure is reported to the task service and then rethrown to the caller.
                throw e;
            }finally {
                cacheService.delCache("generateExpressCostData");
            }
        } else {
            tasksService.sendSuccessMsg(tasksId);
            throw new BizException("-1", "操作生成快递费用频繁，请稍后重试");
        }
    }

    /**
     * 更新快递费用归档状态
     *
     * @param updateReqDto 请求参数
     * @return Integer
     */
    @Override
    public Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        // Archives only rows whose placed flag is null or 0, in one update by id. Returns the
        // number of rows updated, or null when every selected row was already archived.
        AssertUtil.assertNotEmpty(updateReqDto.getModuleRecordIdList(), "快递费用费用报表记录id不能为空") ;
        AssertUtil.assertNotNull(updateReqDto.getPlacedFlag(), "归档标识不能为空");
        ExpressCostDetailEo updateEo = new ExpressCostDetailEo();
        updateEo.setPlacedFlag(updateReqDto.getPlacedFlag());
        List<ExpressCostDetailEo> eos = expressCostDetailDas.getMapper().selectBatchIds(updateReqDto.getModuleRecordIdList());
        List<Long> list = eos.stream().filter(eo -> eo.getPlacedFlag() == null || eo.getPlacedFlag() == 0).map(BaseEo::getId).collect(Collectors.toList());
        if(CollectionUtil.isNotEmpty(list)) {
            QueryWrapper<ExpressCostDetailEo> queryWrapper = new QueryWrapper<>();
            queryWrapper.in("id", list);
            return expressCostDetailDas.getMapper().update(updateEo, queryWrapper);
        } else {
            log.info("当前归档日期内的数据已全部归档");
            return null;
        }
    }

    /**
     * 编辑其他费用
     * @param reqDto 请求
     */
    @Override
    public void editCost(ExpressCostDetailReqDto reqDto) {
        // Edits the additional fees of one row. Charge-mode-2 rows adjust the stored total by the
        // change in those fees, keeping the discount already applied; other rows rebuild the total
        // from all components.
        log.info("编辑其他费用：{}", JSON.toJSONString(reqDto));
        AssertUtil.isFalse(ObjectUtil.isEmpty(reqDto.getId()), "请求ID不能为空");
        ExpressCostDetailEo detailEo = expressCostDetailDas.filter()
                .eq("id", reqDto.getId())
                .one();
        AssertUtil.isFalse(ObjectUtil.isEmpty(detailEo), "找不到费用信息：" + reqDto.getId());
        // Mode 2 rows cannot be rebuilt from components here because their total includes a
        // discount on first and continued freight.
        if (ObjectUtil.isNotEmpty(detailEo.getChargeMode()) && detailEo.getChargeMode() == 2) {
            // 快递费用明细-模板2-编辑
            updateTotalFreightForMT(detailEo, reqDto);
        } else {
            //包裹运费
            if (ObjectUtil.isNotEmpty(reqDto.getPackingFreight())) {
                detailEo.setPackingFreight(reqDto.getPackingFreight());
            }
            //退件费用
            if (ObjectUtil.isNotEmpty(reqDto.getReturnFee())) {
                detailEo.setReturnFee(reqDto.getReturnFee());
            }
            //增值服务费
            if (ObjectUtil.isNotEmpty(reqDto.getIncrementFreight())) {
                detailEo.setIncrementFreight(reqDto.getIncrementFreight());
            }
            //保险价格
            if (ObjectUtil.isNotEmpty(reqDto.getInsureAmount())) {
                detailEo.setInsureAmount(reqDto.getInsureAmount());
            }
            //附加费
            if (ObjectUtil.isNotEmpty(reqDto.getPremium())) {
                detailEo.setPremium(reqDto.getPremium());
            }
            //调整类型
            if (ObjectUtil.isNotEmpty(reqDto.getAdjustmentType())) {
                detailEo.setAdjustmentType(reqDto.getAdjustmentType());
            }
            //调整费用
            if (ObjectUtil.isNotEmpty(reqDto.getAdjustmentAmount())) {
                detailEo.setAdjustmentAmount(reqDto.getAdjustmentAmount());
            }
            //费用备注
            if (ObjectUtil.isNotEmpty(reqDto.getRemark())) {
                detailEo.setRemark(reqDto.getRemark());
            }
            // The total is zeroed first; calculationTotalFreightBase sets a new total only for
            // normal rows with a sum above 0, so abnormal rows or rows summing to 0 or less are
            // saved with total 0.
            detailEo.setTotalFreight(BigDecimal.ZERO);
            // 重新计算总运费
            calculationTotalFreightBase(detailEo);
        }
        expressCostDetailDas.updateSelective(detailEo);
    }


    // region 其他费用，计算总运费

    /**
     * 更新其他费用，计算总运费
     * 先从总运费中扣除原有费用，再用请求中的费用更新明细，最后加上更新后的费用（调整类型为"1"时加调整金额，否则减调整金额）
     *
     * @param detailEo
     * @param reqDto
     */
    private void updateTotalFreightForMT(ExpressCostDetailEo detailEo, ExpressCostDetailReqDto reqDto) {
        log.info("模版2更新其他费用，计算总运费：{}", JSON.toJSONString(detailEo));
        // Example: total 90 with packing 10 and a type 2 adjustment of 5. Removing the old fees
        // gives 90 - 10 + 5 = 85; with packing changed to 12 and the same adjustment, the total
        // becomes 85 + 12 - 5 = 92.
        BigDecimal totalFreight = ObjectUtil.isNotEmpty(detailEo.getTotalFreight()) ? detailEo.getTotalFreight() : BigDecimal.ZERO;
        if (ObjectUtil.isNotEmpty(detailEo.getPackingFreight())) {
            totalFreight = totalFreight.subtract(detailEo.getPackingFreight());
        }
        if (ObjectUtil.isNotEmpty(detailEo.getReturnFee())) {
            totalFreight = totalFreight.subtract(detailEo.getReturnFee());
        }
        if (ObjectUtil.isNotEmpty(detailEo.getIncrementFreight())) {
            totalFreight = totalFreight.subtract(detailEo.getIncrementFreight());
        }
        if (ObjectUtil.isNotEmpty(detailEo.getInsureAmount())) {
            totalFreight = totalFreight.subtract(detailEo.getInsureAmount());
        }
        if (ObjectUtil.isNotEmpty(detailEo.getPremium())) {
            totalFreight = totalFreight.subtract(detailEo.getPremium());
        }
        // A type 1 adjustment was added into the total, so undoing it subtracts; any other type
        // was subtracted and is added back.
        if (ObjectUtil.isNotEmpty(detailEo.getAdjustmentAmount()) && detailEo.getAdjustmentType().equals("1")) {
            totalFreight = totalFreight.subtract(detailEo.getAdjustmentAmount());
        }
        if (ObjectUtil.isNotEmpty(detailEo.getAdjustmentAmount()) && !detailEo.getAdjustmentType().equals("1")) {
            totalFreight = totalFreight.add(detailEo.getAdjustmentAmount());
        }
        // Only fields the request fills replace stored values, so unspecified fees stay and are
        // added back unchanged below.
        if (ObjectUtil.isNotEmpty(reqDto.getPackingFreight())) {
            detailEo.setPackingFreight(reqDto.getPackingFreight());
        }
        if (ObjectUtil.isNotEmpty(reqDto.getReturnFee())) {
            detailEo.setReturnFee(reqDto.getReturnFee());
        }
        if (ObjectUtil.isNotEmpty(reqDto.getIncrementFreight())) {
            detailEo.setIncrementFreight(reqDto.getIncrementFreight());
        }
        if (ObjectUtil.isNotEmpty(reqDto.getInsureAmount())) {
            detailEo.setInsureAmount(reqDto.getInsureAmount());
        }
        if (ObjectUtil.isNotEmpty(reqDto.getPremium())) {
            detailEo.setPremium(reqDto.getPremium());
        }
        if (ObjectUtil.isNotEmpty(reqDto.getAdjustmentType())) {
            detailEo.setAdjustmentType(reqDto.getAdjustmentType());
        }
        if (ObjectUtil.isNotEmpty(reqDto.getAdjustmentAmount())) {
            detailEo.setAdjustmentAmount(reqDto.getAdjustmentAmount());
        }
        if (ObjectUtil.isNotEmpty(reqDto.getRemark())) {
            detailEo.setRemark(reqDto.getRemark());
        }
        // Null fees count as zero when the new total is assembled.
        totalFreight = totalFreight.add(ObjectUtil.isNotEmpty(detailEo.getPackingFreight()) ? detailEo.getPackingFreight() : BigDecimal.ZERO);
        totalFreight = totalFreight.add(ObjectUtil.isNotEmpty(detailEo.getReturnFee()) ? detailEo.getReturnFee() : BigDecimal.ZERO);
        totalFreight = totalFreight.add(ObjectUtil.isNotEmpty(detailEo.getIncrementFreight()) ? detailEo.getIncrementFreight() : BigDecimal.ZERO);
        totalFreight = totalFreight.add(ObjectUtil.isNotEmpty(detailEo.getInsureAmount()) ? detailEo.getInsureAmount() : BigDecimal.ZERO);
        totalFreight = totalFreight.add(ObjectUtil.isNotEmpty(detailEo.getPremium()) ? detailEo.getPremium() : BigDecimal.ZERO);
        if (ObjectUtil.isNotEmpty(detailEo.getAdjustmentAmount()) && detailEo.getAdjustmentType().equals("1")) {
            totalFreight = totalFreight.add(detailEo.getAdjustmentAmount());
        }
        if (ObjectUtil.isNotEmpty(detailEo.getAdjustmentAmount()) && !detailEo.getAdjustmentType().equals("1")) {
            totalFreight = totalFreight.subtract(detailEo.getAdjustmentAmount());
        }
        detailEo.setTotalFreight(totalFreight);

    }
    //endregion


    /**
     * 根据月发货统计变动更新
     *
     * @param reqDto
     */
    @Override
    public void updateByExpressCostDeliverQuantity(ExpressCostDeliverQuantityReqDto reqDto) {
        // Creates a request id when MDC has none, so logs of this path can be traced even when it
        // is not called from a web request.
        if (StringUtils.isBlank(MDC.get("yes.req.requestId"))) {
            String requestId = RequestId.createReqId();
            MDC.put("yes.req.requestId", requestId);
        }
        // Reprices every row of one bookkeeping month, warehouse, carrier and transport type after
        // the monthly delivery count changes.
        log.info("更新明细信息（根据月发货统计变动更新）：{}", JSON.toJSONString(reqDto));
        //根据维度信息 ---> 查询到变动的明细
        List<ExpressCostDetailEo> detailEoList = expressCostDetailDas.filter().eq("bookkeeping_month", reqDto.getBookkeepingMonth()).
                eq("warehouse_code", reqDto.getWarehouseCode()).eq("logistic_code", reqDto.getLogisticCode()).eq("transport_type", reqDto.getTransportType()).list();
        if (CollectionUtil.isEmpty(detailEoList)) {
            log.info("无明细需要处理");
            return;
        }

        // 查询适配的模板应用修改
        ExpressCostDetailEo costDetailEo = detailEoList.get(0);
        // The contract is searched with the first row's fields and charge mode; all rows of the
        // group then share the result.
        List<ExpressCostContractEo> list = expressCostContractDas.filter()
                .eq("warehouse_code", costDetailEo.getWarehouseCode())
                .eq("logistic_code", costDetailEo.getLogisticCode())
                .eq("transport_type", CsShipmentLogisticsTypeEnum.getEnumByName(costDetailEo.getTransportType()).getType())
                .eq("charge_mode", costDetailEo.getChargeMode())
                .eq("dr", 0)
                .notIn("status", "3", "4")
                .list();
        log.info("获取到当前快递费用报表对应的模板信息：{}", JSON.toJSONString(list));
        ExpressCostContractEo contractEo = null;
        if (CollectionUtils.isNotEmpty(list)) {
            // 判断第一个模板是否命中出库时间
            ExpressCostContractEo expressCostContractEo = list.get(0);
            // Only the first returned contract is checked, start inclusive and end exclusive.
            Long outboundTime = costDetailEo.getOutboundTime().getTime();
            if ((outboundTime >= expressCostContractEo.getStartTime().getTime()) && (outboundTime < expressCostContractEo.getEndTime().getTime())) {
                costDetailEo.setExpressCostContractEo(expressCostContractEo);
                contractEo = expressCostContractEo;
            }
        }
        // With no matching contract the rows keep their stored contract id and charge mode and are
        // recalculated as they are.
        if (ObjectUtil.isNotEmpty(contractEo)) {
            // 给查询的所有明细修改信息
            for (ExpressCostDetailEo detail : detailEoList) {
                detail.setContractId(contractEo.getId());
                detail.setExpressCostContractEo(contractEo);
                detail.setChargeMode(contractEo.getChargeMode());
            }
        }

        // Deletes every row of the group and reinserts it with new ids.
        this.recalculateByImport(detailEoList);
    }

    /**
     * Inserts imported rows. The *Pre request fields map to the *Per entity fields, each row is an
     * original bill not apportioned, billing organization defaults to the freight organization,
     * and -1 is stored as report id because no report row is created. Rows are batch-inserted and
     * then recorded as not apportioned. The method returns null.
     */
    @Override
    public Long addExpressCostDetailByImport(List<ExpressCostDetailReqDto> reqDtoList) {
        log.info("根据导入新增快递明细信息：{}", JSON.toJSONString(reqDtoList));
        if (CollectionUtil.isNotEmpty(reqDtoList)) {
            List<ExpressCostDetailEo> costDetailEos = Lists.newArrayList();
            reqDtoList.forEach(reqDto -> {
                ExpressCostDetailEo eo = BeanUtil.copyProperties(reqDto, ExpressCostDetailEo.class);
                eo.setContinuedOnePer(reqDto.getContinuedOnePre());
                eo.setContinuedTwoPer(reqDto.getContinuedTwoPre());
                eo.setContinuedThreePer(reqDto.getContinuedThreePre());
                eo.setContinuedFourPer(reqDto.getContinuedFourPre());
                eo.setFirstPricePer(reqDto.getFirstPricePre());
                eo.setBillType(LogisticDocumentTypeEnum.ORIGINAL.getCode());
                eo.setIfApportion(0);
                // blankToDefault keeps a billing organization present in the request and uses the
                // freight organization only when it is blank.
                eo.setBillingOrgCode(StrUtil.blankToDefault(eo.getBillingOrgCode(), reqDto.getFreightOrgCode()));
                eo.setBillingOrgName(StrUtil.blankToDefault(eo.getBillingOrgName(), reqDto.getFreightOrg()));
                ExpressCostReportEo reportEo = new ExpressCostReportEo();
                eo.setReportId(-1L);
                costDetailEos.add(eo);
            });

            // 明细表保存
            expressCostDetailDas.insertBatch(costDetailEos);
            // 不分摊表保存
            expressCostChargingService.insertNotApportionBatch(costDetailEos);
        }
        return null;
    }

    @Override
    public void updExpressCostDetailByImport(ExpressCostDetailReqDto reqDto) {
        // Updates one row from the import; the billing organization is always replaced by the
        // request's freight organization fields.
        log.info("根据导入更新快递明细信息：{}", JSON.toJSONString(reqDto));
        AssertUtil.isFalse(ObjectUtil.isEmpty(reqDto.getId()), "请求ID不能为空");
        ExpressCostDetailEo detailEo = expressCostDetailDas.selectByPrimaryKey(reqDto.getId());
        AssertUtil.isFalse(ObjectUtil.isEmpty(detailEo), "找不到明细信息");
        ExpressCostDetailEo insertEo = BeanUtil.copyProperties(reqDto, ExpressCostDetailEo.class);
        insertEo.setId(reqDto.getId());
        insertEo.setContinuedOnePer(reqDto.getContinuedOnePre());
        insertEo.setContinuedTwoPer(reqDto.getContinuedTwoPre());
        insertEo.setContinuedThreePer(reqDto.getContinuedThreePre());
        insertEo.setContinuedFourPer(reqDto.getContinuedFourPre());
        insertEo.setFirstPricePer(reqDto.getFirstPricePre());
        insertEo.setBillingOrgCode(reqDto.getFreightOrgCode());
        insertEo.setBillingOrgName(reqDto.getFreightOrg());
        // updateSelective writes only non-null fields, so fields the import leaves empty keep
        // their stored values.
        expressCostDetailDas.updateSelective(insertEo);
        //查找到关联的报表并更新
        if (ObjectUtil.isNotEmpty(detailEo.getReportId())) {
            ExpressCostReportEo reportEo = expressCostReportDas.selectByPrimaryKey(detailEo.getReportId());
            if (ObjectUtil.isNotEmpty(reportEo)) {
                ExpressCostReportEo costReportEo = BeanUtil.copyProperties(reqDto, ExpressCostReportEo.class);
                costReportEo.setId(reportEo.getId());
                expressCostReportDas.updateSelective(costReportEo);
            }
        }

    }

    /**
     * 重新计算
     * 1： 删除原有数据
     * 2： 清空计费相关字段后重新计算并保存
     *
     * @param detailEoList
     */
    private void recalculateByImport(List<ExpressCostDetailEo> detailEoList) {
        // Rows keep their charged weight, fees, adjustment and contract object, so the new rows
        // are priced with them. The abnormal flag is not reset here, so rows still abnormal are
        // saved unpriced.
        log.info("重新计算（用于快递回传重量导入、计费重量导入后数据变更重新计费）：{}", JSON.toJSONString(detailEoList));
        //1：删除原数据
        this.deleteData(detailEoList);
        //2: 重新计算数据
        detailEoList.forEach(eo -> {
            // Clearing id and report id makes saveData insert new rows and new reports instead of
            // updating the deleted ones.
            eo.setId(null);
            eo.setReportId(null);
            eo.setFirstPrice(null);
            eo.setFirstPricePer(null);
            eo.setContinuedOne(null);
            eo.setContinuedOnePer(null);
            eo.setContinuedTwo(null);
            eo.setContinuedTwoPer(null);
            eo.setContinuedThree(null);
            eo.setContinuedThreePer(null);
            eo.setContinuedFour(null);
            eo.setContinuedFourPer(null);
            eo.setContinuedFreight(null);
            // The relevance number is reset from the business code.
            eo.setRelevanceNo(eo.getBusinessCode());
            eo.setUpdateTime(null);
            eo.setUpdatePerson(null);
        });

        this.calculationSave(detailEoList);

    }

    /**
     * 快递订单列表
     *
     * @param orderNos
     * @return
     */
    @Override
    public List<ExpressCostDetailRespDto> queryListByExpressOrders(List<String> orderNos) {
        // Same as queryListByOrders but matched on express_no, with the list size as the row
        // limit.
        if (CollectionUtil.isEmpty(orderNos)) {
            return Lists.newArrayList();
        }
        List<ExpressCostDetailEo> eos = expressCostDetailDas.filter().in("express_no", orderNos).list(orderNos.size());
        List<ExpressCostDetailRespDto> respDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(eos, respDtos, ExpressCostDetailRespDto.class);
        return respDtos;
    }

    // region 重新计算数据

    /**
     * 重新计算阶梯票数单据
     * step1  : 获取当月计费模式1的明细，按合同分组
     * step2  : 按仓库分组，仓库票数和明细数都至少2票时重新计算
     * step3  : 删除原数据后重新计算单据
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void recalculateVotes(String yearMoth) {
        // A blank month means the previous month, as resolved by getTime.
        TwoTuple<String, String> time = this.getTime(yearMoth);
        String startTime = time.getFirst();
        String endTime = time.getSecond();
        //step1:获取数据
        Map<Long, List<ExpressCostDetailEo>> map = this.getCalculationData(startTime, endTime);
        // getCalculationData returns null with fewer than two rows, which isEmpty treats as empty.
        if (CollectionUtil.isEmpty(map)) {
            log.info("计算数据为空");
            return;
        }
        //step2:按照合同分组计算
        map.forEach((contractId, details) -> {
            // The contract may be null; setValue then keeps each row's stored charge mode.
            ExpressCostContractEo contractEo = this.expressCostContractDas.filter().eq("id", contractId).one();
            // Rows are grouped by warehouse because the ticket count is counted per warehouse.
            Map<String, List<ExpressCostDetailEo>> groupMap = details.stream().collect(Collectors.groupingBy(ExpressCostDetailEo::getWarehouseCode));
            groupMap.forEach((warehouseCode, eos) -> {
                //计算每个仓的单量（单量至少2单）
                Integer pullNum = this.queryPullNum(startTime, endTime, 1, warehouseCode);
                // pullNum counts charge-mode-1 rows of the warehouse created in the window across
                // all contracts, and is written into each row as its poll number before pricing.
                // With 5 rows in the warehouse and 3 of them on this contract, those 3 are priced
                // with poll number 5. Groups of fewer than two are skipped.
                if (pullNum < 2 || eos.size() < 2) {
                    log.info("按仓库分组后票数少于两票不需要重新计算");
                    return;
                }
                // Deletion comes first so the reinserted rows are the only live copies.
                this.deleteData(eos);
                eos.forEach(i -> this.setValue(i, contractEo, pullNum));
                this.calculationSave(eos);
            });
        });
    }


    /**
     * 重新计算发货折扣
     * step1:获取当月计费模式2的明细
     * step2:获取当月总金额
     * step3:按合同分组，折扣类型为2的合同删除原数据后重新计算
     */
    @Override
    public void recalculateDiscount(String yearMoth) {
        TwoTuple<String, String> time = this.getTime(yearMoth);
        String startTime = time.getFirst();
        String endTime = time.getSecond();
        //step1:获取数据
        List<ExpressCostDetailEo> details = this.queryDetail(startTime, endTime, 2);
        // Fewer than two charge-mode-2 rows in the window leave everything unchanged.
        if (CollectionUtil.isEmpty(details) || details.size() < 2) {
            log.info("重新计算折扣单据少于两单不需要重新计算");
            return;
        }
        // The freight total of all charge-mode-2 rows in the window is stored on each row as
        // calculationTotalFreight for the pricing service to use.
        BigDecimal totalFreight = this.queryTotalFreight(startTime, endTime, 2);
        if (totalFreight == null || totalFreight.compareTo(BigDecimal.ZERO) <= 0) {
            log.info("重新计算折扣单据总金额小于等于0不需要重新计算");
            return;
        }

        //按照合同重新计算
        Map<Long, List<ExpressCostDetailEo>> map = details.stream().filter(i -> i.getContractId() != null).collect(Collectors.groupingBy(ExpressCostDetailEo::getContractId));
        // Rows without a contract id are left out of the grouping and are not recalculated.
        map.forEach((contractId, eos) -> {
            ExpressCostContractEo contractEo = this.expressCostContractDas.filter().eq("id", contractId).one();
            // Only contracts with ladder discount type 2 are recalculated; rows of other contracts
            // stay as stored.
            if (contractEo.getDiscountType() == null || !Objects.equals(2, contractEo.getDiscountType())) {
                return;
            }
            // 先删除数据
            this.deleteData(eos);
            // 重新计算插入数据
            eos.forEach(i -> {
                this.setValue(i, contractEo, null);
                i.setCalculationTotalFreight(totalFreight);
            });
            this.calculationSave(eos);
        });
    }

    /**
     * 获取计费模式1的明细并按合同分组，不足两单时返回null
     *
     * @param startTime
     * @param endTime
     * @return
     */
    private Map<Long, List<ExpressCostDetailEo>> getCalculationData(String startTime, String endTime) {
        // Rows are read by create_time, not outbound time.
        List<ExpressCostDetailEo> details = this.queryDetail(startTime, endTime, 1);
        if (CollectionUtil.isEmpty(details) || details.size() < 2) {
            log.info("单据少于两单不需要重新计算");
            return null;
        }
        //按照合同重新计算
        return details.stream().filter(i -> i.getContractId() != null).collect(Collectors.groupingBy(ExpressCostDetailEo::getContractId));
    }

    /**
     * 查询不同仓票数
     *
     * @param startTime
     * @param endTime
     * @param chargeMode
     * @param warehouseCode
     * @return
     */
    private Integer queryPullNum(String startTime, String endTime, Integer chargeMode, String warehouseCode) {
        // Counts by create_time without the bill type filter used in queryDetail.
        return expressCostDetailDas.filter().ge("create_time", startTime).le("create_time", endTime)
                .eq("charge_mode", chargeMode).eq("warehouse_code", warehouseCode)
                .count();
    }

    /**
     * 查询总金额
     *
     * @param startTime
     * @param endTime
     * @param chargeMode
     * @return
     */
    private BigDecimal queryTotalFreight(String startTime, String endTime, Integer chargeMode) {
        return expressCostDetailDas.queryTotalFreight(startTime, endTime, chargeMode);
    }

    /**
     * 分页查询时间段内指定计费模式的明细（排除单据类型3），无数据时返回null
     */
    private List<ExpressCostDetailEo> queryDetail(String startTime, String endTime, Integer chargeMode) {
        // Reads pages of 10000 until an empty or short page. Bill type 3 is excluded, and an empty
        // result is returned as null rather than an empty list.
        List<ExpressCostDetailEo> dtoList = Lists.newArrayList();
        Integer pageNum = 1;
        while (true) {
            PageInfo<ExpressCostDetailEo> page = expressCostDetailDas.filter().ge("create_time", startTime).le("create_time", endTime)
                    .ne("bill_type", 3).eq("charge_mode", chargeMode)
                    .page(pageNum, 10000);
            if (page != null && CollectionUtil.isNotEmpty(page.getList())) {
                List<ExpressCostDetailEo> list = page.getList();
                dtoList.addAll(list);
            }
            if (page == null || CollectionUtil.isEmpty(page.getList())) {
                break;
            }
            // A page shorter than 10000 is the last one, which saves an extra empty query.
            if (page.getList().size() < 10000) {
                break;
            }
            pageNum++;
        }
        if (CollectionUtil.isEmpty(dtoList)) {
            return null;
        }
        return dtoList;
    }

    // endregion

    /**
     * 未指定月份时取上月的起止时间，否则取指定月份的整月时间
     */
    private TwoTuple<String,String> getTime(String yearMoth){
        // With a blank month the DateTimeUtils previous-month bounds are used.
        String startTime = StringUtils.EMPTY,endTime = StringUtils.EMPTY;
        if (StringUtils.isBlank(yearMoth)){
            startTime = DateTimeUtils.getBeforeFirstMonthDate();
            endTime = DateTimeUtils.getBeforeLastMonthDate();
        }else {
            // The month string is expected as "yyyy-MM"; the end string always uses day 31 at
            // 23:59:59.
            startTime = String.format("%s-01 00:00:00",yearMoth);
            endTime = String.format("%s-31 23:59:59",yearMoth);
        }
        return new TwoTuple<>(startTime, endTime);
    }

    /**
     * Freight organization comes from the fee attribution config for the pair of outbound and
     * inbound warehouse, keyed by concatenating the two codes, e.g. "A1" and "B2" give "A1B2".
     * Otherwise, or when the config has no organization name, the outbound organization is used.
     */
    private void setFreightOrg(List<ExpressCostDetailReqDto> updateList) {
        Set<String> outCodes = Sets.newHashSet();
        Set<String> inCodes = Sets.newHashSet();
        updateList.forEach(i -> {
            // Only requests with both warehouse codes can match a pair, so only they contribute
            // codes to the lookup.
            if (StringUtils.isNotBlank(i.getOutWarehouseCode()) && StringUtils.isNotBlank(i.getInWarehouseCode())) {
                outCodes.add(i.getOutWarehouseCode());
                inCodes.add(i.getInWarehouseCode());
            }
        });
        Map<String, FeeAttributionConfigEo> feeAttributionConfigEoMap = asyncQueryFeeAttributionConfig(outCodes, inCodes);
        updateList.forEach(i -> {
            if (StringUtils.isNotBlank(i.getInWarehouseCode()) && StringUtils.isNotBlank(i.getOutWarehouseCode())) {
                String key = String.format("%s%s", i.getOutWarehouseCode(), i.getInWarehouseCode());
                if (feeAttributionConfigEoMap.containsKey(key)) {
                    FeeAttributionConfigEo one = feeAttributionConfigEoMap.get(key);
                    if (one != null) {
                        i.setFreightOrg(one.getCostBelongOrgName());
                    }
                }

            }
            if (StringUtils.isBlank(i.getFreightOrg())) {
                i.setFreightOrg(i.getOutOrg());
            }
        });
    }

    /**
     * Copies the editable fee fields from the request, then sums first price, continued, float,
     * packing, return, increment and premium. Adjustment type 1 adds and any other type subtracts.
     * Insure amount is not part of this sum. E.g. 10 + 5 + 2 with a type 2 adjustment of 3 gives
     * 14.
     */
    private void calculationAmount(ExpressCostDetailEo eo, ExpressCostDetailReqDto dto) {
        eo.setAdjustmentType(dto.getAdjustmentType());
        eo.setAdjustmentAmount(dto.getAdjustmentAmount());
        eo.setReturnFee(dto.getReturnFee());
        eo.setIncrementFreight(dto.getIncrementFreight());
        eo.setRemark(dto.getRemark());
        // 总运费计算
        BigDecimal totalFreight = eo.getFirstPrice() != null ? eo.getFirstPrice() : BigDecimal.ZERO;
        if (eo.getContinuedFreight() != null) {
            totalFreight = totalFreight.add(eo.getContinuedFreight());
        }
        if (eo.getFloatAmount() != null) {
            totalFreight = totalFreight.add(eo.getFloatAmount());
        }
        if (eo.getPackingFreight() != null) {
            totalFreight = totalFreight.add(eo.getPackingFreight());
        }
        if (eo.getReturnFee() != null) {
            totalFreight = totalFreight.add(eo.getReturnFee());
        }
        if (eo.getIncrementFreight() != null) {
            totalFreight = totalFreight.add(eo.getIncrementFreight());
        }
        if (eo.getPremium() != null) {
            totalFreight = totalFreight.add(eo.getPremium());
        }
        if (eo.getAdjustmentAmount() != null) {
            if (Objects.equals(eo.getAdjustmentType(), "1")) {
                totalFreight = totalFreight.add(eo.getAdjustmentAmount());
            } else {
                totalFreight = totalFreight.subtract(eo.getAdjustmentAmount());
            }
        }
        eo.setTotalFreight(totalFreight);
    }

    @Transactional(rollbackFor = Exception.class)
    private void modifyPollNum(ExpressCostContractEo contractEo, List<ExpressCostDetailEo> eos, Integer modifyPollNum) {
        // The old rows are deleted before the rows are reset and reinserted with the new poll
        // number.
        deleteData(eos);
        eos.forEach(i -> {
            setValue(i, contractEo,modifyPollNum);
        });
        // 计算数据
        calculationSave(eos);
    }

    /**
     * Runs the paged query on statisticsExecutor and blocks; an empty list or a failure both
     * become null.
     */
    private List<ExpressCostDetailEo> asyncQueryExpressCostDetailEo(ExtQueryChainWrapper<ExpressCostDetailEo> filter){
        CompletableFuture<List<ExpressCostDetailEo>> future = CompletableFuture.supplyAsync(() -> queryExpressCostDetailEo(filter), statisticsExecutor);
        try {
            List<ExpressCostDetailEo> list = future.get();
            if (CollectionUtil.isEmpty(list)) {
                return null;
            }
            return list;
        } catch (Exception e) {
            log.error("异步查询快递账单详情错误",e);
            return null;
        }
    }

    private List<ExpressCostDetailEo> queryExpressCostDetailEo(ExtQueryChainWrapper<ExpressCostDetailEo> filter) {
        // The same wrapper is paged repeatedly, 10000 rows per page, until an empty or short page.
        Integer pageNum = 1, pageSize = 10000;
        List<ExpressCostDetailEo> eos = Lists.newArrayList();
        while (true) {
            PageInfo<ExpressCostDetailEo> page = filter.page(pageNum, pageSize);
            List<ExpressCostDetailEo> list = page.getList();
            if (CollectionUtil.isNotEmpty(list)) {
                eos.addAll(list);
            }
            if (CollectionUtil.isEmpty(list) || list.size() < pageSize) {
                break;
            }
            pageNum++;
        }
        return eos;
    }

    /**
     * Finds one charge-mode-1 contract not in status 3 that overlaps the month: its range holds
     * the update month value, holds the month-end time, or lies between the two. "limit 1" takes
     * whichever row the database returns first.
     */
    private ExpressCostContractEo checkContract(ExpressCostReportPollNumDto modifyPoll,String time) {
        ExpressCostContractEo contractEo = expressCostContractDas.filter().eq("warehouse_code", modifyPoll.getWarehouseCode())
                .eq("logistic_code", modifyPoll.getLogisticCode())
                .eq("transport_type", modifyPoll.getTransportType())
                .eq("charge_mode", 1)
                .ne("status", 3)
                .and(q -> {
                    q.or(i -> i.le("start_time", modifyPoll.getUpdateMonth()).ge("end_time", modifyPoll.getUpdateMonth())).
                            or(i -> i.le("start_time", time).ge("end_time", time)).
                            or(i -> i.le("end_time", time).ge("start_time", modifyPoll.getUpdateMonth()));
                }).last("limit 1").one();
        // A missing contract stops the call before any row is read or deleted.
        if (contractEo == null) {
            throw new BizException("查不到对应合同数据");
        }
        return contractEo;
    }


    /**
     * Window from the start of the month of the given end time up to that end time. Document
     * numbers narrow the rows when given.
     */
    private ExtQueryChainWrapper<ExpressCostDetailEo> getQueryParams(ExpressCostReportPollNumDto queryDto,String time) {
        Date monthBegin = DateUtil.getMonthBegin(DateUtil.parseDate(time, "yyyy-MM-dd HH:mm:ss"));
        // The transport type code is converted to its description because detail rows store the
        // description. Integer.valueOf runs before eq checks its condition, so the type must not
        // be blank, which checkQueryParams ensures.
        return expressCostDetailDas.filter().
                in(CollectionUtils.isNotEmpty(queryDto.getDocumentNos()), "outbound_code", queryDto.getDocumentNos()).
                eq("charge_mode", queryDto.getChargeMode()).
                ge("outbound_time", monthBegin).
                le("outbound_time", time).
                eq("warehouse_code", queryDto.getWarehouseCode()).
                eq("logistic_code", queryDto.getLogisticCode()).
                eq(StringUtils.isNotBlank(queryDto.getTransportType()), "transport_type", String.valueOf(CsShipmentLogisticsTypeEnum.getDescByType(Integer.valueOf(queryDto.getTransportType()))));
    }

    /**
     * All four fields are required for the count and for the rewrite; each missing one raises its
     * own message.
     */
    private void checkQueryParams(ExpressCostReportPollNumDto queryDto) {
        if (StringUtils.isBlank(queryDto.getWarehouseCode())) {
            throw new BizException("物理仓编码不能为空");
        }
        if (StringUtils.isBlank(queryDto.getLogisticCode())) {
            throw new BizException("物流公司编码不能为空");
        }
        if (StringUtils.isBlank(queryDto.getTransportType())) {
            throw new BizException("物承运方式不能为空");
        }
        if (StringUtils.isBlank(queryDto.getUpdateMonth())) {
            throw new BizException("更新月份不能为空");
        }
    }

    /**
     * Returns the last calendar day of the month as "yyyy-MM-dd", using the default time zone.
     */
    public String getLastDayOfMonth(Integer year, Integer month) {
        Calendar cal = Calendar.getInstance();
        // 先置为1号，避免当前日期大于目标月天数时月份被顺延
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        // getActualMaximum accounts for month length and leap years.
        int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, lastDay);
        return DateTimeUtils.formatDate(cal.getTime(),"yyyy-MM-dd");
    }

    @Transactional(rollbackFor = Exception.class)
    public void syncAgainCalculate(AgainCalculateReqDto reqDto,ExpressCostContractEo contractEo) {
        log.info("快递运费更新合同入参:{}", JSON.toJSONString(reqDto));
        // An exception is logged and thrown on, so the transaction rolls back the deleted bills.
        try {
            // A null result from paging means no rows, and nothing is deleted.
            List<ExpressCostDetailEo> eos = queryExpressCostDetailEo(contractEo,reqDto.getAbnormal());
            if (CollectionUtil.isEmpty(eos)){
                return;
            }
            // The old rows are removed before pricing and reinserted by calculationSave in the
            // same transaction.
            deleteData(eos);
            eos.forEach(i -> {
                setValue(i, contractEo, null);
            });
            // 计算数据
            calculationSave(eos);
        } catch (Exception e) {
            log.error("更新账单出错",e);
            throw e;
        }
    }

    /**
     * Logically deletes each detail one by one, then all their distinct report ids in one call.
     */
    private void deleteData(List<ExpressCostDetailEo> eos) {
        Set<Long> ids = Sets.newHashSet();
        eos.forEach(i -> {
            ids.add(i.getReportId());
            expressCostDetailDas.logicDeleteById(i.getId());
        });
        expressCostReportDas.logicDeleteByIds(new ArrayList<>(ids));
    }

    /**
     * Abnormal rows are saved before normal ones, and each row gets its own report.
     * calculationData returns null for an empty list, so callers must pass at least one row.
     */
    @Transactional(rollbackFor = Exception.class)
    public void calculationSave(List<ExpressCostDetailEo> eos) {
        TwoTuple<List<ExpressCostDetailEo>, List<ExpressCostDetailEo>> twoTuple = calculationData(eos);
        List<ExpressCostDetailEo> correctDataList = twoTuple.getFirst();
        List<ExpressCostDetailEo> abnormalDataList = twoTuple.getSecond();

        // 保存异常数据
        saveData(abnormalDataList);
        // 保存正常数据
        saveData(correctDataList);
    }

    /**
     * Loads all rows for the contract's warehouse, carrier and transport type with outbound time
     * inside the contract range, 10000 per page. The wrapper is rebuilt for every page. abnormal
     * must not be null because it is unboxed; true limits the result to abnormal = 1.
     */
    public List<ExpressCostDetailEo> queryExpressCostDetailEo(ExpressCostContractEo contractEo,Boolean abnormal) {
        List<ExpressCostDetailEo> dtoList = Lists.newArrayList();
        Integer pageNum = 1;
        while (true) {
            ExtQueryChainWrapper<ExpressCostDetailEo> filter = expressCostDetailDas.filter().
                    ge("outbound_time", contractEo.getStartTime()).
                    le("outbound_time", contractEo.getEndTime()).
                    eq("warehouse_code", contractEo.getWarehouseCode()).
                    eq(StringUtils.isNotBlank(contractEo.getTransportType()), "transport_type",
                            StringUtils.isNotBlank(contractEo.getTransportType()) ? String.valueOf(CsShipmentLogisticsTypeEnum.getDescByType(Integer.valueOf(contractEo.getTransportType()))) : null).
                    eq("logistic_code", contractEo.getLogisticCode());
            if (abnormal){
                filter.eq("abnormal",1);
            }
            PageInfo<ExpressCostDetailEo> page = filter.page(pageNum, 10000);
            if (page == null || CollectionUtil.isEmpty(page.getList())) {
                break;
            }
            dtoList.addAll(page.getList());
            if (page.getList().size() < 10000) {
                break;
            }
            pageNum++;
        }
        // An empty result is returned as null, which callers test with isEmpty.
        if (CollectionUtil.isEmpty(dtoList)) {
            return null;
        }
        return dtoList;
    }

    /**
     * Resets a row for repricing: clears prices, fees, totals, weights derived during pricing, ids
     * and causes, and marks it normal. Charged weight, returned weight and adjustment fields are
     * kept. The contract's charge mode replaces the row's when a contract is given, and the poll
     * number is overwritten only when a value is given.
     */
    private void setValue(ExpressCostDetailEo i, ExpressCostContractEo contractEo,Integer modifyPollNum) {
        i.setWeightRange(null);
        i.setFirstPrice(null);
        i.setContinuedOne(null);
        i.setContinuedTwo(null);
        i.setContinuedThree(null);
        i.setContinuedFour(null);
        i.setFloatAmount(null);
        i.setContinuedFreight(null);
        i.setReturnFee(null);
        i.setPremium(null);
        i.setInsureAmount(null);
        i.setTotalFreight(null);
        // Clearing id and report id makes saveData insert new rows.
        i.setId(null);
        i.setReportId(null);
        i.setExpressCostContractEo(contractEo);
        i.setAbnormal(0);
        i.setAbnormalCauses(null);
        i.setPackingFreight(null);
        if (contractEo != null) {
            i.setChargeMode(contractEo.getChargeMode());
        }
        if (modifyPollNum != null){
            i.setPollNum(modifyPollNum);
        }
        i.setCalculationWeight(null);
        i.setVolumeWeight(null);
    }

    /**
     * Builds a single query entry for the row and reuses the contract matching done during
     * generation.
     */
    private ExpressCostContractEo getExpressCostContractEo(ExpressCostDetailEo eo) {
        ExpressCostContractEo contractEo = null;
        // All four fields are required for the lookup. If any is missing, or nothing is found, the
        // result is null. Otherwise the contract of the same warehouse, carrier and transport type
        // whose time range holds the outbound time is used.
        if (eo.getOutboundTime() != null && StringUtils.isNotBlank(eo.getWarehouseCode())
                && StringUtils.isNotBlank(eo.getLogisticCode()) && StringUtils.isNotBlank(eo.getTransportType())) {
            ExpressCostQueryPo reqDto = new ExpressCostQueryPo();
            reqDto.setWhCode(eo.getWarehouseCode());
            reqDto.setLogisticCompany(eo.getLogisticCode());
            // formDesc turns the stored transport description back into the code used by
            // contracts, so the key below matches the key built in asyncQueryExpressCostModes.
            reqDto.setTransportType(String.valueOf(CsShipmentLogisticsTypeEnum.formDesc(eo.getTransportType())));
            reqDto.setOutWarehouseTime(eo.getOutboundTime());
            ArrayList<ExpressCostQueryPo> queryList = Lists.newArrayList();
            queryList.add(reqDto);
            Map<String, ExpressCostContractEo> recordMap = asyncQueryExpressCostModes(queryList);
            if (CollectionUtil.isNotEmpty(recordMap)) {
                // The key is warehouse, carrier and transport type concatenated, in the same order
                // as in asyncQueryExpressCostModes.
                contractEo = recordMap.get(String.format("%s%s%s", reqDto.getWhCode(), reqDto.getLogisticCompany(), reqDto.getTransportType()));
            }
        }
        return contractEo;
    }

    /**
     * Removes each detail and the report through delete() rather than the logical delete by id
     * used elsewhere.
     */
    private void removeData(List<ExpressCostDetailEo> detailRespDtoList, ExpressCostReportEo reportEo) {
        Set<Long> ids = Sets.newHashSet();
        detailRespDtoList.forEach(i -> {
            expressCostDetailDas.delete(i);
        });
        expressCostReportDas.delete(reportEo);
    }

    /**
     * Runs the report's paged query on statisticsExecutor; an empty list and a failure both return
     * null.
     */
    private List<ExpressCostDetailEo> asyncQueryDetail(Long reportId) {
        CompletableFuture<List<ExpressCostDetailEo>> future = CompletableFuture.supplyAsync(() -> queryDetail(reportId), statisticsExecutor);
        try {
            List<ExpressCostDetailEo> eos = future.get();
            if (CollectionUtil.isEmpty(eos)) {
                return null;
            }
            return eos;
        } catch (Exception e) {
            log.error("异步查询单据详情错误", e);
            return null;
        }
    }

    private List<ExpressCostDetailEo> queryDetail(Long reportId) {
        List<ExpressCostDetailEo> eoList = Lists.newArrayList();
        // Pages of 1000 rows of one report until an empty or short page.
        Integer pageNum = 1, pageSize = 1000;
        while (true) {
            PageInfo<ExpressCostDetailEo> page = expressCostDetailDas.filter().eq("report_id", reportId)
                    .page(pageNum, pageSize);
            if (CollectionUtil.isNotEmpty(page.getList())) {
                eoList.addAll(page.getList());
            }
            if (page == null || CollectionUtil.isEmpty(page.getList()) || page.getList().size() < pageSize) {
                break;
            }
            pageNum++;
        }
        return eoList;
    }

    /**
     * Every row becomes an original bill. A report copied from the row is inserted first so its
     * generated id can be stored as report_id before the detail is inserted, giving one report per
     * detail.
     */
    private void saveData(List<ExpressCostDetailEo> eoList) {
        log.info("saveData：{}",JSON.toJSONString(eoList));
        if (CollectionUtil.isEmpty(eoList)){
            return;
        }
        eoList.forEach(eo -> {
            eo.setBillType(LogisticDocumentTypeEnum.ORIGINAL.getCode());
            ExpressCostReportEo expressCostReportEo = new ExpressCostReportEo();
            BeanUtils.copyProperties(eo, expressCostReportEo);
            expressCostReportDas.insert(expressCostReportEo);
            eo.setReportId(expressCostReportEo.getId());
            expressCostDetailDas.insert(eo);
        });
    }

    /**
     * 合并数据
     * 1、 当合并板数为1是，价格不合并
     * 2、 当合并板数>1时，价格合并
     *
     * @param correctDataList 去除异常数据
     */
    private TwoTuple<List<ExpressCostDetailEo>, List<ExpressCostDetailEo>> mergeData(List<ExpressCostDetailEo> correctDataList) {
        // Groups rows by unique key, then by distance to the first row with coordinates. Groups
        // with more than one nearby row are priced once on their combined weight and the amounts
        // are split back; single nearby rows and far rows are returned unchanged in the second
        // list.
        log.info("合并数据mergeData：{}", JSON.toJSONString(correctDataList));
        List<ExpressCostDetailEo> mergeAllDataList = Lists.newArrayList();
        List<ExpressCostDetailEo> singleAllDataList = Lists.newArrayList();
        // 按唯一键分组
        Map<String, List<ExpressCostDetailEo>> groupMap = correctDataList.stream().collect(Collectors.groupingBy(ExpressCostDetailEo::getUniqueKey));
        groupMap.forEach((key, value) -> {
            // 1000 is the distance limit in the units LbsUtil.distance returns.
            TwoTuple<List<ExpressCostDetailEo>, List<ExpressCostDetailEo>> calculateData = calculateDistance(value, new BigDecimal(1000));
            List<ExpressCostDetailEo> mergeDataList = calculateData.getFirst();
            if (CollectionUtil.isNotEmpty(mergeDataList)) {
                // Merging applies only when at least two rows are within the limit; a lone nearby
                // row is treated like a far row.
                if (mergeDataList.size() > 1) {
                    ExpressCostDetailEo eo = secondaryCalculation(mergeDataList);
                    mergeAllDataList.add(eo);

                } else {
                    singleAllDataList.add(mergeDataList.get(0));
                }
            }
            List<ExpressCostDetailEo> singleDataList = calculateData.getSecond();
            if (CollectionUtil.isNotEmpty(singleDataList)) {
                singleAllDataList.addAll(singleDataList);
            }
        });
        return new TwoTuple<>(mergeAllDataList, singleAllDataList);
    }

    /**
     * Prices a group as one parcel: the first row is copied and reset, its weight becomes the sum
     * of calculation weights (null counts as 0), the charge-mode service prices it, and the
     * amounts are split back by weight ratio. The returned merged row keeps the group as details.
     */
    private ExpressCostDetailEo secondaryCalculation(List<ExpressCostDetailEo> mergeDataList) {
        ExpressCostDetailEo eo = new ExpressCostDetailEo();
        ExpressCostDetailEo expressCostDetailEo = mergeDataList.get(0);
        BeanUtils.copyProperties(expressCostDetailEo, eo);
        // Resetting with null contract and poll number keeps the first row's charge mode, which
        // selects the pricing service.
        setValue(eo, null,null);
        BigDecimal totalWeight = mergeDataList.stream().map(o -> Optional.ofNullable(o.getCalculationWeight()).orElse(BigDecimal.ZERO)).reduce(BigDecimal.ZERO, BigDecimal::add);
        eo.setWeight(totalWeight);
        ExpressCostDetailEo calculationEo = getCommonService(eo.getChargeMode()).calculationData(eo);
        calculationShareRatioAndAmount(mergeDataList, calculationEo);
        calculationEo.setDetails(mergeDataList);
        return calculationEo;
    }
    /**
     * Splits each priced amount of the merged row over the group. Every non-last row gets amount ×
     * ratio and the last row gets the remainder, so shares always sum to the merged amount. With
     * total 10 and ratios 0.333333, 0.333333 and 0.333334, the rows get 3.33333, 3.33333 and
     * 3.33334.
     */
    private void calculationShareRatioAndAmount(List<ExpressCostDetailEo> mergeDataList, ExpressCostDetailEo merge) {
        // 计算份额
        this.chargingRatio(mergeDataList, merge.getWeight());
        // 计算份额小计
        BigDecimal allocatedFirstPrice = BigDecimal.ZERO;
        // One running total per amount field, because each field is split independently.
        BigDecimal allocatedPrice1 = BigDecimal.ZERO;
        BigDecimal allocatedPrice2 = BigDecimal.ZERO;
        BigDecimal allocatedPrice3 = BigDecimal.ZERO;
        BigDecimal allocatedPrice4 = BigDecimal.ZERO;
        BigDecimal allocatedContinuedFreight = BigDecimal.ZERO;
        BigDecimal allocatedFloatAmount = BigDecimal.ZERO;
        BigDecimal allocatedPackingFreight = BigDecimal.ZERO;
        BigDecimal allocatedTotalFreight = BigDecimal.ZERO;
        for (int i = 0; i < mergeDataList.size(); i++) {
            ExpressCostDetailEo eo = mergeDataList.get(i);
            eo.setWeightRange(merge.getWeightRange());
            // A null merged amount or row ratio returns null, so the row's field stays null and
            // the running total is unchanged.
            TwoTuple<BigDecimal, BigDecimal> firstPrice = chargingAmount(merge.getFirstPrice(), allocatedFirstPrice, eo.getRatio(), (i == mergeDataList.size() - 1));
            eo.setFirstPrice(null);
            if (Objects.nonNull(firstPrice)) {
                eo.setFirstPrice(firstPrice.getFirst());
                allocatedFirstPrice = firstPrice.getSecond();
            }
            TwoTuple<BigDecimal, BigDecimal> price1 = chargingAmount(merge.getContinuedOne(), allocatedPrice1, eo.getRatio(), (i == mergeDataList.size() - 1));
            eo.setContinuedOne(null);
            if (Objects.nonNull(price1)) {
                eo.setContinuedOne(price1.getFirst());
                allocatedPrice1 = price1.getSecond();
            }
            TwoTuple<BigDecimal, BigDecimal> price2 = chargingAmount(merge.getContinuedTwo(), allocatedPrice2, eo.getRatio(), (i == mergeDataList.size() - 1));
            eo.setContinuedTwo(null);
            if (Objects.nonNull(price2)) {
                eo.setContinuedTwo(price2.getFirst());
                allocatedPrice2 = price2.getSecond();
            }
            TwoTuple<BigDecimal, BigDecimal> price3 = chargingAmount(merge.getContinuedThree(), allocatedPrice3, eo.getRatio(), (i == mergeDataList.size() - 1));
            eo.setContinuedThree(null);
            if (Objects.nonNull(price3)) {
                eo.setContinuedThree(price3.getFirst());
                allocatedPrice3 = price3.getSecond();
            }
            TwoTuple<BigDecimal, BigDecimal> price4 = chargingAmount(merge.getContinuedFour(), allocatedPrice4, eo.getRatio(), (i == mergeDataList.size() - 1));
            eo.setContinuedFour(null);
            if (Objects.nonNull(price4)) {
                eo.setContinuedFour(price4.getFirst());
                allocatedPrice4 = price4.getSecond();
            }
            TwoTuple<BigDecimal, BigDecimal> continuedFreight = chargingAmount(merge.getContinuedFreight(), allocatedContinuedFreight, eo.getRatio(), (i == mergeDataList.size() - 1));
            eo.setContinuedFreight(null);
            if (Objects.nonNull(continuedFreight)) {
                eo.setContinuedFreight(continuedFreight.getFirst());
                allocatedContinuedFreight = continuedFreight.getSecond();
            }
            TwoTuple<BigDecimal, BigDecimal> floatAmount = chargingAmount(merge.getFloatAmount(), allocatedFloatAmount, eo.getRatio(), (i == mergeDataList.size() - 1));
            eo.setFloatAmount(null);
            if (Objects.nonNull(floatAmount)) {
                eo.setFloatAmount(floatAmount.getFirst());
                allocatedFloatAmount = floatAmount.getSecond();
            }
            TwoTuple<BigDecimal, BigDecimal> packingFreight = chargingAmount(merge.getPackingFreight(), allocatedPackingFreight, eo.getRatio(), (i == mergeDataList.size() - 1));
            eo.setPackingFreight(null);
            if (Objects.nonNull(packingFreight)) {
                eo.setPackingFreight(packingFreight.getFirst());
                allocatedPackingFreight = packingFreight.getSecond();
            }
            TwoTuple<BigDecimal, BigDecimal> totalFreight = chargingAmount(merge.getTotalFreight(), allocatedTotalFreight, eo.getRatio(), (i == mergeDataList.size() - 1));
            eo.setTotalFreight(null);
            if (Objects.nonNull(totalFreight)) {
                eo.setTotalFreight(totalFreight.getFirst());
                allocatedTotalFreight = totalFreight.getSecond();
            }
        }

    }
    /**
     * 份额计算
     * @param totalAmount 总金额
     * @param allocatedAmount 已分配的份额
     * @param ratio 比例
     * @param lastElement 是否最后一个元素
     */
    private TwoTuple<BigDecimal, BigDecimal> chargingAmount(BigDecimal totalAmount, BigDecimal allocatedAmount, BigDecimal ratio, boolean lastElement) {
        // Returns the row's share and the running total after it; a null amount or ratio gives
        // null.
        if (Objects.isNull(totalAmount) || Objects.isNull(ratio)) {
            return null;
        } else if (lastElement) {
            // The last row receives whatever is left, absorbing rounding from earlier
            // multiplications.
            return new TwoTuple<>(totalAmount.subtract(allocatedAmount), totalAmount);
        } else {
            BigDecimal amount = totalAmount.multiply(ratio);
            allocatedAmount = allocatedAmount.add(amount);
            return new TwoTuple<>(amount, allocatedAmount);
        }
    }

    /**
     * 份额计算
     * @param mergeDataList
     * @param weight
     */
    private void chargingRatio(List<ExpressCostDetailEo> mergeDataList, BigDecimal weight) {
        // 小于等于0
        if (Objects.isNull(weight) || BigDecimal.ZERO.compareTo(weight) >= 0) {
            // 直接将份额设置为0
            mergeDataList.forEach(i -> i.setRatio(BigDecimal.ZERO));
        } else {
            // 小计计算份额
            BigDecimal allocatedWeightRatio = BigDecimal.ZERO;
            // Ratios are calculation weight over total weight at 6 decimals with rounding mode 3
            // (floor); the last row gets 1 minus the rest. Weights 1, 1 and 1 give 0.333333,
            // 0.333333 and 0.333334. Rows without a calculation weight get no ratio, and a total
            // of 0 or less gives every row ratio 0.
            for (int i = 1; i <= mergeDataList.size(); i++) {
                ExpressCostDetailEo eo = mergeDataList.get(i - 1);
                BigDecimal calculationWeight = eo.getCalculationWeight();
                if (Objects.nonNull(calculationWeight)) {
                    // 最后一个元素
                    if (i == mergeDataList.size()) {
                        eo.setRatio(BigDecimal.ONE.subtract(allocatedWeightRatio));
                    } else {
                        BigDecimal ratio = calculationWeight.divide(weight, 6, 3);
                        allocatedWeightRatio = allocatedWeightRatio.add(ratio);
                        eo.setRatio(ratio);
                    }
                }
            }
        }
    }

    /**
     * The anchor is the first row with coordinates; a row within confluentDistance of it,
     * including the anchor itself at distance 0, joins the combination list. Rows without
     * coordinates, without a distance result or beyond the limit go to the single list, and
     * without any coordinates all rows are single.
     */
    private TwoTuple<List<ExpressCostDetailEo>, List<ExpressCostDetailEo>> calculateDistance(List<ExpressCostDetailEo> eoList, BigDecimal confluentDistance) {
        List<ExpressCostDetailEo> combinationDataList = Lists.newArrayList();
        List<ExpressCostDetailEo> singleDataList = Lists.newArrayList();
        if (CollectionUtil.isEmpty(eoList)) {
            return new TwoTuple<>(combinationDataList, eoList);
        } else {
            String calculateLngLat = getCalculateLngLat(eoList);
            if (StringUtils.isBlank(calculateLngLat)) {
                return new TwoTuple<>(combinationDataList, eoList);
            } else {
                String[] al = calculateLngLat.split(",");
                for (ExpressCostDetailEo eo : eoList) {
                    if (StringUtils.isNotBlank(eo.getLngLat())) {
                        String[] bl = eo.getLngLat().split(",");
                        // Coordinates are stored as two comma-separated numbers and passed in
                        // stored order.
                        String result = LbsUtil.distance(Double.parseDouble(al[0]), Double.parseDouble(al[1]), Double.parseDouble(bl[0]), Double.parseDouble(bl[1]));
                        if (StringUtils.isNotEmpty(result)) {
                            if (new BigDecimal(result).compareTo(confluentDistance) <= 0) {
                                combinationDataList.add(eo);
                            } else {
                                singleDataList.add(eo);
                            }
                        } else {
                            singleDataList.add(eo);
                        }
                    } else {
                        singleDataList.add(eo);
                    }
                }
                return new TwoTuple<>(combinationDataList, singleDataList);
            }
        }
    }

    /**
     * Returns the first non-blank coordinate string, or null when no row has one.
     */
    private String getCalculateLngLat(List<ExpressCostDetailEo> eoList) {
        for (ExpressCostDetailEo eo : eoList) {
            if (StringUtils.isNotBlank(eo.getLngLat())) {
                return eo.getLngLat();
            }
        }
        return null;
    }

    /**
     * A null charge mode gives the key suffix "null", which finds no bean and falls back to the
     * default service.
     */
    private AbstractCostReportService getCommonService(Integer changeMode) {
        AbstractCostReportService commonService = mapService.get(String.format("%s_%s", cn.hutool.core.util.StrUtil.lowerFirst(AbstractCostReportService.class.getSimpleName()), changeMode));
        log.info("-----------changeMode:{}", String.format("%s_%s", cn.hutool.core.util.StrUtil.lowerFirst(AbstractCostReportService.class.getSimpleName()), changeMode));
        log.info("获取到的commonService:{}", commonService);
        if (Objects.isNull(commonService)) {
            commonService = mapService.get(cn.hutool.core.util.StrUtil.lowerFirst(AbstractCostReportService.class.getSimpleName()));
        }
        return commonService;
    }



    /**
     * 计算数据
     * @param eos 数据明细
     * @return TwoTuple<List<ExpressCostDetailEo>, List<ExpressCostDetailEo>> TwoTuple<计算正确的数据，计算异常的数据>
     */
    private TwoTuple<List<ExpressCostDetailEo>, List<ExpressCostDetailEo>> calculationData(List<ExpressCostDetailEo> eos) {
        // An empty list returns null rather than an empty tuple; calculationSave relies on callers
        // passing rows.
        if (CollectionUtil.isEmpty(eos)) {
            return null;
        }
        List<ExpressCostDetailEo> correctDataList = Lists.newArrayList();
        List<ExpressCostDetailEo> abnormalDataList = Lists.newArrayList();
        for (ExpressCostDetailEo i : eos) {
            log.info("计算数据calculationData：{}", JSON.toJSONString(i));
            // 不参与计费单据不计费 自提和到付不参与计算
            if (StringUtils.isNotBlank(i.getTransportType())
                    && (i.getTransportType().equals(com.brasanor.tcbj.dao.Constants.CsShipmentLogisticsTypeEnum.ZT.getDesc())
                    || i.getTransportType().equals(com.brasanor.tcbj.dao.Constants.CsShipmentLogisticsTypeEnum.DF.getDesc()))) {
                // Self-pickup and freight-collect rows are forced normal and not billed, and all
                // amounts, including charged and returned weight, become zero.
                log.info("自提、到付 不参与计算，相关金额设置为0");
                i.setAbnormal(0);
                i.setAbnormalCauses(null);
                i.setBillingFeeFlag(0);
                defaultZero(i);
                correctDataList.add(i);
            } else if (ObjectUtil.isNotEmpty(i.getBillingFeeFlag()) && i.getBillingFeeFlag().equals(com.yunxi.dg.base.commons.enums.YesNoEnum.NO.getValue())) {
                // Rows already flagged as not billed keep the flag and get zero amounts, with any
                // earlier abnormal state cleared.
                log.info("不参与计费单据不计费");
                i.setAbnormal(0);
                i.setAbnormalCauses(null);
                defaultZero(i);
                correctDataList.add(i);
            } else {
                // Only rows with abnormal exactly 0 are priced; 1 or null go unpriced to the
                // abnormal list.
                Integer abnormal = i.getAbnormal();
                if (Objects.equals(Integer.valueOf(0), abnormal)) {
                    log.info("模版计算：{}", JSON.toJSONString(i));
                    ExpressCostDetailEo expressCostDetailEo = this.getCommonService(i.getChargeMode()).calculationData(i);
                    log.info("模版计算结果：{}", JSON.toJSONString(expressCostDetailEo));
                    // A null result from the service puts the original row in the abnormal list
                    // without changing its abnormal flag.
                    if (ObjectUtil.isNotEmpty(expressCostDetailEo)) {
                        correctDataList.add(expressCostDetailEo);
                    } else {
                        // 未计算的数据直接标记为异常
                        log.info("模版计算结果为空异常单据");
                        abnormalDataList.add(i);
                    }
                } else {
                    log.info("异常单据");
                    abnormalDataList.add(i);
                }
            }
        }
        // 优惠折扣计算
        this.calculationTemplateTwoSpecialDiscount(correctDataList);
        // The discount pass runs over the normal list after every row is priced, because a ladder
        // discount needs the sum over all rows of each contract in the batch.
        return new TwoTuple<>(correctDataList, abnormalDataList);
    }

    /**
     * Groups priced charge-mode-2 rows by contract. The discount defaults to 1, is the fixed
     * preferential discount for type 1, or a ladder rate chosen by the group's first-price plus
     * continued-freight sum for type 2. Every row in the group is flagged and its total recomputed
     * with that discount.
     */
    private void calculationTemplateTwoSpecialDiscount(List<ExpressCostDetailEo> detailEoList) {
        log.info("计算模版二优惠折扣：{}", JSON.toJSONString(detailEoList));
        if (CollUtil.isEmpty(detailEoList)) {
            return;
        }
        // 模板二按照合同分组数据
        Map<Long, List<ExpressCostDetailEo>> contractMap = detailEoList.stream()
                .filter(f -> ObjectUtil.isNotEmpty(f.getContractId())
                        && ObjectUtil.isNotEmpty(f.getChargeMode())
                        && f.getChargeMode().intValue() == 2)
                .collect(Collectors.groupingBy(ExpressCostDetailEo::getContractId));
        if (ObjectUtil.isEmpty(contractMap)) {
            return;
        }
        contractMap.forEach((k, v) -> {
            // 优惠折扣
            BigDecimal specialDiscount = BigDecimal.ONE;
            // The contract object is taken from the first row of the group and used for the whole
            // group.
            ExpressCostContractEo contractEo = v.get(0).getExpressCostContractEo();
            // 优惠折扣类型 1 固定 2 阶梯
            if (Objects.equals(1, contractEo.getDiscountType())) {
                if (contractEo.getPreferentialDiscount() != null) {
                    specialDiscount = contractEo.getPreferentialDiscount();
                }
            } else if (Objects.equals(2, contractEo.getDiscountType()) && StringUtils.isNotBlank(contractEo.getPriceRange())) {
                // The price range JSON is parsed into ladders with min, max and rate.
                List<PriceLadderInfoDto> priceLadderList = JSON.parseArray(contractEo.getPriceRange(), PriceLadderInfoDto.class);
                // 计算首重、续重运费合计
                BigDecimal totalReduce = BigDecimal.ZERO;
                for (ExpressCostDetailEo detail : v) {
                    if (ObjectUtil.isNotEmpty(detail.getFirstPrice())) {
                        totalReduce = totalReduce.add(detail.getFirstPrice());
                    }
                    if (ObjectUtil.isNotEmpty(detail.getContinuedFreight())) {
                        totalReduce = totalReduce.add(detail.getContinuedFreight());
                    }
                }
                // Only rows in this batch are summed, so the ladder depends on which rows are
                // recalculated together; updateChargedWeight therefore pulls the whole month of a
                // contract in.
                specialDiscount = getDiscountRate(priceLadderList, totalReduce);
            }
            BigDecimal finalSpecialDiscount = specialDiscount;
            v.forEach(detail -> {
                detail.setCalculateDiscountFlag(true);
                this.calculationTotalFreight(detail, finalSpecialDiscount);
            });
        });
    }

    /**
     * Recomputes the total for a normal row: continued freight is the sum of the four tiers, first
     * plus continued is multiplied by the discount, then float, packing, return, increment,
     * premium, insure and the adjustment are applied. First 10, continued 6 and discount 0.9 give
     * 14.4; packing 2 and a type 2 adjustment of 1 give 15.4.
     */
    private void calculationTotalFreight(ExpressCostDetailEo eo, BigDecimal specialDiscount) {
        log.info("计算模版2单据运费合计：{}，{}", JSON.toJSONString(eo), specialDiscount);
        // Abnormal rows are left unchanged.
        if (Objects.equals(Integer.valueOf(0), eo.getAbnormal())) {
            BigDecimal continuedFreight = BigDecimal.ZERO;
            if (Objects.nonNull(eo.getContinuedOne())) {
                continuedFreight = continuedFreight.add(eo.getContinuedOne());
            }
            if (Objects.nonNull(eo.getContinuedTwo())) {
                continuedFreight = continuedFreight.add(eo.getContinuedTwo());
            }
            if (Objects.nonNull(eo.getContinuedThree())) {
                continuedFreight = continuedFreight.add(eo.getContinuedThree());
            }
            if (Objects.nonNull(eo.getContinuedFour())) {
                continuedFreight = continuedFreight.add(eo.getContinuedFour());
            }
            // The tier sum is stored only when above 0; otherwise the stored continued freight
            // stays, but the total uses the tier sum.
            if (continuedFreight.compareTo(BigDecimal.ZERO) > 0) {
                eo.setContinuedFreight(continuedFreight);
            }
            BigDecimal totalFreight = (eo.getFirstPrice() != null ? eo.getFirstPrice() : BigDecimal.ZERO);
            totalFreight= totalFreight.add( continuedFreight);
            // 优惠后(首重续重)
            totalFreight = totalFreight.multiply(specialDiscount);
            if (Objects.nonNull(eo.getFloatAmount())) {
                totalFreight = totalFreight.add(eo.getFloatAmount());
            }
            if (Objects.nonNull(eo.getPackingFreight())) {
                totalFreight = totalFreight.add(eo.getPackingFreight());
            }
            if (Objects.nonNull(eo.getReturnFee())) {
                totalFreight = totalFreight.add(eo.getReturnFee());
            }
            if (Objects.nonNull(eo.getIncrementFreight())) {
                totalFreight = totalFreight.add(eo.getIncrementFreight());
            }
            if (Objects.nonNull(eo.getPremium())) {
                totalFreight = totalFreight.add(eo.getPremium());
            }
            if (Objects.nonNull(eo.getInsureAmount())) {
                totalFreight = totalFreight.add(eo.getInsureAmount());
            }
            // Adjustment type 1 adds and any other type subtracts.
            if(Objects.nonNull(eo.getAdjustmentAmount())){
                //调费类型(1：增加，2：减少)
                if(Objects.equals(eo.getAdjustmentType(),"1")){
                    totalFreight=totalFreight.add(eo.getAdjustmentAmount());
                }else{
                    totalFreight=totalFreight.subtract(eo.getAdjustmentAmount());
                }
            }
            // The total is set only when above 0, so a zero or negative result keeps the value
            // produced by pricing.
            if (totalFreight.compareTo(BigDecimal.ZERO) > 0) {
                eo.setTotalFreight(totalFreight);
            }
        }
    }

    /**
     * Same as calculationTotalFreight without a discount. The stored continued freight is used,
     * replaced first by the tier sum when that is above 0. First 10, tiers 3 and 2, packing 1 and
     * a type 1 adjustment of 2 give 18.
     */
    private void calculationTotalFreightBase(ExpressCostDetailEo eo) {
        if (Objects.equals(Integer.valueOf(0), eo.getAbnormal())) {
            BigDecimal continuedFreight = BigDecimal.ZERO;
            if (Objects.nonNull(eo.getContinuedOne())) {
                continuedFreight = continuedFreight.add(eo.getContinuedOne());
            }
            if (Objects.nonNull(eo.getContinuedTwo())) {
                continuedFreight = continuedFreight.add(eo.getContinuedTwo());
            }
            if (Objects.nonNull(eo.getContinuedThree())) {
                continuedFreight = continuedFreight.add(eo.getContinuedThree());
            }
            if (Objects.nonNull(eo.getContinuedFour())) {
                continuedFreight = continuedFreight.add(eo.getContinuedFour());
            }
            if (continuedFreight.compareTo(BigDecimal.ZERO) > 0) {
                eo.setContinuedFreight(continuedFreight);
            }
            BigDecimal totalFreight = (eo.getFirstPrice() != null ? eo.getFirstPrice() : BigDecimal.ZERO);
            // When all tiers sum to 0, the previously stored continued freight still counts toward
            // the total.
            if (Objects.nonNull(eo.getContinuedFreight())) {
                totalFreight = totalFreight.add(eo.getContinuedFreight());
            }
            if (Objects.nonNull(eo.getFloatAmount())) {
                totalFreight = totalFreight.add(eo.getFloatAmount());
            }
            if (Objects.nonNull(eo.getPackingFreight())) {
                totalFreight = totalFreight.add(eo.getPackingFreight());
            }
            if (Objects.nonNull(eo.getReturnFee())) {
                totalFreight = totalFreight.add(eo.getReturnFee());
            }
            if (Objects.nonNull(eo.getIncrementFreight())) {
                totalFreight = totalFreight.add(eo.getIncrementFreight());
            }
            if (Objects.nonNull(eo.getPremium())) {
                totalFreight = totalFreight.add(eo.getPremium());
            }
            if (Objects.nonNull(eo.getInsureAmount())) {
                totalFreight = totalFreight.add(eo.getInsureAmount());
            }
            if(Objects.nonNull(eo.getAdjustmentAmount())){
                //调费类型(1：增加，2：减少)
                if(Objects.equals(eo.getAdjustmentType(),"1")){
                    totalFreight=totalFreight.add(eo.getAdjustmentAmount());
                }else{
                    totalFreight=totalFreight.subtract(eo.getAdjustmentAmount());
                }
            }
            // A sum of 0 or less leaves the total unchanged; editCost has zeroed it beforehand.
            if (totalFreight.compareTo(BigDecimal.ZERO) > 0) {
                eo.setTotalFreight(totalFreight);
            }
        }
    }

    /**
     * 获取优惠折扣
     * @param priceLadderList 阶梯价格
     * @param calculationTotalFreight 总运费
     * @return BigDecimal
     */
    private BigDecimal getDiscountRate(List<PriceLadderInfoDto> priceLadderList, BigDecimal calculationTotalFreight) {
        // Ladders are checked in list order. A ladder with a max matches when min is at most the
        // total and the total is below max; one without max matches when the total is at least
        // min. The first match wins and no match gives 1. With ladders 0–500 at 0.9 and 500
        // upwards at 0.8, a total of 800 gives 0.8 and 500 also gives 0.8.
        log.info("获取优惠折扣：{}，{}", JSON.toJSONString(priceLadderList), calculationTotalFreight);
        BigDecimal discountRate = BigDecimal.ONE;
        for (PriceLadderInfoDto priceLadder : priceLadderList) {
            if (priceLadder.getMaxPrice() == null) {
                // 小于阶梯
                if (calculationTotalFreight.compareTo(priceLadder.getMinPrice()) < 0) {
                    continue;
                }
                discountRate = priceLadder.getDiscountRate();
                break;
            }
            if (calculationTotalFreight.compareTo(priceLadder.getMinPrice()) < 0 || calculationTotalFreight.compareTo(priceLadder.getMaxPrice()) >= 0) {
                continue;
            }
            discountRate = priceLadder.getDiscountRate();
            break;
        }
        return discountRate;
    }

    /**
     * Writes explicit zeros into every amount and both weights so unbilled rows show zero rather
     * than null.
     */
    private void defaultZero(ExpressCostDetailEo i) {
        i.setFirstPrice(BigDecimal.ZERO);
        i.setContinuedOne(BigDecimal.ZERO);
        i.setContinuedTwo(BigDecimal.ZERO);
        i.setContinuedThree(BigDecimal.ZERO);
        i.setContinuedFour(BigDecimal.ZERO);
        i.setContinuedFreight(BigDecimal.ZERO);
        i.setFloatAmount(BigDecimal.ZERO);
        i.setPackingFreight(BigDecimal.ZERO);
        i.setReturnFee(BigDecimal.ZERO);
        i.setIncrementFreight(BigDecimal.ZERO);
        i.setInsureAmount(BigDecimal.ZERO);
        i.setPremium(BigDecimal.ZERO);
        i.setTotalFreight(BigDecimal.ZERO);
        i.setExpressBackRemake(BigDecimal.ZERO);
        i.setChargedWeight(BigDecimal.ZERO);
    }

    /**
     * Builds unpriced detail rows from the daily delivery report for the request window. Each page
     * of main orders is read, lookups are batched for the page, and one row per order is filled
     * in, with abnormal causes for missing data; on the first empty page template areas are
     * matched for all rows and the list is returned.
     */
    private List<ExpressCostDetailEo> queryExpressCostDetailListNew(LogisticStatisticReqDto queryDto, List<ExpressCostDetailEo> pastDetailEoList) {
        // 快递分摊基础配置
        ApportionmentConfigExtRespDto config = RestResponseHelper.extractData(apportionmentConfigQueryApi.queryByCostModuleCode(DailyDeliveryFeeModuleEnum.EXPRESS_DELIVERY.getCode()));
        // The express apportionment config must exist; its organization codes decide each row's
        // ifApportion.
        AssertUtil.assertNotNull(config, "快递分摊基础配置不存在");
        List<ApportionmentOrganizationRespDto> organizationList = Optional.ofNullable(config.getOrganizationList()).orElse(Lists.newArrayList());
        Map<String, ApportionmentOrganizationRespDto> configOrganizationMap = organizationList.stream().collect(Collectors.toMap(ApportionmentOrganizationRespDto::getOrganizationCode, Function.identity(), (k1, k2) -> k2));

        List<ExpressCostDetailEo> list = Lists.newArrayList();

        log.info("快递费用报表单据查询：{}", JSON.toJSONString(queryDto));
        // Both times are required; they bound the report query.
        AssertUtil.isFalse((ObjectUtil.isEmpty(queryDto.getStartTime()) || ObjectUtil.isEmpty(queryDto.getEndTime())), "时间范围不能为空");

        // Old rows are indexed by the daily report line they came from, first kept on duplicates,
        // so a new row from the same line can inherit manual fields.
        Map<Long, ExpressCostDetailEo> pastDetailEoMap = Optional.ofNullable(pastDetailEoList).map(m -> pastDetailEoList.stream().collect(Collectors.toMap(ExpressCostDetailEo::getLinkDailyReportId, Function.identity(),
                        (k1, k2) -> k1)))
                .orElse(new HashMap<>());

        DailyDeliveryReportDto queryReportDto = new DailyDeliveryReportDto();
        queryReportDto.setOrderShippingTimeStart(DateTimeUtils.parseDateTime(queryDto.getStartTime()));
        queryReportDto.setOrderShippingTimeEnd(DateTimeUtils.parseDateTime(queryDto.getEndTime()));
        if (StringUtils.isNotBlank(queryDto.getShippingType())) {
            queryReportDto.setTransportStyleCode(queryDto.getShippingType());
        }
        if (StringUtils.isNotBlank(queryDto.getShippingCompanyCode())) {
            queryReportDto.setShippingCompany(queryDto.getShippingCompanyCode());
        }
        if (StringUtils.isNotBlank(queryDto.getRelevanceNo())) {
            queryReportDto.setRelevanceNo(queryDto.getRelevanceNo());
        }
        // 出库单号
        if (StringUtils.isNotBlank(queryDto.getDocumentNo())) {
            queryReportDto.setOutResultNo(queryDto.getDocumentNo());
        }

        if (CollectionUtils.isNotEmpty(queryDto.getDocumentNos())) {
            queryReportDto.setOutResultNoList(queryDto.getDocumentNos());
        }

        // The generate-order filters are passed on unchanged, so the report query narrows to the
        // same orders that were collected as old rows.
        queryReportDto.setGenerateOrderNo(queryDto.getGenerateOrderNo());

        queryReportDto.setGenerateOrderNoList(queryDto.getGenerateOrderNoList());

        log.info("获取快递商");
        // Only type-2 shipment enterprises are loaded. Their codes restrict the report query to
        // express carriers, and their customer name lists drive the claim rule below.
        List<ShipmentEnterpriseEo> shipmentList = shipmentEnterpriseDas.filter().eq("shipment_enterprise_type", 2).list();
        Map<String, ShipmentEnterpriseEo> shipmentListMap = Optional.ofNullable(shipmentList).map(m -> m.stream().collect(
                        Collectors.toMap(ShipmentEnterpriseEo::getShipmentEnterpriseCode, Function.identity(), (v1, v2) -> v1)))
                .orElse(new HashMap<>());
        if (CollectionUtil.isNotEmpty(shipmentList)) {
            queryReportDto.setShippingCompanyList(shipmentList.stream().map(ShipmentEnterpriseEo::getShipmentEnterpriseCode).collect(Collectors.toList()));
        }

        // 分页
        int startNum = 1;
        int queryNum = 5000;
        queryReportDto.setPageNum(startNum);
        queryReportDto.setPageSize(queryNum);
        // Each loop reads one page of 5000 main orders; the loop ends only at an empty page, so a
        // full window is always read to its end.
        while (true) {
            log.info("queryExpressCostDetailList单据查询每日发货报表入参：{}", JSON.toJSONString(queryReportDto));
            PageInfo<DailyDeliveryReportDto> respDtoPageInfo = dailyDeliveryReportDomain.queryMainOrder(queryReportDto);
            List<DailyDeliveryReportDto> eoList = respDtoPageInfo.getList();
            if (CollectionUtil.isEmpty(eoList)) {
                log.info("无数据");
                this.buildExpressCostArea(list);
                return list;
            }
            log.info("queryExpressCostDetailList结果单数据：{}", JSON.toJSONString(eoList));

            // Sets collect keys for the batch lookups, so each lookup runs once per page instead
            // of once per order.
            Set<String> logicCodes = Sets.newHashSet();
            Set<String> inPhysicsWarehouseCodes = Sets.newHashSet();
            Set<String> orderNos = Sets.newHashSet();
            Set<String> procurementOrderNos = Sets.newHashSet();
            Set<String> saleOrderNos = Sets.newHashSet();
            Set<String> otherOrderNos = Sets.newHashSet();
            Set<String> refundOrderNos = Sets.newHashSet();

            Set<String> outCodes = Sets.newHashSet();
            Set<String> inCodes = Sets.newHashSet();
            Set<String> peOrderNos = Sets.newHashSet();
            Set<String> preOrderNos = Sets.newHashSet();
            List<ExpressCostQueryPo> queryList = Lists.newArrayList();
            eoList.forEach(i -> {
                logicCodes.add(i.getInLogicWarehouseCode());
                logicCodes.add(i.getLogicWarehouseCode());
                if (StringUtils.isNotBlank(i.getInPhysicalWarehouseCode())) {
                    inPhysicsWarehouseCodes.add(i.getInPhysicalWarehouseCode());
                }

                // A refund type matches both refund sets below, so its number is looked up as a
                // planned order and as a supplier source.
                if (transferOrderBusinessType.contains(i.getBusinessType())) {
                    orderNos.add(i.getRelevanceNo());
                }
                if (refundOrderBusinessType.contains(i.getBusinessType())) {
                    procurementOrderNos.add(i.getRelevanceNo());
                }
                if (saleOrderBusinessType.contains(i.getBusinessType())) {
                    // 销售订单的单据
                    saleOrderNos.add(i.getRelevanceNo());
                }
                if (Objects.equals(i.getBusinessType(), CsPcpBusinessTypeEnum.OTHER_OUT.getCode())) {
                    otherOrderNos.add(i.getRelevanceNo());
                }

                if (refundOrderBusinessType.contains(i.getBusinessType())) {
                    refundOrderNos.add(i.getRelevanceNo());
                }

                // Pre-order numbers serve both the outbound notice lookup and the order address
                // lookup.
                peOrderNos.add(i.getPreOrderNo());
                preOrderNos.add(i.getPreOrderNo());
                // Only orders with shipping time, physical warehouse, carrier and transport type
                // code produce a contract query entry; the others are marked abnormal later.
                if (i.getOrderShippingTime() != null && StringUtils.isNotBlank(i.getPhysicalWarehouseCode()) && StringUtils.isNotBlank(i.getShippingCompany()) && StringUtils.isNotBlank(i.getTransportStyleCode())) {
                    ExpressCostQueryPo reqDto = new ExpressCostQueryPo();
                    reqDto.setWhCode(i.getPhysicalWarehouseCode());
                    reqDto.setLogisticCompany(i.getShippingCompany());
                    reqDto.setTransportType(i.getTransportStyleCode());
                    reqDto.setOutWarehouseTime(i.getOrderShippingTime());
                    queryList.add(reqDto);
                }
            });
            log.info("queryList数据：{}", JSON.toJSONString(queryList));
            // 查询物理仓地址
            Map<String, CsWarehouseAddressEo> whAddressMap = this.queryWarehouseAddress(new ArrayList<>(inPhysicsWarehouseCodes));
            // The lookups run one after another; each async helper blocks until its query returns.
            Map<String, CsTransferOrderEo> transferOrderMap = queryTransferOrder(orderNos);
            Map<String, InventorySupplierEo> supplierEoMap = asyncQueryPlannedOrderSupplier(procurementOrderNos);
            Map<String, SaleOrderEo> saleOrderEoMap = asyncQuerySaleOrder(saleOrderNos);
            Map<String, OutPlannedOrderEo> saleRefundEoMap = asyncQuerySaleRefundOrder(refundOrderNos);
            Map<String, CsOtherStorageOrderEo> otherOrderMap = asyncQueryOtherOrder(otherOrderNos);
            // The number of logic warehouse codes is used as the row limit.
            List<LogicWarehouseEo> logicWarehouseEos = logicWarehouseDas.filter().in("warehouse_code", new ArrayList<>(logicCodes)).list(logicCodes.size());
            Map<String, LogicWarehouseEo> whMap = logicWarehouseEos.stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, Function.identity(), (k1, k2) -> k1));
            Map<String, OutNoticeOrderRespDto> outNoticeOrderRespDtoMap = asyncQueryOutNoticeOrder(preOrderNos);
            //报价管理的快递费用模式
            Map<String, ExpressCostContractEo> recordMap = this.asyncQueryExpressCostModes(queryList);
            // Contract matches are keyed by warehouse, carrier and transport code; when several
            // contracts match one key, the last one in the contract list wins.
            log.info("异步查下合同数据：{}", ObjectUtils.isEmpty(recordMap) ? "无数据" : JSON.toJSONString(recordMap));
            Map<String, OrderInfoVo> orderInfoVoMap = asyncQueryOrderInfo(preOrderNos);
            // The in-transit adjustment lookup uses transfer order numbers, since it supplies EAS
            // numbers for EAS-sourced transfers.
            Map<String, AdjustmentInventoryEo> adjustmentInventoryEoMap = asyncQueryAdjustmentInventory(orderNos);
            // Exclusion rules for the express module are loaded once per page and checked for
            // every row.
            List<DailyDeliveryFeeFilterExtConfigRespDto> outFilter = dailyDeliveryFeeFilterExtConfigService.queryModuleCode(DailyDeliveryFeeModuleEnum.EXPRESS_DELIVERY.getCode());
            log.info("剔除计费配置过滤：{}", JSON.toJSONString(outFilter));
            for (DailyDeliveryReportDto respDto : eoList) {
                log.info("遍历明细单据，处理单据：{}", JSON.toJSONString(respDto));
                ExpressCostDetailEo reportEo = new ExpressCostDetailEo();
                // Rows that WMS generated by merging orders keep the merge document number, used
                // below to find the child order.
                if (StringUtils.isNotBlank(respDto.getWmsOrderType()) && respDto.getWmsOrderType().equals("合单生成")) {
                    reportEo.setWmsMergeDocumentNo(respDto.getWmsMergeDocumentNo());
                }
                // 快递单号
                reportEo.setExpressNo(respDto.getTransportNo());
                // 托运单号
                reportEo.setConsignmentNo(respDto.getConsignmentNo());
                // 是否异常
                reportEo.setAbnormal(0);
                // 原始账单
                reportEo.setBillType(LogisticDocumentTypeEnum.ORIGINAL.getCode());
                // 出库时间
                reportEo.setOutboundTime(respDto.getOrderShippingTime());

                // 出库单号
                reportEo.setOutboundCode(respDto.getOutResultNo());

                // WMS出库单号
                reportEo.setWmsOutboundCode(respDto.getDocumentNo());

                // 业务单号
                reportEo.setBusinessCode(respDto.getRelevanceNo());
                // 物理仓名称
                reportEo.setWarehouseName(respDto.getPhysicalWarehouse());
                // 物理仓编码
                reportEo.setWarehouseCode(respDto.getPhysicalWarehouseCode());
                // 物流公司名称
                reportEo.setLogisticCompany(respDto.getShippingCompanyName());
                // 物流公司编码
                reportEo.setLogisticCode(respDto.getShippingCompany());
                // 承运方式
                reportEo.setTransportType(respDto.getTransportStyle());
                // 业务类型
                reportEo.setBusinessType(respDto.getBusinessType());
                // 入库逻辑仓名称
                reportEo.setInWarehouseName(respDto.getInLogicWarehouse());
                // 入库逻辑仓编码
                reportEo.setInWarehouseCode(respDto.getInLogicWarehouseCode());
                // 记账月
                reportEo.setBookkeepingMonth(DateTimeUtils.formatDate(respDto.getOrderShippingTime(), "yyyy-MM"));
                // 件数
                reportEo.setPieceNum(respDto.getTotalCartons().longValue());

                // 关联单号
                reportEo.setRelevanceNo(respDto.getRelevanceNo());
                // 收货人
                reportEo.setConsignee(respDto.getReceivingPerson());

                // 收货人电话
                reportEo.setPhone(respDto.getReceivingPersonPhone());

                // Customer name from the report; sale, other-storage and transfer handling below
                // may replace it.
                reportEo.setCustomerName(respDto.getReceivingCustomer());
                reportEo.setEasNo(respDto.getEasOrderNo());

                // Links the row to its daily report line, which later regenerations use to find
                // this row and carry its manual fields over.
                reportEo.setLinkDailyReportId(respDto.getId());
                // Billing date starts as the order creation time; sale, other-storage, refund and
                // transfer handling below may replace it with the source document's date.
                reportEo.setBillingDate(DateUtil.getDateFormat(respDto.getOrderCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                reportEo.setE3No(respDto.getE3No());
                reportEo.setOutNoticeNo(respDto.getOutNoticeNo());
                reportEo.setBeginDeliverProvince(respDto.getStartProvince());
                reportEo.setBeginDeliverCityCode(respDto.getStartProvinceCode());

                reportEo.setBeginDeliverCity(respDto.getStartCity());
                reportEo.setBeginDeliverCityCode(respDto.getStartCityCode());

                reportEo.setMasterOrder(respDto.getMasterOrder());
                reportEo.setShopCode(respDto.getShopCode());
                reportEo.setShopName(respDto.getShopName());

                // 是否重复 默认不重复
                reportEo.setIfRepeat(0);
                //计费 默认计费
                reportEo.setBillingFeeFlag(YesNoEnum.YES.getValue());

                // 申请主体
                reportEo.setBillingOrgCode(respDto.getBelongOrgCode());
                reportEo.setBillingOrgName(respDto.getBelongOrgName());

                /* 是否参与分摊 */
                if (StrUtil.isNotBlank(reportEo.getBillingOrgCode())
                        && !ShareApportionRuleSupport.shouldSkipApportionForOtherOut(
                        reportEo.getBusinessType(),
                        reportEo.getBillingOrgCode())) {
                    // ifApportion is set only when a billing organization exists and
                    // ShareApportionRuleSupport does not skip it for the business type; it is 1
                    // when the organization is in the apportionment config and 0 otherwise, and
                    // stays unset in the other cases.
                    reportEo.setIfApportion(configOrganizationMap.containsKey(reportEo.getBillingOrgCode()) ? 1 : 0);
                }

                // A logistics repeat id from the report marks the row as a duplicate.
                if (ObjectUtil.isNotEmpty(respDto.getLogisticsOrderNoRepeatId())) {
                    reportEo.setIfRepeat(1);
                }
                reportEo.setEasNo(respDto.getEasOrderNo());
                if (StringUtils.isNotBlank(respDto.getWmsOrderType()) && respDto.getWmsOrderType().equals("合单生成") && StringUtils.isNotBlank(respDto.getWmsMergeDocumentNo())) {
                    log.info("查询合单生成对应的子单的eas单号：{}", respDto.getWmsMergeDocumentNo());
                    // For merged WMS orders the child order's EAS, business, outbound and notice
                    // numbers replace the main order's, at the cost of one query per such row.
                    DailyDeliveryReportDto reportDto = dailyDeliveryReportDomain.queryChildOrders(respDto.getWmsMergeDocumentNo());
                    if (ObjectUtil.isNotEmpty(reportDto)) {
                        reportEo.setEasNo(reportDto.getEasOrderNo());
                        // 业务单号
                        reportEo.setBusinessCode(reportDto.getRelevanceNo());
                        reportEo.setOutboundCode(reportDto.getOutResultNo());
                        // 出库通知单号
                        reportEo.setOutNoticeNo(reportDto.getOutNoticeNo());
                    }
                }

                if (YYJ_BUSINESS_TYPE.contains(respDto.getBusinessType())) {
                    reportEo.setNutritionistOrder(true);
                }

                // The order's address is preferred; the report's receiving fields are used only
                // when there is no order record and at least one of them is filled.
                if (orderInfoVoMap != null && orderInfoVoMap.containsKey(respDto.getPreOrderNo())) {
                    OrderInfoVo orderInfoVo = orderInfoVoMap.get(respDto.getPreOrderNo());
                    reportEo.setProvince(orderInfoVo.getProvince());
                    reportEo.setCity(orderInfoVo.getCity());
                    reportEo.setArea(orderInfoVo.getArea());
                    reportEo.setAddress(orderInfoVo.getDetailAddress());
                } else {
                    // 无订单信息时取发货报表的收货地址
                    if (StringUtils.isNotBlank(respDto.getReceivingAddress())
                            || StringUtils.isNotBlank(respDto.getReceivingAddressProvince())
                            || StringUtils.isNotBlank(respDto.getReceivingAddressCityCode())
                            || StringUtils.isNotBlank(respDto.getReceivingAddressDistrict())) {

                        reportEo.setProvince(respDto.getReceivingAddressProvince());
                        reportEo.setCity(respDto.getReceivingAddressCity());
                        reportEo.setArea(respDto.getReceivingAddressDistrict());
                        reportEo.setAddress(respDto.getReceivingAddress());
                    }
                }

                if (StringUtils.isNotEmpty(reportEo.getAddress())) {
                    // Each row with an address is geocoded through the cache; the result supplies
                    // coordinates and fills any blank province, city or district.
                    GeoAddressInfo geoAddress = lbsUtil.getGeoAddressCache(reportEo.getAddress());
                    log.info("获取经纬度信息：{}", JSON.toJSONString(geoAddress));
                    reportEo.setLngLat(geoAddress.getLocation());
                    // 判断省市区是否为空
                    if (StringUtils.isBlank(reportEo.getProvince())) {
                        reportEo.setProvince(geoAddress.getProvince());
                    }
                    if (StringUtils.isBlank(reportEo.getCity())) {
                        reportEo.setCity(geoAddress.getCity());
                    }
                    if (StringUtils.isBlank(reportEo.getArea())) {
                        reportEo.setArea(geoAddress.getDistrict());
                    }
                }

                // A missing province marks the row abnormal; otherwise every "市" in the province
                // name is removed so municipality names match template areas.
                if (StringUtils.isBlank(reportEo.getProvince())) {
                    reportEo.setAbnormal(1);
                    this.setAbnormalCauses(reportEo, "省份为空");
                } else if (reportEo.getProvince().contains("市")) {
                    reportEo.setProvince(reportEo.getProvince().replace("市", ""));
                }


                // City level is looked up only when the district is blank, by prefix match on city
                // and province names.
                if (StringUtils.isNotBlank(reportEo.getProvince()) && StringUtils.isNotBlank(reportEo.getCity()) && StringUtils.isBlank(reportEo.getArea())) {
                    PcpRegionEo one = regionDas.filter().likeRight("name", reportEo.getCity()).likeRight("parent_name", reportEo.getProvince()).last("limit 1").one();
                    if (one != null) {
                        reportEo.setCityLevel(one.getCityLevel());
                    }
                }


                // A row with no address data at all gets its own cause in addition to the province
                // cause.
                if (StringUtils.isBlank(reportEo.getProvince()) && StringUtils.isBlank(reportEo.getCity()) && StringUtils.isBlank(reportEo.getArea()) && StringUtils.isBlank(reportEo.getAddress())) {
                    reportEo.setAbnormal(1);
                    this.setAbnormalCauses(reportEo, "地址信息为空");
                }
                // 物理仓为空的数据不生成明细
                if (StringUtils.isBlank(respDto.getPhysicalWarehouseCode())) {
                    // Rows without a physical warehouse are dropped here and never reach the
                    // result list.
                    log.info("该数据物理仓为空:{}", JSON.toJSONString(respDto));
                    continue;
                }
                if (respDto.getOrderShippingTime() != null && StringUtils.isNotBlank(respDto.getPhysicalWarehouseCode()) && StringUtils.isNotBlank(respDto.getShippingCompany()) && StringUtils.isNotBlank(respDto.getTransportStyleCode())) {

                    // The key concatenates warehouse, carrier and transport code in the same order
                    // as the contract map, e.g. "W1", "C1" and "2" give "W1C12".
                    String key = String.format("%s%s%s", respDto.getPhysicalWarehouseCode(), respDto.getShippingCompany(), respDto.getTransportStyleCode());
                    log.info("匹配快递模版key：{}，{}", respDto.getDocumentNo(), key);
                    ExpressCostContractEo eo = recordMap.get(key);
                    log.info("快递模板====={}", JSON.toJSONString(eo));
                    // A matched contract supplies charge mode, contract id and the carrier name
                    // shown on the row.
                    if (null != eo && null != eo.getId()) {
                        log.info("模版数据：{}，{}", respDto.getDocumentNo(), JSON.toJSONString(eo));
                        reportEo.setChargeMode(eo.getChargeMode());
                        reportEo.setContractId(eo.getId());
                        reportEo.setExpressCostContractEo(eo);
                        reportEo.setLogisticCompany(eo.getLogisticCompany());
                    } else {
                        // -1 in the price fields marks an unmatched row; the row is abnormal, so
                        // pricing skips it.
                        reportEo.setAbnormal(1);
                        reportEo.setFirstPrice(new BigDecimal("-1"));
                        reportEo.setContinuedOne(new BigDecimal("-1"));
                        reportEo.setContinuedTwo(new BigDecimal("-1"));
                        reportEo.setContinuedThree(new BigDecimal("-1"));
                        reportEo.setContinuedFour(new BigDecimal("-1"));
                        reportEo.setContinuedFreight(new BigDecimal("-1"));
                        reportEo.setTotalFreight(new BigDecimal("-1"));
                        //如果服务匹配到的模版不在有效期内 异常原因
                        this.setAbnormalCauses(reportEo, "模板已过期或未匹配到有效的快递费用模板");
                    }
                } else {
                    // 记录缺失的必填项
                    if (respDto.getOrderShippingTime() == null) {
                        // Each missing field adds its own cause, so the row lists everything that
                        // prevented a contract match.
                        this.setAbnormalCauses(reportEo, "出库时间为空");
                    }
                    if (StringUtils.isBlank(respDto.getPhysicalWarehouseCode())) {
                        this.setAbnormalCauses(reportEo, "出库物理仓为空");
                    }
                    if (StringUtils.isBlank(respDto.getShippingCompany())) {
                        this.setAbnormalCauses(reportEo, "物流公司编码为空");
                    }
                    if (StringUtils.isBlank(respDto.getTransportStyleCode())) {
                        this.setAbnormalCauses(reportEo, "承运方式为空");
                    }
                    reportEo.setAbnormal(1);
                }
                // Volume and weight come from the report totals and feed the pricing service.
                reportEo.setVolume(respDto.getTotalVolume());

                reportEo.setWeight(respDto.getTotalWeight());

                // 设置出库逻辑仓
                if (StringUtils.isNotEmpty(respDto.getLogicWarehouse())) {
                    reportEo.setOutWarehouseName(respDto.getLogicWarehouse());
                }
                if (StringUtils.isNotEmpty(respDto.getLogicWarehouseCode())) {
                    reportEo.setOutWarehouseCode(respDto.getLogicWarehouseCode());
                }

                //运费承担组织
                if (StringUtils.isNotBlank(respDto.getLogicWarehouseCode()) && whMap != null && whMap.containsKey(respDto.getLogicWarehouseCode())) {
                    // Outbound, inbound and freight organizations all start from the outbound
                    // logic warehouse's organization; transfer handling and fee attribution may
                    // replace them.
                    LogicWarehouseEo logicWarehouseEo = whMap.get(respDto.getLogicWarehouseCode());
                    reportEo.setOutOrg(logicWarehouseEo.getOrganizationName());
                    reportEo.setInOrg(logicWarehouseEo.getOrganizationName());
                    if (logicWarehouseEo.getOrganizationId() != null) {
                        reportEo.setInOrgCode(logicWarehouseEo.getOrganizationId().toString());
                    }
                    reportEo.setFreightOrg(logicWarehouseEo.getOrganizationName());
                }
                // 销售单处理
                if (saleOrderBusinessType.contains(reportEo.getBusinessType())) {
                    // Sales rows take the seller remark, sale creation date and customer from the
                    // sale order when it is found.
                    if (saleOrderEoMap.containsKey(respDto.getRelevanceNo())) {
                        SaleOrderEo saleOrderEo = saleOrderEoMap.get(respDto.getRelevanceNo());
                        String remark = saleOrderEo.getSellerRemark();
                        reportEo.setRemark(remark);
                        reportEo.setBillingDate(DateTimeUtils.formatDate(saleOrderEo.getSaleCreateTime(), "yyyy-MM-dd"));
                        reportEo.setCustomerName(saleOrderEo.getCustomerName());
                    }
                    // 获取收货信息
                    OutNoticeOrderRespDto orderRespDto = outNoticeOrderRespDtoMap.get(respDto.getPreOrderNo());
                    if (orderRespDto != null) {
                        ContactDto dto = JSONObject.parseObject(orderRespDto.getExtension(), ContactDto.class);
                    }
                }

                if (BusinessTypeEnum.OTHER_OUT.getCode().equals(respDto.getBusinessType()) || BusinessTypeEnum.OTHER_IN.getCode().equals(respDto.getBusinessType())) {
                    // Other outbound and inbound rows without their storage order are marked
                    // abnormal with a cause.
                    CsOtherStorageOrderEo otherStorageOrderEo = otherOrderMap.get(respDto.getRelevanceNo());
                    if (otherStorageOrderEo != null) {
                        String remark = otherStorageOrderEo.getRemark();
                        // A blank remark falls back to the storage order message.
                        if (StringUtils.isBlank(remark)) {
                            remark = otherStorageOrderEo.getMessage();
                        }
                        reportEo.setRemark(remark);
                        reportEo.setBillingDate(DateTimeUtils.formatDate(otherStorageOrderEo.getCreateTime(), "yyyy-MM-dd"));
                        reportEo.setCustomerName(otherStorageOrderEo.getCustomerName());
                    } else {
                        this.setAbnormalCauses(reportEo, "收货地址为空");
                        reportEo.setAbnormal(1);
                    }
                }
                //退货单据处理
                if (refundOrderBusinessType.contains(respDto.getBusinessType())) {
                    // Refund rows take remark and billing date from the planned order when it is
                    // found.
                    if (saleRefundEoMap.containsKey(respDto.getRelevanceNo())) {
                        OutPlannedOrderEo outPlannedOrderEo = saleRefundEoMap.get(respDto.getRelevanceNo());
                        String remark = outPlannedOrderEo.getRemark();
                        reportEo.setRemark(remark);
                        reportEo.setBillingDate(DateTimeUtils.formatDate(outPlannedOrderEo.getCreateTime(), "yyyy-MM-dd"));
                        InventorySupplierEo eo = supplierEoMap.get(respDto.getRelevanceNo());
                    }
                }
                // 调拨单处理
                if (transferOrderBusinessType.contains(respDto.getBusinessType())) {
                    // 调拨单数据处理
                    if (transferOrderMap.containsKey(respDto.getRelevanceNo())) {
                        if (whAddressMap.containsKey(respDto.getInPhysicalWarehouseCode())) {
                            CsWarehouseAddressEo eo = whAddressMap.get(respDto.getInPhysicalWarehouseCode());
                        }

                        // Transfers take inbound warehouse and organization from the transfer
                        // order, replacing the values from the report and logic warehouse.
                        CsTransferOrderEo transferOrderEo = transferOrderMap.get(respDto.getRelevanceNo());
                        // 调拨单增加入库仓
                        reportEo.setInWarehouseName(transferOrderEo.getInLogicWarehouseName());
                        reportEo.setInWarehouseCode(transferOrderEo.getInLogicWarehouseCode());
                        // 调拨单出入库组织
                        reportEo.setInOrg(transferOrderEo.getInOrganization());
                        if (transferOrderEo.getInOrganizationId() != null) {
                            reportEo.setInOrgCode(transferOrderEo.getInOrganizationId().toString());
                        }
                        // 出入物理仓不同的调拨单
                        if (!Objects.equals(transferOrderEo.getOutPhysicsWarehouseCode(), transferOrderEo.getInPhysicsWarehouseCode())) {

                            // Only transfers between different physical warehouses get billing
                            // date, remark and EAS number from the transfer side.
                            String remark = transferOrderEo.getRemark();
                            reportEo.setBillingDate(DateTimeUtils.formatDate(transferOrderEo.getCreateTime(), "yyyy-MM-dd"));

                            if (orderInfoVoMap != null && orderInfoVoMap.containsKey(respDto.getPreOrderNo())) {
                                OrderInfoVo orderInfoVo = orderInfoVoMap.get(respDto.getPreOrderNo());
                                reportEo.setEasNo(orderInfoVo.getEasNo());
                                reportEo.setCustomerName(orderInfoVo.getCustomerName());
                            }

                            // EAS-sourced transfers take the external number of the completed
                            // in-transit adjustment out when one exists; others use the transfer's
                            // pre-order number.
                            if (Objects.equals(transferOrderEo.getSourceSystem(), "EAS")) {
                                if (adjustmentInventoryEoMap.containsKey(transferOrderEo.getTransferOrderNo())) {
                                    String externalOrderNo = adjustmentInventoryEoMap.get(transferOrderEo.getTransferOrderNo()).getExternalOrderNo();
                                    reportEo.setEasNo(externalOrderNo);
                                }
                            } else {
                                reportEo.setEasNo(transferOrderEo.getPreOrderNo());
                            }
                            reportEo.setRemark(remark);
                        }
                    }
                }

                if (StringUtils.isNotBlank(reportEo.getBusinessType()) && StringUtils.isNotBlank(reportEo.getWarehouseCode()) && reportEo.getBillingFeeFlag() == null) {
                    DailyDeliveryReportDto deliveryReportDto = new DailyDeliveryReportDto();
                    CubeBeanUtils.copyProperties(deliveryReportDto, respDto);
                    DailyDeliveryFeeFilterConfigMatchResultDto filterConfigMatchResultDto = dailyDeliveryFeeFilterConfigService.filterFee(deliveryReportDto, DailyDeliveryFeeModuleEnum.EXPRESS_DELIVERY.getCode(), reportEo.getWarehouseCode(), reportEo.getBusinessType());
                    reportEo.setBillingFeeFlag(filterConfigMatchResultDto.isFilterResult() ? YesNoEnum.YES.getValue() : YesNoEnum.NO.getValue());
                    this.setNoBillReasonCauses(reportEo, filterConfigMatchResultDto.getFilterFalseReason());
                }

                // 索赔不计费
                if (StringUtils.isNotBlank(reportEo.getCustomerName()) && StringUtils.isNotBlank(reportEo.getLogisticCode())
                        && shipmentListMap.containsKey(reportEo.getLogisticCode())
                        && StringUtils.isNotBlank(shipmentListMap.get(reportEo.getLogisticCode()).getCustomerName())) {
                    // A customer listed in the carrier's comma-separated customer names is not
                    // billed, e.g. list "A,B" and customer "B"; the reason is appended.
                    String customerName = shipmentListMap.get(reportEo.getLogisticCode()).getCustomerName();
                    List<String> customerNameList = Arrays.stream(customerName.split(",")).collect(Collectors.toList());
                    if (customerNameList.contains(reportEo.getCustomerName())) {
                        reportEo.setBillingFeeFlag(YesNoEnum.NO.getValue());
                        this.setNoBillReasonCauses(reportEo, "索赔不计费");
                    }
                }

                String warehouseCode = Optional.ofNullable(reportEo.getWarehouseCode()).orElse("");
                String businessType = Optional.ofNullable(reportEo.getBusinessType()).orElse("");
                // A row rebuilt from the same daily report line inherits returned weight, charged
                // weight, volume remark, fees, adjustment and remark from the old row, and the old
                // freight organization when it is not blank.
                if (pastDetailEoMap.containsKey(reportEo.getLinkDailyReportId())) {

                    ExpressCostDetailEo pastDetailEo = pastDetailEoMap.get(reportEo.getLinkDailyReportId());

                    reportEo.setExpressBackRemake(pastDetailEo.getExpressBackRemake());

                    reportEo.setChargedWeight(pastDetailEo.getChargedWeight());

                    reportEo.setVolumeRemark(pastDetailEo.getVolumeRemark());

                    reportEo.setReturnFee(pastDetailEo.getReturnFee());

                    reportEo.setInsureAmount(pastDetailEo.getInsureAmount());

                    reportEo.setPremium(pastDetailEo.getPremium());

                    reportEo.setAdjustmentType(pastDetailEo.getAdjustmentType());

                    reportEo.setAdjustmentAmount(pastDetailEo.getAdjustmentAmount());

                    reportEo.setRemark(pastDetailEo.getRemark());

                    reportEo.setFreightOrg(StringUtils.isNotBlank(pastDetailEo.getFreightOrg()) ? pastDetailEo.getFreightOrg() : reportEo.getFreightOrg());
                    reportEo.setFreightOrgCode(StringUtils.isNotBlank(pastDetailEo.getFreightOrgCode()) ? pastDetailEo.getFreightOrgCode() : reportEo.getFreightOrgCode());

                }
                // The exclusion check uses warehouse, logic warehouse, business type, carrier,
                // transport type and outbound organization.
                DailyDeliveryFeeFilterExtConfigReqDto configReqDto = new DailyDeliveryFeeFilterExtConfigReqDto();
                configReqDto.setFilterPhysicalWarehouse(reportEo.getWarehouseCode());
                configReqDto.setFilterLogicWarehouse(reportEo.getOutWarehouseCode());
                configReqDto.setFilterBusinessType(reportEo.getBusinessType());
                configReqDto.setLogisticsCompany(reportEo.getLogisticCompany());
                configReqDto.setTransportStyle(reportEo.getTransportType());
                configReqDto.setFilterInventoryOrg(reportEo.getOutOrg());

                boolean filterApplicable = dailyDeliveryFeeFilterExtConfigService.isFilterApplicable(outFilter, configReqDto);
                if (filterApplicable) {
                    log.info("命中剔除计费配置");
                    // A matching exclusion rule overrides any earlier billing decision and appends
                    // its reason.
                    reportEo.setBillingFeeFlag(0);
                    this.setNoBillReasonCauses(reportEo, "剔除计费配置命中");
                }

                list.add(reportEo);
            }

            // The list holds rows of every page read so far, so the codes and the attribution
            // below are applied again to earlier rows on each page; attribution overrides freight
            // organizations carried over from old rows.
            list.forEach(i -> {
                outCodes.add(i.getOutWarehouseCode());
                inCodes.add(i.getInWarehouseCode());
            });
            Map<String, FeeAttributionConfigEo> feeAttributionConfigEoMap = asyncQueryFeeAttributionConfig(outCodes, inCodes);
            list.forEach(i -> {
                if (StringUtils.isNotBlank(i.getInWarehouseCode()) && StringUtils.isNotBlank(i.getOutWarehouseCode())){
                    String warehousePairKey = String.format("%s%s", i.getOutWarehouseCode(), i.getInWarehouseCode());
                    if (feeAttributionConfigEoMap.containsKey(warehousePairKey)) {
                        FeeAttributionConfigEo attributionConfigEo = feeAttributionConfigEoMap.get(warehousePairKey);
                        if (attributionConfigEo != null) {
                            i.setFreightOrg(attributionConfigEo.getCostBelongOrgName());
                        }
                    }

                }

            });
            // Moves to the next page; the report query object is reused with only the page number
            // changed.
            queryReportDto.setPageNum(queryReportDto.getPageNum() + 1);
        }
    }

    /**
     * Matches each contracted row to a template area, most specific first: contract, province,
     * city and district; then contract, province and city among areas without a district; then
     * contract and province among areas with neither. No match marks the row abnormal. Keys are
     * plain concatenations, e.g. contract 7 with "P" and "C" gives "7PC".
     */
    private void buildExpressCostArea(List<ExpressCostDetailEo> list) {
        log.info("匹配快递模版区域：{}", JSON.toJSONString(list));
        if (CollectionUtil.isEmpty(list)) {
            return;
        }

        // 查询合同下的模板区域
        List<Long> contractIds = list.stream().map(ExpressCostDetailEo::getContractId).distinct().collect(Collectors.toList());
        // All contract ids of the list are queried at once.
        ExpressCostAreaEo queryEo = new ExpressCostAreaEo();
        queryEo.setSqlFilters(com.google.common.collect.Lists.newArrayList(SqlFilter.in("contract_id", contractIds)));
        List<ExpressCostAreaEo> expressCostAreaEos = expressCostAreaDas.select(queryEo);
        if (CollectionUtil.isEmpty(expressCostAreaEos)) {
            log.info("没有模版区域");
            return;
        }

        // Areas with city and district form the most specific map; duplicates keep the first.
        Map<String, ExpressCostAreaEo> map =
                expressCostAreaEos.stream().filter(f -> StringUtils.isNotBlank(f.getArea()) && StringUtils.isNotBlank(f.getCity())).collect(Collectors.toMap(m -> m.getContractId().toString() + m.getProvince() + m.getCity() + m.getArea(), Function.identity(), (k1, k2) -> k1));
        log.info("省市区集合：{}", JSON.toJSONString(map));

        Map<String, ExpressCostAreaEo> map2 = expressCostAreaEos.stream().filter(f -> StringUtils.isBlank(f.getArea())).collect(Collectors.toMap(m -> m.getContractId().toString() + m.getProvince() + m.getCity(), Function.identity(), (k1, k2) -> k1));
        log.info("省市集合：{}", JSON.toJSONString(map2));

        Map<String, ExpressCostAreaEo> map3 = expressCostAreaEos.stream().filter(f -> StringUtils.isBlank(f.getArea()) && StringUtils.isBlank(f.getCity())).collect(Collectors.toMap(m -> m.getContractId().toString() + m.getProvince(), Function.identity(), (k1, k2) -> k1));
        log.info("省集合：{}", JSON.toJSONString(map3));

        list.forEach(dto -> {
            log.info("buildExpressCostArea匹配区域信息：{}", JSON.toJSONString(dto));
            // Rows without a contract were already marked abnormal and are skipped.
            if (ObjectUtil.isNotEmpty(dto.getContractId())) {
                ExpressCostAreaEo areaDto = null;
                String key = dto.getProvince() + dto.getCity() + dto.getArea();
                areaDto = map.get(dto.getContractId().toString() + key);
                if (ObjectUtil.isEmpty(areaDto)) {
                    key = dto.getProvince() + dto.getCity();
                    areaDto = map2.get(dto.getContractId().toString() + key);
                }
                if (ObjectUtil.isEmpty(areaDto)) {
                    key = dto.getProvince();
                    log.info("通过省匹配：{}", dto.getContractId().toString() + key);
                    areaDto = map3.get(dto.getContractId().toString() + key);
                }
                dto.setExpressCostAreaEo(areaDto);
                // The matched area, or null, is stored on the row for the pricing service.
                if (ObjectUtil.isEmpty(areaDto)) {
                    dto.setAbnormal(1);
                    setAbnormalCauses(dto, "匹配不到对应的模版区域");
                }
            }
        });
    }

    /**
     * Both code sets must be non-empty. Configs whose outbound and inbound codes both fall in the
     * sets are returned, keyed by the two codes concatenated; the first is kept on duplicates.
     */
    private Map<String, FeeAttributionConfigEo> queryFeeAttributionConfig(Set<String> outCodes, Set<String> inCodes) {
        if (CollectionUtil.isEmpty(outCodes) || CollectionUtil.isEmpty(inCodes)) {
            return Maps.newHashMap();
        }
        List<FeeAttributionConfigEo> eos = feeAttributionConfigDas.filter().
                in("out_warehouse_code", outCodes).
                in("in_warehouse_code", inCodes).
                list();
        if (CollectionUtil.isEmpty(eos)) {
            return Maps.newHashMap();
        }
        return eos.stream().collect(Collectors.toMap(i -> String.format("%s%s", i.getOutWarehouseCode(), i.getInWarehouseCode()), j -> j, (k1, k2) -> k1));
    }

    /**
     * Returns null when the query fails, after logging.
     */
    private Map<String, FeeAttributionConfigEo> asyncQueryFeeAttributionConfig(Set<String> outCods, Set<String> inCodes) {
        CompletableFuture<Map<String, FeeAttributionConfigEo>> future = CompletableFuture.supplyAsync(() -> queryFeeAttributionConfig(outCods, inCodes), statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            log.error("异步查询费用归属错误", e);
            return null;
        }
    }

    /**
     * Appends causes with "、" so they accumulate, e.g. "A" then "B" gives "A、B".
     */
    private void setAbnormalCauses(ExpressCostDetailEo eo, String errorMsg) {
        if (StringUtils.isBlank(eo.getAbnormalCauses())) {
            eo.setAbnormalCauses(errorMsg);
        } else {
            eo.setAbnormalCauses(String.format("%s、%s", eo.getAbnormalCauses(), errorMsg));
        }
    }


    /**
     * Same accumulation for reasons a row is not billed.
     */
    private void setNoBillReasonCauses(ExpressCostDetailEo msgDto, String errorMsg) {
        if (StringUtils.isBlank(msgDto.getNoBillingReason())) {
            msgDto.setNoBillingReason(errorMsg);
        } else {
            msgDto.setNoBillingReason(String.format("%s、%s", msgDto.getNoBillingReason(), errorMsg));
        }
    }

    /**
     * Planned orders by order number; the number of order numbers is the row limit.
     */
    private Map<String, OutPlannedOrderEo> querySaleRefundOrder(Set<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            return Maps.newHashMap();
        }
        List<OutPlannedOrderEo> saleOrderEos = outPlannedOrderDas.filter().in("order_no", orderNos).list(orderNos.size());
        if (CollectionUtil.isEmpty(saleOrderEos)) {
            return Maps.newHashMap();
        }
        return saleOrderEos.stream().collect(Collectors.toMap(OutPlannedOrderEo::getOrderNo, Function.identity(), (k1, k2) -> k1));
    }

    /**
     * Other storage orders by storage order number; the number of order numbers is the row limit.
     */
    private Map<String, CsOtherStorageOrderEo> queryOtherOrder(Set<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            return Maps.newHashMap();
        }
        List<CsOtherStorageOrderEo> saleOrderEos = otherStorageOrderDas.filter().in("storage_order_no", orderNos).list(orderNos.size());
        if (CollectionUtil.isEmpty(saleOrderEos)) {
            return Maps.newHashMap();
        }
        return saleOrderEos.stream().collect(Collectors.toMap(CsOtherStorageOrderEo::getStorageOrderNo, Function.identity(), (k1, k2) -> k1));
    }


    /**
     * Outbound notices by document number, queried with pre-order numbers; an empty result gives
     * an empty map and a failure null.
     */
    private Map<String, OutNoticeOrderRespDto> asyncQueryOutNoticeOrder(Set<String> orderNos) {
        CompletableFuture<List<OutNoticeOrderRespDto>> future = CompletableFuture.supplyAsync(() -> outNoticeOrderService.queryByDocumentNos(orderNos), statisticsExecutor);
        try {
            List<OutNoticeOrderRespDto> respDtos = future.get();
            if (CollectionUtil.isEmpty(respDtos)) {
                return Maps.newHashMap();
            }
            return respDtos.stream().collect(Collectors.toMap(OutNoticeOrderRespDto::getDocumentNo, Functions.identity(), (k1, k2) -> k1));
        } catch (Exception e) {
            log.error("异步查询出库通知单错误", e);
            return null;
        }
    }

    private Map<String, AdjustmentInventoryEo> asyncQueryAdjustmentInventory(Set<String> orderNos) {
        CompletableFuture<Map<String, AdjustmentInventoryEo>> future = CompletableFuture.supplyAsync(() -> queryQueryAdjustmentInventory(orderNos), statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            log.error("异步异步查询在途库存错误", e);
            return null;
        }
    }

    /**
     * Only completed in-transit adjustment outs created from receive results, keyed by relevance
     * number.
     */
    private Map<String, AdjustmentInventoryEo> queryQueryAdjustmentInventory(Set<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            return Maps.newHashMap();
        }
        List<AdjustmentInventoryEo> list = adjustmentInventoryDas.filter().
                eq("source_type", "receiveResult").
                eq("business_type", "in_transit_adjustment_out").
                eq("adjustment_status", "completed").
                in("relevance_no", orderNos).
                list(orderNos.size());
        if (CollectionUtil.isEmpty(list)) {
            return Maps.newHashMap();
        }
        return list.stream().collect(Collectors.toMap(AdjustmentInventoryEo::getRelevanceNo, Function.identity(), (k1, k2) -> k1));
    }

    /**
     * Loads every contract regardless of the query list; matching happens in the caller.
     */
    private List<ExpressCostContractEo> queryExpressCostModes(List<ExpressCostQueryPo> queryList) {
        List<ExpressCostContractEo> expressCostContractEos = expressCostContractDas.filter().list();
        if (CollectionUtil.isNotEmpty(expressCostContractEos)) {
            return expressCostContractEos;
        }
        return Lists.newArrayList();
    }

    /**
     * Runs on the calling thread. Every contract is compared with every query entry, and an
     * entry's key is mapped to the contract when warehouse, carrier and transport type are equal
     * and the contract start is at most the outbound time, which is before the end. No status
     * filter is applied here.
     */
    private Map<String, ExpressCostContractEo> asyncQueryExpressCostModes(List<ExpressCostQueryPo> queryList) {
        log.info("异步查下费用模板：{}", JSON.toJSONString(queryList));
        List<ExpressCostContractEo> future = queryExpressCostModes(queryList);
        try {
            List<ExpressCostContractEo> respDtos = future;
            if (CollectionUtil.isEmpty(respDtos)) {
                log.info("asyncQueryExpressCostModes无数据，直接返回");
                return Maps.newHashMap();
            }
            HashMap<String, ExpressCostContractEo> map = Maps.newHashMap();
            for (ExpressCostContractEo respDto : respDtos) {
                String warehouseId = respDto.getWarehouseCode();
                String logisticId = respDto.getLogisticCode();
                String transportType = respDto.getTransportType();
                Date startTime = respDto.getStartTime();
                Date endTime = respDto.getEndTime();
                for (ExpressCostQueryPo reqDto : queryList) {
                    String whCode = reqDto.getWhCode();
                    String logisticCompany = reqDto.getLogisticCompany();
                    String transportType1 = reqDto.getTransportType();
                    Date outWarehouseTime = reqDto.getOutWarehouseTime();
                    String key = String.format("%s%s%s", whCode, logisticCompany, transportType1);
                    if (Objects.equals(warehouseId, whCode)
                            && Objects.equals(logisticId, logisticCompany)
                            && Objects.equals(transportType, transportType1)
                            && endTime.getTime() > outWarehouseTime.getTime()
                            && startTime.getTime() <= outWarehouseTime.getTime()) {
                        // A later contract matching the same key overwrites an earlier one.
                        map.put(key, respDto);
                    }
                }
            }
            return map;

        } catch (Exception e) {
            log.error("异步查询快递合同错误", e);
            return null;
        }
    }

    /**
     * Order address and EAS data by order number; an empty result or a failure returns null, which
     * generation checks before use.
     */
    private Map<String, OrderInfoVo> asyncQueryOrderInfo(Set<String> orderNos) {
        CompletableFuture<List<OrderInfoVo>> future = CompletableFuture.supplyAsync(() -> finLogisticsReportDas.queryOrderInfo(new ArrayList<>(orderNos)), statisticsExecutor);
        try {
            List<OrderInfoVo> orderInfoVos = future.get();
            if (CollectionUtil.isEmpty(orderInfoVos)) {
                return null;
            }
            return orderInfoVos.stream().collect(Collectors.toMap(OrderInfoVo::getOrderNo, Function.identity(), (k1, k2) -> k1));
        } catch (Exception e) {
            log.error("异步查询单据详情错误", e);
            return null;
        }
    }

    /**
     * Runs queryOtherOrder on statisticsExecutor; a failure returns null.
     */
    private Map<String, CsOtherStorageOrderEo> asyncQueryOtherOrder(Set<String> orderNos) {
        CompletableFuture<Map<String, CsOtherStorageOrderEo>> future = CompletableFuture.supplyAsync(() -> queryOtherOrder(orderNos), statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            log.error("异步查询其他出入库错误", e);
            return null;
        }
    }

    /**
     * Runs querySaleRefundOrder on statisticsExecutor; a failure returns null.
     */
    private Map<String, OutPlannedOrderEo> asyncQuerySaleRefundOrder(Set<String> orderNos) {
        CompletableFuture<Map<String, OutPlannedOrderEo>> future = CompletableFuture.supplyAsync(() -> querySaleRefundOrder(orderNos), statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            log.error("异步查询销退货单售订单错误", e);
            return null;
        }
    }

    /**
     * Runs querySaleOrder on statisticsExecutor; a failure returns null.
     */
    private Map<String, SaleOrderEo> asyncQuerySaleOrder(Set<String> orderNos) {
        CompletableFuture<Map<String, SaleOrderEo>> future = CompletableFuture.supplyAsync(() -> querySaleOrder(orderNos), statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            log.error("异步查询销售订单错误", e);
            return null;
        }
    }

    /**
     * Sale orders by sale order number; the number of order numbers is the row limit.
     */
    private Map<String, SaleOrderEo> querySaleOrder(Set<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            return Maps.newHashMap();
        }
        List<SaleOrderEo> saleOrderEos = saleOrderDas.filter().in("sale_order_no", orderNos).list(orderNos.size());
        if (CollectionUtil.isEmpty(saleOrderEos)) {
            return Maps.newHashMap();
        }
        return saleOrderEos.stream().collect(Collectors.toMap(SaleOrderEo::getSaleOrderNo, Function.identity(), (k1, k2) -> k1));
    }

    /**
     * Runs the two-step supplier lookup on statisticsExecutor; a failure returns null.
     */
    private Map<String, InventorySupplierEo> asyncQueryPlannedOrderSupplier(Set<String> orderNos) {
        CompletableFuture<Map<String, InventorySupplierEo>> future = CompletableFuture.supplyAsync(() -> queryPlannedOrderSupplier(orderNos), statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            log.error("异步查询查询调拨单错误", e);
            return null;
        }
    }

    /**
     * Two steps: planned order to supplier id, then supplier id to supplier. Orders without a
     * supplier id, or whose supplier is not found, are left out of the map.
     */
    private Map<String, InventorySupplierEo> queryPlannedOrderSupplier(Set<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            return Maps.newHashMap();
        }
        List<OutPlannedOrderEo> plannedOrderEos = outPlannedOrderDas.filter().in("order_no", orderNos).list(orderNos.size());
        if (CollectionUtil.isEmpty(plannedOrderEos)) {
            return Maps.newHashMap();
        }
        Map<String, Long> map = plannedOrderEos.stream().filter(i -> i.getSupplierId() != null).collect(Collectors.toMap(OutPlannedOrderEo::getOrderNo, o -> o.getSupplierId(), (k1, k2) -> k1));
        if (CollectionUtil.isEmpty(map)) {
            return Maps.newHashMap();
        }
        List<InventorySupplierEo> inventorySupplierEos = inventorySupplierDas.selectByIds(map.values().stream().collect(Collectors.toList()));
        if (CollectionUtil.isEmpty(inventorySupplierEos)) {
            return Maps.newHashMap();
        }
        Map<String, InventorySupplierEo> supplierMap = Maps.newHashMap();
        Map<Long, InventorySupplierEo> inventorySupplierEoMap = inventorySupplierEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
        map.forEach((orderNo, supplierId) -> {
            if (inventorySupplierEoMap.containsKey(supplierId)) {
                supplierMap.put(orderNo, inventorySupplierEoMap.get(supplierId));
            }
        });
        return supplierMap;
    }

    /**
     * Only enabled addresses of physical warehouses are returned, keyed by warehouse code.
     */
    private Map<String, CsWarehouseAddressEo> queryWarehouseAddress(List<String> codes) {
        if (CollectionUtil.isEmpty(codes)) {
            return Maps.newHashMap();
        }
        List<CsWarehouseAddressEo> list = reWarehouseAddressDas.filter().eq("valid_flag", "enable").eq("warehouse_classify", "physics").in("warehouse_code", codes).list();
        if (CollectionUtil.isEmpty(list)) {
            return Maps.newHashMap();
        }
        return list.stream().collect(Collectors.toMap(CsWarehouseAddressEo::getWarehouseCode, Function.identity(), (k1, k2) -> k1));
    }

    /**
     * Transfer orders by number; an empty input, no rows or a failed query give an empty map.
     */
    private Map<String, CsTransferOrderEo> queryTransferOrder(Set<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            return Maps.newHashMap();
        }
        List<CsTransferOrderEo> eos = asyncQueryTransferOrder(orderNos);
        if (CollectionUtil.isEmpty(eos)) {
            return Maps.newHashMap();
        }
        return eos.stream().collect(Collectors.toMap(CsTransferOrderEo::getTransferOrderNo, Function.identity(), (k1, k2) -> k1));
    }

    /**
     * The number of order numbers is the row limit.
     */
    private List<CsTransferOrderEo> getTransferOrder(Set<String> orderNos) {

        List<CsTransferOrderEo> eos = reTransferOrderDas.filter().in("transfer_order_no", orderNos).list(orderNos.size());

        return eos;
    }

    /**
     * Blocks on the pool query; a failure is logged and null returned.
     */
    private List<CsTransferOrderEo> asyncQueryTransferOrder(Set<String> orderNos) {

        CompletableFuture<List<CsTransferOrderEo>> future = CompletableFuture.supplyAsync(() -> {
            return this.getTransferOrder(orderNos);
        }, statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            log.error("异步查询查询调拨单错误", e);
        }
        return null;
    }

    /**
     * Splits the report total over details by each detail's ratio, giving the last one the
     * remainder so the shares add up to the report total. Total 100 with ratios 0.4 and 0.6 gives
     * 40 and 60. A non-last detail without a ratio keeps its total and counts as no share.
     */
    private void totalFreight(ExpressCostReportEo reportEo, List<ExpressCostDetailEo> detailEos) {
        BigDecimal totalTransportAmount = reportEo.getTotalFreight();
        if (totalTransportAmount != null) {
            BigDecimal shareAmount = BigDecimal.ZERO;
            ExpressCostDetailEo eo;
            for (int i = 0; i < detailEos.size(); i++) {
                eo = detailEos.get(i);
                if (i == detailEos.size() - 1) {
                    eo.setTotalFreight(totalTransportAmount.subtract(shareAmount));
                } else if (eo.getRatio() != null) {
                    BigDecimal lineSpecialAmount = totalTransportAmount.multiply(eo.getRatio());
                    eo.setTotalFreight(lineSpecialAmount);
                    shareAmount = shareAmount.add(lineSpecialAmount);
                }
            }
        }
    }


    /**
     * Spreads the requested adjustment over the details. Without an amount every detail gets a
     * null amount plus the new type and remark. Otherwise each detail gets amount × ratio and the
     * last the remainder; a non-last detail without a ratio is skipped entirely and keeps its old
     * type and remark.
     */
    private void adjustmentAmount(ExpressCostDetailReqDto editReqDto, List<ExpressCostDetailEo> detailEos) {
        BigDecimal specialAmount = editReqDto.getAdjustmentAmount();
        if (specialAmount == null) {
            detailEos.forEach(detailEo -> {
                detailEo.setAdjustmentAmount(null);
                detailEo.setAdjustmentType(editReqDto.getAdjustmentType());
                detailEo.setRemark(editReqDto.getRemark());
            });
        } else {
            BigDecimal shareAmount = BigDecimal.ZERO;
            for (int i = 0; i < detailEos.size(); i++) {
                ExpressCostDetailEo eo = detailEos.get(i);
                if (i == detailEos.size() - 1) {
                    eo.setAdjustmentAmount(specialAmount.subtract(shareAmount));
                } else {
                    if (eo.getRatio() == null) {
                        continue;
                    }
                    BigDecimal lineSpecialAmount = specialAmount.multiply(eo.getRatio());
                    eo.setAdjustmentAmount(lineSpecialAmount);
                    shareAmount = shareAmount.add(lineSpecialAmount);
                }
                eo.setAdjustmentType(editReqDto.getAdjustmentType());
                eo.setRemark(editReqDto.getRemark());
            }
        }
    }


    /**
     * Passes when type and amount are both absent or both present; type "1" with a null amount, or
     * an amount without a type, throws.
     */
    private void checkParams(ExpressCostDetailReqDto modifyReqDto) {
        if ((!StringUtils.isNotBlank(modifyReqDto.getAdjustmentType()) && modifyReqDto.getAdjustmentAmount() == null)
                || (!StringUtils.isBlank(modifyReqDto.getAdjustmentType()) && modifyReqDto.getAdjustmentAmount() != null)) {
            return;
        }
        throw new BizException("调整类型和调整费用必须同时填写");
    }

    /**
     * Fetches active (status 1) express (type 2) carriers from the inventory center; only the
     * first page of 100 is read, so carriers beyond 100 are not in the list.
     */
    private List<String> getCarrierCodeList() {
        CsShipmenetEnterpriseQueryDto csShipmenetEnterpriseQueryDto = new CsShipmenetEnterpriseQueryDto();
        csShipmenetEnterpriseQueryDto.setPageNum(1);
        csShipmenetEnterpriseQueryDto.setPageSize(100);
        csShipmenetEnterpriseQueryDto.setShipmentEnterpriseStatus(1L);
        csShipmenetEnterpriseQueryDto.setShipmentEnterpriseType(2L);
        PageInfo<CsShipmenetEnterpriseRespDto> respDtoPageInfo = RestResponseHelper.extractData(csShipmenetEnterpriseQueryApi.queryByPage(csShipmenetEnterpriseQueryDto));
        if (CollectionUtils.isNotEmpty(respDtoPageInfo.getList())) {
            return respDtoPageInfo.getList().stream().map(CsShipmenetEnterpriseRespDto::getShipmentEnterpriseCode).collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

}
