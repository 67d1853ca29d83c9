package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.CspTbPersonPartnerRelReqDto;
import com.brasanor.tcbj.api.dto.response.CspTbPersonPartnerRelRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>Description : 人员伙伴关系信息服务接口</p>
 *
 */
public interface ICspTbPersonPartnerRelService {

    /**
     * 根据输入新增记录.
     *
     * @param input 待新增的对象
     * @return 新增记录的 key
     */
    String addCspTbPersonPartnerRel(CspTbPersonPartnerRelReqDto input);

    /**
     * 根据输入更新指定 ID 的记录
     *
     * @param input 包含待更新内容的一条记录
     */
    void modifyCspTbPersonPartnerRel(CspTbPersonPartnerRelReqDto input);

    /**
     * 根据 ID 删除对应的记录
     *
     * @param ouId 机构 ID
     * @param id   待删除的 ID
     */
    void removeCspTbPersonPartnerRel(String ouId, Long id);

    /**
     * 根据 ID 查询记录信息
     *
     * @param id 待查询的 ID
     * @return 返回对应的记录信息
     */
    CspTbPersonPartnerRelRespDto queryById(Long id);

    /**
     * 根据分页请求信息和查询条件查询分页结果
     *
     * @param paramJson    查询条件的 JSON 序列化
     * @param pageNum      当前页码，从 1 开始
     * @param pageSize     页大小，必须大于 0
     * @return 与分页信息对应的查询结果
     */
    PageInfo<CspTbPersonPartnerRelRespDto> queryByPage(String paramJson, Integer pageNum, Integer pageSize);

    /**
     * 批量新增信息.
     *
     * @param input 待新增的对象
     */
    void batchAddCspTbPersonPartnerRel(List<CspTbPersonPartnerRelReqDto> input);

    /**
     * 批量新增人员伙伴关系数据信息
     *
     * @param dto 待新增的对象
     */
    void batchAdd(List<CspTbPersonPartnerRelReqDto> dto);

    /**
     * 批量删除人员伙伴关系数据
     *
     * @param masterOuIds 待删除的对象
     */
    void deleteByMasterOuId(List<String> masterOuIds);

    /**
     * 伙伴ID获取业务员信息
     *
     * @param masterOuId 伙伴ID
     *
     * @return 业务员信息
     */
    List<Long> salesManOrgIdbyMasterOuId(String masterOuId);
}
