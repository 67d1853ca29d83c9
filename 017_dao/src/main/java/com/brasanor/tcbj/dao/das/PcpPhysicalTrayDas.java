/*
 * Spring bean exposing inherited AbstractBaseDas access for physical tray entities, keyed by
 * String.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.PcpPhysicalTrayEo;

import org.springframework.stereotype.Service;

@Service
public class PcpPhysicalTrayDas extends AbstractBaseDas<PcpPhysicalTrayEo, String> {
}
