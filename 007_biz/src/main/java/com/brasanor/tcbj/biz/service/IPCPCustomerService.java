/*
 * Customer query contract. It offers a keyword-paged list of CsCustomerRespDto, and detail lookups
 * that return PCPCustomerRespDto by id, by code, by a list of codes, or by a search DTO, either as
 * a plain list or as a PageHelper page. The search request type is imported from a separate
 * customer API package rather than from this module's DTOs.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.response.CsCustomerRespDto;
import com.brasanor.tcbj.api.dto.response.PCPCustomerRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.PCPCustomerSearchReqDto;

import java.util.List;

public interface IPCPCustomerService {

    /**
     * Paging here is driven by explicit pageNum and pageSize arguments plus a free-text keyword,
     * not by a request DTO. The rows are CsCustomerRespDto rather than the detail type.
     */
    PageInfo<CsCustomerRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);

    /**
     * 查询客户详情
     *
     * @param id
     * @return
     */
    PCPCustomerRespDto queryPCPCustomerDetailById(Long id);

    /**
     * 查询客户详情
     *
     * @param code
     * @return
     */
    PCPCustomerRespDto queryPCPCustomerDetailByCode(String code);

    /**
     * 查询客户详情，查询条件为客户类型、业务类型，根据两个条件在tc_bj_customer表中查找出对应的客户id，然后再用此id查询客服系统以查找出对应的客户详情
     *
     * @param searchReqDto
     * @return
     */
    List<PCPCustomerRespDto> queryPCPCustomerDetail(PCPCustomerSearchReqDto searchReqDto);

    /**
     * 查询客户及客服库错合一信息详情列表
     *
     * @param searchReqDto
     * @return
     */
    PageInfo<PCPCustomerRespDto> queryPCPCustomerDetailByPage(PCPCustomerSearchReqDto searchReqDto);
    /**
     * 根据code查找客户及客服库错合一信息详情列表
     *
     * @param code
     * @return
     */
    List<PCPCustomerRespDto> queryPCPCustomerDetailByCodes(List<String> code);

    
}
