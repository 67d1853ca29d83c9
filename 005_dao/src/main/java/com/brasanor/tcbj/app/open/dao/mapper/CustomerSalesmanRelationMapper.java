/*
 * Reads customer-to-salesperson relations (login, dealer ID and organization ID) from the
 * cx_awk_login_parterner_bj table through annotated MyBatis SQL. Column aliases map the columns
 * onto the fields of CustomerSalesmanRelationEo. queryPage returns one window of rows in a fixed
 * order, while selectRelation filters on whichever fields of the given entity are non-blank.
 */
package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.CustomerSalesmanRelationEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 客户业务员关系表 Mapper 接口
 */
public interface CustomerSalesmanRelationMapper extends BaseMapper<CustomerSalesmanRelationEo> {

    /**
     * Pages with Oracle ROWNUM. The ORDER BY sits in the innermost query so that numbers are given
     * to sorted rows, and ordering on all three columns keeps windows stable between calls. The
     * middle query keeps ROWNUM < last and the outer query keeps RN >= start, so start is
     * inclusive and last exclusive, both 1-based: start=11, last=21 returns rows 11–20. A null or
     * empty orgIds drops the WHERE clause and pages over every row.
     */
    @Select({"<script>" +
            "SELECT LOGIN as login,DEALERID as dealerId,ORG_ID as orgId FROM (" +
            "                    SELECT A.*, ROWNUM RN FROM (" +
            "                        SELECT * FROM" +
            "                           cx_awk_login_parterner_bj" +
            "                                <if test=\"orgIds != null and orgIds.size > 0\">" +
            "                                   WHERE ORG_ID IN" +
            "                                   <foreach collection=\"orgIds\" open=\"(\" separator=\",\" close=\")\" item=\"orgId\">" +
            "                                       #{orgId}" +
            "                                   </foreach>" +
            "                         </if> " +
            "ORDER BY LOGIN,DEALERID,ORG_ID \n" +
            "        ) A WHERE ROWNUM &lt; #{last}) WHERE RN &gt;= #{start}" +
            "</script>"})
    List<CustomerSalesmanRelationEo> queryPage(@Param("start") Integer start, @Param("last") Integer last, @Param("orgIds") List<String> orgIds);

    /**
     * 查询客户业务员关系
     * @param eo
     * @return
     */
    @Select({"<script>" +
            "SELECT LOGIN as login,DEALERID as dealerId,ORG_ID as orgId FROM cx_awk_login_parterner_bj  where 1=1 "+
            " <if test=\"eo.login!= null and eo.login!= '' \"> " +
            " and LOGIN =#{eo.login} </if> "+
            " <if test=\"eo.dealerId!= null and eo.dealerId!= '' \"> " +
            " and DEALERID =#{eo.dealerId} </if> "+
            " <if test=\"eo.orgId!= null and eo.orgId!= '' \"> " +
            " and ORG_ID =#{eo.orgId} </if> " +
            "</script>"})
    List<CustomerSalesmanRelationEo> selectRelation(@Param("eo") CustomerSalesmanRelationEo eo);
}
