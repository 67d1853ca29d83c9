/*
 * Exercises the safe-mobile and payment-password endpoints for the caller's organisation, checking
 * both the HTTP replies and the rows in st_safe_mobile and st_settlement_organization_password.
 * asOrgWithArchive builds the context every test needs. It makes the calls act for the
 * organisation and makes the user center return that organisation with code ORG plus its id,
 * together with an archive that holds the legal person's card number. It also makes the SMS code
 * check answer true. md5 recomputes the stored hash, so a test can confirm that a password is kept
 * as the MD5 of the plain text followed by its salt.
 */
package com.brasanor.tcbj.module.settlement.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The safe mobile and the payment password of the user's organisation over HTTP (SafeMobileRest, SettlementOrganizationPasswordRest). */
class OrgSecurityRestTest extends PlatformTestBase {

    /** The user's organisation, its archive (id, legal person's card) in the user center, and a right SMS code. */
    private long asOrgWithArchive(long org, long archive, String card) throws Exception {
        // Sets the organisation that the following HTTP calls act for.
        asOrg(org);
        // The archive's legalCardNum is what a submitted cardCode is compared with, and the code
        // ORG plus the id is what later shows up in org_code.
        answer("IOrganizationQueryApi", "queryOrgAndOrgInfo", "{\"resultCode\":\"0\",\"data\":{\"organizationDto\":{\"id\":" + org
                + ",\"code\":\"ORG" + org + "\"},\"organizationInfoDto\":{\"id\":" + archive + ",\"legalCardNum\":\"" + card + "\"}}}");
        // Because checkVerifyCode answers true, any mobileCode is accepted, so the tests can send
        // values such as 1234 or 1.
        answer("IVerifyCodeApi", "checkVerifyCode", "{\"resultCode\":\"0\",\"data\":true}");
        return org;
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // BigInteger with signum 1 reads the digest as a positive number, and %032x pads the
        // result to 32 hex digits, so a digest whose leading byte is zero keeps its full length.
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    void safeMobileIsStoredUnderTheArchiveAndReadBackWithTheLegalCard() throws Exception {
        // The same card number is given to the archive and sent as cardCode, so the check against
        // the legal person's card passes.
        long org = asOrgWithArchive(newId(), newId(), "110101199001011234");
        JSONObject mobile = JSONObject.parseObject("{\"phone\":\"13800000001\",\"cardCode\":\"110101199001011234\",\"mobileCode\":\"1234\",\"uniqueId\":\"u1\"}");

        long id = call(HttpMethod.POST, "/v1/mobile/addOrModify", mobile).getLongValue("data");
        JSONObject read = call(HttpMethod.GET, "/v1/mobile/query", null).getJSONObject("data");

        // The stored row is looked up by the returned id, which shows it is tied to this
        // organisation and not just echoed back by the read endpoint.
        Map<String, Object> row = jdbc.queryForMap("SELECT org_id, phone FROM st_safe_mobile WHERE id = ?", id);
        assertEquals(org, ((Number) row.get("org_id")).longValue());
        assertEquals("13800000001", read.getString("phone"));
        assertEquals("110101199001011234", read.getString("cardCode"));
    }

    @Test
    void safeMobileIsRefusedWhenTheCardIsNotTheLegalPersons() throws Exception {
        long org = asOrgWithArchive(newId(), newId(), "110101199001011234");
        // cardCode 999 differs from the archive's card number, so the request must be refused.
        JSONObject mobile = JSONObject.parseObject("{\"phone\":\"13800000002\",\"cardCode\":\"999\",\"mobileCode\":\"1234\",\"uniqueId\":\"u1\"}");

        assertNotEquals(200, call(HttpMethod.POST, "/v1/mobile/addOrModify", mobile).getIntValue("status"));
        // Zero rows for the organisation shows that nothing was stored when the request was
        // refused.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM st_safe_mobile WHERE org_id = ?", Integer.class, org));
    }

    @Test
    void passwordIsStoredSaltedAndChangedOnlyWithTheOldOne() throws Exception {
        long archive = newId();
        long org = asOrgWithArchive(newId(), archive, "110101199001011234");
        // A safe-mobile row for this archive is inserted directly, and the check call at the end
        // must report its phone.
        insert("st_safe_mobile", "org_id", org, "org_info_id", archive, "phone", "13800000003");
        JSONObject create = JSONObject.parseObject("{\"userPassword\":\"123456\",\"reUserPassword\":\"123456\","
                + "\"cardCode\":\"110101199001011234\",\"mobileCode\":\"1\",\"uniqueId\":\"u\"}");

        assertEquals("0", call(HttpMethod.POST, "/v1/settlement/password/create", create).getString("resultCode"));
        // The salt is read back from the row because the server chooses it, so the expected hash
        // can only be worked out after the create call.
        Map<String, Object> row = jdbc.queryForMap("SELECT user_password, salt, org_code FROM st_settlement_organization_password WHERE org_id = ?", org);
        assertEquals(md5("123456" + row.get("salt")), row.get("user_password"));
        assertEquals("ORG" + org, row.get("org_code"));

        // With a wrong old password the change must fail; the next change, which succeeds with
        // 123456 as the old password, shows that the stored hash was left as it was.
        JSONObject wrongOld = JSONObject.parseObject("{\"oldPassword\":\"000000\",\"userPassword\":\"654321\",\"reUserPassword\":\"654321\"}");
        assertNotEquals(200, call(HttpMethod.PUT, "/v1/settlement/password/update", wrongOld).getIntValue("status"));
        JSONObject rightOld = JSONObject.parseObject("{\"oldPassword\":\"123456\",\"userPassword\":\"654321\",\"reUserPassword\":\"654321\"}");
        assertEquals("0", call(HttpMethod.PUT, "/v1/settlement/password/update", rightOld).getString("resultCode"));
        // The salt is read again because the update may have stored a new one alongside the new
        // hash.
        row = jdbc.queryForMap("SELECT user_password, salt FROM st_settlement_organization_password WHERE org_id = ?", org);
        assertEquals(md5("654321" + row.get("salt")), row.get("user_password"));

        JSONObject check = call(HttpMethod.GET, "/v1/settlement/password/check", null).getJSONObject("data");
        // passworExit is true once a password row exists, and phone comes from the safe-mobile row
        // inserted earlier.
        assertEquals(true, check.getBoolean("passworExit"));
        assertEquals("13800000003", check.getString("phone"));
    }
}
