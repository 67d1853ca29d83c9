package com.brasanor.tcbj.app.open.biz.mp;

import com.brasanor.tcbj.center.openapi.api.dto.request.mp.CxAwkPartnerReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.mp.CxAwkPartnerRespDto;
import com.github.pagehelper.PageInfo;

/**
* [业务说明] 合作组织
* 多渠道订单捕获 MP
*
*/
public interface ICxAwkPartnerService {
    /**
     * [新增] 合作组织
     *
     * @param addReqDto
     */
    Long addCxAwkPartner(CxAwkPartnerReqDto addReqDto);

    /**
     * [修改] 合作组织
     *
     * @param modifyReqDto
     */
    void modifyCxAwkPartner(CxAwkPartnerReqDto modifyReqDto);

    /**
     * [删除] 合作组织
     *
     * @param ids
     */
    void removeCxAwkPartner(String ids,Long instanceId);

    /**
     * [根据id查询] 合作组织
     *
     * @param id
     */
    CxAwkPartnerRespDto queryById(Long id);

    /**
     * [分页查询] 合作组织
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     */
    PageInfo<CxAwkPartnerRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);
}
