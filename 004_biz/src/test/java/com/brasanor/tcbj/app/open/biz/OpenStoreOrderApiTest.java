/*
 * Calls the open-API store, order, payment, login, inventory and view services in one application
 * context. Results are checked against primed center answers, primed external sites and rows
 * inserted into the database. Tests that read tables insert rows under newId-based codes, so each
 * query matches only that test's data. The Feign test builds its own client so it can inspect the
 * raw outgoing request. The payment tests check two amount rules: at most two decimals, and no
 * more than the order's pay amount.
 */
package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.api.dto.request.CargoOccupyReqDto;
import com.brasanor.tcbj.api.dto.request.OrderOccupyItemReqDto;
import com.brasanor.tcbj.api.dto.response.CargoOccupyRespDto;
import com.brasanor.tcbj.api.dto.response.OrderOccupyItemRespDto;
import com.brasanor.tcbj.app.open.biz.pay.PayHelp;
import com.brasanor.tcbj.center.openapi.api.ICustomerServiceApi;
import com.brasanor.tcbj.center.openapi.api.ILoginApi;
import com.brasanor.tcbj.center.openapi.api.IOpenOrderApi;
import com.brasanor.tcbj.center.openapi.api.dto.request.OpenOrderPayRecordReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.VInventoryPcpReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.store.StoreInfoVerifyReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.store.StorePageReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.ResponH5LoginDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.VInventoryPcpRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.store.StoreInfoRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.store.StoreInfoVerifyRespDto;
import com.brasanor.tcbj.center.openapi.api.query.IInventoryQueryApi;
import com.brasanor.tcbj.center.openapi.api.query.IOrderApi;
import com.brasanor.tcbj.center.openapi.api.query.IStoreInfoQueryApi;
import com.brasanor.tcbj.center.openapi.api.query.IStoreInfoQueryExtApi;
import com.brasanor.tcbj.center.openapi.api.query.IViewQueryApi;
import com.brasanor.tcbj.svr.PlatformTestBase;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.github.pagehelper.PageInfo;

import feign.RequestTemplate;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.FeignClientBuilder;
import org.springframework.context.ApplicationContext;

/** The open-API platform's store, order, login and inventory APIs: centers' stand-in, external sites and rows in MariaDB. */
class OpenStoreOrderApiTest extends PlatformTestBase {

    @Autowired
    private ICustomerServiceApi customerServiceApi;
    @Autowired
    private IOpenOrderApi openOrderApi;
    @Autowired
    private IStoreInfoQueryExtApi storeInfoQueryExtApi;
    @Autowired
    private IStoreInfoQueryApi storeInfoQueryApi;
    @Autowired
    private IInventoryQueryApi inventoryQueryApi;
    @Autowired
    private IOrderApi orderApi;
    @Autowired
    private ILoginApi loginApi;
    @Autowired
    private IViewQueryApi viewQueryApi;
    /**
     * context is used only to build the separate Feign client in the login test.
     */
    @Autowired
    private ApplicationContext context;
    @Autowired
    private PayHelp payHelp;

    @Test
    void customerServiceUrlIsAskedForTheShopsCustomer() throws Exception {
        // The lookups chain from shop to organization 77, then from organization to a customer
        // whose thirdPartyId is the tenant, then to a user's name and phone. The tenant then has
        // to show up in the customer-service site request.
        answer("IShopQueryApi", "queryBaseById", "{\"resultCode\":\"0\",\"data\":{\"organizationId\":77}}");
        String tenant = "TP" + newId();
        answer("ICustomerQueryApi", "queryCustomerByOrgId", "{\"resultCode\":\"0\",\"data\":[{\"thirdPartyId\":\"" + tenant + "\"}]}");
        answer("IUserQueryApi", "queryById", "{\"resultCode\":\"0\",\"data\":{\"userName\":\"u1\",\"phone\":\"139\"}}");
        site("customer-service/url", "{\"code\":0,\"data\":\"http://service/chat\"}");

        // The site's data string must come back unchanged as the service URL.
        assertEquals("http://service/chat", customerServiceApi.customerServiceUrl("1", "2").getData());
        assertTrue(siteReceived("customer-service/url").get(0).contains(tenant));
    }

