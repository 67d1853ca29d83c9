package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.QualityInspectionDataReqDto;
import com.brasanor.tcbj.api.dto.request.QualityInspectionSubmitDataReqDto;
import com.brasanor.tcbj.api.dto.response.QualityInspectionDataRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IQualityInspectionDataService {

    /**
     * 新增商品质检信息
     *
     * @param qualityInspectionDataReqDto 商品质检信息
     * @return key=>id value=>商品质检信息主键
     */
    Long addQualityInspectionData(QualityInspectionDataReqDto qualityInspectionDataReqDto);

    /**
     * 修改商品质检信息
     *
     * @param qualityInspectionDataReqDto 商品质检信息
     */
    void modifyQualityInspectionData(QualityInspectionDataReqDto qualityInspectionDataReqDto);

    /**
     * 删除商品质检信息
     *
     * @param code 商品质检信息编码
     * @param id   商品质检信息主键
     */
    void removeQualityInspectionData(String code, Long id);

    /**
     * 根据主键ID查询商品质检信息
     *
     * @param id 商品质检信息主键
     * @return 商品质检信息
     */
    QualityInspectionDataRespDto queryById(Long id);

    /**
     * 根据关键词查询商品质检信息
     *
     * @param keyWord  商品质检信息关键词
     * @param pageNum  页码
     * @param pageSize 记录数
     * @return 商品质检信息列表
     */
    PageInfo<QualityInspectionDataRespDto> queryByPage(String keyWord, Integer pageNum, Integer pageSize);


    /**
     * batchSave and importBatchSave take the same list type but are kept as separate entry points,
     * so a change to one does not reach the other.
     */
    void batchSave(List<QualityInspectionDataReqDto> qualityInspectionDataRespDtoList);

    void importBatchSave(List<QualityInspectionDataReqDto> qualityInspectionDataRespDtoList);

    /**
     * The filters go in as request DTOs and the results come back as response DTOs. The signature
     * does not promise one result per input element.
     */
    List<QualityInspectionDataRespDto> queryByList(List<QualityInspectionDataReqDto> qualityInspectionDataRespDtoList);

    /**
     * This batch update takes the same request DTO list type as the two batch save methods above.
     */
    void batchUpdate(List<QualityInspectionDataReqDto> qualityInspectionDataRespDtoList);

    /**
     * 同步数据给CC
     * @param qualityInspectionBatchDataReqDtoList
     */
    void batchSubmitDataCU(List<QualityInspectionSubmitDataReqDto> qualityInspectionBatchDataReqDtoList);

    /**
     * 查询当前时间之前 未过期 及未 同步给CC 及 申请人不为空的质检数据
     */
    List<QualityInspectionSubmitDataReqDto> queryListByNotAcceptDate();
}
