/*
 * Tests the express and logistics cost endpoints: filtered pages, counts per tab, rebuilt bills,
 * recalculation, pooling and merged edits. Each test inserts rows under a code built from newId()
 * and calls an endpoint. It then checks the JSON returned or, for endpoints that write, the rows
 * read back through jdbc. Where an endpoint consults another service, answer() first stubs that
 * call, as with the carrier list that limits the express detail pages. Decimal figures go through
 * same, which compares by value, so 30.5 matches 30.50. Two tests wait for work that goes on after
 * the endpoint has answered before they read the rows.
 */
package com.brasanor.tcbj.svr.rest;

import static com.brasanor.tcbj.svr.rest.CostRestTest.list;
import static com.brasanor.tcbj.svr.rest.CostRestTest.page;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.finance.api.exception.ChargeModeEnum;
import com.brasanor.tcbj.biz.service.impl.ExpressCostDetailServiceImpl;
import com.brasanor.tcbj.dao.Constants.CsShipmentLogisticsTypeEnum;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The express and logistics cost REST classes over HTTP, on rows put in MariaDB. */
class ExpressRestTest extends PlatformTestBase {

    @Test
    void expressBillPageFiltersByWarehouse() {
        String warehouse = "EW" + newId();
        insert("re_express_cost_bill", "warehouse_code", warehouse, "bookkeeping_month", "2024-05", "total_freight", 12.5);
        insert("re_express_cost_bill", "warehouse_code", warehouse + "X", "bookkeeping_month", "2024-05");
        JSONArray list = list(call(HttpMethod.POST, "/v1/express/cost/bill/page",
                page("warehouseCodeList", Collections.singletonList(warehouse))));
        assertEquals(1, list.size());
        assertEquals("2024-05", list.getJSONObject(0).getString("bookkeepingMonth"));
        assertEquals(12.5, list.getJSONObject(0).getDoubleValue("totalFreight"));
    }

    @Test
    void expressChargingPageDropsTheRemarkOfUnadjustedRows() {
        String warehouse = "CW" + newId();
        insert("re_express_cost_charging", "warehouse_code", warehouse, "remark", "kept", "adjustment_type", "1");
        insert("re_express_cost_charging", "warehouse_code", warehouse, "remark", "dropped");
        JSONArray list = list(call(HttpMethod.POST, "/v1/express/cost/charging/page", page("warehouseCode", warehouse)));
        // Both rows come back, with the row inserted second at index 0. That row has no
        // adjustment_type, and its remark is returned as null, while the adjusted row keeps
        // "kept".
        assertEquals(2, list.size());
        assertNull(list.getJSONObject(0).getString("remark"));
        assertEquals("kept", list.getJSONObject(1).getString("remark"));
    }

    @Test
    void expressDetailPageKeepsTheCentersCarriersOnly() throws Exception {
        String warehouse = "DW" + newId();
        // The carrier service stub lists only SF. The page therefore keeps the adjusted SF row,
        // remark included, and drops the YT row of the same warehouse.
        answer("IcsShipmenetEnterpriseQueryApi", "queryByPage",
                "{\"resultCode\":\"0\",\"data\":{\"list\":[{\"shipmentEnterpriseCode\":\"SF\"}]}}");
        long id = insert("re_express_cost_detail", "warehouse_code", warehouse, "logistic_code", "SF", "remark", "r", "adjustment_type", "1");
        insert("re_express_cost_detail", "warehouse_code", warehouse, "logistic_code", "YT");
        JSONArray list = list(call(HttpMethod.POST, "/v1/express/cost/detail/page", page("warehouseCode", warehouse)));
        assertEquals(1, list.size());
        assertEquals(id, list.getJSONObject(0).getLongValue("id"));
        assertEquals("SF", list.getJSONObject(0).getString("logisticCode"));
        assertEquals("r", list.getJSONObject(0).getString("remark"));
    }

