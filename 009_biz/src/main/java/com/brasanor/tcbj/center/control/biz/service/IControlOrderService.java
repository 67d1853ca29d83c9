/*
 * Declares the business operations for order-placing control rules, with the same shape as the
 * item-control service. Adding or modifying a rule returns a BizChangeRuleResultRespDto typed by
 * order area, order customer and order rule DTOs. queryById returns a BizControlOrderRespDto,
 * while the page query, scoped by tenant and userCorpId, returns ControlOrderRespDto rows. The
 * per-customer lookup yields a single ControlOrderRespDto rather than a list.
 */
package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.BizControlOrderReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlBaseReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizControlOrderRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderRespDto;
import com.brasanor.tcbj.center.control.dao.eo.ControlOrderRuleEo;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 下单管控Service接口
 * </p>
 *
 */
public interface IControlOrderService {
    /**
     * 添加下单管控
     * @param bizReqDto
     */
    public BizChangeRuleResultRespDto<ControlOrderAreaRespDto,
            ControlOrderCustomerRespDto, ControlOrderRespDto> addControlOrder(BizControlOrderReqDto bizReqDto);

    /**
     * 修改下单管控
     * @param bizReqDto
     */
    public BizChangeRuleResultRespDto<ControlOrderAreaRespDto,
            ControlOrderCustomerRespDto, ControlOrderRespDto> modifyControlOrder(BizControlOrderReqDto bizReqDto);

    /**
     * 删除下单管控
     * @param id
     */
    public void removeControlOrder(String tenantId, Long id);

    /**
     * 根据ID查询下单管控详情
     * @param id
     * @return
     */
    public BizControlOrderRespDto queryById(Long id);

    /**
     * 分页查询下单管控列表
     * @param page
     * @param pageSize
     * @return
     */
    public PageInfo<ControlOrderRespDto> queryByPage(String tenantId, Long userCorpId,Integer page, Integer pageSize);

    /**
     * 启用/禁用
     * @param id
     * @param enable
     * @param operatorId
     */
    public BizChangeRuleResultRespDto setEnable(Long id, Integer enable, Long operatorId);

    /**
     * 根据会员查询规则
     * @param customerReqDto
     * @return
     */
    public ControlOrderRespDto queryRuleByCustomer(CustomerControlBaseReqDto customerReqDto);

    /**
     * Returns stored ControlOrderRuleEo entities, not DTOs, selected by an enable value and a
     * point in time appTime.
     */
    List<ControlOrderRuleEo> queryRuleRuleByEnable(Integer enable, Date appTime);

    /**
     * Changes the enable value without the operator id that setEnable takes and without returning
     * a change result.
     */
    void modifyRuleEnable(Long id, Integer enable);
}
