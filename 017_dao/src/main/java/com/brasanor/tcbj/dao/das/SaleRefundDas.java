package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.SaleRefundEo;

import org.springframework.stereotype.Service;

/**
 * 
 * 销售退货单
 *
 */
@Service
public class SaleRefundDas extends AbstractBaseDas<SaleRefundEo, String> {

}
