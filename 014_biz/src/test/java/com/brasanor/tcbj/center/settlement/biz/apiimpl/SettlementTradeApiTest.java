/*
 * Spring integration tests that drive the settlement center's wallet payment, payment-way lookups,
 * root-account settings, share-out, trade-flow CRUD and cup daily sums through their API beans,
 * then check the results with direct SQL. Each test seeds its own rows through the base class's
 * insert helper. Keys come from newId() or a random far-off date, so runs do not collide with rows
 * from other tests or earlier runs. Calls to outside services are answered with canned JSON
 * through answer(...) before the API under test runs, so that setup must come first.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.brasanor.tcbj.center.settlement.api.ICupTradeApi;
import com.brasanor.tcbj.center.settlement.api.ISettlementApi;
import com.brasanor.tcbj.center.settlement.api.IShareBenefitApi;
import com.brasanor.tcbj.center.settlement.api.ITradeSettlementFlowApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.CupSplitAmountReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.PaymentBatchParamReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.ShareBenefitReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.TradeSettlementFlowReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.PaymentWayRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.QuerySplitLogAmountRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.query.ISettlemenRootAccountQueryApi;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementQueryApi;
import com.brasanor.tcbj.center.settlement.api.query.ITradeSettlementFlowQueryApi;
import com.brasanor.tcbj.center.settlement.biz.config.SettlementAccountConfig;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** Paying, sharing out, trade flows, payment ways and the card union's daily totals through the settlement center's APIs. */
class SettlementTradeApiTest extends PlatformTestBase {

    @Autowired
    private ISettlementApi settlementApi;
    @Autowired
    private ISettlementQueryApi settlementQueryApi;
    @Autowired
    private ISettlemenRootAccountQueryApi rootAccountQueryApi;
    /**
     * Its account map is changed directly by the root-account test, which must remove its entry
     * again.
     */
    @Autowired
    private SettlementAccountConfig accountConfig;
    @Autowired
    private IShareBenefitApi shareBenefitApi;
    @Autowired
    private ITradeSettlementFlowApi tradeFlowApi;
    @Autowired
    private ITradeSettlementFlowQueryApi tradeFlowQueryApi;
    @Autowired
    private ICupTradeApi cupTradeApi;

    /**
     * Reads one decimal column. Callers compare with compareTo rather than equals, because a
     * stored 70.00 and the literal 70 differ in scale.
     */
    private BigDecimal decimal(String sql, Object... args) {
        return jdbc.queryForObject(sql, BigDecimal.class, args);
    }

