/*
 * Feeds master-data messages to the platform's sync processors, mostly through the MQ endpoint.
 * Some tests call a processor or route handler directly, where a thrown exception or return value
 * must be checked. Inputs come from rows inserted into mp_cx tables, customer-center replies
 * queued with answer and answers, and site replies. Results are read back from recorded center
 * calls, the op_third_mq_log status or the cache. The distribution helper wraps one element into
 * the message shape that DATADISTRIBUTE_SYNC_TAG takes.
 */
package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.tcbj.app.open.biz.enums.DataDistributeRespEnum;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.processor.CustomerItemProcessor;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.processor.DealerProcessor;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.processor.EmployeeStatusProcessor;
import com.brasanor.tcbj.app.open.biz.mq.processor.StringCodeCheckProcessor;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleRouteService;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.test.util.ReflectionTestUtils;

/** The open-API platform's master-data MQ processors, through the MQ stand-in. */
class OpenMqSyncProcessorTest extends PlatformTestBase {

    /**
     * Read back to find what the price and string-code processors stored.
     */
    @Autowired
    private ICacheService cacheService;

    @Autowired
    private EmployeeStatusProcessor employeeStatusProcessor;

    @Autowired
    private StringCodeCheckProcessor stringCodeCheckProcessor;

    @Autowired
    private CustomerItemProcessor customerItemProcessor;

    @Autowired
    private DealerProcessor dealerProcessor;

    /**
     * Gives the handler for a model code, so the ADDRESS result types can be checked without going
     * through MQ.
     */
    @Autowired
    private ICenterHandleRouteService centerHandleRouteService;

    @Test
    void customerMaterialChangeAsksForTheItemsOfThePartnersRelations() throws Exception {
        String partner = "P" + newId();
        String product = "R" + newId();
        String easNo = "E" + newId();
        insert("mp_cx_awk_product", "D_ROW_ID", product, "D_PRODNO", "N" + newId());
        // The relation links the partner to the product and carries the PRODUCT_ID_EASNO value the
        // item query is expected to use.
        insert("mp_cx_distribu_rel", "D_PRODUCT_ID", product, "D_PARTNER_ID", partner, "PRODUCT_ID_EASNO", easNo);

        call(HttpMethod.POST, "/stubs/mq/-/tcbj-product-allot-queue-consumer", JSON.parseArray("[{\"partnerId\":\"" + partner + "\"}]"));

        // The first argument of the recorded queryByItemLongCodes call must be a list holding only
        // that PRODUCT_ID_EASNO.
        assertEquals("[\"" + easNo + "\"]", centerCall("IItemQueryApi", "queryByItemLongCodes", easNo).getString(0));
    }

    @Test
    void customerMaterialChangeThatIsNotAListFailsTheMessage() {
        // A single object instead of the expected array makes process throw.
        assertThrows(RuntimeException.class, () -> customerItemProcessor.process("{\"partnerId\":\"P" + newId() + "\"}"));
    }

    @Test
    void customerTenantRelationLinksTheTenantPartnerToItsOrg() throws Exception {
        String org = "O" + newId();
        String tenantPartner = "T" + newId();
        // A level-2 organisation partner row; its TENANT_PARTNER_ID is what the relation must link
        // to the org.
        jdbc.update("INSERT INTO MP_CX_ORGANIZATION_PARTNER (ORG_ID, PARTNER_ID, ORG_LEVEL, TENANT_PARTNER_ID) VALUES (?, ?, 2, ?)",
                org, "P" + newId(), tenantPartner);

        call(HttpMethod.POST, "/stubs/mq/-/tcbj-customer-relation-queue", JSON.parseObject("{\"orgLevel\":\"CUSTOMER\",\"orgId\":\"" + org + "\"}"));

        // The first argument of addBatchCustomerRelation is the relation list. Its first entry has
        // the tenant partner as thirdCode and the org as parentThirdCode.
        JSONObject relation = centerCall("ICustomerRelationApi", "addBatchCustomerRelation", tenantPartner).getJSONArray(0).getJSONObject(0);
        assertEquals(tenantPartner, relation.getString("thirdCode"));
        assertEquals(org, relation.getString("parentThirdCode"));
    }