    @Test
    void logisticsBillPageFiltersByWarehouse() {
        String warehouse = "LW" + newId();
        insert("re_logistics_freight_bill", "warehouse_code", warehouse, "logistic_company_code", "LC1", "total_box", 3);
        insert("re_logistics_freight_bill", "warehouse_code", warehouse + "X", "logistic_company_code", "LC2");
        JSONArray list = list(call(HttpMethod.POST, "/v1/logistics/cost/bill/page",
                page("warehouseCodeList", Collections.singletonList(warehouse))));
        assertEquals(1, list.size());
        assertEquals("LC1", list.getJSONObject(0).getString("logisticCompanyCode"));
    }

    @Test
    void expressDeliverQuantityPageFiltersByWarehouse() {
        String warehouse = "QW" + newId();
        insert("re_express_cost_deliver_quantity", "warehouse_code", warehouse, "logistic_code", "SF", "stat_num", 8);
        insert("re_express_cost_deliver_quantity", "warehouse_code", warehouse + "X", "logistic_code", "YT");
        // GET with the filter JSON in the {f} query variable and no body.
        JSONArray list = list(call(HttpMethod.GET, "/v1/expressCostDeliverQuantity/page?filter={f}&pageNum=1&pageSize=10", null,
                new JSONObject().fluentPut("warehouseCode", warehouse).toJSONString()));
        assertEquals(1, list.size());
        assertEquals("SF", list.getJSONObject(0).getString("logisticCode"));
        assertEquals(8, list.getJSONObject(0).getIntValue("statNum"));
    }

    @Test
    void expressCostReportPageFiltersByOutboundCode() {
        String code = "OB" + newId();
        insert("re_express_cost_report", "outbound_code", code, "business_code", "BC1", "bookkeeping_month", "2024-05");
        insert("re_express_cost_report", "outbound_code", code + "X", "business_code", "BC2");
        JSONArray list = list(call(HttpMethod.GET, "/v1/express/cost/report/page?filter={f}&pageNum=1&pageSize=10", null,
                new JSONObject().fluentPut("outboundCode", code).toJSONString()));
        assertEquals(1, list.size());
        assertEquals("BC1", list.getJSONObject(0).getString("businessCode"));
    }

    @Test
    void expressCostConfigGivesTheDifferenceValue() {
        // The whole table is cleared first, so the one inserted row is the value read; the
        // endpoint takes no filter and returns a bare number in data.
        jdbc.update("DELETE FROM re_express_cost_config");
        insert("re_express_cost_config", "difference_value", 2.5);
        JSONObject response = call(HttpMethod.GET, "/v1/expressCostConfig/queryDifferenceValue", null);
        assertEquals(2.5, response.getDoubleValue("data"), response.toJSONString());
    }

    @Test
    void logisticDetailChargingPageNamesTheChargeMode() {
        String code = "LO" + newId();
        // charge_mode is stored as the string "3". The page names it with ChargeModeEnum.WEIGHT's
        // name, which is taken from the enum.
        insert("fin_logistics_detail_charging", "outbound_code", code, "charge_mode", "3", "warehouse_code", "W1");
        insert("fin_logistics_detail_charging", "outbound_code", code + "X", "charge_mode", "1");
        JSONArray list = list(call(HttpMethod.POST, "/v1/finLogisticDetailChargingApi/queryPage", page("outboundCode", code)));
        assertEquals(1, list.size());
        assertEquals(ChargeModeEnum.WEIGHT.getName(), list.getJSONObject(0).getString("chargeModeName"));
        assertEquals("W1", list.getJSONObject(0).getString("warehouseCode"));
    }

    @Test
    void logisticsReportPageFiltersByOutboundCode() {
        String code = "FO" + newId();
        insert("fin_logistics_detail", "outbound_code", code, "business_code", "BC1", "out_notice_code", "N1");
        insert("fin_logistics_detail", "outbound_code", code + "X", "business_code", "BC2");
        JSONArray list = list(call(HttpMethod.POST, "/v1/finLogisticsReport/page", page("outboundCode", code)));
        assertEquals(1, list.size());
        assertEquals("BC1", list.getJSONObject(0).getString("businessCode"));
        assertEquals("N1", list.getJSONObject(0).getString("outNoticeCode"));
    }

