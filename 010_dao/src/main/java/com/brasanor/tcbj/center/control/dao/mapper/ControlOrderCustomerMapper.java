/*
 * Handles ControlOrderCustomerEo rows through the inherited BaseMapper operations, a list query
 * driven by RuleQueryVo, and a rule-id lookup by partial customer code or name.
 */
package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.ControlOrderCustomerEo;
import com.brasanor.tcbj.center.control.dao.vo.RuleQueryVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface ControlOrderCustomerMapper extends BaseMapper<ControlOrderCustomerEo> {

    List<ControlOrderCustomerEo> queryOrderCustomerList(RuleQueryVo queryVo);

    /**
     * There are no null guards here, so both substring tests always stay in the WHERE clause,
     * joined by OR. A null argument makes its pattern NULL, so only the other field can match.
     * Rule ids repeat once per matching row.
     */
    @Select("<script>SELECT rule_id FROM `tr_control_order_customer` t  WHERE t.`customer_code` LIKE CONCAT('%',#{customerCode},'%') OR `customer_name` LIKE CONCAT('%',#{customerName},'%');</script>")
    List<Long> getControlOrderCustomerByCustomerAndRuleId(@Param("customerCode") String customerCode,@Param("customerName")  String customerName);
}
