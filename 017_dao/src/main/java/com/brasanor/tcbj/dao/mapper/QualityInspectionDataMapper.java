package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.QualityInspectionDataReqDto;
import com.brasanor.tcbj.dao.eo.QualityInspectionDataEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 质检表Mapper
 *
 */
public interface QualityInspectionDataMapper extends BaseMapper<QualityInspectionDataEo> {

    /**
     * 根据外推单号和外推单明细行号，批量查询质检表
     *
     * @param list 外推单系统请求信息
     */
    List<QualityInspectionDataEo> selectListByCondition(@Param("list") List<QualityInspectionDataReqDto> list);
}
