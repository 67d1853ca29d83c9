/*
 * Read-only queries that @DS routes to the "slave_1" data source, with each row returned as a map
 * from column name to value. In the filter queries, each key of params becomes "and key = value",
 * with the key spliced in as raw text (so it must be a column name) and the value bound as a
 * parameter. An empty map leaves no WHERE clause. In the download queries, the keys of params
 * instead list the selected columns, so at least one key is required. Paged queries nest ROWNUM so
 * that pageSize is the inclusive upper row and pageNum the exclusive lower row: pageNum=20,
 * pageSize=40 returns rows 21–40. Other methods look up rows by id lists, single ids or
 * quote-comma-quote joined code strings.
 */
package com.brasanor.tcbj.app.open.dao.mapper;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 数据分发 Mapper 接口
 */
@DS("slave_1")
public interface DataDistributeMapper extends BaseMapper<BaseEo> {

    /**
     * 查询副行客户档案
     *
     * @param params
     * @param pageNum
     * @param order
     * @param pageSize
     * @param order
     * @return
     */
    @Select({"<script>",
            "SELECT * FROM ",
            "( SELECT A.*, ROWNUM RN FROM ",
            "( SELECT * FROM MP_CX_AWK_PARTNER <where> ",
            " <foreach collection=\"params.keys\" item=\"key\" > ",
            "  and ${key} = #{params[${key}]}",
            "</foreach>",
            "  </where> ",
            " ORDER BY D_ROW_ID",
            ") A WHERE ROWNUM &lt;= #{pageSize} )",
            "WHERE RN &gt; #{pageNum}",
            "</script>"})
    List<Map<String, String>> selectCustomer(@Param("params") Map params,
                                             @Param("order") String order,
                                             @Param("pageNum") Integer pageNum,
                                             @Param("pageSize") Integer pageSize);


    /**
     * 查询副行物料档案
     *
     * @param params
     * @param pageNum
     * @param order
     * @param pageSize
     * @param order
     * @return
     */
    @Select({"<script>",
            "SELECT * FROM ",
            "( SELECT A.*, ROWNUM RN FROM ",
            "( SELECT * FROM MP_CX_AWK_PARTNER <where> ",
            " <foreach collection=\"params.keys\" item=\"key\" > ",
            "  and ${key} = #{params[${key}]}",
            "</foreach>",
            "  </where> ",
            " ORDER BY D_ROW_ID ",
            ") A WHERE ROWNUM &lt;= #{pageSize} )",
            "WHERE RN &gt; #{pageNum}",
            "</script>"})
    List<Map<String, String>> selectMaterial(@Param("params") Map params,
                                             @Param("order") String order,
                                             @Param("pageNum") Integer pageNum,
                                             @Param("pageSize") Integer pageSize);

    /**
     * 查询副行商品组织关系
     *
     * @param params
     * @param pageNum
     * @param order
     * @param pageSize
     * @param order
     * @return
     */
    @Select({"<script>",
            "SELECT * FROM ",
            "( SELECT A.*, ROWNUM RN FROM ",
            "( SELECT * FROM MP_cx_awk_product <where> ",
            " <foreach collection=\"params.keys\" item=\"key\" > ",
            "  and ${key} = #{params[${key}]}",
            "</foreach>",
            "  </where> ",
            " ORDER BY D_ROW_ID",
            ") A WHERE ROWNUM &lt;= #{pageSize} )",
            "WHERE RN &gt; #{pageNum}",
            "</script>"})
    List<Map<String, String>> selectProdOrgRel(@Param("params") Map params,
                                               @Param("order") String order,
                                               @Param("pageNum") Integer pageNum,
                                               @Param("pageSize") Integer pageSize);

    /**
     * 查询副行客户商品关系
     *
     * @param params
     * @param pageNum
     * @param order
     * @param pageSize
     * @param order
     * @return
     */
    @Select({"<script>",
            "SELECT * FROM ",
            "( SELECT A.*, ROWNUM RN FROM ",
            " (  select c.* from MP_CX_DISTRIBU_REL c " +
                    "        left join mp_cx_awk_product a on a.d_row_id = c.D_PRODUCT_ID ",
            " <where> ",
            " <foreach collection=\"params.keys\" item=\"key\" > ",
            "  and ${key} = #{params[${key}]} " +
                    " and a.D_PRODNO is not null",
            "</foreach>",
            "  </where> ",
            " ORDER BY D_PARTNER_ID,D_PRODUCT_ID",
            ") A WHERE ROWNUM &lt;= #{pageSize} )",
            "WHERE RN &gt; #{pageNum}",
            "</script>"})
    List<Map<String, String>> selectCustomerMaterialRel(@Param("params") Map params,
                                               @Param("order") String order,
                                               @Param("pageNum") Integer pageNum,
                                               @Param("pageSize") Integer pageSize);

