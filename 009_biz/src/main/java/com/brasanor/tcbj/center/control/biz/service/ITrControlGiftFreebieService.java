package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftFreebieReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftFreebieRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 赠品配置赠品表Service接口
 * </p>
 *
 */
public interface ITrControlGiftFreebieService {
    /**
     * 添加赠品配置赠品表
     * @param controlGiftFreebie
     */
    public Long addTrControlGiftFreebie(TrControlGiftFreebieReqDto controlGiftFreebie);

    /**
     * 修改赠品配置赠品表
     * @param controlGiftFreebie
     */
    public void modifyTrControlGiftFreebie(TrControlGiftFreebieReqDto controlGiftFreebie);

    /**
     * 删除赠品配置赠品表
     * @param id
     */
    public void removeTrControlGiftFreebie(String tenantId, Long id);

    /**
     * 根据ID查询赠品配置赠品表详情
     * @param id
     * @return
     */
    public TrControlGiftFreebieRespDto queryById(Long id);

    /**
     * 分页查询赠品配置赠品表列表
     * @param page
     * @param pageSize
     * @return
     */
    public PageInfo<TrControlGiftFreebieRespDto> queryByPage(String tenantId, Integer page, Integer pageSize);

    /**
     * 根据赠品规则ID删除赠品管控赠品
     * @param ruleId
     */
    void deleteControlGiftFreebieByRuleId(Long ruleId);

    /**
     * 根据规则ID查询赠品管控赠品
     * @param ruleId
     * @return
     */
    List<TrControlGiftFreebieRespDto> queryGiftFreebieRespDtoByRuleId(Long ruleId);
}
