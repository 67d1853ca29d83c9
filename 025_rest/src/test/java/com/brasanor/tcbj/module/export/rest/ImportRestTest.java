/*
 * Covers the generic business import at /v1/import/base and the repayment application import. The
 * base route answers with the row count, the successes, the failures and the URL of an error file
 * holding only the failed rows. The repayment test calls the import service directly with prepared
 * rows and an error list, then inspects what was sent to the credit center. URLs on a host other
 * than that of uploaded files are refused without being fetched.
 */
package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseDefinedParamDto;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseImportInfoReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.CreditRepayApplyImportReqDto;
import com.brasanor.tcbj.module.export.biz.impl.operation.CreditRepayApplyImportService;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditRepayPlanStatusEnum;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;

/** The business imports (ImportRest), here the exchange advances of an activity, and the repayment applications. */
class ImportRestTest extends ExportTestBase {

    /**
     * Used only by the repayment test, which bypasses the file and REST layers.
     */
    @Autowired
    private CreditRepayApplyImportService creditRepayApplyImportService;

    @Test
    void rowsOfUnknownCustomersComeBackInTheErrorFile() throws Exception {
        long org = newId();
        Workbook file = new XSSFWorkbook();
        Sheet sheet = file.createSheet();
        // A header and then two rows: C1 with a grant time, and C2 with an empty one.
        String[][] rows = {{"*客户编号", "*预支额度", "额度发放时间"}, {"C1", "100", "2026-05-01 08:00:00"}, {"C2", "50", ""}};
        for (int r = 0; r < rows.length; r++) {
            Row row = sheet.createRow(r);
            for (int c = 0; c < rows[r].length; c++) {
                row.createCell(c).setCellValue(rows[r][c]);
            }
        }
        answer("IActivityQueryApi", "queryActivityDetail", ok(json("{\"activityCode\":\"ACT-1\"}")));
        // The customer query answers one customer and the balance query an empty page; with these
        // answers row C1 is expected to succeed and C2 to fail as an unknown customer.
        answer("ICustomerExtThreeQueryApi", "queryByPage", ok(page(json("{\"id\":5,\"code\":\"C1_%s\",\"name\":\"customer one\",\"merchantId\":%s}", org, org))));
        answer("IExchangeBalanceAccountQueryApi", "queryByPage", ok(page()));
        // businessCode selects the exchange advance import, and businessDefineParam carries the
        // activity id used for the activity query.
        JSONObject request = json("{\"organizationId\":%s,\"businessCode\":\"EXCHANGE_ADVANCE\",\"businessDefineParam\":{\"activityId\":\"11\"}}", org);
        request.put("fileUrl", upload(file, "advances.xlsx"));

        JSONObject result = call(HttpMethod.POST, "/v1/import/base", request).getJSONObject("data");

        // Two data rows give one success and one failure.
        assertEquals(2, result.getIntValue("num"));
        assertEquals(1, result.getIntValue("successNum"));
        assertEquals(1, result.getIntValue("failNum"));
        Sheet errors = WorkbookFactory.create(new ByteArrayInputStream(stored(result.getString("errorFile")))).getSheetAt(0);
        assertEquals("C2", cell(errors, 1, "*客户编号"));
        assertEquals("客户信息不存在；", cell(errors, 1, "错误信息"));
        // A last row index of 1 means the error file holds only its header and the one failed row.
        assertEquals(1, errors.getLastRowNum());
    }

    @Test
    void importOfAFileOnAnotherServerThanTheFileStorageIsRefusedUnread() throws Exception {
        String elsewhere = "elsewhere/" + newId() + ".xlsx";
        JSONObject request = json("{\"organizationId\":%s,\"businessCode\":\"EXCHANGE_ADVANCE\",\"businessDefineParam\":{\"activityId\":\"11\"}}", newId());
        request.put("fileUrl", rest.getRootUri().replace("localhost", "127.0.0.1") + "/stubs/external/" + elsewhere);

        assertNotEquals("0", call(HttpMethod.POST, "/v1/import/base", request).getString("resultCode"));
        assertEquals(0, siteReceived(elsewhere).size(), "requests to the other server");
    }

    @Test
    void aRepaymentOfAnotherCustomersBillIsRefused() throws Exception {
        long org = newId();
        answer("ICustomerQueryApi", "queryCustomerListByCodes", ok(Arrays.asList(json("{\"id\":%s,\"code\":\"C%s\",\"merchantId\":%s}", org, org, org))));
        // The bill template takes, in order, the id, the plan number suffix, the customer id and
        // the status.
        String bill = "{\"id\":%s,\"repayPlanNo\":\"B%s\",\"customerId\":%s,\"auditStatus\":\"NONE\",\"creditRepayPlanStatus\":%s,\"paidAmount\":100}";
        Integer open = CreditRepayPlanStatusEnum.NOT_RECEIVABLE.getCode();
        // Bill 1 (plan B plus org) belongs to customer org, while bill 2 (plan B plus org+1)
        // belongs to a fresh customer id, even though both rows below claim customer C plus org.
        answer("ICreditRepayPlanQueryApi", "queryByPlanNos", ok(Arrays.asList(json(bill, 1, org, org, open), json(bill, 2, org + 1, newId(), open))));
        BaseDefinedParamDto param = new BaseDefinedParamDto();
        param.setOrganizationId(org);
        List<CreditRepayApplyImportReqDto> rows = new ArrayList<>();
        // Both rows use the same customer code and a refund of 10, and differ only in plan number.
        for (long billNo : new long[] {org, org + 1}) {
            CreditRepayApplyImportReqDto row = new CreditRepayApplyImportReqDto();
            row.setCustomerCode("C" + org);
            row.setRepayPlanNo("B" + billNo);
            row.setRefundAmount("10");
            rows.add(row);
        }
        List<BaseImportInfoReqDto> errors = new ArrayList<>();

        creditRepayApplyImportService.definedImport(param, rows, errors, new HashSet<>());

        // Only the second row, the very same object, ends up in the error list.
        assertEquals(Arrays.asList(rows.get(1)), errors);
        JSONArray applies = centerCall("ICreditRepayPlanImportApi", "batchImportRepayApplys", "\"organizationId\":" + org).getJSONArray(0);
        assertEquals(1, applies.size());
        // One application is sent for the organisation, and it carries only bill 1.
        assertEquals(1, applies.getJSONObject(0).getJSONArray("creditRepayPlans").getJSONObject(0).getIntValue("id"));
    }
}
