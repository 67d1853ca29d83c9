/*
 * HTTP-level tests of the portal's marketing endpoints. Each test registers marketing cloud
 * replies with site and platform API replies with answer, then sends one request through call. It
 * checks the JSON answer and, through siteReceived, the request bodies forwarded to the marketing
 * cloud. Login and token query also go through the platform's ssoLogin, whose token is what the
 * portal answers.
 */
package com.brasanor.tcbj.portal.svr.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The portal over HTTP: login, token verification and password change through the marketing cloud, and the platform token. */
class MarketingRestTest extends PlatformTestBase {

    @Test
    void loginPassesTheCredentialToTheMarketingCloudAndAnswersThePlatformToken() throws Exception {
        // A fresh id keeps the user name and token unique to this run.
        long id = newId();
        site("marketing/login", "{\"code\":\"0\",\"msg\":\"请求成功\"}");
        answer("ITokenApi", "ssoLogin", "{\"resultCode\":\"0\",\"data\":{\"userId\":" + id + ",\"token\":\"token-" + id + "\"}}");

        JSONObject answer = call(HttpMethod.POST, "/v1/marketing/login", JSON.parseObject("{\"identifier\":\"user" + id + "\",\"credential\":\"secret\"}"));

        // The answer's data is the platform token from ssoLogin, not the marketing cloud's reply.
        assertEquals("token-" + id, answer.getString("data"));
        List<String> received = siteReceived("marketing/login");
        // Exactly one login must be forwarded, carrying the identifier and credential unchanged.
        assertEquals(1, received.size());
        JSONObject sent = JSON.parseObject(received.get(0));
        assertEquals("user" + id, sent.getString("identifier"));
        assertEquals("secret", sent.getString("credential"));
    }

    @Test
    void loginWithAnEmptyCredentialIsRefusedBeforeTheMarketingCloud() throws Exception {
        site("marketing/login", "{\"code\":\"0\",\"msg\":\"请求成功\"}");

        // The credential is an empty string, not an absent field.
        JSONObject answer = call(HttpMethod.POST, "/v1/marketing/login", JSON.parseObject("{\"identifier\":\"someone\",\"credential\":\"\"}"));

        // Status 500 with nothing received by the marketing cloud shows that the empty credential
        // is rejected before any outbound call.
        assertEquals(500, answer.getIntValue("status"));
        assertTrue(siteReceived("marketing/login").isEmpty());
    }

    @Test
    void tokenVerificationAnswersWhatTheMarketingCloudReadsFromTheToken() throws Exception {
        site("marketing/token", "{\"code\":\"0\",\"data\":{\"msg\":{\"loginName\":\"reader\",\"currentTenantId\":\"T1\"}}}");

        // The {t} placeholder in the URL is filled with "mk-token".
        JSONObject data = call(HttpMethod.GET, "/v1/marketing/tokenVerification?token={t}", null, "mk-token").getJSONObject("data");

        assertEquals("reader", data.getString("loginName"));
        assertEquals("T1", data.getString("currentTenantId"));
        // The token must be forwarded in the JSON body under "token".
        assertEquals("mk-token", JSON.parseObject(siteReceived("marketing/token").get(0)).getString("token"));
    }

    @Test
    void updatePasswordSendsTheJsonBodyToTheMarketingCloud() throws Exception {
        site("marketing/password", "{\"code\":\"0\"}");
        JSONObject body = JSON.parseObject("{\"userId\":\"u7\",\"oldPass\":\"old\",\"newPass\":\"new\",\"confirmNewPass\":\"new\"}");

        JSONObject answer = call(HttpMethod.POST, "/v1/marketing/updatePassword", body);

        // The portal's data is the marketing cloud's reply, including its code "0".
        assertEquals("0", answer.getJSONObject("data").getString("code"));
        // The password fields are forwarded wrapped under a "request" key, not at the top level.
        JSONObject sent = JSON.parseObject(siteReceived("marketing/password").get(0)).getJSONObject("request");
        assertEquals("u7", sent.getString("userId"));
        assertEquals("new", sent.getString("confirmNewPass"));
    }

    @Test
    void tokenQueryLogsTheMarketingUserInAndAnswersTheOrganizationAsRoleCode() throws Exception {
        long id = newId();
        // The marketing cloud reads loginName as "user" plus the id and currentTenantId as "ORG"
        // plus the id from the token.
        site("marketing/token", "{\"code\":\"0\",\"data\":{\"msg\":{\"loginName\":\"user" + id + "\",\"currentTenantId\":\"ORG" + id + "\"}}}");
        answer("ITokenApi", "ssoLogin", "{\"resultCode\":\"0\",\"data\":{\"userId\":" + id + ",\"token\":\"token-" + id + "\"}}");
        // The organization lookup by code replies with id 1024.
        answer("IOrganizationQueryApi", "queryOneByOrgCode", "{\"resultCode\":\"0\",\"data\":{\"id\":1024}}");

        JSONObject data = call(HttpMethod.GET, "/v1/token/query?token={t}", null, "mk-" + id).getJSONObject("data");

        assertEquals("token-" + id, data.getString("token"));
        // roleCode is that organization id as the string "1024", and token is the ssoLogin token.
        assertEquals("1024", data.getString("roleCode"));
    }
}
