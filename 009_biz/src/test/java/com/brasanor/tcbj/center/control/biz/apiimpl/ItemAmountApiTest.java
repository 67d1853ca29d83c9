/*
 * Checks the monthly item amount services: rules that hold a customer's amount per month, the flow
 * records written against them, the import file log and the settings row per organisation. Tests
 * seed rows with insert, call an API, and read the results back with jdbc. The import test first
 * scripts a remote customer lookup with answer, which supplies the customer name the import
 * stores. Amounts are compared with BigDecimal.compareTo because equals also compares scale, so
 * 500.00 and 500 would not be equal.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;

import com.brasanor.tcbj.center.control.api.ITrControlItemAmountConfigApi;
import com.brasanor.tcbj.center.control.api.ITrControlItemAmountImportApi;
import com.brasanor.tcbj.center.control.api.ITrControlItemAmountRecordApi;
import com.brasanor.tcbj.center.control.api.ITrControlItemAmountRuleApi;
import com.brasanor.tcbj.center.control.api.dto.request.BizImportDataReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountConfigReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountImportReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizImportRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountConfigRespDto;
import com.brasanor.tcbj.center.control.api.dto.vo.ItemAmountVo;
import com.brasanor.tcbj.center.control.api.query.ITrControlItemAmountConfigQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlItemAmountImportQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlItemAmountRecordQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlItemAmountRuleQueryApi;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The monthly order amount APIs: rules, their flow, imports and the organisation's settings. */
class ItemAmountApiTest extends PlatformTestBase {

    @Autowired
    private ITrControlItemAmountRuleApi ruleApi;
    @Autowired
    private ITrControlItemAmountRuleQueryApi ruleQueryApi;
    @Autowired
    private ITrControlItemAmountRecordApi recordApi;
    @Autowired
    private ITrControlItemAmountRecordQueryApi recordQueryApi;
    @Autowired
    private ITrControlItemAmountImportApi importApi;
    @Autowired
    private ITrControlItemAmountImportQueryApi importQueryApi;
    @Autowired
    private ITrControlItemAmountConfigApi configApi;
    @Autowired
    private ITrControlItemAmountConfigQueryApi configQueryApi;

    @Test
    void importedRowOpensTheCustomersMonthWithItsAmount() throws Exception {
        long org = newId();
        String customer = "C" + org;
        // Stubs the customer page query so that code C<org> returns one customer named Buyer whose
        // merchantId equals org. The customer_name asserted later can only come from this answer,
        // since the Excel row carries no name.
        answer("ICustomerQueryApi", "queryByPageOnPost",
                "{\"resultCode\":\"0\",\"data\":{\"list\":[{\"code\":\"" + customer + "\",\"name\":\"Buyer\",\"merchantId\":" + org + "}]}}");
        BizImportDataReqDto<ItemAmountVo> data = new BizImportDataReqDto<>();
        data.setOrgId(org);
        // One Excel row dated 2090-03-15 for 500. The rule is later found at 2090-03-01, so the
        // import must store the first day of the row's month.
        data.setExcelImportResult(Collections.singletonList(dto(ItemAmountVo.class,
                "{\"code\":\"%s\",\"amountTime\":\"2090-03-15\",\"amount\":\"500\",\"isMonthSettle\":\"可结转\"}", customer)));

        BizImportRespDto imported = ruleApi.importItemAmountByExcel(data).getData();

        // importSuccessTotal counts the accepted rows: 1 for the single row.
        assertEquals(1, imported.getImportSuccessTotal().intValue());
        Map<String, Object> rule = jdbc.queryForMap("SELECT id, customer_name, surplus_amount, is_month_settle FROM tr_control_item_amount_rule "
                + "WHERE org_id = ? AND amount_time = '2090-03-01'", org);
        assertEquals("Buyer", rule.get("customer_name"));
        // The whole 500 is kept as surplus_amount, and the row's is_month_settle text must be
        // stored as 0.
        assertEquals(0, ((BigDecimal) rule.get("surplus_amount")).compareTo(new BigDecimal(500)));
        assertEquals(0, ((Number) rule.get("is_month_settle")).intValue());
        // The opening flow record points back to the rule through bill_id, with trade_type 1 and
        // remain_amount equal to the 500 just granted.
        Map<String, Object> flow = jdbc.queryForMap("SELECT trade_type, remain_amount FROM tr_control_item_amount_record WHERE bill_id = ?", rule.get("id"));
        assertEquals(1, ((Number) flow.get("trade_type")).intValue());
        assertEquals(0, ((BigDecimal) flow.get("remain_amount")).compareTo(new BigDecimal(500)));
    }

