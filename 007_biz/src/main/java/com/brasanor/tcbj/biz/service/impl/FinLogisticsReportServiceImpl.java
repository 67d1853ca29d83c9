/*
 * Turns shipped outbound orders into logistics fee rows: a report header with detail rows, or, on
 * the daily-delivery path, detail rows alone. Generation reads source rows page by page and
 * attaches carrier, fee template, oil-price, area and cost-owner data. It prices each priceable
 * row through the gateway picked by its charge mode. On the older paths it then clusters rows into
 * shared shipments whose cost is split by ratio. Every regeneration deletes earlier rows for the
 * same request before writing. Later calls edit fees and addresses, flip billing and archive
 * flags, and delete rows, mostly refusing rows already archived.
 */
package com.brasanor.tcbj.biz.service.impl;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.finance.api.query.FeeAttributionConfigApi;
import com.brasanor.finance.api.query.IApportionmentConfigQueryApi;
import com.brasanor.finance.api.query.ILogisticQueryApi;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.tcbj.api.dto.constant.enums.LogisticDataTypeEnum;
import com.brasanor.tcbj.api.dto.constant.enums.LogisticDocumentTypeEnum;
import com.brasanor.tcbj.api.dto.request.FinLogisticReportReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticOperateReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticDetailRespDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticsReportRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.biz.service.IDailyDeliveryFeeFilterExtConfigService;
import com.brasanor.tcbj.biz.service.IFinLogisticDetailService;
import com.brasanor.tcbj.biz.service.IFinLogisticsReportService;
import com.brasanor.tcbj.biz.service.IOutNoticeOrderService;
import com.brasanor.tcbj.biz.service.IOutResultOrderService;
import com.brasanor.tcbj.biz.utils.LbsUtil;
import com.brasanor.tcbj.dao.das.AdjustmentInventoryDas;
import com.brasanor.tcbj.dao.das.CsOtherStorageOrderDas;
import com.brasanor.tcbj.dao.das.FeeAttributionConfigDas;
import com.brasanor.tcbj.dao.das.FinLogisticDetailChargingDas;
import com.brasanor.tcbj.dao.das.FinLogisticDetailDas;
import com.brasanor.tcbj.dao.das.FinLogisticsReportDas;
import com.brasanor.tcbj.dao.das.InventorySupplierDas;
import com.brasanor.tcbj.dao.das.LogicWarehouseDas;
import com.brasanor.tcbj.dao.das.LogisticsRecordDas;
import com.brasanor.tcbj.dao.das.OutPlannedOrderDas;
import com.brasanor.tcbj.dao.das.PcpRegionDas;
import com.brasanor.tcbj.dao.das.ReTransferOrderDas;
import com.brasanor.tcbj.dao.das.ReWarehouseAddressDas;
import com.brasanor.tcbj.dao.das.SaleOrderDas;
import com.brasanor.tcbj.dao.das.ShipmentEnterpriseDas;
import com.brasanor.tcbj.dao.eo.FinLogisticsReportEo;
import com.brasanor.yundt.cube.center.data.api.IPcpDictApi;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.yunxi.dg.base.center.report.domain.entity.IDailyDeliveryReportDomain;
import com.yunxi.dg.base.center.report.service.entity.IDailyDeliveryFeeFilterConfigService;
import com.yunxi.dg.base.center.report.service.entity.IDailyDeliveryReportService;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.api.dto.request.AgainCalculateReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportEditReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportQueryListDto;
import com.brasanor.tcbj.dao.eo.FinLogisticDetailEo;
import com.brasanor.tcbj.dao.eo.LogisticsRecordEo;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.MDC;
import org.springframework.beans.BeanUtils;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import com.brasanor.finance.api.dto.response.ApportionmentConfigExtRespDto;
import com.brasanor.finance.api.dto.response.ApportionmentOrganizationRespDto;
import com.brasanor.finance.api.dto.response.logistic.LogisticRecordQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilChangeRuleRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilLinkQueryRespDto;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.DailyDeliveryFeeFilterExtConfigReqDto;
import com.brasanor.tcbj.api.dto.response.DailyDeliveryFeeFilterExtConfigRespDto;
import com.brasanor.tcbj.biz.utils.DateTimeUtils;
import com.brasanor.tcbj.biz.utils.DateUtil;
import com.brasanor.tcbj.dao.eo.PcpRegionEo;
import com.brasanor.tcbj.dao.eo.ShipmentEnterpriseEo;
import com.google.common.collect.Maps;
import com.yunxi.dg.base.center.report.constants.DailyDeliveryFeeModuleEnum;
import com.yunxi.dg.base.center.report.constants.DailyDeliveryReportDataSourceEnum;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDto;
import java.util.HashMap;
import java.util.HashSet;
import java.util.function.Consumer;
import java.util.function.Function;
import cn.hutool.core.bean.BeanUtil;
import com.brasanor.tcbj.biz.factory.GateWayFactory;
import com.brasanor.tcbj.dao.Constants.CsShipmentLogisticsTypeEnum;
import com.brasanor.tcbj.dao.eo.FeeAttributionConfigEo;
import com.brasanor.tcbj.dao.eo.es.CsOtherStorageOrderEo;
import com.yunxi.dg.base.commons.enums.YesNoEnum;
import com.brasanor.tcbj.api.dto.request.FinLogisticsDetailReqDto;
import com.brasanor.tcbj.dao.eo.FinLogisticDetailChargingEo;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.tcbj.api.dto.request.CalculationDto;
import com.brasanor.yundt.cube.center.data.api.dto.TwoTuple;
import java.util.Collection;
import java.util.UUID;
import com.brasanor.finance.api.exception.ChargeModeEnum;
import java.math.RoundingMode;
import static java.math.BigDecimal.ONE;
import static java.math.BigDecimal.ZERO;
import com.brasanor.tcbj.api.dto.constant.enums.BusinessTypeEnum;
import com.brasanor.tcbj.api.dto.request.OutResultOrderReqDto;
import com.brasanor.tcbj.biz.utils.GeoAddressInfo;
import com.brasanor.tcbj.dao.eo.AdjustmentInventoryEo;
import com.brasanor.tcbj.dao.eo.CsTransferOrderEo;
import com.brasanor.tcbj.dao.eo.LogicWarehouseEo;
import com.brasanor.tcbj.dao.eo.OutPlannedOrderEo;
import com.brasanor.tcbj.dao.eo.OutResultOrderEo;
import com.brasanor.tcbj.dao.eo.SaleOrderEo;
import com.brasanor.tcbj.dao.vo.OrderInfoVo;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.yunxi.dg.base.center.report.dto.report.DailyDeliveryFeeFilterConfigMatchResultDto;
import com.yunxi.dg.base.center.report.dto.report.DailyDeliveryReportListQueryDto;
import com.brasanor.finance.api.dto.response.logistic.AppointAreaQueryRespDto;
import com.brasanor.tcbj.api.dto.response.OutNoticeOrderRespDto;
import com.brasanor.tcbj.dao.eo.InventorySupplierEo;
import com.google.common.base.Functions;
import com.brasanor.finance.api.dto.request.FeeAttributionConfigDetailQueryReqDto;
import com.brasanor.finance.api.dto.request.logistic.AppointAreaQueryReqDto;
import com.brasanor.finance.api.dto.request.logistic.LogisticRecordExtReqDto;
import com.brasanor.finance.api.dto.request.logistic.OilChangeRuleQueryReqDto;
import com.brasanor.finance.api.dto.response.FeeAttributionConfigRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilChangeRuleItemRespDto;
import com.brasanor.tcbj.dao.eo.CsWarehouseAddressEo;
import java.util.Calendar;
import java.util.Date;

/**
 * Builds and maintains logistics fee reports and their detail rows. Reports are grouped as merged,
 * scattered or exception, and each group is saved its own way.
 * <p>
 * Service implementation for logistics fee details: report queries, special-fee and
 * billing-flag updates, insert-or-update handling, deletions, and address edits.
 * <p>
 * Groups logistics report orders for merged shipping and rebuilds one priced record per merged
 * group.
 * <p>
 * Fills logistics fee report rows with their fee template, template area, oil price link and
 * related order data. The async helpers run their query on statisticsExecutor but block on get(),
 * so the calling thread waits for each result in turn.
 */
@Service
public class FinLogisticsReportServiceImpl implements IFinLogisticsReportService {

    private static Logger logger = LoggerFactory.getLogger(FinLogisticsReportServiceImpl.class);

    /**
     * Page size for the daily delivery report query. The paging loops stop only on an empty page,
     * so a full final page still costs one more query that returns nothing.
     */
    private static final int LOGISTICS_REPORT_QUERY_PAGE_SIZE = 1000;
    /**
     * Rows per insertBatch call when saving detail rows. For example, 2,350 rows are written as
     * slices of 1,000, 1,000 and 350, each copied to entities and inserted on its own.
     */
    private static final int LOGISTICS_REPORT_SAVE_BATCH_SIZE = 1000;
    /**
     * Charge mode that deleteFixPriceImportByIds requires, compared as a string against each
     * detail's chargeMode. One row with another mode, or with a linked daily report id, blocks the
     * whole delete.
     */
    private static final String FIX_PRICE_CHARGE_MODE = "5";

    /**
     * Queried only by queryWarehouseAddress, which keeps enabled physical-warehouse address rows
     * keyed by warehouse code.
     */
    @Resource
    private ReWarehouseAddressDas reWarehouseAddressDas;

    /**
     * Backs asyncQueryOutNoticeOrder, which maps outbound notice orders by document number.
     */
    @Resource
    private IOutNoticeOrderService outNoticeOrderService;

    /**
     * 出库结果查询类
     */
    @Resource
    private IOutResultOrderService outResultOrderService;

    /**
     * Source of the daily delivery report pages read by selectOutResultOrderNew, 5,000 rows per
     * page.
     */
    @Resource
    private IDailyDeliveryReportService dailyDeliveryReportService;

    /**
     * Report header table. Merged and unmerged report rows are inserted here, and queryOrderInfo
     * supplies customer and address data for pre-order numbers.
     */
    @Resource
    private FinLogisticsReportDas finLogisticsReportDas;

    /**
     * 旧数据查询类
     */
    @Resource
    private IFinLogisticDetailService finLogisticDetailService;

    /**
     * Remote query client for oil change rules, fee template lookups (by warehouse, carrier,
     * transport type and time) and template appointed-area lists. Its responses count as
     * successful only when the result code is "0".
     */
    @Resource
    private ILogisticQueryApi logisticQueryApi;

    /**
     * Remote fee attribution lookup used by queryAttribution for a single out/in warehouse pair.
     * The batch paths read feeAttributionConfigDas instead.
     */
    @Resource
    private FeeAttributionConfigApi feeAttributionConfigApi;

    @Resource
    private IDailyDeliveryFeeFilterConfigService feeFilterService;

    /**
     * Supplies the logistics fee exclusion rules. For each built row it decides whether a rule
     * matches the row's warehouse, logic warehouse, business type, carrier, transport style and
     * inventory organization.
     */
    @Resource
    private IDailyDeliveryFeeFilterExtConfigService dailyDeliveryFeeFilterExtConfigService;

    /**
     * Logic warehouses looked up by code to fill the out and in organization names of each row.
     */
    @Resource
    private LogicWarehouseDas logicWarehouseDas;

    /**
     * Read in bulk by queryFeeAttributionConfig. Each config row names the cost-owning
     * organization for an out/in logic warehouse pair.
     */
    @Resource
    private FeeAttributionConfigDas feeAttributionConfigDas;

    /**
     * Other storage orders. Read for remarks, external numbers and customers, and to find the
     * scrap-type orders that the daily path leaves out.
     */
    @Resource
    private CsOtherStorageOrderDas otherStorageOrderDas;

    /**
     * Transfer orders, read by transfer_order_no for the in-warehouse, in-organization, remark and
     * easNo of transfer rows.
     */
    @Resource
    private ReTransferOrderDas reTransferOrderDas;

    /**
     * Planned out orders, read by order_no for refund rows and for supplier ids.
     */
    @Resource
    private OutPlannedOrderDas outPlannedOrderDas;

    /**
     * Suppliers, read by id to finish the planned-order supplier lookup.
     */
    @Resource
    private InventorySupplierDas inventorySupplierDas;

    /**
     * Detail rows of the logistics fee report. Most reads, edits, flag changes and deletes in this
     * class work on this table.
     */
    @Resource
    private FinLogisticDetailDas finLogisticDetailDas;

    /**
     * Charging rows that hang off detail rows through fee_id. Their billing flag and deletion
     * follow the detail rows they belong to.
     */
    @Resource
    private FinLogisticDetailChargingDas finLogisticDetailChargingDas;

    /**
     * Fee template records. asyncLogisticsTemplateList loads every record whose status is not 3
     * and groups them for matching.
     */
    @Resource
    private LogisticsRecordDas logisticsRecordDas;

    /**
     * Carrier records. Only those of shipment_enterprise_type 1 are loaded, keyed by carrier code,
     * to compare their customer data with each order's customer.
     */
    @Resource
    private ShipmentEnterpriseDas shipmentEnterpriseDas;

    /**
     * Sale orders, read by sale_order_no for the eas numbers, billing date and customer of sale
     * rows.
     */
    @Resource
    private SaleOrderDas saleOrderDas;

    /**
     * Pool on which the async* helpers run their queries. Each helper blocks on get() at once, so
     * the calling thread waits for every result in turn. Spring binds a transaction to its thread,
     * so those queries run outside any transaction the caller holds.
     */
    @Resource
    private ExecutorService statisticsExecutor;

    /**
     * Filter component used by selectOutResultOrderNew. Its match result decides a row's billing
     * flag and supplies the no-billing reason.
     */
    @Resource
    private IDailyDeliveryFeeFilterConfigService dailyDeliveryFeeFilterConfigService;

    /**
     * Dictionary client read for the merge distance, under group COMMON_CONFIG and code
     * LOGISTICS_EXPENSE_ORDER.
     */
    @Resource
    private IPcpDictApi pcpDictApi;

    /**
     * Region table. Rows with level_id 1 are loaded to give each city code its city level.
     */
    @Resource
    private PcpRegionDas regionDas;

    /**
     * Adjustment records. Their external order number becomes easNo for some transfer rows.
     */
    @Resource
    private AdjustmentInventoryDas adjustmentInventoryDas;

    /**
     * Paged source for the daily delivery path. queryLogisticsCostCharge is called once per page,
     * plus a second full pass that builds the merge index when pages are consumed one at a time.
     */
    @Resource
    private IDailyDeliveryReportDomain dailyDeliveryReportDomain;

    /**
     * Holds the apportionment config for the logistics fee module. The daily path refuses to run
     * without it.
     */
    @Resource
    private IApportionmentConfigQueryApi apportionmentConfigQueryApi;

    /**
     * Cache whose setIfAbsent acts as a lock, so two generations for the same month range and
     * order numbers cannot overlap.
     */
    @Resource
    private ICacheService cacheService;

    /**
     * Geocoder with a cache. selectOutResultOrder turns each harvest address into the lngLat
     * string that distance merging compares.
     */
    @Resource
    private LbsUtil lbsUtil;

    @Lazy
    @Resource
    private IFinLogisticsReportService finLogisticsReportService;

    /**
     * Business-type codes that route a row's relevance number to a side lookup in
     * selectOutResultOrder. They also decide which lookup fills easNo, billing date and customer.
     * The lists are filled once in the static block below and only read afterwards.
     */
    private static List<String> saleOrderBusinessType = Lists.newArrayList();
    private static List<String> transferOrderBusinessType = Lists.newArrayList();
    private static List<String> refundOrderBusinessType = Lists.newArrayList();
    private static List<String> otherOrderBusinessType = Lists.newArrayList();

    static {
        //赋值销售类型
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
        saleOrderBusinessType.add("child_direct_sales");
        saleOrderBusinessType.add("presale_order");
        saleOrderBusinessType.add("nutrition_integral");
        saleOrderBusinessType.add("activity_order");
        saleOrderBusinessType.add("baijian_direct_sales");
        //赋值退货类型
        refundOrderBusinessType.add("outsource_refund");
        refundOrderBusinessType.add("purchase_refund");
        //赋值调拨类型
        transferOrderBusinessType.add("allot_out_only");
        transferOrderBusinessType.add("allot_out");
        transferOrderBusinessType.add("bc_allot");
        transferOrderBusinessType.add("maiyou_allot_out"); //麦优直采调拨
        transferOrderBusinessType.add("maiyou_bc_allot"); //麦优B2C调拨
    }

    /**
     * Copies the request onto a new report entity and inserts it. The id is read back from the
     * entity after the insert.
     */
    @Override
    public Long addFinLogisticsReport(FinLogisticsReportReqDto addReqDto) {
        FinLogisticsReportEo finLogisticsReportEo = new FinLogisticsReportEo();
        DtoHelper.dto2Eo(addReqDto, finLogisticsReportEo);
        finLogisticsReportDas.insert(finLogisticsReportEo);
        return finLogisticsReportEo.getId();
    }

    /**
     * Insert used by every generation path for a report header. The returned id is the report the
     * detail rows saved right after (batchSave, detailSave or updateDetail) point to.
     */
    @Override
    public Long addFinLogistics(FinLogisticsReportDto reportDtoList) {
        FinLogisticsReportEo finLogisticsReportEo = new FinLogisticsReportEo();
        DtoHelper.dto2Eo(reportDtoList, finLogisticsReportEo);
        finLogisticsReportDas.insert(finLogisticsReportEo);
        return finLogisticsReportEo.getId();
    }

    /**
     * Same insert as addFinLogistics, built from a detail response dto, with the inserted entity
     * logged as JSON.
     */
    public Long addFinLogisticDetail(FinLogisticDetailRespDto detailRespDto) {
        FinLogisticsReportEo finLogisticsReportEo = new FinLogisticsReportEo();
        DtoHelper.dto2Eo(detailRespDto, finLogisticsReportEo);
        finLogisticsReportDas.insert(finLogisticsReportEo);
        logger.info("addFinLogisticDetail finLogisticsReportEo={}", JSONObject.toJSONString(finLogisticsReportEo));
        return finLogisticsReportEo.getId();
    }

    /**
     * Maps the request onto a report entity and passes it to updateSelective, which finds the row
     * by the id the request carries.
     */
    @Override
    public void modifyFinLogisticsReport(FinLogisticsReportReqDto modifyReqDto) {
        FinLogisticsReportEo finLogisticsReportEo = new FinLogisticsReportEo();
        DtoHelper.dto2Eo(modifyReqDto, finLogisticsReportEo);
        finLogisticsReportDas.updateSelective(finLogisticsReportEo);
    }

    /**
     * Private counterpart of modifyFinLogisticsReport, fed from a response dto. The entity is
     * logged before the update.
     */
    private void modifyFinLogisticsReportData(FinLogisticsReportRespDto reportRespDto) {
        FinLogisticsReportEo finLogisticsReportEo = new FinLogisticsReportEo();
        DtoHelper.dto2Eo(reportRespDto, finLogisticsReportEo);
        logger.info("modifyFinLogisticsReportData finLogisticsReportEo={}", JSONObject.toJSONString(finLogisticsReportEo));
        finLogisticsReportDas.updateSelective(finLogisticsReportEo);
    }

    /**
     * ids is one comma-separated string. Every part goes through Long.valueOf, so a blank or
     * non-numeric part throws NumberFormatException. Because of rollbackFor Exception, the deletes
     * already done in this call then roll back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeFinLogisticsReport(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            finLogisticsReportDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * Logically deletes each id in the list except the one equal to retainId. With retainId null,
     * as againCalculate passes it, no id matches and all are deleted.
     */
    @Transactional(rollbackFor = Exception.class)
    public void removeFinLogisticsReportById(List<String> ids, String retainId) {
        for (String id : ids) {
            if(!Objects.equals(id,retainId)){
                finLogisticsReportDas.logicDeleteById(Long.valueOf(id));
            }
        }
    }

    /**
     * Logically deletes every report header in the set. The Set form means no id is deleted twice.
     */
    @Transactional(rollbackFor = Exception.class)
    public void removeFinLogisticsReportById(Set<Long> ids) {
        for (Long id : ids) {
            finLogisticsReportDas.logicDeleteById(id);
        }
    }

    /**
     * Reads one report header by primary key and copies it into a new response dto for the caller.
     */
    @Override
    public FinLogisticsReportRespDto queryById(Long id) {
        FinLogisticsReportEo finLogisticsReportEo = (FinLogisticsReportEo) finLogisticsReportDas.selectByPrimaryKey(id);
        FinLogisticsReportRespDto finLogisticsReportRespDto = new FinLogisticsReportRespDto();
        DtoHelper.eo2Dto(finLogisticsReportEo, finLogisticsReportRespDto);
        return finLogisticsReportRespDto;
    }

    /**
     * PageHelper.startPage attaches paging to the next query run on this thread, so queryPage must
     * stay the first query after it; the log line in between runs none. The rows paged are detail
     * rows from finLogisticDetailDas.
     */
    @Override
    public PageInfo<FinLogisticsReportRespDto> queryByPage(FinLogisticReportReqDto reportReqDto) {
        PageHelper.startPage(reportReqDto.getPageNum(), reportReqDto.getPageSize());
        logger.info("物流费用报表分页查询 {}", JSON.toJSONString(reportReqDto));
        return new PageInfo(finLogisticDetailDas.queryPage(reportReqDto));
    }

    /**
     * Aggregate counts taken directly from the report header table, filtered by the same request
     * type used for paging.
     */
    @Override
    public ReInsuranceBillCountDto queryLogisticsCount(FinLogisticReportReqDto reportReqDto) {
        return finLogisticsReportDas.queryLogisticsCount(reportReqDto);
    }

    /**
     * Passes 1, the status value this class gives rows it marks abnormal, so the count covers
     * abnormal report rows.
     */
    @Override
    public Integer queryAnomalyCount() {
        return finLogisticsReportDas.queryAnomalyCount(1);
    }

    /**
     * Merges hand-picked detail rows into one new merged report. The steps run in a fixed order:
     * all rows must share one key, their old detail and header rows are deleted, a merged header
     * is priced from their summed quantities, and the header and children are inserted fresh. The
     * whole call is one transaction, so a failure while pricing or saving restores the deleted
     * rows.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long pooledData(LogisticOperateReqDto reqDto) {
        FinLogisticsReportRespDto respDto = queryById(Long.valueOf(reqDto.getId()));
        // detailIds is a comma-separated list of detail ids. The report id in reqDto is only used
        // to check that the header exists.
        List<FinLogisticsReportDto> detailRespDtoList = finLogisticDetailService.selectById(Arrays.asList(reqDto.getDetailIds().split(",")));
        if (respDto == null || CollectionUtil.isEmpty(detailRespDtoList)) {
            throw new BizException("所选单据不存在");
        }
        // Checked before any delete, so a rejected merge leaves every row untouched.
        checkMergeCondition(detailRespDtoList);
        removeDataById(detailRespDtoList);
        // setAndReCalData returns null only for an empty list, which the check above has already
        // ruled out.
        FinLogisticsReportDto detailRespDto = setAndReCalData(detailRespDtoList);
        if(detailRespDto!= null){
            detailRespDto.setType(LogisticDocumentTypeEnum.MERGE.getCode().toString());
            // Header and children get type MERGE and lose their ids and report ids. The inserts
            // below then create new rows instead of pointing at the rows just deleted.
            detailRespDto.getFinLogisticsReportDtos().forEach(i->{
                i.setType(LogisticDocumentTypeEnum.MERGE.getCode().toString());
                i.setId(null);
                i.setReportId(null);
            });
            detailRespDto.setId(null);
            detailRespDto.setReportId(null);
        }
        Long id = addFinLogistics(detailRespDto);
        List<FinLogisticsReportDto> dtoList = detailRespDto.getFinLogisticsReportDtos();
        // batchSave links each child dto to the new header id.
        finLogisticDetailService.batchSave(id,dtoList);
        return id;
    }

    /**
     * Physically deletes every picked detail row, then each distinct report header they belonged
     * to. Collecting headers in a Set means a header shared by several details is deleted once.
     */
    private void removeDataById(List<FinLogisticsReportDto> detailRespDtoList) {
        Set<Long> reportIds = Sets.newHashSet();
        detailRespDtoList.forEach(i -> {
            finLogisticDetailDas.deleteById(i.getId());
            reportIds.add(i.getReportId());
        });
        reportIds.forEach(i -> {
            finLogisticsReportDas.deleteById(i);
        });
    }

    /**
     * Rows may merge only when they all yield one getUniqueKey value. Two or more distinct keys
     * reject the whole request, and a single row passes.
     */
    private void checkMergeCondition(List<FinLogisticsReportDto> list) {
        Set<String> set = list.stream().map(i-> i.getUniqueKey()).collect(Collectors.toSet());
        if(set.size()>1){
            throw new BizException("仅支持同一天发货的相同物理仓、相同物流公司、相同承运方式、相同省市区的单据合并");
        }
    }

    /**
     * Splits a merged report back into its original rows. The merged header and its details are
     * logically deleted first. The source outbound rows for the same documents are then read again
     * for the shipping day, recalculated as unmerged rows, and each saved with its own header. A
     * failed assertion or lookup rolls the whole split back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void resolutionData(LogisticOperateReqDto reqDto) {
        logger.info("物流费用报表拆单 {}", JSON.toJSONString(reqDto));
        AssertUtil.isTrue(ObjectUtils.isNotEmpty(reqDto.getId()), "请求参数有误，ID不能为空");
        //1.通过物流单查询到合并单的详情
        FinLogisticsReportRespDto respDto = queryById(Long.valueOf(reqDto.getId()));
        AssertUtil.isTrue(ObjectUtils.isNotEmpty(respDto), "找不到报表记录");
        List<FinLogisticsReportDto> detailRespDtoList = finLogisticDetailService.selectByReport(respDto.getId());
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(detailRespDtoList), "找不到报表记录");
        //2.删除合并单信息
        finLogisticsReportDas.logicDeleteById(respDto.getId());
        finLogisticDetailDas.logicDeleteByIds(detailRespDtoList.stream().map(FinLogisticsReportDto::getId).collect(Collectors.toList()));
        //3。重新计算合并单数据
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The merge check keeps every detail on one shipping day, so the first detail's outbound
        // date stands for all of them. An empty detail list is rejected above.
        String formatDate = simpleDateFormat.format(detailRespDtoList.get(0).getOutboundTime());
        // The filter is narrowed to the details' document numbers and to the whole day of their
        // shared outbound date. selectOutResultOrder reads outbound results whose create time
        // falls in that window.
        LogisticStatisticReqDto statisticReqDto = new LogisticStatisticReqDto();
        statisticReqDto.setDocumentNos(detailRespDtoList.stream().map(FinLogisticsReportDto::getOutboundCode).collect(Collectors.toList()));
        statisticReqDto.setStartTime(formatDate + " 00:00:00");
        statisticReqDto.setEndTime(formatDate + " 23:59:59");
        List<FinLogisticsReportDto> outResultOrderList = selectOutResultOrder(statisticReqDto);
        // The re-read must return exactly one source row per split detail. selectOutResultOrder
        // drops some rows (carrier-customer matches, and transfers without a transfer order or
        // within one physical warehouse). A dropped row makes the counts differ, which fails the
        // split and rolls back the deletes.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(outResultOrderList) && outResultOrderList.size() == detailRespDtoList.size(), "找不到原始单据");
        // Cleared before recalculation so the rows are not clustered again. Only the scattered and
        // exception buckets are read back below.
        outResultOrderList.forEach(d -> d.setIfMerge(false));
        Map<String, List<FinLogisticsReportDto>> stringListMap = calculateData(outResultOrderList, null);
        List<FinLogisticsReportDto> nonGroupMapList = stringListMap.get(LogisticDataTypeEnum.SCATTERED.getCode());
        List<FinLogisticsReportDto> exceptionMapList = stringListMap.get(LogisticDataTypeEnum.EXCEPTION_TYPE.getCode());
        if (CollectionUtils.isNotEmpty(nonGroupMapList)) {
            logger.info("groupMapList零散数据 {}", JSON.toJSONString(nonGroupMapList));
            for (FinLogisticsReportDto reportDto : nonGroupMapList) {
                reportDto.setType(LogisticDocumentTypeEnum.ORIGINAL.getCode().toString());
                // An unmerged row bears its own cost in full, so its share amount is its total
                // transport amount.
                reportDto.setShareAmount(reportDto.getTotalTransportAmount());
                Long id = addFinLogistics(reportDto);
                finLogisticDetailService.detailSave(id, reportDto);
            }
        }
        if (CollectionUtils.isNotEmpty(exceptionMapList)) {
            logger.info("groupMapList异常数据 {}", JSON.toJSONString(exceptionMapList));
            for (FinLogisticsReportDto reportDto : exceptionMapList) {
                // Rows still abnormal after recalculation are saved the same way as scattered
                // rows, so they stay visible with their causes.
                reportDto.setType(LogisticDocumentTypeEnum.ORIGINAL.getCode().toString());
                reportDto.setShareAmount(reportDto.getTotalTransportAmount());
                Long id = addFinLogistics(reportDto);
                finLogisticDetailService.detailSave(id, reportDto);
            }
        }

    }

    /**
     * 生成物流费用报表：先逻辑删除旧数据，再按合单、零散、异常分组保存报表及明细
     *
     * @param logisticStatisticReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void statisticData(LogisticStatisticReqDto logisticStatisticReqDto) {
        logger.info("statisticData物流费用报表生成 {}", JSON.toJSONString(logisticStatisticReqDto));
        // Source rows are read before anything is deleted. An empty range returns early and leaves
        // the existing report rows in place.
        List<FinLogisticsReportDto> outResultOrderList = this.selectOutResultOrder(logisticStatisticReqDto);
        if (CollectionUtil.isEmpty(outResultOrderList)) {
            logger.info("statisticData无待生成数据");
            return;
        }
        //逻辑删除重新计算
        logger.info("先删除物流费用报表数据 {}", JSON.toJSONString(logisticStatisticReqDto));
        // Deletes earlier rows matching the request before the rebuilt ones are inserted. Both
        // happen in this transaction, so a failed rebuild restores them.
        finLogisticDetailDas.logicDeleteLogistic(logisticStatisticReqDto);
        logger.info("获取待生成数据 {}", JSON.toJSONString(outResultOrderList));
        // calculateData prices rows and sorts them into up to three buckets. A bucket with no rows
        // may be missing from the map, hence the null-tolerant checks that follow.
        Map<String, List<FinLogisticsReportDto>> stringListMap = this.calculateData(outResultOrderList,null);
        List<FinLogisticsReportDto> groupMapList = stringListMap.get(LogisticDataTypeEnum.MERGE.getCode());
        List<FinLogisticsReportDto> nonGroupMapList = stringListMap.get(LogisticDataTypeEnum.SCATTERED.getCode());
        List<FinLogisticsReportDto> exceptionMapList = stringListMap.get(LogisticDataTypeEnum.EXCEPTION_TYPE.getCode());
        if (CollectionUtils.isNotEmpty(groupMapList)) {
            logger.info("groupMapList合并数据 {}", JSON.toJSONString(groupMapList));
            for (FinLogisticsReportDto reportDto : groupMapList) {
                //出通单合单
                Long id = addFinLogistics(reportDto);
                // Children of a merged group are saved against the merged header's id. Each
                // child's share was already set by setAndReCalData.
                List<FinLogisticsReportDto> dtoList = reportDto.getFinLogisticsReportDtos();
                finLogisticDetailService.batchSave(id, dtoList);
            }
        }
        if (CollectionUtils.isNotEmpty(nonGroupMapList)) {
            logger.info("groupMapList零散数据 {}", JSON.toJSONString(nonGroupMapList));
            for (FinLogisticsReportDto reportDto : nonGroupMapList) {
                //拆分明细
                reportDto.setType(LogisticDocumentTypeEnum.ORIGINAL.getCode().toString());
                reportDto.setShareAmount(reportDto.getTotalTransportAmount());
                Long id = addFinLogistics(reportDto);
                // detailSave writes the same dto as the single detail row of the header just
                // inserted.
                finLogisticDetailService.detailSave(id, reportDto);
            }
        }
        if (CollectionUtils.isNotEmpty(exceptionMapList)) {
            logger.info("groupMapList异常数据 {}", JSON.toJSONString(exceptionMapList));
            for (FinLogisticsReportDto reportDto : exceptionMapList) {
                //拆分明细
                reportDto.setType(LogisticDocumentTypeEnum.ORIGINAL.getCode().toString());
                reportDto.setShareAmount(reportDto.getTotalTransportAmount());
                Long id = addFinLogistics(reportDto);
                finLogisticDetailService.detailSave(id, reportDto);
            }
        }
    }


    /**
     * 按新的查询与计算规则生成物流费用报表
     * @param logisticStatisticReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void statisticDataNew(LogisticStatisticReqDto logisticStatisticReqDto) {
        logger.info("statisticDataNew物流费用报表生成 {}", JSON.toJSONString(logisticStatisticReqDto));
        // Reads daily delivery report rows rather than outbound results. See
        // selectOutResultOrderNew for the field mapping and the per-row error handling.
        List<FinLogisticsReportDto> outResultOrderList = this.selectOutResultOrderNew(logisticStatisticReqDto);
        if (CollectionUtil.isEmpty(outResultOrderList)) {
            logger.info("statisticDataNew无待生成数据");
            return;
        }
        //逻辑删除重新计算
        logger.info("先删除物流费用报表数据 {}", JSON.toJSONString(logisticStatisticReqDto));
        finLogisticDetailDas.logicDeleteLogistic(logisticStatisticReqDto);
        logger.info("获取待生成数据 {}", JSON.toJSONString(outResultOrderList));
        // calculateDataNew catches errors per row and clusters rows by transport code instead of
        // by distance.
        Map<String, List<FinLogisticsReportDto>> stringListMap = this.calculateDataNew(outResultOrderList, null);
        // The map size is the number of buckets present, from 0 to 3. The merged and scattered
        // buckets appear together even when empty.
        logger.info("计算后分组大小 {}",stringListMap.size());
        List<FinLogisticsReportDto> groupMapList = stringListMap.get(LogisticDataTypeEnum.MERGE.getCode());
        logger.info("计算后分组大小 groupMapList.size={}",Optional.ofNullable(groupMapList).map(List::size).orElse(0));
        List<FinLogisticsReportDto> nonGroupMapList = stringListMap.get(LogisticDataTypeEnum.SCATTERED.getCode());
        logger.info("计算后分组大小 nonGroupMapList.size={}",Optional.ofNullable(nonGroupMapList).map(List::size).orElse(0));
        List<FinLogisticsReportDto> exceptionMapList = stringListMap.get(LogisticDataTypeEnum.EXCEPTION_TYPE.getCode());
        logger.info("计算后分组大小 exceptionMapList.size={}",Optional.ofNullable(exceptionMapList).map(List::size).orElse(0));
        if (CollectionUtils.isNotEmpty(groupMapList)) {
            logger.info("groupMapList合并数据 {}", JSON.toJSONString(groupMapList));
            for (FinLogisticsReportDto reportDto : groupMapList) {
                //出通单合单
                Long id = addFinLogistics(reportDto);
                List<FinLogisticsReportDto> dtoList = reportDto.getFinLogisticsReportDtos();
                finLogisticDetailService.batchSave(id, dtoList);
            }
        }
        if (CollectionUtils.isNotEmpty(nonGroupMapList)) {
            logger.info("groupMapList零散数据 {}", JSON.toJSONString(nonGroupMapList));
            for (FinLogisticsReportDto reportDto : nonGroupMapList) {
                //拆分明细
                reportDto.setType(LogisticDocumentTypeEnum.ORIGINAL.getCode().toString());
                reportDto.setShareAmount(reportDto.getTotalTransportAmount());
                Long id = addFinLogistics(reportDto);
                finLogisticDetailService.detailSave(id, reportDto);
            }
        }
        if (CollectionUtils.isNotEmpty(exceptionMapList)) {
            logger.info("groupMapList异常数据 {}", JSON.toJSONString(exceptionMapList));
            for (FinLogisticsReportDto reportDto : exceptionMapList) {
                //拆分明细
                reportDto.setType(LogisticDocumentTypeEnum.ORIGINAL.getCode().toString());
                reportDto.setShareAmount(reportDto.getTotalTransportAmount());
                Long id = addFinLogistics(reportDto);
                finLogisticDetailService.detailSave(id, reportDto);
            }
        }
    }

    /**
     * 根据报表ID重新计算物流费用，生成新报表并更新明细，最后删除原报表
     *
     * @param ids
     */
    @Override
    public void againCalculate(List<String> ids) {
        logger.info("更新物流费用设置 {}", JSON.toJSONString(ids));
        List<FinLogisticsReportDto> totalDataList = new ArrayList<>();
        //查询待更新的出库清单
        List<FinLogisticsReportDto> outResultOrderList = finLogisticDetailService.selectFinLogisticsReportDto(ids);
        // The rows loaded are those saved under the given report ids, returned as dtos ready to be
        // priced again.
        if (CollectionUtils.isNotEmpty(outResultOrderList)) {
            totalDataList.addAll(outResultOrderList);
        }
        // An empty list comes back as an empty map, so every bucket lookup below yields null and
        // nothing is inserted. The old headers are still deleted at the end.
        Map<String, List<FinLogisticsReportDto>> stringListMap = this.calculateData(totalDataList,null);
        List<FinLogisticsReportDto> nonGroupMapList = stringListMap.get(LogisticDataTypeEnum.SCATTERED.getCode());
        List<FinLogisticsReportDto> groupMapList = stringListMap.get(LogisticDataTypeEnum.MERGE.getCode());
        List<FinLogisticsReportDto> exceptionMapList = stringListMap.get(LogisticDataTypeEnum.EXCEPTION_TYPE.getCode());
        if (CollectionUtils.isNotEmpty(groupMapList)) {
            for (FinLogisticsReportDto reportDto : groupMapList) {
                //新增报表后更新明细
                Long id = addFinLogistics(reportDto);
                List<FinLogisticsReportDto> dtoList = reportDto.getFinLogisticsReportDtos();
                // updateDetailList points the existing child detail rows at the new merged header
                // instead of inserting new children.
                finLogisticDetailService.updateDetailList(dtoList, id);
            }
        }
        if (CollectionUtils.isNotEmpty(nonGroupMapList)) {
            for (FinLogisticsReportDto reportDto : nonGroupMapList) {
                // The dto carries the id of its detail row. It is cleared for the insert, so that the
                // new report gets an id of its own, and put back for updateDetail to re-point that detail.
                Long detailId = reportDto.getId();
                reportDto.setId(null);
                //新增报表后更新明细
                Long id = addFinLogistics(reportDto);
                reportDto.setId(detailId);
                finLogisticDetailService.updateDetail(reportDto, id);
            }
        }
        if (CollectionUtils.isNotEmpty(exceptionMapList)) {
            for (FinLogisticsReportDto reportDto : exceptionMapList) {
                Long detailId = reportDto.getId();
                reportDto.setId(null);
                //新增报表后更新明细
                Long id = addFinLogistics(reportDto);
                reportDto.setId(detailId);
                finLogisticDetailService.updateDetail(reportDto, id);
            }
        }
        //删除原报表
        if (CollectionUtils.isNotEmpty(ids)) {
            // retainId null keeps none of the ids, so every original header is deleted once the
            // new ones exist.
            this.removeFinLogisticsReportById(ids,null);
        }
    }

