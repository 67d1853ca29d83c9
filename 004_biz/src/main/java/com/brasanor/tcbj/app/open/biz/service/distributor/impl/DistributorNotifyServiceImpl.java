/*
 * Turns a distributor's order-cancel, outbound-result and return notifications into calls on the
 * trade, inventory, customer, shop and item services. A cancel is passed straight to the trade
 * center's order cancel. An outbound result is first checked against the order's current status,
 * so an order already past outbound is refused. Each shipped quantity is then split across that
 * product's order lines, highest price first, and everything goes to inventory in one call.
 * Returns are grouped per dealer and merged per product code with normalized batch numbers, filed
 * as zero-amount after-sales applications, then auto-audited and reported. Apart from the injected
 * clients no state is kept, but tenant and instance ids are written into ServiceContext before
 * each return is created.
 */
package com.brasanor.tcbj.app.open.biz.service.distributor.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.constant.CommonConstant;
import com.brasanor.tcbj.app.open.biz.enums.OrderTradeStatusEnum;
import com.brasanor.tcbj.app.open.biz.feign.IMgmtUncertainAfterSalesFeignClient;
import com.brasanor.tcbj.app.open.biz.service.distributor.DistributorNotifyService;
import com.brasanor.tcbj.center.control.api.exception.AssertUtils;
import com.brasanor.tcbj.center.openapi.api.biz.distributor.dto.DistributorOrderCancelReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.distributor.dto.DistributorOutboundItemDto;
import com.brasanor.tcbj.center.openapi.api.biz.distributor.dto.DistributorOutboundOrderDto;
import com.brasanor.tcbj.center.openapi.api.biz.distributor.dto.DistributorOutboundReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.distributor.dto.DistributorReturnCreateReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.distributor.dto.DistributorReturnCreateRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.OrderItemExtDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.response.DistributorListRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IDistributorRelationQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutResultOrderApi;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuExtRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.IAfterSalesApi;
import com.brasanor.yundt.cube.center.trade.api.IAfterSalesTobApi;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliveryCancelTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.ReturnOrderCreateModeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AfterSalesItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnAuditReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderQueryApi;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 配送商通知服务实现
 */
@Slf4j
@Service("distributorNotifyService")
public class DistributorNotifyServiceImpl implements DistributorNotifyService {

    /**
     * 匹配批次号末尾的括号，捕获括号内的内容
     */
    private static final Pattern DISTRIBUTOR_BATCH_TRAILING_PAREN =
            Pattern.compile("\\(([^)]*)\\)\\s*$");

    /**
     * Called only after a return order has been created and audited, to report it; a failure here
     * is logged and does not fail the request.
     */
    @Resource
    private IMgmtUncertainAfterSalesFeignClient mgmtUncertainAfterSalesFeignClient;

    /**
     * Receives all converted outbound orders of one notification in a single distributorSendBack
     * call.
     */
    @Resource
    private ICsOutResultOrderApi csOutResultOrderApi;

    @Resource
    private IOrderApi orderApi;

    /**
     * Order detail lookups serve both the status check and the per-item line matching, so one
     * outbound notification reads the same order once for the check and once more for each shipped
     * item.
     */
    @Resource
    private IOrderQueryApi orderQueryApi;

    /**
     * Creates the return application; the response data is read as an untyped map that holds
     * returnNo.
     */
    @Resource
    private IAfterSalesApi afterSalesApi;

    /**
     * Used for the automatic pass audit that follows each created distributor return.
     */
    @Resource
    private IAfterSalesTobApi afterSalesTobApi;

    /**
     * Resolves the relation between a dealer code and the distributor credit code; the relation
     * supplies both the dealer org id and the distributor customer id used on the return.
     */
    @Resource
    private IDistributorRelationQueryApi distributorRelationQueryApi;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private ISellerQueryApi sellerQueryApi;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;

    /**
     * 配送商取消类型
     */
    private static final String CANCEL_TYPE_DISTRIBUTOR = "distributor_cancel";

    /**
     * 规范化配送商批次号：若末尾带括号，取括号内的内容（去掉“箱码”字样）；否则返回去掉首尾空白的原串。
     */
    private static String normalizeDistributorBatchNo(String raw) {
        // Null, empty and whitespace-only input is returned unchanged, so a caller gets back the
        // same blank value rather than an empty string.
        if (StringUtils.isBlank(raw)) {
            return raw;
        }
        String s = raw.trim();
        // Trimming first lets the trailing-parenthesis pattern anchor on the real end; for example
        // "LOT9 (箱码 A12)" matches with group "箱码 A12".
        Matcher m = DISTRIBUTOR_BATCH_TRAILING_PAREN.matcher(s);
        if (m.find()) {
            // The captured text is trimmed, the literal 箱码 is removed, and the result is trimmed
            // again, so the example above yields "A12".
            String inner = m.group(1).trim().replace("箱码", "").trim();
            // An empty pair such as "LOT9 ()" leaves nothing inside, so the whole trimmed string
            // is kept instead.
            if (StringUtils.isNotBlank(inner)) {
                return inner;
            }
        }
        return s;
    }

    /**
     * 行号匹配结果：承载交易订单明细ID与分配数量
     */
    @Data
    @AllArgsConstructor
    public static class MatchResult {
        /**
         * Id of the order line this quantity is charged to; it is written into otherField1 of the
         * outbound item.
         */
        private Long tradeOrderItemId;
        /**
         * Portion of the shipped quantity assigned to that line, never more than the line's item
         * count.
         */
        private Integer quantity;
    }

    /**
     * 经销商侧交易上下文，用于构建 tob 退货单
     */
    @Data
    @AllArgsConstructor
    private static class DealerTradeContext {
        /**
         * Always null as built by resolveDealerTradeContext; only seller and shop are read when
         * the return is built.
         */
        private CustomerRespDto dealerCustomer;
        private SellerRespDto seller;
        private ShopDto shop;
    }

