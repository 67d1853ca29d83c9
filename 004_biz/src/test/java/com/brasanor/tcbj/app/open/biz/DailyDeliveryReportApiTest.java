package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import com.brasanor.tcbj.center.openapi.api.query.IDailyDeliveryReportOriginalDetailApi;
import com.brasanor.tcbj.center.openapi.api.IOpDailyDeliveryReportOriginalApi;
import com.brasanor.tcbj.center.openapi.api.dto.request.DailyDeliveryReportOriginalDetailExtReqDto;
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
        String details = Base64.getEncoder().encodeToString("[{\"itemCode\":\"I1\"},{\"itemCode\":\"I2\"}]".getBytes(StandardCharsets.UTF_8));
        Long first = originalApi.addOpDailyDeliveryReportOriginal(dto(OpDailyDeliveryReportOriginalReqDto.class,
                "{\"orderId\":\"%s\",\"orderNumber\":\"N1\"}", orderId)).getData();
        Long second = originalApi.addOpDailyDeliveryReportOriginal(dto(OpDailyDeliveryReportOriginalReqDto.class,
                "{\"orderId\":\"%s\",\"orderNumber\":\"N2\",\"itemDetails\":\"%s\"}", orderId, details)).getData();

        assertEquals(1, jdbc.queryForObject("SELECT dr FROM op_daily_delivery_report_original WHERE id = ?", Integer.class, first));
        assertEquals(second, jdbc.queryForObject("SELECT id FROM op_daily_delivery_report_original WHERE order_id = ? AND dr = 0", Long.class, orderId));
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM op_daily_delivery_report_original_detail WHERE join_id = ? AND order_number = 'N2'",
                Integer.class, second));
        assertEquals(1L, originalApi.queryByPage(dto(OpDailyDeliveryReportOriginalReqDto.class, "{\"orderId\":\"%s\"}", orderId), 1, 10)
                .getData().getTotal());
    }

    @Test
    void detailAddAndQueryById() {
        String code = "I" + newId();
        Long id = detailApi.addDailyDeliveryReportOriginalDetail(dto(DailyDeliveryReportOriginalDetailExtReqDto.class,
                "{\"itemCode\":\"%s\",\"batch\":\"B1\"}", code)).getData();
        assertEquals("B1", detailQueryApi.queryById(id).getData().getBatch());
        assertEquals(code, detailQueryApi.queryById(id).getData().getItemCode());
    }
}
