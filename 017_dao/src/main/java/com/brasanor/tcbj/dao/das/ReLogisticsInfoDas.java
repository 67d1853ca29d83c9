/*
 * Data access for CsLogisticsInfoEo keyed by String, adding nothing to AbstractBaseDas.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.CsLogisticsInfoEo;

import org.springframework.stereotype.Service;

@Service
public class ReLogisticsInfoDas extends AbstractBaseDas<CsLogisticsInfoEo, String> {
}
