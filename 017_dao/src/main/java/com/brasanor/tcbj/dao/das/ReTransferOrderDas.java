/*
 * Reads transfer-order report data through CsTransferOrderMapper: internal-purchase transfer lists
 * and detail reports, purchase-return detail pages, outbound amount statistics, EAS order numbers
 * and gift package info. Two paging styles are used. Most list methods call PageHelper.startPage
 * just before a single mapper query, so the plugin pages that query and fills the PageInfo. The
 * two detail report methods instead run a list query and a separate count query and fill the
 * PageInfo by hand. The count-only methods run with no paging and take the same request type as
 * the list methods.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.TransferOrderReportExtReqDto;
import com.brasanor.tcbj.api.dto.request.TransferOrderReportReqDto;
import com.brasanor.tcbj.api.dto.request.es.GetPurchaseReturnOrderListPageParams;
import com.brasanor.tcbj.api.dto.response.GiftPackageExtDto;
import com.brasanor.tcbj.api.dto.response.TransferOrderReportExtRespDto;
import com.brasanor.tcbj.api.dto.response.TransferOrderReportRespDto;
import com.brasanor.tcbj.api.dto.response.es.OutPlannedOrderVO;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.CsTransferOrderEo;
import com.brasanor.tcbj.dao.mapper.CsTransferOrderMapper;
import com.brasanor.tcbj.dao.vo.OutWarehouseStatisticsVo;
import com.brasanor.tcbj.dao.vo.QueryStatisticVo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ReTransferOrderDas extends AbstractBaseDas<CsTransferOrderEo, String> {

    @Resource
    private CsTransferOrderMapper transferOrderMapper;

    /**
     * 内购调拨单查询(主单)
     *
     * @param reqDto
     * @return
     */
    public PageInfo<TransferOrderReportRespDto> internalDealList(TransferOrderReportReqDto reqDto) {
        // startPage must stay directly before the mapper call. PageHelper keeps the page in a
        // thread-local that the next query on this thread consumes, so any query placed in between
        // would be paged instead.
        PageHelper.startPage(reqDto.getPageNum(),reqDto.getPageSize());
        return new PageInfo<>(transferOrderMapper.internalDealList(reqDto));
    }

    /**
     * 内购调拨出通知单查询(主单)
     *
     * @param reqDto
     * @return
     */
    public PageInfo<TransferOrderReportRespDto> internalDealOutList(TransferOrderReportReqDto reqDto) {
        PageHelper.startPage(reqDto.getPageNum(),reqDto.getPageSize());
        return new PageInfo<>(transferOrderMapper.internalDealOutList(reqDto));
    }

    /**
     * 内购调拨全量主单查询(主单)
     *
     * @param reqDto
     * @return
     */
    public Long internalDealTotalCount(TransferOrderReportReqDto reqDto) {
        // No startPage is called, so the count covers every row the filter matches; the mapper's
        // Long is returned as it is, null included.
        return transferOrderMapper.internalDealTotalCount(reqDto);
    }

    /**
     * 内购调拨出通知单全量主单查询(主单)
     *
     * @param reqDto
     * @return
     */
    public Long internalDealOutCount(TransferOrderReportReqDto reqDto) {
        return transferOrderMapper.internalDealOutCount(reqDto);
    }

    /**
     * 内购调拨入通知单详情报表主单分页查询
     *
     * @param reqDto
     * @return
     */
    public PageInfo<TransferOrderReportRespDto> transferOrderDetailReportPage(TransferOrderReportReqDto reqDto) {
        // No startPage is called here, so no PageHelper limit applies to this list; the rows are
        // whatever the mapper query yields for reqDto.
        List<TransferOrderReportRespDto> list = transferOrderMapper.transferOrderDetailReportPage(reqDto);
        // PageInfo built from a plain list reports it as a single page, so the page fields below
        // are overwritten with the request's values and the separate count.
        PageInfo<TransferOrderReportRespDto> pageInfo = new PageInfo<TransferOrderReportRespDto>(list);
        // The total comes from a second query using the same request, run apart from the list
        // query, so rows that change between the two queries can make them disagree.
        Long total = transferOrderMapper.transferOrderDetailTotalCount(reqDto);
        int pageSize = reqDto.getPageSize();
        pageInfo.setPageNum(reqDto.getPageNum());
        pageInfo.setPageSize(pageSize);
        pageInfo.setSize(list.size());
        // A null count becomes 0, which then also makes pages 0.
        pageInfo.setTotal(total == null ? 0 : total);
        // Integer ceiling division: a total of 45 with pageSize 20 gives (45 + 19) / 20 = 3 pages.
        // A pageSize of 0 yields 0 pages instead of a division by zero.
        int pages = pageSize == 0 ? 0 : (int) ((pageInfo.getTotal() + pageSize - 1) / pageSize);
        pageInfo.setPages(pages);
        return pageInfo;
    }

    /**
     * 内购调拨出通知单详情报表主单分页查询
     *
     * @param reqDto
     * @return
     */
    public PageInfo<TransferOrderReportRespDto> transferOrderDetailOutReportPage(TransferOrderReportReqDto reqDto) {
        // This follows the same steps as the inbound report above, but the rows come from the
        // mapper's Fast list query and the total comes from transferOrderDetailOutCount.
        List<TransferOrderReportRespDto> list = transferOrderMapper.transferOrderDetailOutReportPageFast(reqDto);
        PageInfo<TransferOrderReportRespDto> pageInfo = new PageInfo<TransferOrderReportRespDto>(list);
        Long total = transferOrderMapper.transferOrderDetailOutCount(reqDto);
        int pageSize = reqDto.getPageSize();
        pageInfo.setPageNum(reqDto.getPageNum());
        pageInfo.setPageSize(pageSize);
        pageInfo.setSize(list.size());
        pageInfo.setTotal(total == null ? 0 : total);
        int pages = pageSize == 0 ? 0 : (int) ((pageInfo.getTotal() + pageSize - 1) / pageSize);
        pageInfo.setPages(pages);
        return pageInfo;
    }

    /**
     * 调拨单全量主单查询(主单)
     *
     * @param reqDto
     * @return
     */
    public Long transferOrderDetailTotalCount(TransferOrderReportReqDto reqDto) {
        // This is the same count query that transferOrderDetailReportPage uses for its total,
        // exposed on its own without paging.
        return transferOrderMapper.transferOrderDetailTotalCount(reqDto);
    }

    /**
     * 调拨通知单全量主单查询(主单)
     *
     * @param reqDto
     * @return
     */
    public Long transferOrderDetailOutCount(TransferOrderReportReqDto reqDto) {
        // This is the same count query that transferOrderDetailOutReportPage uses for its total,
        // exposed on its own without paging.
        return transferOrderMapper.transferOrderDetailOutCount(reqDto);
    }

    /**
     * 采购退货通知单详情报表主单分页查询
     *
     * @param req
     * @return
     */
    public PageInfo<OutPlannedOrderVO> purchaseReturnDetailReportPage(GetPurchaseReturnOrderListPageParams req) {
        // PageHelper pages only the purchase-return query on the next line, using the page number
        // and size from the request.
        PageHelper.startPage(req.getPageNum(), req.getPageSize());
        return new PageInfo<>(transferOrderMapper.purchaseReturnDetailReportPage(req));
    }

    /**
     * 根据条件查出库金额
     * @param vo
     * @return
     */
    public List<OutWarehouseStatisticsVo> queryOutWarehouseStatistics(QueryStatisticVo vo) {
        return transferOrderMapper.queryOutWarehouseStatistics(vo);
    }

    /**
     * 通过调拨单编号查EAS单号
     *
     * @param transferOrderList
     * @return
     */
    public List<TransferOrderReportRespDto> queryTpEasOrderNo(List<String> transferOrderList) {
        // The list of transfer order numbers goes to the mapper unchanged; the rows come back as
        // report DTOs carrying the matching EAS order numbers.
        return transferOrderMapper.queryTpEasOrderNo(transferOrderList);
    }

    /**
     * 内购调拨入通知单详情报表主单分页查询
     *
     * @param reqDto
     * @return
     */
    public PageInfo<TransferOrderReportExtRespDto> transferOrderDetailReportExtPage(TransferOrderReportExtReqDto reqDto) {
        // Unlike the two hand-filled report pages, this extended report lets PageHelper page the
        // query and fill the total.
        PageHelper.startPage(reqDto.getPageNum(),reqDto.getPageSize());
        return new PageInfo<>(transferOrderMapper.transferOrderDetailReportExtPage(reqDto));
    }


    /**
     * 内购调拨入通知单查询礼包信息
     *
     * @param giftPackageExtDto
     * @return
     */
    public List<GiftPackageExtDto> queryGiftPackageInfo(GiftPackageExtDto giftPackageExtDto) {
        return transferOrderMapper.queryGiftPackageInfo(giftPackageExtDto);
    }
}
