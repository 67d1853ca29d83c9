/*
 * Serves company queries by forwarding each request unchanged to ICompanyService and wrapping its
 * result in a RestResponse; the only state it keeps is the injected service.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.ICompanyService;
import com.brasanor.tcbj.center.openapi.api.dto.request.company.CompanyVerifyReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.company.CompanyResultDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.company.CompanyVerifyRespDto;
import com.brasanor.tcbj.center.openapi.api.query.ICompanyQueryApi;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CompanyQueryApiImpl implements ICompanyQueryApi {

    @Resource
    private ICompanyService companyService;

    /**
     * Returns the service's verification result as the response payload, with no checks or mapping
     * here.
     */
    @Override
    public RestResponse<CompanyVerifyRespDto> queryCompanyVerify(CompanyVerifyReqDto reqDto) {
        return new RestResponse<>(companyService.queryCompanyVerify(reqDto));
    }

    /**
     * Looks up a company by its free-text description, which is passed straight through to the
     * service.
     */
    @Override
    public RestResponse<CompanyResultDto> queryCompanyByDesc(String description) {
        return new RestResponse<>(companyService.queryCompanyByDesc(description));
    }
}
