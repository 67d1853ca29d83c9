/*
 * Spring bean exposing inherited AbstractBaseDas access for physical warehouse statistics
 * entities, keyed by String.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.PhysicWarehouseStatisticsEo;

import org.springframework.stereotype.Service;

@Service
public class PhysicWarehouseStatisticsDas extends AbstractBaseDas<PhysicWarehouseStatisticsEo, String> {
}
