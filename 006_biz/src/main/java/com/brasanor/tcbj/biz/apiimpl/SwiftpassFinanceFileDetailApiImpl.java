/*
 * Forwards add, modify and remove calls for finance-file detail records to
 * ISwiftpassFinanceFileDetailService. Add wraps the Long id returned by the service in a
 * RestResponse. Modify and remove return the shared RestResponse.VOID, so their outcome reaches
 * the caller only as a normal return or an exception.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ISwiftpassFinanceFileDetailApi;
import com.brasanor.tcbj.api.dto.request.SwiftpassFinanceFileDetailReqDto;
import com.brasanor.tcbj.biz.service.ISwiftpassFinanceFileDetailService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
*
* 账单接口实现
*/
@Service
public class SwiftpassFinanceFileDetailApiImpl implements ISwiftpassFinanceFileDetailApi {

    @Resource
    private ISwiftpassFinanceFileDetailService swiftpassFinanceFileDetailService;

    @Override
    public RestResponse<Long> addSwiftpassFinanceFileDetail(SwiftpassFinanceFileDetailReqDto addReqDto) {
        Long id = swiftpassFinanceFileDetailService.addSwiftpassFinanceFileDetail(addReqDto);
        return new RestResponse<>(id);
    }

    @Override
    public RestResponse<Void> modifySwiftpassFinanceFileDetail(SwiftpassFinanceFileDetailReqDto modifyReqDto) {
        swiftpassFinanceFileDetailService.modifySwiftpassFinanceFileDetail(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeSwiftpassFinanceFileDetail(String ids, Long instanceId) {
        // The ids string is passed through unparsed, along with instanceId, which leaves its
        // interpretation to the service.
        swiftpassFinanceFileDetailService.removeSwiftpassFinanceFileDetail(ids, instanceId);
        return RestResponse.VOID;
    }

}
