/*
 * Builds, reprices, queries and edits sorting-fee report rows stored through SortingExpenseDas.
 * The two generation jobs, executeJob and executeJobNew, remove the existing rows in the requested
 * scope and reload outbound source lines. They fetch the related sale, transfer, refund and
 * other-out orders and in-transit adjustments in bulk, then split each line's quantity into big
 * boxes, small boxes and loose units. Those counts are priced from a matching sorting contract and
 * the rows are inserted. updateSortingExpense(Long) reprices unplaced rows page by page for one
 * contract, and the page query turns stored rows into display strings with net totals. The
 * remaining methods cover manual adjustments, imports, archiving through the placed flag, and
 * deletion, which is refused for placed rows.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.lang.Pair;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.constant.enums.DatePattern;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.finance.api.dto.response.ApportionmentConfigExtRespDto;
import com.brasanor.finance.api.dto.response.ApportionmentOrganizationRespDto;
import com.brasanor.finance.api.query.IApportionmentConfigQueryApi;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.DailyDeliveryFeeFilterExtConfigReqDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.SortingCostReportListPageReqDto;
import com.brasanor.tcbj.api.dto.request.SortingCostReportUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.SortingExpenseQueryDto;
import com.brasanor.tcbj.api.dto.request.SortingExpenseReqDto;
import com.brasanor.tcbj.api.dto.request.TaskQueryParamsDro;
import com.brasanor.tcbj.api.dto.response.DailyDeliveryFeeFilterExtConfigRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.SortingCostReportRespDto;
import com.brasanor.tcbj.api.dto.response.SortingExpenseRespDto;
import com.brasanor.tcbj.biz.service.IDailyDeliveryFeeFilterExtConfigService;
import com.brasanor.tcbj.biz.service.ISortingExpenseChargingService;
import com.brasanor.tcbj.biz.service.ISortingExpenseService;
import com.brasanor.tcbj.biz.utils.DateTimeUtils;
import com.brasanor.tcbj.dao.das.AdjustmentInventoryDas;
import com.brasanor.tcbj.dao.das.CsOtherStorageOrderDas;
import com.brasanor.tcbj.dao.das.FeeAttributionConfigDas;
import com.brasanor.tcbj.dao.das.ItemExtendDas;
import com.brasanor.tcbj.dao.das.LogicWarehouseDas;
import com.brasanor.tcbj.dao.das.OutPlannedOrderDas;
import com.brasanor.tcbj.dao.das.ReTransferOrderDas;
import com.brasanor.tcbj.dao.das.SaleOrderDas;
import com.brasanor.tcbj.dao.das.ShipmentEnterpriseDas;
import com.brasanor.tcbj.dao.das.SortingContractDas;
import com.brasanor.tcbj.dao.das.SortingExpenseDas;
import com.brasanor.tcbj.dao.eo.AdjustmentInventoryEo;
import com.brasanor.tcbj.dao.eo.CsTransferOrderEo;
import com.brasanor.tcbj.dao.eo.FeeAttributionConfigEo;
import com.brasanor.tcbj.dao.eo.ItemExtendEo;
import com.brasanor.tcbj.dao.eo.LogicWarehouseEo;
import com.brasanor.tcbj.dao.eo.OutPlannedOrderEo;
import com.brasanor.tcbj.dao.eo.SaleOrderEo;
import com.brasanor.tcbj.dao.eo.ShipmentEnterpriseEo;
import com.brasanor.tcbj.dao.eo.SortingContractEo;
import com.brasanor.tcbj.dao.eo.SortingExpenseEo;
import com.brasanor.tcbj.dao.eo.es.CsOtherStorageOrderEo;
import com.brasanor.tcbj.dao.vo.LogicWarehouseVo;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.yunxi.dg.base.center.report.constants.DailyDeliveryFeeModuleEnum;
import com.yunxi.dg.base.center.report.dto.constants.SaleBusinessTypeEnum;
import com.yunxi.dg.base.commons.helper.YesNoHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.BeanUtils;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 分拣费用公共服务实现
 */
@Service
public class SortingExpenseServiceImpl implements ISortingExpenseService {
  private static final Logger log = LoggerFactory.getLogger(SortingExpenseServiceImpl.class);

  private final Logger LOGGER = LoggerFactory.getLogger(SortingExpenseServiceImpl.class);

  private final String SORTING_EXPENSE_LOCK_KEY = "SORTING_EXPENSE_LOCK_KEY";

  @Resource
  private SortingExpenseDas sortingExpenseDas;

  @Resource
  private FeeAttributionConfigDas feeAttributionConfigDas;

  @Resource
  private SortingContractDas sortingContractDas;

  @Resource
  private LogicWarehouseDas logicWarehouseDas;

  @Resource
  private ItemExtendDas itemExtendDas;

  @Resource
  private ReTransferOrderDas reTransferOrderDas;

  @Resource
  private SaleOrderDas saleOrderDas;

  @Resource
  private OutPlannedOrderDas outPlannedOrderDas;

  @Resource
  private CsOtherStorageOrderDas otherStorageOrderDas;

  @Resource
  private AdjustmentInventoryDas adjustmentInventoryDas;

  @Resource
  private IDailyDeliveryFeeFilterExtConfigService dailyDeliveryFeeFilterExtConfigService;

  /**
   * Shared by the transfer-order lookup and the in-transit adjustment lookup. Each caller blocks
   * on the returned future straight away, so the query only moves to this pool's thread and never
   * overlaps with the caller's own work.
   */
  @Resource
  private ExecutorService statisticsExecutor;

  @Resource
  private ShipmentEnterpriseDas shipmentEnterpriseDas;

  @Resource
  private ISortingExpenseChargingService sortingExpenseChargingService;

  @Resource
  private IApportionmentConfigQueryApi apportionmentConfigQueryApi;

  /**
   * Business types whose relevance number is resolved as a sale order, but only in executeJob.
   * executeJobNew classifies sale orders through SaleBusinessTypeEnum instead, so editing this
   * list changes only the older job.
   */
  private static List<String> saleOrderBusinessType = Lists.newArrayList();

  /**
   * Transfer business types. Both jobs resolve these rows' relevance numbers as transfer orders.
   * The page query replaces the stored in-warehouse columns of these rows with live warehouse data
   * taken from the transfer order.
   */
  private static List<String> transferOrderBusinessType = Lists.newArrayList();

  /**
   * Refund business types. Their relevance number is matched against an out-planned order's order
   * number, and that order's platform order number becomes the external order number.
   */
  private static List<String> refundOrderBusinessType = Lists.newArrayList();

  static {
    // The three lists are filled once when the class loads, and the shown code only reads them
    // afterwards.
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


    refundOrderBusinessType.add("outsource_refund");
    refundOrderBusinessType.add("purchase_refund");


    // 调拨
    transferOrderBusinessType.add("allot_out_only");
    transferOrderBusinessType.add("allot_out");
    transferOrderBusinessType.add("bc_allot");
    transferOrderBusinessType.add("maiyou_allot_out");
    transferOrderBusinessType.add("maiyou_bc_allot");
    transferOrderBusinessType.add("maiyou_bc_same_org_allot");
  }

