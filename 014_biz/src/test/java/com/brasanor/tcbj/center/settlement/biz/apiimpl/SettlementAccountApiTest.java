/*
 * Integration tests for the settlement account services: accounts, account flows, bound bank
 * cards, arrival uploads, organisation passwords, registration records and registration relations,
 * each driven through its command or query API. Every test uses fresh numbers from newId(), seeds
 * rows with insert(...) where the API alone cannot set up the case, and reads results back through
 * jdbc as well as the query APIs. Remote calls, namely the organisation lookup, the verification
 * code check and the bank partner transactions, get fixed JSON replies from answer(...) before the
 * call that needs them. Amounts are checked with compareTo so that differing BigDecimal scales
 * cannot fail a check.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import com.brasanor.tcbj.center.settlement.api.ISettlementAccountApi;
import com.brasanor.tcbj.center.settlement.api.ISettlementAccountBindCardApi;
import com.brasanor.tcbj.center.settlement.api.ISettlementAccountFlowApi;
import com.brasanor.tcbj.center.settlement.api.ISettlementAccountRegisterRelationApi;
import com.brasanor.tcbj.center.settlement.api.ISettlementArrivalUploadApi;
import com.brasanor.tcbj.center.settlement.api.ISettlementOrganizationPasswordApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.DepositBalanceReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.ReexchangeReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountBindCardReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountFlowReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountPasswordReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountRegisterReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementArrivalUploadReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountBindCardRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRegisterRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountZhongXingRespDto;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementAccountBindCardQueryApi;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementAccountFlowQueryApi;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementAccountQueryApi;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementAccountRegisterRecordQueryApi;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementAccountRegisterRelationQueryApi;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementArrivalUploadQueryApi;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementOrganizationPasswordQueryApi;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** Wallet accounts, their registration, flows, cards, password and arrival uploads through the settlement center's APIs. */
class SettlementAccountApiTest extends PlatformTestBase {

    @Autowired
    private ISettlementAccountApi accountApi;
    @Autowired
    private ISettlementAccountQueryApi accountQueryApi;
    @Autowired
    private ISettlementAccountFlowApi flowApi;
    @Autowired
    private ISettlementAccountFlowQueryApi flowQueryApi;
    @Autowired
    private ISettlementAccountBindCardApi bindCardApi;
    @Autowired
    private ISettlementAccountBindCardQueryApi bindCardQueryApi;
    @Autowired
    private ISettlementArrivalUploadApi arrivalUploadApi;
    @Autowired
    private ISettlementArrivalUploadQueryApi arrivalUploadQueryApi;
    @Autowired
    private ISettlementOrganizationPasswordApi passwordApi;
    @Autowired
    private ISettlementOrganizationPasswordQueryApi passwordQueryApi;
    @Autowired
    private ISettlementAccountRegisterRecordQueryApi recordQueryApi;
    @Autowired
    private ISettlementAccountRegisterRelationApi relationApi;
    @Autowired
    private ISettlementAccountRegisterRelationQueryApi relationQueryApi;

    /**
     * Reads one amount column; callers compare it with compareTo, since a stored scale such as
     * 60.00 would make equals fail against 60.
     */
    private BigDecimal decimal(String sql, Object... args) {
        return jdbc.queryForObject(sql, BigDecimal.class, args);
    }

    /**
     * Scripts the two remote answers the password and withdrawal flows use: the organisation
     * lookup returns org, a code of ORG plus the id, the archive id and a legal card number of C
     * plus the org id, and the verification code check returns true. The password requests send
     * that same cardCode.
     */
    private void orgArchive(long org, long archive) throws Exception {
        answer("IOrganizationQueryApi", "queryOrgAndOrgInfo", "{\"resultCode\":\"0\",\"data\":{\"organizationDto\":{\"id\":" + org
                + ",\"code\":\"ORG" + org + "\"},\"organizationInfoDto\":{\"id\":" + archive + ",\"legalCardNum\":\"C" + org + "\"}}}");
        answer("IVerifyCodeApi", "checkVerifyCode", "{\"resultCode\":\"0\",\"data\":true}");
    }

