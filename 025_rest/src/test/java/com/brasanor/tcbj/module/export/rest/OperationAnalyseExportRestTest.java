/*
 * Checks operation analysis exports whose data comes from rows inserted into the shop, customer,
 * order, activity, trade item, balance, credit and bill tables rather than from canned answers. A
 * customer belongs to an organisation through cs_customer.merchant_id. Several steps reassign that
 * column with jdbc.update, so the same inserted data can be exported again under a fresh
 * organisation id, each with its own sheet.
 */
package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** Operation analysis exports (OperationAnalyseExportRest), read from the report center's data. */
class OperationAnalyseExportRestTest extends ExportTestBase {

    /**
     * Parses the cell as a BigDecimal and returns its exact int value. "5.00" gives 5, while a
     * value with a fraction such as "5.5" makes intValueExact throw ArithmeticException and fails
     * the test.
     */
    private static int amount(Sheet sheet, int rowIndex, String header) {
        return new BigDecimal(cell(sheet, rowIndex, header)).intValueExact();
    }

    /**
     * Two activity rows share the code. Only the first points at order SO+org, whose customer
     * belongs to this organisation; the second points at an order number built from a fresh id
     * that no inserted order uses. One data row is expected, showing the shop name from cs_shop.
     */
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

    /**
     * Filtering on MILK should leave only MILK's line. That line has item_num 2,
     * activity_discount_amount 10 and gift_deduction 6, so the expected per-piece figures are 10 /
     * 2 = 5 for the activity share and 6 / 2 = 3 for the gift deduction.
     */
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

        // Moving the customer to a new organisation lets the ranking export read the same orders
        // into a separate sheet. MILK, with a pay total of 90, is expected to rank first ahead of
        // TEA at 30, so row 2 carries rank "2".
        long rankingOrg = asNewOrg();
        jdbc.update("UPDATE cs_customer SET merchant_id = ? WHERE id = ?", rankingOrg, customer);
        assertEquals("0", callAsOrg(rankingOrg, HttpMethod.POST, "/v1/export/operationAnalyse/exportProductRankingStatistics",
                json("{\"orderType\":1,\"placeTimeStart\":\"2026-11-01\",\"placeTimeEnd\":\"2026-11-30\"}")).getString("resultCode"));
        Sheet ranking = exportedSheet(rankingOrg);
        assertEquals("MILK", cell(ranking, 1, "产品编码"));
        assertEquals(90, amount(ranking, 1, "金额"));
        assertEquals("2", cell(ranking, 2, "产品排名"));

        // Only order SO+org has an activity row. One row is expected: one activity order, an
        // amount of 90 taken from that order's pay_amount, and a discount of 10 from
        // tr_order_activity.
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

    /**
     * The dealer is a customer whose org_info_id is dealerOrg, and "cust three" is a customer of
     * dealerOrg through merchant_id. Each exports entry holds the endpoint infix, the header to
     * read and the expected integer. Those integers come from the inserted rows: gift trade_amount
     * 12, balance 9, occupy_quota 40 (not 40 minus the 15 paid), bill_amount 30 and the order's
     * pay_amount 50.
     */
    @Test
    void brandSummariesAreExportedForTheCustomersOfTheBrandsDealers() throws Exception {
        long dealerOrg = newId();
        long dealer = insert("cs_customer", "name", "dealer west", "org_info_id", dealerOrg);
        long customer = insert("cs_customer", "merchant_id", dealerOrg, "name", "cust three");
        String time = "2026-06-10 10:00:00";
        insert("rb_gift_balance_record", "customer_id", customer, "trade_type", "ORDER_GIFT", "trade_amount", 12, "create_time", time);
        insert("rb_balance", "user_id", customer, "balance", 9);
        insert("cr_credit_repay_plan", "customer_id", customer, "org_info_id", dealerOrg, "occupy_quota", 40, "paid_amount", 15, "create_time", time);
        insert("cr_account_bill", "customer_id", customer, "org_info_id", dealerOrg, "bill_amount", 30, "statement_date", "2026-06-30");
        insert("tr_order", "order_no", "SO" + dealerOrg, "customer_id", customer, "pay_amount", 50, "create_time", time);
        insert("tr_order_activity", "order_no", "SO" + dealerOrg, "discount_amount", 4);
        String[][] exports = {{"FreeGiftSummary", "赠送额度", "12"}, {"Discount", "剩余可用折扣", "9"}, {"Credit", "应还总金额", "40"},
                {"AccountBill", "账单总金额", "30"}, {"Activity", "活动订单金额", "50"}};

        // Each pass creates a new brand organisation and points the dealer's merchant_id at it, so
        // every export is read from its own sheet. The extra export[0] argument names the failing
        // export in the assertion message.
        for (String[] export : exports) {
            long brand = asNewOrg();
            jdbc.update("UPDATE cs_customer SET merchant_id = ? WHERE id = ?", brand, dealer);
            assertEquals("0", callAsOrg(brand, HttpMethod.POST, "/v1/export/operationAnalyse/export" + export[0] + "StatisticsOfBrand",
                    json("{\"placeTimeStart\":\"2026-06-01\",\"placeTimeEnd\":\"2026-06-30\"}")).getString("resultCode"));
            Sheet sheet = exportedSheet(brand);
            assertEquals(1, sheet.getLastRowNum(), export[0]);
            assertEquals(Integer.parseInt(export[2]), amount(sheet, 1, export[1]), export[0]);
        }
    }
}
