/*
 * Drives the logistics, delivery notice and result, out notice detail, report and inventory
 * endpoints over HTTP against rows the tests insert themselves. Each test builds a fresh number
 * from newId, inserts rows keyed by it, calls an endpoint through call, and checks fields of the
 * JSON it returns, using list and page from CostRestTest to unwrap results and build page
 * requests. Rows keyed by the number plus "X", or by another number, are decoys that a correct
 * filter must leave out. A few tests instead read tables through jdbc to check what a write
 * endpoint stored.
 */
package com.brasanor.tcbj.svr.rest;

import static com.brasanor.tcbj.svr.rest.CostRestTest.list;
import static com.brasanor.tcbj.svr.rest.CostRestTest.page;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The logistics and delivery REST classes over HTTP, on rows put in MariaDB. */
class LogisticsRestTest extends PlatformTestBase {

    /**
     * The filter goes as a JSON string in the filter query parameter of a GET. The decoy's number
     * starts with the same characters plus "X", so the single "fast" row shows the match on
     * consignmentNo is exact, not by prefix.
     */
    @Test
    void consignmentOrderPageFiltersByConsignmentNo() {
        String no = "CN" + newId();
        insert("cs_consignment_order", "consignment_no", no, "carrier_name", "fast");
        insert("cs_consignment_order", "consignment_no", no + "X", "carrier_name", "slow");
        JSONArray list = list(call(HttpMethod.GET, "/v1/consignmentOrder/page?filter={f}&pageNum=1&pageSize=10", null,
                new JSONObject().fluentPut("consignmentNo", no).toJSONString()));
        assertEquals(1, list.size());
        assertEquals("fast", list.getJSONObject(0).getString("carrierName"));
    }

    /**
     * Type 2 and status 1 are stored as codes; queryPage is expected to return display names for
     * them. The rows are chosen by a consignmentNoList holding only this number.
     */
    @Test
    void waybillPageNamesTheTypeAndStatus() {
        String no = "CN" + newId();
        insert("cs_consignment_order", "consignment_no", no, "consignment_type", 2, "order_status", 1);
        JSONObject query = new JSONObject().fluentPut("pageNum", 1).fluentPut("pageSize", 10)
                .fluentPut("consignmentNoList", java.util.Collections.singletonList(no));
        JSONObject row = list(call(HttpMethod.POST, "/v1/consignmentOrder/queryPage", query)).getJSONObject(0);
        assertEquals("转运单", row.getString("consignmentTypeName"));
        assertEquals("正常", row.getString("orderStatusName"));
    }

    /**
     * The page joins each status row to its out notice order by document number, then goes from
     * the notice's delivery warehouse to the logic warehouse and on to the physical warehouse to
     * get its name. Two status rows share the document and one decoy does not.
     */
    @Test
    void csNoticeWmsStatusPageFiltersByDocumentNo() {
        String no = "DN" + newId();
        insert("cs_notice_wms_status", "document_no", no, "wms_order_no", "WMS1", "order_status", "DONE");
        insert("cs_notice_wms_status", "document_no", no, "wms_order_no", "WMS3", "order_status", "DONE");
        insert("cs_notice_wms_status", "document_no", no + "X", "wms_order_no", "WMS2");
        insert("cs_out_notice_order", "document_no", no, "relevance_no", "SO" + no, "business_type", "sale", "delivery_warehouse_code", no + "L");
        insert("cs_logic_warehouse", "warehouse_code", no + "L", "physics_warehouse_code", no + "P");
        insert("cs_physics_warehouse", "warehouse_code", no + "P", "name", "north hub");
        JSONArray list;
        // The call sits in try so that the finally block deletes the physical warehouse row even
        // when the call throws; the other rows inserted here stay in the tables.
        try {
            list = list(call(HttpMethod.POST, "/v1/csNoticeWmsStatus/page", page("documentNo", no)));
        } finally {
            jdbc.update("DELETE FROM cs_physics_warehouse WHERE warehouse_code = ?", no + "P"); // others read every physical warehouse
        }
        // Both rows of the document come back, with WMS3, inserted after WMS1, expected first;
        // each carries the relevance number and warehouse name from the joined tables.
        assertEquals(2, list.size());
        assertEquals("WMS3", list.getJSONObject(0).getString("wmsOrderNo"));
        assertEquals("DONE", list.getJSONObject(0).getString("orderStatus"));
        assertEquals("SO" + no, list.getJSONObject(0).getString("relevanceNo"));
        assertEquals("north hub", list.getJSONObject(0).getString("physicsWarehouseName"));
        // The notice joined to both rows has business type sale, so asking only for transfer
        // leaves the page empty.
        assertEquals(0, list(call(HttpMethod.POST, "/v1/csNoticeWmsStatus/page", page("documentNo", no,
                "businessTypeList", Collections.singletonList("transfer")))).size());
    }

