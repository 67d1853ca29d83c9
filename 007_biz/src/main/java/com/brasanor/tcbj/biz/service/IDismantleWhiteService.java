package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.DismantleWhiteReportReqDto;
import com.brasanor.tcbj.api.dto.response.DismantleWhiteReportRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 明细表 服务
 * </p>
 *
 */
public interface IDismantleWhiteService {

    /**
     * 新增明细表
     *
     * @param reqDto
     * @return
     */
    Long addDismantleWhite(DismantleWhiteReportReqDto reqDto);

    /**
     * 修改明细表
     *
     * @param reqDto
     */
    void modifyDismantleWhite(DismantleWhiteReportReqDto reqDto);

    /**
     * 删除明细表
     *
     * @param code
     * @param id
     */
    void removeDismantleWhite(String code, Long id);

    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    DismantleWhiteReportRespDto queryById(Long id);

    /**
     * Paged query and count take the same DTO.
     */
    PageInfo<DismantleWhiteReportRespDto> queryByPage(DismantleWhiteReportReqDto dto);

    /**
     * Gives the total without loading any rows.
     */
    Integer queryCount(DismantleWhiteReportReqDto dto);
}
