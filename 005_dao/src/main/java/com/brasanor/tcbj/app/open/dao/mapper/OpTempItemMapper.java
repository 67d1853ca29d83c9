/*
 * Pages through op_temp_item rows as column-to-value maps with LIMIT offset,count, either filtered
 * on caller-named columns or unfiltered.
 */
package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.OpTempItemEo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * MDM物料 Mapper 接口
 * </p>
 *
 */
public interface OpTempItemMapper extends BaseMapper<OpTempItemEo> {

    /**
     * Keys matching [A-Za-z0-9_$#]+ become column = bound value and other keys add 1=0; pageNum is
     * the row offset itself, so pageNum=20, pageSize=10 returns rows 21 to 30.
     */
    @Select("<script>SELECT * FROM op_temp_item <where> <if test=\"params != null  \"> <foreach collection=\"params.keys\" item=\"key\" >  <choose> <when test=\"key.toString().matches('[A-Za-z0-9_$#]+')\"> ${key} = #{params[${key}]} </when> <otherwise> 1=0 </otherwise> </choose> </foreach>  </if> </where>  limit #{pageNum},#{pageSize}</script>")
    List<Map<String, String>> selectMaterial(@Param("params") Map params, @Param("order") String order, @Param("pageNum") Integer pageNum, @Param("pageSize") Integer pageSize);

    /**
     * Same paging with no filter and no ORDER BY, so the order of rows across pages is left to the
     * database.
     */
    @Select("<script>SELECT * FROM op_temp_item  limit #{pageNum},#{pageSize}</script>")
    List<Map<String, String>> selectAllMaterial( @Param("pageNum") Integer pageNum, @Param("pageSize") Integer pageSize );
}