    @Test
    void ruleIsReadWithItsMonth() {
        long id = insert("tr_control_item_amount_rule", "customer_code", "C1", "amount_time", "2090-04-01", "surplus_amount", 5);

        // Reading a rule turns its amount_time of 2090-04-01 into the year-and-month text 2090年04月
        // and drops the day.
        assertEquals("2090年04月", ruleQueryApi.queryById(id).getData().getAmountTime());
    }

    @Test
    void flowRecordIsStored() {
        long bill = newId();
        // billId is a fresh number, so it alone finds the stored record. trade_type 2 must come
        // straight from the request.
        recordApi.addTrControlItemAmountRecord(dto(TrControlItemAmountRecordReqDto.class,
                "{\"billId\":%s,\"customerCode\":\"C1\",\"tradeType\":2,\"tradeAmount\":9,\"operationType\":0}", bill));

        assertEquals(2, jdbc.queryForObject("SELECT trade_type FROM tr_control_item_amount_record WHERE bill_id = ?", Integer.class, bill));
    }

    @Test
    void flowIsPagedByOrganisationAndCustomerName() {
        long org = newId();
        insert("tr_control_item_amount_record", "org_id", org, "customer_name", "Big Buyer", "trade_amount", 1);
        insert("tr_control_item_amount_record", "org_id", org, "customer_name", "Other", "trade_amount", 1);

        // Buyer matches the name Big Buyer but not Other, so the customerName filter works as a
        // partial match and the total for this org is 1.
        assertEquals(1, recordQueryApi.queryByPage("{\"orgId\":" + org + ",\"customerName\":\"Buyer\"}", 1, 10).getData().getTotal());
    }

    @Test
    void importFileIsRecorded() {
        long org = newId();
        Long id = importApi.addTrControlItemAmountImport(dto(TrControlItemAmountImportReqDto.class, "{\"orgId\":%s,\"fileName\":\"m.xlsx\"}", org))
                .getData();

        assertEquals("m.xlsx", jdbc.queryForObject("SELECT file_name FROM tr_control_item_amount_import WHERE id = ? AND org_id = ?",
                String.class, id, org));
    }

    @Test
    void importFileIsReadById() {
        long id = insert("tr_control_item_amount_import", "file_name", "n.xlsx");

        assertEquals("n.xlsx", importQueryApi.queryById(id).getData().getFileName());
    }

    @Test
    void settingsAreSavedThenChanged() {
        long org = newId();
        // The first save has orgId but no id, so it creates the row, whose id is then read back by
        // org_id.
        configApi.saveOrUpdateTrControlItemAmountConfig(dto(TrControlItemAmountConfigReqDto.class, "{\"orgId\":%s,\"orderDeductionWay\":0}", org));
        long id = jdbc.queryForObject("SELECT id FROM tr_control_item_amount_config WHERE org_id = ?", Long.class, org);

        // The second save passes that id without an orgId. The row found by org_id must now hold
        // orderDeductionWay 1, so an id routes the call to an update of the same row.
        configApi.saveOrUpdateTrControlItemAmountConfig(dto(TrControlItemAmountConfigReqDto.class, "{\"id\":%s,\"orderDeductionWay\":1}", id));

        assertEquals(1, jdbc.queryForObject("SELECT order_deduction_way FROM tr_control_item_amount_config WHERE org_id = ?", Integer.class, org));
    }

    @Test
    void missingSettingsAreCreatedWithTheDefaults() {
        long org = newId();

        // No settings exist for this fresh org, yet the query returns settings with
        // orderDeductionWay 0 and leaves exactly one stored row behind.
        TrControlItemAmountConfigRespDto config = configQueryApi.queryByOrgId(org).getData();

        assertEquals(0, config.getOrderDeductionWay().intValue());
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM tr_control_item_amount_config WHERE org_id = ?", Integer.class, org));
    }
}
