/*
 * Consumes a message whose body is a JSON array of pickup requests, records it in the inbound API
 * log, and pushes each request to the marketing cloud through the open API. isDuplicationMessage
 * stores the message id in a per-thread holder and claims a cache key for it. The finally block in
 * process reads that holder to delete the key, so both calls must run on the same thread, in that
 * order. buildPushRequest converts each request, resolving channel numbers through the out-notice
 * order query and flattening all order items via toPushItem, and the log row inserted at the start
 * is then updated with one final result code.
 */
package com.brasanor.tcbj.app.open.biz.mq.processor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.dao.das.ExternalApiInLogDas;
import com.brasanor.tcbj.app.open.dao.eo.ExternalApiInLogEo;
import com.brasanor.tcbj.center.openapi.api.external.IWmsShippingPickupOpenApi;
import com.brasanor.tcbj.center.openapi.common.wms.request.MarketingCloudPushItemDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.MarketingCloudPushRequestDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsShippingPickupItemDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsShippingPickupOrderDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsShippingPickupRequestDto;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * WMS 拣货数据推送营销云 CSP 消费处理器
 * <p>
 * 消费 WMS_SHIPPING_PICKUP_PUSH_CSP MQ 消息的批量数据，解析后推送到营销云系统
 * <p>
 * 消息格式：JSON 数组，每个元素为 {@link WmsShippingPickupRequestDto}
 */
@Component
@MQDesc(topic = "OP_EXTERNAL_TOPIC", tag = "WMS_SHIPPING_PICKUP_PUSH_CSP")
public class WmsShippingPickupPushCSPProcessor implements IMessageProcessor<String> {

    private static final Logger log = LoggerFactory.getLogger(WmsShippingPickupPushCSPProcessor.class);
    /** 营销云 orderType */
    private static final String ORDER_TYPE_AGENCY = "agency_order";
    /** 操作时间格式：yyyy-MM-dd HH:mm:ss */
    private static final DateTimeFormatter OPER_TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * A TypeReference subclass keeps the generic element type at runtime, so fastjson builds
     * WmsShippingPickupRequestDto objects instead of plain JSON maps; one static instance is
     * reused for every parse.
     */
    private static final TypeReference<List<WmsShippingPickupRequestDto>> REQUEST_LIST_TYPE =
            new TypeReference<List<WmsShippingPickupRequestDto>>() {};

    /** 重复消息去重缓存时长（秒） */
    private static final int DEDUP_CACHE_SECONDS = 300;

    /**
     * Qualified by bean name, so only the bean registered as wmsShippingPickupRest is injected for
     * this interface.
     */
    @Resource
    @Qualifier("wmsShippingPickupRest")
    private IWmsShippingPickupOpenApi wmsShippingPickupOpenApi;

    @Resource
    private ICacheService cacheService;

    @Resource
    private ICsOutNoticeOrderQueryApi csOutNoticeOrderQueryApi;

    @Resource
    private ExternalApiInLogDas externalApiInLogDas;

    /** 当前消息的MQ消息ID，用于在处理完成后删除缓存 */
    private final ThreadLocal<String> msgIdHolder = new ThreadLocal<>();

    /**
     * Reports a duplicate when setIfAbsent returns false, meaning the message id key already
     * exists; the key lives for DEDUP_CACHE_SECONDS unless process deletes it first.
     */
    @Override
    public boolean isDuplicationMessage(String msgId, String message) {
        // Stored before the cache call so the finally block in process can find the id; the value
        // stays on this thread until process removes it.
        msgIdHolder.set(msgId);
        return !cacheService.setIfAbsent(msgId, 1, DEDUP_CACHE_SECONDS);
    }

