/*
 * Extends the shared base mapper for DismantleWhiteEo with a report page query and a count query.
 * Both take one DismantleWhiteReportReqDto bound as selectParam.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.DismantleWhiteReportReqDto;
import com.brasanor.tcbj.dao.eo.DismantleWhiteEo;
import com.brasanor.tcbj.dao.vo.DismantleWhiteRespVo;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DismantleWhiteMapper extends BaseMapper<DismantleWhiteEo> {
    /**
     * Returns a PageHelper Page, so a page started through PageHelper before this call is applied
     * here and carries the totals.
     */
    Page<DismantleWhiteRespVo> queryByPage(@Param("selectParam") DismantleWhiteReportReqDto selectParam);

    Integer queryCount(@Param("selectParam") DismantleWhiteReportReqDto selectParam);
}
