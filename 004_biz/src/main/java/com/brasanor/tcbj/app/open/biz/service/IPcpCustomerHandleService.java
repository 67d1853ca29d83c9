/*
 * Declares a customer sync driven by a raw, untyped parameter map.
 */
package com.brasanor.tcbj.app.open.biz.service;

import java.util.Map;

public interface IPcpCustomerHandleService {
    void syncCustomer(Map params);
}
