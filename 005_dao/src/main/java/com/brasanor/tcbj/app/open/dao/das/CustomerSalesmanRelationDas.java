/*
 * Repository for customer–salesman relation records that adds two queries to the operations
 * inherited from AbstractBaseDas. Each one passes its arguments straight to the injected
 * CustomerSalesmanRelationMapper and returns that list unchanged.
 */
package com.brasanor.tcbj.app.open.dao.das;

import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.CustomerSalesmanRelationEo;
import com.brasanor.tcbj.app.open.dao.mapper.CustomerSalesmanRelationMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class CustomerSalesmanRelationDas extends AbstractBaseDas<CustomerSalesmanRelationEo, String> {

    @Autowired
    private CustomerSalesmanRelationMapper customerSalesmanRelationMapper;


    /**
     * No null check or default is applied to page, limit or orgIds here; the mapper receives
     * exactly what the caller passed.
     */
    public List<CustomerSalesmanRelationEo> queryPage(Integer page, Integer limit, List<String> orgIds) {
        return this.customerSalesmanRelationMapper.queryPage(page, limit, orgIds);
    }

    /**
     * persistEo serves as the filter object for the mapper query, and the result list is returned
     * as the mapper gives it.
     */
    public List<CustomerSalesmanRelationEo> selectRelation(CustomerSalesmanRelationEo persistEo) {
        return customerSalesmanRelationMapper.selectRelation(persistEo);
    }
}
