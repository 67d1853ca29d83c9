/*
 * Drives the statistics REST endpoints over HTTP: distributor and brand reports, home delivery
 * statistics, shipment totals and proportions, sign-for statistics, monthly shipment statistics
 * and combined package activities. Fixture helpers insert a dealer's bills, a customer's gift,
 * rebate and credit records, and a customer's orders, lines and return. These are dated in
 * November 2026, with records before and after that month, so each date filter is put to the test.
 * Each test queries an endpoint and checks sums traced by hand from those fixtures. Keys made from
 * newId keep the rows apart from other data in the tables.
 */
package com.brasanor.tcbj.svr.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;

/** The brand, distributor, home, shipment, logistics and package activity REST classes over HTTP. */
class StatisticsReportRestTest extends PlatformTestBase {

    /**
     * Current time as yyyy-MM-dd HH:mm:ss, used to date rows today for the home delivery
     * statistics.
     */
    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Fails with the whole response in the message unless resultCode is "0", then returns the data
     * object the report checks read.
     */
    private static JSONObject data(JSONObject response) {
        assertEquals("0", response.getString("resultCode"), response.toJSONString());
        return response.getJSONObject("data");
    }

    /**
     * Bills of one dealer organisation in November 2026 (10, 4 repaid and overdue; 5, repaid), of October (1000) and of
     * another organisation (100); returns the dealer's organisation.
     */
    private long dealerBills() {
        // The dealer id serves as both organisation and customer. dealer + 1 gives a second
        // organisation for the bill that must be filtered out.
        long dealer = newId();
        insert("cr_account_bill", "org_info_id", dealer, "customer_id", dealer, "customer_name", "dealer", "bill_amount", 10,
                "already_repaid_amount", 4, "not_yet_amount", 6, "statement_date", "2026-11-05", "last_pay_back_time", "2026-11-25");
        insert("cr_account_bill", "org_info_id", dealer, "customer_id", dealer, "customer_name", "dealer", "bill_amount", 5,
                "already_repaid_amount", 5, "not_yet_amount", 0, "statement_date", "2026-11-20", "last_pay_back_time", "2026-11-25");
        insert("cr_account_bill", "org_info_id", dealer, "customer_id", dealer, "customer_name", "dealer", "bill_amount", 1000,
                "statement_date", "2026-10-05");
        insert("cr_account_bill", "org_info_id", dealer + 1, "customer_id", dealer, "customer_name", "dealer", "bill_amount", 100,
                "statement_date", "2026-11-05");
        return dealer;
    }

    @Test
    void distributorAccountBillsSumTheBillsOfTheCurrentOrganisation() {
        long dealer = dealerBills();
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // The body names no organisation: this header picks the dealer, so the 100 bill of
        // organisation dealer + 1 stays out.
        headers.set("yes-req-cus-b2b-organizationId", String.valueOf(dealer));
        // Both requests share this November-only body, left unclosed so the second can append
        // accountingPeriodType. The October bill of 1000 falls outside it.
        String month = "{\"pageNum\":1,\"pageSize\":10,\"placeTimeStart\":\"2026-11\",\"placeTimeEnd\":\"2026-11\"";

        String text = rest.exchange("/v1/distributor/accountBillStatistics", HttpMethod.POST,
                new HttpEntity<>(month + "}", headers), String.class).getBody();
        JSONArray list = data(JSON.parseObject(text)).getJSONArray("list");
        String overdue = rest.exchange("/v1/distributor/accountBillStatistics", HttpMethod.POST,
                new HttpEntity<>(month + ",\"accountingPeriodType\":1}", headers), String.class).getBody();

        assertEquals(1, list.size());
        // November's two bills give a count of 2, an amount of 10 + 5 = 15, a repaid total of 4 +
        // 5 = 9 and an unpaid total of 6 + 0 = 6.
        assertEquals(Arrays.asList(2, 15, 9, 6), Arrays.asList(list.getJSONObject(0).getIntValue("billNumbers"),
                list.getJSONObject(0).getIntValue("billAmount"), list.getJSONObject(0).getIntValue("usedReturnAmount"),
                list.getJSONObject(0).getIntValue("outStandingAmount")));
        // With accountingPeriodType 1, only the 10 bill, which still has 6 unpaid, is summed.
        assertEquals(10, data(JSON.parseObject(overdue)).getJSONArray("list").getJSONObject(0).getIntValue("billAmount"));
    }

