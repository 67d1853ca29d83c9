package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.SwiftpassFinanceFileEo;

import org.springframework.stereotype.Service;

/**
 * 通联下载到本地的日账单文件
 */
@Service
public class SwiftpassFinanceFileDas extends AbstractBaseDas<SwiftpassFinanceFileEo, String> {

}
