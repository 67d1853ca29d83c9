/*
 * Reads product master data from two sources: mp_cx_awk_product as it stands, and
 * siebel.sap_material_view reshaped under product column names. Both queries build AND terms from
 * a params map, where a non-identifier key forces 1 = 0 and MODIFYTIME acts as a time lower bound.
 * Both add an extra syncLastDate bound when it is given. Only the view query is sorted and
 * windowed by ROWNUM; the table query returns every matching row in no set order.
 */
package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.CxAwkProductEo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * In selectProduct2, filter keys named after output aliases are turned back into view columns.
 * MODIFYTIME bounds update_dt, because the MODIFYTIME column it returns is just SYSDATE. D_PRODNO,
 * D_NAME, D_EASNO, PROD_BRAND_NAME and sap_num map to their source columns, and any other key must
 * name a column of the view itself. CFPINPAIDNUM strips every character outside A-Z, 0-9 and the
 * CJK ideograph range before upper-casing, so brand 'ab Cd' keeps only 'C'. D_ROW_ID is ROWNUM
 * taken before the sort, not the sorted position.
 */
public interface CxAwkProductMapper extends BaseMapper<CxAwkProductEo>{

    /**
     * With params and syncLastDate both null, the where element emits nothing and the whole table
     * comes back. A MODIFYTIME entry and a syncLastDate can both apply, giving two bounds on
     * MODIFYTIME. The first is inclusive and parsed by TO_DATE. The second is strict and compares
     * the raw string, unlike selectProduct2, which parses syncLastDate with TO_DATE and keeps it
     * inclusive.
     */
    @Select("<script>SELECT * FROM mp_cx_awk_product " +
            "<where>" +
            "  <if test=\"params != null  \"> <foreach collection=\"params\" index=\"key\" item=\"val\" > " +
            "  <choose> " +
            "    <when test=\"!key.matches('[A-Za-z][A-Za-z0-9_$#]*')\"> " +
            "      and 1 = 0 " +
            "    </when> " +
            "    <when test=\"key == 'MODIFYTIME'\"> " +
            "      and ${key} >= TO_DATE(#{val},'YYYY-MM-DD HH24:MI:SS') " +
            "    </when> " +
            "    <otherwise> " +
            "      and ${key} = #{val}  " +
            "     </otherwise> " +
            "  </choose>" +
            "</foreach>  </if> " +
            "<if test=\"syncLastDate != null\"> " +
            "  and MODIFYTIME > #{syncLastDate}" +
            "</if>" +
            "</where> </script>")
    List<Map<String, String>> selectProduct(@Param("params") Map params, @Param("pageNum") Integer pageNum, @Param("pageSize") Integer pageSize, @Param("syncLastDate") String syncLastDate);

    // Paged query on the SAP material view, mapping its columns to the product field names
    @Select("<script>SELECT * FROM (" +
            "  SELECT A.*, ROWNUM RN FROM (" +
            "    SELECT old_eas_num  as prodno," +
            "           prod_name as name," +
            "           brand_name as prod_brand," +
            "           product_short_code as easno," +
            "           prod_spec as PROD_SPEC," +
            "           use_type as USETYPE," +
            "           use_type_name as USETYPE_NAME," +
            "           unit_type as UNITTYPE," +
            "           unit_type_name as UNIT," +
            "           order_prod_type_name as ORDERPRODTYPE," +
            "           prod_barcode as PROD_BARCODE," +
            "           '' as price," +
            "           SYSDATE as MODIFYTIME," +
            "           state as MATERIAL_STATUS," +
            "           '' as ORGID," +
            "           product_short_code as ZNUMBER," +
            "           prod_name as FNAME," +
            "           brand_name as CFPINPAINAME," +
            "           SUBSTR(UPPER(REGEXP_REPLACE(brand_name, '[^A-Z0-9\u4e00-\u9fa5]', '')), 1, 3) as CFPINPAIDNUM," +
            "           old_eas_num as FNUMBER," +
            "           '1' as MINUNIT," +
            "           '默认系列' as PRODLINE," +
            "           product_short_code as PRODNUM," +
            "           product_short_code as D_PRODNO," +
            "           prod_name as D_NAME," +
            "           old_eas_num as D_EASNO," +
            "           '' as D_PRICE," +
            "           brand_name as PROD_BRAND_NAME," +
            "           order_prod_type_name as D_SOURCESYSTEM," +
            "           sap_num as SAP_CODE," +
            "           order_prod_type as PROD_TYPE_CODE," +
            "           ROWNUM as D_ROW_ID" +
            "    FROM siebel.sap_material_view " +
            "    <where>" +
            "    <if test=\"params != null  \">" +
            "      <foreach collection=\"params\" index=\"key\" item=\"val\" >" +
            "        <choose>" +
            "          <when test=\"!key.matches('[A-Za-z][A-Za-z0-9_$#]*')\">" +
            "            and 1 = 0 " +
            "          </when>" +
            "          <when test=\"key == 'MODIFYTIME'\">" +
            "            and update_dt >= TO_DATE(#{val},'YYYY-MM-DD HH24:MI:SS') " +
            "          </when>" +
            "          <when test=\"key == 'D_PRODNO'\">" +
            "            and product_short_code = #{val} " +
            "          </when>" +
            "          <when test=\"key == 'D_NAME'\">" +
            "            and prod_name = #{val} " +
            "          </when>" +
            "          <when test=\"key == 'D_EASNO'\">" +
            "            and old_eas_num = #{val} " +
            "          </when>" +
            "          <when test=\"key == 'PROD_BRAND_NAME'\">" +
            "            and brand_name = #{val} " +
            "          </when>" +
            "          <when test=\"key == 'sap_num'\">" +
            "            and sap_num = #{val} " +
            "          </when>" +
            "          <otherwise>" +
            "            and ${key} = #{val} " +
            "          </otherwise>" +
            "        </choose>" +
            "      </foreach>" +
            "    </if>" +
            "    <if test=\"syncLastDate != null\">" +
            "      and update_dt >=  TO_DATE(#{syncLastDate},'YYYY-MM-DD HH24:MI:SS')" +
            "    </if>" +
            "    </where>" +
            "    ORDER BY product_short_code ) A WHERE ROWNUM &lt;= #{endRow}) WHERE RN &gt; #{startRow}" +
            "</script>"
    )
    List<Map<String, String>> selectProduct2(@Param("params") Map params, @Param("startRow") Integer startRow, @Param("endRow") Integer endRow, @Param("syncLastDate") String syncLastDate);
}
