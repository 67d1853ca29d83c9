/*
 * Tests the API-log, MQ-log and gift-package APIs by calling each write method and reading the
 * result back. Results are read from op_api_log or op_mq_log with jdbc, or through the
 * gift-package query API. Names and numbers come from newId, so lookups find only this test's
 * rows.
 */
package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Map;

import com.brasanor.tcbj.center.openapi.api.IApiLogApi;
import com.brasanor.tcbj.center.openapi.api.IGiftPackageInfoApi;
import com.brasanor.tcbj.center.openapi.api.IMqLogApi;
import com.brasanor.tcbj.center.openapi.api.dto.request.ApiLogReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.GiftPackageInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.MqLogReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.GiftPackageInfoRespDto;
import com.brasanor.tcbj.center.openapi.api.query.IGiftPackageInfoQueryApi;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The open-API platform's log and gift-package APIs, against their tables. */
class OpenLogApiTest extends PlatformTestBase {

    @Autowired
    private IApiLogApi apiLogApi;
    @Autowired
    private IMqLogApi mqLogApi;
    @Autowired
    private IGiftPackageInfoApi giftPackageInfoApi;
    @Autowired
    private IGiftPackageInfoQueryApi giftPackageInfoQueryApi;

    @Test
    void apiLogAddStoresTheRowAndRouteDealMarksFailure() {
        String name = "C" + newId();
        // add returns the id of the new row, and that id is used to read the row back.
        Long id = apiLogApi.add(dto(ApiLogReqDto.class, "{\"className\":\"%s\",\"methodName\":\"m\",\"status\":1}", name)).getData();
        assertEquals(name, jdbc.queryForObject("SELECT class_name FROM op_api_log WHERE id = ?", String.class, id));

        String externalNo = "E" + newId();
        // With success false, the route-deal row stores the external number in class_name, status
        // -1 and the message as its result.
        Long dealId = apiLogApi.addRouteInternalDeal(externalNo, "PREEMPT", false, "no stock").getData();
        Map<String, Object> row = jdbc.queryForMap("SELECT class_name, status, result FROM op_api_log WHERE id = ?", dealId);
        assertEquals(externalNo, row.get("class_name"));
        // The status is read through Number because the driver may map the column to Integer or
        // Long.
        assertEquals(-1, ((Number) row.get("status")).intValue());
        assertEquals("no stock", row.get("result"));
    }

    @Test
    void mqLogAddStoresTheRow() {
        String topic = "T" + newId();
        Long id = mqLogApi.add(dto(MqLogReqDto.class, "{\"receiveTopic\":\"%s\",\"message\":\"hello\"}", topic)).getData();
        // The query filters on both id and topic, so the row must match both.
        assertEquals("hello", jdbc.queryForObject("SELECT message FROM op_mq_log WHERE id = ? AND receive_topic = ?", String.class, id, topic));
    }

    @Test
    void giftPackageAddModifyAndQuery() {
        String proNo = "P" + newId();
        Long id = giftPackageInfoApi.addGiftPackageInfo(dto(GiftPackageInfoReqDto.class,
                "{\"proNo\":\"%s\",\"lot\":\"L1\",\"subProNo\":\"S1\"}", proNo)).getData();
        // The modify request sends only id and subProNo.
        giftPackageInfoApi.modifyGiftPackageInfo(dto(GiftPackageInfoReqDto.class, "{\"id\":%s,\"subProNo\":\"S2\"}", id));

        assertEquals("S2", giftPackageInfoQueryApi.queryById(id).getData().getSubProNo());
        // queryList by proNo and lot still finds the row after the partial modify, showing those
        // fields were kept.
        List<GiftPackageInfoRespDto> found = giftPackageInfoQueryApi.queryList(
                dto(GiftPackageInfoReqDto.class, "{\"proNo\":\"%s\",\"lot\":\"L1\"}", proNo)).getData();
        // The proNo is random, so exactly one row is expected.
        assertEquals(1, found.size());
        assertEquals(id, found.get(0).getId());
    }

    @Test
    void giftPackageQueryListNeedsProNoAndLot() {
        // A query with proNo but no lot must throw.
        assertThrows(RuntimeException.class, () -> giftPackageInfoQueryApi.queryList(
                dto(GiftPackageInfoReqDto.class, "{\"proNo\":\"P%s\"}", newId())));
    }
}
