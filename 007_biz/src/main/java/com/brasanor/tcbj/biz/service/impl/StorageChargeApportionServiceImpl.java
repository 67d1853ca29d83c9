/*
 * Builds, splits and apportions warehouse storage-charge rows, then turns the apportioned
 * quantities into daily storage charge details. syncStorageChargeApportionData creates rows from
 * receipt records, inventory snapshots and storage contracts, for a period set in a dictionary
 * entry. A row is then apportioned across organisations in one of two ways: storageChargeApportion
 * takes quantities given by the caller, and autoApportion matches the row against internal trade
 * outbound records. Both write apportion details, update the row's progress counters and call
 * buildStorageDetail for one charge detail per day of the row's period. initApportionProgress,
 * fillApportionProgress and resolveApportionStatus keep the progress fields (already apportioned,
 * remaining, status) filled in on write and on read.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.constant.enums.ApportionTradeTypeEnum;
import com.brasanor.tcbj.api.dto.constant.enums.CalculateStorageStatusEnum;
import com.brasanor.tcbj.api.dto.constant.enums.DeliveryResultOrderTypeEnum;
import com.brasanor.tcbj.api.dto.constant.enums.IsApportionEnum;
import com.brasanor.tcbj.api.dto.constant.enums.IsVerifyApportionEnum;
import com.brasanor.tcbj.api.dto.request.ApportionOrgReqDto;
import com.brasanor.tcbj.api.dto.request.DeliveryResultOrderReqDto;
import com.brasanor.tcbj.api.dto.request.LogicInventorySnapReqDto;
import com.brasanor.tcbj.api.dto.request.StorageChargeApportionReqDto;
import com.brasanor.tcbj.api.dto.request.StorageChargeDetailReqDto;
import com.brasanor.tcbj.api.dto.request.TransferOrderReqDto;
import com.brasanor.tcbj.api.dto.response.DeliveryResultOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryResultOrderRespDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeApportionRespDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeAutoApportionTradeRespDto;
import com.brasanor.tcbj.api.dto.response.StorageLogicInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.TransferOrderRespDto;
import com.brasanor.tcbj.api.dto.storageCharge.SyncApportionDataDto;
import com.brasanor.tcbj.api.vo.LogicWarehouseReceiveRecordVo;
import com.brasanor.tcbj.biz.dto.ChargeApportionDateConfVo;
import com.brasanor.tcbj.biz.service.IDeliveryResultOrderService;
import com.brasanor.tcbj.biz.service.IStorageChargeApportionService;
import com.brasanor.tcbj.biz.service.IStorageChargeDetailService;
import com.brasanor.tcbj.biz.service.ITransferOrderService;
import com.brasanor.tcbj.biz.utils.DateUtils;
import com.brasanor.tcbj.dao.das.FinStorageContractDas;
import com.brasanor.tcbj.dao.das.LogicInventorySnapDas;
import com.brasanor.tcbj.dao.das.StorageChargeApportionDas;
import com.brasanor.tcbj.dao.das.StorageChargeApportionDetailDas;
import com.brasanor.tcbj.dao.eo.LogicInventorySnapEo;
import com.brasanor.tcbj.dao.eo.StorageChargeApportionDetailEo;
import com.brasanor.tcbj.dao.eo.StorageChargeApportionEo;
import com.brasanor.tcbj.dao.eo.StorageChargeDetailEo;
import com.brasanor.tcbj.dao.mapper.LogicInventorySnapMapper;
import com.brasanor.tcbj.dao.mapper.StorageChargeApportionMapper;
import com.brasanor.yundt.cube.center.data.api.IPcpDictApi;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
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
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/**
 * <p>
 * 仓储分摊单 服务实现类
 * </p>
 *
 */
@Service
public class StorageChargeApportionServiceImpl implements IStorageChargeApportionService {

    /**
     * Logger named after the service interface, so log lines from this implementation carry the
     * interface's name.
     */
    private final Logger LOGGER = LoggerFactory.getLogger(IStorageChargeApportionService.class);

    /**
     * Dictionary code read by syncStorageChargeApportionData; its JSON value holds the start and
     * end day offsets of the apportion period.
     */
    private static final String CHARGE_APPORTION_DATE_CONF = "CHARGE_APPORTION_DATE_CONF";

    /**
     * Progress status stored on a row: no quantity apportioned yet.
     */
    private static final String APPORTION_STATUS_NOT_APPORTION = "NOT_APPORTION";

    /**
     * Progress status for a row with some quantity apportioned, but less than its inventory.
     */
    private static final String APPORTION_STATUS_PORTION_APPORTION = "PORTION_APPORTION";

    /**
     * Progress status for a row that is fully apportioned, or has no quantity left.
     */
    private static final String APPORTION_STATUS_ALREADY_APPORTION = "ALREADY_APPORTION";

    /**
     * Trade order type taken out of the configured list before automatic apportion.
     */
    private static final String INSPECTION_QUALIFIED = "inspection_qualified";


    @Resource
    private StorageChargeApportionDas storageChargeApportionDas;
    @Resource
    private StorageChargeApportionDetailDas storageChargeApportionDetailDas;
    @Resource
    private StorageChargeApportionMapper storageChargeApportionMapper;
    @Resource
    private IStorageChargeDetailService storageChargeDetailService;
    /**
     * Supplies the comma-separated config lists (property-right organisation ids, physics
     * warehouse codes, transfer order types) and the support calculations.
     */
    @Resource
    private StorageChargeHelper storageChargeHelper;
    @Resource
    private ITransferOrderService transferOrderService;
    @Resource
    private IDeliveryResultOrderService deliveryResultOrderService;
    /**
     * Source of the current user name, stored as the operator on apportion details.
     */
    @Resource
    private IContext context;
    /**
     * Storage contracts; filterData uses them to drop receipts that fall inside a contract.
     */
    @Resource
    private FinStorageContractDas finStorageContractDas;
    @Autowired
    private IPcpDictApi pcpDictApi;
    @Resource
    private LogicInventorySnapMapper logicInventorySnapMapper;
    @Resource
    private LogicInventorySnapDas logicInventorySnapDas;

    /**
     * Inserts one row built from the request. Progress fields are filled in first, so a new row
     * starts with 0 apportioned and its whole inventory remaining. Returns the id read from the
     * entity after the insert.
     */
    @Override
    public Long addStorageChargeApportion(StorageChargeApportionReqDto addReqDto) {
        StorageChargeApportionEo storageChargeApportionEo = new StorageChargeApportionEo();
        DtoHelper.dto2Eo(addReqDto, storageChargeApportionEo);
        initApportionProgress(storageChargeApportionEo);
        storageChargeApportionDas.insert(storageChargeApportionEo);
        return storageChargeApportionEo.getId();
    }

    /**
     * Copies the request onto a fresh entity and writes it with updateSelective. The progress
     * fields are not recalculated here.
     */
    @Override
    public void modifyStorageChargeApportion(StorageChargeApportionReqDto modifyReqDto) {
        StorageChargeApportionEo storageChargeApportionEo = new StorageChargeApportionEo();
        DtoHelper.dto2Eo(modifyReqDto, storageChargeApportionEo);
        storageChargeApportionDas.updateSelective(storageChargeApportionEo);
    }

    /**
     * Logically deletes each id in a comma-separated list, in one transaction. If any piece fails
     * Long.valueOf, the exception rolls back the deletes made before it.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeStorageChargeApportion(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            storageChargeApportionDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * Loads a row by primary key and fills in any missing progress fields and the status display
     * name before returning it.
     */
    @Override
    public StorageChargeApportionRespDto queryById(Long id) {
        StorageChargeApportionEo storageChargeApportionEo = storageChargeApportionDas.selectByPrimaryKey(id);
        StorageChargeApportionRespDto storageChargeApportionRespDto = new StorageChargeApportionRespDto();
        DtoHelper.eo2Dto(storageChargeApportionEo, storageChargeApportionRespDto);
        fillApportionProgress(storageChargeApportionRespDto);
        return storageChargeApportionRespDto;
    }

