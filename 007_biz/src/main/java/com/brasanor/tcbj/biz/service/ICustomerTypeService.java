package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.PCPCustomerTypeReqDto;
import com.brasanor.tcbj.api.dto.response.PCPCustomerTypeRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 客户类型表服务
 * </p>
 *
 */
public interface ICustomerTypeService {

    /**
     * 新增客户类型表
     *
     * @param reqDto
     * @return
     */
    Long addCustomerType(PCPCustomerTypeReqDto reqDto);

    /**
     * 修改客户类型表
     *
     * @param reqDto
     */
    void modifyCustomerType(PCPCustomerTypeReqDto reqDto);

    /**
     * 删除客户类型表
     *
     * @param code
     * @param id
     */
    void removeCustomerType(String code, Long id);

    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    PCPCustomerTypeRespDto queryById(Long id);

    /**
     * Paged search by one free-form query string. page and size are Integer wrappers, so null is a
     * possible argument.
     */
    PageInfo<PCPCustomerTypeRespDto> queryByPage(String queryParam, Integer page, Integer size);
}