    @Test
    void dataDistributionMarksItsSendLog() {
        // A send-log row at status 1; once the message naming it is processed without any dataStr,
        // the status must read 0.
        long logId = insert("op_third_mq_log", "status", 1);

        call(HttpMethod.POST, "/stubs/mq/SINGLE_TOPIC/DATADISTRIBUTE_SYNC_TAG",
                JSON.parseObject("{\"sendLogId\":\"" + logId + "\",\"modelCode\":\"CUSTOMER_MATERIAL_REL\"}"));

        assertEquals(0, jdbc.queryForObject("SELECT status FROM op_third_mq_log WHERE id = ?", Integer.class, logId));
    }

    @Test
    void distributedRegionsAreSavedInOneBatch() throws Exception {
        String code = "R" + newId();
        JSONObject region = new JSONObject();
        region.put("CODE", code);
        region.put("PCODE", "0");
        region.put("NAME", "Prov");
        JSONObject element = new JSONObject();
        element.put("DIC_D011", region);

        // The region arrives under the DIC_D011 key, and the first element of batchOperation's
        // first argument must carry its CODE as code.
        call(HttpMethod.POST, "/stubs/mq/SINGLE_TOPIC/DATADISTRIBUTE_SYNC_TAG", distribution("DIC_D011", element));

        assertEquals(code, centerCall("IPcpRegionApi", "batchOperation", code).getJSONArray(0).getJSONObject(0).getString("code"));
    }

    @Test
    void channelRowsOfOneTaskAreAllWrittenAndTheirChannelAddedOnce() throws Exception {
        long n = newId();
        String channel = "CH" + n;
        JSONObject first = new JSONObject();
        first.put("CHANNEL_ID", channel);
        first.put("CHANNEL_NAME", "Retail");
        first.put("CHANNEL_PARENTID", "ORG" + n);
        first.put("DISTRICT_ID", "DA" + n);
        first.put("DISTRICT_NAME", "East");
        JSONObject second = (JSONObject) first.clone();
        second.put("DISTRICT_ID", "DB" + n);
        second.put("DISTRICT_NAME", "West");
        JSONObject element = new JSONObject();
        // Two rows for the same channel and parent but different districts, given as comma-joined
        // objects without surrounding brackets.
        element.put("CHANNEL_REGION", first.toJSONString() + "," + second.toJSONString());
        element.put("CIDP_TASK_UUID", "T" + n);
        // The area query finds nothing, and the organisation reply is queued twice.
        answer("ICustomerAreaQueryApi", "queryForList", "{\"resultCode\":\"0\",\"data\":[]}");
        String org = "{\"resultCode\":\"0\",\"data\":{\"id\":77}}";
        answers("IOrganizationQueryApi", "queryOneByOrgCode", org, org);

        call(HttpMethod.POST, "/stubs/mq/SINGLE_TOPIC/DATADISTRIBUTE_SYNC_TAG", distribution("CHANNEL_REGION", element));

        // Both district codes are expected among the recorded addCustomerArea calls. The channel,
        // which both rows carry, must be the code of exactly one such call.
        centerCall("ICustomerAreaExtApi", "addCustomerArea", "DA" + n);
        centerCall("ICustomerAreaExtApi", "addCustomerArea", "DB" + n);
        assertEquals(1, centerCalls("ICustomerAreaExtApi", "addCustomerArea").stream()
                .filter(c -> JSON.parseArray(c).getJSONObject(0).getString("code").equals(channel)).count());
    }

