package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.BatchInversionReqDto;
import com.brasanor.tcbj.api.dto.request.PcpItemReqDto;
import com.brasanor.tcbj.api.dto.response.BatchInversionRespDto;
import com.brasanor.tcbj.api.dto.response.PcpItemRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 商品行服务接口
 */
public interface IPcpItemService {

    /**
     * 新增商品行
     * 
     * @param reqDto
     * @return
     */
    Long addPcpItem(PcpItemReqDto reqDto);

    /**
     * 修改商品行
     * 
     * @param reqDto
     */
    void modifyPcpItem(PcpItemReqDto reqDto);

    /**
     * 删除商品行
     * 
     * @param code
     * @param id
     */
    void removePcpItem(String code, Long id);

    /**
     * 查询商品行
     * 
     * @param id
     * @return
     */
    PcpItemRespDto queryById(Long id);

    /**
     * 分页查询商品行列表
     * 
     * @param keyword
     * @param pageNum
     * @param pageSize
     */
    PageInfo<PcpItemRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);

    /**
     * 分页查询商品行列表
     *
     * @param reqDto
     */
    PageInfo<BatchInversionRespDto> queryItemByBatchInversion(BatchInversionReqDto reqDto);
}
