/*
 * Runs the tasks that sync PCP customers, user accounts, suggested prices, warehouse tenants and
 * user status through runTask. Before each run, center replies are queued with answer or answers
 * and HTTP replies with site. Afterwards the test inspects the center calls (centerCall,
 * centerCalls) and HTTP bodies the run produced. Inserted op_pcp_customer rows are deleted in
 * finally blocks so later runs do not pick them up again. externalStaffAccount builds the shared
 * chain of replies for the user-sync tests.
 */
package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.app.open.biz.service.IPcpCustomerHandleService;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

/** The open-API platform's tasks that sync customers, accounts and items with the centers, through the scheduler stand-in. */
class OpenMasterDataTaskTest extends PlatformTestBase {

    @Autowired
    private IPcpCustomerHandleService pcpCustomerHandleService;

    @Test
    void pcpCustomerRowBecomesANewCustomerOfItsTenant() throws Exception {
        String code = "PC" + newId();
        String tenant = "OU" + newId();
        // insert returns the generated id, which the finally block uses to delete the row.
        long id = insert("op_pcp_customer", "ROW_ID", "R" + code, "CUSTOMER_CODE", code, "NAME", "Pharmacy", "MASTER_OU_NO", tenant);
        String org = "{\"resultCode\":\"0\",\"data\":{\"id\":77}}";
        // The same organisation reply is queued twice for one row. The three-row test below queues
        // six, two per row.
        answers("IOrganizationQueryApi", "queryOneByOrgCode", org, org);
        // An empty list means no existing customer has these codes, so the row is expected to be
        // added as new.
        answer("ICustomerQueryApi", "queryCustomerListByCodes", "{\"resultCode\":\"0\",\"data\":[]}");
        try {
            assertTrue(runTask("SyncPcpCustomerEvent").getBooleanValue("result"));
        } finally {
            // The row is removed even if the task fails, so it cannot leak into other tests.
            jdbc.update("DELETE FROM op_pcp_customer WHERE id = ?", id);
        }

        // The add call is found by the customer code. thirdPartyId must come from ROW_ID,
        // thirdParentPartyId from MASTER_OU_NO, and orgInfoId from the organisation reply (77).
        JSONObject customer = centerCall("ICustomerApi", "add", code).getJSONObject(0);
        assertEquals("R" + code, customer.getString("thirdPartyId"));
        assertEquals(tenant, customer.getString("thirdParentPartyId"));
        assertEquals(77L, customer.getLongValue("orgInfoId"));
        // The relation call that mentions this customer's code must also name its tenant.
        String relation = centerCalls("IEasCustomerOrgRelationApi", "syncEasCustomerOrgRelation").stream()
                .filter(l -> l.contains(code)).findFirst().orElseThrow(AssertionError::new);
        assertTrue(relation.contains(tenant));
    }

    @Test
    void pcpCustomerRowsOfEveryPageBecomeCustomers() throws Exception {
        // The service is unwrapped from any Spring proxies so its pageSize field can be read and
        // set directly.
        Object service = AopTestUtils.getUltimateTargetObject(pcpCustomerHandleService);
        // The original page size is kept so the finally block can restore it.
        Object pageSize = ReflectionTestUtils.getField(service, "pageSize");
        String tenant = "OU" + newId();
        List<String> codes = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            String code = "PC" + newId();
            codes.add(code);
            ids.add(insert("op_pcp_customer", "ROW_ID", "R" + code, "CUSTOMER_CODE", code, "NAME", "Pharmacy", "MASTER_OU_NO", tenant));
        }
        String org = "{\"resultCode\":\"0\",\"data\":{\"id\":77}}";
        answers("IOrganizationQueryApi", "queryOneByOrgCode", org, org, org, org, org, org);
        answer("ICustomerQueryApi", "queryCustomerListByCodes", "{\"resultCode\":\"0\",\"data\":[]}");
        // With 3 rows and a page size of 2, the task needs two pages (2 + 1). The third customer
        // is synced only if the second page is read.
        ReflectionTestUtils.setField(service, "pageSize", 2);
        try {
            assertTrue(runTask("SyncPcpCustomerEvent").getBooleanValue("result"));
        } finally {
            // Restores the page size and deletes all three rows, even if the run fails.
            ReflectionTestUtils.setField(service, "pageSize", pageSize);
            ids.forEach(id -> jdbc.update("DELETE FROM op_pcp_customer WHERE id = ?", id));
        }

