package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** Operation analysis exports (OperationAnalyseExportRest), read from the report center's data. */
class OperationAnalyseExportRestTest extends ExportTestBase {

    private static int amount(Sheet sheet, int rowIndex, String header) {
        return new BigDecimal(cell(sheet, rowIndex, header)).intValueExact();
    }

    @Test
    void orderActivitiesOfTheReportAreExportedWithTheirShopsName() throws Exception {
        long org = asNewOrg();
        String code = "ACT" + org;
        long shop = insert("cs_shop", "name", "river shop");
        long customer = insert("cs_customer", "merchant_id", org, "name", "shop one");
        insert("tr_order", "order_no", "SO" + org, "customer_id", customer);
        insert("tr_order_activity", "activity_code", code, "activity_name", "summer sale", "shop_id", shop,
                "order_no", "SO" + org, "discount_amount", 12.5);
        insert("tr_order_activity", "activity_code", code, "order_no", "SO" + newId());

        assertEquals("0", callAsOrg(org, HttpMethod.POST, "/v1/export/operationAnalyse/exportOrderActivityDetailStatistics",
                json("{\"activityCode\":\"%s\"}", code)).getString("resultCode"));

        Sheet sheet = exportedSheet(org);
        assertEquals(code, cell(sheet, 1, "活动编码"));
        assertEquals("river shop", cell(sheet, 1, "所属公司(店铺)"));
        assertEquals("SO" + org, cell(sheet, 1, "关联单号"));
        assertEquals(1, sheet.getLastRowNum());
    }

    @Test
    void orderLinesProductRankingAndActivitiesAreExportedWithTheirFigures() throws Exception {
        long org = asNewOrg();
        long customer = insert("cs_customer", "merchant_id", org, "name", "shop one");
        String order = "SO" + org;
        insert("tr_order", "order_no", order, "customer_id", customer, "pay_amount", 90, "create_time", "2026-11-03 10:00:00");
        insert("tr_order", "order_no", order + "P", "customer_id", customer, "pay_amount", 30, "create_time", "2026-11-04 10:00:00");
        insert("tr_order_activity", "order_no", order, "activity_code", "ACT" + org, "discount_amount", 10);
        insert("tr_trade_item", "trade_no", order, "customer_id", customer, "item_code", "MILK", "item_num", 2, "pay_total_amount", 90,
                "activity_discount_amount", 10, "rebate_amount", 4, "gift_deduction", 6, "create_time", "2026-11-03 10:00:00");
        insert("tr_trade_item", "trade_no", order + "P", "customer_id", customer, "item_code", "TEA", "item_num", 1, "pay_total_amount", 30,
                "create_time", "2026-11-04 10:00:00");

        assertEquals("0", callAsOrg(org, HttpMethod.POST, "/v1/export/operationAnalyse/exportOrderDetailStatistics",
                json("{\"itemCode\":\"MILK\"}")).getString("resultCode"));
        Sheet lines = exportedSheet(org);
        assertEquals(1, lines.getLastRowNum());
        assertEquals("shop one", cell(lines, 1, "客户名称"));
        assertEquals(5, amount(lines, 1, "每件活动分摊金额"));
        assertEquals(3, amount(lines, 1, "每件赠品抵扣"));

        long rankingOrg = asNewOrg();
        jdbc.update("UPDATE cs_customer SET merchant_id = ? WHERE id = ?", rankingOrg, customer);
        assertEquals("0", callAsOrg(rankingOrg, HttpMethod.POST, "/v1/export/operationAnalyse/exportProductRankingStatistics",
                json("{\"orderType\":1,\"placeTimeStart\":\"2026-11-01\",\"placeTimeEnd\":\"2026-11-30\"}")).getString("resultCode"));
        Sheet ranking = exportedSheet(rankingOrg);
        assertEquals("MILK", cell(ranking, 1, "产品编码"));
        assertEquals(90, amount(ranking, 1, "金额"));
        assertEquals("2", cell(ranking, 2, "产品排名"));

        long activityOrg = asNewOrg();
        jdbc.update("UPDATE cs_customer SET merchant_id = ? WHERE id = ?", activityOrg, customer);
        assertEquals("0", callAsOrg(activityOrg, HttpMethod.POST, "/v1/export/operationAnalyse/exportActivityStatistics",
                json("{\"placeTimeStart\":\"2026-11\",\"placeTimeEnd\":\"2026-11\"}")).getString("resultCode"));
        Sheet activities = exportedSheet(activityOrg);
        assertEquals(1, activities.getLastRowNum());
        assertEquals("1", cell(activities, 1, "活动订单数量"));
        assertEquals(90, amount(activities, 1, "活动订单金额"));
        assertEquals(10, amount(activities, 1, "活动优惠金额"));
    }
}
