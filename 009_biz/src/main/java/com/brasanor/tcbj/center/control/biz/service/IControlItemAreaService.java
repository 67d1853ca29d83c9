package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.ControlItemAreaReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemAreaRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 商品管控地域Service接口
 * </p>
 *
 */
public interface IControlItemAreaService {
    /**
     * 添加商品管控地域
     * @param controlItemArea
     */
    public Long addControlItemArea(ControlItemAreaReqDto controlItemArea);

    /**
     * 添加批量商品管控地域
     * @param controlItemArea
     */
    public void addControlAreaList(List<ControlItemAreaReqDto> controlItemArea);

    /**
     * 修改商品管控地域
     * @param controlItemArea
     */
    public void modifyControlItemArea(ControlItemAreaReqDto controlItemArea);

    /**
     * 修改已购数量
     * @param purchasedCount
     * @param id
     * @return
     */
    public int modifyPurchasedCount(Integer purchasedCount, Long id);

    /**
     * 删除商品管控地域
     * @param id
     */
    public void removeControlItemArea(String tenantId, Long id);

    /**
     * 根据ID查询商品管控地域详情
     * @param id
     * @return
     */
    public ControlItemAreaRespDto queryById(Long id);

    /**
     * 根据ruleID查询商品管控地域
     * @param ruleId
     * @return
     */
    public List<ControlItemAreaRespDto> queryByRuleId(Long ruleId);

    /**
     * 分页查询商品管控地域列表
     * @param page
     * @param pageSize
     * @return
     */
    public PageInfo<ControlItemAreaRespDto> queryByPage(String tenantId, Integer page, Integer pageSize);

    /**
     * 根据规则ID删除
     * @param ruleId
     */
    public void removeControlAreaByRuleId(Long ruleId);

    /**
     * 根据地域对象验证规则
     * @param areaReqDtoList
     * @param ruleId
     * @return
     */
    public List<ControlItemAreaRespDto> verifyRuleForArea(List<ControlItemAreaReqDto> areaReqDtoList, Long ruleId);

    /**
     * 根据商品Id集合查规则地域限制
     * @param itemIds
     * @return
     */
    List<ControlItemAreaRespDto> queryByItemIds(List<Long> itemIds);

    /**
     * Lists item-control area records for the criteria carried in dto. It takes no page or
     * pageSize, unlike queryByPage, so every match is returned in a single list.
     */
    List<ControlItemAreaRespDto> queryList(ControlItemAreaReqDto dto);
}