    @Test
    void customerMaterialRowsAreAuthorisedOnlyForAFoundCustomerAndItem() throws Exception {
        long n = newId();
        // With n from newId, item E<n> has id n and skuId n+1, and customer P<n> has id n+2.
        answer("IItemQueryApi", "queryByItemLongCodes", "{\"resultCode\":\"0\",\"data\":[{\"longCode\":\"E" + n + "\",\"id\":" + n + ",\"skuId\":" + (n + 1) + "}]}");
        answer("ICustomerQueryApi", "queryByThirdPartyIds", "{\"resultCode\":\"0\",\"data\":[{\"thirdPartyId\":\"P" + n + "\",\"id\":" + (n + 2) + "}]}");
        JSONObject element = new JSONObject();
        // Three rows are sent. (E<n>, P<n>) finds both item and customer, (X<n>, P<n>) finds no
        // item, and (E<n>, Q<n>) finds no customer. So one authorisation is expected, with
        // targetId n+2 from the customer and businessId n+1 from the item's skuId.
        element.put("NEW_CUSTOMER_MATERIAL_REL", "{\"PRODUCT_ID_EASNO\":\"E" + n + "\",\"PARTNER_ID\":\"P" + n + "\"},"
                + "{\"PRODUCT_ID_EASNO\":\"X" + n + "\",\"PARTNER_ID\":\"P" + n + "\"},{\"PRODUCT_ID_EASNO\":\"E" + n + "\",\"PARTNER_ID\":\"Q" + n + "\"}");

        call(HttpMethod.POST, "/stubs/mq/SINGLE_TOPIC/DATADISTRIBUTE_SYNC_TAG", distribution("NEW_CUSTOMER_MATERIAL_REL", element));

        JSONArray sent = centerCall("IItemAuthApi", "batchNewAddItemAuth", String.valueOf(n + 2)).getJSONArray(0);
        assertEquals(1, sent.size(), sent.toJSONString());
        assertEquals(n + 2, sent.getJSONObject(0).getLongValue("targetId"));
        assertEquals(n + 1, sent.getJSONObject(0).getLongValue("businessId"));
    }

    @Test
    void distributedAddressTheCustomerCenterRefusesIsReportedAsFailed() throws Exception {
        String partner = "P" + newId();
        answers("ICustomerQueryApi", "queryByThirdPartyIds", "{\"resultCode\":\"0\",\"data\":[{\"thirdPartyId\":\"" + partner + "\",\"orgInfoId\":5}]}");
        // The customer is found with an orgInfoId, but addAddress answers -1, so the first result
        // of the ADDRESS handler must have the FAILURE type.
        answers("IAddressApi", "addAddress", "{\"resultCode\":\"-1\",\"resultMsg\":\"refused\"}");
        ModelInfoReqDto request = new ModelInfoReqDto();
        request.setDataStr("[{\"PARTNER_ID\":\"" + partner + "\"}]");

        assertEquals(DataDistributeRespEnum.FAILURE.getCode(), centerHandleRouteService.route("ADDRESS").handle(request).get(0).getType());
    }

    /**
     * Each call inserts its own op_third_mq_log row at status 1 and sends that row's id as
     * sendLogId. dataStr is the text of an object whose LIST array holds the one element, and the
     * element carries its rows under the model's key.
     */
    private JSONObject distribution(String modelCode, JSONObject element) {
        JSONObject data = new JSONObject();
        data.put("LIST", JSON.parseArray("[" + element.toJSONString() + "]"));
        JSONObject message = new JSONObject();
        message.put("sendLogId", String.valueOf(insert("op_third_mq_log", "status", 1)));
        message.put("modelCode", modelCode);
        message.put("dataStr", data.toJSONString());
        return message;
    }