    @Test
    void recalculatedLogisticsReportsTakeOverTheirDetails() {
        String code = "RC" + newId();
        // Two reports with one detail each. The first detail has status 0, business type sale and
        // the ZT description as transport type; the second has status 1 and 7.
        long pickup = insert("fin_logistics_report", "outbound_code", code + "A", "total_transport_amount", 12);
        long abnormal = insert("fin_logistics_report", "outbound_code", code + "B", "status", 1);
        insert("fin_logistics_detail", "report_id", pickup, "outbound_code", code + "A", "status", 0, "business_type", "sale",
                "transport_type", CsShipmentLogisticsTypeEnum.ZT.getDesc(), "total_transport_amount", 12);
        insert("fin_logistics_detail", "report_id", abnormal, "outbound_code", code + "B", "status", 1, "total_transport_amount", 7);

        // The report ids are sent as a JSON array of strings.
        JSONObject res = call(HttpMethod.POST, "/v1/finLogisticsReport/againCalculate", Arrays.asList(pickup + "", abnormal + ""));

        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        // Afterwards the first detail's amount is 0.00 and the second keeps 7.00, and both reports
        // still have dr 0. FORMAT to two places lets the amounts compare as text, and ordering by
        // outbound code puts A first.
        assertEquals(Arrays.asList(Arrays.asList(code + "A", 0, "0.00"), Arrays.asList(code + "B", 0, "7.00")), jdbc.query(
                "SELECT r.outbound_code, r.dr, FORMAT(d.total_transport_amount, 2) FROM fin_logistics_detail d"
                        + " JOIN fin_logistics_report r ON r.id = d.report_id WHERE d.outbound_code LIKE ? ORDER BY d.outbound_code",
                (rs, i) -> Arrays.asList(rs.getString(1), rs.getInt(2), rs.getString(3)), code + "%"));
    }

    @Test
    void pooledLogisticsReportAnswersTheMergedReportsId() {
        String code = "PD" + newId();
        long first = insert("fin_logistics_report", "outbound_code", code + "A");
        long second = insert("fin_logistics_report", "outbound_code", code + "B");
        // Both details use charge mode "6", with box, volume and weight of 1 on the first and 2 on
        // the second.
        long a = insert("fin_logistics_detail", "report_id", first, "outbound_code", code + "A", "charge_mode", "6", "box", 1, "volume", 1, "weight", 1);
        long b = insert("fin_logistics_detail", "report_id", second, "outbound_code", code + "B", "charge_mode", "6", "box", 2, "volume", 2, "weight", 2);

        // The details to pool go as one comma-joined string of ids, and the first report's id goes
        // as id.
        JSONObject res = call(HttpMethod.POST, "/v1/finLogisticsReport/pooled", new JSONObject().fluentPut("id", first).fluentPut("detailIds", a + "," + b));

        // data is the id of the report left after pooling. It must have dr 0 and carry the first
        // report's outbound code.
        assertEquals(code + "A", jdbc.queryForObject("SELECT outbound_code FROM fin_logistics_report WHERE id = ? AND dr = 0",
                String.class, res.getLong("data")), res.toJSONString());
    }

    /** The figure under key equals the expected decimal, whatever its scale. */
    static void same(String expected, JSONObject figures, String key) {
        // getBigDecimal gives null for a missing key, and compareTo(null) then throws
        // NullPointerException, so an absent figure fails with an exception and not with this
        // message.
        assertEquals(0, new BigDecimal(expected).compareTo(figures.getBigDecimal(key)), key + " in " + figures);
    }

