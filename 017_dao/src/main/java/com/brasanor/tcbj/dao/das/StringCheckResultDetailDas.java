package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.StringCheckResultDetailEo;

import org.springframework.stereotype.Service;

/**
 * 品牌审核/归档/报告-破坏结果明细配置表 Dao服务类
 *
 */
@Service
public class StringCheckResultDetailDas extends AbstractBaseDas<StringCheckResultDetailEo, String> {
}