    /**
     * Three out result orders share the order number and carrier: D1 is a sale whose in-transit
     * row has no status, D2 a transfer whose in-transit row has status 4 with actual arrival five
     * days after expected, and D3 has no in-transit row. Expected report: total 2, since D3 drops
     * out; D2 first as received and overdue (12-10 after 12-05), with the consignee from the
     * physical warehouse's address contact; D1 second as in transit and not overdue, since its
     * expected arrival of 2099 lies ahead.
     */
    @Test
    void logisticsInReportFollowsTheOrdersPutInTransit() {
        String no = "LR" + newId();
        insert("cs_shipment_enterprise", "shipment_enterprise_code", no, "shipment_enterprise_type", 1);
        long sale = insert("cs_out_result_order", "order_no", no, "document_no", no + "D1", "business_type", "sale",
                "shipping_company_code", no, "shipping_code", no + "WB", "pre_order_no", no + "N1");
        // This notice is the sale order's pre_order_no; the report reads the consignee and
        // province out of its extension JSON.
        insert("cs_out_notice_order", "document_no", no + "N1", "extension", "{\"reciveName\":\"Li\",\"province\":\"Zhejiang\"}");
        // Logistics info is matched to the sale order through shipping_code as its consignment
        // number; its status "3" is what makes D1 show as in transit.
        insert("rp_logistics_info", "consignment_no", no + "WB", "status", "3", "expected_arrival_time", "2099-01-01 00:00:00");
        insert("cs_logistic_in_transit", "out_result_order_id", String.valueOf(sale));
        long transfer = insert("cs_out_result_order", "order_no", no, "document_no", no + "D2", "relevance_no", no + "T",
                "shipping_company_code", no, "in_logic_warehouse_code", no + "L");
        insert("cs_out_result_order_detail", "document_no", no + "D2", "sku_code", "S1", "batch", "B1", "done_quantity", 7);
        // The transfer's in logic warehouse leads to this physical warehouse, whose enabled
        // physics address supplies the consignee Wang.
        insert("cs_logic_warehouse", "warehouse_code", no + "L", "physics_warehouse_code", no + "P");
        insert("cs_warehouse_address", "warehouse_code", no + "P", "warehouse_classify", "physics", "valid_flag", "enable", "contacts", "Wang");
        insert("cs_logistic_in_transit", "out_result_order_id", String.valueOf(transfer), "status", "4",
                "expected_arrival_time", "2026-12-05 00:00:00", "actual_arrival_tim", "2026-12-10 00:00:00");
        insert("cs_out_result_order", "order_no", no, "document_no", no + "D3", "shipping_company_code", no);
        // Gives all three orders of the number a current in_out_time before the reports run; D3
        // gets it as well yet is still left out of the total of 2, so that count rests on the
        // in-transit rows.
        jdbc.update("UPDATE cs_out_result_order SET in_out_time = NOW() WHERE order_no = ?", no);

        JSONObject report = call(HttpMethod.POST, "/v1/report/finishedGoodsInventory/logisticsInReport", page("orderNo", no));
        assertEquals(2, report.getJSONObject("data").getIntValue("total"), report.toJSONString());
        JSONObject received = list(report).getJSONObject(0);
        assertEquals("签收", received.getString("status"));
        assertEquals("超时", received.getString("overtimeFlag"));
        assertEquals("Wang", received.getString("consignee"));
        JSONObject moving = list(report).getJSONObject(1);
        assertEquals("在途", moving.getString("status"));
        assertEquals("正常", moving.getString("overtimeFlag"));
        assertEquals(no + "WB", moving.getString("logisticsNo"));
        assertEquals("Li", moving.getString("consignee"));
        assertEquals("Zhejiang", moving.getString("province"));

        // Filtering by logisticsCompany matches the shipping company code; only the transfer D2
        // comes back, with its detail's sku as longCode, its done quantity 7, and the in-transit
        // actual arrival time in realArriveimeStart.
        JSONArray transfers = list(call(HttpMethod.POST, "/v1/report/finishedGoodsInventory/AllocationLogistics", page("logisticsCompany", no)));
        assertEquals(1, transfers.size());
        assertEquals("S1", transfers.getJSONObject(0).getString("longCode"));
        assertEquals(7, transfers.getJSONObject(0).getIntValue("quantity"));
        assertEquals("2026-12-10 00:00:00", transfers.getJSONObject(0).getString("realArriveimeStart"));

        // The statistics list covers every carrier, so the test finds its own by shipping company
        // code rather than by position.
        JSONArray carriers = call(HttpMethod.GET, "/v1/report/queryLogisticsStatistics/1", null).getJSONArray("data");
        JSONObject carrier = carriers.toJavaList(JSONObject.class).stream()
                .filter(c -> no.equals(c.getString("shippingCompanyCode"))).findFirst().orElseThrow(AssertionError::new);
        // One late receipt (D2), no overdue order still in transit (D1 is not yet due), and no
        // error.
        assertEquals(1, carrier.getIntValue("overtimeReceiptNum"));
        assertEquals(0, carrier.getIntValue("overtimeUnReceiptNum"));
        assertEquals(0, carrier.getIntValue("errorNum"));
    }