        for (String code : codes) {
            // Each of the three codes, including the one on the second page, is looked up among
            // the add calls.
            centerCall("ICustomerApi", "add", code);
        }
    }

    @Test
    void externalStaffAccountGetsItsEmployeeAndIsEnabled() throws Exception {
        long userId = newId();
        String account = externalStaffAccount(userId);
        // addEmployee answers employee id userId + 1, so the organisation relation call can be
        // found by that id.
        answers("IEmployeeApi", "addEmployee", "{\"resultCode\":\"0\",\"data\":" + (userId + 1) + "}");

        assertTrue(runTask("SyncUserTenantEvent").getBooleanValue("result"));

        // The employee query posted to the marketing cloud must carry the account and org code
        // ORG1 from the queryUserOrgRelation reply.
        JSONObject asked = JSON.parseObject(siteReceived("marketing-cloud/employee/query").get(0));
        assertEquals(account, asked.getString("account"));
        assertEquals("ORG1", asked.getString("orgId"));
        assertEquals("Ann", centerCall("IEmployeeApi", "addEmployee", String.valueOf(userId)).getJSONObject(0).getString("name"));
        // The relation uses org 66 from the customer reply in externalStaffAccount.
        assertEquals(66L, centerCall("IOrganizationApi", "addEmployeeOrgRelation", String.valueOf(userId + 1)).getJSONObject(0).getLongValue("orgId"));
        String update = centerCalls("IUserApi", "update").stream().filter(l -> l.contains(account)).findFirst().orElseThrow(AssertionError::new);
        // The account starts with status 3. The update's second argument must set status 1.
        assertEquals(1, JSON.parseArray(update).getJSONObject(1).getIntValue("status"));
    }

    @Test
    void externalStaffAccountWhoseEmployeeIsRefusedStaysDisabled() throws Exception {
        long userId = newId();
        String account = externalStaffAccount(userId);
        // A refused addEmployee (resultCode -1) must stop the account from being enabled.
        answers("IEmployeeApi", "addEmployee", "{\"resultCode\":\"-1\",\"resultMsg\":\"refused\"}");

        assertTrue(runTask("SyncUserTenantEvent").getBooleanValue("result"));

        centerCall("IEmployeeApi", "addEmployee", String.valueOf(userId));
        // No update call mentions this account, so it stays at status 3.
        assertFalse(centerCalls("IUserApi", "update").stream().anyMatch(l -> l.contains(account)));
    }

    /** An account waiting to be enabled, whose employee the marketing cloud answers as external staff of customer org 66. */
    private String externalStaffAccount(long userId) throws Exception {
        String account = "A" + userId;
        // One account with status 3, which is the state the user-sync task picks up.
        answers("IUserQueryApi", "queryByPage", "{\"resultCode\":\"0\",\"data\":{\"list\":[{\"id\":" + userId
                + ",\"account\":\"" + account + "\",\"status\":3}]}}");
        answers("IOrganizationQueryApi", "queryUserOrgRelation", "{\"resultCode\":\"0\",\"data\":{\"list\":[{\"id\":5,\"code\":\"ORG1\"}]}}");
        // The employee answer marks the person as EXTERNAL with a partner applyer id derived from
        // userId.
        site("marketing-cloud/employee/query", "{\"data\":{\"name\":\"Ann\",\"persontype\":\"EXTERNAL\",\"phonenumber\":\"139\","
                + "\"partner\":{\"applyerId\":\"AP" + userId + "\"}}}");
        // The customer reply gives orgInfoId 66, the organisation the employee is linked to.
        answers("ICustomerQueryApi", "queryByThirdPartyIds", "{\"resultCode\":\"0\",\"data\":[{\"orgInfoId\":66}]}");
        return account;
    }

    @Test
    void itemsAreOfferedToTheMasterDataForSuggestedPrices() throws Exception {
        String longCode = "LC" + newId();
        // This item has no extend row, so it has no suggested price yet.
        insert("it_item", "long_code", longCode, "name", "Vitamin");
        String pricedCode = "LC" + newId();
        insert("it_item", "long_code", pricedCode, "name", "Priced");
        // This item already has a recommended price of 99, so it must not be offered.
        insert("it_item_extend", "item_code", pricedCode, "recommend_price", 99);
        // The site answers an empty array, so nothing comes back to write.
        site("zsj/suggestedPrice", "[]");

        assertTrue(runTask("syncPullSuggestedPriceScheduler").getBooleanValue("result"));

        List<String> sent = siteReceived("zsj/suggestedPrice");
        assertTrue(sent.stream().anyMatch(l -> l.contains("\"longCode\":\"" + longCode + "\"")));
        assertFalse(sent.stream().anyMatch(l -> l.contains(pricedCode)));
    }

    @Test
    void warehouseTenantTaskWithoutTenantsSyncsNothing() throws Exception {
        // The call count is taken before the run, since earlier tests may already have made such
        // calls.
        int before = centerCalls("IBizOrganizationQueryApi", "getOrganizations").size();

        assertTrue(runTask("syncWarehouseTenantEvent").getBooleanValue("result"));

        // An unchanged count shows the task looked up no organisations.
        assertEquals(before, centerCalls("IBizOrganizationQueryApi", "getOrganizations").size());
    }

    @Test
    void userStatusTaskRuns() {
        // Only the task's success flag is checked.
        assertTrue(runTask("userStatusSyncEvent").getBooleanValue("result"));
    }
}
