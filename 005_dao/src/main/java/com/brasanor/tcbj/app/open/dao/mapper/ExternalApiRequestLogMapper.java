package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.ExternalApiRequestLogEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 外部接口请求日志
 */
public interface ExternalApiRequestLogMapper extends BaseMapper<ExternalApiRequestLogEo> {

    /**
     * 重试次数减一
     */
    int updateRetrysByIds(@Param("ids") List<Long> ids);
}