    @Test
    void logisticsInfoPageFiltersByCspNo() {
        String no = "CSP" + newId();
        // Only the first row has a consignment number, the waybill "-W" that the trace query below
        // pairs with a consignment order.
        insert("rp_logistics_info", "csp_no", no, "carrier_code", "SF", "type", 1, "consignment_no", no + "-W");
        insert("rp_logistics_info", "csp_no", no + "X", "carrier_code", "YT");
        JSONArray list = list(call(HttpMethod.POST, "/v1/logistics/info/page", page("cspNo", no)));
        assertEquals(1, list.size());
        assertEquals("SF", list.getJSONObject(0).getString("carrierCode"));

        // a number no waybill carries as its external order number is looked up as the waybill's platform order number
        insert("cs_consignment_order", "consignment_no", no + "-C", "wms_consignment_no", no + "-W", "platform_order_no", no,
                "consignment_type", 1, "order_status", 3, "physics_warehouse_name", "north", "business_no", no + "-TO");
        // Decoy whose platform order number is the number plus "X", so a prefix match would
        // wrongly give a second trace.
        insert("cs_consignment_order", "consignment_no", no + "-D", "platform_order_no", no + "X", "consignment_type", 1);
        // The body is a bare array of csp numbers. The single trace joins the info row to
        // consignment "-C" through wms_consignment_no, taking the warehouse name from the
        // consignment and the carrier from the info row.
        JSONArray traces = call(HttpMethod.POST, "/v1/logistics/info/queryByCspNos", new String[] {no}).getJSONArray("data");
        assertEquals(1, traces.size(), traces.toJSONString());
        assertEquals(no + "-W", traces.getJSONObject(0).getString("consignmentNo"));
        assertEquals("north", traces.getJSONObject(0).getString("warehouseName"));
        assertEquals("SF", traces.getJSONObject(0).getString("carrierCode"));

        // an in result order's delivery data are those of the waybills of its business order
        insert("cs_consignment_order_delivery_info", "consignment_no", no + "-C", "car_license_no", "A123", "plan_arrive_days", 2);
        insert("cs_in_result_order", "document_no", no + "-IR", "relevance_no", no + "-TO");
        // The path variable is the in result order's document number; its relevance number "-TO"
        // equals the business number of consignment "-C", whose delivery info row supplies the car
        // licence and planned days.
        JSONArray delivery = call(HttpMethod.POST, "/v1/logistics/info/queryResultDeliveryInformation/{no}", null, no + "-IR").getJSONArray("data");
        assertEquals(1, delivery.size());
        assertEquals(no + "-C", delivery.getJSONObject(0).getString("consignmentNo"));
        assertEquals("A123", delivery.getJSONObject(0).getString("carLicenseNo"));
        assertEquals(2, delivery.getJSONObject(0).getIntValue("planArriveDays"));
        // An unknown document number gives an empty data array rather than an error.
        assertEquals(0, call(HttpMethod.POST, "/v1/logistics/info/queryResultDeliveryInformation/{no}", null, no + "-NONE")
                .getJSONArray("data").size());
    }

