/*
 * Spring bean that gives AppointAreaEo, keyed by String, only the operations inherited from
 * AbstractBaseDas.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.AppointAreaEo;

import org.springframework.stereotype.Service;

@Service
public class AppointAreaDas extends AbstractBaseDas<AppointAreaEo, String> {

}