    /**
     * 根据订单号、货品编码和数量匹配订单行号
     */
    private List<MatchResult> matchByQuantity(String orderNo, String cargoCode, Integer outQty) {
        // Results stay empty when the order, its lines or the product code cannot be found, and
        // also when any step throws, such as a null outQty failing to unbox; the caller treats an
        // empty list as a match failure.
        List<MatchResult> results = new ArrayList<>();

        try {
            // 步骤1: 查询订单详情，获取订单明细
            RestResponse<OrderDetailRespDto> orderResponse = orderQueryApi.getOrderDetail(orderNo);
            OrderDetailRespDto orderDetail = RestResponseHelper.extractData(orderResponse);

            if (orderDetail == null || CollectionUtils.isEmpty(orderDetail.getOrderItems())) {
                log.warn("订单明细为空, orderNo={}", orderNo);
                return results;
            }

            // 步骤2: 构建 cargoCode -> List<订单明细> 映射
            Map<String, List<TradeItemRespDto>> cargoCodeToItemsMap = orderDetail.getOrderItems().stream()
                    .filter(i -> i.getCargoSerial() != null)
                    .collect(Collectors.groupingBy(TradeItemRespDto::getCargoSerial));

            // 对每个 cargoCode 的订单行按价格从高到低排序，价格相同按ID升序
            cargoCodeToItemsMap.forEach((key, items) -> items.sort((a, b) -> {
                // A missing price counts as zero, so unpriced lines sort after every
                // positive-priced line of the same product; equal prices fall back to ascending
                // line id.
                BigDecimal priceA = a.getItemPrice() != null ? a.getItemPrice() : BigDecimal.ZERO;
                BigDecimal priceB = b.getItemPrice() != null ? b.getItemPrice() : BigDecimal.ZERO;
                int priceCompare = priceB.compareTo(priceA);
                if (priceCompare != 0) {
                    return priceCompare;
                }
                return a.getId().compareTo(b.getId());
            }));

            // 步骤3: 根据 cargoCode 取出对应的订单明细列表
            List<TradeItemRespDto> matchedOrderItems = cargoCodeToItemsMap.get(cargoCode);
            // Grouping drops lines with a null cargo serial, so such lines can never be matched.
            if (CollectionUtils.isEmpty(matchedOrderItems)) {
                log.warn("货品编码不存在于订单明细, orderNo={}, cargoCode={}", orderNo, cargoCode);
                return results;
            }

            // 步骤4: 按价格优先冲抵，返回匹配结果
            int remainingQty = outQty;
            // Greedy fill: with lines A (price 10, qty 3) and B (price 8, qty 5) and outQty 6, A
            // takes 3 and B takes the remaining 3, giving [(A,3),(B,3)]; with outQty 10, A takes
            // 3, B takes 5 and 2 stay unassigned.
            for (TradeItemRespDto orderItem : matchedOrderItems) {
                if (remainingQty <= 0) {
                    break;
                }
                Integer itemNum = orderItem.getItemNum();
                int itemQty = itemNum != null ? itemNum : 0;
                // Lines with a null or non-positive item count are skipped and receive nothing.
                if (itemQty <= 0) {
                    continue;
                }
                int matchQty = Math.min(remainingQty, itemQty);
                results.add(new MatchResult(orderItem.getId(), matchQty));
                remainingQty -= matchQty;
            }

            // Quantity beyond the total of all matching lines is only logged and is not added to
            // any result, so the returned quantities can sum to less than outQty.
            if (remainingQty > 0) {
                log.warn("冲抵匹配后仍有剩余数量, orderNo={}, cargoCode={}, remainingQty={}", orderNo, cargoCode, remainingQty);
            }

            log.info("订单行号匹配完成, orderNo={}, cargoCode={}, outQty={}, matchResults={}", orderNo, cargoCode, outQty, JSON.toJSONString(results));
            return results;

        } catch (Exception e) {
            log.error("订单行号匹配异常, orderNo={}, cargoCode={}", orderNo, cargoCode, e);
            return results;
        }
    }

    @Override
    public RestResponse<Void> handleOrderCancel(DistributorOrderCancelReqDto reqDto) {
        // Validation, building the description and the trade-center call run in that order; the
        // trade center's response, including any failure code, is handed back unchanged rather
        // than checked here.
        log.info("配送商订单取消通知, orderNo={}", reqDto.getOrderNo());

        // 参数校验
        AssertUtils.isTrue(StringUtils.isNotEmpty(reqDto.getOrderNo()), "订单号不能为空");

        // 构建取消请求DTO
        CancelReqDto cancelReqDto = new CancelReqDto();
        // The distributor's order number is used both as the trade number in the body and as the
        // path argument of cancelByOrder.
        cancelReqDto.setTradeNo(reqDto.getOrderNo());
        cancelReqDto.setCancelType(CANCEL_TYPE_DISTRIBUTOR);
        cancelReqDto.setCancelDesc(buildCancelDesc(reqDto));

        // 调用交易中心取消接口
        RestResponse<Void> response = orderApi.cancelByOrder(reqDto.getOrderNo(), cancelReqDto);

        log.info("配送商订单取消完成, orderNo={}, resultCode={}", reqDto.getOrderNo(), response.getResultCode());

        return response;
    }

    /**
     * 构建取消描述
     */
    private String buildCancelDesc(DistributorOrderCancelReqDto reqDto) {
        // For example, a cancel reason of "缺货" gives "配送商取消订单，取消原因：缺货"; with no reason only the
        // fixed prefix is used.
        StringBuilder sb = new StringBuilder("配送商取消订单");
        if (StringUtils.isNotEmpty(reqDto.getCancelReason())) {
            sb.append("，取消原因：").append(reqDto.getCancelReason());
        }
        return sb.toString();
    }

    @Override
    public RestResponse<Void> handleOutboundResult(DistributorOutboundReqDto reqDto) {
        // Runs in order: validate the order number and list, refuse an order already past
        // outbound, convert each outbound order, then send them all to inventory in one call;
        // nothing is sent if the status check fails.
        log.info("配送商出库结果通知, orderNo={}, orderCount={}", reqDto.getOrderNo(), CollectionUtils.size(reqDto.getOrderList()));

        // 参数校验
        AssertUtils.isTrue(StringUtils.isNotEmpty(reqDto.getOrderNo()), "订单号不能为空");
        AssertUtils.isTrue(CollectionUtils.isNotEmpty(reqDto.getOrderList()), "出库单列表不能为空");

        // 【校验1】检查订单是否存在 & 【校验2】检查订单是否已处理（幂等性校验）
        checkOrderExistsAndIdempotent(reqDto.getOrderNo());

        // 转换为配送商出库的请求DTO
        List<TcbjResGenReqDto> sendBackReqDtoList = Lists.newArrayList();
        // Each outbound order becomes one inventory request tied to the same order number, so
        // several outbound orders in one notification share one preNo.
        for (DistributorOutboundOrderDto outboundOrder : reqDto.getOrderList()) {
            TcbjResGenReqDto sendBackReqDto = convertToSendBackReqDto(reqDto, outboundOrder);
            sendBackReqDtoList.add(sendBackReqDto);
        }

        // 调用库存中心出库结果通知接口
        try {
            // A non-null response whose result code is not "0" fails the assertion with the
            // inventory message; because this runs inside the try, that failure and any other
            // exception are logged and rethrown as a RuntimeException with the outbound-error
            // prefix.
            RestResponse<List<String>> response = csOutResultOrderApi.distributorSendBack(sendBackReqDtoList);
            if(response != null && !"0".equals(response.getResultCode())) {
                log.warn("配送商出库结果通知处理失败, orderNo={}, resultCode={}, resultMsg={}",
                        reqDto.getOrderNo(), response.getResultCode(), response.getResultMsg());
                AssertUtils.isTrue(Boolean.FALSE, response.getResultMsg());
            }
            log.info("配送商出库结果通知处理完成, orderNo={}, successCount={}",
                    reqDto.getOrderNo(), response.getData() != null ? response.getData().size() : 0);
        } catch (Exception e) {
            log.error("配送商出库结果通知处理异常, orderNo={}, error={}", reqDto.getOrderNo(), e.getMessage(), e);
            throw new RuntimeException("订单出库异常: " + e.getMessage());
        }
        return RestResponse.SUCCESS;
    }

