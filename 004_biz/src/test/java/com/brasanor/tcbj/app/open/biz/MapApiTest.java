package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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

        assertEquals("120.15", answer.getGeocodes().get(0).getLog());
        assertEquals("30.28", answer.getGeocodes().get(0).getLat());
        assertTrue(siteReceived("autonavi/geocode").toString().contains(address));
    }
}