    /**
     * Returns SUCCESS only when every array element was pushed; an empty or unparsable body, any
     * skipped element, or any thrown exception yields ERROR.
     */
    @Override
    public MessageResponse process(String message) {
        // A fresh request id per message goes into the MDC so this consumption's log lines can be
        // correlated; the finally block removes it so a pooled thread does not carry it into the
        // next message.
        MDC.put("yes.req.requestId", RequestId.createReqId());

        boolean allSuccess = true;
        // Stays null if the log insert fails, which turns every later updateLogResult call into a
        // no-op.
        Long logId = null;

        try {
            log.info("WMS拣货推送营销云：{}", message);

            ExternalApiInLogEo logEo = new ExternalApiInLogEo();
            logEo.setThirdSystem("WZ_WMS");
            logEo.setThirdSystemName("WMS系统");
            logEo.setApiExplained("接收WMS拣货信息");
            logEo.setSign("pushToMarketingCloud");
            logEo.setRequestParam(message);
            try {
                // An insert failure is swallowed so logging never blocks the push; the generated
                // id is read back from the entity after the insert.
                externalApiInLogDas.insert(logEo);
                logId = logEo.getId();
                log.info("WMS拣货推送营销云日志已记录，logId={}", logId);
            } catch (Exception e) {
                // 日志记录失败不影响推送
                log.error("WMS拣货推送营销云日志记录失败", e);
            }

            // Null here covers a blank body, a parse error and a JSON null; an empty array also
            // takes the error path below.
            List<WmsShippingPickupRequestDto> requestList = parseMessageBody(message);
            if (CollectionUtils.isEmpty(requestList)) {
                log.warn("WMS拣货推送营销云：解析后的请求列表为空，消息格式可能有问题");
                updateLogResult(logId, "100000", "解析后的请求列表为空", null);
                return MessageResponse.ERROR;
            }

            int successCount = 0;
            int failCount = 0;

            // Each element is counted exactly once as a success or a failure, so the two counts
            // sum to the list size; with three elements where one is null and two push without
            // error, the log gets "成功2条，失败1条" and the message returns ERROR.
            for (WmsShippingPickupRequestDto dto : requestList) {
                if (dto == null) {
                    log.warn("WMS拣货推送营销云：拣货请求为空，跳过");
                    failCount++;
                    allSuccess = false;
                    continue;
                }
                try {
                    MarketingCloudPushRequestDto pushRequest = buildPushRequest(dto);
                    if (pushRequest == null) {
                        log.warn("WMS拣货推送营销云：构建推送请求失败，shippingNo={}，跳过", dto.getShippingNo());
                        failCount++;
                        allSuccess = false;
                        continue;
                    }
                    if (CollectionUtils.isEmpty(pushRequest.getItemList())) {
                        log.warn("WMS拣货推送营销云：商品列表为空，shippingNo={}，跳过", dto.getShippingNo());
                        failCount++;
                        allSuccess = false;
                        continue;
                    }
                    // The returned data is discarded; the element counts as a success whenever
                    // neither the push call nor extractData throws.
                    RestResponseHelper.extractData(wmsShippingPickupOpenApi.pushToMarketingCloud(pushRequest));
                    successCount++;
                    log.info("WMS拣货推送营销云成功，shippingNo={}", dto.getShippingNo());
                } catch (Exception e) {
                    failCount++;
                    allSuccess = false;
                    // 单条失败不中断，继续处理其他数据
                    log.error("WMS拣货推送营销云失败，shippingNo={}", dto.getShippingNo(), e);
                }
            }

            log.info("WMS拣货推送营销云MQ消费完成，共{}条，成功{}条，失败{}条",
                    requestList.size(), successCount, failCount);
            // 只有全部成功才返回 SUCCESS，否则返回 ERROR
            if (allSuccess) {
                // The exception message column is reused here to carry the success count text.
                updateLogResult(logId, "0", "处理成功", "成功" + successCount + "条");
                return MessageResponse.SUCCESS;
            }
            log.warn("WMS拣货推送营销云：存在处理失败的记录，返回 ERROR");
            updateLogResult(logId, "100000", "存在处理失败的记录",
                    "成功" + successCount + "条，失败" + failCount + "条");
            return MessageResponse.ERROR;
        } catch (Exception e) {
            log.error("WMS拣货推送营销云MQ消费失败", e);
            // logId is null when the failure happened before or during the insert, in which case
            // nothing is updated.
            updateLogResult(logId, "100000", "MQ消费失败", e.getMessage());
            return MessageResponse.ERROR;
        } finally {
            // The key is deleted after every outcome, so it only blocks copies of the message that
            // arrive between isDuplicationMessage and the end of process, or until it expires if
            // process never runs.
            String msgId = msgIdHolder.get();
            if (StringUtils.isNotBlank(msgId)) {
                cacheService.delCache(msgId);
            }
            // Removing the value keeps a reused pool thread from later deleting a key that belongs
            // to another message.
            msgIdHolder.remove();
            MDC.remove("yes.req.requestId");
        }
    }

