package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.response.SaleOrderApportionRespDto;
import com.brasanor.tcbj.dao.eo.SaleOrderApportionEo;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

/**
 * <p>分摊Mapper接口</p>
 *
 */
public interface SaleOrderApportionMapper extends BaseMapper<SaleOrderApportionEo> {
    /**
     * querySale returns one DTO, so the statement must match at most one row per orderNo. More
     * rows make MyBatis throw TooManyResultsException, and no row yields null.
     */
    SaleOrderApportionRespDto querySale(@Param("orderNo") String orderNo);
    /**分摊单查查询*/
    SaleOrderApportionRespDto queryRefundSale (@Param("orderNo")String orderNo);

    /**
     * 分摊单查询
     * @param orderNo 业务单号不能未空
     * @return
     */
    SaleOrderApportionRespDto queryInternalDeal(@Param("orderNo") String orderNo);
    /**根据父级订单号更新保障履约当前日期*/
    @Update("<script>" +
            "update sale_order_apportion set open_pull_date = #{date}" +
            "where dr=0 and order_main_no = #{orderMainNo} " +
            "</script>")
    int openPullDateByMain(@Param("orderMainNo") String orderMainNo,@Param("date") Date date);

    /**
     * 查询制定时间内超时没拆分的订单
     * @param days 天数
     * @return
     */
    List<SaleOrderApportionEo> queryUnapportionedWithinDays(@Param("days") int days);

    /**
     * 统计最近一小时内曝光的订单数量
     * @return 曝光订单数量
     */
    int countExposedInLastHour();

    /**
     * 查询待曝光的订单列表
     *
     * @param maxCount 最大查询数量
     * @return 待曝光的订单列表
     */
    List<SaleOrderApportionEo> selectPendingOrdersForExposure(@Param("limit") int maxCount);

    /**
     * 批量更新订单曝光状态
     *
     * @param orderIds 订单ID列表
     * @param openPullDate 开放保障日期
     * @return 更新的订单数量
     */
    int batchUpdateExposureStatus(@Param("orderIds") List<Long> orderIds, @Param("openPullDate") java.util.Date openPullDate);

    /**
     * 统计当前待曝光订单数量
     * @return 待曝光订单数量
     */
    int countPendingOrders();

    /**
     * 按订单类型统计待曝光订单数量
     * @return 按订单类型分组的待曝光订单数量
     */
    List<java.util.Map<String, Object>> countPendingOrdersByType();

    /**
     * 按订单类型统计已曝光订单数量
     * @return 按订单类型分组的已曝光订单数量
     */
    List<java.util.Map<String, Object>> countExposedByType();

    /**
     * 统计当前已曝光订单数量
     * @return 已曝光订单数量
     */
    int countExposedOrders();

    /**
     * 查询超过限制的已曝光订单
     * @param maxCount 保留的最大数量
     * @return 需要撤销曝光的订单列表
     */
    List<SaleOrderApportionEo> selectExposedOrdersExceedingLimit(@Param("limit") int maxCount);

    /**
     * 批量撤销订单曝光状态
     *
     * @param orderIds 订单ID列表
     * @return 更新的订单数量
     */
    int batchRevokeExposureStatus(@Param("orderIds") List<Long> orderIds);

    /**
     * 批量撤销订单曝光状态（限制场景）
     *
     * @param orderIds   订单ID列表
     * @param openPullDate 开放拉单日期
     * @return 更新的订单数量
     */
    int batchRevokeExposureStatusForLimit(@Param("orderIds") List<Long> orderIds,
                                         @Param("futureDate") Date openPullDate);

    /**
     * 根据单号批量拉单成功
     * @param documentNos
     * @return
     */
    int batchSetPulledStatusByDocumentNos(@Param("documentNos")List<String> documentNos);

    /**
     * 批量设置扩展信息表的按保障拉单状态
     * @param orderIds 拉单成功的订单ID列表
     * @param pullable 按保障拉单状态
     * @return 更新数量
     */
    int batchSetExtensionPullable(@Param("orderIds") List<Long> orderIds, @Param("pullable") String pullable);
}