    /**
     * Returns an empty list without querying when neither code list is given, so the detail table
     * is never read unfiltered. When both lists are given, both IN conditions apply together.
     */
    @Override
    public List<FinLogisticsReportRespDto> queryByList(FinLogisticsReportQueryListDto finLogisticsReportQueryListDto) {
        if (CollectionUtils.isEmpty(finLogisticsReportQueryListDto.getOutboundCodeList()) && CollectionUtils.isEmpty(finLogisticsReportQueryListDto.getOutNoticeCodeList())) {
            return org.apache.commons.compress.utils.Lists.newArrayList();
        }
        ExtQueryChainWrapper<FinLogisticDetailEo> filter = finLogisticDetailDas.filter();
        if (CollectionUtils.isNotEmpty(finLogisticsReportQueryListDto.getOutboundCodeList())) {
            filter.in("outbound_code", finLogisticsReportQueryListDto.getOutboundCodeList());
        }
        if (CollectionUtils.isNotEmpty(finLogisticsReportQueryListDto.getOutNoticeCodeList())) {
            filter.in("out_notice_code", finLogisticsReportQueryListDto.getOutNoticeCodeList());
        }

        List<FinLogisticDetailEo> eos = filter.list(2000);
        if (CollectionUtil.isEmpty(eos)) {
            return org.apache.commons.compress.utils.Lists.newArrayList();
        }

        List<FinLogisticsReportRespDto> respDtos = org.apache.commons.compress.utils.Lists.newArrayList();
        eos.forEach(detailEo -> {
            FinLogisticsReportRespDto respDto = new FinLogisticsReportRespDto();
            // Spring's BeanUtils.copyProperties copies same-named properties. reportId is then set
            // separately, from the entity's value through Long.valueOf.
            BeanUtils.copyProperties(detailEo, respDto);
            respDto.setReportId(Long.valueOf(detailEo.getReportId()));
            respDtos.add(respDto);
        });
        return respDtos;
    }

    /**
     * Body of the asynchronous recalculation started by againCalculate. It turns an optional
     * contract and a date range into a statistic request and regenerates report data through
     * statisticDataNew.
     */
    @Transactional(rollbackFor = Exception.class)
    public void syncAgainCalculate(AgainCalculateReqDto reqDto) {
        // MDC values are per thread, and when started from againCalculate this runs on a pool
        // thread. A request id is therefore created when none is present, giving the log lines of
        // this run a common id.
        if(StringUtils.isBlank(MDC.get("yes.req.requestId"))) {
            MDC.put("yes.req.requestId", RequestId.createReqId());
        }
        logger.info("更新物流费用报表统计数据 {}", JSON.toJSONString(reqDto));

        LogisticStatisticReqDto createReqDto = new LogisticStatisticReqDto();
        //查询对应合同模板
        if(ObjectUtils.isNotEmpty(reqDto.getContractId())){
            // A contract id names a fee template record. Its warehouse, carrier and transport type
            // narrow the regeneration.
            LogisticsRecordEo logisticsRecordEo = logisticsRecordDas.selectByPrimaryKey(reqDto.getContractId());
            AssertUtil.isTrue(ObjectUtils.isNotEmpty(logisticsRecordEo), "-1", "找不到物流模版信息");
            // When either request date is missing, both come from the template's start and end, so
            // a half-filled range is replaced entirely.
            if(ObjectUtils.isEmpty(reqDto.getStartDate()) || ObjectUtils.isEmpty(reqDto.getEndDate())){
                reqDto.setStartDate(logisticsRecordEo.getStartTime());
                reqDto.setEndDate(logisticsRecordEo.getEndTime());
            }
            createReqDto.setWarehouseCode(logisticsRecordEo.getWarehouseId());
            createReqDto.setShippingCompanyCode(logisticsRecordEo.getLogisticId());
            createReqDto.setShippingType(logisticsRecordEo.getTransportType());
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // For a request without a contract, againCalculate has already made sure both dates are
        // set before this formatting.
        createReqDto.setStartTime(format.format(reqDto.getStartDate()));
        createReqDto.setEndTime(format.format(reqDto.getEndDate()));
        // Goes through the proxied self reference so statisticDataNew runs with its own
        // transaction advice.
        finLogisticsReportService.statisticDataNew(createReqDto);
    }

    /**
     * Validates and returns at once: a request needs either a contract or both dates. The
     * recalculation runs through runAsync without an executor, so on ForkJoinPool's common pool. A
     * failure only reaches the error log, never the caller.
     */
    @Override
    public void againCalculate(AgainCalculateReqDto reqDto) {
        // 查询条件校验
        if (ObjectUtils.isEmpty(reqDto.getContractId()) && (ObjectUtils.isEmpty(reqDto.getStartDate()) || ObjectUtils.isEmpty(reqDto.getEndDate()))) {
            throw new BizException("-1", "合同或时间范围不能同时为空");
        }
        CompletableFuture.runAsync(() -> this.syncAgainCalculate(reqDto)).exceptionally(e -> {
            logger.error("更新物流费用报表统计数据失败", e);
            return null;
        });
    }

    /**
     * 编辑拆分明细或合单的特殊费用类型、特殊费用及备注，并重算总运费
     *
     * @param editReqDto 编辑请求dto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void edit(FinLogisticsReportEditReqDto editReqDto) {
        // mergeFlag false means editId is a detail row id. True means it is a merged report header
        // id.
        if(!editReqDto.getMergeFlag()){
            //拆分修改提交
            FinLogisticDetailEo eo = finLogisticDetailDas.selectByPrimaryKey(editReqDto.getEditId());
            if(eo == null){
                throw new BizException("编辑ID不正确");
            }
            // The detail's report header is updated alongside it, so the two stay equal for an
            // unmerged row.
            FinLogisticsReportEo reportEo = finLogisticsReportDas.selectByPrimaryKey(Long.valueOf(eo.getReportId()));
            if(reportEo == null){
                throw new BizException("编辑ID不正确");
            }
            // A blank special type or remark leaves the stored value as is, so an edit cannot
            // clear them by sending blanks.
            if(StringUtils.isNotBlank(editReqDto.getSpecialType())){
                eo.setSpecialType(editReqDto.getSpecialType());
                reportEo.setSpecialType(editReqDto.getSpecialType());
            }
            // The base is the oil price when it is above zero, else the transport amount. Delivery
            // and unload fees are added when present. With oil 0, transport 120, delivery 10 and
            // unload 5, the base is 135.
            BigDecimal totalTransportAmount = BigDecimal.ZERO;
            if(reportEo.getOilPrice()!=null && reportEo.getOilPrice().compareTo(BigDecimal.ZERO)> 0){//代表有油价
                totalTransportAmount = totalTransportAmount.add(reportEo.getOilPrice());
            }else{
                totalTransportAmount =  totalTransportAmount. add(reportEo.getTransportAmount());
            }
            if(reportEo.getDeliveryAmount()!= null){
                totalTransportAmount = totalTransportAmount.add(reportEo.getDeliveryAmount());
            }
            if(reportEo.getUnloadAmount()!=null){
                totalTransportAmount = totalTransportAmount.add(reportEo.getUnloadAmount());
            }
            // The new total is written only when a special amount is sent. A base of 135 plus
            // special 20 gives 155 on both rows, and the share amount follows the total. Without a
            // special amount, the stored totals stay as they were.
            if(editReqDto.getSpecialAmount()!= null){
                reportEo.setTotalTransportAmount(totalTransportAmount.add(editReqDto.getSpecialAmount()));
                reportEo.setSpecialAmount(editReqDto.getSpecialAmount());
                reportEo.setShareAmount(reportEo.getTotalTransportAmount());
                eo.setTotalTransportAmount(totalTransportAmount.add(editReqDto.getSpecialAmount()));
                eo.setSpecialAmount(editReqDto.getSpecialAmount());
                eo.setShareAmount(eo.getTotalTransportAmount());
            }
            if(StringUtils.isNotBlank(editReqDto.getRemark())){
                eo.setRemark(editReqDto.getRemark());
                reportEo.setRemark(editReqDto.getRemark());
            }
            finLogisticDetailDas.updateSelective(eo);
            finLogisticsReportDas.updateSelective(reportEo);
        }else {
            // Merged mode: the header is loaded by editId and its children by report_id. A header
            // with no children is rejected.
            FinLogisticsReportEo reportEo = finLogisticsReportDas.selectByPrimaryKey(editReqDto.getEditId());
            if(reportEo ==null){
                throw new BizException("编辑合单ID不正确");
            }
            List<FinLogisticDetailEo> detailEos = finLogisticDetailDas.filter().eq("report_id",editReqDto.getEditId()).list(10000);
            if(CollectionUtil.isEmpty(detailEos)){
                throw new BizException("编辑合单ID不正确");
            }
            if(StringUtils.isNotBlank(editReqDto.getSpecialType())){
                reportEo.setSpecialType(editReqDto.getSpecialType());
            }
            if(editReqDto.getSpecialAmount()!=null){
                reportEo.setSpecialAmount(editReqDto.getSpecialAmount());
            }
            if(StringUtils.isNotBlank(editReqDto.getRemark())){
                reportEo.setRemark(editReqDto.getRemark());
            }
            // Same base rule as the unmerged branch, but the header's special amount is added
            // whenever present. When the request sends none, the previously stored special amount
            // stays in the total.
            BigDecimal totalTransportAmount = BigDecimal.ZERO;
            if(reportEo.getOilPrice()!=null && reportEo.getOilPrice().compareTo(BigDecimal.ZERO)> 0){//代表有油价
                totalTransportAmount = totalTransportAmount.add(reportEo.getOilPrice());
            }else{
                totalTransportAmount =  totalTransportAmount.add(reportEo.getTransportAmount());
            }
            if(reportEo.getDeliveryAmount()!=null){
                totalTransportAmount = totalTransportAmount.add(reportEo.getDeliveryAmount());
            }
            if(reportEo.getUnloadAmount()!=null){
                totalTransportAmount = totalTransportAmount.add(reportEo.getUnloadAmount());
            }
            if(reportEo.getSpecialAmount()!=null){
                totalTransportAmount = totalTransportAmount.add(reportEo.getSpecialAmount());
            }
            // The children are handled in list order below. The special amount is split by ratio
            // first, then the header total, and the last child takes what remains of each.
            reportEo.setTotalTransportAmount(totalTransportAmount);
            //合单分摊
            this.shareSpecialAmount(editReqDto,detailEos);
            //总价更新
            editReqDto.setTotalTransportAmount(totalTransportAmount);
            //合单明细更新
            this.totalTransportAmount(editReqDto,detailEos);
            // The header is written first, then each child. In the child loop the share amount
            // copies the child's split total.
            finLogisticsReportDas.updateSelective(reportEo);
            detailEos.forEach(i->{
                i.setTotalTransportAmount(i.getTotalTransportAmount());
                i.setShareAmount(i.getTotalTransportAmount());
                // Each child takes the request's special type as sent, null included, whereas the
                // header keeps its type when the request's is blank.
                i.setSpecialType(editReqDto.getSpecialType());
                finLogisticDetailDas.updateSelective(i);
            });
        }


    }


    /**
     * 处理整单运费的分摊
     */
    private void totalTransportAmount(FinLogisticsReportEditReqDto editReqDto,List<FinLogisticDetailEo> detailEos){
        // Splits editReqDto's total over the children by their ratio, in list order. Every child
        // but the last gets total times ratio; the last gets the total minus what was handed out.
        // With total 155 and ratios 0.4 and 0.6, the first gets 62.0 and the last 93.0, whatever
        // the last child's own ratio.
        BigDecimal totalTransportAmount = editReqDto.getTotalTransportAmount();
        if (totalTransportAmount != null){
            BigDecimal shareAmount = BigDecimal.ZERO;
            for (int i = 0; i < detailEos.size(); i++) {
                FinLogisticDetailEo eo = detailEos.get(i);
                if (i==detailEos.size() -1){
                    eo.setTotalTransportAmount(totalTransportAmount.subtract(shareAmount));
                }else {
                    // A non-last child with no ratio keeps its old total and adds nothing to the
                    // running sum, so the last child also absorbs that share.
                    if (eo.getRatio() != null){
                        BigDecimal lineSpecialAmount = totalTransportAmount.multiply(eo.getRatio());
                        eo.setTotalTransportAmount(lineSpecialAmount);
                        shareAmount = shareAmount.add(lineSpecialAmount);
                    }
                }
            }
        }
    }


    /**
     * Takes comma-separated detail ids, loads those rows, and deletes each one together with its
     * report header by id. Ids that match no row are ignored. Several details under one header
     * each issue a delete for it.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void del(String ids) {
        String[] split = ids.split(",");
        List<Long> idList = Arrays.stream(split).map(i -> Long.valueOf(i)).collect(Collectors.toList());
        List<FinLogisticDetailEo> detailEos = finLogisticDetailDas.selectByIds(idList);
        if (CollectionUtil.isNotEmpty(detailEos)){
            detailEos.forEach(i -> {
                finLogisticDetailDas.deleteById(i.getId());
                finLogisticsReportDas.deleteById(Long.valueOf(i.getReportId()));
            });
        }


    }

    /**
     * Checks only that a province is given, then runs the update through runAsync on the common
     * pool. The caller gets no result and no error from the update itself.
     */
    @Override
    public void editAddress(FinLogisticsReportEditReqDto editAddress) {
        if (StringUtils.isBlank(editAddress.getProvince())) {
            throw new BizException("编辑单据地址时省市区不能为空");
        }
        CompletableFuture.runAsync(() -> asyncEditAddress(editAddress));
    }

    /**
     * Hands the deletion of detail and report rows matching the request to the DAO in one call.
     */
    @Override
    public void deleteDetailAndReport(LogisticStatisticReqDto reqDto) {
        logger.info("删除物流费用报表数据 {}", JSON.toJSONString(reqDto));
        finLogisticDetailDas.deleteDetailAndReport(reqDto);
    }

    /**
     * Sets the archive flag on the given detail rows, and on the master row of any merge they are
     * children of. Only rows whose flag is null or differs from the requested one are updated, in
     * one UPDATE by id. The method returns how many such rows there were, and 0 when none of the
     * ids match a row.
     */
    @Override
    public int updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        logger.info("物流费用归档状态变更：{}", JSON.toJSONString(updateReqDto));
        AssertUtil.isFalse(CollectionUtil.isEmpty(updateReqDto.getModuleRecordIdList()), "moduleRecordIdList不能为空");
        AssertUtil.isFalse(ObjectUtils.isEmpty(updateReqDto.getPlacedFlag()), "状态不能为空");
        List<FinLogisticDetailEo> detailEoList = finLogisticDetailDas.selectByIds(updateReqDto.getModuleRecordIdList());
        if (CollectionUtils.isEmpty(detailEoList)) {
            return 0;
        }
        //合并子单时联动修改合并主单
        List<String> masterMergeCodeList = detailEoList.stream().filter(f -> f.getType().equals(LogisticDocumentTypeEnum.MERGE_CHILD.getCode().toString())
                && StringUtils.isNotBlank(f.getMergeCode())).map(FinLogisticDetailEo::getMergeCode).distinct().collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(masterMergeCodeList)) {
            //主单
            List<FinLogisticDetailEo> masterDetailEoList = finLogisticDetailDas.filter().in("merge_code", masterMergeCodeList).eq("placed_flag", 0).list();
            if (CollectionUtils.isNotEmpty(masterDetailEoList)) {
                detailEoList.addAll(masterDetailEoList);
            }
        }

