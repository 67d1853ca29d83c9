/*
 * Builds, adjusts and recalculates daily storage-charge detail rows. Daily generation turns
 * inventory-snapshot rows into details, fills in received and delivered quantities from result
 * orders, stamps the day, computes pallet figures per group and inserts what the exclusion config
 * does not drop. Imports, manual adjustments, snapshot refreshes and month-level recalculation
 * reuse the same grouping and share logic, and most of them finish with syncBill to recalculate
 * bills asynchronously. Transfer orders between different charge organizations produce one
 * inner-trade row per day from apportionment balances and receive records. Calls made through the
 * injected storageChargeDetailService go through the Spring proxy, so their transactional settings
 * take effect.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateTime;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.tcbj.api.dto.constant.enums.ApportionTradeTypeEnum;
import com.brasanor.tcbj.api.dto.constant.enums.CalculateStorageStatusEnum;
import com.brasanor.tcbj.api.dto.constant.enums.CsLogicWarehouseQualityEnum;
import com.brasanor.tcbj.api.dto.constant.enums.CsWarehouseClassifyEnum;
import com.brasanor.tcbj.api.dto.constant.enums.CsWarehouseTypeEnum;
import com.brasanor.tcbj.api.dto.constant.enums.DeliveryResultOrderTypeEnum;
import com.brasanor.tcbj.api.dto.constant.enums.IsExceptionStorageBill;
import com.brasanor.tcbj.api.dto.constant.enums.IsVerifyApportionEnum;
import com.brasanor.tcbj.api.dto.constant.enums.OperationStorageEnum;
import com.brasanor.tcbj.api.dto.request.AdjustStorageApportionDetailReqDto;
import com.brasanor.tcbj.api.dto.request.BizImportDataReqDto;
import com.brasanor.tcbj.api.dto.request.DailyDeliveryFeeFilterExtConfigReqDto;
import com.brasanor.tcbj.api.dto.request.DeliveryResultOrderReqDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.StorageChargeApportionReqDto;
import com.brasanor.tcbj.api.dto.request.StorageChargeDetailReqDto;
import com.brasanor.tcbj.api.dto.request.TransferOrderReqDto;
import com.brasanor.tcbj.api.dto.request.es.EsInventoryOperateLogListPageParams;
import com.brasanor.tcbj.api.dto.response.BizImportRespDto;
import com.brasanor.tcbj.api.dto.response.DailyDeliveryFeeFilterExtConfigRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryResultOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryResultOrderRespDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeApportionRespDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeDetailRespDto;
import com.brasanor.tcbj.api.dto.response.TransferOrderRespDto;
import com.brasanor.tcbj.api.dto.response.es.EsInventoryOperateLogVO;
import com.brasanor.tcbj.api.dto.storageCharge.SyncApportionDataDto;
import com.brasanor.tcbj.api.vo.ImportStorageChargeDetailChangeVo;
import com.brasanor.tcbj.api.vo.LogicWarehouseReceiveRecordVo;
import com.brasanor.tcbj.biz.dto.SyncStorageDetailAndBillVo;
import com.brasanor.tcbj.biz.service.IDailyDeliveryFeeFilterExtConfigService;
import com.brasanor.tcbj.biz.service.IDeliveryResultOrderService;
import com.brasanor.tcbj.biz.service.IStorageChargeApportionService;
import com.brasanor.tcbj.biz.service.IStorageChargeBillService;
import com.brasanor.tcbj.biz.service.IStorageChargeDetailService;
import com.brasanor.tcbj.biz.service.ITransferOrderService;
import com.brasanor.tcbj.biz.service.es.CsInventoryEsService;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.tcbj.dao.das.FinStorageContractDas;
import com.brasanor.tcbj.dao.das.ItemsDas;
import com.brasanor.tcbj.dao.das.LogicInventorySnapDas;
import com.brasanor.tcbj.dao.das.OrganizationDas;
import com.brasanor.tcbj.dao.das.StorageChargeDetailDas;
import com.brasanor.tcbj.dao.eo.FinStorageContractEo;
import com.brasanor.tcbj.dao.eo.ItemEo;
import com.brasanor.tcbj.dao.eo.LogicInventorySnapEo;
import com.brasanor.tcbj.dao.eo.OrganizationEo;
import com.brasanor.tcbj.dao.eo.StorageChargeBillEo;
import com.brasanor.tcbj.dao.eo.StorageChargeDetailEo;
import com.brasanor.tcbj.dao.mapper.LogicInventorySnapMapper;
import com.brasanor.tcbj.dao.mapper.StorageChargeApportionMapper;
import com.brasanor.tcbj.dao.mapper.StorageChargeDetailMapper;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.report.constants.DailyDeliveryFeeModuleEnum;
import com.yunxi.dg.base.center.report.domain.inventory.IDgLogicWarehouseDomain;
import com.yunxi.dg.base.center.report.eo.inventory.DgLogicWarehouseEo;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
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
 * <p>
 * 仓储收费明细 服务实现类
 * </p>
 */
@Service
public class StorageChargeDetailServiceImpl implements IStorageChargeDetailService {

    /**
     * Static logger that only updatePlaceStatus writes to; every other method logs through the
     * instance LOGGER declared below.
     */
    private static final Logger log = LoggerFactory.getLogger(StorageChargeDetailServiceImpl.class);

    /** 根据月份重算组织占板数分批参数 */
    private static final int RECALCULATE_BATCH_SIZE = 500;

    /** 根据月份重算组织占板数分布式锁前缀 */
    private static final String RECALCULATE_ORG_SUPPORT_LOCK = "StorageChargeDetailServiceImpl#recalculateOrgSupportByMonth";

    /** 分布式锁超时时间（秒） */
    private static final int RECALCULATE_ORG_SUPPORT_LOCK_SECONDS = 30 * 60;

    private final Logger LOGGER = LoggerFactory.getLogger(StorageChargeDetailServiceImpl.class);

    @Resource
    private StorageChargeDetailDas storageChargeDetailDas;

    @Resource
    private StorageChargeDetailMapper storageChargeDetailMapper;

    @Resource
    private IDeliveryResultOrderService deliveryResultOrderService;

    @Resource
    private IStorageChargeDetailService storageChargeDetailService;

    @Resource
    private IStorageChargeBillService storageChargeBillService;

    @Resource
    private StorageChargeHelper storageChargeHelper;

    @Resource
    private ITransferOrderService transferOrderService;

    @Resource
    private IStorageChargeApportionService storageChargeApportionService;

    @Resource
    private StorageChargeApportionMapper storageChargeApportionMapper;

    @Resource
    private CsInventoryEsService csInventoryEsService;

    @Resource
    private FinStorageContractDas finStorageContractDas;

    @Resource
    private LogicInventorySnapMapper logicInventorySnapMapper;

    @Resource
    private LogicInventorySnapDas logicInventorySnapDas;

    @Resource
    private IDgLogicWarehouseDomain logicWarehouseDomain;

    @Resource
    private IDailyDeliveryFeeFilterExtConfigService dailyDeliveryFeeFilterExtConfigService;

    @Resource
    private OrganizationDas organizationDas;

    @Resource
    private ItemsDas itemsDas;

    /**
     * Pool that runs the asynchronous month recalculation submitted by
     * submitRecalculateOrganizationSupportByMonth; syncBill uses
     * StorageChargeHelper.storageExecutor instead.
     */
    @Resource
    private ExecutorService statisticsExecutor;

    /**
     * Distributed lock service that keeps two identical month recalculations from running at the
     * same time; see buildRecalculateOrgSupportLockKey for what counts as identical.
     */
    @Resource
    private ILockService lockService;

    /**
     * Copies the request DTO into a new entity and inserts it. The id returned is the one the
     * insert writes back onto the entity.
     */
    @Override
    public Long addStorageChargeDetail(StorageChargeDetailReqDto addReqDto) {
        StorageChargeDetailEo storageChargeDetailEo = new StorageChargeDetailEo();
        DtoHelper.dto2Eo(addReqDto, storageChargeDetailEo);
        storageChargeDetailDas.insert(storageChargeDetailEo);
        return storageChargeDetailEo.getId();
    }

    /**
     * Copies the DTO into a fresh entity and hands it to updateSelective, so only what the DTO
     * carries, including the id that locates the row, reaches the update.
     */
    @Override
    public void modifyStorageChargeDetail(StorageChargeDetailReqDto modifyReqDto) {
        StorageChargeDetailEo storageChargeDetailEo = new StorageChargeDetailEo();
        DtoHelper.dto2Eo(modifyReqDto, storageChargeDetailEo);
        storageChargeDetailDas.updateSelective(storageChargeDetailEo);
    }

    /**
     * Splits ids on commas and logically deletes each one in turn. Long.valueOf throws on a blank
     * or non-numeric piece, and rollbackFor Exception then undoes the deletes already done in this
     * call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeStorageChargeDetail(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            storageChargeDetailDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * Looks the row up by primary key and copies it into a new response DTO, so the caller always
     * receives an object rather than null.
     */
    @Override
    public StorageChargeDetailRespDto queryById(Long id) {
        StorageChargeDetailEo storageChargeDetailEo = storageChargeDetailDas.selectByPrimaryKey(id);
        StorageChargeDetailRespDto storageChargeDetailRespDto = new StorageChargeDetailRespDto();
        DtoHelper.eo2Dto(storageChargeDetailEo, storageChargeDetailRespDto);
        return storageChargeDetailRespDto;
    }

