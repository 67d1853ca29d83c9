/*
 * Gives ControlItemAreaEo the inherited BaseMapper operations, an update of the purchased count by
 * row id, and a rule-id lookup by partial item code or name.
 */
package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.ControlItemAreaEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface ControlItemAreaMapper extends BaseMapper<ControlItemAreaEo> {

    int updatePurchasedCount(@Param("purchasedCount") Integer purchasedCount,@Param("id")  Long id);

    /**
     * Code and name matches are joined by OR. rule_id comes back once per matching row, so a rule
     * with several matching items repeats.
     */
    @Select("<script>SELECT rule_id FROM `tr_control_item_area` t  WHERE t.`item_code` LIKE CONCAT('%',#{itemCode},'%') OR t.`item_name` LIKE CONCAT('%',#{itemName},'%')</script>")
    List<Long> getControlItemAreaAndRuleId(@Param("itemCode")String itemCode, @Param("itemName")String itemName);
}
