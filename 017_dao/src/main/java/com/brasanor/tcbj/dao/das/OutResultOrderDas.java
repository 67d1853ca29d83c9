/*
 * Spring service that sends outbound-order, logistics-report, security-code, delivery and
 * in-transit queries to OutResultOrderMapper. Simple paged methods start PageHelper paging right
 * before one mapper query and return its Page or wrap it in PageInfo.
 * queryLogisticsInReportListPage works in three steps. A count query fills the PageInfo figures, a
 * PageHelper-paged query selects the ids on the current page, and a third query loads the details
 * for those ids. queryIntransitCargoNum validates its request and throws BizException before
 * querying. The other methods hand their arguments straight to the mapper.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.cube.commons.exceptions.BizException;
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
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.LogisticInTransitEo;
import com.brasanor.tcbj.dao.eo.OutResultOrderEo;
import com.brasanor.tcbj.dao.eo.SecurityCodeEo;
import com.brasanor.tcbj.dao.mapper.OutResultOrderMapper;
import com.brasanor.tcbj.dao.vo.OutAndInNumberVo;
import com.brasanor.tcbj.dao.vo.OutResultOrderRespVo;
import com.brasanor.tcbj.dao.vo.QueryStatisticVo;
import com.brasanor.tcbj.dao.vo.SaleDeliveryGoodsVo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * @Description: 出库单
 */
@Service
public class OutResultOrderDas extends AbstractBaseDas<OutResultOrderEo, String> {

    @Resource
    OutResultOrderMapper outResultOrderMapper;

    public Page<OutResultOrderRespVo> queryByPage(OutResultOrderReqDto filter) {
        // The page number and size come from the filter unchecked, and the paging applies only to
        // the mapper call that follows.
        PageHelper.startPage(filter.getPageNum(), filter.getPageSize());
        return outResultOrderMapper.queryByPage(filter);
    }

    public Page<OutResultOrderRespVo> queryByPageInResult (OutResultOrderReqDto filter) {
        // Same paging as queryByPage, over the in-result query.
        PageHelper.startPage(filter.getPageNum(), filter.getPageSize());
        return outResultOrderMapper.queryByPageInResult(filter);
    }
    public Page<LogisticsInReportRespDto> getLogisticsInReportListPage (LogisticsInReportReqDto filter) {
        // Pages the logistics in-report rows in a single query, with totals carried by the
        // returned Page.
        PageHelper.startPage(filter.getPageNum(), filter.getPageSize());
        return outResultOrderMapper.getLogisticsInReportListPage(filter);
    }

    public List<LogisticInTransitEo> selectLogisticsInReportData (String startDate,String endDate) {
        // The start and end dates are passed as strings, and their format is left to the mapper
        // query.
        return outResultOrderMapper.selectLogisticsInReportData(startDate,endDate);
    }

    public Page<SecurityCodeReportRespDto> getLogisticsSecurityCodeListPage (SecurityCodeReportReqDto filter) {
        // Pages the security-code report rows, with totals carried by the returned Page.
        PageHelper.startPage(filter.getPageNum(), filter.getPageSize());
        return outResultOrderMapper.getLogisticsSecurityCodeListPage(filter);
    }

    public List<SecurityCodeEo> selectSecurityReportData () {
        // Takes no arguments and starts no paging, so it returns whatever rows the mapper query
        // selects.
        return outResultOrderMapper.selectSecurityReportData();
    }
    public List<OutResultOrderEo> queryDataByPage(OutResultOrderReqDto filter) {
        // No PageHelper paging starts here, so any limiting depends on the filter and the mapper
        // query.
        return outResultOrderMapper.queryDataByPage(filter);
    }

    public Integer queryDataCount(OutResultOrderReqDto filter) {
        // Counts rows for the same kind of filter that queryDataByPage takes.
        return outResultOrderMapper.queryDataCount(filter);
    }

    public List<RecentDeliveredRespDto> queryRecentDelivered(RecentDeliveredReqDto reqDto) {
        return outResultOrderMapper.queryRecentDelivered(reqDto);
    }

    public List<SaleDeliveryGoodsVo> querySaleDeliveryGoods(QueryStatisticVo reqDto) {
        // The sale-delivery, nutritionist and other-delivery lookups each run one unpaged mapper
        // query on a QueryStatisticVo and return SaleDeliveryGoodsVo rows.
        return outResultOrderMapper.querySaleDeliveryGoods(reqDto);
    }

    public List<SaleDeliveryGoodsVo> querySaleNutritionistGoods(QueryStatisticVo reqDto) {
        return outResultOrderMapper.querySaleNutritionistGoods(reqDto);
    }

    public List<SaleDeliveryGoodsVo> queryOtherDeliveryOrderGoods(QueryStatisticVo reqDto) {
        return outResultOrderMapper.queryOtherDeliveryOrderGoods(reqDto);
    }


