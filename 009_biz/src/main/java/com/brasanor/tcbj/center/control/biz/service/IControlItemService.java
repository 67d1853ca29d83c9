/*
 * Declares the business operations for item purchase-control rules. Adding or modifying a rule
 * takes a BizControlItemReqDto and returns a BizChangeRuleResultRespDto typed by area, customer
 * and item response DTOs, and setEnable returns the same result type without type arguments. Rules
 * can also be paged per tenant and owner, copied from an existing rule id, looked up per customer
 * and paged by customer and area. A few members work on stored ControlItemRuleEo rows or return
 * nothing rather than exchanging DTOs.
 */
package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.BizControlItemReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlBaseReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.base.ControlItemBaseReq;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemAreaExtRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlToCustomerRespDto;
import com.brasanor.tcbj.center.control.dao.eo.ControlItemRuleEo;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 商品管控Service接口
 * </p>
 *
 */
public interface IControlItemService {
    /**
     * 添加商品管控
     * @param bizReqDto
     * @return
     */
    public BizChangeRuleResultRespDto<ControlItemAreaRespDto, ControlItemCustomerRespDto, ControlItemRespDto> addControlItem(BizControlItemReqDto bizReqDto);

    /**
     * 修改商品管控
     * @param bizReqDto
     */
    public BizChangeRuleResultRespDto<ControlItemAreaRespDto, ControlItemCustomerRespDto, ControlItemRespDto> modifyControlItem(BizControlItemReqDto bizReqDto);

    /**
     * 删除商品管控
     * @param id
     */
    public void removeControlItem(String tenantId, Long id);

    /**
     * 根据ID查询商品管控详情
     * @param id
     * @return
     */
    public ControlItemRespDto queryById(Long id);

    /**
     * 分页查询商品管控列表
     * @param page
     * @param pageSize
     * @return
     */
    public PageInfo<ControlItemRespDto> queryByPage(String tenantId, Long ownerId, Integer page, Integer pageSize);

    /**
     * 启用 禁用
     * @param id
     * @param enable
     * @param operatorId
     * @return
     */
    public BizChangeRuleResultRespDto setEnable(Long id, Integer enable, Long operatorId);

    /**
     * 根据会员查询购买限制商品
     * @param customerReqDto
     * @return
     */
    public ControlToCustomerRespDto<ControlItemRespDto> queryRuleByCustomer(CustomerControlBaseReqDto customerReqDto);

    /**
     * 客户区域单品管控详情分页，filter=ControlItemCustomerReqDto
     */
    PageInfo<ControlItemAreaExtRespDto> queryCustomerItemPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * 复制规则
     * @param copyRuleId
     */
    void copyBean(Long copyRuleId);

    /**
     * Takes a nullable Boolean isFront flag and a list of ControlItemBaseReq and returns nothing,
     * so whatever it counts can only show through changes to the passed items or to stored data.
     */
    void countItemNum(Boolean isFront, List<ControlItemBaseReq> itemList);

    /**
     * Returns ControlItemRuleEo entities rather than response DTOs, selected by an enable value
     * and a point in time appTime.
     */
    List<ControlItemRuleEo> queryRuleRuleByEnable(Integer enable, Date appTime);

    /**
     * Unlike setEnable, it takes no operator id and returns no BizChangeRuleResultRespDto, so the
     * caller gets no change result back.
     */
    void modifyRuleEnable(Long id, Integer enable);

    /**
     * 台单取消订单，修改已购数量
     * @param tradeNo
     */
    void cancelOrderForItem(String tradeNo);
}
