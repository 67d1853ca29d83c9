/*
 * Serves read queries on person–partner relations: by id, paged by filter string, as a list by
 * request DTO, store-salesman pages, and a list via queryByPost. Every method forwards its
 * arguments to ITbPersonPartnerRelService and wraps the result in a RestResponse. The class holds
 * no state besides that service and catches no exceptions.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.TbPersonPartnerRelReqDto;
import com.brasanor.tcbj.api.dto.response.StoreSalesmanRelationRespDto;
import com.brasanor.tcbj.api.dto.response.TbPersonPartnerRelRespDto;
import com.brasanor.tcbj.api.query.ITbPersonPartnerRelQueryApi;
import com.brasanor.tcbj.biz.service.ITbPersonPartnerRelService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *
 * 业务服务接口实现
 *
 */
@Service
public class TbPersonPartnerRelQueryApiImpl implements ITbPersonPartnerRelQueryApi {

    @Resource
    private ITbPersonPartnerRelService tbPersonPartnerRelService;


    @Override
    public RestResponse<TbPersonPartnerRelRespDto> queryById(Long id) {
        return new RestResponse<TbPersonPartnerRelRespDto>(tbPersonPartnerRelService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<TbPersonPartnerRelRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<PageInfo<TbPersonPartnerRelRespDto>>(tbPersonPartnerRelService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * This overloads queryByPage. Java picks it for a single TbPersonPartnerRelReqDto argument,
     * and it returns a List without PageInfo paging data, unlike the filter, pageNum and pageSize
     * form.
     */
    @Override
    public RestResponse<List<TbPersonPartnerRelRespDto>> queryByPage(TbPersonPartnerRelReqDto tbPersonPartnerRelReqDto) {
        return  new RestResponse<List<TbPersonPartnerRelRespDto>>(tbPersonPartnerRelService.queryByPage(tbPersonPartnerRelReqDto));
    }

    @Override
    public RestResponse<PageInfo<StoreSalesmanRelationRespDto>> querySalesmanByPage(String filter, Integer pageNum, Integer pageSize) {
        // Returns StoreSalesmanRelationRespDto pages rather than relation DTOs, using the same
        // filter and page parameters as the paged queryByPage.
        return  new RestResponse<PageInfo<StoreSalesmanRelationRespDto>>(tbPersonPartnerRelService.querySalesmanByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<TbPersonPartnerRelRespDto>> queryByPost(TbPersonPartnerRelReqDto tbPersonPartnerRelReqDto) {
        return  new RestResponse<List<TbPersonPartnerRelRespDto>>(tbPersonPartnerRelService.queryByPost(tbPersonPartnerRelReqDto));
    }
}
