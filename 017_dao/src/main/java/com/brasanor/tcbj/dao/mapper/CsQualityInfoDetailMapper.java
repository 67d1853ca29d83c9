/*
 * Quality info detail rows: a detail page query bound as reqParam, and a batch lookup by quality
 * order numbers.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.QualityInfoReqDto;
import com.brasanor.tcbj.dao.eo.QualityInfoDetailEo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface CsQualityInfoDetailMapper extends BaseMapper<QualityInfoDetailEo> {
    List<QualityInfoDetailEo> infoDetailPage(@Param("reqParam") QualityInfoReqDto param);

    List<Map<String, String>> getMinPassBatch(List<String> qualityOrderNo);
}
