package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.ExternalApiInLogEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 外部接口入站日志
 */
public interface ExternalApiInLogMapper extends BaseMapper<ExternalApiInLogEo> {

    /**
     * 重试次数减一
     */
    int updateRetrysByIds(@Param("ids") List<Long> ids);
}
