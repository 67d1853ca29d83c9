/*
 * Spring service binding the generic base to InspectionReleaseOperateLogEo with a String key; it
 * declares no methods.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.InspectionReleaseOperateLogEo;

import org.springframework.stereotype.Service;

@Service
public class InspectionReleaseOperateLogDas extends AbstractBaseDas<InspectionReleaseOperateLogEo, String> {
}
