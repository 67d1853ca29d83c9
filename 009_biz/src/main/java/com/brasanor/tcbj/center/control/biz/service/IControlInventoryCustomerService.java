package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.ControlInventoryCustomerReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryCustomerRespDto;
import com.github.pagehelper.PageInfo;

import java.util.Collection;
import java.util.List;

/**
 * <p>
 * 库存管控会员Service接口
 * </p>
 *
 */
public interface IControlInventoryCustomerService {
    /**
     * 添加库存管控会员
     * @param controlInventoryCustomer
     */
    public Long addControlInventoryCustomer(ControlInventoryCustomerReqDto controlInventoryCustomer);

    /**
     * 批量添加库存管控会员
     * @param reqDtoList
     */
    public void addOrderCustomers(List<ControlInventoryCustomerReqDto> reqDtoList);

    /**
     * 修改库存管控会员
     * @param controlInventoryCustomer
     */
    public void modifyControlInventoryCustomer(ControlInventoryCustomerReqDto controlInventoryCustomer);

    /**
     * 删除库存管控会员
     * @param id
     */
    public void removeControlInventoryCustomer(String tenantId, Long id);

    /**
     * 根据ID查询库存管控会员详情
     * @param id
     * @return
     */
    public ControlInventoryCustomerRespDto queryById(Long id);

    /**
     * 分页查询库存管控会员列表
     * @param page
     * @param pageSize
     * @return
     */
    public PageInfo<ControlInventoryCustomerRespDto> queryByPage(String tenantId, Integer page, Integer pageSize);

    /**
     * 根据规则Id删除
     * @param ruleId
     */
    public void removeCustomerByRuleId(Long ruleId);

    /**
     * 根据会员Id验证是否存规则
     * @param customerIds
     * @param ruleId
     * @return
     */
    public List<ControlInventoryCustomerRespDto> verifyRuleForCustomer(Collection<Long> customerIds, Long ruleId);

    /**
     * 根据ruleId查询库存管控会员
     * @param ruleId
     * @return
     */
    List<ControlInventoryCustomerRespDto> queryByRuleId(Long ruleId);
}
