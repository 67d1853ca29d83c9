/*
 * Declares approximate string matching from a request DTO; StringMatchServiceImpl implements it.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.center.openapi.api.dto.request.StringMatchReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.StringMatchRespDto;

public interface IStringMatchService {
    StringMatchRespDto approximateMatch(StringMatchReqDto stringMatchReqDto);
}
