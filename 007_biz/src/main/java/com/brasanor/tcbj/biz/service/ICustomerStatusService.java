package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.PCPCustomerStatusReqDto;
import com.brasanor.tcbj.api.dto.response.PCPCustomerStatusRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 客户状态表服务
 * </p>
 *
 */
public interface ICustomerStatusService {

    /**
     * 新增客户状态表
     *
     * @param reqDto
     * @return
     */
    Long addCustomerStatus(PCPCustomerStatusReqDto reqDto);

    /**
     * 修改客户状态表
     *
     * @param reqDto
     */
    void modifyCustomerStatus(PCPCustomerStatusReqDto reqDto);

    /**
     * 删除客户状态表
     *
     * @param code
     * @param id
     */
    void removeCustomerStatus(String code, Long id);

    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    PCPCustomerStatusRespDto queryById(Long id);

    /**
     * Paged search by one raw query string. page and size are boxed Integers, so a null value can
     * reach the implementation.
     */
    PageInfo<PCPCustomerStatusRespDto> queryByPage(String queryParam, Integer page, Integer size);
}