    /**
     * Parses the JSON filter into a request DTO and adds the paging values to it. fastjson returns
     * null for null or empty text, so a missing filter becomes an unfiltered query.
     */
    @Override
    public PageInfo<StorageChargeDetailRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        StorageChargeDetailReqDto storageChargeDetailReqDto = JSON.parseObject(filter, StorageChargeDetailReqDto.class);
        if (storageChargeDetailReqDto == null) {
            storageChargeDetailReqDto = new StorageChargeDetailReqDto();
        }
        storageChargeDetailReqDto.setPageSize(pageSize);
        storageChargeDetailReqDto.setPageNum(pageNum);
        return storageChargeDetailDas.queryByPage(storageChargeDetailReqDto);
    }

    /**
     * Translates a request DTO into SQL filters on an entity. Every query built here keeps only
     * rows whose end_inventory_num is greater than zero, and results are ordered by storage_time,
     * newest first.
     */
    private void setQueryFilters(StorageChargeDetailReqDto storageChargeDetailReqDto, StorageChargeDetailEo storageChargeDetailEo) {
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.gt("end_inventory_num", 0));
        if (!ObjectUtils.isEmpty(storageChargeDetailReqDto.getStorageStartTime())) {
            sqlFilters.add(SqlFilter.ge("storage_time", storageChargeDetailReqDto.getStorageStartTime()));
        }
        if (!ObjectUtils.isEmpty(storageChargeDetailReqDto.getStorageEndTime())) {
            sqlFilters.add(SqlFilter.le("storage_time", storageChargeDetailReqDto.getStorageEndTime()));
        }
        if (!ObjectUtils.isEmpty(storageChargeDetailReqDto.getBillTime())) {
            // A bill month given as "yyyy-MM" becomes a half-open range: on or after the first day
            // of that month and before the first day of the next, so the month's last day is
            // included without touching the following month.
            Date billTime = DateUtil.parseDate(storageChargeDetailReqDto.getBillTime(), "yyyy-MM");
            sqlFilters.add(SqlFilter.ge("bill_time", billTime));
            sqlFilters.add(SqlFilter.lt("bill_time", cn.hutool.core.date.DateUtil.offsetMonth(billTime,1)));
        }
        if (StringUtils.isNotBlank(storageChargeDetailReqDto.getWarehouseName())) {
            sqlFilters.add(SqlFilter.like("warehouse_name", "%" + storageChargeDetailReqDto.getWarehouseName() + "%"));
        }
        if (StringUtils.isNotBlank(storageChargeDetailReqDto.getWarehouseCode())) {
            // Unlike the other text filters, the warehouse code gets no surrounding % wildcards,
            // so LIKE matches it exactly unless the caller supplies wildcards.
            sqlFilters.add(SqlFilter.like("warehouse_code", storageChargeDetailReqDto.getWarehouseCode()));
        }
        if (StringUtils.isNotBlank(storageChargeDetailReqDto.getOpLongCode())) {
            sqlFilters.add(SqlFilter.like("op_long_code", "%" + storageChargeDetailReqDto.getOpLongCode() + "%"));
        }
        if (StringUtils.isNotBlank(storageChargeDetailReqDto.getItemName())) {
            sqlFilters.add(SqlFilter.like("item_name", "%" + storageChargeDetailReqDto.getItemName() + "%"));
        }
        if (StringUtils.isNotBlank(storageChargeDetailReqDto.getBatch())) {
            sqlFilters.add(SqlFilter.like("batch", "%" + storageChargeDetailReqDto.getBatch() + "%"));
        }
        if (StringUtils.isNotBlank(storageChargeDetailReqDto.getLogicWarehouseCode())) {
            sqlFilters.add(SqlFilter.like("logic_warehouse_code", "%" + storageChargeDetailReqDto.getLogicWarehouseCode() + "%"));
        }
        if (StringUtils.isNotBlank(storageChargeDetailReqDto.getLogicWarehouseName())) {
            sqlFilters.add(SqlFilter.like("logic_warehouse_name", "%" + storageChargeDetailReqDto.getLogicWarehouseName() + "%"));
        }
        if(StringUtils.isNotBlank(storageChargeDetailReqDto.getChargeOrgName())){
            sqlFilters.add(SqlFilter.like("charge_org_name", "%" + storageChargeDetailReqDto.getChargeOrgName() + "%"));
        }
        if (ObjectUtils.isNotEmpty(storageChargeDetailReqDto.getChargeOrgId())) {
            sqlFilters.add(SqlFilter.like("charge_org_id","%" + storageChargeDetailReqDto.getChargeOrgId() + "%"));
        }
        if (ObjectUtils.isNotEmpty(storageChargeDetailReqDto.getBelongOrgId())) {
            sqlFilters.add(SqlFilter.like("belong_org_id","%" + storageChargeDetailReqDto.getBelongOrgId() + "%"));
        }
        if (ObjectUtils.isNotEmpty(storageChargeDetailReqDto.getBelongOrgName())) {
            sqlFilters.add(SqlFilter.like("belong_org_name","%" + storageChargeDetailReqDto.getBelongOrgName() + "%"));
        }
        if (ObjectUtils.isNotEmpty(storageChargeDetailReqDto.getBizType())) {
            sqlFilters.add(SqlFilter.eq("biz_type",storageChargeDetailReqDto.getBizType()));
        }
        if(ObjectUtils.isNotEmpty(storageChargeDetailReqDto.getIsException())){
            // An isException value that maps to no enum key fails the assertion instead of being
            // silently ignored.
            IsExceptionStorageBill isExceptionStorageBill = IsExceptionStorageBill.keyOfEnum(storageChargeDetailReqDto.getIsException());
            Assert.notNull(isExceptionStorageBill, "0001", "是否异常存在参数异常！！！");
            if(IsExceptionStorageBill.IS_EXCEPTION.equals(isExceptionStorageBill)){
                // calculateDetail stores exception_info as the JSON of a set of strings, so an
                // empty set is the literal "[]". That makes "not equal to []" mean the row has at
                // least one exception.
                sqlFilters.add(SqlFilter.ne("exception_info", "[]"));
            }else{
                sqlFilters.add(SqlFilter.eq("exception_info", "[]"));
            }
        }
        storageChargeDetailEo.setOrderByDesc("storage_time");
        storageChargeDetailEo.setSqlFilters(sqlFilters);
    }

    /**
     * Daily generation for the run date in detailAndBillVo. It queries snapshot data for the
     * previous day, fills in the day's received and delivered quantities, stamps the rows,
     * computes pallet figures and inserts them through the proxy so that the exclusion filtering
     * in insertBatch applies.
     */
    @Override
    public void syncStorageChargeDetail(SyncStorageDetailAndBillVo detailAndBillVo) {
        LOGGER.info("仓储明细常规计费生成入参：{}", JSON.toJSONString(detailAndBillVo));
        // The run date. The rows themselves are dated one day earlier, inside the callback below.
        final Date detailDate = detailAndBillVo.getStorageTime();
        // 1、快照查询需要计算的数据
        SyncApportionDataDto syncApportionDataDto = buildSyncApportionDataDto(detailAndBillVo);
        // Candidate detail rows produced by the mapper from snapshot data, using the organization,
        // warehouse, quality, classify and type lists assembled in buildSyncApportionDataDto.
        List<StorageChargeDetailEo> storageChargeDetailEos = storageChargeDetailMapper.sycStorageChargeDetail(syncApportionDataDto);
        if (CollectionUtils.isEmpty(storageChargeDetailEos)) {
            LOGGER.info("无需要生成的数据");
            return;
        }
        LOGGER.info("仓储明细常规计费生成统计明细时间：{},条数：{}",cn.hutool.core.date.DateUtil.format(detailDate, "yyyy-MM-dd HH:mm:ss"), storageChargeDetailEos.size());
        // 2、收货/交货结果单更新出入库量
        List<StorageChargeDetailEo> isNotApportion = calculateDelivery(detailDate, storageChargeDetailEos, chargeDetailEos -> {
            // Rows are dated the day before the run and billed to the month of that day. A run on
            // the first of a month therefore yields rows for the last day of the previous month,
            // with a bill time at the start of that previous month.
            DateTime dateTime = cn.hutool.core.date.DateUtil.offsetDay(detailDate, -1);
            Date billTime = com.brasanor.cube.utils.DateUtil.getMonthBegin(dateTime);
            chargeDetailEos.forEach(defaultInfo -> {
                defaultInfo.setStorageTime(dateTime);
                defaultInfo.setBillTime(billTime);
                defaultInfo.setBizType(ApportionTradeTypeEnum.NORMAL_TRADE.getKey());
                defaultInfo.setCalculateStatus(CalculateStorageStatusEnum.DONE.getKey());
            });
            // 3、核算组织占板计算
            return calculateAndSetDefault(chargeDetailEos);
        });
        // 4、插入数据库
        storageChargeDetailService.insertBatch(isNotApportion);
    }

    /**
     * 构建同步快照请求参数
     */
    private SyncApportionDataDto buildSyncApportionDataDto(SyncStorageDetailAndBillVo detailVo){
        Date detailDate = detailVo.getStorageTime();
        // Base query: comma-separated property-right organization ids and physical warehouse codes
        // from StorageChargeHelper, three quality codes, the in-transit classify code, one
        // warehouse type code, and a snapshot date one day before the run.
        SyncApportionDataDto syncApportionDataDto = new SyncApportionDataDto(
                Lists.newArrayList(storageChargeHelper.getPropertyRightOrganizationIds().split(",")),
                Lists.newArrayList(storageChargeHelper.getPhysicsWarehouseCodes().split(",")),
                Lists.newArrayList(
                        CsLogicWarehouseQualityEnum.QUALIFIED.getCode(),
                        CsLogicWarehouseQualityEnum.WAIT_INSPECTION.getCode(),
                        CsLogicWarehouseQualityEnum.PENDING.getCode()),
                Lists.newArrayList(
                        CsWarehouseClassifyEnum.IN_TRANSIT.getCode()),
                Lists.newArrayList(
                        CsWarehouseTypeEnum.TCBJ_C.getCode()),
                // 前一天
                cn.hutool.core.date.DateUtil.offsetDay(detailDate,-1));
        // Each optional list narrows the query only when it is non-empty; empty or null lists
        // leave the defaults set by the constructor.
        if(CollectionUtil.isNotEmpty(detailVo.getLogicWarehouseCodes())){
            syncApportionDataDto.setLogicWarehouseList(detailVo.getLogicWarehouseCodes());
        }
        if(CollectionUtil.isNotEmpty(detailVo.getOpLongCodes())){
            syncApportionDataDto.setItemCodes(detailVo.getOpLongCodes());
        }
        if(CollectionUtil.isNotEmpty(detailVo.getBatchs())){
            syncApportionDataDto.setBatchs(detailVo.getBatchs());
        }
        // 追加前一天有效仓储合同的物理仓
        List<FinStorageContractEo> contractEos = finStorageContractDas.filter()
                .eq("is_cancel",0)
                .ne("charge_mode", 1)
                .last(String.format("and '%s' %s", cn.hutool.core.date.DateUtil.offsetDay(detailDate, -1), "BETWEEN  valid_start_time and valid_end_time"))
                .list();
        // Adds the warehouse codes of storage contracts that are not cancelled, whose charge_mode
        // is not 1 and whose validity window covers the previous day. The contract codes are
        // deduplicated among themselves but not against codes already in the list.
        if(CollectionUtil.isNotEmpty(contractEos)){
            List<String> physicsWarehouseCodes = syncApportionDataDto.getPhysicsWarehouseCodes();
            physicsWarehouseCodes.addAll(contractEos.stream().map(FinStorageContractEo::getWarehouseCode).collect(Collectors.toSet()));
            syncApportionDataDto.setPhysicsWarehouseCodes(physicsWarehouseCodes);
        }
        return syncApportionDataDto;
    }

    /**
     * Resolves organization codes, removes rows that match any STORAGE_FEE exclusion
     * configuration, and batch-inserts the rest. Returns the inserted count, or 0 when the input
     * is empty or every row was excluded.
     */
    @Override
    public int insertBatch(List<StorageChargeDetailEo> isApportion) {
        if (CollectionUtils.isEmpty(isApportion)) {
            LOGGER.info("无需要插入的数据");
            return 0;
        }
        //获取需查询的核算组织
        List<Long> orgIdList = isApportion.stream().map(StorageChargeDetailEo::getChargeOrgId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        //查询，key ：id value:code
        List<OrganizationEo> organizationEos = organizationDas.selectByIds(CollUtil.defaultIfEmpty(orgIdList, Lists.newArrayList(-1L)));
        // Maps organization id to organization code. When no row has a charge org, the lookup uses
        // the single id -1 so that the IN list is never empty. If an id appears twice, the later
        // code wins.
        Map<Long, String> orgIdMap = organizationEos.stream().collect(Collectors.toMap(OrganizationEo::getId, OrganizationEo::getCode, (k1, k2) -> k2));

        //查询去除计费配置的数据
        List<DailyDeliveryFeeFilterExtConfigRespDto> outFilter = dailyDeliveryFeeFilterExtConfigService.queryModuleCode(DailyDeliveryFeeModuleEnum.STORAGE_FEE.getCode());
        LOGGER.info("剔除计费配置过滤：{}" , JSON.toJSONString(outFilter));
        // Matched rows are removed from the caller's list itself through the iterator, so after
        // this call the argument holds only the rows that were inserted.
        if (CollUtil.isNotEmpty(outFilter)){
            Iterator<StorageChargeDetailEo> detailIterator = isApportion.iterator();
            while (detailIterator.hasNext()) {
                StorageChargeDetailEo detailEo = detailIterator.next();
                // Each row is tested on three dimensions: physical warehouse, logic warehouse, and
                // the code of its charge organization.
                DailyDeliveryFeeFilterExtConfigReqDto configReqDto = new DailyDeliveryFeeFilterExtConfigReqDto();
                configReqDto.setFilterPhysicalWarehouse(detailEo.getWarehouseCode());
                configReqDto.setFilterLogicWarehouse(detailEo.getLogicWarehouseCode());
                // A null charge org id becomes -1. It then finds no code in orgIdMap, so the
                // inventory-org dimension is passed as null.
                Long chargeOrgId = Optional.ofNullable(detailEo.getChargeOrgId()).orElse(-1L);
                configReqDto.setFilterInventoryOrg(orgIdMap.get(chargeOrgId));
                boolean filterApplicable = dailyDeliveryFeeFilterExtConfigService.isFilterApplicable(outFilter, configReqDto);
                if (filterApplicable){
                    LOGGER.info("命中剔除计费配置 :{}", JSON.toJSONString(detailEo));
                    detailIterator.remove();
                }
            }
        }

        // Checked again because the exclusion loop may have emptied the list.
        if (CollectionUtils.isNotEmpty(isApportion)) {
            return storageChargeDetailDas.insertBatch(isApportion);
        }
        return 0;
    }

    /**
     * 核算组织占板数计算
     * @param chargeDetailEos 仓储明细
     */
    private List<StorageChargeDetailEo> calculateAndSetDefault(List<StorageChargeDetailEo> chargeDetailEos) {
        // Returns null rather than an empty list for empty input. insertBatch and
        // updateStorageChargeDetailBatch callers must cope with that.
        if (CollectionUtils.isEmpty(chargeDetailEos)) {
            return null;
        }
        // Sub type has to be known before grouping, because material items are grouped without
        // their batch.
        enrichSubType(chargeDetailEos);
        // Groups rows of the same day, physical warehouse and item, plus batch for non-material
        // items, so that totals and shares are computed across all organizations holding that
        // stock.
        Map<String, List<StorageChargeDetailEo>> mapGroupByWarehouseAndOpLongCode = chargeDetailEos.stream()
                .collect(Collectors.groupingBy(this::buildSupportGroupKey));
        mapGroupByWarehouseAndOpLongCode.forEach((k, v) -> {
            // Works out each row's effective inventory: the stored inventoryNum, or
            // endInventoryNum when that is null or 0, adjusted by the row's adjust type and
            // amount. The result is written back to the row and summed over the group. For
            // example, effective 30 and 70 give a group sum of 100.
            int sum = v.stream().mapToInt(detail -> {
                // 计算总库存数
                Integer inventoryNum = StorageChargeHelper.getAllInventoryNum(detail.getAdjustType(),
                        (ObjectUtils.isEmpty(detail.getInventoryNum()) || detail.getInventoryNum()==0) ? detail.getEndInventoryNum() : detail.getInventoryNum(),
                        detail.getAdjustDeliveryNum());
                detail.setInventoryNum(inventoryNum);
                return inventoryNum;
            }).sum();
            // Every row in the group is computed against the same group list and sum, so the
            // shares are relative to the whole group.
            v.stream().forEach(storageChargeDetail -> calculateDetail(v, sum, storageChargeDetail));
        });
        // Flattens the groups back into a single list. Order follows the HashMap iteration, not
        // the input order.
        return mapGroupByWarehouseAndOpLongCode.values().stream().flatMap(Collection::stream).collect(Collectors.toList());
    }

    /**
     * Derives one row's opening stock, total outbound volume, daily total pallets, organization
     * pallet share and exception info from its own fields plus its group's inventory sum.
     */
    private void calculateDetail(List<StorageChargeDetailEo> v, int sum, StorageChargeDetailEo storageChargeDetail) {
        // Null counts are treated as 0 so the arithmetic below cannot hit a null unboxing.
        int endInventoryNum = ObjectUtils.isEmpty(storageChargeDetail.getEndInventoryNum())?0:storageChargeDetail.getEndInventoryNum();
        int outDeliveryNum = ObjectUtils.isEmpty(storageChargeDetail.getOutDeliveryNum())?0:storageChargeDetail.getOutDeliveryNum();
        int inDeliveryNum = ObjectUtils.isEmpty(storageChargeDetail.getInDeliveryNum())?0:storageChargeDetail.getInDeliveryNum();
        // 校验异常信息
        HashSet<String> exceptionInfoSet = StorageChargeHelper.verifyStorageDetailException(
                storageChargeDetail.getZhTrayNum(), storageChargeDetail.getVolume(), storageChargeDetail.getPackingQuantity());
        storageChargeDetail.setExceptionInfo(JSON.toJSONString(exceptionInfoSet));
        // A missing tray count is replaced by the exception marker value. That lets
        // recalculateOrganizationSupportByMonth detect and skip such groups later.
        storageChargeDetail.setZhTrayNum(ObjectUtils.isEmpty(storageChargeDetail.getZhTrayNum()) ?
                IsExceptionStorageBill.IS_EXCEPTION.getVal() : storageChargeDetail.getZhTrayNum());
        // 期初数=期末数+出库数量-入库数量
        storageChargeDetail.setInitialInventoryNum(endInventoryNum + outDeliveryNum - inDeliveryNum);
        //总出库体积=体积*当日出库数量
        storageChargeDetail.setAllOutVolume(StorageChargeHelper.calculateAllOutVolume(storageChargeDetail.getVolume(),outDeliveryNum));
        // 当日总占板数=对应阶梯占板数
        int support = StorageChargeHelper.getSupport(sum, storageChargeDetail.getPackingQuantity(), storageChargeDetail.getZhTrayNum());
        storageChargeDetail.setAllDaySupport(support);
        // 组织占板数=总库存占比*总占板
        BigDecimal organizationSupport = StorageChargeHelper.calculateOrgSupport(v.indexOf(storageChargeDetail), v.size(), v,
                new BigDecimal(endInventoryNum), new BigDecimal(sum), new BigDecimal(support));
        storageChargeDetail.setOrganizationSupport(organizationSupport);
    }

    /**
     * Imports adjustment rows from Excel. It validates each row against the stored normal-trade
     * detail, recalculates the affected groups, updates them, resyncs bills, and exports the
     * rejected rows to a file whose URL is returned.
     */
    @Override
    public BizImportRespDto importStorageChargeDetail(BizImportDataReqDto<ImportStorageChargeDetailChangeVo> importDto) {
        try {
            LOGGER.info("导入变更仓储明细 params :{}", JSON.toJSONString(importDto));
            List<ImportStorageChargeDetailChangeVo> excelImportResult = importDto.getExcelImportResult();
            List<StorageChargeDetailEo> apportionDetailEos = Lists.newArrayList();
            // 1、校验数据并查询相关信息
            verifyImportData(excelImportResult, apportionDetailEos);
            // 2、过滤合法数据和不合法数据
            List<ImportStorageChargeDetailChangeVo> needDealData = excelImportResult.stream().filter(c -> StringUtils.isBlank(c.getResult()))
                    .collect(Collectors.toList());
            List<ImportStorageChargeDetailChangeVo> exportData = excelImportResult.stream().filter(c -> StringUtils.isNotBlank(c.getResult())).collect(Collectors.toList());
            Integer importFailTotal = exportData.size();
            Integer importSuccessTotal = needDealData.size();
            Integer total = excelImportResult.size();
            LOGGER.info("【导入仓储明细】总导入数据{}条，合法数据{}条，不合法数据{}条", total, importSuccessTotal, importFailTotal);
            if (CollectionUtils.isNotEmpty(needDealData)) {
                // 3、核算组织占板数再计算
                Map<String, ImportStorageChargeDetailChangeVo> collect = needDealData.stream().collect(Collectors.toMap(k -> k.getStorageTime() + k.getLogicWarehouseCode() + k.getOpLongCode() + k.getBatch(), v -> v
                        , (k1, k2) -> k2));
                // The callback runs the update through the proxy, so all rows are written in one
                // transaction. The rows it returns are the ones passed to syncBill.
                List<StorageChargeDetailEo> storageChargeDetailEoList = calculateStorage(apportionDetailEos, collect,
                        resultList -> {
                            storageChargeDetailService.updateStorageChargeDetailBatch(resultList);
                            return resultList;
                        });
                syncBill(storageChargeDetailEoList);
            }
            // Stays empty when nothing failed, or when exporting the failure file threw an
            // exception.
            String url = "";
            if (!CollectionUtils.isEmpty(exportData)) {
                // 4、导出文件
                String excelName = "仓储明细导入失败文件" + "_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
                // An export failure is only logged. The counts are still returned, just without a
                // file URL.
                try {
                    url = EasyPoiExportUtil.getExportUrl(exportData, ImportStorageChargeDetailChangeVo.class, null, excelName, "xls");
                    LOGGER.info("【导入仓储明细】失败文件url : {}", url);
                } catch (Exception e) {
                    LOGGER.error("导入仓储明细-错误:{}",e.toString());
                    e.printStackTrace();
                }
            }
            return new BizImportRespDto(total, importSuccessTotal, importFailTotal, url);
        } catch (Exception ex) {
            // Any failure in the try block, including a failed update or assertion, reaches the
            // caller as the same file-type BizException.
            ex.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }
    }

    /**
     * Does nothing unless the bill-sync switch equals StorageChargeHelper.SYNC_BILL_SWITCH.
     * Otherwise, for each bill month that already has bills, it recalculates those bills
     * asynchronously for the warehouses touched.
     */
    private void syncBill(List<StorageChargeDetailEo> storageChargeDetailEoList) {
        if(StorageChargeHelper.SYNC_BILL_SWITCH.equals(storageChargeHelper.getSyncBillSwitch())){
            // 按记账时间分组
            Map<Date, List<StorageChargeDetailEo>> mapGroupByStorageTime = storageChargeDetailEoList.stream().collect(Collectors.groupingBy(c -> c.getBillTime()));
            // Collectors.groupingBy rejects null keys, so every row passed in must have a bill
            // time.
            mapGroupByStorageTime.forEach((k,v) -> {
                // 获取账单明细
                List<StorageChargeBillEo> storageChargeBillEoList = storageChargeBillService.queryStorageChargeBillByBillDate(k);
                // Months without existing bills are skipped; bills are only recalculated here,
                // never created.
                if (CollectionUtils.isNotEmpty(storageChargeBillEoList)) {
                    // 如果存在相关账单，则同步重算（异步操作）
                    CompletableFuture.runAsync(() -> {
                        // The codes may repeat because rows are not deduplicated by warehouse. The
                        // task runs on a separate executor, so its errors never reach the caller
                        // and its writes are outside the caller's transaction.
                        List<String> warehouseCodes = v.stream().map(c -> c.getWarehouseCode()).collect(Collectors.toList());
                        storageChargeBillService.syncStorageChargeBill(k,warehouseCodes);
                    }, StorageChargeHelper.storageExecutor);
                }
            });
        }
    }

    /**
     * Applies a manual add or subtract adjustment to one detail row, then recalculates and saves
     * that row and resyncs bills.
     */
    @Override
    public void adjustStorageApportionDetail(AdjustStorageApportionDetailReqDto detailReqDto) {
        LOGGER.info("调整仓储明细param : {}", JSON.toJSONString(detailReqDto));
        Assert.notNull(detailReqDto.getDetailId(), "0001", "仓储明细ID为空！！！");
        Assert.notNull(detailReqDto.getAdjustDeliveryNum(), "0001", "仓储明细调整数量存在异常！！！");
        // The adjust type must map to an OperationStorageEnum key; an unknown value fails the
        // assertion.
        OperationStorageEnum operationStorageEnum = OperationStorageEnum.keyOfEnum(detailReqDto.getAdjustType());
        Assert.notNull(operationStorageEnum, "0001", "仓储明细调整方式存在异常！！！");
        StorageChargeDetailRespDto storageChargeDetailRespDto = queryById(detailReqDto.getDetailId());
        Assert.notNull(storageChargeDetailRespDto, "0001", "当前调整仓储明细不存在！！！");
        // The adjustment goes onto the loaded row; calculateAndSetDefault then folds it into
        // inventoryNum through getAllInventoryNum.
        storageChargeDetailRespDto.setAdjustType(operationStorageEnum.getKey());
        storageChargeDetailRespDto.setAdjustDeliveryNum(detailReqDto.getAdjustDeliveryNum());
        // 调整说明
        storageChargeDetailRespDto.setRemark(StringUtils.defaultString(detailReqDto.getRemark(),""));
        StorageChargeDetailEo storageChargeDetailEo = new StorageChargeDetailEo();
        // Copies from the response DTO (second argument) into the entity (first argument).
        CubeBeanUtils.copyProperties(storageChargeDetailEo, storageChargeDetailRespDto);
        // 1、当前明细的核算组织占板数计算
        List<StorageChargeDetailEo> storageChargeDetailEos = calculateAndSetDefault(Arrays.asList(storageChargeDetailEo));
        // 2、更新数据库
        storageChargeDetailService.updateStorageChargeDetailBatch(storageChargeDetailEos);
        // Only this one row is passed on, so it forms a group of its own and its share is computed
        // against its own inventory alone.
        syncBill(storageChargeDetailEos);
    }

    /**
     * Updates each row separately. A row that affects zero records fails the assertion, and the
     * whole batch rolls back.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void updateStorageChargeDetailBatch(List<StorageChargeDetailEo> storageChargeDetailEos) {
        Assert.notNull(storageChargeDetailEos, "0001", "仓储明细不能为空");
        storageChargeDetailEos.forEach(c -> {
            int result = storageChargeDetailDas.update(c);
            Assert.isTrue(result > 0, "0001", "批量更新失败");
        });
    }

    @Override
    public List<StorageChargeDetailEo> getStorageChargeDetailEoByBillTime(Date startStorageTime, Date endStorageTime, List<String> warehouseCodes) {
        // Both bounds are required; a null warehouse list means no warehouse restriction, which is
        // how the month recalculation asks for all warehouses.
        Assert.notNull(startStorageTime, "0001", "开始日期不能为空");
        Assert.notNull(endStorageTime, "0001", "结束日期不能为空");
        return storageChargeDetailDas.selectForRecalculateOrgSupport(startStorageTime, endStorageTime, warehouseCodes);
    }

    /**
     * Takes a distributed lock for this exact month, warehouse set and flags, then runs the
     * recalculation on statisticsExecutor. If the lock is already held the call fails at once
     * instead of queueing.
     */
    @Override
    public void submitRecalculateOrganizationSupportByMonth(Date billTime, List<String> warehouseCodes, Boolean useLatestSnapshotBoard, Boolean recalculateSnapshotBoard) {
        Assert.notNull(billTime, "0001", "记账月份不能为空");
        String lockKey = buildRecalculateOrgSupportLockKey(billTime, warehouseCodes, useLatestSnapshotBoard, recalculateSnapshotBoard);
        Mutex mutex = lockService.lock(RECALCULATE_ORG_SUPPORT_LOCK, lockKey, 1, RECALCULATE_ORG_SUPPORT_LOCK_SECONDS, TimeUnit.SECONDS);
        // A null mutex means another recalculation with the same key holds the lock.
        if (mutex == null) {
            throw new BizException("0001", "该月份选定物理仓正在重算组织板数，请稍后再试");
        }
        try {
            // Ownership of the lock passes to the task: its finally block releases it whether the
            // recalculation succeeds or fails. Failures are only logged and never reach the
            // original caller.
            statisticsExecutor.submit(() -> {
                try {
                    LOGGER.info("异步重算组织板数开始，lockKey：{}", lockKey);
                    // Called through the proxy so that the recalculation runs inside its own
                    // transaction.
                    storageChargeDetailService.recalculateOrganizationSupportByMonth(billTime, warehouseCodes, useLatestSnapshotBoard, recalculateSnapshotBoard);
                    LOGGER.info("异步重算组织板数结束，lockKey：{}", lockKey);
                } catch (Exception e) {
                    LOGGER.error("异步重算组织板数失败，lockKey：{}", lockKey, e);
                } finally {
                    // 任务结束后释放锁
                    lockService.unlock(mutex);
                }
            });
        } catch (RejectedExecutionException e) {
            // 提交任务失败时立即释放锁
            lockService.unlock(mutex);
            // A rejected submission never starts the task, so the lock is released just before
            // this throw to keep the key from staying locked until it expires.
            throw new BizException("0001", "重算组织板数任务提交失败，请稍后再试");
        }
    }

    /**
     * Builds a lock key that does not depend on list order or duplicates. Blank codes are dropped,
     * then codes are deduplicated and sorted, so [B, A, A] and [A, B] both become
     * "month|A,B|latest=false|snapshot=false". An empty or all-blank list gives ALL, and null
     * flags count as false.
     */
    private String buildRecalculateOrgSupportLockKey(Date billTime, List<String> warehouseCodes, Boolean useLatestSnapshotBoard, Boolean recalculateSnapshotBoard) {
        String billMonth = cn.hutool.core.date.DateUtil.format(billTime, "yyyy-MM");
        String warehouseScope;
        if (CollectionUtils.isEmpty(warehouseCodes)) {
            warehouseScope = "ALL";
        } else {
            List<String> sortedWarehouseCodes = warehouseCodes.stream()
                    .filter(StringUtils::isNotBlank)
                    .distinct()
                    .sorted()
                    .collect(Collectors.toList());
            warehouseScope = CollectionUtils.isEmpty(sortedWarehouseCodes)
                    ? "ALL"
                    : StringUtils.join(sortedWarehouseCodes, ",");
        }
        return String.format("%s|%s|latest=%s|snapshot=%s", billMonth, warehouseScope,
                Boolean.TRUE.equals(useLatestSnapshotBoard), Boolean.TRUE.equals(recalculateSnapshotBoard));
    }

    /**
     * Recalculates organization pallet shares for one bill month. The order matters: snapshot
     * totals are rebuilt first if asked, details are then refreshed from snapshots if asked, and
     * finally shares are recomputed for unarchived rows from the values those steps wrote.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void recalculateOrganizationSupportByMonth(Date billTime, List<String> warehouseCodes, Boolean useLatestSnapshotBoard, Boolean recalculateSnapshotBoard) {
        LOGGER.info("根据月份重新计算组织占板数开始，billTime：{}，warehouseCodes：{}，useLatestSnapshotBoard：{}，recalculateSnapshotBoard：{}", billTime, JSON.toJSONString(warehouseCodes), useLatestSnapshotBoard, recalculateSnapshotBoard);
        Assert.notNull(billTime, "0001", "记账月份不能为空");
        if (Boolean.TRUE.equals(recalculateSnapshotBoard)) {
            recalculateSnapshotBoardByMonth(billTime, warehouseCodes);
        }
        if (Boolean.TRUE.equals(useLatestSnapshotBoard)) {
            refreshStorageDetailFromSnapshot(billTime, warehouseCodes);
        }
        // The month bounds come from the bill time, so any day inside the month selects the whole
        // month.
        Date monthBegin = com.brasanor.cube.utils.DateUtil.getMonthBegin(billTime);
        Date monthEnd = com.brasanor.cube.utils.DateUtil.getMonthEnd(billTime);
        List<String> warehouseCodeList = warehouseCodes;
        if (CollectionUtils.isEmpty(warehouseCodeList)) {
            // 所有选定物理仓
            warehouseCodeList = null;
        }
        List<StorageChargeDetailEo> detailEos = getStorageChargeDetailEoByBillTime(monthBegin, monthEnd, warehouseCodeList);
        if (CollectionUtils.isEmpty(detailEos)) {
            LOGGER.info("根据月份重新计算组织占板数无数据，monthBegin：{}，monthEnd：{}", monthBegin, monthEnd);
            return;
        }
        // A null or 0 placedFlag means not archived. Archived rows are neither read into the
        // groups nor updated.
        List<StorageChargeDetailEo> unPlacedDetails = detailEos.stream()
                .filter(eo -> eo.getPlacedFlag() == null || eo.getPlacedFlag() == 0)
                .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(unPlacedDetails)) {
            LOGGER.info("根据月份重新计算组织占板数无未归档的数据需要处理");
            // Throwing here also undoes, under rollbackFor Exception, the snapshot and refresh
            // writes this call already made.
            throw new BizException("0001", "该月份选定物理仓的明细均已归档，无法重算组织板数");
        }
        enrichSubType(unPlacedDetails);
        final BigDecimal exceptionFlag = new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal());
        final List<StorageChargeDetailEo> needUpdateList = Lists.newArrayList();
        // LinkedHashMap keeps groups in the order the query returned them, which fixes the order
        // of the update batches.
        Map<String, List<StorageChargeDetailEo>> groupByDetail = unPlacedDetails.stream()
                .collect(Collectors.groupingBy(this::buildRecalculateGroupKey, LinkedHashMap::new, Collectors.toList()));
        groupByDetail.forEach((groupKey, list) -> {
            if (CollectionUtils.isEmpty(list)) {
                return;
            }
            // && binds tighter than ||, so a group is skipped if any row carries the exception
            // marker in either organizationSupport or allDaySupport.
            boolean hasException = list.stream()
                    .anyMatch(detail -> detail.getOrganizationSupport() != null
                            && detail.getOrganizationSupport().compareTo(exceptionFlag) == 0
                            || detail.getAllDaySupport() != null
                            && detail.getAllDaySupport().equals(IsExceptionStorageBill.IS_EXCEPTION.getVal()));
            if (hasException) {
                LOGGER.info("分组 {} 存在异常板数记录，跳过本组重算", groupKey);
                return;
            }
            // Sorting by id, with null ids last, gives every row a fixed position, so
            // calculateOrgSupport receives the same index for the same row on every run.
            list.sort(Comparator.comparing(BaseEo::getId, Comparator.nullsLast(Long::compareTo)));
            // Reuses the first stored daily total from the group rather than recomputing it as
            // calculateDetail does; a group without any stored value uses 0 pallets.
            Integer supportValue = list.stream()
                    .map(StorageChargeDetailEo::getAllDaySupport)
                    .filter(Objects::nonNull)
                    .findFirst()
                    .orElse(0);
            // Same effective-inventory rule as calculateAndSetDefault, except that a null result
            // counts as 0 in the sum.
            int sum = list.stream().mapToInt(detail -> {
                // 计算总库存数
                Integer inventoryNum = StorageChargeHelper.getAllInventoryNum(detail.getAdjustType(),
                        (ObjectUtils.isEmpty(detail.getInventoryNum()) || detail.getInventoryNum()==0) ? detail.getEndInventoryNum() : detail.getInventoryNum(),
                        detail.getAdjustDeliveryNum());
                detail.setInventoryNum(inventoryNum);
                return inventoryNum == null ? 0 : inventoryNum;
            }).sum();
            for (int i = 0; i < list.size(); i++) {
                StorageChargeDetailEo detail = list.get(i);
                // Each share uses the row's end inventory (null counts as 0) over the group sum,
                // times the stored pallet total. For example, 25 of 100 with 8 pallets gives 0.25
                // × 8.
                BigDecimal organizationSupport = StorageChargeHelper.calculateOrgSupport(i, list.size(), list,
                        BigDecimal.valueOf(Optional.ofNullable(detail.getEndInventoryNum()).orElse(0)),
                        BigDecimal.valueOf(sum),
                        BigDecimal.valueOf(supportValue));
                detail.setOrganizationSupport(organizationSupport);
            }
            needUpdateList.addAll(list);
        });
        if (CollectionUtils.isNotEmpty(needUpdateList)) {
            // Writes the updates in chunks of RECALCULATE_BATCH_SIZE (500) rows, so 1,234 rows
            // make three batches of 500, 500 and 234.
            Lists.partition(needUpdateList, RECALCULATE_BATCH_SIZE)
                    .forEach(storageChargeDetailDas::batchUpdateOrganizationSupport);
        }
        LOGGER.info("根据月份重新计算组织占板数结束，更新明细条数：{}", needUpdateList.size());
    }

    /**
     * 按月份重算快照总库存及总板数
     * @param billTime 记账月份
     * @param warehouseCodes 物理仓编码列表，空表示所有
     */
    private void recalculateSnapshotBoardByMonth(Date billTime, List<String> warehouseCodes) {
        Date monthBegin = com.brasanor.cube.utils.DateUtil.getMonthBegin(billTime);
        Date monthEnd = com.brasanor.cube.utils.DateUtil.getMonthEnd(billTime);
        String startDate = cn.hutool.core.date.DateUtil.formatDate(monthBegin);
        String endDate = cn.hutool.core.date.DateUtil.formatDate(monthEnd);
        // A list holding one null element means a single pass with no physical-warehouse
        // condition; a given list means one pass per code.
        List<String> targetWarehouseCodes = CollectionUtils.isEmpty(warehouseCodes)
                // 所有选定物理仓
                ? Lists.newArrayList((String) null)
                // 指定物理仓
                : warehouseCodes;
        LOGGER.info("根据月份重算仓储快照总库存及总板数开始，startDate：{}，endDate：{}，warehouseCodes：{}", startDate, endDate, JSON.toJSONString(warehouseCodes));
        targetWarehouseCodes.forEach(warehouseCode -> {
            LogicInventorySnapEo queryEo = new LogicInventorySnapEo();
            queryEo.setPhysicsWarehouseCode(warehouseCode);
            // Each warehouse gets two passes: false selects queryUpdateDayTotalAfterId and true
            // selects queryUpdateDayTotalNotMaterialAfterId.
            batchUpdateSnapshotBoard(queryEo, startDate, endDate, false);
            batchUpdateSnapshotBoard(queryEo, startDate, endDate, true);
        });
        LOGGER.info("根据月份重算仓储快照总库存及总板数结束");
    }

    /**
     * Pages through snapshot rows in ascending id order, 5000 at a time, writing back each row
     * that has an id. The loop stops when a query returns no rows.
     */
    private void batchUpdateSnapshotBoard(LogicInventorySnapEo queryEo, String startDate, String endDate, boolean material) {
        int pageSize = 5000;
        Long lastId = 0L;
        List<LogicInventorySnapEo> snapEoList = material
                ? logicInventorySnapDas.queryUpdateDayTotalNotMaterialAfterId(queryEo, startDate, endDate, lastId, pageSize)
                : logicInventorySnapDas.queryUpdateDayTotalAfterId(queryEo, startDate, endDate, lastId, pageSize);
        while (CollectionUtils.isNotEmpty(snapEoList)) {
            snapEoList.forEach(eo -> {
                if (ObjectUtils.isNotEmpty(eo.getId())) {
                    logicInventorySnapDas.updateSelective(eo);
                }
            });
            // The next page starts after the largest id in this page; this keyset paging does not
            // depend on offsets shifting as rows are updated.
            lastId = snapEoList.stream()
                    .map(BaseEo::getId)
                    .filter(Objects::nonNull)
                    .max(Long::compareTo)
                    .orElse(lastId);
            snapEoList = material
                    ? logicInventorySnapDas.queryUpdateDayTotalNotMaterialAfterId(queryEo, startDate, endDate, lastId, pageSize)
                    : logicInventorySnapDas.queryUpdateDayTotalAfterId(queryEo, startDate, endDate, lastId, pageSize);
        }
    }

    /**
     * Looks up the item sub type for each distinct non-blank long code in a single query and
     * writes it onto every row. Rows whose code is not found get null, which isMaterial treats as
     * non-material.
     */
    private void enrichSubType(List<StorageChargeDetailEo> detailEos) {
        if (CollectionUtils.isEmpty(detailEos)) {
            return;
        }
        Set<String> longCodes = detailEos.stream()
                .map(StorageChargeDetailEo::getOpLongCode)
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.toSet());
        if (CollectionUtils.isEmpty(longCodes)) {
            return;
        }
        // Only sub_type and long_code are selected. Items without a sub type or code are dropped,
        // and for a duplicate long code the first item wins.
        Map<String, Integer> itemTypeMap = itemsDas.filter()
                .select("sub_type", "long_code")
                .in("long_code", longCodes)
                .list()
                .stream()
                .filter(item -> item.getSubType() != null && StringUtils.isNotBlank(item.getLongCode()))
                .collect(Collectors.toMap(ItemEo::getLongCode, ItemEo::getSubType, (left, right) -> left));
        detailEos.forEach(detail -> detail.setSubType(itemTypeMap.get(detail.getOpLongCode())));
    }

    /**
     * Key for share groups: date, physical warehouse and long code for materials, with the batch
     * added for everything else. A null batch becomes an empty string, so null and "" batches
     * share a group.
     */
    private String buildSupportGroupKey(StorageChargeDetailEo detail) {
        if (isMaterial(detail)) {
            return String.format("%s_%s_%s", detail.getStorageTime(), detail.getWarehouseCode(), detail.getOpLongCode());
        }
        return String.format("%s_%s_%s_%s", detail.getStorageTime(), detail.getWarehouseCode(), detail.getOpLongCode(), StringUtils.defaultString(detail.getBatch()));
    }

    /**
     * Produces the same key as buildSupportGroupKey. Month recalculation groups rows the way they
     * were grouped when first computed.
     */
    private String buildRecalculateGroupKey(StorageChargeDetailEo detail) {
        if (isMaterial(detail)) {
            return String.format("%s_%s_%s", detail.getStorageTime(), detail.getWarehouseCode(), detail.getOpLongCode());
        }
        return String.format("%s_%s_%s_%s", detail.getStorageTime(),
                detail.getWarehouseCode(),
                detail.getOpLongCode(),
                StringUtils.defaultString(detail.getBatch()));
    }

    private boolean isMaterial(StorageChargeDetailEo detail) {
        // Material means the enriched sub type equals SubTypeEnum.MATERIEL; a null sub type is not
        // material.
        return Objects.equals(SubTypeEnum.MATERIEL.getType(), detail.getSubType());
    }

    /**
     * Bulk-refreshes daily total pallets and organization share for the month straight from
     * snapshots in one data-access call. An empty warehouse list is passed as null to cover all
     * warehouses.
     */
    private void refreshStorageDetailFromSnapshot(Date billTime, List<String> warehouseCodes) {
        Date monthBegin = com.brasanor.cube.utils.DateUtil.getMonthBegin(billTime);
        Date monthEnd = com.brasanor.cube.utils.DateUtil.getMonthEnd(billTime);
        List<String> warehouseCodeList = warehouseCodes;
        if (CollectionUtils.isEmpty(warehouseCodeList)) {
            warehouseCodeList = null;
        }
        LOGGER.info("根据库存快照批量刷新仓储明细总板数及组织所占板数，monthBegin：{}，monthEnd：{}，warehouseCodes：{}", monthBegin, monthEnd, JSON.toJSONString(warehouseCodeList));
        storageChargeDetailDas.updateStorageDetailSupportBySnapRange(monthBegin, monthEnd, warehouseCodeList);
    }

    /**
     * Applies the imported adjustments to the matched rows, then loads the other normal-trade rows
     * of each affected group so that shares are recomputed over the complete group. The
     * recalculated rows go to func for saving.
     */
    private List<StorageChargeDetailEo> calculateStorage(List<StorageChargeDetailEo> apportionDetailEos,
                                                         Map<String, ImportStorageChargeDetailChangeVo> collect,
                                                         Function<List<StorageChargeDetailEo>, List<StorageChargeDetailEo>> func) {
        // 补充导入数据参数
        apportionDetailEos.forEach(apportionDetail -> {
            // Rebuilds the import key from the stored row. It only matches if the stored fields
            // turn into the same strings as the imported ones.
            ImportStorageChargeDetailChangeVo importStorageChargeDetailChangeVo = collect.get(apportionDetail.getStorageTime() + apportionDetail.getLogicWarehouseCode() +
                    apportionDetail.getOpLongCode() + apportionDetail.getBatch());
            apportionDetail.setAdjustType(importStorageChargeDetailChangeVo.getAdjustType());
            apportionDetail.setAdjustDeliveryNum(importStorageChargeDetailChangeVo.getAdjustDeliveryNum());
            // 调整说明
            apportionDetail.setRemark(importStorageChargeDetailChangeVo.getRemark());
        });
        enrichSubType(apportionDetailEos);
        List<StorageChargeDetailEo> allDetail = Lists.newArrayList();
        // Groups the imported rows by share key, so each affected group is queried from the
        // database once.
        Map<String, List<StorageChargeDetailEo>> detailMap = apportionDetailEos.stream().collect(Collectors.groupingBy(this::buildSupportGroupKey));
        detailMap.forEach((k, v) -> {
            StorageChargeDetailEo storageChargeDetailEo = v.stream().findFirst().get();
            List<Long> ids = v.stream().map(c -> c.getId()).collect(Collectors.toList());
            StorageChargeDetailEo queryTarget = new StorageChargeDetailEo();
            // Excludes the imported rows' ids; they are added back below with their new adjustment
            // values, so they are not counted twice.
            queryTarget.setSqlFilters(Lists.newArrayList(SqlFilter.ne("id", ids)));
            queryTarget.setStorageTime(storageChargeDetailEo.getStorageTime());
            queryTarget.setWarehouseCode(storageChargeDetailEo.getWarehouseCode());
            queryTarget.setOpLongCode(storageChargeDetailEo.getOpLongCode());
            // Non-material groups are narrowed by batch; for material groups the batch is left
            // unset so every batch of the item is loaded.
            if (!isMaterial(storageChargeDetailEo)) {
                queryTarget.setBatch(storageChargeDetailEo.getBatch());
            }
            queryTarget.setBizType(ApportionTradeTypeEnum.NORMAL_TRADE.getKey());
            List<StorageChargeDetailEo> storageChargeDetailList = storageChargeDetailDas.select(queryTarget);
            allDetail.addAll(storageChargeDetailList);
        });
        // The complete set is recalculated in one pass so that each group's sum covers both the
        // siblings and the adjusted rows.
        allDetail.addAll(apportionDetailEos);
        return func.apply(calculateAndSetDefault(allDetail));
    }

    /**
     * Marks each import row with a rejection reason, or adds its matching stored normal-trade row
     * to apportionDetailEos. Rows are processed in file order, and a rejected row adds nothing.
     */
    private void verifyImportData(List<ImportStorageChargeDetailChangeVo> excelImportResult, List<StorageChargeDetailEo> apportionDetailEos) {
        for (ImportStorageChargeDetailChangeVo importStorageChargeDetailChangeVo : excelImportResult) {
            // All six fields are required; the batch is required here even though material groups
            // later ignore it.
            if (ObjectUtils.isEmpty(importStorageChargeDetailChangeVo.getStorageTime())
                    || StringUtils.isBlank(importStorageChargeDetailChangeVo.getLogicWarehouseCode())
                    || StringUtils.isBlank(importStorageChargeDetailChangeVo.getOpLongCode())
                    || StringUtils.isBlank(importStorageChargeDetailChangeVo.getBatch())
                    || ObjectUtils.isEmpty(importStorageChargeDetailChangeVo.getAdjustType())
                    || ObjectUtils.isEmpty(importStorageChargeDetailChangeVo.getAdjustDeliveryNum())) {
                importStorageChargeDetailChangeVo.setResult("必填参数为空");
                continue;
            }
            StorageChargeDetailEo storageChargeDetailEo = new StorageChargeDetailEo();
            storageChargeDetailEo.setStorageTime(importStorageChargeDetailChangeVo.getStorageTime());
            storageChargeDetailEo.setLogicWarehouseCode(importStorageChargeDetailChangeVo.getLogicWarehouseCode());
            storageChargeDetailEo.setOpLongCode(importStorageChargeDetailChangeVo.getOpLongCode());
            storageChargeDetailEo.setBatch(importStorageChargeDetailChangeVo.getBatch());
            storageChargeDetailEo.setBizType(ApportionTradeTypeEnum.NORMAL_TRADE.getKey());
            // The match requires storage time, logic warehouse, long code and batch to be equal
            // and the biz type to be normal trade.
            StorageChargeDetailEo selectOne = storageChargeDetailDas.selectOne(storageChargeDetailEo);
            if (ObjectUtils.isEmpty(selectOne)) {
                importStorageChargeDetailChangeVo.setResult("导入仓储明细数据不存在");
                continue;
            }
            // 调整数量不能大于总库存
            if (OperationStorageEnum.SUBTRACT.getKey().equals(importStorageChargeDetailChangeVo.getAdjustType())
                    && selectOne.getInventoryNum() < importStorageChargeDetailChangeVo.getAdjustDeliveryNum()) {
                // A subtraction larger than the stored inventoryNum is rejected; for example,
                // inventory 50 with subtract 60 fails, while subtract 50 or any addition passes.
                importStorageChargeDetailChangeVo.setResult("调整数量不能大于当前总数");
                continue;
            } else {
                apportionDetailEos.add(selectOne);
            }
        }
    }

    /**
     * Sets each row's in and out quantities from the receive and delivery result orders of the
     * given date for the rows' logic warehouses, then passes the rows to func and returns its
     * result. Returns null for empty input without calling func.
     */
    private List<StorageChargeDetailEo> calculateDelivery(Date detailDate,
                                                          List<StorageChargeDetailEo> storageChargeDetailEos,
                                                          Function<List<StorageChargeDetailEo>, List<StorageChargeDetailEo>> func) {
        if (CollectionUtils.isEmpty(storageChargeDetailEos)) {
            return null;
        }
        // 获取逻辑仓
        List<String> logicWarehouses = storageChargeDetailEos.stream()
                .map(c -> c.getLogicWarehouseCode())
                .distinct()
                .collect(Collectors.toList());
        // 更新入库/出库量
        List<DeliveryResultOrderRespDto> inDeliveryResultOrderRespDtos = deliveryResultOrderService.
                queryByWarehouse(logicWarehouses, detailDate, DeliveryResultOrderTypeEnum.RECEIVE);
        // Both queries use detailDate as passed in, which in daily generation is the run date, not
        // the previous day stamped on the rows.
        List<DeliveryResultOrderRespDto> outDeliveryResultOrderRespDtos = deliveryResultOrderService.
                queryByWarehouse(logicWarehouses, detailDate, DeliveryResultOrderTypeEnum.DELIVERY);
        // Without any receive orders, every row keeps whatever inDeliveryNum the query already
        // gave it.
        if (CollectionUtils.isNotEmpty(inDeliveryResultOrderRespDtos)) {
            // 按照逻辑仓分组
            Map<String, List<DeliveryResultOrderRespDto>> inDeliveryResultOrderRespDtosMap = inDeliveryResultOrderRespDtos.stream()
                    .collect(Collectors.groupingBy(DeliveryResultOrderRespDto::getReceiveLogicWarehouseCode));
            // The order details of the row's logic warehouse are regrouped once per row; a row
            // with no orders in its warehouse keeps its existing value.
            storageChargeDetailEos.forEach(c -> {
                // 同一逻辑仓下的收货结果详情
                List<DeliveryResultOrderRespDto> orDefault = inDeliveryResultOrderRespDtosMap.getOrDefault(c.getLogicWarehouseCode(), Lists.newArrayList());
                if (CollectionUtils.isNotEmpty(orDefault)) {
                    // 根据商品编码 + 批次分组
                    List<List<DeliveryResultOrderDetailRespDto>> detailList = orDefault.stream()
                            .map(DeliveryResultOrderRespDto::getResultOrderDetailRespDtoList)
                            .collect(Collectors.toList());
                    // Details are grouped by sku code followed by batch, matching the row's long
                    // code followed by batch.
                    Map<String, List<DeliveryResultOrderDetailRespDto>> mapGroupByCargoCode =
                            detailList.stream().flatMap(Collection::stream).collect(Collectors.groupingBy(deliveryResultOrderDetailRespDto ->
                                    deliveryResultOrderDetailRespDto.getSkuCode() + deliveryResultOrderDetailRespDto.getBatch()));
                    List<DeliveryResultOrderDetailRespDto> deliveryResultOrderDetailRespDtos = mapGroupByCargoCode.getOrDefault(c.getOpLongCode() + c.getBatch(), Lists.newArrayList());
                    // The extra sku equality check drops details whose joined key only collides by
                    // chance; "AB" + "1" and "A" + "B1" both give "AB1".
                    BigDecimal quantity = deliveryResultOrderDetailRespDtos.stream().filter(inResultOrderDetail -> inResultOrderDetail.getSkuCode().equals(c.getOpLongCode()))
                            .map(DeliveryResultOrderDetailRespDto::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
                    // intValue drops any fraction, so a summed quantity of 12.7 is stored as 12.
                    c.setInDeliveryNum(quantity.intValue());
                }
            });
        }
        // Mirrors the receive step for delivery orders, grouped by delivering logic warehouse and
        // written to outDeliveryNum.
        if (CollectionUtils.isNotEmpty(outDeliveryResultOrderRespDtos)) {
            Map<String, List<DeliveryResultOrderRespDto>> outResultOrderMapGroupByWarehouseCode = outDeliveryResultOrderRespDtos.stream()
                    .collect(Collectors.groupingBy(DeliveryResultOrderRespDto::getDeliveryLogicWarehouseCode));
            storageChargeDetailEos.forEach(c -> {
                List<DeliveryResultOrderRespDto> orDefault = outResultOrderMapGroupByWarehouseCode.getOrDefault(c.getLogicWarehouseCode(), Lists.newArrayList());
                if (CollectionUtils.isNotEmpty(orDefault)) {
                    List<List<DeliveryResultOrderDetailRespDto>> detailList = orDefault.stream()
                            .map(DeliveryResultOrderRespDto::getResultOrderDetailRespDtoList)
                            .collect(Collectors.toList());
                    Map<String, List<DeliveryResultOrderDetailRespDto>> mapGroupByCargoCode =
                            detailList.stream().flatMap(Collection::stream).collect(Collectors.groupingBy(deliveryResultOrderDetailRespDto ->
                                    deliveryResultOrderDetailRespDto.getSkuCode() + deliveryResultOrderDetailRespDto.getBatch()));
                    List<DeliveryResultOrderDetailRespDto> outResultOrderDetailRespDtoList = mapGroupByCargoCode.getOrDefault(c.getOpLongCode() + c.getBatch(), Lists.newArrayList());
                    BigDecimal quantity = outResultOrderDetailRespDtoList.stream().filter(inResultOrderDetail -> inResultOrderDetail.getSkuCode().equals(c.getOpLongCode()))
                            .map(DeliveryResultOrderDetailRespDto::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
                    c.setOutDeliveryNum(quantity.intValue());
                }
            });
        }
        // func runs even when neither query found orders, so rows are stamped and calculated
        // either way.
        return func.apply(storageChargeDetailEos);
    }

    /**
     * Turns a transfer order into inner-trade detail rows when it is an inner-trade type, leaves a
     * property-right organization, and moves stock between different charge organizations. Returns
     * false only when the transfer order is not found; every other path returns true.
     */
    @Override
    public Boolean createInnerTradeOrderDetail(String transferOrderNo) {
        TransferOrderReqDto transferOrderReqDto = new TransferOrderReqDto();
        transferOrderReqDto.setTransferOrderNo(transferOrderNo);
        List<TransferOrderRespDto> transferOrderRespDtos = transferOrderService.queryByTransferOrderReqDto(transferOrderReqDto);
        if (CollectionUtils.isEmpty(transferOrderRespDtos)) {
            return false;
        }
        // When several transfer orders match, only the first is used.
        TransferOrderRespDto transferOrderRespDto = transferOrderRespDtos.stream().findFirst().get();
        LOGGER.info("调拨单：{} => 内部交易订单明细 => {}", transferOrderNo, JSON.toJSONString(transferOrderRespDto));
        // 产权组织
        List<String> orgIds = Arrays.asList(storageChargeHelper.getPropertyRightOrganizationIds().split(","));
        // 内部交易调拨单类型
        List<String> tradeOrderTypes = Arrays.asList(storageChargeHelper.getTransferOrderTypes().split(","));
        LOGGER.info("调拨单类型：{} => 内部交易订单", JSON.toJSONString(tradeOrderTypes));
        // 获取调出/调入逻辑仓计费组织
        Long outChargeOrgId = null;
        // Charge organizations come from the out and in logic warehouses' cost organizations. A
        // lookup that finds nothing or throws leaves null, and the order's own organization ids
        // are used instead.
        Long inChargeOrgId = null;
        try {
            DgLogicWarehouseEo outLogicWarehouse = logicWarehouseDomain.filter()
                    .eq("warehouse_code", transferOrderRespDto.getOutLogicWarehouseCode())
                    .eq("dr", 0)
                    .last("limit 1")
                    .one();
            if (outLogicWarehouse != null) {
                outChargeOrgId = outLogicWarehouse.getCostOrgId();
            }
            DgLogicWarehouseEo inLogicWarehouse = logicWarehouseDomain.filter()
                    .eq("warehouse_code", transferOrderRespDto.getInLogicWarehouseCode())
                    .eq("dr", 0)
                    .last("limit 1")
                    .one();
            if (inLogicWarehouse != null) {
                inChargeOrgId = inLogicWarehouse.getCostOrgId();
            }
        } catch (Exception e) {
            LOGGER.error("查询调出/调入逻辑仓计费组织异常, outLogicWarehouseCode: {}, inLogicWarehouseCode: {}",
                    transferOrderRespDto.getOutLogicWarehouseCode(),
                    transferOrderRespDto.getInLogicWarehouseCode(),
                    e);
        }
        if (outChargeOrgId == null) {
            outChargeOrgId = transferOrderRespDto.getOutOrganizationId();
        }
        if (inChargeOrgId == null) {
            inChargeOrgId = transferOrderRespDto.getInOrganizationId();
        }
        // The out side is compared as a string against the configured property-right ids; equal
        // charge organizations on both sides mean no inner trade.
        if (tradeOrderTypes.contains(transferOrderRespDto.getType())
                && orgIds.contains(String.valueOf(outChargeOrgId))
                && !Objects.equals(outChargeOrgId, inChargeOrgId)) {
            // 查询交货结果单 && 结果详情
            DeliveryResultOrderReqDto deliveryResultOrderReqDto = new DeliveryResultOrderReqDto();
            // Quantities come from the delivery result orders linked to this transfer number, not
            // from the transfer order's own lines.
            deliveryResultOrderReqDto.setOrderType(DeliveryResultOrderTypeEnum.DELIVERY.getKey());
            deliveryResultOrderReqDto.setRelevanceNos(Arrays.asList(transferOrderRespDto.getTransferOrderNo()));
            List<DeliveryResultOrderRespDto> deliveryResultOrderRespDtos = deliveryResultOrderService.queryDeliveryResultOrder(deliveryResultOrderReqDto);
            // Fails with an assertion when the transfer has no delivery detail lines.
            List<DeliveryResultOrderDetailRespDto> deliveryResultOrderDetailRespDtos = deliveryResultOrderRespDtos.stream()
                    .map(deliveryResultOrderRespDto -> deliveryResultOrderRespDto.getResultOrderDetailRespDtoList())
                    .flatMap(Collection::stream).collect(Collectors.toList());
            Assert.isTrue(CollectionUtils.isNotEmpty(deliveryResultOrderDetailRespDtos), "0001", transferOrderRespDto.getTransferOrderNo() + "调拨单明细不存在！！！");
            // 根据批次和商品维度进行分组 计算每个分组的总量 进行分摊
            Map<String, List<DeliveryResultOrderDetailRespDto>> collect = deliveryResultOrderDetailRespDtos.stream().collect(Collectors.groupingBy(c -> c.getBatch() + c.getSkuCode()));
            // 以调拨单更新时间当天零点为结束时间
            Date endTime = DateUtil.getDayBegin(transferOrderRespDto.getUpdateTime());
            // An effectively final copy, because outChargeOrgId is reassigned above and the lambda
            // below cannot capture it.
            Long outChargeOrgIdForApportion = outChargeOrgId;
            collect.forEach((k, v) -> {
                // Total quantity for one batch and sku; the first detail line of the group
                // supplies the batch and sku for both queries that follow.
                BigDecimal reduce = v.stream().map(c -> c.getQuantity()).reduce(BigDecimal.ZERO, BigDecimal::add);
                LOGGER.info("插入明细:{},明细：{}", k, JSONObject.toJSONString(v));
                List<StorageChargeDetailEo> details = Lists.newArrayList();
                // 先处理分摊部分，按调出计费组织过滤
                BigDecimal remain = calculateApportionTradeDetail(transferOrderRespDto, details, endTime, reduce, v.get(0), outChargeOrgIdForApportion);
                // 再处理收货
                calculateDeliveryResultAnother(transferOrderRespDto, details, endTime, remain, v.get(0));
                // A failed insert of a non-empty batch fails the assertion, which stops the
                // remaining groups of this transfer.
                if (CollectionUtils.isNotEmpty(details)) {
                    LOGGER.info("插入仓储账单明细：{}，{}", transferOrderRespDto.getTransferOrderNo(), JSON.toJSONString(details));
                    // 插入数据库
                    int insert = storageChargeDetailDas.insertBatch(details);
                    Assert.isTrue(insert > 0, "0001", "插入仓储明细数据失败！！！");
                }
                // 刷新刚生成的仓储明细的当日总板数及组织所占板数（独立 try-catch，异常不影响明细插入）
                try {
                    // For each new row, the snapshot day totals are recalculated for its item,
                    // batch and physical warehouse on its own date. Failures are only logged, so
                    // the inserted rows stay.
                    if (CollectionUtils.isNotEmpty(details)) {
                        details.forEach(d -> {
                            LogicInventorySnapEo eo = new LogicInventorySnapEo();
                            eo.setLongCode(d.getOpLongCode());
                            eo.setBatch(d.getBatch());
                            eo.setPhysicsWarehouseCode(d.getWarehouseCode());
                            String dateFormat = DateUtil.getDateFormat(d.getStorageTime(), "yyyy-MM-dd HH:mm:ss");
                            logicInventorySnapMapper.updateDayTotal(eo, dateFormat, dateFormat);
                        });
                    }
                } catch (Exception e) {
                    LOGGER.error("刷新刚生成的仓储明细的当日总板数及组织所占板数异常：{}", e.getMessage());
                    LOGGER.error(e.getMessage(), e);
                }
            });
        } else {
            LOGGER.info("非内部交易单据，不进行处理");
        }
        // A transfer that is not an inner trade still returns true.
        return true;
    }

    /**
     * Recomputes groups containing at least one unfinished row. Each group is reloaded whole so
     * that shares include finished rows too; afterwards non-normal-trade rows are marked finished
     * and everything is saved.
     */
    @Override
    public void calculateStorageDetail() {
        LOGGER.info("calculateStorageDetail => 重新计算仓储明细 -> {}", System.currentTimeMillis());
        // 查询未完成的仓储明细
        StorageChargeDetailEo storageChargeDetailEo = new StorageChargeDetailEo();
        storageChargeDetailEo.setCalculateStatus(CalculateStorageStatusEnum.UN_FINISH.getKey());
        // Only rows with the UN_FINISH status pick which groups to reload; the rows themselves are
        // fetched again below.
        List<StorageChargeDetailEo> storageChargeDetailList = storageChargeDetailDas.select(storageChargeDetailEo);
        if (CollectionUtils.isEmpty(storageChargeDetailList)) {
            return;
        }
        enrichSubType(storageChargeDetailList);
        // 分组
        Map<String, List<StorageChargeDetailEo>> storageDetailMap = storageChargeDetailList.stream().collect(
                Collectors.groupingBy(this::buildSupportGroupKey));
        // 查询符合条件的进行重算
        List<StorageChargeDetailEo> resultList = Lists.newArrayList();
        storageDetailMap.forEach((key, val) -> {
            StorageChargeDetailEo detail = val.stream().findFirst().get();
            StorageChargeDetailEo storageChargeDetail = new StorageChargeDetailEo();
            storageChargeDetail.setStorageTime(detail.getStorageTime());
            storageChargeDetail.setWarehouseCode(detail.getWarehouseCode());
            storageChargeDetail.setOpLongCode(detail.getOpLongCode());
            // Material groups are queried without a batch so all batches of the item are included,
            // matching buildSupportGroupKey.
            if (!isMaterial(detail)) {
                storageChargeDetail.setBatch(detail.getBatch());
            }
            // This query has no status or biz-type filter, so finished rows and rows of every
            // trade type in the group take part in the recalculation.
            List<StorageChargeDetailEo> chargeDetails = storageChargeDetailDas.select(storageChargeDetail);
            if (CollectionUtils.isNotEmpty(chargeDetails)) {
                resultList.addAll(chargeDetails);
            }
        });
        // Normal-trade rows keep their existing calculate status; only the other trade types are
        // set to FINISH.
        List<StorageChargeDetailEo> storageChargeDetailEos = calculateAndSetDefault(resultList);
        // 非常规规则生成的数据标记为已完成
        storageChargeDetailEos.stream().filter(c -> !c.getBizType().equals(ApportionTradeTypeEnum.NORMAL_TRADE.getKey()))
                .forEach(c -> c.setCalculateStatus(CalculateStorageStatusEnum.FINISH.getKey()));
        // 更新
        storageChargeDetailService.updateStorageChargeDetailBatch(storageChargeDetailEos);
    }

    /**
     * Regenerates one day's details for the given warehouses, items and batches, then refreshes
     * pallet figures from snapshots, recalculates, updates and resyncs bills. The proxied calls
     * join this transaction, so a failure undoes the logical delete as well.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void syncStorageDetailAndBill(SyncStorageDetailAndBillVo vo) {
        LOGGER.info("[同步更新仓储明细与仓储账单],入参：{}", JSON.toJSONString(vo));
        // 先将之前生成的仓储明细数据删除
        storageChargeDetailDas.logicDelByCondition(vo.getStorageTime(), vo.getLogicWarehouseCodes(), vo.getOpLongCodes(), vo.getBatchs());
        // Generation goes through the proxy, so insertBatch's exclusion filtering applies to the
        // regenerated rows.
        storageChargeDetailService.syncStorageChargeDetail(vo);
        StorageChargeDetailReqDto reqDto = new StorageChargeDetailReqDto();
        reqDto.setWarehouseCode(vo.getWarehouseCode());
        // Only the first long code and first batch are used for the snapshot refresh; both lists
        // must be non-empty or get(0) throws.
        reqDto.setOpLongCode(vo.getOpLongCodes().get(0));
        reqDto.setBatch(vo.getBatchs().get(0));
        reqDto.setStorageTime(vo.getStorageTime());
        // 再计算刚生成的仓储明细的当日总板数及组织所占板数
        storageChargeDetailService.updateStorageDetailSupport(reqDto);
        // 查询刚生成的仓储明细
        LambdaQueryWrapper<StorageChargeDetailEo> queryWrapper = new LambdaQueryWrapper<>();
        // Reloads the rows matching this scope, and calculateAndSetDefault then groups them
        // afresh.
        queryWrapper.eq(StorageChargeDetailEo::getStorageTime, vo.getStorageTime())
                .in(StorageChargeDetailEo::getLogicWarehouseCode, vo.getLogicWarehouseCodes())
                .in(StorageChargeDetailEo::getOpLongCode, vo.getOpLongCodes())
                .in(StorageChargeDetailEo::getBatch, vo.getBatchs());
        List<StorageChargeDetailEo> storageChargeDetailEos = storageChargeDetailDas.getMapper().selectList(queryWrapper);
        if(CollectionUtil.isNotEmpty(storageChargeDetailEos)){
            // 计算生成的仓储明细
            storageChargeDetailEos = calculateAndSetDefault(storageChargeDetailEos);
            // 更新
            storageChargeDetailService.updateStorageChargeDetailBatch(storageChargeDetailEos);
            // 更新账单
            syncBill(storageChargeDetailEos);
        }
    }

    /**
     * Pushes snapshot pallet totals into detail rows for one physical warehouse, item and batch.
     * Either a single storage time or both a start and an end time must be given, or a
     * BizException with code -1 is thrown.
     */
    @Override
    public void updateStorageDetailSupport(StorageChargeDetailReqDto reqDto) {
        LOGGER.info("根据库存快照更新仓储明细的总板数及组织所占板数：{}", JSON.toJSONString(reqDto));
        StorageChargeDetailEo eo = new StorageChargeDetailEo();
        eo.setWarehouseCode(reqDto.getWarehouseCode());
        eo.setOpLongCode(reqDto.getOpLongCode());
        eo.setBatch(reqDto.getBatch());
        eo.setStorageTime(reqDto.getStorageTime());
        eo.setStorageStartTime(reqDto.getStorageStartTime());
        eo.setStorageEndTime(reqDto.getStorageEndTime());
        if (ObjectUtils.isEmpty(eo.getStorageTime()) && (ObjectUtils.isEmpty(eo.getStorageStartTime())
                || ObjectUtils.isEmpty(eo.getStorageEndTime()))) {
            throw new BizException("-1", "更新总板数及组织所占板数异常，请求有误");
        }
        storageChargeDetailDas.updateStorageDetailSupportBySnap(eo);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void updateStorageDetailBySnap(SyncStorageDetailAndBillVo vo) {
        // Refreshes the normal-trade detail rows of one physical warehouse and day from that day's
        // snapshots: balance, tray count and box quantity are copied over, then the rows are
        // recalculated, saved and their bills resynced.
        LOGGER.info("根据快照变动，更新仓储明细：{}", JSON.toJSONString(vo));
        // 根据当前物理仓的库存快照查询出逻辑仓、商品、批次、明细等数据
        List<LogicInventorySnapEo> snapEoList = logicInventorySnapDas.filter()
                .eq("dr", 0)
                // 快照统计时间
                .eq("statistical_time", vo.getStorageTime())
                // 物理仓
                .in("physics_warehouse_code", new Object[]{vo.getWarehouseCode()})
                // 商品编码
                .in("long_code", vo.getOpLongCodes())
                // 逻辑仓
                .in(CollectionUtils.isNotEmpty(vo.getLogicWarehouseCodes()), "warehouse_code", vo.getLogicWarehouseCodes())
                // 批次
                .in("batch", vo.getBatchs())
                .list();
        // Without snapshot rows nothing is touched, not even detail rows that exist.
        if (CollectionUtils.isEmpty(snapEoList)) {
            LOGGER.info("找不到快照数据");
            return;
        }
        // 分组待使用
        Map<String, List<LogicInventorySnapEo>> snapEoMap = snapEoList.stream().collect(Collectors
                .groupingBy(eo -> eo.getPhysicsWarehouseCode() + eo.getWarehouseCode() + eo.getLongCode() + eo.getBatch()));
        // The logic-warehouse condition is added only when codes were given; item and batch lists
        // are always applied.
        List<StorageChargeDetailEo> storageChargeDetailEoList = storageChargeDetailDas.filter()
                .eq("dr", 0)
                // 仓储日期
                .eq("storage_time", vo.getStorageTime())
                // 物理仓
                .in("warehouse_code", new Object[]{vo.getWarehouseCode()})
                // 商品编码
                .in("op_long_code", vo.getOpLongCodes())
                // 逻辑仓
                .in(CollectionUtils.isNotEmpty(vo.getLogicWarehouseCodes()), "logic_warehouse_code", vo.getLogicWarehouseCodes())
                // 批次
                .in("batch", vo.getBatchs())
                .list();
        if (CollectionUtils.isEmpty(storageChargeDetailEoList)) {
            LOGGER.info("无仓储明细需要更新");
            return;
        }
        // 过滤出常规计费生成的仓储明细
        List<StorageChargeDetailEo> normalTradeDetails = storageChargeDetailEoList
                .stream().filter(d -> Objects.equals(d.getBizType(), ApportionTradeTypeEnum.NORMAL_TRADE.getKey()))
                .collect(Collectors.toList());
        // 以快照的方式更新生成的仓储明细
        normalTradeDetails.forEach(d -> {
            // Lookup key order (physical warehouse, logic warehouse, long code, batch) must match
            // the snapshot grouping key above. Rows without a snapshot keep their stored values
            // but are still recalculated.
            List<LogicInventorySnapEo> inventorySnapEoList = snapEoMap.get(d.getWarehouseCode() + d.getLogicWarehouseCode() + d.getOpLongCode() + d.getBatch());
            if (CollectionUtils.isNotEmpty(inventorySnapEoList)) {
                // Only the first snapshot of a key is used. intValue drops fractions, so a balance
                // of 10.5 becomes 10.
                LogicInventorySnapEo reqDto = inventorySnapEoList.get(0);
                d.setEndInventoryNum(reqDto.getBalance().intValue());
                d.setZhTrayNum(reqDto.getTrayNum().intValue());
                d.setPackingQuantity(reqDto.getBigBox());
            }
        });
        // 重新计算仓储明细
        if (CollectionUtils.isNotEmpty(normalTradeDetails)) {
            // Only the normal-trade rows of this scope form the groups, so other trade types in
            // the same group are not part of the sum here.
            List<StorageChargeDetailEo> recalculatedDetails = calculateAndSetDefault(normalTradeDetails);
            // 更新
            storageChargeDetailService.updateStorageChargeDetailBatch(recalculatedDetails);
            // 更新账单
            syncBill(recalculatedDetails);
        }
    }

    /**
     * Sets the given archive flag on the listed rows that are not yet archived. Returns the number
     * of rows changed, or null when every listed row was already archived.
     */
    @Override
    public Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        AssertUtil.assertNotEmpty(updateReqDto.getModuleRecordIdList(), "仓储明细费用报表记录id不能为空");
        AssertUtil.assertNotNull(updateReqDto.getPlacedFlag(), "归档标识不能为空");
        log.info("归档的id:{}", JSON.toJSONString(updateReqDto.getModuleRecordIdList()));
        log.info("归档的更新标识符:{}", JSON.toJSONString(updateReqDto.getPlacedFlag()));
        StorageChargeDetailEo updateEo = new StorageChargeDetailEo();
        updateEo.setPlacedFlag(updateReqDto.getPlacedFlag());
        List<StorageChargeDetailEo> eos = storageChargeDetailDas.getMapper().selectBatchIds(updateReqDto.getModuleRecordIdList());
        // A null or 0 flag counts as unarchived; rows already carrying another flag are left out
        // of the update.
        List<Long> list = eos.stream().filter(eo -> eo.getPlacedFlag() == null || eo.getPlacedFlag() == 0)
                .map(BaseEo::getId).collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(list)) {
            QueryWrapper<StorageChargeDetailEo> queryWrapper = new QueryWrapper<>();
            queryWrapper.in("id", list);
            return storageChargeDetailDas.getMapper().update(updateEo, queryWrapper);
        }
        log.info("当前归档日期内的数据已全部归档");
        return null;
    }

    @Override
    public List<StorageChargeDetailRespDto> importPage(List<StorageChargeDetailReqDto> queryDtoList) {
        // An empty or null request list returns an empty list without querying.
        if(CollectionUtil.isEmpty(queryDtoList)){
            return Lists.newArrayList();
        }
        return storageChargeDetailDas.importPage(queryDtoList);
    }

    /**
     * Allocates a remaining transfer quantity to the month's receive records at the out warehouse.
     * Each record consumes up to its own quantity and yields one detail row per day from its
     * receive day up to endTime. Returns early when nothing remains or no records exist.
     */
    private void calculateDeliveryResult(TransferOrderRespDto transferOrderRespDto,
                                         List<StorageChargeDetailEo> details,
                                         Date endTime,
                                         BigDecimal reduce,
                                         DeliveryResultOrderDetailRespDto deliveryResultOrderDetailRespDto) {
        if (reduce.compareTo(BigDecimal.ZERO) <= 0) {
            return;
        }
        // The search window runs from the first of endTime's month to endTime.
        Date startTime = monthFirstDay(endTime);
        // Requires at least one inventory log entry for the transfer; its beforeInventory is the
        // stock level that verify checks the receipts against.
        EsInventoryOperateLogVO inventoryOperateLog = queryInventoryOperateLog(transferOrderRespDto, deliveryResultOrderDetailRespDto);
        // 查询近维度收获结果单
        SyncApportionDataDto deliveryResultAllDto = new SyncApportionDataDto(
                // 开始时间/结束时间/商品编码
                startTime, endTime, Arrays.asList(deliveryResultOrderDetailRespDto.getSkuCode()),
                // 批次
                Arrays.asList(deliveryResultOrderDetailRespDto.getBatch()),
                // 调出组织ID && 物理仓 && 调出物理仓
                Arrays.asList(transferOrderRespDto.getOutOrganizationId().toString()), Arrays.asList(storageChargeHelper.getPhysicsWarehouseCodes().split(",")), Arrays.asList(transferOrderRespDto.getOutPhysicsWarehouseCode()),
                // 待检品、合格品
                Arrays.asList(CsLogicWarehouseQualityEnum.WAIT_INSPECTION.getCode(), CsLogicWarehouseQualityEnum.QUALIFIED.getCode()));
        // Receive records for this sku and batch, out organization, configured physical warehouses
        // and out physical warehouse, limited to qualified and pending-inspection stock.
        List<LogicWarehouseReceiveRecordVo> logicWarehouseReceiveRecordList = storageChargeApportionMapper.queryLogicWarehouseReceiveRecord(deliveryResultAllDto);
        if (CollectionUtils.isEmpty(logicWarehouseReceiveRecordList)) {
            LOGGER.info("近维度收获结果单不存在！！！");
            return;
        }
        // 1.计算调出至【原】逻辑仓
        List<LogicWarehouseReceiveRecordVo> logicWarehouseReceiveRecordVoList = calculateLogicWarehouseReceive(transferOrderRespDto, logicWarehouseReceiveRecordList);
        // After this step the list is either the out warehouse's own records or the records of the
        // warehouse that received earliest.
        LOGGER.info("计算调入至最初是仓库的流水:{}", JSONObject.toJSONString(logicWarehouseReceiveRecordVoList));
        // 2.校验调拨数据
        reduce = verify(reduce, logicWarehouseReceiveRecordVoList, inventoryOperateLog.getBeforeInventory());
        // 3.按校验后的收货记录生成仓储明细
        for (LogicWarehouseReceiveRecordVo record : logicWarehouseReceiveRecordVoList) {
            // Records received after endTime are skipped because they cannot have been held during
            // the charged days.
            if (record.getInDeliveryTime().after(endTime)) {
                continue;
            }
            BigDecimal apportionNum = new BigDecimal(record.getInventoryNum());
            BigDecimal result = reduce.subtract(apportionNum);
            Date inDeliveryTime = DateUtil.getDayBegin(record.getInDeliveryTime());
            // While the remaining quantity exceeds a record, the whole record is charged and
            // subtracted. Otherwise the rest is charged and the loop stops. For example, 100 left
            // with records of 60 and 50 gives rows for 60, then rows for 40.
            if (result.compareTo(BigDecimal.ZERO) > 0) {
                StorageChargeApportionRespDto apportion = new StorageChargeApportionRespDto();
                CubeBeanUtils.copyProperties(apportion, record);
                details.addAll(createStorageDetail(inDeliveryTime, endTime, transferOrderRespDto, apportionNum, apportion));
                reduce = result;
            } else {
                StorageChargeApportionRespDto apportion = new StorageChargeApportionRespDto();
                CubeBeanUtils.copyProperties(apportion, record);
                details.addAll(createStorageDetail(inDeliveryTime, endTime, transferOrderRespDto, reduce, apportion));
                reduce = BigDecimal.ZERO;
                break;
            }
        }
    }

    /**
     * Entry point used for the receive-record path. Nothing is created when endTime falls on the
     * first of January, or when the out physical warehouse code is the literal "ZHK".
     */
    private void calculateDeliveryResultAnother(TransferOrderRespDto transferOrderRespDto, List<StorageChargeDetailEo> details, Date endTime, BigDecimal reduce, DeliveryResultOrderDetailRespDto detailRespDto) {
        LOGGER.info("内部交易仓储账单明细补全：{}", JSON.toJSONString(transferOrderRespDto));
        SimpleDateFormat dtf = new SimpleDateFormat("MM-dd");
        // The check compares only month and day formatted as "MM-dd", so it applies to every year.
        if (dtf.format(endTime).equals("01-01")) {
            LOGGER.info("1月1号完成的内部交易不进行处理");
            return;
        }
        if (transferOrderRespDto.getOutPhysicsWarehouseCode().equals("ZHK")) {
            LOGGER.info("珠海仓不进行处理");
            return;
        }
        calculateDeliveryResult(transferOrderRespDto, details, endTime, reduce, detailRespDto);
    }

    /**
     * Picks which warehouse's receipts to allocate. If the earliest receipt overall was at another
     * logic warehouse, that warehouse's records are used, trimmed so their total does not exceed
     * what the out warehouse received; otherwise the out warehouse's own records are used.
     */
    private List<LogicWarehouseReceiveRecordVo> calculateLogicWarehouseReceive(TransferOrderRespDto transferOrderRespDto, List<LogicWarehouseReceiveRecordVo> logicWarehouseReceiveRecordList) {
        // 1.找到日期最早有收货记录的逻辑仓
        Map<String, List<LogicWarehouseReceiveRecordVo>> collect = logicWarehouseReceiveRecordList.stream().collect(Collectors.groupingBy(c -> c.getLogicWarehouseCode()));
        List<LogicWarehouseReceiveRecordVo> logicWarehouseReceiveRecordVoList = collect.getOrDefault(transferOrderRespDto.getOutLogicWarehouseCode(), Lists.newArrayList());
        // The caller has already returned on an empty list, so findFirst always finds a record
        // here.
        LogicWarehouseReceiveRecordVo recordVo = logicWarehouseReceiveRecordList.stream().sorted(Comparator.comparing(c -> c.getInDeliveryTime())).findFirst().get();
        if (!recordVo.getLogicWarehouseCode().equals(transferOrderRespDto.getOutLogicWarehouseCode())) {
            LOGGER.info("与当前内部交易调拨单出库仓库产品收货结果单 出库逻辑仓不一致，则存在更高一级股份的入库调拨，调拨单号为:{}", transferOrderRespDto.getTransferOrderNo());
            // 日期最早的逻辑仓进行补充
            List<LogicWarehouseReceiveRecordVo> logicWarehouseSourceReceiveVoList = collect.get(recordVo.getLogicWarehouseCode());
            // The out warehouse's own receipt total caps the earlier warehouse's records; with no
            // own receipts the cap is 0.
            Integer sum = logicWarehouseReceiveRecordVoList.stream().mapToInt(c -> c.getInventoryNum()).sum();
            validReceiveRecord(logicWarehouseSourceReceiveVoList, new BigDecimal(sum));
            return logicWarehouseSourceReceiveVoList;
        }

        return logicWarehouseReceiveRecordVoList;
    }

    /**
     * Returns the first balance-change log in the inventory index for this transfer, item, batch
     * and out logic warehouse, asking for a single page of Integer.MAX_VALUE entries so every
     * match comes back.
     */
    private EsInventoryOperateLogVO queryInventoryOperateLog(TransferOrderRespDto transferOrderRespDto, DeliveryResultOrderDetailRespDto deliveryResultOrderDetailRespDto) {
        EsInventoryOperateLogListPageParams inventoryOperateLogListPageParams = new EsInventoryOperateLogListPageParams();
        inventoryOperateLogListPageParams.setBatch(deliveryResultOrderDetailRespDto.getBatch());
        inventoryOperateLogListPageParams.setItemLongCode(deliveryResultOrderDetailRespDto.getSkuCode());
        inventoryOperateLogListPageParams.setWarehouseCode(transferOrderRespDto.getOutLogicWarehouseCode());
        inventoryOperateLogListPageParams.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
        // 库存变动
        inventoryOperateLogListPageParams.setChangeTypeList(Arrays.asList("balance"));
        inventoryOperateLogListPageParams.setSourceNo(transferOrderRespDto.getTransferOrderNo());
        inventoryOperateLogListPageParams.setPageNum(1);
        inventoryOperateLogListPageParams.setPageSize(Integer.MAX_VALUE);
        PageInfo<EsInventoryOperateLogVO> esInventoryOperateLogVOPageInfo = csInventoryEsService.queryInventoryOperateLogListPage(inventoryOperateLogListPageParams);
        // Fails with an assertion when the index holds no such log.
        Assert.isTrue(CollectionUtils.isNotEmpty(esInventoryOperateLogVOPageInfo.getList()), "0001", "即时库存获取异常！！！");

        return esInventoryOperateLogVOPageInfo.getList().stream().findFirst().get();
    }

    /**
     * Compares stock before the transfer with the total of receipts to decide how much of the
     * transfer the receipts should carry. It replaces the contents of the caller's list with the
     * sorted and possibly trimmed records, or clears it, and returns the adjusted quantity.
     */
    private BigDecimal verify(BigDecimal reduce, List<LogicWarehouseReceiveRecordVo> logicWarehouseReceiveRecordList, BigDecimal inventoryNum) {
        List<LogicWarehouseReceiveRecordVo> sortedReceiveRecords = logicWarehouseReceiveRecordList.stream()
                .sorted(Comparator.comparing(LogicWarehouseReceiveRecordVo::getInDeliveryTime))
                .collect(Collectors.toList());
        int sum = sortedReceiveRecords.stream().mapToInt(c -> c.getInventoryNum()).sum();
        LOGGER.info("交易库存数 => {}; 当前维度调拨总数 => {}; 即时库存数 => {}", reduce, sum, inventoryNum);
        // Stock not explained by the listed receipts; for example, before 500 with receipts of 300
        // leaves 200.
        BigDecimal result = inventoryNum.subtract(new BigDecimal(sum));
        // If that unexplained stock exceeds the transfer (200 against 100), none of the transfer
        // is charged to receipts: the list is cleared and 0 is returned.
        if (result.compareTo(reduce) > 0) {
            logicWarehouseReceiveRecordList.clear();
            return BigDecimal.ZERO;
        } else if (result.compareTo(BigDecimal.ZERO) > 0 && result.compareTo(reduce) < 0) {
            // If it covers part of the transfer, that part is removed: before 350, receipts 300
            // and a transfer of 100 leave 50 to allocate. An unexplained amount exactly equal to
            // the transfer falls to the trimming branch below.
            reduce = reduce.subtract(result);
        } else {
            // 校验补全数据
            validReceiveRecord(sortedReceiveRecords, inventoryNum);
        }

        // The caller iterates the same list object after this call, so it is changed in place
        // instead of a new list being returned.
        logicWarehouseReceiveRecordList.clear();
        logicWarehouseReceiveRecordList.addAll(sortedReceiveRecords);
        return reduce;
    }

    /**
     * Trims time-ordered receipts from the earliest end until their total equals inventoryNum.
     * Records 40, 30 and 20 with inventory 60 become 10, 30, 20. With inventory 45 the 40 is
     * dropped and 30 becomes 25. A single record larger than the inventory is left unchanged.
     */
    public void validReceiveRecord(List<LogicWarehouseReceiveRecordVo> logicWarehouseReceiveRecordList, BigDecimal inventoryNum) {
        // 收货总数超过库存数时，从最早的收货记录开始扣减
        BigDecimal sum = new BigDecimal(logicWarehouseReceiveRecordList.stream().mapToInt(c -> c.getInventoryNum()).sum());
        if (sum.compareTo(inventoryNum) > 0) {
            if (logicWarehouseReceiveRecordList.size() > 1) {
                // Total of every record except the first, which determines whether the first
                // record can absorb the excess.
                BigDecimal sums = new BigDecimal(logicWarehouseReceiveRecordList.stream().skip(1).mapToInt(c -> c.getInventoryNum()).sum());
                LOGGER.info("剔除调拨单调调拨数,当前剩余 => {},流水明细为:{}", sums, JSONObject.toJSONString(logicWarehouseReceiveRecordList));
                // If the later records alone already reach the inventory, the first is removed and
                // the check is repeated; otherwise the first keeps only what the later ones leave.
                if (inventoryNum.subtract(sums).compareTo(BigDecimal.ZERO) <= 0) {
                    // 移除一条
                    logicWarehouseReceiveRecordList.remove(0);
                    // 重新校验
                    validReceiveRecord(logicWarehouseReceiveRecordList, inventoryNum);
                } else {
                    // 首条记录保留剩余数量
                    LogicWarehouseReceiveRecordVo recordVo = logicWarehouseReceiveRecordList.stream().findFirst().get();
                    recordVo.setInventoryNum(inventoryNum.subtract(sums).intValue());
                }
            }
        }
    }

    /**
     * Charges the transfer quantity against verified apportionment records of the out warehouse,
     * batch, item and charge organization, in the order the service returns them. Each record with
     * a positive remaining balance yields daily rows from the day after its recorded month end up
     * to endTime. Returns the quantity still left for the receive-record path.
     */
    private BigDecimal calculateApportionTradeDetail(TransferOrderRespDto transferOrderRespDto,
                                                     List<StorageChargeDetailEo> details,
                                                     Date endTime,
                                                     BigDecimal reduce,
                                                     DeliveryResultOrderDetailRespDto deliveryResultOrderDetailRespDto,
                                                     Long outChargeOrgId) {
        // 核算组织+物理仓+逻辑仓+批次+长编码
        StorageChargeApportionReqDto storageChargeApportionReqDto = new StorageChargeApportionReqDto();
        storageChargeApportionReqDto.setPhysicsWarehouseCode(transferOrderRespDto.getOutPhysicsWarehouseCode());
        storageChargeApportionReqDto.setLogicWarehouseCode(transferOrderRespDto.getOutLogicWarehouseCode());
        // Apportionments are matched by the out side's charge organization, which may come from
        // the logic warehouse rather than the transfer order.
        storageChargeApportionReqDto.setBelongOrgId(outChargeOrgId);
        storageChargeApportionReqDto.setBatch(deliveryResultOrderDetailRespDto.getBatch());
        storageChargeApportionReqDto.setOpLongCode(deliveryResultOrderDetailRespDto.getSkuCode());
        storageChargeApportionReqDto.setIsVerify(IsVerifyApportionEnum.IS_VERIFY.getKey());
        List<StorageChargeApportionRespDto> dtoList = storageChargeApportionService.queryStorageChargeApportionList(storageChargeApportionReqDto);
        if(CollectionUtils.isNotEmpty(dtoList)){
            // 内部交易调拨单类型
            List<String> tradeOrderTypes = Arrays.asList(storageChargeHelper.getTransferOrderTypes().split(","));
            LOGGER.info("调拨单类型：{} => 内部交易订单", JSON.toJSONString(tradeOrderTypes));
            // 有内部交易的数据，明细数据已存在,只需要生成内部交易的存储明细
            for (StorageChargeApportionRespDto apportion : dtoList) {
                // Balances are checked from the day after the apportion's recorded month end, and
                // those daily rows start on that same day.
                Date startTime = DateUtil.addDays(apportion.getEndRecordMonth(), 1);
                BigDecimal calculateResult = storageChargeApportionService.verifyApportion(startTime, endTime, tradeOrderTypes,
                        apportion, IsVerifyApportionEnum.NOT_VERIFY);
                // Records whose balance is zero or negative are skipped and consume nothing.
                if(calculateResult.compareTo(BigDecimal.ZERO) > 0){
                    LOGGER.info("调拨单类型：{} ,reduce:{}=> 大于0 ，则当前剩余分摊存在结余库存,分摊的数据:{}", calculateResult, reduce, JSONObject.toJSONString(apportion));
                    // 当前调拨的数量-已分摊的 >0
                    BigDecimal result = reduce.subtract(calculateResult);
                    // For example, 100 to charge against balances of 30 and then 120 gives rows
                    // for 30, then rows for the remaining 70, and 0 is returned; a quantity
                    // exactly equal to a balance takes the else branch and stops.
                    if(result.compareTo(BigDecimal.ZERO) > 0){
                        // 超过
                        details.addAll(createStorageDetail(startTime, endTime, transferOrderRespDto, calculateResult, apportion));
                        reduce = result;
                    }else{
                        LOGGER.info("调拨单类型：{} ,reduce:{}=> 小于0 ，则当前剩余分摊存在结余库存,分摊的数据:{}", calculateResult, reduce, JSONObject.toJSONString(apportion));
                        details.addAll(createStorageDetail(startTime, endTime, transferOrderRespDto, reduce, apportion));
                        reduce = BigDecimal.ZERO;
                        break;
                    }
                }
            }
            return reduce;
        }
        return reduce;
    }

    /**
     * Creates one inner-trade row per day from beginTime up to but not including endTime, each
     * carrying the same quantity and pallet figures. A begin three days before the end gives three
     * rows, and a begin on or after the end gives none.
     */
    private List<StorageChargeDetailEo> createStorageDetail(Date beginTime, Date endTime, TransferOrderRespDto transferOrderRespDto, BigDecimal reduce, StorageChargeApportionRespDto apportion) {
        List<StorageChargeDetailEo> storageChargeDetailList = Lists.newArrayList();
        // 获取调入逻辑仓对应的计费组织
        ChargeOrgInfo chargeOrgInfo = resolveInnerTradeChargeOrg(transferOrderRespDto);
        while (beginTime.getTime() < endTime.getTime()) {
            HashSet<String> exceptionInfoSet = StorageChargeHelper.verifyStorageDetailException(
                    apportion.getZhTrayNum(), apportion.getVolume(), apportion.getBigRatio());
            // Pallets for the charged quantity come from the same helper and tray count used for
            // normal rows, with the apportion's big ratio as packing quantity; the value rounded
            // up becomes the daily total.
            BigDecimal orgSupport = new BigDecimal(StorageChargeHelper.getSupport(reduce.intValue(), apportion.getBigRatio(), apportion.getZhTrayNum()));
            // Warehouses and belong organization are the receiving side's; rows start as
            // UN_FINISH, so calculateStorageDetail recomputes them later with the rest of their
            // group.
            StorageChargeDetailEo storageChargeDetailEo = new StorageChargeDetailEo(beginTime, endTime,
                    transferOrderRespDto.getInPhysicsWarehouseCode(),
                    transferOrderRespDto.getInPhysicsWarehouseName(),
                    apportion.getOpLongCode(),
                    apportion.getItemName(),
                    apportion.getBatch(),
                    transferOrderRespDto.getInLogicWarehouseCode(),
                    transferOrderRespDto.getInLogicWarehouseName(),
                    transferOrderRespDto.getInOrganizationId(),
                    transferOrderRespDto.getInOrganization(),
                    // 计费组织为调入逻辑仓的计费组织
                    chargeOrgInfo.getChargeOrgId(),
                    chargeOrgInfo.getChargeOrgName(),
                    chargeOrgInfo.getChargeOrgCode(),
                    ApportionTradeTypeEnum.INNER_TRADE.getKey(),
                    apportion.getZhTrayNum(),
                    apportion.getBigRatio(),
                    orgSupport,
                    reduce.intValue(),
                    orgSupport.setScale(0, BigDecimal.ROUND_UP).intValue(),
                    reduce.intValue(),
                    reduce.intValue(),
                    JSON.toJSONString(exceptionInfoSet),
                    CalculateStorageStatusEnum.UN_FINISH.getKey());
            storageChargeDetailList.add(storageChargeDetailEo);
            // Days are stepped with a calendar offset, so the loop ends once beginTime reaches
            // endTime.
            beginTime = cn.hutool.core.date.DateUtil.offsetDay(beginTime, 1);
        }
        return storageChargeDetailList;
    }

    /**
     * 解析内部交易调拨单对应的计费组织（调入逻辑仓代码对应的计费组织）
     *
     * @param transferOrderRespDto 调拨单信息
     * @return 计费组织信息；若查询不到则回退到调入组织
     */
    private ChargeOrgInfo resolveInnerTradeChargeOrg(TransferOrderRespDto transferOrderRespDto) {
        // Reads the receiving logic warehouse's cost organization. If the lookup fails or the id
        // is null, all three values come from the transfer's in organization, with its name also
        // used as the code.
        Long chargeOrgId = null;
        String chargeOrgName = null;
        String chargeOrgCode = null;

        try {
            DgLogicWarehouseEo inLogicWarehouse = logicWarehouseDomain.filter()
                    .eq("warehouse_code", transferOrderRespDto.getInLogicWarehouseCode())
                    .eq("dr", 0)
                    .last("limit 1")
                    .one();
            if (inLogicWarehouse != null) {
                chargeOrgId = inLogicWarehouse.getCostOrgId();
                chargeOrgName = inLogicWarehouse.getCostOrgName();
                chargeOrgCode = inLogicWarehouse.getCostOrg();
            }
        } catch (Exception e) {
            LOGGER.error("查询调入逻辑仓计费组织异常, logicWarehouseCode: {}", transferOrderRespDto.getInLogicWarehouseCode(), e);
        }

        // 回退：查不到或查询异常时使用调入组织
        if (chargeOrgId == null) {
            chargeOrgId = transferOrderRespDto.getInOrganizationId();
            chargeOrgName = transferOrderRespDto.getInOrganization();
            chargeOrgCode = transferOrderRespDto.getInOrganization();
        }

        return new ChargeOrgInfo(chargeOrgId, chargeOrgName, chargeOrgCode);
    }

    /**
     * 内部交易调拨计费组织信息
     */
    private static class ChargeOrgInfo {
        /**
         * Immutable holder for the resolved id, name and code, built only by
         * resolveInnerTradeChargeOrg.
         */
        private final Long chargeOrgId;
        private final String chargeOrgName;
        private final String chargeOrgCode;

        private ChargeOrgInfo(Long chargeOrgId, String chargeOrgName, String chargeOrgCode) {
            this.chargeOrgId = chargeOrgId;
            this.chargeOrgName = chargeOrgName;
            this.chargeOrgCode = chargeOrgCode;
        }

        public Long getChargeOrgId() {
            return chargeOrgId;
        }

        public String getChargeOrgName() {
            return chargeOrgName;
        }

        public String getChargeOrgCode() {
            return chargeOrgCode;
        }
    }

    /**
     * 获取当月第一天
     */
    private Date monthFirstDay(Date date) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // Adding zero months leaves the date unchanged; only setting the day to 1 has an effect,
        // and the time of day is kept.
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DATE, 1);//设置为1号,当前日期既为本月第一天
        return calendar.getTime();
    }

    /**
     * 获取当月第一天
     */
    private String monthFirstDayStr(Date date) {
        // Formats the first day of the date's month as "yyyy-MM-dd" in the default time zone.
        Date firstDay = monthFirstDay(date);
        SimpleDateFormat dtf = new SimpleDateFormat("yyyy-MM-dd");
        return dtf.format(firstDay);
    }

    /**
     * 前一天
     */
    private String beforeDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Steps back one calendar day and formats the result as "yyyy-MM-dd", so a date on the
        // first of a month yields the last day of the previous month.
        calendar.add(Calendar.DATE, -1);
        SimpleDateFormat dtf = new SimpleDateFormat("yyyy-MM-dd");
        return dtf.format(calendar.getTime());
    }
}
