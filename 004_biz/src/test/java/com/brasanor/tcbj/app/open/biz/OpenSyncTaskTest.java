/*
 * Drives the open-API platform's sync tasks and its data-distribution service from end to end.
 * Each test seeds rows through jdbc or insert and scripts remote replies with answers, answer or
 * site. It then runs a task by bean name through runTask, or calls a bean directly. It checks the
 * outcome through the recorded outgoing calls (centerCall, centerCalls, siteReceived), the
 * database or the cache. Keys are built from newId, so each test can pick out its own rows among
 * rows left by others. Shared state touched here, the PRICE_TENANT:UPDATE list and one sale
 * order's string-code result, is cleared or set in finally blocks.
 */
package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.tcbj.app.open.biz.mp.ICxAwkPersonService;
import com.brasanor.tcbj.app.open.biz.scheduler.PriceSyncEvent;
import com.brasanor.tcbj.app.open.biz.service.IDataDistributeService;
import com.brasanor.tcbj.center.openapi.api.dto.request.TouchSyncMainDataReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.ViewDateReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.mp.CxAwkPersonReqDto;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

/** The open-API platform's sync tasks (master data, orders, prices), through the scheduler stand-in. */
class OpenSyncTaskTest extends PlatformTestBase {

    /**
     * Holds the price-update queue, a list under the PRICE_TENANT:UPDATE key, which the price
     * tests push to, read and delete.
     */
    @Autowired
    private ICacheService cacheService;

    /**
     * The price tests use this injected instance directly: one sets its syncOpen field by
     * reflection before execute, and the others call run with the switch as configured.
     */
    @Autowired
    private PriceSyncEvent priceSyncEvent;

    /**
     * Used only by person() to add rows to the person table that the view download and view sync
     * tests then read back.
     */
    @Autowired
    private ICxAwkPersonService cxAwkPersonService;

    /**
     * Gives the view download, the paged view sync and the touch sync of main data, each called
     * here without a scheduler run.
     */
    @Autowired
    private IDataDistributeService dataDistributeService;

    /**
     * True while a file of this name is still in the tcbj-test-centers folder under the system
     * temp directory. The tests assert that a name such as
     * ICustomerOrgPartnerApi.syncCustomerOrgPartner.1.json is gone after a run, which shows that
     * the scripted answer for that center call was taken.
     */
    private static boolean answerLeft(String name) {
        return Files.exists(Paths.get(System.getProperty("java.io.tmpdir"), "tcbj-test-centers", name));
    }

    @Test
    void organizationPartnersAreSentToTheCustomerCenter() throws Exception {
        // The org and tenant ids are derived from the fresh partner id (O + partner, TP +
        // partner). This lets the assertions below check that the task sent this row's own values
        // and not those of another row.
        String partner = "P" + newId();
        jdbc.update("INSERT INTO MP_CX_ORGANIZATION_PARTNER (ORG_ID, PARTNER_ID, ORG_LEVEL, TENANT_PARTNER_ID) VALUES (?, ?, 2, ?)",
                "O" + partner, partner, "TP" + partner);
        // Scripts a resultCode 0 reply for the customer center's sync call, so the task receives a
        // success for what it sends.
        answers("ICustomerOrgPartnerApi", "syncCustomerOrgPartner", "{\"resultCode\":\"0\"}");

        assertEquals(Boolean.TRUE, runTask("syncCustomerOrPartnerEvent").getBoolean("result"));

        assertFalse(answerLeft("ICustomerOrgPartnerApi.syncCustomerOrgPartner.1.json"));
        // The first argument of the recorded call is a JSON array of partners; the element whose
        // partnerId is this partner is taken, and get() fails the test if the task left it out.
        JSONObject sent = centerCall("ICustomerOrgPartnerApi", "syncCustomerOrgPartner", partner).getJSONArray(0).stream()
                .map(JSONObject.class::cast).filter(p -> partner.equals(p.getString("partnerId"))).findFirst().get();
        assertEquals("O" + partner, sent.getString("orgId"));
        assertEquals("TP" + partner, sent.getString("tenantPartnerId"));
    }

    /** The store sync's run does no work of its own (the main-data view tasks are in OpenViewSyncTaskTest). */
    @ParameterizedTest
    @ValueSource(strings = {"storeSyncJob"})
    void viewSyncTaskRuns(String bean) {
        // Only the reported result is checked, because the run has no other effect to observe.
        assertEquals(Boolean.TRUE, runTask(bean).getBoolean("result"));
    }

