/*
 * Drives six open-API lookups end to end against the running application. Each test first primes
 * the outside answers: center interfaces through answer and external web paths through site. It
 * then checks both the data returned and what the service sent out, which siteReceived reads back
 * per path in arrival order. The barcode test also puts a request and a token on the current
 * thread, and clears both in finally. The WeChat test relies on the ticket fetched by getTicket
 * being reused when the page is signed.
 */
package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.tcbj.center.openapi.api.ICustomerInfoExtApi;
import com.brasanor.tcbj.center.openapi.api.IDataSyncExtApi;
import com.brasanor.tcbj.center.openapi.api.IStringMatchApi;
import com.brasanor.tcbj.center.openapi.api.dto.request.CustomerInfoExtReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.StringMatchReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.barcode.BarcodeReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.user.CreOrUpdUserDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.StringMatchRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.barcode.BarcodeResultDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.company.CompanyResultDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.weixin.JsApiSignatureDto;
import com.brasanor.tcbj.center.openapi.api.query.IBarcodeApi;
import com.brasanor.tcbj.center.openapi.api.query.ICompanyQueryApi;
import com.brasanor.tcbj.center.openapi.api.query.IWeixinAccessQueryApi;
import com.brasanor.tcbj.svr.PlatformTestBase;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/** The open-API platform's lookups: barcode flow, company, customer, user sync, string match and WeChat signing. */
class OpenQueryApiTest extends PlatformTestBase {

    @Autowired
    private IBarcodeApi barcodeApi;
    @Autowired
    private ICompanyQueryApi companyQueryApi;
    @Autowired
    private ICustomerInfoExtApi customerInfoExtApi;
    @Autowired
    private IDataSyncExtApi dataSyncExtApi;
    @Autowired
    private IStringMatchApi stringMatchApi;
    @Autowired
    private IWeixinAccessQueryApi weixinAccessQueryApi;

    @Test
    void barcodeFlowIsAskedWithTheLoginAndTheDealerOfTheSellerOrg() throws Exception {
        // The seller org id sent in the header below is what this dealer lookup is keyed on. Its
        // thirdPartyId JXS1 is expected back as jxsId in the outgoing barcode request.
        answer("ICustomerExtThreeQueryApi", "queryByOrgIdList", "{\"resultCode\":\"0\",\"data\":[{\"thirdPartyId\":\"JXS1\"}]}");
        site("barcode/cuanhuo", "{\"code\":\"0\",\"data\":{\"flow\":\"F1\"}}");
        // The token is built as three dot-separated parts with Base64 JSON in the middle. A
        // service reading that middle part finds loginName u1, which the assertion below expects
        // back as loginAccount.
        String payload = Base64.getEncoder().encodeToString("{\"loginName\":\"u1\"}".getBytes(StandardCharsets.UTF_8));
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader("yes-req-cus-b2b-sellerorgid", "77");
        // Binding a request to the thread lets code that reads the current request find the seller
        // org header. Without it there is no request for that code to read.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        ServiceContext.getContext().setAttachment("access-token", "h." + payload + ".s");
        try {
            // newId fills the %s in the JSON template, so every run sends its own barcode.
            BarcodeResultDto result = barcodeApi.queryBarcodeBizFlow(dto(BarcodeReqDto.class, "{\"barcodes\":[\"B%s\"]}", newId())).getData();

            // The data object from the site reply comes back as the return object, so its flow
            // field reads F1.
            assertEquals("F1", ((JSONObject) result.getReturnObject()).getString("flow"));
            JSONObject got = JSONObject.parseObject(siteReceived("barcode/cuanhuo").get(0));
            assertEquals("u1", got.getString("loginAccount"));
            assertEquals("JXS1", got.getString("jxsId"));
        } finally {
            // Both removals run even when an assertion fails. The attachment and the request
            // attributes are held per thread, and would otherwise still be there for later tests
            // on the same thread.
            ServiceContext.getContext().removeAttachment("access-token");
            RequestContextHolder.resetRequestAttributes();
        }
    }

    @Test
    void companyIsLookedUpByKeyword() throws Exception {
        site("tyc/company/info", "{\"error_code\":\"0\",\"result\":{\"name\":\"Acme Co\"}}");

        // The keyword holds a space on purpose. The check below expects it to go out form-encoded,
        // with the space turned into a plus, as keyword=91330000+X.
        CompanyResultDto result = companyQueryApi.queryCompanyByDesc("91330000 X").getData();

        assertEquals("Acme Co", result.getResult().getName());
        assertEquals("keyword=91330000+X", siteReceived("tyc/company/info").get(0));
    }

    @Test
    void customerInfoReturnsTheCustomerAlreadyRegisteredUnderTheCreditCode() throws Exception {
        // A fresh credit code per run keeps the inserted cs_customer row the only one with that
        // code.
        String creditCode = "CC" + newId();
        insert("cs_customer", "code", "K" + creditCode, "credit_code", creditCode, "merchant_id", 1L);
        // queryByCode answers with the same code the inserted row carries, K plus the credit code,
        // which is what the assertion expects back.
        answer("ICustomerQueryApi", "queryByCode", "{\"resultCode\":\"0\",\"data\":{\"id\":5,\"code\":\"K" + creditCode + "\"}}");

        CustomerRespDto customer = customerInfoExtApi.customerInfo(
                dto(CustomerInfoExtReqDto.class, "{\"creditCode\":\"%s\",\"identification\":\"pcp\"}", creditCode)).getData();

        assertEquals("K" + creditCode, customer.getCode());
    }

