/*
 * Pages active organizations (D_STATE = 1) from mp_cx_organization, adding each one's
 * PAR_TENANT_ID from siebel.cx_organization_partner.
 */
package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.CxOrganizationEo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface CxOrganizationMapper extends BaseMapper<CxOrganizationEo> {

	/**
	 * The LEFT JOIN keeps organizations that have no partner row, giving them a null
	 * PAR_TENANT_ID. It also repeats an organization once per matching partner row. Filter keys
	 * get the a. prefix, so they test organization columns only. MODIFYTIME has no range case here
	 * and is tested by equality.
	 */
	@Select("<script>SELECT * FROM (" +
			"  SELECT A.*, ROWNUM RN FROM (" +
			"    SELECT a.*, b.PAR_TENANT_ID FROM mp_cx_organization a " +
			"    LEFT JOIN siebel.cx_organization_partner b ON a.D_ORG_ID = b.ORG_ID" +
			"    <where>" +
			"   a.D_STATE=1" +
			"    <if test=\"params != null  \">" +
			"      <foreach collection=\"params\" index=\"key\" item=\"val\" >" +
			"        <choose>" +
			"          <when test=\"!key.matches('[A-Za-z][A-Za-z0-9_$#]*')\">" +
			"            and 1 = 0 " +
			"          </when>" +
			"          <otherwise>" +
			"            and a.${key} = #{val} " +
			"          </otherwise>" +
			"        </choose>" +
			"       </foreach>" +
			"    </if>" +
			"    </where>" +
			"    ORDER BY a.D_ORG_ID ) A WHERE ROWNUM &lt;= #{endRow}) WHERE RN &gt; #{startRow}" +
			"</script>"
	)
	List<Map<String, String> > selectOrg(@Param("params") Map params, @Param("startRow") Integer startRow, @Param("endRow") Integer endRow);
}
