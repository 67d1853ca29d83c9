/*
 * Creates and allocates stock-apportion records, each tying a fee row and a report detail line
 * (SKU and batch) to a quantity that must be split across cost organizations. generate dispatches
 * by fee module and builds the records from logistics or premium rows, or hands sorting and
 * express fees to other services. autoApportion matches each record's remaining quantity against
 * internal deal details, then writes cost-belong details, deal-record rows and status updates.
 * artificialApportion splits the remainder by hand, and the two regenerate methods clear, rebuild
 * and check a scope, releasing locks only after the transaction ends.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.exceptions.BizException;
import com.brasanor.finance.api.dto.response.ApportionmentConfigExtRespDto;
import com.brasanor.finance.api.dto.response.ApportionmentOrderBizTypeRespDto;
import com.brasanor.finance.api.dto.response.ApportionmentOrganizationRespDto;
import com.brasanor.finance.api.query.IApportionmentConfigQueryApi;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.constant.enums.LogisticDocumentTypeEnum;
import com.brasanor.tcbj.api.dto.constant.enums.YesOrNoEnum;
import com.brasanor.tcbj.api.dto.request.FinLogisticsDetailReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticDetailRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsurancePremiumRespDto;
import com.brasanor.tcbj.biz.enums.ExpressBusinessTypeEnum;
import com.brasanor.tcbj.biz.service.IDailyDeliveryReportStockApportionService;
import com.brasanor.tcbj.biz.service.IExpressCostChargingService;
import com.brasanor.tcbj.biz.service.IFeeCommonService;
import com.brasanor.tcbj.biz.service.IFinLogisticDetailService;
import com.brasanor.tcbj.biz.service.IReInsurancePremiumService;
import com.brasanor.tcbj.biz.service.ISortingExpenseJobService;
import com.brasanor.tcbj.dao.das.ItemExtendDas;
import com.brasanor.tcbj.dao.eo.ItemExtendEo;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.constants.DailyDeliveryFeeModuleEnum;
import com.yunxi.dg.base.center.report.constants.DailyDeliveryReportDataSourceEnum;
import com.yunxi.dg.base.center.report.convert.entity.DailyDeliveryReportStockApportionConverter;
import com.yunxi.dg.base.center.report.domain.entity.IDailyDeliveryReportDetailDomain;
import com.yunxi.dg.base.center.report.domain.entity.IDailyDeliveryReportDomain;
import com.yunxi.dg.base.center.report.domain.entity.IDailyDeliveryReportStockApportionDomain;
import com.yunxi.dg.base.center.report.domain.inventory.IDgLogicWarehouseDomain;
import com.yunxi.dg.base.center.report.dto.constants.DailyDeliveryReportCostBelongDetailCostTypeEnum;
import com.yunxi.dg.base.center.report.dto.constants.DailyDeliveryReportStockApportionStatusEnum;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportCostBelongDetailDto;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDealDetailDto;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDealDetailRecordDto;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDetailRespDto;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportStockApportionDto;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportStockApportionOrgDetailDto;
import com.yunxi.dg.base.center.report.dto.inventory.DgLogicWarehouseDto;
import com.yunxi.dg.base.center.report.dto.inventory.DgLogicWarehousePageReqDto;
import com.yunxi.dg.base.center.report.eo.DailyDeliveryReportDetailEo;
import com.yunxi.dg.base.center.report.eo.DailyDeliveryReportEo;
import com.yunxi.dg.base.center.report.eo.DailyDeliveryReportStockApportionEo;
import com.yunxi.dg.base.center.report.service.entity.IDailyDeliveryReportCostBelongDetailService;
import com.yunxi.dg.base.center.report.service.entity.IDailyDeliveryReportDealDetailRecordService;
import com.yunxi.dg.base.center.report.service.entity.IDailyDeliveryReportDealDetailService;
import com.yunxi.dg.base.center.report.service.entity.IDailyDeliveryReportDetailService;
import com.yunxi.dg.base.commons.dto.BaseDto;
import com.yunxi.dg.base.commons.utils.AssertUtils;
import com.yunxi.dg.base.framework.core.convert.IConverter;
import com.yunxi.dg.base.framework.core.service.impl.BaseServiceImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * <p>
 * 每日发货报表股份分摊数据表 服务实现类
 * </p>
 *
 */
@Service
public class DailyDeliveryReportStockApportionServiceImpl extends BaseServiceImpl<DailyDeliveryReportStockApportionDto, DailyDeliveryReportStockApportionEo, IDailyDeliveryReportStockApportionDomain> implements IDailyDeliveryReportStockApportionService {

    private static final Logger logger = LoggerFactory.getLogger(DailyDeliveryReportStockApportionServiceImpl.class);

    @Resource
    private IDailyDeliveryReportCostBelongDetailService dailyDeliveryReportCostBelongDetailService;
    @Resource
    private IDailyDeliveryReportDealDetailService dailyDeliveryReportDealDetailService;
    @Resource
    private IDailyDeliveryReportDealDetailRecordService dailyDeliveryReportDealDetailRecordService;
    @Resource
    private ISortingExpenseJobService sortingExpenseJobService;
    /**
     * Supplies the per-fee-module apportionment configuration that autoApportion reads: the deal
     * deadline days, the allowed deal business types and the organization filter.
     */
    @Resource
    private IApportionmentConfigQueryApi apportionmentConfigQueryApi;
    @Resource
    private IExpressCostChargingService expressCostChargingService;
    @Resource
    private IReInsurancePremiumService reInsurancePremiumService;
    @Resource
    private IFinLogisticDetailService finLogisticDetailService;
    /**
     * Read only by replenishVolumeWeight, which takes per-item volume and quantity figures from it
     * to size each cost-belong detail.
     */
    @Resource
    private ItemExtendDas itemExtendDas;
    @Resource
    private IFeeCommonService feeCommonService;
    @Resource
    private IDailyDeliveryReportDetailService dailyDeliveryReportDetailService;
    @Resource
    private IDailyDeliveryReportDetailDomain dailyDeliveryReportDetailDomain;
    @Resource
    private IDailyDeliveryReportDomain dailyDeliveryReportDomain;
    @Resource
    private IDgLogicWarehouseDomain dgLogicWarehouseDomain;
    /**
     * Taken by artificialApportion (per record id) and afreshGenerateWithDealPool (per regenerate
     * scope); both release through unlockAfterCompletion, never directly.
     */
    @Resource
    private ILockService lockService;

    /**
     * The domain passed here is kept by BaseServiceImpl and used throughout as the inherited
     * domain field for queries, inserts, selective updates and logical deletes of stock-apportion
     * records.
     */
    public DailyDeliveryReportStockApportionServiceImpl(IDailyDeliveryReportStockApportionDomain domain) {
        super(domain);
    }

    @Override
    public IConverter<DailyDeliveryReportStockApportionDto, DailyDeliveryReportStockApportionEo> converter() {
        // Shared singleton converter that the base service uses to map between the DTO and the
        // entity of this table.
        return DailyDeliveryReportStockApportionConverter.INSTANCE;
    }

    @Override
    public PageInfo<DailyDeliveryReportStockApportionDto> queryPage(DailyDeliveryReportStockApportionDto dto) {
        logger.info("每日发货报表股份分摊数据分页查询：{}", JSON.toJSONString(dto));
        // The domain query does the paging; this method only adds display text to each row of the
        // returned page.
        PageInfo<DailyDeliveryReportStockApportionDto> pageInfo = domain.queryPage(dto);

        // An empty or null page is returned unchanged; otherwise each row gets its status, fee
        // module and business type labels resolved through the enums' code-to-text lookups.
        if (ObjectUtil.isNotEmpty(pageInfo) && CollectionUtil.isNotEmpty(pageInfo.getList())) {
            pageInfo.getList().forEach(info -> {
                info.setApportionStatusStr(DailyDeliveryReportStockApportionStatusEnum.getDesc(info.getApportionStatus()));
                info.setTypeStr(DailyDeliveryFeeModuleEnum.getDescByCode(info.getType()));
                info.setBusinessTypeStr(ExpressBusinessTypeEnum.getNameByType(info.getBusinessType()));
            });
        }
        return pageInfo;
    }

