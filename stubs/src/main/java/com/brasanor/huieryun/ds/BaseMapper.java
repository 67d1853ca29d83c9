/*
 * Stand-in for the maker's framework: base of the project's mapper interfaces, a MyBatis-Plus
 * mapper plus a physical delete (the entity's "dr" makes MyBatis-Plus's own deletes logical).
 */
package com.brasanor.huieryun.ds;

import org.apache.ibatis.annotations.Param;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.toolkit.Constants;

public interface BaseMapper<T> extends com.baomidou.mybatisplus.core.mapper.BaseMapper<T> {

    /** Deletes the rows the wrapper's conditions match (all rows for an empty wrapper). */
    int physicalDelete(@Param(Constants.WRAPPER) Wrapper<T> wrapper);

    /** Inserts the entities one by one; returns the number of rows inserted. */
    default int insertBatch(java.util.List<T> entities) {
        int n = 0;
        for (T entity : entities) {
            n += insert(entity);
        }
        return n;
    }
}
