package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.ControlItemOrderReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemOrderRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 商品管控订单Service接口
 * </p>
 *
 */
public interface IControlItemOrderService {
    /**
     * 添加商品管控订单
     * @param controlItemOrder
     */
    public Long addControlItemOrder(ControlItemOrderReqDto controlItemOrder);

    /**
     * 批量添加商品管控订单
     * @param reqDtoList
     */
    public void addControlItemOrderBatch(List<ControlItemOrderReqDto> reqDtoList);

    /**
     * 修改商品管控订单
     * @param controlItemOrder
     */
    public void modifyControlItemOrder(ControlItemOrderReqDto controlItemOrder);

    /**
     * 删除商品管控订单
     * @param id
     */
    public void removeControlItemOrder(String tenantId, Long id);

    /**
     * 根据ID查询商品管控订单详情
     * @param id
     * @return
     */
    public ControlItemOrderRespDto queryById(Long id);

    /**
     * 分页查询商品管控订单列表
     * @param page
     * @param pageSize
     * @return
     */
    public PageInfo<ControlItemOrderRespDto> queryByPage(String tenantId, Integer page, Integer pageSize);

    /**
     * 根据交易编号查询订单明细
     * @param tradeNo
     * @return
     */
    public List<ControlItemOrderRespDto> queryByTradeNo(String tradeNo);
}
