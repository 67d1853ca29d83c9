package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.RpAllotLoseEfficacyWarehouseReqDto;
import com.brasanor.tcbj.api.dto.response.RpAllotLoseEfficacyWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 失效通知-仓库关系服务类
 * </p>
 *
 */
public interface IRpAllotLoseEfficacyWarehouseService {

    /**
     * 新增失效通知-仓库关系
     *
     * @param rpAllotLoseEfficacyWarehouseReqDto 失效通知-仓库关系
     * @return key=>id value=>失效通知-仓库关系主键
     */
    Long addRpAllotLoseEfficacyWarehouse(RpAllotLoseEfficacyWarehouseReqDto rpAllotLoseEfficacyWarehouseReqDto);

    /**
     * 修改失效通知-仓库关系
     *
     * @param rpAllotLoseEfficacyWarehouseReqDto 失效通知-仓库关系
     */
    void modifyRpAllotLoseEfficacyWarehouse(RpAllotLoseEfficacyWarehouseReqDto rpAllotLoseEfficacyWarehouseReqDto);

    /**
     * 删除失效通知-仓库关系
     *
     * @param code 失效通知-仓库关系编码
     * @param id 失效通知-仓库关系主键
     */
    void removeRpAllotLoseEfficacyWarehouse(String code, Long id);

    /**
     * 根据主键ID查询失效通知-仓库关系
     *
     * @param id 失效通知-仓库关系主键
     * @return 失效通知-仓库关系
     */
    RpAllotLoseEfficacyWarehouseRespDto queryById(Long id);

    /**
     * 根据关键词查询失效通知-仓库关系
     *
     * @param keyWord 失效通知-仓库关系关键词
     * @param pageNum 页码
     * @param pageSize 记录数
     * @return 失效通知-仓库关系列表
     */
    PageInfo<RpAllotLoseEfficacyWarehouseRespDto> queryByPage(String keyWord, Integer pageNum, Integer pageSize);

    /**
     * 新增/修改：保存仓库
     * @param warehouseReqDtoList
     */
    void addBatchRpAllotLoseEfficacyWarehouse(List<RpAllotLoseEfficacyWarehouseReqDto> warehouseReqDtoList);

    /**
     * 设置明细分页
     * PS：设置明细中引用
     *
     * @param warehouseReqDto
     * @return
     */
    PageInfo<RpAllotLoseEfficacyWarehouseRespDto> queryByPageList(RpAllotLoseEfficacyWarehouseReqDto warehouseReqDto);
}
