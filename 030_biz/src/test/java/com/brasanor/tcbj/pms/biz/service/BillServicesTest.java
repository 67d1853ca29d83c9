/*
 * Spring integration test, built on PlatformTestBase, that autowires nine PMS services. It calls
 * their by-id, detail and list-page queries with fixed sample ids, codes and null page parameters.
 * assertEmpty then checks each returned RestResponse for resultCode "0" and null data. Each test
 * covers one service, so a failure points at that service alone.
 */
package com.brasanor.tcbj.pms.biz.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The PMS bill, inquiry and dictionary services through their interfaces: each answers success and no data yet. */
class BillServicesTest extends PlatformTestBase {

    @Autowired
    private InventoryCenterBillDeliveryNoticeOrderService deliveryNotice;
    @Autowired
    private InventoryCenterBillDeliveryResultOrderService deliveryResult;
    @Autowired
    private InventoryCenterBillInNoticeOrderService inNotice;
    @Autowired
    private InventoryCenterBillInResultOrderService inResult;
    @Autowired
    private InventoryCenterBillOutNoticeOrderService outNotice;
    @Autowired
    private InventoryCenterBillReceiveNoticeOrderService receiveNotice;
    @Autowired
    private InventoryCenterBillReceiveResultOrderService receiveResult;
    @Autowired
    private InventoryCenterInquiryService inquiry;
    @Autowired
    private InventoryCenterWarehouseBaseDictService dict;

    /**
     * Checks the responses in argument order and stops at the first failed assertion, so responses
     * after a failure in the same call go unchecked.
     */
    private static void assertEmpty(RestResponse<?>... answers) {
        for (RestResponse<?> answer : answers) {
            assertEquals("0", answer.getResultCode());
            assertNull(answer.getData());
        }
    }

    @Test
    void deliveryNoticeOrders() {
        // Calls the by-id, detail-by-code and list-page queries. The list page gets null
        // parameters, so this also checks that a null query is accepted without an exception.
        assertEmpty(deliveryNotice.getDeliveryNoticeOrderById("1"), deliveryNotice.getDeliveryNoticeOrderDetail("DN1"),
                deliveryNotice.getDeliveryNoticeOrderListPage(null));
    }

    @Test
    void deliveryResultOrders() {
        assertEmpty(deliveryResult.getDeliveryResultOrderById("1"), deliveryResult.getDeliveryResultOrderDetail("DR1"),
                deliveryResult.getDeliveryResultOrderListPage(null));
    }

    @Test
    void inNoticeOrders() {
        // Only the list-page query is called for in-notice orders, and likewise for in-result
        // orders.
        assertEmpty(inNotice.getInNoticeListPage(null));
    }

    @Test
    void inResultOrders() {
        assertEmpty(inResult.getInResultListPage(null));
    }

    @Test
    void outNoticeOrders() {
        assertEmpty(outNotice.getOutNoticeOrderById("1"), outNotice.getOutNoticeOrderDetail("ON1"), outNotice.getOutNoticeOrderListPage(null));
    }

    @Test
    void receiveNoticeOrders() {
        assertEmpty(receiveNotice.getReceiveNoticeOrderById("1"), receiveNotice.getReceiveNoticeOrderDetail("RN1"),
                receiveNotice.getReceiveNoticeOrderListPage(null));
    }

    @Test
    void receiveResultOrders() {
        assertEmpty(receiveResult.getReceiveResultOrderById("1"), receiveResult.getReceiveResultOrderDetail("RR1"),
                receiveResult.getReceiveResultOrderListPage(null));
    }

    @Test
    void inventoryInquiry() {
        // Two list pages, inventory and logical flow, both called with null parameters.
        assertEmpty(inquiry.getInventoryQueryListPage(null), inquiry.getLogicalFlowListPage(null));
    }

    @Test
    void warehouseChannelTypes() {
        // The channel-type dictionary call takes no arguments.
        assertEmpty(dict.getWarehouseChannelType());
    }
}
