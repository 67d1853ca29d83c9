/*
 * Integration tests for the Swiftpass bill file and bill detail APIs. Each test adds a record,
 * changes it, reads it through the id, bill-date or paged JSON-filter queries, and then removes
 * it. One test checks that the download query passes on the gateway's file text.
 */
package com.brasanor.tcbj.biz.apiimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import com.brasanor.tcbj.api.ISwiftpassFinanceFileApi;
import com.brasanor.tcbj.api.ISwiftpassFinanceFileDetailApi;
import com.brasanor.tcbj.api.dto.request.SwiftpassFinanceFileDetailReqDto;
import com.brasanor.tcbj.api.dto.request.SwiftpassFinanceFileReqDto;
import com.brasanor.tcbj.api.query.ISwiftpassFinanceFileDetailQueryApi;
import com.brasanor.tcbj.api.query.ISwiftpassFinanceFileQueryApi;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The Swiftpass bill files and their trades, kept and read through the APIs. */
class SwiftpassFinanceFileApiTest extends PlatformTestBase {

    @Autowired
    private ISwiftpassFinanceFileApi fileApi;

    @Autowired
    private ISwiftpassFinanceFileQueryApi fileQueryApi;

    @Autowired
    private ISwiftpassFinanceFileDetailApi detailApi;

    @Autowired
    private ISwiftpassFinanceFileDetailQueryApi detailQueryApi;

    @Test
    void aBillFileIsKeptFoundByItsDayThenRemoved() {
        String day = String.valueOf(newId());
        // The bill date is a newId value, so queryByBillDate finds only this file.
        Long id = fileApi.addSwiftpassFinanceFile(dto(SwiftpassFinanceFileReqDto.class,
                "{\"code\":\"106-0000-2\",\"billDate\":\"%s\",\"fileStatus\":\"ACCEPT\",\"fileText\":\"x\"}", day)).getData();
        fileApi.modifySwiftpassFinanceFile(dto(SwiftpassFinanceFileReqDto.class, "{\"id\":%s,\"fileStatus\":\"SUCCESS\"}", id));

        assertEquals(id, fileQueryApi.queryByBillDate(day).getData().getId());
        assertEquals("SUCCESS", fileQueryApi.queryById(id).getData().getFileStatus());
        assertEquals(1, fileQueryApi.queryByPage("{\"billDate\":\"" + day + "\"}", 1, 10).getData().getTotal());

        // The id is passed as a string, and the second argument is left null here.
        fileApi.removeSwiftpassFinanceFile(String.valueOf(id), null);

        // After removal the date query still returns a DTO, only with a null id, so absence has to
        // be checked on the id rather than on the DTO.
        assertEquals(null, fileQueryApi.queryByBillDate(day).getData().getId());
    }

    @Test
    void theGatewaysBillIsHandedOn() throws Exception {
        // The stubbed fileText holds an escaped newline, which must arrive as a real line break in
        // the returned text.
        answer("SpGatewayServiceImpl", "downloadSwiftpassOrderFile", "{\"fileText\":\"head\\nline\"}");

        assertEquals("head\nline", fileQueryApi.downloadFile("20240501").getData().getFileText());
    }

    @Test
    void aTradeIsKeptChangedReadAndRemoved() {
        long file = newId();
        Long id = detailApi.addSwiftpassFinanceFileDetail(dto(SwiftpassFinanceFileDetailReqDto.class,
                "{\"fileId\":%s,\"outTradeNo\":\"O1\",\"totalFee\":10.5}", file)).getData();
        detailApi.modifySwiftpassFinanceFileDetail(dto(SwiftpassFinanceFileDetailReqDto.class, "{\"id\":%s,\"verifyStatus\":1}", id));

        // compareTo is used because the stored 10.5 may come back with a different scale, and
        // BigDecimal equals would then fail.
        assertEquals(0, new BigDecimal("10.5").compareTo(detailQueryApi.queryById(id).getData().getTotalFee()));
        assertEquals(1, detailQueryApi.queryByPage("{\"fileId\":" + file + ",\"verifyStatus\":1}", 1, 10).getData().getTotal());

        detailApi.removeSwiftpassFinanceFileDetail(String.valueOf(id), null);

        // Removing a detail only sets its dr flag to 1, so the row can still be read with plain
        // SQL.
        assertEquals(1, jdbc.queryForObject("SELECT dr FROM st_swiftpass_finance_file_detail WHERE id = ?", Integer.class, id));
    }
}