    /**
     * 更新入站日志的处理结果；logId 为空时不做处理
     */
    private void updateLogResult(Long logId, String responseCode, String responseMessage, String exceptionMsg) {
        // Only ids from a successful insert reach the update; a failing update is logged and
        // swallowed so it cannot change the MQ result.
        if (logId == null) {
            return;
        }
        try {
            ExternalApiInLogEo updateEo = new ExternalApiInLogEo();
            updateEo.setId(logId);
            updateEo.setResponseCode(responseCode);
            updateEo.setResponseMessage(responseMessage);
            // Left unset when null, so the selective update is given no value for that column.
            if (exceptionMsg != null) {
                updateEo.setExceptionMsg(exceptionMsg);
            }
            externalApiInLogDas.updateSelective(updateEo);
        } catch (Exception e) {
            log.error("更新WMS拣货推送营销云日志失败，logId={}", logId, e);
        }
    }

    /**
     * Returns null instead of throwing, so process sends blank and malformed bodies down the same
     * empty-list error path; only the body length is logged on failure.
     */
    private List<WmsShippingPickupRequestDto> parseMessageBody(String message) {
        if (StringUtils.isBlank(message)) {
            log.warn("WMS拣货推送营销云MQ消息为空，跳过");
            return null;
        }
        try {
            return JSON.parseObject(message, REQUEST_LIST_TYPE);
        } catch (Exception e) {
            log.warn("WMS拣货推送营销云MQ消息解析失败，body长度：{}", message.length(), e);
            return null;
        }
    }