    /**
     * 查询副行客户商品关系
     *
     * @param applierIds
     * @return
     */
    @Select({"<script>SELECT " +
            " c.* " +
            " FROM MP_CX_DISTRIBU_REL c " +
            " LEFT JOIN mp_cx_awk_product a " +
            " ON a.d_row_id = c.D_PRODUCT_ID " +
            " WHERE  " +
            " a.D_PRODNO is not null " +
            " AND d_partner_id in " +
            " <foreach collection=\"applierIds\" open=\"(\" separator=\",\" close=\")\" item=\"orgId\">" +
            "   #{orgId} " +
            " </foreach> " +
            " <if test=\"params!= null\"> " +
            "     <foreach collection=\"params.keys\" item=\"key\" > " +
            "     AND ${key} = #{params[${key}]}" +
            "     </foreach>" +
            " </if> " +
            " ORDER BY d_partner_id" +
            "</script>"})
    List<Map<String, String>> selectCustomerMaterialRel2(@Param("applierIds") List<String> applierIds,@Param("params") Map params);

    /**
     * 查询副行销售区域
     *
     * @param params
     * @param pageNum
     * @param order
     * @param pageSize
     * @param order
     * @return
     */
    @Select({"<script>",
            "SELECT * FROM ",
            "( SELECT A.*, ROWNUM RN FROM ",
            "( SELECT * FROM MP_CHANNEL_REGION_VIEW <where> ",
            " <foreach collection=\"params.keys\" item=\"key\" > ",
            "  and ${key} = #{params[${key}]}",
            "</foreach>",
            "  </where> ",
            " ORDER BY D_REGION_ID",
            ") A WHERE ROWNUM &lt;= #{pageSize} )",
            "WHERE RN &gt; #{pageNum}",
            "</script>"})
    List<Map<String, String>> selectArea(@Param("params") Map params,
                                         @Param("order") String order,
                                         @Param("pageNum") Integer pageNum,
                                         @Param("pageSize") Integer pageSize);

    /**
     * 查询副行业务员
     *
     * @param params
     * @param pageNum
     * @param order
     * @param pageSize
     * @param order
     * @return
     */
    @Select({"<script>",
            "SELECT * FROM ",
            "( SELECT A.*, ROWNUM RN FROM ",
            "( SELECT * FROM MP_CX_AWK_PERSON <where> ",
            " <foreach collection=\"params.keys\" item=\"key\" > ",
            "  and ${key} = #{params[${key}]}",
            "</foreach>",
            "  </where> ",
            " ORDER BY D_ROW_ID",
            ") A WHERE ROWNUM &lt;= #{pageSize} )",
            "WHERE RN &gt; #{pageNum}",
            "</script>"})
    List<Map<String, String>> selectAccout(@Param("params") Map params,
                                           @Param("order") String order,
                                           @Param("pageNum") Integer pageNum,
                                           @Param("pageSize") Integer pageSize);

    /**
     * 查询副行客户业务员
     *
     * @param params
     * @param pageNum
     * @param order
     * @param pageSize
     * @param order
     * @return
     */
    @Select({"<script>",
            "SELECT * FROM ",
            "( SELECT A.*, ROWNUM RN FROM ",
            "( SELECT * FROM cx_awk_login_parterner_bj <where> ",
            " <foreach collection=\"params.keys\" item=\"key\" > ",
            "  and ${key} = #{params[${key}]}",
            "</foreach>",
            "  </where> ",
            " ORDER BY LOGIN,DEALERID,ORG_ID",
            ") A WHERE ROWNUM &lt;= #{pageSize} )",
            "WHERE RN &gt; #{pageNum}",
            "</script>"})
    List<Map<String, String>> selectSalesManRelation(@Param("params") Map params,
                                                     @Param("order") String order,
                                                     @Param("pageNum") Integer pageNum,
                                                     @Param("pageSize") Integer pageSize);

