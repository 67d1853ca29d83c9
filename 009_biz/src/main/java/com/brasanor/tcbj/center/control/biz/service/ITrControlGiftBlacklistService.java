package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftBlacklistReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftBlacklistRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 赠品配置黑名单表Service接口
 * </p>
 *
 */
public interface ITrControlGiftBlacklistService {
    /**
     * 添加赠品配置黑名单表
     * @param controlGiftBlacklist
     */
    public Long addTrControlGiftBlacklist(TrControlGiftBlacklistReqDto controlGiftBlacklist);

    /**
     * 修改赠品配置黑名单表
     * @param controlGiftBlacklist
     */
    public void modifyTrControlGiftBlacklist(TrControlGiftBlacklistReqDto controlGiftBlacklist);

    /**
     * 删除赠品配置黑名单表
     * @param id
     */
    public void removeTrControlGiftBlacklist(String tenantId, Long id);

    /**
     * 根据ID查询赠品配置黑名单表详情
     * @param id
     * @return
     */
    public TrControlGiftBlacklistRespDto queryById(Long id);

    /**
     * 分页查询赠品配置黑名单表列表
     * @param page
     * @param pageSize
     * @return
     */
    public PageInfo<TrControlGiftBlacklistRespDto> queryByPage(String tenantId, Integer page, Integer pageSize);

    /**
     * 根据赠品规则ID删除赠品管控黑名单
     * @param ruleId
     */
    void deleteControlGiftBlacklistByRuleId(Long ruleId);

    /**
     * 根据规则ID查询赠品管控黑名单
     * @param ruleId
     * @return
     */
    List<TrControlGiftBlacklistRespDto> queryGiftBlacklistRespDtoByRuleId(Long ruleId);
}
