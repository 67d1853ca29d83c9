/*
 * Implements IPCPCustomerQueryApi for dealer lookups. Each method passes its arguments straight to
 * IPCPCustomerService and wraps the result in a RestResponse. Lookups take three shapes: one
 * record by id or code, a list by codes or by search criteria, and pages built either from a
 * filter string with an explicit page number and size or from a PCPCustomerSearchReqDto.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.CsCustomerRespDto;
import com.brasanor.tcbj.api.dto.response.PCPCustomerRespDto;
import com.brasanor.tcbj.api.query.IPCPCustomerQueryApi;
import com.brasanor.tcbj.biz.service.IPCPCustomerService;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.PCPCustomerSearchReqDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 经销商
 *
 */
@Service
public class ICustomerQueryApiImpl implements IPCPCustomerQueryApi {

    @Resource
    private IPCPCustomerService customerService;
    /**
     * 查询简要信息，分页返回
     *
     * @param filter
     * @return 分页数据
     */
    @Override
    public RestResponse<PageInfo<CsCustomerRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter string and paging numbers go to the service as given. The page holds
        // CsCustomerRespDto, which is a different type from the PCPCustomerRespDto returned by the
        // detail methods below.
        return new RestResponse<PageInfo<CsCustomerRespDto>>(customerService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * 通过id查询经销商信息
     *
     * @param id
     * @return 经销商信息
     */
    @Override
    public RestResponse<PCPCustomerRespDto> queryPCPCustomerDetailById(Long id) {
        return new RestResponse<>(customerService.queryPCPCustomerDetailById(id));
    }

    /**
     * 通过经销商编码查询经销商信息
     *
     * @param code
     * @return 经销商信息
     */
    @Override
    public RestResponse<PCPCustomerRespDto> queryPCPCustomerDetailByCode(String code) {
        // The code goes to the service unchecked, so blank or unknown codes are handled there.
        return new RestResponse<>(customerService.queryPCPCustomerDetailByCode(code));
    }

    /**
     * 根据条件查询经销商列表
     *
     * @param searchReqDto
     * @return 经销商信息列表
     */
    @Override
    public RestResponse<List<PCPCustomerRespDto>> queryPCPCustomerDetail(PCPCustomerSearchReqDto searchReqDto) {
        return new RestResponse<>(customerService.queryPCPCustomerDetail(searchReqDto));
    }

    @Override
    public RestResponse<PageInfo<PCPCustomerRespDto>> queryPCPCustomerDetailByPage(PCPCustomerSearchReqDto searchReqDto) {
        // This takes the same search criteria as queryPCPCustomerDetail, but the service returns a
        // PageInfo instead of the full list.
        return new RestResponse<>(customerService.queryPCPCustomerDetailByPage(searchReqDto));
    }

    /**
     * 通过经销商编码查询经销商信息
     *
     * @param codes
     * @return 经销商信息
     */
    @Override
    public RestResponse<List<PCPCustomerRespDto>> queryPCPCustomerDetailByCodes(List<String> codes) {
        // This is the batch form of the by-code lookup: the whole list of codes goes to the
        // service in one call instead of one request per code.
        return new RestResponse<>(customerService.queryPCPCustomerDetailByCodes(codes));
    }
}
