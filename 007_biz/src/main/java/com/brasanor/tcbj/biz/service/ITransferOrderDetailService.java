package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.TransferOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.response.TransferOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

/**
 * Detail rows of transfer orders, with CRUD and paging. Removal takes a code and an id, and paging
 * takes the code with a page number and size.
 */
public interface ITransferOrderDetailService {
    /**
     * 添加移仓单详情
     * @param transferOrderDetailReqDto
     * @return
     */
    Long addTransferOrderDetail(TransferOrderDetailReqDto transferOrderDetailReqDto);

    /**
     * 修改移仓单详情
     * @param transferOrderDetailReqDto
     */
    void modifyTransferOrderDetail(TransferOrderDetailReqDto transferOrderDetailReqDto);

    /**
     * 删除移仓单详情
     * @param code
     * @param id
     */
    void removeTransferOrderDetail(String code, Long id);

    /**
     * 根据ID查询移仓单详情
     * @param id
     * @return
     */
    TransferOrderDetailRespDto queryById(Long id);

    /**
     * 分页查询移仓单详情
     * @param code
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<TransferOrderDetailRespDto> queryByPage(String code, Integer pageNum, Integer pageSize);
}
