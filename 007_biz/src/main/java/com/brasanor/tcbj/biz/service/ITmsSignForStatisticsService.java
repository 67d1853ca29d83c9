package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.TmsSignForStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.TmsSignForStatisticsRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * TMS pickup and sign-off statistics. The sync takes no arguments, so its scope comes from inside
 * the implementation. The statistics query is keyed by carrier code only.
 */
public interface ITmsSignForStatisticsService {
    /**
     * 添加TMS揽收签收统计
     * @param tmsSignForStatisticsReqDto
     * @return
     */
    Long addTmsSignForStatistics(TmsSignForStatisticsReqDto tmsSignForStatisticsReqDto);

    /**
     * 修改TMS揽收签收统计
     * @param tmsSignForStatisticsReqDto
     */
    void modifyTmsSignForStatistics(TmsSignForStatisticsReqDto tmsSignForStatisticsReqDto);

    /**
     * 删除TMS揽收签收统计
     * @param code
     * @param id
     */
    void removeTmsSignForStatistics(String code, Long id);

    /**
     * 根据ID查询TMS揽收签收统计
     * @param id
     * @return
     */
    TmsSignForStatisticsRespDto queryById(Long id);

    /**
     * 分页查询TMS揽收签收统计
     * @param code
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<TmsSignForStatisticsRespDto> queryByPage(String code, Integer pageNum, Integer pageSize);


    /**
     * 同步配送/物流数据
     */
    void syncTmsSignForStatistics();

    /**
     * 查询 近三月的 的网络的统计情况
     * @param carrierCode
     * @return
     */
    List<TmsSignForStatisticsRespDto>queryTmsSignForStatistics(String carrierCode);
}
