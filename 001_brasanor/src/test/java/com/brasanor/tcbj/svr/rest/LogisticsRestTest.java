package com.brasanor.tcbj.svr.rest;

import static com.brasanor.tcbj.svr.rest.CostRestTest.list;
import static com.brasanor.tcbj.svr.rest.CostRestTest.page;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The logistics and delivery REST classes over HTTP, on rows put in MariaDB. */
class LogisticsRestTest extends PlatformTestBase {

    @Test
    void consignmentOrderPageFiltersByConsignmentNo() {
        String no = "CN" + newId();
        insert("cs_consignment_order", "consignment_no", no, "carrier_name", "fast");
        insert("cs_consignment_order", "consignment_no", no + "X", "carrier_name", "slow");
        JSONArray list = list(call(HttpMethod.GET, "/v1/consignmentOrder/page?filter={f}&pageNum=1&pageSize=10", null,
                new JSONObject().fluentPut("consignmentNo", no).toJSONString()));
        assertEquals(1, list.size());
        assertEquals("fast", list.getJSONObject(0).getString("carrierName"));
    }

    @Test
    void csNoticeWmsStatusPageFiltersByDocumentNo() {
        String no = "DN" + newId();
        insert("cs_notice_wms_status", "document_no", no, "wms_order_no", "WMS1", "order_status", "DONE");
        insert("cs_notice_wms_status", "document_no", no + "X", "wms_order_no", "WMS2");
        JSONArray list = list(call(HttpMethod.POST, "/v1/csNoticeWmsStatus/page", page("documentNo", no)));
        assertEquals(1, list.size());
        assertEquals("WMS1", list.getJSONObject(0).getString("wmsOrderNo"));
        assertEquals("DONE", list.getJSONObject(0).getString("orderStatus"));
    }

    @Test
    void logisticsInfoPageFiltersByCspNo() {
        String no = "CSP" + newId();
        insert("rp_logistics_info", "csp_no", no, "carrier_code", "SF", "type", 1);
        insert("rp_logistics_info", "csp_no", no + "X", "carrier_code", "YT");
        JSONArray list = list(call(HttpMethod.POST, "/v1/logistics/info/page", page("cspNo", no)));
        assertEquals(1, list.size());
        assertEquals("SF", list.getJSONObject(0).getString("carrierCode"));
    }

    @Test
    void outNoticeOrderDetailPageGivesTheSkuAsLongCode() {
        String no = "ON" + newId();
        insert("cs_out_notice_order_detail", "document_no", no, "sku_code", "SKU1", "batch", "B1");
        insert("cs_out_notice_order_detail", "document_no", no + "X", "sku_code", "SKU2");
        JSONArray list = list(call(HttpMethod.GET, "/csOutNoticeOrderDetail/page?filter={f}&pageNum=1&pageSize=10", null,
                new JSONObject().fluentPut("documentNo", no).toJSONString()));
        assertEquals(1, list.size());
        assertEquals("SKU1", list.getJSONObject(0).getString("longCode"));
        assertEquals("B1", list.getJSONObject(0).getString("batch"));
    }

    @Test
    void deliveryNoticeOrderPageFiltersByDocumentNo() {
        String no = "DNO" + newId();
        insert("cs_delivery_notice_order", "document_no", no, "warehouse_code", "W1", "total_quantity", 5);
        insert("cs_delivery_notice_order", "document_no", no + "X", "warehouse_code", "W2");
        JSONArray list = list(call(HttpMethod.POST, "/v1/deliveryNoticeOrder/page", page("documentNo", no)));
        assertEquals(1, list.size());
        assertEquals("W1", list.getJSONObject(0).getString("warehouseCode"));
        assertEquals(5, list.getJSONObject(0).getIntValue("totalQuantity"));
    }

    @Test
    void deliveryResultOrderPageCountsTheOrdersSkus() {
        String no = "DRO" + newId();
        insert("cs_delivery_result_order", "document_no", no, "wms_order_no", "WO1", "notice_no", "N1");
        insert("cs_delivery_result_order", "document_no", no + "X", "wms_order_no", "WO2");
        insert("cs_delivery_result_order_detail", "document_no", no, "sku_code", "K1");
        insert("cs_delivery_result_order_detail", "document_no", no, "sku_code", "K2");
        insert("cs_delivery_result_order_detail", "document_no", no + "X", "sku_code", "K3");
        JSONArray list = list(call(HttpMethod.POST, "/v1/deliveryResultOrder/page", page("documentNo", no)));
        assertEquals(1, list.size());
        assertEquals(2, list.getJSONObject(0).getIntValue("totalSku"));
        assertEquals("WO1", list.getJSONObject(0).getString("wmsOrderNo"));
        assertEquals("N1", list.getJSONObject(0).getString("noticeNo"));
    }