    /**
     * 检查订单是否存在 & 检查订单是否已处理（幂等性校验）
     */
    private void checkOrderExistsAndIdempotent(String orderNo) {
        // 查询订单详情
        RestResponse<OrderDetailRespDto> response = orderQueryApi.getOrderDetail(orderNo);
        // Reads getData directly rather than through RestResponseHelper, so a failed lookup that
        // carries no data is treated the same as a missing order.
        OrderDetailRespDto detail = response != null ? response.getData() : null;

        // 【校验1】检查订单是否存在
        if (detail == null || StringUtils.isEmpty(detail.getTradeNo())) {
            log.warn("订单不存在, orderNo={}", orderNo);
            AssertUtils.isTrue(Boolean.FALSE, "订单不存在: " + orderNo);
        }

        // 【校验2】检查订单状态是否已处理（幂等性校验）
        String orderTradeStatus = detail.getOrderTradeStatus();
        // A blank status is not counted as processed, so an order whose status is empty still
        // passes this check.
        if (StringUtils.isNotEmpty(orderTradeStatus) && isOrderAlreadyProcessed(orderTradeStatus)) {
            log.warn("订单已处理过出库单回传，不允许重复提交, orderNo={}, currentStatus={}", orderNo, orderTradeStatus);
            AssertUtils.isTrue(Boolean.FALSE, "该订单已处理过出库单回传，不允许重复提交，订单号: " + orderNo);
        }

        log.info("订单校验通过, orderNo={}, currentStatus={}", orderNo, orderTradeStatus);
    }

    /**
     * 判断订单是否已处理过出库回传（幂等性判断）
     */
    private boolean isOrderAlreadyProcessed(String orderTradeStatus) {
        // Partial or full delivery, partial or full outbound, waiting for receipt, partial or full
        // acceptance, finished and closed all count as processed; every other code, including the
        // statuses before shipment, lets the outbound result through.
        return OrderTradeStatusEnum.PART_DELIVERY.getCode().equals(orderTradeStatus)     // 部分配送
                || OrderTradeStatusEnum.ALL_DELIVERY.getCode().equals(orderTradeStatus)   // 全部配送
                || OrderTradeStatusEnum.PART_OUT_STORAGE.getCode().equals(orderTradeStatus) // 部分出库
                || OrderTradeStatusEnum.ALL_OUT_STORAGE.getCode().equals(orderTradeStatus)   // 全部出库
                || OrderTradeStatusEnum.WAIT_RECEIVE.getCode().equals(orderTradeStatus)  // 待收货
                || OrderTradeStatusEnum.PART_CONFIRM.getCode().equals(orderTradeStatus)  // 部分验收
                || OrderTradeStatusEnum.CONFIRM.getCode().equals(orderTradeStatus)       // 验收完成
                || OrderTradeStatusEnum.FINISH.getCode().equals(orderTradeStatus)        // 已完成
                || OrderTradeStatusEnum.CLOSE.getCode().equals(orderTradeStatus);        // 已关闭
    }

    /**
     * 将配送商出库请求转换为发货结果请求
     */
    private TcbjResGenReqDto convertToSendBackReqDto(DistributorOutboundReqDto batchReqDto, DistributorOutboundOrderDto outboundOrder) {
        // preNo carries the trade order number and notiNo the distributor's outbound document
        // number, linking the record both to the order and to the specific outbound document.
        TcbjResGenReqDto reqDto = new TcbjResGenReqDto();
        reqDto.setPreNo(batchReqDto.getOrderNo());
        reqDto.setNotiNo(outboundOrder.getDistInoutNo());
        // 出库类型：默认出库
        reqDto.setType(101);
        // 仓库编码：默认为空
        reqDto.setWarehouseCode("");
        // 快递公司信息：默认 JZT（九州通）
        reqDto.setShippingCompany("九州通");
        // The shipping company name and code are fixed for every distributor outbound; the
        // distributor's own order number, when present, becomes the shipping code.
        reqDto.setShippingCompanyCode("JZT");
        if (StringUtils.isNotEmpty(outboundOrder.getDistOrderNo())) {
            reqDto.setShippingCode(outboundOrder.getDistOrderNo());
        }
        // 备注信息：使用出库单级备注
        if (StringUtils.isNotEmpty(outboundOrder.getRemark())) {
            reqDto.setRemark(outboundOrder.getRemark());
        }

        // 转换商品项
        List<TcbjResGenItemReqDto> itemList = Lists.newArrayList();
        // An outbound order with no items still produces a request, with an empty item list.
        if (CollectionUtils.isNotEmpty(outboundOrder.getItems())) {
            for (DistributorOutboundItemDto item : outboundOrder.getItems()) {
                // 通过行号匹配方法获取匹配结果（冲抵列表）
                List<MatchResult> matchResults = matchByQuantity(batchReqDto.getOrderNo(), item.getProductCode(), item.getInoutQty());

                // When matching yields nothing, the item is passed through once with its full
                // quantity and no otherField1, so inventory receives it without an order line id.
                if (CollectionUtils.isEmpty(matchResults)) {
                    log.warn("订单行号匹配失败, orderNo={}, productCode={}", batchReqDto.getOrderNo(), item.getProductCode());
                    // 匹配失败时，使用原数据并记录日志
                    TcbjResGenItemReqDto itemDto = new TcbjResGenItemReqDto();
                    itemDto.setCargoCode(item.getProductCode());
                    itemDto.setNum(item.getInoutQty());
                    itemDto.setBatch(item.getBatchNo());
                    itemList.add(itemDto);
                    continue;
                }

                // 遍历匹配结果，生成多行数据（每行对应一个 orderItemId）
                for (MatchResult match : matchResults) {
                    // One inventory item per matched order line: a shipped quantity of 6 split as
                    // 3 and 3 becomes two items with the same product code and batch, each tagged
                    // in otherField1 as {"tradeOrderItemId": id}.
                    TcbjResGenItemReqDto itemDto = new TcbjResGenItemReqDto();
                    itemDto.setCargoCode(item.getProductCode());
                    itemDto.setNum(match.getQuantity());
                    itemDto.setBatch(item.getBatchNo());
                    // 将 tradeOrderItemId 存储到 otherField1 字段
                    JSONObject otherField = new JSONObject();
                    otherField.put("tradeOrderItemId", match.getTradeOrderItemId());
                    itemDto.setOtherField1(otherField.toJSONString());
                    itemList.add(itemDto);
                }
            }
        }
        reqDto.setResGenItemReqDtos(itemList);

        return reqDto;
    }

