package com.brasanor.tcbj.svr.rest;

import static com.brasanor.tcbj.svr.rest.CostRestTest.list;
import static com.brasanor.tcbj.svr.rest.CostRestTest.page;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Collections;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.finance.api.exception.ChargeModeEnum;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The express and logistics cost REST classes over HTTP, on rows put in MariaDB. */
class ExpressRestTest extends PlatformTestBase {

    @Test
    void expressBillPageFiltersByWarehouse() {
        String warehouse = "EW" + newId();
        insert("re_express_cost_bill", "warehouse_code", warehouse, "bookkeeping_month", "2024-05", "total_freight", 12.5);
        insert("re_express_cost_bill", "warehouse_code", warehouse + "X", "bookkeeping_month", "2024-05");
        JSONArray list = list(call(HttpMethod.POST, "/v1/express/cost/bill/page",
                page("warehouseCodeList", Collections.singletonList(warehouse))));
        assertEquals(1, list.size());
        assertEquals("2024-05", list.getJSONObject(0).getString("bookkeepingMonth"));
        assertEquals(12.5, list.getJSONObject(0).getDoubleValue("totalFreight"));
    }

    @Test
    void expressChargingPageDropsTheRemarkOfUnadjustedRows() {
        String warehouse = "CW" + newId();
        insert("re_express_cost_charging", "warehouse_code", warehouse, "remark", "kept", "adjustment_type", "1");
        insert("re_express_cost_charging", "warehouse_code", warehouse, "remark", "dropped");
        JSONArray list = list(call(HttpMethod.POST, "/v1/express/cost/charging/page", page("warehouseCode", warehouse)));
        assertEquals(2, list.size());
        assertNull(list.getJSONObject(0).getString("remark"));
        assertEquals("kept", list.getJSONObject(1).getString("remark"));
    }

    @Test
    void expressDetailPageKeepsTheCentersCarriersOnly() throws Exception {
        String warehouse = "DW" + newId();
        answer("IcsShipmenetEnterpriseQueryApi", "queryByPage",
                "{\"resultCode\":\"0\",\"data\":{\"list\":[{\"shipmentEnterpriseCode\":\"SF\"}]}}");
        insert("re_express_cost_detail", "warehouse_code", warehouse, "logistic_code", "SF", "remark", "r", "adjustment_type", "1");
        insert("re_express_cost_detail", "warehouse_code", warehouse, "logistic_code", "YT");
        JSONArray list = list(call(HttpMethod.POST, "/v1/express/cost/detail/page", page("warehouseCode", warehouse)));
        assertEquals(1, list.size());
        assertEquals("SF", list.getJSONObject(0).getString("logisticCode"));
        assertEquals("r", list.getJSONObject(0).getString("remark"));
    }

    @Test
    void logisticsBillPageFiltersByWarehouse() {
        String warehouse = "LW" + newId();
        insert("re_logistics_freight_bill", "warehouse_code", warehouse, "logistic_company_code", "LC1", "total_box", 3);
        insert("re_logistics_freight_bill", "warehouse_code", warehouse + "X", "logistic_company_code", "LC2");
        JSONArray list = list(call(HttpMethod.POST, "/v1/logistics/cost/bill/page",
                page("warehouseCodeList", Collections.singletonList(warehouse))));
        assertEquals(1, list.size());
        assertEquals("LC1", list.getJSONObject(0).getString("logisticCompanyCode"));
    }

    @Test
    void expressDeliverQuantityPageFiltersByWarehouse() {
        String warehouse = "QW" + newId();
        insert("re_express_cost_deliver_quantity", "warehouse_code", warehouse, "logistic_code", "SF", "stat_num", 8);
        insert("re_express_cost_deliver_quantity", "warehouse_code", warehouse + "X", "logistic_code", "YT");
        JSONArray list = list(call(HttpMethod.GET, "/v1/expressCostDeliverQuantity/page?filter={f}&pageNum=1&pageSize=10", null,
                new JSONObject().fluentPut("warehouseCode", warehouse).toJSONString()));
        assertEquals(1, list.size());
        assertEquals("SF", list.getJSONObject(0).getString("logisticCode"));
        assertEquals(8, list.getJSONObject(0).getIntValue("statNum"));
    }

    @Test
    void expressCostReportPageFiltersByOutboundCode() {
        String code = "OB" + newId();
        insert("re_express_cost_report", "outbound_code", code, "business_code", "BC1", "bookkeeping_month", "2024-05");
        insert("re_express_cost_report", "outbound_code", code + "X", "business_code", "BC2");
        JSONArray list = list(call(HttpMethod.GET, "/v1/express/cost/report/page?filter={f}&pageNum=1&pageSize=10", null,
                new JSONObject().fluentPut("outboundCode", code).toJSONString()));
        assertEquals(1, list.size());
        assertEquals("BC1", list.getJSONObject(0).getString("businessCode"));
    }

    @Test
    void expressCostConfigGivesTheDifferenceValue() {
        jdbc.update("DELETE FROM re_express_cost_config");
        insert("re_express_cost_config", "difference_value", 2.5);
        JSONObject response = call(HttpMethod.GET, "/v1/expressCostConfig/queryDifferenceValue", null);
        assertEquals(2.5, response.getDoubleValue("data"), response.toJSONString());
    }

    @Test
    void logisticDetailChargingPageNamesTheChargeMode() {
        String code = "LO" + newId();
        insert("fin_logistics_detail_charging", "outbound_code", code, "charge_mode", "3", "warehouse_code", "W1");
        insert("fin_logistics_detail_charging", "outbound_code", code + "X", "charge_mode", "1");
        JSONArray list = list(call(HttpMethod.POST, "/v1/finLogisticDetailChargingApi/queryPage", page("outboundCode", code)));
        assertEquals(1, list.size());
        assertEquals(ChargeModeEnum.WEIGHT.getName(), list.getJSONObject(0).getString("chargeModeName"));
        assertEquals("W1", list.getJSONObject(0).getString("warehouseCode"));
    }

    @Test
    void logisticsReportPageFiltersByOutboundCode() {
        String code = "FO" + newId();
        insert("fin_logistics_detail", "outbound_code", code, "business_code", "BC1", "out_notice_code", "N1");
        insert("fin_logistics_detail", "outbound_code", code + "X", "business_code", "BC2");
        JSONArray list = list(call(HttpMethod.POST, "/v1/finLogisticsReport/page", page("outboundCode", code)));
        assertEquals(1, list.size());
        assertEquals("BC1", list.getJSONObject(0).getString("businessCode"));
        assertEquals("N1", list.getJSONObject(0).getString("outNoticeCode"));
    }
}
