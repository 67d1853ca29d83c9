/*
 * Express cost area data access; all operations come from AbstractBaseDas, keyed by String.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ExpressCostAreaEo;

import org.springframework.stereotype.Service;

@Service
public class ExpressCostAreaDas extends AbstractBaseDas<ExpressCostAreaEo, String> {

}
