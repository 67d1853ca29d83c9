/*
 * Spring service binding the generic base to InResultOrderDetailEo with a String key, adding no
 * methods.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.InResultOrderDetailEo;

import org.springframework.stereotype.Service;

@Service
public class InResultOrderDetailDas extends AbstractBaseDas<InResultOrderDetailEo, String> {
}
