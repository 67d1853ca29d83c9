/*
 * Pages person rows out of two tables, mp_cx_awk_person and op_temp_employee, through one shared
 * scheme. Each map entry whose key is an identifier becomes an AND term: MODIFYTIME is an
 * inclusive lower bound parsed by TO_DATE, and other keys are equality tests. The rows are sorted,
 * then cut to the window after startRow up to endRow using nested ROWNUM selects.
 */
package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.CxAwkPersonEo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface CxAwkPersonMapper extends BaseMapper<CxAwkPersonEo>{

	/**
	 * Sorted by D_ROW_ID. A null or empty params map leaves the where element empty, so no WHERE
	 * is emitted and the whole table is paged. Keys go into the SQL text as written, while values
	 * are bound as parameters.
	 */
	@Select("<script>SELECT * FROM (" +
      "  SELECT A.*, ROWNUM RN FROM (" +
      "    SELECT * FROM mp_cx_awk_person " +
      "    <where>" +
       "    <if test=\"params != null  \">" +
       "      <foreach collection=\"params\" index=\"key\" item=\"val\" >" +
       "        <choose>" +
       "          <when test=\"!key.matches('[A-Za-z][A-Za-z0-9_$#]*')\">" +
       "            and 1 = 0 " +
       "          </when>" +
       "          <when test=\"key == 'MODIFYTIME'\">" +
       "            and ${key} >= TO_DATE(#{val},'YYYY-MM-DD HH24:MI:SS') " +
       "          </when>" +
       "          <otherwise>" +
       "            and ${key} = #{val} " +
       "          </otherwise>" +
       "        </choose>" +
       "      </foreach>" +
       "    </if>" +
       "    </where>" +
       "    ORDER BY D_ROW_ID ) A WHERE ROWNUM &lt;= #{endRow}) WHERE RN &gt; #{startRow}" +
			"</script>"
	)
    List<Map<String, String> > selectPerson(@Param("params") Map params, @Param("startRow") Integer startRow, @Param("endRow") Integer endRow);

    /**
     * Same filter and window rules as selectPerson, but against op_temp_employee sorted by ROW_ID,
     * so startRow 0 and endRow 100 give its first 100 rows. The range tests are written as &lt;
     * and &gt; because the script body is parsed as XML.
     */
    @Select("<script>SELECT * FROM (" +
            "  SELECT A.*, ROWNUM RN FROM (" +
            "    SELECT * FROM op_temp_employee " +
            "    <where>" +
            "    <if test=\"params != null  \">" +
            "      <foreach collection=\"params\" index=\"key\" item=\"val\" >" +
            "        <choose>" +
            "          <when test=\"!key.matches('[A-Za-z][A-Za-z0-9_$#]*')\">" +
            "            and 1 = 0 " +
            "          </when>" +
            "          <when test=\"key == 'MODIFYTIME'\">" +
            "            and ${key} >= TO_DATE(#{val},'YYYY-MM-DD HH24:MI:SS') " +
            "          </when>" +
            "          <otherwise>" +
            "            and ${key} = #{val} " +
            "          </otherwise>" +
            "        </choose>" +
            "      </foreach>" +
            "    </if>" +
            "    </where>" +
            "    ORDER BY ROW_ID ) A WHERE ROWNUM &lt;= #{endRow}) WHERE RN &gt; #{startRow}" +
            "</script>"
    )
    List<Map<String, String> > selectXbPerson(@Param("params") Map params, @Param("startRow") Integer startRow, @Param("endRow") Integer endRow);
}
