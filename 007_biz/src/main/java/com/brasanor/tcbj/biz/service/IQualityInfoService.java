/*
 * Declares one paged query that takes a quality-info request DTO and returns detail rows inside a
 * PageHelper PageInfo.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.QualityInfoReqDto;
import com.brasanor.tcbj.api.dto.response.QualityInfoDetailReqDto;
import com.github.pagehelper.PageInfo;

public interface IQualityInfoService {

    PageInfo<QualityInfoDetailReqDto> infoDetailPage(QualityInfoReqDto requestDto);
}
