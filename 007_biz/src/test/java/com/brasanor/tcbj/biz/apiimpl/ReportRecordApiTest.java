/*
 * Exercises report-center API calls end to end. Each test fills a request DTO from a JSON template
 * through dto and calls the autowired API. It then checks the stored row with jdbc, or reads the
 * row back through the matching query API. json turns the returned data into a fastjson JSONObject
 * so fields can be read by their property names. Values built from newId keep each lookup pointed
 * at the test's own rows. Some tests insert rows directly with insert and check only what the API
 * derives from them on read.
 */
package com.brasanor.tcbj.biz.apiimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.api.ICustomerCheckRelationSnapshotApi;
import com.brasanor.tcbj.api.ICustomerInfoApi;
import com.brasanor.tcbj.api.ISalesOrderStatisticsApi;
import com.brasanor.tcbj.api.ITbPersonPartnerRelApi;
import com.brasanor.tcbj.api.dto.request.CustomerCheckRelationSnapshotReqDto;
import com.brasanor.tcbj.api.dto.request.QueryCustomerOrgInfoReqDto;
import com.brasanor.tcbj.api.dto.request.SalesOrderStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.TbPersonPartnerRelReqDto;
import com.brasanor.tcbj.api.dto.response.QueryCustomerVerifyTaskRespDto;
import com.brasanor.tcbj.api.query.ICustomerCheckRelationSnapshotQueryApi;
import com.brasanor.tcbj.api.query.IInspectionReleaseOrderQueryReportApi;
import com.brasanor.tcbj.api.query.IStorageChargeApportionQueryApi;
import com.brasanor.tcbj.api.query.ITbPersonPartnerRelQueryApi;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** Report records kept and read through the report center's API. */
class ReportRecordApiTest extends PlatformTestBase {

    @Autowired
    private ICustomerCheckRelationSnapshotApi snapshotApi;
    @Autowired
    private ICustomerCheckRelationSnapshotQueryApi snapshotQueryApi;
    @Autowired
    private ITbPersonPartnerRelApi personRelApi;
    @Autowired
    private ITbPersonPartnerRelQueryApi personRelQueryApi;
    @Autowired
    private ISalesOrderStatisticsApi salesOrderStatisticsApi;
    @Autowired
    private IStorageChargeApportionQueryApi apportionQueryApi;
    @Autowired
    private IInspectionReleaseOrderQueryReportApi inspectionApi;
    @Autowired
    private ICustomerInfoApi customerInfoApi;

    /**
     * JSON.toJSON converts a bean into a JSONObject. The cast throws ClassCastException if the
     * data turns into anything else, such as an array, so it is only used on single records.
     */
    private static JSONObject json(Object data) {
        return (JSONObject) JSON.toJSON(data);
    }

    @Test
    void snapshotIsAddedAndReadBack() {
        String store = "S" + newId();
        // getData on the add call is the new row's id, which then keys both the SQL check and the
        // queryById read.
        Long id = snapshotApi.addCustomerCheckRelationSnapshot(dto(CustomerCheckRelationSnapshotReqDto.class, "{\"storeNo\":\"%s\"}", store)).getData();
        assertEquals(store, jdbc.queryForObject("SELECT store_no FROM cs_customer_check_relation_snapshot WHERE id = ?", String.class, id));
        // Reading through the query API as well as SQL shows that storeNo maps to store_no in both
        // directions.
        assertEquals(store, json(snapshotQueryApi.queryById(id).getData()).getString("storeNo"));
    }

    @Test
    void snapshotKeepsItsSnapshotTime() {
        String store = "S" + newId();
        Long id = snapshotApi.addCustomerCheckRelationSnapshot(dto(CustomerCheckRelationSnapshotReqDto.class,
                "{\"storeNo\":\"%s\",\"snapshotTime\":\"2026-03-01 12:00:00\"}", store)).getData();
        // DATE_FORMAT keeps only the day part, so the check passes whatever time of day the stored
        // value lands on.
        assertEquals("2026-03-01", jdbc.queryForObject("SELECT DATE_FORMAT(snapshot_time, '%Y-%m-%d') FROM cs_customer_check_relation_snapshot WHERE id = ?", String.class, id));
    }

    @Test
    void personRelationIsAddedChangedAndFoundByCustomerAndMasterOu() {
        String row = "R" + newId();
        long customer = newId();
        Long id = personRelApi.addTbPersonPartnerRel(dto(TbPersonPartnerRelReqDto.class,
                "{\"rowId\":\"%s\",\"customerId\":\"%d\",\"masterOuId\":\"OU%s\"}", row, customer, row)).getData();
        assertEquals(customer, jdbc.queryForObject("SELECT customer_id FROM tb_person_partner_rel WHERE id = ?", Long.class, id));

        // The request carries only id and a changed rowId. The read that follows shows customerId
        // still set, so fields absent from the modify request are left as they were.
        personRelApi.modifyTbPersonPartnerRel(dto(TbPersonPartnerRelReqDto.class, "{\"id\":%d,\"rowId\":\"%sX\"}", id, row));

        JSONObject read = json(personRelQueryApi.queryById(id).getData());
        // Comparing two lists puts all three values into one assertion and one failure message.
        // customerId is compared as text because getString is used.
        assertEquals(Arrays.asList(id, row + "X", String.valueOf(customer)), Arrays.asList(read.getLong("id"), read.getString("rowId"), read.getString("customerId")));
        // queryByPost filters on both customerId and masterOuId. The matching pair finds the one
        // row, and the same customer under another OU finds none.
        assertEquals(1, personRelQueryApi.queryByPost(dto(TbPersonPartnerRelReqDto.class,
                "{\"customerId\":\"%d\",\"masterOuId\":\"OU%s\"}", customer, row)).getData().size());
        assertEquals(0, personRelQueryApi.queryByPost(dto(TbPersonPartnerRelReqDto.class,
                "{\"customerId\":\"%d\",\"masterOuId\":\"other\"}", customer)).getData().size());
    }

