/*
 * Mapper for submitted quality-inspection data that adds one query returning request DTOs.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.QualityInspectionSubmitDataReqDto;
import com.brasanor.tcbj.dao.eo.QualityInspectionSubmitDataEo;

import java.util.List;

/**
 * 质检表Mapper
 *
 */
public interface QualityInspectionSubmitDataMapper extends BaseMapper<QualityInspectionSubmitDataEo> {

    /**
     * Takes no arguments, so the whole selection rule lives in the mapped SQL.
     */
    List<QualityInspectionSubmitDataReqDto> queryListByNotAcceptDate();
}
