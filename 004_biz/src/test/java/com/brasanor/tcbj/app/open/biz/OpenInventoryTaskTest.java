/*
 * Runs the inventory comparison and sync tasks through runTask and checks what they leave behind.
 * That is either the rows written to op_contrast_inventory_preempt or whether reply files for
 * center calls were used. Preemption and order numbers come from newId, so each run's rows are its
 * own.
 */
package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;

/** The open-API platform's inventory comparison tasks, through the scheduler stand-in. */
class OpenInventoryTaskTest extends PlatformTestBase {

    /**
     * The path of a queued reply file under the temp folder. The tests read a missing file as a
     * reply that was taken and a present one as a reply left unused.
     */
    private static Path centerAnswer(String name) {
        return Paths.get(System.getProperty("java.io.tmpdir"), "tcbj-test-centers", name);
    }

    @Test
    void preemptionsOfClosedOrdersAndUnknownNumbersAreStoredAsDifferences() {
        String cancelled = "CP" + newId();
        String open = "OP" + newId();
        String unknown = "UP" + newId();
        // Three preemptions. Only cancelled and open get a tr_order row below; unknown has none.
        for (String no : new String[] {cancelled, open, unknown}) {
            insert("cs_inventory_preemption", "source_no", no);
        }
        insert("tr_order", "order_no", cancelled, "order_trade_status", "CANCEL");
        insert("tr_order", "order_no", open, "order_trade_status", "WAIT_DELIVERY");

        assertEquals(Boolean.TRUE, runTask("contrastInventoryPreemptEvent").getBoolean("result"));

        Map<String, Object> closed = jdbc.queryForMap("SELECT contrast_type, remark FROM op_contrast_inventory_preempt WHERE source_no = ?", cancelled);
        // A preemption whose order is cancelled is stored as a SMALL_B_MALL difference, with the
        // order's status in the remark.
        assertEquals("SMALL_B_MALL", closed.get("contrast_type"));
        assertTrue(closed.get("remark").toString().contains("CANCEL"));
        // A preemption with no order at all is stored with contrast type NONE.
        assertEquals("NONE", jdbc.queryForObject("SELECT contrast_type FROM op_contrast_inventory_preempt WHERE source_no = ?", String.class, unknown));
        // A preemption whose order is still waiting for delivery is not a difference, so no row is
        // written.
        assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT COUNT(*) FROM op_contrast_inventory_preempt WHERE source_no = ?", Integer.class, open));
    }

    @Test
    void cargoBalanceReadsTheOrganizationsButSendsNothingWithoutMarketingCloudStock() throws Exception {
        answers("IOrganizationQueryExtApi", "queryPage", "{\"resultCode\":\"0\",\"data\":{\"list\":[{\"code\":\"ORG" + newId() + "\"}]}}");
        answers("ICsInventoryYxyDailyApi", "add", "{\"resultCode\":\"0\"}");

        assertEquals(Boolean.TRUE, runTask("syncCargoBalanceEvent").getBoolean("result"));

        // The first queryPage reply file is gone, meaning the task read the organisations.
        assertFalse(Files.exists(centerAnswer("IOrganizationQueryExtApi.queryPage.1.json")));
        // The add reply file is still there, meaning no daily stock record was sent.
        assertTrue(Files.exists(centerAnswer("ICsInventoryYxyDailyApi.add.1.json")));
        // answers is called with no replies for add, so the unused reply does not carry over to
        // later tests.
        answers("ICsInventoryYxyDailyApi", "add");
    }

    @Test
    void currentInventoryTaskRuns() {
        // Only the task's success flag is checked.
        assertEquals(Boolean.TRUE, runTask("syncCurrInvEvent").getBoolean("result"));
    }
}
