/*
 * Covers paying, refunding and sharing out orders, mostly through the REST endpoints but once
 * through ISettlementApi directly. The tests check both the replies and the rows in
 * st_trade_settlement_flow and st_settlement_account. walletOf seeds the rows a retailer wallet
 * needs: a SUCCESS register relation, its record, and an ENABLED account with a given
 * poundage_agency. It also makes the customer center resolve the organisation to a customer of
 * type 3. The other tests insert pay flows directly, set up replies from remote services or the
 * WeChat site, and then check what was stored or sent.
 */
package com.brasanor.tcbj.module.settlement.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Map;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.center.settlement.api.ISettlementApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.PaymentBatchParamReqDto;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;

/** Paying, refunding and sharing out an order over HTTP (PayOrderRest, RefundOrderRest, ShareBenefitOrderRest). */
class PaymentRestTest extends PlatformTestBase {

    /**
     * Injected so that the online batch payment can be driven without an HTTP call.
     */
    @Autowired
    private ISettlementApi settlementApi;

    /** An enabled wallet account of a retailer organisation, known to the customer center as customer cus. */
    private String walletOf(long org, long cus, int poundageAgency) throws Exception {
        // The account number AC plus the org id joins the relation row to the account row, so both
        // inserts use the same value.
        String account = "AC" + org;
        // organization_type 3 and SUCCESS make this a completed registration of a type-3
        // organisation, which matches the customer type 3 answered below.
        long relation = insert("st_settlement_account_register_relation", "organization_id", org, "organization_type", 3,
                "account_no", account, "register_status", "SUCCESS");
        insert("st_settlement_account_register_record", "relation_id", relation, "register_name", "shop " + org);
        insert("st_settlement_account", "account_no", account, "account_name", "shop " + org, "account_status", "ENABLED",
                "balance", 0, "route_balance", 0, "poundage_agency", poundageAgency);
        // Two lookups are set up: queryOneByOrgId maps the org id to the customer id, and
        // queryById maps that customer back to a type-3 customer whose orgInfoId is the org.
        answer("ICustomerExtQueryApi", "queryOneByOrgId", "{\"resultCode\":\"0\",\"data\":{\"id\":" + cus + "}}");
        answer("ICustomerExtQueryApi", "queryById", "{\"resultCode\":\"0\",\"data\":{\"id\":" + cus + ",\"type\":3,\"orgInfoId\":" + org + "}}");
        return account;
    }

    @Test
    void paymentWaysOfAnOrderCarryTheFeeTheBuyerBears() throws Exception {
        long org = newId();
        // The wallet is created with poundage_agency 1, which is the setting under which the fee
        // asserted below is expected.
        walletOf(org, newId(), 1);
        String orderNo = "SO" + org;
        // The order detail gives waitPayAmount 100, which is the base for the fee checked below.
        answer("OrderServiceImpl", "getOrderDetail", "{\"orderNo\":\"" + orderNo + "\",\"orgInfoId\":" + org
                + ",\"waitPayAmount\":100,\"shopName\":\"shop\",\"orderTradeStatus\":\"WAIT_PAY\"}");
        JSONObject ask = JSONObject.parseObject("{\"orderNos\":[\"" + orderNo + "\"]}");
        ask.put("orgId", String.valueOf(org));

        JSONObject data = call(HttpMethod.POST, "/v1/payOrder/queryOrderPaymentWay", ask).getJSONObject("data");

        JSONObject order = data.getJSONArray("orders").getJSONObject(0);
        // ifRegisterStatus 1 shows that the wallet seeded by walletOf was recognised as
        // registered.
        assertEquals(1, order.getIntValue("ifRegisterStatus"));
        // For a wait-pay amount of 100, the fee listed under key 90100001 must be 0.25, and
        // compareTo ignores any difference in scale.
        assertEquals(0, new BigDecimal("0.25").compareTo(order.getJSONObject("payWays").getBigDecimal("90100001")));
        JSONArray ways = data.getJSONArray("paymentWayList");
        // Four payment ways are expected in all, and the fourth must have type DJB.
        assertEquals(4, ways.size());
        assertEquals("DJB", ways.getJSONObject(3).getString("type"));
    }

