/*
 * Declares create, update, delete and lookup of protocol info records, a paged keyword search, and
 * a fetch of the latest record for one protocol type.
 */
package com.brasanor.tcbj.center.settlement.biz.service;

import com.brasanor.tcbj.center.settlement.api.dto.request.ProtocolInfoReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.ProtocolInfoRespDto;
import com.github.pagehelper.PageInfo;

public interface IProtocolInfoService {

    Long addProtocolInfo(ProtocolInfoReqDto reqDto);

    void modifyProtocolInfo(ProtocolInfoReqDto reqDto);

    void removeProtocolInfo(String usercode,Long id);

    ProtocolInfoRespDto queryById(Long id);

    PageInfo<ProtocolInfoRespDto> queryByPage(String keyword,Integer pageNumber,Integer pageSize);

    /**
     * Returns one DTO rather than a list, so each type yields at most one latest record.
     */
    ProtocolInfoRespDto queryLatestProtocolByType(String protocolType);
}
