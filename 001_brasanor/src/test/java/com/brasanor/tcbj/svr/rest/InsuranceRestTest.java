/*
 * Runs the insurance endpoints end to end against the database. Each test keys its rows by a code
 * built from newId(), inserts them with insert(), posts a JSON body through call(), and checks
 * either the response or the tables read back with jdbc. The tests cover four things: generating
 * charging rows from the month's billable premium rows; per-flag counts and sums for premiums,
 * premium details, charging rows and bills; refusing to change an archived charging row; and the
 * monthly logistics update. The helpers page() and same() come from sibling test classes, and the
 * expected values are given as text to same().
 */
package com.brasanor.tcbj.svr.rest;

import static com.brasanor.tcbj.svr.rest.CostRestTest.page;
import static com.brasanor.tcbj.svr.rest.ExpressRestTest.same;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.Collections;
import java.util.Map;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The insurance premium, charging and bill REST classes over HTTP, on rows put in MariaDB. */
class InsuranceRestTest extends PlatformTestBase {

    @Test
    void premiumChargingIsGeneratedFromTheBillablePremiumsOfTheMonth() {
        // The four premium rows share this code, and the request lists only this warehouse, so
        // rows left by other tests do not enter the totals.
        String warehouse = "PW" + newId();
        // Both this row and the next have flag 0 and billing_fee_flag 1. Their prices add up to
        // the 1500 asserted below, 1000 + 500.
        long first = insert("re_insurance_premium", "out_physics_warehouse_code", warehouse, "in_out_time", "2031-05-10 10:00:00",
                "flag", 0, "billing_fee_flag", 1, "if_apportion", 0, "insure_total_price", 1000, "cost_belong_org_code", "O1");
        long second = insert("re_insurance_premium", "out_physics_warehouse_code", warehouse, "in_out_time", "2031-05-20 10:00:00",
                "flag", 0, "billing_fee_flag", 1, "insure_total_price", 500, "cost_belong_org_code", "O2");
        // This row has flag 1. The asserted total stays at 1500 rather than 1570, so the
        // generation skips it.
        insert("re_insurance_premium", "out_physics_warehouse_code", warehouse, "in_out_time", "2031-05-20 10:00:00",
                "flag", 1, "billing_fee_flag", 1, "insure_total_price", 70);
        // This row has billing_fee_flag 0. The total excludes its 80 as well, so only rows marked
        // billable are charged.
        insert("re_insurance_premium", "out_physics_warehouse_code", warehouse, "in_out_time", "2031-05-20 10:00:00",
                "flag", 0, "billing_fee_flag", 0, "insure_total_price", 80);

        // The fee type, cost type and month select what is generated. The month matches the
        // in_out_time of all four rows, so only the flags decide which rows are charged.
        JSONObject res = call(HttpMethod.POST, "/v1/fee/common/generateInsurance", new JSONObject().fluentPut("feeType", "PREMIUM_FEE_CHARGING")
                .fluentPut("bookkeepingMonth", "2031-05").fluentPut("costType", "GENERAL")
                .fluentPut("outPhysicsWarehouseCodeList", Collections.singletonList(warehouse)));

        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        // SUM(fee_id) compares the charging rows with the premium ids. GROUP_CONCAT, ordered by
        // fee_id, lists billing_org_code in the order of the premiums, and first was inserted
        // before second, so the expected value is O1,O2.
        Map<String, Object> charged = jdbc.queryForMap("SELECT COUNT(*) n, SUM(insure_total_price) total, SUM(fee_id) fees,"
                + " GROUP_CONCAT(billing_org_code ORDER BY fee_id) orgs FROM re_insurance_premium_charging"
                + " WHERE out_physics_warehouse_code = ? AND dr = 0 AND bill_type = 'GENERAL' AND id IS NOT NULL", warehouse);
        assertEquals(2L, ((Number) charged.get("n")).longValue());
        assertEquals(1500, ((Number) charged.get("total")).intValue());
        // The sum equals first + second, so the two charging rows carry the ids of the two
        // billable premium rows in fee_id.
        assertEquals(first + second, ((Number) charged.get("fees")).longValue());
        assertEquals("O1,O2", charged.get("orgs"));
    }

