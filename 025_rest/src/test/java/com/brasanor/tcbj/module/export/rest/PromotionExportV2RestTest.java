/*
 * Checks the exchange activity export, which reads activity, exchange item and activity customer
 * rows inserted directly into their tables. Each exchange item becomes one sheet row, with the
 * customer details of its activity joined together.
 */
package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The exchange activity export (PromotionExportV2Rest), its rows read by IPromotionApi from the activity tables. */
class PromotionExportV2RestTest extends ExportTestBase {

    @Test
    void eachExchangeItemOfAnActivityIsARowWithTheActivitysCustomers() throws Exception {
        // Clears the three activity tables so that only the rows inserted below reach the sheet.
        // The exact row count of 2 checked later depends on this.
        jdbc.update("DELETE FROM mk_activity_exchange_item");
        jdbc.update("DELETE FROM mk_activity_customer");
        jdbc.update("DELETE FROM mk_activity");
        long summer = insert("mk_activity", "activity_code", "EX-1", "activity_name", "summer", "organization_name", "East",
                "activity_status", "ACTIVATE", "begin_time", "2026-06-01 00:00:00", "end_time", "2026-06-30 23:59:59");
        insert("mk_activity_exchange_item", "activity_id", summer, "sku_code", "S1", "item_name", "milk", "price", new BigDecimal("12.5"),
                "exchange_price", new BigDecimal("9.9"), "not_alone_buy", 1, "quota_type", "AMOUNT", "ratio", new BigDecimal("0.5"));
        insert("mk_activity_customer", "activity_id", summer, "customer_type", "CUSTOMER", "customer_detail", "C1");
        insert("mk_activity_customer", "activity_id", summer, "customer_type", "CUSTOMER", "customer_detail", "C2");
        long autumn = insert("mk_activity", "activity_code", "EX-2", "activity_name", "autumn");
        insert("mk_activity_exchange_item", "activity_id", autumn, "sku_code", "S2", "not_alone_buy", 0);
        // COMBO-1 has no exchange item and is expected to produce no row, leaving two data rows
        // for S1 and S2.
        insert("mk_activity", "activity_code", "COMBO-1");
        long org = asNewOrg();

        assertEquals("0", call(HttpMethod.POST, "/v2/promotionExport/exportPromotionActivity", json("{}")).getString("resultCode"));

        Sheet sheet = exportedSheet(org);
        assertEquals(2, sheet.getLastRowNum());
        // EX-2 is expected on row 1, ahead of EX-1 on row 2, whose 序号 (sequence number) is "2".
        // Autumn has no customers, so its details cell is empty, and its not_alone_buy 0 shows as
        // 否.
        assertEquals("EX-2", cell(sheet, 1, "活动编号"));
        assertEquals("否", cell(sheet, 1, "不支持单独购买"));
        assertEquals("", cell(sheet, 1, "客户明细"));
        assertEquals("2", cell(sheet, 2, "序号"));
        assertEquals("East", cell(sheet, 2, "事业部"));
        assertEquals("S1", cell(sheet, 2, "产品编码"));
        // Decimals are expected with two places: 12.5 becomes "12.50", 9.9 becomes "9.90" and 0.5
        // becomes "0.50". Summer's two customer rows are expected joined as "C1,C2".
        assertEquals("12.50", cell(sheet, 2, "建议零售价"));
        assertEquals("9.90", cell(sheet, 2, "换购价"));
        assertEquals("是", cell(sheet, 2, "不支持单独购买"));
        assertEquals("0.50", cell(sheet, 2, "比例"));
        assertEquals("CUSTOMER", cell(sheet, 2, "客户类型"));
        assertEquals("C1,C2", cell(sheet, 2, "客户明细"));
        assertEquals("2026-06-01 00:00:00", cell(sheet, 2, "活动开始时间"));
    }
}
