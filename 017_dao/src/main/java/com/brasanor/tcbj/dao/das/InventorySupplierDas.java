package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.InventorySupplierEo;

import org.springframework.stereotype.Service;

/**
 * <p>供应商 Das 实现</p>
 * 
 */
@Service
public class InventorySupplierDas extends AbstractBaseDas<InventorySupplierEo, String> {
}