    /** A request for the organisations' customers in November 2026, with the given fields. */
    private static JSONObject november(Object organisation, Object... keysAndValues) {
        JSONObject body = new JSONObject().fluentPut("pageNum", 1).fluentPut("pageSize", 10).fluentPut("organizationIds", new Object[] {organisation})
                .fluentPut("placeTimeStart", "2026-11-01").fluentPut("placeTimeEnd", "2026-11-30");
        // keysAndValues is read in pairs, key then value. An odd count throws on the missing
        // value, and a key already set, such as a November date, is overwritten.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return body;
    }

    private JSONArray rows(String url, JSONObject body) {
        return data(call(HttpMethod.POST, url, body)).getJSONArray("list");
    }

    private void gift(long customer, String type, int amount, String day) {
        insert("rb_gift_balance_record", "customer_id", customer, "trade_type", type, "trade_amount", amount, "create_time", day);
    }

    private void rebate(long customer, int type, int amount, String day) {
        insert("rb_rebate_detail", "customer_id", customer, "type", type, "trade_amount", amount, "create_time", day);
    }

    /**
     * A customer of the organisation in area "east coast" (region "east") with its gift quota, discount and credit
     * records of November 2026, of before and of after it; returns the customer.
     */
    private long accountsOfACustomer(long org) {
        // Fresh region and area codes. The area's parent_code links it to the region, which
        // supplies the report's parentAreaName.
        String region = "R" + newId();
        String area = "A" + newId();
        insert("cs_customer_area", "code", region, "name", "east");
        insert("cs_customer_area", "code", area, "name", "east coast", "parent_code", region);
        long customer = insert("cs_customer", "merchant_id", org, "name", "shop one", "code", "C" + org);
        insert("cs_r_customer_region", "customer_id", customer, "region_code", area);
        insert("rb_gift_balance", "customer_id", customer);
        // The October gift forms the opening balance, and the December one must be left out of
        // November.
        gift(customer, "ORDER_GIFT", 100, "2026-10-05");
        gift(customer, "ORDER_GIFT", 50, "2026-11-03");
        gift(customer, "GIVE_RETURN", 10, "2026-11-04");
        gift(customer, "ORDER_DEDUCT", 30, "2026-11-05");
        gift(customer, "ORDER_RETURN", 5, "2026-11-06");
        gift(customer, "ORDER_GIFT", 999, "2026-12-05");
        // The 15 frozen on the 10th still counts. The 7 frozen on the 11th was unfrozen on the
        // 20th, so it does not.
        insert("rb_gift_balance_freeze", "customer_id", customer, "freeze_amount", 15, "freeze_time", "2026-11-10");
        insert("rb_gift_balance_freeze", "customer_id", customer, "freeze_amount", 7, "freeze_time", "2026-11-11", "un_freeze_time", "2026-11-20");
        insert("rb_balance", "user_id", customer, "balance", 80);
        // In the discount report, October's type 1 is the 100 brought forward and November's type
        // 1 gives discountPay 50. Types 2 and 3 net to useDiscountAmount (60 - 10 = 50), type 4
        // gives discountOverdue 20, and December's 999 is left out.
        rebate(customer, 1, 100, "2026-10-05");
        rebate(customer, 1, 50, "2026-11-03");
        rebate(customer, 2, 60, "2026-11-04");
        rebate(customer, 3, 10, "2026-11-05");
        rebate(customer, 4, 20, "2026-11-30");
        rebate(customer, 1, 999, "2026-12-01");
        // Two repayment plans of the organisation (150 due, 80 paid) plus one of org + 1 that the
        // credit report must skip.
        insert("cr_credit_repay_plan", "org_info_id", org, "customer_id", customer, "occupy_quota", 100, "paid_amount", 30);
        insert("cr_credit_repay_plan", "org_info_id", org, "customer_id", customer, "occupy_quota", 50, "paid_amount", 50);
        insert("cr_credit_repay_plan", "org_info_id", org + 1, "customer_id", customer, "occupy_quota", 900);
        // A quota of 500 less the 150 used gives the remainingAvailableAmount of 350.
        insert("cr_credit_account", "credit_entity_id", customer, "account_quota", 500, "account_used_quota", 150);
        return customer;
    }