    @Test
    void premiumChargingCountsPerFlagAndKeepsArchivedRows() {
        String carrier = "SC" + newId();
        insert("re_insurance_premium_charging", "shipping_company_code", carrier, "flag", 0, "quantity", 10, "insure_total_price", 1000);
        // This row is archived, with placed_flag 1. Its billing_fee_flag is 1, so the update below
        // would have to change it to 0.
        long archived = insert("re_insurance_premium_charging", "shipping_company_code", carrier, "flag", 1, "quantity", 5,
                "insure_total_price", 500, "placed_flag", 1, "billing_fee_flag", 1);

        // total counts both rows. The flag 1 row is the unusual one and the flag 0 row the normal
        // one. Quantities add to 10 + 5 = 15 and prices to 1000 + 500 = 1500.
        JSONObject count = call(HttpMethod.POST, "/v1/reInsurancePremiumCharging/queryFlagCount", page("shippingCompanyCode", carrier))
                .getJSONObject("data");
        same("2", count, "total");
        same("1", count, "unusualTotal");
        same("1", count, "normalTotal");
        same("15", count, "totalQuantity");
        same("1500", count, "insureTotalPriceCount");
        // The update on the archived row must fail with a non-zero result code, and the column is
        // read back to show it still holds 1.
        JSONObject refused = call(HttpMethod.POST, "/v1/reInsurancePremiumCharging/updateBillingFeeFlag",
                new JSONObject().fluentPut("ids", Collections.singletonList(archived)).fluentPut("billingFeeFlag", 0));
        assertNotEquals("0", refused.getString("resultCode"));
        assertEquals(1, jdbc.queryForObject("SELECT billing_fee_flag FROM re_insurance_premium_charging WHERE id = ?", Integer.class, archived));
    }

    @Test
    void premiumCountsPerFlagAndSumsTheInsuredTotal() {
        String carrier = "SP" + newId();
        // Three rows: one with flag 0 and two with flag 1. The counts below therefore expect 3 in
        // total, 2 unusual and 1 normal.
        insert("re_insurance_premium", "shipping_company_code", carrier, "flag", 0, "quantity", 3, "insure_total_price", 1000);
        insert("re_insurance_premium", "shipping_company_code", carrier, "flag", 1, "quantity", 2, "insure_total_price", 500);
        // This row has no insure_total_price. The sum stays 1000 + 500 = 1500, while its quantity
        // still counts toward 3 + 2 + 1 = 6.
        insert("re_insurance_premium", "shipping_company_code", carrier, "flag", 1, "quantity", 1);
        JSONObject query = page("shippingCompanyCode", carrier);

        // The premium endpoint and the bill endpoint get the same filter and must give the same
        // three counts.
        for (String path : new String[] {"/v1/reInsurancePremium/queryFlagCount", "/v1/reInsuranceBill/queryPremiumCount"}) {
            JSONObject count = call(HttpMethod.POST, path, query).getJSONObject("data");
            same("3", count, "total");
            same("2", count, "unusualTotal");
            same("1", count, "normalTotal");
        }
        JSONObject total = call(HttpMethod.POST, "/v1/reInsurancePremium/queryInsureTotalPriceCount", query).getJSONObject("data");
        same("1500", total, "insureTotalPriceCount");
        same("6", total, "totalQuantity");
    }

    @Test
    void premiumDetailCountsPerFlag() {
        String type = "ST" + newId();
        // Two flag 0 rows and one flag 1 row give 1 unusual and 2 normal, which confirms that flag
        // 1 marks the unusual rows here too.
        insert("re_insurance_premium_detail", "shipping_type", type, "flag", 0);
        insert("re_insurance_premium_detail", "shipping_type", type, "flag", 0);
        insert("re_insurance_premium_detail", "shipping_type", type, "flag", 1);

        JSONObject count = call(HttpMethod.POST, "/v1/reInsurancePremiumDetail/queryFlagCount", page("shippingType", type)).getJSONObject("data");
        same("3", count, "total");
        same("1", count, "unusualTotal");
        same("2", count, "normalTotal");
    }

