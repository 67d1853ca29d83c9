package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.InventorySharedItemEo;

import org.springframework.stereotype.Service;

/**
 * <p>共享库存商品表 Das 实现</p>
 * 
 */
@Service
public class InventorySharedItemDas extends AbstractBaseDas<InventorySharedItemEo, String> {

}
