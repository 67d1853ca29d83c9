package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.PhysicsInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.PhysicsInventoryCountDto;
import com.brasanor.tcbj.api.dto.response.PhysicsInventoryRespDto;
import com.github.pagehelper.PageInfo;

/**
 *  物理仓库存服务接口
 */
public interface IPhysicsInventoryService {

    /**
     * 新增物理仓库存
     *
     * @param reqDto
     * @return
     */
    Long addPhysicsInventory(PhysicsInventoryReqDto reqDto);

    /**
     * 修改物理仓库存
     *
     * @param reqDto
     */
    void modifyPhysicsInventory(PhysicsInventoryReqDto reqDto);

    /**
     * 删除物理仓库存
     *
     * @param code
     * @param id
     */
    void removePhysicsInventory(String code, Long id);

    /**
     * 查询物理仓库存
     *
     * @param id
     * @return
     */
    PhysicsInventoryRespDto queryById(Long id);

    /**
     * 分页查询物理仓库存列表
     *
     * @param reqDto
     */
    PageInfo<PhysicsInventoryRespDto> queryByPage(PhysicsInventoryReqDto reqDto);


    /**
     *分页查询物理仓库存列表 统计
     *
     * @param reqDto
     */
    PhysicsInventoryCountDto queryByCount(PhysicsInventoryReqDto reqDto);
}
