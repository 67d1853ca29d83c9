package com.brasanor.tcbj.pms.dao.das;

import com.brasanor.tcbj.pms.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ExampleEo;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * example表存取服务
 * </p>
 *
 */
@Repository
public class ExampleDas extends AbstractBaseDas<ExampleEo, String> {

}
