/*
 * WMS notice status rows: BaseMapper's operations plus one filtered list query.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.CsNoticeWmsStatusReqDto;
import com.brasanor.tcbj.api.dto.response.CsNoticeWmsStatusRespDto;
import com.brasanor.tcbj.dao.eo.CsNoticeWmsStatusEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CsNoticeWmsStatusMapper extends BaseMapper<CsNoticeWmsStatusEo> {
    List<CsNoticeWmsStatusRespDto> queryByPage(@Param("vo") CsNoticeWmsStatusReqDto vo);
}
