package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.LargeBillsEo;

import org.springframework.stereotype.Service;

/**
 * <p>大额单据 Das 实现</p>
 * 
 */
@Service
public class LargeBillsDas extends AbstractBaseDas<LargeBillsEo, String> {
    
}
