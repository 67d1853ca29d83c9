package com.brasanor.tcbj.module.control.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlItemReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemRespDto;
import com.brasanor.tcbj.module.control.biz.dto.ImportBaseReqDto;
import com.brasanor.tcbj.module.control.biz.dto.response.ControlItemImportRespDto;
import com.github.pagehelper.PageInfo;

/**
 * Item control rules. Removal takes the rule ids and instanceId; enable and disable take
 * only the rule id plus a status. queryById returns ControlItemRespDto, one of the two rule types
 * VerifyResultHandler rejects when their control type is CONTROL. copyRule works from an id rather
 * than a code. customerItemImport returns ControlItemImportRespDto directly, not wrapped in a
 * RestResponse.
 */
public interface IControlItemService {

    /**
     * 管控商品新增
     * @param reqDto
     * @return
     */
    RestResponse addControlItem(BizControlItemReqDto reqDto);

    /**
     * 管控商品修改
     * @param reqDto
     * @return
     */
    RestResponse modifyControlItem(BizControlItemReqDto reqDto);

    /**
     * 删除管控商品
     * @param ids
     * @param instanceId
     * @return
     */
    RestResponse<Void> removeControlItem(String ids,Long instanceId);

    /**
     * 开关管控商品
     * @param ruleId
     * @param enableStatus
     * @return
     */
    RestResponse setEnable(Long ruleId,Integer enableStatus);


    /**
     * 管控商品查询
     * @param id
     * @return
     */
    RestResponse<ControlItemRespDto> queryById(Long id);

    /**
     * 管控商品分页查询
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    RestResponse<PageInfo<ControlItemRespDto>> queryByPage(String filter,
                                                           Integer pageNum,
                                                           Integer pageSize);

    /**
     * 管控商品单条规则 商品
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    RestResponse<PageInfo<ControlItemCustomerRespDto>> controlItemCustomerQueryByPage(String filter,
                                                                                      Integer pageNum,
                                                                                      Integer pageSize);

    /**
     *
     * 管控商品单条规则 区域效验库存规则分页查询
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    RestResponse<PageInfo<ControlItemAreaRespDto>> controlItemAreaQueryByPage(String filter,
                                                                              Integer pageNum,
                                                                              Integer pageSize);

    /**
     * 复制规则
     * @param id
     * @return
     */
    RestResponse<Void> copyRule(Long id);

    /**
     * 释放库存清单导入
     * @return
     */
    ControlItemImportRespDto customerItemImport(ImportBaseReqDto reqDto);

}