    @Test
    void expressBillIsRebuiltFromTheMonthsDetailsAndSummed() {
        String warehouse = "EB" + newId();
        // Each row is {billing org, freight, billing_fee_flag}. Only rows flagged 1 count: O1 has
        // 10.5 and 20 flagged 1 and 100 flagged 0, so it gives 2 invoices and 30.5. O2 gives 1
        // invoice and 7.25.
        for (Object[] d : new Object[][] {{"O1", 10.5, 1}, {"O1", 20, 1}, {"O2", 7.25, 1}, {"O1", 100, 0}}) {
            insert("re_express_cost_detail", "warehouse_code", warehouse, "bookkeeping_month", "2031-03", "logistic_code", "SF",
                    "transport_type", "快递包裹", "billing_org_code", d[0], "billing_org_name", "org " + d[0], "total_freight", d[1],
                    "billing_fee_flag", d[2]);
        }
        // A bill already exists for this warehouse and month with freight 99. After the rebuild
        // only the two org bills remain, so the old bill is replaced and not added to.
        insert("re_express_cost_bill", "warehouse_code", warehouse, "bookkeeping_month", "2031-03", "total_freight", 99);
        // The same query drives the rebuild, the page and the count.
        JSONObject query = page("bookkeepingMonth", "2031-03", "warehouseCodeList", Collections.singletonList(warehouse));

        assertEquals("0", call(HttpMethod.POST, "/v1/express/cost/bill/updateExpressCostBill", query).getString("resultCode"));

        JSONArray bills = list(call(HttpMethod.POST, "/v1/express/cost/bill/page", query));
        assertEquals(2, bills.size());
        // The order of the bills is not fixed, so O1's bill is picked by its code.
        JSONObject o1 = bills.getJSONObject("O1".equals(bills.getJSONObject(0).getString("billingOrgCode")) ? 0 : 1);
        assertEquals("org O1", o1.getString("billingOrg"));
        same("2", o1, "totalMonthInvoice");
        same("30.5", o1, "totalFreight");
        JSONObject count = call(HttpMethod.POST, "/v1/express/cost/bill/getExpressCostBillCount", query).getJSONObject("data");
        // Sums over both bills: 2 + 1 = 3 invoices and 30.5 + 7.25 = 37.75.
        same("3", count, "totalMonthInvoiceSum");
        same("37.75", count, "totalFreightSum");
    }

    @Test
    void expressChargingCountsPerTabAndKeepsArchivedRows() {
        String warehouse = "EC" + newId();
        insert("re_express_cost_charging", "warehouse_code", warehouse, "express_no", "SF1", "abnormal", 0, "weight", 1.5, "total_freight", 12.5);
        insert("re_express_cost_charging", "warehouse_code", warehouse, "express_no", "SF2", "abnormal", 0, "weight", 2.5, "total_freight", 18);
        // This row repeats express number SF2, is abnormal, has placed_flag and billing_fee_flag
        // 1, and has no weight or freight.
        long archived = insert("re_express_cost_charging", "warehouse_code", warehouse, "express_no", "SF2", "abnormal", 1,
                "placed_flag", 1, "billing_fee_flag", 1);

        JSONObject count = call(HttpMethod.POST, "/v1/express/cost/charging/queryExpressCount", page("warehouseCode", warehouse))
                .getJSONObject("data");
        // total counts all 3 rows, unusualTotal counts the abnormal one and normalTotal the other
        // 2. Weight is 1.5 + 2.5 = 4 and freight is 12.5 + 18 = 30.5. expressNoCount counts SF1
        // and SF2 once each, giving 2.
        same("3", count, "total");
        same("1", count, "unusualTotal");
        same("2", count, "normalTotal");
        same("4", count, "weight");
        same("30.5", count, "expressCostTotal");
        same("2", count, "expressNoCount");

        // Clearing billing_fee_flag on the row with placed_flag 1 is refused: resultCode is not
        // "0" and the stored flag stays 1.
        JSONObject refused = call(HttpMethod.POST, "/v1/express/cost/charging/updateBillingFeeFlag",
                new JSONObject().fluentPut("idList", Collections.singletonList(archived)).fluentPut("billingFeeFlag", 0));
        assertNotEquals("0", refused.getString("resultCode"));
        assertEquals(1, jdbc.queryForObject("SELECT billing_fee_flag FROM re_express_cost_charging WHERE id = ?", Integer.class, archived));
    }

