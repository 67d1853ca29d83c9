/*
 * Mapper for BankCodeEo; its CRUD methods come from MyBatis-Plus BaseMapper alone.
 */
package com.brasanor.tcbj.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.brasanor.tcbj.dao.eo.BankCodeEo;

public interface BankCodeMapper extends BaseMapper<BankCodeEo> {

}