    @Test
    void customerItemSyncRunsOverTheDistributionGroups() {
        // One distribution relation with fresh supplier and partner ids gives the run at least one
        // group to go over; only the reported result is checked.
        insert("mp_cx_distribu_rel", "D_SUPPLIER_ID", "S" + newId(), "D_PARTNER_ID", "P" + newId());

        assertEquals(Boolean.TRUE, runTask("SyncDBCustomerItemRelEvent").getBoolean("result"));
    }

    @Test
    void personsEducationIsDownloadedFromThePersonViewWithItsOtherColumns() {
        String empNo = person("Master");
        // LinkedHashMap keeps D_EMPNO before D_EDUCATIONALBG, the order in which the assertion
        // below expects each returned row's values: employee number, then education.
        Map<String, String> columns = new LinkedHashMap<>();
        columns.put("D_EMPNO", "");
        columns.put("D_EDUCATIONALBG", "");
        ViewDateReqDto request = new ViewDateReqDto();
        request.setModelCode("OUTSIDER");
        request.setParams(columns);

        List<List<Object>> rows = dataDistributeService.downloadViewData(request);

        // Picks the row whose first value is this employee number; orElse(null) makes a missing
        // row fail the equality rather than throw.
        assertEquals(Arrays.asList(empNo, "Master"), rows.stream().filter(r -> empNo.equals(r.get(0))).findFirst().orElse(null));
    }

    @Test
    void personsAreSyncedFromTheMainDataDatabase() {
        String empNo = person(null);
        ViewDateReqDto request = new ViewDateReqDto();
        request.setModelCode("MP_CX_AWK_PERSON");
        request.setDbModelCode("DB_MAIN_DATA");
        // Filtering on the fresh employee number makes exactly one row match, so the first page of
        // ten must hold one result.
        request.setParams(Collections.singletonMap("D_EMPNO", empNo));
        request.setPageNum(1);
        request.setPageSize(10);

        assertEquals(1, dataDistributeService.synViewDataReq(request).getResult().size());
    }

    /** A person of the person table, under a new employee number, which it answers. */
    private String person(String education) {
        // The row id is derived from the employee number (R + empNo), so each call adds a distinct
        // person; education may be null, as the view sync test passes.
        String empNo = "E" + newId();
        CxAwkPersonReqDto person = new CxAwkPersonReqDto();
        person.setRowId("R" + empNo);
        person.setDEmpno(empNo);
        person.setEducationalbg(education);
        cxAwkPersonService.addCxAwkPerson(person);
        return empNo;
    }

    @Test
    void mainDataTouchSyncWhoseRemoteCallFailsIsNotASuccess() {
        TouchSyncMainDataReqDto request = new TouchSyncMainDataReqDto();
        // A fresh path under the test server's stubs, which this test scripts no reply for, so the
        // remote call fails; the service must then answer null instead of a result.
        request.setUrl(rest.getRootUri() + "/stubs/external/mdm/touch-sync-" + newId());
        request.setModelCode("OUTSIDER");
        request.setQueryCondition("ROW_ID=R" + newId());

        assertNull(dataDistributeService.touchSyncMainData(request));
    }

    @Test
    void priceUpdatesStayQueuedWhileThePriceSyncIsOff() {
        // The entry is the fresh id, then itemUpdatePriceVo, then a JSON body; the unique prefix
        // lets contains() find this entry among others in the list.
        String entry = newId() + "itemUpdatePriceVo{\"tenantId\":1}";
        cacheService.lpush("PRICE_TENANT:UPDATE", Collections.singletonList(entry));
        try {
            // The run still reports true with the switch as configured, yet the entry must still
            // be on the list afterwards.
            assertEquals(Boolean.TRUE, runTask("priceSyncEvent").getBoolean("result"));

            assertTrue(cacheService.getList("PRICE_TENANT:UPDATE", String.class).contains(entry));
        } finally {
            // Deletes the whole key, including any entries other tests pushed, so no queued update
            // outlives this test.
            cacheService.delCache("PRICE_TENANT:UPDATE");
        }
    }

