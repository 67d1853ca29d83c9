/*
 * Integration tests for the organisation config query endpoint, built on PlatformTestBase helpers.
 * Each test makes a fresh org id with newId so that runs do not clash. The tests cover the HTTP
 * route, the Feign clients and blank or unknown ids.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Collections;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.QueryJztOrgConfigReq;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.FeignClientBuilder;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpMethod;

/** POST /v1/jzt-org/config/queryJztOrgConfig: an organisation's JZT switch. */
class JztOrgConfigControllerTest extends PlatformTestBase {

    private static final String URL = "/v1/jzt-org/config/queryJztOrgConfig";

    @Test
    void answersTheOrganisationsLiveRow() {
        String org = "ORG" + newId();
        insert("jzt_org_config", "org_id", org, "enable_jzt", "1", "remark", "on", "create_time", "2024-05-06 07:08:09");
        // A row for the same org with dr 1 and enable_jzt '0'; the asserts below fail if this row
        // is returned.
        jdbc.update("INSERT INTO jzt_org_config (id, org_id, enable_jzt, dr) VALUES (?, ?, '0', 1)", newId(), org);

        JSONObject data = call(HttpMethod.POST, URL, Collections.singletonMap("orgId", org)).getJSONObject("data");

        assertEquals(org, data.getString("orgId"));
        assertEquals("1", data.getString("enableJzt"));
        assertEquals("on", data.getString("remark"));
        // create_time must come back as ISO text with a T separator.
        assertEquals("2024-05-06T07:08:09", data.getString("createTime"));
        assertEquals(0, data.getIntValue("dr"));
    }

    @Autowired
    private ApplicationContext context;

    @Test
    void theFeignClientsReachTheServedRoute() {
        String org = "ORG" + newId();
        insert("jzt_org_config", "org_id", org, "enable_jzt", "1");
        QueryJztOrgConfigReq req = dto(QueryJztOrgConfigReq.class, "{\"orgId\":\"%s\"}", org);

        assertEquals(org, client(IJztOrgConfigApi.class).queryJztOrgConfig(req).getData().getOrgId());
        // A second interface with the same simple name, so it is written fully qualified; both
        // clients must reach this route.
        assertEquals(org, client(com.brasanor.tcbj.center.openapi.api.query.IJztOrgConfigApi.class).queryJztOrgConfig(req).getData().getOrgId());
    }

    private <T> T client(Class<T> type) {
        return new FeignClientBuilder(context).forType(type, type.getName()).url(rest.getRootUri())
                .path(type.getAnnotation(FeignClient.class).path()).build();
    }

    @Test
    void blankOrUnknownOrganisationGetsNoConfig() {
        // A single space counts as blank; both a blank id and a never-inserted id must give null
        // data.
        assertNull(call(HttpMethod.POST, URL, Collections.singletonMap("orgId", " ")).get("data"));
        assertNull(call(HttpMethod.POST, URL, Collections.singletonMap("orgId", "ORG" + newId())).get("data"));
    }
}