    /**
     * The stored sku_code is returned under longCode, and the decoy document ending in X is
     * filtered out.
     */
    @Test
    void outNoticeOrderDetailPageGivesTheSkuAsLongCode() {
        String no = "ON" + newId();
        insert("cs_out_notice_order_detail", "document_no", no, "sku_code", "SKU1", "batch", "B1");
        insert("cs_out_notice_order_detail", "document_no", no + "X", "sku_code", "SKU2");
        JSONArray list = list(call(HttpMethod.GET, "/csOutNoticeOrderDetail/page?filter={f}&pageNum=1&pageSize=10", null,
                new JSONObject().fluentPut("documentNo", no).toJSONString()));
        assertEquals(1, list.size());
        assertEquals("SKU1", list.getJSONObject(0).getString("longCode"));
        assertEquals("B1", list.getJSONObject(0).getString("batch"));
    }

    /**
     * One in-transit logic warehouse W receives an in notice N and an out notice O, both related
     * to transfer order T. The endpoint is expected to list the in notice's lines grouped by sku,
     * with summed quantity and one batch entry per detail row, and to leave out O's line even
     * though it shares sku K1 and batch B1.
     */
    @Test
    void inTransitInNoticeDetailGivesTheInNoticesSkusWithTheirBatches() {
        String no = "IT" + newId();
        insert("cs_logic_warehouse", "warehouse_code", no + "W", "warehouse_classify", "in_transit");
        insert("cs_transfer_order", "transfer_order_no", no + "T", "out_physics_warehouse_code", "P1", "in_logic_warehouse_code", "L2");
        insert("cs_out_notice_order", "document_no", no + "N", "order_type", "in", "relevance_no", no + "T", "delivery_warehouse_code", no + "W");
        insert("cs_out_notice_order", "document_no", no + "O", "order_type", "out", "relevance_no", no + "T", "delivery_warehouse_code", no + "W");
        long b1 = insert("cs_out_notice_order_detail", "document_no", no + "N", "sku_code", "K1", "batch", "B1", "plan_quantity", 3);
        long b2 = insert("cs_out_notice_order_detail", "document_no", no + "N", "sku_code", "K1", "batch", "B2", "plan_quantity", 4);
        long b3 = insert("cs_out_notice_order_detail", "document_no", no + "N", "sku_code", "K2", "batch", "B1", "plan_quantity", 5);
        insert("cs_out_notice_order_detail", "document_no", no + "O", "sku_code", "K1", "batch", "B1", "plan_quantity", 6);
        // The consignment is found through its business number T; it supplies the waybill number
        // WB1 and the carrier, and its delivery info row supplies the planned days.
        insert("cs_consignment_order", "consignment_no", no + "C", "business_no", no + "T", "wms_consignment_no", "WB1", "carrier_name", "SF");
        insert("cs_consignment_order_delivery_info", "consignment_no", no + "C", "plan_arrive_days", 2, "plan_arrive_time", "2026-12-05 00:00:00");

        JSONObject response = call(HttpMethod.POST, "/csOutNoticeOrderDetail/inTransitInNoticeDetail", page("inTransitWarehouseCode", no + "W"));
        // Each row is flattened to its sku, summed quantity, then " id:quantity" per batch, with
        // the ids taken from the inserts; K1 gives 3 + 4 = 7 over details b1 and b2, K2 gives 5
        // over b3.
        assertEquals("[K1 7 " + b1 + ":3 " + b2 + ":4, K2 5 " + b3 + ":5]", list(response).stream().map(o -> (JSONObject) o)
                .map(o -> o.getString("skuCode") + " " + o.getLongValue("quantity") + o.getJSONArray("batches").stream().map(b -> (JSONObject) b)
                        .map(b -> " " + b.getLongValue("id") + ":" + b.getBigDecimal("batchQuantity").intValue()).collect(Collectors.joining()))
                .collect(Collectors.toList()).toString());
        JSONObject row = list(response).getJSONObject(0);
        assertEquals(no + "N", row.getString("inNoticeNo"));
        assertEquals(no + "T", row.getString("transferOrderNo"));
        // The row joins fields from the transfer order (P1, L2), the in-transit warehouse code,
        // the consignment (WB1, SF) and its delivery info (2 days).
        assertEquals("P1 L2 " + no + "W WB1 SF 2", row.getString("outPhysicsWarehouseCode") + " " + row.getString("inLogicWarehouseCode")
                + " " + row.getString("inTransitLogicWarehouseCode") + " " + row.getString("wmsConsignmentNo") + " " + row.getString("carrierName")
                + " " + row.getIntValue("planArriveDays"));
        // A quantity of 5 keeps K2, whose total is 5, and drops K1, whose total is 7.
        JSONArray five = list(call(HttpMethod.POST, "/csOutNoticeOrderDetail/inTransitInNoticeDetail", page("inTransitWarehouseCode", no + "W", "quantity", 5)));
        assertEquals(1, five.size());
        assertEquals("K2", five.getJSONObject(0).getString("skuCode"));
    }

