/*
 * Offers lookup by id and paged search over finance file detail records, with each call delegated
 * to the injected detail service and the result wrapped in a new RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.SwiftpassFinanceFileDetailRespDto;
import com.brasanor.tcbj.api.query.ISwiftpassFinanceFileDetailQueryApi;
import com.brasanor.tcbj.biz.service.ISwiftpassFinanceFileDetailService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SwiftpassFinanceFileDetailQueryApiImpl implements ISwiftpassFinanceFileDetailQueryApi{


    @Resource
    private ISwiftpassFinanceFileDetailService swiftpassFinanceFileDetailService;
    /**
     * The id goes to the service unchanged, and a null id is not rejected here.
     */
    @Override
    public RestResponse<SwiftpassFinanceFileDetailRespDto> queryById(Long id) {
        return new RestResponse<>(swiftpassFinanceFileDetailService.queryById(id));
    }


    /**
     * Filter, page number and page size reach the service without defaults.
     */
    @Override
    public RestResponse<PageInfo<SwiftpassFinanceFileDetailRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(swiftpassFinanceFileDetailService.queryByPage(filter,pageNum,pageSize));
    }

}
