/*
 * Spring service giving MyBatis-Plus's generic ServiceImpl operations over AccountTransDetailEo
 * through AccountTransDetailMapper, with nothing added.
 */
package com.brasanor.tcbj.dao.das;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.brasanor.tcbj.dao.eo.AccountTransDetailEo;
import com.brasanor.tcbj.dao.mapper.AccountTransDetailMapper;

import org.springframework.stereotype.Service;

@Service
public class AccountTransDetailDas extends ServiceImpl<AccountTransDetailMapper, AccountTransDetailEo> {

}
