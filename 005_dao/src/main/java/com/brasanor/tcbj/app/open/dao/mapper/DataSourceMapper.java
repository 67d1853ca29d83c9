package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

/**
 * <p>
 * 外部数据源 Mapper 接口
 */
public interface DataSourceMapper extends BaseMapper<BaseEo> {

    /**
     * 查询质检数据
     *
     * @return
     */
    @Select({"<script>" +
            "select * from VIFREPORTS where WMSSTATUS = '0' " +
            "and SAMPLETYPE IN ('成品检验','成品礼盒报告','成品引用检验','国内OEM检测','海外OEM检测','成品出厂检测','成品引用检测')" +
            "and rownum <![CDATA[ <= ]]> 100" +
            "</script>"})
    List<Map<String, String>> selectQualityInspectionData();

    /**
     * 更新外部质检表状态
     *
     * @param externalNoList
     */
    @Update({"<script>UPDATE VIFREPORTS SET WMSSTATUS = '1'" +
            "        WHERE REPORTNO IN" +
            "        <foreach collection=\"externalNoList\" item=\"externalNo\" open=\"(\" separator=\",\" close=\")\">" +
            "            #{externalNo}" +
            "        </foreach></script>"})
    void updateQualityWmsStatus(@Param("externalNoList") List<String> externalNoList);
}
