/*
 * Runs the open-API platform's tasks that read the main-data and LIMS views, each by bean name
 * through runTask. Each test seeds view rows, scripts the center replies the task needs, runs the
 * task and asserts its success result. Centers that were reached are checked through recorded
 * center calls, and the LIMS test also uses the database and a message processor. Rows that must
 * count as recently changed are stamped with now().
 */
package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.brasanor.cube.plugin.mq.impl.CommonsMqHelper;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;

/** The open-API platform's tasks that read the main-data and LIMS views (Oracle SQL), through the scheduler stand-in. */
class OpenViewSyncTaskTest extends PlatformTestBase {

    /**
     * Current time as yyyy-MM-dd HH:mm:ss, the text form used for the MODIFYTIME columns, so
     * seeded rows count as recently changed.
     */
    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    void baseMaterialViewRowsBecomeItemsAndSkus() throws Exception {
        String code = "M" + newId();
        String longCode = "L" + newId();
        // MIN_PACK_NUM is stored as the text '12', and the added SKU must carry it as the number
        // 12 in minPackage.
        jdbc.update("INSERT INTO MP_CX_AWK_PRODUCT_BASE (PRODNO, CODE, LONG_CODE, NAME, TYPE, BRAND_CODE, BASE_UNIT, MIN_PACK_NUM) VALUES (?, ?, ?, 'Tablet', 'PRODUCT', 'B1', 'box', '12')",
                code, code, longCode);
        // A reply with no data, so the item code is not found and the task goes on to add the
        // item.
        answer("IItemQueryApi", "queryByItemCode", "{\"resultCode\":\"0\"}");
        answer("IBrandQueryApi", "queryByPage", "{\"resultCode\":\"0\",\"data\":{\"list\":[{\"id\":5,\"code\":\"B1\",\"name\":\"Brand\"}]}}");
        // addItem replies with id 901, which the SKU call below is expected to carry.
        answer("IItemApi", "addItem", "{\"resultCode\":\"0\",\"data\":901}");
        answer("IItemSkuQueryApi", "queryBySkuCode", "{\"resultCode\":\"0\",\"data\":[]}");
        answer("IUnitQueryApi", "queryByPage", "{\"resultCode\":\"0\",\"data\":{\"list\":[]}}");

        assertEquals(Boolean.TRUE, runTask("SyncBaseMaterialEvent").getBoolean("result"));

        // The result is not used; the call serves as the check that addItem was made with this
        // code and name.
        centerCall("IItemApi", "addItem", code, "Tablet");
        assertEquals(12, centerCall("IItemSkuApi", "addItemSku", longCode, "901").getJSONArray(0).getJSONObject(0).getIntValue("minPackage"));
    }

    @Test
    void smallBCustomersOfTheViewGoToTheCustomerSync() throws Exception {
        // Clears every partner with STATUS '1' first, so the run finds only the row inserted
        // below.
        jdbc.update("DELETE FROM mp_cx_awk_partner WHERE STATUS = '1'");
        long id = newId();
        String ou = "OU" + id;
        insert("mp_cx_awk_partner", "D_ROW_ID", "R" + id, "D_MASTER_OU_ID", ou, "D_LEVELNAME", "零售商", "STATUS", "1",
                "D_CUSTOMER_CODE", "C" + id, "D_NAME", "Shop");

        assertEquals(Boolean.TRUE, runTask("syncPullCustomerSmallBScheduler").getBoolean("result"));

        // The org code is passed as a quoted JSON string, matching how the task's lookup of the
        // master OU was recorded.
        centerCall("IOrganizationQueryApi", "queryOneByOrgCode", "\"" + ou + "\"");
    }

    @Test
    void unsentLimsReportsGoToTheInventoryCenterAndAreMarkedSent() throws Exception {
        String reportNo = "R" + newId();
        insert("VIFREPORTS", "REPORTNO", reportNo, "WMSSTATUS", "0", "SAMPLETYPE", "成品检验", "LOTNO", "B1", "REPORTURL", "http://r/" + reportNo);
        // A thread-safe list, because the processor may add messages on another thread while the
        // assertion reads them.
        List<String> sent = new CopyOnWriteArrayList<>();
        IMessageProcessor<String> inventory = message -> {
            sent.add(message);
            return MessageResponse.SUCCESS;
        };
        CommonsMqHelper.addProcessor("OP_EXTERNAL_TOPIC", "test", "QUALITY_INSPECTION_DATA_SYNC", "single", inventory);

        assertEquals(Boolean.TRUE, runTask("syncQualityDetailEvent").getBoolean("result"));

        // WMSSTATUS changes from '0' to '1' by the time the run returns, while the message is only
        // polled for below.
        assertEquals("1", jdbc.queryForObject("SELECT WMSSTATUS FROM VIFREPORTS WHERE REPORTNO = ?", String.class, reportNo));
        eventually(() -> assertTrue(sent.stream().anyMatch(m -> m.contains(reportNo) && m.contains("http://r/" + reportNo)), sent.toString()));
    }

