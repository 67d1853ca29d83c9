package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.SgSourceLogReqDto;
import com.brasanor.tcbj.api.dto.response.SgSourceLogRespDto;
import com.github.pagehelper.PageInfo;

/**
 * Service for dimension and trade-order sync log records. Removal needs both a code and an id,
 * while lookup by id needs only the id.
 */
public interface ISgSourceLogService {
    /**
     * 添加维度和交易顺序同步日志
     * @param sgSourceLogReqDto
     * @return
     */
    Long addSgSourceLog(SgSourceLogReqDto sgSourceLogReqDto);

    /**
     * 修改维度和交易顺序同步日志
     * @param sgSourceLogReqDto
     */
    void modifySgSourceLog(SgSourceLogReqDto sgSourceLogReqDto);

    /**
     * 删除维度和交易顺序同步日志
     * @param code
     * @param id
     */
    void removeSgSourceLog(String code, Long id);

    /**
     * 根据ID查询维度和交易顺序同步日志
     * @param id
     * @return
     */
    SgSourceLogRespDto queryById(Long id);

    /**
     * 分页查询维度和交易顺序同步日志
     * @param code
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<SgSourceLogRespDto> queryByPage(String code, Integer pageNum, Integer pageSize);
}