    @Test
    void chargingRegeneratedForOneStockApportionReplacesItsRows() throws Exception {
        String warehouse = "EA" + newId();
        // This detail, with if_apportion 1, is the one the stub names as feeId, under cost org OA
        // and type ARTIFICIAL with weight 1. The next detail has if_apportion 0 and freight 9.
        long apportioned = insert("re_express_cost_detail", "warehouse_code", warehouse, "outbound_time", "2031-04-10 10:00:00",
                "if_apportion", 1, "billing_fee_flag", 1, "piece_num", 1, "total_freight", 20);
        insert("re_express_cost_detail", "warehouse_code", warehouse, "outbound_time", "2031-04-11 10:00:00",
                "if_apportion", 0, "billing_fee_flag", 1, "piece_num", 3, "total_freight", 9);
        answer("IDailyDeliveryReportCostBelongDetailService", "queryList", "[{\"stockApportionId\":555,\"feeId\":" + apportioned
                + ",\"costOrgCode\":\"OA\",\"costType\":\"ARTIFICIAL\",\"apportionWeight\":1}]");
        JSONObject month = new JSONObject().fluentPut("startTime", "2031-04-01 00:00:00").fluentPut("endTime", "2031-04-30 23:59:59")
                .fluentPut("warehouseCodeList", Collections.singletonList(warehouse));
        // The first run covers the whole month for the warehouse list.
        assertEquals("0", call(HttpMethod.POST, "/v1/express/cost/charging/generateExpressCostData", month).getString("resultCode"));

        // fluentPut changes month in place, so the second run sends the same window plus
        // stockApportionId 555.
        assertEquals("0", call(HttpMethod.POST, "/v1/express/cost/charging/generateExpressCostData",
                month.fluentPut("stockApportionId", 555)).getString("resultCode"));

        // After both runs the warehouse has one live row per cost type, ARTIFICIAL 20 and GENERAL
        // 9. So the second run replaced the apportioned row instead of adding another.
        // GROUP_CONCAT ordered by cost_type makes the string fixed.
        assertEquals("ARTIFICIAL 20, GENERAL 9", jdbc.queryForObject("SELECT GROUP_CONCAT(CONCAT(cost_type, ' ', ROUND(org_total_freight))"
                + " ORDER BY cost_type SEPARATOR ', ') FROM re_express_cost_charging WHERE warehouse_code = ? AND dr = 0", String.class, warehouse));
    }

    @Test
    void aRecalculationThatFailsKeepsTheBills() throws Exception {
        String warehouse = "ER" + newId();
        // The contract has charge mode 1 and params "{}", and its window covers the detail's
        // outbound time.
        long contract = insert("fin_express_cost_contract", "warehouse_code", warehouse, "logistic_code", "SF", "charge_mode", 1,
                "params", "{}", "start_time", "2031-05-01 00:00:00", "end_time", "2031-05-31 23:59:59");
        long report = insert("re_express_cost_report", "warehouse_code", warehouse);
        // The detail points at the report and the contract and is abnormal. Its outbound_code is
        // the warehouse string, which againCalculateDocumentNo is given below as documentNo.
        long detail = insert("re_express_cost_detail", "report_id", report, "warehouse_code", warehouse, "logistic_code", "SF",
                "outbound_code", warehouse, "outbound_time", "2031-05-10 10:00:00", "contract_id", contract, "abnormal", 1, "poll_num", 1);
        // Reads the detail's dr and the report's dr as one string; "0 0" means both rows keep dr 0
        // through the recalculation.
        String bills = "SELECT CONCAT(d.dr, ' ', r.dr) FROM re_express_cost_detail d JOIN re_express_cost_report r ON r.id = d.report_id WHERE d.id = ?";

        // The call answers "0" while the recalculation is still running, so the rows are read only
        // after the wait below.
        assertEquals("0", call(HttpMethod.POST, "/v1/express/cost/detail/againCalculate", new JSONObject().fluentPut("contractId", contract))
                .getString("resultCode"));
        // Each recalculation runs on a pool of its own; wait until it has ended.
        ForkJoinPool.commonPool().awaitQuiescence(10, TimeUnit.SECONDS);
        assertEquals("0 0", jdbc.queryForObject(bills, String.class, detail));

        // Read before the call, so only a task that finishes after it raises the count.
        long done = ExpressCostDetailServiceImpl.expressCostExecutor.getCompletedTaskCount();
        assertEquals("0", call(HttpMethod.POST, "/v1/express/cost/detail/againCalculateDocumentNo",
                new JSONObject().fluentPut("documentNo", warehouse)).getString("resultCode"));
        // Polls until the executor has finished one more task than before, so this recalculation
        // has ended before the rows are read.
        eventually(() -> assertTrue(ExpressCostDetailServiceImpl.expressCostExecutor.getCompletedTaskCount() > done));
        assertEquals("0 0", jdbc.queryForObject(bills, String.class, detail));
    }