    /**
     * The body's longCode and cargoName are expected to be stored as sku_code and sku_name of the
     * new detail row, read back with one SQL query; the response itself goes into the failure
     * message if resultCode is not "0".
     */
    @Test
    void outNoticeOrderDetailAddedOverRestKeepsItsItem() {
        String no = "ONA" + newId();
        JSONObject added = call(HttpMethod.POST, "/csOutNoticeOrderDetail", new JSONObject().fluentPut("documentNo", no)
                .fluentPut("longCode", "L" + no).fluentPut("cargoCode", "L" + no).fluentPut("cargoName", "fish oil"));
        assertEquals("0", added.getString("resultCode"), added.toJSONString());
        assertEquals("L" + no + " fish oil", jdbc.queryForObject("SELECT CONCAT(sku_code, ' ', sku_name) FROM cs_out_notice_order_detail"
                + " WHERE document_no = ?", String.class, no));
    }

    @Test
    void deliveryNoticeOrderPageFiltersByDocumentNo() {
        String no = "DNO" + newId();
        // The matching row carries its warehouse and total quantity, which the page must return
        // unchanged; the X decoy has neither.
        insert("cs_delivery_notice_order", "document_no", no, "warehouse_code", "W1", "total_quantity", 5);
        insert("cs_delivery_notice_order", "document_no", no + "X", "warehouse_code", "W2");
        JSONArray list = list(call(HttpMethod.POST, "/v1/deliveryNoticeOrder/page", page("documentNo", no)));
        assertEquals(1, list.size());
        assertEquals("W1", list.getJSONObject(0).getString("warehouseCode"));
        assertEquals(5, list.getJSONObject(0).getIntValue("totalQuantity"));
    }

    /**
     * totalSku is the count of detail rows under the document: K1 and K2 give 2, and the decoy's
     * K3 is not counted.
     */
    @Test
    void deliveryResultOrderPageCountsTheOrdersSkus() {
        String no = "DRO" + newId();
        insert("cs_delivery_result_order", "document_no", no, "wms_order_no", "WO1", "notice_no", "N1");
        insert("cs_delivery_result_order", "document_no", no + "X", "wms_order_no", "WO2");
        insert("cs_delivery_result_order_detail", "document_no", no, "sku_code", "K1");
        insert("cs_delivery_result_order_detail", "document_no", no, "sku_code", "K2");
        insert("cs_delivery_result_order_detail", "document_no", no + "X", "sku_code", "K3");
        JSONArray list = list(call(HttpMethod.POST, "/v1/deliveryResultOrder/page", page("documentNo", no)));
        assertEquals(1, list.size());
        assertEquals(2, list.getJSONObject(0).getIntValue("totalSku"));
        assertEquals("WO1", list.getJSONObject(0).getString("wmsOrderNo"));
        assertEquals("N1", list.getJSONObject(0).getString("noticeNo"));
    }