    /**
     * Pages rows that are not deleted and whose is_apportion flag is still NOT_APPORTION, newest
     * first. Partially apportioned rows keep that flag, so they stay in this list with a
     * PORTION_APPORTION status.
     */
    @Override
    public PageInfo<StorageChargeApportionRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // A null filter makes fastjson return null, so an empty request is used and no optional
        // condition is added.
        StorageChargeApportionReqDto storageChargeApportionReqDto = Optional.ofNullable(JSON.parseObject(filter, StorageChargeApportionReqDto.class)).orElseGet(StorageChargeApportionReqDto::new);
        QueryWrapper<StorageChargeApportionEo> queryWrapper = new QueryWrapper<>();
        // Both ends are needed. A row matches when its period overlaps the requested range: the
        // row lies inside it, the row spans the requested start, or the row spans the requested
        // end. Example: request days 5–10; rows 6–8, 1–5 and 9–20 all match; row 11–15 does not.
        if (!ObjectUtils.isEmpty(storageChargeApportionReqDto.getStartRecordMonth()) && !ObjectUtils.isEmpty(storageChargeApportionReqDto.getEndRecordMonth())) {
            queryWrapper.nested(all -> all.nested(c -> c.and(i -> i.ge("start_record_month", storageChargeApportionReqDto.getStartRecordMonth()).le("end_record_month", storageChargeApportionReqDto.getEndRecordMonth()))).or()
                    .nested(c -> c.and(i -> i.le("start_record_month", storageChargeApportionReqDto.getStartRecordMonth()).ge("end_record_month", storageChargeApportionReqDto.getStartRecordMonth()))).or()
                    .nested(c -> c.and(i -> i.le("start_record_month", storageChargeApportionReqDto.getEndRecordMonth()).ge("end_record_month", storageChargeApportionReqDto.getEndRecordMonth()))));
        }
        // A single warehouse code and a list of codes can both be given; when both are set, both
        // conditions apply.
        if (StringUtils.isNotBlank(storageChargeApportionReqDto.getPhysicsWarehouseCode())) {
            queryWrapper.eq("physics_warehouse_code", storageChargeApportionReqDto.getPhysicsWarehouseCode());
        }
        if (CollectionUtils.isNotEmpty(storageChargeApportionReqDto.getPhysicsWarehouseCodeList())) {
            queryWrapper.in("physics_warehouse_code", storageChargeApportionReqDto.getPhysicsWarehouseCodeList());
        }
        // The like conditions get the value wrapped in percent signs for a substring match.
        if (StringUtils.isNotBlank(storageChargeApportionReqDto.getOpLongCode())) {
            queryWrapper.like("op_long_code", "%" + storageChargeApportionReqDto.getOpLongCode() + "%");
        }
        if (StringUtils.isNotBlank(storageChargeApportionReqDto.getItemName())) {
            queryWrapper.like("item_name", "%" + storageChargeApportionReqDto.getItemName() + "%");
        }
        if (StringUtils.isNotBlank(storageChargeApportionReqDto.getBatch())) {
            queryWrapper.like("batch", "%" + storageChargeApportionReqDto.getBatch() + "%");
        }
        if (StringUtils.isNotBlank(storageChargeApportionReqDto.getBelongOrgName())) {
            queryWrapper.like("belong_org_name", "%" + storageChargeApportionReqDto.getBelongOrgName() + "%");
        }
        // dr = 0 keeps rows that have not been logically deleted.
        queryWrapper.eq("dr", 0);
        queryWrapper.eq("is_apportion", IsApportionEnum.NOT_APPORTION.getKey());
        queryWrapper.orderByDesc("create_time");
        // The page is read through the mapper's MyBatis-Plus selectPage, and the result is then
        // converted into a PageHelper PageInfo for the caller.
        IPage<StorageChargeApportionEo> iPage = storageChargeApportionMapper.selectPage(new Page(pageNum, pageSize), queryWrapper);
        PageInfo<StorageChargeApportionRespDto> dtoPageInfo = new PageInfo<>();
        List<StorageChargeApportionRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(iPage.getRecords(), dtoList, StorageChargeApportionRespDto.class);
        // Rows stored before the progress fields existed may have them null; this fills them in
        // for display without writing them back.
        dtoList.forEach(this::fillApportionProgress);
        dtoPageInfo.setList(dtoList);
        // The IPage long values are passed through String.valueOf and parseInt to fit the int
        // fields of PageInfo.
        dtoPageInfo.setPageSize(Integer.parseInt(String.valueOf(iPage.getSize())));
        dtoPageInfo.setPageNum(Integer.parseInt(String.valueOf(iPage.getCurrent())));
        dtoPageInfo.setPages(Integer.parseInt(String.valueOf(iPage.getPages())));
        dtoPageInfo.setTotal(iPage.getTotal());
        return dtoPageInfo;
    }

    /**
     * Daily extraction of new apportion rows, in one transaction. Steps: work out the period from
     * the dictionary offsets; find receipts on the period's start day; drop those covered by a
     * storage contract; load later receipts and the end-of-period snapshot for the same items and
     * batches; compute the quantities; insert them in one batch. Each empty step returns quietly
     * with nothing written.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void syncStorageChargeApportionData(Date recordDate) {
        // The dictionary entry is required. Without a value the job logs and stops, with no
        // exception.
        DictDto dictDto = RestResponseHelper.extractData(pcpDictApi.queryByCode(CHARGE_APPORTION_DATE_CONF));
        LOGGER.info("[仓储费用分摊抽取数据],记账开始结束时间配置:{}", JSON.toJSONString(dictDto));
        if (dictDto == null || StringUtils.isBlank(dictDto.getValue())) {
            LOGGER.info("[仓储费用分摊抽取数据],仓储分摊明细，记账开始结束时间配置为空");
            return;
        }
        // startDay and endDay are day offsets added to recordDate. Example: recordDate on day 20
        // with startDay -15 and endDay -1 gives a period from day 5 to day 19.
        ChargeApportionDateConfVo vo = JSON.parseObject(dictDto.getValue(), ChargeApportionDateConfVo.class);
        Date apportionEndTime = DateUtil.addDays(recordDate, vo.getEndDay());
        Date apportionStartTime = DateUtil.addDays(recordDate, vo.getStartDay());
        LOGGER.info("获取当前周期区间 apportionStartTime:{} apportionEndTime:{} ", DateUtil.formatDate(DatePattern.DATE_PATTERN, apportionStartTime), DateUtil.formatDate(DatePattern.DATE_PATTERN, apportionEndTime));

        // The first query is built with only the start time, so it finds receipts for the period's
        // start day. It is limited to the configured property-right organisations and physics
        // warehouses.
        SyncApportionDataDto deliveryResultDto = new SyncApportionDataDto(apportionStartTime, Arrays.asList(storageChargeHelper.getPropertyRightOrganizationIds().split(",")), Arrays.asList(storageChargeHelper.getPhysicsWarehouseCodes().split(",")));
        LOGGER.info("获取当前周期入库结果单 params:{}", JSON.toJSONString(deliveryResultDto));
        // These start-day receipts are the candidates to apportion. Their item codes and batches
        // limit the two queries that follow.
        List<LogicWarehouseReceiveRecordVo> logicWarehouseApportionRecordList = storageChargeApportionMapper.queryLogicWarehouseReceiveRecord(deliveryResultDto);
        if (CollectionUtils.isEmpty(logicWarehouseApportionRecordList)) {
            return;
        }
        //过滤掉入库时间处于有效仓储合同期内的数据
        logicWarehouseApportionRecordList = filterData(logicWarehouseApportionRecordList);
        if (CollectionUtils.isEmpty(logicWarehouseApportionRecordList)) {
            return;
        }
        // Distinct item codes and batches are gathered separately, so the next queries filter on
        // each list independently, not on item–batch pairs.
        List<String> itemCodes = logicWarehouseApportionRecordList.stream().map(c -> c.getOpLongCode()).distinct().collect(Collectors.toList());
        List<String> batchs = logicWarehouseApportionRecordList.stream().map(c -> c.getBatch()).distinct().collect(Collectors.toList());

        // Receipts from the day after the start day up to the period end, for the same items and
        // batches. The quantity that arrived in this span is later taken off the snapshot.
        SyncApportionDataDto deliveryResultAllDto = new SyncApportionDataDto(DateUtil.addDays(apportionStartTime, 1), apportionEndTime, itemCodes, batchs, Arrays.asList(storageChargeHelper.getPropertyRightOrganizationIds().split(",")), Arrays.asList(storageChargeHelper.getPhysicsWarehouseCodes().split(",")));
        List<LogicWarehouseReceiveRecordVo> logicWarehouseReceiveRecordList = storageChargeApportionMapper.queryLogicWarehouseReceiveRecord(deliveryResultAllDto);

        // Inventory snapshot at the period end. Without one there is nothing on hand to apportion,
        // and the job stops.
        SyncApportionDataDto inventoryDto = new SyncApportionDataDto(itemCodes, batchs, Arrays.asList(storageChargeHelper.getPropertyRightOrganizationIds().split(",")), Arrays.asList(storageChargeHelper.getPhysicsWarehouseCodes().split(",")));
        inventoryDto.setStatisticalTime(apportionEndTime);
        List<StorageLogicInventoryRespDto> storageLogicInventoryRespDtos = storageChargeApportionMapper.queryLogicInventoryBySnap(inventoryDto);
        if (CollectionUtils.isEmpty(storageLogicInventoryRespDtos)) {
            LOGGER.info("仓储快照中查询不到对应的库存快照，商品库存为0 ！！！");
            return;
        }

        //计算分摊明细
        List<StorageChargeApportionEo> storageChargeApportionEos = calculateApportionList(apportionEndTime, apportionStartTime, logicWarehouseApportionRecordList, logicWarehouseReceiveRecordList, storageLogicInventoryRespDtos);
        if (CollectionUtils.isEmpty(storageChargeApportionEos)) {
            return;
        }
        // The Assert throws, and so rolls back the transaction, when the batch insert reports no
        // rows.
        int result = storageChargeApportionDas.insertBatch(storageChargeApportionEos);
        Assert.isTrue(result > 0, "0001", "批量插入分摊数据失败！！！");

    }

    /**
     * 过滤数据
     *
     * @param list
     * @return
     */
    private List<LogicWarehouseReceiveRecordVo> filterData(List<LogicWarehouseReceiveRecordVo> list) {
        // Keeps only receipts that have a physics warehouse and are not covered by a storage
        // contract. A receipt is covered when its warehouse has a contract that is not cancelled,
        // has a charge_mode other than 1, and has the receipt time between valid_start_time and
        // valid_end_time.
        List<LogicWarehouseReceiveRecordVo> vos = Lists.newArrayList();
        list.forEach(i -> {
            //获取物理仓
            String physicsWarehouseCode = i.getPhysicsWarehouseCode();
            if (StringUtils.isBlank(physicsWarehouseCode)) {
                return;
            }
            //获取入库时间
            Date inDeliveryTime = i.getInDeliveryTime();
            // The receipt time is formatted as a datetime literal and added to the end of the
            // query as a BETWEEN condition on the contract's validity columns. One count query
            // runs for each receipt.
            Integer count = finStorageContractDas.filter()
                    .eq("is_cancel", 0)
                    .ne("charge_mode", 1)
                    .eq("warehouse_code", physicsWarehouseCode)
                    .last(String.format(" and '%s' %s", DateUtil.formatDate(DatePattern.DATETIME_PATTERN, inDeliveryTime), "BETWEEN  valid_start_time and valid_end_time"))
                    .count();
            // Any matching contract drops the receipt.
            if (count > 0) {
                return;
            }
            vos.add(i);
        });

        return vos;
    }

    /**
     * 计算分摊明细
     *
     * @param apportionEndTime
     * @param apportionStartTime
     * @param logicWarehouseApportionRecordList
     * @param logicWarehouseReceiveRecordVoList
     * @param storageLogicInventoryRespDtos
     * @return
     */
    private List<StorageChargeApportionEo> calculateApportionList(Date apportionEndTime, Date apportionStartTime, List<LogicWarehouseReceiveRecordVo> logicWarehouseApportionRecordList, List<LogicWarehouseReceiveRecordVo> logicWarehouseReceiveRecordVoList, List<StorageLogicInventoryRespDto> storageLogicInventoryRespDtos) {
        // All three inputs are grouped by owning organisation, and only organisations that have
        // start-day receipts are processed.
        Map<Long, List<LogicWarehouseReceiveRecordVo>> apportionReceiveRecordMap = logicWarehouseApportionRecordList.stream().collect(Collectors.groupingBy(c -> c.getBelongOrgId()));
        Map<Long, List<LogicWarehouseReceiveRecordVo>> receiveRecordMap = logicWarehouseReceiveRecordVoList.stream().collect(Collectors.groupingBy(c -> c.getBelongOrgId()));
        Map<Long, List<StorageLogicInventoryRespDto>> logicInventoryRespDtoMap = storageLogicInventoryRespDtos.stream().collect(Collectors.groupingBy(c -> c.getBelongOrgId()));

        List<StorageChargeApportionEo> resultList = Lists.newArrayList();

        apportionReceiveRecordMap.forEach((k, v) -> {
            // Within an organisation, records are keyed by the plain concatenation of physics
            // warehouse, logic warehouse, item code and batch, with no separator.
            Map<String, List<LogicWarehouseReceiveRecordVo>> apportionReceiveMap = v.stream().collect(Collectors.groupingBy(c -> c.getPhysicsWarehouseCode() + c.getLogicWarehouseCode() + c.getOpLongCode() + c.getBatch()));
            Map<String, List<LogicWarehouseReceiveRecordVo>> collect = receiveRecordMap.getOrDefault(k, Lists.newArrayList()).stream().collect(Collectors.groupingBy(c -> c.getPhysicsWarehouseCode() + c.getLogicWarehouseCode() + c.getOpLongCode() + c.getBatch()));
            // One snapshot per key. If the snapshot query returns duplicates, the later one wins.
            Map<String, StorageLogicInventoryRespDto> logicInventoryMap = logicInventoryRespDtoMap.getOrDefault(k, Lists.newArrayList()).stream().collect(Collectors.toMap(k1 -> k1.getPhysicsWarehouseCode() + k1.getLogicWarehouseCode() + k1.getOpLongCode() + k1.getBatch(), val1 -> val1, (k1, k2) -> k2));
            logicInventoryMap.forEach((key, val) -> {
                // Only snapshot lines that also had start-day receipts produce a row.
                if (apportionReceiveMap.keySet().contains(key)) {
                    // sum is the start-day receipt quantity. result is the snapshot less
                    // everything received after the start day, which estimates how much start-day
                    // stock is still on hand.
                    int sum = apportionReceiveMap.get(key).stream().mapToInt(c -> c.getInventoryNum()).sum();
                    List<LogicWarehouseReceiveRecordVo> orDefault = collect.getOrDefault(key, Lists.newArrayList());
                    int receiveSum = orDefault.stream().mapToInt(c -> c.getInventoryNum()).sum();
                    int result = val.getInventoryNum() - receiveSum;
                    LOGGER.info("处理物理仓【{}】=> 逻辑仓【{}】 => 商品编码【{}】 => 批次【{}】=> 即时库存快照：{} 近十四天入库总数：{} 第前十五天入库总数：{} ", val.getPhysicsWarehouseCode(), val.getLogicWarehouseCode(), val.getOpLongCode(), val.getBatch(), val.getInventoryNum(), receiveSum, sum);
                    // Nothing of the start-day stock is left when later receipts account for the
                    // whole snapshot.
                    if (result <= 0) {
                        return;
                    }
                    // The row gets the smaller of sum and result. Example: snapshot 100, later
                    // receipts 30, start-day receipts 50: result 70, 50 − 70 is not positive, so
                    // 50 is used. With snapshot 60: result 30, 50 − 30 > 0, so 30 is used.
                    if (sum - result > 0) {
                        resultList.add(createStorageChargeApportion(apportionEndTime, apportionStartTime, val, result));
                    } else {
                        resultList.add(createStorageChargeApportion(apportionEndTime, apportionStartTime, val, sum));
                    }

                }
            });
        });

        return resultList;
    }

    /**
     * 创建分摊明细
     *
     * @param apportionEndTime
     * @param apportionStartTime
     * @param val
     * @param result
     * @return
     */
    private StorageChargeApportionEo createStorageChargeApportion(Date apportionEndTime, Date apportionStartTime, StorageLogicInventoryRespDto val, int result) {
        // The row copies names and packing data from the snapshot line. Its support is worked out
        // by StorageChargeHelper.getSupport from the quantity, the big ratio and the tray count.
        StorageChargeApportionEo storageChargeApportionEo = new StorageChargeApportionEo(apportionStartTime,
                apportionEndTime,
                val.getPhysicsWarehouseCode(),
                val.getPhysicsWarehouseName(),
                val.getLogicWarehouseCode(),
                val.getLogicWarehouseName(),
                val.getOpLongCode(),
                val.getItemName(),
                val.getBatch(),
                result,
                val.getZhTrayNum(),
                val.getBigRatio(),
                val.getVolume(), StorageChargeHelper.getSupport(result, val.getBigRatio(), val.getZhTrayNum()),
                val.getInDeliveryTime(), val.getBelongOrgId(),
                val.getBelongOrgName(),
                null);
        // Progress fields are set before the row reaches insertBatch, so every extracted row
        // starts as NOT_APPORTION with its whole quantity remaining.
        initApportionProgress(storageChargeApportionEo);
        return storageChargeApportionEo;
    }

    /**
     * Inserts rows built elsewhere, after filling each one's missing progress fields. An empty or
     * null list does nothing. A batch insert reporting no rows throws, which rolls back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void insertBatch(List<StorageChargeApportionEo> storageChargeApportionEos) {
        if (CollectionUtils.isNotEmpty(storageChargeApportionEos)) {
            storageChargeApportionEos.forEach(this::initApportionProgress);
            int result = storageChargeApportionDas.insertBatch(storageChargeApportionEos);
            Assert.isTrue(result > 0, "0001", "批量分摊数据失败");
        }
    }

    @Override
    public List<StorageChargeApportionRespDto> queryStorageChargeApportionList(StorageChargeApportionReqDto storageChargeApportionReqDto) {
        StorageChargeApportionEo storageChargeApportionEo = new StorageChargeApportionEo();
        DtoHelper.dto2Eo(storageChargeApportionReqDto, storageChargeApportionEo);
        // Results come back ordered by receipt time, newest first.
        storageChargeApportionEo.setOrderByDesc("in_delivery_time");
        LOGGER.info("queryStorageChargeApportionList查询参数：{}", JSONObject.toJSONString(storageChargeApportionEo));
        List<StorageChargeApportionEo> storageChargeApportion = storageChargeApportionDas.select(storageChargeApportionEo);
        List<StorageChargeApportionRespDto> dtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(storageChargeApportion, dtoList, StorageChargeApportionRespDto.class);
        dtoList.forEach(this::fillApportionProgress);
        return dtoList;
    }

    /**
     * Re-checks rows whose period ended at least 16 days before dateTime. For each row, stock
     * moved out by internal transfer orders since its period end is taken off its quantity. Where
     * some remains, a new request is produced for the span from the day after the period end to
     * the day before dateTime. The request carries the remaining quantity and no id.
     */
    @Override
    public List<StorageChargeApportionReqDto> verifyStorageChargeApportion(Date dateTime) {
        StorageChargeApportionReqDto storageChargeApportionReqDto = new StorageChargeApportionReqDto();
        // The cut-off is dateTime minus 16 days, and the query also asks for rows whose isVerify
        // key is IS_VERIFY.
        storageChargeApportionReqDto.setEndRecordMonth(DateUtil.addDays(dateTime, -16));
        storageChargeApportionReqDto.setIsVerify(IsVerifyApportionEnum.IS_VERIFY.getKey());
        //截止该现在16天的，没有校验的分摊数据
        List<StorageChargeApportionRespDto> dtoList = queryStorageChargeApportionList(storageChargeApportionReqDto);
        List<StorageChargeApportionReqDto> resultList = Lists.newArrayList();
        // Transfer order types come from a comma-separated config value, split without trimming.
        List<String> tradeOrderTypes = Arrays.asList(storageChargeHelper.getTransferOrderTypes().split(","));
        LOGGER.info("调拨单类型：{} => 内部交易订单", JSON.toJSONString(tradeOrderTypes));
        for (StorageChargeApportionRespDto c : dtoList) {
            // Passing IS_VERIFY makes verifyApportion also set the row's isVerify to the
            // NOT_VERIFY key once it has matched transfer orders. A later call, which asks for
            // IS_VERIFY rows, then leaves that row out.
            BigDecimal reduce = verifyApportion(DateUtil.addDays(c.getEndRecordMonth(), 1), DateUtil.addDays(dateTime, -1), tradeOrderTypes, c, IsVerifyApportionEnum.IS_VERIFY);
            // A remainder of zero or less means the transfers used up the row, so no follow-up
            // request is made.
            if (reduce.compareTo(BigDecimal.ZERO) > 0) {
                StorageChargeApportionReqDto target = new StorageChargeApportionReqDto();
                CubeBeanUtils.copyProperties(target, c);
                target.setId(null);
                target.setStartRecordMonth(DateUtil.addDays(c.getEndRecordMonth(), 1));
                target.setEndRecordMonth(DateUtil.addDays(dateTime, -1));
                // intValue drops any fraction of the remaining quantity.
                target.setInventoryNum(reduce.intValue());
                resultList.add(target);
            }
        }

        return resultList;
    }


    /**
     * Reads grouped apportion data for a date range from the snapshot mapper, for the configured
     * property-right organisations. Each result's support is recalculated, and each result is then
     * split into one request per run of consecutive dates.
     */
    @Override
    public List<StorageChargeApportionReqDto> queryTimeRangeStorageChargeApportion(Date startDate, Date endDate) {
        LOGGER.info("获取某时间范围内待仓储分摊的数据：{}，{}", startDate.toString(), endDate.toString());
        List<String> orgIds = Arrays.asList(storageChargeHelper.getPropertyRightOrganizationIds().split(","));
        //查询某时间段范围内的分摊数据
        List<StorageChargeApportionReqDto> storageChargeApportionReqList = logicInventorySnapMapper.queryTimeRangeStorageChargeApportion(startDate, endDate, orgIds);
        List<StorageChargeApportionReqDto> reqDtoList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(storageChargeApportionReqList)) {
            LOGGER.info("分摊数据：{}", JSON.toJSONString(storageChargeApportionReqList));
            storageChargeApportionReqList.forEach(s -> {
                //计算真实支撑点
                if (s.getBigRatio() != null && s.getZhTrayNum() != null && s.getBigRatio() > 0 && s.getZhTrayNum() > 0 && s.getInventoryNum() > 0) {
                    // Support is the inventory divided by trays times big ratio, rounded half up
                    // to a whole number, because the dividend has scale 0. Example: 250 / (10 ×
                    // 12) = 2.08 gives 2; 300 / 120 = 2.5 gives 3. If any of these values is
                    // missing or not positive, the support is left as it came.
                    int i = new BigDecimal(s.getInventoryNum()).divide(new BigDecimal(s.getZhTrayNum()).multiply(new BigDecimal(s.getBigRatio())), RoundingMode.HALF_UP).intValue();
                    s.setSupport(i);
                }
                //拆分非连续时间段分摊数据
                splitConsecutiveDate(s).forEach(split -> {
                    // Each run gets a copy of the whole source object, with only the start and end
                    // dates replaced.
                    StorageChargeApportionReqDto dto = new StorageChargeApportionReqDto();
                    BeanUtils.copyProperties(s, dto);
                    dto.setStartRecordMonth(split.getStartRecordMonth());
                    dto.setEndRecordMonth(split.getEndRecordMonth());
                    reqDtoList.add(dto);
                });
            });
        }
        return reqDtoList;
    }

    //拆分非连续日期
    private List<StorageChargeApportionReqDto> splitConsecutiveDate(StorageChargeApportionReqDto reqDto) {
        // Turns the comma-separated yyyy-MM-dd list in recordMonthStr into runs of consecutive
        // days. Example: days 1, 2, 3, 5, 6 of a month give runs 1–3 and 5–6. The dates are
        // expected in ascending order; a date that does not follow the current run's end starts a
        // new run.
        LOGGER.info("拆分非连续日期：{}", JSON.toJSONString(reqDto));
        List<StorageChargeApportionReqDto> resultList = new ArrayList<>();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // recordMonthStr must be non-null; a null value throws inside the try and ends up as
            // an empty or partial result.
            String[] dateList = reqDto.getRecordMonthStr().split(",");
            // A single date returns the input object itself, so its own start and end dates are
            // kept and the string is not parsed.
            if (dateList.length == 1) {
                resultList.add(reqDto);
                LOGGER.info("拆分结果：{}", JSON.toJSONString(resultList));
                return resultList;
            }
            Date start = null;
            Date end = null;
            for (String date : dateList) {
                // The first date opens a run. After that, start is never empty.
                if (ObjectUtils.isEmpty(start)) {
                    start = sdf.parse(date);
                    end = sdf.parse(date);
                } else {
                    // The run's end plus one day is compared with the parsed date to the
                    // millisecond. Both are midnight in the default time zone from the same
                    // formatter.
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(end);
                    cal.add(Calendar.DAY_OF_MONTH, 1);
                    if (cal.getTime().getTime() == sdf.parse(date).getTime()) {
                        end = sdf.parse(date);
                    } else {
                        // A gap closes the current run and opens a new one at this date.
                        StorageChargeApportionReqDto dto = new StorageChargeApportionReqDto();
                        dto.setStartRecordMonth(start);
                        dto.setEndRecordMonth(end);
                        resultList.add(dto);
                        start = sdf.parse(date);
                        end = sdf.parse(date);
                    }
                }
            }
            // The last open run is added after the loop, because no following date closes it.
            StorageChargeApportionReqDto dto = new StorageChargeApportionReqDto();
            dto.setStartRecordMonth(start);
            dto.setEndRecordMonth(end);
            resultList.add(dto);

        } catch (Exception e) {
            LOGGER.error("拆分非连续日期异常：{}", e.getMessage());
            LOGGER.error(e.getMessage(), e);
        }
        LOGGER.info("拆分结果：{}", JSON.toJSONString(resultList));
        return resultList;
    }

    /**
     * Returns the row's quantity less what internal trade orders shipped out of its logic
     * warehouse between outStartTime and outEndTime for the same batch and item. Transfer orders
     * of the row's logic warehouse and owning organisation are filtered by type and status. Their
     * delivery result orders of type DELIVERY give the shipped lines. The result can be zero or
     * negative.
     */
    @Override
    public BigDecimal verifyApportion(Date outStartTime, Date outEndTime, List<String> tradeOrderTypes, StorageChargeApportionRespDto c, IsVerifyApportionEnum isVerifyApportionEnum) {
        TransferOrderReqDto transferOrderReqDto = new TransferOrderReqDto();
        transferOrderReqDto.setOutStartTime(outStartTime);
        transferOrderReqDto.setOutEndTime(outEndTime);
        transferOrderReqDto.setOutLogicWarehouseCode(c.getLogicWarehouseCode());
        transferOrderReqDto.setOutOrganizationId(c.getBelongOrgId());
        List<TransferOrderRespDto> transferOrderRespDtos = transferOrderService.queryByTransferOrderReqDto(transferOrderReqDto);
        BigDecimal inventoryNum = new BigDecimal(c.getInventoryNum());
        // With no transfer orders, the full quantity is returned at once, before the verify-status
        // update further down.
        if (CollectionUtils.isEmpty(transferOrderRespDtos)) {
            return inventoryNum;
        }
        // Only orders whose type is in the given list and whose status equals
        // StorageChargeHelper.TRANSFER_ORDER_STATUS count.
        List<TransferOrderRespDto> collect = transferOrderRespDtos.stream().filter(dto -> tradeOrderTypes.contains(dto.getType()) && dto.getOrderStatus().equals(StorageChargeHelper.TRANSFER_ORDER_STATUS)).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(collect)) {
            //获取内部交易订单的出库明细
            DeliveryResultOrderReqDto deliveryResultOrderReqDto = new DeliveryResultOrderReqDto();
            // Delivery result orders are matched to the transfer orders by relevance number, which
            // is the transfer order number.
            deliveryResultOrderReqDto.setOrderType(DeliveryResultOrderTypeEnum.DELIVERY.getKey());
            deliveryResultOrderReqDto.setRelevanceNos(collect.stream().map(transferOrderRespDto -> transferOrderRespDto.getTransferOrderNo()).collect(Collectors.toList()));
            List<DeliveryResultOrderRespDto> deliveryResultOrderRespDtos = deliveryResultOrderService.queryDeliveryResultOrder(deliveryResultOrderReqDto);
            // The details of every matched delivery order are flattened into one list before
            // grouping.
            List<DeliveryResultOrderDetailRespDto> deliveryResultOrderDetailRespDtos = deliveryResultOrderRespDtos.stream().map(deliveryResultOrderRespDto -> deliveryResultOrderRespDto.getResultOrderDetailRespDtoList()).flatMap(Collection::stream).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(deliveryResultOrderDetailRespDtos)) {
                // 获取出库明细中的批次号和数量
                Map<String, List<DeliveryResultOrderDetailRespDto>> detailMap = deliveryResultOrderDetailRespDtos.stream().collect(Collectors.groupingBy(detail -> (detail.getBatch() + detail.getSkuCode())));
                // Shipped lines are keyed by batch followed by SKU code, and the row is looked up
                // by batch followed by item code. Example: quantity 100 with matching lines of 30
                // and 20 gives 50.
                List<DeliveryResultOrderDetailRespDto> orDefault = detailMap.getOrDefault(c.getBatch() + c.getOpLongCode(), null);
                if (!CollectionUtils.isEmpty(orDefault)) {
                    BigDecimal reduce = orDefault.stream().map(detail -> detail.getQuantity()).reduce(BigDecimal.ZERO, BigDecimal::add);
                    inventoryNum = inventoryNum.subtract(reduce);
                }
            }
        }
        //更新分摊数据的校验状态
        if (isVerifyApportionEnum.equals(IsVerifyApportionEnum.IS_VERIFY)) {
            // The row's response fields are copied onto a new entity and saved with isVerify set
            // to the NOT_VERIFY key. A failed update throws.
            StorageChargeApportionEo storageChargeApportion = new StorageChargeApportionEo();
            CubeBeanUtils.copyProperties(storageChargeApportion, c);
            storageChargeApportion.setIsVerify(IsVerifyApportionEnum.NOT_VERIFY.getKey());
            int updateResult = storageChargeApportionDas.update(storageChargeApportion);
            Assert.isTrue(updateResult > 0, "0002", "批量修改分摊数据失败");
        }
        return inventoryNum;

    }

    /**
     * Manual apportion of one row across organisations, in one transaction. The listed quantities
     * must add up to the row's inventory not yet apportioned. The row is then marked fully
     * apportioned, and daily storage details are generated for each organisation.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void storageChargeApportion(StorageChargeApportionReqDto storageChargeApportionReqDto) {
        //验证参数
        LOGGER.info("仓储货权分摊 params:{}", JSON.toJSONString(storageChargeApportionReqDto));
        // The id is required; every other identifying field is read from the stored row below.
        if (ObjectUtils.isEmpty(storageChargeApportionReqDto.getId())) {
            throw new BizException("-1", "请求ID不能为空");
        }
        // The row is loaded by id and must exist. Its values then replace whatever the request
        // carried for item, batch, owner, warehouse, period, support and quantity.
        StorageChargeApportionEo storageChargeApportionEo = storageChargeApportionDas.selectByPrimaryKey(storageChargeApportionReqDto.getId());
        verifyApportion(storageChargeApportionEo);
        storageChargeApportionReqDto.setOpLongCode(storageChargeApportionEo.getOpLongCode());
        storageChargeApportionReqDto.setBatch(storageChargeApportionEo.getBatch());
        storageChargeApportionReqDto.setBelongOrgId(storageChargeApportionEo.getBelongOrgId());
        storageChargeApportionReqDto.setBelongOrgName(storageChargeApportionEo.getBelongOrgName());
        storageChargeApportionReqDto.setPhysicsWarehouseCode(storageChargeApportionEo.getPhysicsWarehouseCode());
        storageChargeApportionReqDto.setPhysicsWarehouseName(storageChargeApportionEo.getPhysicsWarehouseName());
        storageChargeApportionReqDto.setStartRecordMonth(storageChargeApportionEo.getStartRecordMonth());
        storageChargeApportionReqDto.setEndRecordMonth(storageChargeApportionEo.getEndRecordMonth());
        storageChargeApportionReqDto.setSupport(storageChargeApportionEo.getSupport());
        storageChargeApportionReqDto.setInventoryNum(storageChargeApportionEo.getInventoryNum());
        // The bill month and the organisation list are the only checked fields that still come
        // from the caller.
        verifyParams(storageChargeApportionReqDto);
        // 查询分摊数据
        StorageChargeApportionEo storageChargeApportion = queryStorageChargeApportion(storageChargeApportionReqDto);
        // The row is looked up again by the copied fields. If it is already fully apportioned, the
        // call is refused before anything is written.
        if (Objects.equals(IsApportionEnum.IS_APPORTION.getKey(), storageChargeApportion.getIsApportion())) {
            throw new BizException("分摊数据已完成，请不要重复操作");
        }
        // The organisation quantities must add up exactly to the row's quantity not yet apportioned.
        int sum = storageChargeApportionReqDto.getApportionOrgReqDtoList().stream().mapToInt(ApportionOrgReqDto::getApportionNum).sum();
        // Example: quantity 100 with 40 already apportioned accepts only organisation amounts that
        // sum to 60. A null already-apportioned value counts as 0.
        Assert.isTrue(sum == storageChargeApportion.getInventoryNum() - Optional.ofNullable(storageChargeApportion.getApportionAlready()).orElse(0), "0001", "分摊数量不相等");
        // 构建分摊明细
        List<StorageChargeApportionDetailEo> apportionDetailEos = buildApportionDetail(context.userName(), storageChargeApportionReqDto, storageChargeApportion);

        //1、批量保存仓储分摊明细
        int result = storageChargeApportionDetailDas.insertBatch(apportionDetailEos);
        Assert.isTrue(result > 0, "0002", "批量插入分摊明细失败");
        //2、修改仓储分摊数据
        storageChargeApportion.setIsApportion(IsApportionEnum.IS_APPORTION.getKey());
        // Manual apportion always consumes the whole remaining quantity, so the remainder is 0.
        storageChargeApportion.setApportionAlready(storageChargeApportion.getInventoryNum());
        storageChargeApportion.setRemainAlready(0);
        storageChargeApportion.setApportionStatus(APPORTION_STATUS_ALREADY_APPORTION);
        // Details are inserted before the row is updated. A failure at any step throws, and the
        // whole transaction, inserts included, rolls back.
        int updateResult = storageChargeApportionDas.update(storageChargeApportion);
        Assert.isTrue(updateResult > 0, "0002", "批量修改分摊数据失败");
        //3、生成仓储费用明细
        List<StorageChargeDetailEo> storageChargeDetailEos = apportionDetailEos.stream().map(c -> buildStorageDetail(DateUtil.parseDate(storageChargeApportionReqDto.getBillTime(), "yyyy-MM"), c, storageChargeApportion.getEndRecordMonth(), storageChargeApportion.getStartRecordMonth())).flatMap(Collection::stream).collect(Collectors.toList());
        // Each apportion detail gives one charge detail per day of the row's period, all tagged
        // with the bill month parsed from yyyy-MM.
        storageChargeDetailService.insertBatch(storageChargeDetailEos);
        //4、更新费用明细的支持点
        StorageChargeDetailReqDto reqDto = new StorageChargeDetailReqDto();
        // The support refresh is keyed by the row loaded by id: its physics warehouse, item, batch
        // and period.
        reqDto.setWarehouseCode(storageChargeApportionEo.getPhysicsWarehouseCode());
        reqDto.setOpLongCode(storageChargeApportionEo.getOpLongCode());
        reqDto.setBatch(storageChargeApportionEo.getBatch());
        reqDto.setStorageStartTime(storageChargeApportionEo.getStartRecordMonth());
        reqDto.setStorageEndTime(storageChargeApportionEo.getEndRecordMonth());
        storageChargeDetailService.updateStorageDetailSupport(reqDto);

    }

    /**
     * Apportions rows automatically from internal trades, in one transaction. Each row gets the
     * trades into its logic warehouse for its item and batch, completed after its period ended and
     * up to the deal end date. Trades already used by earlier runs are taken off, and the rest are
     * split across the receiving cost organisations until the row's remaining quantity is used.
     * Rows with nothing to match are skipped. If no row changes at all, the call throws.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void autoApportion(StorageChargeApportionReqDto storageChargeApportionReqDto) {
        LOGGER.info("仓储货权自动分摊 params:{}", JSON.toJSONString(storageChargeApportionReqDto));
        // The bill month is required, as a yyyy-MM string.
        Assert.notNull(storageChargeApportionReqDto.getBillTime(), "0001", "记账月份不能为空");
        // The trade search runs up to the last millisecond of the deal end date, or of today when
        // no date is given.
        Date dealEndTime = endOfDay(Optional.ofNullable(storageChargeApportionReqDto.getDealEndDate()).orElse(new Date()));
        // Selection is by ids, else by a single id, else by the filters; only rows not deleted and
        // not flagged fully apportioned are returned.
        List<StorageChargeApportionEo> apportionList = queryAutoApportionList(storageChargeApportionReqDto);
        if (CollectionUtils.isEmpty(apportionList)) {
            throw new BizException("-1", "没有可自动分摊的数据");
        }

        String operator = context.userName();
        Date billTime = DateUtil.parseDate(storageChargeApportionReqDto.getBillTime(), "yyyy-MM");
        // Types come from the transfer order config, trimmed, without blanks, without
        // INSPECTION_QUALIFIED and without duplicates. An empty result stops the run.
        List<String> tradeOrderTypes = getStorageAutoApportionTradeTypes();
        Assert.isTrue(CollectionUtils.isNotEmpty(tradeOrderTypes), "0001", "仓储自动分摊内部交易类型配置为空");

        // Counts rows that received details; it decides whether the run ends with an error.
        int changedCount = 0;
        for (StorageChargeApportionEo apportion : apportionList) {
            // Rows without progress fields get them here, in memory, before remaining and
            // already-apportioned are read.
            initApportionProgress(apportion);
            Integer remainAlready = Optional.ofNullable(apportion.getRemainAlready()).orElse(0);
            // A row with no remaining quantity is skipped, with no query.
            if (remainAlready <= 0) {
                continue;
            }
            // Trades are searched from midnight of the day after the row's period end up to
            // dealEndTime.
            List<StorageChargeAutoApportionTradeRespDto> tradeList = storageChargeApportionMapper.queryAutoApportionTradeDetails(beginOfNextDay(apportion.getEndRecordMonth()), dealEndTime, apportion.getLogicWarehouseCode(), apportion.getOpLongCode(), apportion.getBatch(), tradeOrderTypes);
            // Trades that are never charged are dropped, then trades used up by earlier runs are
            // removed, based on the row's running apportioned total.
            List<StorageChargeAutoApportionTradeRespDto> chargeableTradeList = Optional.ofNullable(tradeList).orElse(Lists.newArrayList()).stream()
                    .filter(trade -> StringUtils.isNotBlank(trade.getInLogicWarehouseCode()) && StringUtils.isNotBlank(trade.getInLogicWarehouseName()) && Objects.nonNull(trade.getInCostOrgId()) && StringUtils.isNotBlank(trade.getInCostOrgName()) && !isPropertyRightChargeOrg(apportion, trade))
                    .collect(Collectors.toList());
            // Example: already apportioned 30 and trades of 20, 25 and 40 leave available trades
            // of 15 and 40.
            List<StorageChargeAutoApportionTradeRespDto> availableTradeList = deductAlreadyApportionedTrade(chargeableTradeList, Optional.ofNullable(apportion.getApportionAlready()).orElse(0));
            if (CollectionUtils.isEmpty(availableTradeList)) {
                continue;
            }
            // Details take from the available trades in order until the remaining quantity is
            // used. Continuing the example with 70 remaining: 15, then 40, leaving 15.
            List<StorageChargeApportionDetailEo> apportionDetailEos = buildAutoApportionDetail(operator, billTime, apportion, availableTradeList, remainAlready);
            if (CollectionUtils.isEmpty(apportionDetailEos)) {
                continue;
            }
            // Support is shared across the new details before insert, because the detail rows
            // store it.
            calculateAutoSupport(apportion, apportionDetailEos);

            int result = storageChargeApportionDetailDas.insertBatch(apportionDetailEos);
            Assert.isTrue(result > 0, "0002", "批量插入自动分摊明细失败");
            // The row's counters are moved on by this run's total. Example: 100 in stock, 30
            // already, 55 now gives 85 apportioned and 15 remaining, with status
            // PORTION_APPORTION.
            int apportionNum = apportionDetailEos.stream().mapToInt(StorageChargeApportionDetailEo::getApportionNum).sum();
            int apportionAlready = Optional.ofNullable(apportion.getApportionAlready()).orElse(0) + apportionNum;
            // The remainder is kept at 0 or above, even if more is apportioned than the row's
            // quantity.
            int currentRemain = Math.max(Optional.ofNullable(apportion.getInventoryNum()).orElse(0) - apportionAlready, 0);
            apportion.setApportionAlready(apportionAlready);
            apportion.setRemainAlready(currentRemain);
            apportion.setApportionStatus(resolveApportionStatus(apportion.getInventoryNum(), apportionAlready, currentRemain, apportion.getIsApportion()));
            // Once nothing remains, the row is flagged fully apportioned, which drops it from
            // later automatic and paged queries.
            if (currentRemain <= 0) {
                apportion.setIsApportion(IsApportionEnum.IS_APPORTION.getKey());
                apportion.setApportionStatus(APPORTION_STATUS_ALREADY_APPORTION);
            }
            int updateResult = storageChargeApportionDas.update(apportion);
            Assert.isTrue(updateResult > 0, "0002", "修改自动分摊数据失败");

            // The charge details cover the row's whole period for each new detail.
            List<StorageChargeDetailEo> storageChargeDetailEos = apportionDetailEos.stream().map(c -> buildStorageDetail(billTime, c, apportion.getEndRecordMonth(), apportion.getStartRecordMonth())).flatMap(Collection::stream).collect(Collectors.toList());
            // Several trades into the same logic warehouse and cost organisation produce duplicate
            // daily details; merging sums them into one detail per day and key.
            storageChargeDetailEos = mergeAutoStorageChargeDetails(storageChargeDetailEos);
            storageChargeDetailService.insertBatch(storageChargeDetailEos);

            // As in the manual path, the support of the stored charge details is refreshed for the
            // row's warehouse, item, batch and period.
            StorageChargeDetailReqDto reqDto = new StorageChargeDetailReqDto();
            reqDto.setWarehouseCode(apportion.getPhysicsWarehouseCode());
            reqDto.setOpLongCode(apportion.getOpLongCode());
            reqDto.setBatch(apportion.getBatch());
            reqDto.setStorageStartTime(apportion.getStartRecordMonth());
            reqDto.setStorageEndTime(apportion.getEndRecordMonth());
            storageChargeDetailService.updateStorageDetailSupport(reqDto);
            changedCount++;
        }
        // A BizException here rolls back the transaction; by this point no row has been written,
        // because none changed.
        if (changedCount <= 0) {
            throw new BizException("-1", "没有匹配到可用交易单，未生成自动分摊数据");
        }
    }

    /**
     * 生成仓储明细
     *
     * @param billTime
     * @param apportionDetailEos
     * @param startRecordMonth
     * @param endRecordMonth
     * @return
     */
    private List<StorageChargeDetailEo> buildStorageDetail(Date billTime, StorageChargeApportionDetailEo apportionDetailEos, Date endRecordMonth, Date startRecordMonth) {
        // Builds one charge detail for each day from startRecordMonth to endRecordMonth, both
        // included; if the start is after the end, the list is empty. The caller's argument order
        // is end date before start date, which matches this signature.
        LOGGER.info("生成仓储明细buildStorageDetail：{}，{}，{}", JSON.toJSONString(apportionDetailEos), startRecordMonth, endRecordMonth);
        List<StorageChargeDetailEo> storageChargeDetailList = Lists.newArrayList();
        //获取分摊数据仓储时间段内逻辑仓库存
        LogicInventorySnapReqDto reqDto = new LogicInventorySnapReqDto();
        // Snapshots are read for the apportioned logic warehouse, not the physics warehouse, over
        // the whole period in one query.
        reqDto.setLongCode(apportionDetailEos.getOpLongCode());
        reqDto.setBatch(apportionDetailEos.getBatch());
        reqDto.setWarehouseCode(apportionDetailEos.getApportionLogicWarehouseCode());
        reqDto.setStatisticalTimeStarter(DateUtil.formatDate(DatePattern.DATETIME_PATTERN, startRecordMonth));
        reqDto.setStatisticalTimeEnd(DateUtil.formatDate(DatePattern.DATETIME_PATTERN, endRecordMonth));
        LOGGER.info("buildStorageDetail获取库存快照信息：{}", JSON.toJSONString(reqDto));
        List<LogicInventorySnapEo> logicInventorySnapEos = logicInventorySnapDas.queryListExt(reqDto);
        // Snapshots are keyed by statistical time, keeping the first of any duplicates. A day only
        // finds its snapshot when the two Date values match to the millisecond.
        Map<Date, LogicInventorySnapEo> logicInventorySnapMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(logicInventorySnapEos)) {
            logicInventorySnapMap = logicInventorySnapEos.stream().collect(Collectors.toMap(LogicInventorySnapEo::getStatisticalTime, Function.identity(), (k1, k2) -> k1));
        }
        LOGGER.info("buildStorageDetail获取库存快照信息结果：{}", JSON.toJSONString(logicInventorySnapMap));
        //获取分摊组织
        Long orgId = apportionDetailEos.getApportionOrgId();
        // A null organisation name is stored as an empty string; the organisation code is always
        // null on these details.
        String orgName = StringUtils.defaultString(apportionDetailEos.getApportionOrgName());
        String orgCode = null;
        //生成仓储明细
        while (startRecordMonth.getTime() <= endRecordMonth.getTime()) {
            // startRecordMonth is reassigned as the loop cursor; this changes only the local copy,
            // not the caller's Date.
            LOGGER.info("处理天数：{}", JSON.toJSONString(startRecordMonth));
            // The exception tags depend only on the detail's tray count, volume and big ratio, so
            // every day gets the same set.
            HashSet<String> exceptionInfoSet = StorageChargeHelper.verifyStorageDetailException(apportionDetailEos.getZhTrayNum()
                    , apportionDetailEos.getVolume(), apportionDetailEos.getBigRatio());
            // A day with no snapshot uses an empty snapshot, so the daily balance and board count
            // passed on are null.
            LogicInventorySnapEo logicInventorySnapEo = logicInventorySnapMap.get(startRecordMonth);
            if (ObjectUtils.isEmpty(logicInventorySnapEo)) {
                logicInventorySnapEo = new LogicInventorySnapEo();
            }
            LOGGER.info("对应快照：{}", JSON.toJSONString(logicInventorySnapEo));
            //计算当前组织在组织份额
            BigDecimal organizationSupport = StorageChargeHelper.calculateOrganizationSupport(new BigDecimal(apportionDetailEos.getApportionNum()), logicInventorySnapEo.getDayTotalBalance(),
                    ObjectUtils.isEmpty(logicInventorySnapEo.getDayTotalBoard()) ? null : new BigDecimal(logicInventorySnapEo.getDayTotalBoard()));
            // The whole apportioned quantity is stored as the day's quantity on every day. The
            // detail's support is rounded up to a whole number: 3.333333 becomes 4. Each detail
            // starts in the UN_FINISH calculate status.
            StorageChargeDetailEo storageChargeDetailEo = new StorageChargeDetailEo(startRecordMonth, billTime
                    , apportionDetailEos.getWarehouseCode(), apportionDetailEos.getWarehouseName(),
                    apportionDetailEos.getOpLongCode(), apportionDetailEos.getItemName(), apportionDetailEos.getBatch()
                    , apportionDetailEos.getApportionLogicWarehouseCode(), apportionDetailEos.getApportionLogicWarehouseName()
                    , apportionDetailEos.getBelongOrgId(), apportionDetailEos.getBelongOrgName()
                    , orgId, orgName, orgCode, ApportionTradeTypeEnum.APPORTION_TRADE.getKey(), apportionDetailEos.getZhTrayNum(), apportionDetailEos.getBigRatio()
                    , organizationSupport, apportionDetailEos.getApportionNum()
                    , logicInventorySnapEo.getDayTotalBoard(), Integer.valueOf(apportionDetailEos.getApportionSupport().setScale(0, RoundingMode.UP).intValue())
                    , apportionDetailEos.getApportionNum(), JSON.toJSONString(exceptionInfoSet)
                    , CalculateStorageStatusEnum.UN_FINISH.getKey());
            storageChargeDetailList.add(storageChargeDetailEo);
            // The cursor moves one calendar day at a time through DateUtil.addDays.
            startRecordMonth = DateUtil.addDays(startRecordMonth, 1);
        }
        return storageChargeDetailList;

    }

    /**
     * 合并数据
     *
     * @param storageChargeDetailEos
     */
    private List<StorageChargeDetailEo> mergeAutoStorageChargeDetails(List<StorageChargeDetailEo> storageChargeDetailEos) {
        // A null or empty list is returned as it is.
        if (CollectionUtils.isEmpty(storageChargeDetailEos)) {
            return storageChargeDetailEos;
        }
        // The LinkedHashMap keeps the order in which keys first appear, so merged details come out
        // in the order they were built.
        Map<String, StorageChargeDetailEo> detailMap = new LinkedHashMap<>();
        for (StorageChargeDetailEo detail : storageChargeDetailEos) {
            // Details with the same storage day, bill month, warehouse, item, batch, logic
            // warehouse, charge organisation and business type are merged.
            String key = buildAutoStorageChargeDetailMergeKey(detail);
            StorageChargeDetailEo existed = detailMap.get(key);
            // The first detail for a key is kept and changed in place; later ones only add their
            // numbers to it.
            if (Objects.isNull(existed)) {
                detailMap.put(key, detail);
                continue;
            }
            // Quantity fields and the volume and support fields are summed. All other fields, such
            // as the day's board count, keep the first detail's values.
            existed.setInventoryNum(sumInteger(existed.getInventoryNum(), detail.getInventoryNum()));
            existed.setInitialInventoryNum(sumInteger(existed.getInitialInventoryNum(), detail.getInitialInventoryNum()));
            existed.setInDeliveryNum(sumInteger(existed.getInDeliveryNum(), detail.getInDeliveryNum()));
            existed.setOutDeliveryNum(sumInteger(existed.getOutDeliveryNum(), detail.getOutDeliveryNum()));
            existed.setEndInventoryNum(sumInteger(existed.getEndInventoryNum(), detail.getEndInventoryNum()));
            existed.setAdjustDeliveryNum(sumInteger(existed.getAdjustDeliveryNum(), detail.getAdjustDeliveryNum()));
            existed.setTradeNum(sumInteger(existed.getTradeNum(), detail.getTradeNum()));
            existed.setAllOutVolume(sumBigDecimal(existed.getAllOutVolume(), detail.getAllOutVolume()));
            existed.setOrganizationSupport(sumBigDecimal(existed.getOrganizationSupport(), detail.getOrganizationSupport()));
        }
        return Lists.newArrayList(detailMap.values());
    }

    /**
     * Joins the merge fields with a bar separator, so adjacent values cannot run together. Null
     * strings become empty, and null ids and business types become the text null.
     */
    private String buildAutoStorageChargeDetailMergeKey(StorageChargeDetailEo detail) {
        return dateKey(detail.getStorageTime())
                + "|" + dateKey(detail.getBillTime())
                + "|" + StringUtils.defaultString(detail.getWarehouseCode())
                + "|" + StringUtils.defaultString(detail.getOpLongCode())
                + "|" + StringUtils.defaultString(detail.getBatch())
                + "|" + StringUtils.defaultString(detail.getLogicWarehouseCode())
                + "|" + String.valueOf(detail.getChargeOrgId())
                + "|" + String.valueOf(detail.getBizType());
    }

    /**
     * Dates are compared by epoch milliseconds; a null date gives an empty key part.
     */
    private String dateKey(Date date) {
        return Objects.isNull(date) ? "" : String.valueOf(date.getTime());
    }

    /**
     * Adds two counts where null means absent: one null returns the other value, and two nulls
     * return null.
     */
    private Integer sumInteger(Integer left, Integer right) {
        if (Objects.isNull(left)) {
            return right;
        }
        if (Objects.isNull(right)) {
            return left;
        }
        return left + right;
    }

    /**
     * Same rule as sumInteger, for BigDecimal amounts.
     */
    private BigDecimal sumBigDecimal(BigDecimal left, BigDecimal right) {
        if (Objects.isNull(left)) {
            return right;
        }
        if (Objects.isNull(right)) {
            return left;
        }
        return left.add(right);
    }

    /**
     * 验证参数
     *
     * @param storageChargeApportionReqDto
     */
    private void verifyParams(StorageChargeApportionReqDto storageChargeApportionReqDto) {
        // Assert.notNull throws a business error with code 0001 and the message for the first
        // missing field.
        Assert.notNull(storageChargeApportionReqDto.getStartRecordMonth(), "0001", "分摊时段不能为空");
        Assert.notNull(storageChargeApportionReqDto.getEndRecordMonth(), "0001", "分摊时段不能为空");
        Assert.notNull(storageChargeApportionReqDto.getPhysicsWarehouseCode(), "0001", "物理仓不能为空");
        Assert.notNull(storageChargeApportionReqDto.getOpLongCode(), "0001", "商品不能为空");
        Assert.notNull(storageChargeApportionReqDto.getBatch(), "0001", "商品批次不能为空");
        Assert.notNull(storageChargeApportionReqDto.getBelongOrgId(), "0001", "货品归属权不能为空");
        // Only null is refused; an empty organisation list passes here and then has to sum to a
        // remaining quantity of 0.
        Assert.notNull(storageChargeApportionReqDto.getApportionOrgReqDtoList(), "0001", "分摊库存组织明细不能为空");
        Assert.notNull(storageChargeApportionReqDto.getBillTime(), "0001", "账单统计日期不能为空");
    }

    /**
     * 查询分摊数据
     *
     * @param storageChargeApportionReqDto
     * @return
     */
    private StorageChargeApportionEo queryStorageChargeApportion(StorageChargeApportionReqDto storageChargeApportionReqDto) {
        // Builds an example entity from the request, which by now carries the stored row's values.
        // selectOne looks up a single matching row.
        StorageChargeApportionEo storageChargeApportionEo = new StorageChargeApportionEo();
        DtoHelper.dto2Eo(storageChargeApportionReqDto, storageChargeApportionEo);
        //归属组织名称置为空字符串
        storageChargeApportionEo.setBelongOrgName("");
        StorageChargeApportionEo storageChargeApportion = storageChargeApportionDas.selectOne(storageChargeApportionEo);
        // A missing row stops the apportion with the not-found error.
        verifyApportion(storageChargeApportion);
        return storageChargeApportion;
    }

    /**
     * 构建分摊明细
     *
     * @param apportionOperator
     * @param storageChargeApportionReqDto
     * @param storageChargeApportionEo
     * @return
     */
    private List<StorageChargeApportionDetailEo> buildApportionDetail(String apportionOperator, StorageChargeApportionReqDto storageChargeApportionReqDto, StorageChargeApportionEo storageChargeApportionEo) {
        // Builds one detail for each requested organisation. Each detail carries the last day of
        // the bill month, the bill month itself, the row's item and warehouse data, the full row
        // quantity, the organisation's amount and the operator. Support starts at zero and is set
        // afterwards.
        List<StorageChargeApportionDetailEo> collect = storageChargeApportionReqDto.getApportionOrgReqDtoList().stream().map(apportion -> {
            StorageChargeApportionDetailEo storageChargeApportionDetailEo = new StorageChargeApportionDetailEo(DateUtils.getMaxMonthDate(DateUtil.parseDate(storageChargeApportionReqDto.getBillTime(), "yyyy-MM"))
                    , DateUtil.parseDate(storageChargeApportionReqDto.getBillTime(), "yyyy-MM")
                    , storageChargeApportionEo.getPhysicsWarehouseCode(), storageChargeApportionEo.getPhysicsWarehouseName(),
                    storageChargeApportionEo.getOpLongCode(), storageChargeApportionEo.getItemName(),
                    storageChargeApportionEo.getBatch(), storageChargeApportionReqDto.getStartRecordMonth(), storageChargeApportionReqDto.getEndRecordMonth()
                    , storageChargeApportionEo.getInventoryNum(), apportion.getApportionNum(), BigDecimal.ZERO,
                    storageChargeApportionReqDto.getBelongOrgId(), storageChargeApportionReqDto.getBelongOrgName(),
                    apportion.getLogicWarehouseCode(), apportion.getLogicWarehouseName(), apportionOperator,
                    storageChargeApportionEo.getBigRatio(),
                    storageChargeApportionEo.getZhTrayNum(), storageChargeApportionEo.getVolume(), apportion.getApportionOrgId(), apportion.getApportionOrgName());
            // Each detail is linked to the row by its id.
            storageChargeApportionDetailEo.setApportionId(storageChargeApportionEo.getId());
            return storageChargeApportionDetailEo;
        }).collect(Collectors.toList());
        //计算分摊货权的支撑点
        calculateSupport(storageChargeApportionEo, collect);
        // The details now carry their support shares and are ready for batch insert.
        return collect;
    }

    /**
     * 计算分摊货权的支撑点
     *
     * @param storageChargeApportionEo
     * @param collect
     */
    private void calculateSupport(StorageChargeApportionEo storageChargeApportionEo, List<StorageChargeApportionDetailEo> collect) {
        // Shares the row's support across the details by quantity, rounded down to 6 decimals. The
        // last detail gets the remainder, so the parts add up to the support exactly. Example:
        // support 10 and inventory 3 split as 1, 1, 1 give 3.333333, 3.333333 and 3.333334. The share
        // of a quantity apportioned earlier counts as given out, so the last detail gets only what
        // is left of the support.
        BigDecimal inventoryNum = new BigDecimal(storageChargeApportionEo.getInventoryNum());
        BigDecimal support = new BigDecimal(storageChargeApportionEo.getSupport());
        int alreadyNum = Optional.ofNullable(storageChargeApportionEo.getApportionAlready()).orElse(0);
        // Example of the earlier share: support 10, inventory 3, 1 already apportioned gives
        // 3.333333, so the final detail gets 10 − 3.333333 − the other details' shares.
        BigDecimal total = alreadyNum > 0 ? new BigDecimal(alreadyNum).multiply(support).divide(inventoryNum, 6, BigDecimal.ROUND_DOWN) : BigDecimal.ZERO;
        for (int i = 0; i < collect.size(); i++) {
            StorageChargeApportionDetailEo storageChargeApportionDetailEo = collect.get(i);
            if (i == collect.size() - 1) {
                storageChargeApportionDetailEo.setApportionSupport(support.subtract(total));
                continue;
            }
            BigDecimal apportionNum = new BigDecimal(storageChargeApportionDetailEo.getApportionNum());
            // 按分摊数量占库存数量的比例分配支撑点
            BigDecimal apportionSupport = apportionNum.multiply(support).divide(inventoryNum, 6, BigDecimal.ROUND_DOWN);
            total = total.add(apportionSupport);
            storageChargeApportionDetailEo.setApportionSupport(apportionSupport);
        }
    }

    /**
     * 验证分摊数据
     *
     * @param storageChargeApportion
     */
    private void verifyApportion(StorageChargeApportionEo storageChargeApportion) {
        // Throws code 0001 when the row is null; otherwise does nothing.
        Assert.notNull(storageChargeApportion, "0001", "当前分摊时间段不存在分摊数据！！！");
    }

    /**
     * 查询可自动分摊仓储分摊数据
     *
     * @param reqDto
     * @return
     */
    private List<StorageChargeApportionEo> queryAutoApportionList(StorageChargeApportionReqDto reqDto) {
        // Base conditions: not logically deleted and is_apportion still NOT_APPORTION, so
        // partially apportioned rows are included.
        QueryWrapper<StorageChargeApportionEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("dr", 0);
        queryWrapper.eq("is_apportion", IsApportionEnum.NOT_APPORTION.getKey());
        // An id list takes priority over a single id, and either one makes all the filter fields
        // below be ignored.
        if (CollectionUtils.isNotEmpty(reqDto.getIds())) {
            queryWrapper.in("id", reqDto.getIds());
        } else if (Objects.nonNull(reqDto.getId())) {
            queryWrapper.eq("id", reqDto.getId());
        } else {
            // The same overlap test as queryByPage: rows inside the range, spanning its start, or
            // spanning its end.
            if (!ObjectUtils.isEmpty(reqDto.getStartRecordMonth()) && !ObjectUtils.isEmpty(reqDto.getEndRecordMonth())) {
                queryWrapper.nested(all -> all.nested(c -> c.and(i -> i.ge("start_record_month", reqDto.getStartRecordMonth()).le("end_record_month", reqDto.getEndRecordMonth()))).or()
                        .nested(c -> c.and(i -> i.le("start_record_month", reqDto.getStartRecordMonth()).ge("end_record_month", reqDto.getStartRecordMonth()))).or()
                        .nested(c -> c.and(i -> i.le("start_record_month", reqDto.getEndRecordMonth()).ge("end_record_month", reqDto.getEndRecordMonth()))));
            }
            if (StringUtils.isNotBlank(reqDto.getPhysicsWarehouseCode())) {
                queryWrapper.eq("physics_warehouse_code", reqDto.getPhysicsWarehouseCode());
            }
            if (CollectionUtils.isNotEmpty(reqDto.getPhysicsWarehouseCodeList())) {
                queryWrapper.in("physics_warehouse_code", reqDto.getPhysicsWarehouseCodeList());
            }
            // Unlike queryByPage, this query can also be limited to one logic warehouse.
            if (StringUtils.isNotBlank(reqDto.getLogicWarehouseCode())) {
                queryWrapper.eq("logic_warehouse_code", reqDto.getLogicWarehouseCode());
            }
            // These like conditions are given the value as it stands, without added percent signs.
            if (StringUtils.isNotBlank(reqDto.getOpLongCode())) {
                queryWrapper.like("op_long_code", reqDto.getOpLongCode());
            }
            if (StringUtils.isNotBlank(reqDto.getItemName())) {
                queryWrapper.like("item_name", reqDto.getItemName());
            }
            if (StringUtils.isNotBlank(reqDto.getBatch())) {
                queryWrapper.like("batch", reqDto.getBatch());
            }
            if (StringUtils.isNotBlank(reqDto.getBelongOrgName())) {
                queryWrapper.like("belong_org_name", reqDto.getBelongOrgName());
            }
        }
        // Rows are processed by earliest period end first, with the id breaking ties.
        queryWrapper.orderByAsc("end_record_month", "id");
        return storageChargeApportionMapper.selectList(queryWrapper);
    }

    /**
     * 查询仓储自动分摊可用交易类型
     *
     * @return
     */
    private List<String> getStorageAutoApportionTradeTypes() {
        // Example: the config value "a, b,,inspection_qualified,a" gives [a, b].
        List<String> tradeOrderTypes = Lists.newArrayList();
        if (StringUtils.isNotBlank(storageChargeHelper.getTransferOrderTypes())) {
            tradeOrderTypes.addAll(Arrays.stream(storageChargeHelper.getTransferOrderTypes().split(",")).map(String::trim).filter(StringUtils::isNotBlank).collect(Collectors.toList()));
        }
        return tradeOrderTypes.stream()
                .filter(tradeOrderType -> !INSPECTION_QUALIFIED.equals(tradeOrderType))
                .distinct()
                .collect(Collectors.toList());
    }

    /**
     * Takes the quantity already apportioned off the trades from the front of the list. Trades
     * used up entirely are dropped; the first one partly used is copied with the remainder. Later
     * trades pass unchanged. This depends on the trade list arriving in the same order on every
     * run.
     */
    private List<StorageChargeAutoApportionTradeRespDto> deductAlreadyApportionedTrade(List<StorageChargeAutoApportionTradeRespDto> tradeList, Integer apportionAlready) {
        if (CollectionUtils.isEmpty(tradeList)) {
            return Lists.newArrayList();
        }
        // A null count takes nothing off.
        int deductNum = Optional.ofNullable(apportionAlready).orElse(0);
        List<StorageChargeAutoApportionTradeRespDto> availableTradeList = Lists.newArrayList();
        for (StorageChargeAutoApportionTradeRespDto trade : tradeList) {
            // Trade quantities are truncated to whole numbers. Trades of zero or less are skipped
            // without using any of the deduction.
            int tradeQuantity = Optional.ofNullable(trade.getDoneQuantity()).orElse(BigDecimal.ZERO).intValue();
            if (tradeQuantity <= 0) {
                continue;
            }
            // Example: 30 to take off and a trade of 20 drops the trade and leaves 10 to take off
            // from the next trade.
            if (deductNum >= tradeQuantity) {
                deductNum -= tradeQuantity;
                continue;
            }
            // A partly used trade is copied before its quantity is changed, so the objects
            // returned by the mapper stay as they were.
            int availableQuantity = tradeQuantity - deductNum;
            deductNum = 0;
            StorageChargeAutoApportionTradeRespDto availableTrade = new StorageChargeAutoApportionTradeRespDto();
            BeanUtils.copyProperties(trade, availableTrade);
            availableTrade.setDoneQuantity(new BigDecimal(availableQuantity));
            availableTradeList.add(availableTrade);
        }
        return availableTradeList;
    }

    /**
     * Turns available trades into apportion details, taking the smaller of the remaining quantity
     * and each trade's quantity, in list order, until nothing remains. Each detail records the
     * trade's receiving logic warehouse and cost organisation.
     */
    private List<StorageChargeApportionDetailEo> buildAutoApportionDetail(String apportionOperator, Date billTime, StorageChargeApportionEo apportion, List<StorageChargeAutoApportionTradeRespDto> availableTradeList, Integer remainAlready) {
        int remainNum = Optional.ofNullable(remainAlready).orElse(0);
        List<StorageChargeApportionDetailEo> detailList = Lists.newArrayList();
        for (StorageChargeAutoApportionTradeRespDto trade : availableTradeList) {
            // Stops as soon as the row's remaining quantity is used up; later trades are not
            // looked at.
            if (remainNum <= 0) {
                break;
            }
            int tradeQuantity = Optional.ofNullable(trade.getDoneQuantity()).orElse(BigDecimal.ZERO).intValue();
            if (tradeQuantity <= 0) {
                continue;
            }
            // A trade needs a receiving logic warehouse code and name and a cost organisation id
            // and name; otherwise it is logged and skipped.
            if (StringUtils.isBlank(trade.getInLogicWarehouseCode()) || StringUtils.isBlank(trade.getInLogicWarehouseName()) || Objects.isNull(trade.getInCostOrgId()) || StringUtils.isBlank(trade.getInCostOrgName())) {
                LOGGER.warn("仓储自动分摊跳过无库存组织交易，apportionId:{}, trade:{}", apportion.getId(), JSON.toJSONString(trade));
                continue;
            }
            // Trades whose cost organisation is the owner or a configured property-right
            // organisation are logged and skipped, and nothing is apportioned to them.
            if (isPropertyRightChargeOrg(apportion, trade)) {
                LOGGER.warn("仓储自动分摊跳过股份计费组织交易，apportionId:{}, trade:{}", apportion.getId(), JSON.toJSONString(trade));
                continue;
            }
            // Example: 55 remaining and a trade of 40 gives a detail of 40 and leaves 15.
            int apportionNum = Math.min(remainNum, tradeQuantity);
            // Support starts at zero and is set by calculateAutoSupport. The detail's dates are
            // the last day of the bill month and the bill month.
            StorageChargeApportionDetailEo detail = new StorageChargeApportionDetailEo(DateUtils.getMaxMonthDate(billTime), billTime,
                    apportion.getPhysicsWarehouseCode(), apportion.getPhysicsWarehouseName(),
                    apportion.getOpLongCode(), apportion.getItemName(), apportion.getBatch(),
                    apportion.getStartRecordMonth(), apportion.getEndRecordMonth(), apportion.getInventoryNum(), apportionNum,
                    BigDecimal.ZERO, apportion.getBelongOrgId(), apportion.getBelongOrgName(),
                    trade.getInLogicWarehouseCode(), trade.getInLogicWarehouseName(), apportionOperator, apportion.getBigRatio(),
                    apportion.getZhTrayNum(), apportion.getVolume(), trade.getInCostOrgId(), trade.getInCostOrgName());
            detail.setApportionId(apportion.getId());
            detailList.add(detail);
            remainNum -= apportionNum;
        }
        return detailList;
    }

    /**
     * Tells whether a trade's cost organisation should not be charged: it is the row's owning
     * organisation, or it appears in the configured property-right organisation id list. A trade
     * without a cost organisation is never excluded here.
     */
    private boolean isPropertyRightChargeOrg(StorageChargeApportionEo apportion, StorageChargeAutoApportionTradeRespDto trade) {
        Long inCostOrgId = trade.getInCostOrgId();
        if (Objects.isNull(inCostOrgId)) {
            return false;
        }
        if (Objects.equals(inCostOrgId, apportion.getBelongOrgId())) {
            return true;
        }
        if (StringUtils.isBlank(storageChargeHelper.getPropertyRightOrganizationIds())) {
            return false;
        }
        // Config ids are trimmed and compared as text with the id's string form. Example: config
        // "11, 12" with cost organisation 12 returns true.
        return Arrays.stream(storageChargeHelper.getPropertyRightOrganizationIds().split(",")).map(String::trim).filter(StringUtils::isNotBlank).anyMatch(orgId -> StringUtils.equals(orgId, String.valueOf(inCostOrgId)));
    }

    /**
     * Shares the row's support across this run's details in proportion to quantity, each share
     * rounded down to 6 decimals. When this run finishes the row, the last detail gets what is
     * left of the support. The rest is what the earlier runs' quantity and this run's earlier
     * details leave. Otherwise every detail gets its plain proportional share.
     */
    private void calculateAutoSupport(StorageChargeApportionEo apportion, List<StorageChargeApportionDetailEo> detailList) {
        if (CollectionUtils.isEmpty(detailList)) {
            return;
        }
        BigDecimal inventoryNum = new BigDecimal(Optional.ofNullable(apportion.getInventoryNum()).orElse(0));
        BigDecimal support = new BigDecimal(Optional.ofNullable(apportion.getSupport()).orElse(0));
        // With no quantity or no support there is nothing to share, and every detail gets zero.
        // This also avoids dividing by zero below.
        if (inventoryNum.compareTo(BigDecimal.ZERO) <= 0 || support.compareTo(BigDecimal.ZERO) <= 0) {
            detailList.forEach(detail -> detail.setApportionSupport(BigDecimal.ZERO));
            return;
        }
        BigDecimal total = BigDecimal.ZERO;
        int alreadyNum = Optional.ofNullable(apportion.getApportionAlready()).orElse(0);
        int currentTotalNum = detailList.stream().mapToInt(StorageChargeApportionDetailEo::getApportionNum).sum();
        // The run finishes the row when earlier plus current quantities reach the row's quantity.
        boolean finishAll = alreadyNum + currentTotalNum >= Optional.ofNullable(apportion.getInventoryNum()).orElse(0);
        for (int i = 0; i < detailList.size(); i++) {
            StorageChargeApportionDetailEo detail = detailList.get(i);
            BigDecimal apportionSupport;
            if (finishAll && i == detailList.size() - 1) {
                // Example: support 10, inventory 3, 1 apportioned earlier, now two details of 1:
                // the earlier share is 3.333333, the first detail gets 3.333333, the last gets
                // 3.333334.
                BigDecimal alreadySupport = new BigDecimal(alreadyNum).multiply(support).divide(inventoryNum, 6, BigDecimal.ROUND_DOWN);
                apportionSupport = support.subtract(alreadySupport).subtract(total);
                // A negative remainder becomes zero.
                if (apportionSupport.compareTo(BigDecimal.ZERO) < 0) {
                    apportionSupport = BigDecimal.ZERO;
                }
            } else {
                // Example: a detail of 40 from a row of 100 with support 7 gets 40 × 7 / 100 =
                // 2.800000.
                apportionSupport = new BigDecimal(detail.getApportionNum()).multiply(support).divide(inventoryNum, 6, BigDecimal.ROUND_DOWN);
            }
            total = total.add(apportionSupport);
            detail.setApportionSupport(apportionSupport);
        }
    }

    /**
     * Midnight of the following day in the default time zone. Example: 15:30 on day 19 gives day
     * 20 at 00:00:00.000.
     */
    private Date beginOfNextDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The last millisecond of the same day in the default time zone.
     */
    private Date endOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /**
     * Fills only missing progress fields and leaves values already set alone. Example: quantity
     * 100 with nothing set gives 0 apportioned, 100 remaining and NOT_APPORTION. A null entity is
     * ignored.
     */
    private void initApportionProgress(StorageChargeApportionEo storageChargeApportionEo) {
        if (Objects.isNull(storageChargeApportionEo)) {
            return;
        }
        Integer inventoryNum = Optional.ofNullable(storageChargeApportionEo.getInventoryNum()).orElse(0);
        if (Objects.isNull(storageChargeApportionEo.getApportionAlready())) {
            storageChargeApportionEo.setApportionAlready(0);
        }
        // The remainder is kept at 0 or above; a null quantity counts as 0.
        if (Objects.isNull(storageChargeApportionEo.getRemainAlready())) {
            storageChargeApportionEo.setRemainAlready(Math.max(inventoryNum - storageChargeApportionEo.getApportionAlready(), 0));
        }
        // The status is derived only when blank, from the counters above and the fully-apportioned
        // flag.
        if (StringUtils.isBlank(storageChargeApportionEo.getApportionStatus())) {
            storageChargeApportionEo.setApportionStatus(resolveApportionStatus(inventoryNum, storageChargeApportionEo.getApportionAlready(), storageChargeApportionEo.getRemainAlready(), storageChargeApportionEo.getIsApportion()));
        }
    }

    /**
     * The read-side counterpart of initApportionProgress. It applies the same defaults to a
     * response and also sets the status display name. Values already on the response are kept.
     */
    private void fillApportionProgress(StorageChargeApportionRespDto respDto) {
        if (Objects.isNull(respDto)) {
            return;
        }
        Integer inventoryNum = Optional.ofNullable(respDto.getInventoryNum()).orElse(0);
        Integer apportionAlready = Optional.ofNullable(respDto.getApportionAlready()).orElse(0);
        // The default remainder is worked out eagerly, even when a stored value exists.
        Integer remainAlready = Optional.ofNullable(respDto.getRemainAlready()).orElse(Math.max(inventoryNum - apportionAlready, 0));
        String apportionStatus = StringUtils.defaultIfBlank(respDto.getApportionStatus(), resolveApportionStatus(inventoryNum, apportionAlready, remainAlready, respDto.getIsApportion()));
        respDto.setApportionAlready(apportionAlready);
        respDto.setRemainAlready(remainAlready);
        respDto.setApportionStatus(apportionStatus);
        respDto.setApportionStatusName(resolveApportionStatusName(apportionStatus));
    }

    /**
     * Order matters: the fully-apportioned flag or a remainder of 0 or less wins. Next, a positive
     * amount below the quantity means partial. Everything else counts as not apportioned. Example:
     * quantity 100, 40 apportioned, 60 remaining gives PORTION_APPORTION.
     */
    private String resolveApportionStatus(Integer inventoryNum, Integer apportionAlready, Integer remainAlready, Integer isApportion) {
        if (Objects.equals(IsApportionEnum.IS_APPORTION.getKey(), isApportion) || Optional.ofNullable(remainAlready).orElse(0) <= 0) {
            return APPORTION_STATUS_ALREADY_APPORTION;
        }
        if (Optional.ofNullable(apportionAlready).orElse(0) > 0 && Optional.ofNullable(apportionAlready).orElse(0) < Optional.ofNullable(inventoryNum).orElse(0)) {
            return APPORTION_STATUS_PORTION_APPORTION;
        }
        return APPORTION_STATUS_NOT_APPORTION;
    }

    /**
     * Maps each known status to its display label: apportioned, partially apportioned or not
     * apportioned. An unknown status, or null, is returned as it is.
     */
    private String resolveApportionStatusName(String apportionStatus) {
        if (APPORTION_STATUS_ALREADY_APPORTION.equals(apportionStatus)) {
            return "已分摊";
        }
        if (APPORTION_STATUS_PORTION_APPORTION.equals(apportionStatus)) {
            return "部分分摊";
        }
        if (APPORTION_STATUS_NOT_APPORTION.equals(apportionStatus)) {
            return "未分摊";
        }
        return apportionStatus;
    }
}