    @Test
    void aMergedEditSpreadsTheAdjustmentOverTheReportsDetails() {
        // The report's 30 is split over two details, each with ratio 0.5 and 15.
        long report = insert("re_express_cost_report", "total_freight", 30);
        long first = insert("re_express_cost_detail", "report_id", report, "ratio", 0.5, "total_freight", 15);
        long second = insert("re_express_cost_detail", "report_id", report, "ratio", 0.5, "total_freight", 15);

        // A merged edit names the report through editId and adds 10 with adjustment type "1".
        JSONObject response = call(HttpMethod.PUT, "/v1/express/cost/detail/edit", new JSONObject().fluentPut("mergeFlag", true)
                .fluentPut("editId", report).fluentPut("adjustmentType", "1").fluentPut("adjustmentAmount", 10).fluentPut("remark", "more"));
        assertEquals("0", response.getString("resultCode"), response.toJSONString());
        // The report grows from 30 to 40.
        assertEquals(0, new BigDecimal("40").compareTo(jdbc.queryForObject(
                "SELECT total_freight FROM re_express_cost_report WHERE id = ?", BigDecimal.class, report)));
        // Each detail gets 10 × 0.5 = 5: freight 15 + 5 = 20, adjustment_amount 5 and remark
        // "more". The two TRIMs strip trailing zeros and then the point, so 20.00 prints as 20.
        assertEquals("20 5 more, 20 5 more", jdbc.queryForObject("SELECT GROUP_CONCAT(CONCAT(TRIM(TRAILING '.' FROM TRIM(TRAILING '0' FROM total_freight)),"
                + " ' ', TRIM(TRAILING '.' FROM TRIM(TRAILING '0' FROM adjustment_amount)), ' ', remark) ORDER BY id SEPARATOR ', ')"
                + " FROM re_express_cost_detail WHERE id IN (?, ?)", String.class, first, second));
    }

    @Test
    void expressDetailCountsPerTabForTheCentersCarriers() throws Exception {
        String warehouse = "ED" + newId();
        // The stub lists only SF, so the YT row with freight 7 falls outside every count.
        answer("IcsShipmenetEnterpriseQueryApi", "queryByPage",
                "{\"resultCode\":\"0\",\"data\":{\"list\":[{\"shipmentEnterpriseCode\":\"SF\"}]}}");
        insert("re_express_cost_detail", "warehouse_code", warehouse, "logistic_code", "SF", "express_no", "S1", "abnormal", 0, "total_freight", 10);
        insert("re_express_cost_detail", "warehouse_code", warehouse, "logistic_code", "SF", "express_no", "S2", "abnormal", 1, "weight", 1.2);
        insert("re_express_cost_detail", "warehouse_code", warehouse, "logistic_code", "YT", "express_no", "Y1", "abnormal", 0, "total_freight", 7);

        JSONObject count = call(HttpMethod.POST, "/v1/express/cost/detail/queryExpressCount", page("warehouseCode", warehouse))
                .getJSONObject("data");
        // Of the two SF rows, S1 is normal with freight 10 and S2 is abnormal with weight 1.2.
        // That gives total 2, one row per tab, weight 1.2 and cost 10.
        same("2", count, "total");
        same("1", count, "unusualTotal");
        same("1", count, "normalTotal");
        same("1.2", count, "weight");
        same("10", count, "expressCostTotal");
    }

