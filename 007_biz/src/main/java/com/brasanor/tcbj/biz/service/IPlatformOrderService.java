/*
 * Ordering-task service contract. It covers create, modify, remove and fetch of single records,
 * plus a PageHelper-paged query and a count aggregate that both take PlatformOrderReqDto. A
 * separate paged claim-order detail report uses its own request and response types.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.ClaimOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.request.PlatformOrderReqDto;
import com.brasanor.tcbj.api.dto.response.ClaimOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.PlatformOrderCountRespDto;
import com.brasanor.tcbj.api.dto.response.PlatformOrderRespDto;
import com.github.pagehelper.PageInfo;

/**
 *  下单任务服务接口
 */
public interface IPlatformOrderService {

    /**
     * 新增下单任务
     *
     * @param reqDto
     * @return
     */
    Long addPlatformOrder(PlatformOrderReqDto reqDto);

    /**
     * 修改下单任务
     *
     * @param reqDto
     */
    void modifyPlatformOrder(PlatformOrderReqDto reqDto);

    /**
     * 删除下单任务
     *
     * @param code
     * @param id
     */
    void removePlatformOrder(String code, Long id);

    /**
     * 查询下单任务
     *
     * @param id
     * @return
     */
    PlatformOrderRespDto queryById(Long id);

    /**
     * 分页查询下单任务
     *
     * @param reqDto
     */
    PageInfo<PlatformOrderRespDto> queryByPage(PlatformOrderReqDto reqDto);

    /**
     * 分页查询下单任务 统计
     *
     * @param platformOrderReqDto
     */
    PlatformOrderCountRespDto queryByCount(PlatformOrderReqDto platformOrderReqDto);

    /**
     * Unlike queryByPage, this report takes ClaimOrderDetailReqDto and pages
     * ClaimOrderDetailRespDto rows, so PlatformOrderReqDto filters cannot be passed to it.
     */
    PageInfo<ClaimOrderDetailRespDto> claimOrderDetailReportPage(ClaimOrderDetailReqDto reqDto);

}
