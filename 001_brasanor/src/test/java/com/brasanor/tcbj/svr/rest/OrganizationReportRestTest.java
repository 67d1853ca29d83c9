/*
 * Integration tests for the organisation reports: each test seeds rows with insert, posts a JSON
 * body to one endpoint through call and checks the returned fields. The organisation and customer
 * codes are built from newId, and the same values are then used as the query filter, so the
 * assertions are about the rows seeded here. The request bodies and single-row extraction use the
 * OrderReportRestTest.body and onlyRow helpers.
 */
package com.brasanor.tcbj.svr.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/**
 * Organisation reports: roles, customers of a merchant and organisations by id, read from MariaDB.
 */
class OrganizationReportRestTest extends PlatformTestBase {

    @Test
    void orgRolePageFindsTheRoleOfTheOrganisation() {
        // The role row's org_code is the only filter sent, so the page is expected to hold just
        // this role.
        String orgCode = "OR" + newId();
        insert("us_employee_role", "org_code", orgCode, "name", "Role " + orgCode, "org_name", "Org " + orgCode);

        // The snake_case column org_name is expected back under the camelCase key orgName.
        JSONObject row = OrderReportRestTest.onlyRow(call(HttpMethod.POST, "/v1/orgRole/queryPage",
                OrderReportRestTest.body("{\"pageNum\":1,\"pageSize\":10,\"orgCode\":\"%s\"}", orgCode)));

        assertEquals("Role " + orgCode, row.getString("name"));
        assertEquals("Org " + orgCode, row.getString("orgName"));
    }

    @Test
    void sellerCustomerPageCountsTheMerchantsCustomers() {
        // The merchant's name_i1 is what the customer page is expected to show as sellerName.
        long merchantId = insert("us_organization", "name_i1", "Seller");
        long first = insert("cs_customer", "merchant_id", merchantId, "code", "C1", "name", "Customer 1");
        // Three customers of one merchant are seeded. Only the first id is kept, because it is the
        // one expected on the second page. C3 has no name at all.
        insert("cs_customer", "merchant_id", merchantId, "code", "C2", "name", "Customer 2", "credit_code", "CC2");
        insert("cs_customer", "merchant_id", merchantId, "code", "C3");

        // Page 2 of size 2 over three customers leaves one row while total stays 3. The test
        // expects C1 on that page, so the page is taken to list the customers inserted last first.
        JSONObject res = call(HttpMethod.POST, "/v1/orgSeller/orgSellerCustomerPage",
                OrderReportRestTest.body("{\"pageNum\":2,\"pageSize\":2,\"merchantIdList\":[%d]}", merchantId));

        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        assertEquals(3, res.getJSONObject("data").getLongValue("total"));
        JSONArray list = res.getJSONObject("data").getJSONArray("list");
        assertEquals(1, list.size());
        assertEquals(first, list.getJSONObject(0).getLongValue("id"));
        assertEquals("C1", list.getJSONObject(0).getString("code"));
        assertEquals("Customer 1", list.getJSONObject(0).getString("name"));
        assertEquals("Seller", list.getJSONObject(0).getString("sellerName"));
        assertEquals(merchantId, list.getJSONObject(0).getLongValue("merchantId"));

        // No organisation row is inserted for orgId. It exists only as the employee's
        // organization_id, which is what organizationIdList filters on.
        long orgId = newId();
        long user = insert("us_user", "user_name", "seller user");
        long employee = insert("us_employee", "org_id", merchantId, "organization_id", orgId, "user_id", user);
        // Two role rows for one employee are expected to be folded into a single staff row with
        // roleNames "R1,R2".
        insert("us_employee_role", "org_id", merchantId, "employee_id", employee, "role_names", "R1");
        insert("us_employee_role", "org_id", merchantId, "employee_id", employee, "role_names", "R2");
        // Three customers are linked to the employee in regions A, A and B. customerAreaNum counts
        // distinct regions (2) and customerNum counts customers (3).
        for (String area : new String[] {"A", "A", "B"}) {
            long customer = insert("cs_customer", "merchant_id", merchantId);
            insert("cs_customer_salesman", "merchant_id", merchantId, "employee_id", employee, "region_code", area, "customer_id", customer);
        }

        JSONObject staff = OrderReportRestTest.onlyRow(call(HttpMethod.POST, "/v1/orgSeller/queryEmployeeOrgPage",
                OrderReportRestTest.body("{\"pageNum\":1,\"pageSize\":10,\"organizationIdList\":[%d]}", orgId)));
        assertEquals("R1,R2", staff.getString("roleNames"));
        assertEquals("seller user", staff.getString("userName"));
        assertEquals(2, staff.getIntValue("customerAreaNum"));
        assertEquals(3, staff.getIntValue("customerNum"));
    }

    @Test
    void organisationsComeBackByIdWithTheirNames() {
        String code = "ORG" + newId();
        long id = insert("us_organization", "code", code, "name_i1", "N1 " + code);

        // The body here is a bare JSON array of ids rather than a page object.
        JSONObject res = call(HttpMethod.POST, "/v1/organizationExpand/queryOrgDtoByIds", Collections.singletonList(id));

        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        JSONArray data = res.getJSONArray("data");
        assertEquals(1, data.size());
        assertEquals(code, data.getJSONObject(0).getString("code"));
        // This response keeps the column name name_i1 as its key instead of a camelCase field.
        assertEquals("N1 " + code, data.getJSONObject(0).getString("name_i1"));
    }
}
