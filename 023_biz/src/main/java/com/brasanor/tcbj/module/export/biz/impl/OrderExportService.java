/*
 * Builds order exports and a print view by fetching orders through the order service, enriching
 * them with item external codes, customer details, delivery addresses or audit logs, and
 * flattening the result into row objects. The three export methods hand their rows to
 * EasyPoiExportUtil.getExportUrl and wrap the returned URL in a RestResponse with code "0", or
 * return code "-1" with a message on empty data or failure. printf returns a filled print DTO
 * instead of a file. Gift items are appended to the regular item list in every path, so they
 * appear as ordinary rows. The private helpers at the end are shared by these methods for customer
 * lookup, name fallback, summary rows and group totals.
 */
package com.brasanor.tcbj.module.export.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.dto.response.TcbjOrderInfoExcelRespDto;
import com.brasanor.tcbj.module.export.biz.dto.response.TcbjOrderPrintInfoRespDto;
import com.brasanor.tcbj.module.export.biz.vo.order.OrderDetailVo;
import com.brasanor.tcbj.module.export.biz.vo.order.OrderItemDetailVo;
import com.brasanor.tcbj.module.export.biz.vo.order.PrintfItemVo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OptTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAddressSimpleRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderAddressQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.UserEmployeeQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserEmployeeQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.ILogService;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderListQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OptLogRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderListRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderListTotalRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderLogRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.PayRecordAppRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring bean holding only injected clients and a logger, so each public method works purely on
 * the data it fetches during the call.
 */
@Service("orderExportService")
public class OrderExportService {

    @Autowired
    private IOrderService orderService;

    @Resource
    private IItemAuthQueryApi itemAuthQueryApi;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private ILogService logService;

    @Resource
    private IContext context;

    @Resource
    private IUserQueryApi userQueryApi;

    @Resource
    private IOrderAddressQueryApi addressQueryApi;

    private static final Logger logger = LoggerFactory.getLogger(OrderExportService.class);

