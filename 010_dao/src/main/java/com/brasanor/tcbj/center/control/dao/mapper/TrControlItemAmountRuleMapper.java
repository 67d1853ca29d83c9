/*
 * Handles item amount rules in four ways: a paged read by amount_time, a lookup of one customer's
 * rule from a CustomerAmountQueryVo, and paired add and reduce operations on a customer's amount
 * that both take a ChangeAmountRuleVo.
 */
package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.TrControlItemAmountRuleEo;
import com.brasanor.tcbj.center.control.dao.vo.ChangeAmountRuleVo;
import com.brasanor.tcbj.center.control.dao.vo.CustomerAmountQueryVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 包名：com.brasanor.tcbj.center.control.dao.mapper
 */
public interface TrControlItemAmountRuleMapper extends BaseMapper<TrControlItemAmountRuleEo> {


    /**
     * Returns whole rows whose amount_time is in the list and whose dr is 0, sorted by
     * customer_code. pageNo is the LIMIT offset: pageNo 100 with pageSize 50 returns sorted rows
     * 101 to 150. The list must be non-empty, or IN has no values.
     */
    @Select("<script> SELECT" +
            " *  " +
            "FROM `tr_control_item_amount_rule` t " +
            " WHERE t.`amount_time` " +
            "IN " +
            " <foreach collection='amountTimeList' item='item' open='(' separator=',' close=')'> #{item} </foreach> " +
            "AND dr = 0  ORDER BY t.`customer_code`  LIMIT #{pageNo},#{pageSize}</script>")
    List<TrControlItemAmountRuleEo> queryTrControlItemAmountRuleListOrderByCustomerCode(@Param("amountTimeList") List<String> amountTimeList, @Param("pageNo") Integer pageNo, @Param("pageSize") Integer pageSize);


    TrControlItemAmountRuleEo selectRuleByCustomerId(CustomerAmountQueryVo queryVo);

    /**
     * Paired with reduceCustomerAmountOfRule; both take the same ChangeAmountRuleVo and return the
     * count MyBatis reports.
     */
    int addCustomerAmountOfRule(ChangeAmountRuleVo changeVo);

    int reduceCustomerAmountOfRule(ChangeAmountRuleVo changeVo);
}
