package com.brasanor.tcbj.app.open.biz.mp;

import com.brasanor.tcbj.center.openapi.api.dto.request.mp.CxDistribuRelReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.mp.CxDistribuRelRespDto;
import com.github.pagehelper.PageInfo;

/**
* [业务说明] 多渠道-经销商关系
* 多渠道订单捕获 MP
*
*/
public interface ICxDistribuRelService {
    /**
     * [新增] 多渠道-经销商关系
     *
     * @param addReqDto
     */
    Long addCxDistribuRel(CxDistribuRelReqDto addReqDto);

    /**
     * [修改] 多渠道-经销商关系
     *
     * @param modifyReqDto
     */
    void modifyCxDistribuRel(CxDistribuRelReqDto modifyReqDto);

    /**
     * [删除] 多渠道-经销商关系
     *
     * @param ids
     */
    void removeCxDistribuRel(String ids,Long instanceId);

    /**
     * [根据id查询] 多渠道-经销商关系
     *
     * @param id
     */
    CxDistribuRelRespDto queryById(Long id);

    /**
     * [分页查询] 多渠道-经销商关系
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     */
    PageInfo<CxDistribuRelRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);
}
