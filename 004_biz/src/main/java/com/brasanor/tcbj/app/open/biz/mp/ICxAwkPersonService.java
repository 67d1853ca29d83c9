package com.brasanor.tcbj.app.open.biz.mp;

import com.brasanor.tcbj.center.openapi.api.dto.request.mp.CxAwkPersonReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.mp.CxAwkPersonRespDto;
import com.github.pagehelper.PageInfo;

/**
* [业务说明] 人员
* 多渠道订单捕获 MP
*
*/
public interface ICxAwkPersonService {
    /**
     * [新增] 人员
     *
     * @param addReqDto
     */
    Long addCxAwkPerson(CxAwkPersonReqDto addReqDto);

    /**
     * [修改] 人员
     *
     * @param modifyReqDto
     */
    void modifyCxAwkPerson(CxAwkPersonReqDto modifyReqDto);

    /**
     * [删除] 人员
     *
     * @param ids
     */
    void removeCxAwkPerson(String ids,Long instanceId);

    /**
     * [根据id查询] 人员
     *
     * @param id
     */
    CxAwkPersonRespDto queryById(Long id);

    /**
     * [分页查询] 人员
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     */
    PageInfo<CxAwkPersonRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);
}
