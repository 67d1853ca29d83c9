/*
 * Picks the cheapest carrier for one shipment out of the express contracts and logistics records
 * tied to a warehouse and valid at the outbound time. calculate gathers both kinds of candidates
 * and drops those that cannot supply a return receipt when one is needed. It prices each remaining
 * candidate, express ones through a Spring bean chosen by charge mode and logistic ones through a
 * gateway service. It then marks the lowest successful total as selected and tries to store one
 * log row holding the request, candidates, per-candidate results and outcome. The query methods
 * read those log rows back and rebuild responses, parsing the per-candidate results from the JSON
 * stored on each row.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.finance.api.dto.response.logistic.AppointAreaQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.LogisticRecordQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilLinkQueryRespDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportDto;
import com.brasanor.tcbj.api.dto.request.OptimalCarrierCalcPageReqDto;
import com.brasanor.tcbj.api.dto.request.OptimalCarrierCalcReqDto;
import com.brasanor.tcbj.api.dto.response.OptimalCarrierCalcListRespDto;
import com.brasanor.tcbj.api.dto.response.OptimalCarrierCalcRespDto;
import com.brasanor.tcbj.biz.factory.GateWayFactory;
import com.brasanor.tcbj.biz.provider.ApplicationContextProvider;
import com.brasanor.tcbj.biz.service.AbstractCostReportService;
import com.brasanor.tcbj.biz.service.IOptimalCarrierCalculationService;
import com.brasanor.tcbj.biz.service.LogisticBaseService;
import com.brasanor.tcbj.dao.das.CarrierCalculationLogDas;
import com.brasanor.tcbj.dao.das.ExpressCostContractDas;
import com.brasanor.tcbj.dao.das.FinLogisticDetailDas;
import com.brasanor.tcbj.dao.das.ItemExtendDas;
import com.brasanor.tcbj.dao.das.LogisticsRecordDas;
import com.brasanor.tcbj.dao.eo.CarrierCalculationLogEo;
import com.brasanor.tcbj.dao.eo.ExpressCostContractEo;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;
import com.brasanor.tcbj.dao.eo.ItemExtendEo;
import com.brasanor.tcbj.dao.eo.LogisticsRecordEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 最优承运商计算服务
 * 对多个候选承运商（快递合同 + 物流模板）逐一调用计费引擎，输出费用最低的承运商。
 */
@Service
public class OptimalCarrierCalculationServiceImpl implements IOptimalCarrierCalculationService {

    private static final Logger log = LoggerFactory.getLogger(OptimalCarrierCalculationServiceImpl.class);

    /** 计费模式：1=快递 */
    private static final Integer COST_MODE_EXPRESS = 1;
    /** 计费模式：2=物流 */
    private static final Integer COST_MODE_LOGISTIC = 2;
    /** 计算状态：1=成功 */
    private static final Integer STATUS_SUCCESS = 1;
    /** 计算状态：2=失败 */
    private static final Integer STATUS_FAIL = 2;
    /** 计算状态：3=无可用候选 */
    private static final Integer STATUS_NO_CANDIDATE = 3;

    @Resource
    private ExpressCostContractDas expressCostContractDas;
    @Resource
    private LogisticsRecordDas logisticsRecordDas;
    @Resource
    private CarrierCalculationLogDas carrierCalculationLogDas;
    /**
     * Source of SKU prices, read only when an express premium is estimated from the SKU list.
     */
    @Resource
    private ItemExtendDas itemExtendDas;
    /**
     * Supplies the oil-price link and the appointed areas that are attached to logistic pricing
     * input before the gateway service runs.
     */
    @Resource
    private FinLogisticDetailDas finLogisticDetailDas;

