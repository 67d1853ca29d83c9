/*
 * Spring service binding the generic base to InResultOrderEo with a String key, adding nothing.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.InResultOrderEo;

import org.springframework.stereotype.Service;

@Service
public class InResultOrderDas extends AbstractBaseDas<InResultOrderEo, String> {

}
