/*
 * Integration tests for the bank-facing APIs, run on the database and helpers from
 * PlatformTestBase. Forwarding tests set a canned JSON reply for a bank transaction code with
 * answer, call the API, and then check both the returned DTO and the row written to the database.
 * Query tests insert rows directly and check how the query APIs read them back, including unit
 * conversion and what comes back when no row exists. Business ids are built from newId, so each
 * test looks up only its own rows.
 */
package com.brasanor.tcbj.biz.apiimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.util.Map;

import com.brasanor.exceptions.BizException;
import com.brasanor.tcbj.api.ICiticApi;
import com.brasanor.tcbj.api.dto.request.CiticAccountPayReqDto;
import com.brasanor.tcbj.api.dto.request.CiticAccountTransDetailQueryReqDto;
import com.brasanor.tcbj.api.dto.request.CiticAccountTransVerifyReqDto;
import com.brasanor.tcbj.api.dto.request.CiticAccountWithdrawReqDto;
import com.brasanor.tcbj.api.dto.request.CiticUserAddReqDto;
import com.brasanor.tcbj.api.dto.response.CiticAccountPayResDto;
import com.brasanor.tcbj.api.dto.response.CiticWithResultQueryResDto;
import com.brasanor.tcbj.api.query.ICiticQueryApi;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The bank registry APIs: calls forwarded to the bank (and what is kept of them), and reads of the imported files. */
class CiticApiTest extends PlatformTestBase {

    @Autowired
    private ICiticApi citicApi;

    @Autowired
    private ICiticQueryApi citicQueryApi;

    @Test
    void accountPayIsForwardedAndKeptWithTheBanksAnswer() throws Exception {
        String bussId = "B" + newId();
        answer("ICiticPartnerService", "T21000033", "{\"RSP_CODE\":\"00000\",\"RSP_MSG\":\"ok\",\"REQ_SSN\":\"RS1\",\"USER_SSN\":\"US1\",\"USER_TRANS_DT\":\"20240501\"}");

        CiticAccountPayResDto paid = citicApi.accountPay(dto(CiticAccountPayReqDto.class,
                "{\"userDId\":\"D1\",\"userCId\":\"C1\",\"transAmt\":\"100\",\"bussId\":\"%s\",\"transDt\":\"20240501\"}", bussId)).getData();

        assertEquals("00000", paid.getRspCode());
        assertEquals("RS1", paid.getReqSsn());
        // The stored row keeps the request's payer and amount together with the bank's response
        // code and user serial, so st_account_pay holds both sides of the exchange.
        Map<String, Object> row = jdbc.queryForMap("SELECT user_d_id, trans_amt, rsp_code, user_ssn FROM st_account_pay WHERE buss_id = ?", bussId);
        assertEquals("D1", row.get("user_d_id"));
        assertEquals("100", row.get("trans_amt"));
        assertEquals("00000", row.get("rsp_code"));
        assertEquals("US1", row.get("user_ssn"));
    }

    @Test
    void withdrawIsKeptWhateverTheBankAnswers() throws Exception {
        String bussId = "W" + newId();
        answer("ICiticPartnerService", "T21000014", "{\"RSP_CODE\":\"40001\",\"RSP_MSG\":\"balance too low\"}");

        // A refusal code from the bank still comes back as normal response data rather than as an
        // exception.
        assertEquals("40001", citicApi.accountWithdraw(dto(CiticAccountWithdrawReqDto.class,
                "{\"userId\":\"U1\",\"withType\":\"1\",\"bussId\":\"%s\",\"withAmt\":12.5}", bussId)).getData().getRspCode());

        Map<String, Object> row = jdbc.queryForMap("SELECT with_type, with_amt, rsp_code FROM st_with_apply WHERE buss_id = ?", bussId);
        assertEquals("1", row.get("with_type"));
        // withAmt is sent as the JSON number 12.5 but is read back from with_amt as the text 12.5.
        assertEquals("12.5", row.get("with_amt"));
        assertEquals("40001", row.get("rsp_code"));
    }

    @Test
    void userRegistrationChecksWhatTheUserTypeRequires() throws Exception {
        // Only the first request carries everything its user type needs, so it gets the stubbed
        // user id E100; each request after it is missing one required field and is refused with
        // BizException.
        answer("ICiticPartnerService", "T21000001", "{\"RSP_CODE\":\"00000\",\"USER_ID\":\"E100\"}");

        assertEquals("E100", citicApi.addUser(dto(CiticUserAddReqDto.class, "{\"userType\":\"1\",\"userNm\":\"A\",\"userPhone\":\"13800000000\"}"))
                .getData().getUserId());
        // a company needs its name and number, a person a phone, an id type its number
        assertThrows(BizException.class, () -> citicApi.addUser(dto(CiticUserAddReqDto.class,
                "{\"userType\":\"2\",\"userIdType\":\"1\",\"userIdNo\":\"X1\",\"corpIdNo\":\"C1\"}")));
        // A type 1 user without a phone is refused.
        assertThrows(BizException.class, () -> citicApi.addUser(dto(CiticUserAddReqDto.class, "{\"userType\":\"1\"}")));
        // Company name and number are present, but id type 1 comes without userIdNo, and that
        // alone makes the request fail.
        assertThrows(BizException.class, () -> citicApi.addUser(dto(CiticUserAddReqDto.class,
                "{\"userType\":\"3\",\"corpNm\":\"Shop\",\"corpIdNo\":\"C2\",\"userIdType\":\"1\"}")));
    }

