/*
 * Declares syncing customer salesmen for a list of master OU ids, returning a string.
 */
package com.brasanor.tcbj.app.open.biz.service;

import java.util.List;

public interface IPersonPartnerRelService {
    String syncCustomerSalesman(List<String> masterOuIdList);
}
