/*
 * Checks the gift balance, recharge order, usage log and rebate detail exports. Each is read back
 * from a sheet under a fresh organisation id, and the recharge order test also inspects the
 * request recorded for its center call.
 */
package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONObject;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** Rebate exports (RebateExportRest). */
class RebateExportRestTest extends ExportTestBase {

    /**
     * giveFlag "1" is expected as 开启 (on) and "0" as 关闭 (off). quantityScaleAmount 1 and
     * quantityScaleSum "10" are expected to be joined as "1:10". C2 has neither field, so its
     * ratio cell is expected to be empty.
     */
    @Test
    void giftBalancesShowTheirSwitchAndQuantityScale() throws Exception {
        long org = asNewOrg();
        answer("IGiftBalanceQueryApi", "queryPage", ok(page(
                json("{\"customerCode\":\"C1\",\"balance\":100,\"giveFlag\":\"1\",\"quantityScaleAmount\":1,\"quantityScaleSum\":\"10\"}"),
                json("{\"customerCode\":\"C2\",\"balance\":5,\"giveFlag\":\"0\"}"))));

        assertEquals("0", call(HttpMethod.GET, "/v1/export/rebate/exportGiftBalance", null).getString("resultCode"));

        Sheet sheet = exportedSheet(org);
        assertEquals("C1", cell(sheet, 1, "客户编号"));
        assertEquals("开启", cell(sheet, 1, "赠送开关"));
        assertEquals("1:10", cell(sheet, 1, "数量比例"));
        assertEquals("关闭", cell(sheet, 2, "赠送开关"));
        assertEquals("", cell(sheet, 2, "数量比例"));
    }

    @Test
    void rechargeOrdersAndTheirLogCarryNumbersCustomersAndAmounts() throws Exception {
        long org = asNewOrg();
        JSONObject order = ok(page(json("{\"rebateNo\":\"RB1\",\"customerCode\":\"C1\",\"userName\":\"one\","
                + "\"rebateAmount\":100,\"balance\":60,\"usedbalance\":40,\"createTime\":\"2026-03-01 10:00:00\"}")));
        pages("IOrderQueryApi", "queryOrderByPage", order, order);
        assertEquals("0", call(HttpMethod.POST, "/v1/export/rebate/order", json("{\"organizationId\":" + org + "}")).getString("resultCode"));
        Sheet orders = exportedSheet(org);
        assertEquals(org, centerCall("IOrderQueryApi", "queryOrderByPage", "\"organizationId\":" + org).getJSONObject(0).getLongValue("organizationId"));
        assertEquals("RB1", cell(orders, 1, "折扣充值单号"));
        assertEquals("one", cell(orders, 1, "客户名称"));
        assertEquals("60", cell(orders, 1, "剩余金额"));
        assertEquals("2026-03-01 10:00:00", cell(orders, 1, "创建时间"));

        // The log and detail exports go through call, with no organisation passed. Their sheets
        // are still read by org2 and org3, the ids taken just before each call.
        long org2 = asNewOrg();
        JSONObject log = ok(page(json("{\"rebateNo\":\"RB1\",\"customerCode\":\"C1\","
                + "\"customerName\":\"one\",\"rebateUseAmount\":-15,\"newOrderBalance\":45,\"businessNo\":\"SO-1\"}")));
        pages("IRebateUseLogQueryApi", "queryRebateUseLogByPage", log, log);
        assertEquals("0", call(HttpMethod.POST, "/v1/export/rebate/order/log", json("{}")).getString("resultCode"));
        Sheet logs = exportedSheet(org2);
        assertEquals("RB1", cell(logs, 1, "折扣充值单号"));
        assertEquals("one", cell(logs, 1, "客户名称"));
        assertEquals("-15", cell(logs, 1, "变动金额"));
        assertEquals("SO-1", cell(logs, 1, "关联单据"));

        long org3 = asNewOrg();
        // A detail of type "2" is expected to show as 订单使用 (used by order).
        answer("IRebateDetailQueryV2Api", "queryRebateDetailByPage", ok(page(json("{\"type\":\"2\",\"customerCode\":\"C1\",\"changeAmount\":-15}"))));
        assertEquals("0", call(HttpMethod.GET, "/v1/export/rebate/exportRebateDetail", null).getString("resultCode"));
        assertEquals("订单使用", cell(exportedSheet(org3), 1, "类型"));
    }
}
