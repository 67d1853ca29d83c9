/*
 * Contract that lists partner maps for given ids and builds a customer-service URL for an
 * organization and shop.
 */
package com.brasanor.tcbj.app.open.biz.service;

import java.util.List;
import java.util.Map;

public interface ICustomerServiceService {
    List<Map<String, String>> getOrganizationPartnersByIds(List<String> partnerIds);

    String customerServiceUrl(String orgId, String shopId);
}
