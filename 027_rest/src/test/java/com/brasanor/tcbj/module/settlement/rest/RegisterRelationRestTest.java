/*
 * Checks the register-relation lookups, both by organisation id through the customer center and by
 * relation id. The rows set up competing candidates: a failed and a successful registration, an
 * older and a newer record, and several protocol signatures. Each test then pins down which
 * candidate the lookup picks.
 */
package com.brasanor.tcbj.module.settlement.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** Wallet accounts registered for organisations over HTTP (SettlementAccountRegisterRelationRest). */
class RegisterRelationRestTest extends PlatformTestBase {

    @Test
    void theRetailersSuccessfulRegistrationIsFoundWithItsLatestRecordAndAccount() throws Exception {
        long org = newId();
        long cus = newId();
        String account = "AC" + org;
        // A FAIL registration for the same org and account must be passed over in favour of the
        // SUCCESS one inserted next.
        insert("st_settlement_account_register_relation", "organization_id", org, "organization_type", 3, "account_no", account,
                "register_status", "FAIL");
        long relation = insert("st_settlement_account_register_relation", "organization_id", org, "organization_type", 3,
                "account_no", account, "register_status", "SUCCESS");
        // The relation has two records, and the one with the later update_time must supply
        // registerName.
        insert("st_settlement_account_register_record", "relation_id", relation, "register_name", "old name", "update_time", "2025-01-01 00:00:00");
        insert("st_settlement_account_register_record", "relation_id", relation, "register_name", "new name", "update_time", "2026-01-01 00:00:00");
        // The account holds balance 50 and route_balance 20.
        insert("st_settlement_account", "account_no", account, "account_status", "ENABLED", "balance", 50, "route_balance", 20);
        answer("ICustomerExtQueryApi", "queryOneByOrgId", "{\"resultCode\":\"0\",\"data\":{\"id\":" + cus + "}}");
        answer("ICustomerExtQueryApi", "queryById", "{\"resultCode\":\"0\",\"data\":{\"id\":" + cus + ",\"type\":3,\"orgInfoId\":" + org + "}}");
        JSONObject ask = new JSONObject();
        ask.put("organizationId", org);

        // The lookup is sent as PUT with the organisation id in the body.
        JSONObject found = call(HttpMethod.PUT, "/v1/settlementAccountRegisterRelation/queryByOrgId", ask).getJSONObject("data");

        assertEquals(relation, found.getLongValue("id"));
        assertEquals("new name", found.getString("registerName"));
        // remainBalance 30 is the balance of 50 minus the route_balance of 20.
        assertEquals(0, new BigDecimal("30").compareTo(found.getJSONObject("accountRespDto").getBigDecimal("remainBalance")));
    }

    @Test
    void aRegistrationShowsTheProtocolItSignedLast() {
        long relation = insert("st_settlement_account_register_relation", "organization_id", newId(), "organization_type", 3);
        insert("st_settlement_account_register_record", "relation_id", relation, "register_type", 1, "update_time", "2026-01-01 00:00:00");
        // Three signatures are inserted out of date order, so the result cannot simply follow
        // insertion order; protocol 33 has the latest create_time.
        insert("cs_protocol_sign", "protocol_id", 11, "business_id", relation, "create_time", "2025-01-01 00:00:00");
        insert("cs_protocol_sign", "protocol_id", 33, "business_id", relation, "create_time", "2026-06-01 00:00:00");
        insert("cs_protocol_sign", "protocol_id", 22, "business_id", relation, "create_time", "2025-06-01 00:00:00");

        JSONObject found = call(HttpMethod.GET, "/v1/settlementAccountRegisterRelation/queryByRelationId/" + relation, null).getJSONObject("data");

        assertEquals(33, found.getLongValue("protocolId"));
    }
}
