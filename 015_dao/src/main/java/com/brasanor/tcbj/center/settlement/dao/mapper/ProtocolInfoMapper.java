/*
 * Extends the BaseMapper for ProtocolInfoEo with one annotated lookup.
 */
package com.brasanor.tcbj.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.settlement.dao.eo.ProtocolInfoEo;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface ProtocolInfoMapper extends BaseMapper<ProtocolInfoEo> {


    /**
     * Sorting protocol_effect_time descending with limit 1 gives the newest row of the type,
     * future effect times included, or null when none exists.
     */
    @Select("<script>select * from cs_protocol_info where protocol_type = #{protocolType} order by protocol_effect_time desc limit 1" +
            "</script>")
    ProtocolInfoEo queryLatestProtocolByType(@Param("protocolType")String protocolType);
}
