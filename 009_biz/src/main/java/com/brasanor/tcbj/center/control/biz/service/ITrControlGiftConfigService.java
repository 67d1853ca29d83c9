package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftConfigReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftConfigRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 赠品配置Service接口
 * </p>
 *
 */
public interface ITrControlGiftConfigService {
    /**
     * 添加赠品配置
     * @param controlGiftConfig
     */
    public Long addTrControlGiftConfig(TrControlGiftConfigReqDto controlGiftConfig);

    /**
     * 修改赠品配置
     * @param controlGiftConfig
     */
    public void modifyTrControlGiftConfig(TrControlGiftConfigReqDto controlGiftConfig);

    /**
     * 保存或更新赠品配置
     * @param controlGiftConfig
     */
    public void saveOrUpdateControlGiftConfig(TrControlGiftConfigReqDto controlGiftConfig);

    /**
     * 删除赠品配置
     * @param id
     */
    public void removeTrControlGiftConfig(String tenantId, Long id);

    /**
     * 根据ID查询赠品配置详情
     * @param id
     * @return
     */
    public TrControlGiftConfigRespDto queryById(Long id);

    /**
     * 根据组织关系ID查询赠品配置
     * @param orgId
     * @return
     */
    TrControlGiftConfigRespDto queryByOrgId(Long orgId);

    /**
     * 分页查询赠品配置列表
     * @param page
     * @param pageSize
     * @return
     */
    public PageInfo<TrControlGiftConfigRespDto> queryByPage(String tenantId, Integer page, Integer pageSize);
}
