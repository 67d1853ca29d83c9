/*
 * Spring bean exposing inherited AbstractBaseDas access for region entities, keyed by String.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.PcpRegionEo;

import org.springframework.stereotype.Service;

@Service
public class PcpRegionDas extends AbstractBaseDas<PcpRegionEo, String> {
}
