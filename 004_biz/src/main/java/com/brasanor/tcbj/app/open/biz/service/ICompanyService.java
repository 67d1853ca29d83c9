/*
 * Company queries: a verification check from a CompanyVerifyReqDto, and a CompanyResultDto lookup
 * keyed by a creator string passed to queryCompanyByDesc.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.center.openapi.api.dto.request.company.CompanyVerifyReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.company.CompanyResultDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.company.CompanyVerifyRespDto;

public interface ICompanyService {
    CompanyVerifyRespDto queryCompanyVerify(CompanyVerifyReqDto companyVerifyReqDto);

    CompanyResultDto queryCompanyByDesc(String createPerson);
}