    /**
     * A customer of the organisation with two activity orders (90 and 40, activities A and A + B) and one plain
     * order (70) in November 2026, one order (100) a year before, their lines and a return (30); returns it.
     */
    private long ordersOfACustomer(long org, String activity) {
        long customer = insert("cs_customer", "merchant_id", org, "name", "shop two");
        String first = "SO" + newId();
        String second = "SO" + newId();
        String plain = "SO" + newId();
        insert("tr_order", "order_no", first, "customer_id", customer, "pay_amount", 90, "create_time", "2026-11-03 10:00:00");
        insert("tr_order", "order_no", second, "customer_id", customer, "pay_amount", 40, "create_time", "2026-11-20 10:00:00");
        insert("tr_order", "order_no", plain, "customer_id", customer, "pay_amount", 70, "create_time", "2026-11-21 10:00:00");
        // This year-earlier order has no order number and counts only toward last year's pay
        // amount.
        insert("tr_order", "customer_id", customer, "pay_amount", 100, "create_time", "2025-11-05 10:00:00");
        insert("tr_order_activity", "order_no", first, "activity_code", activity, "discount_amount", 10);
        insert("tr_order_activity", "order_no", second, "activity_code", activity, "discount_amount", 5);
        // The second order carries two activity rows, the code and the code plus "B", so three
        // activity rows span two orders.
        insert("tr_order_activity", "order_no", second, "activity_code", activity + "B", "discount_amount", 3);
        // Per-unit shares of this two-unit line are activity 10 / 2 = 5, rebate 4 / 2 = 2 and gift
        // 6 / 2 = 3.
        insert("tr_trade_item", "trade_no", first, "customer_id", customer, "item_code", "MILK", "item_num", 2, "pay_total_amount", 90,
                "activity_discount_amount", 10, "rebate_amount", 4, "gift_deduction", 6, "create_time", "2026-11-03 10:00:00");
        insert("tr_trade_item", "trade_no", second, "customer_id", customer, "item_code", "MILK", "item_num", 1, "pay_total_amount", 40,
                "create_time", "2026-11-20 10:00:00");
        insert("tr_trade_item", "trade_no", plain, "customer_id", customer, "item_code", "TEA", "item_num", 3, "pay_total_amount", 70,
                "create_time", "2026-11-21 10:00:00");
        String back = "RE" + newId();
        insert("tr_return", "return_no", back, "customer_id", customer, "refund_amount", 30, "create_time", "2026-11-25 10:00:00");
        // Returns one of the two MILK units of the first order, for 30.
        insert("tr_return_item", "return_no", back, "trade_no", first, "item_code", "MILK", "return_num", 1, "refund_amount", 30);
        return customer;
    }

    @Test
    void distributorAccountReportsCarryTheCustomersBalancesThroughTheMonth() {
        long org = newId();
        long customer = accountsOfACustomer(org);
        // An issued rebate order with 100 recorded and 30 used, leaving the 70 that the rebate
        // order report shows.
        insert("rb_order", "customer_id", customer, "recorded_discount", 100, "use_discount_amount", 30, "status", "ISSUED");
        insert("cr_credit_usage_record", "org_info_id", org, "customer_id", customer, "quota", 20, "remaining_quota", 480);

        JSONObject gift = rows("/v1/distributor/freeGiftSummaryStatistics", november(org)).getJSONObject(0);
        assertEquals("east coast", gift.getString("customerAreaName"));
        assertEquals("east", gift.getString("parentAreaName"));
        // Gift quota trace: October's 100 opens the period. freeGiftQuota is the 50 gift less the
        // 10 GIVE_RETURN, which is 40. Use is 30 deducted less 5 returned, which is 25. The
        // remainder is 100 + 40 - 25 = 115, and less the 15 still frozen, 100 is usable.
        assertEquals(100, gift.getIntValue("beginningOfPeriodQuota"));
        assertEquals(40, gift.getIntValue("freeGiftQuota"));
        assertEquals(25, gift.getIntValue("usedGiftQuota"));
        assertEquals(115, gift.getIntValue("remainderGiftQuota"));
        assertEquals(15, gift.getIntValue("freezeQuota"));
        assertEquals(100, gift.getIntValue("allowUseQuota"));
        JSONObject discount = rows("/v1/distributor/discountStatistics", november(org)).getJSONObject(0);
        // 100 brought forward + 50 paid - 50 used - 20 overdue leaves 80 usable, matching the
        // rb_balance row.
        assertEquals(100, discount.getIntValue("balanceBroughtForward"));
        assertEquals(50, discount.getIntValue("discountPay"));
        assertEquals(50, discount.getIntValue("useDiscountAmount"));
        assertEquals(20, discount.getIntValue("discountOverdue"));
        assertEquals(80, discount.getIntValue("remainderAllowUseDiscountAmount"));
        // Setting the dates to null replaces the November range. The repayment plans carry no
        // date.
        JSONArray credit = rows("/v1/distributor/creditStatementStatistics", november(org, "placeTimeStart", null, "placeTimeEnd", null));
        assertEquals(1, credit.size());
        // The organisation's two plans give a count of 2, 100 + 50 = 150 due, 30 + 50 = 80 paid
        // and 150 - 80 = 70 outstanding.
        assertEquals(2, credit.getJSONObject(0).getIntValue("billNumbers"));
        assertEquals(150, credit.getJSONObject(0).getIntValue("totalAmountDue"));
        assertEquals(80, credit.getJSONObject(0).getIntValue("usedReturnAmount"));
        assertEquals(70, credit.getJSONObject(0).getIntValue("outStandingAmount"));
        assertEquals(350, credit.getJSONObject(0).getIntValue("remainingAvailableAmount"));
        JSONObject rebateOrder = rows("/v1/distributor/rebateOrderDetailStatistics", november(org)).getJSONObject(0);
        assertEquals(70, rebateOrder.getIntValue("remainderAllowUseDiscountAmount"));
        // The ISSUED status comes back as its display text.
        assertEquals("已发放", rebateOrder.getString("statusStr"));
        JSONArray usages = rows("/v1/distributor/creditRecordDetailStatistics", november(org));
        // Only the one usage record of this organisation is listed, named after its customer row.
        assertEquals(1, usages.size());
        assertEquals("shop one", usages.getJSONObject(0).getString("customerName"));
        assertEquals(480, usages.getJSONObject(0).getIntValue("remainingQuota"));
    }

