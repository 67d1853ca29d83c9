package com.brasanor.tcbj.svr.rest;

import static com.brasanor.tcbj.svr.rest.CostRestTest.list;
import static com.brasanor.tcbj.svr.rest.CostRestTest.page;
import static org.junit.jupiter.api.Assertions.assertEquals;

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
    void waybillPageNamesTheTypeAndStatus() {
        String no = "CN" + newId();
        insert("cs_consignment_order", "consignment_no", no, "consignment_type", 2, "order_status", 1);
        JSONObject query = new JSONObject().fluentPut("pageNum", 1).fluentPut("pageSize", 10)
                .fluentPut("consignmentNoList", java.util.Collections.singletonList(no));
        JSONObject row = list(call(HttpMethod.POST, "/v1/consignmentOrder/queryPage", query)).getJSONObject(0);
        assertEquals("转运单", row.getString("consignmentTypeName"));
        assertEquals("正常", row.getString("orderStatusName"));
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
