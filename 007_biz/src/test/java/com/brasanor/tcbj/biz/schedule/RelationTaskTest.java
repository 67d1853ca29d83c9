/*
 * Tests how customers relate to stores through the relation API and two tasks. The API call pairs
 * customers with stores. One task rates how alike the paired names are, and the other snapshots
 * today's store check relations. Each test seeds its own rows, with codes built from newId so they
 * do not clash with other rows, and reads the results back through JDBC.
 */
package com.brasanor.tcbj.biz.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import com.brasanor.tcbj.api.IRelationDealApi;
import com.brasanor.tcbj.api.dto.request.RelationDealReqDto;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** How customers relate to stores: the comparison tasks and the API that builds the comparison. */
class RelationTaskTest extends PlatformTestBase {

    @Autowired
    private IRelationDealApi relationDealApi;

    /**
     * Reads the stored name match rate of one comparison row by its id.
     */
    private BigDecimal rate(long id) {
        return jdbc.queryForObject("SELECT name_match_rate FROM re_compare_cus_store_real WHERE id = ?", BigDecimal.class, id);
    }

    @Test
    void comparisonPairsCustomersAndStoresByCreditCode() {
        String credit = "CR" + newId();
        insert("cs_customer", "code", "C" + credit, "name", "north shop", "credit_code", credit);
        insert("cs_store", "code", "S" + credit, "name", "north store", "credit_code", credit);

        // An empty request is enough for the seeded customer and store, which share only their
        // credit code, to be paired.
        relationDealApi.genCusStoreCompRela(new RelationDealReqDto());

        assertEquals("S" + credit, jdbc.queryForObject("SELECT store_code FROM re_compare_cus_store_real WHERE customer_code = ?", String.class, "C" + credit));
    }

    @Test
    void reCompareRatesHowAlikeTheNamesAre() {
        long same = insert("re_compare_cus_store_real", "customer_name", "north shop", "store_name", "north shop");
        // Identical names are expected to rate 1 and an empty store name to rate 0.
        long noStore = insert("re_compare_cus_store_real", "customer_name", "north shop", "store_name", "");

        runTask("reCompareCusStoreRealScheduler");

        assertEquals(0, BigDecimal.ONE.compareTo(rate(same)));
        assertEquals(0, BigDecimal.ZERO.compareTo(rate(noStore)));
    }

    @Test
    void relationSnapshotTaskCopiesTodaysStoreCheckRelations() {
        String code = "S" + newId();
        long store = insert("cs_store", "code", code, "name", "corner store", "state", "open", "distribution_customer_code", "D" + code,
                "parent_credit_code", "PC" + code);
        // The parent store is the one whose credit_code equals the store's parent_credit_code; its
        // code "P" + code becomes parent_store_no.
        insert("cs_store", "code", "P" + code, "name", "head store", "credit_code", "PC" + code);
        long salesman = insert("us_employee", "code", "E" + code, "name", "Wang");
        // The check info links the store and the salesman by id, and the snapshot takes the
        // salesman's name through that link.
        insert("cs_store_check_info", "store_id", store, "store_code", code, "salesman_id", salesman);

        runTask("createCustomerCheckRelationSnapshotScheduler");

        // CONCAT_WS joins the five columns into one string, so one assertion checks them all.
        // snapshot_time = CURDATE() picks today's snapshot.
        assertEquals("corner store / open / D" + code + " / P" + code + " / Wang", jdbc.queryForObject(
                "SELECT CONCAT_WS(' / ', store_name, store_state, distribution_code, parent_store_no, salesman_name)"
                        + " FROM cs_customer_check_relation_snapshot WHERE store_no = ? AND snapshot_time = CURDATE()", String.class, code));
    }
}