    @Test
    void aTransactionDetailIsMarkedVerified() {
        // The detail row starts at verify_flag 0; the call must change it to the requested 1,
        // which is read back by id.
        long id = insert("st_account_trans_detail", "serial_no", "T" + newId(), "verify_flag", 0);

        citicApi.accountTransVerify(dto(CiticAccountTransVerifyReqDto.class, "{\"id\":%s,\"verifyFlag\":1}", id));

        assertEquals(1, jdbc.queryForObject("SELECT verify_flag FROM st_account_trans_detail WHERE id = ?", Integer.class, id));
    }

    @Test
    void withdrawResultIsReadInYuanAndIsPendingUntilItsFileCame() {
        String bussId = "W" + newId();
        // Amounts are stored as text in hundredths of a yuan: 12345 and 7 read back as 123.45 and
        // 0.07, that is, divided by 100 to two decimals.
        insert("st_with_result", "buss_id", bussId, "serial_no", "S" + bussId, "with_amt", "12345", "with_fee", "7", "advance_amt", "0",
                "with_result", "C");

        CiticWithResultQueryResDto result = citicQueryApi.withResultQuery(bussId).getData();

        assertEquals("C", result.getWithResult());
        assertEquals(new BigDecimal("123.45"), result.getWithAmt());
        assertEquals(new BigDecimal("0.07"), result.getWithFee());
        // A bussId with no st_with_result row reads as result Q, the pending state, rather than as
        // null data.
        assertEquals("Q", citicQueryApi.withResultQuery("W" + newId()).getData().getWithResult());
    }

    @Test
    void withdrawReturnIsReadAsReturnedOrNot() {
        String bussId = "R" + newId();
        // deal_flag 1 reads as return flag Y, and return_amt 5000 reads as 50.00; an unknown
        // bussId reads as N rather than null.
        insert("st_with_return", "buss_id", bussId, "return_amt", "5000", "with_amt", "5000", "deal_flag", 1);

        assertEquals("Y", citicQueryApi.returnResultQuery(bussId).getData().getReturnFlag());
        assertEquals(new BigDecimal("50.00"), citicQueryApi.returnResultQuery(bussId).getData().getReturnAmt());
        assertEquals("N", citicQueryApi.returnResultQuery("R" + newId()).getData().getReturnFlag());
    }

    @Test
    void bankCodesAreFoundByPartOfTheNameOrTheWholeCode() {
        // The code is the id's digits after the first four. The lookups check that part of the
        // name is enough to match, while a code missing its first character finds nothing.
        String code = String.valueOf(newId()).substring(4);
        insert("st_bank_code", "bank_code", code, "bank_name", "Test Bank " + code);

        assertEquals(code, citicQueryApi.bankCodesQuery(null, "Bank " + code).getData().get(0).getBankCode());
        assertEquals("Test Bank " + code, citicQueryApi.queryByBankCode(code).getData().getBankName());
        assertNull(citicQueryApi.queryByBankCode(code.substring(1)).getData());
    }

    @Test
    void fileDownloadCountsAsDoneOnlyWhenTheBankSentIt() {
        String day = String.valueOf(newId());
        // Only result code 00000 counts as downloaded, so the 10001 row for the same day reads as
        // false.
        insert("st_file_download_log", "file_type", "102", "settle_dt", day, "result_code", "00000");
        insert("st_file_download_log", "file_type", "104", "settle_dt", day, "result_code", "10001");

        assertEquals(true, citicQueryApi.fileDownloadResultQuery("102", day).getData().getDownloadSuccess());
        assertEquals(false, citicQueryApi.fileDownloadResultQuery("104", day).getData().getDownloadSuccess());
    }

    @Test
    void balanceAndLiveDetailsComeFromTheBankWhoseRefusalIsRaised() throws Exception {
        // The balance comes from the T21000009 reply. The detail query's T21000029 reply carries
        // code 20001, which must surface as a BizException with that same code.
        answer("ICiticPartnerService", "T21000009", "{\"RSP_CODE\":\"00000\",\"AMOUNT\":\"88.10\"}");
        answer("ICiticPartnerService", "T21000029", "{\"RSP_CODE\":\"20001\",\"RSP_MSG\":\"no such user\"}");

        assertEquals(new BigDecimal("88.10"), citicQueryApi.queryUserBalance("U1").getData().getAmount());
        BizException refused = assertThrows(BizException.class, () -> citicQueryApi.accountTransDetailQuery(dto(
                CiticAccountTransDetailQueryReqDto.class, "{\"userId\":\"U1\",\"transDate\":\"20240501\",\"page\":1}")));
        assertEquals("20001", refused.getCode());
    }
}
