/*
 * Reads seller product prices, partner links and inventory rows through annotated SQL. Price rows
 * come either from CX_AWK_PRODUCT_PRICE_VIEW or from the MP_CX_AWK_PRODUCT_PRICE table and map
 * onto SellerSkuPriceEo. The price-list queries filter by supplier, by optional applier IDs and by
 * a last-update time, with one variant paged through Oracle ROWNUM. The inventory queries build an
 * IN list from a caller-supplied list, binding each element as its own parameter.
 */
package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.MpPriceAdjustDetailGroupEo;
import com.brasanor.tcbj.app.open.dao.eo.MpPriceAdjustEo;
import com.brasanor.tcbj.app.open.dao.eo.MpProductVo;
import com.brasanor.tcbj.app.open.dao.eo.SellerSkuPriceEo;
import com.brasanor.tcbj.app.open.dao.eo.YxyInventoryVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface SellerSkuPriceMapper extends BaseMapper<SellerSkuPriceEo> {
    /**
     * Returns every row of the price view with no filter.
     */
    @Select("select * from CX_AWK_PRODUCT_PRICE_VIEW")
    List<SellerSkuPriceEo> selectData();

    //根据EASNO查询
    @Select("select * from CX_AWK_PRODUCT_PRICE_VIEW where EASNO = #{easno}")
    List<SellerSkuPriceEo> selectByEasNo(@Param("easno")String easno);

    /**
     * Reads the six price columns from the table rather than the view, matching on SUPPLIERID
     * only.
     */
    @Select("select SUPPLIERID,APPLIERID,PRODUCTID,BASEPRICE,RESULTPRICE,EASNO from MP_CX_AWK_PRODUCT_PRICE where SUPPLIERID = #{supplierId}")
    List<SellerSkuPriceEo> selectBySupplierId(@Param("supplierId")String supplierId);

    /**
     * The inner query orders by ID, the middle keeps rows with ROWNUM below start and numbers them
     * RN, and the outer keeps RN at or above last, so last=1, start=101 returns rows 1 to 100. The
     * applierIds IN list is added only when the list is non-null and non-empty, and eo.applierId
     * only when non-empty; if both are given, both conditions apply. startTime, when non-empty, is
     * parsed as yyyy-mm-dd hh24:mi:ss and keeps rows updated at or after it.
     */
    @Select({"<script>",
            "select SUPPLIERID,APPLIERID,PRODUCTID,BASEPRICE,RESULTPRICE,EASNO   FROM (\n" +
                    "                    SELECT A.*, ROWNUM RN FROM (\n" +
                    "                        SELECT * FROM\n" +
                    "                           MP_CX_AWK_PRODUCT_PRICE  WHERE SUPPLIERID = #{eo.supplierId} \n" +
                    "                                <if test=\"applierIds != null and applierIds.size > 0\">\n" +
                    "                                   and APPLIERID IN\n" +
                    "                                   <foreach collection=\"applierIds\" open=\"(\" separator=\",\" close=\")\" item=\"orgId\">\n" +
                    "                                       #{orgId}\n" +
                    "                                   </foreach>\n" +
                    "                         </if>\n" +
                    " <if test=\"eo.applierId!= null and eo.applierId!= '' \">  and APPLIERID =#{eo.applierId} </if> ",
                    "<if test=\"startTime != null and startTime!='' \">",
                    "  and LAST_UPDATE_TIME >= to_date(#{startTime}, 'yyyy-mm-dd hh24:mi:ss') ",
                    " </if>",
                    "   order by ID ASC   ) A WHERE ROWNUM &lt; #{start}) WHERE RN &gt;= #{last}</script>"
            })
    List<SellerSkuPriceEo> selectPriceList(@Param("eo") SellerSkuPriceEo eo, @Param("applierIds") List<String> applierIds, @Param("startTime")String startTime, @Param("last")int last, @Param("start")int start);

    /**
     * Same supplier, applier and startTime filters as selectPriceList, but it returns every
     * matching row ordered by ID without ROWNUM bounds.
     */
    @Select({"<script>",
            "select SUPPLIERID,APPLIERID,PRODUCTID,BASEPRICE,RESULTPRICE,EASNO   FROM (\n" +
                    "                        SELECT * FROM\n" +
                    "                           MP_CX_AWK_PRODUCT_PRICE  WHERE SUPPLIERID = #{eo.supplierId} \n" +
                    "                                <if test=\"applierIds != null and applierIds.size > 0\">\n" +
                    "                                   and APPLIERID IN\n" +
                    "                                   <foreach collection=\"applierIds\" open=\"(\" separator=\",\" close=\")\" item=\"orgId\">\n" +
                    "                                       #{orgId}\n" +
                    "                                   </foreach>\n" +
                    "                         </if>\n" +
                    " <if test=\"eo.applierId!= null and eo.applierId!= '' \">  and APPLIERID =#{eo.applierId} </if> ",
                    "<if test=\"startTime != null and startTime!='' \">",
                    "  and LAST_UPDATE_TIME >= to_date(#{startTime}, 'yyyy-mm-dd hh24:mi:ss') ",
                    " </if>",
                    "   order by ID ASC   ) A</script>"
            })
    List<SellerSkuPriceEo> selectPriceListNoLimit(@Param("eo") SellerSkuPriceEo eo, @Param("applierIds") List<String> applierIds, @Param("startTime")String startTime);

    /**
     * Prices are kept only for appliers whose DEALERID is linked to the login in
     * cx_awk_login_parterner_bj. A non-empty tenantId narrows both that link lookup, through
     * ORG_ID, and the prices, through SUPPLIER_ID.
     */
    @Select({"<script>",
            "select SUPPLIER_ID,APPLIER_ID,PRODUCT_ID,BASE_PRICE,RESULT_PRICE,EASNO from CX_AWK_PRODUCT_PRICE_VIEW where APPLIER_ID in (SELECT  DEALERID from cx_awk_login_parterner_bj where LOGIN=#{login}  " +
                    "<if test=\"tenantId!= null and tenantId!= '' \">  and ORG_ID =#{tenantId} </if> ",
                    ")  <if test=\"tenantId!= null and tenantId!= '' \">  and SUPPLIER_ID =#{tenantId} </if> ",
                    "</script>"
            })
    List<SellerSkuPriceEo> selectListBylogin(@Param("login") String login,@Param("tenantId") String tenantId);

    /**
     * Current stock per depot, material and lot for the listed yxy_tenant_id values, mapped onto
     * YxyInventoryVo.
     */
    @Select({"<script>",
            "select yxy_tenant_id,depot_no,depot_name,material_no,material_name,baseqty,exp,mfg,lot from v_current_inv_query where yxy_tenant_id in ",
            "                                   <foreach collection=\"orgIdList\" open=\"(\" separator=\",\" close=\")\" item=\"rowId\">\n" +
                    "                                       #{rowId}\n" +
                    "                                   </foreach>\n" +
                    "</script>"
            })
    List<YxyInventoryVo> selectListByOrgIdList(@Param("orgIdList") List<String> orgIdList);

    /**
     * Same query and columns as selectListByOrgIdList, returned as untyped objects instead of
     * YxyInventoryVo.
     */
    @Select({"<script>",
            "select yxy_tenant_id,depot_no,depot_name,material_no,material_name,baseqty,exp,mfg,lot from v_current_inv_query where yxy_tenant_id in ",
            "                                   <foreach collection=\"orgIdList\" open=\"(\" separator=\",\" close=\")\" item=\"rowId\">\n" +
                    "                                       #{rowId}\n" +
                    "                                   </foreach>\n" +
                    "</script>"
            })
    List<Object> selectListByYxyTenantIdList(@Param("orgIdList") List<String> orgIdList);

    /**
     * All columns of v_ava_freeze_dtl for the listed tenants, mapped onto YxyInventoryVo.
     */
    @Select({"<script>",
            "select * from v_ava_freeze_dtl where yxy_tenant_id in ",
            "                                   <foreach collection=\"orgIdList\" open=\"(\" separator=\",\" close=\")\" item=\"rowId\">\n" +
                    "                                       #{rowId}\n" +
                    "                                   </foreach>\n" +
                    "</script>"
            })
    List<YxyInventoryVo> selectOccupyListByOrgIdList(@Param("orgIdList") List<String> orgIdList);

    /**
     * Returns the d_row_id values of partners whose d_parpartnerId equals tenantId, as a plain
     * string list.
     */
    @Select({"<script>",
            "select d_row_id from  siebel.mp_cx_awk_partner where  d_parpartnerId =#{tenantId}",
            "</script>"
    })
    List<String> selectApplierIdsBySupplierId(@Param("tenantId")String tenantId);

    /**
     * Same view as selectOccupyListByOrgIdList, but matched on its number column against the given
     * list.
     */
    @Select({"<script>",
            "select * from v_ava_freeze_dtl where number in ",
            "                                   <foreach collection=\"numberList\" open=\"(\" separator=\",\" close=\")\" item=\"number\">\n" +
                    "                                       #{number}\n" +
                    "                                   </foreach>\n" +
                    "</script>"
    })
    List<YxyInventoryVo> selectOccupyInventoryByNumberList(@Param("numberList") List<String> numberList);

    /**
     * The supplied products with their base prices for the organization orgCode.
     */
    List<MpProductVo> selectMpProductByOrgId(@Param("orgCode") String orgCode);

    /**
     * The price adjustments of the organization orgCode.
     */
    List<MpPriceAdjustEo> selectMpPriceAdjustByOrgId(@Param("orgCode") String orgCode);

    /**
     * The detail rows of adjustment adjustmentId grouped by the column groupKey (CUSTOMER_ID,
     * AREA_ID, BIGAREA_ID or CHANNEL_ID).
     */
    List<MpPriceAdjustDetailGroupEo> selectAdjustDetailGroupEos(@Param("adjustmentId") String adjustmentId, @Param("groupKey") String groupKey);
}