    @Test
    void distributorOrderReportsSumTheCustomersOrdersOfTheMonth() {
        long org = newId();
        String activity = "ACT" + org;
        ordersOfACustomer(org, activity);

        // orderType 1 asks for orders, and month strings replace the day-level dates.
        JSONObject progress = rows("/v1/distributor/saleProgressStatistics", november(org, "orderType", 1,
                "placeTimeStart", "2026-11", "placeTimeEnd", "2026-11")).getJSONObject(0);
        // November's 90 + 40 + 70 = 200 over three orders compares with 100 a year before, a rise
        // of 100 on 100, reported as 100.
        assertEquals(3, progress.getIntValue("orderNum"));
        assertEquals(200, progress.getIntValue("orderPayAmount"));
        assertEquals(100, progress.getIntValue("orderPayAmountOfLastYear"));
        assertEquals(100, progress.getIntValue("rateOfRise"));
        // orderType 2 asks for returns, and only the single 30 return is found.
        JSONObject returns = rows("/v1/distributor/saleProgressStatistics", november(org, "orderType", 2)).getJSONObject(0);
        assertEquals(1, returns.getIntValue("orderNum"));
        assertEquals(30, returns.getIntValue("orderPayAmount"));
        JSONArray returned = rows("/v1/distributor/returnDetailStatistics", november(org));
        assertEquals(1, returned.size());
        assertEquals("shop two", returned.getJSONObject(0).getString("customerName"));
        assertEquals(30, returned.getJSONObject(0).getIntValue("returnItemPrice"));
        // The returned unit carries half of the first order's 10 activity discount, which is 5.
        assertEquals(5, returned.getJSONObject(0).getIntValue("eachActivityShareAmount"));
        JSONArray ranking = rows("/v1/distributor/productRankingStatistics", november(org, "orderType", 1));
        assertEquals(2, ranking.size());
        // MILK ranks first with 2 + 1 = 3 units and 90 + 40 = 130 paid. TEA is second.
        assertEquals("MILK", ranking.getJSONObject(0).getString("productCode"));
        assertEquals(3, ranking.getJSONObject(0).getIntValue("orderNum"));
        assertEquals(130, ranking.getJSONObject(0).getIntValue("orderPayAmount"));
        assertEquals(2, ranking.getJSONObject(1).getIntValue("productRanking"));
        // The second MILK row holds the first order's two-unit line, so its per-unit shares are 5,
        // 2 and 3.
        JSONObject line = rows("/v1/distributor/orderDetailStatistics", november(org, "itemCode", "MILK")).getJSONObject(1);
        assertEquals(5, line.getIntValue("eachActivityShareAmount"));
        assertEquals(2, line.getIntValue("eachDiscountDeductionAmount"));
        assertEquals(3, line.getIntValue("eachGiftBalanceDiscountAmount"));
        JSONObject activities = rows("/v1/distributor/activityStatistics", november(org)).getJSONObject(0);
        // Two orders have activities, paying 90 + 40 = 130 with 10 + 5 + 3 = 18 of discount over
        // three activity rows. The plain order's 70 is saleAmount.
        assertEquals(2, activities.getIntValue("activityOrderNum"));
        assertEquals(130, activities.getIntValue("activityOrderPayAmount"));
        assertEquals(18, activities.getIntValue("activityDiscountAmount"));
        assertEquals(3, activities.getIntValue("partakeActivityNum"));
        assertEquals(70, activities.getIntValue("saleAmount"));
        // Filtering by the base activity code finds both orders that carry it.
        assertEquals(2, rows("/v1/distributor/orderActivityDetailStatistics", november(org, "activityCode", activity)).size());
    }

