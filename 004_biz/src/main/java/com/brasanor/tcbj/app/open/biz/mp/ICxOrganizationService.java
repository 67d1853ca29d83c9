package com.brasanor.tcbj.app.open.biz.mp;

import com.brasanor.tcbj.center.openapi.api.dto.request.mp.CxOrganizationReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.mp.CxOrganizationRespDto;
import com.github.pagehelper.PageInfo;

/**
* [业务说明] 组织
* 多渠道订单捕获 MP
*
*/
public interface ICxOrganizationService {
    /**
     * [新增] 组织
     *
     * @param addReqDto
     */
    Long addCxOrganization(CxOrganizationReqDto addReqDto);

    /**
     * [修改] 组织
     *
     * @param modifyReqDto
     */
    void modifyCxOrganization(CxOrganizationReqDto modifyReqDto);

    /**
     * [删除] 组织
     *
     * @param ids
     */
    void removeCxOrganization(String ids,Long instanceId);

    /**
     * [根据id查询] 组织
     *
     * @param id
     */
    CxOrganizationRespDto queryById(Long id);

    /**
     * [分页查询] 组织
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     */
    PageInfo<CxOrganizationRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);
}