    @Test
    void dealerChangeCreatesTheCustomersOrganisation() throws Exception {
        String rowId = "R" + newId();
        String ou = "OU" + newId();
        // A dealer partner row whose D_MASTER_OU_ID and D_ORGNAME must become the code and name of
        // the added organisation.
        insert("mp_cx_awk_partner", "D_ROW_ID", rowId, "D_CUSTOMER_CODE", "C" + newId(), "D_NAME", "Dealer", "D_MASTER_OU_ID", ou,
                "D_ORGNAME", "Dealer org", "D_LEVELNAME", "1P经销商");
        // A success reply with no data, after which add is expected to be called.
        answers("IOrganizationQueryApi", "queryOneByOrgCode", "{\"resultCode\":\"0\"}");

        call(HttpMethod.POST, "/stubs/mq/-/tcbj-partner-update-queue", JSON.parseObject("{\"id\":[\"" + rowId + "\"]}"));

        JSONObject org = centerCall("IOrganizationExtApi", "add", ou).getJSONObject(0);
        assertEquals(ou, org.getString("code"));
        assertEquals("Dealer org", org.getString("name"));
    }

    @Test
    void dealerChangeWithoutIdsFailsTheMessage() {
        // The ids key stands where id is expected, which makes process throw.
        assertThrows(RuntimeException.class, () -> dealerProcessor.process("{\"ids\":[\"R" + newId() + "\"]}"));
    }

    @Test
    void leavingEmployeeIsDisabledWhenTheSyncIsOn() throws Exception {
        long userId = newId();
        String login = "L" + newId();
        answers("IUserQueryApi", "queryByLoginStr", "{\"resultCode\":\"0\",\"data\":{\"id\":" + userId + ",\"status\":1}}");
        // The processor is a shared Spring bean, so the flag is switched on only for this call and
        // restored in finally; otherwise other tests would run with it on.
        ReflectionTestUtils.setField(employeeStatusProcessor, "syncEmployeeStatus", true);
        try {
            call(HttpMethod.POST, "/stubs/mq/-/tcbj-employee-event-queue", JSON.parseObject("{\"loginName\":\"" + login + "\",\"state\":0}"));
        } finally {
            ReflectionTestUtils.setField(employeeStatusProcessor, "syncEmployeeStatus", false);
        }

        // A state of 0 with an active user (status 1) must delete the user's token and update the
        // user with status 0 in the second argument.
        assertEquals(String.valueOf(userId), centerCall("ITokenApi", "deleteToken", String.valueOf(userId)).getString(0));
        JSONArray update = centerCall("IUserApi", "update", String.valueOf(userId));
        assertEquals(0, update.getJSONObject(1).getIntValue("status"));
    }

    @Test
    void priceChangeOfEitherProducerIsQueuedForItsTenant() {
        String tenant = "T" + newId();

        call(HttpMethod.POST, "/stubs/mq/ITEM_PRICE_TOPIC/to-yxy-update-price-inform", JSON.parseObject("{\"tenantId\":\"" + tenant + "\",\"touchSync\":true}"));
        // The same tag arrives under two topics. The X suffix tells the second producer's tenant
        // apart, and each tenant must be queued as an entry beginning with its tenant followed by
        // itemUpdatePriceVo.
        call(HttpMethod.POST, "/stubs/mq/SINGLE_TOPIC/to-yxy-update-price-inform", JSON.parseObject("{\"tenantId\":\"" + tenant + "X\",\"touchSync\":true}"));

        List<String> queued = cacheService.getList("PRICE_TENANT:UPDATE", String.class);
        assertTrue(queued.stream().anyMatch(x -> x.startsWith(tenant + "itemUpdatePriceVo")), queued.toString());
        assertTrue(queued.stream().anyMatch(x -> x.startsWith(tenant + "XitemUpdatePriceVo")), queued.toString());
    }

    @Test
    void personChangeAddsTheEmployee() throws Exception {
        String rowId = "R" + newId();
        String empNo = "E" + newId();
        insert("mp_cx_awk_person", "ROW_ID", rowId, "D_EMPNO", empNo, "D_FULLNAME", "Ann");
        answers("IEmployeeQueryApi", "queryByEmployeeNo", "{\"resultCode\":\"0\"}");

        // The employee query answers without data; the person row's D_EMPNO and D_FULLNAME must
        // reach addEmployee as employeeNo and name.
        call(HttpMethod.POST, "/stubs/mq/-/tcbj-contact-update-queue", JSON.parseObject("{\"id\":[\"" + rowId + "\"]}"));

        JSONObject employee = centerCall("IEmployeeApi", "addEmployee", empNo).getJSONObject(0);
        assertEquals(empNo, employee.getString("employeeNo"));
        assertEquals("Ann", employee.getString("name"));
    }