    @Override
    public RestResponse<DistributorReturnCreateRespDto> handleCreateDistributorReturn(DistributorReturnCreateReqDto reqDto) {
        // Each dealer code yields at most one return order; return numbers are collected only for
        // orders created with a number, and the response lists them in processing order.
        log.info("配送商退货通知处理开始，请求参数：{}", JSON.toJSONString(reqDto));

        DistributorReturnCreateRespDto respDto = new DistributorReturnCreateRespDto();
        List<String> returnOrderNos = new ArrayList<>();

        // 按经销商编码分组，同一经销商多行明细合并到一张退货单
        Map<String, List<DistributorReturnCreateReqDto.DistributorReturnItemDto>> itemsByDealer = new HashMap<>();
        // A blank dealer code on any line fails the assertion before any return order is created,
        // because all grouping finishes before the first dealer is processed.
        for (DistributorReturnCreateReqDto.DistributorReturnItemDto item : reqDto.getItems()) {
            // 经销商编码必填
            String dealerCode = item.getDealerCode();
            if (StringUtils.isBlank(dealerCode)) {
                AssertUtils.isTrue(Boolean.FALSE, "经销商编码为空，产品编码：" + StringUtils.defaultString(item.getItemCode()));
            }
            // HashMap grouping means dealers are processed in hash order, not request order.
            itemsByDealer.computeIfAbsent(dealerCode, k -> new ArrayList<>()).add(item);
        }

        // 遍历每个经销商生成退货单
        for (Map.Entry<String, List<DistributorReturnCreateReqDto.DistributorReturnItemDto>> entry : itemsByDealer.entrySet()) {
            String dealerCode = entry.getKey();
            // Lines for the same product code within this dealer are merged before any lookup, so
            // the return carries one line per product code.
            List<DistributorReturnCreateReqDto.DistributorReturnItemDto> dealerItems = mergeDistributorReturnItemsByItemCode(entry.getValue());

            // 根据经销商编码和配送商信用代码查询对应的配送商关系
            DistributorListRespDto matchedRelation = null;
            // A lookup exception and a missing relation both fail the assertion; return orders
            // already created for dealers handled earlier in this loop are not reverted here.
            try {
                RestResponse<DistributorListRespDto> relationResp =
                        distributorRelationQueryApi.getByDealerCodeAndDistCreditCode(dealerCode, reqDto.getDistCreditCode());
                if (relationResp != null && relationResp.getData() != null) {
                    matchedRelation = relationResp.getData();
                }
            } catch (Exception e) {
                log.error("查询配送商与经销商关系异常, dealerCode={}, distCreditCode={}",
                        dealerCode, reqDto.getDistCreditCode(), e);
                AssertUtils.isTrue(Boolean.FALSE, "查询配送商与经销商关系异常：" + e.getMessage());
            }

            if (matchedRelation == null) {
                log.warn("经销商编码[{}]与配送商信用代码[{}]未匹配到配送商关系",
                        dealerCode, reqDto.getDistCreditCode());
                AssertUtils.isTrue(Boolean.FALSE,
                        "经销商编码[" + dealerCode + "]与配送商信用代码[" + reqDto.getDistCreditCode() + "]未匹配到配送商关系");
            }

            // dealerCusId is used as the organization id for the shop and seller lookups; a null
            // context from any lookup failure fails the assertion.
            DealerTradeContext tradeCtx = resolveDealerTradeContext(matchedRelation.getDealerCusId());
            if (tradeCtx == null) {
                log.warn("经销商侧卖家/店铺解析失败, dealerCusId={}", matchedRelation.getDealerCusId());
                AssertUtils.isTrue(Boolean.FALSE,
                        "经销商侧店铺或卖家信息解析失败，经销商客户ID：" + matchedRelation.getDealerCusId());
            }

            // 调用交易中心创建退货单
            ReturnReqDto returnReqDto = buildDistributorReturnReqDto(reqDto, matchedRelation, dealerItems, tradeCtx);
            // Tenant and instance ids are attached to the shared service context just before the
            // trade-center call, once per dealer.
            ServiceContext.getContext().setAttachment("yes.req.tenantId", CommonConstant.TENANT_ID.toString());
            ServiceContext.getContext().setAttachment("yes.req.instanceId", CommonConstant.INSTANCE_ID.toString());
            RestResponse<Map> createResp = null;
            try {
                createResp = afterSalesApi.addAfterSaleApply(returnReqDto);
            } catch (Exception e) {
                log.error("调用交易中心创建退货单异常, dealerCode={}", dealerCode, e);
                AssertUtils.isTrue(Boolean.FALSE, "退货订单创建调用异常：" + e.getMessage());
            }

            // isRestSuccess treats a null result code as success, so the data is checked
            // separately; a missing response, an error code or null data each fail the assertion.
            if (!isRestSuccess(createResp) || createResp.getData() == null) {
                String errMsg = createResp != null ? createResp.getResultMsg() : "未知错误";
                AssertUtils.isTrue(Boolean.FALSE, "退货订单创建失败：" + errMsg);
                continue;
            }

            Map resultMap = (Map) createResp.getData();
            // Only the returnNo entry of the untyped result map is read, converted with toString.
            String returnNo = resultMap.get("returnNo") != null ? resultMap.get("returnNo").toString() : null;
            if (StringUtils.isEmpty(returnNo)) {
                AssertUtils.isTrue(Boolean.FALSE, "退货订单创建返回数据中无退货单号");
                continue;
            }

            // The number is recorded before the audit, so it is still reported if the audit or
            // notification below fails.
            returnOrderNos.add(returnNo);
            log.info("配送退货订单创建成功，退货单号：{}", returnNo);

            // 创建成功后立即执行审核通过，并通知 mgmt
            try {
                // The audit and the mgmt notification run in order inside one try: if the audit
                // call throws, the notification is skipped, and either failure is only logged,
                // leaving the created return in place.
                ReturnAuditReqDto returnAuditReqDto = new ReturnAuditReqDto();
                returnAuditReqDto.setReturnNo(returnNo);
                String auditDesc = "配送退货自动审核";
                returnAuditReqDto.setAuditDesc(auditDesc);
                returnAuditReqDto.setAuditor("配送退货接口");
                returnAuditReqDto.setAuditStatus("pass");
                returnAuditReqDto.setAuditTime(new Date());
                returnAuditReqDto.setAuditType("3");
                RestResponse<String> auditResp = afterSalesTobApi.auditReturnRefactor(returnNo, returnAuditReqDto);
                RestResponseHelper.extractData(auditResp);
                log.info("配送退货订单自动审核完成，退货单号：{}", returnNo);
                RestResponse<Void> notifyResp =
                        mgmtUncertainAfterSalesFeignClient.notifyDistributorReturnAfterAudit(returnNo, "配送退货接口", auditDesc);
                RestResponseHelper.extractData(notifyResp);
                log.info("配送退货已回调mgmt写操作日志并sendReciptInform，退货单号：{}", returnNo);
            } catch (Exception e) {
                log.error("配送退货订单自动审核或mgmt通知失败，退货单号：{}", returnNo, e);
            }
        }

        respDto.setReturnOrderNos(returnOrderNos);
        log.info("配送商退货通知处理完成，成功创建{}个退货订单", returnOrderNos.size());
        return new RestResponse<>(respDto);
    }

