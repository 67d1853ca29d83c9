/*
 * Gives CsMonitorIgnoreEo the inherited AbstractBaseDas operations with String keys, and adds
 * nothing else.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.CsMonitorIgnoreEo;

import org.springframework.stereotype.Service;

@Service
public class CsMonitorIgnoreDas extends AbstractBaseDas<CsMonitorIgnoreEo, String> {

}