    /**
     * Sale order SO sells 3 units of L1 at price 10 for 30, delivered by two result orders: 2
     * units of batch B1 in DR and 1 unit of B2 in DRX. Apportioning splits the amount per result
     * line, then the result page, the line query and the warehouse page are checked against it.
     */
    @Test
    void deliveryResultOrderFinanceQueriesGiveTheSaleResultsWithTheirApportionedLines() {
        String so = "SO" + newId();
        insert("tr_sale_order", "sale_order_no", so, "customer_code", "C" + so, "platform_order_no", "P" + so, "order_type", "agency_order",
                "eas_order_no", "E" + so);
        insert("tr_sale_order_item", "sale_order_no", so, "long_code", "L1", "item_num", 3, "pay_amount", "30", "transaction_price", "10");
        String doc = "DR" + so;
        insert("cs_delivery_result_order", "document_no", doc, "relevance_no", so, "order_type", "out", "business_type", "agency_order");
        insert("cs_delivery_result_order", "document_no", doc + "X", "relevance_no", so, "order_type", "out", "business_type", "agency_order");
        insert("cs_delivery_result_order_detail", "document_no", doc, "long_code", "L1", "batch", "B1", "quantity", 2);
        insert("cs_delivery_result_order_detail", "document_no", doc + "X", "long_code", "L1", "batch", "B2", "quantity", 1);

        for (int run = 0; run < 2; run++) { // a rerun leaves a second apportion row of the order
            assertEquals("0", call(HttpMethod.POST, "/v1/deliveryResultOrder/saleOrderDetailApportion", new JSONArray().fluentAdd(so))
                    .getString("resultCode"));
        }
        // Asking by relevance number returns both result orders, DRX before DR.
        assertEquals("[" + doc + "X, " + doc + "]", list(call(HttpMethod.POST, "/v1/deliveryResultOrder/querySaleOrderResultInfoPage",
                page("saleType", "SALE", "relevanceNo", so))).stream().map(o -> ((JSONObject) o).getString("documentNo")).collect(Collectors.toList()).toString());

        // Asking by document number returns one row whose header comes from the sale order, with
        // eas_order_no given as easSaleOrderNo.
        JSONArray rows = list(call(HttpMethod.POST, "/v1/deliveryResultOrder/querySaleOrderResultInfoPage", page("saleType", "SALE", "documentNo", doc)));
        assertEquals(1, rows.size(), rows.toJSONString());
        JSONObject row = rows.getJSONObject(0);
        assertEquals(so, row.getString("relevanceNo"));
        assertEquals("C" + so, row.getString("customerCode"));
        assertEquals("E" + so, row.getString("easSaleOrderNo"));
        assertEquals("agency_order", row.getString("businessType"));
        assertEquals(1, row.getJSONArray("details").size(), row.toJSONString());
        assertEquals("B1", row.getJSONArray("details").getJSONObject(0).getString("batch"));
        assertEquals(2, row.getJSONArray("details").getJSONObject(0).getIntValue("quantity"));
        // compareTo ignores scale, so 20 and 20.00 both pass; the amount is 2 units × price 10.
        assertEquals(0, new BigDecimal("20").compareTo(row.getJSONArray("details").getJSONObject(0).getBigDecimal("actuallyAmount")));

        JSONObject lines = call(HttpMethod.POST, "/v1/deliveryResultOrder/queryOrderDetailApportionBySaleOrderNo", new JSONArray().fluentAdd(so));
        // The rerun above leaves the line query still returning one line per result line, 20 + 10
        // = 30, the item's paid amount; sorting makes the check independent of row order.
        assertEquals("[B1 2 20, B2 1 10]", lines.getJSONArray("data").stream().map(o -> (JSONObject) o)
                .map(o -> o.getString("batch") + " " + o.getIntValue("quantity") + " " + o.getBigDecimal("actuallyAmount").stripTrailingZeros().toPlainString())
                .sorted().collect(Collectors.toList()).toString());

        // The warehouse view lists both result orders and carries the sale order's platform order
        // number.
        JSONArray warehouse = list(call(HttpMethod.POST, "/v1/deliveryResultOrder/querySaleReceiveDeliveryResultInfoPage", page("relevanceNo", so)));
        assertEquals(2, warehouse.size(), warehouse.toJSONString());
        assertEquals("P" + so, warehouse.getJSONObject(0).getString("platformOrderNo"));
    }

