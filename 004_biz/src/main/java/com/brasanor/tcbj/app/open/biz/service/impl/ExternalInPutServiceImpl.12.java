package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.QualityInspectionDataReqDto;
import com.brasanor.tcbj.api.dto.request.RpInventoryPreemptionQueryDto;
import com.brasanor.tcbj.api.dto.request.ShInventoryPreemptionQueryDto;
import com.brasanor.tcbj.api.dto.response.CsLogisticsInfoRespDto;
import com.brasanor.tcbj.api.dto.response.CsOutResultOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.QualityInspectionDataRespDto;
import com.brasanor.tcbj.api.dto.response.RpInventoryPreemptionRespDto;
import com.brasanor.tcbj.api.dto.response.ShInventoryPreemptionRespDto;
import com.brasanor.tcbj.api.query.ICsInventoryPreemptionQueryApi;
import com.brasanor.tcbj.api.query.ICsLogisticsInfoQueryApi;
import com.brasanor.tcbj.api.query.IOutResultOrderQueryApi;
import com.brasanor.tcbj.api.query.IQualityInspectionDataQueryApi;
import com.brasanor.tcbj.api.query.IShInventoryPreemptionQueryApi;
import com.brasanor.tcbj.app.open.biz.dto.response.RpLogisticsDeliveredInfoDetailRespDto;
import com.brasanor.tcbj.app.open.biz.service.IExternalInPutService;
import com.brasanor.tcbj.app.open.biz.service.IFileTranslationService;
import com.brasanor.tcbj.app.open.biz.service.IGiftPackageInfoService;
import com.brasanor.tcbj.app.open.biz.utils.AssertUtil;
import com.brasanor.tcbj.center.openapi.api.dto.request.GiftPackageInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.store.CsInventoryPreemptionOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryPreemptionRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderSourceEnum;
import com.brasanor.yundt.cube.center.transform.api.constant.PlatformTransformOrderStatus;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderQueryReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.inventory.dto.domain.CsInfoQueryDto;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExternalInPutServiceImpl implements IExternalInPutService {

    private static final Logger log = LoggerFactory.getLogger(ExternalInPutServiceImpl.class);

    @Autowired
    private ICsLogisticsInfoQueryApi logisticsInfoQueryApi;

    @Autowired
    private IPlatformOrderQueryApi platformOrderQueryApi;

    @Autowired
    private IShInventoryPreemptionQueryApi shInventoryPreemptionQueryApi;

    @Autowired
    private ICsInventoryPreemptionQueryApi csInventoryPreemptionQueryApi;

    @Resource
    private IOutResultOrderQueryApi outResultOrderQueryApis;

    @Resource
    private IGiftPackageInfoService giftPackageInfoService;

    @Resource
    private IQualityInspectionDataQueryApi qualityInspectionDataQueryApi;

    @Resource
    private IFileTranslationService fileTranslationService;

    @Override
    public Object queryPreemption(Map<String, Object> dto) {

        log.info("查询库存预占信息请求入参:{}", JSON.toJSONString(dto));

        // 查询预占库存
        Assert.isTrue(dto.get("warehouseClassify") != null, "1000", "库存分类不能为空");
        // If getByCode returns null, loadPreemptPageInfo falls back to the channel query.
        CsWarehouseClassifyEnum warehouseClassify = CsWarehouseClassifyEnum.getByCode((String) dto.get("warehouseClassify"));
        PageInfo<CsInventoryPreemptionRespDto> pageInfo = loadPreemptPageInfo(dto, warehouseClassify);
        PageInfo<CsInventoryPreemptionOrderRespDto> resultPageInfo = new PageInfo<>();
        // The list and page numbers are left out because their element type differs. The list is
        // assigned only at the end. The other counters still describe the unfiltered page, so the
        // total can exceed the size of the returned list.
        CubeBeanUtils.copyProperties(resultPageInfo, pageInfo, "list", "navigatepageNums");
        if (CollectionUtils.isEmpty(pageInfo.getList())) {
            return resultPageInfo;
        }
        // 查询销售订单
        Map<String, PlatformOrderRespDto> saleOrderMap = new HashMap<>(0);
        List<String> saleOrderNoList = pageInfo.getList().stream().map(CsInventoryPreemptionRespDto::getExternalOrderNo).distinct().collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(saleOrderNoList)) {
            PlatformOrderQueryReqDto saleOrderQueryReqDto = new PlatformOrderQueryReqDto();
            saleOrderQueryReqDto.setPlatformOrderNoList(saleOrderNoList);
            // Orders whose transfer status is 2 or 3 are left out of the lookup. Their preemptions
            // then find no order and are dropped below.
            saleOrderQueryReqDto.setNotInTransferOrderStatusList(Lists.newArrayList(Integer.valueOf(2), Integer.valueOf(3)));
            List<PlatformOrderRespDto> saleOrderRespDtos = RestResponseHelper.extractData(platformOrderQueryApi.queryListByParam(saleOrderQueryReqDto));
            if (CollectionUtils.isNotEmpty(saleOrderRespDtos)) {
                // If an order number appears twice, the first order is kept.
                saleOrderMap = saleOrderRespDtos.stream().collect(Collectors.toMap(PlatformOrderRespDto::getPlatformOrderNo, Function.identity(), (o, o1) -> o));
            }
        }
        // If no order matched, the page is returned without a list.
        if (saleOrderMap.isEmpty()) {
            return resultPageInfo;
        }

        List<CsInventoryPreemptionOrderRespDto> resultList = Lists.newArrayList();
        for (CsInventoryPreemptionRespDto csInventoryPreemptionRespDto : pageInfo.getList()) {
            final CsInventoryPreemptionOrderRespDto csInventoryPreemptionOrderRespDto = new CsInventoryPreemptionOrderRespDto();
            CubeBeanUtils.copyProperties(csInventoryPreemptionOrderRespDto, csInventoryPreemptionRespDto);
            // Only preemptions whose external order number matched a returned order are kept.
            if (saleOrderMap.containsKey(csInventoryPreemptionRespDto.getExternalOrderNo())) {
                PlatformOrderRespDto saleOrderRespDto = saleOrderMap.get(csInventoryPreemptionRespDto.getExternalOrderNo());
                csInventoryPreemptionOrderRespDto.setOrderSource(SaleOrderSourceEnum.enumOf(saleOrderRespDto.getOrderSource()).getDesc());
                csInventoryPreemptionOrderRespDto.setOrderStatus(PlatformTransformOrderStatus.forCode(saleOrderRespDto.getTransferOrderStatus()).getDesc());
                csInventoryPreemptionOrderRespDto.setOrderTime(saleOrderRespDto.getCreateTime());
                csInventoryPreemptionOrderRespDto.setCustomerName(saleOrderRespDto.getCustomerName());
                csInventoryPreemptionOrderRespDto.setSourceTypeName(Optional.ofNullable(CsInventorySourceTypeEnum.getByCode(csInventoryPreemptionRespDto.getSourceType())).map(CsInventorySourceTypeEnum::getDesc).orElse(""));
                // These two source types are named here only when the enum gives no description
                // for them.
                if (StringUtils.isBlank(csInventoryPreemptionOrderRespDto.getSourceTypeName())) {
                    if (StringUtils.equals("agency_order", csInventoryPreemptionRespDto.getSourceType())) {
                        csInventoryPreemptionOrderRespDto.setSourceTypeName("经销订单");
                    }
                    if (StringUtils.equals("special_channel_order", csInventoryPreemptionRespDto.getSourceType())) {
                        csInventoryPreemptionOrderRespDto.setSourceTypeName("特渠订单");
                    }
                }
                resultList.add(csInventoryPreemptionOrderRespDto);
            }
        }
        resultPageInfo.setList(resultList);
        return resultPageInfo;
    }

    /**
     * 加载预占信息
     * @param dto 入参
     * @param warehouseClassify 仓库分类
     * @return {@linkplain PageInfo<CsInventoryPreemptionRespDto>}
     */
    private PageInfo<CsInventoryPreemptionRespDto> loadPreemptPageInfo(Map<String, Object> dto, CsWarehouseClassifyEnum warehouseClassify) {
        // A null classification takes the same query as CHANNEL. Every other classification uses
        // the cs preemption query.
        if (warehouseClassify == null || warehouseClassify.equals(CsWarehouseClassifyEnum.CHANNEL)) {
            // 查询预占库存
            ShInventoryPreemptionQueryDto shInventoryPreemptionQueryDto = BeanUtil.copyProperties(dto, ShInventoryPreemptionQueryDto.class);
            // businessType is passed as sourceType and skuCodeList as cargoCodeList. Valid is
            // always forced to enabled, whatever the input holds.
            shInventoryPreemptionQueryDto.setSourceType((String) dto.get("businessType"));
            shInventoryPreemptionQueryDto.setCargoCodeList((List<String>) dto.get("skuCodeList"));
            shInventoryPreemptionQueryDto.setValid(CsValidFlagEnum.ENABLE.getCode());
            PageInfo<ShInventoryPreemptionRespDto> shPageInfo = RestResponseHelper.extractData(shInventoryPreemptionQueryApi.queryPageInfo(shInventoryPreemptionQueryDto));
            PageInfo<CsInventoryPreemptionRespDto> pageInfo = new PageInfo<>();
            // The counters are copied as they are, and the list is converted element by element
            // because the DTO types differ.
            BeanUtil.copyProperties(shPageInfo, pageInfo);
            // A null list leaves the result list unset.
            Optional.ofNullable(shPageInfo.getList())
                    .ifPresent(list -> pageInfo.setList(list.stream()
                            .map(d -> BeanUtil.copyProperties(d, CsInventoryPreemptionRespDto.class))
                            .collect(Collectors.toList())
                    ));
            return pageInfo;
        }
        // 查询预占库存
        RpInventoryPreemptionQueryDto pageQuery = BeanUtil.copyProperties(dto, RpInventoryPreemptionQueryDto.class);
        pageQuery.setSourceType((String) dto.get("businessType"));
        pageQuery.setCargoCodeList((List<String>) dto.get("skuCodeList"));
        pageQuery.setValid(CsValidFlagEnum.ENABLE.getCode());
        PageInfo<RpInventoryPreemptionRespDto> shPageInfo = RestResponseHelper.extractData(csInventoryPreemptionQueryApi.queryPage(pageQuery));
        PageInfo<CsInventoryPreemptionRespDto> pageInfo = new PageInfo<>();
        BeanUtil.copyProperties(shPageInfo, pageInfo);
        Optional.ofNullable(shPageInfo.getList())
                .ifPresent(list -> pageInfo.setList(list.stream()
                        .map(d -> BeanUtil.copyProperties(d, CsInventoryPreemptionRespDto.class))
                        .collect(Collectors.toList())
                ));
        return pageInfo;
    }

    @Override
    public Object queryLogisticsByCspNos(List<String> dto) {

        log.info("物流信息查询请求入参:{}",JSON.toJSONString(dto));

        // What is returned is the Optional itself, empty when the response data is null. Records
        // with a blank cspNo are dropped. Merging by consignment number happens within each cspNo
        // group, so the same consignment number under two cspNos yields two records.
        return Optional.ofNullable(RestResponseHelper.extractData(logisticsInfoQueryApi.queryByCspNos(dto)))
                .map(r -> r.stream().filter(l -> StringUtils.isNotBlank(l.getCspNo())).collect(Collectors.groupingBy(CsLogisticsInfoRespDto::getCspNo)))
                .map(m -> m.entrySet().stream().flatMap(re -> re.getValue().stream().collect(
                        Collectors.toMap(CsLogisticsInfoRespDto::getConsignmentNo, Function.identity(), (o, o1) -> {
                            // Two records with the same consignment number under one cspNo are
                            // merged into one. A record with a non-blank status beats one without,
                            // and if both are blank the first is kept.
                            if (StringUtils.isNotBlank(o.getStatus()) && StringUtils.isNotBlank(o1.getStatus())) {
                                // Statuses are compared as strings, and the first record wins a
                                // tie. For example, "3" is kept over "2".
                                return o.getStatus().compareTo(o1.getStatus()) > -1 ? o : o1;
                            } else if (StringUtils.isNotBlank(o.getStatus())) {
                                return o;
                            } else if (StringUtils.isNotBlank(o1.getStatus())) {
                                return o1;
                            }
                            return o;
                        })).values().stream())
                        .map(mm -> {
                            // A blank status becomes "0" only after merging, so the default never
                            // wins over a real status.
                            if (StringUtils.isBlank(mm.getStatus())) {
                                mm.setStatus("0");
                            }
                            return mm;
                        })
                        .collect(Collectors.toList())
                );
    }

    @Override
    public Object queryLogisticsByCspNosExt(Map<String, Object> dto) {

        log.info("物流信息查询Ext：{}",JSON.toJSONString(dto));

        // The map itself is checked first, so a null map fails here rather than on get.
        AssertUtil.isFalse(ObjectUtil.isEmpty(dto),"请求参数不能为空");
        AssertUtil.isFalse(ObjectUtil.isEmpty(dto.get("consignmentNo")),"请求参数consignmentNo不能为空");

        // The value is non-empty at this point, and any type is sent as its string form.
        return RestResponseHelper.extractData(logisticsInfoQueryApi.queryLogisticsInfoReqDto(dto.get("consignmentNo").toString()));
    }

    @Override
    public Object queryLogisticsDetails(Map<String, Object> dto) {

        log.info("物流信息明细查询(补充)请求入参:{}",JSON.toJSONString(dto));

        CsInfoQueryDto csInfoQueryDto = BeanUtil.copyProperties(dto, CsInfoQueryDto.class);
        // 必填校验
        AssertUtil.isTrue(StringUtils.isNotEmpty(csInfoQueryDto.getConsignmentNo()), "托运单号不能为空");
        // Both the consignment number and the CSP number are required by the outbound result
        // query.
        AssertUtil.isTrue(StringUtils.isNotEmpty(csInfoQueryDto.getCspNo()), "CSP单号不能为空");

        List<RpLogisticsDeliveredInfoDetailRespDto> deliveredInfoDetailRespDtoList = Lists.newArrayList();
        // 查询出库结果单明细
        Optional.ofNullable(RestResponseHelper.extractData(outResultOrderQueryApis.queryCsOutResultByConsignNos(csInfoQueryDto.getConsignmentNo(), csInfoQueryDto.getCspNo())))
                .ifPresent(r->{
                    // An empty result skips the link lookup and translation entirely.
                    if(CollectionUtils.isEmpty(r)){
                        return;
                    }
                    // 查询链接信息
                    Map<String, String> urlMap = getUrlMap2(r);
                    // 转换链接
                    Map<String, String> urlTransferMap = fileTranslationService.loadFile(new ArrayList<>(urlMap.values()));
                    deliveredInfoDetailRespDtoList.addAll(r.stream().map(detail -> {
                        RpLogisticsDeliveredInfoDetailRespDto deliveredInfoDetailRespDto = BeanUtil.copyProperties(detail, RpLogisticsDeliveredInfoDetailRespDto.class);
                        // A detail with no report, or with a link that has no translation, gets an
                        // empty string.
                        deliveredInfoDetailRespDto.setUrl(Optional.ofNullable(urlMap.get(getUrlKey(detail.getBatch(), detail.getLongCode()))).map(urlTransferMap::get).orElse(""));
                        return deliveredInfoDetailRespDto;
                    }).collect(Collectors.toList()));
                });
        log.info("deliveredInfoDetailRespDtoList：{}",JSON.toJSONString(deliveredInfoDetailRespDtoList));
        // 查询赠品明细并装配数据
        if (CollectionUtils.isNotEmpty(deliveredInfoDetailRespDtoList)) {
            // Long codes and batches are sent as two parallel lists, one entry per detail.
            List<String> longCodeList = deliveredInfoDetailRespDtoList.stream().map(RpLogisticsDeliveredInfoDetailRespDto::getLongCode).collect(Collectors.toList());
            List<String> batchList = deliveredInfoDetailRespDtoList.stream().map(RpLogisticsDeliveredInfoDetailRespDto::getBatch).collect(Collectors.toList());
            GiftPackageInfoReqDto reqDto = new GiftPackageInfoReqDto();
            reqDto.setProNoList(longCodeList);
            reqDto.setLotList(batchList);
            Map<String, List<GiftPackageInfoReqDto>> giftInfoMap = giftPackageInfoService.queryByProNoAndLot(reqDto);
            if (ObjectUtil.isNotEmpty(giftInfoMap)) {
                // Gift lists are keyed by long code followed directly by batch, so "A1" and "B2"
                // give "A1B2". A detail with no gifts gets a null list.
                deliveredInfoDetailRespDtoList.forEach(d -> d.setGiftInfoList(giftInfoMap.get(d.getLongCode() + d.getBatch())));
            }
        }
        return deliveredInfoDetailRespDtoList;
    }

    /**
     * 按批号和商品编码（含新老编码的对应关系）查询质检报告链接
     * @param resultOrderDetailRespDtos 出库结果单明细
     * @return 批号与商品编码组成的键到报告链接的映射
     */
    private Map<String, String> getUrlMap2(List<CsOutResultOrderDetailRespDto> resultOrderDetailRespDtos) {
        List<QualityInspectionDataReqDto> params = new ArrayList<>();
        List<String> longCodes = resultOrderDetailRespDtos.stream().map(CsOutResultOrderDetailRespDto::getLongCode).collect(Collectors.toList());
        Map<String, PcpItemRespDto> itemMap = queryItemInfo(longCodes);
        Map<String, String> codeMapping = new HashMap<>();
        // The mapping goes both ways. An item with long code N1 and old code O1 adds N1→O1 and
        // O1→N1. Items without an old code add nothing.
        for (PcpItemRespDto item : itemMap.values()) {
            String newCode = item.getLongCode();
            String oldCode = item.getOldLongCode();
            if (ObjectUtil.isNotEmpty(oldCode)) {
                codeMapping.put(newCode, oldCode);
                codeMapping.put(oldCode, newCode);
            }
        }

        for (CsOutResultOrderDetailRespDto dto : resultOrderDetailRespDtos) {
            QualityInspectionDataReqDto reqDto = new QualityInspectionDataReqDto();
            reqDto.setQueryOldCode(true);
            reqDto.setLongCode(dto.getLongCode());
            reqDto.setBatch(dto.getBatch());
            params.add(reqDto);
            // The counterpart code is also queried with the same batch, so a report filed under
            // either the new or the old code is found. For example, a detail (O1, L1) queries both
            // (O1, L1) and (N1, L1).
            String mappingCode = codeMapping.get(dto.getLongCode());
            if (ObjectUtil.isNotEmpty(mappingCode) && !dto.getLongCode().equals(mappingCode)) {
                QualityInspectionDataReqDto old = new QualityInspectionDataReqDto();
                old.setQueryOldCode(true);
                old.setLongCode(mappingCode);
                old.setBatch(dto.getBatch());
                params.add(old);
            }
        }

        List<QualityInspectionDataRespDto> list = RestResponseHelper.extractData(qualityInspectionDataQueryApi.queryByList(params));
        if (CollectionUtils.isEmpty(list)) {
            return new HashMap<>();
        }
        Map<String, String> result = new HashMap<>();
        // 以商品编码、老商品编码及对应的映射编码分别与批号组成键，记录报告链接
        for (QualityInspectionDataRespDto resp : list) {
            String batch = resp.getBatch();
            String longCode = resp.getLongCode();
            String oldLongCode = resp.getOldLongCode();
            String reportUrl = resp.getReportResultUrl();
            // Reports without a batch or a link cannot be keyed or used, so they are skipped.
            if (StringUtils.isBlank(batch) || StringUtils.isBlank(reportUrl)) {
                continue;
            }
            // Each report is stored under its long code, its old code and the mapped code, each
            // paired with the batch. This lets the lookup by the detail's own code hit whichever
            // code the report was filed under. A later report with the same key overwrites an
            // earlier one.
            if (StringUtils.isNotBlank(longCode)) {
                String key = getUrlKey(batch, longCode);
                result.put(key, reportUrl);
            }
            if (StringUtils.isNotBlank(oldLongCode)) {
                String key = getUrlKey(batch, oldLongCode);
                result.put(key, reportUrl);
            }
            String mappingCode = codeMapping.get(longCode);
            if (ObjectUtil.isNotEmpty(mappingCode) && !mappingCode.equals(longCode) && !mappingCode.equals(oldLongCode)) {
                String key = getUrlKey(batch, mappingCode);
                result.put(key, reportUrl);
            }
        }
        log.info("getUrlMap2 result：{}", JSON.toJSONString(result));
        return result;
    }
}