    @Test
    void brandReportsCoverItsDealersCustomersAndNameTheDealers() {
        long brand = newId();
        long dealer = dealerBills();
        // This customer row ties the dealer organisation to the brand and names it North dealer,
        // which the brand reports show as brandCustomerName.
        insert("cs_customer", "merchant_id", brand, "org_info_id", dealer, "name", "North dealer");
        // The seller row gives the dealer organisation the name North brand, which only the
        // activity report shows.
        insert("cs_seller", "organization_id", dealer, "name", "North brand");
        // The same account and order fixtures as the distributor tests, placed under the dealer
        // and reached through the brand.
        accountsOfACustomer(dealer);
        ordersOfACustomer(dealer, "ACT" + dealer);

        JSONObject bill = rows("/v1/brandReport/accountBillStatistics", november(brand)).getJSONObject(0);
        // This is the same 10 + 5 = 15 as the distributor bill report.
        assertEquals(15, bill.getBigDecimal("billAmount").intValue());
        assertEquals("North dealer", bill.getString("brandCustomerName"));
        JSONObject gift = rows("/v1/brandReport/freeGiftSummaryStatistics", november(brand)).getJSONObject(0);
        assertEquals(115, gift.getIntValue("remainderGiftQuota"));
        assertEquals("North dealer", gift.getString("brandCustomerName"));
        JSONObject discount = rows("/v1/brandReport/discountStatistics", november(brand)).getJSONObject(0);
        assertEquals(80, discount.getIntValue("remainderAllowUseDiscountAmount"));
        assertEquals("North dealer", discount.getString("brandCustomerName"));
        JSONObject credit = rows("/v1/brandReport/creditStatementStatistics", november(brand, "placeTimeStart", null, "placeTimeEnd", null))
                .getJSONObject(0);
        assertEquals(70, credit.getIntValue("outStandingAmount"));
        assertEquals("North dealer", credit.getString("brandCustomerName"));
        JSONObject activities = rows("/v1/brandReport/activityStatistics", november(brand)).getJSONObject(0);
        assertEquals(2, activities.getIntValue("activityOrderNum"));
        // The activity report takes the brand-side name from the seller row and the dealer-side
        // name from the ordering customer.
        assertEquals("North brand", activities.getString("brandCustomerName"));
        assertEquals("shop two", activities.getString("dealerCustomerName"));
    }

