/*
 * Declares the storage-fee apportion compensation service: create, update, delete and paging, a
 * sync starting from a bill creation time, manual and automatic apportion operations that both
 * take StorageChargeApportionReqDto, bulk insertion of entities, list queries, and verification
 * helpers keyed by bill time.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.constant.enums.IsVerifyApportionEnum;
import com.brasanor.tcbj.api.dto.request.StorageChargeApportionReqDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeApportionRespDto;
import com.brasanor.tcbj.dao.eo.StorageChargeApportionEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface IStorageChargeApportionService {
    /**
     * 添加仓储费分摊补偿
     * @param storageChargeApportionReqDto
     * @return
     */
    Long addStorageChargeApportion(StorageChargeApportionReqDto storageChargeApportionReqDto);

    /**
     * 修改仓储费分摊补偿
     * @param storageChargeApportionReqDto
     */
    void modifyStorageChargeApportion(StorageChargeApportionReqDto storageChargeApportionReqDto);

    /**
     * 删除仓储费分摊补偿
     * @param code
     * @param id
     */
    void removeStorageChargeApportion(String code, Long id);

    /**
     * 根据ID查询仓储费分摊补偿
     * @param id
     * @return
     */
    StorageChargeApportionRespDto queryById(Long id);

    /**
     * 分页查询仓储费分摊补偿数据
     * @param code
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<StorageChargeApportionRespDto> queryByPage(String code, Integer pageNum, Integer pageSize);

    /**
     * 同步仓储费分摊补偿数据
     *
     * @param startBillCreateTime
     */
    void syncStorageChargeApportionData(Date startBillCreateTime);

    /**
     * 操作仓储费分摊
     * @param storageChargeApportionReqDto
     */
    void storageChargeApportion(StorageChargeApportionReqDto storageChargeApportionReqDto);

    /**
     * 操作仓储费自动分摊
     * @param storageChargeApportionReqDto
     */
    void autoApportion(StorageChargeApportionReqDto storageChargeApportionReqDto);

    /**
     * Takes entity objects, not the request DTO that the single-record addStorageChargeApportion
     * uses.
     */
    void insertBatch(List<StorageChargeApportionEo> apportionEos);

    /**
     * 查询仓储费分摊补偿数据
     * @param storageChargeApportionReqDto
     * @return
     */
    List<StorageChargeApportionRespDto> queryStorageChargeApportionList(StorageChargeApportionReqDto storageChargeApportionReqDto);

    /**
     * Returns request DTOs rather than response DTOs for the given bill time.
     */
    List<StorageChargeApportionReqDto>verifyStorageChargeApportion(Date billTime);

    /**
     * Range counterpart that takes a begin and an end bill time.
     */
    List<StorageChargeApportionReqDto> queryTimeRangeStorageChargeApportion(Date billBeginTime, Date billEndTime);


    /**
     * Takes two Date values, a list of shop codes, one StorageChargeApportionRespDto and an
     * IsVerifyApportionEnum value, and returns a single BigDecimal amount.
     */
    BigDecimal verifyApportion(Date billTime, Date billTime1, List<String> shopCodes, StorageChargeApportionRespDto storageChargeApportionRespDtoList, IsVerifyApportionEnum isVerifyApportionEnum );
}