    @Test
    void onlinePaymentIsAcceptedByThePaymentCenterWithTheNotifyUrl() throws Exception {
        long org = newId();
        String seller = "S" + org;
        // Only the seller's account is seeded, and the order in the batch names it as
        // recordedAccount.
        insert("st_settlement_account", "account_no", seller, "account_name", "seller", "account_status", "ENABLED",
                "balance", 0, "route_balance", 0);
        // The payment center accepts the order and returns tradeId TR plus the org id and payUrl u
        // plus the org id, which the batch result must carry back.
        answer("ICreateTradeService", "createPayOrder", "{\"result\":\"ACCEPT\",\"tradeId\":\"TR" + org + "\",\"data\":{\"payUrl\":\"u" + org + "\"}}");
        String orderNo = "SO" + org;

        // dto fills the two %s placeholders in the JSON template with the order number and the
        // seller's account. The single order has launch and trade amounts of 30, with no poundage
        // and a service charge rate of 0.
        Object data = settlementApi.paymentBatchOfOnline(dto(PaymentBatchParamReqDto.class, "{\"userId\":1,\"userName\":\"u\",\"serviceChargeRate\":0,"
                + "\"paymentWayReqDto\":{\"payTypeCode\":\"901\",\"payPartnerCode\":\"110\",\"storeCode\":\"0000\",\"appCode\":\"0000\",\"openId\":\"OP1\"},"
                + "\"paymentOrderList\":[{\"orderNo\":\"%s\",\"launchAmount\":30,\"tradeAmount\":30,\"poundageAmount\":0,\"recordedAccount\":\"%s\"}]}",
                orderNo, seller)).getData();

        // Only the presence of the pay url is checked, and on failure the assertion message prints
        // the whole result.
        assertTrue(String.valueOf(data).contains("u" + org), String.valueOf(data));
        // The order's flow must be stored as a PAY trade with the ACCEPT status that the center
        // returned.
        assertEquals("ACCEPT", jdbc.queryForObject("SELECT trade_status FROM st_trade_settlement_flow WHERE opt_trade_no = ? AND trade_type = 'PAY'",
                String.class, orderNo));
        // The createPayOrder request found by batchOnline and openId OP1 must carry the
        // batch-online notify path.
        assertTrue(centerCall("ICreateTradeService", "createPayOrder", "batchOnline", "OP1").toJSONString().contains("/stubs/external/pay/notify/batchOnline"));
    }

    @Test
    void theWeChatOpenIdOfACodeIsAskedOfWeChatOnce() throws Exception {
        String code = "CODE" + newId();
        // The WeChat access_token page is set up to answer with an openid built from the code, so
        // each run gets its own.
        site("weixin/sns/oauth2/access_token", "{\"access_token\":\"AT\",\"expires_in\":7200,\"openid\":\"OPEN-" + code + "\"}");

        assertEquals("OPEN-" + code, call(HttpMethod.GET, "/v1/payOrder/wxTokenOpenId/" + code, null).getJSONObject("data").getString("openid"));
        // A second call with the same code must return the same openid, and the count below shows
        // that WeChat was asked only once.
        assertEquals("OPEN-" + code, call(HttpMethod.GET, "/v1/payOrder/wxTokenOpenId/" + code, null).getJSONObject("data").getString("openid"));

        assertEquals(1, siteReceived("weixin/sns/oauth2/access_token").size());
        // The single outgoing query must carry this code after the appid and secret parameters.
        assertTrue(siteReceived("weixin/sns/oauth2/access_token").get(0).contains("appid=pcp&secret=pcp&code=" + code));
    }

    @Test
    void anOrderPaidBeforeTodayIsRefundedNextDay() {
        String orderNo = "SO" + newId();
        // This successful payment finished on a fixed earlier day, while paidToday below finished
        // at the current time.
        insert("st_trade_settlement_flow", "opt_trade_no", orderNo, "trade_type", "PAY", "trade_status", "SUCCESS",
                "trade_pay_type", "901", "trade_pay_finish_time", "2026-01-01 10:00:00");
        String paidToday = "SO" + newId();
        insert("st_trade_settlement_flow", "opt_trade_no", paidToday, "trade_type", "PAY", "trade_status", "SUCCESS",
                "trade_pay_type", "901", "trade_pay_finish_time", new java.util.Date());

        // There are three cases: an order paid before today gives true, an order paid today gives
        // false, and an unknown order number gives false.
        assertEquals(true, call(HttpMethod.GET, "/v1/refundOrder/checkIfNextRefund?orderNo=" + orderNo, null).getBoolean("data"));
        assertEquals(false, call(HttpMethod.GET, "/v1/refundOrder/checkIfNextRefund?orderNo=" + paidToday, null).getBoolean("data"));
        assertEquals(false, call(HttpMethod.GET, "/v1/refundOrder/checkIfNextRefund?orderNo=none", null).getBoolean("data"));
    }