    @Test
    void payRecordIsRecordedForTheOrderAndRejectsThreeDecimals() throws Exception {
        // The order is worth 100, so a payment of 10.5 stays within it.
        answer("IOrderBizQueryApi", "getOrderDetail", "{\"resultCode\":\"0\",\"data\":{\"customerId\":\"5\",\"payAmount\":100}}");
        answer("IPayApi", "modifyPayMethod", "{\"resultCode\":\"0\",\"data\":\"PAY1\"}");
        String orderNo = "O" + newId();

        // payRecord echoes the order number when it succeeds. The same request with 10.555, which
        // has three decimals, must be refused.
        assertEquals(orderNo, openOrderApi.payRecord(dto(OpenOrderPayRecordReqDto.class,
                "{\"orderNo\":\"%s\",\"payAmount\":10.5,\"payDate\":\"2026-01-01 10:00:00\",\"payMethod\":\"1\"}", orderNo)).getData().getOrderNo());
        assertThrows(RuntimeException.class, () -> openOrderApi.payRecord(dto(OpenOrderPayRecordReqDto.class,
                "{\"orderNo\":\"%s\",\"payAmount\":10.555,\"payDate\":\"2026-01-01 10:00:00\",\"payMethod\":\"1\"}", orderNo)));
    }

    @Test
    void orderPaidAboveItsAmountFailsToItsCaller() throws Exception {
        answer("IOrderBizQueryApi", "getOrderDetail", "{\"resultCode\":\"0\",\"data\":{\"customerId\":\"5\",\"payAmount\":100}}");

        // 150 is above the order's payAmount of 100, so pay must throw instead of recording the
        // payment.
        assertThrows(RuntimeException.class, () -> payHelp.pay(dto(OrderReqDto.class,
                "{\"orderNo\":\"O%s\",\"payAmount\":150}", newId()), 1, "OFFLINE_AMOUNT_PAY"));
    }

    @Test
    void storeCreditNumbersAreMarkedFoundOrNot() throws Exception {
        answer("IStoreQueryApi", "querySocialCreditNums", "{\"resultCode\":\"0\",\"data\":[{\"socialCreditNum\":\"C1\"}]}");

        // The center answer lists only C1. Results follow the request order: C1 is marked 1 for
        // present and C2 is marked 0.
        List<StoreInfoVerifyRespDto> found = storeInfoQueryExtApi.verifyStoreInfo(dto(StoreInfoVerifyReqDto.class,
                "{\"socialCreditNums\":[\"C1\",\"C2\"]}")).getData();

        assertEquals(1, found.get(0).getIsExit().intValue());
        assertEquals(0, found.get(1).getIsExit().intValue());
    }

    @Test
    void storeListIsReadFromTheStoreSiteWithItsToken() throws Exception {
        site("yxt/auth/oauth2/access_token", "{\"access_token\":\"yxt-token\",\"expires_in\":7200}");
        String storeId = "ST" + newId();
        // dataset is JSON text. It is serialized once here, then again below, where it goes into
        // the reply as a quoted string.
        String dataset = JSON.toJSONString(JSON.parseArray("[{\"storeId\":\"" + storeId + "\"}]"));
        site("yxt/medicine/getStoreList", "{\"status\":\"1\",\"pageNo\":\"1\",\"pageSize\":\"10\",\"total\":\"25\",\"dataset\":"
                + JSON.toJSONString(dataset) + "}");

        PageInfo<StoreInfoRespDto> page = storeInfoQueryApi.queryStoreList(dto(StorePageReqDto.class, "{\"startUpdateTime\":\"2026-01-01\"}")).getData();

        assertEquals(storeId, page.getList().get(0).getStoreId());
        // 25 stores at 10 per page make 3 pages, since 2.5 is rounded up.
        assertEquals(3, page.getPages());
        // The token from the store site's token call must be passed as access_token on the list
        // request.
        assertTrue(siteReceived("yxt/medicine/getStoreList").get(0).contains("access_token=yxt-token"));
    }

    @Test
    void cargoOccupyIsSummedPerCargoOfTheTenant() {
        String code = "M" + newId();
        String longCode = "L" + code;
        insert("it_item", "code", code, "long_code", longCode);
        // Tenant 9 holds 3 and 4 of this cargo, and tenant 8 holds 50. Asking for tenant 9 must
        // give 7 and leave tenant 8 out.
        insert("cs_in_cargo_occupy", "cargo_code", longCode, "num", 3, "tenant_id", 9);
        insert("cs_in_cargo_occupy", "cargo_code", longCode, "num", 4, "tenant_id", 9);
        insert("cs_in_cargo_occupy", "cargo_code", longCode, "num", 50, "tenant_id", 8);

        // The request names the item code, but the answer must name the long code the occupations
        // were stored under.
        List<CargoOccupyRespDto> found = inventoryQueryApi.queryCargoOccupy(dto(CargoOccupyReqDto.class,
                "{\"tenantId\":\"9\",\"materialList\":[{\"materialNo\":\"%s\"}]}", code)).getData();

        assertEquals(1, found.size());
        assertEquals(longCode, found.get(0).getMaterialNo());
        assertEquals(7, found.get(0).getFreezeNum().intValue());
    }

