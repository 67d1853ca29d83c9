/*
 * Declares queries over outbound result orders and the reports built on them. These cover paged
 * result lists, logistics in-transit account pages and template data, security code pages, goods
 * statistics, in/out quantities, and consignment and delivery lookups. Several queries share one
 * filter object: queryDataByPage pairs with queryDataCount, and the queryDto-based in-report page,
 * count, id and detail queries work together. Page results carry totals only when PageHelper
 * paging is started on the calling thread just before the call.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.AllocationLogisticsQueryDto;
import com.brasanor.tcbj.api.dto.request.IntransitCargoQueryDto;
import com.brasanor.tcbj.api.dto.request.LogisticsInReportQueryDto;
import com.brasanor.tcbj.api.dto.request.LogisticsInReportReqDto;
import com.brasanor.tcbj.api.dto.request.OutResultOrderReqDto;
import com.brasanor.tcbj.api.dto.request.RecentDeliveredReqDto;
import com.brasanor.tcbj.api.dto.request.SecurityCodeReportReqDto;
import com.brasanor.tcbj.api.dto.response.AllocationLogisticsRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryInformationRespDto;
import com.brasanor.tcbj.api.dto.response.IntransitCargoRespDto;
import com.brasanor.tcbj.api.dto.response.LogisticsInReportRespDto;
import com.brasanor.tcbj.api.dto.response.LogisticsStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.RecentDeliveredRespDto;
import com.brasanor.tcbj.api.dto.response.SecurityCodeReportRespDto;
import com.brasanor.tcbj.dao.eo.LogisticInTransitEo;
import com.brasanor.tcbj.dao.eo.OutResultOrderEo;
import com.brasanor.tcbj.dao.eo.SecurityCodeEo;
import com.brasanor.tcbj.dao.vo.OutAndInNumberVo;
import com.brasanor.tcbj.dao.vo.OutResultOrderRespVo;
import com.brasanor.tcbj.dao.vo.QueryStatisticVo;
import com.brasanor.tcbj.dao.vo.SaleDeliveryGoodsVo;
import com.github.pagehelper.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 出库结果单表(OutResultOrder)表数据库接口
 */
public interface OutResultOrderMapper extends BaseMapper<OutResultOrderEo> {

	/**
	 * 分页查询
	 * 
	 * @param selectParam
	 * @return
	 */
	Page<OutResultOrderRespVo> queryByPage(@Param("selectParam") OutResultOrderReqDto selectParam);

	/**
	 * 分页查询
	 * 
	 * @param selectParam
	 * @return
	 */
	Page<OutResultOrderRespVo> queryByPageInResult(@Param("selectParam") OutResultOrderReqDto selectParam);

	/**
	 * 分页查询物流在途账
	 * 
	 * @param selectParam
	 * @return
	 */
	Page<LogisticsInReportRespDto> getLogisticsInReportListPage(@Param("selectParam") LogisticsInReportReqDto selectParam);

	/**
	 * 查询物流在途账模版数据
	 * 
	 * @return
	 */
	List<LogisticInTransitEo> selectLogisticsInReportData(@Param("startDate")String startDate,@Param("endDate")String endDate);

	/**
	 * 分页查询物流防伪码
	 * 
	 * @param selectParam
	 * @return
	 */
	Page<SecurityCodeReportRespDto> getLogisticsSecurityCodeListPage(
			@Param("selectParam") SecurityCodeReportReqDto selectParam);

	/**
	 * 查询物流防伪码模版数据
	 * 
	 * @return
	 */
	List<SecurityCodeEo> selectSecurityReportData();
	
	/**
	 * 分页查询出库结果单数据
	 * 
	 * @param selectParam
	 * @return
	 */
	List<OutResultOrderEo> queryDataByPage(@Param("selectParam") OutResultOrderReqDto selectParam);
	
	/**
	 * Binds selectParam just as queryDataByPage does, so both calls need the same filter for page
	 * and total to agree.
	 */
	Integer queryDataCount(@Param("selectParam") OutResultOrderReqDto selectParam);

	List<RecentDeliveredRespDto> queryRecentDelivered(RecentDeliveredReqDto reqDto);
	/**
	 * 营养品配送商品汇总
	 * @param queryVo
	 * @return
	 */
	List<SaleDeliveryGoodsVo> querySaleDeliveryGoods(@Param("vo") QueryStatisticVo queryVo);

	/**
	 * Shares the vo binding and row type with querySaleDeliveryGoods, so the goods queries yield
	 * one list type.
	 */
	List<SaleDeliveryGoodsVo> querySaleNutritionistGoods(@Param("vo") QueryStatisticVo queryVo);

	List<SaleDeliveryGoodsVo> queryOtherDeliveryOrderGoods(@Param("vo") QueryStatisticVo queryVo);

	/**
	 * Uses the same vo filter to return in and out quantities.
	 */
	List<OutAndInNumberVo> queryOutAndInNum(@Param("vo") QueryStatisticVo queryVo);
	/**
	 * 查询物流在途账范围数据
	 * @param queryDto
	 * @return
	 */
	Page<LogisticsInReportRespDto> queryLogisticsInReportPage(@Param("queryDto")LogisticsInReportQueryDto queryDto);

	/**
	 * Returns the total for the queryDto filter that the in-report page and id queries also bind.
	 */
	Long   countLogisticsInReport(@Param("queryDto")LogisticsInReportQueryDto queryDto);

	/**
	 * Returns only ids; they can be passed to queryLogisticsInReportDetailsByIds together with the
	 * same queryDto.
	 */
	List<Long> queryLogisticsInReportPageIds(@Param("queryDto")LogisticsInReportQueryDto queryDto);
	/**
	 * 根据id集合批量查询详情信息
	 * @param ids
	 * @return
	 */
	List<LogisticsInReportRespDto> queryLogisticsInReportDetailsByIds(@Param("ids")List<Long> ids,@Param("queryDto")LogisticsInReportQueryDto queryDto);

	/**
	 * 调拨调整物流账
	 * @param queryDto
	 * @return
	 */
	Page<AllocationLogisticsRespDto> queryAllocationLogisticsPage(@Param("queryDto")AllocationLogisticsQueryDto queryDto);
	/**
	 * 物流账统计
	 *
	 * @param beginDate
	 * @return
	 */
	List<LogisticsStatisticsRespDto> queryLogisticsStatistics(@Param("beginDate") String beginDate);

    List<DeliveryInformationRespDto> queryDeliveryInformation(@Param("bussinessOrderNo") String bussinessOrderNo);

    /**
     * Returns one String, so the query must yield at most one row per consignment number; MyBatis
     * throws TooManyResultsException otherwise.
     */
    String queryshippingNo(@Param("consignmentNo") String consignmentNo);

	List<OutResultOrderEo> queryConsignmentList(@Param("filter")OutResultOrderReqDto filter);

	List<IntransitCargoRespDto> queryIntransitCargoNum(@Param("req") IntransitCargoQueryDto req);

	/**
	 * Returns a plain List rather than a PageHelper Page.
	 */
	List<LogisticsInReportRespDto> queryLogisticsInReportDetailsPage(@Param("queryDto")LogisticsInReportQueryDto queryDto);

	List<String> querySfHgResultOrder();
}
