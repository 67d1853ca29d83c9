/*
 * Declares queries over outbound notice orders and their statistics. They cover a PageHelper page
 * of notices, qualified in-transit notices, delivery-time rows in several forms, a paged load of
 * sale order details and in-transit notice details. The offset/limit delivery-time query and
 * queryDeliveryTimeCount bind the same request as dto, so one filter yields both a page and its
 * total.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.CsOutNoticeOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.request.DeliveryTimeLimitReqDto;
import com.brasanor.tcbj.api.dto.request.InTransitInNoticeDetailReqDto;
import com.brasanor.tcbj.api.dto.request.OutNoticeOrderReqDto;
import com.brasanor.tcbj.api.dto.request.QueryInTransitQualifiedNoticeReqDto;
import com.brasanor.tcbj.api.dto.response.CsOutNoticeOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryTimeLimitExtRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryTimeLimitRespDto;
import com.brasanor.tcbj.api.dto.response.OutNoticeOrderDetailRespVo;
import com.brasanor.tcbj.dao.dataobject.InTransitInNoticeDetailDo;
import com.brasanor.tcbj.dao.eo.OutNoticeOrderEo;
import com.brasanor.tcbj.dao.vo.OutNoticeOrderRespVo;
import com.brasanor.tcbj.dao.vo.QueryStatisticVo;
import com.github.pagehelper.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 出库单表(OrderNotice)表数据库访问层
 */
@Mapper
public interface OutNoticeOrderMapper extends BaseMapper<OutNoticeOrderEo> {

	/**
	 * 分页查询
	 * 
	 * @param selectParam
	 * @return
	 */
	Page<OutNoticeOrderRespVo> queryByPage(@Param("selectParam") OutNoticeOrderReqDto selectParam);

	List<OutNoticeOrderDetailRespVo> queryInTransitQualifiedNotice(QueryInTransitQualifiedNoticeReqDto reqDto);

	List<DeliveryTimeLimitRespDto> queryDeliveryTime(DeliveryTimeLimitReqDto reqDto);

	/**
	 * Offset and limit reach the SQL as their own named parameters beside dto, so this paging does
	 * not go through PageHelper.
	 */
	List<DeliveryTimeLimitRespDto> queryDeliveryTimePage(@Param("dto") DeliveryTimeLimitReqDto reqDto,
			@Param("offset") Integer offset, @Param("limit") Integer limit);

	/**
	 * Returns a Long total for the same dto filter, pairing with queryDeliveryTimePage.
	 */
	Long queryDeliveryTimeCount(@Param("dto") DeliveryTimeLimitReqDto reqDto);

	/**
	 * Takes a QueryStatisticVo bound as vo rather than the delivery-time request.
	 */
	List<DeliveryTimeLimitExtRespDto> queryDeliveryTimeLimit(@Param("vo") QueryStatisticVo queryVo);

	/**
	 * 分页加载订单数据
	 * 
	 * @param csOutNoticeOrderDetailReqDto
	 * @return
	 */
	List<CsOutNoticeOrderDetailRespDto> loadSaleOrderStringCodeNoticePage(
			CsOutNoticeOrderDetailReqDto csOutNoticeOrderDetailReqDto);

	/**
	 * 查询在途越仓明细
	 * @param inTransitInNoticeDetailReqDto
	 * @return
	 */
	List<InTransitInNoticeDetailDo> queryInTransitInNoticeDetail(@Param("dto") InTransitInNoticeDetailReqDto inTransitInNoticeDetailReqDto);

}