    /**
     * 查询下载客户档案
     *
     * @param params
     * @param pageNum
     * @param order
     * @param pageSize
     * @param order
     * @return
     */
    @Select({"<script>",
            "SELECT * FROM ",
            "( SELECT A.*, ROWNUM RN FROM ",
            "( SELECT ",
            " <foreach collection=\"params.keys\" item=\"key\" separator=\",\" > ",
            "  ${key} ",
            "</foreach>",
            " FROM MP_CX_AWK_PARTNER ORDER BY D_ROW_ID",
            ") A WHERE ROWNUM &lt;= #{pageSize} )",
            "WHERE RN &gt; #{pageNum}",
            "</script>"})
    List<Map<String, String>> downloadCustomer(@Param("params") Map params,
                                               @Param("order") String order,
                                               @Param("pageNum") Integer pageNum,
                                               @Param("pageSize") Integer pageSize);

    /**
     * 查询下载物料档案
     *
     * @param params
     * @param pageNum
     * @param order
     * @param pageSize
     * @param order
     * @return
     */
    @Select({"<script>",
            "SELECT * FROM ",
            "( SELECT A.*, ROWNUM RN FROM ",
            "( SELECT ",
            " <foreach collection=\"params.keys\" item=\"key\" separator=\",\" > ",
            "  ${key} ",
            "</foreach>",
            " FROM MP_CX_AWK_PARTNER ORDER BY D_ROW_ID",
            ") A WHERE ROWNUM &lt;= #{pageSize} )",
            "WHERE RN &gt; #{pageNum}",
            "</script>"})
    List<Map<String, String>> downloadMaterial(@Param("params") Map params,
                                               @Param("order") String order,
                                               @Param("pageNum") Integer pageNum,
                                               @Param("pageSize") Integer pageSize);

    /**
     * 查询下载商品组织关系
     *
     * @param params
     * @param pageNum
     * @param order
     * @param pageSize
     * @param order
     * @return
     */
    @Select({"<script>",
            "SELECT * FROM ",
            "( SELECT A.*, ROWNUM RN FROM ",
            "( SELECT ",
            " <foreach collection=\"params.keys\" item=\"key\" separator=\",\" > ",
            "  ${key} ",
            "</foreach>",
            " FROM MP_cx_awk_product ORDER BY D_ROW_ID ",
            ") A WHERE ROWNUM &lt;= #{pageSize} )",
            "WHERE RN &gt; #{pageNum}",
            "</script>"})
    List<Map<String, String>> downloadProdOrgRel(@Param("params") Map params,
                                                 @Param("order") String order,
                                                 @Param("pageNum") Integer pageNum,
                                                 @Param("pageSize") Integer pageSize);

    /**
     * 查询下载客户商品关系
     *
     * @param params
     * @param pageNum
     * @param order
     * @param pageSize
     * @param order
     * @return
     */
    @Select({"<script>",
            "SELECT * FROM ",
            "( SELECT A.*, ROWNUM RN FROM ",
            "( SELECT ",
            " <foreach collection=\"params.keys\" item=\"key\" separator=\",\" > ",
            "  ${key} ",
            "</foreach>",
            " FROM MP_CX_DISTRIBU_REL ORDER BY D_PARTNER_ID,D_PRODUCT_ID ",
            ") A WHERE ROWNUM &lt;= #{pageSize} )",
            "WHERE RN &gt; #{pageNum}",
            "</script>"})
    List<Map<String, String>> downloadCustomerMaterialRel(@Param("params") Map params,
                                                          @Param("order") String order,
                                                          @Param("pageNum") Integer pageNum,
                                                          @Param("pageSize") Integer pageSize);

    /**
     * 查询下载销售区域
     *
     * @param params
     * @param pageNum
     * @param order
     * @param pageSize
     * @param order
     * @return
     */
    @Select({"<script>",
            "SELECT * FROM ",
            "( SELECT A.*, ROWNUM RN FROM ",
            "( SELECT ",
            " <foreach collection=\"params.keys\" item=\"key\" separator=\",\" > ",
            "  ${key} ",
            "</foreach>",
            " FROM MP_CHANNEL_REGION_VIEW ORDER BY D_REGION_ID",
            ") A WHERE ROWNUM &lt;= #{pageSize} )",
            "WHERE RN &gt; #{pageNum}",
            "</script>"})
    List<Map<String, String>> downloadArea(@Param("params") Map params,
                                           @Param("order") String order,
                                           @Param("pageNum") Integer pageNum,
                                           @Param("pageSize") Integer pageSize);

