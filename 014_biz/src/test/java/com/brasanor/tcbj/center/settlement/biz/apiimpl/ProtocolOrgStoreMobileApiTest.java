/*
 * Integration tests that drive the protocol, protocol signature, organisation-store and
 * safe-mobile services through their command and query APIs inside the application context of
 * PlatformTestBase. Each test draws fresh keys from newId() for its filters, then checks results
 * through the query APIs and directly in the tables with jdbc. dto(...) fills a request from a
 * JSON template with %s placeholders, insert(...) writes a row from column-value pairs and returns
 * its id, and answer(...) gives a remote service method a fixed JSON reply.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Map;

import com.brasanor.tcbj.center.settlement.api.IProtocolInfoApi;
import com.brasanor.tcbj.center.settlement.api.IProtocolSignApi;
import com.brasanor.tcbj.center.settlement.api.IROrgStoreApi;
import com.brasanor.tcbj.center.settlement.api.ISafeMobileApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.ProtocolInfoReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.ProtocolSignReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.ROrgStoreReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SafeMobileReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.ProtocolSignRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.ROrgStoreRespDto;
import com.brasanor.tcbj.center.settlement.api.query.IProtocolInfoQueryApi;
import com.brasanor.tcbj.center.settlement.api.query.IProtocolSignQueryApi;
import com.brasanor.tcbj.center.settlement.api.query.IROrgStoreQueryApi;
import com.brasanor.tcbj.center.settlement.api.query.ISafeMobileQueryApi;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** Protocols and their signatures, organisation-store links and safe mobiles through the settlement center's APIs. */
class ProtocolOrgStoreMobileApiTest extends PlatformTestBase {

    @Autowired
    private IProtocolInfoApi protocolInfoApi;
    @Autowired
    private IProtocolInfoQueryApi protocolInfoQueryApi;
    @Autowired
    private IProtocolSignApi protocolSignApi;
    @Autowired
    private IProtocolSignQueryApi protocolSignQueryApi;
    @Autowired
    private IROrgStoreApi orgStoreApi;
    @Autowired
    private IROrgStoreQueryApi orgStoreQueryApi;
    @Autowired
    private ISafeMobileApi safeMobileApi;
    @Autowired
    private ISafeMobileQueryApi safeMobileQueryApi;

    /**
     * Adds a protocol, changes only its version, then removes it; the latest protocol of the type
     * still has the name set at creation, so modify leaves fields absent from the request as they
     * were.
     */
    @Test
    void protocolIsAddedChangedAndRemoved() {
        String type = "T" + newId();
        long id = protocolInfoApi.addProtocolInfo(dto(ProtocolInfoReqDto.class,
                "{\"protocolType\":\"%s\",\"protocolName\":\"terms\",\"protocolText\":\"text\",\"protocolEffectTime\":\"2026-01-01 00:00:00\"}", type)).getData();

        protocolInfoApi.modifyProtocolInfo(dto(ProtocolInfoReqDto.class, "{\"id\":%s,\"protocolVersion\":\"2\"}", id));
        assertEquals("2", jdbc.queryForObject("SELECT protocol_version FROM cs_protocol_info WHERE id = ?", String.class, id));
        assertEquals("terms", protocolInfoQueryApi.queryLatestProtocolByType(type).getData().getProtocolName());

        // Removal is a soft delete: the row stays and its dr column turns to 1, which is what the
        // last assertion reads.
        protocolInfoApi.removeProtocolInfo(String.valueOf(id), 0L);
        assertEquals(1, jdbc.queryForObject("SELECT dr FROM cs_protocol_info WHERE id = ?", Integer.class, id));
    }

    /**
     * Two rows inserted directly with the same fresh type must both be counted by the paged query,
     * with page 1 and size 10 passed after the JSON filter.
     */
    @Test
    void protocolsArePagedByType() {
        String type = "T" + newId();
        insert("cs_protocol_info", "protocol_type", type, "protocol_name", "a");
        insert("cs_protocol_info", "protocol_type", type, "protocol_name", "b");

        assertEquals(2, protocolInfoQueryApi.queryByPage("{\"protocolType\":\"" + type + "\"}", 1, 10).getData().getTotal());
    }

