/*
 * Takes in warehouse pick records and pushes pick details to the marketing cloud. wavePickBack
 * looks up which shipping numbers the report center already holds and drops those records. It
 * saves the rest through the report center, then queues them in one MQ message for asynchronous
 * pushing. pushToMarketingCloud fills in missing unit and spec from item-extension data, saves a
 * push record, calls the marketing cloud and then writes back a success or failure status with a
 * timestamp. The saved record must exist before the remote call. isMarketingCloudSuccess decides
 * both the stored status and whether the caller gets an exception, so the two always agree.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.dto.marketingcloud.HttpResponseDto;
import com.brasanor.tcbj.app.open.biz.service.IWmsShippingPickupOpenService;
import com.brasanor.tcbj.app.open.biz.service.MarketingCloudService;
import com.brasanor.tcbj.center.openapi.common.wms.request.MarketingCloudPushItemDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.MarketingCloudPushRequestDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.MarketingCloudPushStatusUpdateReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsShippingPickupRequestDto;
import com.brasanor.tcbj.center.openapi.common.wms.response.WmsBaseRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtendRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemExtendQueryApi;
import com.yunxi.dg.base.center.report.api.entity.IMarketingCloudPushApi;
import com.yunxi.dg.base.center.report.api.entity.IWmsShippingPickupApi;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * WMS拣货信息 OpenAPI 实现
 * <p>
 * 接收仓库拣货信息后调用报表中心保存；
 * 推送营销云通过 MQ 异步发送。
 *
 */
@Slf4j
@Service
public class WmsShippingPickupOpenServiceImpl implements IWmsShippingPickupOpenService {

    /**
     * Pattern for the pushTime sent to the report center, which receives it as formatted text
     * rather than as a date value.
     */
    private static final DateTimeFormatter PUSH_TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** 推送状态：1成功 2失败 */
    private static final int PUSH_STATUS_SUCCESS = 1;
    /**
     * updatePushStatusByResponse writes only these two codes to pushStatus.
     */
    private static final int PUSH_STATUS_FAIL = 2;

    @Resource
    private IWmsShippingPickupApi wmsShippingPickupApi;

    @Resource
    private IMarketingCloudPushApi marketingCloudPushApi;

    @Resource
    private MarketingCloudService marketingCloudService;

    @Resource
    private IItemExtendQueryApi itemExtendQueryApi;

    @Resource
    private ICommonsMqService commonsMqService;

    @Override
    public RestResponse<WmsBaseRespDto> wavePickBack(List<WmsShippingPickupRequestDto> requestList) {
        // A null or empty batch is answered as a success with an empty message, and the report
        // center is not called.
        if (CollectionUtils.isEmpty(requestList)) {
            log.warn("OpenAPI接收WMS拣货信息为空，忽略");
            return new RestResponse<>(new WmsBaseRespDto(true, ""));
        }
        log.info("OpenAPI接收WMS拣货信息，条数：{}", requestList.size());
        // 先查询已存在的托运单号
        List<String> shippingNos = requestList.stream()
                .map(WmsShippingPickupRequestDto::getShippingNo)
                .filter(StringUtils::isNotBlank)
                .distinct()
                .collect(Collectors.toList());
        
        // Starts empty so the filter below still works when every shipping number is blank and the
        // lookup is skipped.
        List<String> existingNos = new ArrayList<>();
        if (!shippingNos.isEmpty()) {
            // Only distinct, non-blank numbers are sent to the lookup, and a null data result is
            // treated as nothing existing.
            existingNos = RestResponseHelper.extractData(wmsShippingPickupApi.findExistingShippingNos(shippingNos));
            if (existingNos == null) {
                existingNos = new ArrayList<>();
            }
        }
        
        // 过滤掉已存在的数据
        final List<String> finalExistingNos = existingNos;
        // Blank shipping numbers can never match, so those records are always kept. Duplicates
        // inside the request are not merged here: for [X, X, ""] with nothing existing, all three
        // records are saved.
        List<WmsShippingPickupRequestDto> needProcessList = requestList.stream()
                .filter(dto -> StringUtils.isBlank(dto.getShippingNo()) || !finalExistingNos.contains(dto.getShippingNo()))
                .collect(Collectors.toList());
        
        // 保存新数据并发送推送 MQ
        if (CollectionUtils.isNotEmpty(needProcessList)) {
            // The save must return data TRUE. Otherwise the method throws, and no MQ message is
            // sent for this batch.
            RestResponse<Boolean> response = wmsShippingPickupApi.receiveWmsShippingPickup(needProcessList);
            if (response == null || !Boolean.TRUE.equals(response.getData())) {
                log.warn("报表中心保存WMS拣货信息异常：{}", response);
                throw new IllegalStateException("接收WMS拣货信息失败");
            }
            // The MQ send comes only after a successful save, and a send failure is only logged,
            // so the caller still gets success.
            sendPushMarketingCloudMq(needProcessList);
        }
        
        String msg = "";
        // The response stays successful even when every record was a duplicate. The message just
        // lists the skipped numbers.
        if (CollectionUtils.isNotEmpty(existingNos)) {
            msg = "已存在的托运单号: " + String.join(",", existingNos);
            log.info("WMS拣货信息接收，已存在的托运单号: {}", String.join(",", existingNos));
        }
        return new RestResponse<>(new WmsBaseRespDto(true, msg));
    }

