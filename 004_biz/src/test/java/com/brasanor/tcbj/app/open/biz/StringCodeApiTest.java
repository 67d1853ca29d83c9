/*
 * Exercises the serial-code APIs on the security information table. One test adds a code through
 * the API, reads it back by id and by EAS code, modifies it, and reads it again. The other seeds a
 * security row, a verified sale order and its out-notice detail, then runs the self-check over two
 * date ranges. The self-check must fail for the range with no verified orders and write the code
 * to op_string_code_self for the range that has one.
 */
package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Collections;
import java.util.List;

import com.brasanor.tcbj.center.openapi.api.IStringCodeApi;
import com.brasanor.tcbj.center.openapi.api.dto.request.StringCodeReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.StringCodeSelfCheckReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.StringCodeRespDto;
import com.brasanor.tcbj.center.openapi.api.query.IStringCodeQueryApi;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The serial-code (string code) APIs against the security information table. */
class StringCodeApiTest extends PlatformTestBase {

    @Autowired
    private IStringCodeApi stringCodeApi;
    @Autowired
    private IStringCodeQueryApi stringCodeQueryApi;

    @Test
    void addedCodeIsFoundByIdAndByEasCode() {
        String easCode = "EAS" + newId();
        // The returned id is what the read-backs below look up.
        Long id = stringCodeApi.addStringCode(dto(StringCodeReqDto.class,
                "{\"easCode\":\"%s\",\"antiFakeCode\":\"AF1\",\"serialno\":\"S1\"}", easCode)).getData();

        assertEquals("AF1", stringCodeQueryApi.queryById(id).getData().getAntiFakeCode());
        List<StringCodeRespDto> found = stringCodeQueryApi.queryByStringList(Collections.singletonList(easCode)).getData();
        assertEquals(1, found.size());
        assertEquals("S1", found.get(0).getSerialno());

        // The id is sent as a JSON string, and only the anti-fake code is changed.
        stringCodeApi.modifyStringCode(dto(StringCodeReqDto.class, "{\"id\":\"%s\",\"antiFakeCode\":\"AF2\"}", id));
        assertEquals("AF2", stringCodeQueryApi.queryById(id).getData().getAntiFakeCode());
    }

    @Test
    void selfCheckTakesTheSaleOrdersVerifiedInTheDateRange() throws Exception {
        String easNo = "EAS" + newId();
        String saleOrderNo = "SO" + easNo;
        insert("WMS_SECURITY_INFORMATION", "eas_code", easNo, "anti_fake_code", "AF" + easNo, "serialno", "S1");
        // The verify time lies inside the second range given below and outside the first.
        insert("tr_sale_order", "sale_order_no", saleOrderNo, "eas_verify_time", "2001-05-02 10:00:00");
        insert("cs_out_notice_order_detail", "relevance_no", saleOrderNo, "document_no", "D" + easNo, "done_quantity", 2, "sku_code", "L1");
        answer("ICsOutNoticeOrderQueryApi", "queryByDocumentNo", String.format(
                "{\"resultCode\":\"0\",\"data\":{\"documentNo\":\"D%s\",\"businessType\":\"allot_out\",\"externalOrderNo\":\"%s\"}}", easNo, easNo));

        // A range with no verified sale orders must make the self-check throw.
        assertThrows(Exception.class, () -> stringCodeApi.selfCheck(dto(StringCodeSelfCheckReqDto.class,
                "{\"startDate\":\"1999-05-01 00:00:00\",\"endDate\":\"1999-05-03 00:00:00\"}")));
        stringCodeApi.selfCheck(dto(StringCodeSelfCheckReqDto.class, "{\"startDate\":\"2001-05-01 00:00:00\",\"endDate\":\"2001-05-03 00:00:00\"}"));

        // The self-check table must hold the seeded anti-fake code under the EAS number.
        assertEquals("AF" + easNo, jdbc.queryForObject("SELECT anti_fake_code FROM op_string_code_self WHERE eas_code = ? AND dr = 0", String.class, easNo));
    }
}
