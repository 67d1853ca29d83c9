package com.brasanor.tcbj.svr.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;

/** The brand, distributor, home, shipment, logistics and package activity REST classes over HTTP. */
class StatisticsReportRestTest extends PlatformTestBase {

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JSONObject data(JSONObject response) {
        assertEquals("0", response.getString("resultCode"), response.toJSONString());
        return response.getJSONObject("data");
    }

    /** Bills of one dealer organisation (10 and 5) and of another one (100); returns the dealer's organisation. */
    private long dealerBills() {
        long dealer = newId();
        insert("cr_account_bill", "org_info_id", dealer, "customer_id", dealer, "customer_name", "dealer", "bill_amount", 10);
        insert("cr_account_bill", "org_info_id", dealer, "customer_id", dealer, "customer_name", "dealer", "bill_amount", 5);
        insert("cr_account_bill", "org_info_id", dealer + 1, "customer_id", dealer, "customer_name", "dealer", "bill_amount", 100);
        return dealer;
    }

    @Test
    void distributorAccountBillsSumTheBillsOfTheCurrentOrganisation() {
        long dealer = dealerBills();
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("yes-req-cus-b2b-organizationId", String.valueOf(dealer));

        String text = rest.exchange("/v1/distributor/accountBillStatistics", HttpMethod.POST,
                new HttpEntity<>("{\"pageNum\":1,\"pageSize\":10}", headers), String.class).getBody();
        JSONArray list = data(JSON.parseObject(text)).getJSONArray("list");

        assertEquals(1, list.size());
        assertEquals(15, list.getJSONObject(0).getBigDecimal("billAmount").intValue());
        assertEquals(2, list.getJSONObject(0).getIntValue("billNumbers"));
    }

    @Test
    void brandAccountBillsCoverItsDealersAndNameThem() {
        long brand = newId();
        long dealer = dealerBills();
        insert("cs_customer", "merchant_id", brand, "org_info_id", dealer, "name", "North dealer");

        JSONArray list = data(call(HttpMethod.POST, "/v1/brandReport/accountBillStatistics", new JSONObject()
                .fluentPut("pageNum", 1).fluentPut("pageSize", 10).fluentPut("organizationIds", new long[] {brand}))).getJSONArray("list");

        assertEquals(1, list.size());
        assertEquals(15, list.getJSONObject(0).getBigDecimal("billAmount").intValue());
        assertEquals("North dealer", list.getJSONObject(0).getString("brandCustomerName"));
    }

