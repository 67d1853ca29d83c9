/*
 * A parameterized integration test over the report center's single-record endpoints. Each CSV row
 * names a path, a table, a column in it and the JSON field that column maps to. The test inserts
 * one row with a value in that column, fetches it with GET path/id and expects the value back
 * under the field.
 */
package com.brasanor.tcbj.svr.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.http.HttpMethod;

/**
 * The report center's record classes: a row put in a table comes back by its id through the class's path.
 */
class ReportRecordByIdRestTest extends PlatformTestBase {

    /**
     * The CSV columns are, in order: the REST path prefix, the table to insert into, the column to
     * fill and the camelCase response field. A new record class needs all four.
     */
    @ParameterizedTest
    @CsvSource({
            "/v1/reInsuranceBill, re_insurance_bill, document_no, documentNo",
            "/v1/pcpItem, pcp_item, long_code, longCode",
            "/v1/sgSourceLog, sg_source_log, sg_voucher_no, sgVoucherNo",
            "/v1/physicWarehouseStatistics, re_physic_warehouse_statistics, warehouse_code, warehouseCode",
            "/v1/quality/inspection, op_quality_inspection_data, external_id, externalId",
            "/v1/reInsurancePremium, re_insurance_premium, document_no, documentNo",
            "/v1/rpAllotLoseEfficacyConfig, rp_allot_lose_efficacy_config, code, code",
            "/v1/rpAllotLoseEfficacyWarehouse, rp_allot_lose_efficacy_warehouse, code, code",
            "/v1/salesOrderShipmentStatistics, re_sales_order_shipment_statistics, warehouse_code, warehouseCode",
            "/v1/salesOrderStatistics, re_sales_order_statistics, sale_create_date, saleCreateDate",
            "/v1/storageChargeBill, cs_storage_charge_bill, warehouse_code, warehouseCode",
            "/v1/storageChargeDetail, cs_storage_charge_detail, warehouse_code, warehouseCode",
            "/v1/tmsSignForStatistics, re_tms_sign_for_statistics, warehouse_code, warehouseCode",
            "/v1/warehouseIssueStatistics, re_warehouse_issue_statistics, sale_create_date, saleCreateDate",
            "/v1/reInsurancePremiumCharging, re_insurance_premium_charging, document_no, documentNo",
            "/v1/reInsurancePremiumDetail, re_insurance_premium_detail, reason, reason",
            "/v1/storageChargeApportionDetail, cs_storage_charge_apportion_detail, warehouse_code, warehouseCode",
            "/v1/stringCheck/log, rp_string_check_result, eas_sale_order_no, easSaleOrderNo"})
    void rowComesBackById(String path, String table, String column, String field) {
        // The modulo keeps at most eight digits after the R. For example, a newId of 1234567890123
        // gives R67890123.
        String value = "R" + newId() % 100000000;
        long id = insert(table, column, value);

        // A GET with no body: the id is appended as the last path segment.
        JSONObject res = call(HttpMethod.GET, path + "/" + id, null);

        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        // The value must come back through the mapped field, which checks the column-to-field
        // mapping of each class as well as the lookup by id.
        assertEquals(value, res.getJSONObject("data").getString(field));
    }
}
