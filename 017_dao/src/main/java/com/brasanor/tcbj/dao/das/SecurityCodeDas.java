/*
 * Exposes one write operation on top of AbstractBaseDas for SecurityCodeEo, which hands a date
 * string to the mapper's initData statement.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.SecurityCodeEo;
import com.brasanor.tcbj.dao.mapper.SecurityCodeMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SecurityCodeDas extends AbstractBaseDas<SecurityCodeEo, String> {

    @Resource
    private SecurityCodeMapper securityCodeMapper;

    /**
     * 初始化每天的数据
     */
    public void initData(String currenDate){
        // currenDate is passed through as is, so its expected format is whatever the mapper
        // statement requires.
        this.securityCodeMapper.initData(currenDate);
    }
}
