/*
 * Gives ControlInventoryItemEo the inherited BaseMapper operations and adds one annotated query
 * that returns rule ids for items matched loosely by code or name.
 */
package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.ControlInventoryItemEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface ControlInventoryItemMapper extends BaseMapper<ControlInventoryItemEo> {

    /**
     * Either substring match is enough, so code hits and name hits are combined. There is no
     * DISTINCT, so a rule appears once for each matching item row.
     */
    @Select("<script>SELECT rule_id FROM `tr_control_inventory_item` t  WHERE t.`item_code` LIKE CONCAT('%',#{itemCode},'%') OR t.`item_name` LIKE CONCAT('%',#{itemName},'%')</script>")
    List<Long> getControlInventoryItemAndRuleId(@Param("itemCode")String itemCode, @Param("itemName")String itemName);
}