    /**
     * Adds an account with balance 100 and route balance 30, renames it with a partial modify, and
     * expects queryByAccountNo to report the new name and an available amount of 100 minus 30,
     * that is 70.
     */
    @Test
    void accountIsAddedAndReadByNumberWithWhatRemainsAfterTheRouteBalance() {
        String account = "AC" + newId();
        long id = accountApi.addSettlementAccount(dto(SettlementAccountReqDto.class,
                "{\"accountNo\":\"%s\",\"accountStatus\":\"ENABLED\",\"balance\":100,\"frozen\":0,\"routeBalance\":30,\"routeFrozen\":0}", account)).getData();
        accountApi.modifySettlementAccount(dto(SettlementAccountReqDto.class, "{\"id\":%s,\"accountName\":\"shop\"}", id));

        assertEquals("shop", accountQueryApi.queryByAccountNo(account).getData().getAccountName());
        assertEquals(0, new BigDecimal("70").compareTo(accountQueryApi.queryByAccountNo(account).getData().getRemainBalance()));
        assertEquals(id, accountQueryApi.queryById(id).getData().getId().longValue());
    }

    /**
     * Seeds a successful withdrawal of 50 from an account that now holds 10, then returns it.
     */
    @Test
    void aReturnedWithdrawalGivesTheAmountBackToTheAccount() {
        String account = "AC" + newId();
        insert("st_settlement_account", "account_no", account, "account_status", "ENABLED", "balance", 10, "frozen", 0,
                "route_balance", 0, "route_frozen", 0);
        String withdrawNo = "W" + newId();
        insert("st_trade_settlement_flow", "opt_trade_no", withdrawNo, "trade_no", "T" + withdrawNo, "trade_type", "WITHDRAW",
                "trade_status", "SUCCESS", "opt_account_no", account, "launch_trade_amount", 50, "trade_amount", 50,
                "serial_no", "S" + withdrawNo);

        // Returning the withdrawal credits its amount back, 10 plus 50 giving the 60 checked next,
        // and writes one successful WITHDRAW_RETURN flow that points at the withdrawal number and
        // names the account as settlement account.
        accountApi.reexchangeBalance(dto(ReexchangeReqDto.class, "{\"optTradeNo\":\"%s\",\"tradeAmount\":50}", withdrawNo));

        assertEquals(0, new BigDecimal("60").compareTo(decimal("SELECT balance FROM st_settlement_account WHERE account_no = ?", account)));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM st_trade_settlement_flow WHERE former_opt_order_no = ? AND trade_type = 'WITHDRAW_RETURN'"
                + " AND trade_status = 'SUCCESS'", Integer.class, withdrawNo));
        assertEquals(account, jdbc.queryForObject("SELECT settlement_account_no FROM st_trade_settlement_flow WHERE former_opt_order_no = ?"
                + " AND trade_type = 'WITHDRAW_RETURN'", String.class, withdrawNo));
        // A second return of the same withdrawal must throw, so one withdrawal cannot be returned
        // twice.
        assertThrows(RuntimeException.class, () -> accountApi.reexchangeBalance(
                dto(ReexchangeReqDto.class, "{\"optTradeNo\":\"%s\",\"tradeAmount\":50}", withdrawNo)));
    }

    /**
     * A password is set for the organisation before any withdrawal, and the withdrawal requests
     * send the same one.
     */
    @Test
    void aWithdrawalIsPaidOnlyToACardBoundToTheWithdrawingAccount() throws Exception {
        long org = newId();
        orgArchive(org, newId());
        passwordApi.addSettlementAccountPassword(dto(SettlementAccountPasswordReqDto.class,
                "{\"orgId\":%s,\"userPassword\":\"123456\",\"reUserPassword\":\"123456\",\"cardCode\":\"C%s\",\"uniqueId\":\"u\",\"mobileCode\":\"1\"}", org, org));
        String account = "AC" + newId();
        String other = "AC" + newId();
        insert("st_settlement_account", "account_no", account, "bind_account_no", "U" + account, "account_status", "ENABLED", "balance", 100,
                "frozen", 0, "route_balance", 0, "route_frozen", 0);
        // One card is bound to the withdrawing account and one to an account number with no
        // account row, so the test can tell which card the service accepts.
        long card = insert("st_settlement_account_bind_card", "account_no", account, "bank_account", "6222" + account, "account_name", "Shop");
        long otherCard = insert("st_settlement_account_bind_card", "account_no", other, "bank_account", "6222" + other, "account_name", "Other");
        // The bank's payout transaction answers with the success code and a request serial of R
        // plus the org id.
        answer("ICiticPartnerService", "T21000014", "{\"RSP_CODE\":\"00000\",\"RSP_MSG\":\"ok\",\"REQ_SSN\":\"R" + org + "\"}");
        String ask = "{\"orgId\":%s,\"accountNo\":\"%s\",\"bindCardId\":%s,\"balance\":10,\"userPassword\":\"123456\"}";

        // Naming the other account's card must throw and leave the balance at 100; the own card
        // then succeeds and takes 10 off, leaving 90.
        assertThrows(RuntimeException.class, () -> accountApi.depositBalance(dto(DepositBalanceReqDto.class, ask, org, account, otherCard)));
        assertEquals(0, new BigDecimal("100").compareTo(decimal("SELECT balance FROM st_settlement_account WHERE account_no = ?", account)));

        accountApi.depositBalance(dto(DepositBalanceReqDto.class, ask, org, account, card));
        assertEquals(0, new BigDecimal("90").compareTo(decimal("SELECT balance FROM st_settlement_account WHERE account_no = ?", account)));
    }

    /**
     * Comparing a number that has no account row still yields one entry, carrying that number and
     * the remark 无账号请注意, rather than an empty list.
     */
    @Test
    void anAccountNumberWithNoAccountIsListedWithANoteWhenComparedWithTheBank() {
        String account = "AC" + newId();

        List<SettlementAccountZhongXingRespDto> list = accountQueryApi.queryZhongXinMoneyByAccountNo(account, 1, 10).getData();

        assertEquals(1, list.size());
        assertEquals(account, list.get(0).getAccountNo());
        assertEquals("无账号请注意", list.get(0).getRemark());
    }

    /**
     * Seeds one trade flow, then adds an account flow linked to it by trade number and parent
     * trade number.
     */
    @Test
    void accountFlowIsAddedAndItsDetailCarriesItsTradeFlows() {
        String trade = "T" + newId();
        insert("st_trade_settlement_flow", "trade_no", trade, "parent_trade_no", "P" + trade, "trade_type", "PAY", "trade_status", "SUCCESS");
        long id = flowApi.addSettlementAccountFlow(dto(SettlementAccountFlowReqDto.class,
                "{\"accountNo\":\"A1\",\"accountFlowType\":\"SALES\",\"accountFlowStatus\":\"SUCCESS\",\"changeType\":0,"
                        + "\"changeBalanceType\":\"ROUTE_BALANCE\",\"changeBalance\":5,\"linkedTradeNo\":\"%s\",\"linkedParentTradeNo\":\"P%s\"}", trade, trade)).getData();

        // The detail turns the SALES flow type and the ROUTE_BALANCE change type into the display
        // texts 销售 and 在途款, and attaches exactly the one linked trade flow.
        SettlementAccountFlowRespDto detail = flowQueryApi.queryDetail(dto(SettlementAccountFlowReqDto.class, "{\"id\":%s}", id)).getData();

        assertEquals("销售", detail.getAccountFlowTypeStr());
        assertEquals("在途款", detail.getChangeBalanceTypeStr());
        assertEquals(1, detail.getTradeFlowList().size());
        assertEquals(trade, detail.getTradeFlowList().get(0).getTradeNo());
    }

    /**
     * A successful registration relation and its company record, register type 2 and card type 03,
     * are seeded, plus a bank code row whose name the card should pick up.
     */
    @Test
    void cardIsBoundAtTheBankUnderTheRegistrationsCompanyData() throws Exception {
        String account = "AC" + newId();
        long relation = insert("st_settlement_account_register_relation", "account_no", account, "bind_account_no", "U" + account,
                "register_status", "SUCCESS");
        insert("st_settlement_account_register_record", "relation_id", relation, "register_type", 2, "register_name", "Shop Ltd",
                "card_type", "03", "card_code", "91310000X", "legal_name", "Li", "legal_id_card", "110101");
        String union = "B" + newId();
        insert("st_bank_code", "bank_code", union, "bank_name", "Bank of Test");
        // The bank's bind-card transaction answers with the success code, so the bind ends in
        // SUCCESS.
        answer("ICiticPartnerService", "T21000024", "{\"RSP_CODE\":\"00000\",\"RSP_MSG\":\"ok\"}");

        // The request sends only the account number, bank account, union code and bank type; the
        // assertions show the service fills the holder name and id code from the registration
        // record, the bank name from the bank code table and the relation id from the relation
        // row.
        long id = bindCardApi.addSettlementAccountBindCard(dto(SettlementAccountBindCardReqDto.class,
                "{\"accountNo\":\"%s\",\"bankAccount\":\"6222%s\",\"unionCode\":\"%s\",\"bankType\":\"4\"}", account, relation, union)).getData();

        Map<String, Object> card = jdbc.queryForMap("SELECT bind_status, account_name, id_code, union_bank_name, relation_id FROM st_settlement_account_bind_card WHERE id = ?", id);
        assertEquals("SUCCESS", card.get("bind_status"));
        assertEquals("Shop Ltd", card.get("account_name"));
        assertEquals("91310000X", card.get("id_code"));
        assertEquals("Bank of Test", card.get("union_bank_name"));
        assertEquals(relation, ((Number) card.get("relation_id")).longValue());
    }

    /**
     * With a company registration, register type 2 and card type 03, the bind-card offer names the
     * id type 统一社会信用代码, lists two bank types including code 4, and carries the bound register
     * number from the relation.
     */
    @Test
    void aCompanyRegistrationOffersOnlyCompanyBankAccountsForBinding() {
        String account = "AC" + newId();
        long relation = insert("st_settlement_account_register_relation", "account_no", account, "bind_account_no", "U" + account,
                "register_status", "SUCCESS");
        insert("st_settlement_account_register_record", "relation_id", relation, "register_type", 2, "register_name", "Shop Ltd",
                "card_type", "03", "card_code", "91310000X", "phone", "13800000020");

        SettlementAccountBindCardRespDto offer = bindCardQueryApi.queryForBindCardByAccount(account).getData();

        assertEquals("U" + account, offer.getBindAccountNo());
        assertEquals("统一社会信用代码", offer.getIdTypeName());
        assertEquals(2, offer.getBankTypeMap().size());
        assertTrue(offer.getBankTypeMap().containsKey("4"));
    }

    /**
     * Adds an upload, changes its status with a partial modify, and finds the one row again by id
     * and by an account-number page filter.
     */
    @Test
    void arrivalUploadIsAddedAndPagedByAccount() {
        String account = "AC" + newId();
        long id = arrivalUploadApi.addSettlementArrivalUpload(dto(SettlementArrivalUploadReqDto.class,
                "{\"accountNo\":\"%s\",\"accountFlowNo\":\"F1\",\"uploadStatus\":\"WAIT\"}", account)).getData();
        arrivalUploadApi.modifySettlementArrivalUpload(dto(SettlementArrivalUploadReqDto.class, "{\"id\":%s,\"uploadStatus\":\"DONE\"}", id));

        assertEquals("DONE", arrivalUploadQueryApi.queryById(id).getData().getUploadStatus());
        assertEquals(1, arrivalUploadQueryApi.queryByPage("{\"accountNo\":\"" + account + "\"}", 1, 10).getData().getList().size());
    }

    /**
     * Sets an organisation's password and then changes it by sending the old one with the new one
     * twice.
     */
    @Test
    void passwordOfAnOrganisationIsSetAndFoundAgain() throws Exception {
        long org = newId();
        long archive = newId();
        orgArchive(org, archive);

        passwordApi.addSettlementAccountPassword(dto(SettlementAccountPasswordReqDto.class,
                "{\"orgId\":%s,\"userPassword\":\"111111\",\"reUserPassword\":\"111111\",\"cardCode\":\"C%s\",\"uniqueId\":\"u\",\"mobileCode\":\"1\"}", org, org));
        passwordApi.modifySettlementAccountPassword(dto(SettlementAccountPasswordReqDto.class,
                "{\"orgId\":%s,\"oldPassword\":\"111111\",\"userPassword\":\"222222\",\"reUserPassword\":\"222222\"}", org));

        // The stored password row takes org_info_id from the archive id in the scripted
        // organisation answer; the request itself carries no archive id.
        assertEquals(archive, jdbc.queryForObject("SELECT org_info_id FROM st_settlement_organization_password WHERE org_id = ?", Long.class, org));
        // queryPasswordExit reports true under the key passworExit for this org, and false for a
        // fresh org id that has no password.
        assertEquals(true, passwordQueryApi.queryPasswordExit(dto(SettlementAccountPasswordReqDto.class, "{\"orgId\":%s}", org)).getData().get("passworExit"));
        assertEquals(false, passwordQueryApi.queryPasswordExit(dto(SettlementAccountPasswordReqDto.class, "{\"orgId\":%s}", newId())).getData().get("passworExit"));
    }

    /**
     * A record inserted directly is found by id and by a page filter on its relation id; no
     * relation row is needed for either.
     */
    @Test
    void registrationRecordsAreReadByIdAndPagedByRegistration() {
        long relation = newId();
        long id = insert("st_settlement_account_register_record", "relation_id", relation, "register_name", "Shop", "phone", "1");

        assertEquals("Shop", recordQueryApi.queryById(id).getData().getRegisterName());
        assertEquals(1, recordQueryApi.queryByPage("{\"relationId\":" + relation + "}", 1, 10).getData().getList().size());
    }

    /**
     * Registers a retailer, organisation type 3, as a company; the bank's register transaction
     * answers with a user id of U plus the org id.
     */
    @Test
    void aRetailerIsRegisteredAtTheBankWithItsAccountAndSignedProtocol() throws Exception {
        long org = newId();
        answer("ICiticPartnerService", "T21000001", "{\"RSP_CODE\":\"00000\",\"RSP_MSG\":\"ok\",\"USER_ID\":\"U" + org + "\"}");
        SettlementAccountRegisterReqDto ask = dto(SettlementAccountRegisterReqDto.class, "{\"organizationId\":%s,\"organizationType\":3,"
                + "\"registerType\":2,\"registerName\":\" Shop %s \",\"cardType\":\"03\",\"cardCode\":\"CC%s\",\"legalName\":\"Li\","
                + "\"legalIdCard\":\"110101\",\"organizationCreditCode\":\"CC%s\",\"isAgree\":1,\"protocolId\":9}", org, org, org, org);

        long relation = relationApi.addSettlementAccountRegister(ask).getData();

        // The relation gets the org id followed by 001 as account number, the bank's user id as
        // bound register number and status SUCCESS; an ENABLED account opens under that number,
        // the register name is stored without its outer spaces, and a signature for protocol 9 is
        // recorded against the relation id.
        Map<String, Object> row = jdbc.queryForMap("SELECT account_no, bind_account_no, register_status FROM st_settlement_account_register_relation WHERE id = ?", relation);
        assertEquals(org + "001", row.get("account_no"));
        assertEquals("U" + org, row.get("bind_account_no"));
        assertEquals("SUCCESS", row.get("register_status"));
        assertEquals("ENABLED", jdbc.queryForObject("SELECT account_status FROM st_settlement_account WHERE account_no = ?", String.class, org + "001"));
        assertEquals("Shop " + org, jdbc.queryForObject("SELECT register_name FROM st_settlement_account_register_record WHERE relation_id = ?", String.class, relation));
        assertEquals(9L, jdbc.queryForObject("SELECT protocol_id FROM cs_protocol_sign WHERE business_id = ?", Long.class, relation));
        // Sending the same registration again must throw once the first one exists.
        assertThrows(RuntimeException.class, () -> relationApi.addSettlementAccountRegister(ask));
    }

    /**
     * Two registrations of one retailer share one account; the older by create time is LOGOUT, the
     * newer SUCCESS, and the account holds 5 with nothing in route.
     */
    @Test
    void registrationsOfARetailerAreListedNewestFirstWithTheirAccounts() {
        long org = newId();
        String account = "AC" + org;
        insert("st_settlement_account_register_relation", "organization_id", org, "organization_type", 3, "account_no", account,
                "register_status", "LOGOUT", "create_time", "2025-01-01 00:00:00");
        long newer = insert("st_settlement_account_register_relation", "organization_id", org, "organization_type", 3, "account_no", account,
                "register_status", "SUCCESS", "create_time", "2026-01-01 00:00:00");
        insert("st_settlement_account", "account_no", account, "account_status", "ENABLED", "balance", 5, "route_balance", 0);

        List<SettlementAccountRegisterRespDto> list = relationQueryApi.querySettAccoList(dto(SettlementAccountRegisterReqDto.class,
                "{\"organizationId\":%s,\"organizationType\":3}", org)).getData();

        // Both registrations are listed, newest first, each with the account attached, so the
        // available amount reads 5 minus 0; queryByRelationId then returns the account number of
        // the newer relation.
        assertEquals(2, list.size());
        assertEquals(newer, list.get(0).getId().longValue());
        assertEquals(0, new BigDecimal("5").compareTo(list.get(0).getAccountRespDto().getRemainBalance()));
        assertEquals(account, relationQueryApi.queryByRelationId(newer).getData().getAccountNo());
    }
}