    @Override
    public OptimalCarrierCalcRespDto calculate(OptimalCarrierCalcReqDto reqDto) {
        // Start instant shared by every return path below, so elapsedMs always covers candidate
        // lookup and pricing.
        long start = System.currentTimeMillis();
        // The caller's traceId is kept when it is not blank; otherwise a random UUID with its
        // hyphens removed is used, giving 32 hex characters.
        String traceId = StringUtils.isNotBlank(reqDto.getTraceId()) ? reqDto.getTraceId() : UUID.randomUUID().toString().replace("-", "");

        OptimalCarrierCalcRespDto resp = new OptimalCarrierCalcRespDto();
        resp.setTraceId(traceId);

        // 1. 检索候选
        List<ExpressCostContractEo> expressCandidates = queryExpressCandidates(reqDto.getWarehouseCode(), reqDto.getOutboundTime());
        List<LogisticsRecordEo> logisticCandidates = queryLogisticCandidates(reqDto.getWarehouseCode(), reqDto.getOutboundTime());

        // The no-candidate status is used only when both lookups return nothing; the log row then
        // gets null candidate lists and no per-candidate results, and logId is not put on the
        // response.
        if (CollectionUtils.isEmpty(expressCandidates) && CollectionUtils.isEmpty(logisticCandidates)) {
            resp.setCalculationStatus(STATUS_NO_CANDIDATE);
            resp.setFailReason("无可用候选承运商");
            resp.setElapsedMs(System.currentTimeMillis() - start);
            writeLog(reqDto, traceId, null, null, null, resp);
            return resp;
        }

        // 2. 逐一计费
        List<OptimalCarrierCalcRespDto.CarrierFeeItemDto> items = new ArrayList<>();
        // Only an explicit value of 1 asks for a return receipt; null or any other number means no
        // receipt.
        boolean needReturnReceipt = reqDto.getNeedReturnReceipt() != null && reqDto.getNeedReturnReceipt() == 1;

        // A candidate that cannot give a receipt when one is needed is left out entirely, not
        // recorded as a failed item. If every candidate is removed this way, items stays empty and
        // the result is the fail status rather than the no-candidate status.
        for (ExpressCostContractEo contract : safe(expressCandidates)) {
            if (needReturnReceipt && (contract.getSupportReturnReceipt() == null || contract.getSupportReturnReceipt() != 1)) {
                // 需要回单但不支持 -> 不纳入候选
                continue;
            }
            // calcExpress and calcLogistic catch their own exceptions and report problems through
            // failReason, so one faulty candidate never stops the others from being priced.
            items.add(calcExpress(contract, reqDto, needReturnReceipt));
        }
        for (LogisticsRecordEo record : safe(logisticCandidates)) {
            if (needReturnReceipt && (record.getSupportReturnReceipt() == null || record.getSupportReturnReceipt() != 1)) {
                continue;
            }
            items.add(calcLogistic(record, reqDto, needReturnReceipt));
        }

        // 3. 选最低总费用（仅考虑无 failReason 的候选）
        OptimalCarrierCalcRespDto.CarrierFeeItemDto best = selectBest(items);
        // best is null when items is empty or every item has a failReason or a null total; the
        // failed items are still returned and logged, but logId is not set here.
        if (best == null) {
            resp.setCalculationStatus(STATUS_FAIL);
            resp.setFailReason("所有候选承运商均计算失败");
            resp.setCandidateResults(items);
            resp.setElapsedMs(System.currentTimeMillis() - start);
            writeLog(reqDto, traceId, expressCandidates, logisticCandidates, items, resp);
            return resp;
        }
        // This flag is set on the same object held in items before writeLog serializes items, so
        // the stored JSON marks the chosen entry; toListRespDto relies on it to find the selected
        // premium.
        best.setSelected(1);

        resp.setCalculationStatus(STATUS_SUCCESS);
        resp.setSelectedCarrierCode(best.getCarrierCode());
        resp.setSelectedCarrierName(best.getCarrierName());
        resp.setSelectedTransportType(best.getTransportType());
        resp.setSelectedBaseFee(best.getBaseFee());
        resp.setSelectedReturnReceiptFee(best.getReturnReceiptFee());
        resp.setSelectedTotalFee(best.getTotalFee());
        resp.setCostMode(best.getCostMode());
        resp.setCandidateResults(items);
        resp.setElapsedMs(System.currentTimeMillis() - start);

        // writeLog returns null when the insert fails, so a successful calculation can still come
        // back with a null logId.
        Long logId = writeLog(reqDto, traceId, expressCandidates, logisticCandidates, items, resp);
        resp.setLogId(logId);
        return resp;
    }

    @Override
    public OptimalCarrierCalcRespDto queryLastByOrderNo(String orderNo) {
        if (StringUtils.isBlank(orderNo)) {
            return null;
        }
        CarrierCalculationLogEo condition = new CarrierCalculationLogEo();
        condition.setOrderNo(orderNo);
        // Newest first, so the single row fetched below is the latest calculation for this order.
        condition.setOrderByDesc("create_time");
        // 取最新一条，使用 pageSize=1
        com.github.pagehelper.PageHelper.startPage(1, 1);
        com.github.pagehelper.PageInfo<CarrierCalculationLogEo> page = carrierCalculationLogDas.selectPage(condition);
        if (page == null || CollectionUtils.isEmpty(page.getList())) {
            return null;
        }
        return toRespDto(page.getList().get(0));
    }

