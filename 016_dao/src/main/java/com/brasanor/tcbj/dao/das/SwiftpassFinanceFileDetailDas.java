package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.SwiftpassFinanceFileDetailEo;

import org.springframework.stereotype.Service;

/**
 * 通联日账单交易详情
 */
@Service
public class SwiftpassFinanceFileDetailDas extends AbstractBaseDas<SwiftpassFinanceFileDetailEo, String> {

}