        // Example: children c1 and c2 of one merge with an unarchived master m, set to flag 1,
        // give three ids. If c1 already had flag 1, the result is two.
        List<Long> waitUpdateIdList = detailEoList
                .stream().filter(Objects::nonNull).filter(reportEo -> ObjectUtils.isEmpty(reportEo.getPlacedFlag())
                        || !Objects.equals(reportEo.getPlacedFlag(), updateReqDto.getPlacedFlag())).map(BaseEo::getId).filter(Objects::nonNull)
                .distinct().collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(waitUpdateIdList)) {
            FinLogisticDetailEo updateEo = new FinLogisticDetailEo();
            updateEo.setPlacedFlag(updateReqDto.getPlacedFlag());
            QueryWrapper<FinLogisticDetailEo> queryWrapper = new QueryWrapper<>();
            queryWrapper.in("id", waitUpdateIdList);
            finLogisticDetailDas.getMapper().update(updateEo, queryWrapper);
        }

        return waitUpdateIdList.size();
    }

    /**
     * Entry point of the daily delivery path. It checks the time range, takes a cache lock for the
     * month range and order numbers, and deletes earlier detail rows for the request. It then
     * streams source pages through calculation and saving, one page at a time.
     */
    @Override
    public void generateLogisticStatisticDataForDailyDeliveryReport(LogisticStatisticReqDto logisticStatisticReqDto) {
        logger.info("生成物流费用明细报表数据（来源每日发货报表）：{}", JSON.toJSONString(logisticStatisticReqDto));
        AssertUtil.isFalse(ObjectUtils.isEmpty(logisticStatisticReqDto.getStartTime()) || ObjectUtils.isEmpty(logisticStatisticReqDto.getEndTime()),
                "请求的开始/结束时间不能为空");

        String lockKey = buildGenerateLogisticsDetailLockKey(logisticStatisticReqDto);
        // setIfAbsent succeeds for only one caller per key. Anything other than TRUE, null
        // included, means another generation holds the lock.
        Boolean lockFlag = this.cacheService.setIfAbsent(lockKey, true, 1800);
        if (!Boolean.TRUE.equals(lockFlag)) {
            logger.warn("物流费用明细报表数据正在生成中，lockKey={}", lockKey);
            throw new BizException("-1", "物流费用明细正在生成中，请稍后重试");
        }

        try {
            //先删除报表数据
            delLogisticStatisticDataForDailyDeliveryReport(logisticStatisticReqDto);

            //构建生成数据，然后处理
            AtomicInteger totalCount = new AtomicInteger();
            // The consumer gets one enriched page at a time, so memory use tracks the page size
            // rather than the whole range.
            buildLogisticStatisticDataForDailyDeliveryReport(logisticStatisticReqDto, reportDtoList -> {
                totalCount.addAndGet(reportDtoList.size());
                //计算报表数据
                calculateLogisticStatisticDataForDailyDeliveryReport(reportDtoList);
                //分批保存基础报表明细数据
                saveLogisticStatisticDataForDailyDeliveryReport(reportDtoList);
                // Emptying the page after it is saved drops the references to its dtos before the
                // next page is read.
                reportDtoList.clear();
            });
            // Zero rows across all pages makes this assert throw; the finally block still releases
            // the lock.
            AssertUtil.isFalse(totalCount.get() <= 0, "无物流费用数据需要生成");
        } finally {
            // Released on success and failure alike. The timeout given to setIfAbsent only matters
            // if this line never runs.
            this.cacheService.delCache(lockKey);
        }
    }

    /**
     * Key parts are the year-month of start and end, then the single order number, then the
     * distinct non-blank numbers from the list in request order. Two requests in the same months
     * with the same numbers share a key, even if their days differ. The same numbers in another
     * order make a different key.
     */
    private String buildGenerateLogisticsDetailLockKey(LogisticStatisticReqDto reqDto) {
        List<String> lockParts = new ArrayList<>();
        lockParts.add(toLockMonth(reqDto.getStartTime()));
        lockParts.add(toLockMonth(reqDto.getEndTime()));
        if (StringUtils.isNotBlank(reqDto.getGenerateOrderNo())) {
            lockParts.add(reqDto.getGenerateOrderNo());
        }
        if (CollectionUtil.isNotEmpty(reqDto.getGenerateOrderNoList())) {
            lockParts.addAll(reqDto.getGenerateOrderNoList().stream().filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList()));
        }
        return "generateLogisticStatisticDataForDailyDeliveryReport:" + String.join("|", lockParts);
    }

    /**
     * Keeps the first seven characters, the year-month of a "yyyy-MM-dd HH:mm:ss" value. Shorter
     * strings pass unchanged, and null becomes an empty string.
     */
    private String toLockMonth(String dateTime) {
        if (StringUtils.length(dateTime) >= 7) {
            return dateTime.substring(0, 7);
        }
        return StringUtils.defaultString(dateTime);
    }

    /**
     * Collecting mode. With no page consumer, every page is gathered into one list, and fee
     * attribution, areas and merge binding run only after the last page.
     */
    @Override
    public List<FinLogisticsReportDto> buildLogisticStatisticDataForDailyDeliveryReport(LogisticStatisticReqDto logisticStatisticReqDto) {
        return buildLogisticStatisticDataForDailyDeliveryReport(logisticStatisticReqDto, null);
    }

    /**
     * Merge links gathered over every page before processing starts, so a child on one page can
     * bind to a master on another. mergeMasterMap maps a master's wms merge document number to its
     * daily report id. mergeChildOrderSet holds every master number that some child points to.
     */
    private static class MergeBindingIndex {
        private final Map<String, Long> mergeMasterMap = new HashMap<>();
        private final Set<String> mergeChildOrderSet = new HashSet<>();
    }

    /**
     * Reads logistics-billable rows from the daily delivery report page by page and turns each
     * into a fee row. It copies quantities, addresses, warehouses and cost owner, sets
     * apportionment, city level, template and oil data, and applies the no-billing rules. Each
     * page either goes to pageConsumer after enrichment or is collected for enrichment at the end.
     */
    private List<FinLogisticsReportDto> buildLogisticStatisticDataForDailyDeliveryReport(
            LogisticStatisticReqDto logisticStatisticReqDto,
            Consumer<List<FinLogisticsReportDto>> pageConsumer) {
        logger.info("构建物流费用明细报表数据，来源每日发货报表：{}", JSON.toJSONString(logisticStatisticReqDto));
        // Without a start and end time nothing is read; in consumer mode the consumer is then
        // never called.
        if (ObjectUtils.isEmpty(logisticStatisticReqDto.getStartTime()) ||
                ObjectUtils.isEmpty(logisticStatisticReqDto.getEndTime())) {
            logger.info("请求参数有误，开始/结束时间不能为空");
            return new ArrayList<>();
        }
        // 获取物流商集合
        logger.info("selectOutResultOrder查询物流商");
        Map<String, ShipmentEnterpriseEo> shipmentMap = Maps.newHashMap();
        // Only carriers of shipment_enterprise_type 1 are loaded. They serve as the customer-match
        // lookup and as the base carrier list of the query. Duplicate codes keep the first record.
        List<ShipmentEnterpriseEo> shipmentList = shipmentEnterpriseDas.filter().eq(
                "shipment_enterprise_type", 1).list(1000);
        if(CollectionUtil.isNotEmpty(shipmentList)){
            shipmentMap = shipmentList.stream()
                    .collect(Collectors.toMap(ShipmentEnterpriseEo::getShipmentEnterpriseCode, Function.identity(), (k1, k2) -> k1));
        }
        //获取城市等级信息
        Map<String, PcpRegionEo> cityLevelMap = asyncCityLevel();
        // City levels, templates, oil rules and oil links are loaded once per call and shared by
        // all pages.
        logger.info("获取城市等级信息，数量={}", cityLevelMap.size());
        //获取物流费用模版
        Map<String, List<LogisticsRecordEo>> logisticsTemplateMap = asyncLogisticsTemplateList();
        logger.info("获取物流费用模版信息，分组数量={}", logisticsTemplateMap.size());
        //获取油价浮动规则
        List<OilChangeRuleRespDto> oilChangeRuleList =
                asyncOilChangeRuleList();
        logger.info("获取油价浮动规则，数量={}", oilChangeRuleList.size());
        // 获取联动油价
        Map<String, OilLinkQueryRespDto> oilLinkMap = asyncOilLink(logisticStatisticReqDto.getStartTime(),
                logisticStatisticReqDto.getEndTime());
        logger.info("获取联动油价，数量={}", oilLinkMap.size());
        // 查询物流免除费用配置
        List<DailyDeliveryFeeFilterExtConfigRespDto> outFilter = dailyDeliveryFeeFilterExtConfigService.queryModuleCode(
                DailyDeliveryFeeModuleEnum.LOGISTICS_FEE.getCode());
        logger.info("物流剔除费用设置：{}", JSON.toJSONString(outFilter));
        // 获取物流分摊配置
        ApportionmentConfigExtRespDto configExtRespDto = RestResponseHelper.extractData(
                apportionmentConfigQueryApi.queryByCostModuleCode(DailyDeliveryFeeModuleEnum.LOGISTICS_FEE.getCode()));
        // The apportionment config is required even if no row will use it. Without it this assert
        // throws before any page is read.
        AssertUtil.isFalse(ObjectUtils.isEmpty(configExtRespDto), "找不到物流分摊配置");
        logger.info("物流分摊配置：{}", JSON.toJSONString(configExtRespDto));
        // 查询每日发货报表需计费数据
        DailyDeliveryReportDto reportDto = new DailyDeliveryReportDto();
        reportDto.setRelevanceNo(logisticStatisticReqDto.getRelevanceNo());
        reportDto.setOutNoticeNo(logisticStatisticReqDto.getOutNoticeNo());
        reportDto.setOutResultNo(logisticStatisticReqDto.getOutResultNo());
        reportDto.setGenerateOrderNo(logisticStatisticReqDto.getGenerateOrderNo());
        reportDto.setGenerateOrderNoList(logisticStatisticReqDto.getGenerateOrderNoList());
        reportDto.setOrderShippingTimeStart(DateTimeUtils.parseDateTime(logisticStatisticReqDto.getStartTime()));
        reportDto.setOrderShippingTimeEnd(DateTimeUtils.parseDateTime(logisticStatisticReqDto.getEndTime()));
        reportDto.setShippingCompanyListBase(shipmentList.stream().map(
                ShipmentEnterpriseEo::getShipmentEnterpriseCode).collect(Collectors.toList()));
        reportDto.setShippingCompanyList(CollectionUtils.isNotEmpty(logisticStatisticReqDto.getLogisticCodeList()) ?
                logisticStatisticReqDto.getLogisticCodeList() : reportDto.getShippingCompanyList());
        reportDto.setPhysicalWarehouseCodeList(logisticStatisticReqDto.getWarehouseCodeList());
        reportDto.setTransportStyleList(logisticStatisticReqDto.getTransportTypeList());
        // Paging starts at 1, and the page number is advanced in place on this same dto after each
        // page.
        reportDto.setPageNum(1);
        reportDto.setPageSize(LOGISTICS_REPORT_QUERY_PAGE_SIZE);
        logger.info("查询需计费信息：{}", JSON.toJSONString(reportDto));
        // Built only in consumer mode, because per-page binding cannot see masters and children on
        // other pages. It costs one extra pass over every page of the same query.
        MergeBindingIndex mergeBindingIndex = pageConsumer == null ? null : buildMergeBindingIndex(reportDto);
        List<DailyDeliveryReportDto> dailyDeliveryReportDtoList =
                dailyDeliveryReportDomain.queryLogisticsCostCharge(reportDto).getList();
        List<FinLogisticsReportDto> finLogisticsReportEos = new ArrayList<>();
        // 逐页查询，直到没有数据
        while (CollectionUtil.isNotEmpty(dailyDeliveryReportDtoList) && dailyDeliveryReportDtoList.size() > 0) {
            List<FinLogisticsReportDto> currentPageReportEos = new ArrayList<>(dailyDeliveryReportDtoList.size());
            // Scrap-type other-out orders are looked up once per page, for the relevance numbers
            // on that page.
            List<String> scrapTypeOtherOrderList = queryScrapTypeOtherOrder(dailyDeliveryReportDtoList);
            List<String> warehouseList = dailyDeliveryReportDtoList.stream()
                    .map(DailyDeliveryReportDto::getLogicWarehouseCode).collect(
                            Collectors.toList());
            for (DailyDeliveryReportDto respDto : dailyDeliveryReportDtoList) {
                // Type "4" decides which merge number is stored. A row of that type keeps its own
                // wms merge document number; any other row keeps the number of the master it
                // joined.
                boolean isMergeMaster = Objects.equals(respDto.getType(), "4");
                logger.debug("selectOutResultOrder遍历处理单据【{}】，id={}，documentNo={}，outResultNo={}", isMergeMaster ? "主单" : "子单",
                        respDto.getId(),
                        respDto.getDocumentNo(),
                        respDto.getOutResultNo());
                //如果是报废类型的其他出库单，不参与计费
                if (StringUtils.isNotBlank(respDto.getBusinessType()) && respDto.getBusinessType().equals("other_out")
                        && StringUtils.isNotBlank(respDto.getRelevanceNo())) {
                    // A scrap-type other-out order is skipped outright and produces no fee row at
                    // all.
                    if (scrapTypeOtherOrderList.contains(respDto.getRelevanceNo())) {
                        logger.info("报废类型的其他出库单不计费");
                        continue;
                    }
                }
                FinLogisticsReportDto reportEo = new FinLogisticsReportDto();
                // 关联每日发货报表
                reportEo.setQuantity(respDto.getTotalQuantity());
                reportEo.setOutboundTime(respDto.getOrderShippingTime());
                // The bookkeeping month comes from the shipping time, and the billing date from
                // the order creation time. Template matching later tries the bookkeeping month
                // first.
                reportEo.setBookkeepingDate(DateTimeUtils.formatDate(reportEo.getOutboundTime(), "yyyy-MM"));
                reportEo.setBillingDate(DateTimeUtils.formatDate(respDto.getOrderCreateTime(), "yyyy-MM-dd"));
                reportEo.setEasNo(respDto.getEasOrderNo());
                reportEo.setTransportNo(respDto.getTransportNo());
                reportEo.setWmsMergeDocumentNo(isMergeMaster ? respDto.getWmsMergeDocumentNo() : respDto.getJoinMergeDocumentNo());
                reportEo.setOutResultCode(respDto.getOutResultNo());
                reportEo.setOutNoticeCode(respDto.getOutNoticeNo());
                reportEo.setWarehouseName(respDto.getPhysicalWarehouse());
                reportEo.setWarehouseCode(respDto.getPhysicalWarehouseCode());
                reportEo.setWarehouseId(respDto.getPhysicalWarehouseCode());
                reportEo.setWmsOutboundCode(respDto.getWmsOrderNo());
                reportEo.setBusinessType(respDto.getBusinessType());
                reportEo.setBusinessCode(respDto.getRelevanceNo());
                reportEo.setLogisticCompanyCode(respDto.getShippingCompany());
                reportEo.setLogisticCompany(respDto.getShippingCompanyName());
                reportEo.setTransportType(respDto.getTransportStyle());
                reportEo.setTransportCode(respDto.getConsignmentNo());
                // 门店
                reportEo.setShopCode(respDto.getShopCode());
                reportEo.setShopName(respDto.getShopName());
                // 总数
                reportEo.setBottle(respDto.getTotalQuantity());
                reportEo.setBox(respDto.getTotalCartons());
                reportEo.setVolume(respDto.getTotalVolume());
                reportEo.setWeight(respDto.getTotalWeight());
                // 计费
                reportEo.setTotalBox(respDto.getBillingCartons());
                reportEo.setTotalVolume(respDto.getBillingVolume());
                reportEo.setTotalWeight(respDto.getBillingWeight());
                // 区域
                reportEo.setProvince(respDto.getReceivingAddressProvince());
                reportEo.setProvinceCode(respDto.getReceivingAddressProvinceCode());
                reportEo.setCity(respDto.getReceivingAddressCity());
                reportEo.setCityCode(respDto.getReceivingAddressCityCode());
                reportEo.setArea(respDto.getReceivingAddressDistrict());
                reportEo.setAreaCode(respDto.getReceivingAddressDistrictCode());
                reportEo.setCustomerName(respDto.getReceivingCustomer());
                // 收货地址/人
                reportEo.setHarvestAddress(respDto.getReceivingAddress());
                reportEo.setHarvestPeople(respDto.getReceivingPerson());
                // 调拨收发货
                reportEo.setWarehouseOut(respDto.getLogicWarehouse());
                reportEo.setWarehouseOutCode(respDto.getLogicWarehouseCode());
                reportEo.setOrganizationOut(respDto.getOutInventoryOrg());
                reportEo.setWarehouseEnter(respDto.getInLogicWarehouse());
                reportEo.setWarehouseEnterCode(respDto.getInLogicWarehouseCode());
                reportEo.setOrganizationEnter(respDto.getInInventoryOrg());
                // 费用归属取每日发货报表的归属组织
                reportEo.setAmountAttribution(respDto.getBelongOrgName());
                // The cost owner starts as the daily report's owning organization.
                // buildFeeAttributionForLogisticsReport may replace it for out/in warehouse pairs
                // that have a config.
                reportEo.setCostBelongOrgCode(respDto.getBelongOrgCode());
                reportEo.setCostBelongOrgName(respDto.getBelongOrgName());
                reportEo.setType(respDto.getType());
                reportEo.setLinkDailyReportId(respDto.getId());
                //计费标记
                reportEo.setBillingFeeFlag(respDto.getBillingFeeFlag());
                //初始状态
                reportEo.setStatus(0);
                // 出库编码和主单关联单号
                reportEo.setOutboundCode(respDto.getDocumentNo());
                reportEo.setJoinMergeDocumentNo(respDto.getJoinMergeDocumentNo());
                reportEo.setRemark(respDto.getRemark());
                //分摊标记：否，主体默认不参与分摊
                reportEo.setIfApportion(0);
                // 是否导入且适用物流分摊规则，若是，则设置标记
                if (!DailyDeliveryReportDataSourceEnum.NOT_IMP.getCode().equals(respDto.getDataSource())
                        && !ShareApportionRuleSupport.shouldSkipApportionForOtherOut(reportEo.getBusinessType(),
                        reportEo.getCostBelongOrgCode())
                        && configExtRespDto.getIsShareholdingApportionment() == 1
                        && CollectionUtil.isNotEmpty(configExtRespDto.getOrganizationList())) {
                    // Reached only for rows whose data source is not NOT_IMP, for which
                    // shouldSkipApportionForOtherOut returns false, and when the config enables
                    // shareholding apportionment with a non-empty organization list. ifApportion
                    // then becomes 1 only if that list contains the row's cost-owner code.
                    List<String> apportionmentOrgCodeList = configExtRespDto.getOrganizationList()
                            .stream()
                            .map(ApportionmentOrganizationRespDto::getOrganizationCode)
                            .collect(Collectors.toList());
                    if (apportionmentOrgCodeList.contains(reportEo.getCostBelongOrgCode())) {
                        reportEo.setIfApportion(1);
                    }
                }
                //设置城市等级：
                if (StringUtils.isNotBlank(reportEo.getCityCode()) && cityLevelMap.containsKey(reportEo.getCityCode())) {
                    // City level is filled only when the city code appears among the level_id 1
                    // regions.
                    reportEo.setCityLevel(cityLevelMap.get(reportEo.getCityCode()).getCityLevel());
                }
                // 查询匹配的物流费用模版
                if (ObjectUtils.isNotEmpty(reportEo.getOutboundTime()) &&
                        StringUtils.isNotBlank(reportEo.getWarehouseCode()) &&
                        StringUtils.isNotBlank(reportEo.getLogisticCompany()) &&
                        StringUtils.isNotBlank(reportEo.getTransportType())) {
                    // Reached only when outbound time, warehouse code, carrier name and transport
                    // type are all present. Otherwise each missing field adds its own cause and
                    // the row becomes abnormal.
                    LogisticRecordQueryRespDto logisticsTemplate = getLogisticsTemplateList(logisticsTemplateMap, reportEo);
                    // getLogisticsTemplateList returns an empty dto rather than null when nothing
                    // matches, so a missing id is the no-match signal.
                    if (ObjectUtils.isNotEmpty(logisticsTemplate) && ObjectUtils.isNotEmpty(logisticsTemplate.getId())) {
                        logger.debug("匹配物流费用模版信息，templateId={}，chargeMode={}", logisticsTemplate.getId(),
                                logisticsTemplate.getChargeMode());
                        logger.debug("判断所在省 {} 市 {} 区 {} 是否在模板指定范围内", reportEo.getProvince(), reportEo.getCity(),
                                reportEo.getArea());
                        boolean b = true;
                        if (b) {
                            // The template's charge mode later picks the pricing gateway, and its
                            // contract oil price goes along for the calculation.
                            reportEo.setChargeMode(logisticsTemplate.getChargeMode().toString());
                            reportEo.setLogisticsModeId(logisticsTemplate.getId());
                            // 设置匹配物流费用模版信息
                            reportEo.setLogisticsTemplate(logisticsTemplate);
                            reportEo.setLogisticsTemplateId(logisticsTemplate.getId());
                            reportEo.setContractOilPrice(logisticsTemplate.getContractOilPrice());
                        } else {
                            reportEo.setStatus(1);
                            setAbnormalCauses(reportEo, "所匹配到的物流运费模板不存在该指定区域");
                        }
                    } else {
                        reportEo.setStatus(1);
                        setAbnormalCauses(reportEo, "模板已过期或未匹配到有效的物流运费模板");
                    }
                } else {
                    if (reportEo.getOutboundTime() == null) {
                        setAbnormalCauses(reportEo, "出库时间为空");
                    }
                    if (StringUtils.isBlank(reportEo.getWarehouseCode())) {
                        setAbnormalCauses(reportEo, "出库物理仓为空");
                    }
                    if (StringUtils.isBlank(reportEo.getLogisticCompany())) {
                        setAbnormalCauses(reportEo, "物流公司编码为空");
                    }
                    if (StringUtils.isBlank(reportEo.getTransportType())) {
                        setAbnormalCauses(reportEo, "承运方式为空");
                    }
                    reportEo.setStatus(1);
                }
                // The key joins warehouse code and outbound year-month the same way asyncOilLink
                // keys its map. A row therefore picks up its warehouse's oil link for its shipping
                // month.
                String oilLinkKey = reportEo.getWarehouseCode() + DateUtil.formatYM(reportEo.getOutboundTime());
                if (oilLinkMap.containsKey(oilLinkKey)) {
                    reportEo.setOilLinkQueryRespDto(oilLinkMap.get(oilLinkKey));
                    if (ObjectUtils.isNotEmpty(reportEo.getOilLinkQueryRespDto())) {
                        reportEo.setLinkOilPrice(reportEo.getOilLinkQueryRespDto().getAmount());
                    }
                }
                // 匹配油价浮动规则
                matchOilChangeRule(reportEo, oilChangeRuleList);
                //匹配物流商管理客户和单据客户，如果存在相同客户，不需要计费
                ShipmentEnterpriseEo shipmentEnterpriseEo = shipmentMap.get(reportEo.getLogisticCompanyCode());
                // The carrier's customer name is tested with contains, not equality. A carrier
                // customer text that includes the row's customer name anywhere marks the row
                // unbilled: a carrier customer "ABC Trading" matches a row customer "ABC".
                if (ObjectUtils.isNotEmpty(shipmentEnterpriseEo) &&
                        StringUtils.isNotBlank(shipmentEnterpriseEo.getCustomerName()) &&
                        ObjectUtils.isNotEmpty(reportEo.getCustomerName())) {
                    if (shipmentEnterpriseEo.getCustomerName().contains(reportEo.getCustomerName())) {
                        logger.info("物流商管理客户与单据客户一致，不参与计费，{}", respDto.getDocumentNo());
                        reportEo.setBillingFeeFlag(0);
                        setNoBillReasonCauses(reportEo, "客户与物流商有关联关系");
                    }
                }
                //新增物流免除费用计费判断
                DailyDeliveryFeeFilterExtConfigReqDto configReqDto = new DailyDeliveryFeeFilterExtConfigReqDto();
                configReqDto.setFilterPhysicalWarehouse(reportEo.getWarehouseCode());
                configReqDto.setFilterLogicWarehouse(reportEo.getWarehouseOutCode());
                configReqDto.setFilterBusinessType(reportEo.getBusinessType());
                configReqDto.setLogisticsCompany(reportEo.getLogisticCompany());
                configReqDto.setTransportStyle(reportEo.getTransportType());
                configReqDto.setFilterInventoryOrg(reportEo.getOrganizationOut());
                // A matching exclusion rule turns billing off. Reasons from the separate checks
                // accumulate in noBillingReason.
                boolean filterApplicable = dailyDeliveryFeeFilterExtConfigService.isFilterApplicable(outFilter, configReqDto);
                if (filterApplicable) {
                    logger.info("剔除计费配置命中，不需要计费");
                    reportEo.setBillingFeeFlag(0);
                    setNoBillReasonCauses(reportEo, "剔除计费配置命中");
                }
                // 出库物理仓和入库物理仓相同，不需要计费
                if (Objects.equals(respDto.getPhysicalWarehouseCode(), respDto.getInPhysicalWarehouseCode())) {
                    // Also reached when both physical warehouse codes are null, since
                    // Objects.equals treats two nulls as equal, so such a row is left unbilled
                    // too.
                    logger.info("出库物理仓和入库物理仓相同，不需要计费");
                    reportEo.setBillingFeeFlag(0);
                    setNoBillReasonCauses(reportEo, "出库物理仓和入库物理仓相同");
                }
                currentPageReportEos.add(reportEo);
            }
            // In consumer mode each page is enriched and merge-bound before it is handed over. In
            // collecting mode those steps wait until every page is read.
            if (CollectionUtils.isNotEmpty(currentPageReportEos)) {
                if (pageConsumer == null) {
                    finLogisticsReportEos.addAll(currentPageReportEos);
                } else {
                    buildFeeAttributionForLogisticsReport(currentPageReportEos);
                    buildLogisticsReportArea(currentPageReportEos);
                    mergeChildBindingMaster(currentPageReportEos, mergeBindingIndex);
                    pageConsumer.accept(currentPageReportEos);
                }
            }
            logger.info("查询下一页数据");
            reportDto.setPageNum(reportDto.getPageNum() + 1);
            dailyDeliveryReportDtoList = dailyDeliveryReportDomain.queryLogisticsCostCharge(reportDto).getList();
        }
        // Consumer mode returns an empty list, because the rows already went to the consumer.
        if (pageConsumer != null) {
            return new ArrayList<>();
        }
        if (CollectionUtils.isEmpty(finLogisticsReportEos)) {
            return finLogisticsReportEos;
        }
        // 构建费用归属和省市区信息
        buildFeeAttributionForLogisticsReport(finLogisticsReportEos);
        buildLogisticsReportArea(finLogisticsReportEos);
        mergeChildBindingMaster(finLogisticsReportEos);
        return finLogisticsReportEos;
    }

    /**
     * 查询费用归属数据
     *
     * @param reportDtoList 数据
     */
    private void buildFeeAttributionForLogisticsReport(List<FinLogisticsReportDto> reportDtoList) {
        // Replaces the cost owner of rows whose out and in logic warehouse codes both exist and
        // have a config row. The key is the two codes concatenated, as queryFeeAttributionConfig
        // builds it: out W01 and in W02 look up "W01W02". A failed lookup returns null and leaves
        // every row as it was.
        if (CollectionUtils.isEmpty(reportDtoList)) {
            return;
        }
        logger.info("查询费用归属，数量={}", reportDtoList.size());
        // Distinct code lists feed one batched query. A null code may appear in them, but rows
        // with a blank code are skipped below.
        List<String> outCodes = reportDtoList.stream().map(FinLogisticsReportDto::getWarehouseOutCode).distinct().collect(Collectors.toList());
        List<String> inCodes = reportDtoList.stream().map(FinLogisticsReportDto::getWarehouseEnterCode).distinct().collect(Collectors.toList());
        Map<String, FeeAttributionConfigEo> feeAttributionConfigEoMap = this.asyncQueryFeeAttributionConfig(outCodes, inCodes);
        if (ObjectUtils.isNotEmpty(feeAttributionConfigEoMap)) {
            reportDtoList.forEach(i -> {
                if (StringUtils.isNotBlank(i.getWarehouseEnterCode()) && StringUtils.isNotBlank(i.getWarehouseOutCode())) {
                    // 出库仓编码 + 入库仓编码 作为费用归属配置的键
                    String key = String.format("%s%s", i.getWarehouseOutCode(), i.getWarehouseEnterCode());
                    if (feeAttributionConfigEoMap.containsKey(key)) {
                        FeeAttributionConfigEo one = feeAttributionConfigEoMap.get(key);
                        if (one != null) {
                            i.setAmountAttribution(one.getCostBelongOrgName());
                            i.setCostBelongOrgCode(one.getCostBelongOrgCode());
                            i.setCostBelongOrgName(one.getCostBelongOrgName());
                        }
                    }
                }
            });
        }
    }


    /**
     * Returns the storage order numbers, among this page's other-out relevance numbers, whose
     * other storage order carries the scrap-out business type name. The list is empty when none
     * qualify.
     */
    private List<String> queryScrapTypeOtherOrder(List<DailyDeliveryReportDto> reportDtoList){
        List<String> otherOrderList = reportDtoList.stream().filter(f -> StringUtils.isNotBlank(f.getRelevanceNo())
                && StringUtils.isNotBlank(f.getBusinessType()) && f.getBusinessType().equals("other_out"))
                .map(DailyDeliveryReportDto::getRelevanceNo).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(otherOrderList)) {
            List<CsOtherStorageOrderEo> orderEoList = otherStorageOrderDas.filter().in("storage_order_no", otherOrderList).eq("business_type_name", "报废出库").list();
            if (CollectionUtils.isNotEmpty(orderEoList)) {
                return orderEoList.stream().map(CsOtherStorageOrderEo::getStorageOrderNo).collect(Collectors.toList());
            }
        }
        return new ArrayList<>();
    }


    /**
     * 合单子单绑定主单
     *
     * @param reportDtoList 数据
     */
    private void mergeChildBindingMaster(List<FinLogisticsReportDto> reportDtoList) {
        // Links merge children to their master within one list. A master that some child points to
        // takes its own daily report id as mergeCode; a master no child points to is retyped
        // MERGE_OTHER. A child whose joined number names a master takes that master's id, so both
        // share one mergeCode: master id 9 with wms number M1 and a child joined to M1 both get
        // "9". If two masters share a number, the later one wins.
        logger.info("合单子单绑定主单");
        // 1、收集主单合单号与子单关联的合单号
        Map<String, Long> mergeMasterMap = reportDtoList.stream()
                .filter(f -> f.getType().equals(LogisticDocumentTypeEnum.MERGE_MASTER.getCode().toString())
                        && StringUtils.isNotBlank(f.getWmsMergeDocumentNo()))
                .collect(Collectors.toMap(FinLogisticsReportDto::getWmsMergeDocumentNo, FinLogisticsReportDto::getLinkDailyReportId, (a1, a2) -> a2));
        List<String> mergeChildOrderList = reportDtoList.stream()
                .filter(f -> f.getType().equals(LogisticDocumentTypeEnum.MERGE_CHILD.getCode().toString())
                        && StringUtils.isNotBlank(f.getJoinMergeDocumentNo()))
                .map(FinLogisticsReportDto::getJoinMergeDocumentNo).collect(Collectors.toList());


        reportDtoList.forEach(report -> {
            // 2、主单：有子单关联时标记合单编码，否则改为其他类型
            if (report.getType().equals(LogisticDocumentTypeEnum.MERGE_MASTER.getCode().toString())) {
                if (StringUtils.isNotBlank(report.getWmsMergeDocumentNo()) && mergeChildOrderList.contains(report.getWmsMergeDocumentNo())) {
                    report.setMergeCode(report.getLinkDailyReportId().toString());
                } else {
                    report.setType(LogisticDocumentTypeEnum.MERGE_OTHER.getCode().toString());
                }
            }
            // 3、子单绑定主单
            if (report.getType().equals(LogisticDocumentTypeEnum.MERGE_CHILD.getCode().toString()) &&
                    mergeMasterMap.containsKey(report.getJoinMergeDocumentNo())) {
                report.setMergeCode(mergeMasterMap.get(report.getJoinMergeDocumentNo()).toString());
            }
        });
    }

    /**
     * Walks every page of a copy of the query, from page 1, to record merge masters and the master
     * numbers children point to. The copy leaves the caller's page number untouched. A later
     * master with the same number replaces the earlier one, as in the list version.
     */
    private MergeBindingIndex buildMergeBindingIndex(DailyDeliveryReportDto reportDto) {
        logger.info("预扫描每日发货报表合单索引");
        MergeBindingIndex index = new MergeBindingIndex();
        DailyDeliveryReportDto queryDto = new DailyDeliveryReportDto();
        BeanUtils.copyProperties(reportDto, queryDto);
        queryDto.setPageNum(1);
        queryDto.setPageSize(reportDto.getPageSize());

        List<DailyDeliveryReportDto> dailyDeliveryReportDtoList = dailyDeliveryReportDomain.queryLogisticsCostCharge(queryDto).getList();
        while (CollectionUtils.isNotEmpty(dailyDeliveryReportDtoList)) {
            for (DailyDeliveryReportDto dto : dailyDeliveryReportDtoList) {
                if (Objects.equals(dto.getType(), LogisticDocumentTypeEnum.MERGE_MASTER.getCode().toString())
                        && StringUtils.isNotBlank(dto.getWmsMergeDocumentNo())) {
                    index.mergeMasterMap.put(dto.getWmsMergeDocumentNo(), dto.getId());
                }
                if (Objects.equals(dto.getType(), LogisticDocumentTypeEnum.MERGE_CHILD.getCode().toString())
                        && StringUtils.isNotBlank(dto.getJoinMergeDocumentNo())) {
                    index.mergeChildOrderSet.add(dto.getJoinMergeDocumentNo());
                }
            }
            queryDto.setPageNum(queryDto.getPageNum() + 1);
            dailyDeliveryReportDtoList = dailyDeliveryReportDomain.queryLogisticsCostCharge(queryDto).getList();
        }
        logger.info("每日发货报表合单索引预扫描完成，主单数量={}，子单合单号数量={}", index.mergeMasterMap.size(), index.mergeChildOrderSet.size());
        return index;
    }

    /**
     * Per-page version of the merge binding. It reads the prebuilt index instead of the page
     * itself, so links across pages are found. It changes nothing when the page is empty or no
     * index was built.
     */
    private void mergeChildBindingMaster(List<FinLogisticsReportDto> reportDtoList, MergeBindingIndex index) {
        logger.info("合单子单绑定主单，当前页数量={}", CollectionUtils.size(reportDtoList));
        if (CollectionUtils.isEmpty(reportDtoList) || index == null) {
            return;
        }
        reportDtoList.forEach(report -> {
            if (report.getType().equals(LogisticDocumentTypeEnum.MERGE_MASTER.getCode().toString())) {
                if (StringUtils.isNotBlank(report.getWmsMergeDocumentNo()) && index.mergeChildOrderSet.contains(report.getWmsMergeDocumentNo())) {
                    report.setMergeCode(report.getLinkDailyReportId().toString());
                } else {
                    report.setType(LogisticDocumentTypeEnum.MERGE_OTHER.getCode().toString());
                }
            }
            if (report.getType().equals(LogisticDocumentTypeEnum.MERGE_CHILD.getCode().toString()) &&
                    index.mergeMasterMap.containsKey(report.getJoinMergeDocumentNo())) {
                report.setMergeCode(index.mergeMasterMap.get(report.getJoinMergeDocumentNo()).toString());
            }
        });
    }

    /**
     * Prices each row in place, checking rules in order. Self-pickup and pay-on-delivery
     * transport, a carrier name equal to the self-pickup text, and matching claim reissue rows are
     * zeroed and unbilled. Rows already unbilled and rows already abnormal are left unpriced.
     * Every other row is priced by the gateway for its charge mode.
     */
    @Override
    public void calculateLogisticStatisticDataForDailyDeliveryReport(List<FinLogisticsReportDto> reportDtoList) {
        if (CollectionUtils.isEmpty(reportDtoList)) {
            logger.info("无计算物流费用明细报表数据");
            return;
        }
        logger.info("计算物流费用明细报表数据（来源每日发货报表），数量={}", reportDtoList.size());

        for (FinLogisticsReportDto reportEo : reportDtoList) {
            logger.debug("计算物流费用明细报表数据单据，linkDailyReportId={}，outboundCode={}，type={}，chargeMode={}",
                    reportEo.getLinkDailyReportId(), reportEo.getOutboundCode(), reportEo.getType(), reportEo.getChargeMode());
            // 不合单、不计费规则：承运方式为自提、到付不合单、不计费
            if (Objects.equals(reportEo.getTransportType(), CsShipmentLogisticsTypeEnum.ZT.getDesc())
                    || Objects.equals(reportEo.getTransportType(), CsShipmentLogisticsTypeEnum.DF.getDesc())
                    || Objects.equals(reportEo.getTransportType(), CsShipmentLogisticsTypeEnum.TC_ZT.getDesc())
                    || Objects.equals(reportEo.getLogisticCompany(), CsShipmentLogisticsTypeEnum.ZT.getDesc())) {
                logger.info("承运方式为 自提、到付 不合单、不计费");
                reportEo.setStatus(0);
                reportEo.setAbnormalCauses(null);
                reportEo.setBillingFeeFlag(YesNoEnum.NO.getValue());
                this.calculateLogisticStatisticDefaultAmount(reportEo);
                this.setNoBillReasonCauses(reportEo, "承运方式为自提、到付不计费");
                continue;
            } else if ((Objects.equals(reportEo.getBusinessType(), "claim_reissue") || Objects.equals(reportEo.getBusinessType(), "compensation_order"))
                    && StringUtils.isNotBlank(reportEo.getCustomerStr()) && StringUtils.isNotBlank(reportEo.getCustomerName()) && reportEo.getCustomerStr().contains(reportEo.getCustomerName())) {
                // 索赔补发、仓库索赔补发单据客户名称与承运商名称一致不计费
                logger.info("索赔补发、仓库索赔补发单据客户名称与承运商名称一致不计费");
                reportEo.setStatus(0);
                reportEo.setAbnormalCauses(null);
                reportEo.setBillingFeeFlag(YesNoEnum.NO.getValue());
                this.calculateLogisticStatisticDefaultAmount(reportEo);
                this.setNoBillReasonCauses(reportEo, "索赔补发、仓库索赔补发单据客户名称与承运商名称一致不计费");
                continue;
            }
            else {
                // A row already unbilled gets the NO status value and its causes cleared, and is
                // not priced. This check runs before the abnormal check, so an unbilled abnormal
                // row takes this branch.
                if (ObjectUtils.isNotEmpty(reportEo.getBillingFeeFlag()) && reportEo.getBillingFeeFlag().equals(YesNoEnum.NO.getValue())) {
                    reportEo.setStatus(YesNoEnum.NO.getValue());
                    reportEo.setAbnormalCauses(null);
                    reportEo.setBillingFeeFlag(YesNoEnum.NO.getValue());
                    logger.info("不计费单据不进行计算");
                    continue;
                } else if (ObjectUtils.isNotEmpty(reportEo.getStatus()) && reportEo.getStatus().equals(YesNoEnum.YES.getValue())) {
                    logger.info("异常单据不进行计算");
                    reportEo.setBillingFeeFlag(YesNoEnum.NO.getValue());
                    continue;
                }
                // 开始计算
                FinLogisticsReportDto executeResult = GateWayFactory.getGateWayService(reportEo.getChargeMode()).execute(reportEo);
                // The gateway may return another object, so its fields are copied back onto the
                // list element that saveLogisticStatisticDataForDailyDeliveryReport will write.
                BeanUtils.copyProperties(executeResult, reportEo);
            }
        }
    }

    /**
     * Logically deletes the detail rows the request covers, before regeneration.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delLogisticStatisticDataForDailyDeliveryReport(LogisticStatisticReqDto logisticStatisticReqDto) {
        logger.info("删除历史数据（来源每日发货报表）：{}", JSON.toJSONString(logisticStatisticReqDto));
        // 逻辑删除对应物流费用明细报表数据
        finLogisticDetailDas.logicDeleteDailyDeliveryReportLogistic(logisticStatisticReqDto);
    }

    /**
     * Writes the priced rows in slices. Each slice is a subList view, so clearing runtime fields
     * changes the caller's dtos. The slice is then copied into entities by matching property names
     * and inserted in one batch.
     */
    @Override
    public void saveLogisticStatisticDataForDailyDeliveryReport(List<FinLogisticsReportDto> reportDtoList) {
        logger.info("保存物流费用明细报表数据（来源每日发货报表），数量={}", reportDtoList.size());
        int batchSize = LOGISTICS_REPORT_SAVE_BATCH_SIZE;
        for (int fromIndex = 0; fromIndex < reportDtoList.size(); fromIndex += batchSize) {
            int toIndex = Math.min(fromIndex + batchSize, reportDtoList.size());
            List<FinLogisticsReportDto> batch = reportDtoList.subList(fromIndex, toIndex);
            // 保存计算后的数据
            batch.forEach(this::clearLogisticsReportRuntimeFields);
            // The template, oil link, oil rule and area objects have been nulled just before, so
            // the copy carries only plain fields.
            List<FinLogisticDetailEo> finLogisticDetailEoList = BeanUtil.copyToList(batch, FinLogisticDetailEo.class);
            finLogisticDetailDas.insertBatch(finLogisticDetailEoList);
            finLogisticDetailEoList.clear();
            logger.info("保存物流费用明细报表数据批次完成，fromIndex={}，toIndex={}", fromIndex, toIndex);
        }
    }

    /**
     * Nulls the lookup objects attached during matching: template, oil link, oil change list and
     * appointed area. The ids and prices derived from them stay on the dto.
     */
    private void clearLogisticsReportRuntimeFields(FinLogisticsReportDto reportDto) {
        reportDto.setLogisticsTemplate(null);
        reportDto.setOilLinkQueryRespDto(null);
        reportDto.setOilChangeList(null);
        reportDto.setAppointAreaQueryRespDto(null);
    }


    /**
     * Returns one page of detail rows for display. Each merge child gets a copy of its master row.
     * Both the master copy and every row show total transport amount plus special amount, or the
     * special amount alone when there is no total: total 100 with special 15 shows 115. These sums
     * are display values and are not saved.
     */
    @Override
    public PageInfo<FinLogisticDetailRespDto> queryByPageForDailyDeliveryReport(FinLogisticReportReqDto reqDto) {
        logger.info("物流费用明细报表数据分页查询（来源每日发货报表）：{}", JSON.toJSONString(reqDto));
        PageInfo<FinLogisticDetailRespDto> respDtoPageInfo = finLogisticDetailDas.queryPageForDailyDeliveryReport(reqDto);
        if (CollectionUtil.isEmpty(respDtoPageInfo.getList())) {
            return respDtoPageInfo;
        }
        // 补充主单信息
        List<String> mergeCodeList = respDtoPageInfo.getList().stream().filter(f -> f.getType().
                        equals(LogisticDocumentTypeEnum.MERGE_CHILD.getCode().toString())
                        && StringUtils.isNotBlank(f.getMergeCode())).map(FinLogisticDetailRespDto::getMergeCode)
                .collect(Collectors.toList());
        Map<String, FinLogisticDetailEo> masterListMap = new HashMap<>();
        if (CollectionUtil.isNotEmpty(mergeCodeList)) {
            // 查询主单信息
            List<FinLogisticDetailEo> masterList = finLogisticDetailDas.filter().eq("type", LogisticDocumentTypeEnum.MERGE_MASTER.getCode())
                    .in("merge_code", mergeCodeList).list();
            // Masters are found by type MERGE_MASTER and merge code. If several share a code, the
            // last one read is used.
            masterListMap = Optional.ofNullable(masterList).map(m -> m.stream().collect(Collectors.toMap(FinLogisticDetailEo::getMergeCode, Function.identity(), (v1, v2) -> v2))).orElse(new HashMap<>());
        }
        Map<String, FinLogisticDetailEo> finalMasterListMap = masterListMap;
        respDtoPageInfo.getList().forEach(info -> {
            if (info.getType().equals(LogisticDocumentTypeEnum.MERGE_CHILD.getCode().toString()) &&
                    finalMasterListMap.containsKey(info.getMergeCode())) {
                FinLogisticDetailRespDto masterDetailRespDto = BeanUtil.copyProperties(finalMasterListMap.get(info.getMergeCode()), FinLogisticDetailRespDto.class);
                if (ObjectUtils.isNotEmpty(masterDetailRespDto.getSpecialAmount())) {
                    masterDetailRespDto.setTotalTransportAmount(ObjectUtils.isEmpty(masterDetailRespDto.getTotalTransportAmount()) ? masterDetailRespDto.getSpecialAmount() : masterDetailRespDto.getTotalTransportAmount().add(masterDetailRespDto.getSpecialAmount()));
                }
                info.setMasterDetailRespDto(masterDetailRespDto);
            }
            if (ObjectUtils.isNotEmpty(info.getSpecialAmount())) {
                info.setTotalTransportAmount(ObjectUtils.isEmpty(info.getTotalTransportAmount()) ? info.getSpecialAmount() : info.getTotalTransportAmount().add(info.getSpecialAmount()));
            }
        });
        return respDtoPageInfo;
    }

    @Override
    public ReInsuranceBillCountDto queryLogisticsAbnormalCountForDailyDeliveryReport(FinLogisticReportReqDto reqDto) {
        logger.info("物流费用明细报表数据分页查询异常统计：{}", JSON.toJSONString(reqDto));
        return finLogisticDetailDas.queryLogisticsAbnormalCount(reqDto);
    }

    /**
     * Volume and weight come from one query, the fee total from a second. The total is copied in
     * only when the second query returns a result.
     */
    @Override
    public ReInsuranceBillCountDto queryLogisticsCountForDailyDeliveryReport(FinLogisticReportReqDto reqDto) {
        logger.info("物流费用明细报表数据分页查询体积，重量，费用统计：{}", JSON.toJSONString(reqDto));
        logger.info("体积，重量统计");
        ReInsuranceBillCountDto resultDto = finLogisticDetailDas.queryLogisticsCount(reqDto);
        logger.info("费用统计");
        ReInsuranceBillCountDto reInsuranceBillCountDto = finLogisticDetailDas.queryLogisticsCountTotalAmount(reqDto);
        if (ObjectUtils.isNotEmpty(reInsuranceBillCountDto)) {
            resultDto.setLogisticsCostTotal(reInsuranceBillCountDto.getLogisticsCostTotal());
        }
        return resultDto;
    }

    /**
     * 物流费用明细，特殊费用，设置特殊费用类型、特殊费用金额
     *
     * @param reqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateSpecial(FinLogisticsDetailReqDto reqDto) {

        // Sets special type and amount on the given detail rows. A merge child with a merge code
        // passes the change to its master (the first master found with that code) and is itself
        // left unchanged. Every other row, including a child without a merge code, is updated
        // directly. A single id takes precedence over the id list.
        logger.info("更新物流费用明细特殊费用：{}", JSON.toJSONString(reqDto));
        AssertUtil.isFalse(ObjectUtils.isEmpty(reqDto.getId())&&CollectionUtil.isEmpty(reqDto.getIds()),"请求id不能为空");
        AssertUtil.isFalse(StringUtils.isBlank(reqDto.getSpecialType())||ObjectUtils.isEmpty(reqDto.getSpecialAmount()),"请求特殊费用类型、特殊费用不能为空");
        if (ObjectUtils.isNotEmpty(reqDto.getId())) {
            reqDto.setIds(Lists.newArrayList(reqDto.getId()));
        }
        //查询需要更新的数据
        List<FinLogisticDetailEo> detailEoList = finLogisticDetailDas.selectByIds(reqDto.getIds());
        detailEoList.forEach(eo -> {
            FinLogisticDetailEo detailEo = new FinLogisticDetailEo();
            if (eo.getType().equals(LogisticDocumentTypeEnum.MERGE_CHILD.getCode().toString()) && StringUtils.isNotBlank(eo.getMergeCode() )) {
                //合并单子单，将主单的特殊费用金额更新
                List<FinLogisticDetailEo> masterOrder = finLogisticDetailDas.filter().eq("type", LogisticDocumentTypeEnum.MERGE_MASTER.getCode())
                        .eq("merge_code",eo.getMergeCode()).list();
                if (CollectionUtils.isNotEmpty(masterOrder)){
                    detailEo.setId(masterOrder.get(0).getId());
                    detailEo.setSpecialType(reqDto.getSpecialType());
                    detailEo.setSpecialAmount(reqDto.getSpecialAmount());
                    finLogisticDetailDas.updateSelective(detailEo);
                }
            }else{
                detailEo.setId(eo.getId());
                detailEo.setSpecialType(reqDto.getSpecialType());
                detailEo.setSpecialAmount(reqDto.getSpecialAmount());
                finLogisticDetailDas.updateSelective(detailEo);
            }

        });
    }

    /**
     * Sets the billing flag on detail rows and their charging rows, 500 distinct ids at a time:
     * 1,200 ids run as batches of 500, 500 and 200. Eligible rows are counted before each batch is
     * updated. If no batch had any, the assert throws and the transaction rolls back every update
     * of the call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateBillingFeeFlag(FinLogisticsDetailReqDto reqDto) {
        logger.info("更新物流费用明细计费标志：{}", JSON.toJSONString(reqDto));
        AssertUtil.isFalse(CollectionUtil.isEmpty(reqDto.getIds()), "请求参数ids不能为空");
        AssertUtil.isFalse(reqDto.getBillingFeeFlag() == null, "请求参数billingFeeFlag不能为空");

        List<Long> distinctIds = reqDto.getIds().stream()
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
        AssertUtil.isFalse(CollectionUtil.isEmpty(distinctIds), "请求参数ids不能为空");

        int eligibleCount = 0;
        int batchSize = 500;
        for (int i = 0; i < distinctIds.size(); i += batchSize) {
            List<Long> batchIds = distinctIds.subList(i, Math.min(i + batchSize, distinctIds.size()));
            eligibleCount += finLogisticDetailDas.countEligibleBillingFeeFlagByIds(batchIds);
            finLogisticDetailDas.updateBillingFeeFlagByIds(batchIds, reqDto.getBillingFeeFlag());
            finLogisticDetailChargingDas.updateBillingFeeFlagByIds(batchIds, reqDto.getBillingFeeFlag());
        }
        AssertUtil.isFalse(eligibleCount == 0, "未更新到数据：请确认ids有效，且物流原始明细未归档、未删除且dr=0");
    }

    /**
     * 查询物流费用明细数据queryDetailList
     *
     * @param reqDto
     * @return java.util.List<com.brasanor.tcbj.api.dto.response.FinLogisticDetailRespDto>
     */
    @Override
    public List<FinLogisticDetailRespDto> queryDetailList(FinLogisticsDetailReqDto reqDto) {
        // At least one of ids or merge codes is required. Each condition, type included, is added
        // only when its value is present, and the conditions given combine with AND.
        AssertUtil.isFalse(CollectionUtil.isEmpty(reqDto.getIds()) && CollectionUtil.isEmpty(reqDto.getMergeCodeList()),"请求参数异常");
        logger.info("查询物流费用明细数据queryDetailList：{}", JSON.toJSONString(reqDto));
        List<FinLogisticDetailEo> detailEoList = finLogisticDetailDas.filter()
                .eq(StringUtils.isNotBlank(reqDto.getType()),"type", reqDto.getType())
                .in(CollectionUtil.isNotEmpty(reqDto.getIds()),"id",reqDto.getIds())
                .in(CollectionUtil.isNotEmpty(reqDto.getMergeCodeList()),"merge_code",reqDto.getMergeCodeList())
                .list();
        if (CollectionUtils.isNotEmpty(detailEoList)){
            return BeanUtil.copyToList(detailEoList, FinLogisticDetailRespDto.class);

        }
        return new ArrayList<>();
    }

    /**
     * 更新物流费用明细数据
     *
     * @param reqDto
     * @return java.lang.Long
     */
    @Override
    public Long updOrIns(FinLogisticsDetailReqDto reqDto) {
        // Logs the full request only at debug level, otherwise only its id, then updates or
        // inserts one detail row.
        if (logger.isDebugEnabled()) {
            logger.debug("更新或新增物流费用：{}", JSON.toJSONString(reqDto));
        }else {
            logger.info("更新或新增物流费用，id={}", reqDto.getId());
        }
        return doUpdOrIns(reqDto);
    }

    /**
     * 批量更新或新增物流费用明细数据
     *
     * @param reqDtoList 批量更新或新增物流费用明细数据
     * @return 更新或新增物流费用明细数据id列表
     */
    @Override
    public List<Long> updOrInsBatch(List<FinLogisticsDetailReqDto> reqDtoList) {
        // Splits the requests by id: rows with an id are updated, rows without are inserted. The
        // returned ids list all updated ids first, then the inserted ones, not in request order.
        // Updates are refused as a whole unless the eligible count equals the number of distinct
        // ids, so one ineligible row blocks the entire update set.
        if (CollectionUtil.isEmpty(reqDtoList)) {
            return new ArrayList<>();
        }
        logger.info("批量更新或新增物流费用，条数={}", reqDtoList.size());
        List<FinLogisticsDetailReqDto> updateReqList = reqDtoList.stream()
                .filter(reqDto -> ObjectUtils.isNotEmpty(reqDto.getId()))
                .collect(Collectors.toList());
        List<FinLogisticsDetailReqDto> insertReqList = reqDtoList.stream()
                .filter(reqDto -> ObjectUtils.isEmpty(reqDto.getId()))
                .collect(Collectors.toList());
        List<Long> ids = new ArrayList<>(reqDtoList.size());

        if (CollectionUtils.isNotEmpty(updateReqList)) {
            List<Long> updateIds = updateReqList.stream()
                    .map(FinLogisticsDetailReqDto::getId)
                    .filter(Objects::nonNull)
                    .distinct()
                    .collect(Collectors.toList());
            int eligibleCount = finLogisticDetailDas.countEligibleBillingFeeFlagByIds(updateIds);
            AssertUtil.isFalse(eligibleCount != updateIds.size(), "数据已归档，无法进行操作");
            List<FinLogisticDetailEo> updateEoList = updateReqList.stream()
                    .map(reqDto -> BeanUtil.copyProperties(reqDto, FinLogisticDetailEo.class))
                    .collect(Collectors.toList());
            finLogisticDetailDas.updateBatchForImport(updateEoList);
            ids.addAll(updateReqList.stream()
                    .map(FinLogisticsDetailReqDto::getId)
                    .collect(Collectors.toList()));
            // 每个合并单号只保留最后一条，用于联动更新子单的费用归属
            List<FinLogisticDetailEo> childUpdateList = updateEoList.stream()
                    .filter(eo -> StringUtils.isNotBlank(eo.getMergeCode())
                            && StringUtils.isNotBlank(eo.getAmountAttribution()))
                    .collect(Collectors.collectingAndThen(
                            Collectors.toMap(FinLogisticDetailEo::getMergeCode, Function.identity(), (left, right) -> right),
                            map -> new ArrayList<>(map.values())));
            // The kept rows go to updateChildAmountAttributionBatch together with the MERGE_CHILD
            // type code.
            if (CollectionUtils.isNotEmpty(childUpdateList)) {
                finLogisticDetailDas.updateChildAmountAttributionBatch(childUpdateList, LogisticDocumentTypeEnum.MERGE_CHILD.getCode());
            }
        }
        if (CollectionUtils.isNotEmpty(insertReqList)) {
            List<FinLogisticDetailEo> insertEoList = insertReqList.stream()
                    .map(reqDto -> BeanUtil.copyProperties(reqDto, FinLogisticDetailEo.class))
                    .collect(Collectors.toList());
            finLogisticDetailDas.insertBatch(insertEoList);
            // Ids for inserted rows are read from the entities after insertBatch.
            ids.addAll(insertEoList.stream()
                    .map(BaseEo::getId)
                    .collect(Collectors.toList()));
        }
        return ids;
    }

    /**
     * Update path: the row must exist and must not have placedFlag 1. The request is copied onto a
     * fresh entity whose id is forced to the stored row's. If the stored row has a merge code,
     * every MERGE_CHILD row under that code then takes the request's amount attribution, even when
     * the request carries none. Insert path: the request becomes a new row, and its new id is
     * returned.
     */
    private Long doUpdOrIns(FinLogisticsDetailReqDto reqDto) {
        if (ObjectUtils.isNotEmpty(reqDto.getId())) {
            FinLogisticDetailEo detailEo = finLogisticDetailDas.selectByPrimaryKey(reqDto.getId());
            AssertUtil.isFalse(ObjectUtils.isEmpty(detailEo), "找不到单据");
            AssertUtil.isFalse(Objects.equals(detailEo.getPlacedFlag(), 1), "数据已归档，无法进行操作");
            FinLogisticDetailEo updDetailEo = BeanUtil.copyProperties(reqDto, FinLogisticDetailEo.class);
            updDetailEo.setId(detailEo.getId());
            finLogisticDetailDas.updateSelective(updDetailEo);

            //联动更新同一合并单号下子单的费用归属
            if (StringUtils.isNotBlank(detailEo.getMergeCode())) {
                logger.info("联动更新子单的费用归属");
                List<FinLogisticDetailEo> cilList = finLogisticDetailDas.filter()
                        .eq("merge_code", detailEo.getMergeCode())
                        .eq("type", LogisticDocumentTypeEnum.MERGE_CHILD.getCode())
                        .list();
                if (CollectionUtil.isNotEmpty(cilList)) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("需更新的子单：{}", JSON.toJSONString(cilList));
                    }
                    cilList.forEach(cil -> {
                        cil.setAmountAttribution(updDetailEo.getAmountAttribution());
                        finLogisticDetailDas.updateSelective(cil);
                    });
                } else {
                    logger.info("无子单需更新");
                }
            }
            return detailEo.getId();
        } else {
            FinLogisticDetailEo detailEo = BeanUtil.copyProperties(reqDto, FinLogisticDetailEo.class);
            finLogisticDetailDas.insert(detailEo);
            return detailEo.getId();
        }
    }

    /**
     * 根据id删除物流费用
     * @param ids
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delByIds(List<Long> ids) {
        // Refuses the whole request if any id points at an archived row, then logically deletes
        // all ids in one call.
        logger.info("根据id删除物流费用：{}", ids);
        List<FinLogisticDetailEo> list = finLogisticDetailDas.filter()
                .in("id", ids)
                .eq("placed_flag", 1)
                .list();
        AssertUtil.isFalse(CollectionUtil.isNotEmpty(list),"存在数据已归档，无法删除");
        finLogisticDetailDas.logicDeleteByIds(ids);
    }

    /**
     * 根据id删除定价导入新增物流费用
     * 仅支持删除物流原始明细(dr=0、未归档、charge_mode=5、link_daily_report_id为空)
     * 同步逻辑删除未归档计费明细
     * @param ids 物流原始明细id列表
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteFixPriceImportByIds(List<Long> ids) {
        logger.info("根据id删除定价导入新增物流费用：{}", ids);
        AssertUtil.isFalse(CollectionUtil.isEmpty(ids), "请选择需要删除的数据");
        List<Long> detailIds = ids.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());
        AssertUtil.isFalse(CollectionUtil.isEmpty(detailIds), "请选择需要删除的数据");
        List<FinLogisticDetailEo> detailList = finLogisticDetailDas.filter()
                .eq("dr", 0)
                .in("id", detailIds)
                .list();
        // Comparing sizes checks that each distinct id exists and is not deleted. Three ids with
        // only two live rows found fail here.
        AssertUtil.isFalse(detailList.size() != detailIds.size(), "存在数据不存在或已删除");
        List<FinLogisticDetailEo> placedDetails = detailList.stream()
                .filter(detail -> Objects.equals(detail.getPlacedFlag(), 1))
                .collect(Collectors.toList());
        AssertUtil.isFalse(CollectionUtil.isNotEmpty(placedDetails), "存在数据已归档，无法删除");
        // Each row must carry the fixed-price charge mode and no daily report link. One row that
        // does not rejects the whole request.
        List<FinLogisticDetailEo> notFixPriceImportDetails = detailList.stream()
                .filter(detail -> !FIX_PRICE_CHARGE_MODE.equals(detail.getChargeMode()) || detail.getLinkDailyReportId() != null)
                .collect(Collectors.toList());
        AssertUtil.isFalse(CollectionUtil.isNotEmpty(notFixPriceImportDetails), "仅允许删除定价导入新增数据");

        // Charging rows are found through fee_id, the detail id they belong to. Any archived one
        // blocks the delete.
        List<FinLogisticDetailChargingEo> chargingList = finLogisticDetailChargingDas.filter()
                .eq("dr", 0)
                .in("fee_id", detailIds)
                .list();
        List<FinLogisticDetailChargingEo> placedChargingList = chargingList.stream()
                .filter(charging -> Objects.equals(charging.getPlacedFlag(), 1))
                .collect(Collectors.toList());
        AssertUtil.isFalse(CollectionUtil.isNotEmpty(placedChargingList), "存在已归档计费明细，无法删除");
        if (CollectionUtil.isNotEmpty(chargingList)) {
            List<Long> chargingIds = chargingList.stream()
                    .map(BaseEo::getId)
                    .filter(Objects::nonNull)
                    .distinct()
                    .collect(Collectors.toList());
            if (CollectionUtil.isNotEmpty(chargingIds)) {
                // Charging rows are deleted first, then the details, in one transaction, so a
                // failure in either restores both.
                finLogisticDetailChargingDas.logicDeleteByIds(chargingIds);
            }
        }
        finLogisticDetailDas.logicDeleteByIds(detailIds);
    }

    /**
     * Zeros the eight price and amount fields of an unbilled row. Share and special amounts are
     * left as they are.
     */
    private void calculateLogisticStatisticDefaultAmount(FinLogisticsReportDto reportDto) {
        reportDto.setTransportPrice(BigDecimal.ZERO);
        reportDto.setTransportAmount(BigDecimal.ZERO);
        reportDto.setTotalTransportAmount(BigDecimal.ZERO);
        reportDto.setMinCharge(BigDecimal.ZERO);
        reportDto.setDeliveryAmount(BigDecimal.ZERO);
        reportDto.setUnloadAmount(BigDecimal.ZERO);
        reportDto.setOilPrice(BigDecimal.ZERO);
        reportDto.setOilTotalPrice(BigDecimal.ZERO);
    }


    /**
     * 物流费用报表修改地址
     *
     * @param editAddress
     * @return void
     */
    @Transactional(rollbackFor = Exception.class)
    public void asyncEditAddress(FinLogisticsReportEditReqDto editAddress) {
        // Writes the edited address fields onto the stored detail row. The request's values are
        // copied as sent, so a null city or area overwrites the stored one. It runs on the thread
        // that invokes it, which for editAddress is a common pool thread.
        logger.info("物流费用报表修改地址 {}", JSON.toJSONString(editAddress));
        FinLogisticDetailEo detailEo = finLogisticDetailDas.selectByPrimaryKey(editAddress.getEditId());
        detailEo.setHarvestAddress(editAddress.getHarvestAddress());
        detailEo.setProvince(editAddress.getProvince());
        detailEo.setCity(editAddress.getCity());
        detailEo.setCityCode(editAddress.getCityCode());
        detailEo.setArea(editAddress.getArea());
        detailEo.setAreaCode(editAddress.getAreaCode());
        finLogisticDetailDas.updateSelective(detailEo);
    }

    /**
     * Replaces the old province+city+area text inside the harvest address with the row's current
     * province+city+area. replaceAll reads the old text as a regular expression.
     */
    private String buildNewAddress(FinLogisticsReportDto reportDto, String oldProvince, String oldCity, String oldArea) {
        String oldAdd = oldProvince + oldCity + oldArea;
        String newAdd = reportDto.getProvince() + reportDto.getCity() + reportDto.getArea();
        return reportDto.getHarvestAddress().replaceAll(oldAdd, newAdd);
    }

    /**
     * 如果有特殊费用需要分摊到不同的物流单上
     */
    private void shareSpecialAmount(FinLogisticsReportEditReqDto editReqDto, List<FinLogisticDetailEo> detailEos) {
        // Spreads editReqDto's special amount over the merged children in list order. With no
        // special amount, only type and remark are copied to each child. Otherwise every child
        // first gets type, remark and the full amount. A non-last child with a ratio is then
        // overwritten with amount times ratio, and the last gets the amount minus what was handed
        // out: 30 with ratios 0.5 and 0.5 gives 15.0 and 15.0.
        BigDecimal specialAmount = editReqDto.getSpecialAmount();
        if (specialAmount == null) {
            // 特殊费用项为空 不分摊 但是需要将 特殊费用类型/特殊费用/备注 数据保存一下
            detailEos.forEach(eo -> {
                if (StringUtils.isNotBlank(editReqDto.getSpecialType())) {
                    eo.setSpecialType(editReqDto.getSpecialType());
                }
                if (editReqDto.getSpecialAmount() != null) {
                    eo.setSpecialAmount(editReqDto.getSpecialAmount());
                }
                if (StringUtils.isNotBlank(editReqDto.getRemark())) {
                    eo.setRemark(editReqDto.getRemark());
                }
            });
        } else {
            BigDecimal shareAmount = BigDecimal.ZERO;
            for (int i = 0; i < detailEos.size(); i++) {
                FinLogisticDetailEo eo = detailEos.get(i);
                if (StringUtils.isNotBlank(editReqDto.getSpecialType())) {
                    eo.setSpecialType(editReqDto.getSpecialType());
                }
                if (editReqDto.getSpecialAmount() != null) {
                    eo.setSpecialAmount(editReqDto.getSpecialAmount());
                }
                if (StringUtils.isNotBlank(editReqDto.getRemark())) {
                    eo.setRemark(editReqDto.getRemark());
                }
                if (i == detailEos.size() - 1) {
                    eo.setSpecialAmount(specialAmount.subtract(shareAmount));
                } else {
                    // A non-last child without a ratio keeps the full special amount set just
                    // above and adds nothing to the running sum.
                    if (eo.getRatio() != null) {
                        BigDecimal lineSpecialAmount = specialAmount.multiply(eo.getRatio());
                        eo.setSpecialAmount(lineSpecialAmount);
                        shareAmount = shareAmount.add(lineSpecialAmount);
                    }
                }
            }
        }
    }

    /**
     * 计算单据
     */
    private Map<String, List<FinLogisticsReportDto>> calculateData(List<FinLogisticsReportDto> totalDataList, Long contractId) {
        // Prices every row and sorts it into buckets. EXCEPTION_TYPE takes rows with status 1. If
        // the priced list is non-empty (zeroed rows count), MERGE takes multi-row clusters and
        // SCATTERED everything else. contractId is only logged.
        logger.info("物流费用计算、单据合并单据 {}，{}", JSON.toJSONString(totalDataList), contractId);
        // 将数据分组计算
        if (CollectionUtils.isEmpty(totalDataList)) {
            return new HashMap<>();
        }
        Map<String, List<FinLogisticsReportDto>> reportMapDto = new HashMap<>();
        // 正确计算合并数据
        List<FinLogisticsReportDto> finLogisticsReportDtoList = new ArrayList<>();
        // 异常单据
        List<FinLogisticsReportDto> exceptionReportDtoList = new ArrayList<>();
        for (FinLogisticsReportDto reportEo : totalDataList) {
            logger.info("calculateData单据处理 {}", JSON.toJSONString(reportEo));
            if (1 == reportEo.getStatus().intValue()) {
                logger.info("异常单据不进行计算");
                exceptionReportDtoList.add(reportEo);
                continue;
            }
            // 承运方式为 自提、到付 不予计费
            if (reportEo.getTransportType().equals(CsShipmentLogisticsTypeEnum.ZT.getDesc()) || reportEo.getTransportType().equals(CsShipmentLogisticsTypeEnum.DF.getDesc())) {
                // Self-pickup and pay-on-delivery rows are zeroed and marked unmergeable but stay
                // in the priced list, so they end up scattered.
                logger.info("承运方式为 自提、到付 不合单、不计费");
                // 不合并单据
                reportEo.setStatus(0);
                reportEo.setAbnormalCauses(null);
                reportEo.setTransportPrice(BigDecimal.ZERO);
                reportEo.setTransportAmount(BigDecimal.ZERO);
                reportEo.setTotalTransportAmount(BigDecimal.ZERO);
                reportEo.setIfMerge(false);
                reportEo.setMinCharge(BigDecimal.ZERO);
                reportEo.setDeliveryAmount(BigDecimal.ZERO);
                reportEo.setUnloadAmount(BigDecimal.ZERO);
                reportEo.setOilPrice(BigDecimal.ZERO);
                reportEo.setOilTotalPrice(BigDecimal.ZERO);
                finLogisticsReportDtoList.add(reportEo);
            } else if ((reportEo.getBusinessType().equals("claim_reissue") || reportEo.getBusinessType().equals("compensation_order")) && StringUtils.isNotBlank(reportEo.getCustomerStr()) && StringUtils.isNotBlank(reportEo.getCustomerName()) && reportEo.getCustomerStr().contains(reportEo.getCustomerName())) {
                logger.info("索赔补发、仓库索赔补发单据客户名称与承运商名称一致，不合单，不计费");
                // 不合并单据
                reportEo.setStatus(0);
                reportEo.setAbnormalCauses(null);
                reportEo.setTransportPrice(BigDecimal.ZERO);
                reportEo.setTransportAmount(BigDecimal.ZERO);
                reportEo.setTotalTransportAmount(BigDecimal.ZERO);
                reportEo.setIfMerge(false);
                reportEo.setMinCharge(BigDecimal.ZERO);
                reportEo.setDeliveryAmount(BigDecimal.ZERO);
                reportEo.setUnloadAmount(BigDecimal.ZERO);
                reportEo.setOilPrice(BigDecimal.ZERO);
                reportEo.setOilTotalPrice(BigDecimal.ZERO);
                finLogisticsReportDtoList.add(reportEo);
            } else {
                // 正常数据走计算流程
                FinLogisticsReportDto reportDto = GateWayFactory.getGateWayService(reportEo.getChargeMode()).execute(reportEo);
                finLogisticsReportDtoList.add(reportDto);
                logger.info("根据计算方式计算费用结束");
            }
        }

        logger.info("计算后费用数据 {}", JSON.toJSONString(finLogisticsReportDtoList));
        // 有计算结果时才进行合并计算
        if (CollectionUtils.isNotEmpty(finLogisticsReportDtoList)) {
            // Merge distance is the dictionary value times 1000: a value of "2" gives 2000. It
            // stays at 1000 when the entry is missing or blank, or when reading or parsing it
            // throws, since the exception is logged and the default kept.
            BigDecimal confluentDistance = BigDecimal.valueOf(1000);
            try {
                logger.info("查询合单距离");
                RestResponse<DictDto> dict = pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG", "LOGISTICS_EXPENSE_ORDER");
                DictDto dictDto = RestResponseHelper.extractData(dict);
                if (dictDto != null && StringUtils.isNotBlank(dictDto.getValue())) {
                    confluentDistance = (new BigDecimal(dictDto.getValue())).multiply(BigDecimal.valueOf(1000));
                }
            } catch (Exception e) {
                logger.error("查询合单距离报错" ,e);
            }
            // 不参与合单的单据
            final List<FinLogisticsReportDto> notMergeList = finLogisticsReportDtoList.stream().filter(f -> !f.getIfMerge() || StringUtils.isBlank(f.getLngLat())).collect(Collectors.toList());
            // Rows without the merge flag or without coordinates are never clustered; they join
            // the scattered bucket as they are.
            logger.info("筛选不参与合单单据 {}", JSON.toJSONString(notMergeList));
            // 参与合单单据 首先按照出库时间/仓库/计费方式 / 承运商 / 承运方式进行分组
            Map<String, List<FinLogisticsReportDto>> mapListGroupByProvince = finLogisticsReportDtoList.stream().filter(f -> f.getIfMerge() && StringUtils.isNotBlank(f.getLngLat())).collect(
                    Collectors.groupingBy(dto -> DateTimeUtils.formatDate(dto.getOutboundTime(),"yyyy-MM-dd") + "_" + dto.getWarehouseName() + "_" + dto.getChargeMode() + "_" + dto.getLogisticCompany() + "_" + dto.getTransportType()));
            // Mergeable rows are first split by shipping day, warehouse name, charge mode, carrier
            // and transport type. Only rows equal on all five can end up in one cluster.
            logger.info("筛选参与合单单据 {}", JSON.toJSONString(mapListGroupByProvince));
            final List<FinLogisticsReportDto> groupMapList = new ArrayList<>();
            final List<FinLogisticsReportDto> nonGroupMapList = new ArrayList<>();
            BigDecimal finalConfluentDistance = confluentDistance;
            mapListGroupByProvince.forEach((name, mapByNameList) -> {
                logger.info("calculateData处理合并集合 {}，{}", name, JSON.toJSONString(mapByNameList));
                Map<String, List<FinLogisticsReportDto>> stringListMap = calculateMergeExt(mapByNameList, finalConfluentDistance);
                logger.info("calculateData处理合并集合结果 {}", JSON.toJSONString(stringListMap));
                // 处理分组结果
                for (List<FinLogisticsReportDto> list : stringListMap.values()) {
                    // A one-row cluster stays scattered. Larger ones become a merged header priced
                    // on summed quantities, with the original rows as children.
                    if (list.size() == 1) {
                        logger.info("单据只有一条，说明不合并");
                        nonGroupMapList.addAll(list);
                    } else {
                        logger.info("单据只有一条，说明不合并");
                        // 合并数据
                        FinLogisticsReportDto reportDto = setAndReCalData(list);
                        if (reportDto != null) {
                            // 设置合并类型
                            reportDto.setType(LogisticDocumentTypeEnum.MERGE.getCode().toString());
                            reportDto.getFinLogisticsReportDtos().forEach(i -> i.setType(LogisticDocumentTypeEnum.MERGE.getCode().toString()));
                            groupMapList.add(reportDto);
                        }
                    }
                }
            });
            // 将不能合并数据处理后另存在一个map中
            nonGroupMapList.addAll(notMergeList);
            // MERGE and SCATTERED are both put whenever the priced list is non-empty, so they may
            // be present but empty.
            reportMapDto.put(LogisticDataTypeEnum.MERGE.getCode(), groupMapList);
            reportMapDto.put(LogisticDataTypeEnum.SCATTERED.getCode(), nonGroupMapList);
        }

        if (CollectionUtils.isNotEmpty(exceptionReportDtoList)) {
            reportMapDto.put(LogisticDataTypeEnum.EXCEPTION_TYPE.getCode(), exceptionReportDtoList);
        }
        return reportMapDto;
    }

    /**
     * 计算单据
     */
    private Map<String, List<FinLogisticsReportDto>> calculateDataNew(List<FinLogisticsReportDto> totalDataList, Long contractId) {
        // Variant used by statisticDataNew. Unlike calculateData, it also marks the zeroed rows
        // unbilled with a reason. It catches any exception per row and moves that row to the
        // exception bucket. It clusters by transport code rather than by distance.
        logger.info("物流费用计算、单据合并单据 {}，{}", JSON.toJSONString(totalDataList), contractId);
        // 将数据分组计算
        if (CollectionUtils.isEmpty(totalDataList)) {
            return new HashMap<>();
        }
        Map<String, List<FinLogisticsReportDto>> reportMapDto = new HashMap<>();
        // 正确计算合并数据
        List<FinLogisticsReportDto> finLogisticsReportDtoList = new ArrayList<>();
        // 异常单据
        List<FinLogisticsReportDto> exceptionReportDtoList = new ArrayList<>();
        for (FinLogisticsReportDto reportEo : totalDataList) {
            long currentTime = System.currentTimeMillis();
            // An exception thrown for one record is logged and the loop moves on. That record is
            // then marked abnormal and returned in the exception list, and the other records are
            // still processed.
            try {
                logger.info("calculateDataNew单据处理 {}", JSON.toJSONString(reportEo));
                if (1 == reportEo.getStatus().intValue()) {
                    logger.info("异常单据不进行计算");
                    exceptionReportDtoList.add(reportEo);
                    continue;
                }
                // 承运方式为 自提、到付 不予计费
                if (reportEo.getTransportType().equals(CsShipmentLogisticsTypeEnum.ZT.getDesc()) || reportEo.getTransportType().equals(CsShipmentLogisticsTypeEnum.DF.getDesc())) {
                    logger.info("承运方式为 自提、到付 不合单、不计费");
                    // 不合并单据
                    reportEo.setStatus(0);
                    reportEo.setAbnormalCauses(null);
                    reportEo.setTransportPrice(BigDecimal.ZERO);
                    reportEo.setTransportAmount(BigDecimal.ZERO);
                    reportEo.setTotalTransportAmount(BigDecimal.ZERO);
                    reportEo.setIfMerge(false);
                    reportEo.setMinCharge(BigDecimal.ZERO);
                    reportEo.setDeliveryAmount(BigDecimal.ZERO);
                    reportEo.setUnloadAmount(BigDecimal.ZERO);
                    reportEo.setOilPrice(BigDecimal.ZERO);
                    reportEo.setOilTotalPrice(BigDecimal.ZERO);
                    // 不计费
                    reportEo.setBillingFeeFlag(YesNoEnum.NO.getValue());
                    setNoBillReasonCauses(reportEo,"承运方式为:"+ "自提、到付 不合单、不计费");
                    finLogisticsReportDtoList.add(reportEo);
                } else if ((reportEo.getBusinessType().equals("claim_reissue") || reportEo.getBusinessType().equals("compensation_order")) && StringUtils.isNotBlank(reportEo.getCustomerStr()) && StringUtils.isNotBlank(reportEo.getCustomerName()) && reportEo.getCustomerStr().contains(reportEo.getCustomerName())) {
                    logger.info("索赔补发、仓库索赔补发单据客户名称与承运商名称一致，不合单，不计费");
                    // 不合并单据
                    reportEo.setStatus(0);
                    reportEo.setAbnormalCauses(null);
                    reportEo.setTransportPrice(BigDecimal.ZERO);
                    reportEo.setTransportAmount(BigDecimal.ZERO);
                    reportEo.setTotalTransportAmount(BigDecimal.ZERO);
                    reportEo.setIfMerge(false);
                    reportEo.setMinCharge(BigDecimal.ZERO);
                    reportEo.setDeliveryAmount(BigDecimal.ZERO);
                    reportEo.setUnloadAmount(BigDecimal.ZERO);
                    reportEo.setOilPrice(BigDecimal.ZERO);
                    reportEo.setOilTotalPrice(BigDecimal.ZERO);
                    // 不计费
                    reportEo.setBillingFeeFlag(YesNoEnum.NO.getValue());
                    setNoBillReasonCauses(reportEo,"单据客户名称与承运商名称一致，不合单，不计费");
                    finLogisticsReportDtoList.add(reportEo);
                } else {
                    // 正常数据走计算流程
                    FinLogisticsReportDto reportDto = GateWayFactory.getGateWayService(reportEo.getChargeMode()).execute(reportEo);
                    finLogisticsReportDtoList.add(reportDto);
                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                reportEo.setStatus(1);
                setAbnormalCauses(reportEo, "计算过程异常：" + e.getMessage());
                exceptionReportDtoList.add(reportEo);
            }
            logger.info("根据计算方式计算费用结束 计算费用花费时长 {} {}ms", reportEo.getOutboundCode(), System.currentTimeMillis() - currentTime);
        }

        logger.info("计算后费用数据 {}", JSON.toJSONString(finLogisticsReportDtoList));
        // 有计算结果时才进行合并计算
        if (CollectionUtils.isNotEmpty(finLogisticsReportDtoList)) {
            BigDecimal confluentDistance = BigDecimal.valueOf(1000);
            try {
                logger.info("查询合单距离");
                RestResponse<DictDto> dict = pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG", "LOGISTICS_EXPENSE_ORDER");
                DictDto dictDto = RestResponseHelper.extractData(dict);
                if (dictDto != null && StringUtils.isNotBlank(dictDto.getValue())) {
                    confluentDistance = (new BigDecimal(dictDto.getValue())).multiply(BigDecimal.valueOf(1000));
                }
            } catch (Exception e) {
                logger.error("查询合单距离报错" ,e);
            }
            // 不参与合单的单据
            final List<FinLogisticsReportDto> notMergeList = finLogisticsReportDtoList.stream().filter(f -> !f.getIfMerge() || StringUtils.isBlank(f.getLngLat())).collect(Collectors.toList());
            logger.info("筛选不参与合单单据 {}", JSON.toJSONString(notMergeList));
            // 参与合单单据 首先按照出库时间/仓库/计费方式 / 承运商 / 承运方式进行分组
            Map<String, List<FinLogisticsReportDto>> mapListGroupByProvince = finLogisticsReportDtoList.stream().filter(f -> f.getIfMerge() && StringUtils.isNotBlank(f.getLngLat())).collect(
                    Collectors.groupingBy(dto -> DateTimeUtils.formatDate(dto.getOutboundTime(),"yyyy-MM-dd") + "_" + dto.getWarehouseName() + "_" + dto.getChargeMode() + "_" + dto.getLogisticCompany() + "_" + dto.getTransportType()));
            logger.info("筛选参与合单单据 {}", JSON.toJSONString(mapListGroupByProvince));
            final List<FinLogisticsReportDto> groupMapList = new ArrayList<>();
            final List<FinLogisticsReportDto> nonGroupMapList = new ArrayList<>();
            BigDecimal finalConfluentDistance = confluentDistance;
            mapListGroupByProvince.forEach((name, mapByNameList) -> {
                logger.info("calculateDataNew处理合并集合 {}，{}", name, JSON.toJSONString(mapByNameList));
                Map<String, List<FinLogisticsReportDto>> stringListMap = calculateMergeExtNew(mapByNameList, finalConfluentDistance);
                logger.info("calculateDataNew处理合并集合结果 {}", JSON.toJSONString(stringListMap));
                // 处理分组结果
                for (List<FinLogisticsReportDto> list : stringListMap.values()) {
                    // Clusters come from calculateMergeExtNew, so a multi-row cluster is a set of
                    // rows sharing one transport code.
                    if (list.size() == 1) {
                        logger.info("单据只有一条，说明不合并");
                        nonGroupMapList.addAll(list);
                    } else {
                        long currentTime = System.currentTimeMillis();
                        // setAndReCalDataNew has no empty-list guard. It is reached here only with
                        // clusters of two or more rows.
                        logger.info("单据有多条，需要合并重算");
                        // 合并数据
                        FinLogisticsReportDto reportDto = setAndReCalDataNew(list);
                        // 设置合并类型
                        reportDto.setType(LogisticDocumentTypeEnum.MERGE.getCode().toString());
                        reportDto.getFinLogisticsReportDtos().forEach(i -> i.setType(LogisticDocumentTypeEnum.MERGE.getCode().toString()));
                        groupMapList.add(reportDto);
                        logger.info("合并数据完成 合并花费时长 {} {}ms", reportDto.getOutboundCode(), System.currentTimeMillis() - currentTime);
                    }
                }
            });
            // 将不能合并数据处理后另存在一个map中
            nonGroupMapList.addAll(notMergeList);
            reportMapDto.put(LogisticDataTypeEnum.MERGE.getCode(), groupMapList);
            reportMapDto.put(LogisticDataTypeEnum.SCATTERED.getCode(), nonGroupMapList);
        }

        if (CollectionUtils.isNotEmpty(exceptionReportDtoList)) {
            reportMapDto.put(LogisticDataTypeEnum.EXCEPTION_TYPE.getCode(), exceptionReportDtoList);
        }
        return reportMapDto;
    }

    /**
     * Greedy clustering within one group. Rows are visited in order. Each row not yet taken starts
     * a cluster as master (role 1) and takes every other free row at the same coordinates, or for
     * which LbsUtil.distance with the merge distance returns true (role 2). Distance is tested
     * against the master only: if B is near A and C near B but far from A, the clusters are {A, B}
     * and {C}. Keys are random UUIDs, so cluster order in the map is arbitrary.
     */
    private Map<String,List<FinLogisticsReportDto>> calculateMergeExt(List<FinLogisticsReportDto> reportDtoList,BigDecimal confluentDistance){
        logger.info("物流费用报表根据距离合单 {},{}",confluentDistance,JSON.toJSONString(reportDtoList));
        Map<String,List<FinLogisticsReportDto>> resultMap=new HashMap<>();
        List<String> alreadyMergeList=new ArrayList<>();
        for(FinLogisticsReportDto dto:reportDtoList){
            logger.info("calculateMergeExt处理单据 {}",JSON.toJSONString(dto));
            // soleKey identifies a row. A row already placed is skipped both as a master and as a
            // candidate.
            if(alreadyMergeList.contains(dto.soleKey())){
                logger.info("已合并，跳过");
                continue;
            }
            alreadyMergeList.add(dto.soleKey());
            List<FinLogisticsReportDto> list=new ArrayList<>();

            // 当前单据作为合单主单
            dto.setMergeRole(1);
            list.add(dto);

            for(FinLogisticsReportDto ot:reportDtoList){
                logger.info("calculateMergeExt对比单据 {}，{}",JSON.toJSONString(dto),JSON.toJSONString(ot));
                if(alreadyMergeList.contains(ot.soleKey())){
                    logger.info("已合并，跳过");
                    continue;
                }
                if(ot.getLngLat().equals(dto.getLngLat())||LbsUtil.distance(ot.getLngLat(),dto.getLngLat(),confluentDistance)){
                    alreadyMergeList.add(ot.soleKey());
                    ot.setMergeRole(2);
                    list.add(ot);
                }
            }
            // 单据合并 code
            String mergeCode= UUID.randomUUID().toString();
            resultMap.put(mergeCode,list);
        }
        return resultMap;
    }

    /**
     * Same greedy pass as calculateMergeExt, but two rows join when their transport codes are
     * equal. Objects.equals also treats two null codes as equal. soleKeyNew identifies rows here.
     */
    private Map<String,List<FinLogisticsReportDto>> calculateMergeExtNew(List<FinLogisticsReportDto> reportDtoList,BigDecimal confluentDistance){
        logger.info("物流费用报表根据距离合单 {},{}",confluentDistance,JSON.toJSONString(reportDtoList));
        Map<String,List<FinLogisticsReportDto>> resultMap=new HashMap<>();
        List<String> alreadyMergeList=new ArrayList<>();
        for(FinLogisticsReportDto dto:reportDtoList){
            logger.info("calculateMergeExtNew处理单据 {}",JSON.toJSONString(dto));
            if(alreadyMergeList.contains(dto.soleKeyNew())){
                logger.info("已合并，跳过");
                continue;
            }
            alreadyMergeList.add(dto.soleKeyNew());
            List<FinLogisticsReportDto> list=new ArrayList<>();
            // 当前单据作为合单主单
            dto.setMergeRole(1);
            list.add(dto);

            for(FinLogisticsReportDto ot:reportDtoList){
                logger.info("calculateMergeExt对比单据 {}，{}",JSON.toJSONString(dto),JSON.toJSONString(ot));
                if(alreadyMergeList.contains(ot.soleKeyNew())){
                    logger.info("已合并，跳过");
                    continue;
                }
                if(Objects.equals(dto.getTransportCode(), ot.getTransportCode())){
                    alreadyMergeList.add(ot.soleKeyNew());
                    ot.setMergeRole(2);
                    list.add(ot);
                }
            }
            // 单据合并 code
            String mergeCode= UUID.randomUUID().toString();
            resultMap.put(mergeCode,list);
        }
        return resultMap;
    }

    /**
     * Alternative clustering driven by coordinates. Rows without lngLat go straight to scattered,
     * and the rest are clustered recursively by the overload below. Rows the recursion did not
     * place are added to scattered. Returns a map with only MERGE and SCATTERED keys.
     */
    private Map<String,List<FinLogisticsReportDto>> calculateExt(List<FinLogisticsReportDto> reportDtos,BigDecimal confluentDistance) {
        List<FinLogisticsReportDto> list = new ArrayList<>();
        List<FinLogisticsReportDto> nonGroupList=new ArrayList<>();
        List<FinLogisticsReportDto> groupMapList=new ArrayList<>();
        for (FinLogisticsReportDto reportDto : reportDtos) {
            String lngLat = reportDto.getLngLat();
            if(StringUtils.isBlank(lngLat)){
                // 无经纬度的单据不参与合单
                nonGroupList.add(reportDto);
            }else {
                list.add(reportDto);
            }
        }
        if(CollectionUtil.isNotEmpty(list)){
            Set<String> mergedOrder = Sets.newHashSet();
            groupMapList=calculateExt(mergedOrder,list,groupMapList,confluentDistance);
            // mergedOrder holds the outbound codes of placed rows. When it has fewer entries than
            // the rows, the unplaced ones are found by outbound code and scattered.
            if(CollectionUtil.isNotEmpty(mergedOrder)&&mergedOrder.size()!=list.size()){
                Set<String> outBoundCodes = groupMapList.stream().map(FinLogisticsReportDto::getOutboundCode).collect(Collectors.toSet());
                list.forEach(i->{
                   if(!outBoundCodes.contains(i.getOutboundCode())){
                       nonGroupList.add(i);
                   }
                });
            }
        }
        Map<String,List<FinLogisticsReportDto>> reportMapDto=new HashMap<>();
        reportMapDto.put(LogisticDataTypeEnum.MERGE.getCode(),groupMapList);
        reportMapDto.put(LogisticDataTypeEnum.SCATTERED.getCode(), nonGroupList);
        return reportMapDto;
    }

    /**
     * For each distinct lngLat, rows at that point or within distance form a candidate cluster.
     * The first point seen is taken; a later one replaces it only if its cluster is larger and has
     * at least two rows. The chosen cluster shares one UUID merge code, and leftovers are
     * clustered again if more than one remain. Point P with two rows plus nearby Q gives a
     * three-row cluster; a lone far row R is not recursed on.
     */
    private List<FinLogisticsReportDto> calculateExt(Set<String> mergedOrder,List<FinLogisticsReportDto> list,List<FinLogisticsReportDto> mergeList,BigDecimal confluentDistance){
        Map<String, List<FinLogisticsReportDto>> map = list.stream().collect(Collectors.groupingBy(FinLogisticsReportDto::getLngLat));
        CalculationDto calculationDto=new CalculationDto();
        map.keySet().forEach(i->{
            List<FinLogisticsReportDto> temporaryMergeList= Lists.newArrayList();
            List<FinLogisticsReportDto> scatteredList= Lists.newArrayList();
            for(FinLogisticsReportDto dto: list){
                //起始地进行距离计算
                String lngLat = dto.getLngLat();
                if(Objects.equals(i,lngLat)){
                    temporaryMergeList.add(dto);
                }else {
                    boolean flag=LbsUtil.distance(i,lngLat,confluentDistance);
                    if(flag){
                        temporaryMergeList.add(dto);
                    }else {
                        scatteredList.add(dto);
                    }
                }
            }
            TwoTuple<List<FinLogisticsReportDto>,List<FinLogisticsReportDto>> twoTuple=new TwoTuple<>(temporaryMergeList,scatteredList);
            if(calculationDto!=null&&calculationDto.getTwoTuple()!=null&&!CollectionUtil.isEmpty((Collection) calculationDto.getTwoTuple().getFirst())){
                int size = ((List) calculationDto.getTwoTuple().getFirst()).size();
                // 保留可合单数量最多的经纬度分组
                if(size<temporaryMergeList.size()&&temporaryMergeList.size()>=2){
                    calculationDto.setUniqueKey(i);
                    calculationDto.setTwoTuple(twoTuple);
                }
            }else{
                calculationDto.setUniqueKey(i);
                calculationDto.setTwoTuple(twoTuple);
            }
        });
        //合单数量合单key
        List<FinLogisticsReportDto> first = (List) calculationDto.getTwoTuple().getFirst();
        if(CollectionUtil.isNotEmpty(first)){
            // 单据合并 code
            String mergeCode= UUID.randomUUID().toString();
            first.forEach(a->{
                a.setMergeCode(mergeCode);
                if(!mergedOrder.contains(a.getOutboundCode())){
                    mergedOrder.add(a.getOutboundCode());
                    mergeList.add(a);
                }
            });
            List<FinLogisticsReportDto> second = (List) calculationDto.getTwoTuple().getSecond();
            if(!CollectionUtil.isEmpty(second)&&second.size()>1){
                calculateExt(mergedOrder,second,mergeList,confluentDistance);
            }
            return mergeList;
        }
        return mergeList;
    }



    /**
     * 以第一条单据的经纬度为起点，按合单距离将单据分为合单、散单和异常三组
     */
    private Map<String,List<FinLogisticsReportDto>> calculate(List<FinLogisticsReportDto> reportDtos,BigDecimal confluentDistance){
        Map<String,List<FinLogisticsReportDto>> groupMap= new HashMap<>();
        //起始地进行距离计算
        String lngLat = (StringUtils.isNotEmpty(reportDtos.get(0).getLngLat())) ?
                                reportDtos.get(0).getLngLat() : null;
        // A first row without coordinates sends every row to the exception bucket.
        if(lngLat!= null) {
            if (CollectionUtils.isNotEmpty(reportDtos)) {
                List<FinLogisticsReportDto> groupList = new ArrayList<>();
                List<FinLogisticsReportDto> nonGroupList=new ArrayList<>();
                List<FinLogisticsReportDto> exceptionGroupList=new ArrayList<>();
                for(FinLogisticsReportDto dto: reportDtos){
                    String[] al = lngLat.split(",");
                    if(StringUtils.isNotEmpty(dto.getLngLat())){
                        String[] bl = dto.getLngLat().split(",");
                        // This overload of LbsUtil.distance returns the distance as a string. An
                        // empty result counts as out of range.
                        String result = LbsUtil.distance(Double.parseDouble(al[0]), Double.parseDouble(al[1]), Double.parseDouble(bl[0]), Double.parseDouble(bl[1]));
                        if(StringUtils.isNotEmpty(result)){
                            int compareVal= new BigDecimal(result).compareTo(confluentDistance);
                            // A distance equal to the limit still merges.
                            if(compareVal<=0){
                                groupList.add(dto);
                            }else {
                                nonGroupList.add(dto);
                            }
                        }else {
                            nonGroupList.add(dto);
                        }
                    }else {
                        exceptionGroupList.add(dto);
                    }
                }
                groupMap.put(LogisticDataTypeEnum.MERGE.getCode(),groupList);
                groupMap.put(LogisticDataTypeEnum.SCATTERED.getCode(),nonGroupList);
                groupMap.put(LogisticDataTypeEnum.EXCEPTION_TYPE.getCode(),exceptionGroupList);
            }
        }else {
            groupMap.put(LogisticDataTypeEnum.EXCEPTION_TYPE.getCode(),reportDtos);
        }
        return groupMap;
    }

    /**
     * 构造合单数据，汇总数量并重新计算运费
     * @param reportDtoList
     * @return
     */
    private FinLogisticsReportDto setAndReCalData(List<FinLogisticsReportDto> reportDtoList){
        // Returns null for an empty list; pooledData and calculateData both test the result.
        if(CollectionUtil.isEmpty(reportDtoList)){
            return null;
        }
        FinLogisticsReportDto finLogisticsReportDto=new FinLogisticsReportDto();
        // The merged header starts as a copy of the first row (warehouse, carrier, template,
        // charge mode and so on) with its id cleared.
        FinLogisticsReportDto reportDto = reportDtoList.get(0);
        BeanUtils.copyProperties(reportDto,finLogisticsReportDto);
        finLogisticsReportDto.setId(null);
        //物流合单重新计算物数量体积数
        BigDecimal totalBox = reportDtoList.stream().map(o -> o.getBox()).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        // Quantities are summed with nulls skipped: boxes 3, null and 5 give 8. The header's
        // billed totals and plain quantities both take the sums.
        finLogisticsReportDto.setTotalBox(totalBox);
        BigDecimal totalVolume = reportDtoList.stream().map(o -> o.getVolume()).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        finLogisticsReportDto.setTotalVolume(totalVolume);
        BigDecimal totalWeight = reportDtoList.stream().map(o -> o.getWeight()).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        finLogisticsReportDto.setTotalWeight(totalWeight);
        finLogisticsReportDto.setBox(totalBox);
        finLogisticsReportDto.setVolume(totalVolume);
        finLogisticsReportDto.setWeight(totalWeight);
        //将合单前的价格清空
        finLogisticsReportDto.setOilPrice(null);
        finLogisticsReportDto.setTransportPrice(null);
        finLogisticsReportDto.setTransportAmount(null);
        finLogisticsReportDto.setMinCharge(null);
        finLogisticsReportDto.setDeliveryAmount(null);
        finLogisticsReportDto.setUnloadAmount(null);
        finLogisticsReportDto.setTotalTransportAmount(null);
        // Charge modes "6" and "7" are not priced. The header and every child get zero total,
        // transport and share amounts, and no ratio is computed.
        if(Objects.equals(finLogisticsReportDto.getChargeMode(),"6")||Objects.equals(finLogisticsReportDto.getChargeMode(),"7")){
            finLogisticsReportDto.setTotalTransportAmount(BigDecimal.ZERO);
            finLogisticsReportDto.setTransportAmount(BigDecimal.ZERO);
            finLogisticsReportDto.setShareAmount(BigDecimal.ZERO);
            reportDtoList.forEach(i->{
                i.setTotalTransportAmount(BigDecimal.ZERO);
                i.setTransportAmount(BigDecimal.ZERO);
                i.setShareAmount(BigDecimal.ZERO);
            });
        }else {
            // The header is priced once on the summed quantities. Its prices are then split over
            // the children by ratio.
            FinLogisticsReportDto mergeCalculationDto= GateWayFactory.getGateWayService(finLogisticsReportDto.getChargeMode()).execute(finLogisticsReportDto);
            finLogisticsReportDto.setTotalVolume((totalVolume==null)?BigDecimal.ZERO:totalVolume);
            finLogisticsReportDto.setTotalBox((totalBox==null)?BigDecimal.ZERO:totalBox);
            finLogisticsReportDto.setTotalWeight((totalWeight==null)?BigDecimal.ZERO:totalWeight);

            BigDecimal transportPrice = mergeCalculationDto.getTransportPrice();
            finLogisticsReportDto.setTransportPrice(null);
            finLogisticsReportDto.setTransportPrice(transportPrice);
            BigDecimal transportAmount = mergeCalculationDto.getTransportAmount();
            finLogisticsReportDto.setTransportAmount(null);
            finLogisticsReportDto.setTransportAmount(transportAmount);
            BigDecimal minCharge = mergeCalculationDto.getMinCharge();
            finLogisticsReportDto.setMinCharge(null);
            if(minCharge!=null){
                finLogisticsReportDto.setMinCharge(minCharge);
            }
            BigDecimal deliveryAmount = mergeCalculationDto.getDeliveryAmount();
            finLogisticsReportDto.setDeliveryAmount(null);
            if(deliveryAmount!=null){
                finLogisticsReportDto.setDeliveryAmount(deliveryAmount);
            }
            finLogisticsReportDto.setTotalTransportAmount(mergeCalculationDto.getTotalTransportAmount());
            BigDecimal unloadAmount = mergeCalculationDto.getUnloadAmount();
            finLogisticsReportDto.setUnloadAmount(null);
            finLogisticsReportDto.setUnloadAmount(unloadAmount);
            BigDecimal oilPrice = mergeCalculationDto.getOilPrice();
            finLogisticsReportDto.setOilPrice(null);
            finLogisticsReportDto.setOilPrice(oilPrice);
            BigDecimal specialAmount = mergeCalculationDto.getSpecialAmount();
            finLogisticsReportDto.setSpecialAmount(null);
            finLogisticsReportDto.setSpecialAmount(specialAmount);
            finLogisticsReportDto.setPieceVolume(mergeCalculationDto.getPieceVolume());
            // Ratios and shares are written onto the child dtos, which the header then carries as
            // its children.
            calculationShareRatioAndAmount(reportDtoList,finLogisticsReportDto);
        }
        finLogisticsReportDto.setFinLogisticsReportDtos(reportDtoList);
        return finLogisticsReportDto;
    }

    /**
     * 构造合单数据，汇总数量并重新计算运费
     * @param reportDtoList
     * @return
     */
    private FinLogisticsReportDto setAndReCalDataNew(List<FinLogisticsReportDto> reportDtoList){

        // Same steps as setAndReCalData without the empty-list guard, so an empty list throws on
        // get(0).
        FinLogisticsReportDto finLogisticsReportDto=new FinLogisticsReportDto();
        FinLogisticsReportDto reportDto = reportDtoList.get(0);
        BeanUtils.copyProperties(reportDto,finLogisticsReportDto);
        finLogisticsReportDto.setId(null);
        //物流合单重新计算物数量体积数
        BigDecimal totalBox = reportDtoList.stream().map(o -> o.getBox()).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        finLogisticsReportDto.setTotalBox(totalBox);
        BigDecimal totalVolume = reportDtoList.stream().map(o -> o.getVolume()).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        finLogisticsReportDto.setTotalVolume(totalVolume);
        BigDecimal totalWeight = reportDtoList.stream().map(o -> o.getWeight()).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        finLogisticsReportDto.setTotalWeight(totalWeight);
        finLogisticsReportDto.setBox(totalBox);
        finLogisticsReportDto.setVolume(totalVolume);
        finLogisticsReportDto.setWeight(totalWeight);
        //将合单前的价格清空
        finLogisticsReportDto.setOilPrice(null);
        finLogisticsReportDto.setTransportPrice(null);
        finLogisticsReportDto.setTransportAmount(null);
        finLogisticsReportDto.setMinCharge(null);
        finLogisticsReportDto.setDeliveryAmount(null);
        finLogisticsReportDto.setUnloadAmount(null);
        finLogisticsReportDto.setTotalTransportAmount(null);
        if(Objects.equals(finLogisticsReportDto.getChargeMode(),"6")||Objects.equals(finLogisticsReportDto.getChargeMode(),"7")){
            finLogisticsReportDto.setTotalTransportAmount(BigDecimal.ZERO);
            finLogisticsReportDto.setTransportAmount(BigDecimal.ZERO);
            finLogisticsReportDto.setShareAmount(BigDecimal.ZERO);
            reportDtoList.forEach(i->{
                i.setTotalTransportAmount(BigDecimal.ZERO);
                i.setTransportAmount(BigDecimal.ZERO);
                i.setShareAmount(BigDecimal.ZERO);
            });
        }else {
            FinLogisticsReportDto mergeCalculationDto= GateWayFactory.getGateWayService(finLogisticsReportDto.getChargeMode()).execute(finLogisticsReportDto);
            finLogisticsReportDto.setTotalVolume((totalVolume==null)?BigDecimal.ZERO:totalVolume);
            finLogisticsReportDto.setTotalBox((totalBox==null)?BigDecimal.ZERO:totalBox);
            finLogisticsReportDto.setTotalWeight((totalWeight==null)?BigDecimal.ZERO:totalWeight);

            BigDecimal transportPrice = mergeCalculationDto.getTransportPrice();
            finLogisticsReportDto.setTransportPrice(null);
            finLogisticsReportDto.setTransportPrice(transportPrice);
            BigDecimal transportAmount = mergeCalculationDto.getTransportAmount();
            finLogisticsReportDto.setTransportAmount(null);
            finLogisticsReportDto.setTransportAmount(transportAmount);
            BigDecimal minCharge = mergeCalculationDto.getMinCharge();
            finLogisticsReportDto.setMinCharge(null);
            if(minCharge!=null){
                finLogisticsReportDto.setMinCharge(minCharge);
            }
            BigDecimal deliveryAmount = mergeCalculationDto.getDeliveryAmount();
            finLogisticsReportDto.setDeliveryAmount(null);
            if(deliveryAmount!=null){
                finLogisticsReportDto.setDeliveryAmount(deliveryAmount);
            }
            finLogisticsReportDto.setTotalTransportAmount(mergeCalculationDto.getTotalTransportAmount());
            BigDecimal unloadAmount = mergeCalculationDto.getUnloadAmount();
            finLogisticsReportDto.setUnloadAmount(null);
            finLogisticsReportDto.setUnloadAmount(unloadAmount);
            BigDecimal oilPrice = mergeCalculationDto.getOilPrice();
            finLogisticsReportDto.setOilPrice(null);
            finLogisticsReportDto.setOilPrice(oilPrice);
            BigDecimal specialAmount = mergeCalculationDto.getSpecialAmount();
            finLogisticsReportDto.setSpecialAmount(null);
            finLogisticsReportDto.setSpecialAmount(specialAmount);
            finLogisticsReportDto.setPieceVolume(mergeCalculationDto.getPieceVolume());
            calculationShareRatioAndAmount(reportDtoList,finLogisticsReportDto);
        }
        finLogisticsReportDto.setFinLogisticsReportDtos(reportDtoList);
        return finLogisticsReportDto;
    }

    /**
     * 计算分摊比例和分摊金额
     */
    private void calculationShareRatioAndAmount(List<FinLogisticsReportDto> reportDtoList, FinLogisticsReportDto merge) {
        logger.info("计算分摊比例和分摊金额 {}，{}", JSON.toJSONString(merge), JSON.toJSONString(reportDtoList));
        String chargeMode = merge.getChargeMode();
        // Integer.valueOf parses the mode, so a non-numeric charge mode throws here. Modes outside
        // the listed cases get no ratio or split, and the children keep the amounts they already
        // had.
        switch (ChargeModeEnum.getChargeMode(Integer.valueOf(chargeMode))) {
            // 按件或按体积计费，计算分摊比例
            case VOLUME:
            case VOLUME_TWO:
                pieceVolumeChargingRatio(reportDtoList, merge);
                chargingAmount(reportDtoList, merge);
                break;
            case TRANSPORT:
            case MINIMUM:
                logger.info("按体积计费，按最低收费方式计算比例及分摊金额");
                volumeChargingRatio(reportDtoList, merge);
                chargingAmount(reportDtoList, merge);
                break;
            //按重量计费
            case WEIGHT:
                weightChargingRatio(reportDtoList, merge);
                chargingAmount(reportDtoList, merge);
                break;
            default:
                break;

        }
    }

    /**
     * Chooses the ratio basis from the header's pieceVolume: "piece" splits by boxes, "volume" by
     * volume. Any other value sets no ratio here.
     */
    private void pieceVolumeChargingRatio(List<FinLogisticsReportDto> reportDtoList, FinLogisticsReportDto merge) {
        // 按件计费
        if (Objects.equals("piece", merge.getPieceVolume())) {
            pieceChargingRatio(reportDtoList, merge);
        }
        // 按体积计费
        if (Objects.equals("volume", merge.getPieceVolume())) {
            volumeChargingRatio(reportDtoList, merge);
        }
    }

    /**
     * Equal split: every row but the last gets 1/n floored to 20 decimals, and the last gets the
     * rest. For three rows that is 0.33333333333333333333 twice and 0.33333333333333333334.
     */
    private void minChargeRatio(List<FinLogisticsReportDto> reportDtoList) {
        //按最低收费，均摊处理
        //设置比例，除最后一个  比例为1/项目下运单数量
        BigDecimal allocatedRatio = ZERO;
        for (int i = 0; i < reportDtoList.size(); i++) {
            FinLogisticsReportDto dto = reportDtoList.get(i);
            if (i == reportDtoList.size() - 1) {
                dto.setRatio(ONE.subtract(allocatedRatio));
            } else {
                BigDecimal ratio = ONE.divide(BigDecimal.valueOf(reportDtoList.size()), 20, RoundingMode.FLOOR);
                dto.setRatio(ratio);
                allocatedRatio = allocatedRatio.add(ratio);
            }
        }

    }

    /**
     * Rewrites each child as a MERGE row. Its billed totals are reset to its own quantities, all
     * amounts cleared, and the header's unit price copied in. Each of the seven header amounts is
     * then split by the child's ratio, with a running sum per amount. The share amount equals the
     * child's split total: header total 100 with ratios 0.3 and 0.7 gives 30.0 and 70.0.
     */
    private void chargingAmount(List<FinLogisticsReportDto> reportDtoList, FinLogisticsReportDto merge) {
        BigDecimal allocatedTransportAmount = ZERO;
        BigDecimal allocatedMinChargeAmount = ZERO;// 本次运输最低收费已分摊费用
        BigDecimal allocatedDeliveryAmount = ZERO; // 本次运输送货费已分摊费用
        BigDecimal allocatedUnloadAmount = ZERO; // 本次运输卸货费已分摊费用
        BigDecimal allocatedOilPrice = ZERO; // 本次油品费已分摊费用
        BigDecimal allocatedSpecialAmount = ZERO; // 本次特殊费用已分摊费用
        BigDecimal allocatedTotalTransportAmount = ZERO; // 本次总金额已分摊费用
        for (int i = 0; i < reportDtoList.size(); i++) {
            FinLogisticsReportDto dto = reportDtoList.get(i);
            dto.setType(LogisticDocumentTypeEnum.MERGE.getCode().toString());
            dto.setTotalWeight(dto.getWeight());
            dto.setTotalVolume(dto.getVolume());
            dto.setTotalBox(dto.getBox());
            dto.setTransportAmount(null);
            dto.setShareAmount(null);
            dto.setMinCharge(null);
            dto.setDeliveryAmount(null);
            dto.setUnloadAmount(null);
            dto.setOilPrice(null);
            dto.setSpecialAmount(null);
            dto.setTotalTransportAmount(null);
            dto.setTransportPrice(merge.getTransportPrice());

            TwoTuple<BigDecimal, BigDecimal> transportAmount = chargingAmount(merge.getTransportAmount(), allocatedTransportAmount,
                    reportDtoList.get(i).getRatio(), i == reportDtoList.size() - 1);
            if (transportAmount != null) {
                dto.setTransportAmount(transportAmount.getFirst());
                allocatedTransportAmount = transportAmount.getSecond();
            }

            TwoTuple<BigDecimal, BigDecimal> minChargeAmount = chargingAmount(merge.getMinCharge(), allocatedMinChargeAmount,
                    reportDtoList.get(i).getRatio(), i == reportDtoList.size() - 1);
            if (minChargeAmount != null) {
                dto.setMinCharge(minChargeAmount.getFirst());
                allocatedMinChargeAmount = minChargeAmount.getSecond();
            }

            TwoTuple<BigDecimal, BigDecimal> deliveryAmount = chargingAmount(merge.getDeliveryAmount(), allocatedDeliveryAmount,
                    reportDtoList.get(i).getRatio(), i == reportDtoList.size() - 1);
            if (deliveryAmount != null) {
                dto.setDeliveryAmount(deliveryAmount.getFirst());
                allocatedDeliveryAmount = deliveryAmount.getSecond();

            }

            TwoTuple<BigDecimal, BigDecimal> unloadAmount = chargingAmount(merge.getUnloadAmount(), allocatedUnloadAmount,
                    reportDtoList.get(i).getRatio(), i == reportDtoList.size() - 1);
            if (unloadAmount != null) {
                dto.setUnloadAmount(unloadAmount.getFirst());
                allocatedUnloadAmount = unloadAmount.getSecond();
            }

            TwoTuple<BigDecimal, BigDecimal> oilPrice = chargingAmount(merge.getOilPrice(), allocatedOilPrice,
                    reportDtoList.get(i).getRatio(), i == reportDtoList.size() - 1);
            if (oilPrice != null) {
                dto.setOilPrice(oilPrice.getFirst());
                allocatedOilPrice = oilPrice.getSecond();
            }

            TwoTuple<BigDecimal, BigDecimal> specialAmount = chargingAmount(merge.getSpecialAmount(), allocatedSpecialAmount,
                    reportDtoList.get(i).getRatio(), i == reportDtoList.size() - 1);
            if (specialAmount != null) {
                dto.setSpecialAmount(specialAmount.getFirst());
                allocatedSpecialAmount = specialAmount.getSecond();
            }

            TwoTuple<BigDecimal, BigDecimal> totalTransportAmount = chargingAmount(merge.getTotalTransportAmount(), allocatedTotalTransportAmount,
                    reportDtoList.get(i).getRatio(), i == reportDtoList.size() - 1);
            if (totalTransportAmount != null) {
                dto.setTotalTransportAmount(totalTransportAmount.getFirst());
                allocatedTotalTransportAmount = totalTransportAmount.getSecond();
                dto.setShareAmount(totalTransportAmount.getFirst());
            }
        }

    }

    /**
     * Returns the child's share and the new running sum. A non-last child gets total times ratio,
     * unrounded, so a scale-2 total times a 20-digit ratio has scale 22. The last child gets total
     * minus the running sum. A null total or ratio yields null, which leaves the child's field
     * empty and the sum unchanged, even for the last child.
     */
    private TwoTuple<BigDecimal, BigDecimal> chargingAmount(BigDecimal totalAmount, BigDecimal allocatedAmount,
                                                            BigDecimal ratio, boolean lastElement) {
        if (totalAmount != null && ratio != null) {
            if (lastElement) {
                //最后一个 总金额减已分摊金额
                return new TwoTuple<>(totalAmount.subtract(allocatedAmount), totalAmount);
            } else {
                BigDecimal amount = totalAmount.multiply(ratio);
                allocatedAmount = allocatedAmount.add(amount);
                return new TwoTuple<>(amount, allocatedAmount);
            }
        }
        return null;
    }


    /**
     * Ratios by weight against the header's summed weight. Weights 2, 3 and 5 (total 10) give 0.2,
     * 0.3 and 1 − 0.5 = 0.5. A child with a null weight keeps its old ratio and adds nothing.
     */
    private void weightChargingRatio(List<FinLogisticsReportDto> reportDtoList, FinLogisticsReportDto merge) {
        BigDecimal mergeTotalWeight = merge.getWeight();
        //如果合并运输单总重量 为空或 小于等于0  分摊比例全部为0
        if (mergeTotalWeight == null || BigDecimal.ZERO.compareTo(mergeTotalWeight) >= 0) {
            // With no positive total every ratio is 0. chargingAmount then gives every child 0
            // except the last, which takes the full amount as the remainder.
            reportDtoList.forEach(i -> {
                i.setRatio(BigDecimal.ZERO);
            });
            return;
        }

        //计算分摊比例
        BigDecimal allocatedWeightRatio = ZERO;
        for (int i = 1; i <= reportDtoList.size(); i++) {
            FinLogisticsReportDto dto = reportDtoList.get(i - 1);
            BigDecimal weight = dto.getWeight();
            if (weight == null) {
                continue;
            }

            if (i == reportDtoList.size()) {
                //计算比例，最后一个项目单 比例用1 减去已分摊比例
                dto.setRatio(ONE.subtract(allocatedWeightRatio));
            } else {
                BigDecimal ratio = weight.divide(mergeTotalWeight, 20, RoundingMode.FLOOR);
                allocatedWeightRatio = allocatedWeightRatio.add(ratio);
                dto.setRatio(ratio);
            }
        }
    }


    /**
     * Ratios by boxes against the header's summed boxes: 4 and 6 give 0.4 and 0.6. Unlike the
     * weight and volume versions there is no early return, so with no box total every child but
     * the last gets 0 and the last gets 1.
     */
    private void pieceChargingRatio(List<FinLogisticsReportDto> reportDtoList, FinLogisticsReportDto merge) {
        //项目下总件数
        BigDecimal mergeTotalBox = merge.getBox();
        BigDecimal allocatedBoxRatio = ZERO;
        for (int i = 1; i <= reportDtoList.size(); i++) {
            FinLogisticsReportDto dto = reportDtoList.get(i - 1);
            //本次运输件数
            BigDecimal box = dto.getBox();
            if (box == null) {
                continue;
            }

            if (i == reportDtoList.size()) {
                // 最后一个项目单 比例用1 减去已分摊比例
                dto.setRatio(ONE.subtract(allocatedBoxRatio));
            } else {
                //按件计费 如果按件计费的总件数为空或0 比例为0
                if (ObjectUtils.isNotEmpty(mergeTotalBox) && mergeTotalBox.compareTo(BigDecimal.ZERO) != 0) {
                    //计算比例
                    BigDecimal ratio = box.divide(mergeTotalBox, 20, RoundingMode.FLOOR);
                    allocatedBoxRatio = allocatedBoxRatio.add(ratio);
                    dto.setRatio(ratio);
                } else {
                    dto.setRatio(BigDecimal.ZERO);
                }

            }
        }
    }

    /**
     * Same scheme as weightChargingRatio, using volumes. Ratios are floored to 20 decimals, the
     * last child gets 1 minus the rest, and a null or non-positive total sets every ratio to 0.
     */
    private void volumeChargingRatio(List<FinLogisticsReportDto> reportDtoList, FinLogisticsReportDto merge) {
        BigDecimal mergeTotalVolume = merge.getVolume();
        //如果合并运输单总体积 为空或 小于等于0  分摊比例全部为0
        if (mergeTotalVolume == null || ZERO.compareTo(mergeTotalVolume) >= 0) {
            reportDtoList.forEach(i -> {
                i.setRatio(ZERO);
            });
            return;
        }

        //计算分摊比例
        BigDecimal allocatedVolumeRatio = ZERO;
        for (int i = 1; i <= reportDtoList.size(); i++) {
            FinLogisticsReportDto dto = reportDtoList.get(i - 1);
            BigDecimal volume = dto.getVolume();
            if (volume == null) {
                continue;
            }

            if (i == reportDtoList.size()) {
                //计算比例，最后一个项目单 比例用1 减去已分摊比例
                dto.setRatio(ONE.subtract(allocatedVolumeRatio));
            } else {
                BigDecimal ratio = volume.divide(mergeTotalVolume, 20, RoundingMode.FLOOR);
                allocatedVolumeRatio = allocatedVolumeRatio.add(ratio);
                dto.setRatio(ratio);
            }
        }
    }

    /**
     * 设置异常原因
     */
    private void setAbnormalCauses(FinLogisticsReportDto msgDto, String errorMsg) {
        // Appends a cause to any already recorded, joined by "、": "A" then "B" gives "A、B". Causes
        // only accumulate; nothing here removes one.
        if (StringUtils.isBlank(msgDto.getAbnormalCauses())) {
            msgDto.setAbnormalCauses(errorMsg);
        } else {
            msgDto.setAbnormalCauses(String.format("%s、%s", msgDto.getAbnormalCauses(), errorMsg));
        }
    }

    /**
     * 不计费原因
     */
    private void setNoBillReasonCauses(FinLogisticsReportDto msgDto, String errorMsg) {
        // Same accumulation for the no-billing reason, so several exclusion checks can each leave
        // their reason.
        if (StringUtils.isBlank(msgDto.getNoBillingReason())) {
            msgDto.setNoBillingReason(errorMsg);
        } else {
            msgDto.setNoBillingReason(String.format("%s、%s", msgDto.getNoBillingReason(), errorMsg));
        }
    }

    /**
     * Builds unpriced report rows from outbound result orders created in the request window, 5,000
     * per page. Per page it batches the side lookups. Per row it fills order data, keeps special
     * fees and edited addresses from earlier detail rows, geocodes the address, matches template
     * and oil data, and marks abnormal rows. Cost owners and template areas are applied to all
     * rows at the end.
     */
    private List<FinLogisticsReportDto> selectOutResultOrder(LogisticStatisticReqDto logisticStatisticReqDto) {
        logger.info("selectOutResultOrder统计物流费用报表待生成数据 {}", JSON.toJSONString(logisticStatisticReqDto));
        if (ObjectUtils.isEmpty(logisticStatisticReqDto.getStartTime()) || ObjectUtils.isEmpty(logisticStatisticReqDto.getEndTime())) {
            logger.info("请求参数有误，开始/结束时间不能为空");
            return new ArrayList<>();
        }
        List<FinLogisticsReportDto> finLogisticsReportEos = new ArrayList<>();

        logger.info("selectOutResultOrder查询物流商");
        Map<String, ShipmentEnterpriseEo> shipmentMap = Maps.newHashMap();
        List<ShipmentEnterpriseEo> shipmentList = shipmentEnterpriseDas.filter()
                .eq("shipment_enterprise_type", 1)
                .list(1000);
        if (CollectionUtil.isNotEmpty(shipmentList)) {
            shipmentMap = shipmentList.stream().collect(Collectors.toMap(ShipmentEnterpriseEo::getShipmentEnterpriseCode, Function.identity(), (k1, k2) -> k1));
        }

        Map<String, PcpRegionEo> cityLevelMap = asyncCityLevel();
        logger.info("获取城市等级信息 {}", JSON.toJSONString(cityLevelMap));
        //获取物流费用模版信息
        Map<String, List<LogisticsRecordEo>> logisticsTemplateMap = asyncLogisticsTemplateList();
        logger.info("获取物流费用模版信息 {}", JSON.toJSONString(logisticsTemplateMap));

        List<OilChangeRuleRespDto> oilChangeRuleList = asyncOilChangeRuleList();
        logger.info("获取油价浮动规则 {}", JSON.toJSONString(oilChangeRuleList));
        Map<String, OilLinkQueryRespDto> oilLinkMap = asyncOilLink(logisticStatisticReqDto.getStartTime(), logisticStatisticReqDto.getEndTime());
        logger.info("获取联动油价 {}", JSON.toJSONString(oilLinkMap));
        // Earlier detail rows keyed by outbound code, the later one winning. They carry special
        // fees and edited addresses over into the rebuilt rows.
        List<FinLogisticDetailRespDto> detailRespDtoList = this.finLogisticDetailService.selectByDetail(logisticStatisticReqDto);
        Map<String, FinLogisticDetailRespDto> detailRespDtoMap = detailRespDtoList.stream().collect(Collectors.toMap(FinLogisticDetailRespDto::getOutboundCode, Function.identity(), (v1, v2) -> v2));

        OutResultOrderReqDto filter = new OutResultOrderReqDto();
        filter.setCreateBeginTime(DateTimeUtils.parseDateTime(logisticStatisticReqDto.getStartTime()));
        filter.setCreateEndTime(DateTimeUtils.parseDateTime(logisticStatisticReqDto.getEndTime()));
        filter.setWarehouseCode(logisticStatisticReqDto.getWarehouseCode());
        filter.setShippingCompanyCode(logisticStatisticReqDto.getShippingCompanyCode());
        filter.setShippingType(logisticStatisticReqDto.getShippingType());
        filter.setPageNum(1);
        filter.setPageSize(5000);
        filter.setRelevanceNo(logisticStatisticReqDto.getRelevanceNo());
        filter.setDocumentNos(logisticStatisticReqDto.getDocumentNos());
        logger.info("selectOutResultOrder查询物流单据信息 {}", JSON.toJSONString(filter));
        List<OutResultOrderEo> outResultOrderEoList = outResultOrderService.queryConsignmentList(filter).getList();
        while (CollectionUtil.isNotEmpty(outResultOrderEoList) && outResultOrderEoList.size() > 0) {
            if (CollectionUtils.isNotEmpty(outResultOrderEoList)) {
                Set<String> logicCodes = Sets.newHashSet();
                Set<String> orderNos = Sets.newHashSet();
                Set<String> saleOrderNos = Sets.newHashSet();
                Set<String> otherOrderNos = Sets.newHashSet();
                Set<String> refundOrderNos = Sets.newHashSet();

                Set<String> preOrderNos = Sets.newHashSet();

                // Relevance numbers are sorted by business type, so each lookup fetches only the
                // orders it can use.
                outResultOrderEoList.forEach(i -> {
                    logicCodes.add(i.getInLogicWarehouseCode());
                    logicCodes.add(i.getOutLogicWarehouseCode());
                    if (transferOrderBusinessType.contains(i.getBusinessType())) {
                        orderNos.add(i.getRelevanceNo());
                    }
                    if (saleOrderBusinessType.contains(i.getBusinessType())) {
                        saleOrderNos.add(i.getRelevanceNo());
                    }
                    if (Objects.equals(i.getBusinessType(), CsPcpBusinessTypeEnum.OTHER_OUT.getCode())) {
                        otherOrderNos.add(i.getRelevanceNo());
                    }
                    if (refundOrderBusinessType.contains(i.getBusinessType())) {
                        refundOrderNos.add(i.getRelevanceNo());
                    }
                    preOrderNos.add(i.getPreOrderNo());
                });

                logger.info("获取仓库信息 {}", JSON.toJSONString(logicCodes));
                List<LogicWarehouseEo> logicWarehouseEos = logicWarehouseDas.filter().in("warehouse_code", new ArrayList<>(logicCodes)).list();
                Map<String, LogicWarehouseEo> whMap = logicWarehouseEos.stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, Function.identity(), (k1, k2) -> k1));

                logger.info("查询调拨单 {}", JSON.toJSONString(orderNos));
                Map<String, CsTransferOrderEo> transferOrderMap = this.queryTransferOrder(orderNos);
                logger.info("查销售订单 {}", JSON.toJSONString(saleOrderNos));
                Map<String, SaleOrderEo> saleOrderEoMap = this.asyncQuerySaleOrder(saleOrderNos);
                logger.info("查退货单 {}", JSON.toJSONString(refundOrderNos));
                Map<String, OutPlannedOrderEo> saleRefundEoMap = this.asyncQuerySaleRefundOrder(refundOrderNos);
                logger.info("查询其他出库单 {}", JSON.toJSONString(otherOrderNos));
                Map<String, CsOtherStorageOrderEo> otherOrderMap = this.asyncQueryOtherOrder(otherOrderNos);
                logger.info("获取收获地址信息 {}", preOrderNos);
                Map<String, OrderInfoVo> orderInfoVoMap = this.asyncQueryOrderInfo(preOrderNos);
                // Adjustment records are matched through the transfer order numbers.
                logger.info("查询调整单 {}", JSON.toJSONString(orderNos));
                Map<String, AdjustmentInventoryEo> adjustmentInventoryEoMap = this.asyncQueryAdjustmentInventory(orderNos);

                for (OutResultOrderEo respDto : outResultOrderEoList) {
                    logger.info("selectOutResultOrder遍历处理单据 {}", JSON.toJSONString(respDto));
                    FinLogisticsReportDto reportEo;
                    reportEo = new FinLogisticsReportDto();
                    reportEo.setStatus(0);
                    //原始
                    reportEo.setType(LogisticDocumentTypeEnum.ORIGINAL.getCode().toString());
                    reportEo.setOutboundTime(respDto.getInOutTime());
                    reportEo.setOutboundCode(respDto.getDocumentNo());
                    reportEo.setWmsOutboundCode(respDto.getWmsOrderNo());
                    reportEo.setBusinessCode(respDto.getRelevanceNo());
                    reportEo.setWarehouseName(respDto.getOutPhysicsWarehouseName());
                    reportEo.setWarehouseCode(respDto.getOutPhysicsWarehouseCode());
                    reportEo.setWarehouseId(respDto.getOutPhysicsWarehouseCode());
                    reportEo.setLogisticCompany(respDto.getShippingCompany());
                    reportEo.setLogisticCompanyCode(respDto.getShippingCompanyCode());
                    reportEo.setLogisticId(respDto.getShippingCompanyCode());
                    reportEo.setTransportType(respDto.getShippingType());
                    reportEo.setTransportCode(respDto.getShippingCode());
                    reportEo.setBusinessType(respDto.getBusinessType());
                    reportEo.setWarehouseEnter(respDto.getInLogicWarehouseName());
                    reportEo.setWarehouseEnterCode(respDto.getInLogicWarehouseCode());
                    reportEo.setBookkeepingDate(DateTimeUtils.formatDate(respDto.getBizDate(), "yyyy-MM"));
                    reportEo.setOcsConsignmentNo(respDto.getOcsConsignmentNo());
                    reportEo.setCustomerStr(respDto.getCustomerStr());
                    reportEo.setOutNoticeCode(respDto.getOutNoticeCode());
                    // 匹对旧数据
                    FinLogisticDetailRespDto detailRespDto = detailRespDtoMap.get(reportEo.getOutboundCode());
                    if (ObjectUtils.isEmpty(detailRespDto)) {
                        detailRespDto = new FinLogisticDetailRespDto();
                        logger.info("没有匹配到旧数据 {}", reportEo.getOutboundCode());
                    }
                    reportEo.setSpecialAmount(detailRespDto.getSpecialAmount());
                    reportEo.setSpecialType(detailRespDto.getSpecialType());

                    // A row without order info gets no address and is abnormal. A row whose
                    // carrier's customer code equals the order's customer code is skipped entirely
                    // and produces no row.
                    if (ObjectUtils.isNotEmpty(orderInfoVoMap) && orderInfoVoMap.containsKey(respDto.getPreOrderNo())) {
                        OrderInfoVo orderInfoVo = orderInfoVoMap.get(respDto.getPreOrderNo());
                        logger.info("匹配地址客户信息 {}", JSON.toJSONString(orderInfoVo));
                        // 物流商关联的客户与订单客户一致时不计费
                        if (shipmentMap.containsKey(respDto.getShippingCompanyCode())) {
                            ShipmentEnterpriseEo shipmentEnterpriseEo = shipmentMap.get(respDto.getShippingCompanyCode());
                            logger.info("匹配的物流商信息 {}", JSON.toJSONString(shipmentEnterpriseEo));
                            if (StringUtils.isNotBlank(shipmentEnterpriseEo.getCustomerCode())
                                    && Objects.equals(shipmentEnterpriseEo.getCustomerCode(), orderInfoVo.getCustomerCode())) {
                                logger.info("比对物流运费结果的客户信息是否一致，一致则不计费,出库结果单号 {}", respDto.getDocumentNo());
                                continue;
                            }
                        }

                        reportEo.setCustomerName(orderInfoVo.getCustomerName());
                        reportEo.setProvince(orderInfoVo.getProvince());
                        reportEo.setProvinceCode(orderInfoVo.getProvinceCode());
                        reportEo.setCity(orderInfoVo.getCity());
                        reportEo.setCityCode(orderInfoVo.getCityCode());
                        reportEo.setArea(orderInfoVo.getArea());
                        reportEo.setAreaCode(orderInfoVo.getAreaCode());
                        reportEo.setHarvestAddress(orderInfoVo.getDetailAddress());
                        reportEo.setHarvestPeople(orderInfoVo.getPerson());

                        // 旧数据的省市区地址信息
                        if (StringUtils.isNotBlank(detailRespDto.getProvince())) {
                            // An earlier row with a province wins over the order address, so a
                            // manual address edit survives regeneration.
                            logger.info("使用久数据省市区地址信息");
                            reportEo.setProvince(detailRespDto.getProvince());
                            reportEo.setProvinceCode(detailRespDto.getProvinceCode());
                            reportEo.setCity(detailRespDto.getCity());
                            reportEo.setCityCode(detailRespDto.getCityCode());
                            reportEo.setArea(detailRespDto.getArea());
                            reportEo.setAreaCode(detailRespDto.getAreaCode());
                            reportEo.setHarvestAddress(detailRespDto.getHarvestAddress());
                        }

                        if (StringUtils.isBlank(reportEo.getHarvestAddress())) {
                            reportEo.setStatus(1);
                            this.setAbnormalCauses(reportEo, "详细地址为空");
                        } else {
                            // Coordinates feed distance merging. The lookup goes through lbsUtil's
                            // cache for each address.
                            GeoAddressInfo geoAddress = this.lbsUtil.getGeoAddressCache(reportEo.getHarvestAddress());
                            logger.info("获取经纬度信息 {}", JSON.toJSONString(geoAddress));
                            reportEo.setLngLat(geoAddress.getLocation());
                        }
                        if (StringUtils.isBlank(reportEo.getProvince())) {
                            reportEo.setStatus(1);
                            this.setAbnormalCauses(reportEo, "省份为空");
                        }
                        if (StringUtils.isNotBlank(reportEo.getCityCode()) && cityLevelMap.containsKey(reportEo.getCityCode())) {
                            reportEo.setCityLevel(cityLevelMap.get(reportEo.getCityCode()).getCityLevel());
                        }
                    } else {
                        reportEo.setStatus(1);
                        this.setAbnormalCauses(reportEo, "地址信息为空");
                    }
                    logger.info("reportEo数据 {}", JSON.toJSONString(reportEo));
                    //匹配物流费用模版
                    if (ObjectUtils.isNotEmpty(reportEo.getOutboundTime())
                            && StringUtils.isNotBlank(reportEo.getWarehouseCode())
                            && StringUtils.isNotBlank(reportEo.getLogisticCompany())
                            && StringUtils.isNotBlank(reportEo.getTransportType())
                    ) {
                        LogisticRecordQueryRespDto logisticsTemplate = this.getLogisticsTemplateList(logisticsTemplateMap, reportEo);
                        if (ObjectUtils.isNotEmpty(logisticsTemplate) && ObjectUtils.isNotEmpty(logisticsTemplate.getId())) {
                            logger.info("匹配物流费用模版信息 {}", JSON.toJSONString(logisticsTemplate));
                            reportEo.setChargeMode(logisticsTemplate.getChargeMode().toString());
                            reportEo.setLogisticsModeId(logisticsTemplate.getId());
                            reportEo.setLogisticsTemplate(logisticsTemplate);
                            reportEo.setLogisticsTemplateId(logisticsTemplate.getId());
                            reportEo.setContractOilPrice(logisticsTemplate.getContractOilPrice());
                        } else {
                            reportEo.setStatus(1);
                            this.setAbnormalCauses(reportEo, "模板已过期或未匹配到有效的物流运费模板");
                        }
                    } else {
                        // 缺失出库时间
                        if (reportEo.getOutboundTime() == null) {
                            this.setAbnormalCauses(reportEo, "出库时间为空");
                        }
                        // 缺失出库仓
                        if (StringUtils.isBlank(reportEo.getWarehouseCode())) {
                            this.setAbnormalCauses(reportEo, "出库物理仓为空");
                        }
                        // 缺失物流公司
                        if (StringUtils.isBlank(reportEo.getLogisticCompany())) {
                            this.setAbnormalCauses(reportEo, "物流公司编码为空");
                        }
                        // 缺失运输方式
                        if (StringUtils.isBlank(reportEo.getTransportType())) {
                            this.setAbnormalCauses(reportEo, "承运方式为空");
                        }
                        reportEo.setStatus(1);
                    }
                    // 联动油价
                    String oilLinkKey = reportEo.getWarehouseCode() + DateUtil.formatYM(reportEo.getOutboundTime());
                    if (oilLinkMap.containsKey(oilLinkKey)) {
                        reportEo.setOilLinkQueryRespDto(oilLinkMap.get(oilLinkKey));
                        if (ObjectUtils.isNotEmpty(reportEo.getOilLinkQueryRespDto())) {
                            reportEo.setLinkOilPrice(reportEo.getOilLinkQueryRespDto().getAmount());
                        }
                    }
                    // 设置油价浮动
                    this.matchOilChangeRule(reportEo, oilChangeRuleList);

                    //基本信息
                    reportEo.setBottle(respDto.getTotalQuantity());
                    // Plain and billed quantities both take the outbound result totals here.
                    reportEo.setBox(respDto.getTotalCartons());
                    reportEo.setTotalBox(respDto.getTotalCartons());
                    reportEo.setVolume(respDto.getTotalVolume());
                    reportEo.setTotalVolume(respDto.getTotalVolume());
                    reportEo.setWeight(respDto.getTotalWeight());
                    reportEo.setTotalWeight(respDto.getTotalWeight());
                    if (StringUtils.isNotEmpty(respDto.getOutLogicWarehouseName())) {
                        reportEo.setWarehouseOut(respDto.getOutLogicWarehouseName());
                    }
                    if (StringUtils.isNotEmpty(respDto.getOutLogicWarehouseCode())) {
                        reportEo.setWarehouseOutCode(respDto.getOutLogicWarehouseCode());
                    }

                    // 查看逻辑仓属于哪个组织
                    if (StringUtils.isNotBlank(respDto.getOutLogicWarehouseCode()) && whMap.containsKey(respDto.getOutLogicWarehouseCode())) {
                        // The out logic warehouse's organization fills both the out organization
                        // and the default cost owner.
                        LogicWarehouseEo logicWarehouseEo = whMap.get(respDto.getOutLogicWarehouseCode());
                        reportEo.setOrganizationOut(logicWarehouseEo.getOrganizationName());
                        reportEo.setAmountAttribution(logicWarehouseEo.getOrganizationName());
                    }
                    if (StringUtils.isNotBlank(respDto.getInLogicWarehouseCode()) && whMap.containsKey(respDto.getInLogicWarehouseCode())) {
                        LogicWarehouseEo logicWarehouseEo = whMap.get(respDto.getInLogicWarehouseCode());
                        reportEo.setOrganizationEnter(logicWarehouseEo.getOrganizationName());
                    }
                    if (StringUtils.isNotEmpty(respDto.getInLogicWarehouseName())) {
                        reportEo.setWarehouseEnter(respDto.getInLogicWarehouseName());
                    }
                    if (StringUtils.isNotEmpty(respDto.getInLogicWarehouseCode())) {
                        reportEo.setWarehouseEnterCode(respDto.getInLogicWarehouseCode());
                    }
                    //如果是销售订单
                    if (saleOrderBusinessType.contains(respDto.getBusinessType()) && saleOrderEoMap.containsKey(respDto.getRelevanceNo())) {
                        // easNo takes the sale order's eas order number, or its eas out order
                        // number when that is blank.
                        SaleOrderEo saleOrderEo = saleOrderEoMap.get(respDto.getRelevanceNo());
                        String remark = saleOrderEo.getSellerRemark();
                        reportEo.setRemark(remark);
                        if (StringUtils.isNotBlank(saleOrderEo.getEasOrderNo())) {
                            reportEo.setEasNo(saleOrderEo.getEasOrderNo());
                        } else {
                            reportEo.setEasNo(saleOrderEo.getEasOutOrderNo());
                        }
                        reportEo.setBillingDate(DateTimeUtils.formatDate(saleOrderEo.getSaleCreateTime(), "yyyy-MM-dd"));
                        reportEo.setCustomerName(saleOrderEo.getCustomerName());
                    }
                    if (BusinessTypeEnum.OTHER_OUT.getCode().equals(respDto.getBusinessType())
                            || BusinessTypeEnum.OTHER_IN.getCode().equals(respDto.getBusinessType())) {
                        // Other in/out rows need their storage order; when it is missing, the row
                        // is abnormal. A blank remark falls back to the order's message.
                        CsOtherStorageOrderEo otherStorageOrderEo = otherOrderMap.get(respDto.getRelevanceNo());
                        if (otherStorageOrderEo != null) {
                            reportEo.setEasNo(otherStorageOrderEo.getExternalOrderNo());
                            String remark = otherStorageOrderEo.getRemark();
                            //备注为空时使用消息内容
                            if (StringUtils.isBlank(remark)) {
                                remark = otherStorageOrderEo.getMessage();
                            }
                            reportEo.setRemark(remark);
                            reportEo.setBillingDate(DateTimeUtils.formatDate(otherStorageOrderEo.getCreateTime(), "yyyy-MM-dd"));
                            reportEo.setEasNo(otherStorageOrderEo.getExternalOrderNo());
                            reportEo.setCustomerName(otherStorageOrderEo.getCustomerName());
                        } else {
                            this.setAbnormalCauses(reportEo, "找不到单据其他出入库单据信息");
                            reportEo.setStatus(1);
                        }
                    }
                    // 退货单
                    if (refundOrderBusinessType.contains(respDto.getBusinessType()) && saleRefundEoMap.containsKey(respDto.getRelevanceNo())) {
                        OutPlannedOrderEo outPlannedOrderEo = saleRefundEoMap.get(respDto.getRelevanceNo());
                        String remark = outPlannedOrderEo.getRemark();
                        reportEo.setRemark(remark);
                        reportEo.setBillingDate(DateTimeUtils.formatDate(outPlannedOrderEo.getCreateTime(), "yyyy-MM-dd"));
                        reportEo.setEasNo(outPlannedOrderEo.getPlatformOrderNo());
                    }
                    // A transfer row is kept only when its transfer order is found and that
                    // order's out and in physical warehouses differ. Rows of every other business
                    // type are always kept.
                    if (transferOrderBusinessType.contains(respDto.getBusinessType())) {
                        if (transferOrderMap.containsKey(respDto.getRelevanceNo())) {
                            CsTransferOrderEo transferOrderEo = transferOrderMap.get(respDto.getRelevanceNo());
                            reportEo.setWarehouseEnter(transferOrderEo.getInLogicWarehouseName());
                            reportEo.setWarehouseEnterCode(transferOrderEo.getInLogicWarehouseCode());
                            reportEo.setOrganizationEnter(transferOrderEo.getInOrganization());

                            if (!Objects.equals(transferOrderEo.getOutPhysicsWarehouseCode(), transferOrderEo.getInPhysicsWarehouseCode())) {
                                String remark = transferOrderEo.getRemark();
                                reportEo.setBillingDate(DateTimeUtils.formatDate(transferOrderEo.getCreateTime(), "yyyy-MM-dd"));
                                if (orderInfoVoMap != null && orderInfoVoMap.containsKey(respDto.getPreOrderNo())) {
                                    OrderInfoVo orderInfoVo = orderInfoVoMap.get(respDto.getPreOrderNo());
                                    reportEo.setCustomerName(orderInfoVo.getCustomerName());
                                }
                                // For the source system checked here, easNo comes from a matching
                                // adjustment record when one exists, else from the transfer's
                                // pre-order number.
                                if (Objects.equals(transferOrderEo.getSourceSystem(), "PCP")) {
                                    if (adjustmentInventoryEoMap.containsKey(transferOrderEo.getTransferOrderNo())) {
                                        AdjustmentInventoryEo adjustmentInventoryEo = adjustmentInventoryEoMap.get(transferOrderEo.getTransferOrderNo());
                                        String externalOrderNo = adjustmentInventoryEo.getExternalOrderNo();
                                        reportEo.setEasNo(externalOrderNo);
                                    } else {
                                        reportEo.setEasNo(transferOrderEo.getPreOrderNo());
                                    }
                                } else {
                                    reportEo.setEasNo(transferOrderEo.getPreOrderNo());
                                }
                                reportEo.setRemark(remark);
                                finLogisticsReportEos.add(reportEo);
                            }
                        }
                    } else {
                        finLogisticsReportEos.add(reportEo);
                    }
                }
            }
            logger.info("查询下一页数据");
            // The page number advances until a page comes back empty.
            filter.setPageNum(filter.getPageNum() + 1);
            outResultOrderEoList = outResultOrderService.queryConsignmentList(filter).getList();
        }
        if (CollectionUtils.isEmpty(finLogisticsReportEos)) {
            return finLogisticsReportEos;
        }

        // On this path only amountAttribution is replaced from the fee attribution config; the
        // cost-owner code and name are not set.
        logger.info("查询费用归属");
        List<String> outCodes = finLogisticsReportEos.stream().map(FinLogisticsReportDto::getWarehouseOutCode).distinct().collect(Collectors.toList());
        List<String> inCodes = finLogisticsReportEos.stream().map(FinLogisticsReportDto::getWarehouseEnterCode).distinct().collect(Collectors.toList());
        Map<String, FeeAttributionConfigEo> feeAttributionConfigEoMap = this.asyncQueryFeeAttributionConfig(outCodes, inCodes);
        if (ObjectUtils.isNotEmpty(feeAttributionConfigEoMap)) {
            finLogisticsReportEos.forEach(i -> {
                if (StringUtils.isNotBlank(i.getWarehouseEnterCode()) && StringUtils.isNotBlank(i.getWarehouseOutCode())) {
                    String key = String.format("%s%s", i.getWarehouseOutCode(), i.getWarehouseEnterCode());
                    if (feeAttributionConfigEoMap.containsKey(key)) {
                        FeeAttributionConfigEo one = feeAttributionConfigEoMap.get(key);
                        if (one != null) {
                            i.setAmountAttribution(one.getCostBelongOrgName());
                        }
                    }
                }
            });
        }
        // Area matching runs last, after every row has had its template matched.
        this.buildLogisticsReportArea(finLogisticsReportEos);
        return finLogisticsReportEos;
    }

    private List<FinLogisticsReportDto> selectOutResultOrderNew(LogisticStatisticReqDto logisticStatisticReqDto) {
        // Counterpart of selectOutResultOrder that reads the daily delivery report by order
        // creation time, 5,000 rows a page. Each row is converted inside its own try block: an
        // exception marks that row abnormal with the message and keeps it, so one bad row does not
        // stop the page. Rows also get billing flags and no-billing reasons from the carrier and
        // fee filter checks.
        logger.info("selectOutResultOrderNew统计物流费用报表待生成数据 {}", JSON.toJSONString(logisticStatisticReqDto));
        if (ObjectUtils.isEmpty(logisticStatisticReqDto.getStartTime()) || ObjectUtils.isEmpty(logisticStatisticReqDto.getEndTime())){
            // 开始结束时间不能为空
            logger.info("请求参数有误，开始/结束时间不能为空");
            return new ArrayList<>();
        }

        // 返回结果
        List<FinLogisticsReportDto> finLogisticsReportEos = new ArrayList<>();

        logger.info("selectOutResultOrderNew查询物流商");
        // 查询物流商信息
        Map<String,ShipmentEnterpriseEo> shipmentMap = Maps.newHashMap();
        List<ShipmentEnterpriseEo> shipmentList = shipmentEnterpriseDas.filter().eq("shipment_enterprise_type",1).list(1000);
        if (CollectionUtil.isNotEmpty(shipmentList)) {
            // 物流商以物流商编码为关联字段
            shipmentMap = shipmentList.stream().collect(Collectors.toMap(ShipmentEnterpriseEo::getShipmentEnterpriseCode, v -> v,(k1,k2)->k1));
        }
        // 获取城市等级信息
        Map<String,PcpRegionEo> cityLevelMap = asyncCityLevel();
        logger.info("获取城市等级信息 {}", JSON.toJSONString(cityLevelMap));

        // 获取物流模版列表信息
        Map<String, List<LogisticsRecordEo>> logisticsTemplateMap = asyncLogisticsTemplateList();
        logger.info("获取物流费用模版信息 {}", JSON.toJSONString(logisticsTemplateMap));

        // 获取油价浮动规则
        List<OilChangeRuleRespDto> oilChangeRuleList =asyncOilChangeRuleList();
        logger.info("获取油价浮动规则 {}", JSON.toJSONString(oilChangeRuleList));
        // 获取联动油价数据
        Map<String, OilLinkQueryRespDto> oilLinkMap =asyncOilLink(logisticStatisticReqDto.getStartTime(), logisticStatisticReqDto.getEndTime());
        logger.info("获取联动油价 {}", JSON.toJSONString(oilLinkMap));
        // 查询旧数据
        List<FinLogisticDetailRespDto> detailRespDtoList = finLogisticDetailService.selectByDetail(logisticStatisticReqDto);
        Map<String, FinLogisticDetailRespDto> detailRespDtoMap = detailRespDtoList.stream().collect(Collectors.toMap(FinLogisticDetailRespDto::getOutboundCode, v -> v, (v1, v2) -> v2));

        // 从每日发货报表获取数据
        DailyDeliveryReportListQueryDto queryDto = new DailyDeliveryReportListQueryDto();
        queryDto.setOrderCreateTimeStart(DateTimeUtils.parseDateTime(logisticStatisticReqDto.getStartTime()));
        queryDto.setOrderCreateTimeEnd(DateTimeUtils.parseDateTime(logisticStatisticReqDto.getEndTime()));
        // 实体仓编码
        if (StringUtils.isNotBlank(logisticStatisticReqDto.getWarehouseCode())){
            queryDto.setPhysicalWarehouseCode(Arrays.asList(logisticStatisticReqDto.getWarehouseCode()));
        }
        // 运输公司
        if (StringUtils.isNotBlank(logisticStatisticReqDto.getShippingCompanyCode())){
            queryDto.setShippingCompany(Arrays.asList(logisticStatisticReqDto.getShippingCompanyCode()));
        }
        List<String> queryOrderNos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(logisticStatisticReqDto.getDocumentNos())){
            queryOrderNos.addAll(logisticStatisticReqDto.getDocumentNos());
        }
        if (StringUtils.isNotBlank(logisticStatisticReqDto.getRelevanceNo())){
            queryOrderNos.add(logisticStatisticReqDto.getRelevanceNo());
        }
        if (CollectionUtils.isNotEmpty(queryOrderNos)){
            // Document numbers and the relevance number are joined by commas into one order-number
            // filter.
            queryDto.setOrderNumber(String.join(",", queryOrderNos));
        }
        logger.info("selectOutResultOrderNew查询每日发货报表单据信息 {}", JSON.toJSONString(queryDto));
        // 分页获取订单信息
        int pageNum = 1;
        List<DailyDeliveryReportDto> dailyDeliveryReportDtos = dailyDeliveryReportService.queryByPage(queryDto, pageNum, 5000).getData().getList();
        while (CollectionUtil.isNotEmpty(dailyDeliveryReportDtos) && dailyDeliveryReportDtos.size()>0){
            if (CollectionUtils.isNotEmpty(dailyDeliveryReportDtos)){

                // 这里优化合并查询条件
                Set<String> logicCodes = Sets.newHashSet();
                Set<String> orderNos = Sets.newHashSet();
                Set<String> saleOrderNos = Sets.newHashSet();
                Set<String> otherOrderNos = Sets.newHashSet();
                Set<String> refundOrderNos = Sets.newHashSet();

                Set<String> preOrderNos = Sets.newHashSet();

                // Every relevance number goes into every lookup set. Each map is later consulted
                // only for rows of the matching business type.
                dailyDeliveryReportDtos.forEach(i->{
                    logicCodes.add(i.getInLogicWarehouseCode());
                    logicCodes.add(i.getLogicWarehouseCode());
                    otherOrderNos.add(i.getRelevanceNo());
                    orderNos.add(i.getRelevanceNo());
                    saleOrderNos.add(i.getRelevanceNo());
                    refundOrderNos.add(i.getRelevanceNo());
                    preOrderNos.add(i.getPreOrderNo());
                });

                // 获取仓库信息
                logger.info("获取仓库信息 {}", JSON.toJSONString(logicCodes));
                List<LogicWarehouseEo> logicWarehouseEos = logicWarehouseDas.filter().in("warehouse_code", new ArrayList<>(logicCodes)).list();
                // 转map方便查询
                Map<String,LogicWarehouseEo> whMap = logicWarehouseEos.stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, v -> v,(k1,k2)->k1));

                // 查询调拨单
                logger.info("查询调拨单 {}", JSON.toJSONString(orderNos));
                Map<String, CsTransferOrderEo> transferOrderMap = queryTransferOrder(orderNos);

                // 查询销售订单
                logger.info("查销售订单 {}", JSON.toJSONString(saleOrderNos));
                Map<String, SaleOrderEo> saleOrderEoMap = asyncQuerySaleOrder(saleOrderNos);

                // 查询退货单
                logger.info("查退货单 {}", JSON.toJSONString(refundOrderNos));
                Map<String,OutPlannedOrderEo> saleRefundEoMap = asyncQuerySaleRefundOrder(refundOrderNos);

                // 查询其他出库单 外部单号
                logger.info("查询其他出库单 {}", JSON.toJSONString(otherOrderNos));
                Map<String, CsOtherStorageOrderEo> otherOrderMap = asyncQueryOtherOrder(otherOrderNos);

                logger.info("获取收获地址信息 {}", preOrderNos);
                Map<String, OrderInfoVo> orderInfoVoMap = asyncQueryOrderInfo(preOrderNos);

                logger.info("查询调整单 {}", JSON.toJSONString(orderNos));
                Map<String, AdjustmentInventoryEo> adjustmentInventoryEoMap = asyncQueryAdjustmentInventory(orderNos);

                // 数据转换
                for (DailyDeliveryReportDto respDto : dailyDeliveryReportDtos) {
                    // 统计时间
                    long currentTime = System.currentTimeMillis();
                    logger.info("selectOutResultOrderNew遍历处理单据 {}", JSON.toJSONString(respDto));
                    // 初始化报表数据
                    FinLogisticsReportDto reportEo = new FinLogisticsReportDto();
                    try {
                        // 生成状态，初始状态为0 关联的每日发货报表id
                        reportEo.setStatus(0);
                        reportEo.setPlacedFlag(YesNoEnum.NO.getValue());
                        // The daily report id is kept so the row can be traced back to its source.
                        reportEo.setLinkDailyReportId(respDto.getId());
                        reportEo.setType(LogisticDocumentTypeEnum.ORIGINAL.getCode().toString());
                        reportEo.setOutboundTime(respDto.getOrderShippingTime());
                        // 发出单号
                        reportEo.setOutboundCode(respDto.getDocumentNo());
                        reportEo.setWmsOutboundCode(respDto.getWmsOrderNo());
                        // 业务单号
                        reportEo.setBusinessCode(respDto.getRelevanceNo());
                        // 物理仓名称
                        reportEo.setWarehouseName(respDto.getPhysicalWarehouse());
                        // 物理仓编码
                        reportEo.setWarehouseCode(respDto.getPhysicalWarehouseCode());
                        // 旧数据没有物理仓ID，填充物理仓编码，用作后期客户服务前端匹配
                        reportEo.setWarehouseId(respDto.getPhysicalWarehouseCode());
                        // 物流公司
                        reportEo.setLogisticCompany(respDto.getShippingCompanyName());
                        reportEo.setLogisticCompanyCode(respDto.getShippingCompany());
                        // 旧数据没有物流公司ID，填充物流公司编码，用作后期客户服务前端匹配
                        reportEo.setLogisticId(respDto.getShippingCompany());
                        // 报表承运方式
                        reportEo.setTransportType(respDto.getTransportStyle());
                        // 托运单号
                        reportEo.setTransportCode(respDto.getConsignmentNo());
                        // 业务类型
                        reportEo.setBusinessType(respDto.getBusinessType());
                        // 入仓库
                        reportEo.setWarehouseEnter(respDto.getInPhysicalWarehouse());
                        // 入仓库编码
                        reportEo.setWarehouseEnterCode(respDto.getInPhysicalWarehouseCode());
                        // 记账日期
                        reportEo.setBookkeepingDate(DateTimeUtils.formatDate(respDto.getOrderCreateTime(),"yyyy-MM"));
                        // 系统托运单号
                        reportEo.setOcsConsignmentNo(respDto.getRelevanceNo());
                        reportEo.setOutNoticeCode(respDto.getOutNoticeNo());
                        reportEo.setTransportNo(respDto.getTransportNo());
                        reportEo.setRemark(respDto.getRemark());
                        // 获取旧数据
                        FinLogisticDetailRespDto detailRespDto = detailRespDtoMap.get(reportEo.getOutboundCode());
                        if(ObjectUtils.isEmpty(detailRespDto)){
                            detailRespDto = new FinLogisticDetailRespDto();
                            logger.info("没有匹配到旧数据 {}", reportEo.getOutboundCode());
                        }
                        // 退货单特殊费用类型/金额
                        reportEo.setSpecialAmount(detailRespDto.getSpecialAmount());
                        reportEo.setSpecialType(detailRespDto.getSpecialType());

                        // 托运单号为空，标记为异常
                        if(StringUtils.isBlank(reportEo.getTransportCode())){
                            // 异常状态，托运单号为空
                            reportEo.setStatus(1);
                            // Abnormal rows skip pricing in calculateDataNew and go to the
                            // exception bucket. A blank transport code is enough to send a row
                            // there.
                            setAbnormalCauses(reportEo,"托运单号为空");
                        }

                        // 查询物流商信息跳过
                        if (shipmentMap.containsKey(respDto.getShippingCompany())){
                            // 获取物流商信息
                            ShipmentEnterpriseEo shipmentEnterpriseEo = shipmentMap.get(respDto.getShippingCompany());
                            logger.info("匹配的物流商信息 {}", JSON.toJSONString(shipmentEnterpriseEo));
                            // 物流商类型为1的跳过
                            if (Objects.equals(shipmentEnterpriseEo.getShipmentEnterpriseType(),1)){
                                logger.info("物流商不为物流类型，不继续插入数据 出库结果单号 {}", respDto.getDocumentNo());
                                continue;
                            }
                            // customerStr keeps the carrier's customer code for the claim reissue
                            // check in calculateDataNew.
                            reportEo.setCustomerStr(shipmentEnterpriseEo.getCustomerCode());

                            // 比对物流运费结果的客户信息是否一致，一致则不计
                            // 出库单据管理  客户信息 vs 物流商配置的合作客户单据客户信息
                            if (StringUtils.isNotBlank(shipmentEnterpriseEo.getCustomerCode()) &&
                                    StringUtils.isNotBlank(respDto.getReceivingCustomer())&&
                                    shipmentEnterpriseEo.getCustomerCode().contains(respDto.getReceivingCustomer())){
                                logger.info("比对物流运费结果的客户信息是否一致，一致则不计费,出库结果单号 {}", respDto.getDocumentNo());
                                // 当前没有被筛出
                                if (reportEo.getBillingFeeFlag()==null){
                                    // Matched with contains: the carrier's customer code text must
                                    // include the receiving customer. The flag is set here only
                                    // while it is still unset.
                                    reportEo.setBillingFeeFlag(YesNoEnum.NO.getValue());
                                    setNoBillReasonCauses(reportEo,"单据客户名称与承运商名称一致，不合单，不计费");
                                }
                            }
                        }
                        // 收货地址、城市等级以及是否异常
                        if (StringUtils.isNotBlank(respDto.getReceivingAddressProvince()) && StringUtils.isNotBlank(respDto.getReceivingAddress())) {
                            reportEo.setCustomerName(respDto.getReceivingCustomer());
                            // 详细地址必填
                            reportEo.setProvince(respDto.getReceivingAddressProvince());
                            reportEo.setProvinceCode(respDto.getReceivingAddressProvinceCode());
                            reportEo.setCity(respDto.getReceivingAddressCity());
                            reportEo.setCityCode(respDto.getReceivingAddressCityCode());
                            reportEo.setArea(respDto.getReceivingAddressDistrict());
                            reportEo.setAreaCode(respDto.getReceivingAddressDistrictCode());
                            reportEo.setHarvestAddress(respDto.getReceivingAddress());
                            reportEo.setHarvestPeople(respDto.getReceivingCustomer());
                            // 旧数据有省份时，省市区及详细地址使用旧数据
                            if (StringUtils.isNotBlank(detailRespDto.getProvince())){
                                logger.info("使用旧数据省市区地址信息");
                                reportEo.setProvince(detailRespDto.getProvince());
                                reportEo.setProvinceCode(detailRespDto.getProvinceCode());
                                reportEo.setCity(detailRespDto.getCity());
                                reportEo.setCityCode(detailRespDto.getCityCode());
                                reportEo.setArea(detailRespDto.getArea());
                                reportEo.setAreaCode(detailRespDto.getAreaCode());
                                reportEo.setHarvestAddress(detailRespDto.getHarvestAddress());
                            }
                            // 详细地址不能为空，不为空时使用固定经纬度
                            if (StringUtils.isBlank(reportEo.getHarvestAddress())){
                                reportEo.setStatus(1);
                                setAbnormalCauses(reportEo,"详细地址为空");
                            }else {
                                logger.info("写死经纬度 116.2317,39.5427");
                                // Every row with an address gets the same fixed coordinate string,
                                // so coordinates never separate rows. Clustering on this path uses
                                // transport codes instead.
                                reportEo.setLngLat("116.2317,39.5427");
                            }

                            if (StringUtils.isBlank(reportEo.getProvince())){
                                reportEo.setStatus(1);
                                setAbnormalCauses(reportEo,"省份为空");
                            }
                            // 城市等级填充
                            if (StringUtils.isNotBlank(reportEo.getCityCode()) && cityLevelMap.containsKey(reportEo.getCityCode())){
                                reportEo.setCityLevel(cityLevelMap.get(reportEo.getCityCode()).getCityLevel());
                            }
                        }else {
                            reportEo.setStatus(1);
                            setAbnormalCauses(reportEo,"地址信息有为空");
                        }

                        // 物流费用模板
                        logger.info("reportEo数据 {}", JSON.toJSONString(reportEo));
                        if (ObjectUtils.isNotEmpty(reportEo.getOutboundTime()) &&
                            StringUtils.isNotBlank(reportEo.getWarehouseCode()) &&
                            StringUtils.isNotBlank(reportEo.getLogisticCompany()) &&
                            StringUtils.isNotBlank(reportEo.getTransportType())){
                            LogisticRecordQueryRespDto logisticsTemplate = getLogisticsTemplateList(logisticsTemplateMap,reportEo);

                            if (ObjectUtils.isNotEmpty(logisticsTemplate) && ObjectUtils.isNotEmpty(logisticsTemplate.getId())){
                                logger.info("匹配物流费用模版信息 {}",JSON.toJSONString(logisticsTemplate));
                                reportEo.setChargeMode(logisticsTemplate.getChargeMode().toString());
                                reportEo.setLogisticsModeId(logisticsTemplate.getId());
                                reportEo.setLogisticsTemplate(logisticsTemplate);
                                reportEo.setLogisticsTemplateId(logisticsTemplate.getId());

                                // 合同固定油价
                                reportEo.setContractOilPrice(logisticsTemplate.getContractOilPrice());
                            } else {
                                reportEo.setStatus(1);
                                setAbnormalCauses(reportEo, "模板已过期或未匹配到有效的物流运费模板");
                            }
                        } else {
                            // 匹配模板的必要字段缺失，标记异常
                            if(reportEo.getOutboundTime() == null) {
                                setAbnormalCauses(reportEo,"出库时间为空");
                            }
                            if(StringUtils.isBlank(reportEo.getWarehouseCode())) {
                                setAbnormalCauses(reportEo,"出库物理仓为空");
                            }
                            if(StringUtils.isBlank(reportEo.getLogisticCompany())) {
                                setAbnormalCauses(reportEo,"物流公司编码为空");
                            }
                            if(StringUtils.isBlank(reportEo.getTransportType())) {
                                setAbnormalCauses(reportEo,"承运方式为空");
                            }
                            reportEo.setStatus(1);
                        }

                        // 联动油价
                        String oilLinkKey = reportEo.getWarehouseCode()+ DateUtil.formatYM(reportEo.getOutboundTime());
                        if(oilLinkMap.containsKey(oilLinkKey)){
                            reportEo.setOilLinkQueryRespDto(oilLinkMap.get(oilLinkKey));
                            if(ObjectUtils.isNotEmpty(reportEo.getOilLinkQueryRespDto())){
                                reportEo.setLinkOilPrice(reportEo.getOilLinkQueryRespDto().getAmount());
                            }
                        }
                        // 匹配油价浮动规则
                        matchOilChangeRule(reportEo,oilChangeRuleList);

                        // 数量
                        reportEo.setBottle(respDto.getTotalQuantity());
                        // This path bills on the daily report's billing cartons, volume and
                        // weight, not the raw totals.
                        reportEo.setBox(respDto.getBillingCartons());
                        reportEo.setTotalBox(respDto.getBillingCartons());
                        reportEo.setVolume(respDto.getBillingVolume());
                        reportEo.setTotalVolume(respDto.getBillingVolume());
                        reportEo.setWeight(respDto.getBillingWeight());
                        reportEo.setTotalWeight(respDto.getBillingWeight());

                        // 业务单据组织
                        // 需要金额归属转换
                        if (StringUtils.isNotEmpty(respDto.getLogicWarehouse())){
                            reportEo.setWarehouseOut(respDto.getLogicWarehouse());
                        }
                        if (StringUtils.isNotEmpty(respDto.getLogicWarehouseCode())){
                            reportEo.setWarehouseOutCode(respDto.getLogicWarehouseCode());
                        }
                        // 获取出库逻辑仓关联的组织
                        if (StringUtils.isNotBlank(respDto.getLogicWarehouseCode()) && whMap.containsKey(respDto.getLogicWarehouseCode())){
                            LogicWarehouseEo logicWarehouseEo = whMap.get(respDto.getLogicWarehouseCode());
                            reportEo.setOrganizationOut(logicWarehouseEo.getOrganizationName());
                            // 出库组织默认和金额归属一致
                            reportEo.setAmountAttribution(logicWarehouseEo.getOrganizationName());
                        }
                        // 获取入库逻辑仓关联的组织
                        if (StringUtils.isNotBlank(respDto.getInLogicWarehouseCode()) && whMap.containsKey(respDto.getInLogicWarehouseCode())){
                            LogicWarehouseEo logicWarehouseEo = whMap.get(respDto.getInLogicWarehouseCode());
                            reportEo.setOrganizationEnter(logicWarehouseEo.getOrganizationName());
                        }

                        if (StringUtils.isNotEmpty(respDto.getInLogicWarehouse())){
                            reportEo.setWarehouseEnter(respDto.getInLogicWarehouse());
                        }
                        if (StringUtils.isNotEmpty(respDto.getInLogicWarehouseCode())){
                            reportEo.setWarehouseEnterCode(respDto.getInLogicWarehouseCode());
                        }

                        // 销售单
                        if (saleOrderBusinessType.contains(respDto.getBusinessType())){
                            // 查询销售单 查出单号 开票日期 客户信息
                            if (saleOrderEoMap.containsKey(respDto.getRelevanceNo())){
                                SaleOrderEo saleOrderEo = saleOrderEoMap.get(respDto.getRelevanceNo());
                                // EAS单号，为空时使用EAS出库单号
                                if (StringUtils.isNotBlank(saleOrderEo.getEasOrderNo())){
                                    reportEo.setEasNo(saleOrderEo.getEasOrderNo());
                                }else {
                                    reportEo.setEasNo(saleOrderEo.getEasOutOrderNo());
                                }
                                reportEo.setBillingDate(DateTimeUtils.formatDate(saleOrderEo.getSaleCreateTime(),"yyyy-MM-dd"));
                                reportEo.setCustomerName(saleOrderEo.getCustomerName());
                            }
                        }

                        // 其他出入库
                        if (BusinessTypeEnum.OTHER_OUT.getCode().equals(respDto.getBusinessType())
                            ||BusinessTypeEnum.OTHER_IN.getCode().equals(respDto.getBusinessType())){
                            CsOtherStorageOrderEo otherStorageOrderEo = otherOrderMap.get(respDto.getRelevanceNo());
                            if (otherStorageOrderEo!=null){
                                // 使用外部单号 external_order_no
                                reportEo.setEasNo(otherStorageOrderEo.getExternalOrderNo());
                                String remark = otherStorageOrderEo.getRemark();

                                if (StringUtils.isBlank(remark)){
                                    remark = otherStorageOrderEo.getMessage();
                                }
                                // 使用创建时间来做结账日期
                                reportEo.setBillingDate(DateTimeUtils.formatDate(otherStorageOrderEo.getCreateTime(),"yyyy-MM-dd"));
                                reportEo.setEasNo(otherStorageOrderEo.getExternalOrderNo());
                                reportEo.setCustomerName(otherStorageOrderEo.getCustomerName());
                            }else {
                                setAbnormalCauses(reportEo,"找不到单据其他出入库单据信息");
                                reportEo.setStatus(1);
                            }
                        }

                        // 销售退货单
                        if (refundOrderBusinessType.contains(respDto.getBusinessType())){
                            if (saleRefundEoMap.containsKey(respDto.getRelevanceNo())){
                                OutPlannedOrderEo outPlannedOrderEo = saleRefundEoMap.get(respDto.getRelevanceNo());
                                reportEo.setBillingDate(DateTimeUtils.formatDate(outPlannedOrderEo.getCreateTime(),"yyyy-MM-dd"));
                                reportEo.setEasNo(outPlannedOrderEo.getPlatformOrderNo());
                            }
                        }
                        // 调拨单
                        if (transferOrderBusinessType.contains(respDto.getBusinessType())){
                            if (transferOrderMap.containsKey(respDto.getRelevanceNo())){
                                CsTransferOrderEo transferOrderEo = transferOrderMap.get(respDto.getRelevanceNo());
                                // 入库配送仓
                                reportEo.setWarehouseEnter(transferOrderEo.getInLogicWarehouseName());
                                reportEo.setWarehouseEnterCode(transferOrderEo.getInLogicWarehouseCode());

                                reportEo.setOrganizationEnter(transferOrderEo.getInOrganization());
                                // 出入库物理仓不一致
                                if (!Objects.equals(transferOrderEo.getOutPhysicsWarehouseCode(),transferOrderEo.getInPhysicsWarehouseCode())){
                                    // EAS单号、结账日期、客户信息等字段赋值
                                    String remark = transferOrderEo.getRemark();
                                    // 结账日期 创建时间
                                    reportEo.setBillingDate(DateTimeUtils.formatDate(transferOrderEo.getCreateTime(),"yyyy-MM-dd"));
                                    // 客户信息 订单客户名称
                                    if (orderInfoVoMap!=null && orderInfoVoMap.containsKey(respDto.getPreOrderNo())){
                                        OrderInfoVo orderInfoVo = orderInfoVoMap.get(respDto.getPreOrderNo());
                                        reportEo.setCustomerName(orderInfoVo.getCustomerName());
                                    }
                                    // EAS 单号
                                    // PCP来源：有调整单时取调整单外部单号，否则取调拨单业务单号preOrderNo
                                    if (Objects.equals(transferOrderEo.getSourceSystem(), "PCP")){
                                        if (adjustmentInventoryEoMap.containsKey(transferOrderEo.getTransferOrderNo())){
                                            String externalOrderNo = adjustmentInventoryEoMap.get(transferOrderEo.getTransferOrderNo()).getExternalOrderNo();
                                            reportEo.setEasNo(externalOrderNo);
                                        }else {
                                            reportEo.setEasNo(transferOrderEo.getPreOrderNo());
                                        }
                                    }else {
                                        reportEo.setEasNo(transferOrderEo.getPreOrderNo());
                                    }

                                }
                            }
                        }
                        // 物流费用报表需要做费用配置筛选，剔除部分费用，为不计费
                        if (StringUtils.isNotBlank(reportEo.getBusinessType()) &&
                            StringUtils.isNotBlank(reportEo.getWarehouseCode()) &&
                                reportEo.getBillingFeeFlag()==null
                        ){
                            // 使用筛选组件，筛选
                            DailyDeliveryFeeFilterConfigMatchResultDto filterConfigMatchResultDto = dailyDeliveryFeeFilterConfigService.filterFee(respDto, DailyDeliveryFeeModuleEnum.LOGISTICS_FEE.getCode(), reportEo.getWarehouseCode(), reportEo.getBusinessType());
                            // filterFee's result sets the flag: true bills the row, and false
                            // leaves it unbilled with the filter's reason.
                            reportEo.setBillingFeeFlag(filterConfigMatchResultDto.isFilterResult()? YesNoEnum.YES.getValue():YesNoEnum.NO.getValue());
                            setNoBillReasonCauses(reportEo,filterConfigMatchResultDto.getFilterFalseReason());
                        }else {
                            // When the filter does not run, the row is billed and marked abnormal,
                            // with a cause added for a blank business type or warehouse code.
                            reportEo.setBillingFeeFlag(YesNoEnum.YES.getValue());
                            if(StringUtils.isBlank(reportEo.getBusinessType())){
                                setAbnormalCauses(reportEo,"业务类型为空");
                            }
                            if(StringUtils.isBlank(reportEo.getWarehouseCode())){
                                setAbnormalCauses(reportEo,"物理仓编码为空");
                            }
                            reportEo.setStatus(1);
                        }
                        finLogisticsReportEos.add(reportEo);
                    }catch (Exception e){
                        // The row as built so far is kept, marked abnormal, with the exception
                        // message as a cause.
                        logger.error(e.getMessage(), e);
                        setAbnormalCauses(reportEo, "转换过程异常：" + e.getMessage());
                        reportEo.setStatus(1);
                        finLogisticsReportEos.add(reportEo);
                    }
                    logger.info("数据转换花费时长 {} {}ms", reportEo.getOutboundCode(), System.currentTimeMillis()-currentTime);
                }
            }
            logger.info("查询下一页数据");
            // pageNum is incremented before the call, so the next page is requested.
            dailyDeliveryReportDtos = dailyDeliveryReportService.queryByPage(queryDto, ++pageNum, 5000).getData().getList();
        }
        if(CollectionUtils.isEmpty(finLogisticsReportEos)){
            return finLogisticsReportEos;
        }
        logger.info("查询费用归属");
        // 这里还需要补充费用归属信息，转换为真正业务组织
        List<String> outCodes = finLogisticsReportEos.stream().map(FinLogisticsReportDto::getWarehouseOutCode).distinct().collect(Collectors.toList());
        List<String> inCodes = finLogisticsReportEos.stream().map(FinLogisticsReportDto::getWarehouseEnterCode).distinct().collect(Collectors.toList());
        // 获取费用归属配置
        Map<String,FeeAttributionConfigEo> feeAttributionConfigEoMap= asyncQueryFeeAttributionConfig(outCodes,inCodes);
        if(ObjectUtils.isNotEmpty(feeAttributionConfigEoMap)){
            finLogisticsReportEos.forEach(i->{
                // 出入库编码有为空的，直接跳过处理
                if(StringUtils.isNotBlank(i.getWarehouseEnterCode()) && StringUtils.isNotBlank(i.getWarehouseOutCode())){
                    String key = String.format("%s%s",i.getWarehouseOutCode(),i.getWarehouseEnterCode());
                    if(feeAttributionConfigEoMap.containsKey(key)){
                        FeeAttributionConfigEo one = feeAttributionConfigEoMap.get(key);
                        if(one != null){
                            // 金额归属叫费用归属
                            i.setAmountAttribution(one.getCostBelongOrgName());
                        }
                    }
                }
            });
        }

        // 构建大区信息
        buildLogisticsReportArea(finLogisticsReportEos);

        return finLogisticsReportEos;
    }


    /**
     * 处理物流费用模版
     * @param dtoList
     */
    private void buildLogisticsReportDate(List<FinLogisticsReportDto> dtoList) {
        // Attaches template, oil link and oil change rule data to rows built elsewhere. A template
        // counts as matched when its logisticId is set, and a miss marks the row abnormal. Oil
        // links are requested with null start and end dates.
        if (CollectionUtils.isEmpty(dtoList)) {
            logger.info("无数据处理");
            return;
        }
        logger.info("匹配物流费用模版、物流费用模版区域、联动油价 {}", JSON.toJSONString(dtoList));
        Map<String, List<LogisticsRecordEo>> logisticsTemplateMap = this.asyncLogisticsTemplateList();
        logger.info("获取物流费用模版信息 {}", JSON.toJSONString(logisticsTemplateMap));

        List<OilChangeRuleRespDto> oilChangeRuleList = this.asyncOilChangeRuleList();
        logger.info("获取油价浮动规则 {}", JSON.toJSONString(oilChangeRuleList));

        Map<String, OilLinkQueryRespDto> oilLinkMap = this.asyncOilLink(null, null);
        logger.info("获取联动油价 {}", JSON.toJSONString(oilLinkMap));
        dtoList.forEach(dto -> {
            LogisticRecordQueryRespDto logisticsTemplate = this.getLogisticsTemplateList(logisticsTemplateMap,dto);
            if(ObjectUtils.isNotEmpty(logisticsTemplate) && ObjectUtils.isNotEmpty(logisticsTemplate.getLogisticId())){
                dto.setChargeMode(logisticsTemplate.getChargeMode().toString());
                dto.setLogisticsModeId(logisticsTemplate.getId());
                dto.setLogisticsTemplate(logisticsTemplate);
            }else{
                dto.setStatus(1);
                setAbnormalCauses(dto, "匹配不到有效物流费用模版");
            }
            String oilLinkKey = dto.getWarehouseCode() + DateUtil.formatYM(dto.getOutboundTime());
            if(oilLinkMap.containsKey(oilLinkKey)){
                dto.setOilLinkQueryRespDto(oilLinkMap.get(oilLinkKey));
            }
            matchOilChangeRule(dto, oilChangeRuleList);
        });
    }

    /**
     * 查询物流模版指定区域
     * @param dtoList
     */
    private void buildLogisticsReportArea(List<FinLogisticsReportDto> dtoList) {
        // Finds the appointed area of each row's template. It first looks for a province-and-city
        // entry of that template (area blank), then a province-only entry (area and city blank).
        // The matched key goes to logisticsTemplateArea, and a miss marks the row abnormal. For
        // template 12, province P and city C, the lookups are "12PC" then "12P". Rows without a
        // template id are left alone, and templates with no area entries mark nothing.
        logger.info("匹配物流费用模版区域");
        if (CollectionUtils.isEmpty(dtoList)) {
            logger.info("无数据处理");
            return;
        }
        List<Long> logisticsModeIds = dtoList.stream().map(FinLogisticsReportDto::getLogisticsModeId).distinct().collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(logisticsModeIds)) {
            // One query covers the distinct template ids of the whole list.
            List<AppointAreaQueryRespDto> appointAreaList = finLogisticDetailDas.queryAppointArea(logisticsModeIds);
            if (CollectionUtil.isNotEmpty(appointAreaList)) {
                //区为空
                Map<String, AppointAreaQueryRespDto> map2 = appointAreaList.stream().filter(f -> StringUtils.isBlank(f.getArea())).collect(Collectors.toMap(m -> m.getTemplateId() + m.getProvince() + m.getCity(), Function.identity(),(k1, k2) -> k1));
                //区、市为空
                Map<String, AppointAreaQueryRespDto> map3 = appointAreaList.stream().filter(f -> StringUtils.isBlank(f.getArea()) && StringUtils.isBlank(f.getCity())).collect(Collectors.toMap(m -> m.getTemplateId() + m.getProvince(), Function.identity(),(k1, k2) -> k1));
                logger.info("物流费用模版区域信息，省市匹配数量={}，省匹配数量={}", map2.size(), map3.size());
                dtoList.forEach(dto -> {
                    if(ObjectUtils.isNotEmpty(dto.getLogisticsModeId())){
                        AppointAreaQueryRespDto areaDto = null;
                        //查询省市匹配
                        String key = null;
                        if(ObjectUtils.isEmpty(areaDto)) {
                            key = dto.getProvince() + dto.getCity();
                            areaDto = map2.get(dto.getLogisticsModeId() + key);
                        }
                        //查询省匹配
                        if(ObjectUtils.isEmpty(areaDto)) {
                            key = dto.getProvince();
                            areaDto = map3.get(dto.getLogisticsModeId() + key);
                        }
                        dto.setAppointAreaQueryRespDto(areaDto);
                        if(ObjectUtils.isNotEmpty(areaDto)){
                            dto.setLogisticsTemplateArea(key);
                        }else{
                            dto.setStatus(1);
                            setAbnormalCauses(dto, "匹配不到对应的区域");
                        }
                    }
                });
            }
        }
    }

    /**
     * 查询调拨单
     * @param orderNos
     * @return
     */
    private Map<String, CsTransferOrderEo> queryTransferOrder(Set<String> orderNos) {
        // Maps transfer orders by number, the first one winning. A null result from the async
        // query counts as none.
        if (CollectionUtil.isEmpty(orderNos)) {
            return Maps.newHashMap();
        }
        List<CsTransferOrderEo> eos = this.asyncQueryTransferOrder(orderNos);
        if (CollectionUtil.isEmpty(eos)) {
            return Maps.newHashMap();
        }
        return eos.stream().collect(Collectors.toMap(CsTransferOrderEo::getTransferOrderNo, Function.identity(), (k1, k2) -> k1));
    }

    private List<CsTransferOrderEo> getTransferOrder(Set<String> orderNos) {
        return reTransferOrderDas.filter()
                .in("transfer_order_no", orderNos)
                .list();
    }

    /**
     * Runs the transfer order query on statisticsExecutor and waits for it. Any failure,
     * interruption included, is logged and null returned.
     */
    private List<CsTransferOrderEo> asyncQueryTransferOrder(Set<String> orderNos) {
        CompletableFuture<List<CsTransferOrderEo>> future = CompletableFuture.supplyAsync(() -> {
            return getTransferOrder(orderNos);
        }, statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            logger.error("异步查询查询调拨单错误", e);
            return null;
        }
    }

    /**
     * Same blocking pattern for the planned-order supplier lookup, with null on failure.
     */
    private Map<String, InventorySupplierEo> asyncQueryPlannedOrderSupplier(Set<String> orderNos) {
        CompletableFuture<Map<String, InventorySupplierEo>> future = CompletableFuture.supplyAsync(() -> {
            return queryPlannedOrderSupplier(orderNos);
        }, statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            logger.error("异步查询查询调拨单错误", e);
            return null;
        }
    }

    /**
     * Two-step lookup. Planned orders by order number give supplier ids (the first per order, with
     * orders lacking one dropped). Suppliers by id then give the entity, mapped back to each order
     * number. Any empty step returns an empty map.
     */
    private Map<String, InventorySupplierEo> queryPlannedOrderSupplier(Set<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            return Maps.newHashMap();
        }
        //出库单
        List<OutPlannedOrderEo> plannedOrderEos = outPlannedOrderDas.filter().in("order_no", orderNos).list();
        if (CollectionUtil.isEmpty(plannedOrderEos)) {
            return Maps.newHashMap();
        }
        Map<String, Long> map = plannedOrderEos
                .stream()
                .filter(i -> i.getSupplierId() != null)
                .collect(Collectors.toMap(OutPlannedOrderEo::getOrderNo, o -> o.getSupplierId(), (k1, k2) -> k1));
        if (CollectionUtil.isEmpty(map)) {
            return Maps.newHashMap();
        }
        List<InventorySupplierEo> inventorySupplierEos = inventorySupplierDas.selectByIds(map.values().stream().collect(Collectors.toList()));
        if (CollectionUtil.isEmpty(inventorySupplierEos)) {
            return Maps.newHashMap();
        }
        Map<String, InventorySupplierEo> supplierMap = Maps.newHashMap();
        Map<Long, InventorySupplierEo> inventorySupplierEoMap = inventorySupplierEos
                .stream()
                .collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
        map.forEach((orderNo, supplierId) -> {
            if (inventorySupplierEoMap.containsKey(supplierId)) {
                supplierMap.put(orderNo, inventorySupplierEoMap.get(supplierId));
            }
        });
        return supplierMap;
    }

    /**
     * 异步查询费用归属
     *
     * @param outCods
     * @param inCodes
     * @return
     */
    private Map<String,FeeAttributionConfigEo> asyncQueryFeeAttributionConfig(List<String> outCods,List<String> inCodes) {
        // Fee attribution configs keyed by out and in code. Returns null on failure, which callers
        // read as no config.
        CompletableFuture<Map<String,FeeAttributionConfigEo>> future = CompletableFuture.supplyAsync(()->{
            return queryFeeAttributionConfig(outCods,inCodes);
        }, statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            logger.error("异步查询费用归属错误", e);
            return null;
        }
    }


    /**
     * Adjustment records fetched through statisticsExecutor, with null on failure.
     */
    private Map<String,AdjustmentInventoryEo> asyncQueryAdjustmentInventory(Set<String> orderNos) {
        CompletableFuture<Map<String,AdjustmentInventoryEo>> future = CompletableFuture.supplyAsync(() -> {
            return queryQueryAdjustmentInventory(orderNos);
        },statisticsExecutor);
        try {
            return future.get();
        }catch (Exception e) {
            logger.error("异步异步查询在途库存错误",e);
            return null;
        }
    }

    /**
     * Only completed in-transit adjustment-out records that come from receive results are read,
     * keyed by relevance number, the first one winning.
     */
    private Map<String,AdjustmentInventoryEo> queryQueryAdjustmentInventory(Set<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            return Maps.newHashMap();
        }
        List<AdjustmentInventoryEo> list =  adjustmentInventoryDas.filter().eq("source_type","receiveResult")
                .eq("business_type","in_transit_adjustment_out")
                .eq("adjustment_status","completed")
                .in("relevance_no",orderNos).list();
        if (CollectionUtil.isEmpty(list)) {
            return Maps.newHashMap();
        }
        return list.stream()
                .collect(Collectors.toMap(AdjustmentInventoryEo::getRelevanceNo,Function.identity(),(k1,k2)->k1));
    }

    /**
     * 查询其他出入库
     *
     * @param orderNos
     * @return
     */
    private Map<String, CsOtherStorageOrderEo> asyncQueryOtherOrder(Set<String> orderNos) {
        // Other storage orders fetched through statisticsExecutor, with null on failure.
        CompletableFuture<Map<String, CsOtherStorageOrderEo>> future = CompletableFuture.supplyAsync(() -> {
            return queryOtherOrder(orderNos);
        }, statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            logger.error("异步查询其他出入库错误", e);
            return null;
        }
    }

    /**
     * Outbound notice orders keyed by document number. An empty result gives an empty map, a
     * failure gives null.
     */
    private Map<String, OutNoticeOrderRespDto> asyncQueryOutNoticeOrder(Set<String> orderNos) {
        CompletableFuture<List<OutNoticeOrderRespDto>> future = CompletableFuture.supplyAsync(() -> {
            return outNoticeOrderService.queryByDocumentNos(orderNos);
        }, statisticsExecutor);
        try {
            List<OutNoticeOrderRespDto> respDtos = future.get();
            if (CollectionUtil.isEmpty(respDtos)) {
                return Maps.newHashMap();
            }
            return respDtos.stream().collect(Collectors.toMap(OutNoticeOrderRespDto::getDocumentNo, Functions.identity(), (k1, k2) -> k1));
        } catch (Exception e) {
            logger.error("异步查询出库通知单错误", e);
            return null;
        }
    }

    /**
     * 查询费用归属
     * @param outCodes
     * @param inCodes
     * @return
     */
    private Map<String, FeeAttributionConfigEo> queryFeeAttributionConfig(List<String> outCodes, List<String> inCodes) {
        // The two code lists filter independently, so the result may hold pairs no row asked for.
        // Callers look up exact out+in keys, so those extra pairs go unused. Either list empty
        // gives an empty map.
        if (CollectionUtil.isEmpty(outCodes) || CollectionUtil.isEmpty(inCodes)) {
            return Maps.newHashMap();
        }
        List<FeeAttributionConfigEo> eos = feeAttributionConfigDas.filter()
                .in("out_warehouse_code", outCodes)
                .in("in_warehouse_code", inCodes)
                .list();
        if (CollectionUtil.isEmpty(eos)) {
            return Maps.newHashMap();
        }
        return eos.stream().collect(Collectors.toMap(i -> String.format("%s%s", i.getOutWarehouseCode(), i.getInWarehouseCode()), j -> j, (k1, k2) -> k1));

    }

    /**
     * 查询其他出入库
     *
     * @param orderNos
     * @return
     */
    private Map<String, CsOtherStorageOrderEo> queryOtherOrder(Set<String> orderNos) {
        // Other storage orders keyed by storage order number, the first one winning. An empty
        // input or result gives an empty map.
        if (CollectionUtil.isEmpty(orderNos)) {
            return Maps.newHashMap();
        }
        List<CsOtherStorageOrderEo> saleOrderEos = otherStorageOrderDas.filter().in("storage_order_no", orderNos).list();
        if (CollectionUtil.isEmpty(saleOrderEos)) {
            return Maps.newHashMap();
        }
        return saleOrderEos.stream().collect(Collectors.toMap(CsOtherStorageOrderEo::getStorageOrderNo, Function.identity(), (k1, k2) -> k1));
    }

    /**
     * 查询销退货单销售订单
     *
     * @param orderNos
     * @return
     */
    private Map<String, OutPlannedOrderEo> querySaleRefundOrder(Set<String> orderNos) {
        // Planned out orders keyed by order number, the first one winning. Refund rows use them
        // for billing date and easNo.
        if (CollectionUtil.isEmpty(orderNos)) {
            return Maps.newHashMap();
        }
        List<OutPlannedOrderEo> saleOrderEos = outPlannedOrderDas.filter().in("order_no", orderNos).list();
        if (CollectionUtil.isEmpty(saleOrderEos)) {
            return Maps.newHashMap();
        }
        return saleOrderEos.stream().collect(Collectors.toMap(OutPlannedOrderEo::getOrderNo, Function.identity(), (k1, k2) -> k1));
    }

    /**
     * 异步查询销退货单销售订单
     *
     * @param orderNos
     * @return
     */
    private Map<String, OutPlannedOrderEo> asyncQuerySaleRefundOrder(Set<String> orderNos) {
        // Refund lookup run on statisticsExecutor and awaited, with null on failure.
        CompletableFuture<Map<String, OutPlannedOrderEo>> future = CompletableFuture.supplyAsync(() -> {
            return querySaleRefundOrder(orderNos);
        }, statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            logger.error("异步查询销退货单售订单错误", e);
            return null;
        }
    }

    /**
     * 异步查询单据详情
     *
     * @param orderNos
     * @return
     */
    private Map<String, OrderInfoVo> asyncQueryOrderInfo(Set<String> orderNos) {
        // Unlike the other helpers, an empty result returns null rather than an empty map. Callers
        // must therefore null-check before use, as both statistic builders do.
        CompletableFuture<List<OrderInfoVo>> future = CompletableFuture.supplyAsync(() -> {
            return finLogisticsReportDas.queryOrderInfo(new ArrayList<>(orderNos));
        }, statisticsExecutor);
        try {
            List<OrderInfoVo> orderInfoVos = future.get();
            if (CollectionUtil.isEmpty(orderInfoVos)) {
                return null;
            }
            return orderInfoVos.stream().collect(Collectors.toMap(OrderInfoVo::getOrderNo, Function.identity(), (k1, k2) -> k1));
        } catch (Exception e) {
            logger.error("异步查询单据详情错误", e);
            return null;
        }
    }

    /**
     * 异步查询销售订单
     *
     * @param orderNos
     * @return
     */
    private Map<String, SaleOrderEo> asyncQuerySaleOrder(Set<String> orderNos) {
        // Sale order lookup run on statisticsExecutor and awaited, with null on failure.
        CompletableFuture<Map<String, SaleOrderEo>> future = CompletableFuture.supplyAsync(() -> {
            return querySaleOrder(orderNos);
        }, statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            logger.error("异步查询销售订单错误", e);
            return null;
        }
    }

    /**
     * 异步查询城市等级
     *
     * @return
     */
    private Map<String ,PcpRegionEo> asyncCityLevel() {
        // Runs directly on the calling thread. It reads level_id 1 regions keyed by code, the
        // first one winning.
        Map<String ,PcpRegionEo> cityLevelMap = new HashMap<>();
        List<PcpRegionEo> pcpRegionEos = regionDas.filter().eq("level_id",1).list();
        if(CollectionUtil.isNotEmpty(pcpRegionEos)) {
            cityLevelMap = pcpRegionEos.stream().collect(Collectors.toMap(PcpRegionEo::getCode, Function.identity(), (k1, k2) -> k1));
        }
        return cityLevelMap;
    }

    /**
     * 异步查询物流费用模版
     *
     * @return
     */
    private Map<String, List<LogisticsRecordEo>> asyncLogisticsTemplateList() {
        // Runs on the calling thread. Every template whose status is not 3 is grouped by warehouse
        // id + carrier + transport type, concatenated without separators. getLogisticsTemplateList
        // builds the same key from a row's warehouse code, carrier and transport type.
        List<LogisticsRecordEo> list = logisticsRecordDas.filter().ne("status",3).list();
        if (CollectionUtil.isNotEmpty(list)) {
            return list.stream().collect(Collectors.groupingBy(g -> g.getWarehouseId() + g.getLogisticCompany() + g.getTransportType()));
        }
        return new HashMap<>();
    }

    /**
     * 异步查询联动油价详细信息
     *
     * @return
     */
    private Map<String, OilLinkQueryRespDto> asyncOilLink(String startDate, String endDate) {
        // Keyed by warehouse id plus the year-month of lastTime. When several entries share a key,
        // the first is kept.
        List<OilLinkQueryRespDto> oilLinkQueryRespDtoList = finLogisticDetailDas.queryOilLinkList(startDate, endDate, null, null);
        if (CollectionUtils.isNotEmpty(oilLinkQueryRespDtoList)) {
            return oilLinkQueryRespDtoList.stream().collect(Collectors.toMap(m -> m.getWarehouseId() + DateUtil.formatYM(m.getLastTime()), Function.identity(), (k1, k2) -> k1));
        }
        return new HashMap<>();
    }

    /**
     * Item types of oil change rule items, compared in matchOilChangeRule.
     */
    private static final String WAREHOUSE = "WAREHOUSE";
    private static final String LOGISTICS_COMPANY = "LOGISTICS_COMPANY";
    private static final String TRANSPORT_TYPE = "TRANSPORT_TYPE";

    /**
     * 查询油费变动规则列表
     */
    private List<OilChangeRuleRespDto> asyncOilChangeRuleList() {
        // A result code other than "0", or empty data, gives an empty list, which makes
        // matchOilChangeRule do nothing.
        OilChangeRuleQueryReqDto oilChangeRuleQueryReqDto = new OilChangeRuleQueryReqDto();
        RestResponse<List<OilChangeRuleRespDto>> oilChangeRuleListResult = logisticQueryApi.queryOilChangeRuleList(oilChangeRuleQueryReqDto);
        if ("0".equals(oilChangeRuleListResult.getResultCode()) && CollectionUtils.isNotEmpty(oilChangeRuleListResult.getData())) {
            return oilChangeRuleListResult.getData();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 匹配油费变动规则
     */
    private void matchOilChangeRule(FinLogisticsReportDto finLogisticsReportDto, List<OilChangeRuleRespDto> oilChangeRuleList) {
        // Rules are tried in the order the API returned them. The first whose warehouse, carrier
        // code and transport type items all match sets the row's oil change list. No match leaves
        // the row unchanged.
        if (finLogisticsReportDto == null || CollectionUtils.isEmpty(oilChangeRuleList)) {
            return;
        }
        for (OilChangeRuleRespDto oilChangeRuleRespDto : oilChangeRuleList) {
            boolean warehouseFlag = matchesOilChangeRuleItem(oilChangeRuleRespDto.getItemList(), WAREHOUSE, finLogisticsReportDto.getWarehouseCode());
            boolean companyFlag = matchesOilChangeRuleItem(oilChangeRuleRespDto.getItemList(), LOGISTICS_COMPANY, finLogisticsReportDto.getLogisticCompanyCode());
            boolean transportTypeFlag = matchesOilChangeRuleItem(oilChangeRuleRespDto.getItemList(), TRANSPORT_TYPE, finLogisticsReportDto.getTransportType());
            if (warehouseFlag && companyFlag && transportTypeFlag) {
                finLogisticsReportDto.setOilChangeList(oilChangeRuleRespDto.getOilChangeList());  // 设置匹配规则的油费变动列表
                return;
            }
        }
    }

    /**
     * 判断规则项中指定类型是否匹配编码，该类型无规则项时视为匹配
     */
    private boolean matchesOilChangeRuleItem(List<OilChangeRuleItemRespDto> items, String type, String code) {
        // A rule with no items, or with no items of this type, accepts any value. Otherwise the
        // row's code must equal one item code, and a blank code never matches. A rule listing only
        // WAREHOUSE items W1 and W2 fits any carrier and transport for those two warehouses.
        if (CollectionUtils.isEmpty(items)) {
            return true;
        }
        List<OilChangeRuleItemRespDto> matchValues = items.stream().filter(item -> StringUtils.equals(type, item.getItemType())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(matchValues)) {
            return true;
        }
        if (StringUtils.isBlank(code)) {
            return false;
        }
        return matchValues.stream().anyMatch(value -> StringUtils.equals(code, value.getItemCode()));
    }

    /**
     * 匹配物流费用模版
     */
    private LogisticRecordQueryRespDto getLogisticsTemplateList(Map<String, List<LogisticsRecordEo>> logisticsRecordEoMap,
                                                                FinLogisticsReportDto finLogisticsReportDto) {
        // Picks the first template, in list order, whose validity overlaps the row's bookkeeping
        // month. When that month is missing or cannot be parsed, it picks one whose start and end
        // enclose the outbound time. It never returns null: with no match the dto is empty and its
        // id null, which callers test.
        String match = finLogisticsReportDto.getWarehouseCode() + finLogisticsReportDto.getLogisticCompany() + finLogisticsReportDto.getTransportType();
        logger.info("匹配物流费用模版 {}", match);

        // 匹配生成物流模板
        List<LogisticsRecordEo> list = logisticsRecordEoMap.get(match);
        LogisticRecordQueryRespDto logisticRecordDto = new LogisticRecordQueryRespDto();
        if (CollectionUtil.isNotEmpty(list)) {
            logger.info("匹配到的模版列表 {}", JSON.toJSONString(list));
            Date billDate1 = null;
            Date billDate2 = null;
            if (StringUtils.isNotBlank(finLogisticsReportDto.getBookkeepingDate())) {
                // 账单月与物流模板的起始结束日期有交叉
                Date billDate = DateTimeUtils.parseDate(finLogisticsReportDto.getBookkeepingDate() + "-01");
                if (billDate != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(billDate);
                    // The month window runs from its first day to its last day at the same time of
                    // day, since Calendar.set on DATE keeps the time fields.
                    int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                    calendar.set(Calendar.DATE, lastDay);
                    billDate1 = billDate;
                    billDate2 = calendar.getTime();
                }
            }
            for (LogisticsRecordEo logisticsRecordEo : list) {
                boolean timeMatch = false;
                // 账单月
                if (billDate1 != null && billDate2 != null) {
                    // A template overlaps when it starts on or before the month's end and ends on
                    // or after its start.
                    if (logisticsRecordEo.getStartTime().getTime() <= billDate2.getTime() && logisticsRecordEo.getEndTime().getTime() >= billDate1.getTime()) {
                        timeMatch = true;
                    }
                }
                // 出库时间在模板起始结束日期之间
                else if (finLogisticsReportDto.getOutboundTime() != null &&
                        finLogisticsReportDto.getOutboundTime().getTime() >= logisticsRecordEo.getStartTime().getTime() &&
                        finLogisticsReportDto.getOutboundTime().getTime() <= logisticsRecordEo.getEndTime().getTime()) {
                    timeMatch = true;
                }
                if (timeMatch) {
                    DtoHelper.eo2Dto(logisticsRecordEo, logisticRecordDto);
                    break;
                }
            }
        }
        return logisticRecordDto;
    }

    /**
     * Sale orders keyed by sale order number, the first one winning. An empty input or result
     * gives an empty map.
     */
    private Map<String, SaleOrderEo> querySaleOrder(Set<String> saleOrderNos) {
        if (CollectionUtil.isEmpty(saleOrderNos)) {
            return Maps.newHashMap();
        }
        List<SaleOrderEo> saleOrderEos = saleOrderDas.filter()
                .in("sale_order_no", saleOrderNos)
                .list();
        if (CollectionUtil.isEmpty(saleOrderEos)) {
            return Maps.newHashMap();
        }
        return saleOrderEos.stream().collect(Collectors.toMap(SaleOrderEo::getSaleOrderNo, Function.identity(), (k1, k2) -> k1));
    }

    /**
     * Enabled physical-warehouse address rows keyed by warehouse code, the first one winning.
     */
    private Map<String, CsWarehouseAddressEo> queryWarehouseAddress(List<String> warehouseCodes) {
        if (CollectionUtil.isEmpty(warehouseCodes)) {
            return Maps.newHashMap();
        }
        List<CsWarehouseAddressEo> list = reWarehouseAddressDas.filter()
                .eq("valid_flag", "enable")
                .eq("warehouse_classify", "physics")
                .in("warehouse_code", warehouseCodes)
                .list();
        if (CollectionUtil.isEmpty(list)) {
            return Maps.newHashMap();
        }
        return list.stream().collect(Collectors.toMap(CsWarehouseAddressEo::getWarehouseCode, Function.identity(), (k1, k2) -> k1));
    }

    /**
     * Reads one other storage order by number. limit 1 keeps one() to a single row when several
     * share the number.
     */
    private CsOtherStorageOrderEo queryOtherStorageOrder(String billNo) {
        return otherStorageOrderDas.filter().eq("storage_order_no", billNo)
                .last("limit 1").one();
    }

    /**
     * Remote lookup for a single out/in warehouse pair. Blank codes or a result code other than
     * "0" give null.
     */
    private FeeAttributionConfigRespDto queryAttribution(String outCode, String inCode) {
        if (StringUtils.isEmpty(outCode) || StringUtils.isEmpty(inCode)) {
            return null;
        }
        FeeAttributionConfigDetailQueryReqDto feeAttributionConfigDetailQueryReqDto = new FeeAttributionConfigDetailQueryReqDto();
        feeAttributionConfigDetailQueryReqDto.setOutWarehouseCode(outCode);
        feeAttributionConfigDetailQueryReqDto.setInWarehouseCode(inCode);
        RestResponse<FeeAttributionConfigRespDto> feeAttributionConfigRespDtoRestResponse = feeAttributionConfigApi.detailFeeAttributionConfig(feeAttributionConfigDetailQueryReqDto);
        if ("0".equals(feeAttributionConfigRespDtoRestResponse.getResultCode())) {
            return feeAttributionConfigRespDtoRestResponse.getData();
        } else {
            return null;
        }
    }

    /**
     * 选择物流业务模式
     */
    private LogisticRecordQueryRespDto selectLogisticMode(String warehouse, String logisticsCompany, String transportType, Date outWarehouseTime) {
        // Remote template lookup for one warehouse, carrier, transport type and outbound time.
        // Returns the first template returned, or null on failure or no data.
        logger.info("selectLogisticMode====={},{},{},{}", warehouse, logisticsCompany, transportType, outWarehouseTime);
        LogisticRecordExtReqDto queryReqDto = new LogisticRecordExtReqDto();
        queryReqDto.setWhCode(warehouse);
        queryReqDto.setLogisticCompany(logisticsCompany);
        queryReqDto.setTransportType(transportType);
        queryReqDto.setOutWarehouseTime(outWarehouseTime);
        List<LogisticRecordExtReqDto> queryList = org.apache.commons.compress.utils.Lists.newArrayList();
        queryList.add(queryReqDto);
        RestResponse<List<LogisticRecordQueryRespDto>> response = logisticQueryApi.queryList(queryList);
        if ("0".equals(response.getResultCode()) && CollectionUtil.isNotEmpty(response.getData()) && response.getData().size() > 0) {
            return response.getData().get(0);
        } else {
            return null;
        }
    }

    /**
     * 异步查询物流业务模式，按仓库、物流公司、运输方式和出库时间组装映射
     */
    private Map<String, LogisticRecordQueryRespDto> asyncQueryLogisticModes(List<LogisticRecordExtReqDto> queryList) {
        // Maps each returned template to every query it fits: same warehouse, carrier and
        // transport type, with the query's outbound time inside its start and end. The key is the
        // four query values formatted with %s, the time rendered by Date.toString(). A later
        // fitting template replaces an earlier one under the same key.
        CompletableFuture<List<LogisticRecordQueryRespDto>> future = CompletableFuture.supplyAsync(() ->
                queryLogisticModes(queryList), statisticsExecutor
        );
        try {
            List<LogisticRecordQueryRespDto> saleOrders = future.get();
            if (CollectionUtil.isEmpty(saleOrders)) {
                return Maps.newHashMap();
            }
            Map<String, LogisticRecordQueryRespDto> saleOrderMap = Maps.newHashMap();
            for (LogisticRecordQueryRespDto modeDto : saleOrders) {
                String warehouseId = modeDto.getWarehouseId();
                String logisticId = modeDto.getLogisticId();
                String transportType = modeDto.getTransportType();
                Date startTime = modeDto.getStartTime();
                Date endTime = modeDto.getEndTime();
                for (LogisticRecordExtReqDto extReqDto : queryList) {
                    String whCode = extReqDto.getWhCode();
                    String logisticCompany = extReqDto.getLogisticCompany();
                    String TransportType = extReqDto.getTransportType();
                    Date outWarehouseTime = extReqDto.getOutWarehouseTime();
                    String key = String.format("%s%s%s%s", whCode, logisticCompany, TransportType, outWarehouseTime);
                    if (Objects.equals(warehouseId, whCode)
                            && Objects.equals(logisticId, logisticCompany)
                            && Objects.equals(transportType, TransportType)
                            && endTime.getTime() >= outWarehouseTime.getTime()
                            && startTime.getTime() <= outWarehouseTime.getTime()
                    ) {
                        saleOrderMap.put(key, modeDto);
                    }
                }
            }
            return saleOrderMap;
        } catch (Exception e) {
            logger.error("异步查询销售订单错误", e);
            return null;
        }
    }

    /**
     * 查询物流业务模式
     */
    private List<LogisticRecordQueryRespDto> queryLogisticModes(List<LogisticRecordExtReqDto> queryList) {
        // Batch remote lookup. Returns an empty list when the call fails or returns nothing.
        RestResponse<List<LogisticRecordQueryRespDto>> response = logisticQueryApi.queryList(queryList);
        if ("0".equals(response.getResultCode()) && CollectionUtil.isNotEmpty(response.getData()) && response.getData().size() > 0) {
            return response.getData();
        }
        return org.apache.commons.compress.utils.Lists.newArrayList();
    }

    /**
     * 查询物流业务模式
     */
    private LogisticRecordQueryRespDto queryLogisticMode(LogisticRecordExtReqDto queryReqDto) {
        // Single-query form that returns the first match or null.
        List<LogisticRecordExtReqDto> queryList = org.apache.commons.compress.utils.Lists.newArrayList();
        queryList.add(queryReqDto);
        RestResponse<List<LogisticRecordQueryRespDto>> response = logisticQueryApi.queryList(queryList);
        if ("0".equals(response.getResultCode()) && CollectionUtil.isNotEmpty(response.getData()) && response.getData().size() > 0) {
            return response.getData().get(0);
        }
        return null;
    }

    /**
     * 判断是否符合物流模板指定区域（省市区）
     */
    private boolean judgeLogisticAppointArea(String province, String city, String area, String TemplateId) {
        // Scans the first page of up to 1,000 appointed areas of the template. The province must
        // be equal. City and area must be equal, or an empty string on the entry, which acts as a
        // wildcard; an entry value of null matches only null. The first fitting entry returns
        // true.
        AppointAreaQueryReqDto appointAreaQueryReqDto = new AppointAreaQueryReqDto();
        appointAreaQueryReqDto.setPageNum(1);
        appointAreaQueryReqDto.setPageSize(1000);
        appointAreaQueryReqDto.setTemplateId(TemplateId);
        RestResponse<PageInfo<AppointAreaQueryRespDto>> pageInfoRestResponse = logisticQueryApi.queryAppointAreaList(appointAreaQueryReqDto);
        if (CollectionUtils.isNotEmpty(pageInfoRestResponse.getData().getList())) {
            for (AppointAreaQueryRespDto e : pageInfoRestResponse.getData().getList()) {
                logger.info("校验指定区域对象：{}", e);
                if (Objects.equals(e.getProvince(), province)) {
                    if (Objects.equals(e.getCity(), city) || Objects.equals(e.getCity(), "")) {
                        if (Objects.equals(e.getArea(), area) || Objects.equals(e.getArea(), "")) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
