/*
 * Spring service that gives the customer-region entity the generic data access inherited from its
 * base.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.RCustomerRegionEo;

import org.springframework.stereotype.Service;

@Service
public class RCustomerRegionDas extends AbstractBaseDas<RCustomerRegionEo, String> {

}