    /**
     * Hex MD5 of the UTF-8 text, left-padded with zeros to 32 digits. The payment test uses it to
     * store a salted password hash that the service must reproduce.
     */
    private static String md5(String text) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
    }

    /**
     * Seeds an enabled wallet with nothing frozen and the given spendable and route balances. It
     * returns the account number so callers can assign it in one step.
     */
    private String account(String no, String bind, int balance, int routeBalance) {
        insert("st_settlement_account", "account_no", no, "account_name", "name " + no, "bind_account_no", bind, "account_status", "ENABLED",
                "balance", balance, "frozen", 0, "route_balance", routeBalance, "route_frozen", 0);
        return no;
    }

    @Test
    void walletPaymentTakesTheOrdersFromTheBuyerAndPutsThemOnTheSellersRouteBalance() throws Exception {
        long org = newId();
        // The organization lookup must answer with the paying org's id before the payment runs.
        answer("IOrganizationQueryApi", "queryOrgAndOrgInfo", "{\"resultCode\":\"0\",\"data\":{\"organizationDto\":{\"id\":" + org
                + "},\"organizationInfoDto\":{\"id\":" + newId() + "}}}");
        // The stored hash is of password plus salt, that is "123456" followed by "abc". The
        // request below sends only "123456", so payment succeeds only if the service appends the
        // salt before hashing.
        insert("st_settlement_organization_password", "org_id", org, "salt", "abc", "user_password", md5("123456abc"));
        String buyer = account("B" + org, "UB" + org, 100, 0);
        String seller = account("S" + org, "US" + org, 0, 0);
        String orderNo = "SO" + org;
        // One order of 30 with no fee and a zero service rate, paid from the buyer's balance to
        // the seller. Pay type 700 and partner 110 are the pair that the payment-way test also
        // looks up.
        PaymentBatchParamReqDto pay = dto(PaymentBatchParamReqDto.class, "{\"chargeOffAccountOrgId\":%s,\"chargeOffAccount\":\"%s\","
                + "\"password\":\"123456\",\"userId\":1,\"userName\":\"u\",\"serviceChargeRate\":0,"
                + "\"paymentWayReqDto\":{\"payTypeCode\":\"700\",\"payPartnerCode\":\"110\",\"storeCode\":\"0000\",\"appCode\":\"0000\"},"
                + "\"paymentOrderList\":[{\"orderNo\":\"%s\",\"launchAmount\":30,\"tradeAmount\":30,\"poundageAmount\":0,\"recordedAccount\":\"%s\"}]}",
                org, buyer, orderNo, seller);

        settlementApi.paymentBatchOfBalance(pay);

        assertEquals("SUCCESS", jdbc.queryForObject("SELECT trade_status FROM st_trade_settlement_flow WHERE opt_trade_no = ? AND trade_type = 'PAY'",
                String.class, orderNo));
        // The buyer's balance goes from 100 to 100 − 30 = 70, and nothing is left frozen.
        assertEquals(0, new BigDecimal("70").compareTo(decimal("SELECT balance FROM st_settlement_account WHERE account_no = ?", buyer)));
        assertEquals(0, BigDecimal.ZERO.compareTo(decimal("SELECT frozen FROM st_settlement_account WHERE account_no = ?", buyer)));
        // The seller is credited on the route balance, 0 + 30 = 30, not on the spendable balance.
        assertEquals(0, new BigDecimal("30").compareTo(decimal("SELECT route_balance FROM st_settlement_account WHERE account_no = ?", seller)));
        // Replaying the same batch for the same order must throw. The balance staying at 70 shows
        // the duplicate left no partial debit.
        assertThrows(RuntimeException.class, () -> settlementApi.paymentBatchOfBalance(pay));
        assertEquals(0, new BigDecimal("70").compareTo(decimal("SELECT balance FROM st_settlement_account WHERE account_no = ?", buyer)));
    }

    @Test
    void paymentWaysComeByTypeOrTerminalWithTheDefaultRate() {
        // Types are asked as one comma-joined string, and the terminal as a separate filter;
        // either may be null.
        List<PaymentWayRespDto> byType = settlementQueryApi.paymentWay("WX,DJB", null).getData();
        List<PaymentWayRespDto> forWeb = settlementQueryApi.paymentWay(null, "web").getData();

        assertEquals(2, byType.size());
        // A payment way with no rate of its own comes back with the 0.0025 default.
        assertEquals(0, new BigDecimal("0.0025").compareTo(byType.get(0).getPoundageRate()));
        // The web terminal lists its ways in a fixed order, ZX first and then DJB.
        assertEquals(Arrays.asList("ZX", "DJB"), Arrays.asList(forWeb.get(0).getType(), forWeb.get(1).getType()));
        assertEquals("110", settlementQueryApi.queryPaymentWay("700", null).getData().getPayPartnerCode());
        // Pay type 901 has no way for the web terminal, so the query returns null data rather than
        // throwing.
        assertNull(settlementQueryApi.queryPaymentWay("901", "web").getData());
        // Level 2 of the two named enums together gives four entries, counted across both returned
        // maps.
        assertEquals(4, settlementQueryApi.queryEnum(2, "AccountFlowChangeBalanceTypeEnum,AccountFlowChangeTypeEnum").getData().values().stream()
                .mapToInt(m -> ((Map<?, ?>) m).size()).sum());
    }

    @Test
    void rootAccountOfATypeComesFromTheSettings() {
        // A fresh type key keeps this entry apart from the real configured account types.
        String type = "T" + newId();
        Map<String, String> settings = new HashMap<>();
        settings.put("code", "6222000");
        settings.put("name", "collecting account");
        settings.put("branchName", "main branch");
        // The query reads the live config map, so an entry added at run time is visible at once.
        accountConfig.getAccountMap().put(type, settings);
        try {
            assertEquals("6222000", rootAccountQueryApi.queryRootAccount(type).getData().getCode());
            assertEquals("main branch", rootAccountQueryApi.queryRootAccount(type).getData().getBranchName());
            // A type with no entry in the map throws instead of returning empty data.
            assertThrows(RuntimeException.class, () -> rootAccountQueryApi.queryRootAccount("none"));
        } finally {
            // The finally block removes the entry even when an assertion fails, so the shared
            // config bean is left as it was.
            accountConfig.getAccountMap().remove(type);
        }
    }

    @Test
    void walletPaidOrderIsSharedOutByATransferAtTheBank() throws Exception {
        long id = newId();
        String buyer = account("B" + id, "UB" + id, 0, 0);
        // The seller holds the 40 of the paid order on its route balance, which the share-out will
        // freeze.
        String seller = account("S" + id, "US" + id, 0, 40);
        String orderNo = "SO" + id;
        // A successful wallet payment (pay type 700) of 40 from buyer to seller is the flow that
        // the share-out starts from.
        insert("st_trade_settlement_flow", "opt_trade_no", orderNo, "trade_no", "TP" + id, "parent_trade_no", "PP" + id, "trade_type", "PAY",
                "trade_status", "SUCCESS", "trade_pay_type", "700", "launch_trade_amount", 40, "trade_amount", 40,
                "opt_account_no", buyer, "settlement_account_no", seller, "settlement_account_name", "seller");
        // The bank's transfer call answers with success code 00000 and a request serial that must
        // end up on the routing flow.
        answer("ICiticPartnerService", "T21000033", "{\"RSP_CODE\":\"00000\",\"RSP_MSG\":\"ok\",\"REQ_SSN\":\"R" + id + "\"}");

        shareBenefitApi.unifyShareBenefit(dto(ShareBenefitReqDto.class, "{\"orderNo\":\"%s\",\"requestTime\":\"2026-01-01 00:00:00\",\"userId\":1,\"userName\":\"u\"}", orderNo));

        // Share-out adds a ROUTING flow next to the PAY flow under the same order number.
        Map<String, Object> routing = jdbc.queryForMap("SELECT trade_status, trade_pay_trade_id, trade_amount, routing_timer FROM st_trade_settlement_flow"
                + " WHERE opt_trade_no = ? AND trade_type = 'ROUTING'", orderNo);
        // ACCEPT, not SUCCESS: the bank has taken the transfer but not confirmed it yet.
        assertEquals("ACCEPT", routing.get("trade_status"));
        assertEquals("R" + id, routing.get("trade_pay_trade_id"));
        // The routing timer is set to the day after the request time. Only the date part of the
        // stored value is compared.
        assertEquals("2026-01-02", routing.get("routing_timer").toString().substring(0, 10));
        // All 40 of the route balance is now frozen while the transfer is pending.
        assertEquals(0, new BigDecimal("40").compareTo(decimal("SELECT route_frozen FROM st_settlement_account WHERE account_no = ?", seller)));
        // A second request for the same order, this one also without userName, must throw.
        assertThrows(RuntimeException.class, () -> shareBenefitApi.unifyShareBenefit(
                dto(ShareBenefitReqDto.class, "{\"orderNo\":\"%s\",\"requestTime\":\"2026-01-01 00:00:00\",\"userId\":1}", orderNo)));
    }

    @Test
    void tradeFlowIsAddedChangedListedAndRemoved() {
        String orderNo = "SO" + newId();
        // The add call returns the new row's id, which later calls use for modify and remove.
        long id = tradeFlowApi.addTradeSettlementFlow(dto(TradeSettlementFlowReqDto.class,
                "{\"optTradeNo\":\"%s\",\"tradeNo\":\"T%s\",\"tradeType\":\"PAY\",\"tradeStatus\":\"CREATED\",\"tradeAmount\":12}", orderNo, orderNo)).getData();
        tradeFlowApi.modifyTradeSettlementFlow(dto(TradeSettlementFlowReqDto.class, "{\"id\":%s,\"tradeStatus\":\"SUCCESS\"}", id));
        // A refund row for the same order gives the type and status filters something to exclude.
        insert("st_trade_settlement_flow", "opt_trade_no", orderNo, "trade_type", "PAY_REFUND", "trade_status", "SUCCESS");

        List<TradeSettlementFlowRespDto> pays = tradeFlowQueryApi.queryList(dto(TradeSettlementFlowReqDto.class,
                "{\"optTradeNo\":\"%s\",\"tradeType\":\"PAY\",\"tradeStatus\":\"SUCCESS\"}", orderNo)).getData();
        // Only the PAY row matches type PAY and status SUCCESS. The match also shows that the
        // modify call took effect.
        assertEquals(1, pays.size());
        assertEquals(id, pays.get(0).getId().longValue());
        // Paging by order number alone returns both rows.
        assertEquals(2, tradeFlowQueryApi.queryByPage("{\"optTradeNo\":\"" + orderNo + "\"}", 1, 10).getData().getList().size());

        // Remove takes the ids as a string. After it, only the refund row is left in the page.
        tradeFlowApi.removeTradeSettlementFlow(String.valueOf(id), 0L);
        assertEquals(1, tradeFlowQueryApi.queryByPage("{\"optTradeNo\":\"" + orderNo + "\"}", 1, 10).getData().getList().size());
    }

    @Test
    void cardUnionAmountsAreSummedPerAskedTradeDate() {
        // A random day far in the future keeps these rows apart from real trade dates. The delete
        // clears leftovers from an earlier run that drew the same day.
        LocalDate day = LocalDate.of(2300, 1, 1).plusDays(java.util.concurrent.ThreadLocalRandom.current().nextInt(200000));
        jdbc.update("DELETE FROM st_cup_trade_flow_record WHERE trade_date IN (?, ?)", day.toString(), day.plusDays(1).toString());
        insert("st_cup_trade_flow_record", "trade_date", day.toString(), "clear_amount", "1.10", "flow_no", "F1");
        insert("st_cup_trade_flow_record", "trade_date", day.toString(), "clear_amount", "2.20", "flow_no", "F2");
        // A row on the next day must not be added to the asked day's sum.
        insert("st_cup_trade_flow_record", "trade_date", day.plusDays(1).toString(), "clear_amount", "9", "flow_no", "F3");
        CupSplitAmountReqDto ask = new CupSplitAmountReqDto();
        ask.setTradeDateList(Arrays.asList(day.toString()));

        // One entry comes back per asked date, and only one date is asked.
        List<QuerySplitLogAmountRespDto> sums = cupTradeApi.cupSplitAmount(ask).getData();

        assertEquals(1, sums.size());
        // The amount comes back as a string: 1.10 + 2.20 = 3.30, with the next day's 9 left out.
        assertEquals(0, new BigDecimal("3.30").compareTo(new BigDecimal(sums.get(0).getAmount())));
        // The sync call rejects a dashed date by throwing.
        assertThrows(RuntimeException.class, () -> cupTradeApi.syncTradeFLow("2026-01-01"));
    }
}
