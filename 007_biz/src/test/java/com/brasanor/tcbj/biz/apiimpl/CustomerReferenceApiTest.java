/*
 * Checks the customer reference query APIs (areas and their tree, levels, salesmen, statuses,
 * types, dismantle whitelist) and the person-partner relation APIs against rows the tests insert
 * through the base class's insert helper. Codes and tenants are built from newId() values, so
 * filters by code or tenant pick out only this test's rows. Several fields are compared at once as
 * lists, and DTO types not imported here are read by field name through json.
 */
package com.brasanor.tcbj.biz.apiimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.api.ICspTbPersonPartnerRelApi;
import com.brasanor.tcbj.api.dto.request.CspTbPersonPartnerRelReqDto;
import com.brasanor.tcbj.api.dto.response.PCPCustomerLevelRespDto;
import com.brasanor.tcbj.api.dto.response.PCPCustomerStatusRespDto;
import com.brasanor.tcbj.api.dto.response.PCPCustomerTypeRespDto;
import com.brasanor.tcbj.api.query.ICspTbPersonPartnerRelQueryApi;
import com.brasanor.tcbj.api.query.IDismantleWhiteQueryApi;
import com.brasanor.tcbj.api.query.IPCPCustomerAreaQueryApi;
import com.brasanor.tcbj.api.query.IPCPCustomerLevelQueryApi;
import com.brasanor.tcbj.api.query.IPCPCustomerSalesmanQueryApi;
import com.brasanor.tcbj.api.query.IPCPCustomerStatusQueryApi;
import com.brasanor.tcbj.api.query.IPCPCustomerTypeQueryApi;
import com.brasanor.tcbj.svr.PlatformTestBase;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaTreeRespDto;
import com.github.pagehelper.PageInfo;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The customer reference data and salesman relations of the report center's API. */
class CustomerReferenceApiTest extends PlatformTestBase {

    @Autowired
    private IPCPCustomerAreaQueryApi areaApi;
    @Autowired
    private IPCPCustomerLevelQueryApi levelApi;
    @Autowired
    private IPCPCustomerSalesmanQueryApi salesmanApi;
    @Autowired
    private IPCPCustomerStatusQueryApi statusApi;
    @Autowired
    private IPCPCustomerTypeQueryApi typeApi;
    @Autowired
    private IDismantleWhiteQueryApi dismantleWhiteApi;
    @Autowired
    private ICspTbPersonPartnerRelApi partnerRelApi;
    @Autowired
    private ICspTbPersonPartnerRelQueryApi partnerRelQueryApi;

    /**
     * Converts a DTO to a JSONObject so its fields can be read by name. The cast holds for a bean,
     * and a null payload would make the following getString call fail.
     */
    private static JSONObject json(Object data) {
        return (JSONObject) JSON.toJSON(data);
    }

