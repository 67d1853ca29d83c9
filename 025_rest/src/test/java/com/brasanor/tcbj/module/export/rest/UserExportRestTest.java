/*
 * Checks that the employee export adds customer and region counts to each employee row.
 */
package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** User exports (UserExportRest). */
class UserExportRestTest extends ExportTestBase {

    /**
     * Counts are answered only for employee 7, giving 3 customers and 2 regions. Employee 8 has no
     * count entry and is expected to show "0" customers.
     */
    @Test
    void dealerStaffGetTheirCustomerAndAreaCounts() throws Exception {
        long org = asNewOrg();
        answer("IEmployeeExpandQueryApi", "queryByPage", ok(page(json("{\"id\":7,\"employeeNo\":\"E7\",\"name\":\"clerk seven\"}"),
                json("{\"id\":8,\"employeeNo\":\"E8\",\"name\":\"clerk eight\"}"))));
        answer("IEmployeeCustomerQueryApi", "queryCountByEmployeeId", ok(Arrays.asList(json("{\"employeeId\":7,\"customerNum\":3,\"regionNum\":2}"))));

        assertEquals("0", callAsOrg(org, HttpMethod.POST, "/v1/export/user/exportUserInOfDB", json("{\"instanceId\":1}")).getString("resultCode"));

        Sheet sheet = exportedSheet(org);
        assertEquals("E7", cell(sheet, 1, "人员编号"));
        assertEquals("3", cell(sheet, 1, "客户数量"));
        assertEquals("2", cell(sheet, 1, "区域数量"));
        assertEquals("0", cell(sheet, 2, "客户数量"));
    }
}
