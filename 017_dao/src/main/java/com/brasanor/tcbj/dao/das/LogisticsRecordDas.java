/*
 * Spring service offering only the inherited AbstractBaseDas operations for LogisticsRecordEo.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.LogisticsRecordEo;

import org.springframework.stereotype.Service;

@Service
public class LogisticsRecordDas extends AbstractBaseDas<LogisticsRecordEo, String> {

}
