/*
 * Checks that the logistics report task turns the day's deliveries, taken from the daily delivery
 * report service page by page, into finance logistics report rows. The service is scripted to
 * return one delivery, then an empty list, and the fee filter answers true. The test runs the task
 * for one day and reads the row back by outbound code.
 */
package com.brasanor.tcbj.biz.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;

/** The report center's logistics cost report task, run through the scheduler stand-in. */
class LogisticsReportTaskTest extends PlatformTestBase {

    @Test
    void logisticsReportTakesTheDaysDeliveriesAndMarksOneWithoutConsignment() throws Exception {
        long reportId = newId();
        String document = "D" + reportId;
        // Two replies for successive page queries: a page with one delivery, then an empty list.
        answers("IDailyDeliveryReportService", "queryByPage",
                "{\"resultCode\":\"0\",\"data\":{\"list\":[{\"id\":" + reportId + ",\"documentNo\":\"" + document + "\","
                        + "\"orderShippingTime\":\"2018-06-07 10:00:00\",\"orderCreateTime\":\"2018-06-07 09:00:00\","
                        + "\"physicalWarehouseCode\":\"PW1\",\"physicalWarehouse\":\"Hub\",\"businessType\":\"SALE\",\"relevanceNo\":\"R" + reportId + "\"}]}}",
                "{\"resultCode\":\"0\",\"data\":{\"list\":[]}}");
        // A filter result of true is expected to show as billing_fee_flag 1 on the report row.
        answer("IDailyDeliveryFeeFilterConfigService", "filterFee", "{\"filterResult\":true}");

        runTask("LogisticsReportJob", "{\"startTime\":\"2018-06-07 00:00:00\",\"endTime\":\"2018-06-07 23:59:59\"}");

        Map<String, Object> row = jdbc.queryForMap("SELECT warehouse_name, billing_fee_flag, status, abnormal_causes, link_daily_report_id FROM fin_logistics_report WHERE outbound_code = ? AND dr = 0", document);
        assertEquals("Hub", row.get("warehouse_name"));
        assertEquals(1, ((Number) row.get("billing_fee_flag")).intValue());
        assertEquals(reportId, ((Number) row.get("link_daily_report_id")).longValue());
        // The delivery carries no consignment number, so its row is expected with status 1 and an
        // abnormal cause naming the empty consignment number.
        assertEquals(1, ((Number) row.get("status")).intValue());
        assertTrue(String.valueOf(row.get("abnormal_causes")).contains("托运单号为空"), String.valueOf(row.get("abnormal_causes")));
    }
}
