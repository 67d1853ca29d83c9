/*
 * Customer-to-salesman relation operations keyed by customer codes: syncing relations for a list
 * of codes, handling one relation entity, and mapping each code to a list of Long ids.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.app.open.dao.eo.CustomerSalesmanRelationEo;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 客户与业务员对应关系表 服务类
 * </p>
 */
public interface ICustomerSalesmanRelationService {

    void syncCustomerSalesmanRelation(List<String> customerCodes);

    void centerHandleCustomerSalesmanRelation(CustomerSalesmanRelationEo customerSalesmanRelationEo);

    Map<String, List<Long>> selectCodeList(List<String> customerCodes);
}
