package com.brasanor.tcbj.module.control.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlOrderReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizControlOrderRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Ordering-relationship rules. Removal takes the ids and instanceId, and enable and
 * disable take the rule id plus a status. queryById returns BizControlOrderRespDto while the page
 * query returns ControlOrderRespDto. The customer list is paged by filter, but the area list is
 * fetched whole by filter.
 */
public interface IControlOrderService{

    /**
     * 订货关系新增
     * @param reqDto
     * @return
     */
    RestResponse addControlOrder(BizControlOrderReqDto reqDto);

    /**
     * 订货关系修改
     * @param reqDto
     * @return
     */
    RestResponse modifyControlOrder(BizControlOrderReqDto reqDto);

    /**
     * 删除订货关系
     * @param ids
     * @param instanceId
     * @return
     */
    RestResponse<Void> removeControlOrder(String ids, Long instanceId);

    /**
     * 开关订货关系
     * @param ruleId
     * @param enableStatus
     * @return
     */
    RestResponse setEnable(Long ruleId,Integer enableStatus);

    /**
     * 订货关系查询
     * @param id
     * @return
     */
    RestResponse<BizControlOrderRespDto> queryById(Long id);

    /**
     * 订货关系分页查询
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    RestResponse<PageInfo<ControlOrderRespDto>> queryByPage(String filter,
                                                      Integer pageNum,
                                                      Integer pageSize);

    /**
     * 订货关系客户清单查询
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    RestResponse<PageInfo<ControlOrderCustomerRespDto>> queryControlOrderCustomerByPage(String filter,
                                                        Integer pageNum,
                                                        Integer pageSize);

    /**
     * 订货关系区域清单查询
     * @param filter
     * @return
     */
    RestResponse<List<ControlOrderAreaRespDto>> queryControlOrderAreaList(String filter);

}
