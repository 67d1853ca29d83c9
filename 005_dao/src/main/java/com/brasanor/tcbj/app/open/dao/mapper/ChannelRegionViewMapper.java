/*
 * Reads one page of rows from mp_channel_region_view, filtered by a map of column values. The
 * MyBatis script builds an AND-joined WHERE from the map and sorts by D_CHANNEL_PARENTID. Nested
 * Oracle ROWNUM selects then cut out the requested window.
 */
package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.ChannelRegionViewEo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface ChannelRegionViewMapper extends BaseMapper<ChannelRegionViewEo>{

	/**
	 * startRow is exclusive and endRow inclusive, so startRow 20 and endRow 40 return sorted rows
	 * 21 to 40, each with its RN column. A key that is not a plain identifier becomes 1 = 0 and
	 * empties the page.
	 */
	@Select("<script>SELECT * FROM (" +
			"  SELECT A.*, ROWNUM RN FROM (" +
			"    SELECT * FROM mp_channel_region_view " +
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
       "    ORDER BY D_CHANNEL_PARENTID ) A WHERE ROWNUM &lt;= #{endRow}) WHERE RN &gt; #{startRow}" +
       "</script>"
	)
	List<Map<String, String> > selectArea(@Param("params") Map params, @Param("startRow") Integer startRow, @Param("endRow") Integer endRow);
}
