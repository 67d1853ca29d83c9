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
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FinLogisticsReportServiceImpl implements IFinLogisticsReportService {

    private static Logger logger = LoggerFactory.getLogger(FinLogisticsReportServiceImpl.class);

    private static final int LOGISTICS_REPORT_QUERY_PAGE_SIZE = 1000;
    private static final int LOGISTICS_REPORT_SAVE_BATCH_SIZE = 1000;
    private static final String FIX_PRICE_CHARGE_MODE = "5";

    @Resource
    private ReWarehouseAddressDas reWarehouseAddressDas;

    @Resource
    private IOutNoticeOrderService outNoticeOrderService;

    @Resource
    private IOutResultOrderService outResultOrderService;

    @Resource
    private IDailyDeliveryReportService dailyDeliveryReportService;

    @Resource
    private FinLogisticsReportDas finLogisticsReportDas;

    @Resource
    private IFinLogisticDetailService finLogisticDetailService;

    @Resource
    private ILogisticQueryApi logisticQueryApi;

    @Resource
    private FeeAttributionConfigApi feeAttributionConfigApi;

    @Resource
    private IDailyDeliveryFeeFilterConfigService feeFilterService;

    @Resource
    private IDailyDeliveryFeeFilterExtConfigService dailyDeliveryFeeFilterExtConfigService;

    @Resource
    private LogicWarehouseDas logicWarehouseDas;

    @Resource
    private FeeAttributionConfigDas feeAttributionConfigDas;

    @Resource
    private CsOtherStorageOrderDas otherStorageOrderDas;

    @Resource
    private ReTransferOrderDas reTransferOrderDas;

    @Resource
    private OutPlannedOrderDas outPlannedOrderDas;

    @Resource
    private InventorySupplierDas inventorySupplierDas;

    @Resource
    private FinLogisticDetailDas finLogisticDetailDas;

    @Resource
    private FinLogisticDetailChargingDas finLogisticDetailChargingDas;

    @Resource
    private LogisticsRecordDas logisticsRecordDas;

    @Resource
    private ShipmentEnterpriseDas shipmentEnterpriseDas;

    @Resource
    private SaleOrderDas saleOrderDas;

    @Resource
    private ExecutorService statisticsExecutor;

    @Resource
    private IDailyDeliveryFeeFilterConfigService dailyDeliveryFeeFilterConfigService;

    @Resource
    private IPcpDictApi pcpDictApi;

    @Resource
    private PcpRegionDas regionDas;

    @Resource
    private AdjustmentInventoryDas adjustmentInventoryDas;

    @Resource
    private IDailyDeliveryReportDomain dailyDeliveryReportDomain;

    @Resource
    private IApportionmentConfigQueryApi apportionmentConfigQueryApi;

    @Resource
    private ICacheService cacheService;

    @Resource
    private LbsUtil lbsUtil;

    /**
     * Shared static lists filled once at class load. A change to them is seen by every user of
     * this class.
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

    @Override
    public Long addFinLogisticsReport(FinLogisticsReportReqDto addReqDto) {
        FinLogisticsReportEo finLogisticsReportEo = new FinLogisticsReportEo();
        DtoHelper.dto2Eo(addReqDto, finLogisticsReportEo);
        finLogisticsReportDas.insert(finLogisticsReportEo);
        return finLogisticsReportEo.getId();
    }

    @Override
    public Long addFinLogistics(FinLogisticsReportDto reportDtoList) {
        FinLogisticsReportEo finLogisticsReportEo = new FinLogisticsReportEo();
        DtoHelper.dto2Eo(reportDtoList, finLogisticsReportEo);
        finLogisticsReportDas.insert(finLogisticsReportEo);
        return finLogisticsReportEo.getId();
    }

    public Long addFinLogisticDetail(FinLogisticDetailRespDto detailRespDto) {
        FinLogisticsReportEo finLogisticsReportEo = new FinLogisticsReportEo();
        DtoHelper.dto2Eo(detailRespDto, finLogisticsReportEo);
        finLogisticsReportDas.insert(finLogisticsReportEo);
        logger.info("addFinLogisticDetail finLogisticsReportEo={}", JSONObject.toJSONString(finLogisticsReportEo));
        return finLogisticsReportEo.getId();
    }

    @Override
    public void modifyFinLogisticsReport(FinLogisticsReportReqDto modifyReqDto) {
        FinLogisticsReportEo finLogisticsReportEo = new FinLogisticsReportEo();
        DtoHelper.dto2Eo(modifyReqDto, finLogisticsReportEo);
        finLogisticsReportDas.updateSelective(finLogisticsReportEo);
    }

    private void modifyFinLogisticsReportData(FinLogisticsReportRespDto reportRespDto) {
        FinLogisticsReportEo finLogisticsReportEo = new FinLogisticsReportEo();
        DtoHelper.dto2Eo(reportRespDto, finLogisticsReportEo);
        logger.info("modifyFinLogisticsReportData finLogisticsReportEo={}", JSONObject.toJSONString(finLogisticsReportEo));
        finLogisticsReportDas.updateSelective(finLogisticsReportEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeFinLogisticsReport(String ids, Long instanceId) {
        // ids is a comma-separated list of numeric ids, for example "12,15" deletes 12 and 15. A
        // blank or non-numeric entry makes Long.valueOf throw, and the rollback then undoes the
        // deletes already made in the loop.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            finLogisticsReportDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * Logically deletes every listed id except retainId. The comparison is on the raw strings, so
     * the ids must be written the same way to match.
     */
    @Transactional(rollbackFor = Exception.class)
    public void removeFinLogisticsReportById(List<String> ids, String retainId) {
        for (String id : ids) {
            if(!Objects.equals(id,retainId)){
                finLogisticsReportDas.logicDeleteById(Long.valueOf(id));
            }
        }
    }

    @Transactional(rollbackFor = Exception.class)
    public void removeFinLogisticsReportById(Set<Long> ids) {
        for (Long id : ids) {
            finLogisticsReportDas.logicDeleteById(id);
        }
    }

    @Override
    public FinLogisticsReportRespDto queryById(Long id) {
        FinLogisticsReportEo finLogisticsReportEo = (FinLogisticsReportEo) finLogisticsReportDas.selectByPrimaryKey(id);
        FinLogisticsReportRespDto finLogisticsReportRespDto = new FinLogisticsReportRespDto();
        DtoHelper.eo2Dto(finLogisticsReportEo, finLogisticsReportRespDto);
        return finLogisticsReportRespDto;
    }

    @Override
    public PageInfo<FinLogisticsReportRespDto> queryByPage(FinLogisticReportReqDto reportReqDto) {
        // PageHelper applies only to the next query on this thread. The logging call between is
        // fine, but no other query may be placed before queryPage.
        PageHelper.startPage(reportReqDto.getPageNum(), reportReqDto.getPageSize());
        logger.info("物流费用报表分页查询 {}", JSON.toJSONString(reportReqDto));
        // Pages come from the logistic detail table, not the report table.
        PageInfo<FinLogisticsReportRespDto> eoPageInfo = new PageInfo(finLogisticDetailDas.queryPage(reportReqDto));
        return eoPageInfo;
    }

    @Override
    public ReInsuranceBillCountDto queryLogisticsCount(FinLogisticReportReqDto reportReqDto) {
        return finLogisticsReportDas.queryLogisticsCount(reportReqDto);
    }

    @Override
    public Integer queryAnomalyCount() {
        return finLogisticsReportDas.queryAnomalyCount(1);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long pooledData(LogisticOperateReqDto reqDto) {
        FinLogisticsReportRespDto respDto = queryById(Long.valueOf(reqDto.getId()));
        List<FinLogisticsReportDto> detailRespDtoList = finLogisticDetailService.selectById(reqDto.getDetailIds());
        if (respDto == null || CollectionUtil.isEmpty(detailRespDtoList)) {
            throw new BizException("所选单据不存在");
        }
        // Checked before anything is deleted, so a rejected merge leaves all rows untouched.
        checkMergeCondition(detailRespDtoList);
        removeDataById(detailRespDtoList);
        FinLogisticsReportDto detailRespDto = setAndReCalData(detailRespDtoList);
        if(detailRespDto!= null){
            // The merged report and each of its details are marked MERGE.
            detailRespDto.setType(LogisticDocumentTypeEnum.MERGE.getCode().toString());
            detailRespDto.getFinLogisticsReportDtos().forEach(i->{
                i.setType(LogisticDocumentTypeEnum.MERGE.getCode().toString());
                // Ids are cleared so the inserts create new rows instead of reusing ids of rows
                // just deleted. The details are saved under the new report id passed to batchSave.
                i.setId(null);
                i.setReportId(null);
            });
            detailRespDto.setId(null);
            detailRespDto.setReportId(null);
        }
        Long id = addFinLogistics(detailRespDto);
        List<FinLogisticsReportDto> dtoList = detailRespDto.getFinLogisticsReportDtos();
        finLogisticDetailService.batchSave(id,dtoList);
        return respDto.getId();
    }

    /**
     * These are hard deletes, unlike the logical deletes used elsewhere in this class. Each parent
     * report is deleted once even when several selected details point to it, because the ids are
     * collected into a set. The whole parent report row goes, not just the selected details.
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
     * All details must share one uniqueKey. Per the message, that means the same shipping day,
     * physical warehouse, logistics company, carrier mode and province/city/district. A single row
     * always passes.
     */
    private void checkMergeCondition(List<FinLogisticsReportDto> list) {
        Set<String> set = list.stream().map(i-> i.getUniqueKey()).collect(Collectors.toSet());
        if(set.size()>1){
            throw new BizException("仅支持同一天发货的相同物理仓、相同物流公司、相同承运方式、相同省市区的单据合并");
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void resolutionData(LogisticOperateReqDto reqDto) {
        logger.info("物流费用报表拆单 {}", JSON.toJSONString(reqDto));
        AssertUtil.isTrue(ObjectUtils.isNotEmpty(reqDto.getId()), "请求参数有误，ID不能为空");
        //1.通过物流单查询到合并单的详情
        FinLogisticsReportRespDto respDto = queryById(Long.valueOf(reqDto.getId()));
        AssertUtil.isTrue(ObjectUtils.isNotEmpty(respDto), "找不到报表记录");
        List<FinLogisticsReportDto> detailRespDtoList = finLogisticDetailService.selectByReport(respDto.getId());
        AssertUtil.isTrue(ObjectUtils.isNotEmpty(respDto), "找不到报表记录");
        //2.删除合并单信息
        finLogisticsReportDas.logicDeleteById(respDto.getId());
        finLogisticDetailDas.logicDeleteByIds(detailRespDtoList.stream().map(FinLogisticsReportDto::getId).collect(Collectors.toList()));
        //3。重新计算合并单数据
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The merge check keeps every detail on one shipping day, so the first detail's outbound
        // date stands for all of them. An empty detail list makes get(0) throw.
        String formatDate = simpleDateFormat.format(detailRespDtoList.get(0).getOutboundTime());
        LogisticStatisticReqDto statisticReqDto = new LogisticStatisticReqDto();
        statisticReqDto.setDocumentNos(detailRespDtoList.stream().map(FinLogisticsReportDto::getOutboundCode).collect(Collectors.toList()));
        // Covers the whole calendar day, from "<day> 00:00:00" to "<day> 23:59:59", limited to the
        // outbound codes of the split details.
        statisticReqDto.setStartTime(formatDate + " 00:00:00");
        statisticReqDto.setEndTime(formatDate + " 23:59:59");
        List<FinLogisticsReportDto> outResultOrderList = selectOutResultOrder(statisticReqDto);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(outResultOrderList) || outResultOrderList.size() == detailRespDtoList.size(), "找不到原始单据");
        // Each order is flagged as not merged, so the recalculation treats it on its own.
        outResultOrderList.forEach(d -> d.setIfMerge(false));
        Map<String, List<FinLogisticsReportDto>> stringListMap = calculateData(outResultOrderList, null);
        // Only the SCATTERED and EXCEPTION_TYPE groups returned by calculateData are saved here.
        List<FinLogisticsReportDto> nonGroupMapList = stringListMap.get(LogisticDataTypeEnum.SCATTERED.getCode());
        List<FinLogisticsReportDto> exceptionMapList = stringListMap.get(LogisticDataTypeEnum.EXCEPTION_TYPE.getCode());
        if (CollectionUtils.isNotEmpty(nonGroupMapList)) {
            logger.info("groupMapList零散数据 {}", JSON.toJSONString(nonGroupMapList));
            for (FinLogisticsReportDto reportDto : nonGroupMapList) {
                // Each order becomes its own ORIGINAL report. Its share amount equals its total
                // transport amount because nothing is shared with other orders.
                reportDto.setType(LogisticDocumentTypeEnum.ORIGINAL.getCode().toString());
                reportDto.setShareAmount(reportDto.getTotalTransportAmount());
                Long id = addFinLogistics(reportDto);
                finLogisticDetailService.detailSave(id, reportDto);
            }
        }
        if (CollectionUtils.isNotEmpty(exceptionMapList)) {
            logger.info("groupMapList异常数据 {}", JSON.toJSONString(exceptionMapList));
            for (FinLogisticsReportDto reportDto : exceptionMapList) {
                reportDto.setType(LogisticDocumentTypeEnum.ORIGINAL.getCode().toString());
                reportDto.setShareAmount(reportDto.getTotalTransportAmount());
                Long id = addFinLogistics(reportDto);
                finLogisticDetailService.detailSave(id, reportDto);
            }
        }

    }
}
