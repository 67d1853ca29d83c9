/*
 * Declares a self check on string codes from a request DTO, returning nothing.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.center.openapi.api.dto.request.StringCodeSelfCheckReqDto;

public interface IStringCodeSelfCheckService {
    void check(StringCodeSelfCheckReqDto reqDto);
}
