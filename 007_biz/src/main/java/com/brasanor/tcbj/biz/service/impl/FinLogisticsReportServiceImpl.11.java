package com.brasanor.tcbj.biz.service.impl;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.finance.api.dto.response.logistic.LogisticRecordQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilChangeRuleRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilLinkQueryRespDto;
import com.brasanor.tcbj.api.dto.constant.enums.BusinessTypeEnum;
import com.brasanor.tcbj.api.dto.constant.enums.LogisticDocumentTypeEnum;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticDetailRespDto;
import com.brasanor.tcbj.biz.service.IFinLogisticDetailService;
import com.brasanor.tcbj.biz.service.IFinLogisticsReportService;
import com.brasanor.tcbj.biz.utils.DateTimeUtils;
import com.brasanor.tcbj.biz.utils.DateUtil;
import com.brasanor.tcbj.dao.das.LogicWarehouseDas;
import com.brasanor.tcbj.dao.das.ShipmentEnterpriseDas;
import com.brasanor.tcbj.dao.eo.AdjustmentInventoryEo;
import com.brasanor.tcbj.dao.eo.CsTransferOrderEo;
import com.brasanor.tcbj.dao.eo.FeeAttributionConfigEo;
import com.brasanor.tcbj.dao.eo.LogicWarehouseEo;
import com.brasanor.tcbj.dao.eo.LogisticsRecordEo;
import com.brasanor.tcbj.dao.eo.OutPlannedOrderEo;
import com.brasanor.tcbj.dao.eo.PcpRegionEo;
import com.brasanor.tcbj.dao.eo.SaleOrderEo;
import com.brasanor.tcbj.dao.eo.ShipmentEnterpriseEo;
import com.brasanor.tcbj.dao.eo.es.CsOtherStorageOrderEo;
import com.brasanor.tcbj.dao.vo.OrderInfoVo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.yunxi.dg.base.center.report.constants.DailyDeliveryFeeModuleEnum;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDto;
import com.yunxi.dg.base.center.report.dto.report.DailyDeliveryFeeFilterConfigMatchResultDto;
import com.yunxi.dg.base.center.report.dto.report.DailyDeliveryReportListQueryDto;
import com.yunxi.dg.base.center.report.service.entity.IDailyDeliveryFeeFilterConfigService;
import com.yunxi.dg.base.center.report.service.entity.IDailyDeliveryReportService;
import com.yunxi.dg.base.commons.enums.YesNoEnum;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FinLogisticsReportServiceImpl implements IFinLogisticsReportService {

    private static Logger logger = LoggerFactory.getLogger(FinLogisticsReportServiceImpl.class);

    @Resource
    private IDailyDeliveryReportService dailyDeliveryReportService;

    @Resource
    private IFinLogisticDetailService finLogisticDetailService;

    @Resource
    private LogicWarehouseDas logicWarehouseDas;

    @Resource
    private ShipmentEnterpriseDas shipmentEnterpriseDas;

    @Resource
    private IDailyDeliveryFeeFilterConfigService dailyDeliveryFeeFilterConfigService;

    private static List<String> saleOrderBusinessType = Lists.newArrayList();

    private static List<String> transferOrderBusinessType = Lists.newArrayList();

    private static List<String> refundOrderBusinessType = Lists.newArrayList();

    private List<FinLogisticsReportDto> selectOutResultOrderNew(LogisticStatisticReqDto logisticStatisticReqDto) {
        logger.info("selectOutResultOrderNew统计物流费用报表待生成数据 {}", JSON.toJSONString(logisticStatisticReqDto));
        // Both times are required; without them no query runs and an empty list is returned.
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
        // Only enterprises of type 1 are loaded, capped at 1000 rows.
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
        // Old detail rows are keyed by outbound code, and on duplicate codes the later row wins.
        // They supply the special amount and type and, when present, the address for the matching
        // new row.
        Map<String, FinLogisticDetailRespDto> detailRespDtoMap = detailRespDtoList.stream().collect(Collectors.toMap(FinLogisticDetailRespDto::getOutboundCode, v -> v, (v1, v2) -> v2));

        // 从每日发货报表获取数据
        DailyDeliveryReportListQueryDto queryDto = new DailyDeliveryReportListQueryDto();
        // The request carries times as strings, while the daily delivery query takes parsed
        // date-times.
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
            // Document numbers and the relevance number are sent as one comma-separated string,
            // e.g. ["A","B"] plus "C" becomes "A,B,C". With neither given, no order number filter
            // is set.
            queryDto.setOrderNumber(String.join(",", queryOrderNos));
        }
        logger.info("selectOutResultOrderNew查询每日发货报表单据信息 {}", JSON.toJSONString(queryDto));
        // 分页获取订单信息
        int pageNum = 1;
        // Pages of 5000 rows are fetched with the same query until an empty page comes back. The
        // page number advances only at the end of the loop body, so each page is converted before
        // the next one is requested.
        List<DailyDeliveryReportDto> outResultOrderEoList = dailyDeliveryReportService.queryByPage(queryDto, pageNum, 5000).getData().getList();
        while (CollectionUtil.isNotEmpty(outResultOrderEoList) && outResultOrderEoList.size()>0){
            if (CollectionUtils.isNotEmpty(outResultOrderEoList)){

                // 这里优化合并查询条件
                Set<String> logicCodes = Sets.newHashSet();
                Set<String> orderNos = Sets.newHashSet();
                Set<String> saleOrderNos = Sets.newHashSet();
                Set<String> otherOrderNos = Sets.newHashSet();
                Set<String> refundOrderNos = Sets.newHashSet();

                Set<String> preOrderNos = Sets.newHashSet();

                // Every row adds its relevance number to each per-type lookup set, so each order
                // type is queried once per page instead of once per row. Null codes can enter
                // these sets.
                outResultOrderEoList.forEach(i->{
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
                // Both out and in logic warehouse codes are looked up together. On a duplicate
                // warehouse code the first entry is kept.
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
                for (DailyDeliveryReportDto respDto : outResultOrderEoList) {
                    // 统计时间
                    long currentTime = System.currentTimeMillis();
                    logger.info("selectOutResultOrderNew遍历处理单据 {}", JSON.toJSONString(respDto));
                    // 初始化报表数据
                    FinLogisticsReportDto reportEo = new FinLogisticsReportDto();
                    try {
                        // 生成状态，初始状态为0 关联的每日发货报表id
                        reportEo.setStatus(0);
                        reportEo.setPlacedFlag(YesNoEnum.NO.getValue());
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
                        // A missing old record is replaced by an empty DTO so the getters below
                        // need no null checks.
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
                            // A blank transport code marks the row abnormal but does not stop
                            // conversion, so one row can collect several causes.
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
                            reportEo.setCustomerStr(shipmentEnterpriseEo.getCustomerCode());

                            // 比对物流运费结果的客户信息是否一致，一致则不计
                            // 出库单据管理  客户信息 vs 物流商配置的合作客户单据客户信息
                            if (StringUtils.isNotBlank(shipmentEnterpriseEo.getCustomerCode()) &&
                                    StringUtils.isNotBlank(respDto.getReceivingCustomer())&&
                                    shipmentEnterpriseEo.getCustomerCode().contains(respDto.getReceivingCustomer())){
                                logger.info("比对物流运费结果的客户信息是否一致，一致则不计费,出库结果单号 {}", respDto.getDocumentNo());
                                // 当前没有被筛出
                                if (reportEo.getBillingFeeFlag()==null){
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
                                // Every row with a detailed address gets this same fixed
                                // coordinate string.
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
                        // Template matching needs outbound time, physical warehouse code,
                        // logistics company name and transport type. If any is missing, one cause
                        // per missing field is recorded and the row is marked abnormal.
                        if (ObjectUtils.isNotEmpty(reportEo.getOutboundTime()) &&
                            StringUtils.isNotBlank(reportEo.getWarehouseCode()) &&
                            StringUtils.isNotBlank(reportEo.getLogisticCompany()) &&
                            StringUtils.isNotBlank(reportEo.getTransportType())){
                            LogisticRecordQueryRespDto logisticsTemplate = getLogisticsTemplateList(logisticsTemplateMap,reportEo);

                            // A template without an id counts as no match.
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
                        // At this stage the per-record and total values are equal: boxes and total
                        // boxes both take the billing cartons, and volume and weight follow the
                        // same pattern.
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

                        // The enter warehouse first holds the physical warehouse values. Here they
                        // are replaced by the logic warehouse values when present, and transfer
                        // orders may replace them again below.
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
                            // A missing other in/out order marks the row abnormal. Missing sale,
                            // refund or transfer orders just leave the fields blank.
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
                                        // The adjustment map is keyed by transfer order number.
                                        // Only transfers with source system "PCP" consult it.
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
                            // A filter result of true maps to billing YES and false to NO. The
                            // filter's false reason is recorded as the no-bill reason.
                            reportEo.setBillingFeeFlag(filterConfigMatchResultDto.isFilterResult()? YesNoEnum.YES.getValue():YesNoEnum.NO.getValue());
                            setNoBillReasonCauses(reportEo,filterConfigMatchResultDto.getFilterFalseReason());
                        }else {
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
                        logger.error(e.getMessage(), e);
                        setAbnormalCauses(reportEo, "转换过程异常：" + e.getMessage());
                        reportEo.setStatus(1);
                    }
                    // Rows that leave through continue skip this timing log.
                    logger.info("数据转换花费时长 {} {}ms", reportEo.getOutboundCode(), System.currentTimeMillis()-currentTime);
                }
            }
            logger.info("查询下一页数据");
            outResultOrderEoList = dailyDeliveryReportService.queryByPage(queryDto, ++pageNum, 5000).getData().getList();
        }
        // An empty result returns before fee attribution and area building run.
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
                    // The key is the out code immediately followed by the in code, e.g. "A1" and
                    // "B2" give "A1B2". It has to match the keys of the fee attribution map.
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

}
