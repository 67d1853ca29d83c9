package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.SellerEo;

import org.springframework.stereotype.Service;

/**
 * 
 * 卖方信息
 *
 */
@Service
public class SellerDas extends AbstractBaseDas<SellerEo, String> {

}
