/*
 * Checks the map API's address geocoding against a registered geocode endpoint. The reply's
 * location string is split at the comma into longitude, read with getLog, and latitude, read with
 * getLat, and the address must reach the site URL-encoded. A geocode call is also expected to send
 * no quality inspection message for a pending report.
 */
package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.brasanor.cube.plugin.mq.impl.CommonsMqHelper;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;

import com.brasanor.tcbj.center.openapi.api.IMapApi;
import com.brasanor.tcbj.center.openapi.api.dto.response.MapRespDto;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The map API: a store address geocoded by the map site, its location split into longitude and latitude. */
class MapApiTest extends PlatformTestBase {

    @Autowired
    private IMapApi mapApi;

    @Test
    void storeAddressIsGeocodedBySite() throws Exception {
        site("autonavi/geocode", "{\"status\":\"1\",\"geocodes\":[{\"location\":\"120.15,30.28\"}]}");
        String address = "A" + newId();

        MapRespDto answer = mapApi.parserStoreAddress(address).getData();

        // Location "120.15,30.28" splits into 120.15 as getLog and 30.28 as getLat.
        assertEquals("120.15", answer.getGeocodes().get(0).getLog());
        assertEquals("30.28", answer.getGeocodes().get(0).getLat());
        assertTrue(siteReceived("autonavi/geocode").toString().contains(address));
    }

    @Test
    void spacedAndChineseAddressesReachTheSiteQuoted() throws Exception {
        site("autonavi/geocode", "{\"status\":\"1\",\"geocodes\":[{\"location\":\"120.13,30.26\"}]}");

        assertEquals("120.13", mapApi.parserStoreAddress("Xihu Road 1").getData().getGeocodes().get(0).getLog());
        assertEquals("30.26", mapApi.parserStoreAddress("杭州西湖路1号").getData().getGeocodes().get(0).getLat());
        List<String> got = siteReceived("autonavi/geocode");
        // Spaces reach the site as %20 rather than +, and the address is the last query parameter.
        assertTrue(got.get(0).endsWith("&address=Xihu%20Road%201"), got.get(0));
        // Each non-ASCII character reaches the site percent-encoded, while the digit 1 stays as it
        // is.
        assertTrue(got.get(1).endsWith("&address=%E6%9D%AD%E5%B7%9E%E8%A5%BF%E6%B9%96%E8%B7%AF1%E5%8F%B7"), got.get(1));
    }

    @Test
    void geocodingSendsNoInspectionReports() throws Exception {
        site("autonavi/geocode", "{\"status\":\"1\",\"geocodes\":[{\"location\":\"120.15,30.28\"}]}");
        String reportNo = "R" + newId();
        // A report with WMSSTATUS 0 is inserted so a quality inspection sync would have something
        // to send, and a processor records every QUALITY_INSPECTION_DATA_SYNC_EXT message.
        insert("VIFREPORTS", "REPORTNO", reportNo, "WMSSTATUS", "0", "RELEASEDATE", "2024-03-01 10:00:00");
        List<String> sent = new CopyOnWriteArrayList<>();
        IMessageProcessor<String> inventory = message -> {
            sent.add(message);
            return MessageResponse.SUCCESS;
        };
        CommonsMqHelper.addProcessor("OP_EXTERNAL_TOPIC", "test", "QUALITY_INSPECTION_DATA_SYNC_EXT", "single", inventory);

        assertEquals("120.15", mapApi.parserStoreAddress("A" + newId()).getData().getGeocodes().get(0).getLog());

        // a message of the lookup would be delivered by now
        Thread.sleep(1000);
        // None of the recorded messages may name this report; the list is shown on failure.
        assertFalse(sent.stream().anyMatch(m -> m.contains(reportNo)), sent.toString());
    }
}
