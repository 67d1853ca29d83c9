/*
 * Covers the settlement account screens: paging an account's flows with income and expense totals,
 * changing poundage_agency, and listing bound bank cards. Each test seeds rows directly and then
 * checks the reply or the stored row. Fresh account numbers keep the tests apart.
 */
package com.brasanor.tcbj.module.settlement.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The settlement account, its flows and its bank cards over HTTP (SettlementAccountRest, SettlementAccountBindCardRest). */
class SettlementAccountRestTest extends PlatformTestBase {

    @Test
    void flowsOfTheRegisteredAccountArePagedWithTheBalanceBeforeAndTheTotals() {
        String account = "AC" + newId();
        // The page is asked for by relation id, and the relation's account_no leads to the account
        // and its flows.
        long relation = insert("st_settlement_account_register_relation", "account_no", account, "register_status", "SUCCESS",
                "organization_id", newId(), "organization_type", 3);
        insert("st_settlement_account", "account_no", account, "account_status", "ENABLED", "balance", 80, "route_balance", 0);
        // The first flow, change_type 0, adds 100 and leaves 100. The second, change_type 1, takes
        // out 20 and leaves 80, which matches the account balance.
        insert("st_settlement_account_flow", "account_no", account, "change_type", 0, "change_balance_type", "BALANCE",
                "change_balance", 100, "after_balance", 100, "after_route_balance", 0, "change_time", "2026-01-01 10:00:00",
                "account_flow_type", "SALES", "account_flow_status", "SUCCESS");
        insert("st_settlement_account_flow", "account_no", account, "change_type", 1, "change_balance_type", "BALANCE",
                "change_balance", 20, "after_balance", 80, "after_route_balance", 0, "change_time", "2026-01-02 10:00:00",
                "account_flow_type", "WITHDRAW", "account_flow_status", "SUCCESS");
        JSONObject ask = JSONObject.parseObject("{\"pageNum\":1,\"pageSize\":10}");
        ask.put("relationId", relation);

        JSONObject data = call(HttpMethod.POST, "/v1/settlementAccount/queryPageRecord", ask).getJSONObject("data");

        // The 100 from the change_type 0 flow is reported as income, and the 20 from the
        // change_type 1 flow as expense.
        assertEquals(0, new BigDecimal("100").compareTo(data.getBigDecimal("incomeAmount")));
        assertEquals(0, new BigDecimal("20").compareTo(data.getBigDecimal("expendAmount")));
        JSONArray list = data.getJSONObject("pageInfo").getJSONArray("list");
        assertEquals(2, list.size());
        // The list comes newest first, so the withdrawal of 2026-01-02 is at index 0.
        JSONObject withdraw = list.getJSONObject(0);
        assertEquals("提现", withdraw.getString("accountFlowTypeStr"));
        // Each beforeBalance is worked back from its flow. For the withdrawal, 80 after plus 20
        // out gives 100. For the earlier income, 100 after minus 100 in gives 0.
        assertEquals(0, new BigDecimal("100").compareTo(withdraw.getBigDecimal("beforeBalance")));
        assertEquals(0, BigDecimal.ZERO.compareTo(list.getJSONObject(1).getBigDecimal("beforeBalance")));
    }

    @Test
    void poundageAgencyOfAnAccountIsChangedToABuyerOrSellerOnly() {
        long id = insert("st_settlement_account", "account_no", "AC" + newId(), "account_status", "ENABLED", "poundage_agency", 0);

        // The change to 1 is applied, and the change to 7 must leave the value at 1, as the read
        // below checks.
        call(HttpMethod.PUT, "/v1/settlementAccount/modifyPoundageAgency/" + id + "?poundageAgency=1", null);
        call(HttpMethod.PUT, "/v1/settlementAccount/modifyPoundageAgency/" + id + "?poundageAgency=7", null);

        assertEquals(1, jdbc.queryForObject("SELECT poundage_agency FROM st_settlement_account WHERE id = ?", Integer.class, id));
    }

    @Test
    void cardsOfAnAccountAreListedByBindStatus() {
        String account = "AC" + newId();
        // Of the two cards, only the SUCCESS one matches the bindStatus asked for; the UNBIND card
        // must be left out.
        insert("st_settlement_account_bind_card", "account_no", account, "bank_account", "6222001", "bind_status", "SUCCESS");
        insert("st_settlement_account_bind_card", "account_no", account, "bank_account", "6222002", "bind_status", "UNBIND");
        JSONObject ask = new JSONObject();
        ask.put("accountNo", account);
        ask.put("bindStatus", "SUCCESS");

        JSONArray cards = call(HttpMethod.POST, "/v1/settlementAccountBindCard/queryListByAccount", ask).getJSONArray("data");

        assertEquals(1, cards.size());
        assertEquals("6222001", cards.getJSONObject(0).getString("bankAccount"));
    }
}
