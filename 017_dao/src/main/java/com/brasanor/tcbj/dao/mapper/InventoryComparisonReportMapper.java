package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.InventoryComparisonReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryComparisonReportRespDto;
import com.brasanor.tcbj.dao.eo.InventoryComparisonReportEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 库存全量同步差异报告 Mapper 接口
 * </p>
 *
 */
public interface InventoryComparisonReportMapper extends BaseMapper<InventoryComparisonReportEo> {

    /**
     * Takes the new version number as a bare int; the caller works it out, typically from
     * maxVersion.
     */
    void initComparisonData(int newVersion);

    /**
     * Boxed Integer may be null when no row comes back, so check it before adding one to it.
     */
    Integer maxVersion();

    List<InventoryComparisonReportRespDto> queryInventoryReportComparisonReport(@Param("reqDto") InventoryComparisonReqDto reqDto);

    void updateWmsBalance(String signTime, String longCode);

    /**
     * The report rows of the days from startDate to endDate ("yyyy-MM-dd") that the WMS balance
     * report has quantities for, with those quantities as wmsNum and balance minus them as pcpWms.
     */
    List<InventoryComparisonReportRespDto> queryUpdateWmsBalance(@Param("startDate") String startDate, @Param("endDate") String endDate);

    /**
     * The list is bound as list for the statement to iterate.
     */
    void updateWmsBalanceBatch(@Param("list") List<InventoryComparisonReportRespDto> list);
}