    /**
     * A null response is a failure; a null result code, or one whose string form is "0", is a
     * success, so numeric and string zero codes both pass.
     */
    private static boolean isRestSuccess(RestResponse<?> resp) {
        if (resp == null) {
            return false;
        }
        Object code = resp.getResultCode();
        return code == null || "0".equals(String.valueOf(code));
    }

    private ReturnReqDto buildDistributorReturnReqDto(DistributorReturnCreateReqDto reqDto,
                                                      DistributorListRespDto relation,
                                                      List<DistributorReturnCreateReqDto.DistributorReturnItemDto> dealerItems,
                                                      DealerTradeContext tradeCtx) {
        // Seller and shop come from the dealer side, while customerId is the distributor's
        // customer id from the relation, so the return is filed by the distributor against the
        // dealer's shop.
        SellerRespDto seller = tradeCtx.getSeller();
        ShopDto shop = tradeCtx.getShop();

        Long distributorCustomerId = relation.getDistributorCusId();

        List<AfterSalesItemReqDto> itemReqDtos = buildDistributorAfterSalesItems(
                dealerItems,
                shop.getId());

        // applyReturnQty sums only positive return quantities; merged lines of 2 and 3 units plus
        // one line with a null quantity give 5.
        long applyQty = dealerItems.stream()
                .filter(i -> i.getReturnQty() != null && i.getReturnQty() > 0)
                .mapToLong(DistributorReturnCreateReqDto.DistributorReturnItemDto::getReturnQty)
                .sum();

        // Totals and refund values are fixed at zero; neither this map nor the item lines carry
        // any price.
        Map<String, Object> extFields = new HashMap<>();
        extFields.put("createMode", ReturnOrderCreateModeEnum.FROM_MANUAL_SKU.getType());
        // 退货单创建为初始化阶段，退款状态固定为初始化。
        extFields.put("refundStatus", RefundStatusEnum.INIT.getName());
        extFields.put("totalAmount", BigDecimal.ZERO);
        // placeTime is put here as a formatted string and put again below as a Date; the later put
        // replaces this one, so the map sends the Date.
        extFields.put("placeTime", DateUtil.formatDate(DatePattern.DATETIME_PATTERN, new Date()));
        extFields.put("remark", reqDto.getRemark());
        extFields.put("customerId", distributorCustomerId);
        extFields.put("applyReturnQty", applyQty);
        extFields.put("shopId", shop.getId());
        extFields.put("sellerId", seller.getId());
        extFields.put("organizationId", seller.getOrganizationId());

        extFields.put("returnReason", reqDto.getRemark());
        // 下单人：按 dealerOrgInfoId 查询客户管理员 userId，查不到时不设置
        Long placeUserId = resolvePlaceUserIdByDealerOrgInfoId(relation.getDealerCusId());
        if (placeUserId != null) {
            extFields.put("placeUserId", placeUserId);
        }

        extFields.put("placeTime", new Date());
        ReturnReqDto returnReqDto = new ReturnReqDto();
        returnReqDto.setOrderReturnBizType("DISTRIBUTOR_RETURN");
        returnReqDto.setCustomerId(String.valueOf(distributorCustomerId));
        returnReqDto.setExtlReturnSrc(reqDto.getExtlReturnSrc());
        returnReqDto.setExtlReturnSerial(reqDto.getDistReturnNo());
        returnReqDto.setReturnType("RETURN_BASE");
        returnReqDto.setRefundAmount(BigDecimal.ZERO);
        returnReqDto.setReqReason(reqDto.getRemark());
        returnReqDto.setCancelType(DeliveryCancelTypeEnum.NOT_CANCLE.getType());
        // Both trade numbers are left null, so the return is not linked to any trade order.
        returnReqDto.setOrderTradeNo(null);
        returnReqDto.setTradeNo(null);

        returnReqDto.setAfterSalesItems(itemReqDtos);
        returnReqDto.setExtFields(extFields);
        return returnReqDto;
    }

    private DealerTradeContext resolveDealerTradeContext(Long dealerOrgInfoId) {
        // Returns null for a null id, an empty shop or seller list, no entry whose organizationId
        // equals the id, or any exception; callers treat null as an unresolved dealer.
        if (dealerOrgInfoId == null) {
            return null;
        }
        try {
            ShopQueryDto shopQueryDto = new ShopQueryDto();
            shopQueryDto.setOrganizationId(dealerOrgInfoId);
            RestResponse<List<ShopDto>> shopListResp = shopQueryApi.queryShopList(shopQueryDto);
            List<ShopDto> shopDtos = shopListResp != null ? shopListResp.getData() : null;
            if (CollectionUtils.isEmpty(shopDtos)) {
                return null;
            }
            // organizationId is rechecked on each result and the first match is taken, so when
            // several match, the query's result order decides which shop is used.
            ShopDto shop = shopDtos.stream()
                    .filter(s -> s.getOrganizationId() != null && s.getOrganizationId().equals(dealerOrgInfoId))
                    .findFirst()
                    .orElse(null);
            if (shop == null) {
                return null;
            }
            SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
            sellerQueryReqDto.setOrganizationId(dealerOrgInfoId);
            RestResponse<List<SellerRespDto>> sellerResp = sellerQueryApi.queryList(sellerQueryReqDto);
            List<SellerRespDto> sellerList = sellerResp != null ? sellerResp.getData() : null;
            if (CollectionUtils.isEmpty(sellerList)) {
                return null;
            }
            SellerRespDto seller = sellerList.stream()
                    .filter(se -> se.getOrganizationId() != null && se.getOrganizationId().equals(dealerOrgInfoId))
                    .findFirst()
                    .orElse(null);
            if (seller == null) {
                return null;
            }
            // The dealer customer slot is left null because the return builder needs only seller
            // and shop.
            return new DealerTradeContext(null, seller, shop);
        } catch (Exception e) {
            log.error("resolveDealerTradeContext 异常, dealerOrgInfoId={}", dealerOrgInfoId, e);
            return null;
        }
    }


    /**
     * 按购买方客户 orgInfoId 查客户，返回「客户管理员 userId」；未查到、未配置或查询异常时返回 null。
     */
    private Long resolvePlaceUserIdByDealerOrgInfoId(Long dealerOrgInfoId) {
        // Every failure path, including a thrown lookup, yields null rather than an error, so a
        // missing admin user never blocks return creation.
        if (dealerOrgInfoId == null) {
            return null;
        }
        try {
            RestResponse<CustomerRespDto> resp = customerExtQueryApi.queryOneByOrgId(dealerOrgInfoId);
            CustomerRespDto c = resp != null ? resp.getData() : null;
            if (c == null || c.getUserId() == null) {
                log.warn("按 orgInfoId 未查到客户或未配置管理员 userId, dealerOrgInfoId={}", dealerOrgInfoId);
                return null;
            }
            return c.getUserId();
        } catch (Exception e) {
            log.error("按 orgInfoId 查询客户管理员 userId 异常, dealerOrgInfoId={}", dealerOrgInfoId, e);
            return null;
        }
    }