    @Test
    void logisticsBillIsRebuiltPerCarrierAndBillingOrgFromTheChargingDetails() {
        String carrier = "LC" + newId();
        // Charging rows: O1 at PW1 with 100 and 3 boxes, O1 at PW2 with 50.5 and 2 boxes, and O2
        // only at PW2 with 9.
        insert("fin_logistics_detail_charging", "bookkeeping_date", "2031-04", "logistic_company_code", carrier, "logistic_company", "fast",
                "billing_org_code", "O1", "billing_org_name", "org 1", "warehouse_code", "PW1", "org_total_transport_amount", 100, "box", 3);
        insert("fin_logistics_detail_charging", "bookkeeping_date", "2031-04", "logistic_company_code", carrier,
                "billing_org_code", "O1", "billing_org_name", "org 1", "warehouse_code", "PW2", "org_total_transport_amount", 50.5, "box", 2);
        insert("fin_logistics_detail_charging", "bookkeeping_date", "2031-04", "logistic_company_code", carrier,
                "billing_org_code", "O2", "warehouse_code", "PW2", "org_total_transport_amount", 9);
        // An existing bill of 1 for this carrier at PW1.
        insert("re_logistics_freight_bill", "bookkeeping_month", "2031-04", "logistic_company_code", carrier, "warehouse_code", "PW1",
                "total_transport_amount", 1);
        // The same query, for one month, this carrier and PW1, drives the update, the page and the
        // count.
        JSONObject query = page("bookkeepingMonth", "2031-04", "logisticCompanyCodeList", Collections.singletonList(carrier),
                "warehouseCodeList", Collections.singletonList("PW1"));

        assertEquals("0", call(HttpMethod.POST, "/v1/logistics/cost/bill/update", query).getString("resultCode"));

        JSONObject bill = list(call(HttpMethod.POST, "/v1/logistics/cost/bill/page", query)).getJSONObject(0);
        // The O1 bill covers both of its warehouses, "PW1,PW2", and sums 100 + 50.5 = 150.5 and 3
        // + 2 = 5 boxes.
        assertEquals("O1", bill.getString("billingOrgCode"));
        assertEquals("PW1,PW2", bill.getString("warehouseCode"));
        same("150.5", bill, "totalTransportAmount");
        same("5", bill, "totalBox");
        JSONObject count = call(HttpMethod.POST, "/v1/logistics/cost/bill/count", query).getJSONObject("data");
        // One bill built from two charging rows. O2 has charging only at PW2, so it gives no bill
        // under the PW1 filter.
        same("1", count, "billCountSum");
        same("2", count, "detailCountSum");
        same("150.5", count, "totalTransportAmountSum");
    }

    @Test
    void logisticDetailChargingCountsPerStatusAndKeepsArchivedRows() {
        String warehouse = "LD" + newId();
        insert("fin_logistics_detail_charging", "warehouse_code", warehouse, "status", 1, "weight", 100, "org_total_transport_amount", 300);
        long archived = insert("fin_logistics_detail_charging", "warehouse_code", warehouse, "status", 0, "weight", 50,
                "org_total_transport_amount", 150, "placed_flag", 1, "billing_fee_flag", 1);
        JSONObject query = page("warehouseCode", warehouse);

        // Both count endpoints must give the same figures for the same query.
        for (String path : Arrays.asList("queryFlagCount", "queryDataCount")) {
            JSONObject count = call(HttpMethod.POST, "/v1/finLogisticDetailChargingApi/" + path, query).getJSONObject("data");
            // One row per status. Weight 100 + 50 = 150 and amount 300 + 150 = 450 both include
            // the row with placed_flag 1.
            same("2", count, "total");
            same("1", count, "unusualTotal");
            same("1", count, "normalTotal");
            same("150", count, "countWeight");
            same("450", count, "countTransportAmount");
        }
        // The same refusal as for express charging, but this endpoint takes ids instead of idList.
        JSONObject refused = call(HttpMethod.POST, "/v1/finLogisticDetailChargingApi/updateBillingFeeFlag",
                new JSONObject().fluentPut("ids", Collections.singletonList(archived)).fluentPut("billingFeeFlag", 0));
        assertNotEquals("0", refused.getString("resultCode"));
        assertEquals(1, jdbc.queryForObject("SELECT billing_fee_flag FROM fin_logistics_detail_charging WHERE id = ?", Integer.class, archived));
    }

