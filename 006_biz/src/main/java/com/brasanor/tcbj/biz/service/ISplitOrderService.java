package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.SplitOrderAddReqDto;
import com.brasanor.tcbj.api.dto.request.SplitOrderClearReqDto;
import com.brasanor.tcbj.api.dto.response.CiticAddSplitOrderBatchResDto;
import com.brasanor.tcbj.api.dto.response.SplitOrderRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Split orders are created one at a time, which returns the new id, or in batches.
 * uploadSplitOrder and downloadSplitOrderResult are both keyed by a split name. refreshOrderState
 * takes no input.
 */
public interface ISplitOrderService {
    /**
     * 新增多账户分账订单
     * @param splitOrderAddReqDto
     * @return
     */
    Long addSplitOrder(SplitOrderAddReqDto splitOrderAddReqDto);

    /**
     * 批量新增分账订单
     * @param splitOrderAddReqDtoList
     * @return
     */
    List<CiticAddSplitOrderBatchResDto> addSplitOrderBatch(List<SplitOrderAddReqDto> splitOrderAddReqDtoList);

    /**
     * 根据id 查询 中信分账订单信息
     *
     * @param id
     * @return
     */
    SplitOrderRespDto queryById(Long id);

    /**
     * 中信分账订单信息
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<SplitOrderRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * 上传分账文件
     * @param splitName
     */
    void uploadSplitOrder(String splitName);

    /**
     * 分账账户清空
     * @param req
     */
    void splitOrderClear(SplitOrderClearReqDto req);

    /**
     * 刷新分账订单状态
     */
    void refreshOrderState();

    /**
     * 下载分账回执
     * @param splitName
     */
    void downloadSplitOrderResult(String splitName);
}
