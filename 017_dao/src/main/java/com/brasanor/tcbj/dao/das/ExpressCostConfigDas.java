/*
 * Express cost configuration data access; its operations come from AbstractBaseDas with a String
 * key, and it adds no methods beyond the injected mapper.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ExpressCostConfigEo;
import com.brasanor.tcbj.dao.mapper.ExpressCostConfigMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ExpressCostConfigDas extends AbstractBaseDas<ExpressCostConfigEo, String> {

    @Resource
    private ExpressCostConfigMapper expressCostConfigMapper;
}