    @Test
    void queuedPriceChangesSendTheTenantsPricesToTheItemCenter() throws Exception {
        String tenant = "T" + newId();
        // Partner A + tenant names the tenant as its parent partner, and the price row has the
        // tenant as supplier and A + tenant as applier, with base price 10 and result price 8.5.
        jdbc.update("INSERT INTO siebel.mp_cx_awk_partner (D_ROW_ID, D_PARPARTNERID) VALUES (?, ?)", "A" + tenant, tenant);
        jdbc.update("INSERT INTO MP_CX_AWK_PRODUCT_PRICE (ID, SUPPLIERID, APPLIERID, PRODUCTID, EASNO, BASEPRICE, RESULTPRICE) VALUES (?, ?, ?, 'P1', 'E1', 10, 8.5)",
                newId(), tenant, "A" + tenant);
        // The queued entry starts with the tenant id and carries it as tenantId, so the run can
        // tie the entry to the price rows above.
        cacheService.lpush("PRICE_TENANT:UPDATE", Collections.singletonList(tenant + "itemUpdatePriceVo{\"tenantId\":\"" + tenant + "\"}"));
        // a task instance of its own (the bean is a prototype) with the price sync switched on
        ReflectionTestUtils.setField(priceSyncEvent, "syncOpen", true);

        // Called on this instance, with a null argument, so that the syncOpen value set just above
        // is in force.
        assertTrue(priceSyncEvent.execute(null));

        // The first argument of updatePriceList is a list of prices; its first element must carry
        // the seeded applier, product, EAS number and result price.
        JSONObject price = centerCall("ISellerSkuPriceApi", "updatePriceList", tenant).getJSONArray(0).getJSONObject(0);
        assertEquals("A" + tenant, price.getString("applierId"));
        assertEquals("P1", price.getString("productId"));
        assertEquals("E1", price.getString("easNo"));
        // compareTo ignores scale, so 8.5 and 8.50 count as equal where BigDecimal.equals would
        // not.
        assertEquals(0, new java.math.BigDecimal("8.5").compareTo(price.getBigDecimal("resultPrice")));
    }

    @Test
    void aStartWithThePriceSyncOffDisablesItsTask() throws Exception {
        long taskId = newId();
        // Scripts the task lookup to return one task with this id, the one that run must disable.
        answers("ITaskQueryApi", "queryByPage", "{\"resultCode\":\"0\",\"data\":{\"list\":[{\"id\":" + taskId + "}]}}");

        // Calls the startup entry with no arguments; with the price sync off this is expected to
        // disable the looked-up task and never enable it.
        priceSyncEvent.run(new String[0]);

        assertEquals(taskId, centerCall("ITaskApi", "disableById", String.valueOf(taskId)).getLongValue(0));
        // Any enableById call naming this id fails the test, not only the first recorded call.
        assertFalse(centerCalls("ITaskApi", "enableById").stream().anyMatch(c -> c.contains(String.valueOf(taskId))));
    }

    @Test
    void theTaskToDisableIsLookedUpByTheBizCodeItWasRegisteredUnder() throws Exception {
        priceSyncEvent.run(new String[0]);

        // The query sent to queryByPage is read as JSON, and its bizCode must be the task's bean
        // name.
        assertEquals("priceSyncEvent", JSONObject.parseObject(centerCall("ITaskQueryApi", "queryByPage", "priceSyncEvent").getString(0)).getString("bizCode"));
    }

    @Test
    void yesterdaysNutritionOrdersGoToEasAndTheirEasNumberToTheTradeCenter() throws Exception {
        String parent = "NE" + newId();
        // Dated yesterday at 10:00 and typed activity_order, so the order falls inside what the
        // nutrition collection picks up; its item has long code L + parent and quantity 2.
        insert("tr_sale_order", "platform_order_no", parent + "-1", "platform_parent_order_no", parent, "sale_order_no", "SO" + parent,
                "order_type", "activity_order", "create_time", LocalDate.now().minusDays(1) + " 10:00:00");
        insert("tr_sale_order_item", "sale_order_no", "SO" + parent, "long_code", "L" + parent, "item_num", 2);
        // The login reply's data is itself a JSON string that holds the token.
        site("eas/login", "{\"data\":\"{\\\"token\\\":\\\"T1\\\"}\"}");
        // Builds the EAS reply in three nested layers. errCode 0 and data, a JSON string whose
        // result is a JSON string, whose results is a JSON array string with orderNum EO + parent.
        JSONObject results = new JSONObject();
        results.put("head", "ok");
        results.put("results", "[{\"orderNum\":\"EO" + parent + "\"}]");
        JSONObject data = new JSONObject();
        data.put("result", results.toJSONString());
        JSONObject eas = new JSONObject();
        eas.put("errCode", 0);
        eas.put("data", data.toJSONString());
        site("eas/api", eas);
        answers("ISaleOrderApi", "updateEasOutOrderNo", "{\"resultCode\":\"0\"}");

        assertEquals(Boolean.TRUE, runTask("nutritionOrderCollectToEasEvent").getBoolean("result"));

        // Both the parent order number and the item's long code must appear in what was posted to
        // EAS.
        List<String> sent = siteReceived("eas/api");
        assertTrue(sent.toString().contains(parent), sent.toString());
        assertTrue(sent.toString().contains("L" + parent), sent.toString());
        // Shows that the EAS order number was passed on to the trade center's updateEasOutOrderNo.
        assertFalse(answerLeft("ISaleOrderApi.updateEasOutOrderNo.1.json"));
    }

