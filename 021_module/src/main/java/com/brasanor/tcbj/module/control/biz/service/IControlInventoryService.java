package com.brasanor.tcbj.module.control.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlInventoryReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryRespDto;
import com.brasanor.tcbj.module.control.biz.dto.ImportBaseReqDto;
import com.brasanor.tcbj.module.control.biz.dto.response.InventoryItemImportRespDto;
import com.github.pagehelper.PageInfo;

/**
 * Safety-stock control rules. Removal takes both the rule ids and instanceId, while enable
 * and disable take only the rule id plus a status value. queryByPage takes a request DTO instead
 * of filter, pageNum and pageSize. inventoryItemImport returns its DTO directly rather than inside
 * a RestResponse, unlike every other method here. Several methods return a raw RestResponse with
 * no payload type, so callers get no typed result from them.
 */
public interface IControlInventoryService {

    /**
     * 安全库存新增
     * @param reqDto
     * @return
     */
    RestResponse addControlInventory(BizControlInventoryReqDto reqDto);

    /**
     * 安全库存修改
     * @param reqDto
     * @return
     */
    RestResponse modifyControlInventory(BizControlInventoryReqDto reqDto);

    /**
     * 删除安全库存
     *
     * @param ids
     * @param instanceId
     * @return
     */
    RestResponse removeControlInventory(String ids, Long instanceId);

    /**
     * 开关规则
     *
     * @param ruleId
     * @param enableStatus
     * @return
     */
    RestResponse setEnable(Long ruleId, Integer enableStatus);

    /**
     * 安全库存查询
     * @param id
     * @return
     */
    RestResponse<ControlInventoryRespDto> queryById(Long id);

    /**
     * 安全库存分页查询
     * @param reqDto
     * @return
     */
    RestResponse<PageInfo<ControlInventoryRespDto>> queryByPage(BizControlInventoryReqDto reqDto);

    /**
     * 安全库存 商品分页查询
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    RestResponse<PageInfo<ControlInventoryItemRespDto>> controlInventoryItemQueryByPage(String filter,
                                                                                    Integer pageNum,
                                                                                    Integer pageSize);

    /**
     * 安全库存 客户/客户组分页查询
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    RestResponse<PageInfo<ControlInventoryCustomerRespDto>> controlInventoryCustomerQueryByPage(String filter,
                                                                                                Integer pageNum,
                                                                                                Integer pageSize);

    /**
     * 安全库存 区域效验库存规则分页查询
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    RestResponse<PageInfo<ControlInventoryAreaRespDto>> controlInventoryAreaQueryByPage(String filter,
                                                                                        Integer pageNum,
                                                                                        Integer pageSize);

    /**
     * 安全库存商品清单导入
     * @param request
     * @return
     */
    InventoryItemImportRespDto inventoryItemImport(ImportBaseReqDto request);
}
