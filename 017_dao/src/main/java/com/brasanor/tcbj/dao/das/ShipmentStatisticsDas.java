/*
 * Exposes read and delete operations on sales-outbound statistics records by passing each call
 * straight to ShipmentStatisticsMapper, alongside the generic operations inherited from
 * AbstractBaseDas. No method changes its arguments or results, so filtering, grouping and totals
 * come entirely from the mapper statements. The class holds no state beyond the injected mapper.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ShipmentStatisticsEo;
import com.brasanor.tcbj.dao.mapper.ShipmentStatisticsMapper;
import com.brasanor.tcbj.dao.vo.LargeDataScreenVo;
import com.brasanor.tcbj.dao.vo.QueryStatisticVo;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 销售出库数据采集 Dao服务类
 */
@Service
public class ShipmentStatisticsDas extends AbstractBaseDas<ShipmentStatisticsEo,String> {

    @Resource
    private ShipmentStatisticsMapper shipmentStatisticsMapper;

    public List<ShipmentStatisticsEo> querySaleOrderShipmentList(QueryStatisticVo queryStatisticVo){
        return shipmentStatisticsMapper.querySaleOrderShipmentList(queryStatisticVo);
    }

    public List<ShipmentStatisticsEo> queryTransferOrderShipmentList(QueryStatisticVo queryStatisticVo){
        return shipmentStatisticsMapper.queryTransferOrderShipmentList(queryStatisticVo);
    }

    public Integer deleteAll(){
        return shipmentStatisticsMapper.deleteAll();
    }

    /**
     * Returns a single record rather than a list for the given warehouse code and organisation
     * code pair.
     */
    public ShipmentStatisticsEo queryTotalCount(String warehouseCode, String orgCode){
        return shipmentStatisticsMapper.queryTotalCount(warehouseCode, orgCode);
    }

    public List<ShipmentStatisticsEo> queryList(String warehouseCode, String orgCode){
        return shipmentStatisticsMapper.queryList(warehouseCode, orgCode);
    }

    public List<LargeDataScreenVo> queryOrderCountByStartTime(String startTime){
        return shipmentStatisticsMapper.queryOrderCountByStartTime(startTime);
    }
    /**
     * Takes the start time as a String, so its format is whatever the mapper statement compares
     * against, and the total comes back as a BigDecimal.
     */
    public BigDecimal queryOrderTotalCountByStartTime(String startTime){
        return shipmentStatisticsMapper.queryOrderTotalCountByStartTime(startTime);
    }

}