    /**
     * 从入参构建营销云推送请求
     */
    private MarketingCloudPushRequestDto buildPushRequest(WmsShippingPickupRequestDto dto) {
        // Returns null for a missing order list, a blank shipping number, or when no channel
        // number resolves; process counts each of these as a failed element.
        if (dto == null) {
            log.warn("WMS拣货推送营销云：拣货请求为空");
            return null;
        }
        if (CollectionUtils.isEmpty(dto.getOrderList())) {
            log.warn("WMS拣货推送营销云：订单列表为空，shippingNo={}", dto.getShippingNo());
            return null;
        }
        if (StringUtils.isBlank(dto.getShippingNo())) {
            log.warn("WMS拣货推送营销云：发货单号为空");
            return null;
        }
        MarketingCloudPushRequestDto push = new MarketingCloudPushRequestDto();
        push.setShippingNo(dto.getShippingNo());
        push.setShippingCompanyName(dto.getShippingCompanyName());
        // The warehouse code, not a name, fills warehouseName, with null turned into an empty
        // string.
        push.setWarehouseName(StringUtils.defaultString(dto.getWarehouseCode()));
        push.setWarehousePhone(dto.getWarehousePhone());
        push.setRemark(dto.getRemark());
        // The operation time is the server clock when the request is built, not a time taken from
        // the WMS message.
        push.setOpertime(LocalDateTime.now().format(OPER_TIME_FORMAT));
        push.setOrderType(ORDER_TYPE_AGENCY);
        // Null orders and blank notice numbers are dropped and repeats removed before the lookups,
        // so each notice order is queried once; for example "N1", " ", "N1", "N2" becomes "N1",
        // "N2".
        List<String> noticeOrderNos = dto.getOrderList().stream()
                .filter(order -> order != null)
                .map(WmsShippingPickupOrderDto::getNoticeOrderNo)
                .filter(StringUtils::isNotBlank)
                .distinct()
                .collect(Collectors.toList());
        // A failed lookup only drops its own number, so the push goes ahead with whatever subset
        // resolved; only an empty result aborts the element.
        List<String> yxyNumbers = resolveYxyNumbersFromNoticeOrderNos(noticeOrderNos);
        if (CollectionUtils.isEmpty(yxyNumbers)) {
            log.warn("WMS拣货推送营销云：未解析到任何渠道单号，shippingNo={}", dto.getShippingNo());
            return null;
        }
        push.setYxyNumber(yxyNumbers);
        List<MarketingCloudPushItemDto> itemList = new ArrayList<>();
        // Items from all orders are flattened into one list in their original order; orders
        // without items and null items are skipped, so the list can end up empty, which process
        // treats as a failure.
        for (WmsShippingPickupOrderDto order : dto.getOrderList()) {
            if (order == null) {
                log.warn("WMS拣货推送营销云：订单为空，shippingNo={}", dto.getShippingNo());
                continue;
            }
            if (CollectionUtils.isEmpty(order.getItemList())) {
                log.warn("WMS拣货推送营销云：订单商品列表为空，shippingNo={}，noticeOrderNo={}", dto.getShippingNo(), order.getNoticeOrderNo());
                continue;
            }
            for (WmsShippingPickupItemDto item : order.getItemList()) {
                if (item == null) {
                    continue;
                }
                itemList.add(toPushItem(item));
            }
        }
        push.setItemList(itemList);
        return push;
    }

    /**
     * 根据出库通知单号（noticeOrderNo）查询出库通知单，取其 externalOrderNo 作为渠道单号（yxyNumber），结果去重。
     */
    private List<String> resolveYxyNumbersFromNoticeOrderNos(List<String> noticeOrderNos) {
        // An empty input gives a new empty list rather than null, which buildPushRequest handles
        // the same way as finding no matches.
        if (CollectionUtils.isEmpty(noticeOrderNos)) {
            return new ArrayList<>();
        }
        List<String> yxyNumbers = new ArrayList<>();
        for (String noticeOrderNo : noticeOrderNos) {
            try {
                // Each notice number costs one remote query; an exception or a blank external
                // order number only logs a warning and moves on to the next number.
                CsOutNoticeOrderRespDto data = RestResponseHelper.extractData(csOutNoticeOrderQueryApi.queryByDocumentNo(noticeOrderNo));
                if (data != null && StringUtils.isNotBlank(data.getExternalOrderNo())) {
                    yxyNumbers.add(data.getExternalOrderNo());
                    continue;
                }
                log.warn("WMS拣货推送营销云：根据noticeOrderNo未查到渠道单号，noticeOrderNo={}", noticeOrderNo);
            } catch (Exception e) {
                log.warn("WMS拣货推送营销云：根据noticeOrderNo查询渠道单号异常，noticeOrderNo={}", noticeOrderNo, e);
            }
        }
        // distinct keeps the first-seen order, so two notice orders that share one external order
        // number contribute it once.
        return yxyNumbers.stream().distinct().collect(Collectors.toList());
    }

    /**
     * Copies the six item fields one to one without checks; the caller has already skipped null
     * items.
     */
    private MarketingCloudPushItemDto toPushItem(WmsShippingPickupItemDto item) {
        MarketingCloudPushItemDto dto = new MarketingCloudPushItemDto();
        dto.setSkuCode(item.getSkuCode());
        dto.setSkuName(item.getSkuName());
        dto.setBatchNo(item.getBatchNo());
        dto.setQuantity(item.getQuantity());
        dto.setProduceTime(item.getProduceTime());
        dto.setExpireTime(item.getExpireTime());
        return dto;
    }

}
