/*
 * Runs the report center's document-driven tasks by name and checks the rows they write. The tasks
 * cover outbound security codes, the day's inventory changes, in-transit logistics records, sale
 * order apportion details and the store copy for the CSP, and one task only has to report success.
 * Each test seeds its source tables with newId-based codes, runs the task, then queries the target
 * table by document number or id. The line helper reduces an apportion detail row to values that
 * can be compared as a list.
 */
package com.brasanor.tcbj.biz.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;

/** The report center's tasks that build report rows from the day's warehouse documents, run through the scheduler stand-in. */
class ReportDataTaskTest extends PlatformTestBase {

    @Test
    void securityCodeReportTakesTheCodesOfTodaysOutboundLines() {
        String doc = "OUT" + newId();
        // Uses the same format as in_out_time, so its first ten characters give the expected
        // statistical date.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        insert("cs_out_result_order", "document_no", doc, "business_type", "SALE", "in_out_time", now);
        insert("cs_out_result_order_detail", "document_no", doc, "sku_code", "L1", "batch", "B1", "security_code", "SC" + doc,
                "done_quantity", "2");

        runTask("securityCodeReportJob");

        Map<String, Object> row = jdbc.queryForMap("SELECT long_code, security_code, statistical_date FROM re_security_code WHERE document_no = ?", doc);
        assertEquals("SC" + doc, row.get("security_code"));
        assertEquals("L1", row.get("long_code"));
        assertEquals(now.substring(0, 10), row.get("statistical_date"));
    }

    @Test
    void inventoryDetailReportTakesTheDaysInventoryChanges() {
        // Removing that day's report rows first keeps earlier runs for the day out of the result.
        jdbc.update("DELETE FROM rp_inventory_detail_report WHERE statistics_time = '2025-06-03'");
        String doc = "IN" + newId();
        insert("cs_inventory_operate_log", "source_no", doc, "sku_code", "L2", "batch", "B2", "warehouse_code", "W2",
                "change_inventory", "5", "change_time", "2025-06-03 10:00:00");
        // This change falls on the next day, so a run for 2025-06-03 must leave it out, as the
        // last assertion checks.
        insert("cs_inventory_operate_log", "source_no", doc + "-next", "change_inventory", "1", "change_time", "2025-06-04 10:00:00");

        // The argument is a time within the day to report; the rows are expected dated 2025-06-03.
        runTask("inventoryDetailReport", "2025-06-03 08:00:00");

        Map<String, Object> row = jdbc.queryForMap("SELECT long_code, logic_warehouse_code, quantity, statistics_time FROM rp_inventory_detail_report WHERE document_no = ?", doc);
        assertEquals("L2", row.get("long_code"));
        assertEquals("W2", row.get("logic_warehouse_code"));
        assertEquals(0, new BigDecimal(5).compareTo((BigDecimal) row.get("quantity")));
        assertEquals("2025-06-03", row.get("statistics_time").toString().substring(0, 10));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM rp_inventory_detail_report WHERE document_no = ?", Integer.class, doc + "-next"));
    }

    @Test
    void logisticsInReportPutsEachOutboundOrderInTransitOnce() {
        long order = insert("cs_out_result_order", "document_no", "OUT" + newId(), "business_type", "TRANSFER",
                "out_physics_warehouse_code", "PW1");

        // A second run must not add a second in-transit record for the same order, since
        // queryForMap below fails if it finds more than one row.
        runTask("logisticsInReportJob");
        runTask("logisticsInReportJob");

        // out_result_order_id is matched as the text form of the order id.
        Map<String, Object> row = jdbc.queryForMap("SELECT physics_warehouse_code, business_type FROM cs_logistic_in_transit WHERE out_result_order_id = ?",
                String.valueOf(order));
        assertEquals("PW1", row.get("physics_warehouse_code"));
        assertEquals("TRANSFER", row.get("business_type"));
    }

