package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.finance.api.dto.request.FeeAttributionConfigDetailQueryReqDto;
import com.brasanor.finance.api.dto.request.logistic.AppointAreaQueryReqDto;
import com.brasanor.finance.api.dto.request.logistic.LogisticRecordExtReqDto;
import com.brasanor.finance.api.dto.request.logistic.OilChangeRuleQueryReqDto;
import com.brasanor.finance.api.dto.response.FeeAttributionConfigRespDto;
import com.brasanor.finance.api.dto.response.logistic.AppointAreaQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.LogisticRecordQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilChangeRuleItemRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilChangeRuleRespDto;
import com.brasanor.finance.api.query.FeeAttributionConfigApi;
import com.brasanor.finance.api.query.ILogisticQueryApi;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportDto;
import com.brasanor.tcbj.biz.service.IFinLogisticsReportService;
import com.brasanor.tcbj.biz.utils.DateTimeUtils;
import com.brasanor.tcbj.dao.das.CsOtherStorageOrderDas;
import com.brasanor.tcbj.dao.das.ReWarehouseAddressDas;
import com.brasanor.tcbj.dao.das.SaleOrderDas;
import com.brasanor.tcbj.dao.eo.CsWarehouseAddressEo;
import com.brasanor.tcbj.dao.eo.LogisticsRecordEo;
import com.brasanor.tcbj.dao.eo.SaleOrderEo;
import com.brasanor.tcbj.dao.eo.es.CsOtherStorageOrderEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Maps;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FinLogisticsReportServiceImpl implements IFinLogisticsReportService {

    private static Logger logger = LoggerFactory.getLogger(FinLogisticsReportServiceImpl.class);

    @Resource
    private ReWarehouseAddressDas reWarehouseAddressDas;
    @Resource
    private ILogisticQueryApi logisticQueryApi;
    @Resource
    private FeeAttributionConfigApi feeAttributionConfigApi;
    @Resource
    private CsOtherStorageOrderDas otherStorageOrderDas;
    @Resource
    private SaleOrderDas saleOrderDas;
    @Resource
    private ExecutorService statisticsExecutor;

    /**
     * These values are compared against each rule item's item type.
     */
    private static final String WAREHOUSE = "WAREHOUSE";
    private static final String LOGISTICS_COMPANY = "LOGISTICS_COMPANY";
    private static final String TRANSPORT_TYPE = "TRANSPORT_TYPE";

    /**
     * 查询油费变动规则列表
     */
    private List<OilChangeRuleRespDto> asyncOilChangeRuleList() {
        OilChangeRuleQueryReqDto oilChangeRuleQueryReqDto = new OilChangeRuleQueryReqDto();
        RestResponse<List<OilChangeRuleRespDto>> oilChangeRuleListResult = logisticQueryApi.queryOilChangeRuleList(oilChangeRuleQueryReqDto);
        // Only result code "0" with non-empty data counts as success. Anything else yields an
        // empty list, so matching becomes a no-op.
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
        if (finLogisticsReportDto == null || CollectionUtils.isEmpty(oilChangeRuleList)) {
            return;
        }
        // The first rule in list order whose warehouse, company and transport type checks all pass
        // is applied. If none pass, the DTO's oil change list is left as it was.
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
        // A rule with no items, or with no items of this type, places no limit on this field and
        // matches any code, blank or not.
        if (CollectionUtils.isEmpty(items)) {
            return true;
        }
        List<OilChangeRuleItemRespDto> matchValues = items.stream().filter(item -> StringUtils.equals(type, item.getItemType())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(matchValues)) {
            return true;
        }
        // A blank code fails only when the rule does limit this type.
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
        // The lookup key is warehouse code, logistic company and transport type joined with no
        // separator. The map must be keyed the same way. A null part appears as "null" in the key.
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
                    // getActualMaximum gives the real length of the month: 28 or 29 for February,
                    // and 30 or 31 for other months. billDate2 keeps the same time of day as the
                    // parsed first day.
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
                    // The template's date range overlaps the bill month if it starts on or before
                    // the month's last day and ends on or after its first day. Both ends are
                    // inclusive, so a template that only touches the first or last day still
                    // matches.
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
                    // The first template in list order whose dates match wins. If none match, an
                    // empty DTO is returned, never null.
                    DtoHelper.eo2Dto(logisticsRecordEo, logisticRecordDto);
                    break;
                }
            }
        }
        return logisticRecordDto;
    }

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
        // If sale order numbers repeat, the first row is kept.
        return saleOrderEos.stream().collect(Collectors.toMap(SaleOrderEo::getSaleOrderNo, Function.identity(), (k1, k2) -> k1));
    }

    private Map<String, CsWarehouseAddressEo> queryWarehouseAddress(List<String> warehouseCodes) {
        if (CollectionUtil.isEmpty(warehouseCodes)) {
            return Maps.newHashMap();
        }
        // Only enabled, physical warehouse addresses are loaded.
        List<CsWarehouseAddressEo> list = reWarehouseAddressDas.filter()
                .eq("valid_flag", "enable")
                .eq("warehouse_classify", "physics")
                .in("warehouse_code", warehouseCodes)
                .list();
        if (CollectionUtil.isEmpty(list)) {
            return Maps.newHashMap();
        }
        // If warehouse codes repeat, the first address is kept.
        return list.stream().collect(Collectors.toMap(CsWarehouseAddressEo::getWarehouseCode, Function.identity(), (k1, k2) -> k1));
    }

    private CsOtherStorageOrderEo queryOtherStorageOrder(String billNo) {
        // "limit 1" makes one() see at most a single row when storage order numbers repeat.
        return otherStorageOrderDas.filter().eq("storage_order_no", billNo)
                .last("limit 1").one();
    }

    private FeeAttributionConfigRespDto queryAttribution(String outCode, String inCode) {
        // If either warehouse code is empty, null is returned without calling the remote service.
        if (StringUtils.isEmpty(outCode) || StringUtils.isEmpty(inCode)) {
            return null;
        }
        FeeAttributionConfigDetailQueryReqDto feeAttributionConfigDetailQueryReqDto = new FeeAttributionConfigDetailQueryReqDto();
        feeAttributionConfigDetailQueryReqDto.setOutWarehouseCode(outCode);
        feeAttributionConfigDetailQueryReqDto.setInWarehouseCode(inCode);
        RestResponse<FeeAttributionConfigRespDto> feeAttributionConfigRespDtoRestResponse = feeAttributionConfigApi.detailFeeAttributionConfig(feeAttributionConfigDetailQueryReqDto);
        // A non-"0" result code also yields null, just like missing codes.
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
        logger.info("selectLogisticMode====={},{},{},{}", warehouse, logisticsCompany, transportType, outWarehouseTime);
        LogisticRecordExtReqDto queryReqDto = new LogisticRecordExtReqDto();
        queryReqDto.setWhCode(warehouse);
        queryReqDto.setLogisticCompany(logisticsCompany);
        queryReqDto.setTransportType(transportType);
        queryReqDto.setOutWarehouseTime(outWarehouseTime);
        List<LogisticRecordExtReqDto> queryList = org.apache.commons.compress.utils.Lists.newArrayList();
        queryList.add(queryReqDto);
        RestResponse<List<LogisticRecordQueryRespDto>> response = logisticQueryApi.queryList(queryList);
        // Only the first returned mode is used, even if several match.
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
        // future.get() blocks until the query finishes, so the caller still waits. The remote call
        // itself runs on statisticsExecutor.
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
                    // The key joins the query fields with Date.toString of the outbound time, so
                    // callers must build lookup keys in exactly this format. A later matching mode
                    // overwrites an earlier one for the same key.
                    String key = String.format("%s%s%s%s", whCode, logisticCompany, TransportType, outWarehouseTime);
                    // Each query needs a non-null outbound time, and each mode needs non-null
                    // start and end times. The range check is inclusive at both ends.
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
        AppointAreaQueryReqDto appointAreaQueryReqDto = new AppointAreaQueryReqDto();
        appointAreaQueryReqDto.setPageNum(1);
        // Only the first page of at most 1000 areas is fetched. Areas beyond that are never
        // checked.
        appointAreaQueryReqDto.setPageSize(1000);
        appointAreaQueryReqDto.setTemplateId(TemplateId);
        RestResponse<PageInfo<AppointAreaQueryRespDto>> pageInfoRestResponse = logisticQueryApi.queryAppointAreaList(appointAreaQueryReqDto);
        if (CollectionUtils.isNotEmpty(pageInfoRestResponse.getData().getList())) {
            for (AppointAreaQueryRespDto e : pageInfoRestResponse.getData().getList()) {
                logger.info("校验指定区域对象：{}", e);
                // Province must match exactly. An empty city or area on the configured row acts as
                // a wildcard. For example, a province-only row with city "" and area "" matches
                // every city and area in that province. A null city or area is not treated as a
                // wildcard.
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