    @Override
    public void batchAdd(List<DailyDeliveryReportStockApportionDto> dtoList) {
        if (logger.isDebugEnabled()) {
            logger.debug("每日发货报表股份分摊批量新增完整参数：{}", JSON.toJSONString(dtoList));
        }
        // A null list is treated as empty, and only rows whose apportionTotal is present and
        // strictly positive survive; for totals 5, 0 and null only the row with 5 is inserted.
        List<DailyDeliveryReportStockApportionDto> validDtoList = Optional.ofNullable(dtoList)
                .orElse(Collections.emptyList())
                .stream()
                .filter(dto -> ObjectUtil.isNotEmpty(dto.getApportionTotal())
                        && dto.getApportionTotal().compareTo(BigDecimal.ZERO) > 0)
                .collect(Collectors.toList());
        // Returning here whenever nothing survives also ensures dtoList is non-null by the time
        // its size is compared below.
        if (CollectionUtil.isEmpty(validDtoList)) {
            logger.info("每日发货报表股份分摊批量新增跳过，全部待新增单据分摊总量小于等于0");
            return;
        }
        if (validDtoList.size() != dtoList.size()) {
            logger.info("每日发货报表股份分摊批量新增过滤掉{}条分摊总量小于等于0的单据",
                    dtoList.size() - validDtoList.size());
        }
        // Entities are built by copying same-named properties from the filtered DTOs, then written
        // in one batch insert.
        List<DailyDeliveryReportStockApportionEo> eoList = BeanUtil.copyToList(validDtoList, DailyDeliveryReportStockApportionEo.class);
        domain.insertBatch(eoList);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void del(DailyDeliveryReportStockApportionDto dto) {
        logger.info("删除每日发货报表股份分摊：{}", JSON.toJSONString(dto));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void artificialApportion(DailyDeliveryReportStockApportionDto dto) {
        logger.info("每日发货报表股份分摊数据，人工分摊：{}  {}", JSON.toJSONString(dto), ServiceContext.getContext().getRequestUserCode());

        // These three preconditions sit outside the try, so their failures reach the caller
        // unwrapped; checks made inside the try get the extra failure prefix from the outer catch.
        AssertUtils.isFalse(ObjectUtil.isEmpty(dto.getId()), "分摊失败，请求ID不能为空");
        AssertUtils.isFalse(ObjectUtil.isEmpty(dto.getBookkeepingMonth()), "分摊失败，记账月份不能为空");
        AssertUtils.isFalse(CollectionUtil.isEmpty(dto.getOrgDetailDtoList()), "分摊失败，分摊计费组织不能为空");

        Mutex mutex = null;
        try {
            // Locking on the record id keeps two manual apportions of the same record from
            // interleaving between the remaining-quantity check and the status update.
            mutex = lockService.lock("artificialApportion",
                    dto.getId().toString(), 10, 15, TimeUnit.SECONDS);

            DailyDeliveryReportStockApportionEo stockApportionEo =
                    domain.selectByPrimaryKey(dto.getId());
            AssertUtils.isFalse(ObjectUtil.isEmpty(stockApportionEo), "数据分摊ID不存在");
            // Only fully apportioned records are refused; records that are not yet or only partly
            // apportioned may have their remainder split by hand.
            AssertUtils.isFalse(DailyDeliveryReportStockApportionStatusEnum.ALREADY_APPORTION.getType().equals(stockApportionEo.getApportionStatus()), "单据已全部分摊，不可操作");

            DailyDeliveryReportDetailEo dailyDeliveryReportDetailEo =
                    dailyDeliveryReportDetailDomain.selectByPrimaryKey(stockApportionEo.getDetailId());
            AssertUtils.isFalse(ObjectUtil.isEmpty(dailyDeliveryReportDetailEo), "找不到每日发货报表明细");

            // 组织分摊数量总计
            BigDecimal apportionNumTotal = dto.getOrgDetailDtoList().stream()
                    .map(DailyDeliveryReportStockApportionOrgDetailDto::getApportionNum)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            // A fractional total is rejected: 3.50 strips to 3.5 with scale 1 and fails, while
            // 4.00 strips to 4 with scale 0 and passes; a total like 100 strips to scale -2 and
            // also passes.
            AssertUtils.isFalse(apportionNumTotal.stripTrailingZeros().scale() > 0, "组织分摊数量需为整数");
            // 剩余待分摊数量
            BigDecimal apportionAlready = ObjectUtil.isEmpty(stockApportionEo.getApportionAlready()) ? BigDecimal.ZERO : stockApportionEo.getApportionAlready();
            // A missing already-apportioned quantity counts as zero, so the remainder is total
            // minus already, for example 10 minus 4 gives 6.
            BigDecimal apportionRemain = stockApportionEo.getApportionTotal().subtract(apportionAlready);
            // The organization quantities must add up exactly to the remainder, compared by value
            // so 6.0 equals 6; with a remainder of 6, splits of 3 and 3 pass while 3 and 2 fail.
            AssertUtils.isFalse(apportionNumTotal.compareTo(apportionRemain) != 0, "需要按照分摊数量进行分摊");

            List<DailyDeliveryReportCostBelongDetailDto> costBelongDetailDtoList = new ArrayList<>();
            // 生成计费分摊明细，按照组织分摊数量分摊
            dto.getOrgDetailDtoList().forEach(orgDetailDto -> {
                // Common fields are copied from the stock-apportion entity, but its id and audit
                // fields are excluded so each new cost-belong detail gets its own identity; the
                // bookkeeping month comes from the request, not from the record.
                DailyDeliveryReportCostBelongDetailDto costBelongDetailDto = BeanUtil.copyProperties(stockApportionEo, DailyDeliveryReportCostBelongDetailDto.class,
                        "id", "extension", "createPerson", "createTime", "updatePerson", "updateTime", "dr");
                costBelongDetailDto.setBookkeepingMonth(dto.getBookkeepingMonth());
                costBelongDetailDto.setStockApportionId(stockApportionEo.getId());
                costBelongDetailDto.setFeeId(stockApportionEo.getFeeId());
                costBelongDetailDto.setReportId(stockApportionEo.getReportId());
                costBelongDetailDto.setDetailId(stockApportionEo.getDetailId());
                costBelongDetailDto.setType(stockApportionEo.getType());
                costBelongDetailDto.setCostType(DailyDeliveryReportCostBelongDetailCostTypeEnum.ARTIFICIAL.getType());
                costBelongDetailDto.setApportionNum(orgDetailDto.getApportionNum());
                costBelongDetailDto.setCostOrgCode(orgDetailDto.getCostOrgCode());
                costBelongDetailDto.setCostOrgName(orgDetailDto.getCostOrgName());
                costBelongDetailDto.setSkuCode(dailyDeliveryReportDetailEo.getSkuCode());
                costBelongDetailDto.setSkuName(dailyDeliveryReportDetailEo.getSkuName());
                costBelongDetailDtoList.add(costBelongDetailDto);
            });
            // 根据分摊后的数量计算分摊体积、重量
            replenishVolumeWeight(costBelongDetailDtoList);
            // The volume and weight filled in by the call above must already be set here, because
            // this insert is the only place the details are saved.
            dailyDeliveryReportCostBelongDetailService.batchAdd(costBelongDetailDtoList);

            // 已全部分摊
            stockApportionEo.setApportionStatus(DailyDeliveryReportStockApportionStatusEnum.ALREADY_APPORTION.getType());
            // Setting already equal to total is valid because the check above forced the
            // organization quantities to cover the whole remainder.
            stockApportionEo.setApportionAlready(stockApportionEo.getApportionTotal());
            domain.updateSelective(stockApportionEo);

            // The inner catch wraps fee-detail generation failures in a BizException; the outer
            // catch then wraps that again, so the caller sees both failure prefixes. With
            // rollbackFor set to Exception, the throw undoes the inserts and the status update
            // above.
            try {
                // 生成对应费用计费明细
                DailyDeliveryReportCostBelongDetailDto costBelongDetailDto = new DailyDeliveryReportCostBelongDetailDto();
                // The bookkeeping month here is taken from the stored record, whereas the
                // cost-belong details above used the month given in the request.
                costBelongDetailDto.setBookkeepingMonth(stockApportionEo.getBookkeepingMonth());
                costBelongDetailDto.setType(stockApportionEo.getType());
                costBelongDetailDto.setStockApportionId(stockApportionEo.getId());
                feeCommonService.generateForCostBelongDetail(costBelongDetailDto);
            } catch (Exception e) {
                logger.error("分摊失败，生成对应费用计费明细异常：{}", e.getMessage());
                logger.error(e.getMessage(), e);
                throw new BizException("-1", "分摊失败，生成对应费用计费明细异常：" + e.getMessage());
            }
        } catch (Exception e) {
            logger.error("分摊失败：{}", e.getMessage());
            logger.error(e.getMessage(), e);
            throw new BizException("-1", "分摊失败：" + e.getMessage());
        } finally {
            if (null != mutex) {
                // The mutex is null only when taking the lock itself failed; otherwise its release
                // waits for the transaction so the next caller sees committed data.
                unlockAfterCompletion(mutex);
            }
        }

    }

    @Override
    public void autoApportion(DailyDeliveryReportStockApportionDto dto) {
        logger.info("每日发货报表股份分摊数据，自动分摊：{}", JSON.toJSONString(dto));
        AssertUtils.isFalse(StringUtils.isBlank(dto.getType()), "模块类型不能为空");
        AssertUtils.isFalse(StringUtils.isBlank(dto.getBookkeepingMonth()), "记账月份不能为空");
        // Merging the single order number into the list first keeps the queries below working from
        // one trimmed, de-duplicated list.
        normalizeGenerateOrderScope(dto);

        // Without a configuration for the fee module, nothing is apportioned and the method
        // returns quietly, without throwing.
        ApportionmentConfigExtRespDto apportionmentConfigExtRespDto = RestResponseHelper.extractData(apportionmentConfigQueryApi.queryByCostModuleCode(dto.getType()));
        if (ObjectUtil.isEmpty(apportionmentConfigExtRespDto)) {
            logger.info("自动分摊失败，找不到费用模块分摊配置");
            return;
        }
        logger.info("费用模块分摊配置：{}", JSON.toJSONString(apportionmentConfigExtRespDto));

        // 1. 查询待分摊数据
        List<DailyDeliveryReportStockApportionDto> stockApportionDtoList = domain.queryList(dto);
        if (CollectionUtil.isEmpty(stockApportionDtoList)) {
            logger.info("自动分摊失败，找不到分摊单据数据");
            return;
        }
        // Records with nothing left to allocate are dropped before any deal lookup; if none remain
        // the run ends here.
        stockApportionDtoList = stockApportionDtoList.stream()
                .filter(f -> f.getRemainAlready().compareTo(BigDecimal.ZERO) > 0)
                .collect(Collectors.toList());
        if (CollectionUtil.isEmpty(stockApportionDtoList)) {
            logger.info("自动分摊失败，无剩余分摊数量");
            return;
        }

        // 2. 查询可分摊内部交易
        // 记账月份配置交易明细分单月截止天数，生成交易时间范围
        Integer tradeApportionmentDeadline = apportionmentConfigExtRespDto.getTradeApportionmentDeadline();
        // The deal window starts at the bookkeeping month and stretches into the next month by the
        // configured deadline days; see setDealTimeScope for a worked case.
        DailyDeliveryReportDealDetailDto queryDealDetailDto = setDealTimeScope(dto.getBookkeepingMonth(), tradeApportionmentDeadline);
        queryDealDetailDto.setFeeModule(dto.getType());
        queryDealDetailDto.setBookkeepingMonth(dto.getBookkeepingMonth());
        // 根据分摊配置的交易单类型设置交易明细查询条件
        if (CollectionUtil.isNotEmpty(apportionmentConfigExtRespDto.getOrderBizTypeList())) {
            List<String> orderTypeList = apportionmentConfigExtRespDto.getOrderBizTypeList()
                    .stream()
                    .map(ApportionmentOrderBizTypeRespDto::getBizType)
                    .filter(StringUtils::isNotBlank)
                    .collect(Collectors.toList());
            queryDealDetailDto.setDealTypeList(orderTypeList);
        }
        // 根据分摊配置的组织设置交易明细查询条件
        setDealDetailOrganizationScope(queryDealDetailDto, apportionmentConfigExtRespDto);
        queryDealDetailDto.setApportionRemain(BigDecimal.ONE);
        logger.info("查询交易余量明细：{}", JSON.toJSONString(queryDealDetailDto));
        List<DailyDeliveryReportDealDetailDto> dealDetailDtoList = dailyDeliveryReportDealDetailService.queryList(queryDealDetailDto);
        if (CollectionUtil.isEmpty(dealDetailDtoList)) {
            logger.info("无交易余量明细数据");
            return;
        }
        // 转换为以SKU编码 + 批次为键的Map
        Map<String, List<DailyDeliveryReportDealDetailDto>> dealDetailMap = dealDetailDtoList.stream()
                .collect(Collectors.groupingBy(g -> g.getSkuCode() + "_" + g.getBatch()));
        // One lookup cache is shared by every record in this run, so each logical warehouse code
        // is resolved against the warehouse domain at most once.
        Map<String, String> inQualifyWarehouseCodeCache = new HashMap<>();

        // 3. 分配计费归属明细
        List<DailyDeliveryReportCostBelongDetailDto> costBelongDetailDtoList = new ArrayList<>();
        // 4. 更新分摊单据分摊状态
        List<DailyDeliveryReportStockApportionDto> updateStockApportionDtoList = new ArrayList<>();
        // These counters only feed the summary log and separate records with no deal for their key
        // from records whose deals all failed the warehouse filter.
        int noDealMatchCount = 0;
        int noRuleMatchCount = 0;
        for (DailyDeliveryReportStockApportionDto apportionDto : stockApportionDtoList) {
            if (logger.isDebugEnabled()) {
                logger.debug("遍历股份单据进行分摊：{}", JSON.toJSONString(apportionDto));
            }
            // A missing already-apportioned quantity is turned into zero here, because each
            // allocated slice is added onto it further down.
            apportionDto.setApportionAlready(ObjectUtil.isEmpty(apportionDto.getApportionAlready()) ? BigDecimal.ZERO : apportionDto.getApportionAlready());
            // 找出对应交易明细，生成成本归属明细，并累计更新交易明细分摊余量
            List<DailyDeliveryReportDealDetailDto> dealDetailList = dealDetailMap.get(apportionDto.getSkuCode() + "_" + apportionDto.getBatch());
            if (CollectionUtil.isEmpty(dealDetailList)) {
                noDealMatchCount++;
                logger.debug("没有匹配到可分摊的内部交易，stockApportionId={}，businessNo={}，skuCode={}，batch={}",
                        apportionDto.getId(), apportionDto.getRelevanceNo(), apportionDto.getSkuCode(), apportionDto.getBatch());
                continue;
            }
            // Only deals that pass the inbound physical warehouse rule stay candidates for this
            // record.
            dealDetailList = filterDealDetailsForApportion(apportionDto, dealDetailList, inQualifyWarehouseCodeCache);
            if (CollectionUtil.isEmpty(dealDetailList)) {
                noRuleMatchCount++;
                logger.debug("没有匹配到符合SKU+批次规则的内部交易，stockApportionId={}，businessNo={}，skuCode={}，batch={}",
                        apportionDto.getId(), apportionDto.getRelevanceNo(), apportionDto.getSkuCode(), apportionDto.getBatch());
                continue;
            }
            // After sorting, deals whose remaining quantity equals the record's remainder come
            // first, then deals on a matching logical warehouse, then the newest deal time, then
            // the highest id.
            dealDetailList = sortDealDetailsForApportion(apportionDto, dealDetailList, inQualifyWarehouseCodeCache);
            // 按剩余分摊数量依次扣减交易余量，一条分摊单据可生成多条归属明细
            BigDecimal remainAlready = apportionDto.getRemainAlready();
            // The deal objects are shared with every other record of the same SKU and batch, so
            // quantities taken here are no longer available to records handled later in this loop.
            for (DailyDeliveryReportDealDetailDto dealDetail : dealDetailList) {
                // Deals already drained by earlier records of this run are skipped instead of
                // producing zero-quantity details.
                if (dealDetail.getApportionRemain().compareTo(BigDecimal.ZERO) <= 0) {
                    continue;
                }
                // Each slice copies the record's fields without its id or audit columns, then
                // takes the organization, deal order, SKU and batch from the deal it draws on.
                DailyDeliveryReportCostBelongDetailDto belongDetailDto = BeanUtil.copyProperties(apportionDto, DailyDeliveryReportCostBelongDetailDto.class,
                        "id", "extension", "createPerson", "createTime", "updatePerson", "updateTime", "dr");
                belongDetailDto.setStockApportionId(apportionDto.getId());
                belongDetailDto.setReportId(apportionDto.getReportId());
                belongDetailDto.setDetailId(apportionDto.getDetailId());
                belongDetailDto.setFeeId(apportionDto.getFeeId());
                belongDetailDto.setDealDetailId(dealDetail.getId());
                belongDetailDto.setType(apportionDto.getType());
                belongDetailDto.setCostType(DailyDeliveryReportCostBelongDetailCostTypeEnum.INTERNAL_DEAL.getType());
                belongDetailDto.setCostOrgCode(dealDetail.getInInventoryOrgId());
                belongDetailDto.setCostOrgName(dealDetail.getInInventoryOrg());
                belongDetailDto.setDealOrder(dealDetail.getDealOrder());
                belongDetailDto.setSkuCode(dealDetail.getSkuCode());
                belongDetailDto.setBatch(dealDetail.getBatch());
                // When the remainder exceeds the deal's balance the whole balance is taken;
                // otherwise the remainder is taken in full, so an exact tie drains the deal and
                // finishes the record.
                if (remainAlready.compareTo(dealDetail.getApportionRemain()) > 0) {
                    remainAlready = remainAlready.subtract(dealDetail.getApportionRemain());
                    belongDetailDto.setApportionNum(dealDetail.getApportionRemain());
                    apportionDto.setApportionStatus(DailyDeliveryReportStockApportionStatusEnum.PORTION_APPORTION.getType());
                    dealDetail.setApportionRemain(BigDecimal.ZERO);
                } else {
                    belongDetailDto.setApportionNum(remainAlready);
                    apportionDto.setApportionStatus(DailyDeliveryReportStockApportionStatusEnum.ALREADY_APPORTION.getType());
                    dealDetail.setApportionRemain(dealDetail.getApportionRemain().subtract(remainAlready));
                    remainAlready = BigDecimal.ZERO;
                }
                // The deal's already-apportioned figure is recalculated as its deal quantity minus
                // what is left, rather than increased step by step.
                dealDetail.setApportionAlready(dealDetail.getDealQuantity().subtract(dealDetail.getApportionRemain()));
                // The allocated slice is added to the record's running already-apportioned
                // quantity, which is later written back by the status update.
                apportionDto.setApportionAlready(apportionDto.getApportionAlready().add(belongDetailDto.getApportionNum()));
                costBelongDetailDtoList.add(belongDetailDto);
                if (remainAlready.compareTo(BigDecimal.ZERO) <= 0) {
                    break;
                }
            }
            // Records that took nothing keep their not-apportioned status and are not written; a
            // record already partial from an earlier run is written again even if nothing new was
            // taken.
            if (!apportionDto.getApportionStatus().equals(DailyDeliveryReportStockApportionStatusEnum.NOT_APPORTION.getType())) {
                updateStockApportionDtoList.add(apportionDto);
            }
        }

        // All deal-record rows of this run share one apportion timestamp.
        Date nowDate = new Date();
        // 5. 保存交易明细分摊流水
        if (CollectionUtil.isNotEmpty(costBelongDetailDtoList)) {
            // Each cost-belong detail becomes one deal-record row that keeps the deal id, record
            // id, quantity and fee module, so a later clearing by record id can find it.
            List<DailyDeliveryReportDealDetailRecordDto> dealDetailRecordDtoList = costBelongDetailDtoList.stream().map(m -> {
                DailyDeliveryReportDealDetailRecordDto dealDetailRecordDto = new DailyDeliveryReportDealDetailRecordDto();
                dealDetailRecordDto.setDealDetailId(m.getDealDetailId());
                dealDetailRecordDto.setStockApportionId(m.getStockApportionId());
                dealDetailRecordDto.setDealOrder(m.getDealOrder());
                dealDetailRecordDto.setSkuCode(m.getSkuCode());
                dealDetailRecordDto.setBatch(m.getBatch());
                dealDetailRecordDto.setBookkeepingMonth(m.getBookkeepingMonth());
                dealDetailRecordDto.setFeeModule(m.getType());
                dealDetailRecordDto.setApportionQuantity(m.getApportionNum());
                dealDetailRecordDto.setApportionTime(nowDate);
                return dealDetailRecordDto;
            }).collect(Collectors.toList());
            logger.info("保存计费归属明细生成分摊流水，数量：{}", dealDetailRecordDtoList.size());
            if (logger.isDebugEnabled()) {
                logger.debug("保存计费归属明细生成分摊流水完整参数：{}", JSON.toJSONString(dealDetailRecordDtoList));
            }
            dailyDeliveryReportDealDetailRecordService.insertBatch(dealDetailRecordDtoList);
        }

        // 填充分摊体积、分摊重量
        if (CollectionUtil.isNotEmpty(costBelongDetailDtoList)) {
            // Volume and weight depend on each detail's final apportioned quantity, so they are
            // filled only after allocation and just before the batch insert.
            replenishVolumeWeight(costBelongDetailDtoList);
            dailyDeliveryReportCostBelongDetailService.batchAdd(costBelongDetailDtoList);
        }

        // 6. 更新分摊单据分摊状态
        if (CollectionUtil.isNotEmpty(updateStockApportionDtoList)) {
            logger.info("更新分摊单据分摊状态，数量：{}", updateStockApportionDtoList.size());
            if (logger.isDebugEnabled()) {
                logger.debug("更新分摊单据分摊状态完整参数：{}", JSON.toJSONString(updateStockApportionDtoList));
            }
            // Each update carries only id, already-apportioned quantity and status on a new
            // entity, so other columns of the record are not set by this write.
            updateStockApportionDtoList.forEach(stockApportion -> {
                DailyDeliveryReportStockApportionEo updateEo = new DailyDeliveryReportStockApportionEo();
                updateEo.setId(stockApportion.getId());
                updateEo.setApportionAlready(stockApportion.getApportionAlready());
                updateEo.setApportionStatus(stockApportion.getApportionStatus());
                domain.updateSelective(updateEo);
            });
        }
        logger.info("自动分摊完成，待分摊数量：{}，生成归属明细数量：{}，更新分摊单据数量：{}，无内部交易匹配数量：{}，无规则匹配数量：{}",
                stockApportionDtoList.size(),
                costBelongDetailDtoList.size(),
                updateStockApportionDtoList.size(),
                noDealMatchCount,
                noRuleMatchCount);
    }

    /**
     * Organization codes are preferred as the out-inventory organization filter; only when no code
     * is non-blank are names used, and if every name is blank as well an empty name list is set.
     */
    private void setDealDetailOrganizationScope(DailyDeliveryReportDealDetailDto queryDealDetailDto,
                                                ApportionmentConfigExtRespDto apportionmentConfigExtRespDto) {
        if (ObjectUtil.isEmpty(apportionmentConfigExtRespDto)
                || CollectionUtil.isEmpty(apportionmentConfigExtRespDto.getOrganizationList())) {
            return;
        }
        List<String> outInventoryOrgIdList = apportionmentConfigExtRespDto.getOrganizationList()
                .stream()
                .map(ApportionmentOrganizationRespDto::getOrganizationCode)
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(outInventoryOrgIdList)) {
            queryDealDetailDto.setOutInventoryOrgIdList(outInventoryOrgIdList);
            return;
        }
        List<String> outInventoryOrgList = apportionmentConfigExtRespDto.getOrganizationList()
                .stream()
                .map(ApportionmentOrganizationRespDto::getOrganizationName)
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.toList());
        queryDealDetailDto.setOutInventoryOrgList(outInventoryOrgList);
    }

