package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.WithApplyEo;

import org.springframework.stereotype.Service;

/**
 * 提领申请表
 */
@Service
public class WithApplyDas extends AbstractBaseDas<WithApplyEo, String> {

}