    /**
     * 发送 MQ 异步推送营销云
     */
    private void sendPushMarketingCloudMq(List<WmsShippingPickupRequestDto> requestList) {
        try {
            // The whole filtered batch travels as one JSON array under this fixed topic and tag.
            commonsMqService.sendSingleMessage("OP_EXTERNAL_TOPIC", "WMS_SHIPPING_PICKUP_PUSH_CSP", JSON.toJSONString(requestList));
            log.info("WMS拣货信息已发送推送营销云MQ，条数：{}", requestList.size());
        } catch (Exception e) {
            log.error("发送WMS拣货推送营销云MQ失败，条数：{}", requestList.size(), e);
        }
    }

    /**
     * 推送拣货信息到营销云：先经报表中心保存推送记录，再调用营销云接口，然后更新推送状态
     */
    @Override
    public RestResponse<Boolean> pushToMarketingCloud(MarketingCloudPushRequestDto request) {
        if (request == null) {
            throw new IllegalArgumentException("推送请求不能为空");
        }
        log.info("OpenAPI推送拣货信息到营销云，shippingNo={}", request.getShippingNo());
        // Enrichment runs before the save, so the stored record and the payload pushed to the
        // marketing cloud carry the same filled-in unit and spec.
        fillUnitAndProductSpecFromItemExtend(request);
        // 1. 经报表中心保存推送报文
        RestResponse<Boolean> saveResponse = marketingCloudPushApi.saveMarketingCloudPush(request);
        // A null response or any data other than TRUE takes the else branch, and the marketing
        // cloud is never called.
        if (saveResponse != null && Boolean.TRUE.equals(saveResponse.getData())) {
            // 2. 调用营销云推送接口
            HttpResponseDto rest = marketingCloudService.pushShippingPickup(request);
            // 3. 根据营销云返回更新推送状态（成功/失败、推送时间、推送结果）
            updatePushStatusByResponse(request.getShippingNo(), rest, null);
            // The status is written before this check, so a failed push is recorded even though
            // the caller gets an exception. The same signals that decide the stored status decide
            // here.
            if (rest == null || !isMarketingCloudSuccess(rest)) {
                // Error text for the caller: a fixed message when nothing came back, otherwise
                // errorMessage if it is non-blank, else msg.
                throw new IllegalArgumentException(rest == null ? "营销云未返回或未配置推送地址"
                        : (StringUtils.isNotBlank(rest.getErrorMessage()) ? rest.getErrorMessage() : rest.getMsg()));
            }
            return new RestResponse<>(true);
        } else {
            log.warn("报表中心保存营销云推送记录异常：{}", saveResponse);
            throw new IllegalStateException("保存推送记录失败");
        }
    }