    @Test
    void stringCodeCheckOrderIsKeptInTheCache() {
        String orderNo = "SO" + newId();

        call(HttpMethod.POST, "/stubs/mq/OP_EXTERNAL_TOPIC/STRING_CODE_CHECK_PUSH", JSON.parseObject("{\"data\":\"" + orderNo + "\"}"));

        // The cached value, read with string_code_check_cache_key as both arguments, is a JSON
        // array of order numbers.
        String cached = cacheService.getCache("string_code_check_cache_key", "string_code_check_cache_key", String.class);
        assertTrue(JSON.parseArray(cached, String.class).contains(orderNo));
    }

    @Test
    void stringCodeCheckOrdersConsumedTogetherAreAllKept() throws Exception {
        List<String> orderNos = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            orderNos.add("SO" + newId());
        }
        ExecutorService consumers = Executors.newFixedThreadPool(8);
        // The latch holds the first eight running tasks until all 200 are submitted, then eight
        // threads work through the queue together, so the updates of the cached list overlap.
        CountDownLatch start = new CountDownLatch(1);
        List<Future<MessageResponse>> results = new ArrayList<>();
        try {
            for (String orderNo : orderNos) {
                results.add(consumers.submit(() -> {
                    start.await();
                    MessageVo message = new MessageVo();
                    message.setData(orderNo);
                    return stringCodeCheckProcessor.process(message);
                }));
            }
            start.countDown();
            for (Future<MessageResponse> result : results) {
                // get rethrows a task's failure as an ExecutionException, and each result must be
                // SUCCESS.
                assertSame(MessageResponse.SUCCESS, result.get());
            }
        } finally {
            consumers.shutdown();
        }