    /**
     * 查询下载业务员
     *
     * @param params
     * @param pageNum
     * @param order
     * @param pageSize
     * @param order
     * @return
     */
    @Select({"<script>",
            "SELECT * FROM ",
            "( SELECT A.*, ROWNUM RN FROM ",
            "( SELECT ",
            " <foreach collection=\"params.keys\" item=\"key\" separator=\",\" > ",
            "  ${key} ",
            "</foreach>",
            " FROM MP_CX_AWK_PERSON ORDER BY D_ROW_ID",
            ") A WHERE ROWNUM &lt;= #{pageSize} )",
            "WHERE RN &gt; #{pageNum}",
            "</script>"})
    List<Map<String, String>> downloadAccout(@Param("params") Map params,
                                             @Param("order") String order,
                                             @Param("pageNum") Integer pageNum,
                                             @Param("pageSize") Integer pageSize);

    /**
     * 查询下载客户业务员
     *
     * @param params
     * @param pageNum
     * @param order
     * @param pageSize
     * @param order
     * @return
     */
    @Select({"<script>",
            "SELECT * FROM ",
            "( SELECT A.*, ROWNUM RN FROM ",
            "( SELECT ",
            " <foreach collection=\"params.keys\" item=\"key\" separator=\",\" > ",
            "  ${key} ",
            "</foreach>",
            " FROM cx_awk_login_parterner_bj ORDER BY LOGIN,DEALERID,ORG_ID ",
            ") A WHERE ROWNUM &lt;= #{pageSize} )",
            "WHERE RN &gt; #{pageNum}",
            "</script>"})
    List<Map<String, String>> downloadSalesManRelation(@Param("params") Map params,
                                                       @Param("order") String order,
                                                       @Param("pageNum") Integer pageNum,
                                                       @Param("pageSize") Integer pageSize);

    /**
     * 查询长代码
     *
     * @param orgId
     * @return
     */
    @Select({"<script>",
            " select DISTINCT D_EASNO from MP_cx_awk_product WHERE D_ORGID in ",
            "<foreach collection=\"orgId.split(&quot;','&quot;)\" item=\"orgIdItem\" open=\"(\" separator=\",\" close=\")\">#{orgIdItem}</foreach>",
            " GROUP BY D_EASNO ;",
            "</script>"})
    List<String> selectLongCode(@Param("orgId") String orgId);

    /**
     * 调用商品资料口径
     *
     * @param orgId
     * @return
     */
    @Select({"<script>",
            " select *  from MP_cx_awk_product WHERE D_ORGID in ",
            "<foreach collection=\"orgId.split(&quot;','&quot;)\" item=\"orgIdItem\" open=\"(\" separator=\",\" close=\")\">#{orgIdItem}</foreach>",
            " GROUP BY D_EASNO ;",
            "</script>"})
    List<Map<String, String>> selectShopItem(@Param("orgId") String orgId);

    /**
     * Returns every product row whose D_EASNO is among the given codes. In the OGNL expression,
     * &quot; decodes to a double quote, so longCode is split on the literal sequence ',' and each
     * piece is bound as its own parameter: "E1','E2" gives IN (?, ?) with E1 and E2. A string
     * without the separator yields a single code. selectLongCode and selectShopItem expect orgId
     * in the same joined form.
     */
    @Select({"<script>",
            " select * from MP_CX_AWK_PRODUCT WHERE D_EASNO in ",
            "<foreach collection=\"longCode.split(&quot;','&quot;)\" item=\"longCodeItem\" open=\"(\" separator=\",\" close=\")\">#{longCodeItem}</foreach>",
            "</script>"})
    List<Map<String, String>> selectBrand(@Param("longCode") String longCode);

    /**
     * 查询业务员主视图
     *
     * @param idList
     * @return
     */
    @Select({"<script>SELECT * FROM MP_CX_AWK_PERSON where " +
            "                                    D_ROW_ID IN                                    <foreach collection=\"idList\" open=\"(\" separator=\",\" close=\")\" item=\"rowId\">\n" +
            "                                       #{rowId}\n" +
            "                                   </foreach>\n" +
            "</script>"})
    List<Map<String, String>> selectPersonViewData(@Param("idList") List<String> idList);

