package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftAreaReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftAreaRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 赠品配置地域表Service接口
 * </p>
 *
 */
public interface ITrControlGiftAreaService {
    /**
     * 添加赠品配置地域表
     * @param controlGiftArea
     */
    public Long addTrControlGiftArea(TrControlGiftAreaReqDto controlGiftArea);

    /**
     * 修改赠品配置地域表
     * @param controlGiftArea
     */
    public void modifyTrControlGiftArea(TrControlGiftAreaReqDto controlGiftArea);

    /**
     * 删除赠品配置地域表
     * @param id
     */
    public void removeTrControlGiftArea(String tenantId, Long id);

    /**
     * 根据ID查询赠品配置地域表详情
     * @param id
     * @return
     */
    public TrControlGiftAreaRespDto queryById(Long id);

    /**
     * 分页查询赠品配置地域表列表
     * @param page
     * @param pageSize
     * @return
     */
    public PageInfo<TrControlGiftAreaRespDto> queryByPage(String tenantId, Integer page, Integer pageSize);

    /**
     * 根据规则Id删除地域
     * @param ruleId
     */
    void deleteControlGiftAreaByRuleId(Long ruleId);

    /**
     * 根据规则id查询赠品区域
     * @param ruleId
     * @return
     */
    List<TrControlGiftAreaRespDto> queryGiftAreaRespDtoByRuleId(Long ruleId);
}
