/*
 * Spring service for submitted quality inspection data that adds one parameterless query for
 * records without a receipt date.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.QualityInspectionSubmitDataReqDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.QualityInspectionSubmitDataEo;
import com.brasanor.tcbj.dao.mapper.QualityInspectionSubmitDataMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 质检提交数据 服务实现类
 * </p>
 *
 */
@Service
public class QualityInspectionSubmitDataDas extends AbstractBaseDas<QualityInspectionSubmitDataEo,String>  {
    @Resource
    private QualityInspectionSubmitDataMapper qualityInspectionSubmitDataMapper;

    /**
     * 没有接收日期的list
     * @return
     */
    public List<QualityInspectionSubmitDataReqDto> queryListByNotAcceptDate(){
        // It takes no filter, so it returns every matching row the mapper finds, and the rows come
        // back as request DTOs rather than entities.
        return qualityInspectionSubmitDataMapper.queryListByNotAcceptDate();
    }
}