    /**
     * 查询客户主视图
     *
     * @param idList
     * @return
     */
    @Select({"<script>SELECT * FROM MP_CX_AWK_PARTNER where " +
            "                                    D_ROW_ID IN                                    <foreach collection=\"idList\" open=\"(\" separator=\",\" close=\")\" item=\"rowId\">\n" +
            "                                       #{rowId}\n" +
            "                                   </foreach>\n" +
            "</script>"})
    List<Map<String, String>> selectCustomerViewData(@Param("idList") List<String> idList);

    /**
     * 查询客户商品对照关系(可能查询多组对照数据）
     *
     * @param list
     * @return
     */
    @Select({"<script>" +
            "SELECT * FROM MP_CX_DISTRIBU_REL where <foreach collection=\"list\" item=\"item\" index=\"index\" separator=\" or \">" +
            " " +
            " (D_PRODUCT_ID=#{item.productId} and D_PARTNER_ID=#{item.partnerId}) " +
            " </foreach></script>"})
    List<Map<String, String>> selectCustomerItemViewData(@Param("list") List<Map> list);

    /**
     * 查询客户商品对照关系（查询一组对照数据）
     *
     * @param productId
     * @return
     */
    @Select({"<script>",
            "SELECT * FROM MP_CX_DISTRIBU_REL where ",
            " D_PRODUCT_ID=#{productId} and D_PARTNER_ID=#{partnerId}",
            "</script>"})
    List<Map<String, String>> selectCustomerItemViewList(@Param("productId") String productId,@Param("partnerId") String partnerId);

    /**
     * 查询客户商品对照
     *
     * @param idList
     * @return
     */
    @Select({"<script>",
            "SELECT * FROM MP_CX_DISTRIBU_REL where ",
            "                                    D_PARTNER_ID IN                                    <foreach collection=\"idList\" open=\"(\" separator=\",\" close=\")\" item=\"rowId\">\n" +
            "                                       #{rowId}\n" +
            "                                   </foreach>\n" +
            "</script>"})
    List<Map<String, String>> selectCustomerItemList(@Param("idList") List<String> idList);

    /**
     * 查询经销商商品
     *
     * @param orgId
     * @return
     */
    @Select({"<script>",
            "select D_EASNO from MP_cx_awk_product where D_ORGID = #{orgId}",
            "</script>"})
    List<String> selectDealerItem(@Param("orgId") String orgId);

    /**
     * 物流地址
     *
     * @param partnerId
     * @return
     */
    @Select({"<script>" +
            " select * from MP_CX_AWK_PARTNER_ADDRESS WHERE PARTNER_ID =#{partnerId}" +
            "</script>"})
    List<Map<String, String>> selectAddress(@Param("partnerId") String partnerId);

    /**
     * 查询下载客户地址
     *
     * @param params
     * @param pageNum
     * @param order
     * @param pageSize
     * @param order
     * @return
     */
    @Select({"<script>",
            "SELECT * FROM ",
            "( SELECT A.*, ROWNUM RN FROM ",
            "( SELECT ",
            " <foreach collection=\"params.keys\" item=\"key\" separator=\",\" > ",
            "  ${key} ",
            "</foreach>",
            " FROM MP_CX_AWK_PARTNER_ADDRESS <if test=\"order!= null and order!= '' \"> ORDER BY ${order}</if>",
            ") A WHERE ROWNUM &lt;= #{pageSize} )",
            "WHERE RN &gt; #{pageNum}",
            "</script>"})
    List<Map<String, String>> downloadAddress(@Param("params") Map params,
                                              @Param("order") String order,
                                              @Param("pageNum") Integer pageNum,
                                              @Param("pageSize") Integer pageSize);

    /**
     * 客户地址
     *
     * @param params
     * @param pageNum
     * @param order
     * @param pageSize
     * @param order
     * @return
     */
    @Select({"<script>" +
            "SELECT * FROM ( SELECT A.*, ROWNUM RN FROM ( SELECT * FROM MP_CX_AWK_PARTNER_ADDRESS <where> " +
            " <foreach collection=\"params.keys\" item=\"key\" > " +
            "  and ${key} = #{params[${key}]}" +
            "</foreach>" +
            "  </where> " +
            " <if test=\"order!= null and order!= '' \"> ORDER BY ${order}</if>" +
            ") A WHERE ROWNUM &lt;= #{pageSize} )" +
            "WHERE RN &gt; #{pageNum}" +
            "</script>"})
    List<Map<String, String>> selectDataAddress(@Param("params") Map params,
                                                @Param("order") String order,
                                                @Param("pageNum") Integer pageNum,
                                                @Param("pageSize") Integer pageSize);