    /**
     * Exports one order, fetched through the management detail call, as one Excel row per item,
     * with customer name, address and remark repeated on every row. The item code comes from the
     * item-auth external code rather than the item's own code. Any exception outside the export
     * step, including during fetching or lookups, is logged and returned as "-1" with "导出失败".
     */
    public RestResponse<Object> exportOrderInfo(String orderNo) {

        OrderRespDto orderRespDto = orderService.getMgmtOrderDetail(orderNo);

        try {
            // Everything below runs only when the order has items; a null or empty item list falls
            // through to the "数据为空" response.
            if(!CollectionUtils.isEmpty(orderRespDto.getItemList())) {

                // isNotEmpty is used here, so a remark of only spaces is kept as is; null or ""
                // becomes "无".
                String remark = StringUtils.isNotEmpty(orderRespDto.getBuyerRemark()) ? orderRespDto.getBuyerRemark() : "无";

                List<TcbjOrderInfoExcelRespDto> rList = new ArrayList<>();
                List<ItemRespDto> itemList = orderRespDto.getItemList();

                if (!CollectionUtils.isEmpty(orderRespDto.getGiftItems())) {
                    itemList.addAll(orderRespDto.getGiftItems());
                }

                // Both lists are filled from the same item at the same index and keep duplicates,
                // so they stay the same length as itemList.
                List<Long> skuIds = new ArrayList<>();
                List<Long> shopIds = new ArrayList<>();

                for (ItemRespDto itemRespDto : itemList) {
                    skuIds.add(itemRespDto.getSkuId());
                    shopIds.add(itemRespDto.getSkuShopId());
                }

                // Asks item-auth for records whose targets are the items' shop ids and whose
                // business ids are the SKU ids, with target type 2.
                ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
                itemAuthReqDto.setTargetType(2);
                itemAuthReqDto.setTargetIdList(shopIds);
                itemAuthReqDto.setBusinessIdList(skuIds);
                RestResponse<List<ItemAuthRespDto>> listRestResponse = itemAuthQueryApi.queryByTargetIds(itemAuthReqDto);
                // Keys are "targetId-businessId", so shop 10 and SKU 55 give "10-55"; when two
                // records share a key, the later one wins, and null data gives an empty map.
                Map<String, String> map = CollectionUtils.isEmpty(listRestResponse.getData()) ? new HashMap<>() : listRestResponse.getData().stream().collect(Collectors.toMap(t -> t.getTargetId() + "-" + t.getBusinessId(), t -> t.getExternalCode(), (last, next) -> next));

                TcbjOrderInfoExcelRespDto tcbjOrderInfoExcelRespDto = null;

                for (ItemRespDto itemRespDto : itemList) {
                    tcbjOrderInfoExcelRespDto = new TcbjOrderInfoExcelRespDto();

                    // The key is built shop id first, then SKU id, to match the map's
                    // target-business order; an item with no matching record gets "无" as its code.
                    String externalCode = map.containsKey(itemRespDto.getSkuShopId() + "-" + itemRespDto.getSkuId()) ? map.get(itemRespDto.getSkuShopId() + "-" + itemRespDto.getSkuId()) : "无";

                    tcbjOrderInfoExcelRespDto.setCustomerName(orderRespDto.getCustomerName());
                    // A missing address leaves the address cell null instead of failing.
                    tcbjOrderInfoExcelRespDto.setAddress(orderRespDto.getAddress() == null ? null : orderRespDto.getAddress().getAddress());
                    tcbjOrderInfoExcelRespDto.setBuyerRemark(remark);
                    tcbjOrderInfoExcelRespDto.setItemCode(externalCode);
                    tcbjOrderInfoExcelRespDto.setItemName(itemRespDto.getItemName());
                    tcbjOrderInfoExcelRespDto.setSkuName(itemRespDto.getSkuName());
                    tcbjOrderInfoExcelRespDto.setUnitName(itemRespDto.getUnitName());
                    tcbjOrderInfoExcelRespDto.setItemPrice(itemRespDto.getItemPrice());
                    tcbjOrderInfoExcelRespDto.setItemNum(itemRespDto.getItemNum());
                    tcbjOrderInfoExcelRespDto.setSubTotal(itemRespDto.getSubTotal());
                    tcbjOrderInfoExcelRespDto.setBrandSuggestedRetailPrice(itemRespDto.getBrandSuggestedRetailPrice());

                    rList.add(tcbjOrderInfoExcelRespDto);

                }

                // 查询客户名称
                Long customerId = orderRespDto.getCustomerId();
                // The customer detail is used only for the file name; it is null when the order
                // has no customer id or the lookup response is null.
                CustomerExtDetailRespDto customerExtDetailRespDto = queryCustomerExtDetail(customerId);

                // The name is "cube/" plus the customer detail's name, or the order's customer
                // name when the detail is null, then a fixed label and the place time formatted as
                // a 14-digit timestamp.
                String excelName = "cube/" + (customerExtDetailRespDto == null ? orderRespDto.getCustomerName() : customerExtDetailRespDto.getName()) + "-订单商品明细Excel-" + DateUtil.getDateFormat(orderRespDto.getPlaceTime(), "yyyyMMddHHmmss");
                String exportUrl;
                // The export runs in its own try so a failure here returns the exception text in
                // the message, not the generic one from the outer catch.
                try {
                    exportUrl = EasyPoiExportUtil.getExportUrl(rList, TcbjOrderInfoExcelRespDto.class, null, excelName, "xls");
                } catch (Exception e) {
                    logger.error("导出订单详情-错误:{}", e.toString());
                    return new RestResponse<Object>("-1", "导出订单详情-错误:" + e);
                }
                return new RestResponse<Object>("0", "导出订单详情成功", exportUrl);

            }

            return new RestResponse<Object>("-1", "导出订单详情,数据为空", null);

        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return new RestResponse<Object>("-1", "导出失败", null);
        }

    }

