/*
 * Exercises the daily delivery report original and detail APIs through Spring-wired beans and
 * checks their effects directly in the tables with jdbc. The first test adds two originals for one
 * order and expects the earlier one flagged dr = 1, the later one as the only live row, and its
 * Base64 JSON item list stored as detail rows. The second adds two details, modifies one and reads
 * the columns back, both through the query API and raw SQL.
 */
package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import com.brasanor.tcbj.center.openapi.api.query.IDailyDeliveryReportOriginalDetailApi;
import com.brasanor.tcbj.center.openapi.api.IOpDailyDeliveryReportOriginalApi;
import com.brasanor.tcbj.center.openapi.api.dto.request.DailyDeliveryReportOriginalDetailReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.OpDailyDeliveryReportOriginalReqDto;
import com.brasanor.tcbj.center.openapi.api.query.IDailyDeliveryReportOriginalDetailQueryApi;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The daily delivery report APIs: originals with their details, against their tables. */
class DailyDeliveryReportApiTest extends PlatformTestBase {

    @Autowired
    private IOpDailyDeliveryReportOriginalApi originalApi;
    @Autowired
    private IDailyDeliveryReportOriginalDetailApi detailApi;
    @Autowired
    private IDailyDeliveryReportOriginalDetailQueryApi detailQueryApi;

    @Test
    void addOriginalReplacesTheOrdersEarlierRowAndStoresItsDetails() {
        String orderId = "O" + newId();
        // itemDetails is sent Base64-encoded: a UTF-8 JSON array of two items, which the test
        // later expects to find as two detail rows.
        String details = Base64.getEncoder().encodeToString("[{\"itemCode\":\"I1\"},{\"itemCode\":\"I2\"}]".getBytes(StandardCharsets.UTF_8));
        Long first = originalApi.addOpDailyDeliveryReportOriginal(dto(OpDailyDeliveryReportOriginalReqDto.class,
                "{\"orderId\":\"%s\",\"orderNumber\":\"N1\"}", orderId)).getData();
        Long second = originalApi.addOpDailyDeliveryReportOriginal(dto(OpDailyDeliveryReportOriginalReqDto.class,
                "{\"orderId\":\"%s\",\"orderNumber\":\"N2\",\"itemDetails\":\"%s\"}", orderId, details)).getData();

        // Adding a second original for the same orderId flags the first with dr = 1; only the
        // second stays live with dr = 0.
        assertEquals(1, jdbc.queryForObject("SELECT dr FROM op_daily_delivery_report_original WHERE id = ?", Integer.class, first));
        assertEquals(second, jdbc.queryForObject("SELECT id FROM op_daily_delivery_report_original WHERE order_id = ? AND dr = 0", Long.class, orderId));
        // Both decoded items are stored under the second original's id and carry its orderNumber
        // N2, so the count is 2.
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM op_daily_delivery_report_original_detail WHERE join_id = ? AND order_number = 'N2'",
                Integer.class, second));
        // A page total of 1 for this orderId shows the paged query leaves the flagged first row
        // out.
        assertEquals(1L, originalApi.queryByPage(dto(OpDailyDeliveryReportOriginalReqDto.class, "{\"orderId\":\"%s\"}", orderId), 1, 10)
                .getData().getTotal());
    }

    @Test
    void detailAddModifyAndQueryById() {
        String code = "I" + newId();
        long joinId = newId();
        Long id = detailApi.addDailyDeliveryReportOriginalDetail(dto(DailyDeliveryReportOriginalDetailReqDto.class,
                "{\"itemCode\":\"%s\",\"batch\":\"B1\",\"joinId\":\"%s\",\"quantity\":9}", code, joinId)).getData();
        Long other = detailApi.addDailyDeliveryReportOriginalDetail(dto(DailyDeliveryReportOriginalDetailReqDto.class,
                "{\"batch\":\"B2\",\"joinId\":\"%s\",\"quantity\":2.5}", joinId)).getData();
        // The modify carries only id and batch; the later checks show itemCode, joinId and
        // quantity keep their added values.
        detailApi.modifyDailyDeliveryReportOriginalDetail(dto(DailyDeliveryReportOriginalDetailReqDto.class,
                "{\"id\":%s,\"batch\":\"B-CHANGED\"}", id));

        assertEquals(code, detailQueryApi.queryById(id).getData().getItemCode());
        String sql = "SELECT CONCAT_WS(' ', join_id, batch, quantity) FROM op_daily_delivery_report_original_detail WHERE id = ?";
        // CONCAT_WS joins the columns with single spaces, and quantity reads back with six decimal
        // places, so 9 becomes 9.000000 and 2.5 becomes 2.500000.
        assertEquals(joinId + " B-CHANGED 9.000000", jdbc.queryForObject(sql, String.class, id));
        assertEquals(joinId + " B2 2.500000", jdbc.queryForObject(sql, String.class, other));
    }
}
