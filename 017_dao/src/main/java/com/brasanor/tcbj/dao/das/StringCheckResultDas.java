package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.StringCheckResultEo;

import org.springframework.stereotype.Service;

/**
 * 品牌审核/归档/报告-破坏结果 Dao服务类
 *
 */
@Service
public class StringCheckResultDas extends AbstractBaseDas<StringCheckResultEo, String> {
}