    @Test
    void outboundNoticeWithoutScannedCodesIsLoggedAsUnchecked() throws Exception {
        String relevanceNo = "R" + newId();
        String documentNo = "D" + newId();
        String externalNo = "E" + newId();
        // An ordinary out-notice is checked while its sale order's string codes are unread (no result yet) or failed, not once they passed.
        insert("tr_sale_order", "sale_order_no", relevanceNo);
        insert("cs_out_notice_order", "document_no", documentNo, "relevance_no", relevanceNo, "order_type", "out");
        insert("cs_out_notice_order_detail", "relevance_no", relevanceNo, "document_no", documentNo, "done_quantity", 3, "batch", "B1");
        String passedNo = "R" + newId();
        insert("tr_sale_order", "sale_order_no", passedNo, "string_code_result", "2");
        insert("cs_out_notice_order", "document_no", "D" + passedNo, "relevance_no", passedNo, "order_type", "out");
        insert("cs_out_notice_order_detail", "relevance_no", passedNo, "document_no", "D" + passedNo, "done_quantity", 5, "batch", "B1");
        // Scripts the notice lookup to report an allot_out notice with an external order number,
        // which the check records as the EAS sale order number of the ordinary notice.
        answer("ICsOutNoticeOrderQueryApi", "queryByDocumentNo", String.format(
                "{\"resultCode\":\"0\",\"data\":{\"documentNo\":\"%s\",\"businessType\":\"allot_out\",\"externalOrderNo\":\"%s\"}}",
                documentNo, externalNo));
        String allotDocumentNo = "A" + newId();
        String allotSaleNo = "SO" + newId();
        String easNo = "EAS" + newId();
        insert("tr_sale_order", "sale_order_no", allotSaleNo, "eas_order_no", easNo);
        insert("cs_out_notice_order", "document_no", allotDocumentNo, "relevance_no", allotSaleNo, "business_type", "allot_sale");
        insert("cs_out_notice_order_detail", "relevance_no", allotSaleNo, "document_no", allotDocumentNo, "done_quantity", 2, "batch", "B2");

        // The result rows are polled with eventually rather than read once, as they may be written
        // after runTask returns.
        assertEquals(Boolean.TRUE, runTask("stringCodeCheckEvent").getBoolean("result"));

        try {
            eventually(() -> {
                List<java.util.Map<String, Object>> allot = jdbc.queryForList(
                        "SELECT document_no, pcp_num FROM rp_string_check_result WHERE eas_sale_order_no = ? AND dr = 0", easNo);
                assertEquals(1, allot.size());
                assertEquals(allotDocumentNo, allot.get(0).get("document_no"));
                // pcp_num equals the allot notice detail's done_quantity of 2.
                assertEquals(2, ((Number) allot.get(0).get("pcp_num")).intValue());
                List<java.util.Map<String, Object>> rows = jdbc.queryForList("SELECT eas_sale_order_no, pcp_num, status "
                        + "FROM rp_string_check_result WHERE document_no IN (?, ?) AND dr = 0", documentNo, "D" + passedNo);
                // Only one row over the two documents: the notice whose sale order passed is not
                // checked.
                assertEquals(1, rows.size());
                assertEquals(externalNo, rows.get(0).get("eas_sale_order_no"));
                // pcp_num is the detail's done quantity of 3, and status 0 marks it as not
                // checked.
                assertEquals(3, ((Number) rows.get(0).get("pcp_num")).intValue());
                assertEquals(0, ((Number) rows.get(0).get("status")).intValue());
            });
        } finally {
            // read from now on, so that later runs (which all get this answer's number) leave this notice alone
            jdbc.update("UPDATE tr_sale_order SET string_code_result = '2' WHERE sale_order_no = ?", relevanceNo);
        }
    }
}
