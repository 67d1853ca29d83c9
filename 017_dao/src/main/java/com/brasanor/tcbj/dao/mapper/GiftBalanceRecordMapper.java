/*
 * Extends the base mapper for GiftBalanceRecordEo with summary queries. Each returns
 * FreeGiftSummaryRespDto rows, mostly keyed by a list of customer ids. The two range methods bind
 * their Java parameters createAtStart and createAtEnd as startDate and endDate.
 * getGiftBalanceInitial binds its single queryDate as startDate. The statements must therefore use
 * those names, not the Java ones. The returned-balance and used-quota methods take the id list
 * with no @Param name.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.FreeGiftSummaryReqDto;
import com.brasanor.tcbj.api.dto.response.FreeGiftSummaryRespDto;
import com.brasanor.tcbj.dao.eo.GiftBalanceRecordEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface GiftBalanceRecordMapper extends BaseMapper<GiftBalanceRecordEo> {
      List<FreeGiftSummaryRespDto> FreeGiftSummaryStatistics(FreeGiftSummaryReqDto reqDto);

    /**
     * 被退货的汇总数据（赠品余额）
     * @param customerIds
     * @return
     */
    List<FreeGiftSummaryRespDto> getReturnBalanceByCustomerIds(List<Long> customerIds);

    /**
     * 获取使用赠品余额的汇总数据（赠品余额）
     * @param customerIds
     * @return
     */
    List<FreeGiftSummaryRespDto> getUsedGiftQuotaByCustomerIds(List<Long> customerIds);

    /**
     * 10,11（赠品初始化） 获取本期末结余
     * @param customerIds
     * @param createAtStart
     * @param createAtEnd
     * @return
     */
    List<FreeGiftSummaryRespDto> getBalanceStatementByCustomerIds(
            @Param("customerIds") List<Long> customerIds,
            @Param("startDate") String createAtStart,
            @Param("endDate") String createAtEnd);

    /**
     * 12,13,14 根据客户ids获取流向数据
     * @param customerIds
     * @param createAtStart
     * @param createAtEnd
     * @return
     */

    List<FreeGiftSummaryRespDto> getBalanceFreezeByCustomerIds(
            @Param("customerIds") List<Long> customerIds,
            @Param("startDate") String createAtStart,
            @Param("endDate") String createAtEnd);

    /**
     * 预赠品初始化查询本期初
     * @param customerIds
     * @param queryDate
     * @return
     */
    List<FreeGiftSummaryRespDto> getGiftBalanceInitial(
            @Param("customerIds") List<Long> customerIds,
            @Param("startDate") String queryDate);


}