    @Test
    void billSumsTheInsuredTotalsAndFeesAndCountsPerFlag() {
        String carrier = "SB" + newId();
        // Across the three bills the insured totals add to 1000 + 500 + 200 = 1700 and the fees to
        // 3.5 + 1.5 + 0.5 = 5.5. Org B holds two bills with different flags.
        insert("re_insurance_bill", "shipping_company_code", carrier, "flag", 0, "cost_belong_org_name", "Org A",
                "insure_total_price", 1000, "insure_fee", 3.5);
        insert("re_insurance_bill", "shipping_company_code", carrier, "flag", 1, "cost_belong_org_name", "Org B",
                "insure_total_price", 500, "insure_fee", 1.5);
        insert("re_insurance_bill", "shipping_company_code", carrier, "flag", 0, "cost_belong_org_name", "Org B",
                "insure_total_price", 200, "insure_fee", 0.5);
        JSONObject query = page("shippingCompanyCode", carrier);

        JSONObject sum = call(HttpMethod.POST, "/v1/reInsuranceBill/queryBillingSum", query).getJSONObject("data");
        same("1700", sum, "insureTotalPriceSum");
        same("5.5", sum, "insureFeeSum");
        // This count endpoint returns an array, and the counts are read from its first element.
        JSONObject count = call(HttpMethod.POST, "/v1/reInsuranceBill/queryBillingCount", query).getJSONArray("data").getJSONObject(0);
        same("3", count, "total");
        same("1", count, "unusualTotal");
        same("2", count, "normalTotal");
        JSONArray orgs = call(HttpMethod.POST, "/v1/reInsuranceBill/queryBillingSummaryByOrg", query).getJSONArray("data");
        assertEquals(2, orgs.size());
        // The order of the org rows is not fixed, so the test picks the index by name. The fee sum
        // for Org B is 1.5 + 0.5 = 2, covering both of its flags.
        JSONObject orgB = orgs.getJSONObject("Org B".equals(orgs.getJSONObject(0).getString("costBelongOrgName")) ? 0 : 1);
        same("2", orgB, "insureFeeSum");
    }

    @Test
    void logisticsUpdateArchivesNothingAndRefusesOnlyAMonthHoldingArchivedRows() {
        // The premium and the first bill fall in the month updated first and are not archived. The
        // second bill falls in the next month and is archived.
        long premium = insert("re_insurance_premium", "in_out_time", "2033-03-10 10:00:00", "placed_flag", 0);
        long bill = insert("re_insurance_bill", "in_out_time", "2033-03-20 10:00:00", "placed_flag", 0);
        insert("re_insurance_bill", "in_out_time", "2033-04-10 10:00:00", "placed_flag", 1);
        String path = "/v1/reInsurancePremium/updateInsuranceByLogistics";

        JSONObject done = call(HttpMethod.POST, path, new JSONObject().fluentPut("updateTime", "2033-03"));
        assertEquals("0", done.getString("resultCode"), done.toJSONString());
        // The two placed_flag values are added in one query. A sum of 0 shows the update archived
        // neither row of its month.
        assertEquals(0, jdbc.queryForObject("SELECT (SELECT placed_flag FROM re_insurance_premium WHERE id = ?)"
                + " + (SELECT placed_flag FROM re_insurance_bill WHERE id = ?)", Integer.class, premium, bill));
        // Updating the month that holds an archived bill must be refused with result code 100000.
        JSONObject refused = call(HttpMethod.POST, path, new JSONObject().fluentPut("updateTime", "2033-04"));
        assertEquals("100000", refused.getString("resultCode"), refused.toJSONString());
    }
}