  /**
   * 分页查询
   * @param dto
   * @return
   */
  @Override
  public PageInfo<SortingCostReportRespDto> getSortingCostReportListPage(SortingCostReportListPageReqDto dto) {
    // Turns the bookkeeping month into a start and an end string for the DAS filter. When the
    // helper returns null, the dto keeps whatever start and end bounds it already carried.
    Pair<String, String> datePair = DateTimeUtils.getByMonthStr(dto.getBookkeepingMonth());
    if (Objects.nonNull(datePair)) {
      dto.setBookkeepingMonthStartTime(datePair.getKey());
      dto.setBookkeepingMonthEndTime(datePair.getValue());
    }

    log.info("getSortingCostReportListPage查询参数:{}", JSON.toJSONString(dto));
    // The DAS does all filtering and paging. Everything below only reshapes the rows of this
    // single page and never issues another page query.
    PageInfo<SortingExpenseRespDto> page = sortingExpenseDas.getSortingCostReportListPage(dto);
    PageInfo<SortingCostReportRespDto> pageInfo = new PageInfo<>();
    // 查询分页信息
    if (ObjectUtils.isEmpty(page) || CollectionUtil.isEmpty(page.getList())) {
      // An empty PageInfo is returned, so the totals and page numbers of the DAS result are not
      // copied in this case.
      return pageInfo;
    }

    // Transfer rows are collected first so their transfer orders and in-warehouses can be fetched
    // with two bulk queries instead of one query per row.
    List<SortingExpenseRespDto> transferBizList = page.getList().stream().filter(o->transferOrderBusinessType.contains(o.getBusinessType())).collect(Collectors.toList());
    Map<String, CsTransferOrderEo> transferOrderEoMap = Maps.newHashMap();
    Map<String, LogicWarehouseEo> transferInLogicWarehouseEoMap = Maps.newHashMap();
    if (CollectionUtil.isNotEmpty(transferBizList)){
      Set<String> transferOrderNoList = transferBizList.stream().map(SortingExpenseRespDto::getRelevanceNo).collect(Collectors.toSet());
      // A failed asynchronous transfer lookup raises from here, so the whole page request fails
      // rather than showing stale in-warehouse data.
      transferOrderEoMap = queryTransferOrder(transferOrderNoList);
      // Blank in-warehouse codes are dropped. If none remain, the warehouse map stays empty and
      // every transfer row keeps the in-warehouse names copied from the stored row.
      List<String> inWarehouseCodes = transferOrderEoMap.values().stream().map(CsTransferOrderEo::getInLogicWarehouseCode).filter(StringUtils::isNotEmpty).distinct().collect(Collectors.toList());
      if (CollectionUtil.isNotEmpty(inWarehouseCodes)){
        // Only warehouses with dr equal to NO are read. A transfer whose in-warehouse is
        // soft-deleted therefore falls back to the stored values as well.
        List<LogicWarehouseEo> inLogicWarehouseEos = logicWarehouseDas.getMapper().selectList(Wrappers.lambdaQuery(LogicWarehouseEo.class)
            .in(LogicWarehouseEo::getWarehouseCode, inWarehouseCodes)
            .eq(BaseEo::getDr, YesNoHelper.NO));
        transferInLogicWarehouseEoMap = inLogicWarehouseEos.stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, Function.identity()));
      }
    }

    // Counts abnormal rows on this page only, not across all pages. The same count is then set on
    // every returned row.
    Long abnormalNum = page.getList().stream().filter(item -> Objects.equals(item.getAbnormal(), 1)).count();
    // The paging metadata is copied but the list is skipped because its element type differs. The
    // converted list is set at the end instead.
    BeanUtils.copyProperties(page, pageInfo, new String[]{"list"});
    List<SortingCostReportRespDto> respDtoList = Lists.newArrayList();
    for (SortingExpenseRespDto resp : page.getList()) {
      // 创建 SortingCostReportRespDto 对象
      SortingCostReportRespDto respDto = new SortingCostReportRespDto();
      // Same-named properties are copied first. The setters below then fill or override the fields
      // whose names differ between the two DTOs.
      BeanUtils.copyProperties(resp, respDto);
      //赋值字段
      respDto.setOutWarehouseTime(DateUtil.format(resp.getOutWarehouseTime(), DatePattern.DATE_PATTERN.getPattern()));
      respDto.setWmsDocumentNo(resp.getWmsOrderNo());
      respDto.setDocumentNo(resp.getDocumentNo());
      respDto.setBusinessType(resp.getBusinessType());
      respDto.setOutWarehouse(resp.getOutLogicWarehouseName());
      respDto.setOutOrgName(resp.getOutOrganizationName());
      respDto.setInWarehouse(resp.getInLogicWarehouseName());
      respDto.setInOrgName(resp.getInOrganizationName());
      respDto.setCostAttribution(resp.getExpenseOrganizationName());//费用归属组织名称
      respDto.setCostAttributionCode(resp.getExpenseOrganizationId());//费用归属code
      // Quantities and box counts are shown as whole numbers through intValue, so any fraction is
      // dropped; for example 12.7 is shown as "12". A null value stays null.
      respDto.setOutQuantity(ObjectUtils.isEmpty(resp.getDoneQuantity())?null:String.valueOf(resp.getDoneQuantity().intValue()));
      respDto.setPackageNum(ObjectUtils.isEmpty(resp.getBigRatio())?null:String.valueOf(resp.getBigRatio()));
      respDto.setSmallPackageNum(ObjectUtils.isEmpty(resp.getSmallRatio())?null:String.valueOf(resp.getSmallRatio()));
      respDto.setLargeBox(ObjectUtils.isEmpty(resp.getBigBoxNum())?null:String.valueOf(resp.getBigBoxNum().intValue()));
      respDto.setNumber(ObjectUtils.isEmpty(resp.getBoxNum())?null:String.valueOf(resp.getBoxNum().intValue()));
      respDto.setSmallBox(ObjectUtils.isEmpty(resp.getSmallBoxNum())?null:String.valueOf(resp.getSmallBoxNum().intValue()));
      respDto.setAdjustType(ObjectUtils.isEmpty(resp.getAdjustType())?null:String.valueOf(resp.getAdjustType()));
      // The adjustment amount is rounded half-up to two decimals, so 3.455 is shown as "3.46".
      respDto.setPlatformAdjustAmount(ObjectUtils.isEmpty(resp.getAdjustNum())?null:String.valueOf(resp.getAdjustNum().setScale(2, RoundingMode.HALF_UP)));
      respDto.setRemark(resp.getAdjustRemarks());
      // A null sorting fee counts as zero so the net total below can always be computed. This
      // writes the zero back into the source DTO.
      if (resp.getSortingNum() == null) {
        resp.setSortingNum(BigDecimal.ZERO);
      }
      // Net total: adjust type 1 adds the adjustment amount and type 2 subtracts it. Any other
      // type, or a null amount, leaves the fee unchanged. For example, fee 100 with type 2 and
      // amount 12.345 gives 87.655, shown as "87.66".
      Long adjustType = resp.getAdjustType();
      BigDecimal sortingNum = resp.getSortingNum();
      if (Objects.equals(1L, adjustType) && null != resp.getAdjustNum()) {
        sortingNum = sortingNum.add(resp.getAdjustNum());
      }
      if (Objects.equals(2L, adjustType)  && null != resp.getAdjustNum()) {
        sortingNum = sortingNum.subtract(resp.getAdjustNum());
      }
      respDto.setTotalSortingFee(sortingNum.setScale(2, RoundingMode.HALF_UP).toString());

      respDto.setImportUpdatePerson(resp.getImportUpdatePerson());
      if (!ObjectUtils.isEmpty(resp.getImportUpdateTime())) {
        respDto.setImportUpdateTime(DateUtil.format(resp.getImportUpdateTime(), DatePattern.DATETIME_PATTERN.getPattern()));
      }

      respDto.setAbnormal(resp.getAbnormal());
      respDto.setAbnormalCauses(resp.getAbnormalCauses());
      respDto.setAbnormalNum(abnormalNum);
      respDto.setGoodsLongCode(resp.getLongCode());
      respDto.setGoodsName(resp.getCargoName());
      // Rows flagged abnormal, and rows with no abnormal flag at all, show "/" as the total. They
      // also show "/" for the adjustment amount and remark when those are empty; adjustment values
      // that are filled are still shown.
      if (resp.getAbnormal() == null || Objects.equals(resp.getAbnormal(), 1)) {
        if (resp.getAdjustNum() == null) {
          respDto.setPlatformAdjustAmount("/");
        }
        if (StringUtils.isBlank(resp.getAdjustRemarks())) {
          respDto.setRemark("/");
        }
        respDto.setTotalSortingFee("/");
      }
      respDto.setExternalOrderNo(resp.getExternalOrderNo());
      respDto.setId(resp.getId());

      // 如果是调拨处理一下 调入仓库 和 调入组织没有保存 查询实时的下
      if (transferOrderBusinessType.contains(resp.getBusinessType())){
        // Looked up by relevance number. When either the transfer order or its in-warehouse is
        // missing from the maps, the in-warehouse values copied from the stored row remain.
        CsTransferOrderEo csTransferOrderEo = transferOrderEoMap.get(resp.getRelevanceNo());
        if (null != csTransferOrderEo){
          LogicWarehouseEo logicWarehouseEo = transferInLogicWarehouseEoMap.get(csTransferOrderEo.getInLogicWarehouseCode());
          if (null != logicWarehouseEo){
            respDto.setInWarehouseCode(logicWarehouseEo.getWarehouseCode());
            respDto.setInWarehouse(logicWarehouseEo.getWarehouseName());
            respDto.setInOrgName(logicWarehouseEo.getOrganizationName());
          }
        }
      }
      respDto.setUpdateTime(resp.getUpdateTime());
      respDto.setUpdatePerson(resp.getUpdatePerson());
      respDtoList.add(respDto);
    }
    pageInfo.setList(respDtoList);
    return pageInfo;
  }

  /**
   * Fetches sale orders in bulk and indexes them by sale order number. An empty input returns an
   * empty map without a query, and when a number appears twice the first row returned wins.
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
   * Runs the in-transit adjustment query on statisticsExecutor and waits for it. Any failure is
   * logged and becomes an empty map, so the jobs fall back to the transfer order's pre-order
   * number instead of failing.
   */
  private Map<String, AdjustmentInventoryEo> asyncQueryAdjustmentInventory(Set<String> orderNos) {
    CompletableFuture<Map<String, AdjustmentInventoryEo>> future = CompletableFuture.supplyAsync(() -> queryQueryAdjustmentInventory(orderNos), statisticsExecutor);
    try {
      return future.get();
    } catch (Exception e) {
      log.error("异步异步查询在途库存错误", e);
    }
    return Maps.newHashMap();
  }

  /**
   * Finds completed in_transit_adjustment_out records whose source type is receiveResult, keyed by
   * relevance number, which is the transfer order number. When several records share a transfer
   * number, the first one returned wins.
   */
  private Map<String, AdjustmentInventoryEo> queryQueryAdjustmentInventory(Set<String> orderNos) {
    if (CollectionUtil.isEmpty(orderNos)) {
      return Maps.newHashMap();
    }
    List<AdjustmentInventoryEo> list = adjustmentInventoryDas.filter()
        .eq("source_type", "receiveResult")
        .eq("business_type", "in_transit_adjustment_out")
        .eq("adjustment_status", "completed")
        .in("relevance_no", orderNos).list(orderNos.size());
    if (CollectionUtil.isEmpty(list)) {
      return Maps.newHashMap();
    }

    return list.stream().collect(Collectors.toMap(AdjustmentInventoryEo::getRelevanceNo, Function.identity(), (k1, k2) -> k1));
  }

  /**
   * Same pattern for other-out storage orders: no query for an empty input, results keyed by
   * storage order number, first row wins on duplicates.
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
   * Fetches out-planned orders for refund rows, keyed by order number, with the first row winning
   * on duplicates and no query for an empty input.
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
   * Unlike the other lookups, this one goes through asyncQueryTransferOrder, which raises on
   * failure. An error here therefore aborts the calling job or page query instead of yielding an
   * empty map.
   */
  private Map<String, CsTransferOrderEo> queryTransferOrder(Set<String> orderNos) {
    if (CollectionUtil.isEmpty(orderNos)) {
      return Maps.newHashMap();
    }
    List<CsTransferOrderEo> eos = asyncQueryTransferOrder(orderNos);
    if (CollectionUtil.isEmpty(eos)) {
      return Maps.newHashMap();
    }

    // When one transfer order number appears more than once, the first order returned is kept.
    return eos.stream().collect(Collectors.toMap(CsTransferOrderEo::getTransferOrderNo, Function.identity(), (k1, k2) -> k1));
  }

  /**
   * Throws a BizException on failure, so callers do not continue with missing transfer orders.
   */
  private List<CsTransferOrderEo> asyncQueryTransferOrder(Set<String> orderNos) {
    // The calling thread blocks on get(), so the query only runs on another thread and does not
    // overlap with the caller's work.
    CompletableFuture<List<CsTransferOrderEo>> future = CompletableFuture.supplyAsync(() -> getTransferOrder(orderNos), statisticsExecutor);
    try {
      return future.get();
    } catch (Exception e) {
      log.error("异步查询查询调拨单错误", e);
      // Restores the interrupt flag that get() cleared before throwing, so code further up can
      // still see that the thread was interrupted.
      if (e instanceof InterruptedException) {
        Thread.currentThread().interrupt();
      }
    }

    throw new BizException("查询调拨单失败");
  }

  /**
   * Expects a non-empty set, because queryTransferOrder returns early for an empty one.
   */
  private List<CsTransferOrderEo> getTransferOrder(Set<String> orderNos) {
    return reTransferOrderDas.filter().in("transfer_order_no", orderNos).list(orderNos.size());
  }

  /**
   * 新版分拣费用报表生成
   * @param taskQueryParamsDro
   */
  @Override
  public void executeJobNew(TaskQueryParamsDro taskQueryParamsDro) {
    // Has no transaction annotation of its own. When it is called through
    // updateSortingExpense(List), it runs inside that method's transaction.
    LOGGER.info("新分拣费用报表生成：{}", JSON.toJSONString(taskQueryParamsDro));

    // At least one of start date, end date, document number or long code must be present. Without
    // this check the delete query below would match every live row.
    if (StringUtils.isBlank(taskQueryParamsDro.getStartDateStr()) && StringUtils.isBlank(taskQueryParamsDro.getEndDateStr()) && StringUtils.isBlank(taskQueryParamsDro.getDocumentNo()) && StringUtils.isBlank(taskQueryParamsDro.getLongCode())
    ) {
      throw new BizException("-1" , "请求参数有误");
    }

    // The apportionment config of the sorting-fee module must exist. Its organization codes decide
    // the ifApportion value of every generated row.
    ApportionmentConfigExtRespDto config = RestResponseHelper.extractData(apportionmentConfigQueryApi.queryByCostModuleCode(DailyDeliveryFeeModuleEnum.SORTING_FEE.getCode()));
    AssertUtil.assertNotNull(config, "分拣分摊基础配置不存在");
    List<ApportionmentOrganizationRespDto> organizationList = Optional.ofNullable(config.getOrganizationList()).orElse(org.apache.commons.compress.utils.Lists.newArrayList());
    // When two organizations share a code the later one wins. Only the key set of this map is read
    // below.
    Map<String, ApportionmentOrganizationRespDto> configOrganizationMap = organizationList.stream().collect(Collectors.toMap(ApportionmentOrganizationRespDto::getOrganizationCode, Function.identity(), (k1, k2) -> k2));

    // 当 generateOrderNo 与 generateOrderNoList 都为空时，才使用时间段删除旧数据；
    // 传出库单号查询时，不按时间段过滤，按单号查询命中的可能是历史日期数据
    boolean useDateScope = StringUtils.isBlank(taskQueryParamsDro.getGenerateOrderNo())
        && CollUtil.isEmpty(taskQueryParamsDro.getGenerateOrderNoList());
    // 查询数据存在则删除然后新增
    List<SortingExpenseEo> sortingExpenseOldList = sortingExpenseDas.filter()
        .eq("dr", 0)
        .ge(useDateScope && StringUtils.isNotBlank(taskQueryParamsDro.getStartDateStr()), "out_warehouse_time", taskQueryParamsDro.getStartDateStr())
        .le(useDateScope && StringUtils.isNotBlank(taskQueryParamsDro.getEndDateStr()), "out_warehouse_time", taskQueryParamsDro.getEndDateStr())
        .eq(StringUtils.isNotBlank(taskQueryParamsDro.getDocumentNo()), "document_no", taskQueryParamsDro.getDocumentNo())
        .eq(StringUtils.isNotBlank(taskQueryParamsDro.getLongCode()), "long_code", taskQueryParamsDro.getLongCode())
        // 筛选参数
        .in(CollUtil.isNotEmpty(taskQueryParamsDro.getOutPhysicsWarehouseCodeList()), "out_physics_warehouse_code", taskQueryParamsDro.getOutPhysicsWarehouseCodeList())
        .in(CollUtil.isNotEmpty(taskQueryParamsDro.getShipmentEnterpriseCodeList()), "shipment_enterprise_code", taskQueryParamsDro.getShipmentEnterpriseCodeList())
        .in(CollUtil.isNotEmpty(taskQueryParamsDro.getTransportStyleList()), "transport_style", taskQueryParamsDro.getTransportStyleList())
        .and(StringUtils.isNotBlank(taskQueryParamsDro.getGenerateOrderNo()), wrapper -> {
          // Either column may hold the requested number, so old rows match on the outbound
          // document number or on the consignment number. When a single number or a list is given,
          // useDateScope drops the date bounds, because an order number can hit rows from earlier
          // dates.
          wrapper.eq("out_document_no", taskQueryParamsDro.getGenerateOrderNo())
              .or()
              .eq("consignment_no", taskQueryParamsDro.getGenerateOrderNo());
        })
        .and(CollUtil.isNotEmpty(taskQueryParamsDro.getGenerateOrderNoList()), wrapper -> {
          // List form of the same OR condition. If both a single number and a list are sent, the
          // two groups are joined with AND.
          wrapper.in("out_document_no", taskQueryParamsDro.getGenerateOrderNoList())
              .or()
              .in("consignment_no", taskQueryParamsDro.getGenerateOrderNoList());
        })
        .list();

    // Matching rows are physically deleted, unlike the soft delete in executeJob, and their manual
    // adjustments are not carried over. For example, a run with only a start and an end date
    // removes every live row whose out_warehouse_time falls in that range and matches the optional
    // filter lists.
    if (CollectionUtil.isNotEmpty(sortingExpenseOldList)) {
      List<Long> delIds = sortingExpenseOldList.stream().map(BaseEo::getId).collect(Collectors.toList());
      log.info("删除久数据：{}", JSON.toJSONString(delIds));
      sortingExpenseDas.physicalDeleteByIds(delIds);
    }
    List<ShipmentEnterpriseEo> shipmentList = shipmentEnterpriseDas.filter().eq("dr",0).list(1000);
    // Active shipment enterprises are loaded once and keyed by code, with the first row winning.
    // The map feeds the same-customer check for every row.
    Map<String, ShipmentEnterpriseEo> shipmentMap = Optional.ofNullable(shipmentList).map(m->shipmentList.stream().collect(Collectors.toMap(ShipmentEnterpriseEo::getShipmentEnterpriseCode, Function.identity(), (k1, k2) -> k1))).orElse(new HashMap<>());
    log.info("查询物流商信息：{}", JSON.toJSONString(shipmentMap));
    // The source lines are read only after the delete above. An empty result therefore leaves the
    // requested scope with no rows at all.
    List<SortingExpenseEo> sortingExpenseEos = sortingExpenseDas.querySortingExpenseDataNew(taskQueryParamsDro);
    LOGGER.info("查询结果：{}", JSON.toJSONString(sortingExpenseEos));
    if (CollectionUtil.isEmpty(sortingExpenseEos)) {
      log.info("无数据需要生成");
      return;
    }

    // Relevance numbers are sorted into buckets by business type so each order source is queried
    // once. The sale-type check runs first, so a type that also appears in a later list still
    // counts as a sale order. A type that matches no bucket gets no external order number lookup.
    Set<String> whCodes = Sets.newHashSet();
    Set<String> saleOrderNos = Sets.newHashSet();
    Set<String> transferOrderNos = Sets.newHashSet();
    Set<String> otherOrderNos = Sets.newHashSet();
    Set<String> refundOrderNos = Sets.newHashSet();
    sortingExpenseEos.forEach(i -> {
      whCodes.add(i.getOutLogicWarehouseCode());
      String businessType = i.getBusinessType();
      if (SaleBusinessTypeEnum.internalSalesOrderTypes().containsKey(businessType)
          || SaleBusinessTypeEnum.nutritionistOrderTypes().containsKey(businessType)) {
        saleOrderNos.add(i.getRelevanceNo());
      } else if (refundOrderBusinessType.contains(businessType)) {
        refundOrderNos.add(i.getRelevanceNo());
      } else if (Objects.equals(businessType, CsPcpBusinessTypeEnum.OTHER_OUT.getCode())) {
        otherOrderNos.add(i.getRelevanceNo());
      } else if (transferOrderBusinessType.contains(businessType)) {
        transferOrderNos.add(i.getRelevanceNo());
      }
    });
    Map<String, CsTransferOrderEo> transferOrderMap = queryTransferOrder(transferOrderNos);
    Map<String, SaleOrderEo> saleOrderEoMap = querySaleOrder(saleOrderNos);
    Map<String, OutPlannedOrderEo> saleRefundEoMap = querySaleRefundOrder(refundOrderNos);
    Map<String, CsOtherStorageOrderEo> otherOrderMap = queryOtherOrder(otherOrderNos);
    // In-transit adjustments are keyed by transfer order number, so the transfer number set is
    // reused for this query.
    Map<String, AdjustmentInventoryEo> adjustmentInventoryEoMap = asyncQueryAdjustmentInventory(transferOrderNos);

    List<LogicWarehouseVo> whLists = logicWarehouseDas.selectByWarehouse(Lists.newArrayList(whCodes), "physics");
    Map<String, LogicWarehouseVo> whMap = whLists.stream().collect(Collectors.toMap(LogicWarehouseVo::getWarehouseCode, Function.identity(), (k1,k2)->k1));
    LOGGER.info("whMap______{}", JSON.toJSONString(whMap));

    List<DailyDeliveryFeeFilterExtConfigRespDto> feeFilter = dailyDeliveryFeeFilterExtConfigService.queryModuleCode(DailyDeliveryFeeModuleEnum.SORTING_FEE.getCode());
    log.info("查询剔除计费列表：{}", JSON.toJSONString(feeFilter));
    // Contracts with status 4 are excluded. Contracts without a physical warehouse code or without
    // either window date are dropped, and the rest are grouped by physical warehouse code for
    // in-memory matching, replacing executeJob's per-row contract query.
    List<SortingContractEo> sortingContractEos = sortingContractDas.filter().ne("status", 4).list();
    Map<String, List<SortingContractEo>> sortingContractGrouping = sortingContractEos.stream()
        .filter(contract -> StrUtil.isNotBlank(contract.getPhysicalWarehouseCode()))
        .filter(contract -> ObjectUtils.allNotNull(contract.getSaleOrderCreateStartTime(), contract.getSaleOrderCreateEndTime()))
        .collect(Collectors.groupingBy(SortingContractEo::getPhysicalWarehouseCode));

    // One timestamp is shared by every row of this run.
    Date time = new Date();
    List<SortingExpenseEo> insertEos = Lists.newArrayList();
    for (SortingExpenseEo sortingExpenseEo : sortingExpenseEos) {
      log.info("分拣费用生成单据处理：{}", JSON.toJSONString(sortingExpenseEo));
      // Every row starts as normal, unplaced and billable. The checks below may later clear the
      // billing flag or mark the row abnormal.
      sortingExpenseEo.setAbnormal(0);
      sortingExpenseEo.setPlacedFlag(0);
      sortingExpenseEo.setBillingFeeFlag(1);
      sortingExpenseEo.setImportUpdateTime(time);
      sortingExpenseEo.setImportUpdatePerson("系统");
      // ifApportion is 0 when the other-out skip rule matches the business type and expense
      // organization, or when that organization is not among the configured apportionment
      // organizations. Otherwise it is 1.
      sortingExpenseEo.setIfApportion((ShareApportionRuleSupport.shouldSkipApportionForOtherOut(sortingExpenseEo.getBusinessType(), sortingExpenseEo.getExpenseOrganizationId())
              || !configOrganizationMap.containsKey(sortingExpenseEo.getExpenseOrganizationId())) ? 0 : 1);

      // Rows without a long code are still inserted, but marked unbilled. They skip box splitting,
      // pricing and the external order number lookup.
      if (null == sortingExpenseEo.getLongCode() || sortingExpenseEo.getLongCode().isEmpty()) {
        log.info("没有长编码,即无商品信息,不计费");
        sortingExpenseEo.setBillingFeeFlag(0);
        sortingExpenseEo.setNoBillingReason("没有长编码,即无商品信息,不计费");
        insertEos.add(sortingExpenseEo);
        continue;
      }

      // Applies when the document's customer name is non-blank and appears as a substring of the
      // shipment enterprise's customer name. Such rows are inserted with a no-billing reason and
      // without box splitting, pricing or order lookups.
      if (StringUtils.isNotBlank(sortingExpenseEo.getShipmentEnterpriseCode())
          && StringUtils.isNotBlank(sortingExpenseEo.getCustomerName())
          && shipmentMap.containsKey(sortingExpenseEo.getShipmentEnterpriseCode())
          && StringUtils.isNotBlank(shipmentMap.get(sortingExpenseEo.getShipmentEnterpriseCode()).getCustomerName())
          && shipmentMap.get(sortingExpenseEo.getShipmentEnterpriseCode()).getCustomerName().contains(sortingExpenseEo.getCustomerName())) {
        log.info("物流商管理客户与单据客户是一致，不参与计费：{}，{}", JSON.toJSONString(sortingExpenseEo), JSON.toJSONString(shipmentMap.get(sortingExpenseEo.getShipmentEnterpriseCode())));
        sortingExpenseEo.setNoBillingReason("物流商管理客户与单据客户是一致，不参与计费");
        insertEos.add(sortingExpenseEo);
        continue;
      }

      //计算大箱、小箱、个数,出库数
      log.info("计算大箱、小箱、个数,出库数");
      // Integer box split. Example: 130 units with big ratio 48 and small ratio 6 give 130 / 48 =
      // 2 big boxes with 34 left, then 34 / 6 = 5 small boxes with 4 loose units. longValue drops
      // any fractional quantity first.
      BigDecimal doneQuantity = ObjectUtils.isEmpty(sortingExpenseEo.getDoneQuantity()) ? BigDecimal.ZERO : sortingExpenseEo.getDoneQuantity();
      Long bigR = sortingExpenseEo.getBigRatio() == null ? 1 : sortingExpenseEo.getBigRatio();
      Long smallR = sortingExpenseEo.getSmallRatio() == null ? 1 : sortingExpenseEo.getSmallRatio();
      Long num = doneQuantity.longValue();
      Long boxNum = num;
      Long bigNum = 0L;
      Long smallNum = 0L;
      // With a null or zero big ratio no big boxes are taken and bigBoxNum is left unset, so the
      // whole quantity passes to the small-box step. A null or zero small ratio likewise leaves
      // everything remaining as loose units.
      if (sortingExpenseEo.getBigRatio() != null && bigR != 0) {
        bigNum = num / bigR;
        sortingExpenseEo.setBigBoxNum(BigDecimal.valueOf(bigNum));
        boxNum = num % bigR;
      }
      if (sortingExpenseEo.getSmallRatio() != null && smallR != 0) {
        smallNum = boxNum / smallR;
        sortingExpenseEo.setSmallBoxNum(BigDecimal.valueOf(smallNum));
        boxNum = boxNum % smallR;
      }
      sortingExpenseEo.setBoxNum(BigDecimal.valueOf(boxNum));

      String inLogicWarehouseCode = sortingExpenseEo.getInLogicWarehouseCode();
      String outLogicWarehouseCode = sortingExpenseEo.getOutLogicWarehouseCode();
      FeeAttributionConfigEo example = new FeeAttributionConfigEo();
      example.setOutWarehouseCode(outLogicWarehouseCode);
      example.setInWarehouseCode(inLogicWarehouseCode);
      // 若是其他类型,取调出库存组织作为计费组织
      log.info("若是其他类型,取调出库存组织作为计费组织");
      SortingContractEo sortingContractEo = null;
      // The first contract in the warehouse group whose sale-order-create window contains the
      // outbound time is chosen. When windows overlap, the order returned by the contract query
      // decides.
      if (sortingContractGrouping.containsKey(sortingExpenseEo.getOutPhysicsWarehouseCode())) {
        List<SortingContractEo> contractEos = sortingContractGrouping.get(sortingExpenseEo.getOutPhysicsWarehouseCode());
        for (SortingContractEo contractEo : contractEos) {
          if (cn.hutool.core.date.DateUtil.isIn(sortingExpenseEo.getOutWarehouseTime(), contractEo.getSaleOrderCreateStartTime(), contractEo.getSaleOrderCreateEndTime())) {
            sortingContractEo = contractEo;
            break;
          }
        }
      }

      sortingExpenseEo.setAbnormal(0);
      log.info("查询分拣合同结果:{}", sortingContractEo);
      // A missing contract or a null or zero ratio marks the row abnormal with every applicable
      // reason joined, and leaves the sorting fee unset. The row still goes through the lookups
      // and the exclusion filter below.
      if (Objects.isNull(sortingContractEo) || sortingExpenseEo.getBigRatio() == null || sortingExpenseEo.getSmallRatio() == null || sortingExpenseEo.getBigRatio() == 0 || sortingExpenseEo.getSmallRatio() == 0) {
        if (Objects.isNull(sortingContractEo)) {
          setErrorMsg(sortingExpenseEo, "未匹配到合同");
        }
        if (sortingExpenseEo.getBigRatio() == null) {
          setErrorMsg(sortingExpenseEo, "大箱系数为空");
        }
        if (sortingExpenseEo.getSmallRatio() == null) {
          setErrorMsg(sortingExpenseEo, "小箱瓶数为空");
        }
        if (sortingExpenseEo.getBigRatio() != null && sortingExpenseEo.getBigRatio() == 0) {
          setErrorMsg(sortingExpenseEo, "大箱系数为0");
        }
        if (sortingExpenseEo.getSmallRatio() != null && sortingExpenseEo.getSmallRatio() == 0) {
          setErrorMsg(sortingExpenseEo, "小箱瓶数为0");
        }
        sortingExpenseEo.setAbnormal(1);
      } else {
        log.info("开始计算分拣费");
        BigDecimal largeBoxPrice = sortingContractEo.getLargeBoxPrice();
        BigDecimal smallBoxPrice = sortingContractEo.getSmallBoxPrice();
        BigDecimal singlePrice = sortingContractEo.getSinglePrice();
        // Fee = big boxes × large-box price + small boxes × small-box price + loose units × single
        // price. Continuing the 2 / 5 / 4 split with prices 10, 2 and 0.5 gives 20 + 10 + 2 = 32.
        BigDecimal sortingNum = BigDecimal.valueOf(bigNum).multiply(largeBoxPrice).add(BigDecimal.valueOf(smallNum).multiply(smallBoxPrice)).add(BigDecimal.valueOf(boxNum).multiply(singlePrice));
        sortingExpenseEo.setSortingNum(sortingNum);
      }

      String businessType = sortingExpenseEo.getBusinessType();
      String relevanceNo = sortingExpenseEo.getRelevanceNo();
      log.info("获取业务类型和关联单号:{},{}", businessType, relevanceNo);
      // Sale and nutritionist orders prefer the EAS order number and fall back to the EAS out
      // order number. Transfers take the pre-order number and also overwrite the row's in and out
      // logical warehouse codes.
      if (SaleBusinessTypeEnum.internalSalesOrderTypes().containsKey(businessType)
          || SaleBusinessTypeEnum.nutritionistOrderTypes().containsKey(businessType)) {
        log.info("当前单据类型为 -> 内部销售订单 或 营养家订单");
        if (saleOrderEoMap.containsKey(relevanceNo)) {
          SaleOrderEo saleOrderEo = saleOrderEoMap.get(relevanceNo);
          if (StringUtils.isNotBlank(saleOrderEo.getEasOrderNo())) {
            sortingExpenseEo.setExternalOrderNo(saleOrderEo.getEasOrderNo());
          } else {
            sortingExpenseEo.setExternalOrderNo(saleOrderEo.getEasOutOrderNo());
          }
        }
      } else if (transferOrderBusinessType.contains(businessType)) {
        if (transferOrderMap.containsKey(relevanceNo)) {
          CsTransferOrderEo transferOrderEo = transferOrderMap.get(relevanceNo);
          sortingExpenseEo.setExternalOrderNo(transferOrderEo.getPreOrderNo());
          sortingExpenseEo.setInLogicWarehouseCode(transferOrderEo.getInLogicWarehouseCode());
          sortingExpenseEo.setOutLogicWarehouseCode(transferOrderEo.getOutLogicWarehouseCode());
        }
      } else if (Objects.equals(businessType, CsPcpBusinessTypeEnum.OTHER_OUT.getCode())) {
        if (otherOrderMap.containsKey(relevanceNo)) {
          CsOtherStorageOrderEo otherStorageOrderEo = otherOrderMap.get(relevanceNo);
          sortingExpenseEo.setExternalOrderNo(otherStorageOrderEo.getExternalOrderNo());
          String remark = otherStorageOrderEo.getRemark();
          if (StringUtils.isBlank(remark)) {
            remark = otherStorageOrderEo.getMessage();
          }
        }
      } else if (refundOrderBusinessType.contains(businessType)) {
        if (saleRefundEoMap.containsKey(relevanceNo)) {
          OutPlannedOrderEo outPlannedOrderEo = saleRefundEoMap.get(relevanceNo);
          sortingExpenseEo.setExternalOrderNo(outPlannedOrderEo.getPlatformOrderNo());
        }
      }
      log.info("剔除计费模块判断是否计费：{}", JSON.toJSONString(sortingExpenseEo));
      DailyDeliveryFeeFilterExtConfigReqDto configReqDto = new DailyDeliveryFeeFilterExtConfigReqDto();
      configReqDto.setFilterPhysicalWarehouse(sortingExpenseEo.getOutPhysicsWarehouseCode());
      configReqDto.setFilterLogicWarehouse(sortingExpenseEo.getOutLogicWarehouseCode());
      configReqDto.setFilterBusinessType(sortingExpenseEo.getBusinessType());
      configReqDto.setLogisticsCompany(sortingExpenseEo.getShipmentEnterpriseName());
      configReqDto.setTransportStyle(sortingExpenseEo.getTransportStyle());
      configReqDto.setFilterInventoryOrg(sortingExpenseEo.getExpenseOrganizationName());
      // Exclusion rules of the sorting-fee module are matched on physical and logical warehouse,
      // business type, logistics company, transport style and expense organization. A hit keeps
      // the row but marks it unbilled and skips the allot-out step below.
      boolean filterApplicable = dailyDeliveryFeeFilterExtConfigService.isFilterApplicable(feeFilter, configReqDto);
      if (filterApplicable) {
        log.info("命中剔除计费配置");
        sortingExpenseEo.setBillingFeeFlag(0);
        sortingExpenseEo.setNoBillingReason("剔除计费配置命中");
        insertEos.add(sortingExpenseEo);
        continue;
      }

      // 可以计费，若是跨物理仓调拨，取实际的外部单号
      if(Objects.equals(sortingExpenseEo.getBusinessType(), CsPcpBusinessTypeEnum.ALLOT_OUT.getCode())){
        // For an allot-out across physical warehouses, a PCP-sourced transfer takes the external
        // number from its completed in-transit adjustment when one was found, and the pre-order
        // number otherwise. Allot-outs within one physical warehouse keep the number set above and
        // are still inserted.
        if (transferOrderMap.containsKey(sortingExpenseEo.getRelevanceNo())){
          CsTransferOrderEo transferOrderEo = transferOrderMap.get(sortingExpenseEo.getRelevanceNo());
          if (!Objects.equals(transferOrderEo.getOutPhysicsWarehouseCode(),transferOrderEo.getInPhysicsWarehouseCode())){
            if (Objects.equals(transferOrderEo.getSourceSystem(), "PCP")){
              if (adjustmentInventoryEoMap.containsKey(transferOrderEo.getTransferOrderNo())){
                AdjustmentInventoryEo adjustmentInventoryEo = adjustmentInventoryEoMap.get(transferOrderEo.getTransferOrderNo());
                String externalOrderNo = adjustmentInventoryEo.getExternalOrderNo();
                sortingExpenseEo.setExternalOrderNo(externalOrderNo);
              }else {
                sortingExpenseEo.setExternalOrderNo(transferOrderEo.getPreOrderNo());
              }
            }else {
              sortingExpenseEo.setExternalOrderNo(transferOrderEo.getPreOrderNo());
            }
          }
        }
      }
      insertEos.add(sortingExpenseEo);
    }
    LOGGER.info("插入前列表:{}", JSON.toJSONString(insertEos));
    if (CollectionUtil.isEmpty(insertEos)) {
      return;
    }
    // Inserted without the deduplication that executeJob applies.
    sortingExpenseDas.insertBatch(insertEos);
  }

  /**
   * 生成分拣费用报表
   *
   * @param taskQueryParamsDro
   */
  @Override
  @Transactional(rollbackFor = Exception.class)
  public void executeJob(TaskQueryParamsDro taskQueryParamsDro) {
    // Older generation path. It runs in one transaction, so the soft delete below and the final
    // insert roll back together when any step throws.
    LOGGER.info("分拣费用报表生成：{}", JSON.toJSONString(taskQueryParamsDro));
    // 判断时间段是否存在，在则删除重新执行一下 不存在的话就新增
    // 接口支持 按照 出库日期 明细号这种 单个执行的功能
    if (StringUtils.isBlank(taskQueryParamsDro.getStartDateStr()) && StringUtils.isBlank(taskQueryParamsDro.getEndDateStr()) && StringUtils.isBlank(taskQueryParamsDro.getDocumentNo()) && StringUtils.isBlank(taskQueryParamsDro.getLongCode())
    ) {
      throw new BizException("-1" , "请求参数有误");
    }

    // 查询数据存在则删除然后新增
    List<SortingExpenseEo> sortingExpenseOldList = sortingExpenseDas.filter()
        .eq("dr", 0)
        .ge(StringUtils.isNotBlank(taskQueryParamsDro.getStartDateStr()), "out_warehouse_time", taskQueryParamsDro.getStartDateStr())
        .le(StringUtils.isNotBlank(taskQueryParamsDro.getEndDateStr()), "out_warehouse_time", taskQueryParamsDro.getEndDateStr())
        .eq(StringUtils.isNotBlank(taskQueryParamsDro.getDocumentNo()), "document_no", taskQueryParamsDro.getDocumentNo())
        .eq(StringUtils.isNotBlank(taskQueryParamsDro.getLongCode()), "long_code", taskQueryParamsDro.getLongCode())
        .list();

    // Old rows are indexed by document number concatenated with long code, first row winning.
    // Their adjustment type, amount and remark are later copied onto the rebuilt row with the same
    // key.
    Map<String, SortingExpenseEo> oldMap = new HashMap<>();
    if(CollectionUtil.isNotEmpty(sortingExpenseOldList)){
      oldMap = sortingExpenseOldList.stream().collect(Collectors.toMap(o->o.getDocumentNo() + o.getLongCode(), Function.identity(), (k1, k2) -> k1));
      List<Long> delIds = sortingExpenseOldList.stream().map(BaseEo::getId).collect(Collectors.toList());
      log.info("删除久数据：{}", JSON.toJSONString(delIds));
      // Old rows are only soft-deleted here. The regenerated rows are inserted as new records.
      sortingExpenseDas.logicDeleteByIds(delIds);
    }

    // 走数据库查询
    List<SortingExpenseEo> sortingExpenseEos = sortingExpenseDas.querySortingExpenseData(taskQueryParamsDro);
    // Unlike executeJobNew, the old rows are removed by date, document number and long code only,
    // with no order-number or list filters.
    LOGGER.info("查询结果：{}", JSON.toJSONString(sortingExpenseEos));
    if (CollectionUtil.isEmpty(sortingExpenseEos)) {
      log.info("无数据需要生成");
      return;
    }

    // 提取订单
    Set<String> whCodes = Sets.newHashSet();
    // Here sale orders are recognized through the static saleOrderBusinessType list rather than
    // SaleBusinessTypeEnum.
    Set<String> saleOrderNos = Sets.newHashSet();
    Set<String> transferOrderNos = Sets.newHashSet();
    Set<String> otherOrderNos = Sets.newHashSet();
    Set<String> refundOrderNos = Sets.newHashSet();
    sortingExpenseEos.forEach(i->{
      whCodes.add(i.getOutLogicWarehouseCode());
      String businessType = i.getBusinessType();
      if(saleOrderBusinessType.contains(businessType)){
        saleOrderNos.add(i.getRelevanceNo());
      }else if(refundOrderBusinessType.contains(businessType)){
        refundOrderNos.add(i.getRelevanceNo());
      }else if(Objects.equals(businessType, CsPcpBusinessTypeEnum.OTHER_OUT.getCode())){
        otherOrderNos.add(i.getRelevanceNo());
      }else if(transferOrderBusinessType.contains(businessType)){
        transferOrderNos.add(i.getRelevanceNo());
      }
    });

    // 查询订单信息
    // key 订单号
    Map<String, CsTransferOrderEo> transferOrderMap = queryTransferOrder(transferOrderNos);
    // A failed transfer lookup raises inside this transaction, which also undoes the soft delete
    // above.
    Map<String, SaleOrderEo> saleOrderEoMap = querySaleOrder(saleOrderNos);
    Map<String, OutPlannedOrderEo> saleRefundEoMap = querySaleRefundOrder(refundOrderNos);
    Map<String, CsOtherStorageOrderEo> otherOrderMap = queryOtherOrder(otherOrderNos);
    Map<String, AdjustmentInventoryEo> adjustmentInventoryEoMap = asyncQueryAdjustmentInventory(transferOrderNos);

    // 查询物理仓
    List<LogicWarehouseVo> whLists = logicWarehouseDas.selectByWarehouse(Lists.newArrayList(whCodes), "physics");
    Map<String, LogicWarehouseVo> whMap = whLists.stream().collect(Collectors.toMap(LogicWarehouseVo::getWarehouseCode, Function.identity(), (k1,k2)->k1));
    LOGGER.info("whMap______{}", JSON.toJSONString(whMap));
    // 分拣费计算
    Date time = new Date();
    // insertEos is reassigned after deduplication, so the lambda works on the effectively final
    // alias finalInsertEos, which points to the same list.
    List<SortingExpenseEo> insertEos = Lists.newArrayList();
    // 获取 old List

    Map<String, SortingExpenseEo> finalOldMap = oldMap;
    List<SortingExpenseEo> finalInsertEos = insertEos;
    sortingExpenseEos.forEach(sortingExpenseEo -> {
      log.info("分拣费用生成单据处理：{}", JSON.toJSONString(sortingExpenseEo));
      sortingExpenseEo.setImportUpdateTime(time);
      sortingExpenseEo.setImportUpdatePerson("系统");
      //计算大箱、小箱、个数,出库数
      BigDecimal doneQuantity = ObjectUtils.isEmpty(sortingExpenseEo.getDoneQuantity()) ? BigDecimal.ZERO : sortingExpenseEo.getDoneQuantity();
      Long bigR = sortingExpenseEo.getBigRatio() == null ? 1 : sortingExpenseEo.getBigRatio();
      Long smallR = sortingExpenseEo.getSmallRatio() == null ? 1 : sortingExpenseEo.getSmallRatio();
      Long num = doneQuantity.longValue(); // 订单行数量
      Long boxNum = num;
      // 大箱个数
      Long bigNum = 0L;
      Long smallNum = 0L;
      if (sortingExpenseEo.getBigRatio() != null && bigR != 0) {
        bigNum = num / bigR;
        sortingExpenseEo.setBigBoxNum(BigDecimal.valueOf(bigNum));
        boxNum = num % bigR;
      }
      if (sortingExpenseEo.getSmallRatio() != null && smallR != 0) {
        smallNum = boxNum / smallR;
        sortingExpenseEo.setSmallBoxNum(BigDecimal.valueOf(smallNum));
        boxNum = boxNum % smallR;
      }
      sortingExpenseEo.setBoxNum(BigDecimal.valueOf(boxNum));

      // 查询 费用组织 若是调拨 就取调入逻辑仓库的值，否则就是 和 调出逻辑仓库的 库存组织一致
      String inLogicWarehouseCode = sortingExpenseEo.getInLogicWarehouseCode();
      String outLogicWarehouseCode = sortingExpenseEo.getOutLogicWarehouseCode();
      FeeAttributionConfigEo example = new FeeAttributionConfigEo();
      example.setOutWarehouseCode(outLogicWarehouseCode);
      example.setInWarehouseCode(inLogicWarehouseCode);
      // 若是其他类型的 取调出的库存组织作为计费组织
      sortingExpenseEo.setExpenseOrganizationId(sortingExpenseEo.getOutOrganizationId());
      // The expense organization defaults to the out organization. When an in-logical-warehouse
      // code exists, a fee attribution config matching both the out and the in code replaces it;
      // each such row issues its own selectOne.
      sortingExpenseEo.setExpenseOrganizationName(sortingExpenseEo.getOutOrganizationName());
      if (!ObjectUtils.isEmpty(inLogicWarehouseCode)) {
        FeeAttributionConfigEo feeAttributionConfigEo = feeAttributionConfigDas.selectOne(example);
        if (!ObjectUtils.isEmpty(feeAttributionConfigEo)) {
          sortingExpenseEo.setExpenseOrganizationId(feeAttributionConfigEo.getCostBelongOrgId());
          sortingExpenseEo.setExpenseOrganizationName(feeAttributionConfigEo.getCostBelongOrgName());
        }
      }

      // 匹配分拣合同 可能查询出来的大箱、中箱、小箱单价 都不一样 因为范围条件内容相同 无法做区别
      log.info("查询分拣费用合同：{}", JSON.toJSONString(sortingExpenseEo));
      // The contract is matched per row by physical warehouse: the out logical warehouse's ref
      // code from whMap when present, otherwise the logical code itself. Both window bounds are
      // strict (start < out time < end), and status 4 is excluded.
      ExtQueryChainWrapper<SortingContractEo> filter = sortingContractDas.filter();
      if (CollectionUtil.isNotEmpty(whMap) && whMap.get(outLogicWarehouseCode) != null) {
        filter.eq("physical_warehouse_code", whMap.get(outLogicWarehouseCode).getRefWarehouseCode());
      } else {
        filter.eq("physical_warehouse_code", outLogicWarehouseCode);
      }
      filter.lt("sale_order_create_start_time", sortingExpenseEo.getOutWarehouseTime());
      filter.gt("sale_order_create_end_time", sortingExpenseEo.getOutWarehouseTime());
      filter.ne("status", 4);
      List<SortingContractEo> sortingContractEoList = filter.list();


      sortingExpenseEo.setAbnormal(0);
      if (CollectionUtil.isEmpty(sortingContractEoList) || sortingExpenseEo.getBigRatio() == null || sortingExpenseEo.getSmallRatio() == null || sortingExpenseEo.getBigRatio() == 0 || sortingExpenseEo.getSmallRatio() == 0) {
        if (CollectionUtil.isEmpty(sortingContractEoList)) {
          setErrorMsg(sortingExpenseEo, "未匹配到合同");
        }
        if (sortingExpenseEo.getBigRatio() == null) {
          setErrorMsg(sortingExpenseEo, "大箱系数为空");
        }

        if (sortingExpenseEo.getSmallRatio() == null) {
          setErrorMsg(sortingExpenseEo, "小箱瓶数为空");
        }
        if (sortingExpenseEo.getBigRatio() != null && sortingExpenseEo.getBigRatio() == 0) {
          setErrorMsg(sortingExpenseEo, "大箱系数为0");
        }
        if (sortingExpenseEo.getSmallRatio() != null && sortingExpenseEo.getSmallRatio() == 0) {
          setErrorMsg(sortingExpenseEo, "小箱瓶数为0");
        }
        sortingExpenseEo.setAbnormal(1);
      } else {
        // 合同多个也是匹配到第一个为准
        SortingContractEo sortingContractEo = sortingContractEoList.get(0);
        // With several matching contracts the first one returned is used.
        BigDecimal largeBoxPrice = sortingContractEo.getLargeBoxPrice();
        BigDecimal smallBoxPrice = sortingContractEo.getSmallBoxPrice();
        BigDecimal singlePrice = sortingContractEo.getSinglePrice();
        BigDecimal sortingNum = BigDecimal.valueOf(bigNum).multiply(largeBoxPrice).add(BigDecimal.valueOf(smallNum).multiply(smallBoxPrice)).add(BigDecimal.valueOf(boxNum).multiply(singlePrice));
        sortingExpenseEo.setSortingNum(sortingNum);
      }

      String businessType = sortingExpenseEo.getBusinessType();
      String relevanceNo = sortingExpenseEo.getRelevanceNo();
      // 查询 业务类型直接 增加调拨备注 和 外部单号
      if(saleOrderBusinessType.contains(businessType)){
        // In this path the remark column is also filled from the source order: seller remark,
        // transfer remark, other-out remark falling back to its message, or refund remark.
        if(saleOrderEoMap.containsKey(relevanceNo)){
          SaleOrderEo saleOrderEo = saleOrderEoMap.get(relevanceNo);
          if(StringUtils.isNotBlank(saleOrderEo.getEasOrderNo())){
            sortingExpenseEo.setExternalOrderNo(saleOrderEo.getEasOrderNo());
          }else {
            sortingExpenseEo.setExternalOrderNo(saleOrderEo.getEasOutOrderNo());
          }
          sortingExpenseEo.setAdjustRemarks(saleOrderEo.getSellerRemark());
        }
      }else if(transferOrderBusinessType.contains(businessType)){
        if(transferOrderMap.containsKey(relevanceNo)){
          CsTransferOrderEo transferOrderEo = transferOrderMap.get(relevanceNo);
          sortingExpenseEo.setAdjustRemarks(transferOrderEo.getRemark());
          sortingExpenseEo.setExternalOrderNo(transferOrderEo.getPreOrderNo());
          // These in and out codes replace values that fee attribution and contract matching above
          // have already used, so those steps worked with the source line's codes.
          sortingExpenseEo.setInLogicWarehouseCode(transferOrderEo.getInLogicWarehouseCode());
          sortingExpenseEo.setOutLogicWarehouseCode(transferOrderEo.getOutLogicWarehouseCode());
        }
      }else if(Objects.equals(businessType, CsPcpBusinessTypeEnum.OTHER_OUT.getCode())){
        if(otherOrderMap.containsKey(relevanceNo)){
          CsOtherStorageOrderEo otherStorageOrderEo = otherOrderMap.get(relevanceNo);
          sortingExpenseEo.setExternalOrderNo(otherStorageOrderEo.getExternalOrderNo());
          String remark = otherStorageOrderEo.getRemark();
          if(StringUtils.isBlank(remark)){
            remark = otherStorageOrderEo.getMessage();
          }
          sortingExpenseEo.setAdjustRemarks(remark);
        }
      }else if(refundOrderBusinessType.contains(businessType)){
        if(saleRefundEoMap.containsKey(relevanceNo)){
          OutPlannedOrderEo outPlannedOrderEo = saleRefundEoMap.get(relevanceNo);
          sortingExpenseEo.setExternalOrderNo(outPlannedOrderEo.getPlatformOrderNo());

          sortingExpenseEo.setAdjustRemarks(outPlannedOrderEo.getRemark());
        }
      }

      // 调拨只保留跨物理仓的记录，并取实际的外部单号
      if(Objects.equals(sortingExpenseEo.getBusinessType(), CsPcpBusinessTypeEnum.ALLOT_OUT.getCode())){
        // Allot-out rows are kept only when their transfer order was found and it crosses physical
        // warehouses; all others are dropped. The id is cleared so the insert creates new keys
        // instead of reusing source ids.
        if (transferOrderMap.containsKey(sortingExpenseEo.getRelevanceNo())){
          CsTransferOrderEo transferOrderEo = transferOrderMap.get(sortingExpenseEo.getRelevanceNo());
          if (!Objects.equals(transferOrderEo.getOutPhysicsWarehouseCode(),transferOrderEo.getInPhysicsWarehouseCode())){
            sortingExpenseEo.setAdjustRemarks(transferOrderEo.getRemark());
            if (Objects.equals(transferOrderEo.getSourceSystem(), "PCP")){
              if (adjustmentInventoryEoMap.containsKey(transferOrderEo.getTransferOrderNo())){
                AdjustmentInventoryEo adjustmentInventoryEo = adjustmentInventoryEoMap.get(transferOrderEo.getTransferOrderNo());
                String externalOrderNo = adjustmentInventoryEo.getExternalOrderNo();
                sortingExpenseEo.setExternalOrderNo(externalOrderNo);
              }else {
                sortingExpenseEo.setExternalOrderNo(transferOrderEo.getPreOrderNo());
              }
            }else {
              sortingExpenseEo.setExternalOrderNo(transferOrderEo.getPreOrderNo());
            }
            sortingExpenseEo.setId(null);
            log.info("添加至队列前对象：{}", JSON.toJSONString(sortingExpenseEo));
            finalInsertEos.add(sortingExpenseEo);
          }
        }
      }else {
        sortingExpenseEo.setId(null);
        log.info("添加至队列前对象：{}", JSON.toJSONString(sortingExpenseEo));
        finalInsertEos.add(sortingExpenseEo);
      }
      SortingExpenseEo se = finalOldMap.get(sortingExpenseEo.getDocumentNo() + sortingExpenseEo.getLongCode());
      // 更新 调账信息
      if(ObjectUtils.isNotEmpty(se)){
        // This runs after the row was added to the list. The list holds the same object, so the
        // copied adjustment values still reach the insert.
        sortingExpenseEo.setAdjustRemarks(se.getAdjustRemarks());
        sortingExpenseEo.setAdjustType(se.getAdjustType());
        sortingExpenseEo.setAdjustNum(se.getAdjustNum());
      }

    });
    LOGGER.info("sortingExpenseDas.insertBatch:{}", JSON.toJSONString(insertEos));
    if (CollectionUtil.isEmpty(insertEos)) {
      return;
    }
    // Repeated keys collapse to one row before inserting.
    insertEos = deduplicateSortingExpense(insertEos);
    if (CollectionUtil.isEmpty(insertEos)) {
      log.info("去重后无数据需要生成");
      return;
    }
    log.info("插入前列表：{}", JSON.toJSONString(insertEos));
    sortingExpenseDas.insertBatch(insertEos);
  }

  /**
   * Keeps one row per unique key in first-seen order. When a key repeats,
   * choosePreferredSortingExpense picks the survivor, which takes over the slot of the first
   * occurrence, and each repeated key is logged once.
   */
  private List<SortingExpenseEo> deduplicateSortingExpense(List<SortingExpenseEo> insertEos) {
    Map<String, SortingExpenseEo> dedupMap = new LinkedHashMap<>();
    Set<String> duplicateKeys = new LinkedHashSet<>();
    for (SortingExpenseEo eo : insertEos) {
      String key = buildSortingExpenseUniqueKey(eo);
      SortingExpenseEo existing = dedupMap.get(key);
      if (existing == null) {
        dedupMap.put(key, eo);
        continue;
      }
      duplicateKeys.add(key);
      dedupMap.put(key, choosePreferredSortingExpense(existing, eo));
    }
    if (CollUtil.isNotEmpty(duplicateKeys)) {
      log.warn("分拣费用生成存在重复键，已按唯一键去重，keys:{}", JSON.toJSONString(duplicateKeys));
    }
    return new ArrayList<>(dedupMap.values());
  }

  /**
   * The key is "documentNo:longCode" when both parts are non-blank. Otherwise a fallback key also
   * holds the daily report id and the detail id, so incomplete rows merge only when all four parts
   * match. For example, document A1 with a blank long code, report 7 and detail 9 gives
   * "fallback:A1::7:9".
   */
  private String buildSortingExpenseUniqueKey(SortingExpenseEo eo) {
    if (!StringUtils.isBlank(eo.getDocumentNo()) && !StringUtils.isBlank(eo.getLongCode())) {
      return eo.getDocumentNo() + ":" + eo.getLongCode();
    }
    return String.format(
        "fallback:%s:%s:%s:%s",
        StringUtils.defaultString(eo.getDocumentNo()),
        StringUtils.defaultString(eo.getLongCode()),
        Objects.toString(eo.getLinkDailyReportId(), ""),
        Objects.toString(eo.getReportDetailId(), ""));
  }

  /**
   * The higher link daily report id wins. On a tie the higher report detail id wins, and on a full
   * tie the later candidate wins; null ids count as 0. For example, current (5, 3) against
   * candidate (5, 3) keeps the candidate, while a candidate of (4, 99) keeps the current row.
   */
  private SortingExpenseEo choosePreferredSortingExpense(SortingExpenseEo current, SortingExpenseEo candidate) {
    long currentReportId = Optional.ofNullable(current.getLinkDailyReportId()).orElse(0L);
    long candidateReportId = Optional.ofNullable(candidate.getLinkDailyReportId()).orElse(0L);
    if (candidateReportId != currentReportId) {
      return candidateReportId > currentReportId ? candidate : current;
    }
    long currentDetailId = Optional.ofNullable(current.getReportDetailId()).orElse(0L);
    long candidateDetailId = Optional.ofNullable(candidate.getReportDetailId()).orElse(0L);
    return candidateDetailId >= currentDetailId ? candidate : current;
  }

  @Override
  @Transactional(rollbackFor = Exception.class)
  public void updateSortingExpense(List<TaskQueryParamsDro> queryParamsDroList) {
    // Runs executeJobNew for each item in list order inside this method's transaction. An
    // exception from any item propagates out of this method.
    log.info("批量更新分拣费用数据：{}", JSON.toJSONString(queryParamsDroList));
    queryParamsDroList.forEach(this::executeJobNew);
  }

  /**
   * Joins reasons with "、". For example, an existing "未匹配到合同" plus "大箱系数为空" becomes
   * "未匹配到合同、大箱系数为空".
   */
  private void setErrorMsg(SortingExpenseEo msgDto,String errorMsg){
    if (StringUtils.isBlank(msgDto.getAbnormalCauses())) {
      msgDto.setAbnormalCauses(errorMsg);
    }else {
      msgDto.setAbnormalCauses(String.format("%s、%s", msgDto.getAbnormalCauses(),errorMsg));
    }
  }

  /**
   * 获得昨日开始时间
   *
   * @return 昨日开始时间
   */
  public static Date getBeginDayOfYesterday() {
    // The start of today, moved back one calendar day. The end variant below does the same with
    // the end of today.
    Calendar cal = new GregorianCalendar();
    cal.setTime(com.brasanor.cube.utils.DateUtil.getDayBegin());
    cal.add(Calendar.DAY_OF_MONTH, -1);
    return cal.getTime();
  }

  /**
   * 获得昨日结束时间
   *
   * @return 昨日结束时间
   */
  public static Date getEndDayOfYesterday() {
    Calendar cal = new GregorianCalendar();
    cal.setTime(com.brasanor.cube.utils.DateUtil.getDayEnd());
    cal.add(Calendar.DAY_OF_MONTH, -1);
    return cal.getTime();
  }

  @Async
  @Override
  public void updateSortingExpense(Long contractId) {
    // An @Async method runs on a pool thread where the MDC request id may be absent. One is
    // created so this run's log lines share an id.
    if (ObjectUtils.isEmpty(MDC.get("yes.req.requestId"))) {
      MDC.put("yes.req.requestId", RequestId.createReqId());
    }
    LOGGER.info("更新分拣费用报表数据：{}", contractId);
    //根据合同id查询合同 SortingContractDas
    SortingContractEo sortingContractEo = sortingContractDas.filter().eq("id", contractId).one();
    // An unknown contract id throws. When the method was invoked asynchronously through the Spring
    // proxy, this exception does not reach the caller.
    if (sortingContractEo == null) {
      throw new BizException(String.format("合同id不正确【%s】", contractId));
    }
    LOGGER.info("合同数据:{}", JSON.toJSONString(sortingContractEo));

    String physicalWarehouseCode = sortingContractEo.getPhysicalWarehouseCode();
    //匹配分拣费的数据 SortingExpenseDas
    List<LogicWarehouseVo> logicWh = logicWarehouseDas.selectByWarehouse(Lists.newArrayList(physicalWarehouseCode), "logic");
    // Looks up the logical warehouses linked to the contract's physical warehouse; their ref codes
    // form the out-logic-warehouse filter for the rows to reprice.
    if(CollectionUtil.isEmpty(logicWh) || logicWh.size() < 1){
      throw new BizException(String.format("物理仓关联逻辑仓为空，物理仓编号【%s】", physicalWarehouseCode));
    }
    // Rows are read in pages of 5000 within the contract's window, with both bounds inclusive. The
    // loop asks for the next page until one comes back empty.
    int page = 1;
    int size = 5000;
    List<SortingExpenseEo> sortingExpenseEos = sortingExpenseDas.filter()
        .ge("out_warehouse_time", sortingContractEo.getSaleOrderCreateStartTime())
        .le("out_warehouse_time", sortingContractEo.getSaleOrderCreateEndTime())
        .in("out_logic_warehouse_code", logicWh.stream().map(LogicWarehouseVo::getRefWarehouseCode).collect(Collectors.toList()))
        .page(page ,size).getList();
    while (CollectionUtil.isNotEmpty(sortingExpenseEos)){
      Map<String, ItemExtendEo> itemMap = Maps.newHashMap();
      // Item extensions are fetched only for the long codes of rows whose big or small ratio is
      // null. They serve as the fallback source for missing ratios.
      List<String> longItemCodes = sortingExpenseEos.stream().filter(i -> i.getBigRatio() == null || i.getSmallRatio() == null).distinct().map(SortingExpenseEo::getLongCode).collect(Collectors.toList());
      if (CollectionUtil.isNotEmpty(longItemCodes)) {
        List<ItemExtendEo> items = itemExtendDas.filter().in("item_code", longItemCodes).list();
        itemMap = items.stream().collect(Collectors.toMap(ItemExtendEo::getItemCode, Function.identity(), (k1, k2) -> k1));
      }
      Map<String, ItemExtendEo> finalItemMap = itemMap;
      sortingExpenseEos.forEach(sortingExpenseEo -> {
        LOGGER.info("处理报表明细：{}", JSON.toJSONString(sortingExpenseEo));
        //1.已归档的都不更新 重新执行
        if (sortingExpenseEo.getPlacedFlag() == 0) {
          // Only rows whose placed flag is 0 are recalculated and saved. Placed rows are left
          // unchanged.
          BigDecimal largeBoxPrice = sortingContractEo.getLargeBoxPrice();
          BigDecimal smallBoxPrice = sortingContractEo.getSmallBoxPrice();
          BigDecimal singlePrice = sortingContractEo.getSinglePrice();
          //2.未归档的都更新
          Long smallRatio = sortingExpenseEo.getSmallRatio();
          Long bigRatio = sortingExpenseEo.getBigRatio();
          String longCode = sortingExpenseEo.getLongCode();
          //重新赋值 大箱系数/小箱瓶数
          if ((smallRatio == null || Objects.equals(smallRatio, 0L) || bigRatio == null || Objects.equals(bigRatio, 0L)) && CollectionUtil.isNotEmpty(finalItemMap) && finalItemMap.containsKey(longCode)) {
            // A null or zero ratio is replaced from the item extension when that long code is in
            // the map. Ratios that are already set stay as they are.
            ItemExtendEo itemExtendRespDto = finalItemMap.get(longCode);
            LOGGER.info("匹配的商品数据：{}", JSON.toJSONString(itemExtendRespDto));
            if (smallRatio == null || Objects.equals(smallRatio, 0L)) {
              smallRatio = itemExtendRespDto.getSmallBox();
              sortingExpenseEo.setSmallRatio(smallRatio);
            }
            if (bigRatio == null || Objects.equals(bigRatio, 0L)) {
              bigRatio = itemExtendRespDto.getBigBox();
              sortingExpenseEo.setBigRatio(bigRatio);
            }
          }

          // Recounting needs a non-zero quantity and a non-zero big ratio. Otherwise the counts
          // and the fee are not recomputed, and the abnormal check below records what is missing.
          if(ObjectUtils.isNotEmpty(sortingExpenseEo.getDoneQuantity()) && sortingExpenseEo.getDoneQuantity().compareTo(BigDecimal.ZERO) != 0
              && ObjectUtils.isNotEmpty(sortingExpenseEo.getBigRatio()) && !Objects.equals(sortingExpenseEo.getBigRatio(), 0L)){
            //计算大箱、小箱、个数,出库数
            BigDecimal doneQuantity = ObjectUtils.isEmpty(sortingExpenseEo.getDoneQuantity()) ? BigDecimal.ZERO : sortingExpenseEo.getDoneQuantity();
            BigDecimal boxNum = BigDecimal.ZERO;
            // 大箱个数
            BigDecimal bigNum = BigDecimal.ZERO;
            BigDecimal smallNum = BigDecimal.ZERO;

            if (sortingExpenseEo.getBigRatio() != null) {
              // Same split as in generation but with BigDecimal rounding down. For 130 units with
              // ratios 48 and 6: big 2, small (130 − 96) / 6 = 5, loose 130 − 96 − 30 = 4. The fee
              // uses the given contract's prices, without re-matching a contract.
              bigNum = doneQuantity.divide(new BigDecimal(sortingExpenseEo.getBigRatio()), 0, RoundingMode.DOWN);
              sortingExpenseEo.setBigBoxNum(bigNum);
            }
            // Without a usable small ratio, only the big-box count is updated. The small-box
            // count, loose units and fee keep their stored values.
            if (ObjectUtils.isNotEmpty(sortingExpenseEo.getSmallRatio()) && !Objects.equals(sortingExpenseEo.getSmallRatio(), 0L)) {
              if (sortingExpenseEo.getSmallRatio() != null) {
                smallNum = doneQuantity.subtract(new BigDecimal(sortingExpenseEo.getBigRatio()).multiply(bigNum)).divide(new BigDecimal(sortingExpenseEo.getSmallRatio()), 0, RoundingMode.DOWN);
                sortingExpenseEo.setSmallBoxNum(smallNum);
              }
              BigDecimal boxNumCalculate = new BigDecimal(sortingExpenseEo.getBigRatio()).multiply(bigNum);
              BigDecimal boxNumCalculate2 = new BigDecimal(sortingExpenseEo.getSmallRatio()).multiply(smallNum);
              boxNum = doneQuantity.subtract(boxNumCalculate).subtract(boxNumCalculate2);
              sortingExpenseEo.setBoxNum(boxNum);
              BigDecimal sortingNum = sortingExpenseEo.getBigBoxNum().multiply(largeBoxPrice).add(sortingExpenseEo.getSmallBoxNum().multiply(smallBoxPrice)).add(sortingExpenseEo.getBoxNum().multiply(singlePrice));
              sortingExpenseEo.setSortingNum(sortingNum);
            }

          }

          // The abnormal flag and its causes are rebuilt from the row's final state before the
          // selective update.
          checkSortingExpenseAbnormal(sortingExpenseEo);
          sortingExpenseDas.updateSelective(sortingExpenseEo);

        }

      });
      page++;
      sortingExpenseEos = sortingExpenseDas.filter()
          .ge("out_warehouse_time", sortingContractEo.getSaleOrderCreateStartTime())
          .le("out_warehouse_time", sortingContractEo.getSaleOrderCreateEndTime())
          .in("out_logic_warehouse_code", logicWh.stream().map(LogicWarehouseVo::getRefWarehouseCode).collect(Collectors.toList()))
          .page(page ,size).getList();
    }

    LOGGER.info("更新完毕！");

  }

  private void checkSortingExpenseAbnormal(SortingExpenseEo eo) {
    // Causes are reset to "" so each check can append "、reason"; the leading separator is cut off
    // at the end. For example, a missing quantity and big ratio build "、出库数量为空、装箱数为空", which ends
    // as "出库数量为空、装箱数为空" with abnormal set to 1.
    eo.setAbnormalCauses("");
    setSortingExpenseAbnormal(ObjectUtils.isEmpty(eo.getDoneQuantity()), eo, "出库数量为空");
    setSortingExpenseAbnormal(ObjectUtils.isEmpty(eo.getBigRatio()), eo, "装箱数为空");
    setSortingExpenseAbnormal(ObjectUtils.isEmpty(eo.getSmallRatio()), eo, "小箱瓶数为空");

    // Count checks run only when their inputs exist, so a missing quantity or ratio is not
    // reported again as a box-count error.
    if (ObjectUtils.isNotEmpty(eo.getDoneQuantity()) && ObjectUtils.isNotEmpty(eo.getBigRatio())) {
      setSortingExpenseAbnormal(ObjectUtils.isEmpty(eo.getBigBoxNum()), eo, "大箱数计算异常");

      if (ObjectUtils.isNotEmpty(eo.getSmallRatio()) && ObjectUtils.isNotEmpty(eo.getBigBoxNum())) {
        setSortingExpenseAbnormal(ObjectUtils.isEmpty(eo.getSmallBoxNum()), eo, "小箱数计算异常");

        if (ObjectUtils.isNotEmpty(eo.getSmallBoxNum())) {
          setSortingExpenseAbnormal(ObjectUtils.isEmpty(eo.getBoxNum()), eo, "个数计算异常");
        }
      }
    }

    // The fee check depends only on the loose-unit count being present.
    if(ObjectUtils.isNotEmpty(eo.getBoxNum())) {
      setSortingExpenseAbnormal(ObjectUtils.isEmpty(eo.getSortingNum()), eo, "分拣费计算异常");
    }

    if (StringUtils.isBlank(eo.getAbnormalCauses())) {
      eo.setAbnormal(0);
    } else{
      eo.setAbnormalCauses(eo.getAbnormalCauses().substring(1));
      eo.setAbnormal(1);
    }

  }

  /**
   * Appends to the existing causes, so the causes must already hold a non-null string;
   * checkSortingExpenseAbnormal sets "" first.
   */
  private void setSortingExpenseAbnormal(boolean ifSet, SortingExpenseEo eo, String msg) {
    if (ifSet) {
      eo.setAbnormalCauses(eo.getAbnormalCauses() + "、" + msg);
    }
  }

  @Override
  public SortingExpenseRespDto getSortingExpenseByOutWarehouseTimeAndDocumentNo(String outWarehouseTime, String documentNo, String goodsLongCode) {
    // Exact match on the out time string, document number and long code. An empty DTO is returned
    // rather than null when nothing matches, so callers must test its fields.
    SortingExpenseEo one = sortingExpenseDas.filter().eq("out_warehouse_time", outWarehouseTime).eq("document_no", documentNo).eq("long_code", goodsLongCode).one();
    SortingExpenseRespDto sortingExpenseRespDto = new SortingExpenseRespDto();
    if(one == null){
      return sortingExpenseRespDto;
    }else {
      BeanUtils.copyProperties(one , sortingExpenseRespDto);
      return sortingExpenseRespDto;
    }
  }

  @Override
  public void bathImportUpdate(List<SortingExpenseReqDto> updateList) {
    // Each request is copied onto a new entity, stamped with the current import time and updated
    // in its own DAS call.
    updateList.forEach(sortingExpenseReqDto -> {
      SortingExpenseEo eo = new SortingExpenseEo();
      BeanUtils.copyProperties(sortingExpenseReqDto , eo);
      eo.setImportUpdateTime(new Date());
      sortingExpenseDas.updateSelective(eo);
    });
  }

  @Override
  public List<SortingExpenseRespDto> getSortingExpenseByList(List<SortingExpenseQueryDto> queryDtoList) {
    if(CollectionUtil.isEmpty(queryDtoList)){
      return Lists.newArrayList();
    }

    // Matching is left to the DAS. An empty input or an empty result gives a new empty list.
    List<SortingExpenseEo> sortingExpenseEos = sortingExpenseDas.querySortingExpense(queryDtoList);
    if(CollectionUtil.isEmpty(sortingExpenseEos)){
      return Lists.newArrayList();
    }

    List<SortingExpenseRespDto> dtoList = Lists.newArrayList();
    DtoHelper.eoList2DtoList(sortingExpenseEos, dtoList, SortingExpenseRespDto.class);

    return dtoList;
  }

  @Override
  public void edit(SortingExpenseReqDto reqDto) {
    // check validates the id and the decrease limit and merges the adjustment fields onto the
    // stored row before the update.
    SortingExpenseEo eo = check(reqDto);
    sortingExpenseDas.updateSelective(eo);
  }
  @Override
  public void editByImport(SortingExpenseReqDto reqDto) {
    log.info("根据导入编辑分拣费用信息：{}", JSON.toJSONString(reqDto));
    // The id must be present and must exist. The copied request is written under the stored row's
    // id.
    AssertUtil.isFalse(ObjectUtils.isEmpty(reqDto.getId()), "请求id不能为空");
    SortingExpenseEo eo = sortingExpenseDas.selectByPrimaryKey(reqDto.getId());
    AssertUtil.assertNotNull(eo, "编辑分拣费用Id不正确");
    // 转换为 SortingExpenseEo
    SortingExpenseEo updEo = BeanUtil.copyProperties(reqDto, SortingExpenseEo.class);
    updEo.setId(eo.getId());
    sortingExpenseDas.updateSelective(updEo);
  }

  /**
   * 批量新增
   * @param reqDtoList
   */
  @Override
  public void addByImport(List<SortingExpenseReqDto> reqDtoList) {
    log.info("根据导入新增分拣费用信息：{}", JSON.toJSONString(reqDtoList));
    List<SortingExpenseEo> eoList = new ArrayList<>();
    // 转换为 SortingExpenseEo
    CubeBeanUtils.copyCollection(eoList, reqDtoList, SortingExpenseEo.class);
    // 设置分摊默认否
    for (SortingExpenseEo sortingExpenseEo : eoList) {
      // Imported rows are never apportioned. After the insert, the same list is passed to the
      // charging service.
      sortingExpenseEo.setIfApportion(0);
    }

    sortingExpenseDas.insertBatch(eoList);
    // 同步生成/更新计费数据
    sortingExpenseChargingService.insertBatchByExpenseEos(eoList);
  }

  @Override
  public ReInsuranceBillCountDto querySortingCount(SortingCostReportListPageReqDto sortingCostReportListPageReqDto) {

    // Day boundaries are appended only when both dates are present, so a date d becomes "d
    // 00:00:00" to "d 23:59:59". With only one date given, both values pass through unchanged.
    if(StringUtils.isNotBlank(sortingCostReportListPageReqDto.getOutWarehouseEndTime()) && StringUtils.isNotBlank(sortingCostReportListPageReqDto.getOutWarehouseStartTime())){
      String startTime = sortingCostReportListPageReqDto.getOutWarehouseStartTime() + " 00:00:00";
      String endTime = sortingCostReportListPageReqDto.getOutWarehouseEndTime()+ " 23:59:59";
      sortingCostReportListPageReqDto.setOutWarehouseStartTime(startTime);
      sortingCostReportListPageReqDto.setOutWarehouseEndTime(endTime);
    }
    return sortingExpenseDas.querySortingCount(sortingCostReportListPageReqDto);
  }

  private SortingExpenseEo check(SortingExpenseReqDto reqDto) {
    // The id must be positive and must belong to an existing row.
    if (reqDto == null || reqDto.getId() == null || reqDto.getId() <= 0) {
      throw new BizException("编辑分拣费用Id不能为空");
    }
    SortingExpenseEo sortingExpenseEo = sortingExpenseDas.selectByPrimaryKey(reqDto.getId());
    if (sortingExpenseEo == null) {
      throw new BizException("编辑分拣费用Id不正确");
    }
    // A null stored fee counts as zero for the decrease limit below.
    BigDecimal sortingNum = sortingExpenseEo.getSortingNum() == null ? BigDecimal.ZERO : sortingExpenseEo.getSortingNum();
    if (reqDto.getAdjustType() != null) {
      sortingExpenseEo.setAdjustType(reqDto.getAdjustType());
      // 调账类型(1:增加调账;2:减少调账)
      if (Objects.equals(reqDto.getAdjustType(), 2L)) {
        // For a decrease, the sent amount, or the stored amount when none is sent, may not exceed
        // the stored fee. A fee of 50 with a decrease of 60 throws, while 50 passes; increases
        // have no limit.
        BigDecimal adjustNum = sortingExpenseEo.getAdjustNum();
        if (reqDto.getAdjustNum() != null) {
          adjustNum = reqDto.getAdjustNum();
        }

        if (adjustNum != null && sortingNum.compareTo(adjustNum) == -1) {
          throw new BizException("减少费用费不能大于合计分拣费");
        }
      }
    }

    // The amount is replaced only when sent and the remark only when non-blank, so partial edits
    // keep the stored values.
    if (reqDto.getAdjustNum() != null) {
      sortingExpenseEo.setAdjustNum(reqDto.getAdjustNum());
    }
    if (StringUtils.isNotBlank(reqDto.getAdjustRemarks())) {
      sortingExpenseEo.setAdjustRemarks(reqDto.getAdjustRemarks());
    }
    return sortingExpenseEo;
  }

  @Override
  public SortingExpenseRespDto getByGroup(SortingCostReportUpdateReqDto dto) {
    // The document number and long code conditions apply only when non-blank. The first live match
    // is returned only if it is unplaced; otherwise the result is null.
    List<SortingExpenseEo> groupList = sortingExpenseDas.filter().eq("dr", 0)
        .eq(StringUtils.isNotBlank(dto.getDocumentNo()),"document_no",dto.getDocumentNo())
        .eq(StringUtils.isNotBlank(dto.getLongCode()),"long_code",dto.getLongCode())
        .list();
    if (CollectionUtil.isEmpty(groupList)) {
      return null;
    }
    SortingExpenseEo one = groupList.get(0);
    if (null != one.getPlacedFlag() && one.getPlacedFlag() == 0) {
      SortingExpenseRespDto d = new SortingExpenseRespDto();
      BeanUtils.copyProperties(one, d);
      return d;
    }
    return null;
  }

  @Override
  public Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
    AssertUtil.assertNotEmpty(updateReqDto.getModuleRecordIdList(), "分拣费用报表记录id不能为空");
    AssertUtil.assertNotNull(updateReqDto.getPlacedFlag(), "归档标识不能为空");
    SortingExpenseEo updateEo = new SortingExpenseEo();
    updateEo.setPlacedFlag(updateReqDto.getPlacedFlag());
    // 筛选未归档的数据
    List<SortingExpenseEo> eos = sortingExpenseDas.getMapper().selectBatchIds(updateReqDto.getModuleRecordIdList());
    // Only rows with a null or 0 placed flag get the requested flag, and ids that are not found
    // are ignored. Returns the number of updated rows, or null when none qualified.
    List<Long> list = eos.stream().filter(eo -> eo.getPlacedFlag() == null || eo.getPlacedFlag() == 0).map(BaseEo::getId).collect(Collectors.toList());
    if(CollectionUtil.isNotEmpty(list)){
      QueryWrapper<SortingExpenseEo> queryWrapper = new QueryWrapper<>();
      queryWrapper.in("id", list);
      return sortingExpenseDas.getMapper().update(updateEo, queryWrapper);
    }
    log.info("当前归档日期内的数据已全部归档");
    return null;
  }
  /**
   * 根据id删除分拣费用
   */
  @Override
  @Transactional(rollbackFor = Exception.class)
  public void delByIds(List<Long> ids) {
    log.info("根据id删除分拣费用：{}", ids);
    // 判断是否存着已经归档的
    List<SortingExpenseEo> list = sortingExpenseDas.filter().in("id", ids).eq("placed_flag", 1).list();
    // If any listed id is already placed (flag 1), the whole request is rejected before anything
    // is deleted. Otherwise all listed ids are soft-deleted.
    AssertUtil.isFalse(CollectionUtil.isNotEmpty(list), "存在已归档的数据，无法删除");
    sortingExpenseDas.logicDeleteByIds(ids);
  }
}
