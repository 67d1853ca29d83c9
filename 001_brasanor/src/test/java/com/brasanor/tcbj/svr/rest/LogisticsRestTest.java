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
        insert("rp_logistics_info", "csp_no", no, "carrier_code", "SF", "type", 1, "consignment_no", no + "-W");
        insert("rp_logistics_info", "csp_no", no + "X", "carrier_code", "YT");
        JSONArray list = list(call(HttpMethod.POST, "/v1/logistics/info/page", page("cspNo", no)));
        assertEquals(1, list.size());
        assertEquals("SF", list.getJSONObject(0).getString("carrierCode"));

        // a number no waybill carries as its external order number is looked up as the waybill's platform order number
        insert("cs_consignment_order", "consignment_no", no + "-C", "wms_consignment_no", no + "-W", "platform_order_no", no,
                "consignment_type", 1, "order_status", 3, "physics_warehouse_name", "north", "business_no", no + "-TO");
        insert("cs_consignment_order", "consignment_no", no + "-D", "platform_order_no", no + "X", "consignment_type", 1);
        JSONArray traces = call(HttpMethod.POST, "/v1/logistics/info/queryByCspNos", new String[] {no}).getJSONArray("data");
        assertEquals(1, traces.size(), traces.toJSONString());
        assertEquals(no + "-W", traces.getJSONObject(0).getString("consignmentNo"));
        assertEquals("north", traces.getJSONObject(0).getString("warehouseName"));
        assertEquals("SF", traces.getJSONObject(0).getString("carrierCode"));

        // an in result order's delivery data are those of the waybills of its business order
        insert("cs_consignment_order_delivery_info", "consignment_no", no + "-C", "car_license_no", "A123", "plan_arrive_days", 2);
        insert("cs_in_result_order", "document_no", no + "-IR", "relevance_no", no + "-TO");
        JSONArray delivery = call(HttpMethod.POST, "/v1/logistics/info/queryResultDeliveryInformation/{no}", null, no + "-IR").getJSONArray("data");
        assertEquals(1, delivery.size());
        assertEquals(no + "-C", delivery.getJSONObject(0).getString("consignmentNo"));
        assertEquals("A123", delivery.getJSONObject(0).getString("carLicenseNo"));
        assertEquals(2, delivery.getJSONObject(0).getIntValue("planArriveDays"));
        assertEquals(0, call(HttpMethod.POST, "/v1/logistics/info/queryResultDeliveryInformation/{no}", null, no + "-NONE")
                .getJSONArray("data").size());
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
        insert("cs_out_notice_order", "document_no", no, "order_type", "out", "relevance_no", "TR1", "order_status", "WAIT_OUT");
        insert("cs_out_notice_order", "document_no", no + "-IN", "order_type", "in", "pre_order_no", no);
        insert("cs_out_notice_order_detail", "document_no", no, "sku_code", "K1", "plan_quantity", 2);
        insert("cs_out_notice_order_detail", "document_no", no, "sku_code", "K2", "plan_quantity", 3);
        insert("cs_out_notice_order_detail", "document_no", no, "sku_code", "K2", "plan_quantity", 4);
        JSONArray list = list(call(HttpMethod.POST, "/v1/inventory/es/queryOutNoticeOrderPage", page("documentNo", no)));
        assertEquals(1, list.size());
        assertEquals(2, list.getJSONObject(0).getIntValue("totalSku"));
        assertEquals(9, list.getJSONObject(0).getIntValue("totalQuantity"));
        assertEquals("TR1", list.getJSONObject(0).getString("relevanceNo"));
        assertEquals("WAIT_OUT", list.getJSONObject(0).getString("orderStatus"));

        // other storage orders counted per status, operate logs and purchase in orders of the same reports
        insert("cs_other_storage_order", "storage_order_no", no + "-1", "order_status", "WAIT_OUT", "customer_code", no);
        insert("cs_other_storage_order", "storage_order_no", no + "-2", "order_status", "WAIT_OUT", "customer_code", no);
        insert("cs_other_storage_order", "storage_order_no", no + "-3", "order_status", "finish", "customer_code", no);
        JSONArray counts = call(HttpMethod.POST, "/v1/inventory/es/v1/finishedGoodsInventory/otherStorageOrderStatusCount",
                page("customerCode", no)).getJSONArray("data");
        assertEquals(2, counts.size(), counts.toJSONString());
        assertEquals("WAIT_OUT", counts.getJSONObject(1).getString("orderStatus"));
        assertEquals(2, counts.getJSONObject(1).getIntValue("count"));
        assertEquals(1, counts.getJSONObject(0).getIntValue("count"));

        insert("cs_inventory_operate_log", "warehouse_code", no, "warehouse_classify", "logic", "sku_code", "L1", "batch", "B1",
                "source_no", "S1", "change_inventory", -3, "change_type", "balance");
        insert("cs_inventory_operate_log", "warehouse_code", no, "warehouse_classify", "logic", "sku_code", "L1", "source_no", "S2");
        JSONArray logs = list(call(HttpMethod.POST, "/v1/inventory/es/inventoryOperateLog",
                page("warehouseClassify", "logic", "warehouseCode", no, "changeTypeList", new String[] {"balance"})));
        assertEquals(1, logs.size());
        assertEquals("L1", logs.getJSONObject(0).getString("itemLongCode"));
        assertEquals(-3, logs.getJSONObject(0).getIntValue("changeInventory"));

        insert("cs_in_planned_order", "order_no", no + "-P", "order_type", "purchase", "receive_warehouse_code", no, "plan_quantity", 6);
        insert("cs_in_planned_order", "order_no", no + "-Q", "order_type", "purchase", "receive_warehouse_code", no + "X");
        JSONArray purchases = list(call(HttpMethod.POST, "/v1/inventory/es/v1/finishedGoodsInventory/list",
                page("orderType", "purchase", "receiveLogicalWarehouseCode", no)));
        assertEquals(1, purchases.size());
        assertEquals(no + "-P", purchases.getJSONObject(0).getString("orderNo"));
        assertEquals(6, purchases.getJSONObject(0).getIntValue("planQuantity"));
    }
}
