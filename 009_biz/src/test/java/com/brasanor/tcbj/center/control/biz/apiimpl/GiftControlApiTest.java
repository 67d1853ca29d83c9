/*
 * Tests the gift-quota APIs table by table, pairing each write API with its query API: rules with
 * their areas, blacklist, customers, items and gifts (freebies), the per-organisation switch
 * config, freeze, grant and ledger records, and the customer accounts (results). Writes are
 * checked by reading the table back with JDBC, and reads by seeding rows with insert and calling
 * the query API. Ids and codes come from newId, so each test's rows stay apart. The later tests
 * cover the behaviour between tables: a blacklist refusing a grant, timed grants, account changes
 * through modifyBillData, per-type sums over accounts, and the trade-type text in the ledger
 * export.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.brasanor.tcbj.center.control.api.ITrControlGiftAreaApi;
import com.brasanor.tcbj.center.control.api.ITrControlGiftBlacklistApi;
import com.brasanor.tcbj.center.control.api.ITrControlGiftConfigApi;
import com.brasanor.tcbj.center.control.api.ITrControlGiftCustomerApi;
import com.brasanor.tcbj.center.control.api.ITrControlGiftFreebieApi;
import com.brasanor.tcbj.center.control.api.ITrControlGiftFreezeRecordApi;
import com.brasanor.tcbj.center.control.api.ITrControlGiftGrantRecordApi;
import com.brasanor.tcbj.center.control.api.ITrControlGiftItemApi;
import com.brasanor.tcbj.center.control.api.ITrControlGiftRecordApi;
import com.brasanor.tcbj.center.control.api.ITrControlGiftResultApi;
import com.brasanor.tcbj.center.control.api.ITrControlGiftRuleApi;
import com.brasanor.tcbj.center.control.api.dto.request.BizContolGiftReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlGiftResultReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.BizRecordQueryReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftAreaReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftBlacklistReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftConfigReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftCustomerReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftFreebieReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftFreezeRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftGrantRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftItemReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizContolGiftRespDto;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftRecordExportVo;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftResultRespDto;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftAreaQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftBlacklistQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftConfigQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftCustomerQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftFreebieQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftFreezeRecordQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftGrantRecordQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftItemQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftRecordQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftResultQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftRuleQueryApi;
import com.brasanor.tcbj.svr.PlatformTestBase;
import com.github.pagehelper.PageInfo;
import com.brasanor.rest.RestResponse;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The gift amount APIs: rules with their areas, customers, items, gifts and blacklist, and the customers' accounts. */
class GiftControlApiTest extends PlatformTestBase {

    @Autowired
    private ITrControlGiftAreaApi areaApi;
    @Autowired
    private ITrControlGiftAreaQueryApi areaQueryApi;
    @Autowired
    private ITrControlGiftBlacklistApi blacklistApi;
    @Autowired
    private ITrControlGiftBlacklistQueryApi blacklistQueryApi;
    @Autowired
    private ITrControlGiftConfigApi configApi;
    @Autowired
    private ITrControlGiftConfigQueryApi configQueryApi;
    @Autowired
    private ITrControlGiftCustomerApi customerApi;
    @Autowired
    private ITrControlGiftCustomerQueryApi customerQueryApi;
    @Autowired
    private ITrControlGiftFreebieApi freebieApi;
    @Autowired
    private ITrControlGiftFreebieQueryApi freebieQueryApi;
    @Autowired
    private ITrControlGiftFreezeRecordApi freezeApi;
    @Autowired
    private ITrControlGiftFreezeRecordQueryApi freezeQueryApi;
    @Autowired
    private ITrControlGiftGrantRecordApi grantApi;
    @Autowired
    private ITrControlGiftGrantRecordQueryApi grantQueryApi;
    @Autowired
    private ITrControlGiftItemApi itemApi;
    @Autowired
    private ITrControlGiftItemQueryApi itemQueryApi;
    @Autowired
    private ITrControlGiftRecordApi recordApi;
    @Autowired
    private ITrControlGiftRecordQueryApi recordQueryApi;
    @Autowired
    private ITrControlGiftResultApi resultApi;
    @Autowired
    private ITrControlGiftResultQueryApi resultQueryApi;
    @Autowired
    private ITrControlGiftRuleApi ruleApi;
    @Autowired
    private ITrControlGiftRuleQueryApi ruleQueryApi;

