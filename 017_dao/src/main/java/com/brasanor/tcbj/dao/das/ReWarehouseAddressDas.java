/*
 * Exposes the AbstractBaseDas operations for CsWarehouseAddressEo as a Spring service and adds no
 * methods.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.CsWarehouseAddressEo;

import org.springframework.stereotype.Service;

@Service
public class ReWarehouseAddressDas extends AbstractBaseDas<CsWarehouseAddressEo, String> {
}