    /**
     * The signature is stored with isAgree true and read back from the table as 1, so the flag is
     * kept as a number column; paging by businessId returns exactly this row.
     */
    @Test
    void signatureIsStoredAndPagedByItsBusiness() {
        long business = newId();
        long id = protocolSignApi.addProtocolSign(dto(ProtocolSignReqDto.class,
                "{\"protocolId\":7,\"businessId\":%s,\"businessType\":\"YHXY\",\"isAgree\":true,\"signPersonName\":\"Li\"}", business)).getData();

        List<ProtocolSignRespDto> rows = protocolSignQueryApi.queryByPage("{\"businessId\":" + business + "}", 1, 10).getData().getList();

        assertEquals(1, rows.size());
        assertEquals(7L, rows.get(0).getProtocolId().longValue());
        assertEquals(1, jdbc.queryForObject("SELECT is_agree FROM cs_protocol_sign WHERE id = ?", Integer.class, id));
    }

    /**
     * The store code changed by modify shows in the page query, while the app code set at creation
     * survives the partial update.
     */
    @Test
    void orgStoreLinkIsAddedAndPagedByOrganisation() {
        long org = newId();
        long id = orgStoreApi.addROrgStore(dto(ROrgStoreReqDto.class,
                "{\"organizationId\":%s,\"storeCode\":\"S1\",\"appCode\":\"A1\",\"organizationType\":2}", org)).getData();
        orgStoreApi.modifyROrgStore(dto(ROrgStoreReqDto.class, "{\"id\":%s,\"storeCode\":\"S2\"}", id));

        List<ROrgStoreRespDto> rows = orgStoreQueryApi.queryByPage("{\"organizationId\":" + org + "}", 1, 10).getData().getList();

        assertEquals(1, rows.size());
        assertEquals("S2", rows.get(0).getStoreCode());
        assertEquals("A1", orgStoreQueryApi.queryById(id).getData().getAppCode());
    }

    @Test
    void safeMobileIsChangedOnlyForItsOwnOrganisation() throws Exception {
        long org = newId();
        long archive = newId();
        // The organisation lookup answers with the test's own org id and archive id and a legal
        // card number equal to the cardCode of the change request, and the verification code check
        // answers true.
        answer("IOrganizationQueryApi", "queryOrgAndOrgInfo", "{\"resultCode\":\"0\",\"data\":{\"organizationDto\":{\"id\":" + org
                + "},\"organizationInfoDto\":{\"id\":" + archive + ",\"legalCardNum\":\"C1\"}}}");
        answer("IVerifyCodeApi", "checkVerifyCode", "{\"resultCode\":\"0\",\"data\":true}");
        long id = insert("st_safe_mobile", "org_id", org, "org_info_id", archive, "phone", "13800000010");
        String change = "{\"id\":%s,\"orgId\":%s,\"phone\":\"13800000011\",\"cardCode\":\"C1\",\"mobileCode\":\"1\",\"uniqueId\":\"u\"}";

        // The change for the owning organisation returns the same row id; the same change under
        // another fresh org id must throw, and the phone stays as the first change set it.
        assertEquals(id, safeMobileApi.addOrModifySafeMobile(dto(SafeMobileReqDto.class, change, id, org)).getData().longValue());
        assertThrows(RuntimeException.class, () -> safeMobileApi.addOrModifySafeMobile(
                dto(SafeMobileReqDto.class, change.replace("13800000011", "13800000012"), id, newId())));

        Map<String, Object> row = jdbc.queryForMap("SELECT phone FROM st_safe_mobile WHERE id = ?", id);
        assertEquals("13800000011", row.get("phone"));
        // queryById is passed the organisation id, not the row id, and still finds the phone, so
        // this lookup is keyed by organisation.
        assertEquals("13800000011", safeMobileQueryApi.queryById(org).getData().getPhone());
        assertEquals(1, safeMobileQueryApi.queryByPage("{\"orgId\":" + org + "}", 1, 10).getData().getList().size());
    }
}