    /**
     * 构建退货申请单 applyBatchNo。
     * <p>优先 {@link DistributorReturnCreateReqDto.DistributorReturnItemDto#getApplyBatchNo()}；
     * 否则用顶层 batchNo，格式: 批次号#数量。多批次格式: 批次1#数量1,批次2#数量2</p>
     * <p>批次号均经过规范化；都没有时返回 null。</p>
     */
    private static String buildDistributorApplyBatchNoString(DistributorReturnCreateReqDto.DistributorReturnItemDto dealerItem) {
        // A null returnQty counts as 0, so a batch list with a positive sum fails the total check
        // for such a line.
        String itemCodeHint = StringUtils.defaultString(dealerItem.getItemCode());
        int returnQty = dealerItem.getReturnQty() != null ? dealerItem.getReturnQty() : 0;
        if (CollectionUtils.isNotEmpty(dealerItem.getApplyBatchNo())) {
            StringBuilder sb = new StringBuilder(50);
            int sum = 0;
            for (DistributorReturnCreateReqDto.DistributorReturnItemBatchDto b : dealerItem.getApplyBatchNo()) {
                // Each batch needs a non-blank number and a positive count; the first invalid
                // batch fails the assertion.
                if (b == null || StringUtils.isBlank(b.getBatchNo()) || b.getNum() == null || b.getNum() <= 0) {
                    AssertUtils.isTrue(Boolean.FALSE,
                            "配送退货批次明细非法（批次号、数量需有效），产品编码：" + itemCodeHint);
                }
                // 规范化批次号
                sb.append(normalizeDistributorBatchNo(b.getBatchNo())).append("#").append(b.getNum()).append(",");
                // Example: batches ("P1 (箱码 B1)", 2) and ("B2", 3) with returnQty 5 build
                // "B1#2,B2#3,"; the sum 5 matches, and the trailing comma is cut on return.
                sum += b.getNum();
            }
            AssertUtils.isTrue(sum == returnQty,
                    "配送退货各批次数量之和须等于退货数量，产品编码：" + itemCodeHint
                            + "，批次合计=" + sum + "，returnQty=" + returnQty);
            return sb.substring(0, sb.length() - 1);
        }
        // Without a batch list, the single top-level batch number takes the whole quantity, so
        // "B7" with returnQty 4 gives "B7#4"; with neither, the apply line has no batch text.
        if (StringUtils.isNotBlank(dealerItem.getBatchNo())) {
            return normalizeDistributorBatchNo(dealerItem.getBatchNo()) + "#" + returnQty;
        }
        return null;
    }

    /**
     * 同一 itemCode 多行合并为一行：数量相加，批次按批次号汇总。
     */
    private static List<DistributorReturnCreateReqDto.DistributorReturnItemDto> mergeDistributorReturnItemsByItemCode(
            List<DistributorReturnCreateReqDto.DistributorReturnItemDto> dealerItems) {
        // Item codes are trimmed for grouping, so " A1" and "A1" merge and all blank codes share
        // the empty key; LinkedHashMap keeps first-appearance order.
        if (CollectionUtils.isEmpty(dealerItems)) {
            return dealerItems;
        }
        Map<String, List<DistributorReturnCreateReqDto.DistributorReturnItemDto>> byItemCode = new LinkedHashMap<>();
        for (DistributorReturnCreateReqDto.DistributorReturnItemDto line : dealerItems) {
            String key = StringUtils.trimToEmpty(line.getItemCode());
            byItemCode.computeIfAbsent(key, k -> new ArrayList<>()).add(line);
        }
        List<DistributorReturnCreateReqDto.DistributorReturnItemDto> merged = new ArrayList<>();
        for (List<DistributorReturnCreateReqDto.DistributorReturnItemDto> group : byItemCode.values()) {
            // Single lines pass through untouched and unvalidated here; their batches are checked
            // later, when the batch string is built.
            if (group.size() == 1) {
                merged.add(group.get(0));
                continue;
            }
            merged.add(mergeOneDistributorItemGroup(group));
        }
        return merged;
    }

    private static DistributorReturnCreateReqDto.DistributorReturnItemDto mergeOneDistributorItemGroup(
            List<DistributorReturnCreateReqDto.DistributorReturnItemDto> group) {
        // Item code and dealer code come from the first line; only these, the summed quantity and
        // the combined batch list are set on the new line, and batchNo is cleared so the batch
        // list is its only batch source.
        DistributorReturnCreateReqDto.DistributorReturnItemDto first = group.get(0);
        int totalQty = 0;
        Map<String, Integer> batchToQty = new LinkedHashMap<>();
        for (DistributorReturnCreateReqDto.DistributorReturnItemDto line : group) {
            int q = line.getReturnQty() != null ? line.getReturnQty() : 0;
            totalQty += q;
            for (DistributorReturnCreateReqDto.DistributorReturnItemBatchDto b : effectiveDistributorReturnBatches(line)) {
                String bn = StringUtils.trimToEmpty(b.getBatchNo());
                int n = b.getNum() != null ? b.getNum() : 0;
                // Every batch a line offers must have a number and a positive count, but a line
                // may offer no batches at all.
                if (StringUtils.isBlank(bn) || n <= 0) {
                    AssertUtils.isTrue(Boolean.FALSE,
                            "配送退货合并时批次数据非法，产品编码：" + StringUtils.defaultString(first.getItemCode()));
                }
                batchToQty.merge(bn, n, Integer::sum);
            }
        }
        DistributorReturnCreateReqDto.DistributorReturnItemDto merged = new DistributorReturnCreateReqDto.DistributorReturnItemDto();
        merged.setItemCode(first.getItemCode());
        merged.setDealerCode(first.getDealerCode());
        merged.setReturnQty(totalQty);
        merged.setBatchNo(null);
        // When no line has batches, the merged line has none either and no sum check is made.
        if (batchToQty.isEmpty()) {
            merged.setApplyBatchNo(null);
            return merged;
        }
        List<DistributorReturnCreateReqDto.DistributorReturnItemBatchDto> apply = new ArrayList<>();
        for (Map.Entry<String, Integer> e : batchToQty.entrySet()) {
            DistributorReturnCreateReqDto.DistributorReturnItemBatchDto b =
                    new DistributorReturnCreateReqDto.DistributorReturnItemBatchDto();
            b.setBatchNo(e.getKey());
            b.setNum(e.getValue());
            apply.add(b);
        }
        // If some lines carry batches and others do not, the batch total falls short of the
        // quantity and this check fails; qty 2 without a batch plus qty 3 with (L1,3) gives 3
        // against 5.
        int batchSum = apply.stream().mapToInt(DistributorReturnCreateReqDto.DistributorReturnItemBatchDto::getNum).sum();
        AssertUtils.isTrue(batchSum == totalQty,
                "配送退货合并后产品编码[" + first.getItemCode() + "]各批次数量合计(" + batchSum + ")须等于退货数量合计(" + totalQty + ")");
        merged.setApplyBatchNo(apply);
        return merged;
    }

