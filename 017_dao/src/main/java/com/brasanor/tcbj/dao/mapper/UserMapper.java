package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.UserEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 用户 Mapper 接口
 *
 */
public interface UserMapper extends BaseMapper<UserEo> {

    /**
     * @description        根据名称模糊搜索 userId
     */
    List<Long> queryUserByName(@Param("name") String name);

}
