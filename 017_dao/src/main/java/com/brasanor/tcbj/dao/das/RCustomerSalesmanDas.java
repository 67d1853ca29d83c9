/*
 * Spring service that gives the customer-salesman entity the generic data access inherited from
 * its base.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.RCustomerSalesmanEo;

import org.springframework.stereotype.Service;

@Service
public class RCustomerSalesmanDas extends AbstractBaseDas<RCustomerSalesmanEo, String> {

}
