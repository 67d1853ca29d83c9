/*
 * Pages customer rows from V_MDM_CUSTOMER as column-to-value maps, highest ROW_ID first, using
 * nested Oracle ROWNUM queries. Both methods share the caller-named equality filter, and the
 * second adds an optional UPDATE_TIME window. The inner query sorts, the middle keeps rows up to
 * pageSize and numbers them RN, and the outer drops rows before pageNum, so pageSize is the last
 * row and pageNum the 1-based first row.
 */
package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 客户中心
 */
public interface PcpCustomerMapper extends BaseMapper<BaseEo> {

    /**
     * Example: pageNum=21, pageSize=40 returns rows 21 to 40 of the descending order. A null
     * params map drops the filter; a key not matching [A-Za-z0-9_$#]+ adds 1=0 and returns
     * nothing.
     */
    @Select("<script> SELECT * FROM (  SELECT A.*, ROWNUM RN FROM (  SELECT * FROM V_MDM_CUSTOMER <if test=\"params!= null \"> <where>  1=1 <if test=\"params.keys != null \"> <foreach collection=\"params.keys\" item=\"key\" >  <choose> <when test=\"key.toString().matches('[A-Za-z0-9_$#]+')\"> and ${key} = #{params[${key}]} </when> <otherwise> and 1=0 </otherwise> </choose> </foreach>   </if>  </where> </if> ORDER BY ROW_ID desc ) A WHERE ROWNUM &lt;= #{pageSize} )WHERE RN &gt;= #{pageNum}</script>")
    List<Map<String, String>> selectPcpCustomerData(@Param("params") Map params, @Param("pageNum") Integer pageNum, @Param("pageSize") Integer pageSize);

    /**
     * The time filter is added only when startDate and endDate are both non-null, keeping
     * UPDATE_TIME from startDate inclusive up to endDate exclusive, with both strings parsed by
     * the pattern yyyy-MM-dd hh24:mi:ss.
     */
    @Select("<script> SELECT * FROM (  SELECT A.*, ROWNUM RN FROM (  SELECT * FROM V_MDM_CUSTOMER <where>  1=1  <if test=\"params!= null \"> <if test=\"params.keys != null \"> <foreach collection=\"params.keys\" item=\"key\" >  <choose> <when test=\"key.toString().matches('[A-Za-z0-9_$#]+')\"> and ${key} = #{params[${key}]} </when> <otherwise> and 1=0 </otherwise> </choose> </foreach>   </if>  </if> <if test=\"startDate!= null and endDate!=null\"> and UPDATE_TIME &gt;= to_date(#{startDate},'yyyy-MM-dd hh24:mi:ss') and UPDATE_TIME &lt; to_date(#{endDate},'yyyy-MM-dd hh24:mi:ss') </if> </where>  ORDER BY ROW_ID desc ) A WHERE ROWNUM &lt;= #{pageSize} )WHERE RN &gt;= #{pageNum}</script>")
    List<Map<String, String>> selectPcpCustomerData2(@Param("params") Map params, @Param("pageNum") Integer pageNum, @Param("pageSize") Integer pageSize, @Param("startDate") String startDate, @Param("endDate") String endDate);
}
