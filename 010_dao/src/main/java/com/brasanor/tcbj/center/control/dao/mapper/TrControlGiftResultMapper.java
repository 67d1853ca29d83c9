/*
 * Reads and updates gift amount balances held in tr_control_gift_result. updateGiftAmountByFields
 * sets four amount values for one rule and customer pair. queryByPage and countPage share the same
 * optional filters, and both skip status 2 and rows with dr other than 0. The first returns summed
 * amounts per customer and amount type, and the second returns a count for paging.
 * queryListByCustomer sums the same amounts for an explicit customer list and applies only the dr
 * filter.
 */
package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftResultEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface TrControlGiftResultMapper extends BaseMapper<TrControlGiftResultEo> {

    /**
     * A row is identified by ruleId together with customerCode. The four amounts are passed as
     * strings, and the int returned is the count MyBatis reports for the statement.
     */
    int updateGiftAmountByFields(@Param("freezeAmount") String freezeAmount,
                                 @Param("usableAmount") String usableAmount,
                                 @Param("remainAmount") String remainAmount,
                                 @Param("usedAmount")   String usedAmount,
                                 @Param("ruleId")   Long ruleId,
                                 @Param("customerCode")   String customerCode);

    /**
     * Each when block is a separate condition that applies only when its parameter is non-null.
     * ruleIdLike does a substring match on rule_id. Amounts are summed per customer and amount
     * type; for example, two type-1 rows with remain_amount 30 and 20 give one row with 50.
     * rule_id, customer_name, status and org_id are not aggregated, so when a group spans several
     * rules only one rule_id is reported. pageNum is the LIMIT row offset: pageNum 20 with
     * pageSize 10 returns rows 21 to 30.
     */
    @Select("<script>SELECT " +
            "t.`customer_code`,t.`customer_name`,SUM(t.`remain_amount`) as remain_amount ," +
            "SUM(t.`freeze_amount`) as freeze_amount,SUM(t.`used_amount`) as used_amount ," +
            "SUM(t.`usable_amount`) as usable_amount,t.`rule_id`,t.`amount_type`,t.`status`," +
            "t.`org_id`" +
            "FROM " +
            "`tr_control_gift_result` t " +
            "WHERE 1 =1 AND t.`status` != 2 " +
            "<when test='customerCode!=null and customerCode!=null'>" +
            "AND t.`customer_code` like CONCAT('%',#{customerCode},'%')  " +
            "</when>" +
            "<when test='customerName!=null and customerName!=null'>" +
            "AND t.`customer_name` like CONCAT('%',#{customerName},'%') " +
            "</when>" +
            "<when test='amountType!=null and amountType!=null'>" +
            "AND t.`amount_type` = #{amountType} " +
            "</when>" +
            "<when test='ruleIdLike!=null and ruleIdLike!=null'>" +
            "AND t.`rule_id` like CONCAT('%',#{ruleIdLike},'%') " +
            "</when>" +
            "<when test='status!=null and status!=null'>" +
            "AND t.`status` = #{status} " +
            "</when>" +
            "<when test='orgId!=null and orgId!=null'>" +
            "AND t.`org_id` = #{orgId} " +
            "</when>" +
            "AND dr = 0 " +
            "GROUP BY t.`customer_code`,t.`amount_type` " +
            "ORDER BY t.`customer_code` LIMIT #{pageNum},#{pageSize};</script>")
    List<TrControlGiftResultEo> queryByPage(@Param("customerCode")String customerCode,
                                            @Param("customerName")String customerName,
                                            @Param("amountType")Integer amountType,
                                            @Param("ruleIdLike")String ruleIdLike,
                                            @Param("status")  Integer status,
                                            @Param("orgId")  Long orgId,
                                            @Param("pageNum")  Integer pageNum,
                                            @Param("pageSize")  Integer pageSize);


    /**
     * Uses the same filters as queryByPage but groups only by customer_code, so it counts distinct
     * customers. That count equals queryByPage's total rows only when each customer has a single
     * amount type after filtering, for example when amountType is given.
     */
    @Select("<script>SELECT COUNT(1) FROM " +
            "(SELECT t.`customer_code` FROM " +
            "`tr_control_gift_result` t " +
            "WHERE 1 =1 AND t.`status` != 2 " +
            "<when test='customerCode!=null and customerCode!=null'>" +
            "AND t.`customer_code` like CONCAT('%',#{customerCode},'%') " +
            " </when>" +
            "<when test='customerName!=null and customerName!=null'>" +
            "AND t.`customer_name` like CONCAT('%',#{customerName},'%') " +
            "</when>" +
            "<when test='amountType!=null and amountType!=null'>" +
            "AND t.`amount_type` = #{amountType} " +
            "</when>" +
            "<when test='ruleIdLike!=null and ruleIdLike!=null'>" +
            "AND t.`rule_id` like CONCAT('%',#{ruleIdLike},'%') " +
            "</when>" +
            "<when test='status!=null and status!=null'>" +
            "AND t.`status` = #{status} " +
            "</when>" +
            "<when test='orgId!=null and orgId!=null'>" +
            "AND t.`org_id` = #{orgId} " +
            "</when>" +
            "AND dr = 0 " +
            "GROUP BY t.`customer_code`" +
            "ORDER BY t.`customer_code`)" +
            " AS a</script>")
    int countPage(@Param("customerCode")String customerCode,
                                            @Param("customerName")String customerName,
                                            @Param("amountType")Integer amountType,
                                            @Param("ruleIdLike")String ruleIdLike,
                                            @Param("status")  Integer status,
                                            @Param("orgId")  Long orgId);


    /**
     * The list must be non-empty, because an empty foreach leaves IN with no value list. Status is
     * not filtered here, so status-2 rows are included in the sums.
     */
    @Select("<script>SELECT " +
            "t.`customer_code`,t.`customer_name`,SUM(t.`remain_amount`) as remain_amount ," +
            "SUM(t.`freeze_amount`) as freeze_amount,SUM(t.`used_amount`) as used_amount ," +
            "SUM(t.`usable_amount`) as usable_amount,t.`rule_id`,t.`amount_type`,t.`status`," +
            "t.`org_id`" +
            "FROM " +
            "`tr_control_gift_result` t " +
            "WHERE customer_code in " +
            "<foreach item='customerCode' collection='customerCodeList' separator=',' open='(' close=')' >#{customerCode}" +
            "</foreach> " +
            "AND dr = 0 " +
            "GROUP BY t.`customer_code`,t.`amount_type`;</script>")
    List<TrControlGiftResultEo> queryListByCustomer(@Param("customerCodeList")List<String> customerCodeList);
}
