package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.ControlInventoryAreaReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryAreaRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 库存管控地域Service接口
 * </p>
 *
 */
public interface IControlInventoryAreaService {
    /**
     * 添加库存管控地域
     * @param controlInventoryArea
     */
    public Long addControlInventoryArea(ControlInventoryAreaReqDto controlInventoryArea);

    /**
     * 批量添加库存管控地域
     * @param reqDtoList
     */
    public void addControlAreaList(List<ControlInventoryAreaReqDto> reqDtoList);

    /**
     * 修改库存管控地域
     * @param controlInventoryArea
     */
    public void modifyControlInventoryArea(ControlInventoryAreaReqDto controlInventoryArea);

    /**
     * 删除库存管控地域
     * @param id
     */
    public void removeControlInventoryArea(String tenantId, Long id);

    /**
     * 根据ID查询库存管控地域详情
     * @param id
     * @return
     */
    public ControlInventoryAreaRespDto queryById(Long id);

    /**
     * 分页查询库存管控地域列表
     * @param page
     * @param pageSize
     * @return
     */
    public PageInfo<ControlInventoryAreaRespDto> queryByPage(String tenantId, Integer page, Integer pageSize);

    /**
     * 根据规则Id删除
     * @param ruleId
     */
    public void removeControlAreaByRuleId(Long ruleId);

    /**
     * 根据地域验证规则是否存在
     * @param areaCodes
     * @return
     */
    public List<ControlInventoryAreaRespDto> verifyRuleForArea(List<Long> areaCodes);
}