    @Test
    void referenceRowsAreReadById() {
        // The same value serves as tenant and instance id, so the tree query below sees only the
        // two areas made here.
        long tenant = newId();
        String areaCode = "A" + tenant;
        long area = insert("cs_customer_area", "code", areaCode, "name", "north", "parent_code", "0", "level", 1, "sort", 3, "tenant_id", tenant, "instance_id", tenant);
        // The sub area's parent_code is the root's code, which is what puts it among the root's
        // children in the tree query.
        long subArea = insert("cs_customer_area", "code", areaCode + "1", "name", "city", "parent_code", areaCode, "level", 2, "sort", 1, "tenant_id", tenant, "instance_id", tenant);
        // The level, status and type rows share one code, so each page query by that code finds
        // its own row.
        String code = "R" + newId();
        long level = insert("cs_customer_level", "code", code, "name", "gold");
        // This row is a near-miss: its code starts with the shared code, so the page total of 1
        // proves the code filter is exact rather than a prefix match.
        insert("cs_customer_level", "code", code + "X", "name", "silver");
        long salesman = insert("cs_customer_salesman", "name", "sam");
        long status = insert("cs_customer_status", "code", code, "name", "active", "record_status", 1);
        long type = insert("cs_customer_type", "code", code, "name", "retail", "type", 2);
        long white = insert("sg_dismantle_white", "customer_id", 77);

        CustomerAreaRespDto areaRow = areaApi.queryById(area).getData();
        // The list comparison also checks boxed types: area is a Long and 3 an Integer, so getSort
        // must return Integer for equals to hold.
        assertEquals(Arrays.asList(area, "north", 3), Arrays.asList(areaRow.getId(), areaRow.getName(), areaRow.getSort()));
        CustomerAreaTreeReqDto treeReq = new CustomerAreaTreeReqDto();
        treeReq.setTenantId(tenant);
        treeReq.setInstanceId(tenant);
        // get(0) is the only root for this tenant, the area with parent_code "0".
        CustomerAreaTreeRespDto root = areaApi.queryForTree(treeReq).getData().get(0);
        assertEquals(Arrays.asList(area, "north", 1), Arrays.asList(root.getId(), root.getName(), root.getLevel()));
        CustomerAreaTreeRespDto sub = root.getChildren().get(0);
        assertEquals(Arrays.asList(subArea, "city", areaCode), Arrays.asList(sub.getId(), sub.getName(), sub.getParentCode()));
        PCPCustomerLevelRespDto levelRow = levelApi.queryById(level).getData();
        assertEquals(Arrays.asList(level, code, "gold"), Arrays.asList(levelRow.getId(), levelRow.getCode(), levelRow.getName()));
        PageInfo<PCPCustomerLevelRespDto> levels = levelApi.queryByPage("{\"code\":\"" + code + "\"}", 1, 10).getData();
        assertEquals(1, levels.getTotal());
        assertEquals("gold", levels.getList().get(0).getName());
        assertEquals("sam", json(salesmanApi.queryById(salesman).getData()).getString("name"));
        PCPCustomerStatusRespDto statusRow = statusApi.queryById(status).getData();
        assertEquals(Arrays.asList(status, "active", 1), Arrays.asList(statusRow.getId(), statusRow.getName(), statusRow.getRecordStatus()));
        assertEquals("active", statusApi.queryByPage("{\"code\":\"" + code + "\"}", 1, 10).getData().getList().get(0).getName());
        PCPCustomerTypeRespDto typeRow = typeApi.queryById(type).getData();
        assertEquals(Arrays.asList(type, "retail", 2), Arrays.asList(typeRow.getId(), typeRow.getName(), typeRow.getType()));
        assertEquals("retail", typeApi.queryByPage("{\"code\":\"" + code + "\"}", 1, 10).getData().getList().get(0).getName());
        // The customer_id column comes back as the customerId property.
        assertEquals(77L, json(dismantleWhiteApi.queryById(white).getData()).getLongValue("customerId"));
    }

    @Test
    void partnerRelationsAreAddedAndDeletedByMasterOu() {
        String ou = "OU" + newId();
        CspTbPersonPartnerRelReqDto rel = new CspTbPersonPartnerRelReqDto();
        rel.setMasterOuId(ou);
        rel.setRowId("1");
        partnerRelApi.batchAddCspTbPersonPartnerRel(Collections.singletonList(rel));
        // Only rowId "1" and the master OU id are set, and the count confirms one row was written
        // for that OU.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM csp_tb_person_partner_rel WHERE master_ou_id = ?", Integer.class, ou));

        partnerRelApi.deleteByMasterOuId(Collections.singletonList(ou));
        // Only rows with dr = 0 are counted, so the check passes whether the delete removes the
        // row or marks it through dr.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM csp_tb_person_partner_rel WHERE master_ou_id = ? AND dr = 0", Integer.class, ou));
    }

    @Test
    void salesmanOrgsOfAMasterOuLeaveOutRelationsAlreadyKept() {
        String ou = "OU" + newId();
        // The organisation whose code is the master OU id links, through merchant_id, to the two
        // salesman relations below.
        long merchant = insert("us_organization", "code", ou);
        long org = newId();
        insert("cs_r_customer_salesman", "merchant_id", merchant, "org_info_id", org, "salesman_id", 5, "customer_id", 6);
        insert("cs_r_customer_salesman", "merchant_id", merchant, "org_info_id", org + 1, "salesman_id", 7, "customer_id", 8);
        // This relation has row_id 7 and customer_id 8, the salesman and customer of the second
        // relation. So org + 1 is left out and only org remains.
        insert("csp_tb_person_partner_rel", "master_ou_id", ou, "row_id", "7", "customer_id", "8");

        assertEquals(Collections.singletonList(org), partnerRelQueryApi.salesManOrgIdbyMasterOuId(ou).getData());
    }
}
