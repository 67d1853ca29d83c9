package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.SplitLogEo;

import org.springframework.stereotype.Service;

/**
 * 分账临时信息
 */
@Service
public class SplitLogDas extends AbstractBaseDas<SplitLogEo, String> {

}
