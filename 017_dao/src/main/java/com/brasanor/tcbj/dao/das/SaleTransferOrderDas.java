/*
 * Query access for sale transfer orders through SaleTransferOrderMapper. The methods cover a paged
 * report, unpaged report lists, data for printing shipping and financial documents,
 * physical-warehouse lookups and sub-batch lookups. Only queryPage uses PageHelper; every other
 * method passes its arguments unchanged to the mapper. Being a @Repository rather than a @Service,
 * the bean is also eligible for Spring's persistence exception translation when that
 * post-processor is registered.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.SaleTransferReportReqDto;
import com.brasanor.tcbj.api.dto.response.GiftPackageInfoDto;
import com.brasanor.tcbj.api.dto.response.SaleTransferReportRespDto;
import com.brasanor.tcbj.api.dto.response.ShippingOrderTemplateDetailDto;
import com.brasanor.tcbj.api.dto.response.ShippingOrderTemplateDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.SaleTransferOrderEo;
import com.brasanor.tcbj.dao.mapper.SaleTransferOrderMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 
 * 销售调出单
 *
 */
@Repository
public class SaleTransferOrderDas extends AbstractBaseDas<SaleTransferOrderEo, String> {

    @Resource
    private SaleTransferOrderMapper saleTransferOrderMapper;


    public PageInfo<SaleTransferReportRespDto> queryPage(SaleTransferReportReqDto reqDto) {
        // Keep startPage immediately before the mapper query, since the thread-local page applies
        // to the next statement only. For example, pageNum 2 and pageSize 50 yield rows 51 to 100,
        // with the overall total held in the PageInfo.
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        return new PageInfo<>(saleTransferOrderMapper.queryPage(reqDto));
    }


    public List<SaleTransferReportRespDto> queryOrderNo(SaleTransferReportReqDto reqDto) {
        return saleTransferOrderMapper.queryOrderNo(reqDto);
    }

    /**
     * Returns only order-number strings. queryTransferOrderList below takes such a list and
     * fetches the full report rows, so the two can be chained as a two-step lookup.
     */
    public List<String> queryTransferOrders(SaleTransferReportReqDto reqDto) {
        return saleTransferOrderMapper.queryTransferOrders(reqDto);
    }

    public List<SaleTransferReportRespDto> queryTransferOrderList(List<String> transferOrderNos) {
        return saleTransferOrderMapper.queryTransferOrderList(transferOrderNos);
    }

    /**
     * The header, shipping-detail and financial-detail print queries all take the same
     * saleOrderNos list. Their results can be matched up by the caller.
     */
    public List<ShippingOrderTemplateDto> queryPrintShippingOrderData(List<String> saleOrderNos) {
        return saleTransferOrderMapper.queryPrintShippingOrderData(saleOrderNos);
    }

    public List<ShippingOrderTemplateDetailDto> queryPrintShippingOrderDetailData(List<String> saleOrderNos) {
        return saleTransferOrderMapper.queryPrintShippingOrderDetailData(saleOrderNos);
    }

    public List<ShippingOrderTemplateDetailDto> queryPrintFinancialOrderDetailData(List<String> saleOrderNos) {
        return saleTransferOrderMapper.queryPrintFinancialOrderDetailData(saleOrderNos);
    }

    /**
     * 查询企业地址 物理仓仓库信息  根据物理仓仓库编号查询
     */
    public List<ShippingOrderTemplateDto> queryPhysicsWarehouseAddress(List<String> codes) {
        return saleTransferOrderMapper.queryPhysicsWarehouseAddress(codes);
    }

    /**
     * A single-value query, so MyBatis returns null when no row matches the code and throws if
     * more than one row matches.
     */
    public String queryPhysicsWarehouseFlag(String code) {
        return saleTransferOrderMapper.queryPhysicsWarehouseFlag(code);
    }

    /**
     * longCode and batch are passed on unchanged as two separate mapper parameters.
     */
    public List<GiftPackageInfoDto> querySubBatchList(String longCode, String batch) {
        return saleTransferOrderMapper.querySubBatchList(longCode,batch);
    }

    public List<SaleTransferReportRespDto> querySaleTransferList(SaleTransferReportReqDto reqDto) {
        return saleTransferOrderMapper.querySaleTransferList(reqDto);
    }
}
