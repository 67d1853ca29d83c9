/*
 * Outbound notice order service contract. It covers single-record create, modify, remove and fetch
 * by id, lookups by one notice number or by a Set of numbers, and paged reads returned as
 * PageHelper PageInfo. Alongside these sit reporting reads: average delivery duration, either
 * paged by request or computed for one date string; a count of notices related to result orders;
 * and a paged in-transit qualified query that returns detail VOs rather than order DTOs.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.CountRelateNoticeOrderReqDto;
import com.brasanor.tcbj.api.dto.request.DeliveryTimeLimitReqDto;
import com.brasanor.tcbj.api.dto.request.OutNoticeOrderReqDto;
import com.brasanor.tcbj.api.dto.request.QueryInTransitQualifiedNoticeReqDto;
import com.brasanor.tcbj.api.dto.response.CountRelateNoticeOrderRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryTimeLimitRespDto;
import com.brasanor.tcbj.api.dto.response.OutNoticeOrderDetailRespVo;
import com.brasanor.tcbj.api.dto.response.OutNoticeOrderRespDto;
import com.brasanor.tcbj.api.vo.DatalargescreenDeliveryTimeVo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Set;

/**
 * @desc  : 出库通知单服务接口
 */
public interface IOutNoticeOrderService {

    /**
     * 新增出库通知单
     *
     * @param reqDto
     * @return
     */
    Long addOutNoticeOrder(OutNoticeOrderReqDto reqDto);

    /**
     * 修改出库通知单
     *
     * @param reqDto
     */
    void modifyOutNoticeOrder(OutNoticeOrderReqDto reqDto);

    /**
     * 删除出库通知单
     * 
     * @param code
     * @param id
     */
    void removeOutNoticeOrder(String code, Long id);

    /**
     * 查询出库通知单
     * 
     * @param id
     * @return
     */
    OutNoticeOrderRespDto queryById(Long id);

    /**
     * 分页查询出库通知单
     *
     * @param outNoticeOrderReqDto
     */
    PageInfo<OutNoticeOrderRespDto> queryByPage(OutNoticeOrderReqDto outNoticeOrderReqDto);

    /**
     * 根据通知单号查询
     * @param noticeCode
     * @return
     */
    OutNoticeOrderRespDto queryByDocumentNo(String noticeCode);

    /**
     * 根据通知单号查询
     * @param orderCodes
     * @return
     */
    List<OutNoticeOrderRespDto> queryByDocumentNos(Set<String> orderCodes);

    /**
     * Pages OutNoticeOrderDetailRespVo detail rows, unlike queryByPage, which pages
     * OutNoticeOrderRespDto. Its filter is a dedicated in-transit request type, not
     * OutNoticeOrderReqDto.
     */
    PageInfo<OutNoticeOrderDetailRespVo> queryInTransitQualifiedNotice(QueryInTransitQualifiedNoticeReqDto reqDto);
    /**
     * 出库平均时长
     * 
     * @param reqDto
     * @return
     */
    PageInfo<DeliveryTimeLimitRespDto> queryDeliveryTime(DeliveryTimeLimitReqDto reqDto);
    
    /**
     * 通知单关联出库结果单情况统计
     * 
     * @param reqDto
     * @return
     */
    CountRelateNoticeOrderRespDto countRelateNoticeOrder(CountRelateNoticeOrderReqDto reqDto);

    /**
     * 出库平均时长
     * @param date
     * @return
     */
    DatalargescreenDeliveryTimeVo queryDeliveryTimeExt(String date);
}
