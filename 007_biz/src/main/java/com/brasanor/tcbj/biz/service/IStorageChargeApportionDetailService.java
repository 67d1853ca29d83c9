/*
 * Declares create, update, delete and paging for storage-fee apportion detail records, plus two
 * lookups by bill time that return persistence entities rather than response DTOs. Unlike several
 * sibling services, queryByPage takes the whole request DTO as its filter instead of separate code
 * and page arguments.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.StorageChargeApportionDetailReqDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeApportionDetailRespDto;
import com.brasanor.tcbj.dao.eo.StorageChargeApportionDetailEo;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

public interface IStorageChargeApportionDetailService {
    /**
     * 添加仓储费分摊明细
     * @param storageChargeApportionDetailReqDto
     * @return
     */
    Long addStorageChargeApportionDetail(StorageChargeApportionDetailReqDto storageChargeApportionDetailReqDto);

    /**
     * 修改仓储费分摊明细
     * @param storageChargeApportionDetailReqDto
     */
    void modifyStorageChargeApportionDetail(StorageChargeApportionDetailReqDto storageChargeApportionDetailReqDto);

    /**
     * 删除仓储费分摊明细
     * @param code
     * @param id
     */
    void removeStorageChargeApportionDetail(String code, Long id);

    /**
     * 根据ID查询仓储费分摊明细
     * @param id
     * @return
     */
    StorageChargeApportionDetailRespDto queryById(Long id);

    /**
     * 分页查询仓储费分摊明细
     * @param pageReq
     * @return
     */
    PageInfo<StorageChargeApportionDetailRespDto> queryByPage(StorageChargeApportionDetailReqDto pageReq);

    /**
     * Matches on a single bill time; the two-argument overload below takes a start and an end
     * instead.
     */
    List<StorageChargeApportionDetailEo>  getStorageChargeApportionDetailByBillTime(Date billTime);

    List<StorageChargeApportionDetailEo>  getStorageChargeApportionDetailByBillTime(Date startTime, Date endTime);
}