    @Test
    void anOrderStillBeingRefundedIsNotSharedOut() {
        String orderNo = "SO" + newId();
        // A successful pay flow is paired with a PAY_REFUND flow still in ACCEPT that points back
        // to it through former_opt_order_no.
        insert("st_trade_settlement_flow", "opt_trade_no", orderNo, "trade_no", "T" + orderNo, "trade_type", "PAY",
                "trade_status", "SUCCESS", "trade_pay_type", "700");
        insert("st_trade_settlement_flow", "former_opt_order_no", orderNo, "trade_type", "PAY_REFUND", "trade_status", "ACCEPT");
        JSONObject ask = new JSONObject();
        ask.put("orderNo", orderNo);

        // The share-out must be refused while that refund is pending, and no ROUTING flow may be
        // written for the order.
        assertNotEquals(200, call(HttpMethod.POST, "/v1/shareBenefitOrder/shareBenefit", ask).getIntValue("status"));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM st_trade_settlement_flow WHERE opt_trade_no = ? AND trade_type = 'ROUTING'",
                Integer.class, orderNo));
    }

    @Test
    void aBalancePaidOrderIsRefundedToTheBuyerInTheNameOfTheRequestingUser() throws Exception {
        long id = newId();
        String orderNo = "SO" + id;
        String buyer = "AB" + id;
        String seller = "AS" + id;
        // The buyer starts with balance 0, and the seller holds route_balance 10, which equals the
        // amount paid.
        insert("st_settlement_account", "account_no", buyer, "account_name", "buyer", "account_status", "ENABLED",
                "balance", 0, "frozen", 0, "route_balance", 0, "route_frozen", 0);
        insert("st_settlement_account", "account_no", seller, "account_name", "seller", "account_status", "ENABLED",
                "balance", 0, "frozen", 0, "route_balance", 10, "route_frozen", 0);
        // The pay flow links the order to the buyer through opt_account_no and to the seller
        // through settlement_account_no, for an amount of 10.
        insert("st_trade_settlement_flow", "opt_trade_no", orderNo, "trade_no", "T" + orderNo, "trade_type", "PAY", "trade_status", "SUCCESS",
                "trade_pay_type", "700", "opt_account_no", buyer, "settlement_account_no", seller, "launch_trade_amount", 10, "trade_amount", 10,
                "trade_pay_finish_time", new java.util.Date());
        // answers queues two replies, so userId gives 77 and userName gives clerk on each of two
        // reads.
        answers("IContext", "userId", "77", "77");
        answers("IContext", "userName", "\"clerk\"", "\"clerk\"");
        JSONObject ask = new JSONObject();
        ask.put("orderNo", orderNo);
        ask.put("reason", "damaged");

        assertEquals("0", call(HttpMethod.POST, "/v1/refundOrder/refund", ask).getString("resultCode"));

        // The refund flow is keyed by R plus the order number and records the requesting user 77
        // with the name clerk.
        Map<String, Object> refund = jdbc.queryForMap("SELECT trade_status, launch_user_id, launch_user_name FROM st_trade_settlement_flow"
                + " WHERE opt_trade_no = ? AND trade_type = 'PAY_REFUND'", "R" + orderNo);
        assertEquals("SUCCESS", refund.get("trade_status"));
        assertEquals("77", refund.get("launch_user_id"));
        assertEquals("clerk", refund.get("launch_user_name"));
        // The buyer's balance goes from 0 to 10, which is the trade amount of the refunded
        // payment.
        assertEquals(0, jdbc.queryForObject("SELECT balance FROM st_settlement_account WHERE account_no = ?", BigDecimal.class, buyer)
                .compareTo(BigDecimal.TEN));
    }
}
