/*
 * Mapper for customer-store comparison rows that writes name and area match rates, either one call
 * per list or as a batched multi-statement update, plus two parameterless bulk statements.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.ReCompareCusStoreRealEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

/**
 * <p>
 * 实例Mapper 接口
 * </p>
 *
 */
public interface ReCompareCusStoreRealMapper extends BaseMapper<ReCompareCusStoreRealEo> {

    void updateRates(List<ReCompareCusStoreRealEo> reqList);

    /**
     * Each element becomes its own update, and the updates are joined by semicolons, so the
     * connection must accept several statements in one call; a null rate leaves that column
     * untouched, and update_time is always set, which keeps any trailing comma valid:
     * nameMatchRate 0.8 with areaMatchRate null gives "set name_match_rate = 0.8, update_time =
     * now() where id = …".
     */
    @Update("<script>" +
            "<foreach collection=\"eos\" separator=\";\" item=\"eo\">" +
            "       update re_compare_cus_store_real set" +
            "       <if test=\"eo.nameMatchRate != null\">" +
            "           name_match_rate =  #{eo.nameMatchRate}," +
            "       </if>" +
            "       <if test=\"eo.areaMatchRate != null\">" +
            "           area_match_rate =  #{eo.areaMatchRate}," +
            "       </if>" +
            "        update_time = now()" +
            "       where id = #{eo.id}" +
            "    </foreach>" +
            "</script>")
    void updateRatesBatch(@Param("eos") List<ReCompareCusStoreRealEo> reqList);

    void compareCusStoreRealTruncate();

    void compareCusStoreRealInsert();

}
