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
        String orgCode = "OR" + newId();
        insert("us_employee_role", "org_code", orgCode, "name", "Role " + orgCode, "org_name", "Org " + orgCode);

        JSONObject row = OrderReportRestTest.onlyRow(call(HttpMethod.POST, "/v1/orgRole/queryPage",
                OrderReportRestTest.body("{\"pageNum\":1,\"pageSize\":10,\"orgCode\":\"%s\"}", orgCode)));

        assertEquals("Role " + orgCode, row.getString("name"));
        assertEquals("Org " + orgCode, row.getString("orgName"));
    }

    @Test
    void sellerCustomerPageCountsTheMerchantsCustomers() {
        long merchantId = newId();
        insert("cs_customer", "merchant_id", merchantId);
        insert("cs_customer", "merchant_id", merchantId);

        JSONObject res = call(HttpMethod.POST, "/v1/orgSeller/orgSellerCustomerPage",
                OrderReportRestTest.body("{\"pageNum\":1,\"pageSize\":10,\"merchantIdList\":[%d]}", merchantId));

        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        assertEquals(2, res.getJSONObject("data").getLongValue("total"));
        assertEquals(2, res.getJSONObject("data").getJSONArray("list").size());
    }

    @Test
    void organisationsComeBackByIdWithTheirNames() {
        String code = "ORG" + newId();
        long id = insert("us_organization", "code", code, "name_i1", "N1 " + code);

        JSONObject res = call(HttpMethod.POST, "/v1/organizationExpand/queryOrgDtoByIds", Collections.singletonList(id));

        assertEquals("0", res.getString("resultCode"), res.toJSONString());
        JSONArray data = res.getJSONArray("data");
        assertEquals(1, data.size());
        assertEquals(code, data.getJSONObject(0).getString("code"));
        assertEquals("N1 " + code, data.getJSONObject(0).getString("name_i1"));
    }
}
