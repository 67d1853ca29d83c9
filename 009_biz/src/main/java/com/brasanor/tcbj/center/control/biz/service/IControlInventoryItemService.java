package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.ControlInventoryItemReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryItemRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 库存管控商品Service接口
 * </p>
 *
 */
public interface IControlInventoryItemService {
    /**
     * 添加库存管控商品
     * @param controlInventoryItem
     */
    public Long addControlInventoryItem(ControlInventoryItemReqDto controlInventoryItem);

    /**
     * 修改库存管控商品
     * @param controlInventoryItem
     */
    public void modifyControlInventoryItem(ControlInventoryItemReqDto controlInventoryItem);

    /**
     * 删除库存管控商品
     * @param id
     */
    public void removeControlInventoryItem(String tenantId, Long id);

    /**
     * 根据ID查询库存管控商品详情
     * @param id
     * @return
     */
    public ControlInventoryItemRespDto queryById(Long id);

    /**
     * 分页查询库存管控商品列表
     * @param page
     * @param pageSize
     * @return
     */
    public PageInfo<ControlInventoryItemRespDto> queryByPage(String tenantId, Integer page, Integer pageSize);

    /**
     * 批量添加库存管控商品
     * @param reqDtoList
     */
    void addControlInventoryItems(List<ControlInventoryItemReqDto> reqDtoList);

    /**
     * 根据categorycode 验证规则
     * @param reqDtoList
     * @return
     */
    List<ControlInventoryItemRespDto> queryVerifyItemList(List<ControlInventoryItemReqDto> reqDtoList);

    /**
     * 根据ruleId 删除
     * @param ruleId
     */
    void removeControlItemByRuleId(Long ruleId);

    /**
     * 根据 skuId 查询已存在的商品
     * @param itemIds
     * @return
     */
    List<ControlInventoryItemRespDto> queryByItemIds(List<Long> itemIds);

    /**
     * 根据ruleIds查询库存商品
     * @param ruleIds
     * @return
     */
    List<ControlInventoryItemRespDto> queryByRuleIds(List<Long> ruleIds);

    /**
     * 根据商品Id集合查询库存规则
     * @param itemIds
     * @return
     */
    List<ControlInventoryItemRespDto> queryInventoryItemByitemIds(List<Long> itemIds);


}
