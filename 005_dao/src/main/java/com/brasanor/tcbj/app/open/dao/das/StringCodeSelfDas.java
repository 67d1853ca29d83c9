/*
 * Repository bean for StringCodeSelfEo keyed by String, with its mapper injected; all of its
 * operations come from AbstractBaseDas.
 */
package com.brasanor.tcbj.app.open.dao.das;

import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.StringCodeSelfEo;
import com.brasanor.tcbj.app.open.dao.mapper.StringCodeSelfMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 防伪码  Das
 */
@Repository
public class StringCodeSelfDas extends AbstractBaseDas<StringCodeSelfEo, String> {

    @Resource
    private StringCodeSelfMapper mapper;

}
