/*
 * Mapper for WithResultEo; its CRUD methods come from MyBatis-Plus BaseMapper alone.
 */
package com.brasanor.tcbj.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.brasanor.tcbj.dao.eo.WithResultEo;

public interface WithResultMapper extends BaseMapper<WithResultEo> {

}
