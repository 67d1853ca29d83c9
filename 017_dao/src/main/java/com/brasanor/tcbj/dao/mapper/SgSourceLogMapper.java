/*
 * Adds a paged query to the generic BaseMapper for SgSourceLogEo. Its filter is bound as
 * selectParam, and the PageHelper Page return carries totals when paging was started before the
 * call.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.SgSourceLogReqDto;
import com.brasanor.tcbj.api.dto.response.SgSourceLogRespDto;
import com.brasanor.tcbj.dao.eo.SgSourceLogEo;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Param;

/**
 * <p>老平台发送mq信息记录Mapper接口</p>
 *
 */
public interface SgSourceLogMapper extends BaseMapper<SgSourceLogEo> {
    Page<SgSourceLogRespDto> queryByPage(@Param("selectParam") SgSourceLogReqDto selectParam);
}