    /**
     * 查询客户地址
     *
     * @param idList
     * @return
     */
    @Select({"<script>",
            "SELECT * FROM MP_CX_AWK_PARTNER_ADDRESS where ",
            "                                    PARTNER_ID IN                                    <foreach collection=\"idList\" open=\"(\" separator=\",\" close=\")\" item=\"rowId\">\n" +
            "                                       #{rowId}\n" +
            "                                   </foreach>\n" +
            "</script>"})
    List<Map<String, String>> selectAddressByIds(@Param("idList") List<String> idList);

    /**
     * 查询多组织下客户
     *
     * @param orgId
     * @return
     */
    @Select({"<script>",
            "SELECT D_ROW_ID FROM MP_CX_AWK_PARTNER where d_master_ou_id=#{orgId}",
            "</script>"})
    List<String> selectCustomerData(@Param("orgId") String orgId);

    /**
     * 查询商品资料基本表
     *
     *
     * @param params
     * @param pageNum
     * @param order
     * @param pageSize
     * @return
     */
    @Select({"<script>" +
            " SELECT * FROM (" +
            "  SELECT A.*, ROWNUM RN FROM (" +
            "  SELECT * FROM MP_CX_AWK_PRODUCT_BASE " +
            " <if test=\"params!= null \"> " +
            " <where> " +
            " <foreach collection=\"params.keys\" item=\"key\" > " +
            " " +
            "  and ${key} = #{params[${key}]}  " +
            "</foreach>" +
            "  </where> " +
            " </if> " +
            "  ORDER BY PRODNO" +
            ") A WHERE ROWNUM &lt;= #{pageSize} )" +
            "WHERE RN &gt; #{pageNum}" +
            "</script>"})
    List<Map<String, String>> selectProductData(@Param("params") Map params,
                                                @Param("order") String order,
                                                @Param("pageNum") Integer pageNum,
                                                @Param("pageSize") Integer pageSize);
    /**
     * 查询主行客户档案
     *
     * @param params
     * @return
     */
    @Select({"<script> " +
            " SELECT  \n" +
            " *\n" +
            " FROM MP_CX_ORGANIZATION_PARTNER\n" +
            " WHERE ORG_LEVEL = 2 \n" +
            "  <if test=\"params!= null \"> " +
            "  <foreach collection=\"params.keys\" item=\"key\" > " +
            "  and ${key} = #{params[${key}]}  " +
            " </foreach>" +
            " </if> " +
            "</script>"})
    List<Map<String, String>> selectOrganizationPartner(@Param("params") Map params);

    /**
     * Works like selectOrganizationPartner but without the ORG_LEVEL = 2 restriction. WHERE 1 = 1
     * lets every params key append a uniform "and column = value" condition. A null params map
     * skips the loop entirely and returns all rows of MP_CX_ORGANIZATION_PARTNER.
     */
    @Select({"<script> " +
            " SELECT  \n" +
            " *\n" +
            " FROM MP_CX_ORGANIZATION_PARTNER\n" +
            " WHERE 1 = 1 \n" +
            "  <if test=\"params!= null \"> " +
            "  <foreach collection=\"params.keys\" item=\"key\" > " +
            "  and ${key} = #{params[${key}]}  " +
            " </foreach>" +
            " </if> " +
            "</script>"})
    List<Map<String, String>> selectAllOrganizationPartner(@Param("params") Map params);


    /**
     * 查询商品所属组织
     *
     * @param itemCode
     * @return
     */
    List<String> selectItemMerchantId(@Param("itemCode") String itemCode);

    /**
     * 按客户ID查询主行客户关系
     *
     * @param partnerIds
     * @return
     */
    List<Map<String, String>> selectOrganizationPartnerByIds(@Param("partnerIds") List<String> partnerIds);

    /**
     * 按条件查询主行客户关系
     *
     * @param params
     * @return
     */
    List<Map<String, String>> selectOrganizationPartner2(@Param("params") Map<String, String> params);

    /**
     * 查询人员角色视图
     *
     * @param orgId
     * @return
     */
    List<Map<String, String>> selectPersonRoleView(@Param("orgId") String orgId);

}