    @Test
    void deliveredSaleTransferAndNutritionOrdersAreCountedForTodayAndTheirWarehouse() {
        // Rows are counted by status: delivered transfers, finished other-storage orders and
        // COMPLETE or RECEIVED sale orders. The wait_delivery transfer, the wait_out storage order
        // and the WAIT_DELIVERY sale order must be skipped.
        String warehouse = "W" + newId();
        insert("cs_transfer_order", "out_physics_warehouse_code", warehouse, "order_status", "delivered", "create_time", now(),
                "transfer_order_no", warehouse + "-T");
        // A transfer's volume is the sum of its lines, 1.4 + 1.3 = 2.7, reported as 3.
        insert("cs_transfer_order_detail", "transfer_order_no", warehouse + "-T", "volume", 1.4);
        insert("cs_transfer_order_detail", "transfer_order_no", warehouse + "-T", "volume", 1.3);
        insert("cs_other_storage_order", "storage_order_no", warehouse + "-O", "order_status", "finish",
                "delivery_physics_warehouse_code", warehouse, "create_time", now());
        // The finished storage order takes its volume, 2.2, from the out result order linked by
        // relevance_no.
        insert("cs_out_result_order", "document_no", warehouse + "-R", "relevance_no", warehouse + "-O", "total_volume", 2.2);
        insert("cs_other_storage_order", "storage_order_no", warehouse + "-W", "order_status", "wait_out",
                "delivery_physics_warehouse_code", warehouse, "create_time", now());
        // A sale order of type other_out_stock counts with the other orders, not the sale orders:
        // two orders, 2.2 + 0.5 = 2.7, reported as 3.
        insert("tr_sale_order", "physics_warehouse_code", warehouse, "order_status", "RECEIVED", "volume", 0.5, "sale_create_time", now(),
                "order_type", "other_out_stock");
        insert("cs_transfer_order", "out_physics_warehouse_code", warehouse, "order_status", "wait_delivery", "create_time", now());
        // The COMPLETE and RECEIVED plain sale orders count: two orders, 2.4 + 1.3 = 3.7, reported
        // as 4.
        insert("tr_sale_order", "physics_warehouse_code", warehouse, "order_status", "COMPLETE", "volume", 2.4, "sale_create_time", now());
        insert("tr_sale_order", "physics_warehouse_code", warehouse, "order_status", "RECEIVED", "volume", 1.3, "sale_create_time", now());
        insert("tr_sale_order", "physics_warehouse_code", warehouse, "order_status", "WAIT_DELIVERY", "volume", 9, "sale_create_time", now());
        String nutritionWarehouse = "W" + newId();
        // nutrition_integral and activity_order count as nutrition orders (3 + 1.2 = 4.2 over two
        // orders, reported as 4), and agency_order does not.
        insert("tr_sale_order", "physics_warehouse_code", nutritionWarehouse, "order_status", "COMPLETE", "volume", 3,
                "sale_create_time", now(), "order_type", "nutrition_integral");
        insert("tr_sale_order", "physics_warehouse_code", nutritionWarehouse, "order_status", "RECEIVED", "volume", 1.2,
                "sale_create_time", now(), "order_type", "activity_order");
        insert("tr_sale_order", "physics_warehouse_code", nutritionWarehouse, "order_status", "COMPLETE", "volume", 5,
                "sale_create_time", now(), "order_type", "agency_order");

        JSONObject response = call(HttpMethod.POST, "/v1/homeStatisticsReport/queryDeliverStatistics",
                new JSONObject().fluentPut("physicsWarehouseCodeList", new String[] {warehouse, nutritionWarehouse}));

        assertEquals("0", response.getString("resultCode"), response.toJSONString());
        JSONArray days = response.getJSONArray("data");
        // 60 rows in all. The first is today's row for the first warehouse, and the second is the
        // nutrition warehouse's row.
        assertEquals(60, days.size());
        JSONObject today = days.getJSONObject(0);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), today.getString("date"));
        assertEquals(2, today.getIntValue("saleOrderNum"));
        assertEquals(4, today.getIntValue("saleOrderVolume"));
        assertEquals(1, today.getIntValue("transferOrderNum"));
        assertEquals(3, today.getIntValue("transferOrderVolume"));
        assertEquals(2, today.getIntValue("otherOrderNum"));
        assertEquals(3, today.getIntValue("otherOrderVolume"));
        assertEquals(0, today.getIntValue("nutritionOrderNum"));
        JSONObject nutrition = days.getJSONObject(1);
        assertEquals(nutritionWarehouse, nutrition.getString("physicsWarehouseCode"));
        assertEquals(2, nutrition.getIntValue("nutritionOrderNum"));
        assertEquals(4, nutrition.getIntValue("nutritionOrderVolume"));
    }

    @Test
    void shipmentTotalSumsTheRowsOfOneWarehouse() {
        String warehouse = "W" + newId();
        // One row goes in through the REST endpoint and one straight into the table. The row of
        // warehouse + "X" must not be summed.
        JSONObject added = call(HttpMethod.POST, "/v1/shipment/statistics",
                new JSONObject().fluentPut("warehouseCode", warehouse).fluentPut("num", 3).fluentPut("volume", 1.5));
        assertEquals("0", added.getString("resultCode"), added.toJSONString());
        insert("re_shipment_statistics", "warehouse_code", warehouse, "num", 4, "volume", 2);
        insert("re_shipment_statistics", "warehouse_code", warehouse + "X", "num", 50, "volume", 50);

        JSONObject total = data(call(HttpMethod.POST, "/v1/shipment/statistics/queryTotal", new JSONObject().fluentPut("warehouseCode", warehouse)));

        // The totals are 3 + 4 = 7 and 1.5 + 2 = 3.5.
        assertEquals(7, total.getIntValue("num"));
        assertEquals(3.5, total.getDoubleValue("volume"), 0.0001);
    }

    @Test
    void orderProportionGivesEachWarehouseItsShareAndTheLastTheRest() {
        // Clears the whole table, so the proportions are taken over these two rows only.
        jdbc.update("DELETE FROM re_shipment_statistics");
        insert("re_shipment_statistics", "warehouse_code", "PW1", "num", 2, "create_time", now());
        insert("re_shipment_statistics", "warehouse_code", "PW2", "num", 1, "create_time", now());

        JSONArray rows = call(HttpMethod.POST, "/v1/shipment/statistics/queryOrderProportion?type=1", null).getJSONArray("data");

        // PW1 has 2 of 3 orders, shown as 0.666. The last warehouse gets the rest, 1 - 0.666 =
        // 0.334, so the shares add to 1.
        assertEquals(Arrays.asList("PW1 0.666", "PW2 0.334"), Arrays.asList(rows.getJSONObject(0).getString("warehouseCode") + " "
                + rows.getJSONObject(0).getString("proportion"), rows.getJSONObject(1).getString("warehouseCode") + " "
                + rows.getJSONObject(1).getString("proportion")));
    }

    @Test
    void tmsSignForStatisticsAreFilteredByBillTypeOnlyWhenOneIsGiven() {
        String warehouse = "TW" + newId();
        insert("re_tms_sign_for_statistics", "warehouse_code", warehouse, "bill_type", "sale");
        insert("re_tms_sign_for_statistics", "warehouse_code", warehouse, "bill_type", "transfer");

        JSONObject all = call(HttpMethod.GET, "/v1/tmsSignForStatistics/queryTmsSignForStatistics", null);
        JSONObject sale = call(HttpMethod.GET, "/v1/tmsSignForStatistics/queryTmsSignForStatistics?billType=sale", null);

        // Other rows may share the table, so only rows of this warehouse are counted.
        assertEquals(2, all.getJSONArray("data").stream().filter(r -> warehouse.equals(((JSONObject) r).getString("warehouseCode"))).count());
        assertEquals(1, sale.getJSONArray("data").stream().filter(r -> warehouse.equals(((JSONObject) r).getString("warehouseCode"))).count());
    }

    @Test
    void shipmentRowsAddedOverRestReachTheMonthlyStatistics() {
        long org = newId();
        // Rows of one organisation on 1 and 2 July 2021 across two warehouses.
        for (Object[] row : new Object[][] {{"2021-07-01", "PW1", 10, 1.5}, {"2021-07-01", "PW2", 2, 0.6}, {"2021-07-02", "PW1", 4, 0.5}}) {
            JSONObject added = call(HttpMethod.POST, "/v1/salesOrderShipmentStatistics", new JSONObject().fluentPut("deliverGoodsDate", row[0])
                    .fluentPut("warehouseCode", row[1]).fluentPut("organizationId", org).fluentPut("number", row[2]).fluentPut("volume", row[3]));
            assertEquals("0", added.getString("resultCode"), added.toJSONString());
        }

        JSONObject month = data(call(HttpMethod.POST, "/v1/salesOrderShipmentStatistics/salesOrderShipmentStatistics",
                new JSONObject().fluentPut("deliverGoodsDate", "2021-07").fluentPut("organizationId", org)));
        JSONArray days = month.getJSONArray("list");

        // For the month, 10 + 2 + 4 = 16 and 1.5 + 0.6 + 0.5 = 2.6, reported as 3, across PW1 and
        // PW2.
        assertEquals(Arrays.asList(16, 3, 2), Arrays.asList(month.getIntValue("totalNumber"), month.getIntValue("totalVolume"),
                month.getJSONArray("warehouses").size()));
        // There is one row per day of July, and days with no shipments report 0.
        assertEquals(31, days.size());
        // On 1 July, 10 + 2 = 12 and volume 2.1 is reported as 2, with one detail per warehouse.
        // On 2 July, the number is 4 and volume 0.5 is reported as 1.
        assertEquals(Arrays.asList(12, 2, 2), Arrays.asList(days.getJSONObject(0).getIntValue("totalNumber"),
                days.getJSONObject(0).getIntValue("totalVolume"), days.getJSONObject(0).getJSONArray("detail").size()));
        assertEquals(Arrays.asList(4, 1), Arrays.asList(days.getJSONObject(1).getIntValue("totalNumber"), days.getJSONObject(1).getIntValue("totalVolume")));
        assertEquals(0, days.getJSONObject(2).getIntValue("totalNumber"));
    }

    @Test
    void packageActivitiesOfASalesmansCustomerCarryTheirItemsStockAndCart() throws Exception {
        // With an organisation set and the stubbed customer lookup returning no customers, this
        // first query must fail.
        asOrg(newId());
        answer("ICustomerExtQueryApi", "queryListByOrgIdAndMerchantIds", "{\"resultCode\":\"0\",\"data\":[]}");
        JSONObject refused = call(HttpMethod.POST, "/v1/combined/package/activity/queryCombinedPackageActivity",
                new JSONObject().fluentPut("shopId", 1).fluentPut("pageNum", 1).fluentPut("pageSize", 10));
        assertNotEquals("0", refused.getString("resultCode"));

        long customer = newId();
        long org = newId();
        // Two active activities and a finished one. The finished one must be dropped even though
        // the stub below returns its id.
        long first = insert("mk_activity", "activity_status", "ACTIVATE", "activity_template_id", 1);
        long second = insert("mk_activity", "activity_status", "ACTIVATE", "activity_template_id", 1);
        long stopped = insert("mk_activity", "activity_status", "FINISH", "activity_template_id", 1);
        for (long activity : new long[] {first, second, stopped}) {
            // Each activity gets the same combination rule, and its totalPrice of 99 becomes
            // packagePrice.
            insert("mk_activity_condition", "activity_id", activity, "condition_template_id", 1196944223312880296L, "condition_params",
                    "{\"CombinationCondition.rule\":\"{\\\"promotionType\\\":2,\\\"comRuleContent\\\":{\\\"totalPrice\\\":99}}\"}");
        }
        // The first activity has two items and the second has one. The item_id values are distinct
        // numbers derived from customer.
        insert("mk_activity_item", "activity_id", first, "item_id", customer, "sku_code", "S" + first, "num", 3);
        insert("mk_activity_item", "activity_id", first, "item_id", customer + 1, "sku_code", "T" + first, "num", 1);
        insert("mk_activity_item", "activity_id", second, "item_id", customer + 2, "sku_code", "S" + second, "num", 2);
        insert("mk_activity_item", "activity_id", stopped, "item_id", customer + 2, "sku_code", "S" + stopped, "num", 2);
        // A picture for the first activity's first item, expected on its first item row.
        insert("it_item_medias", "item_id", customer, "path1", "milk.png");
        // The cart is keyed by the organisation id, which the stubbed customer lookup returns as
        // orgInfoId. It holds 2 of the first activity.
        long cart = insert("tr_trolley", "user_serial", String.valueOf(org));
        insert("tr_trolley_item", "trolley_id", cart, "item_serial", first, "activity_type", 1, "item_num", 2);
        answer("ICustomerQueryApi", "queryById", "{\"resultCode\":\"0\",\"data\":{\"id\":" + customer + ",\"orgInfoId\":" + org + "}}");
        answer("IItemActivityStockApi", "validateTargetCustomersAndMallType", "{\"resultCode\":\"0\",\"data\":[" + first + "," + second + "," + stopped + "]}");
        // Stock is stubbed only for the first activity's S item, with 10 left. The second activity
        // gets no entry and reports 0 remaining.
        answer("ITcbjInventoryApi", "inventoryActQuery", "{\"resultCode\":\"0\",\"data\":[{\"activityId\":" + first
                + ",\"detailRespDtoList\":[{\"cargoCode\":\"S" + first + "\",\"activitySurplus\":10}]}]}");
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // The customer is named in this header, not in the body.
        headers.set("yes.req.cus.b2b.customerid", String.valueOf(customer));

        String text = rest.exchange("/v1/combined/package/activity/queryCombinedPackageActivity", HttpMethod.POST,
                new HttpEntity<>("{\"pageNum\":1,\"pageSize\":10}", headers), String.class).getBody();
        JSONArray list = data(JSON.parseObject(text)).getJSONArray("list");

        assertEquals(2, list.size());
        JSONObject stocked = list.getJSONObject(0);
        assertEquals(first, stocked.getLongValue("activityId"));
        // The stubbed 10 left for the S item yields a remainingStock of 4.
        assertEquals(4, stocked.getIntValue("remainingStock"));
        assertEquals(2, stocked.getIntValue("shoppingCartItemNum"));
        assertEquals(99, stocked.getIntValue("packagePrice"));
        assertEquals(2, stocked.getJSONArray("activityItemRespDtos").size());
        assertEquals("milk.png", stocked.getJSONArray("activityItemRespDtos").getJSONObject(0).getString("picture"));
        assertEquals(0, list.getJSONObject(1).getIntValue("remainingStock"));
    }
}
