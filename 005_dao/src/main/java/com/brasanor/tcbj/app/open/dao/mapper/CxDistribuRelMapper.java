/*
 * Queries supplier-partner distribution relations in mp_cx_distribu_rel in three ways: a filtered
 * page sorted by D_SUPPLIER_ID, an unpaged fetch limited to a set of partner IDs, and the distinct
 * supplier/partner pairs. The first two share the params scheme, where identifier keys become AND
 * terms and MODIFYTIME is an inclusive TO_DATE lower bound.
 */
package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.CxDistribuRelEo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * selectCustomerMaterialRel2 needs a non-empty applierIds list, since an empty one renders
 * d_partner_id in (), which Oracle rejects. Its params terms append after the IN list, and it
 * returns all matches unsorted.
 */
public interface CxDistribuRelMapper extends BaseMapper<CxDistribuRelEo>{

	/**
	 * Windowed like the other pagers: startRow 50 and endRow 100 yield sorted rows 51 to 100. Rows
	 * that share a D_SUPPLIER_ID have no fixed order among themselves.
	 */
	@Select("<script>SELECT * FROM (" +
			"  SELECT A.*, ROWNUM RN FROM (" +
			"    SELECT * FROM mp_cx_distribu_rel " +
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
			"    ORDER BY D_SUPPLIER_ID ) A WHERE ROWNUM &lt;= #{endRow}) WHERE RN &gt; #{startRow}" +
			"</script>"
	)
	List<Map<String, String> > selectDistribuRel(@Param("params") Map params, @Param("startRow") Integer startRow, @Param("endRow") Integer endRow);

	/**
	 * 批量适用于主数据的数据查询
	 */
	@Select("<script>" +
			"SELECT  *  FROM MP_CX_DISTRIBU_REL c  " +
			" WHERE  1 = 1 AND d_partner_id in " +
			"  <foreach collection=\"applierIds\" open=\"(\" separator=\",\" close=\")\" item=\"orgId\"> " +
			"   #{orgId} </foreach>" +
			" <if test=\"params!= null\"> " +
			"     <foreach collection=\"params\" index=\"key\" item=\"val\" >" +
			"     <choose> " +
			"       <when test=\"!key.matches('[A-Za-z][A-Za-z0-9_$#]*')\">   " +
			"            AND 1 = 0 " +
			"       </when> " +
			"       <when test=\"key == 'MODIFYTIME'\">   " +
			"            and ${key} >= TO_DATE(#{val},'YYYY-MM-DD HH24:MI:SS') " +
			"       </when> " +
			"       <otherwise> " +
			"         AND ${key} = #{val} " +
			"       </otherwise>" +
			"     </choose> " +
			"     </foreach> " +
			" </if> " +
			"</script>")
	List<Map<String, String> > selectCustomerMaterialRel2(@Param("applierIds") List<String> applierIds, @Param("params") Map params);

	/**
	 * GROUP BY on both columns returns each supplier/partner pair once, without sorting or paging.
	 */
	@Select("<script>select D_SUPPLIER_ID,D_PARTNER_ID FROM mp_cx_distribu_rel group by D_SUPPLIER_ID,D_PARTNER_ID</script>")
	List<Map<String, String>> selectDistribuRelGroup();
}
