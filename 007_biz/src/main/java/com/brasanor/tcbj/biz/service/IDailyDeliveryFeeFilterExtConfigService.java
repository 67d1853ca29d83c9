/*
 * Declares the operations on fee-order business extension config records: add, modify, remove and
 * lookup by id, a paged query driven by a request DTO, a lookup by module code, and a check that
 * takes an already fetched config list plus a request and answers with a boolean. The check takes
 * its config list as a parameter, so a caller can fetch the list once with queryModuleCode and
 * test several requests against it.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.DailyDeliveryFeeFilterExtConfigReqDto;
import com.brasanor.tcbj.api.dto.response.DailyDeliveryFeeFilterExtConfigRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 费用订单业务扩展配置表 服务
 * </p>
 *
 */
public interface IDailyDeliveryFeeFilterExtConfigService {

    /**
     * 新增费用订单业务扩展配置表
     *
     * @param reqDto
     * @return
     */
    Long addDailyDeliveryFeeFilterExtConfig(DailyDeliveryFeeFilterExtConfigReqDto reqDto);

    /**
     * 修改费用订单业务扩展配置表
     *
     * @param reqDto
     */
    void modifyDailyDeliveryFeeFilterExtConfig(DailyDeliveryFeeFilterExtConfigReqDto reqDto);

    /**
     * 删除费用订单业务扩展配置表
     *
     * @param code
     * @param id
     */
    void removeDailyDeliveryFeeFilterExtConfig(String code, Long id);

    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    DailyDeliveryFeeFilterExtConfigRespDto queryById(Long id);

    /**
     * Unlike the sibling services' string, page and size form, paging and filters both travel in
     * the request DTO.
     */
    PageInfo<DailyDeliveryFeeFilterExtConfigRespDto> queryByPage(DailyDeliveryFeeFilterExtConfigReqDto reqDto);

    List<DailyDeliveryFeeFilterExtConfigRespDto> queryModuleCode(String moduleCode);

    /**
     * The list is supplied by the caller, for example the result of queryModuleCode; the request
     * uses the same DTO type as the add and page methods.
     */
    boolean isFilterApplicable(List<DailyDeliveryFeeFilterExtConfigRespDto> dailyDeliveryFeeFilterExtConfigList,DailyDeliveryFeeFilterExtConfigReqDto reqDto);

}