    /**
     * Seeds a rule for the organisation with the given customer range ("all" or "appoint"), item
     * range "all", amount type 1, accumulation on, and a validity window covering any test date.
     * Returns the new rule id.
     */
    private long rule(long org, String range) {
        return insert("tr_control_gift_rule", "org_id", org, "name", "gifts", "amount_type", 1, "rule_range_type", range,
                "item_range_type", "all", "is_accumulate", 1, "valid_time", "2020-01-01", "lose_time", "2099-12-31");
    }

    /**
     * JdbcTemplate.queryForObject throws when the query finds no row or more than one, so each
     * assertion built on this helper also proves exactly one matching row exists.
     */
    private String stringOf(String sql, Object... args) {
        return jdbc.queryForObject(sql, String.class, args);
    }

    @Test
    void addedCustomerRuleStoresItsCustomersItemsAndGifts() {
        long org = newId();
        // amountType, amountWay and amountFormula only have to be accepted here; the assertions
        // check where the lists were stored, not the amounts.
        BizContolGiftReqDto rule = dto(BizContolGiftReqDto.class, "{\"orgId\":%s,\"name\":\"for C\",\"amountType\":0,\"amountWay\":2,"
                + "\"amountFormula\":10,\"isAccumulate\":1,\"ruleRangeType\":\"appoint\",\"itemRangeType\":\"appoint\","
                + "\"controlStartTime\":\"2026-01-01 00:00:00\",\"controlEndTime\":\"2099-12-31 00:00:00\","
                + "\"validTime\":\"2026-01-01 00:00:00\",\"loseTime\":\"2099-12-31 00:00:00\","
                + "\"customerList\":[{\"customerCode\":\"C%s\"}],\"itemList\":[{\"itemCode\":\"I%s\"}],\"giftList\":[{\"itemCode\":\"G%s\"}]}",
                org, org, org, org);

        ruleApi.addTrControlGiftRule(rule);

        // The rule is found by org_id alone, which works because the organisation is new and the
        // call must create exactly one rule for it.
        long id = jdbc.queryForObject("SELECT id FROM tr_control_gift_rule WHERE org_id = ?", Long.class, org);
        assertEquals("C" + org, stringOf("SELECT customer_code FROM tr_control_gift_customer WHERE rule_id = ?", id));
        assertEquals("I" + org, stringOf("SELECT item_code FROM tr_control_gift_item WHERE rule_id = ?", id));
        assertEquals("G" + org, stringOf("SELECT item_code FROM tr_control_gift_freebie WHERE rule_id = ?", id));
    }

    @Test
    void ruleIsReadWithItsCustomersAndGifts() {
        long org = newId();
        long rule = rule(org, "appoint");
        insert("tr_control_gift_customer", "rule_id", rule, "customer_code", "C1");
        insert("tr_control_gift_freebie", "rule_id", rule, "item_code", "G1");

        // queryById must gather the child rows back into customerList and giftList on the
        // response.
        BizContolGiftRespDto read = ruleQueryApi.queryById(rule).getData();

        assertEquals("C1", read.getCustomerList().get(0).getCustomerCode());
        assertEquals("G1", read.getGiftList().get(0).getItemCode());
    }

    @Test
    void areaRowIsStored() {
        long rule = newId();
        // The add call returns the new row's id in the response data. The SELECT matches both id
        // and rule_id, so the rule link is checked as well.
        Long id = areaApi.addTrControlGiftArea(dto(TrControlGiftAreaReqDto.class, "{\"ruleId\":%s,\"areaCode\":\"A1\"}", rule)).getData();

        assertEquals("A1", stringOf("SELECT area_code FROM tr_control_gift_area WHERE id = ? AND rule_id = ?", id, rule));
    }

    @Test
    void areaRowsArePagedByRule() {
        long rule = newId();
        insert("tr_control_gift_area", "rule_id", rule, "area_code", "A1");
        insert("tr_control_gift_area", "rule_id", rule, "area_code", "A2");

        // Paged queries take their filter as a JSON string, then the page number and page size.
        // The total counts both rows of the rule even though a single page would hold them.
        assertEquals(2, areaQueryApi.queryByPage("{\"ruleId\":" + rule + "}", 1, 10).getData().getTotal());
    }

    @Test
    void blacklistRowIsStored() {
        long rule = newId();
        Long id = blacklistApi.addTrControlGiftBlacklist(dto(TrControlGiftBlacklistReqDto.class, "{\"ruleId\":%s,\"customerCode\":\"B1\"}", rule))
                .getData();

        assertEquals("B1", stringOf("SELECT customer_code FROM tr_control_gift_blacklist WHERE id = ? AND rule_id = ?", id, rule));
    }