    @Override
    public PageInfo<OptimalCarrierCalcListRespDto> queryPage(OptimalCarrierCalcPageReqDto pageReq) {
        // Missing page number or size fall back to page 1 and 10 rows.
        int pageNum = pageReq != null && pageReq.getPageNum() != null ? pageReq.getPageNum() : 1;
        int pageSize = pageReq != null && pageReq.getPageSize() != null ? pageReq.getPageSize() : 10;

        // 使用 ExtQueryChainWrapper 构造基础查询，按创建时间倒序
        ExtQueryChainWrapper<CarrierCalculationLogEo> query = carrierCalculationLogDas.filter()
                .orderByDesc("create_time");
        // Every filter is optional; the date bounds are inclusive on both ends through ge and le
        // on create_time.
        if (pageReq != null) {
            if (StringUtils.isNotBlank(pageReq.getOrderNo())) {
                query.eq("order_no", pageReq.getOrderNo());
            }
            if (StringUtils.isNotBlank(pageReq.getWarehouseCode())) {
                query.eq("warehouse_code", pageReq.getWarehouseCode());
            }
            if (pageReq.getStartDate() != null) {
                query.ge("create_time", pageReq.getStartDate());
            }
            if (pageReq.getEndDate() != null) {
                query.le("create_time", pageReq.getEndDate());
            }
        }

        // Placed directly before query.list() so the page limit and count bind to that statement
        // and not to an earlier one.
        com.github.pagehelper.PageHelper.startPage(pageNum, pageSize);
        List<CarrierCalculationLogEo> eoList = query.list();
        // The list PageHelper returns carries the total count; wrapping it here keeps those totals
        // before the rows are converted.
        com.github.pagehelper.PageInfo<CarrierCalculationLogEo> eoPage = new com.github.pagehelper.PageInfo<>(eoList);

        List<OptimalCarrierCalcListRespDto> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(eoList)) {
            for (CarrierCalculationLogEo eo : eoList) {
                list.add(toListRespDto(eo));
            }
        }

