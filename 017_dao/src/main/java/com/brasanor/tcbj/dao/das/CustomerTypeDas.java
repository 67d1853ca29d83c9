/*
 * Gives CustomerTypeEo the inherited AbstractBaseDas operations with String keys, and adds nothing
 * else.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.CustomerTypeEo;

import org.springframework.stereotype.Service;

@Service
public class CustomerTypeDas extends AbstractBaseDas<CustomerTypeEo, String> {
}