    @Test
    void blacklistRowIsReadById() {
        long id = insert("tr_control_gift_blacklist", "rule_id", newId(), "customer_code", "B2", "customer_name", "Banned");

        assertEquals("Banned", blacklistQueryApi.queryById(id).getData().getCustomerName());
    }

    @Test
    void configIsCreatedThenSwitched() {
        long org = newId();
        // The first call has no id and must create the config row. The second passes that id and
        // must update the same row, switching is_switch_config from 0 to 1.
        configApi.saveOrUpdateControlGiftConfig(dto(TrControlGiftConfigReqDto.class, "{\"orgId\":%s,\"isSwitchConfig\":0}", org));
        long id = jdbc.queryForObject("SELECT id FROM tr_control_gift_config WHERE org_id = ?", Long.class, org);

        configApi.saveOrUpdateControlGiftConfig(dto(TrControlGiftConfigReqDto.class, "{\"id\":%s,\"orgId\":%s,\"isSwitchConfig\":1}", id, org));

        // queryForObject by org_id would throw if the second call had inserted another row, so
        // this also proves it updated in place.
        assertEquals(1, jdbc.queryForObject("SELECT is_switch_config FROM tr_control_gift_config WHERE org_id = ?", Integer.class, org));
    }

    @Test
    void configIsFoundByOrganisation() {
        long org = newId();
        insert("tr_control_gift_config", "org_id", org, "is_switch_config", 1);

        assertEquals(1, configQueryApi.queryByOrgId(org).getData().getIsSwitchConfig().intValue());
        // An organisation with no config yields null data rather than an error.
        assertNull(configQueryApi.queryByOrgId(newId()).getData());
    }

    @Test
    void customerRowIsStored() {
        String code = "C" + newId();
        // The customer row is added without a rule id, so the add API accepts a row that belongs
        // to no rule.
        Long id = customerApi.addTrControlGiftCustomer(dto(TrControlGiftCustomerReqDto.class, "{\"customerCode\":\"%s\",\"customerName\":\"N\"}", code))
                .getData();

        assertEquals(code, stringOf("SELECT customer_code FROM tr_control_gift_customer WHERE id = ?", id));
    }

    @Test
    void customerRowsArePagedByRule() {
        long rule = newId();
        insert("tr_control_gift_customer", "rule_id", rule, "customer_code", "C1");

        assertEquals("C1", customerQueryApi.queryByPage("{\"ruleId\":" + rule + "}", 1, 10).getData().getList().get(0).getCustomerCode());
    }

    @Test
    void giftRowIsStored() {
        long rule = newId();
        Long id = freebieApi.addTrControlGiftFreebie(dto(TrControlGiftFreebieReqDto.class, "{\"ruleId\":%s,\"itemCode\":\"G1\",\"price\":2.5}", rule))
                .getData();

        assertEquals("G1", stringOf("SELECT item_code FROM tr_control_gift_freebie WHERE id = ? AND rule_id = ?", id, rule));
    }

    @Test
    void giftRowIsReadById() {
        long id = insert("tr_control_gift_freebie", "rule_id", newId(), "item_code", "G2", "price", 3.5);

        // The expected value is built from the string "3.5", so it is exact, and compareTo ignores
        // any scale the column adds.
        assertEquals(0, freebieQueryApi.queryById(id).getData().getPrice().compareTo(new BigDecimal("3.5")));
    }

    @Test
    void freezeRecordIsStored() {
        String order = "O" + newId();
        Long id = freezeApi.addTrControlGiftFreezeRecord(dto(TrControlGiftFreezeRecordReqDto.class,
                "{\"businessNo\":\"%s\",\"freezeAmount\":6,\"status\":0}", order)).getData();

        assertEquals(order, stringOf("SELECT business_no FROM tr_control_gift_freeze_record WHERE id = ?", id));
    }

    @Test
    void freezeRecordsArePagedByCustomer() {
        String customer = "C" + newId();
        insert("tr_control_gift_freeze_record", "customer_code", customer, "freeze_amount", 6);

        // The filter is the customer code alone; total 1 shows that the single seeded freeze row
        // is found without a rule or organisation.
        assertEquals(1, freezeQueryApi.queryByPage("{\"customerCode\":\"" + customer + "\"}", 1, 10).getData().getTotal());
    }

