/*
 * Checks the verification screens: deal bills, verify tasks, per-type flow results, wallet balance
 * results, the select values and the manual verify trigger. get sends a GET request with no body
 * and passes URL variables through, so filters can be sent as JSON in an {f} placeholder. Rows are
 * seeded straight into the st_verify tables, and the tests check counts, filtering and how dates
 * are shown.
 */
package com.brasanor.tcbj.module.settlement.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The verification screens over HTTP (VerifyTradeRest, VerifyDealBillRest). */
class VerifyRestTest extends PlatformTestBase {

    private JSONObject get(String url, Object... vars) {
        return call(HttpMethod.GET, url, null, vars);
    }

    @Test
    void dealBillsArePagedByTheirFilter() {
        String billNo = "B" + newId();
        // verify_date is stored as yyyyMMdd digits.
        insert("st_verify_deal_bill", "bill_no", billNo, "bill_type", 3, "deal_status", 1, "verify_date", "20260101");

        JSONObject page = get("/v1/verifyDealBill/queryDealBillByPage?filter={f}", "{\"billNo\":\"" + billNo + "\"}").getJSONObject("data");

        assertEquals(1, page.getIntValue("total"));
        assertEquals(3, page.getJSONArray("list").getJSONObject(0).getIntValue("billType"));
    }

    @Test
    void failCountsAddUpTheFailuresOfATypeAndTheBillsWaiting() {
        // Counts are read before and after the inserts, so rows left by other tests do not affect
        // the differences checked below.
        JSONObject before = get("/v1/verifyTrade/queryFailCount").getJSONObject("data");
        // verify_type 3 with 2 failures must add 2 to wftPayNum, and verify_type 1 with 5 failures
        // must add 5 to djbTixianNum. The bill with deal_status 1 must add 1 to billNoDeal and
        // nothing to billHasDeal.
        insert("st_verify_task", "verify_date", "20260102", "verify_type", 3, "fail_num", 2);
        insert("st_verify_task", "verify_date", "20260102", "verify_type", 1, "fail_num", 5);
        insert("st_verify_deal_bill", "bill_no", "B" + newId(), "deal_status", 1);

        JSONObject after = get("/v1/verifyTrade/queryFailCount").getJSONObject("data");

        assertEquals(before.getIntValue("wftPayNum") + 2, after.getIntValue("wftPayNum"));
        assertEquals(before.getIntValue("djbTixianNum") + 5, after.getIntValue("djbTixianNum"));
        assertEquals(before.getIntValue("billNoDeal") + 1, after.getIntValue("billNoDeal"));
        assertEquals(before.getIntValue("billHasDeal"), after.getIntValue("billHasDeal"));
    }

    @Test
    void tasksArePagedWithTheirDateShownWithDashes() {
        String remark = "R" + newId();
        // Two tasks share the remark, and verifyDateEnd 2026-01-05 must keep only the one dated
        // 20260103.
        insert("st_verify_task", "verify_date", "20260103", "verify_type", 4, "remark", remark);
        insert("st_verify_task", "verify_date", "20260110", "verify_type", 4, "remark", remark);

        JSONObject page = get("/v1/verifyTrade/queryTaskByPage?filter={f}",
                "{\"remark\":\"" + remark + "\",\"verifyDateEnd\":\"2026-01-05\"}").getJSONObject("data");

        assertEquals(1, page.getIntValue("total"));
        // The stored 20260103 must come back as 2026-01-03.
        assertEquals("2026-01-03", page.getJSONArray("list").getJSONObject(0).getString("verifyDate"));
    }

