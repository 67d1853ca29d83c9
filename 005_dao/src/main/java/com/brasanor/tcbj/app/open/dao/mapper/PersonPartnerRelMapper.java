/*
 * Pages person-partner relation rows of MP_CX_AWK_PERSON_PARTNER_REL into PersonPartnerRelEo
 * objects, optionally for one MASTER_OU_ID.
 */
package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.PersonPartnerRelEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface PersonPartnerRelMapper extends BaseMapper<PersonPartnerRelEo>{
	
    /**
     * A null or empty masterOuId drops that term, and the where element then strips the leading
     * AND from the ROWNUM term. ROWNUM &lt;= last applies inside the inner select and RN &gt;
     * start outside, so start 10 and last 20 yield up to 10 rows.
     */
    @Select({"<script>",
            "SELECT ROW_ID as rid,"+
    		"\nFULLNAME as fullname,"+
    		"\nEMPNO as empno,"+
    		"\nPHONENUMBER as phonenumber,"+
    		"\nCUSTOMERID as customerid,"+
    		"\nNAME as name,"+
    		"\nMASTER_OU_ID as masterOuId"+
    		"\nFROM ("+
    	    "\nSELECT ROW_ID,FULLNAME,EMPNO,PHONENUMBER,CUSTOMERID,NAME,MASTER_OU_ID ,ROWNUM RN"+
    	    "\nFROM " +
    			"\nMP_CX_AWK_PERSON_PARTNER_REL " +
    			"\n<where>" +
    			"\n<if test=\"masterOuId != null and masterOuId != '' \">\n"+
    			" MASTER_OU_ID = #{masterOuId} \n"+
    			"</if>" + 
    			" AND ROWNUM &lt;= #{last} </where> ORDER BY ROW_ID,FULLNAME,EMPNO,PHONENUMBER,CUSTOMERID,NAME,MASTER_OU_ID)"+
    			" WHERE RN &gt; #{start} ",
            "</script>"})
    List<PersonPartnerRelEo> personPartnerRelPage(@Param("start")Integer start, @Param("last")Integer last,@Param("masterOuId")String masterOuId);

}