    @Test
    void saleOrderApportionDataSharesTheOrderLinesOverTheResultLinesAndRecordsWhyOneFails() {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        String orderNo = "SO" + newId();
        // Both orders start unpulled, with if_pull 0 and pullStatus 0; only this first one has a
        // sale order and a delivery result behind it.
        insert("sale_order_apportion", "order_no", orderNo, "type", "SALE", "if_pull", 0, "extension", "{\"pullStatus\":0}", "create_time", now);
        String missing = "SO" + newId();
        // This order has no sale order or result lines, so it is expected to get a detail row
        // recording why it could not be apportioned.
        insert("sale_order_apportion", "order_no", missing, "type", "SALE", "if_pull", 0, "extension", "{\"pullStatus\":0}", "create_time", now);
        insert("tr_sale_order", "sale_order_no", orderNo, "platform_order_no", "P" + orderNo);
        // L1 sells 3 units paying 30 with a discount of 3, so each unit carries 10 paid and 1
        // discount.
        insert("tr_sale_order_item", "sale_order_no", orderNo, "long_code", "L1", "item_num", 3, "transaction_price", "10",
                "pay_amount", "30", "discount_amount", "3", "sale_price", "11");
        // L2 has no discount amount, so its detail row is expected with a null discount.
        insert("tr_sale_order_item", "sale_order_no", orderNo, "long_code", "L2", "item_num", 2, "pay_amount", "20", "sale_price", "10");
        String doc = "DR" + orderNo;
        insert("cs_delivery_result_order", "document_no", doc, "relevance_no", orderNo, "order_type", "out", "warehouse_code", "W1");
        // L1 ships in two batches: B1 with 2 units takes 2 × 10 = 20 paid and 2 discount, and B2
        // with 1 unit takes 10 and 1, as the assertions below expect.
        insert("cs_delivery_result_order_detail", "document_no", doc, "long_code", "L1", "batch", "B1", "quantity", 2);
        insert("cs_delivery_result_order_detail", "document_no", doc, "long_code", "L1", "batch", "B2", "quantity", 1);
        insert("cs_delivery_result_order_detail", "document_no", doc, "long_code", "L2", "batch", "B3", "quantity", 2);

        runTask("saleOrderApportionDataSchedule");

        List<Map<String, Object>> rows = jdbc.queryForList("SELECT long_code, batch, quantity, actually_amount, discount_amount, sale_price, "
                + "platform_order_no, warehouse_code FROM sale_order_apportion_detail WHERE order_no = ? AND document_no = ? AND dr = 0 "
                + "ORDER BY long_code, batch", orderNo, doc);
        // One detail row per result line: two batches of L1 and one of L2.
        assertEquals(3, rows.size(), rows.toString());
        assertEquals(Arrays.asList("L1", "B1", 2, "20.000000", "2.000000"), line(rows.get(0)));
        assertEquals(Arrays.asList("L1", "B2", 1, "10.000000", "1.000000"), line(rows.get(1)));
        assertEquals(Arrays.asList("L2", "B3", 2, "20.000000", null), line(rows.get(2)));
        assertEquals(0, new BigDecimal("11").compareTo((BigDecimal) rows.get(0).get("sale_price")));
        assertEquals("P" + orderNo, rows.get(0).get("platform_order_no"));
        assertEquals("W1", rows.get(0).get("warehouse_code"));
        Map<String, Object> apportion = jdbc.queryForMap("SELECT if_pull, document_no FROM sale_order_apportion WHERE order_no = ?", orderNo);
        // Once apportioned, the order is expected with if_pull 1 and the result document's number.
        assertEquals(1, ((Number) apportion.get("if_pull")).intValue());
        assertEquals(doc, apportion.get("document_no"));

        // The failed order's detail extension is checked for a text naming the missing source
        // lines.
        String why = jdbc.queryForObject("SELECT extension FROM sale_order_apportion_detail WHERE order_no = ? AND dr = 0", String.class, missing);
        assertTrue(why.contains("源单明细"), why);
    }

    /**
     * Turns amounts to strings so the six-place scale of the decimal columns is compared as well,
     * and keeps null amounts as null.
     */
    private static List<Object> line(Map<String, Object> row) {
        return Arrays.asList(row.get("long_code"), row.get("batch"), ((Number) row.get("quantity")).intValue(),
                row.get("actually_amount") == null ? null : row.get("actually_amount").toString(),
                row.get("discount_amount") == null ? null : row.get("discount_amount").toString());
    }

    @Test
    void storeInfoSyncCopiesTheStoresForTheCsp() {
        long store = insert("cs_store", "code", "S" + newId(), "name", "shop one", "credit_code", "CC1");
        long closed = insert("cs_store", "code", "S" + newId(), "name", "shop two");
        // dr is set to 1 after the insert, and the copy of this store is expected to carry dr 1 as
        // well.
        jdbc.update("UPDATE cs_store SET dr = 1 WHERE id = ?", closed);

        assertEquals(Boolean.TRUE, runTask("syncCspStoreInfoTmpScheduler").get("result"));

        // The copy keeps the store's id, so it is looked up by the same id.
        Map<String, Object> copy = jdbc.queryForMap("SELECT store_name, credit_code, dr FROM csp_store_info_tmp WHERE id = ?", store);
        assertEquals("shop one", copy.get("store_name"));
        assertEquals("CC1", copy.get("credit_code"));
        assertEquals(0, ((Number) copy.get("dr")).intValue());
        assertEquals(1, jdbc.queryForObject("SELECT dr FROM csp_store_info_tmp WHERE id = ?", Integer.class, closed));
    }

    @Test
    void insuranceReportRunsAsADoneTask() {
        // The task only logs its start and end; the scheduler must see it succeed.
        assertEquals(Boolean.TRUE, runTask("insuranceReportJob").get("result"));
    }
}
