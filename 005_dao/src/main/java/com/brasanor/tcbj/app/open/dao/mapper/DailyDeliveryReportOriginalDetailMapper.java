/*
 * Queries daily delivery report original detail records. countByPage and queryByPage take the same
 * request DTO under the name "dto", so a caller counts matches and then fetches one page with
 * offset and pageSize. delByJoinId removes records by their association id.
 */
package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.DailyDeliveryReportOriginalDetailEo;
import com.brasanor.tcbj.center.openapi.api.dto.request.DailyDeliveryReportOriginalDetailExtReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DailyDeliveryReportOriginalDetailExtRespDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 每日发货报表原始明细 Mapper 接口
 */
@Mapper
public interface DailyDeliveryReportOriginalDetailMapper extends BaseMapper<DailyDeliveryReportOriginalDetailEo> {

    long countByPage(@Param("dto") DailyDeliveryReportOriginalDetailExtReqDto dto);
    /**
     * Filters on the same DTO as countByPage, which keeps the page contents consistent with the
     * reported total; offset and pageSize bound the returned slice.
     */
    List<DailyDeliveryReportOriginalDetailExtRespDto> queryByPage(@Param("dto") DailyDeliveryReportOriginalDetailExtReqDto dto,
                                                                 @Param("offset") Integer offset,
                                                                 @Param("pageSize") Integer pageSize);

    List<Long> queryDoesntExist();

    /**
     * 根据关联id删除
     *
     * @param id
     * @return
     */
    int delByJoinId(@Param("id") Long id);
}
