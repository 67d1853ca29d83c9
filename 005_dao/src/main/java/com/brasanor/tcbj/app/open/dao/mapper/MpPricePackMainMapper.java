/*
 * Fetches the price pact rows of one supplier that changed after a given time, with columns
 * renamed to the entity's property names.
 */
package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.MpPricePackMainEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface MpPricePackMainMapper extends BaseMapper<MpPricePackMainEo> {

    /**
     * lastUpdateDt is parsed as 'yyyy-mm-dd hh24:mi:ss' and compared strictly. The returned
     * lastUpdateDt is printed in that same format, so a row stamped at exactly that second is not
     * returned.
     */
    @Select("SELECT ROW_ID, FIRST__PARTY supplierId,  SECOND_PARTY applierId, SETTLE_RATE settleRate, BRAND_RATE_LIST brandRateList, " +
            "to_char(LASTUPDATE_DT, 'yyyy-mm-dd hh24:mi:ss') lastUpdateDt FROM  MP_PRICE_PACT_MAIN where FIRST__PARTY=#{supplierId} and LASTUPDATE_DT > " +
            "to_date(#{lastUpdateDt}, 'yyyy-mm-dd hh24:mi:ss')"
    )
    List<MpPricePackMainEo> selectPricePackBySupplierId(@Param("supplierId") String supplierId, @Param("lastUpdateDt") String lastUpdateDt);

}
