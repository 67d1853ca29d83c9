package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.OutPlannedOrderEo;

import org.springframework.stereotype.Service;

/**
 * No methods of its own; all data access comes from AbstractBaseDas typed to OutPlannedOrderEo.
 */
@Service
public class OutPlannedOrderDas extends AbstractBaseDas<OutPlannedOrderEo, String> {
}