        // A PageInfo built from the converted plain list would not know the real total, so page
        // number, size, total and pages are copied from eoPage.
        com.github.pagehelper.PageInfo<OptimalCarrierCalcListRespDto> result = new com.github.pagehelper.PageInfo<>(list);
        result.setPageNum(eoPage.getPageNum());
        result.setPageSize(eoPage.getPageSize());
        result.setTotal(eoPage.getTotal());
        result.setPages(eoPage.getPages());
        return result;
    }

    @Override
    public OptimalCarrierCalcRespDto queryById(Long logId) {
        if (logId == null) {
            return null;
        }
        CarrierCalculationLogEo eo = carrierCalculationLogDas.selectByPrimaryKey(logId);
        if (eo == null) {
            return null;
        }
        return toRespDto(eo);
    }

    /**
     * A blank warehouse code returns an empty list with no database call. Rows come from the DAS
     * filtered by warehouse and drop-ship support of 1, then status 3 or 4 is dropped, and the
     * contract window is checked against the outbound time.
     */
    private List<ExpressCostContractEo> queryExpressCandidates(String warehouseCode, Date outboundTime) {
        if (StringUtils.isBlank(warehouseCode)) {
            return new ArrayList<>();
        }
        ExpressCostContractEo condition = new ExpressCostContractEo();
        condition.setWarehouseCode(warehouseCode);
        condition.setSupportDropShip(1);
        List<ExpressCostContractEo> list = expressCostContractDas.selectList(condition);
        // Without an outbound time the current time is used for the validity check.
        Date now = outboundTime != null ? outboundTime : new Date();
        List<ExpressCostContractEo> result = new ArrayList<>();
        for (ExpressCostContractEo eo : safe(list)) {
            if (eo.getStatus() != null && (eo.getStatus() == 3 || eo.getStatus() == 4)) {
                continue;
            }
            // 有效期过滤（outboundTime 落在合同区间内）
            if (eo.getStartTime() != null && eo.getStartTime().after(now)) {
                continue;
            }
            if (eo.getEndTime() != null && eo.getEndTime().before(now)) {
                continue;
            }
            result.add(eo);
        }
        return result;
    }

    /**
     * Works like queryExpressCandidates, but the warehouse code is matched against warehouseId and
     * only status 1 is excluded.
     */
    private List<LogisticsRecordEo> queryLogisticCandidates(String warehouseCode, Date outboundTime) {
        if (StringUtils.isBlank(warehouseCode)) {
            return new ArrayList<>();
        }
        LogisticsRecordEo condition = new LogisticsRecordEo();
        condition.setWarehouseId(warehouseCode);
        condition.setSupportDropShip(1);
        List<LogisticsRecordEo> list = logisticsRecordDas.selectList(condition);
        Date now = outboundTime != null ? outboundTime : new Date();
        List<LogisticsRecordEo> result = new ArrayList<>();
        for (LogisticsRecordEo eo : safe(list)) {
            if (eo.getStatus() != null && eo.getStatus() == 1) {
                continue;
            }
            if (eo.getStartTime() != null && eo.getStartTime().after(now)) {
                continue;
            }
            if (eo.getEndTime() != null && eo.getEndTime().before(now)) {
                continue;
            }
            result.add(eo);
        }
        return result;
    }

    /**
     * Returns an item whose total is base freight plus receipt fee plus premium, or an item with
     * failReason set and no fees.
     */
    private OptimalCarrierCalcRespDto.CarrierFeeItemDto calcExpress(ExpressCostContractEo contract,
                                                                    OptimalCarrierCalcReqDto req,
                                                                    boolean needReturnReceipt) {
        OptimalCarrierCalcRespDto.CarrierFeeItemDto item = new OptimalCarrierCalcRespDto.CarrierFeeItemDto();
        item.setCarrierCode(contract.getLogisticCode());
        item.setCarrierName(contract.getLogisticCompany());
        item.setTransportType(contract.getTransportType());
        item.setCostMode(COST_MODE_EXPRESS);
        item.setSelected(0);

        try {
            // 构造 ExpressCostDetailEo
            ExpressCostDetailEo detail = new ExpressCostDetailEo();
            detail.setExpressCostContractEo(contract);
            detail.setContractId(contract.getId());
            detail.setWarehouseCode(req.getWarehouseCode());
            detail.setWarehouseName(req.getWarehouseName());
            detail.setProvince(req.getDestProvince());
            detail.setCity(req.getDestCity());
            detail.setArea(req.getDestDistrict());
            detail.setAddress(req.getDestAddress());
            detail.setLogisticCode(contract.getLogisticCode());
            detail.setLogisticCompany(contract.getLogisticCompany());
            detail.setTransportType(contract.getTransportType());
            if (req.getTotalWeight() != null) {
                detail.setWeight(req.getTotalWeight());
            }
            if (req.getTotalVolume() != null) {
                detail.setVolume(req.getTotalVolume());
            }
            if (req.getOutboundTime() != null) {
                detail.setOutboundTime(req.getOutboundTime());
            }

            // 体积重按 weightRatio 折算，计费重量取体积重与实重中较大者
            if (req.getTotalWeight() != null) {
                BigDecimal volumeWeight = BigDecimal.ZERO;
                if (req.getTotalVolume() != null && contract.getWeightRatio() != null) {
                    BigDecimal volume = req.getTotalVolume().multiply(new BigDecimal("1000000"));
                    // A weightRatio of zero throws ArithmeticException, which the catch below
                    // turns into a failReason.
                    volumeWeight = volume.divide(contract.getWeightRatio(), 6, BigDecimal.ROUND_HALF_UP);
                }
                BigDecimal chargedWeight = volumeWeight.compareTo(req.getTotalWeight()) > 0 ? volumeWeight : req.getTotalWeight();
                detail.setChargedWeight(chargedWeight);
            }
            detail.setAbnormal(0);
            detail.setCalculationPremiumFlag(false);

            // 取得计费引擎
            Integer chargeMode = contract.getChargeMode();
            if (chargeMode == null) {
                item.setFailReason("合同缺少 chargeMode");
                return item;
            }
            // The pricing engine is looked up by name; chargeMode 2, for example, looks for the
            // bean "abstractCostReportService_2". Anything that is not an
            // AbstractCostReportService ends this candidate with a failReason.
            String beanName = "abstractCostReportService_" + chargeMode;
            Object bean = ApplicationContextProvider.getBean(beanName);
            if (!(bean instanceof AbstractCostReportService)) {
                item.setFailReason("无可用快递计费模板: " + beanName);
                return item;
            }
            AbstractCostReportService costService = (AbstractCostReportService) bean;
            ExpressCostDetailEo calcResult = costService.calculationData(detail);
            if (calcResult == null) {
                item.setFailReason("计费引擎未返回结果");
                return item;
            }
            // A non-blank abnormal cause from the engine marks the candidate as failed, so it is
            // kept out of selectBest.
            if (StringUtils.isNotBlank(calcResult.getAbnormalCauses())) {
                item.setFailReason(calcResult.getAbnormalCauses());
            }
            if (item.getFailReason() != null) {
                return item;
            }

            // A missing totalFreight counts as zero base fee, not as a failure.
            BigDecimal baseFee = calcResult.getTotalFreight() != null ? calcResult.getTotalFreight() : BigDecimal.ZERO;
            BigDecimal rrFee = calcReturnReceiptFee(contract.getSupportReturnReceipt(),
                    contract.getReturnReceiptFee(), needReturnReceipt);
            BigDecimal premium = calcPremium(contract, req);

            item.setBaseFee(baseFee);
            item.setReturnReceiptFee(rrFee);
            item.setPremium(premium);
            // Example: freight 12.50, receipt fee 3.00 and premium 0.96 give a total of 16.46.
            item.setTotalFee(baseFee.add(rrFee).add(premium));
            return item;
        } catch (Exception e) {
            log.error("快递计费失败: carrier={}", contract.getLogisticCode(), e);
            item.setFailReason("计费异常: " + e.getMessage());
            return item;
        }
    }

    /**
     * Logistic pricing fills no premium, so total is only base fee plus receipt fee.
     */
    private OptimalCarrierCalcRespDto.CarrierFeeItemDto calcLogistic(LogisticsRecordEo record,
                                                                     OptimalCarrierCalcReqDto req,
                                                                     boolean needReturnReceipt) {
        OptimalCarrierCalcRespDto.CarrierFeeItemDto item = new OptimalCarrierCalcRespDto.CarrierFeeItemDto();
        item.setCarrierCode(record.getLogisticId());
        item.setCarrierName(record.getLogisticCompany());
        item.setTransportType(record.getTransportType());
        item.setCostMode(COST_MODE_LOGISTIC);
        item.setSelected(0);

        try {
            // 构造 FinLogisticsReportDto 和 LogisticRecordQueryRespDto（转换 LogisticsRecordEo）
            FinLogisticsReportDto dto = new FinLogisticsReportDto();
            dto.setWarehouseCode(req.getWarehouseCode());
            dto.setWarehouseName(req.getWarehouseName());
            dto.setProvince(req.getDestProvince());
            dto.setCity(req.getDestCity());
            dto.setArea(req.getDestDistrict());
            dto.setHarvestAddress(req.getDestAddress());
            dto.setLogisticCompanyCode(record.getLogisticId());
            dto.setLogisticCompany(record.getLogisticCompany());
            dto.setTransportType(record.getTransportType());
            if (req.getTotalWeight() != null) {
                dto.setWeight(req.getTotalWeight());
            }
            if (req.getTotalVolume() != null) {
                dto.setVolume(req.getTotalVolume());
            }
            if (req.getTotalQuantity() != null) {
                // The quantity goes through intValue, so any fractional part is dropped before it
                // is used as the box count.
                dto.setBox(java.math.BigDecimal.valueOf(req.getTotalQuantity().intValue()));
            }
            if (req.getOutboundTime() != null) {
                dto.setOutboundTime(req.getOutboundTime());
            }

            // 转换 LogisticsRecordEo -> LogisticRecordQueryRespDto
            LogisticRecordQueryRespDto template = new LogisticRecordQueryRespDto();
            // Copies the record's fields into the template DTO; chargeMode is then set again
            // explicitly when present.
            com.brasanor.cube.commons.dto.DtoHelper.eo2Dto(record, template);
            if (record.getChargeMode() != null) {
                template.setChargeMode(record.getChargeMode());
            }
            dto.setLogisticsTemplate(template);
            if (template.getId() != null) {
                dto.setLogisticsModeId(template.getId());
            }
            if (record.getContractOilPrice() != null) {
                dto.setContractOilPrice(record.getContractOilPrice());
            }

            // 油价（FinLogisticDetailDas.queryOilLinkList）
            if (req.getOutboundTime() != null && StringUtils.isNotBlank(req.getWarehouseCode())) {
                List<OilLinkQueryRespDto> oilList = finLogisticDetailDas.queryOilLinkList(null,
                        null, req.getWarehouseCode(), req.getOutboundTime());
                if (CollectionUtils.isNotEmpty(oilList)) {
                    OilLinkQueryRespDto oilLink = oilList.get(0);
                    dto.setOilLinkQueryRespDto(oilLink);
                    if (oilLink.getAmount() != null) {
                        dto.setLinkOilPrice(oilLink.getAmount());
                    }
                }
            }

            // 指定区域
            if (template.getId() != null) {
                List<Long> ids = new ArrayList<>();
                ids.add(template.getId());
                List<AppointAreaQueryRespDto> areaList = finLogisticDetailDas.queryAppointArea(ids);
                if (CollectionUtils.isNotEmpty(areaList)) {
                    // 取第一条 AppointArea
                    AppointAreaQueryRespDto area = areaList.get(0);
                    dto.setAppointAreaQueryRespDto(area);
                }
            }

            // 根据 chargeMode 取算法
            Integer chargeMode = record.getChargeMode();
            if (chargeMode == null) {
                item.setFailReason("记录缺少 chargeMode");
                return item;
            }
            // Only charge modes 1, 2, 3, 4 and 12 map to a gateway route; any other value fails
            // this candidate.
            String routeType = mapLogisticChargeMode(chargeMode);
            if (routeType == null) {
                item.setFailReason("未知物流计费模式: " + chargeMode);
                return item;
            }
            @SuppressWarnings("unchecked")
            LogisticBaseService<FinLogisticsReportDto> svc = GateWayFactory.getGateWayService(routeType);
            FinLogisticsReportDto calcResult = svc.execute(dto);
            if (calcResult == null) {
                item.setFailReason("计费引擎未返回结果");
                return item;
            }
            if (StringUtils.isNotBlank(calcResult.getAbnormalCauses())) {
                item.setFailReason(calcResult.getAbnormalCauses());
            }
            if (item.getFailReason() != null) {
                return item;
            }

            // 基础费用 = totalTransportAmount（如有则用总额，否则用 transportAmount）
            BigDecimal baseFee = calcResult.getTotalTransportAmount() != null
                    ? calcResult.getTotalTransportAmount()
                    : calcResult.getTransportAmount();
            if (baseFee == null) {
                baseFee = BigDecimal.ZERO;
            }
            BigDecimal rrFee = calcReturnReceiptFee(record.getSupportReturnReceipt(),
                    record.getReturnReceiptFee(), needReturnReceipt);
            item.setBaseFee(baseFee);
            item.setReturnReceiptFee(rrFee);
            item.setTotalFee(baseFee.add(rrFee));
            return item;
        } catch (Exception e) {
            log.error("物流计费失败: carrier={}", record.getLogisticId(), e);
            item.setFailReason("计费异常: " + e.getMessage());
            return item;
        }
    }

    /**
     * Acts as an allow-list: each supported mode maps to its own digit string, and null or any
     * other value gives null.
     */
    private String mapLogisticChargeMode(Integer chargeMode) {
        if (chargeMode == null) {
            return null;
        }
        switch (chargeMode) {
            case 1:
                return "1";
            case 2:
                return "2";
            case 3:
                return "3";
            case 4:
                return "4";
            case 12:
                return "12";
            default:
                return null;
        }
    }

    /**
     * The fee is charged only when a receipt is needed, the carrier's support flag is 1 and a fee
     * is configured; a supported carrier with no fee adds zero.
     */
    private BigDecimal calcReturnReceiptFee(Integer support, BigDecimal fee, boolean needReturnReceipt) {
        if (needReturnReceipt && support != null && support == 1 && fee != null) {
            return fee;
        }
        return BigDecimal.ZERO;
    }

    /**
     * 保价费：premiumType=1 固定费用，否则按商品清单估算。
     */
    private BigDecimal calcPremium(ExpressCostContractEo contract, OptimalCarrierCalcReqDto req) {
        // premiumType 1 means a fixed premium, with a missing amount treated as zero.
        if (contract.getPremiumType() != null && contract.getPremiumType() == 1) {
            return contract.getPremiumAmount() != null ? contract.getPremiumAmount() : BigDecimal.ZERO;
        }
        // Without both a premium ratio and an insure discount, no estimate is possible, so the
        // premium is zero.
        if (contract.getPremiumRatio() == null || contract.getInsureDiscount() == null) {
            return BigDecimal.ZERO;
        }
        if (CollectionUtils.isEmpty(req.getSkuList())) {
            return BigDecimal.ZERO;
        }
        // 批量查询所有 SKU 的价格
        Set<String> skuCodes = req.getSkuList().stream()
                .map(OptimalCarrierCalcReqDto.OptimalCarrierSkuDto::getSkuCode)
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.toSet());
        if (skuCodes.isEmpty()) {
            return BigDecimal.ZERO;
        }
        List<ItemExtendEo> itemExtendEos = itemExtendDas.filter()
                .in("item_code", new ArrayList<>(skuCodes))
                .list(skuCodes.size());
        Map<String, ItemExtendEo> priceMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(itemExtendEos)) {
            for (ItemExtendEo eo : itemExtendEos) {
                if (StringUtils.isNotBlank(eo.getItemCode())) {
                    // If two rows share an item code, the later one overwrites the earlier in the
                    // map.
                    priceMap.put(eo.getItemCode(), eo);
                }
            }
        }
        BigDecimal itemAmount = BigDecimal.ZERO;
        for (OptimalCarrierCalcReqDto.OptimalCarrierSkuDto sku : req.getSkuList()) {
            // Lines with no code or no quantity, and lines whose SKU has no price row, are
            // skipped. Repeated lines for the same SKU are each added.
            if (sku.getSkuCode() == null || sku.getQuantity() == null) {
                continue;
            }
            ItemExtendEo priceEo = priceMap.get(sku.getSkuCode());
            if (priceEo == null) {
                continue;
            }
            // 商品价格：优先取 recommendPrice，否则取 claimPrice
            BigDecimal recommendPrice = priceEo.getRecommendPrice() != null
                    ? priceEo.getRecommendPrice()
                    : priceEo.getClaimPrice();
            if (recommendPrice == null) {
                continue;
            }
            itemAmount = itemAmount.add(BigDecimal.valueOf(sku.getQuantity()).multiply(recommendPrice));
        }
        if (itemAmount.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }
        // Example: 2 × 50 + 1 × 100 gives an item amount of 200. With an insure discount of 0.8
        // that is 160, and a premiumRatio of 0.5 gives 160 × 0.5 ÷ 100 = 0.80. An ascentRatio of
        // 120 then scales it by 1.2000 to 0.96.
        BigDecimal insureAmount = itemAmount.multiply(contract.getInsureDiscount());
        BigDecimal premium = insureAmount.multiply(contract.getPremiumRatio())
                .divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
        // ascentRatio is read as a percentage and applied only when it is greater than zero; zero,
        // negative or null leaves the premium unchanged.
        if (contract.getAscentRatio() != null && contract.getAscentRatio().compareTo(BigDecimal.ZERO) > 0) {
            premium = premium.multiply(contract.getAscentRatio().divide(new BigDecimal("100"), 4, BigDecimal.ROUND_HALF_UP));
        }
        return premium.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Only items with no failReason and a non-null total can be chosen; the lowest totalFee wins,
     * and null comes back when none qualify.
     */
    private OptimalCarrierCalcRespDto.CarrierFeeItemDto selectBest(List<OptimalCarrierCalcRespDto.CarrierFeeItemDto> items) {
        return items.stream()
                .filter(i -> i.getFailReason() == null && i.getTotalFee() != null)
                .min(Comparator.comparing(OptimalCarrierCalcRespDto.CarrierFeeItemDto::getTotalFee))
                .orElse(null);
    }

    /**
     * Logging must never break calculation: any error is logged and swallowed, and null is
     * returned in place of the new row id.
     */
    private Long writeLog(OptimalCarrierCalcReqDto req,
                          String traceId,
                          List<ExpressCostContractEo> expressCandidates,
                          List<LogisticsRecordEo> logisticCandidates,
                          List<OptimalCarrierCalcRespDto.CarrierFeeItemDto> items,
                          OptimalCarrierCalcRespDto resp) {
        try {
            CarrierCalculationLogEo logEo = new CarrierCalculationLogEo();
            logEo.setTraceId(traceId);
            logEo.setOrderNo(req.getOrderNo());
            logEo.setWarehouseCode(req.getWarehouseCode());
            logEo.setWarehouseName(req.getWarehouseName());
            logEo.setDestProvince(req.getDestProvince());
            logEo.setDestCity(req.getDestCity());
            logEo.setDestDistrict(req.getDestDistrict());
            logEo.setWeight(req.getTotalWeight());
            logEo.setVolume(req.getTotalVolume());
            logEo.setTotalQuantity(req.getTotalQuantity());
            logEo.setNeedReturnReceipt(req.getNeedReturnReceipt());

            // 候选摘要 JSON
            List<Map<String, Object>> candidateSummary = buildCandidateSummary(expressCandidates, logisticCandidates);
            // The summary is built from the candidate lists before the receipt filter, so carriers
            // skipped for lacking receipt support still appear here.
            logEo.setCandidateCarriers(com.alibaba.fastjson.JSON.toJSONString(candidateSummary));

            // Set only when a carrier was selected, e.g. a carrier named X with cost mode 1 and
            // transport type T gives "X:express-T"; any mode other than 1 is written as logistic.
            if (StringUtils.isNotBlank(resp.getSelectedCarrierName())
                    && resp.getCostMode() != null) {
                logEo.setRuleVersion(resp.getSelectedCarrierName() + ":"
                        + (resp.getCostMode() == 1 ? "express-" : "logistic-") + resp.getSelectedTransportType());
            }
            // items is null on the no-candidate path, so calculationResults stays unset there.
            if (items != null) {
                logEo.setCalculationResults(com.alibaba.fastjson.JSON.toJSONString(items));
            }

            logEo.setSelectedCarrierCode(resp.getSelectedCarrierCode());
            logEo.setSelectedCarrierName(resp.getSelectedCarrierName());
            logEo.setSelectedTransportType(resp.getSelectedTransportType());
            logEo.setSelectedBaseFee(resp.getSelectedBaseFee());
            logEo.setSelectedReturnReceiptFee(resp.getSelectedReturnReceiptFee());
            logEo.setSelectedTotalFee(resp.getSelectedTotalFee());
            logEo.setCostMode(resp.getCostMode());
            logEo.setCalculationStatus(resp.getCalculationStatus());
            logEo.setFailReason(resp.getFailReason());
            logEo.setElapsedMs(resp.getElapsedMs());

            carrierCalculationLogDas.insert(logEo);
            // The id is read back from the entity after insert, so it depends on insert filling
            // the generated key in.
            return logEo.getId();
        } catch (Exception e) {
            log.error("写入 carrier_calculation_log 失败，不影响主流程返回", e);
            return null;
        }
    }

    /**
     * Builds one map per candidate with a type of express or logistic, its code, transport type,
     * charge mode and receipt settings; null lists add nothing.
     */
    private List<Map<String, Object>> buildCandidateSummary(List<ExpressCostContractEo> exp,
                                                              List<LogisticsRecordEo> logList) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (ExpressCostContractEo e : safe(exp)) {
            Map<String, Object> m = new HashMap<>();
            m.put("type", "express");
            m.put("carrierCode", e.getLogisticCode());
            m.put("transportType", e.getTransportType());
            m.put("chargeMode", e.getChargeMode());
            m.put("supportReturnReceipt", e.getSupportReturnReceipt());
            m.put("returnReceiptFee", e.getReturnReceiptFee());
            list.add(m);
        }
        for (LogisticsRecordEo e : safe(logList)) {
            Map<String, Object> m = new HashMap<>();
            m.put("type", "logistic");
            m.put("carrierCode", e.getLogisticId());
            m.put("transportType", e.getTransportType());
            m.put("chargeMode", e.getChargeMode());
            m.put("supportReturnReceipt", e.getSupportReturnReceipt());
            m.put("returnReceiptFee", e.getReturnReceiptFee());
            list.add(m);
        }
        return list;
    }

    /**
     * Rebuilds a full response from a log row; if the stored results JSON cannot be parsed,
     * candidateResults is left null and the rest is still returned.
     */
    private OptimalCarrierCalcRespDto toRespDto(CarrierCalculationLogEo eo) {
        OptimalCarrierCalcRespDto dto = new OptimalCarrierCalcRespDto();
        dto.setTraceId(eo.getTraceId());
        dto.setLogId(eo.getId());
        dto.setCalculationStatus(eo.getCalculationStatus());
        dto.setFailReason(eo.getFailReason());
        dto.setSelectedCarrierCode(eo.getSelectedCarrierCode());
        dto.setSelectedCarrierName(eo.getSelectedCarrierName());
        dto.setSelectedTransportType(eo.getSelectedTransportType());
        dto.setSelectedBaseFee(eo.getSelectedBaseFee());
        dto.setSelectedReturnReceiptFee(eo.getSelectedReturnReceiptFee());
        dto.setSelectedTotalFee(eo.getSelectedTotalFee());
        dto.setCostMode(eo.getCostMode());
        dto.setElapsedMs(eo.getElapsedMs());
        // 请求上下文回显
        dto.setOrderNo(eo.getOrderNo());
        dto.setWarehouseCode(eo.getWarehouseCode());
        dto.setWarehouseName(eo.getWarehouseName());
        dto.setDestProvince(eo.getDestProvince());
        dto.setDestCity(eo.getDestCity());
        dto.setDestDistrict(eo.getDestDistrict());
        dto.setWeight(eo.getWeight());
        dto.setVolume(eo.getVolume());
        dto.setTotalQuantity(eo.getTotalQuantity());
        dto.setNeedReturnReceipt(eo.getNeedReturnReceipt());
        // 候选结果 JSON -> 列表
        if (StringUtils.isNotBlank(eo.getCalculationResults())) {
            try {
                List<OptimalCarrierCalcRespDto.CarrierFeeItemDto> items = com.alibaba.fastjson.JSON.parseArray(
                        eo.getCalculationResults(),
                        OptimalCarrierCalcRespDto.CarrierFeeItemDto.class);
                dto.setCandidateResults(items);
            } catch (Exception ex) {
                // 反序列化失败不影响主流程，保持 candidateResults 为空
            }
        }
        return dto;
    }

    /**
     * Builds a list row; the selected premium comes from the stored results entry whose selected
     * flag is 1, and stays null when there is no such entry or the JSON fails to parse.
     */
    private OptimalCarrierCalcListRespDto toListRespDto(CarrierCalculationLogEo eo) {
        OptimalCarrierCalcListRespDto dto = new OptimalCarrierCalcListRespDto();
        dto.setLogId(eo.getId());
        dto.setTraceId(eo.getTraceId());
        dto.setOrderNo(eo.getOrderNo());
        dto.setCreateTime(eo.getCreateTime());
        dto.setWarehouseCode(eo.getWarehouseCode());
        dto.setWarehouseName(eo.getWarehouseName());
        dto.setTotalQuantity(eo.getTotalQuantity());
        dto.setDestProvince(eo.getDestProvince());
        dto.setDestCity(eo.getDestCity());
        dto.setDestDistrict(eo.getDestDistrict());
        dto.setWeight(eo.getWeight());
        dto.setVolume(eo.getVolume());
        dto.setNeedReturnReceipt(eo.getNeedReturnReceipt());
        dto.setSelectedCarrierCode(eo.getSelectedCarrierCode());
        dto.setSelectedCarrierName(eo.getSelectedCarrierName());
        dto.setSelectedTransportType(eo.getSelectedTransportType());
        dto.setSelectedBaseFee(eo.getSelectedBaseFee());
        dto.setSelectedReturnReceiptFee(eo.getSelectedReturnReceiptFee());
        dto.setSelectedTotalFee(eo.getSelectedTotalFee());
        dto.setCostMode(eo.getCostMode());
        dto.setCalculationStatus(eo.getCalculationStatus());
        dto.setFailReason(eo.getFailReason());
        dto.setElapsedMs(eo.getElapsedMs());
        // 选中项保价费
        if (StringUtils.isNotBlank(eo.getCalculationResults())) {
            try {
                List<OptimalCarrierCalcRespDto.CarrierFeeItemDto> items = com.alibaba.fastjson.JSON.parseArray(
                        eo.getCalculationResults(),
                        OptimalCarrierCalcRespDto.CarrierFeeItemDto.class);
                if (CollectionUtils.isNotEmpty(items)) {
                    for (OptimalCarrierCalcRespDto.CarrierFeeItemDto item : items) {
                        if (item.getSelected() != null && item.getSelected() == 1) {
                            dto.setSelectedPremium(item.getPremium());
                            break;
                        }
                    }
                }
            } catch (Exception ex) {
                // 忽略
            }
        }
        return dto;
    }

    /**
     * Turns null into a new empty list so loops need no null check; a non-null list is returned as
     * it is.
     */
    private static <T> List<T> safe(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }
}