    /**
     * With transaction price 0 the paid 30 is spread over the delivered quantity: 30 / 3 = 10 a
     * unit, so B1's 2 units get 20 and B2's 1 unit gets 10, the same lines as in the priced case.
     */
    @Test
    void aZeroPricedOrderLinesPaidAmountIsSplitOverItsResultLinesByQuantity() {
        String so = "SZ" + newId();
        insert("tr_sale_order", "sale_order_no", so, "order_type", "agency_order");
        insert("tr_sale_order_item", "sale_order_no", so, "long_code", "L1", "item_num", 3, "pay_amount", "30", "transaction_price", "0");
        String doc = "DR" + so;
        insert("cs_delivery_result_order", "document_no", doc, "relevance_no", so, "order_type", "out", "business_type", "agency_order");
        insert("cs_delivery_result_order", "document_no", doc + "X", "relevance_no", so, "order_type", "out", "business_type", "agency_order");
        insert("cs_delivery_result_order_detail", "document_no", doc, "long_code", "L1", "batch", "B1", "quantity", 2);
        insert("cs_delivery_result_order_detail", "document_no", doc + "X", "long_code", "L1", "batch", "B2", "quantity", 1);

        assertEquals("0", call(HttpMethod.POST, "/v1/deliveryResultOrder/saleOrderDetailApportion", new JSONArray().fluentAdd(so))
                .getString("resultCode"));
        JSONObject lines = call(HttpMethod.POST, "/v1/deliveryResultOrder/queryOrderDetailApportionBySaleOrderNo", new JSONArray().fluentAdd(so));
        assertEquals("[B1 2 20, B2 1 10]", lines.getJSONArray("data").stream().map(o -> (JSONObject) o)
                .map(o -> o.getString("batch") + " " + o.getIntValue("quantity") + " " + o.getBigDecimal("actuallyAmount").stripTrailingZeros().toPlainString())
                .sorted().collect(Collectors.toList()).toString());
    }

    /**
     * Two child orders of one main order are both DELIVERED, each with one unit at 10 and its own
     * result order. Only child -2 is apportioned; it is then expected to have exactly one
     * apportion row not flagged deleted (dr = 0) with its open pull date set.
     */
    @Test
    void apportionOfAMainOrdersLastDeliveredChildOpensThePullDateOfTheMainOrder() {
        String main = "MO" + newId();
        for (String so : new String[] {main + "-1", main + "-2"}) {
            insert("tr_sale_order", "sale_order_no", so, "main_order_no", main, "order_status", "DELIVERED");
            insert("tr_sale_order_item", "sale_order_no", so, "long_code", "L1", "item_num", 1, "pay_amount", "10", "transaction_price", "10");
            insert("cs_delivery_result_order", "document_no", "DR" + so, "relevance_no", so, "order_type", "out");
            insert("cs_delivery_result_order_detail", "document_no", "DR" + so, "long_code", "L1", "batch", "B1", "quantity", 1);
        }

        assertEquals("0", call(HttpMethod.POST, "/v1/deliveryResultOrder/saleOrderDetailApportion", new JSONArray().fluentAdd(main + "-2"))
                .getString("resultCode"));

        assertEquals(Integer.valueOf(1), jdbc.queryForObject("SELECT COUNT(*) FROM sale_order_apportion WHERE order_main_no = ?"
                + " AND order_no = ? AND open_pull_date IS NOT NULL AND dr = 0", Integer.class, main, main + "-2"));
    }

