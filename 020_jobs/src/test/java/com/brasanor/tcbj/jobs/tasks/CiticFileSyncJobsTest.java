/*
 * Drives each bank file task end to end. A test clears the stored files of one file type and sets
 * the partner service's answer to a built file. It then runs the task and reads the results from
 * the database and, for returns and transaction details, through the query APIs. A file under
 * type/date/type+date+01 marks that date as fetched, so each test clears its type first and the
 * last test plants an empty file.
 */
package com.brasanor.tcbj.jobs.tasks;

import static com.brasanor.tcbj.jobs.tasks.CiticFiles.base64;
import static com.brasanor.tcbj.jobs.tasks.CiticFiles.daysAgo;
import static com.brasanor.tcbj.jobs.tasks.CiticFiles.record;
import static com.brasanor.tcbj.jobs.tasks.CiticFiles.zipBase64;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.brasanor.tcbj.api.dto.request.CiticAccountTransDetailUnverifiedQueryReqDto;
import com.brasanor.tcbj.api.dto.request.CiticWithReturnCompleteBatchReqDto;
import com.brasanor.tcbj.api.dto.response.CiticAccountTransDetailUnverifiedQueryResDto;
import com.brasanor.tcbj.api.dto.response.CiticReturnResultQueryResDto;
import com.brasanor.tcbj.api.ICiticApi;
import com.brasanor.tcbj.api.query.ICiticQueryApi;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.FileSystemUtils;

/**
 * The tasks that download a dated file of the bank (file type key, date) and store its records:
 * bank codes, withdrawal results, withdrawal returns and registry transaction details.
 */
class CiticFileSyncJobsTest extends PlatformTestBase {

    /**
     * Root directory of downloaded files; each file type gets its own subdirectory, as noFilesYet
     * and the last test show.
     */
    @Value("${payment.file-root-path}")
    private String fileRoot;

    @Autowired
    private ICiticApi citicApi;

    @Autowired
    private ICiticQueryApi citicQueryApi;

    /** The bank's answer to a file download: the file's content, Base64 encoded. */
    private void bankSends(String content) throws Exception {
        // The response code sent here, 00000, is what the bank code test later finds as
        // result_code in st_file_download_log.
        answer("ICiticPartnerService", "T21000007", "{\"RSP_CODE\":\"00000\",\"RSP_MSG\":\"ok\",\"FILE_CONTENT\":\"" + content + "\"}");
    }

    /** Forgets the files of this type downloaded before (a downloaded file marks its date done). */
    private void noFilesYet(String fileType) {
        // Deletes the type's directory with everything under it; a missing directory is no error.
        FileSystemUtils.deleteRecursively(Paths.get(fileRoot, fileType).toFile());
    }

    @Test
    void bankCodeSyncStoresTheCodesOfYesterdaysZippedFile() throws Exception {
        noFilesYet("999");
        // The id's first four characters are dropped, so 1234567890 gives "567890", making the
        // code vary per run while staying shorter than the id.
        String code = String.valueOf(newId()).substring(4);
        // The name given to zipBase64 follows the stored files' pattern: type 999, yesterday's
        // date, then 01.
        bankSends(zipBase64("999" + daysAgo(1) + "01", record(code, 14, "中信银行测试支行" + code, 105)));

        // runTask's result map reports success under "result".
        assertEquals(Boolean.TRUE, runTask("bankCodeSync").get("result"));

        assertEquals("中信银行测试支行" + code, jdbc.queryForObject("SELECT bank_name FROM st_bank_code WHERE bank_code = ?", String.class, code));
        // The download log keeps a row per type and settlement date, recording the response code.
        assertEquals("00000", jdbc.queryForObject("SELECT result_code FROM st_file_download_log WHERE file_type = '999' AND settle_dt = ?",
                String.class, daysAgo(1)));
    }

    @Test
    void withResultSyncStoresEachResultOnce() throws Exception {
        noFilesYet("102");
        String serial = "S" + newId();
        String bussId = "W" + newId();
        // The sent amount 12345 is asserted below as the same text, so this task stores amounts
        // without conversion.
        bankSends(base64(record("U1", 15, "张三", 100, daysAgo(1), 8, "101010", 6, bussId, 64, "12345", 14, "200", 14, "0", 14,
                "B1", 10, serial, 36, "1", 1, "张三", 122, "6222000011112222", 32, "C", 1, "ok", 200, "01", 2)));

        assertEquals(Boolean.TRUE, runTask("withResultSync").get("result"));

        // queryForMap fails unless exactly one row matches the serial, which is how storing the
        // result once is checked.
        Map<String, Object> row = jdbc.queryForMap("SELECT buss_id, user_name, with_amt, with_account, with_result, with_fee_type "
                + "FROM st_with_result WHERE serial_no = ?", serial);
        assertEquals(bussId, row.get("buss_id"));
        assertEquals("张三", row.get("user_name"));
        assertEquals("12345", row.get("with_amt"));
        assertEquals("6222000011112222", row.get("with_account"));
        assertEquals("C", row.get("with_result"));
        assertEquals("01", row.get("with_fee_type"));
    }

