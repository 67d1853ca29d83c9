/*
 * Queries op_pcp_customer rows as column-to-value maps, filtered by equality on whatever column
 * names the caller puts into a map.
 */
package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.OpPcpCustomerEo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 客户信息表 Mapper 接口
 * </p>
 *
 */
public interface OpPcpCustomerMapper extends BaseMapper<OpPcpCustomerEo> {

    /**
     * A null params map drops the where block and returns every row; each key matching
     * [A-Za-z0-9_$#]+ is spliced in as a column name with its value bound, while any other key
     * adds 1=0 so nothing matches.
     */
    @Select("<script> SELECT * FROM op_pcp_customer <if test=\"params!= null \"> <where>  1=1 <if test=\"params.keys != null \"> <foreach collection=\"params.keys\" item=\"key\" >  <choose> <when test=\"key.toString().matches('[A-Za-z0-9_$#]+')\"> and ${key} = #{params[${key}]} </when> <otherwise> and 1=0 </otherwise> </choose> </foreach>   </if>  </where> </if></script>")
    List<Map<String, String>> selectPcpCustomerData(@Param("params") Map params);
}
