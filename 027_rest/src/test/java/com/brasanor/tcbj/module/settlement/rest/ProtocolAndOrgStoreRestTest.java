/*
 * Checks three read endpoints against rows inserted directly. Protocol texts are read by type, by
 * id and by page, an organisation-store link is read by id, and the settlement enums are read by
 * name. Fresh ids and type names keep each test's rows apart from other data.
 */
package com.brasanor.tcbj.module.settlement.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** Protocol texts, organisation-store links and the settlement enums over HTTP (ProtocolInfoRest, ROrgStoreRest, SettlementCommonRest). */
class ProtocolAndOrgStoreRestTest extends PlatformTestBase {

    @Test
    void theLatestProtocolOfATypeIsTheOneTakingEffectLast() {
        // A unique protocol type means the page total can only count the two rows inserted here.
        String type = "T" + newId();
        insert("cs_protocol_info", "protocol_type", type, "protocol_name", "old", "protocol_effect_time", "2025-01-01 00:00:00");
        // This row has the later effect time, and it is the one the latest-by-type lookup must
        // return.
        long latest = insert("cs_protocol_info", "protocol_type", type, "protocol_name", "new", "protocol_effect_time", "2026-01-01 00:00:00");

        // {t} and {f} in the URL are filled from the trailing arguments of call, so the JSON
        // filter below needs no manual encoding.
        JSONObject found = call(HttpMethod.GET, "/v1/protocolInfo/queryLatestProtocolByType?protocolType={t}", null, type).getJSONObject("data");
        JSONObject byId = call(HttpMethod.GET, "/v1/protocolInfo/" + latest, null).getJSONObject("data");
        JSONObject page = call(HttpMethod.GET, "/v1/protocolInfo/page?filter={f}", null, "{\"protocolType\":\"" + type + "\"}").getJSONObject("data");

        assertEquals(latest, found.getLongValue("id"));
        assertEquals("new", byId.getString("protocolName"));
        assertEquals(2, page.getIntValue("total"));
    }

    @Test
    void orgStoreLinkIsReadById() {
        long org = newId();
        long id = insert("st_r_org_store", "organization_id", org, "store_code", "S" + org, "app_code", "A1", "organization_type", 2);

        JSONObject link = call(HttpMethod.GET, "/v1/rOrgStore/" + id, null).getJSONObject("data");

        assertEquals(org, link.getLongValue("organizationId"));
        assertEquals("S" + org, link.getString("storeCode"));
    }

    @Test
    void enumsAskedForByNameAreReturnedAndUnknownNamesLeftOut() {
        // Nothing is not an enum name, and it must simply be absent from the reply.
        JSONObject enums = call(HttpMethod.GET, "/v1/settlementCommon/queryEnums?type=1&enums=AccountFlowStatusEnum,AccountFlowTypeEnum,Nothing", null)
                .getJSONObject("data");

        // Each enum comes back as a map from constant name to its label.
        assertEquals("已完成", enums.getJSONObject("AccountFlowStatusEnum").getString("SUCCESS"));
        assertTrue(enums.getJSONObject("AccountFlowTypeEnum").containsKey("ORDER_GOODS"));
        // Not every constant is listed: ORDER_GOODS must be present while SALES is left out.
        assertFalse(enums.getJSONObject("AccountFlowTypeEnum").containsKey("SALES"));
        assertFalse(enums.containsKey("Nothing"));
    }
}
