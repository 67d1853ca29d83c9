package com.brasanor.tcbj.app.open.biz.mp;

import com.brasanor.tcbj.center.openapi.api.dto.request.mp.ChannelRegionViewReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.mp.ChannelRegionViewRespDto;
import com.github.pagehelper.PageInfo;

/**
* [业务说明] 渠道经销商大区视图
* 多渠道订单捕获 MP
*
*/
public interface IChannelRegionViewService {
    /**
     * [新增] 渠道经销商大区视图
     *
     * @param addReqDto
     */
    Long addChannelRegionView(ChannelRegionViewReqDto addReqDto);

    /**
     * [修改] 渠道经销商大区视图
     *
     * @param modifyReqDto
     */
    void modifyChannelRegionView(ChannelRegionViewReqDto modifyReqDto);

    /**
     * [删除] 渠道经销商大区视图
     *
     * @param ids
     */
    void removeChannelRegionView(String ids,Long instanceId);

    /**
     * [根据id查询] 渠道经销商大区视图
     *
     * @param id
     */
    ChannelRegionViewRespDto queryById(Long id);

    /**
     * [分页查询] 渠道经销商大区视图
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     */
    PageInfo<ChannelRegionViewRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);
}