    /**
     * Item extension rows are read once for the distinct SKU codes; on duplicate item codes the
     * first row wins.
     */
    private void replenishVolumeWeight(List<DailyDeliveryReportCostBelongDetailDto> dtoList) {
        List<String> itemCodeList = dtoList.stream().map(DailyDeliveryReportCostBelongDetailDto::getSkuCode)
                .distinct()
                .collect(Collectors.toList());
        List<ItemExtendEo> itemExtendEoList = itemExtendDas.filter()
                .in("item_code", itemCodeList)
                .groupBy("item_code")
                .list();
        // 转换为Map，处理重复键的情况，选择第一个值
        Map<String, ItemExtendEo> itemExtendEoMap = Optional.ofNullable(itemExtendEoList)
                .map(list -> list.stream().collect(Collectors.toMap(
                        ItemExtendEo::getItemCode,
                        Function.identity(),
                        (existing, replacement) -> existing
                )))
                .orElse(new HashMap<>());
        // Volume and weight start at zero, so SKUs without an extension row or without a figure
        // end up with zero rather than null.
        dtoList.forEach(dto -> {
            dto.setApportionVolume(BigDecimal.ZERO);
            dto.setApportionWeight(BigDecimal.ZERO);
            ItemExtendEo itemExtendEo = itemExtendEoMap.get(dto.getSkuCode());
            if (ObjectUtil.isNotEmpty(itemExtendEo)) {
                // Volume is the item volume times the apportioned quantity, for example 0.02 times
                // 5 gives 0.10; weight uses the item's quantity field in the same way.
                dto.setApportionVolume(ObjectUtil.isNotEmpty(itemExtendEo.getVolume()) ? itemExtendEo.getVolume().multiply(dto.getApportionNum()) : BigDecimal.ZERO);
                dto.setApportionWeight(ObjectUtil.isNotEmpty(itemExtendEo.getQuantity()) ? itemExtendEo.getQuantity().multiply(dto.getApportionNum()) : BigDecimal.ZERO);
            }
        });
    }

