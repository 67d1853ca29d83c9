package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftCustomerReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftCustomerRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 赠品配置客户表Service接口
 * </p>
 *
 */
public interface ITrControlGiftCustomerService {
    /**
     * 添加赠品配置客户表
     * @param controlGiftCustomer
     */
    public Long addTrControlGiftCustomer(TrControlGiftCustomerReqDto controlGiftCustomer);

    /**
     * 修改赠品配置客户表
     * @param controlGiftCustomer
     */
    public void modifyTrControlGiftCustomer(TrControlGiftCustomerReqDto controlGiftCustomer);

    /**
     * 删除赠品配置客户表
     * @param id
     */
    public void removeTrControlGiftCustomer(String tenantId, Long id);

    /**
     * 根据ID查询赠品配置客户表详情
     * @param id
     * @return
     */
    public TrControlGiftCustomerRespDto queryById(Long id);

    /**
     * 分页查询赠品配置客户表列表
     * @param page
     * @param pageSize
     * @return
     */
    public PageInfo<TrControlGiftCustomerRespDto> queryByPage(String tenantId, Integer page, Integer pageSize);

    /**
     * 根据赠品规则ID删除赠品管控会员
     * @param ruleId
     */
    void deleteControlGiftCustomerByRuleId(Long ruleId);

    /**
     * 根据规则ID查询赠品管控会员列表
     * @param ruleId
     * @return
     */
    List<TrControlGiftCustomerRespDto> queryGiftCustomerRespDtoByRuleId(Long ruleId);
}