    @Test
    void eachFlowScreenShowsOnlyItsOwnVerifyType() {
        String parent = "P" + newId();
        // One parent trade gets three results, with verify types 3, 2 and 4.
        insert("st_verify_trade_result", "parent_trade_no", parent, "verify_type", 3, "verify_date", "20260104");
        insert("st_verify_trade_result", "parent_trade_no", parent, "verify_type", 2, "verify_date", "20260104");
        insert("st_verify_trade_result", "parent_trade_no", parent, "verify_type", 4, "verify_date", "20260104");
        // The filter asks for verifyType 2, yet each screen must return only its own type. The pay
        // screen shows type 3, the routing screen type 4, and the withdraw screen nothing.
        String filter = "{\"parentTradeNo\":\"" + parent + "\",\"verifyType\":2}";

        JSONArray pay = get("/v1/verifyTrade/queryWftPayFlowByPage?filter={f}", filter).getJSONObject("data").getJSONArray("list");
        JSONArray routing = get("/v1/verifyTrade/queryDjbPayFlowByPage?filter={f}", filter).getJSONObject("data").getJSONArray("list");
        JSONArray withdraw = get("/v1/verifyTrade/queryDjbTixianFlowByPage?filter={f}", filter).getJSONObject("data").getJSONArray("list");

        assertEquals(1, pay.size());
        assertEquals(3, pay.getJSONObject(0).getIntValue("verifyType"));
        assertEquals(1, routing.size());
        assertEquals(4, routing.getJSONObject(0).getIntValue("verifyType"));
        assertEquals(0, withdraw.size());
    }

    @Test
    void walletBalanceResultsFollowTheTaskStatusAsked() {
        String account = "A" + newId();
        // Two rows share the account and date but have verify_status 2 and 1, and taskStatus 3
        // must keep only the status-2 row.
        insert("st_verify_balance_detail", "account_no", account, "verify_date", "20260105", "verify_status", 2, "deal_status", 0);
        insert("st_verify_balance_detail", "account_no", account, "verify_date", "20260105", "verify_status", 1, "deal_status", 0);

        JSONObject page = get("/v1/verifyTrade/queryDjbQianbaoByPage?filter={f}",
                "{\"accountNo\":\"" + account + "\",\"taskStatus\":3}").getJSONObject("data");

        assertEquals(1, page.getIntValue("total"));
        JSONObject row = page.getJSONArray("list").getJSONObject(0);
        assertEquals("2026-01-05", row.getString("verifyDate"));
        assertEquals("2", row.getString("verifyStatus"));
    }

    @Test
    void selectValuesComeFromTheNamedEnumOrFromAllOfThem() {
        JSONArray flags = get("/v1/verifyTrade/querySelectValue?type=VerifyDealStatus").getJSONArray("data");
        JSONArray all = get("/v1/verifyTrade/querySelectValue").getJSONArray("data");

        // VerifyDealStatus has three values, and each one is tagged with that type.
        assertEquals(3, flags.size());
        assertTrue(flags.stream().allMatch(o -> "VerifyDealStatus".equals(((JSONObject) o).getString("type"))));
        // Without a type every enum is listed, including VerifyTaskType code 5.
        assertTrue(all.stream().anyMatch(o -> "VerifyTaskType".equals(((JSONObject) o).getString("type"))
                && "5".equals(((JSONObject) o).getString("code"))));
        // An unknown type name gives status 500.
        assertEquals(500, get("/v1/verifyTrade/querySelectValue?type=Nothing").getIntValue("status"));
    }

    @Test
    void manualVerifyRefusesAReversedRangeAndAnUnknownType() {
        // Invalid input is reported as a message in data. The cases are a begin date after the end
        // date, a date not in yyyyMMdd form, and task type 9, which is not accepted.
        assertEquals("开始日期要小于等于结束日期",
                get("/v1/verifyTrade/invokeVerify?verifyTaskType=5&verifyDateBegin=20260105&verifyDateEnd=20260101").getString("data"));
        assertEquals("日期格式错误，正确格式为yyyyMMdd",
                get("/v1/verifyTrade/invokeVerify?verifyTaskType=5&verifyDateBegin=x&verifyDateEnd=20260101").getString("data"));
        assertTrue(get("/v1/verifyTrade/invokeVerify?verifyTaskType=9&verifyDateBegin=20260101&verifyDateEnd=20260101")
                .getString("data").startsWith("对账类型错误"));
    }
}