    @Override
    public void generate(DailyDeliveryReportStockApportionDto dto) {
        logger.info("每日发货报表股份分摊数据，生成：{}", JSON.toJSONString(dto));
        AssertUtils.isFalse(StringUtils.isBlank(dto.getType()), "模块类型不能为空");
        AssertUtils.isFalse(StringUtils.isBlank(dto.getBookkeepingMonth()), "生成月份不能为空");
        // The fee module code picks the builder; codes outside these four modules are only logged
        // and nothing is generated.
        switch (DailyDeliveryFeeModuleEnum.getByCode(dto.getType())) {
            case LOGISTICS_FEE:
                generateByLogisticsFee(dto);
                break;
            case PREMIUM_FEE:
                generateByPremiumFee(dto);
                break;
            case SORTING_FEE:
                generateBySortingFee(dto);
                break;
            case EXPRESS_DELIVERY:
                generateByExpressDelivery(dto);
                break;
            default:
                logger.info("未处理类型！");
        }
        logger.info("费用模块");
    }

    private void generateByLogisticsFee(DailyDeliveryReportStockApportionDto dto) {
        logger.info("每日发货报表股份分摊数据，根据物流费用生成：{}", JSON.toJSONString(dto));
        // Rows come from the combined logistics query, which already adds children of merged
        // masters and drops rows linked to reports of the not-imported data source.
        List<FinLogisticDetailRespDto> finLogisticDetailRespDtoList = queryLogisticsDetailsForStockApportion(dto);
        if (CollectionUtil.isEmpty(finLogisticDetailRespDtoList)) {
            logger.info("无物流原始明细数据");
            return;
        }
        // 批量查询每日发货报表明细
        Map<Long, List<DailyDeliveryReportDetailRespDto>> detailMap = new HashMap<>();
        // Only rows with a linked report id take part in the batch lookup of report detail lines.
        List<Long> linkDailyReportIds = finLogisticDetailRespDtoList.stream()
                .filter(f -> ObjectUtil.isNotEmpty(f.getLinkDailyReportId()))
                .map(FinLogisticDetailRespDto::getLinkDailyReportId)
                .collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(linkDailyReportIds)) {
            List<DailyDeliveryReportDetailRespDto> dailyDeliveryReportDetailRespDtoList =
                    dailyDeliveryReportDetailService.queryByDailyDeliveryReportId(linkDailyReportIds);
            // Report detail lines are grouped by their report id so each logistics row can find
            // its SKU lines without another query.
            detailMap = Optional.ofNullable(dailyDeliveryReportDetailRespDtoList)
                    .map(list -> list.stream().collect(Collectors.groupingBy(detail -> detail.getDailyDeliveryReportId())))
                    .orElse(new HashMap<>());
        }
        List<DailyDeliveryReportStockApportionDto> stockApportionDtoList = new ArrayList<>();
        // One record is built per pair of logistics row and report detail line. A fee row linked
        // to a report with lines of quantity 5 and 2 yields two records with those totals, both
        // carrying the same fee id.
        for (FinLogisticDetailRespDto logisticDetail : finLogisticDetailRespDtoList) {
            DailyDeliveryReportStockApportionDto apportionDto = new DailyDeliveryReportStockApportionDto();
            apportionDto.setBookkeepingMonth(dto.getBookkeepingMonth());
            apportionDto.setReportId(logisticDetail.getLinkDailyReportId());
            apportionDto.setType(DailyDeliveryFeeModuleEnum.LOGISTICS_FEE.getCode());
            apportionDto.setFeeId(logisticDetail.getId());
            apportionDto.setApportionStatus(DailyDeliveryReportStockApportionStatusEnum.NOT_APPORTION.getType());
            List<DailyDeliveryReportDetailRespDto> detailRespDtoList = detailMap.get(logisticDetail.getLinkDailyReportId());
            // Logistics rows whose report has no detail lines produce no record here; the
            // regenerate paths check for this case beforehand.
            if(CollectionUtil.isNotEmpty(detailRespDtoList)){
                detailRespDtoList.forEach(detail -> {
                    // A fresh copy of the template is made for every detail line so the records
                    // added to the list are separate objects.
                    DailyDeliveryReportStockApportionDto detailApportionDto = BeanUtil.copyProperties(apportionDto, DailyDeliveryReportStockApportionDto.class);
                    detailApportionDto.setDetailId(detail.getId());
                    detailApportionDto.setSkuCode(detail.getSkuCode());
                    detailApportionDto.setBatch(detail.getBatch());
                    detailApportionDto.setApportionTotal(detail.getQuantity());
                    detailApportionDto.setApportionAlready(BigDecimal.ZERO);
                    stockApportionDtoList.add(detailApportionDto);
                });
            }
        }
        // Lines with a zero or missing quantity are dropped inside batchAdd and so never become
        // records.
        batchAdd(stockApportionDtoList);
    }

    private void generateByPremiumFee(DailyDeliveryReportStockApportionDto dto) {
        logger.info("每日发货报表股份分摊数据，根据保费费用生成：{}", JSON.toJSONString(dto));
        // The premium query takes the same scope as logistics but under its own field names,
        // limited to rows flagged for apportionment and fee billing.
        ReInsurancePremiumReqDto reqDto = new ReInsurancePremiumReqDto();
        reqDto.setInOutTimeBegin(dto.getOrderShippingTimeStart());
        reqDto.setInOutTimeEnd(dto.getOrderShippingTimeEnd());
        reqDto.setOutPhysicsWarehouseCodeList(dto.getPhysicalWarehouseCodeList());
        reqDto.setShippingCompanyCodeList(dto.getShipmentEnterpriseCodeList());
        reqDto.setShippingTypeList(dto.getTransportStyleList());
        reqDto.setIfApportion(YesOrNoEnum.YES.getCode());
        reqDto.setBillingFeeFlag(YesOrNoEnum.YES.getCode());
        reqDto.setGenerateOrderNo(dto.getGenerateOrderNo());
        reqDto.setGenerateOrderNoList(dto.getGenerateOrderNoList());
        List<ReInsurancePremiumRespDto> reInsurancePremiumRespDtoList = reInsurancePremiumService.queryList(reqDto);
        if (CollectionUtil.isEmpty(reInsurancePremiumRespDtoList)) {
            logger.info("无保费原始明细数据");
            return;
        }
        // 生成股份分摊记录
        List<DailyDeliveryReportStockApportionDto> stockApportionDtoList = reInsurancePremiumRespDtoList.stream().map(premiumRespDto -> {
            DailyDeliveryReportStockApportionDto apportionDto = new DailyDeliveryReportStockApportionDto();
            apportionDto.setType(DailyDeliveryFeeModuleEnum.PREMIUM_FEE.getCode());
            apportionDto.setBookkeepingMonth(dto.getBookkeepingMonth());
            apportionDto.setReportId(premiumRespDto.getLinkDailyReportId());
            apportionDto.setDetailId(premiumRespDto.getLinkDailyDetailId());
            apportionDto.setFeeId(premiumRespDto.getId());
            apportionDto.setApportionStatus(DailyDeliveryReportStockApportionStatusEnum.NOT_APPORTION.getType());
            apportionDto.setApportionTotal(premiumRespDto.getQuantity());
            apportionDto.setApportionAlready(BigDecimal.ZERO);
            return apportionDto;
        }).collect(Collectors.toList());
        batchAdd(stockApportionDtoList);
    }

    private void generateBySortingFee(DailyDeliveryReportStockApportionDto dto) {
        logger.info("每日发货报表股份分摊数据，根据分拣费用生成：{}", JSON.toJSONString(dto));
        // Sorting-fee records are built entirely by the sorting expense job service from the same
        // request.
        sortingExpenseJobService.generateBySortingFee(dto);
    }

    private void generateByExpressDelivery(DailyDeliveryReportStockApportionDto dto) {
        logger.info("每日发货报表股份分摊数据，根据快递费用生成：{}", JSON.toJSONString(dto));
        // Express-delivery records are built entirely by the express cost charging service.
        expressCostChargingService.generateStockApportion(dto);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void afreshGenerate(DailyDeliveryReportStockApportionDto dto) {
        logger.info("每日发货报表股份分摊数据，重新生成：{}", JSON.toJSONString(dto));
        AssertUtils.isFalse(StringUtils.isBlank(dto.getType()), "模块类型不能为空");
        AssertUtils.isFalse(StringUtils.isBlank(dto.getBookkeepingMonth()), "生成月份不能为空");
        normalizeGenerateOrderScope(dto);
        validateStockApportionSourceReady(dto);
        clearStockApportionArtifacts(dto);
        generate(dto);
        validateStockApportionGenerated(dto);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void afreshGenerateWithDealPool(DailyDeliveryReportStockApportionDto dto) {
        logger.info("每日发货报表股份分摊数据，重置交易余量并重新生成：{}", JSON.toJSONString(dto));
        AssertUtils.isFalse(StringUtils.isBlank(dto.getType()), "模块类型不能为空");
        AssertUtils.isFalse(StringUtils.isBlank(dto.getBookkeepingMonth()), "生成月份不能为空");
        normalizeGenerateOrderScope(dto);
        // The source check runs before the lock is taken, so a scope with bad source data fails
        // without waiting for the lock.
        validateStockApportionSourceReady(dto);

        Mutex mutex = null;
        try {
            // Equal filters in a different order build the same key, so concurrent regenerations
            // of the same scope share one lock.
            String lockScope = buildRegenerateScopeKey(dto);
            mutex = lockService.lock("afreshGenerateWithDealPool", lockScope, 10, 60, TimeUnit.SECONDS);
            clearStockApportionArtifacts(dto);
            DailyDeliveryReportDealDetailDto resetDealDetailDto = toDealDetailScope(dto);
            // The deal pool is reset and rebuilt after the old artifacts are cleared and before
            // records are generated, so auto-apportionment draws on freshly built remaining
            // quantities.
            dailyDeliveryReportDealDetailService.resetByQuery(resetDealDetailDto);
            dailyDeliveryReportDealDetailService.buildByFeeModule(resetDealDetailDto);
            generate(dto);
            validateStockApportionGenerated(dto);
            autoApportion(dto);
            // Records still unfinished after auto-apportionment are only logged, not raised, so
            // they stay available for manual apportionment.
            logUnfinishedStockApportion(dto);
        } finally {
            if (null != mutex) {
                unlockAfterCompletion(mutex);
            }
        }
    }

    /**
     * Without an active transaction synchronization the lock is released at once. Otherwise
     * release is registered for after completion, which runs after commit or rollback alike, so no
     * other caller acts on the scope before this transaction's changes are settled.
     */
    private void unlockAfterCompletion(Mutex mutex) {
        if (!TransactionSynchronizationManager.isSynchronizationActive()) {
            lockService.unlock(mutex);
            return;
        }
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
            @Override
            public void afterCompletion(int status) {
                lockService.unlock(mutex);
            }
        });
    }

    /**
     * Only logistics fees are checked. It fails if any row lacks a linked report id, or if a
     * linked report has no detail lines, and lists up to twenty fee ids in the message.
     */
    private void validateStockApportionSourceReady(DailyDeliveryReportStockApportionDto dto) {
        if (!DailyDeliveryFeeModuleEnum.LOGISTICS_FEE.getCode().equals(dto.getType())) {
            return;
        }
        List<FinLogisticDetailRespDto> logisticsDetailList = queryLogisticsDetailsForStockApportion(dto);
        if (CollectionUtil.isEmpty(logisticsDetailList)) {
            return;
        }
        List<Long> missingReportFeeIds = logisticsDetailList.stream()
                .filter(detail -> ObjectUtil.isEmpty(detail.getLinkDailyReportId()))
                .map(FinLogisticDetailRespDto::getId)
                .filter(ObjectUtil::isNotEmpty)
                .collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(missingReportFeeIds)) {
            throw new BizException("-1",
                    String.format("物流费股份分摊数据生成失败，原始明细缺少每日发货报表关联，feeId：%s", formatFeeIds(missingReportFeeIds)));
        }

        // Every row reaching this point has a link, since any missing one has already thrown
        // above.
        List<Long> linkDailyReportIds = logisticsDetailList.stream()
                .map(FinLogisticDetailRespDto::getLinkDailyReportId)
                .filter(ObjectUtil::isNotEmpty)
                .distinct()
                .collect(Collectors.toList());
        List<DailyDeliveryReportDetailRespDto> dailyDeliveryReportDetailList =
                dailyDeliveryReportDetailService.queryByDailyDeliveryReportId(linkDailyReportIds);
        Set<Long> reportIdsWithSkuDetail = Optional.ofNullable(dailyDeliveryReportDetailList)
                .orElse(Collections.emptyList())
                .stream()
                .map(DailyDeliveryReportDetailRespDto::getDailyDeliveryReportId)
                .filter(ObjectUtil::isNotEmpty)
                .collect(Collectors.toSet());
        List<Long> missingSkuDetailFeeIds = logisticsDetailList.stream()
                .filter(detail -> !reportIdsWithSkuDetail.contains(detail.getLinkDailyReportId()))
                .map(FinLogisticDetailRespDto::getId)
                .filter(ObjectUtil::isNotEmpty)
                .collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(missingSkuDetailFeeIds)) {
            throw new BizException("-1",
                    String.format("物流费股份分摊数据生成失败，每日发货报表缺少SKU明细，feeId：%s", formatFeeIds(missingSkuDetailFeeIds)));
        }
    }

    /**
     * After generation, every logistics row's id must appear as the fee id of some record in the
     * same scope; a fee whose report lines all have zero quantity creates no record and so fails
     * here.
     */
    private void validateStockApportionGenerated(DailyDeliveryReportStockApportionDto dto) {
        if (!DailyDeliveryFeeModuleEnum.LOGISTICS_FEE.getCode().equals(dto.getType())) {
            return;
        }
        List<FinLogisticDetailRespDto> logisticsDetailList = queryLogisticsDetailsForStockApportion(dto);
        if (CollectionUtil.isEmpty(logisticsDetailList)) {
            return;
        }
        // The records are read back with the request dto itself, so the check uses the same scope
        // that generation and clearing used.
        Set<Long> generatedFeeIds = Optional.ofNullable(domain.queryList(dto)).orElse(Collections.emptyList())
                .stream()
                .map(DailyDeliveryReportStockApportionDto::getFeeId)
                .filter(ObjectUtil::isNotEmpty)
                .collect(Collectors.toSet());
        List<Long> missingFeeIds = logisticsDetailList.stream()
                .map(FinLogisticDetailRespDto::getId)
                .filter(ObjectUtil::isNotEmpty)
                .filter(id -> !generatedFeeIds.contains(id))
                .collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(missingFeeIds)) {
            throw new BizException("-1",
                    String.format("物流费股份分摊数据生成不完整，缺少原始明细对应的分摊数据，feeId：%s", formatFeeIds(missingFeeIds)));
        }
    }

    /**
     * For logistics fees, records that remain unfinished are logged as a warning with up to twenty
     * of their record ids; nothing is thrown and nothing is changed.
     */
    private void logUnfinishedStockApportion(DailyDeliveryReportStockApportionDto dto) {
        if (!DailyDeliveryFeeModuleEnum.LOGISTICS_FEE.getCode().equals(dto.getType())) {
            return;
        }
        List<DailyDeliveryReportStockApportionDto> stockApportionList =
                Optional.ofNullable(domain.queryList(dto)).orElse(Collections.emptyList());
        List<Long> unfinishedIds = stockApportionList.stream()
                .filter(this::isUnfinishedStockApportion)
                .map(DailyDeliveryReportStockApportionDto::getId)
                .filter(ObjectUtil::isNotEmpty)
                .collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(unfinishedIds)) {
            logger.warn("物流费股份分摊数据自动分摊未完成，保留待人工分摊单据，分摊ID：{}", formatFeeIds(unfinishedIds));
        }
    }

    /**
     * A record counts as unfinished unless its status is fully apportioned and nothing remains.
     * With status full, total 10, already 8 and no stored remainder, the remainder works out as 2,
     * so it is unfinished.
     */
    private boolean isUnfinishedStockApportion(DailyDeliveryReportStockApportionDto dto) {
        BigDecimal apportionTotal = ObjectUtil.isNotEmpty(dto.getApportionTotal()) ? dto.getApportionTotal() : BigDecimal.ZERO;
        BigDecimal apportionAlready = ObjectUtil.isNotEmpty(dto.getApportionAlready()) ? dto.getApportionAlready() : BigDecimal.ZERO;
        BigDecimal remain = ObjectUtil.isNotEmpty(dto.getRemainAlready()) ? dto.getRemainAlready()
                : apportionTotal.subtract(apportionAlready);
        return !DailyDeliveryReportStockApportionStatusEnum.ALREADY_APPORTION.getType().equals(dto.getApportionStatus())
                || remain.compareTo(BigDecimal.ZERO) > 0;
    }

    /**
     * Three queries are combined: merge-child and merge-other rows flagged for apportionment and
     * billing; merge-master rows with the same flags, used only to collect merge codes; and
     * merge-child rows of those codes without the flags. The master rows are not returned
     * themselves.
     */
    private List<FinLogisticDetailRespDto> queryLogisticsDetailsForStockApportion(DailyDeliveryReportStockApportionDto dto) {
        FinLogisticsDetailReqDto apportionDetailReqDto = buildLogisticsDetailReqDto(dto);
        apportionDetailReqDto.setIfApportion(YesOrNoEnum.YES.getCode());
        apportionDetailReqDto.setBillingFeeFlag(YesOrNoEnum.YES.getCode());
        apportionDetailReqDto.setTypeList(Arrays.asList(
                LogisticDocumentTypeEnum.MERGE_CHILD.getCode(),
                LogisticDocumentTypeEnum.MERGE_OTHER.getCode()
        ));
        List<FinLogisticDetailRespDto> resultList = new ArrayList<>(
                Optional.ofNullable(finLogisticDetailService.queryList(apportionDetailReqDto))
                        .orElse(Collections.emptyList())
        );

        FinLogisticsDetailReqDto masterReqDto = buildLogisticsDetailReqDto(dto);
        masterReqDto.setIfApportion(YesOrNoEnum.YES.getCode());
        masterReqDto.setBillingFeeFlag(YesOrNoEnum.YES.getCode());
        masterReqDto.setTypeList(Collections.singletonList(LogisticDocumentTypeEnum.MERGE_MASTER.getCode()));
        List<FinLogisticDetailRespDto> mergeMasterList = finLogisticDetailService.queryList(masterReqDto);
        List<String> mergeCodeList = Optional.ofNullable(mergeMasterList).orElse(Collections.emptyList())
                .stream()
                .map(FinLogisticDetailRespDto::getMergeCode)
                .filter(StringUtils::isNotBlank)
                .distinct()
                .collect(Collectors.toList());
        if (CollectionUtil.isEmpty(mergeCodeList)) {
            // With no master merge codes, only the first query's rows are filtered and returned.
            return excludeNoOriginalImportDetails(resultList);
        }

        FinLogisticsDetailReqDto childReqDto = buildLogisticsDetailReqDto(dto);
        childReqDto.setTypeList(Collections.singletonList(LogisticDocumentTypeEnum.MERGE_CHILD.getCode()));
        Set<String> mergeCodeSet = new HashSet<>(mergeCodeList);
        Set<Long> resultIdSet = resultList.stream()
                .map(FinLogisticDetailRespDto::getId)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
        // A child row is added only if its merge code belongs to a flagged master and its id is
        // not already present; the id set's add call returns false for a duplicate, so each row
        // appears once.
        Optional.ofNullable(finLogisticDetailService.queryList(childReqDto)).orElse(Collections.emptyList())
                .stream()
                .filter(detail -> StringUtils.isNotBlank(detail.getMergeCode()))
                .filter(detail -> mergeCodeSet.contains(detail.getMergeCode()))
                .filter(detail -> detail.getId() != null && resultIdSet.add(detail.getId()))
                .forEach(resultList::add);
        return excludeNoOriginalImportDetails(resultList);
    }

    /**
     * Rows linked to reports whose data source is the not-imported code are removed. Rows without
     * a linked report id are kept, which lets the source check still report them.
     */
    private List<FinLogisticDetailRespDto> excludeNoOriginalImportDetails(List<FinLogisticDetailRespDto> detailList) {
        if (CollectionUtil.isEmpty(detailList)) {
            return Collections.emptyList();
        }
        List<Long> linkDailyReportIds = detailList.stream()
                .map(FinLogisticDetailRespDto::getLinkDailyReportId)
                .filter(ObjectUtil::isNotEmpty)
                .distinct()
                .collect(Collectors.toList());
        if (CollectionUtil.isEmpty(linkDailyReportIds)) {
            return detailList;
        }
        // A single query reads just the ids of those linked reports whose data source is the
        // not-imported code.
        Set<Long> noOriginalImportReportIds = dailyDeliveryReportDomain.filter()
                .select("id")
                .in("id", linkDailyReportIds)
                .eq("data_source", DailyDeliveryReportDataSourceEnum.NOT_IMP.getCode())
                .list()
                .stream()
                .map(DailyDeliveryReportEo::getId)
                .filter(ObjectUtil::isNotEmpty)
                .collect(Collectors.toSet());
        if (CollectionUtil.isEmpty(noOriginalImportReportIds)) {
            return detailList;
        }
        return detailList.stream()
                .filter(detail -> !noOriginalImportReportIds.contains(detail.getLinkDailyReportId()))
                .collect(Collectors.toList());
    }

    /**
     * Holds the scope shared by all three logistics queries: bookkeeping date, warehouses,
     * transport types, logistics companies and order numbers; callers add the flags and document
     * types.
     */
    private FinLogisticsDetailReqDto buildLogisticsDetailReqDto(DailyDeliveryReportStockApportionDto dto) {
        FinLogisticsDetailReqDto detailReqDto = new FinLogisticsDetailReqDto();
        detailReqDto.setBookkeepingDate(dto.getBookkeepingMonth());
        detailReqDto.setWarehouseCodeList(dto.getPhysicalWarehouseCodeList());
        detailReqDto.setTransportTypeList(dto.getTransportStyleList());
        detailReqDto.setLogisticCompanyCodeList(dto.getShipmentEnterpriseCodeList());
        detailReqDto.setGenerateOrderNo(dto.getGenerateOrderNo());
        detailReqDto.setGenerateOrderNoList(dto.getGenerateOrderNoList());
        return detailReqDto;
    }

    /**
     * Only the first twenty ids are joined with commas, so 25 ids show the first 20; it is also
     * used for record ids, not just fee ids.
     */
    private String formatFeeIds(List<Long> feeIds) {
        return feeIds.stream()
                .limit(20)
                .map(String::valueOf)
                .collect(Collectors.joining(","));
    }

    /**
     * Package-level entry point that runs the same filter with a fresh, empty warehouse cache; an
     * empty input gives an empty list.
     */
    List<DailyDeliveryReportDealDetailDto> filterDealDetailsForApportion(DailyDeliveryReportStockApportionDto apportionDto,
                                                                         List<DailyDeliveryReportDealDetailDto> dealDetailList) {
        if (CollectionUtil.isEmpty(dealDetailList)) {
            return Collections.emptyList();
        }
        return filterDealDetailsForApportion(apportionDto, dealDetailList, new HashMap<>());
    }

    /**
     * Keeps only the deals that pass the inbound physical warehouse rule for this record; an empty
     * input gives an empty list.
     */
    List<DailyDeliveryReportDealDetailDto> filterDealDetailsForApportion(DailyDeliveryReportStockApportionDto apportionDto,
                                                                         List<DailyDeliveryReportDealDetailDto> dealDetailList,
                                                                         Map<String, String> inQualifyWarehouseCodeCache) {
        if (CollectionUtil.isEmpty(dealDetailList)) {
            return Collections.emptyList();
        }
        return dealDetailList.stream()
                .filter(dealDetail -> matchApportionInPhysicalWarehouse(apportionDto, dealDetail))
                .collect(Collectors.toList());
    }

    /**
     * Package-level entry point that sorts with a fresh, empty warehouse cache.
     */
    List<DailyDeliveryReportDealDetailDto> sortDealDetailsForApportion(DailyDeliveryReportStockApportionDto apportionDto,
                                                                       List<DailyDeliveryReportDealDetailDto> dealDetailList) {
        return sortDealDetailsForApportion(apportionDto, dealDetailList, new HashMap<>());
    }

    List<DailyDeliveryReportDealDetailDto> sortDealDetailsForApportion(DailyDeliveryReportStockApportionDto apportionDto,
                                                                       List<DailyDeliveryReportDealDetailDto> dealDetailList,
                                                                       Map<String, String> inQualifyWarehouseCodeCache) {
        // Boolean keys sort false before true, so reversing them puts matches first. Deal time and
        // id then sort descending with nulls last; for example, a deal with an exact quantity
        // match comes before a newer deal without one.
        return dealDetailList.stream()
                .sorted(Comparator.comparing((DailyDeliveryReportDealDetailDto dealDetail)
                                -> matchQuantity(apportionDto, dealDetail))
                        .reversed()
                        .thenComparing(Comparator.comparing((DailyDeliveryReportDealDetailDto dealDetail)
                                -> matchApportionLogicWarehouse(apportionDto, dealDetail, inQualifyWarehouseCodeCache))
                                .reversed())
                        .thenComparing(DailyDeliveryReportDealDetailDto::getDealTime,
                                Comparator.nullsLast(Comparator.reverseOrder()))
                        .thenComparing(BaseDto::getId,
                                Comparator.nullsLast(Comparator.reverseOrder())))
                .collect(Collectors.toList());
    }

    /**
     * A record with neither an inbound physical warehouse code nor a name accepts every deal. When
     * both sides have a code, codes decide; otherwise both names must be present and equal. A
     * record with code W1 and name A therefore matches a deal with no code but name A.
     */
    private boolean matchApportionInPhysicalWarehouse(DailyDeliveryReportStockApportionDto apportionDto,
                                                      DailyDeliveryReportDealDetailDto dealDetail) {
        boolean hasApportionWarehouse = StringUtils.isNotBlank(apportionDto.getInPhysicalWarehouseCode())
                || StringUtils.isNotBlank(apportionDto.getInPhysicalWarehouse());
        if (!hasApportionWarehouse) {
            return true;
        }
        if (StringUtils.isNotBlank(apportionDto.getInPhysicalWarehouseCode())
                && StringUtils.isNotBlank(dealDetail.getPhysicalWarehouseCode())) {
            return StringUtils.equals(apportionDto.getInPhysicalWarehouseCode(), dealDetail.getPhysicalWarehouseCode());
        }
        return StringUtils.isNotBlank(apportionDto.getInPhysicalWarehouse())
                && StringUtils.isNotBlank(dealDetail.getPhysicalWarehouse())
                && StringUtils.equals(apportionDto.getInPhysicalWarehouse(), dealDetail.getPhysicalWarehouse());
    }

    /**
     * A deal counts as a logical warehouse match when its code equals the record's inbound code,
     * or when both codes resolve to the same qualify warehouse.
     */
    private boolean matchApportionLogicWarehouse(DailyDeliveryReportStockApportionDto apportionDto,
                                                 DailyDeliveryReportDealDetailDto dealDetail,
                                                 Map<String, String> inQualifyWarehouseCodeCache) {
        return matchOutboundLogicWarehouse(apportionDto, dealDetail)
                || matchLogicWarehouseType(apportionDto, dealDetail, inQualifyWarehouseCodeCache);
    }

    private boolean matchLogicWarehouseAndQuantity(DailyDeliveryReportStockApportionDto apportionDto,
                                                   DailyDeliveryReportDealDetailDto dealDetail,
                                                   Map<String, String> inQualifyWarehouseCodeCache) {
        boolean matchLogicWarehouse = matchApportionLogicWarehouse(apportionDto, dealDetail, inQualifyWarehouseCodeCache);
        return matchLogicWarehouse && matchQuantity(apportionDto, dealDetail);
    }

    /**
     * Blank codes on either side never match.
     */
    private boolean matchOutboundLogicWarehouse(DailyDeliveryReportStockApportionDto apportionDto,
                                                DailyDeliveryReportDealDetailDto dealDetail) {
        return StringUtils.isNotBlank(apportionDto.getInLogicWarehouseCode())
                && StringUtils.isNotBlank(dealDetail.getLogicWarehouseCode())
                && StringUtils.equals(apportionDto.getInLogicWarehouseCode(), dealDetail.getLogicWarehouseCode());
    }

    /**
     * Each code is replaced by its qualify warehouse when one exists and by itself otherwise.
     * Codes L1 and L2 both mapped to Q9 match; L3 and L4 with no qualify warehouse stay distinct
     * and do not match.
     */
    private boolean matchLogicWarehouseType(DailyDeliveryReportStockApportionDto apportionDto,
                                            DailyDeliveryReportDealDetailDto dealDetail,
                                            Map<String, String> inQualifyWarehouseCodeCache) {
        String apportionLogicWarehouseTypeCode = resolveLogicWarehouseTypeCode(
                apportionDto.getInLogicWarehouseCode(), inQualifyWarehouseCodeCache);
        String dealLogicWarehouseTypeCode = resolveLogicWarehouseTypeCode(dealDetail.getLogicWarehouseCode(),
                inQualifyWarehouseCodeCache);
        return StringUtils.isNotBlank(apportionLogicWarehouseTypeCode)
                && StringUtils.isNotBlank(dealLogicWarehouseTypeCode)
                && StringUtils.equals(apportionLogicWarehouseTypeCode, dealLogicWarehouseTypeCode);
    }

    /**
     * Null results are cached as well, since containsKey is checked rather than the value, so
     * warehouses without a qualify warehouse are not queried again. Only the first warehouse
     * returned is used.
     */
    private String resolveInQualifyWarehouseCode(DailyDeliveryReportStockApportionDto apportionDto,
                                                 Map<String, String> inQualifyWarehouseCodeCache) {
        if (StringUtils.isBlank(apportionDto.getInLogicWarehouseCode())) {
            return null;
        }
        if (inQualifyWarehouseCodeCache.containsKey(apportionDto.getInLogicWarehouseCode())) {
            return inQualifyWarehouseCodeCache.get(apportionDto.getInLogicWarehouseCode());
        }
        DgLogicWarehousePageReqDto reqDto = new DgLogicWarehousePageReqDto();
        reqDto.setWarehouseCode(apportionDto.getInLogicWarehouseCode());
        List<DgLogicWarehouseDto> logicWarehouseDtoList = dgLogicWarehouseDomain.queryList(reqDto);
        String qualifyWarehouseCode = Optional.ofNullable(logicWarehouseDtoList)
                .orElse(Collections.emptyList())
                .stream()
                .findFirst()
                .map(DgLogicWarehouseDto::getInQualifyWarehouse)
                .orElse(null);
        inQualifyWarehouseCodeCache.put(apportionDto.getInLogicWarehouseCode(), qualifyWarehouseCode);
        return qualifyWarehouseCode;
    }

    /**
     * The code is wrapped in a throwaway DTO so the cached lookup can be reused; a blank code
     * gives null, which makes the type comparison fail.
     */
    private String resolveLogicWarehouseTypeCode(String logicWarehouseCode,
                                                 Map<String, String> inQualifyWarehouseCodeCache) {
        if (StringUtils.isBlank(logicWarehouseCode)) {
            return null;
        }
        // The throwaway DTO only carries the logical warehouse code into the cached lookup and is
        // not saved anywhere.
        DailyDeliveryReportStockApportionDto queryDto = new DailyDeliveryReportStockApportionDto();
        queryDto.setInLogicWarehouseCode(logicWarehouseCode);
        String qualifyWarehouseCode = resolveInQualifyWarehouseCode(queryDto, inQualifyWarehouseCodeCache);
        return StringUtils.defaultIfBlank(qualifyWarehouseCode, logicWarehouseCode);
    }

    /**
     * The record's remainder comes from its stored remainder, otherwise total minus already,
     * otherwise total alone; the deal's comes from its remaining quantity, otherwise its deal
     * quantity. They are compared by value, so 5 equals 5.00, and any missing side gives false.
     */
    private boolean matchQuantity(DailyDeliveryReportStockApportionDto apportionDto,
                                  DailyDeliveryReportDealDetailDto dealDetail) {
        BigDecimal apportionRemain = apportionDto.getRemainAlready();
        if (ObjectUtil.isEmpty(apportionRemain)) {
            apportionRemain = ObjectUtil.isNotEmpty(apportionDto.getApportionTotal())
                    && ObjectUtil.isNotEmpty(apportionDto.getApportionAlready())
                    ? apportionDto.getApportionTotal().subtract(apportionDto.getApportionAlready())
                    : apportionDto.getApportionTotal();
        }
        BigDecimal dealRemain = ObjectUtil.isNotEmpty(dealDetail.getApportionRemain())
                ? dealDetail.getApportionRemain()
                : dealDetail.getDealQuantity();
        return ObjectUtil.isNotEmpty(apportionRemain)
                && ObjectUtil.isNotEmpty(dealRemain)
                && apportionRemain.compareTo(dealRemain) == 0;
    }

    /**
     * Deal-record rows and cost-belong details are logically deleted by record id before the
     * records themselves, while the ids can still be collected; an empty scope deletes nothing.
     */
    private void clearStockApportionArtifacts(DailyDeliveryReportStockApportionDto dto) {
        List<DailyDeliveryReportStockApportionDto> stockApportionDtoList = domain.queryList(dto);
        if (CollectionUtil.isEmpty(stockApportionDtoList)) {
            return;
        }
        List<Long> stockApportionIds = stockApportionDtoList.stream()
                .map(DailyDeliveryReportStockApportionDto::getId)
                .collect(Collectors.toList());
        dailyDeliveryReportDealDetailRecordService.logicDeleteByStockApportionIds(stockApportionIds);
        dailyDeliveryReportCostBelongDetailService.logicDeleteByStockApportionIds(stockApportionIds);
        domain.logicDeleteByIdsBatch(stockApportionIds);
    }

    /**
     * Only fee module, month, physical warehouses and order numbers are carried into the deal
     * scope used to reset and rebuild the deal pool; shipment companies and transport styles are
     * not.
     */
    private DailyDeliveryReportDealDetailDto toDealDetailScope(DailyDeliveryReportStockApportionDto dto) {
        DailyDeliveryReportDealDetailDto dealDetailDto = new DailyDeliveryReportDealDetailDto();
        dealDetailDto.setFeeModule(dto.getType());
        dealDetailDto.setBookkeepingMonth(dto.getBookkeepingMonth());
        dealDetailDto.setPhysicalWarehouseCodeList(dto.getPhysicalWarehouseCodeList());
        dealDetailDto.setGenerateOrderNo(dto.getGenerateOrderNo());
        dealDetailDto.setGenerateOrderNoList(dto.getGenerateOrderNoList());
        return dealDetailDto;
    }

    @Override
    public PageInfo<DailyDeliveryReportStockApportionDto> queryPageWithDetail(DailyDeliveryReportStockApportionDto dto) {
        logger.info("每日发货报表股份分摊数据包括明细分页查询：{}", JSON.toJSONString(dto));
        // Works like queryPage but uses the domain query that includes detail data, then adds the
        // same display labels.
        PageInfo<DailyDeliveryReportStockApportionDto> pageInfo = domain.queryPageWithDetail(dto);

        if (ObjectUtil.isNotEmpty(pageInfo) && CollectionUtil.isNotEmpty(pageInfo.getList())) {
            pageInfo.getList().forEach(info -> {
                info.setApportionStatusStr(DailyDeliveryReportStockApportionStatusEnum.getDesc(info.getApportionStatus()));
                info.setTypeStr(DailyDeliveryFeeModuleEnum.getDescByCode(info.getType()));
                info.setBusinessTypeStr(ExpressBusinessTypeEnum.getNameByType(info.getBusinessType()));
            });
        }
        return pageInfo;
    }

    /**
     * 查询交易时间范围
     *
     * @param bookkeepingMonth           记账月份，格式为yyyy-MM
     * @param tradeApportionmentDeadline 交易明细分摊截止天数
     * @return 交易时间
     */
    private DailyDeliveryReportDealDetailDto setDealTimeScope(String bookkeepingMonth, Integer tradeApportionmentDeadline) {
        // The month is split on the hyphen and both parts parsed as integers, so 3 and 03 read
        // alike; the calendar uses the default time zone.
        String[] parts = bookkeepingMonth.split("-");
        int year = Integer.parseInt(parts[0]);
        int month = Integer.parseInt(parts[1]);

        // 获取当月第一天的00:00:00作为开始时间
        Calendar calendar = Calendar.getInstance();
        // Calendar中月份从0开始，所以需要减1
        calendar.set(year, month - 1, 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date startDate = calendar.getTime();

        // 结束时间从当月第一天的23:59:59.999起算
        calendar.set(year, month - 1, 1, 23, 59, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        // 加一个月得到下个月的第一天
        calendar.add(Calendar.MONTH, 1);
        // 再加上截止天数减一，得到结束日期
        calendar.add(Calendar.DAY_OF_MONTH, tradeApportionmentDeadline - 1);
        Date endDate = calendar.getTime();

        DailyDeliveryReportDealDetailDto queryDealDetailDto = new DailyDeliveryReportDealDetailDto();
        queryDealDetailDto.setDealTimeStart(startDate);
        queryDealDetailDto.setDealTimeEnd(endDate);
        return queryDealDetailDto;
    }

    /**
     * The single order number and the list are merged, trimmed, cleared of blanks and
     * de-duplicated in order; input " A1 " with list A1, blank, B2 gives A1, B2. The single field
     * is always cleared, and when nothing is left both fields are set to null.
     */
    private void normalizeGenerateOrderScope(DailyDeliveryReportStockApportionDto dto) {
        List<String> normalizedOrderNoList = new ArrayList<>();
        if (StringUtils.isNotBlank(dto.getGenerateOrderNo())) {
            normalizedOrderNoList.add(dto.getGenerateOrderNo().trim());
        }
        if (CollectionUtil.isNotEmpty(dto.getGenerateOrderNoList())) {
            dto.getGenerateOrderNoList().stream()
                    .filter(StringUtils::isNotBlank)
                    .map(String::trim)
                    .forEach(normalizedOrderNoList::add);
        }
        normalizedOrderNoList = normalizedOrderNoList.stream()
                .distinct()
                .collect(Collectors.toList());
        if (CollectionUtil.isEmpty(normalizedOrderNoList)) {
            dto.setGenerateOrderNo(null);
            dto.setGenerateOrderNoList(null);
            return;
        }
        dto.setGenerateOrderNo(null);
        dto.setGenerateOrderNoList(normalizedOrderNoList);
    }

    /**
     * The key joins type, month, warehouses, shipment companies, transport styles and order
     * numbers with a bar, each list trimmed, sorted and comma-joined; warehouses W2 and W1 give
     * "W1,W2". The single order number is left out because normalization has already moved it into
     * the list.
     */
    private String buildRegenerateScopeKey(DailyDeliveryReportStockApportionDto dto) {
        List<String> warehouseCodeList = Optional.ofNullable(dto.getPhysicalWarehouseCodeList())
                .orElse(Collections.emptyList())
                .stream()
                .filter(StringUtils::isNotBlank)
                .map(String::trim)
                .sorted()
                .collect(Collectors.toList());
        List<String> shipmentEnterpriseCodeList = Optional.ofNullable(dto.getShipmentEnterpriseCodeList())
                .orElse(Collections.emptyList())
                .stream()
                .filter(StringUtils::isNotBlank)
                .map(String::trim)
                .sorted()
                .collect(Collectors.toList());
        List<String> transportStyleList = Optional.ofNullable(dto.getTransportStyleList())
                .orElse(Collections.emptyList())
                .stream()
                .filter(StringUtils::isNotBlank)
                .map(String::trim)
                .sorted()
                .collect(Collectors.toList());
        List<String> orderNoList = Optional.ofNullable(dto.getGenerateOrderNoList())
                .orElse(Collections.emptyList())
                .stream()
                .filter(StringUtils::isNotBlank)
                .map(String::trim)
                .sorted()
                .collect(Collectors.toList());
        // Null type or month becomes an empty segment, so the key always has six bar-separated
        // parts.
        return String.join("|",
                Optional.ofNullable(dto.getType()).orElse(""),
                Optional.ofNullable(dto.getBookkeepingMonth()).orElse(""),
                String.join(",", warehouseCodeList),
                String.join(",", shipmentEnterpriseCodeList),
                String.join(",", transportStyleList),
                String.join(",", orderNoList));
    }
}
