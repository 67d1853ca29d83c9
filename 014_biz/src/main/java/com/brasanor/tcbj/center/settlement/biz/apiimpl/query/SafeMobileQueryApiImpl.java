/*
 * Offers SafeMobile lookups by id and by filtered page, forwarding to the SafeMobile service and
 * wrapping each result in a RestResponse.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.SafeMobileRespDto;
import com.brasanor.tcbj.center.settlement.api.query.ISafeMobileQueryApi;
import com.brasanor.tcbj.center.settlement.biz.service.ISafeMobileService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SafeMobileQueryApiImpl implements ISafeMobileQueryApi {

    @Resource
    private ISafeMobileService stSafeMobileService;

    @Override
    public RestResponse<SafeMobileRespDto> queryById(Long orgId) {
        // The single key is named orgId here but is passed unchanged as the id argument of the
        // service's queryById.
        return new RestResponse<>(stSafeMobileService.queryById(orgId));
    }

    @Override
    public RestResponse<PageInfo<SafeMobileRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(stSafeMobileService.queryByPage(filter, pageNum, pageSize));
    }
}
