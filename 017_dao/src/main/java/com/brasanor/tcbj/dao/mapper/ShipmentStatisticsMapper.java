/*
 * Reads sale and transfer shipment lines into ShipmentStatisticsEo rows from a QueryStatisticVo
 * filter bound as vo. It also serves totals and lists filtered by warehouse and organization
 * codes, plus order counts from a start time.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.ShipmentStatisticsEo;
import com.brasanor.tcbj.dao.vo.LargeDataScreenVo;
import com.brasanor.tcbj.dao.vo.QueryStatisticVo;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>发货明细Mapper接口</p>
 *
 * 
 */
public interface ShipmentStatisticsMapper extends BaseMapper<ShipmentStatisticsEo> {

    /**
     * 查询销售发货明细
     * @param vo
     * @return
     */
    List<ShipmentStatisticsEo> querySaleOrderShipmentList(@Param("vo")QueryStatisticVo vo);

    /**
     * 查询转换发货明细
     * @param vo
     * @return
     */
    List<ShipmentStatisticsEo> queryTransferOrderShipmentList(@Param("vo")QueryStatisticVo vo);

    /**
     * Takes no arguments, so the scope of the operation is fixed by the mapped statement alone.
     */
    Integer deleteAll();

    /**
     * A single-object return means MyBatis gives null when no row matches and throws if the
     * statement yields more than one row.
     */
    ShipmentStatisticsEo queryTotalCount(@Param("warehouseCode") String warehouseCode, @Param("orgCode") String orgCode);

    List<ShipmentStatisticsEo> queryList(@Param("warehouseCode") String warehouseCode,@Param("orgCode") String orgCode);

    /**
     * 大屏实时订单
     * @param date
     * @return
     */
    List<LargeDataScreenVo> queryOrderCountByStartTime(@Param("startTime") String date);

    /**
     * 累计总订单量
     * @param date
     * @return
     */
    BigDecimal queryOrderTotalCountByStartTime(@Param("startTime") String date);
}
