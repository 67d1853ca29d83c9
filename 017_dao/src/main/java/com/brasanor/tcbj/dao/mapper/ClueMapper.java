/*
 * Data access for clues, plus a paged report query whose filters come from a DTO that the
 * statement reads under the name selectParam.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.ClueReportReqDto;
import com.brasanor.tcbj.api.dto.response.ClueReportRespDto;
import com.brasanor.tcbj.dao.eo.ClueEo;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Param;

public interface ClueMapper extends BaseMapper<ClueEo> {

    Page<ClueReportRespDto> queryByPage(@Param(value = "selectParam") ClueReportReqDto selectParam);
}
