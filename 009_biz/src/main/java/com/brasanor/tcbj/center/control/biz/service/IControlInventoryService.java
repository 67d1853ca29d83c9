package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.BizControlInventoryReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlInventoryReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 库存管控Service接口
 * </p>
 *
 */
public interface IControlInventoryService {
    /**
     * 添加库存管控
     * @param controlInventory
     */
    public BizChangeRuleResultRespDto<ControlInventoryAreaRespDto, ControlInventoryCustomerRespDto, ControlInventoryRespDto> addControlInventory(BizControlInventoryReqDto controlInventory);

    /**
     * 修改库存管控
     * @param controlInventory
     */
    public BizChangeRuleResultRespDto<ControlInventoryAreaRespDto, ControlInventoryCustomerRespDto, ControlInventoryRespDto> modifyControlInventory(BizControlInventoryReqDto controlInventory);

    /**
     * 删除库存管控
     * @param id
     */
    public void removeControlInventory(String tenantId, Long id);

    /**
     * 根据ID查询库存管控详情
     * @param id
     * @return
     */
    public ControlInventoryRespDto queryById(Long id);

    /**
     * 分页查询库存管控列表
     * @param bizReqDto
     * @return
     */
    public PageInfo<ControlInventoryRespDto> queryByPage(BizControlInventoryReqDto bizReqDto);

    /**
     * 启/禁用
     * @param id
     * @param enable
     * @param operatorId
     */
    public BizChangeRuleResultRespDto setEnable(Long id, Integer enable, Long operatorId);

    /**
     * 根据会员ID查询规则
     * @param customerId
     * @return
     */
    public List<ControlInventoryItemRespDto> queryRuleByCustomer(Long customerId, String orgCode, List<Long> itemIds);

    /**
     * 根据会员code查询规则
     * @param reqDto
     * @return
     */
    public List<ControlInventoryItemRespDto> queryRuleByCustomerNew(CustomerControlInventoryReqDto reqDto);
}
