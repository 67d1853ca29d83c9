package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.TransferOrderReqDto;
import com.brasanor.tcbj.api.dto.response.TransferOrderRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Transfer orders. Besides CRUD and paging by code, queryByTransferOrderReqDto returns a full list
 * filtered by the same request type used for add and modify.
 */
public interface ITransferOrderService {
    /**
     * 添加移仓单
     * @param transferOrderReqDto
     * @return
     */
    Long addTransferOrder(TransferOrderReqDto transferOrderReqDto);

    /**
     * 修改移仓单
     * @param transferOrderReqDto
     */
    void modifyTransferOrder(TransferOrderReqDto transferOrderReqDto);

    /**
     * 删除移仓单
     * @param code
     * @param id
     */
    void removeTransferOrder(String code, Long id);

    /**
     * 根据ID查询移仓单
     * @param id
     * @return
     */
    TransferOrderRespDto queryById(Long id);

    /**
     * 分页查询移仓单
     * @param code
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<TransferOrderRespDto> queryByPage(String code, Integer pageNum, Integer pageSize);

    /**
     * 查询移仓数据
     * @param transferOrderReqDto
     * @return
     */
    List<TransferOrderRespDto>queryByTransferOrderReqDto(TransferOrderReqDto transferOrderReqDto);
}