    private static List<DistributorReturnCreateReqDto.DistributorReturnItemBatchDto> effectiveDistributorReturnBatches(
            DistributorReturnCreateReqDto.DistributorReturnItemDto line) {
        // Builds new batch objects rather than changing the request's, normalizing each batch
        // number; an explicit batch list takes precedence over batchNo.
        if (CollectionUtils.isNotEmpty(line.getApplyBatchNo())) {
            List<DistributorReturnCreateReqDto.DistributorReturnItemBatchDto> out = new ArrayList<>();
            for (DistributorReturnCreateReqDto.DistributorReturnItemBatchDto b : line.getApplyBatchNo()) {
                DistributorReturnCreateReqDto.DistributorReturnItemBatchDto copy =
                        new DistributorReturnCreateReqDto.DistributorReturnItemBatchDto();
                // 规范化批次号
                copy.setBatchNo(normalizeDistributorBatchNo(b.getBatchNo()));
                copy.setNum(b.getNum());
                out.add(copy);
            }
            return out;
        }
        if (StringUtils.isNotBlank(line.getBatchNo())) {
            DistributorReturnCreateReqDto.DistributorReturnItemBatchDto b =
                    new DistributorReturnCreateReqDto.DistributorReturnItemBatchDto();
            // 规范化批次号
            b.setBatchNo(normalizeDistributorBatchNo(line.getBatchNo()));
            // The top-level batchNo receives the line's full quantity, or 0 when that is null,
            // which mergeOneDistributorItemGroup then rejects.
            b.setNum(line.getReturnQty() != null ? line.getReturnQty() : 0);
            return Collections.singletonList(b);
        }
        return Collections.emptyList();
    }

    /**
     * 货品编码取值顺序：itemSkuExt.cargoSerial → item.longCode → item.code → 请求 itemCode。
     */
    private static String resolveCargoSerial(ItemSkuExtRespDto skuExt, ItemRespDto itemResp, String requestItemCode) {
        // Blank values are skipped at each step, so the request code is used only when neither the
        // SKU extension nor the item supplies one.
        if (skuExt != null && StringUtils.isNotBlank(skuExt.getCargoSerial())) {
            return skuExt.getCargoSerial();
        }
        if (itemResp != null && StringUtils.isNotBlank(itemResp.getLongCode())) {
            return itemResp.getLongCode();
        }
        if (itemResp != null && StringUtils.isNotBlank(itemResp.getCode())) {
            return itemResp.getCode();
        }
        return requestItemCode;
    }

    /**
     * 配送商退货：按 itemCode 查询商品（code / longCode 均可匹配 {@link ItemRespDto}），
     * 再按 {@link ItemSkuExtRespDto#getSkuId()} 取 SKU 扩展信息，构建退货明细并补齐 extFields。
     */
    private List<AfterSalesItemReqDto> buildDistributorAfterSalesItems(
            List<DistributorReturnCreateReqDto.DistributorReturnItemDto> dealerItems,
            Long shopId) {
        // Codes are de-duplicated and blank ones dropped, so a request with only blank codes makes
        // no item lookup and every line falls back to request values.
        List<String> codes = dealerItems.stream()
                .map(DistributorReturnCreateReqDto.DistributorReturnItemDto::getItemCode)
                .filter(StringUtils::isNotBlank)
                .distinct()
                .collect(Collectors.toList());

        Map<String, ItemRespDto> itemByProductKey = new HashMap<>();
        Map<Long, ItemSkuExtRespDto> skuIdToSkuExt = new HashMap<>();

        if (CollectionUtils.isNotEmpty(codes)) {
            try {
                // Items are queried by long code, but each result is indexed under both its code
                // and its long code, so a request code matching either finds it; putIfAbsent keeps
                // the first item for each key.
                RestResponse<List<ItemRespDto>> itemResp = itemQueryApi.queryByItemLongCodes(codes);
                List<ItemRespDto> itemList = itemResp != null ? itemResp.getData() : null;
                if (CollectionUtils.isNotEmpty(itemList)) {
                    for (ItemRespDto i : itemList) {
                        if (StringUtils.isNotBlank(i.getCode())) {
                            itemByProductKey.putIfAbsent(i.getCode(), i);
                        }
                        if (StringUtils.isNotBlank(i.getLongCode())) {
                            itemByProductKey.putIfAbsent(i.getLongCode(), i);
                        }
                    }
                    List<Long> skuIds = itemList.stream()
                            .map(ItemRespDto::getSkuId)
                            .filter(Objects::nonNull)
                            .distinct()
                            .collect(Collectors.toList());
                    if (CollectionUtils.isNotEmpty(skuIds)) {
                        RestResponse<List<ItemSkuExtRespDto>> skuResp = itemSkuQueryApi.querySkuExtBySkuId(skuIds);
                        List<ItemSkuExtRespDto> skuExtList = skuResp != null ? skuResp.getData() : null;
                        if (CollectionUtils.isNotEmpty(skuExtList)) {
                            // For duplicate SKU ids, the first extension returned is kept.
                            skuIdToSkuExt = skuExtList.stream()
                                    .filter(s -> s.getSkuId() != null)
                                    .collect(Collectors.toMap(ItemSkuExtRespDto::getSkuId, Function.identity(), (a, b) -> a));
                        }
                    }
                }
            } catch (Exception e) {
                // A lookup failure is only logged; whatever was indexed before it stays in the
                // maps, and lines without data are still built from request values.
                log.warn("配送退货商品主数据查询失败 codes={}", codes, e);
            }
        }

        List<AfterSalesItemReqDto> result = new ArrayList<>();
        for (DistributorReturnCreateReqDto.DistributorReturnItemDto dealerItem : dealerItems) {
            // The lookup uses the untrimmed request code, so a code that differs from the item
            // data only by whitespace finds nothing.
            ItemRespDto itemResp = itemByProductKey.get(dealerItem.getItemCode());
            ItemSkuExtRespDto skuExt = itemResp != null && itemResp.getSkuId() != null
                    ? skuIdToSkuExt.get(itemResp.getSkuId())
                    : null;
            String itemCodeLine = itemResp != null && StringUtils.isNotBlank(itemResp.getCode())
                    ? itemResp.getCode()
                    : dealerItem.getItemCode();

            AfterSalesItemReqDto itemReqDto = new AfterSalesItemReqDto();
            // A null return quantity becomes 0 for both the item count and the returnNum
            // extension.
            int num = dealerItem.getReturnQty() != null ? dealerItem.getReturnQty() : 0;
            itemReqDto.setItemNum(num);
            // 退货申请单金额统一置为 0
            itemReqDto.setItemPrice(BigDecimal.ZERO);
            // 退货申请单批次明细：规范化批次号后汇总为「批次#数量」
            itemReqDto.setBatchNo(buildDistributorApplyBatchNoString(dealerItem));
            itemReqDto.setItemCode(itemCodeLine);
            itemReqDto.setGift(0);

            // SKU and item serials prefer the SKU extension; the item response is used only when
            // no extension was found.
            if (skuExt != null) {
                itemReqDto.setSkuSerial(skuExt.getSkuId() != null ? skuExt.getSkuId().toString() : null);
                itemReqDto.setItemSerial(skuExt.getItemId() != null ? skuExt.getItemId().toString() : null);
            } else if (itemResp != null) {
                itemReqDto.setItemSerial(itemResp.getItemId() != null ? itemResp.getItemId().toString() : null);
                if (itemResp.getSkuId() != null) {
                    itemReqDto.setSkuSerial(itemResp.getSkuId().toString());
                }
            }

            String cargoSerial = resolveCargoSerial(skuExt, itemResp, dealerItem.getItemCode());
            itemReqDto.setCargoSerial(cargoSerial);

            String brandIdStr = resolveBrandIdString(skuExt, itemResp);
            String brandCodeStr = resolveBrandCodeString(skuExt, itemResp);
            String itemName = resolveItemName(skuExt, itemResp);
            String skuCode = resolveSkuCode(skuExt, itemResp);
            String skuDesc = resolveSkuDesc(null, skuExt, itemResp);
            String unit = skuExt != null ? skuExt.getUnitName() : null;

            Map<String, Object> itemExt = new HashMap<>();
            // returnedNum starts at 0 and returnNum equals the requested count; amounts go in as
            // zero, with refundAmount as the string "0".
            itemExt.put("returnedNum", 0);
            itemExt.put("returnNum", num);
            itemExt.put("unit", unit);
            itemExt.put("itemAmount", BigDecimal.ZERO);
            itemExt.put("remark", null);
            itemExt.put("brandCode", brandCodeStr);
            itemExt.put("brandId", brandIdStr);
            itemExt.put("shopId", shopId);
            itemExt.put("itemName", itemName);
            itemExt.put("skuCode", skuCode);
            itemExt.put("skuDesc", skuDesc);
            itemExt.put("cargoSerial", cargoSerial);
            // 配送退货场景不计算行退款金额，按 0 入参
            itemExt.put("refundAmount", "0");
            itemReqDto.setExtFields(itemExt);

            // The extension JSON takes the image path and sub type from the SKU extension, or else
            // the item id, sub type and shelf type from the item; with neither, no field is set on
            // it.
            OrderItemExtDto orderItemExtDto = new OrderItemExtDto();
            if (skuExt != null) {
                orderItemExtDto.setImgPath(skuExt.getImgPath());
                orderItemExtDto.setSubType(skuExt.getSubType());
            } else if (itemResp != null) {
                orderItemExtDto.setItemId(itemResp.getItemId());
                orderItemExtDto.setSubType(itemResp.getSubType());
                orderItemExtDto.setShelfType(itemResp.getShelfType());
            }
            itemReqDto.setExtension(JSON.toJSONString(orderItemExtDto));

            result.add(itemReqDto);
        }
        return result;
    }