    @Test
    void grantToABlacklistedCustomerIsRefused() {
        long org = newId();
        long rule = rule(org, "all");
        insert("tr_control_gift_blacklist", "rule_id", rule, "customer_code", "C" + org);
        TrControlGiftGrantRecordReqDto grant = dto(TrControlGiftGrantRecordReqDto.class, "{\"orgId\":%s,\"ruleId\":%s,\"customerCode\":\"C%s\","
                + "\"customerName\":\"N\",\"advanceAmount\":5,\"amountType\":1,\"grantType\":1,\"isReturn\":0}", org, rule, org);

        // The customer is on the rule's blacklist, so the add call reports isExistClash 1 and
        // writes no grant row.
        assertEquals(1, grantApi.addTrControlGiftGrantRecord(grant).getData().getIsExistClash().intValue());
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM tr_control_gift_grant_record WHERE rule_id = ?", Integer.class, rule));
    }

    @Test
    void timedGrantSchedulesItsOwnRecord() throws Exception {
        long org = newId();
        long rule = rule(org, "all");
        // grantType 0 with a grant time far in the future makes this a timed grant, which must
        // still store its grant record right away.
        grantApi.addTrControlGiftGrantRecord(dto(TrControlGiftGrantRecordReqDto.class, "{\"orgId\":%s,\"ruleId\":%s,\"customerCode\":\"C%s\","
                + "\"customerName\":\"N\",\"advanceAmount\":5,\"amountType\":1,\"grantType\":0,\"grantTime\":\"2099-01-01 00:00:00\","
                + "\"isReturn\":0}", org, rule, org));

        long id = jdbc.queryForObject("SELECT id FROM tr_control_gift_grant_record WHERE rule_id = ?", Long.class, rule);
        // Calls ITaskApi.addWithBiz with the grant record's id as params. The test asserts nothing
        // more, so it passes as long as neither this call nor the id lookup (which needs exactly
        // one grant row) throws.
        centerCall("ITaskApi", "addWithBiz", "\"params\":\"" + id + "\"");
    }

    @Test
    void grantRecordIsReadById() {
        long id = insert("tr_control_gift_grant_record", "rule_id", newId(), "grant_no", "GN1", "status", 1);

        assertEquals("GN1", grantQueryApi.queryById(id).getData().getGrantNo());
    }

    @Test
    void itemRowIsStored() {
        long rule = newId();
        Long id = itemApi.addTrControlGiftItem(dto(TrControlGiftItemReqDto.class, "{\"ruleId\":%s,\"itemCode\":\"I1\"}", rule)).getData();

        assertEquals("I1", stringOf("SELECT item_code FROM tr_control_gift_item WHERE id = ? AND rule_id = ?", id, rule));
    }

    @Test
    void itemRowsArePagedByRule() {
        long rule = newId();
        insert("tr_control_gift_item", "rule_id", rule, "item_code", "I1");
        insert("tr_control_gift_item", "rule_id", rule, "item_code", "I2");

        assertEquals(2, itemQueryApi.queryByPage("{\"ruleId\":" + rule + "}", 1, 10).getData().getTotal());
    }

    @Test
    void flowRecordIsStored() {
        long rule = newId();
        // The add call's response is ignored; the row is found through its rule id, which is new
        // and so matches only this record.
        recordApi.addTrControlGiftRecord(dto(TrControlGiftRecordReqDto.class, "{\"ruleId\":%s,\"tradeType\":10,\"tradeAmount\":7,\"incomeType\":0}", rule));

        assertEquals(0, jdbc.queryForObject("SELECT trade_amount FROM tr_control_gift_record WHERE rule_id = ?", BigDecimal.class, rule)
                .compareTo(new BigDecimal(7)));
    }

    @Test
    void flowOfARuleIsPagedWithItsIncomeAndOutgoings() {
        long rule = newId();
        // One income row of 10 (income_type 0) and one outgoing row of 4 (income_type 1) on the
        // same rule.
        insert("tr_control_gift_record", "rule_id", rule, "trade_amount", 10, "income_type", 0);
        insert("tr_control_gift_record", "rule_id", rule, "trade_amount", 4, "income_type", 1);

        RestResponse<PageInfo<TrControlGiftRecordRespDto>> page = recordQueryApi.queryPageByRule(
                dto(BizRecordQueryReqDto.class, "{\"ruleId\":%s,\"amountWay\":0,\"dateType\":0,\"pageNo\":1,\"pageSize\":10}", rule));

        assertEquals(2, page.getData().getTotal());
        // Besides the page, the response carries in extFields one sum per income type, keyed by
        // the type code as text: "0" holds 10 and "1" holds 4.
        Map<String, Object> sums = page.getExtFields();
        assertEquals(0, new BigDecimal(sums.get("0").toString()).compareTo(new BigDecimal(10)));
        assertEquals(0, new BigDecimal(sums.get("1").toString()).compareTo(new BigDecimal(4)));
    }