    @Test
    void orderOccupyNeedsItsMaterials() {
        // Without a materialList the query must be refused with an exception.
        assertThrows(RuntimeException.class, () -> orderApi.queryOrderOccupyItem(dto(OrderOccupyItemReqDto.class, "{\"tenantId\":\"9\"}")));
    }

    @Test
    void orderOccupyListsWhatTheOrganisationsOrdersHoldWithCustomerAndSupplierNames() {
        long org = insert("us_organization", "name_i1", "Supplier");
        long customer = insert("cs_customer", "name", "Customer");
        String code = "M" + newId();
        String order = "O" + newId();
        // The trade item ties the order to the organisation as its tenant and to the customer.
        // That link is where the supplier and customer names come from.
        insert("tr_trade_item", "tenant_id", org, "trade_no", order, "cargo_code", code, "customer_id", customer);
        insert("cs_inventory_preemption", "source_no", order, "cargo_code", code, "long_code", "L" + code, "batch", "B1", "preempt_num", 7);
        // This preemption belongs to another order that has no trade item. It must be left out
        // even though the cargo code matches.
        insert("cs_inventory_preemption", "source_no", "O" + newId(), "cargo_code", code, "batch", "B2", "preempt_num", 3);

        List<OrderOccupyItemRespDto> found = orderApi.queryOrderOccupyItem(dto(OrderOccupyItemReqDto.class,
                "{\"tenantId\":\"%s\",\"materialList\":[{\"materialNo\":\"%s\"}]}", org, code)).getData();

        assertEquals(1, found.size());
        OrderOccupyItemRespDto line = found.get(0);
        // easNo must carry the long code, quant the preempted count 7, parName the customer name
        // and orgName the organisation name.
        assertEquals(Arrays.asList(order, "L" + code, "B1", 7, "Customer", "Supplier"),
                Arrays.asList(line.getOrderNo(), line.getEasNo(), line.getBatch(), line.getQuant(), line.getParName(), line.getOrgName()));
    }

    @Test
    void h5LoginReturnsTheMarketingCloudAccounts() throws Exception {
        site("marketing-cloud/h5/simpleLogin", "{\"errorCode\":\"0000\",\"returnObject\":[{\"tenantId\":\"1\"},{\"tenantId\":\"2\"}]}");
        String user = "U" + newId();

        List<ResponH5LoginDto> accounts = loginApi.h5Login("pw", user).getData();

        assertEquals(2, accounts.size());
        ResponH5LoginDto first = accounts.get(0);
        assertTrue(first != null);
        assertTrue(siteReceived("marketing-cloud/h5/simpleLogin").get(0).contains(user));
    }

    @Test
    void h5LoginClientSendsThePasswordInTheBodyNotTheAddress() throws Exception {
        site("h5/v1/erp/login", "{\"resultCode\":\"0\",\"data\":[{\"tenantId\":\"1\"}]}");
        String user = "U" + newId();
        // A thread-safe list collects each request template the interceptor sees. It is read after
        // the call returns.
        List<RequestTemplate> sent = new CopyOnWriteArrayList<>();
        // The client points at the h5 path under rest's root address, so the call really goes over
        // HTTP. The interceptor sees the exact url and body Feign builds from ILoginApi's
        // annotations.
        ILoginApi client = new FeignClientBuilder(context).forType(ILoginApi.class, "h5-login-client").url(rest.getRootUri() + "/stubs/external/h5")
                .path("/v1/erp/login").customize(builder -> builder.requestInterceptor(sent::add)).build();

        assertEquals(1, client.h5Login("pw-" + user, user).getData().size());

        // The password must appear nowhere in the url but must be present in the body. The url is
        // printed if the check fails.
        assertFalse(sent.get(0).url().contains("pw-" + user), sent.get(0).url());
        assertTrue(new String(sent.get(0).body(), StandardCharsets.UTF_8).contains("pw-" + user));
    }

    @Test
    void wmsInventoryViewIsPagedByItemCode() {
        String item = "I" + newId();
        insert("v_inventory_pcp", "item_code", item, "batch_code", "B1", "quantity_bu", "12");
        insert("v_inventory_pcp", "item_code", item, "batch_code", "B2", "quantity_bu", "3");

        // Both rows share the item code, but the batch filter keeps only B1. So the total is 1 and
        // the one quantity is 12.
        PageInfo<VInventoryPcpRespDto> page = viewQueryApi.queryWmsInventoryByPage(dto(VInventoryPcpReqDto.class,
                "{\"itemCodes\":[\"%s\"],\"batchs\":[\"B1\"],\"pageNum\":1,\"pageSize\":10}", item)).getData();

        assertEquals(1, page.getTotal());
        assertEquals("12", page.getList().get(0).getQuantityBu());
    }
}