    // ---------- skuExt / itemResp 字段解析：优先 skuExt，其次 itemResp ----------

    private static String resolveBrandIdString(ItemSkuExtRespDto skuExt, ItemRespDto itemResp) {
        // Brand id as text from the SKU extension, else from the item, else null.
        if (skuExt != null && skuExt.getBrandId() != null) {
            return String.valueOf(skuExt.getBrandId());
        }
        if (itemResp != null && itemResp.getBrandId() != null) {
            return String.valueOf(itemResp.getBrandId());
        }
        return null;
    }

    private static String resolveBrandCodeString(ItemSkuExtRespDto skuExt, ItemRespDto itemResp) {
        // The brandCode extension is filled from the SKU extension's brand name, falling back to
        // the item's brand field.
        if (skuExt != null && StringUtils.isNotBlank(skuExt.getBrandName())) {
            return skuExt.getBrandName();
        }
        if (itemResp != null && StringUtils.isNotBlank(itemResp.getBrand())) {
            return itemResp.getBrand();
        }
        return null;
    }

    private static String resolveItemName(ItemSkuExtRespDto skuExt, ItemRespDto itemResp) {
        // Item name prefers the SKU extension, then the item's name, then its display name.
        if (skuExt != null && StringUtils.isNotBlank(skuExt.getItemName())) {
            return skuExt.getItemName();
        }
        if (itemResp != null) {
            if (StringUtils.isNotBlank(itemResp.getName())) {
                return itemResp.getName();
            }
            if (StringUtils.isNotBlank(itemResp.getDisplayName())) {
                return itemResp.getDisplayName();
            }
        }
        return null;
    }

    private static String resolveSkuCode(ItemSkuExtRespDto skuExt, ItemRespDto itemResp) {
        // SKU code falls back to the item code, which is also what the apply line uses as its item
        // code.
        if (skuExt != null && StringUtils.isNotBlank(skuExt.getSkuCode())) {
            return skuExt.getSkuCode();
        }
        if (itemResp != null && StringUtils.isNotBlank(itemResp.getCode())) {
            return itemResp.getCode();
        }
        return null;
    }

    private static String resolveSkuDesc(String requestSkuDesc, ItemSkuExtRespDto skuExt, ItemRespDto itemResp) {
        // A non-blank request description wins, trimmed; the only call here passes null, so the
        // SKU extension's description, attribute or name comes first, then the attribute or name
        // of the item SKU whose id equals the item's skuId.
        if (StringUtils.isNotBlank(requestSkuDesc)) {
            return requestSkuDesc.trim();
        }
        if (skuExt != null) {
            String d = firstNonBlank(skuExt.getSkuDesc(), skuExt.getAttr(), skuExt.getName());
            if (StringUtils.isNotBlank(d)) {
                return d;
            }
        }
        if (itemResp != null && CollectionUtils.isNotEmpty(itemResp.getItemSkuList()) && itemResp.getSkuId() != null) {
            for (ItemSkuRespDto sku : itemResp.getItemSkuList()) {
                if (sku != null && sku.getId() != null && sku.getId().equals(itemResp.getSkuId())) {
                    return firstNonBlank(null, sku.getAttr(), sku.getName());
                }
            }
        }
        return null;
    }

    /**
     * Returns the first of the three that is not blank, or null when all are blank or null.
     */
    private static String firstNonBlank(String a, String b, String c) {
        if (StringUtils.isNotBlank(a)) {
            return a;
        }
        if (StringUtils.isNotBlank(b)) {
            return b;
        }
        if (StringUtils.isNotBlank(c)) {
            return c;
        }
        return null;
    }
}