    @Test
    void recentlyChangedSalesAreasAreAddedToTheCustomerCenter() throws Exception {
        String channel = "CH" + newId();
        // An end date far ahead keeps the channel active, and MODIFYTIME now() puts it in the
        // recent-change window.
        insert("mp_channel_region_view", "D_CHANNEL_ID", channel, "D_CHANNEL_NAME", "Retail", "D_CHANNEL_PARENTID", "ORG" + newId(),
                "D_CHANNEL_END_DATE", "2099-12-31 00:00:00", "MODIFYTIME", now());
        answer("IOrganizationQueryApi", "queryOneByOrgCode", "{\"resultCode\":\"0\",\"data\":{\"id\":77}}");
        // No existing areas, so the channel must be added rather than updated.
        answer("ICustomerAreaQueryApi", "queryForList", "{\"resultCode\":\"0\",\"data\":[]}");

        assertEquals(Boolean.TRUE, runTask("SyncDBAreaEvent").getBoolean("result"));

        centerCall("ICustomerAreaExtApi", "addCustomerArea", channel, "Retail");
    }

    @Test
    void recentlyChangedCustomersOfOwnOrganizationsGoToTheCustomerSync() throws Exception {
        long id = newId();
        String parent = "PP" + id;
        // D_BELONG_TO_TCBJ 'Y' marks the master OU as an own organization, which the partner row
        // below refers to.
        insert("mp_cx_organization", "D_ORG_ID", "OU" + id, "D_BELONG_TO_TCBJ", "Y");
        jdbc.update("INSERT INTO siebel.mp_1p_cx_awk_partner (D_ROW_ID, D_MASTER_OU_ID, D_PARPARTNERID, D_NAME, D_LEVELNAME, MODIFYTIME) VALUES (?, ?, ?, 'Shop', '零售商', ?)",
                "R" + id, "OU" + id, parent, now());

        assertEquals(Boolean.TRUE, runTask("SyncDBCustomerEvent").getBoolean("result"));

        centerCall("IOrganizationQueryApi", "queryOneByOrgCode", "\"" + parent + "\"");
    }

    @Test
    void changedCustomerWithAnUnreadableStartIsNotSaved() throws Exception {
        long id = newId();
        insert("mp_cx_organization", "D_ORG_ID", "OU" + id, "D_BELONG_TO_TCBJ", "Y");
        // D_START holds the text 'soon', which cannot be read as a start, so the customer must not
        // be added.
        jdbc.update("INSERT INTO siebel.mp_1p_cx_awk_partner (D_ROW_ID, D_CUSTOMER_CODE, D_MASTER_OU_ID, D_PARPARTNERID, D_NAME, D_LEVELNAME, D_START, MODIFYTIME) VALUES (?, ?, ?, ?, 'Shop', '零售商', 'soon', ?)",
                "R" + id, "C" + id, "OU" + id, "PP" + id, now());
        answer("IOrganizationQueryApi", "queryOneByOrgCode", "{\"resultCode\":\"0\",\"data\":{\"id\":77}}");
        answer("ICustomerTypeQueryApi", "queryAllSimpleCustomerType", "{\"resultCode\":\"0\",\"data\":[{\"id\":3,\"name\":\"一级经销商\"}]}");

        assertEquals(Boolean.TRUE, runTask("SyncDBCustomerEvent").getBoolean("result"));

        // No add call to the customer center may name this row id.
        assertFalse(centerCalls("ICustomerApi", "add").stream().anyMatch(c -> c.contains("R" + id)));
    }

    @Test
    void activeOrganizationsMissingInTheCenterAreAdded() throws Exception {
        String code = "OC" + newId();
        // D_STATE '1' marks the organization active, and the center reports no organizations, so
        // it must be added.
        insert("mp_cx_organization", "D_ORG_ID", code, "D_STATE", "1", "ORGCODE", code, "ORGNAME", "Branch", "ORGTYPE", "2");
        answer("IBizOrganizationQueryApi", "getOrganizations", "{\"resultCode\":\"0\",\"data\":[]}");
        answer("IOrganizationApi", "addOrgAndOrgInfo", "{\"resultCode\":\"0\"}");

        assertEquals(Boolean.TRUE, runTask("SyncDBOrgEvent").getBoolean("result"));

        centerCall("IOrganizationApi", "addOrgAndOrgInfo", code, "Branch");
    }
}