    /**
     * The out notice has three detail lines over two skus, so totalSku counts distinct skus (2)
     * while totalQuantity sums all lines: 2 + 3 + 4 = 9.
     */
    @Test
    void outNoticeOrderPageCountsTheOrdersSkus() {
        String no = "EO" + newId();
        insert("cs_out_notice_order", "document_no", no, "order_type", "out", "relevance_no", "TR1", "order_status", "WAIT_OUT");
        insert("cs_out_notice_order", "document_no", no + "-IN", "order_type", "in", "pre_order_no", no);
        insert("cs_out_notice_order_detail", "document_no", no, "sku_code", "K1", "plan_quantity", 2);
        insert("cs_out_notice_order_detail", "document_no", no, "sku_code", "K2", "plan_quantity", 3);
        insert("cs_out_notice_order_detail", "document_no", no, "sku_code", "K2", "plan_quantity", 4);
        JSONArray list = list(call(HttpMethod.POST, "/v1/inventory/es/queryOutNoticeOrderPage", page("documentNo", no)));
        assertEquals(1, list.size());
        assertEquals(2, list.getJSONObject(0).getIntValue("totalSku"));
        assertEquals(9, list.getJSONObject(0).getIntValue("totalQuantity"));
        assertEquals("TR1", list.getJSONObject(0).getString("relevanceNo"));
        assertEquals("WAIT_OUT", list.getJSONObject(0).getString("orderStatus"));
        // The in notice is found by orderNo through its pre_order_no, which names the out notice.
        JSONArray in = list(call(HttpMethod.POST, "/v1/inventory/es/noticeOrder", page("orderNo", no)));
        assertEquals(1, in.size());
        assertEquals(no + "-IN", in.getJSONObject(0).getString("documentNo"));

        // other storage orders counted per status, operate logs and purchase in orders of the same reports
        insert("cs_other_storage_order", "storage_order_no", no + "-1", "order_status", "WAIT_OUT", "customer_code", no);
        insert("cs_other_storage_order", "storage_order_no", no + "-2", "order_status", "WAIT_OUT", "customer_code", no);
        insert("cs_other_storage_order", "storage_order_no", no + "-3", "order_status", "finish", "customer_code", no);
        JSONArray counts = call(HttpMethod.POST, "/v1/inventory/es/v1/finishedGoodsInventory/otherStorageOrderStatusCount",
                page("customerCode", no)).getJSONArray("data");
        assertEquals(2, counts.size(), counts.toJSONString());
        assertEquals("WAIT_OUT", counts.getJSONObject(1).getString("orderStatus"));
        assertEquals(2, counts.getJSONObject(1).getIntValue("count"));
        assertEquals(1, counts.getJSONObject(0).getIntValue("count"));

        // Only the first log has change type balance, so the changeTypeList filter keeps it alone;
        // sku_code comes back as itemLongCode and the change keeps its sign, -3.
        insert("cs_inventory_operate_log", "warehouse_code", no, "warehouse_classify", "logic", "sku_code", "L1", "batch", "B1",
                "source_no", "S1", "change_inventory", -3, "change_type", "balance");
        insert("cs_inventory_operate_log", "warehouse_code", no, "warehouse_classify", "logic", "sku_code", "L1", "source_no", "S2");
        JSONArray logs = list(call(HttpMethod.POST, "/v1/inventory/es/inventoryOperateLog",
                page("warehouseClassify", "logic", "warehouseCode", no, "changeTypeList", new String[] {"balance"})));
        assertEquals(1, logs.size());
        assertEquals("L1", logs.getJSONObject(0).getString("itemLongCode"));
        assertEquals(-3, logs.getJSONObject(0).getIntValue("changeInventory"));

        // receiveLogicalWarehouseCode is matched to receive_warehouse_code, so the "-Q" order in
        // warehouse X is left out.
        insert("cs_in_planned_order", "order_no", no + "-P", "order_type", "purchase", "receive_warehouse_code", no, "plan_quantity", 6);
        insert("cs_in_planned_order", "order_no", no + "-Q", "order_type", "purchase", "receive_warehouse_code", no + "X");
        JSONArray purchases = list(call(HttpMethod.POST, "/v1/inventory/es/v1/finishedGoodsInventory/list",
                page("orderType", "purchase", "receiveLogicalWarehouseCode", no)));
        assertEquals(1, purchases.size());
        assertEquals(no + "-P", purchases.getJSONObject(0).getString("orderNo"));
        assertEquals(6, purchases.getJSONObject(0).getIntValue("planQuantity"));
    }
}