    @Test
    void deliveryResultOrderFinanceQueriesGiveTheSaleResultsWithTheirApportionedLines() {
        String so = "SO" + newId();
        insert("tr_sale_order", "sale_order_no", so, "customer_code", "C" + so, "platform_order_no", "P" + so, "order_type", "agency_order",
                "eas_order_no", "E" + so);
        insert("tr_sale_order_item", "sale_order_no", so, "long_code", "L1", "item_num", 3, "pay_amount", "30", "transaction_price", "10");
        String doc = "DR" + so;
        insert("cs_delivery_result_order", "document_no", doc, "relevance_no", so, "order_type", "out", "business_type", "agency_order");
        insert("cs_delivery_result_order", "document_no", doc + "X", "relevance_no", so, "order_type", "out", "business_type", "agency_order");
        insert("cs_delivery_result_order_detail", "document_no", doc, "long_code", "L1", "batch", "B1", "quantity", 2);
        insert("cs_delivery_result_order_detail", "document_no", doc + "X", "long_code", "L1", "batch", "B2", "quantity", 1);

        assertEquals("0", call(HttpMethod.POST, "/v1/deliveryResultOrder/saleOrderDetailApportion", new JSONArray().fluentAdd(so))
                .getString("resultCode"));

        JSONArray rows = list(call(HttpMethod.POST, "/v1/deliveryResultOrder/querySaleOrderResultInfoPage", page("saleType", "SALE", "documentNo", doc)));
        assertEquals(1, rows.size(), rows.toJSONString());
        JSONObject row = rows.getJSONObject(0);
        assertEquals(so, row.getString("relevanceNo"));
        assertEquals("C" + so, row.getString("customerCode"));
        assertEquals("E" + so, row.getString("easSaleOrderNo"));
        assertEquals("agency_order", row.getString("businessType"));
        assertEquals(1, row.getJSONArray("details").size(), row.toJSONString());
        assertEquals("B1", row.getJSONArray("details").getJSONObject(0).getString("batch"));
        assertEquals(2, row.getJSONArray("details").getJSONObject(0).getIntValue("quantity"));
        assertEquals(0, new BigDecimal("20").compareTo(row.getJSONArray("details").getJSONObject(0).getBigDecimal("actuallyAmount")));

        JSONObject lines = call(HttpMethod.POST, "/v1/deliveryResultOrder/queryOrderDetailApportionBySaleOrderNo", new JSONArray().fluentAdd(so));
        assertEquals("[B1 2 20, B2 1 10]", lines.getJSONArray("data").stream().map(o -> (JSONObject) o)
                .map(o -> o.getString("batch") + " " + o.getIntValue("quantity") + " " + o.getBigDecimal("actuallyAmount").stripTrailingZeros().toPlainString())
                .sorted().collect(Collectors.toList()).toString());

        JSONArray warehouse = list(call(HttpMethod.POST, "/v1/deliveryResultOrder/querySaleReceiveDeliveryResultInfoPage", page("relevanceNo", so)));
        assertEquals(2, warehouse.size(), warehouse.toJSONString());
        assertEquals("P" + so, warehouse.getJSONObject(0).getString("platformOrderNo"));
    }

    @Test
    void outNoticeOrderPageCountsTheOrdersSkus() {
        String no = "EO" + newId();
        insert("cs_out_notice_order", "document_no", no);
        insert("cs_out_notice_order_detail", "document_no", no, "sku_code", "K1");
        insert("cs_out_notice_order_detail", "document_no", no, "sku_code", "K2");
        insert("cs_out_notice_order_detail", "document_no", no, "sku_code", "K2");
        JSONArray list = list(call(HttpMethod.POST, "/v1/inventory/es/queryOutNoticeOrderPage", page("documentNo", no)));
        assertEquals(1, list.size());
        assertEquals(2, list.getJSONObject(0).getIntValue("totalSku"));
    }
}