    @Test
    void withReturnSyncStoresReturnsThatWaitUntilCompleted() throws Exception {
        noFilesYet("104");
        // Earlier rows with deal_flag 0 are removed first, so the to-do checks below are made
        // against this run's return.
        jdbc.update("DELETE FROM st_with_return WHERE deal_flag = 0");
        String bussId = "R" + newId();
        bankSends(base64(record("U2", 15, "李四", 100, daysAgo(1), 8, "090000", 6, "5000", 14, "账户不存在", 100, bussId, 64,
                daysAgo(2), 8, "李四", 122, "6222000033334444", 32, "5000", 14)));

        assertEquals(Boolean.TRUE, runTask("withReturnSync").get("result"));

        Map<String, Object> row = jdbc.queryForMap("SELECT return_reason, with_account, with_amt FROM st_with_return WHERE buss_id = ?", bussId);
        assertEquals("账户不存在", row.get("return_reason"));
        assertEquals("6222000033334444", row.get("with_account"));
        assertEquals("5000", row.get("with_amt"));
        // a new return is to be dealt with until the caller reports it done
        assertTrue(todo().contains(bussId));
        // Completing the batch with this bussId is the step that takes the return off the to-do
        // list.
        citicApi.withReturnCompleteBatch(dto(CiticWithReturnCompleteBatchReqDto.class, "{\"bussIds\":[\"%s\"]}", bussId));
        assertFalse(todo().contains(bussId));
    }

    private List<String> todo() {
        // Asks for the to-do list with 10 and keeps only the bussIds.
        return citicQueryApi.withReturnTodoListQuery(10).getData().stream().map(CiticReturnResultQueryResDto::getBussId)
                .collect(Collectors.toList());
    }

    @Test
    void accTransDetailSyncStoresTheRecordsAfterTheHeadLineAsUnverified() throws Exception {
        noFilesYet("111");
        String serial = "T" + newId();
        // newId() modulo 10^11 keeps at most eleven digits, so 1234567890123 gives "U34567890123".
        String user = "U" + newId() % 100000000000L;
        // A "HEAD" line precedes the record, and today's date, daysAgo(0), is used; only the
        // record must come out as a row.
        bankSends(base64("HEAD", record("M1", 15, user, 15, "王五", 122, daysAgo(0), 8, "120000", 6, "01", 2, "SSN1", 36, "B" + serial, 64,
                "BS" + serial, 64, serial, 36, "500", 14, "C", 1, "1500", 14, "6222", 32, "王五", 120, "摘要", 100, "", 200)));

        assertEquals(Boolean.TRUE, runTask("accTransDetailSync").get("result"));

        Map<String, Object> row = jdbc.queryForMap("SELECT user_id, user_name, trans_amt, c_d_flag, digest FROM st_account_trans_detail WHERE serial_no = ?", serial);
        assertEquals(Arrays.asList(user, "王五", "500", "C", "摘要"),
                Arrays.asList(row.get("user_id"), row.get("user_name"), row.get("trans_amt"), row.get("c_d_flag"), row.get("digest")));
        // Filters on this user, trans type 01 as sent in the record, and verify flag 0, so exactly
        // the new record is expected.
        List<CiticAccountTransDetailUnverifiedQueryResDto> unverified = citicQueryApi.accountTransDetailUnverifiedQuery(dto(
                CiticAccountTransDetailUnverifiedQueryReqDto.class, "{\"userId\":\"%s\",\"transType\":\"01\",\"verifyFlag\":0,\"size\":10}", user)).getData();
        assertEquals(1, unverified.size());
        // The stored "500" comes back from this query as "5.00".
        assertEquals("5.00", unverified.get(0).getTransAmt());
    }

    @Test
    void aDateWhoseFileWasDownloadedIsNotAskedForAgain() throws Exception {
        noFilesYet("102");
        // Plants yesterday's file empty at the path the task itself writes,
        // type/date/type+date+01.
        Path done = Paths.get(fileRoot, "102", daysAgo(1), "102" + daysAgo(1) + "01");
        Files.createDirectories(done.getParent());
        Files.write(done, new byte[0]);
        String serial = "S" + newId();
        bankSends(base64(record("U1", 15, "x", 100, daysAgo(1), 8, "101010", 6, "W" + serial, 64, "1", 14, "0", 14, "0", 14,
                "B1", 10, serial, 36)));

        // The task result is not asserted; only the files show what was fetched.
        runTask("withResultSync");

        // yesterday's file stays as it was; the older dates got the bank's file
        assertEquals(0, Files.size(done));
        // Only two days ago is checked; dates further back are not asserted.
        assertTrue(Files.size(Paths.get(fileRoot, "102", daysAgo(2), "102" + daysAgo(2) + "01")) > 0);
    }
}
