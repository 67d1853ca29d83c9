/*
 * Reads partner rows from siebel.mp_1p_cx_awk_partner, limited to partners whose D_MASTER_OU_ID
 * belongs to an organization flagged d_belong_to_tcbj = 'Y' in mp_cx_organization. One method
 * pages full rows under caller filters. The other lists the row IDs under one parent partner.
 */
package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.CxAwkPartnerEo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface CxAwkPartnerMapper extends BaseMapper<CxAwkPartnerEo> {

	/**
	 * The fixed IN condition comes first inside the where element, so each map entry appends as an
	 * AND term after it. MODIFYTIME is compared with >= against a 'YYYY-MM-DD HH24:MI:SS' string,
	 * and every other key by equality.
	 */
	@Select("<script>SELECT * FROM (" +
			"  SELECT A.*, ROWNUM RN FROM (" +
			"    SELECT * FROM siebel.mp_1p_cx_awk_partner " +
			"    <where> D_MASTER_OU_ID in " +
			"(select d_org_id from mp_cx_organization o where o.d_belong_to_tcbj = 'Y')"+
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
	List<Map<String, String> > selectCustomer(@Param("params") Map params, @Param("startRow") Integer startRow, @Param("endRow") Integer endRow);

	/**
	 * Returns D_ROW_ID values of partners whose D_PARPARTNERID equals tenantId, unsorted and
	 * unpaged. A null tenantId matches nothing, because = NULL is never true.
	 */
	@Select({"<script>",
			"select D_ROW_ID from siebel.mp_1p_cx_awk_partner  where D_MASTER_OU_ID in (select d_org_id from mp_cx_organization o where o.d_belong_to_tcbj = 'Y') " +
					" and  D_PARPARTNERID =#{tenantId}",
			"</script>"})
	List<String > selectApplierIdsBySupplierId(@Param("tenantId") String tenantId);
}
