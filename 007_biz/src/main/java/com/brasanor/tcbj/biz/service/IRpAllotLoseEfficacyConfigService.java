package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.RpAllotLoseEfficacyConfigReqDto;
import com.brasanor.tcbj.api.dto.response.RpAllotLoseEfficacyConfigRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 逾期通知配置服务类
 * </p>
 *
 */
public interface IRpAllotLoseEfficacyConfigService {

    /**
     * 新增逾期通知配置
     * @param rpAllotLoseEfficacyConfigReqDto 逾期通知配置
     * @return key=>id value=>逾期通知配置主键
     */
    Long addRpAllotLoseEfficacyConfig(RpAllotLoseEfficacyConfigReqDto rpAllotLoseEfficacyConfigReqDto);

    /**
     * 修改逾期通知配置
     * @param rpAllotLoseEfficacyConfigReqDto 逾期通知配置
     */
    void modifyRpAllotLoseEfficacyConfig(RpAllotLoseEfficacyConfigReqDto rpAllotLoseEfficacyConfigReqDto);

    /**
     * 删除逾期通知配置
     * @param code 逾期通知配置编码
     * @param id   逾期通知配置主键
     */
    void removeRpAllotLoseEfficacyConfig(String code, Long id);

    /**
     * 根据主键ID查询逾期通知配置
     * @param id 逾期通知配置主键
     * @return 逾期通知配置
     */
    RpAllotLoseEfficacyConfigRespDto queryById(Long id);

    /**
     * 根据关键词查询逾期通知配置
     * @param keyWord   逾期通知配置关键词
     * @param pageNum   页码
     * @param pageSize  记录数
     * @return 逾期通知配置列表
     */
    PageInfo<RpAllotLoseEfficacyConfigRespDto> queryByPage(String keyWord, Integer pageNum, Integer pageSize);

    /**
     * 查询所有
     * 新增/修改：默认回写
     * @param billType
     * @return
     */
    RpAllotLoseEfficacyConfigRespDto queryDefault(Integer billType);
}