    @Test
    void deliveredSaleTransferAndNutritionOrdersAreCountedForTodayAndTheirWarehouse() {
        String warehouse = "W" + newId();
        insert("cs_transfer_order", "out_physics_warehouse_code", warehouse, "order_status", "delivered", "create_time", now(),
                "transfer_order_no", warehouse + "-T");
        insert("cs_transfer_order_detail", "transfer_order_no", warehouse + "-T", "volume", 1.4);
        insert("cs_transfer_order_detail", "transfer_order_no", warehouse + "-T", "volume", 1.3);
        insert("cs_other_storage_order", "storage_order_no", warehouse + "-O", "order_status", "finish",
                "delivery_physics_warehouse_code", warehouse, "create_time", now());
        insert("cs_out_result_order", "document_no", warehouse + "-R", "relevance_no", warehouse + "-O", "total_volume", 2.2);
        insert("cs_other_storage_order", "storage_order_no", warehouse + "-W", "order_status", "wait_out",
                "delivery_physics_warehouse_code", warehouse, "create_time", now());
        insert("tr_sale_order", "physics_warehouse_code", warehouse, "order_status", "RECEIVED", "volume", 0.5, "sale_create_time", now(),
                "order_type", "other_out_stock");
        insert("cs_transfer_order", "out_physics_warehouse_code", warehouse, "order_status", "wait_delivery", "create_time", now());
        insert("tr_sale_order", "physics_warehouse_code", warehouse, "order_status", "COMPLETE", "volume", 2.4, "sale_create_time", now());
        insert("tr_sale_order", "physics_warehouse_code", warehouse, "order_status", "RECEIVED", "volume", 1.3, "sale_create_time", now());
        insert("tr_sale_order", "physics_warehouse_code", warehouse, "order_status", "WAIT_DELIVERY", "volume", 9, "sale_create_time", now());
        String nutritionWarehouse = "W" + newId();
        insert("tr_sale_order", "physics_warehouse_code", nutritionWarehouse, "order_status", "COMPLETE", "volume", 3,
                "sale_create_time", now(), "order_type", "nutrition_integral");
        insert("tr_sale_order", "physics_warehouse_code", nutritionWarehouse, "order_status", "RECEIVED", "volume", 1.2,
                "sale_create_time", now(), "order_type", "activity_order");
        insert("tr_sale_order", "physics_warehouse_code", nutritionWarehouse, "order_status", "COMPLETE", "volume", 5,
                "sale_create_time", now(), "order_type", "agency_order");

        JSONObject response = call(HttpMethod.POST, "/v1/homeStatisticsReport/queryDeliverStatistics",
                new JSONObject().fluentPut("physicsWarehouseCodeList", new String[] {warehouse, nutritionWarehouse}));

        assertEquals("0", response.getString("resultCode"), response.toJSONString());
        JSONArray days = response.getJSONArray("data");
        assertEquals(60, days.size());
        JSONObject today = days.getJSONObject(0);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), today.getString("date"));
        assertEquals(2, today.getIntValue("saleOrderNum"));
        assertEquals(4, today.getIntValue("saleOrderVolume"));
        assertEquals(1, today.getIntValue("transferOrderNum"));
        assertEquals(3, today.getIntValue("transferOrderVolume"));
        assertEquals(2, today.getIntValue("otherOrderNum"));
        assertEquals(3, today.getIntValue("otherOrderVolume"));
        assertEquals(0, today.getIntValue("nutritionOrderNum"));
        JSONObject nutrition = days.getJSONObject(1);
        assertEquals(nutritionWarehouse, nutrition.getString("physicsWarehouseCode"));
        assertEquals(2, nutrition.getIntValue("nutritionOrderNum"));
        assertEquals(4, nutrition.getIntValue("nutritionOrderVolume"));
    }

    @Test
    void shipmentTotalSumsTheRowsOfOneWarehouse() {
        String warehouse = "W" + newId();
        JSONObject added = call(HttpMethod.POST, "/v1/shipment/statistics",
                new JSONObject().fluentPut("warehouseCode", warehouse).fluentPut("num", 3).fluentPut("volume", 1.5));
        assertEquals("0", added.getString("resultCode"), added.toJSONString());
        insert("re_shipment_statistics", "warehouse_code", warehouse, "num", 4, "volume", 2);
        insert("re_shipment_statistics", "warehouse_code", warehouse + "X", "num", 50, "volume", 50);

        JSONObject total = data(call(HttpMethod.POST, "/v1/shipment/statistics/queryTotal", new JSONObject().fluentPut("warehouseCode", warehouse)));

        assertEquals(7, total.getIntValue("num"));
        assertEquals(3.5, total.getDoubleValue("volume"), 0.0001);
    }

    @Test
    void logisticsStatisticsCountTheLastWeeksProblemsOfACarrier() {
        String carrier = "SC" + newId();
        insert("cs_out_result_order", "shipping_company_code", carrier, "order_status", "ERROR", "in_out_time", now());
        insert("cs_out_result_order", "shipping_company_code", carrier, "order_status", "ERROR", "in_out_time", now());
        insert("cs_out_result_order", "shipping_company_code", carrier, "order_status", "OVERTIME_RECEIPT", "in_out_time", now());
        insert("cs_out_result_order", "shipping_company_code", carrier, "order_status", "ERROR", "in_out_time", "2001-01-01 00:00:00");

        JSONObject response = call(HttpMethod.GET, "/v1/report/queryLogisticsStatistics/1", null);

        assertEquals("0", response.getString("resultCode"), response.toJSONString());
        JSONObject row = response.getJSONArray("data").stream().map(JSONObject.class::cast)
                .filter(r -> carrier.equals(r.getString("shippingCompanyCode"))).findFirst().get();
        assertEquals(2, row.getIntValue("errorNum"));
        assertEquals(1, row.getIntValue("overtimeReceiptNum"));
        assertEquals(0, row.getIntValue("overtimeUnReceiptNum"));
    }

    @Test
    void packageActivitiesNeedACustomerOfTheCurrentOrganisation() throws Exception {
        asOrg(newId());
        answer("ICustomerExtQueryApi", "queryListByOrgIdAndMerchantIds", "{\"resultCode\":\"0\",\"data\":[]}");

        JSONObject refused = call(HttpMethod.POST, "/v1/combined/package/activity/queryCombinedPackageActivity",
                new JSONObject().fluentPut("shopId", 1).fluentPut("pageNum", 1).fluentPut("pageSize", 10));

        assertNotEquals("0", refused.getString("resultCode"));
    }
}
