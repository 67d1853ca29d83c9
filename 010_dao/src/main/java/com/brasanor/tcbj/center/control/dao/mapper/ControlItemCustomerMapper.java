/*
 * Serves ControlItemCustomerEo rows through four pieces: the inherited BaseMapper operations, a
 * purchased-count update by id, a rule-id lookup filtered by item and customer text, and a
 * condition query that takes a ControlItemCustomerVo bound under the name vo.
 */
package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.ControlItemCustomerEo;
import com.brasanor.tcbj.center.control.dao.vo.ControlItemCustomerVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface ControlItemCustomerMapper extends BaseMapper<ControlItemCustomerEo> {

    int updatePurchasedCount(@Param("purchasedCount") Integer purchasedCount,@Param("id") Long id);

    /**
     * WHERE 1=1 lets each block open with AND. Each when block acts as its own if, so the item
     * filter and the customer filter apply independently, and each applies only when both of its
     * values are non-null. For example, itemCode "A" with itemName null adds no item filter. With
     * all four arguments null, every rule_id in the table is returned.
     */
    @Select("<script>SELECT rule_id FROM `tr_control_item_customer` t  WHERE 1=1 " +
            "<when test='itemCode!=null and itemName!=null'>" +
            " and (t.`item_code` LIKE CONCAT('%',#{itemCode},'%') " +
            "OR t.`item_name` LIKE CONCAT('%',#{itemName},'%')) " +
            "</when>" +
            "<when test='customerCode!=null and customerName!=null'>" +
            " and  (t.`customer_code` LIKE CONCAT('%',#{customerCode},'%') " +
            "OR `customer_name` LIKE CONCAT('%',#{customerName},'%'))" +
            "</when>" +
            "</script>")
    List<Long> getControlItemCustomerByItemOrCustomerAndRuleId(@Param("itemCode")String itemCode,
                                                               @Param("itemName") String itemName,
                                                               @Param("customerCode") String customerCode,
                                                               @Param("customerName")  String customerName);

    /**
     * 多条件查询
     */
    List<ControlItemCustomerEo> selectByCondition(@Param("vo") ControlItemCustomerVo vo);
}