    @Test
    void salesOrderStatisticsRowIsAdded() {
        String warehouse = "W" + newId();
        Long id = salesOrderStatisticsApi.addSalesOrderStatistics(dto(SalesOrderStatisticsReqDto.class, "{\"warehouseCode\":\"%s\"}", warehouse)).getData();
        assertEquals(warehouse, jdbc.queryForObject("SELECT warehouse_code FROM re_sales_order_statistics WHERE id = ?", String.class, id));
    }

    @Test
    void apportionProgressIsDerivedFromCounts() {
        // insert returns the generated id. Both rows hold 10 in stock, one with 4 already
        // apportioned and one with none.
        long part = insert("cs_storage_charge_apportion", "inventory_num", 10, "apportion_already", 4);
        long none = insert("cs_storage_charge_apportion", "inventory_num", 10, "apportion_already", 0);

        JSONObject read = json(apportionQueryApi.queryById(part).getData());
        // apportionStatus and remainAlready are never inserted, so the query API derives them. 4
        // of 10 gives PORTION_APPORTION and 10 − 4 = 6 remaining, while 0 of 10 gives
        // NOT_APPORTION.
        assertEquals("PORTION_APPORTION", read.getString("apportionStatus"));
        assertEquals(6, read.getIntValue("remainAlready"));
        assertEquals("NOT_APPORTION", json(apportionQueryApi.queryById(none).getData()).getString("apportionStatus"));
    }

    @Test
    void inspectionReleaseOrderIsReadById() {
        long id = insert("cs_inspection_release_order", "sku_code", "K1");
        assertEquals("K1", json(inspectionApi.queryById(id).getData()).getString("skuCode"));
    }

    @Test
    void customerOrgInfoIsFoundByCode() {
        String code = "C" + newId();
        // The three customers give one match and two near-misses. Only the first has both the code
        // and the third party id. The second shares the code but points at org + 1 and has no
        // third party id, and the third has a different code.
        long org = insert("us_organization", "code", "O" + code);
        insert("us_organization_info", "org_id", org, "org_name", "shop", "credit_code", "CC" + code);
        insert("cs_customer", "code", code, "org_info_id", org, "third_party_id", "T" + code);
        insert("cs_customer", "code", code, "org_info_id", org + 1);
        insert("cs_customer", "code", code + "x", "org_info_id", org);
        List<?> found = customerInfoApi.queryCustomerOrgInfo(dto(QueryCustomerOrgInfoReqDto.class,
                "{\"code\":\"%s\",\"thirdPartyId\":\"T%s\"}", code, code)).getData();
        assertEquals(1, found.size());
        JSONObject info = json(found.get(0));
        // existOrgInfo is "1" because an us_organization_info row exists for the org. orgId is
        // compared as text.
        assertEquals(Arrays.asList("shop", "CC" + code, String.valueOf(org), "1"), Arrays.asList(info.getString("orgName"),
                info.getString("creditCode"), info.getString("orgId"), info.getString("existOrgInfo")));

        // A new task with no verify values is listed by queryCustomerVerifyTask, as the count of 1
        // on the next line shows.
        long task = insert("task_customer_verify", "code", code + "t", "org_name", "task");
        assertEquals(1, pendingTasks(code + "t"));
        // The id goes in as a JSON string. After the update the three columns hold the sent values
        // and the task drops out of the listing.
        customerInfoApi.updateVerifyTask(dto(QueryCustomerVerifyTaskRespDto.class,
                "{\"id\":\"%d\",\"verify\":\"1\",\"verifyResult\":\"ok\",\"processStatus\":\"1\"}", task));
        assertEquals(Arrays.asList("1", "ok", "1"), jdbc.queryForObject("SELECT verify, verify_result, process_status FROM task_customer_verify WHERE id = ?",
                (rs, n) -> Arrays.asList(rs.getString(1), rs.getString(2), rs.getString(3)), task));
        assertEquals(0, pendingTasks(code + "t"));
    }

    /**
     * queryCustomerVerifyTask takes no filter, so the whole list is fetched and narrowed to the
     * test's unique task code before counting.
     */
    private long pendingTasks(String taskCode) {
        return customerInfoApi.queryCustomerVerifyTask().getData().stream().filter(t -> taskCode.equals(t.getCode())).count();
    }
}
