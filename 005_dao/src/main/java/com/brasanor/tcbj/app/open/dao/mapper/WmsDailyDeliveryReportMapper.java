/*
 * Lists daily delivery report rows as export DTOs from the cpwms data source, which @DS selects.
 */
package com.brasanor.tcbj.app.open.dao.mapper;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.tcbj.center.openapi.api.dto.response.WmsDailyDeliveryReportExportDto;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 渠道日交货量查询提数
 */
@Mapper
@DS("cpwms")
public interface WmsDailyDeliveryReportMapper {

    /**
     * Both dates are passed to the query under the names startTime and endTime.
     */
    List<WmsDailyDeliveryReportExportDto> listReport(@Param("startTime") Date startTime,@Param("endTime") Date endTime);
}
