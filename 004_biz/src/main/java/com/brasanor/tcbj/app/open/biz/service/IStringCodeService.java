/*
 * Declares create, modify, remove, by-id and paged queries for string code records, and lookups by
 * check requests, Eas number, string list or single number. It also declares a check, publishing
 * with a cache update, and a view sync for a sale order. doCheck returns the list type that
 * sendMqAndUpdateCache takes, so check output can be passed straight on.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.api.dto.response.SaleOrderRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.StringCodeCheckReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.StringCodeReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.StringCodeCheckRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.StringCodeRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;

public interface IStringCodeService {
    Long addStringCode(StringCodeReqDto addReqDto);

    void modifyStringCode(StringCodeReqDto modifyReqDto);

    void removeStringCode(String ids, Long instanceId);

    StringCodeRespDto queryById(Long id);

    PageInfo<StringCodeRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    List<StringCodeRespDto> queryByList(List<StringCodeCheckReqDto> list);

    List<StringCodeRespDto> queryByEasNo(String easNo);

    void sendMqAndUpdateCache(List<StringCodeCheckRespDto> checkResult);

    List<StringCodeRespDto> queryByStringList(List<String> list);

    List<StringCodeRespDto> queryByStringNo(String no);

    /**
     * handlerMode is a nullable Integer; its allowed values are set by the implementation.
     */
    List<StringCodeCheckRespDto> doCheck(List<StringCodeCheckReqDto> list, Integer handlerMode);

    void syncView(String easSaleOrderNo, SaleOrderRespDto d);
}
