/*
 * Declares one annotated dynamic-SQL query over the example table, filtered by optional fields of
 * an ExampleEo.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.ExampleEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface ExampleMapper extends BaseMapper<ExampleEo> {


    /**
     * The 1=1 lets every optional clause start with AND. A null eo skips all filters, and each
     * inner test adds its clause only for a non-null field. For example, status 1 with only
     * validEndDate set gives WHERE 1=1 AND u.status = ? AND u.valid_end_date <= ?, newest
     * create_time first. The comparison signs are escaped because the script is parsed as XML.
     */
    @Select({
            "<script>SELECT * FROM example u ",
            " WHERE 1=1 ",
            "<when test='eo != null'>",
                "<when test='eo.status != null'> AND u.status = #{eo.status}</when>",
                "<when test='eo.validStartDate != null'> AND u.valid_start_date &gt;= #{eo.validStartDate}</when>",
                "<when test='eo.validEndDate != null'> AND u.valid_end_date &lt;= #{eo.validEndDate}</when>",
            "</when>",
            "ORDER BY u.create_time desc ",
            "</script>"
    })
    List<ExampleEo> queryPageExample(@Param("eo") ExampleEo eo);
}
