/*
 * Reads logistics in-transit data through MyBatis: one query filtered by a list of shipping
 * company codes, and one driven by a single request object that returns out-result rows.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.LogisticOutResultInfoReqDto;
import com.brasanor.tcbj.api.dto.response.LogisticOutResultInfoRespDto;
import com.brasanor.tcbj.dao.eo.LogisticInTransitEo;
import com.brasanor.tcbj.dao.vo.LogisticInTransitVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface LogisticInTransitMapper extends BaseMapper<LogisticInTransitEo> {

    /**
     * The list is bound as shippingCompanyCodes, which is the name the mapped SQL must use to
     * reach it.
     */
    List<LogisticInTransitVo> queryLogisticInTransit(@Param("shippingCompanyCodes")List<String> shippingCompanyCodes);

    List<LogisticOutResultInfoRespDto> queryLogisticsOutResultByList(@Param("queryParam")LogisticOutResultInfoReqDto queryParam);
}
