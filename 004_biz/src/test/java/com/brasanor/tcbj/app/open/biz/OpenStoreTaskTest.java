/*
 * Runs the store and store-area sync jobs by name, then checks what they sent to the store site
 * and passed on to the store centers. A token answer is primed before every test. page builds the
 * site's paged reply with the rows as JSON text, so all rows arrive on one page.
 */
package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The open-API platform's tasks that sync pharmacy stores and their areas from the store site, through the scheduler stand-in. */
class OpenStoreTaskTest extends PlatformTestBase {

    @BeforeEach
    void token() throws Exception {
        // Every test primes the same token answer, since the store site's data calls carry a
        // token.
        site("yxt/auth/oauth2/access_token", "{\"access_token\":\"yxt-token\",\"expires_in\":7200}");
    }

    /** A store site answer: one page holding the rows as JSON text in dataset. */
    private static JSONObject page(Object rows) {
        JSONObject answer = new JSONObject();
        answer.put("status", "1");
        answer.put("pageNo", "1");
        answer.put("pageSize", "100");
        // total equals the row count, so every row fits on the single page of 100. Passing
        // anything but a JSONArray throws ClassCastException here.
        answer.put("total", String.valueOf(((JSONArray) rows).size()));
        answer.put("dataset", JSON.toJSONString(rows));
        return answer;
    }

    @Test
    void storesChangedSinceYesterdayArePushedWithTheirDetails() throws Exception {
        String storeId = "S" + newId();
        site("yxt/medicine/getStoreList", page(JSON.parseArray("[{\"storeId\":\"" + storeId + "\"}]")));
        site("yxt/medicine/getStoreDetails", page(JSON.parseArray("[{\"isChain\":\"1\",\"isInsurance\":\"0\"}]")));

        assertTrue(runTask("SyncStoreEvent").getBooleanValue("result"));

        // The list request must carry a startUpdateTime filter, and the details request must carry
        // the store id taken from the list.
        assertTrue(siteReceived("yxt/medicine/getStoreList").get(0).contains("startUpdateTime="));
        assertTrue(siteReceived("yxt/medicine/getStoreDetails").get(0).contains(storeId));
        JSONObject store = centerCalls("IStoreApi", "syncStore").stream().filter(l -> l.contains(storeId))
                .map(l -> JSON.parseArray(l).getJSONArray(0).getJSONObject(0)).findFirst().orElseThrow(AssertionError::new);
        // The site's 1 and 0 flags must come through as the Chinese words for yes and no.
        assertEquals("是", store.getString("isChain"));
        assertEquals("否", store.getString("isInsurance"));
    }

    @Test
    void completeGeoLevelsBecomeStoreAreas() throws Exception {
        String n = String.valueOf(newId());
        site("yxt/medicine/getGeo", page(JSON.parseArray("[{\"provinceCode\":\"P" + n + "\",\"provinceName\":\"Prov\",\"cityCode\":\"C" + n
                + "\",\"cityName\":\"City\",\"districtCode\":\"D" + n + "\",\"districtName\":\"Dist\"},"
                + "{\"provinceCode\":\"P" + n + "\",\"provinceName\":\"Prov\",\"cityCode\":\"X" + n + "\"}]")));

        assertTrue(runTask("SyncStoreAreaEvent").getBooleanValue("result"));

        JSONArray areas = centerCalls("IStoreAreaApi", "initStoreArea").stream().filter(l -> l.contains("D" + n))
                .map(l -> JSON.parseArray(l).getJSONArray(0)).findFirst().orElseThrow(AssertionError::new);
        Map<String, String> parents = areas.stream().map(a -> (JSONObject) a)
                .collect(Collectors.toMap(a -> a.getString("code"), a -> a.getString("parentCode")));
        assertEquals(3, parents.size());
        assertEquals("C" + n, parents.get("D" + n));
        assertEquals("P" + n, parents.get("C" + n));
        // A province has no parent, so its parentCode is 0.
        assertEquals("0", parents.get("P" + n));
    }
}
