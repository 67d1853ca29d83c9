/*
 * Looks up the customer codes of the partners linked to one organization.
 */
package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.OrganizationPartnerEo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface OrganizationPartnerMapper extends BaseMapper<OrganizationPartnerEo> {

	
	/**
	 * The subquery collects PARTNER_ID values where org_id equals thirdId. Each mp_cx_awk_partner
	 * row whose D_ROW_ID matches one of them yields one customerCode entry.
	 */
	@Select("<script>SELECT"
			+ "	D_CUSTOMER_CODE AS customerCode "
			+ "FROM"
			+ "	mp_cx_awk_partner "
			+ " where "
			+ " D_ROW_ID IN ( SELECT PARTNER_ID FROM siebel.CX_ORGANIZATION_PARTNER WHERE org_id =#{thirdId})"
			+ "</script>")
	List<Map<String, String> > selectMapping(@Param("thirdId") String thirdId);
}
