/*
 * Spring service for quality inspection data that adds one lookup taking several conditions in a
 * single list.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.QualityInspectionDataReqDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.QualityInspectionDataEo;
import com.brasanor.tcbj.dao.mapper.QualityInspectionDataMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 质检数据 服务实现类
 * </p>
 *
 */
@Service
public class QualityInspectionDataDas extends AbstractBaseDas<QualityInspectionDataEo,String>  {
    @Resource
    private QualityInspectionDataMapper qualityInspectionDataMapper;

    /**
     * The whole list of condition objects goes to the mapper in one call, so all conditions are
     * answered by a single query rather than one query each.
     */
    public List<QualityInspectionDataEo> queryList(List<QualityInspectionDataReqDto> queryList){
        return qualityInspectionDataMapper.selectListByCondition(queryList);
    }
}
