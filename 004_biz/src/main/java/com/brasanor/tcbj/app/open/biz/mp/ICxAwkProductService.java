package com.brasanor.tcbj.app.open.biz.mp;

import com.brasanor.tcbj.center.openapi.api.dto.request.mp.CxAwkProductReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.mp.CxAwkProductRespDto;
import com.github.pagehelper.PageInfo;

/**
* [业务说明] 产品
* 多渠道订单捕获 MP
*
*/
public interface ICxAwkProductService {
    /**
     * [新增] 产品
     *
     * @param addReqDto
     */
    Long addCxAwkProduct(CxAwkProductReqDto addReqDto);

    /**
     * [修改] 产品
     *
     * @param modifyReqDto
     */
    void modifyCxAwkProduct(CxAwkProductReqDto modifyReqDto);

    /**
     * [删除] 产品
     *
     * @param ids
     */
    void removeCxAwkProduct(String ids,Long instanceId);

    /**
     * [根据id查询] 产品
     *
     * @param id
     */
    CxAwkProductRespDto queryById(Long id);

    /**
     * [分页查询] 产品
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     */
    PageInfo<CxAwkProductRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);
}
