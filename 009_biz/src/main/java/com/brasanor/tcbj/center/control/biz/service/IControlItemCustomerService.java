package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.BizControlItemReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemCustomerReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemCustomerRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 商品管控会员Service接口
 * </p>
 *
 */
public interface IControlItemCustomerService {
    /**
     * 添加商品管控会员
     * @param controlItemCustomer
     */
    public Long addControlItemCustomer(ControlItemCustomerReqDto controlItemCustomer);

    /**
     * 批量添加商品管控会员
     * @param reqDtoList
     */
    public int insertBatch(List<ControlItemCustomerReqDto> reqDtoList);

    /**
     * 批量添加商品管控会员
     * @param reqDtoList
     */
    public void addOrderCustomers(List<ControlItemCustomerReqDto> reqDtoList);

    /**
     * 修改商品管控会员
     * @param controlItemCustomer
     */
    public void modifyControlItemCustomer(ControlItemCustomerReqDto controlItemCustomer);

    /**
     * 修改已购商品数量
     * @param purchasedCount - 已购数量
     * @param id - 主键ID
     */
    public int modifyPurchasedCount(Integer purchasedCount, Long id);

    /**
     * 删除商品管控会员
     * @param id
     */
    public void removeControlItemCustomer(String tenantId, Long id);

    /**
     * 根据ID查询商品管控会员详情
     * @param id
     * @return
     */
    public ControlItemCustomerRespDto queryById(Long id);

    /**
     * 根据ruleId查询商品管控会员详情
     * @param ruleId
     * @return
     */
    public List<ControlItemCustomerRespDto> queryByRuleId(Long ruleId);

    /**
     * 分页查询商品管控会员列表
     * @param page
     * @param pageSize
     * @return
     */
    public PageInfo<ControlItemCustomerRespDto> queryByPage(String tenantId, Integer page, Integer pageSize);

    /**
     * 根据规则ID进行删除
     * @param ruleId
     */
    public void removeCustomerByRuleId(Long ruleId);

    /**
     * 根据会员Id查询已存在规则
     * @param bizControlItemReqDto
     * @return
     */
    public List<ControlItemCustomerRespDto> verifyRuleForCustomer(BizControlItemReqDto bizControlItemReqDto);

    /**
     * 根据会员ID列表查询会员购买活动
     * @param customerReqDtoList
     */
    public List<ControlItemCustomerRespDto> queryByCustomerIds(List<ControlItemCustomerReqDto> customerReqDtoList);

    /**
     * 根据商品ID集合查询商品会员地购买商品限制
     * @param itemIds
     * @return
     */
    List<ControlItemCustomerRespDto> queryByItemIds(List<Long> itemIds);

    /**
     * Lists item-control customer records for the criteria in dto. It has no paging arguments, so
     * the full result comes back at once, unlike queryByPage.
     */
    List<ControlItemCustomerRespDto> queryList(ControlItemCustomerReqDto dto);

    /**
     * Narrows customer limits by area, item ids and rule. The area code is a String here, while
     * the inventory area check takes area codes as Long values, so callers must pass the matching
     * form.
     */
    List<ControlItemCustomerRespDto> queryItemCustomerByAreaAndItemIds(String areaCode, List<Long> itemIds, Long ruleId);
}
