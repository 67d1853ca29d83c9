package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.PCPCustomerLevelReqDto;
import com.brasanor.tcbj.api.dto.response.PCPCustomerLevelRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 客户等级服务
 * </p>
 *
 */
public interface ICustomerLevelService {

    /**
     * 新增客户等级
     *
     * @param reqDto
     * @return
     */
    Long addCustomerLevel(PCPCustomerLevelReqDto reqDto);

    /**
     * 修改客户等级
     *
     * @param reqDto
     */
    void modifyCustomerLevel(PCPCustomerLevelReqDto reqDto);

    /**
     * 删除客户等级
     *
     * @param code
     * @param id
     */
    void removeCustomerLevel(String code, Long id);

    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    PCPCustomerLevelRespDto queryById(Long id);

    /**
     * Paged search by one free-form query string. page and size are boxed Integers, so null is a
     * possible argument here.
     */
    PageInfo<PCPCustomerLevelRespDto> queryByPage(String queryParam, Integer page, Integer size);
}