    /**
     * Exports one order as a customer-facing sheet: one header row holding the order fields and a
     * nested item list, followed by summary rows for amounts. The customer detail call is tried
     * first, and the management detail is used when it returns null or no items. response is set
     * at most once on each path and returned at the end.
     */
    public RestResponse<Object> exportOrderInfoForCustomer(String orderNo) {
        RestResponse<Object> response = null;
        try {
            OrderRespDto orderRespDto = orderService.getOrderDetail(orderNo, null, true);
            if (orderRespDto == null || CollectionUtils.isEmpty(orderRespDto.getItemList())) {
                orderRespDto = orderService.getMgmtOrderDetail(orderNo);
            }
            if (!CollectionUtils.isEmpty(orderRespDto.getItemList())) {

                String remark = StringUtils.isNotBlank(orderRespDto.getBuyerRemark()) ? orderRespDto.getBuyerRemark() : "无";

                List<OrderDetailVo> rList = new ArrayList<>();
                // A new list is used so that appending gifts leaves the list held by orderRespDto
                // unchanged.
                List<ItemRespDto> itemList = new ArrayList<>(orderRespDto.getItemList());

                if (!CollectionUtils.isEmpty(orderRespDto.getGiftItems())) {
                    itemList.addAll(orderRespDto.getGiftItems());
                }

                Long customerId = orderRespDto.getCustomerId();
                CustomerExtDetailRespDto customerExtDetailRespDto = queryCustomerExtDetail(customerId);

                OrderDetailVo detailVo = new OrderDetailVo();
                detailVo.setOrderNo(orderRespDto.getOrderNo());
                detailVo.setPlaceTime(orderRespDto.getPlaceTime());
                detailVo.setOrderTradeStatusName(orderRespDto.getOrderTradeStatusName());
                detailVo.setShopName(orderRespDto.getShopName());
                // The customer code prefers the customer detail's code, then the order's; if both
                // are blank it becomes "".
                detailVo.setCustomerCode(firstNotBlank(customerExtDetailRespDto == null ? null : customerExtDetailRespDto.getCode(), orderRespDto.getCustomerCode()));
                // The customer name falls back in a different order from the file name below:
                // order customer name, then organization name, then the customer detail's name.
                detailVo.setCustomerName(firstNotBlank(orderRespDto.getCustomerName(), orderRespDto.getOrganizationName(),
                        customerExtDetailRespDto == null ? null : customerExtDetailRespDto.getName()));
                if (orderRespDto.getAddress() != null) {
                    detailVo.setDeliveryName(orderRespDto.getAddress().getDeliveryName());
                    detailVo.setDeliveryMobile(orderRespDto.getAddress().getDeliveryMobile());
                    detailVo.setAddress(orderRespDto.getAddress().getAddress());
                }
                detailVo.setBuyerRemark(remark);
                List<OrderItemDetailVo> orderItemDetailVoList = new ArrayList<>();

                // The header row is added before its items are built; the item list is attached
                // later through the same reference at the end of the loop.
                rList.add(detailVo);

                for (ItemRespDto itemRespDto : itemList) {
                    OrderItemDetailVo itemDetailVo = new OrderItemDetailVo();
                    itemDetailVo.setItemCode(itemRespDto.getItemCode());
                    itemDetailVo.setLongCode(itemRespDto.getSkuCode());
                    itemDetailVo.setItemName(itemRespDto.getItemName());
                    itemDetailVo.setSkuName(itemRespDto.getSkuName());
                    // The price shown is the retail price, and the subtotal is recomputed from it
                    // rather than taken from the item, with null price or quantity counted as 0;
                    // for example 12.50 × 3 gives 37.50.
                    itemDetailVo.setItemPrice(itemRespDto.getRetailPrice());
                    itemDetailVo.setItemNum(itemRespDto.getItemNum());
                    BigDecimal itemPrice = itemRespDto.getRetailPrice() == null ? BigDecimal.ZERO : itemRespDto.getRetailPrice();
                    Integer itemNum = itemRespDto.getItemNum() == null ? 0 : itemRespDto.getItemNum().intValue();
                    itemDetailVo.setSubTotal(itemPrice.multiply(new BigDecimal(itemNum)));

                    orderItemDetailVoList.add(itemDetailVo);
                }

                detailVo.setOrderItemDetailVoList(orderItemDetailVoList);
                // Summary rows follow in a fixed order: goods total, gift deduction, promotion,
                // rebate, each payment record, amount paid, amount remaining. Each row appears
                // only when its amount is non-null and non-zero. A "￥" flag shows the amount as
                // positive, and a null flag shows it as a deduction with "-￥".
                addDisplayAmount(orderRespDto.getTotalAmount(), "共 " + orderRespDto.getTotalItemNum() + " 件，商品总额", rList, "￥");
                addDisplayAmount(orderRespDto.getGiftDeductionAmount(), "免费赠品", rList, null);
                addDisplayAmount(orderRespDto.getDiscountAmount(), "促销优惠", rList, null);
                addDisplayAmount(orderRespDto.getTotalRebateAmount(), "折扣支付", rList, null);
                // Each payment record adds its own deduction row, labelled with its payment method
                // name.
                if (!CollectionUtils.isEmpty(orderRespDto.getPayRecordList())) {
                    for (PayRecordAppRespDto payRecord : orderRespDto.getPayRecordList()) {
                        addDisplayAmount(payRecord.getPayAmount(), payRecord.getPayMethodName(), rList, null);
                    }
                }
                addDisplayAmount(orderRespDto.getAlreadyPayAmount(), "实付金额", rList, "￥");
                addDisplayAmount(orderRespDto.getRemainAmount(), "剩余待支付", rList, "￥");

                // The file name prefers the customer detail's name, then the order's customer
                // name, then the organization name, and finally the literal "客户", so it is never
                // blank.
                String excelCustomerName = firstNotBlank(customerExtDetailRespDto == null ? null : customerExtDetailRespDto.getName(),
                        orderRespDto.getCustomerName(), orderRespDto.getOrganizationName(), "客户");
                // The order number is placed in brackets in the file name so exports of different
                // orders for the same customer do not share a name.
                String excelName = "cube/" + excelCustomerName + "-订单[" + orderRespDto.getOrderNo() + "]明细Excel-" + DateUtil.getDateFormat(orderRespDto.getPlaceTime(), "yyyyMMddHHmmss");

                String exportUrl = null;
                try {
                    exportUrl = EasyPoiExportUtil.getExportUrl(rList, OrderDetailVo.class, null, excelName, "xls");
                } catch (Exception e) {
                    logger.error("导出订单详情-错误:{}", e.toString());
                    response = new RestResponse<>("-1", "导出订单详情-错误:" + e);
                }
                // response is still null only when the export did not fail, so success is reported
                // just in that case.
                if (response == null) {
                    response = new RestResponse<>("0", "导出订单详情成功", exportUrl);
                }
            } else {
                response = new RestResponse<>("-1", "导出订单详情,数据为空", null);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // Unlike exportOrderInfo, the failure message here includes the exception message.
            response = new RestResponse<Object>("-1", "导出失败:" + e.getMessage(), null);
        }
        return response;
    }

    /**
     * Returns null for a null id or a null response; otherwise it returns the response data, which
     * may itself be null.
     */
    private CustomerExtDetailRespDto queryCustomerExtDetail(Long customerId) {
        if (customerId == null) {
            return null;
        }
        RestResponse<CustomerExtDetailRespDto> response = customerExtQueryApi.queryById(customerId);
        return response == null ? null : response.getData();
    }

    /**
     * Returns the first argument that is not null, empty or whitespace, or "" when none qualifies
     * or the array is null; for example ("", " ", "A", "B") gives "A".
     */
    private String firstNotBlank(String... values) {
        if (values == null) {
            return "";
        }
        for (String value : values) {
            if (StringUtils.isNotBlank(value)) {
                return value;
            }
        }
        return "";
    }

    /**
     * Exports every order matching a search into one Excel file. It pages through the order list
     * 5000 orders at a time and keeps all rows in memory until the single export call at the end.
     * Addresses and customer codes are fetched in one batch per page, not per order.
     */
    public RestResponse<Object> exportOrderInfoForCustomerSearch(OrderListQueryReqDto reqDto) {
        RestResponse<Object> response = null;
        try {
            Long total = null;
            // num is the page count worked out from the first page's total; for example a total of
            // 12001 gives ceil(12001 / 5000) = 3, so pages 1 to 3 are read.
            double num = 0;
            Integer pageNum = 1;
            Integer pageSize = 5000;
            List<OrderDetailVo> rList = Lists.newArrayList();
            // total is null only before the first query, which forces one pass; after that the
            // loop continues while the next page number is no greater than num.
            while (total == null || pageNum.intValue() <= num) {
                logger.info("执行查询订单明细参数:{},pageNum:{},pageSize:{}", JSONObject.toJSONString(reqDto), pageNum, pageSize);
                OrderListTotalRespDto orderListTotalRespDto = orderService.getOrderListTotal(reqDto, pageNum, pageSize);
                // An empty or missing page at any point ends the whole export with "数据为空",
                // including rows already gathered from earlier pages.
                if (orderListTotalRespDto.getPageInfo() == null || CollectionUtils.isEmpty(orderListTotalRespDto.getPageInfo().getList())) {
                    return new RestResponse<Object>("-1", "导出订单详情,数据为空", null);
                }
                if (total == null) {
                    total = orderListTotalRespDto.getPageInfo().getTotal();
                    num = Math.ceil(Double.valueOf(total) / pageSize);
                    logger.info("查询订单明细总数:{},一共需要分批:{}次", total, num);
                }
                // The page number is advanced before the rows are processed; it is used only by
                // the loop condition and the next query.
                pageNum++;
                Set<String> orderNoSet = orderListTotalRespDto.getPageInfo().getList().stream().map(e -> e.getOrderNo()).collect(Collectors.toSet());
                List<OrderAddressSimpleRespDto> addressList = addressQueryApi.queryByOrderNos(orderNoSet).getData();
                // toMap has no merge function here, so the address data must hold at most one
                // entry per order number; a duplicate raises IllegalStateException, which the
                // outer catch reports as "导出失败".
                Map<String, OrderAddressSimpleRespDto> addressMap = addressList.stream().collect(Collectors.toMap(e -> e.getOrderNo(), e -> e));
                List<Long> customerIds = orderListTotalRespDto.getPageInfo().getList().stream().map(e -> e.getCustomerId()).distinct().collect(Collectors.toList());
                List<CustomerRespDto> customerRespDtoList = customerExtQueryApi.queryListOnPostByCustomerIds(customerIds).getData();
                // The same one-entry-per-key rule applies to customer ids in the customer list.
                Map<Long, CustomerRespDto> customerMap = customerRespDtoList.stream().collect(Collectors.toMap(e -> e.getId(), e -> e));
                for (OrderListRespDto orderRespDto : orderListTotalRespDto.getPageInfo().getList()) {
                    List<ItemRespDto> itemList = orderRespDto.getItemList();
                    if (!CollectionUtils.isEmpty(orderRespDto.getGiftItems())) {
                        itemList.addAll(orderRespDto.getGiftItems());
                    }
                    OrderDetailVo detailVo = new OrderDetailVo();
                    detailVo.setOrderNo(orderRespDto.getOrderNo());
                    detailVo.setPlaceTime(orderRespDto.getPlaceTime());
                    detailVo.setOrderTradeStatusName(orderRespDto.getOrderTradeStatusName());
                    detailVo.setShopName(orderRespDto.getShopName());
                    // The customer code comes from this page's batch customer lookup and is null
                    // when the customer was not returned.
                    detailVo.setCustomerCode(customerMap.get(orderRespDto.getCustomerId()) == null ? null : customerMap.get(orderRespDto.getCustomerId()).getCode());
                    // The name is taken only from the order list row, with no fallback as in the
                    // single-order export.
                    detailVo.setCustomerName(orderRespDto.getCustomerName());
                    OrderAddressSimpleRespDto addressDto = addressMap.get(orderRespDto.getOrderNo());
                    if (addressDto != null) {
                        detailVo.setDeliveryName(addressDto.getDeliveryName());
                        detailVo.setDeliveryMobile(addressDto.getDeliveryMobile());
                        detailVo.setAddress(addressDto.getAddress());
                    }
                    // A null or whitespace-only remark becomes "无".
                    detailVo.setBuyerRemark(StringUtils.isNotBlank(orderRespDto.getBuyerRemark()) ? orderRespDto.getBuyerRemark() : "无");
                    rList.add(detailVo);
                    List<OrderItemDetailVo> orderItemDetailVoList = new ArrayList<>();
                    // The list is attached before it is filled, so the items added below end up on
                    // this header row.
                    detailVo.setOrderItemDetailVoList(orderItemDetailVoList);
                    for (ItemRespDto itemRespDto : itemList) {
                        OrderItemDetailVo itemDetailVo = new OrderItemDetailVo();
                        itemDetailVo.setItemCode(itemRespDto.getItemCode());
                        itemDetailVo.setItemName(itemRespDto.getItemName());
                        itemDetailVo.setSkuName(itemRespDto.getSkuName());
                        itemDetailVo.setItemPrice(itemRespDto.getRetailPrice());
                        itemDetailVo.setItemNum(itemRespDto.getItemNum());
                        // The subtotal is recomputed from retail price times quantity, with nulls
                        // counted as 0, in the same way as in the single-order export.
                        BigDecimal itemPrice = itemRespDto.getRetailPrice() == null ? BigDecimal.ZERO : itemRespDto.getRetailPrice();
                        Integer itemNum = itemRespDto.getItemNum() == null ? 0 : itemRespDto.getItemNum().intValue();
                        itemDetailVo.setSubTotal(itemPrice.multiply(new BigDecimal(itemNum)));
                        orderItemDetailVoList.add(itemDetailVo);
                    }
                }
                // The page's order rows have already been copied into new row objects in rList, so
                // clearing the page list here does not affect what gets exported.
                orderListTotalRespDto.getPageInfo().getList().clear();
            }
            if (CollectionUtils.isEmpty(rList)) {
                return new RestResponse<>("-1", "导出订单详情-失败:数据为空");
            }
            // Unlike the single-order exports, the timestamp in the file name is the time of
            // export, not an order's place time.
            String excelName = "cube/Web商城导出订单明细Excel-" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
            String exportUrl = null;
            try {
                exportUrl = EasyPoiExportUtil.getExportUrl(rList, OrderDetailVo.class, null, excelName, "xls");
                return new RestResponse<>("0", "导出订单详情成功", exportUrl);
            } catch (Exception e) {
                logger.error("导出订单详情-错误:{}", e.toString());
                return new RestResponse<>("-1", "导出订单详情-错误:" + e);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            response = new RestResponse<Object>("-1", "导出失败:" + e.getMessage(), null);
        }
        return response;
    }

    /**
     * Builds the print view of one order from the management order detail. Items are split into
     * products, materials and gifts by item type name, and each non-empty group gets a totals row
     * at its end. The order header and amounts are copied across, and the approver is taken from
     * the most recent customer-audit entry in the order log, then resolved to an employee name.
     */
    public RestResponse<TcbjOrderPrintInfoRespDto> printf(String orderNo) {

        OrderRespDto orderRespDto = orderService.getMgmtOrderDetail(orderNo);
        TcbjOrderPrintInfoRespDto orderApply = new TcbjOrderPrintInfoRespDto();

        if (!CollectionUtils.isEmpty(orderRespDto.getItemList())) {

            List<ItemRespDto> itemList = orderRespDto.getItemList();

            if (!CollectionUtils.isEmpty(orderRespDto.getGiftItems())) {
                itemList.addAll(orderRespDto.getGiftItems());
            }

            List<PrintfItemVo> products = new ArrayList<>();
            List<PrintfItemVo> materials = new ArrayList<>();
            List<PrintfItemVo> giveAways = new ArrayList<>();


            for (ItemRespDto itemRespDto : itemList) {
                PrintfItemVo product = new PrintfItemVo();
                product.setItemCode(itemRespDto.getItemCode());
                product.setItemName(itemRespDto.getItemName());
                product.setSkuName(itemRespDto.getSkuName());
                product.setUnitName(itemRespDto.getUnitName());
                // A null retail price is printed as 0.00.
                product.setRetailPrice(Optional.ofNullable(itemRespDto.getRetailPrice()).orElse(new BigDecimal("0.00")));
                product.setItemNum(itemRespDto.getItemNum());
                // The subtotal is retail price times quantity, for example 8.00 × 5 = 40.00; it
                // uses the already defaulted price.
                product.setSubTotal(Optional.ofNullable(itemRespDto.getRetailPrice()).orElse(new BigDecimal("0.00")).multiply(BigDecimal.valueOf(product.getItemNum())));
                product.setItemTypeName(itemRespDto.getItemTypeName());

                // 按商品类型分为商品、物料、赠品
                if (SubTypeEnum.MATERIEL.getDesc().equals(itemRespDto.getItemTypeName())) {
                    materials.add(product);
                } else if (SubTypeEnum.GIFT.getDesc().equals(itemRespDto.getItemTypeName())) {
                    giveAways.add(product);
                } else {
                    products.add(product);
                }

            }

            // 金额、件数合计
            countSum(orderApply, products, SubTypeEnum.PRODUCT);
            // The totals rows are appended before the lists are stored, so each stored group
            // already ends with its totals row.
            countSum(orderApply, materials, SubTypeEnum.MATERIEL);
            countSum(orderApply, giveAways, SubTypeEnum.GIFT);

            // Empty groups are stored as null rather than as empty lists.
            orderApply.setProductList(products.size() > 0 ? products : null);
            orderApply.setMaterialList(materials.size() > 0 ? materials : null);
            orderApply.setGiveAwayList(giveAways.size() > 0 ? giveAways : null);
        }

        // The place time is printed as date only, in yyyy-MM-dd form.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        orderApply.setShopName(orderRespDto.getShopName());
        orderApply.setPlaceTime(format.format(orderRespDto.getPlaceTime()));
        orderApply.setOrderNo(orderRespDto.getOrderNo());
        orderApply.setOrderTradeStatusName(orderRespDto.getOrderTradeStatusName());
        orderApply.setCustomerName(orderRespDto.getCustomerName());
        if (orderRespDto.getAddress() != null) {
            orderApply.setAddress(orderRespDto.getAddress().getAddress());
            orderApply.setDeliveryName(orderRespDto.getAddress().getDeliveryName());
            orderApply.setDeliveryMobile(orderRespDto.getAddress().getDeliveryMobile());
        }
        orderApply.setBuyerRemark(StringUtils.isNotBlank(orderRespDto.getBuyerRemark()) ? orderRespDto.getBuyerRemark() : "无");
        orderApply.setTotalAmount(orderRespDto.getTotalAmount());
        orderApply.setTotalItemNum(orderRespDto.getTotalItemNum());

        // These amounts are copied unchanged, with no default for null.
        orderApply.setPayAmount(orderRespDto.getPayAmount());
        orderApply.setDiscountAmount(orderRespDto.getDiscountAmount());
        orderApply.setTotalRebateAmount(orderRespDto.getTotalRebateAmount());
        orderApply.setGiftDeductionAmount(orderRespDto.getGiftDeductionAmount());
        // 从订单操作日志中取客户审核人
        OrderLogRespDto orderLogRespDto = logService.getMgmtOrderLog(orderNo);
        // Only customer-audit entries are kept, sorted by time in ascending order with null times
        // first. The merge keeps the later value, so the last audit in time order wins; for
        // example audits by A at 09:00 and B at 10:00 give B.
        Map<String, String> orderLog = Optional.ofNullable(orderLogRespDto.getOptLogList()).orElseGet(() -> new ArrayList<>(0)).stream()
                .filter(optLog -> OptTypeEnum.ORDER_CUSTOMER_AUDIT.getType().equals(optLog.getOptType()))
                .sorted(Comparator.comparing(OptLogRespDto::getOptTime, Comparator.nullsFirst(Date::compareTo)))
                .collect(Collectors.toMap(t -> t.getOptType(), t -> t.getOptPerson(), (v1, v2) -> v2));
        // userName is null when the log has no customer-audit entry, and then no user lookup is
        // made.
        String userName = orderLog.get(OptTypeEnum.ORDER_CUSTOMER_AUDIT.getType());
        if (StringUtils.isNotBlank(userName)) {
            UserEmployeeQueryReqDto reqDto = new UserEmployeeQueryReqDto();
            reqDto.setUserName(userName);
            // The lookup is limited to the current instance and sent as a JSON string. It reads
            // the first page of up to 10 matches and uses the employee name of the first one.
            reqDto.setInstanceId(context.instanceId());
            String reqStr = JSON.toJSONString(reqDto);
            RestResponse<PageInfo<UserEmployeeQueryRespDto>> userResp = userQueryApi.queryPageByUserAndEmployeeInfo(reqStr, 1, 10);
            // When nothing matches, the approver name is left unset.
            if (userResp != null && userResp.getData() != null && userResp.getData().getList() != null && userResp.getData().getList().size() > 0) {
                orderApply.setApproverName(userResp.getData().getList().get(0).getEmployeeName());
            }
        }

        return new RestResponse<>(orderApply);
    }

    /**
     * Appends a totals row to a non-empty group by summing the subtotals and quantities of its
     * rows; for example rows of 40.00 × 5 and 12.50 × 1 give a totals row of 52.50 and 6. An empty
     * group is left without a totals row. The size check is what lets the reduce results be read
     * with get().
     */
    private void countSum(TcbjOrderPrintInfoRespDto orderApply, List<PrintfItemVo> item, SubTypeEnum en) {

        if (item.size() > 0) {

            PrintfItemVo vo = new PrintfItemVo();
            // All rows of the group are summed. The totals row
            // itself has only subtotal and item number set.
            vo.setSubTotal(item.stream().map(PrintfItemVo::getSubTotal).reduce(BigDecimal::add).get());
            vo.setItemNum(item.stream().map(PrintfItemVo::getItemNum).reduce(Integer::sum).get());

            // The row is added after both sums are taken, so it is not counted in them, and it
            // becomes the last entry of the caller's list.
            item.add(vo);
        }
    }

    /**
     * Appends a summary row to the export only when the amount is non-null and not numerically
     * zero; compareTo is used, so 0.00 is skipped as well. The label, followed by a full-width
     * colon, goes in the address column, and the amount goes in the remark column. The amount is
     * formatted to two decimals and prefixed with the flag, or with "-￥" when the flag is blank;
     * for example 15.5 with a null flag gives "-￥15.50".
     */
    private void addDisplayAmount(BigDecimal displayAmount, String displayName, List<OrderDetailVo> rList, String flag) {
        if(ObjectUtils.isNotEmpty(displayAmount) && displayAmount.compareTo(BigDecimal.ZERO) != 0) {
            OrderDetailVo detailVo = new OrderDetailVo();
            detailVo.setAddress(displayName + "：");
            detailVo.setBuyerRemark((StringUtils.isBlank(flag) ? "-￥" : flag) + String.format("%.2f", displayAmount));
            rList.add(detailVo);
        }
    }

}