    @Test
    void logisticsReportIsGeneratedFromTheDaysOutResultsWithTheirSaleOrdersCustomer() {
        String no = "LG" + newId();
        // Customer name and province exist only on the sale order. The notice and the results link
        // to it by relevance_no, and each result also names the notice in pre_order_no.
        insert("tr_sale_order", "sale_order_no", no + "S", "customer_name", "shop three", "province", "Zhejiang");
        insert("cs_out_notice_order", "document_no", no + "N", "relevance_no", no + "S");
        // Two results on consecutive days, both leaving the physical warehouse named by no.
        for (String[] r : new String[][] {{"R1", "2032-01-05 10:00:00"}, {"R2", "2032-01-06 10:00:00"}}) {
            insert("cs_out_result_order", "document_no", no + r[0], "relevance_no", no + "S", "pre_order_no", no + "N",
                    "out_physics_warehouse_code", no, "create_time", r[1], "in_out_time", r[1]);
        }

        // The window covers only the first day, so only R1 yields a detail.
        JSONObject res = call(HttpMethod.POST, "/v1/finLogisticsReport/statisticDataOld", new JSONObject().fluentPut("warehouseCode", no)
                .fluentPut("startTime", "2032-01-05 00:00:00").fluentPut("endTime", "2032-01-05 23:59:59"));

        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        // The one detail with dr 0 takes the sale order's customer name and province.
        assertEquals(Collections.singletonList(Arrays.asList(no + "R1", "shop three", "Zhejiang")), jdbc.query(
                "SELECT outbound_code, customer_name, province FROM fin_logistics_detail WHERE warehouse_code = ? AND dr = 0",
                (rs, i) -> Arrays.asList(rs.getString(1), rs.getString(2), rs.getString(3)), no));
    }

    @Test
    void logisticsReportCountsPerStatusAndSumsTheCosts() {
        String carrier = "FC" + newId();
        // Reports: status 1 with weight 80 and amount 240, status 0 with 20 and 60.
        insert("fin_logistics_report", "logistic_company", carrier, "status", 1, "weight", 80, "total_transport_amount", 240);
        insert("fin_logistics_report", "logistic_company", carrier, "status", 0, "weight", 20, "total_transport_amount", 60);
        // Details: volume 2 with transport 30 and special 5, and volume 1 with transport 20.
        insert("fin_logistics_detail", "logistic_company", carrier, "status", 1, "volume", 2, "total_transport_amount", 30, "special_amount", 5);
        insert("fin_logistics_detail", "logistic_company", carrier, "status", 0, "volume", 1, "total_transport_amount", 20);
        JSONObject query = page("logisticCompany", carrier);

        JSONObject report = call(HttpMethod.POST, "/v1/finLogisticsReport/queryLogisticsCount", query).getJSONObject("data");
        // queryLogisticsCount works on the reports: 2 rows, one per status, weight 80 + 20 = 100
        // and cost 240 + 60 = 300.
        same("2", report, "total");
        same("1", report, "unusualTotal");
        same("1", report, "normalTotal");
        same("100", report, "weight");
        same("300", report, "logisticsCostTotal");
        JSONObject tabs = call(HttpMethod.POST, "/v1/finLogisticsReport/queryLogisticsAbnormalCountForDailyDeliveryReport", query)
                .getJSONObject("data");
        same("1", tabs, "unusualTotal");
        same("1", tabs, "normalTotal");
        JSONObject sums = call(HttpMethod.POST, "/v1/finLogisticsReport/queryLogisticsCountForDailyDeliveryReport", query)
                .getJSONObject("data");
        // The daily-delivery sums come from the details: volume 2 + 1 = 3 and cost 30 + 5 + 20 =
        // 55, so special_amount is added to the transport amount.
        same("3", sums, "volume");
        same("55", sums, "logisticsCostTotal");
    }
}
