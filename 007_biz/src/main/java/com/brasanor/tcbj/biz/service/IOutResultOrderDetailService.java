package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.OutResultOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.request.OutResultOrderReqDto;
import com.brasanor.tcbj.api.dto.response.CsOutResultOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * @desc : 出库结果单明细服务接口
 */
public interface IOutResultOrderDetailService {

    /**
     * 新增出库结果单明细
     *
     * @param reqDto
     * @return
     */
    Long addOutResultOrderDetail(OutResultOrderDetailReqDto reqDto);

    /**
     * 修改出库结果单明细
     *
     * @param reqDto
     */
    void modifyOutResultOrderDetail(OutResultOrderDetailReqDto reqDto);

    /**
     * 删除出库结果单明细
     * 
     * @param code
     * @param id
     */
    void removeOutResultOrderDetail(String code, Long id);

    /**
     * 查询出库结果单明细
     * 
     * @param id
     * @return
     */
    CsOutResultOrderDetailRespDto queryById(Long id);

    /**
     * 分页查询出库结果单明细
     * 
     * @param keyword
     * @param pageNum
     * @param pageSize
     */
    PageInfo<CsOutResultOrderDetailRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);
    
    /**
     * Paged detail rows, filtered by the order-level OutResultOrderReqDto. queryByPage instead
     * takes a keyword plus page numbers.
     */
    PageInfo<CsOutResultOrderDetailRespDto> queryDetailByPage(OutResultOrderReqDto outResultOrderReqDto);

    /**
     * Unpaged list of detail rows for one relevance number.
     */
    List<CsOutResultOrderDetailRespDto> queryDetailByRelevanceNo(String relevanceNo);

    /**
     * 满足条件的顺丰订单
     *
     * @return 顺丰单号
     */
    List<String> querySfHgResultOrder();
}
