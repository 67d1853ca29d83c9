/*
 * Resolves user ids by name through UserMapper, alongside the generic UserEo operations of
 * AbstractBaseDas.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.UserEo;
import com.brasanor.tcbj.dao.mapper.UserMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 用户身份表 Dao服务类
 *
 */
@Service
public class UserDas extends AbstractBaseDas<UserEo, String> {

    @Resource
    private UserMapper userMapper;

    /**
     * Returns a list of Long ids, not UserEo records.
     */
    public List<Long> queryUserByName(String name){
        return userMapper.queryUserByName(name);
    }

}
