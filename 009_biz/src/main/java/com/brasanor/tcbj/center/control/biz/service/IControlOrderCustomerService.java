package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.ControlOrderCustomerReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderCustomerRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 下单管控会员Service接口
 * </p>
 *
 */
public interface IControlOrderCustomerService {
    /**
     * 添加下单管控会员
     * @param controlOrderCustomer
     */
    public Long addControlOrderCustomer(ControlOrderCustomerReqDto controlOrderCustomer);

    /**
     * 修改下单管控会员
     * @param controlOrderCustomer
     */
    public void modifyControlOrderCustomer(ControlOrderCustomerReqDto controlOrderCustomer);

    /**
     * 删除下单管控会员
     * @param id
     */
    public void removeControlOrderCustomer(String tenantId, Long id);

    /**
     * 根据ID查询下单管控会员详情
     * @param id
     * @return
     */
    public ControlOrderCustomerRespDto queryById(Long id);

    /**
     * 分页查询下单管控会员列表
     * @param page
     * @param pageSize
     * @return
     */
    public PageInfo<ControlOrderCustomerRespDto> queryByPage(String tenantId, Integer page, Integer pageSize);

    /**
     * 批量添加下单管控会员
     * @param reqDtoList
     */
    void addOrderCustomers(List<ControlOrderCustomerReqDto> reqDtoList);

    /**
     * 根据RuleId删除
     * @param ruleId
     */
    void removeCustomerByRuleId(Long ruleId);

    /**
     * 根据会员Id查询已存在规则
     * @param customerIds
     * @return
     */
    List<ControlOrderCustomerRespDto> verifyRuleForCustomer(List<Long> customerIds);

    /**
     * 根据ruleId查询下单限制会员
     * @param ruleId
     * @return
     */
    List<ControlOrderCustomerRespDto> queryCustomerByRuleId(Long ruleId);

    /**
     * 根据会员id查询下单限制会员
     * @param customerIds
     * @return
     */
    List<ControlOrderCustomerRespDto> queryByIds(List<Long> customerIds);

    /**
     * 根据会员id查询规则
     * @param customerId
     * @return
     */
    List<ControlOrderCustomerRespDto> queryOrderCustomerByCustomerId(Long customerId);
}
