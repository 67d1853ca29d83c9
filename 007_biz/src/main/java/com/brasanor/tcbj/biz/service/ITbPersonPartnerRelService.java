package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.TbPersonPartnerRelReqDto;
import com.brasanor.tcbj.api.dto.response.StoreSalesmanRelationRespDto;
import com.brasanor.tcbj.api.dto.response.TbPersonPartnerRelRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * queryByPage is overloaded. The JSON form pages and returns PageInfo, while the DTO form returns
 * a plain, unpaged List despite its name. queryByPost also returns an unpaged List.
 * querySalesmanByPage returns a different DTO type, StoreSalesmanRelationRespDto.
 */
public interface ITbPersonPartnerRelService {

    /**
     * 根据输入新增记录.
     *
     * @param dto 待新增的对象
     * @return 新增记录的 key
     */
    Long addTbPersonPartnerRel(TbPersonPartnerRelReqDto dto);

    /**
     * 根据输入更新指定 ID 的记录
     *
     * @param dto 包含待更新内容的一条记录
     */
    void modifyTbPersonPartnerRel(TbPersonPartnerRelReqDto dto);

    /**
     * 根据 ID 删除对应的记录
     *
     * @param ouId 机构 ID
     * @param id   待删除的 ID
     */
    void removeTbPersonPartnerRel(String ouId, Long id);

    /**
     * 根据 ID 查询记录信息
     *
     * @param id 待查询的 ID
     * @return 返回对应的记录信息
     */
    TbPersonPartnerRelRespDto queryById(Long id);

    /**
     * 根据分页请求信息和查询条件查询分页结果
     *
     * @param paramJson    查询条件的 JSON 序列化
     * @param pageNum      当前页码，从 1 开始
     * @param pageSize     页大小，必须大于 0
     * @return 与分页信息对应的查询结果
     */
    PageInfo<TbPersonPartnerRelRespDto> queryByPage(String paramJson, Integer pageNum, Integer pageSize);

    /**
     * 根据条件查询集合
     *
     * @param dto          查询条件
     * @return 查询结果集合
     */
    List<TbPersonPartnerRelRespDto> queryByPage(TbPersonPartnerRelReqDto dto);

    /**
     * 根据条件分页查询门店业务员负责人关系列表
     *
     * @param paramJson    查询条件的 JSON 序列化
     * @param pageNum      当前页码，从 1 开始
     * @param pageSize     页大小，必须大于 0
     * @return 与分页信息对应的查询结果
     */
    PageInfo<StoreSalesmanRelationRespDto> querySalesmanByPage(String paramJson, Integer pageNum, Integer pageSize);

    /**
     * 根据条件查询集合
     *
     * @param requestDto          查询条件
     * @return 查询结果集合
     */
    List<TbPersonPartnerRelRespDto> queryByPost(TbPersonPartnerRelReqDto requestDto);
}
