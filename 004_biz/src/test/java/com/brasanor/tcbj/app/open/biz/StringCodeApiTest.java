package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;
import java.util.List;

import com.brasanor.tcbj.center.openapi.api.IStringCodeApi;
import com.brasanor.tcbj.center.openapi.api.dto.request.StringCodeReqDto;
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
        Long id = stringCodeApi.addStringCode(dto(StringCodeReqDto.class,
                "{\"easCode\":\"%s\",\"antiFakeCode\":\"AF1\",\"serialno\":\"S1\"}", easCode)).getData();

        assertEquals("AF1", stringCodeQueryApi.queryById(id).getData().getAntiFakeCode());
        List<StringCodeRespDto> found = stringCodeQueryApi.queryByStringList(Collections.singletonList(easCode)).getData();
        assertEquals(1, found.size());
        assertEquals("S1", found.get(0).getSerialno());

        stringCodeApi.modifyStringCode(dto(StringCodeReqDto.class, "{\"id\":\"%s\",\"antiFakeCode\":\"AF2\"}", id));
        assertEquals("AF2", stringCodeQueryApi.queryById(id).getData().getAntiFakeCode());
    }
}
