/*
 * Mapper for platform orders that adds to the BaseMapper operations a paged query, order-count
 * queries and list queries split between ordinary and compensation orders, plus a claim-order item
 * report. Each query takes one request object bound under a @Param name, and the mapped SQL must
 * use that name as the prefix for the request's fields.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.ClaimOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.request.PlatformOrderReqDto;
import com.brasanor.tcbj.api.dto.request.es.GetPlatformOrderListPageParams;
import com.brasanor.tcbj.api.dto.response.ClaimOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.PlatformOrderCountRespDto;
import com.brasanor.tcbj.api.dto.response.es.PlatformOrderVO;
import com.brasanor.tcbj.dao.eo.PlatformOrderEo;
import com.brasanor.tcbj.dao.vo.PlatformOrderRespVo;
import com.github.pagehelper.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 平台订单表Mapper
 *
 */
public interface PlatformOrderMapper extends BaseMapper<PlatformOrderEo> {

    /**
     * Binds the request as selectParam, while the other queries here use req. The returned
     * PageHelper Page holds the total and page data only when PageHelper.startPage ran on the same
     * thread just before this call.
     */
    Page<PlatformOrderRespVo> queryByPage(@Param("selectParam") PlatformOrderReqDto queryParam);

    /**
     * 分销订单列表 各类订单数量 查询
     *
     * @param queryParam
     * @return
     */
    PlatformOrderCountRespDto queryByCount(@Param("req") PlatformOrderReqDto queryParam);

    /**
     * 补偿订单列表 各类订单数量 查询
     *
     * @param queryParam
     * @return
     */
    PlatformOrderCountRespDto queryCompensationOrderByCount(@Param("req") PlatformOrderReqDto queryParam);

    List<PlatformOrderVO> queryPlatformOrderListPage(@Param("req") GetPlatformOrderListPageParams queryParam);

    List<PlatformOrderVO> queryCompensationOrderListPage(@Param("req") GetPlatformOrderListPageParams queryParam);

    /**
     * 供货销售认领单商品明细报表
     *
     * @param queryParam
     * @return
     */
    List<ClaimOrderDetailRespDto> claimOrderDetailReportPage(@Param("req") ClaimOrderDetailReqDto queryParam);

}
