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

    private BigDecimal rate(long id) {
        return jdbc.queryForObject("SELECT name_match_rate FROM re_compare_cus_store_real WHERE id = ?", BigDecimal.class, id);
    }

    @Test
    void comparisonPairsCustomersAndStoresByCreditCode() {
        String credit = "CR" + newId();
        insert("cs_customer", "code", "C" + credit, "name", "north shop", "credit_code", credit);
        insert("cs_store", "code", "S" + credit, "name", "north store", "credit_code", credit);

        relationDealApi.genCusStoreCompRela(new RelationDealReqDto());

        assertEquals("S" + credit, jdbc.queryForObject("SELECT store_code FROM re_compare_cus_store_real WHERE customer_code = ?", String.class, "C" + credit));
    }

    @Test
    void reCompareRatesHowAlikeTheNamesAre() {
        long same = insert("re_compare_cus_store_real", "customer_name", "north shop", "store_name", "north shop");
        long noStore = insert("re_compare_cus_store_real", "customer_name", "north shop", "store_name", "");

        runTask("reCompareCusStoreRealScheduler");

        assertEquals(0, BigDecimal.ONE.compareTo(rate(same)));
        assertEquals(0, BigDecimal.ZERO.compareTo(rate(noStore)));
    }

    @Test
    void relationSnapshotTaskCopiesTodaysCustomers() {
        String code = "C" + newId();
        insert("cs_customer", "code", code, "name", "shop");

        runTask("createCustomerCheckRelationSnapshotScheduler");

        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM cs_customer_check_relation_snapshot WHERE store_no = ? AND snapshot_time = CURDATE()",
                Integer.class, code));
    }
}
