/*
 * Binds the base mapper to FinLogisticsSettingsEo and adds one lookup that finds a setting by ship
 * code, transport code and a point in time.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.FinLogisticsSettingsEo;

import java.util.Date;

import org.apache.ibatis.annotations.Param;

public interface FinLogisticsSettingsMapper extends BaseMapper<FinLogisticsSettingsEo> {
    /**
     * Returns one object, so MyBatis runs it as a single-row select and throws if the statement
     * yields more than one row.
     */
    FinLogisticsSettingsEo getBySomeType(@Param("shipCode") String shipCode, @Param("transportCode") String transportCode,
                                         @Param("time") Date time);
}
