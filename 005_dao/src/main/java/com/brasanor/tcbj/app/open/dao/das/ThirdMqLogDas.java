package com.brasanor.tcbj.app.open.dao.das;

import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.ThirdMqLogEo;

import org.springframework.stereotype.Repository;

/**
 * <p>Title: 第三方Notice响应日志表  </p>
 * <p>Description: 第三方Notice响应日志表</p>
 *
 */
@Repository
public class ThirdMqLogDas extends AbstractBaseDas<ThirdMqLogEo, String> {

}
