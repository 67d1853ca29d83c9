/*
 * Integration test of the deposit notice APIs: a notice row is inserted, found through the paged
 * JSON-filter query and by id, and then marked dealt with in a batch.
 */
package com.brasanor.tcbj.biz.apiimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import com.brasanor.tcbj.api.ICiticNotifyApi;
import com.brasanor.tcbj.api.dto.request.CiticNotifyModifyStatusBatchReqDto;
import com.brasanor.tcbj.api.dto.response.CiticNotifyRespDto;
import com.brasanor.tcbj.api.query.ICiticNotifyQueryApi;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The bank's deposit notices: read by the callers, then reported dealt with. */
class CiticNotifyApiTest extends PlatformTestBase {

    @Autowired
    private ICiticNotifyApi notifyApi;

    @Autowired
    private ICiticNotifyQueryApi notifyQueryApi;

    @Test
    void noticesAreFoundBySerialThenMarkedDealtWith() {
        String ssn = "N" + newId();
        long id = insert("st_citic_notify", "notify_ssn", ssn, "notify_tp", "01", "trans_amt", "300", "deal_flag", 0);

        // The filter is a JSON string on notifySsn, asking for page 1 of size 10; the serial is
        // unique to this run, so exactly one notice matches.
        List<CiticNotifyRespDto> found = notifyQueryApi.queryByPage("{\"notifySsn\":\"" + ssn + "\"}", 1, 10).getData().getList();
        assertEquals(1, found.size());
        assertEquals("300", found.get(0).getTransAmt());
        assertEquals(ssn, notifyQueryApi.queryById(id).getData().getNotifySsn());

        // The batch names one serial that exists and one that does not. The call must not fail on
        // the unknown serial, and the known row's deal_flag becomes 1.
        notifyApi.modifyStatusBatch(dto(CiticNotifyModifyStatusBatchReqDto.class, "{\"notifySsnList\":[\"%s\",\"N-none\"],\"dealFlag\":1}", ssn));

        assertEquals(1, jdbc.queryForObject("SELECT deal_flag FROM st_citic_notify WHERE id = ?", Integer.class, id));
    }
}