    @Test
    void importedAmountOpensTheAccountAndIsRecorded() {
        long org = newId();
        long rule = rule(org, "all");
        // changeWay 10 is the manual-import change, adding 25 to the customer's money account
        // (amountType 1) on the rule.
        BizControlGiftResultReqDto change = dto(BizControlGiftResultReqDto.class, "{\"ruleId\":%s,\"customerCode\":\"C%s\",\"customerName\":\"N\","
                + "\"orgId\":%s,\"changeAmount\":25,\"amountType\":1,\"changeWay\":10}", rule, org, org);

        // The identical change is sent twice: the first call must open the account and the second
        // must add to it, not open another.
        resultApi.modifyBillData(change);
        resultApi.modifyBillData(change);

        // queryForMap needs exactly one account row, and it must hold 25 + 25 = 50 both usable and
        // remaining, with status 1.
        Map<String, Object> account = jdbc.queryForMap("SELECT usable_amount, remain_amount, status FROM tr_control_gift_result WHERE rule_id = ?", rule);
        assertEquals(0, ((BigDecimal) account.get("usable_amount")).compareTo(new BigDecimal(50)));
        assertEquals(0, ((BigDecimal) account.get("remain_amount")).compareTo(new BigDecimal(50)));
        assertEquals(1, ((Number) account.get("status")).intValue());
        // Each call writes its own ledger row, so two identical changes give two rows with
        // trade_type 10 rather than one.
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM tr_control_gift_record WHERE rule_id = ? AND trade_type = 10", Integer.class, rule));
    }

    @Test
    void accountsOfACustomerAreSummedPerAmountType() {
        String customer = "C" + newId();
        // Three accounts of one customer under three different rules: two money accounts
        // (amount_type 1) of 10 and 15, and one of amount_type 0 holding 2.
        insert("tr_control_gift_result", "rule_id", newId(), "customer_code", customer, "amount_type", 1, "usable_amount", 10, "remain_amount", 10);
        insert("tr_control_gift_result", "rule_id", newId(), "customer_code", customer, "amount_type", 1, "usable_amount", 15, "remain_amount", 15);
        insert("tr_control_gift_result", "rule_id", newId(), "customer_code", customer, "amount_type", 0, "usable_amount", 2, "remain_amount", 2);

        List<TrControlGiftResultRespDto> sums = resultQueryApi.queryListByCustomer(Collections.singletonList(customer)).getData();

        // The answer is one entry per customer, not per account: the money accounts sum to 25 in
        // amountMoneyAll, and the amount_type 0 account gives 2 in amountNumAll.
        assertEquals(1, sums.size());
        assertEquals(0, sums.get(0).getAmountMoneyAll().getUsableAmount().compareTo(new BigDecimal(25)));
        assertEquals(0, sums.get(0).getAmountNumAll().getUsableAmount().compareTo(new BigDecimal(2)));
    }

    @Test
    void exportedFlowOfARuleNamesTheWaysTheAmountsChanged() {
        long org = newId();
        long rule = rule(org, "all");
        // Each pair is {changeWay, amount}: an import of 25 (way 10), then 5 each for ways 8 and
        // 9.
        int[][] changes = {{10, 25}, {8, 5}, {9, 5}};
        for (int[] change : changes) {
            // orderNo is B{org}-{changeWay}, so each change's ledger row can be told apart by its
            // business number in the export.
            resultApi.modifyBillData(dto(BizControlGiftResultReqDto.class, "{\"ruleId\":%s,\"customerCode\":\"C%s\",\"customerName\":\"N\","
                    + "\"orgId\":%s,\"changeAmount\":%s,\"amountType\":1,\"changeWay\":%s,\"orderNo\":\"B%s-%s\"}",
                    rule, org, org, change[1], change[0], org, change[0]));
        }

        // Collectors.toMap throws IllegalStateException on a duplicate key, so the export must
        // give each business number once. With size 3, that means exactly one exported row per
        // change.
        Map<String, String> ways = recordApi.exportGiftRecord(org, rule, null).getData().stream()
                .collect(Collectors.toMap(GiftRecordExportVo::getBusinessNo, GiftRecordExportVo::getTradeType));

        assertEquals(3, ways.size());
        // The exported tradeType is display text: changeWay 10, 8 and 9 each map to their own
        // label.
        assertEquals("人工导入", ways.get("B" + org + "-10"));
        assertEquals("预支发放", ways.get("B" + org + "-8"));
        assertEquals("预支归还", ways.get("B" + org + "-9"));
    }
}