    public List<OutAndInNumberVo> queryOutAndInNum(QueryStatisticVo queryStatisticVo) {
        return outResultOrderMapper.queryOutAndInNum(queryStatisticVo);
    }

    public PageInfo<LogisticsInReportRespDto> queryLogisticsInReportListPage(LogisticsInReportQueryDto filter) {
        // The count runs first and, with no paging active, sets the total, page number and page
        // size. A null count becomes 0.
        Long total = outResultOrderMapper.countLogisticsInReport(filter);
        PageInfo<LogisticsInReportRespDto> pageInfo = new PageInfo<>();
        pageInfo.setPageNum(filter.getPageNum());
        pageInfo.setPageSize(filter.getPageSize());
        pageInfo.setTotal(total == null ? 0L : total);
        if (filter.getPageSize() != null && filter.getPageSize() > 0) {
            // Integer ceiling division, for example (25 + 10 - 1) / 10 = 3. It is skipped when the
            // size is null or not positive, which leaves pages unset.
            pageInfo.setPages((int) ((pageInfo.getTotal() + filter.getPageSize() - 1) / filter.getPageSize()));
        }
        // With no rows, the method returns an empty list without running the id or detail queries.
        if (pageInfo.getTotal() <= 0) {
            pageInfo.setList(Collections.emptyList());
            return pageInfo;
        }
        // 先分页查出当前页的 id，再按 id 查询明细
        PageHelper.startPage(filter.getPageNum(), filter.getPageSize(), false);
        // Paging started with count off, since the total is already known. It limits only this id
        // query, so the detail query below is not paged by PageHelper.
        List<Long> ids = outResultOrderMapper.queryLogisticsInReportPageIds(filter);
        // An empty id page, such as a page number past the last page, returns an empty list but
        // keeps the total.
        if (CollectionUtils.isEmpty(ids)) {
            pageInfo.setList(Collections.emptyList());
            return pageInfo;
        }
        // Details are loaded by the page's ids together with the filter.
        pageInfo.setList(outResultOrderMapper.queryLogisticsInReportDetailsByIds(ids, filter));
        return pageInfo;
    }

    public Page<AllocationLogisticsRespDto> queryAllocationLogisticsPage(AllocationLogisticsQueryDto filter) {
        // Pages allocation logistics rows, with totals carried by the returned Page.
        PageHelper.startPage(filter.getPageNum(), filter.getPageSize());
        return outResultOrderMapper.queryAllocationLogisticsPage(filter);
    }

    public List<LogisticsStatisticsRespDto> queryLogisticsStatistics(String beginDate) {
        // The begin date is passed as a string with no paging.
        return outResultOrderMapper.queryLogisticsStatistics(beginDate);
    }

    public List<DeliveryInformationRespDto> queryDeliveryInformation(String bussinessOrderNo) {
        return outResultOrderMapper.queryDeliveryInformation(bussinessOrderNo);
    }

    public String queryshippingNo(String consignmentNo) {
        // Returns a single shipping number for a consignment number, or whatever the mapper yields
        // when none matches.
        return outResultOrderMapper.queryshippingNo(consignmentNo);
    }

    public List<OutResultOrderEo> queryConsignmentList(OutResultOrderReqDto filter){
        return outResultOrderMapper.queryConsignmentList(filter);
    }

    public List<IntransitCargoRespDto> queryIntransitCargoNum(IntransitCargoQueryDto queryDto){
        // The checks run in order and stop at the first failure. They require warehouse codes,
        // then cargo codes, then a config day that is present and not negative.
        if(CollectionUtils.isEmpty(queryDto.getLogicWarehouseCodes())){
            throw new BizException("逻辑仓编码不能为空");
        }
        if(CollectionUtils.isEmpty(queryDto.getCargoCodes())){
            throw new BizException("货品编码不能为空");
        }
        if(null == queryDto.getConfigDay()){
            throw new BizException("在途配置天数不能为空");
        }
        // A config day of 0 is accepted, and only negative values are rejected.
        if(queryDto.getConfigDay() < 0){
            throw new BizException("在途配置天数不能小于0");
        }
        return outResultOrderMapper.queryIntransitCargoNum(queryDto);
    }

    public PageInfo<LogisticsInReportRespDto> queryLogisticsInReportDetailsPage(LogisticsInReportQueryDto filter) {
        // Pages the detail rows directly with PageHelper in one query, unlike the id-first steps
        // of queryLogisticsInReportListPage.
        PageHelper.startPage(filter.getPageNum(), filter.getPageSize());
        return new PageInfo<>(outResultOrderMapper.queryLogisticsInReportDetailsPage(filter));
    }

    public List<String> querySfHgResultOrder() {
        // Takes no arguments and returns the order numbers the mapper query selects, with no
        // paging.
        return outResultOrderMapper.querySfHgResultOrder();
    }
}
