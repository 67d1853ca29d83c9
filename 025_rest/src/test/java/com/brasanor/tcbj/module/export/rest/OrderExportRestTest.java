/*
 * Checks the export of a single order's detail, identified by order number in the path. Unlike the
 * other tests, the sheet is opened from the bytes that stored returns for the response's data
 * value.
 */
package com.brasanor.tcbj.module.export.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import com.alibaba.fastjson.JSONObject;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** Order exports (OrderExportRest). */
class OrderExportRestTest extends ExportTestBase {

    /**
     * SKU 42 is answered with external code EXT-42, matched on targetId 7 (its skuShopId) and
     * businessId 42. SKU 43 has no code and is expected to show 无. The gift "sample" is expected
     * on row 3, after both ordered items, with the address from the nested address object. The
     * remark, absent from the answered order, is expected as 无.
     */
    @Test
    void orderLinesShowTheItemsExternalCodesGiftsLast() throws Exception {
        answer("IOrderService", "getMgmtOrderDetail", json("{\"orderNo\":\"SO1\",\"customerId\":9,\"customerName\":\"shop nine\","
                + "\"placeTime\":\"2026-04-01 09:00:00\",\"address\":{\"address\":\"1 river road\"},"
                + "\"itemList\":[{\"skuId\":42,\"skuShopId\":7,\"itemName\":\"fish oil\",\"itemNum\":2},{\"skuId\":43,\"skuShopId\":7,\"itemName\":\"calcium\",\"itemNum\":1}],"
                + "\"giftItems\":[{\"skuId\":44,\"skuShopId\":7,\"itemName\":\"sample\",\"itemNum\":1}]}"));
        answer("IItemAuthQueryApi", "queryByTargetIds", ok(Arrays.asList(json("{\"targetId\":7,\"businessId\":42,\"externalCode\":\"EXT-42\"}"))));
        answer("ICustomerExtQueryApi", "queryById", ok(json("{\"name\":\"shop nine\"}")));

        JSONObject answer = call(HttpMethod.GET, "/v1/export/order/exportOrderInfo/SO1", null);

        assertEquals("0", answer.getString("resultCode"));
        // The data string from the response is given to stored, and the returned bytes are opened
        // with WorkbookFactory, which detects the workbook format itself. The first sheet is read.
        Sheet sheet = WorkbookFactory.create(new ByteArrayInputStream(stored(answer.getString("data")))).getSheetAt(0);
        assertEquals("EXT-42", cell(sheet, 1, "产品编号"));
        assertEquals("无", cell(sheet, 2, "产品编号"));
        assertEquals("sample", cell(sheet, 3, "产品名称"));
        assertEquals("1 river road", cell(sheet, 3, "收货地址"));
        assertEquals("无", cell(sheet, 3, "订单备注"));
    }
}