    /**
     * 根据营销云返回或异常更新推送记录状态（推送状态、推送时间、推送结果）
     */
    private void updatePushStatusByResponse(String shippingNo, HttpResponseDto rest, Exception e) {
        MarketingCloudPushStatusUpdateReqDto updateReq = new MarketingCloudPushStatusUpdateReqDto();
        updateReq.setShippingNo(shippingNo);
        // The timestamp is taken when the status is written, after the remote call has returned.
        updateReq.setPushTime(LocalDateTime.now().format(PUSH_TIME_FORMAT));
        // Checked in priority order: an exception first, then a missing response, then the success
        // signals.
        if (e != null) {
            updateReq.setPushStatus(PUSH_STATUS_FAIL);
            updateReq.setPushResult(e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName());
        } else if (rest == null) {
            updateReq.setPushStatus(PUSH_STATUS_FAIL);
            updateReq.setPushResult("营销云未返回或未配置推送地址");
        } else if (isMarketingCloudSuccess(rest)) {
            updateReq.setPushStatus(PUSH_STATUS_SUCCESS);
            // On success msg is preferred and errorMessage is the fallback. Note that this checks
            // for null, while the failure branch checks for blank.
            updateReq.setPushResult(rest.getMsg() != null ? rest.getMsg() : rest.getErrorMessage());
        } else {
            updateReq.setPushStatus(PUSH_STATUS_FAIL);
            updateReq.setPushResult(StringUtils.isNotBlank(rest.getErrorMessage()) ? rest.getErrorMessage() : rest.getMsg());
        }
        // A failed status update is only logged, so it neither hides the push outcome nor changes
        // what the caller receives.
        try {
            marketingCloudPushApi.updatePushStatus(updateReq);
        } catch (Exception ex) {
            log.warn("更新营销云推送状态失败，shippingNo={}", shippingNo, ex);
        }
    }

    /**
     * Any one of the three signals counts as success. For example, success=false with code "200"
     * is still a success. rest must be non-null.
     */
    private boolean isMarketingCloudSuccess(HttpResponseDto rest) {
        return Boolean.TRUE.equals(rest.getSuccess())
                || "200".equals(rest.getCode())
                || "00".equals(rest.getErrorCode());
    }

    /**
     * 根据 itemList 中的 skuCode 查询 it_item_extend，将 unit_id、specifications 填入单位、商品规格（仅请求未带上时补充）
     * @param request 推送请求，itemList 可能被原地修改
     */
    private void fillUnitAndProductSpecFromItemExtend(MarketingCloudPushRequestDto request) {
        // Nothing to enrich without items or usable SKU codes; the request is then pushed
        // unchanged.
        if (request == null || CollectionUtils.isEmpty(request.getItemList())) {
            return;
        }
        List<String> skuCodes = request.getItemList().stream()
                .map(MarketingCloudPushItemDto::getSkuCode)
                .filter(StringUtils::isNotBlank)
                .distinct()
                .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(skuCodes)) {
            return;
        }
        try {
            ItemExtendReqDto reqDto = new ItemExtendReqDto();
            reqDto.setItemCodeList(skuCodes);
            // The lookup uses the distinct non-blank SKU codes as item codes.
            List<ItemExtendRespDto> extendList = RestResponseHelper.extractData(itemExtendQueryApi.queryParam(reqDto));
            if (CollectionUtils.isEmpty(extendList)) {
                return;
            }
            // Entries with blank item codes are dropped, and if one code appears twice the first
            // entry is kept.
            Map<String, ItemExtendRespDto> extendMap = extendList.stream()
                    .filter(e -> StringUtils.isNotBlank(e.getItemCode()))
                    .collect(Collectors.toMap(ItemExtendRespDto::getItemCode, e -> e, (a, b) -> a));
            for (MarketingCloudPushItemDto item : request.getItemList()) {
                ItemExtendRespDto extend = extendMap.get(item.getSkuCode());
                if (extend != null) {
                    // Only blank fields are filled, so values supplied by the caller are never
                    // overwritten. Items whose SKU has no extension entry are left as they are.
                    if (StringUtils.isBlank(item.getUnit()) && StringUtils.isNotBlank(extend.getUnitId())) {
                        item.setUnit(extend.getUnitId());
                    }
                    if (StringUtils.isBlank(item.getProductSpec()) && StringUtils.isNotBlank(extend.getSpecifications())) {
                        item.setProductSpec(extend.getSpecifications());
                    }
                }
            }
        } catch (Exception e) {
            // Any lookup or mapping failure is swallowed, and the push continues with whatever was
            // filled before the failure.
            log.warn("查询 it_item_extend 带出 unit/productSpec 失败，继续推送", e);
        }
    }
}
