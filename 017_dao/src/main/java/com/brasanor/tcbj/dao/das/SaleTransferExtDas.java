/*
 * Replaces the extension rows of one transfer order. batchSave first deletes by order id through
 * the inherited example-based delete, then inserts the new list.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.SaleTransferExtEo;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * 
 * 销售调出单拓展信息
 *
 */
@Service
public class SaleTransferExtDas extends AbstractBaseDas<SaleTransferExtEo, String> {
	
	
	public void batchSave(Long orderId, List<SaleTransferExtEo> addList) {
		// The delete runs first so that it cannot catch the rows about to be inserted.
		delByOrderId(orderId);
		
		// A null or empty addList leaves the order with its rows deleted and nothing inserted.
		if(CollectionUtils.isNotEmpty(addList)) {
			super.insertBatch(addList);
		}
	}

	
	public void delByOrderId(Long orderId) {
		SaleTransferExtEo delEo = new SaleTransferExtEo();
		delEo.setOrderId(orderId);
		super.logicDeleteByExample(delEo);
	}
	
	
	

}
