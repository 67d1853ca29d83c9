/*
 * Tests the cost and budget endpoints by inserting rows, calling each endpoint through the shared
 * base class and checking the JSON it returns. Most tests insert one matching row and one decoy
 * whose key is the same code with "X" appended. That makes a size of one show that the filter
 * matches the whole code and not a prefix. list and page are static so the other REST test classes
 * can import them: page builds the request body, and list checks the envelope and unwraps the
 * rows.
 */
package com.brasanor.tcbj.svr.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.biz.enums.ExpressBusinessTypeEnum;
import com.brasanor.tcbj.svr.PlatformTestBase;
import com.yunxi.dg.base.center.report.constants.DailyDeliveryFeeModuleEnum;
import com.yunxi.dg.base.center.report.dto.constants.DailyDeliveryReportStockApportionStatusEnum;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The cost and budget REST classes over HTTP, on rows put in MariaDB. */
class CostRestTest extends PlatformTestBase {

    /**
     * Fails the test unless resultCode is the string "0", showing the whole response as the
     * message. It then returns data.list, so it suits only paged responses.
     */
    static JSONArray list(JSONObject response) {
        assertEquals("0", response.getString("resultCode"), response.toJSONString());
        return response.getJSONObject("data").getJSONArray("list");
    }

    /**
     * Starts every body at page 1 with ten rows, then adds the arguments as alternating key and
     * value, so page("a", 1) gives {pageNum:1, pageSize:10, a:1}. An odd argument count throws
     * ArrayIndexOutOfBoundsException, and a non-String key throws ClassCastException. A later pair
     * can override pageNum or pageSize.
     */
    static JSONObject page(Object... keysAndValues) {
        JSONObject body = new JSONObject().fluentPut("pageNum", 1).fluentPut("pageSize", 10);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return body;
    }

    @Test
    void budgetItemPageFiltersByCode() {
        String code = "BI" + newId();
        insert("rp_budget_item", "budget_item_code", code, "budget_item_name", "freight");
        insert("rp_budget_item", "budget_item_code", code + "X", "budget_item_name", "other");
        JSONArray list = list(call(HttpMethod.POST, "/v1/budgetItem/queryByPageByPost", page("budgetItemCode", code)));
        assertEquals(1, list.size());
        assertEquals("freight", list.getJSONObject(0).getString("budgetItemName"));
    }

    @Test
    void carrierBillingRulePageFiltersByCarrier() {
        String code = "CR" + newId();
        insert("rp_carrier_billing_rule", "carrier_code", code, "warehouse_code", "W1", "dest_address", "east");
        insert("rp_carrier_billing_rule", "carrier_code", code + "X", "warehouse_code", "W2");
        JSONArray list = list(call(HttpMethod.POST, "/v1/carrierBillingRule/page", page("carrierCode", code)));
        assertEquals(1, list.size());
        assertEquals("W1", list.getJSONObject(0).getString("warehouseCode"));
        assertEquals("east", list.getJSONObject(0).getString("destAddress"));
    }

    @Test
    void costCenterPageFiltersByCode() {
        String code = "CC" + newId();
        insert("rp_cost_center", "cost_center_code", code, "cost_center_name", "north", "eas_code", "E1");
        insert("rp_cost_center", "cost_center_code", code + "X", "cost_center_name", "south");
        // Here the filter is not a body: it goes as JSON through the {f} template variable in the
        // query string, with a null body.
        JSONArray list = list(call(HttpMethod.POST, "/v1/costCenter/page?filter={f}&pageNum=1&pageSize=10", null,
                new JSONObject().fluentPut("costCenterCode", code).toJSONString()));
        assertEquals(1, list.size());
        assertEquals("E1", list.getJSONObject(0).getString("easCode"));
    }

    @Test
    void dailyDeliveryFeeFilterExtConfigPageFiltersByModule() {
        String module = "M" + newId();
        // The column holds a JSON array of code and name objects. The page returns only the names
        // joined by commas, "PW1,PW2".
        insert("rp_daily_delivery_fee_filter_ext_config", "module_code", module,
                "filter_physical_warehouse", "[{\"code\":\"P1\",\"name\":\"PW1\"},{\"code\":\"P2\",\"name\":\"PW2\"}]");
        insert("rp_daily_delivery_fee_filter_ext_config", "module_code", module + "X");
        JSONArray list = list(call(HttpMethod.POST, "/v1/dailyDeliveryFeeFilterExtConfig/page", page("moduleCode", module)));
        assertEquals(1, list.size());
        assertEquals("PW1,PW2", list.getJSONObject(0).getString("filterPhysicalWarehouse"));
    }

    @Test
    void stockApportionPageNamesTheCodesTheCenterGives() throws Exception {
        // The remote domain's queryPage is answered with one row of raw codes, and the endpoint
        // must add the ...Str fields. The expected text is taken from the same enums, so no
        // description is written out here.
        answer("IDailyDeliveryReportStockApportionDomain", "queryPage", "{\"total\":1,\"list\":[{\"apportionStatus\":\"NOT_APPORTION\","
                + "\"type\":\"EXPRESS_DELIVERY\",\"businessType\":\"allot_out\"}]}");
        JSONObject row = list(call(HttpMethod.POST, "/v1/dailyDeliveryReportStockApportion/queryPage", page())).getJSONObject(0);
        assertEquals(DailyDeliveryReportStockApportionStatusEnum.getDesc("NOT_APPORTION"), row.getString("apportionStatusStr"));
        assertEquals(DailyDeliveryFeeModuleEnum.getDescByCode("EXPRESS_DELIVERY"), row.getString("typeStr"));
        assertEquals(ExpressBusinessTypeEnum.getNameByType("allot_out"), row.getString("businessTypeStr"));
    }
}
