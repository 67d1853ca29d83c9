/*
 * Spring service that gives WmsBalanceReportEo the data access inherited from AbstractBaseDas and
 * adds no methods of its own.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.WmsBalanceReportEo;

import org.springframework.stereotype.Service;

@Service
public class WmsBalanceReportDas extends AbstractBaseDas<WmsBalanceReportEo, String> {
}
