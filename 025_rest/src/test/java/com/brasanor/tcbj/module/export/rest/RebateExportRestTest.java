package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** Rebate exports (RebateExportRest). */
class RebateExportRestTest extends ExportTestBase {

    @Test
    void giftBalancesShowTheirSwitchAndQuantityScale() throws Exception {
        long org = asNewOrg();
        answer("IGiftBalanceQueryApi", "queryPage", ok(page(
                json("{\"customerCode\":\"C1\",\"balance\":100,\"giveFlag\":\"1\",\"quantityScaleAmount\":1,\"quantityScaleSum\":\"10\"}"),
                json("{\"customerCode\":\"C2\",\"balance\":5,\"giveFlag\":\"0\"}"))));

        assertEquals("0", call(HttpMethod.GET, "/v1/export/rebate/exportGiftBalance", null).getString("resultCode"));

        Sheet sheet = exportedSheet(org);
        assertEquals("C1", cell(sheet, 1, "客户编号"));
        assertEquals("开启", cell(sheet, 1, "赠送开关"));
        assertEquals("1:10", cell(sheet, 1, "数量比例"));
        assertEquals("关闭", cell(sheet, 2, "赠送开关"));
        assertEquals("", cell(sheet, 2, "数量比例"));
    }
}