        String cached = cacheService.getCache("string_code_check_cache_key", "string_code_check_cache_key", String.class);
        List<String> kept = JSON.parseArray(cached, String.class);
        // Every order number must survive the concurrent updates; the failure message counts how
        // many were lost.
        assertTrue(kept.containsAll(orderNos), orderNos.stream().filter(no -> !kept.contains(no)).count() + " order numbers lost");
    }

    @Test
    void tenantItemRelationIsReadFromTheProductViewAndItsItemLookedUp() throws Exception {
        String org = "O" + newId();
        String easNo = "E" + newId();
        insert("mp_cx_awk_product", "D_ROW_ID", "R" + newId(), "D_ORGID", org, "D_EASNO", easNo);

        // The message names the product by ORGID and EASNO; the item lookup must ask for its
        // D_EASNO.
        call(HttpMethod.POST, "/stubs/mq/-/tcbj-product-tenant-queue", JSON.parseArray("[{\"ORGID\":\"" + org + "\",\"EASNO\":\"" + easNo + "\"}]"));

        assertEquals("[\"" + easNo + "\"]", centerCall("IItemQueryApi", "queryByItemLongCodes", easNo).getString(0));
    }

    @Test
    void newWarehouseOfAKnownOrganisationIsCreatedAndAKnownOneUpdated() throws Exception {
        String tenant = "X" + newId();
        long number = newId();
        long known = newId();
        long knownId = newId();
        long orgId = newId();
        site("marketing-cloud/accessToken", "{\"errorCode\":\"00\",\"returnObject\":{\"access_token\":\"MC-T\"}}");
        // Two warehouses belong to the tenant. number, given as a JSON number, is new and marked
        // default. known, given as a string, matches the warehouseCode in the page answered below.
        site("marketing-cloud/tenant/warehouse", "{\"errorCode\":\"00\",\"returnObject\":{\"data\":[{\"extTenantId\":\"" + tenant
                + "\",\"number\":" + number + ",\"name\":\"Depot\",\"type\":\"2\",\"isDefault\":true},{\"extTenantId\":\"" + tenant
                + "\",\"number\":\"" + known + "\",\"name\":\"Old depot\",\"type\":\"2\",\"isDefault\":false}]}}");
        answers("IBizOrganizationQueryApi", "getOrganizations", "{\"resultCode\":\"0\",\"data\":[{\"id\":" + orgId + ",\"code\":\"" + tenant + "\",\"name\":\"Org\"}]}");
        answers("ICsPhysicsWarehouseQueryApi", "queryByPage", "{\"resultCode\":\"0\",\"data\":{\"list\":[{\"id\":" + knownId
                + ",\"warehouseCode\":\"" + known + "\",\"warehouseStatus\":\"ENABLE\"}]}}");

        call(HttpMethod.POST, "/stubs/mq/-/tcbj-warehouse-sync-queue",
                JSON.parseObject("{\"origin\":true,\"content\":{\"depotList\":[{\"extTenantId\":\"" + tenant + "\"}]}}"));

        // The new warehouse is initialised under the organisation whose code is the tenant, with
        // mainWarehouse 1 from isDefault true.
        JSONObject warehouse = centerCall("ICsPhysicsWarehouseApi", "initPhysicsWarehouse", String.valueOf(number)).getJSONObject(0);
        assertEquals(orgId, warehouse.getLongValue("organizationId"));
        assertEquals("Depot", warehouse.getString("warehouseName"));
        assertEquals("Org", warehouse.getString("organizationName"));
        assertEquals(1, warehouse.getIntValue("mainWarehouse"));
        // The known warehouse is updated with its existing id, knownId, as first argument, and no
        // initPhysicsWarehouse call may mention it.
        JSONArray update = centerCall("ICsPhysicsWarehouseApi", "updatePhysicsWarehouse", String.valueOf(known));
        assertEquals(knownId, update.getLongValue(0));
        assertEquals("Old depot", update.getJSONObject(1).getString("warehouseName"));
        assertEquals("Org", update.getJSONObject(1).getString("organizationName"));
        assertFalse(centerCalls("ICsPhysicsWarehouseApi", "initPhysicsWarehouse").stream().anyMatch(c -> c.contains(String.valueOf(known))));
    }

    @Test
    void resyncedEmployeeAccountKeepsItsPassword() throws Exception {
        long userId = newId();
        String login = "L" + newId();
        // The account already exists as user userId, so the sync is expected to update it.
        answers("IUserQueryApi", "queryByLoginStr", "{\"resultCode\":\"0\",\"data\":{\"id\":" + userId + ",\"userName\":\"" + login + "\"}}");
        answers("IOrganizationQueryApi", "queryOneByOrgCode", "{\"resultCode\":\"0\",\"data\":{\"id\":" + newId() + "}}");
        JSONObject account = new JSONObject();
        account.put("USER_ID", "U" + newId());
        account.put("ACCOUNT", login);
        account.put("PERSONTYPE", "INTERNAL");
        account.put("ORG_ID", "O" + newId());
        JSONObject element = new JSONObject();
        element.put("OP_EMPLOYEE", account);

        call(HttpMethod.POST, "/stubs/mq/SINGLE_TOPIC/DATADISTRIBUTE_SYNC_TAG", distribution("OP_EMPLOYEE", element));

        centerCall("IOrganizationApi", "addUserOrgRelation", String.valueOf(userId));
        JSONArray update = centerCall("IUserApi", "update", String.valueOf(userId));
        assertEquals(login, update.getJSONObject(1).getString("userName"));
        // The update carries the login as userName but no password, and no resetPasswordByAdmin
        // call may have userId as its first argument.
        assertNull(update.getJSONObject(1).getString("password"));
        assertFalse(centerCalls("ISecurityApi", "resetPasswordByAdmin").stream().anyMatch(c -> c.startsWith("[" + userId + ",")));
    }
}