    @Test
    void userSyncAddsTheCspUsersFromThePortal() throws Exception {
        String login = "L" + newId();
        site("portal/dataSync/users", "{\"code\":0,\"data\":[{\"userId\":\"U1\",\"loginName\":\"" + login
                + "\",\"state\":1,\"userType\":\"1\"}]}");
        site("portal/dataSync/userTenants", "{\"code\":0,\"data\":[{\"userId\":\"U1\",\"tenantId\":\"T1\"}]}");
        // An empty answer to the user-name lookup makes the portal login count as new, so the sync
        // goes on to addUser. The result message counts that one user.
        answer("IUserExtQueryApi", "queryUserByUserNames", "{\"resultCode\":\"0\",\"data\":[]}");
        answer("IUserApi", "addUser", "{\"resultCode\":\"0\",\"data\":99}");
        answer("IOrganizationQueryApi", "queryOneByOrgCode", "{\"resultCode\":\"0\",\"data\":{\"id\":5}}");

        String result = dataSyncExtApi.creOrUpdUser(dto(CreOrUpdUserDto.class, "{\"systemId\":\"S%s\",\"tenantId\":\"T1\"}", newId())).getData();

        assertEquals("用户同步成功，共同步用户: 1", result);
        // The systemId from the request must be forwarded in the body of the portal users call.
        assertTrue(siteReceived("portal/dataSync/users").get(0).contains("\"systemId\""));
    }

    @Test
    void stringMatchRatesTheSimilarityByTheChosenAlgorithm() {
        // Turning kitten into sitting takes three edits, and the longer string has seven
        // characters. So the similarity is 1 - 3/7 = 4/7, which at four decimals is 0.5714.
        StringMatchRespDto levenshtein = stringMatchApi.approximateMatch(
                dto(StringMatchReqDto.class, "{\"strSource\":\"kitten\",\"strTarget\":\"sitting\",\"strAlgorithm\":\"levenshtein\"}")).getData();
        assertEquals("Levenshtein", levenshtein.getStrAlgorithm());
        assertEquals(new BigDecimal("0.5714"), levenshtein.getSimilarity());

        // With no strAlgorithm given the service falls back to JaroWinkler, and identical strings
        // score 1. compareTo is used because BigDecimal equals would also compare the scale.
        StringMatchRespDto byDefault = stringMatchApi.approximateMatch(
                dto(StringMatchReqDto.class, "{\"strSource\":\"abc\",\"strTarget\":\"abc\"}")).getData();
        assertEquals("JaroWinkler", byDefault.getStrAlgorithm());
        assertEquals(0, BigDecimal.ONE.compareTo(byDefault.getSimilarity()));

        // An algorithm name the service does not know ends in an exception rather than a score.
        assertThrows(RuntimeException.class, () -> stringMatchApi.approximateMatch(
                dto(StringMatchReqDto.class, "{\"strSource\":\"a\",\"strTarget\":\"b\",\"strAlgorithm\":\"none\"}")));
    }

    @Test
    void weixinTicketIsFetchedWithTheAppTokenAndSignsThePage() throws Exception {
        site("weixin/cgi-bin/token", "{\"access_token\":\"ACC1\",\"expires_in\":7200}");
        site("weixin/cgi-bin/ticket/getticket", "{\"errcode\":0,\"ticket\":\"TICKET1\",\"expires_in\":7200}");

        assertEquals("TICKET1", weixinAccessQueryApi.getTicket("wx-pcp", null).getData());
        List<String> tokenCalls = siteReceived("weixin/cgi-bin/token");
        // The token call must carry the app id passed in and the secret configured for it. The
        // whole query is printed if the check fails.
        assertTrue(tokenCalls.get(0).contains("appid=wx-pcp&secret=pcp"), tokenCalls.get(0));
        assertTrue(siteReceived("weixin/cgi-bin/ticket/getticket").get(0).contains("access_token=ACC1"));

        // The page address carries a fragment, which is cut off before signing, so the signed url
        // ends at ?a=1.
        JsApiSignatureDto sig = weixinAccessQueryApi.jsApiSinature("https://h5.example/page?a=1#top", "wx-pcp").getData();
        assertEquals("https://h5.example/page?a=1", sig.getUrl());
        // The expected signature is the SHA-1 hex of the four fields joined in alphabetical key
        // order. It uses the nonce and timestamp the service itself returned, so only the joining
        // and hashing are checked.
        assertEquals(DigestUtils.sha1Hex("jsapi_ticket=TICKET1&noncestr=" + sig.getNonceStr() + "&timestamp="
                + sig.getTimestamp() + "&url=https://h5.example/page?a=1"), sig.getSignature());
        // A single getticket request across both calls shows that signing reused the ticket from
        // getTicket instead of fetching a new one.
        assertEquals(1, siteReceived("weixin/cgi-bin/ticket/getticket").size());
    }
}
