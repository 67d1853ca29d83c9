/*
 * Serves transfer-order reports and delivery-print data on top of the generic BaseMapper for
 * SaleTransferOrderEo. Report queries take SaleTransferReportReqDto as reqDto, while print queries
 * take lists of sale order numbers. queryTransferOrders returns bare order numbers whose
 * List<String> shape matches the transferOrderNos input of queryTransferOrderList. The one inline
 * statement reads logistics_flag from cs_physics_warehouse for a warehouse code. Because it
 * returns a single String, it yields null when no row matches, and MyBatis throws if more than one
 * row does.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.SaleTransferReportReqDto;
import com.brasanor.tcbj.api.dto.response.GiftPackageInfoDto;
import com.brasanor.tcbj.api.dto.response.SaleTransferReportRespDto;
import com.brasanor.tcbj.api.dto.response.ShippingOrderTemplateDetailDto;
import com.brasanor.tcbj.api.dto.response.ShippingOrderTemplateDto;
import com.brasanor.tcbj.dao.eo.SaleTransferOrderEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>转换单Mapper接口</p>
 *
 */
public interface SaleTransferOrderMapper extends BaseMapper<SaleTransferOrderEo> {
    /**
     * queryPage and queryOrderNo share the same reqDto binding and row type and differ only in
     * their mapped statements.
     */
    List<SaleTransferReportRespDto> queryPage(@Param("reqDto") SaleTransferReportReqDto reqDto);

    List<SaleTransferReportRespDto> queryOrderNo(@Param("reqDto") SaleTransferReportReqDto reqDto);

    /**
     * 转换单号查询
     * @param reqDto
     * @return
     */
    List<String> queryTransferOrders(@Param("reqDto")SaleTransferReportReqDto reqDto);

    /**
     * 转换单明细
     * @param transferOrderNos
     * @return
     */
    List<SaleTransferReportRespDto> queryTransferOrderList(@Param("transferOrderNos")List<String> transferOrderNos);
    /**
     * 配送打印(转单信息)
     * @param saleOrderNos
     * @return
     */
    List<ShippingOrderTemplateDto> queryPrintShippingOrderData(@Param("saleOrderNos") List<String> saleOrderNos);

    /**
     * 配送打印(物流配送信息) 单商品
     * @param saleOrderNos
     * @return
     */
    List<ShippingOrderTemplateDetailDto> queryPrintShippingOrderDetailData(@Param("saleOrderNos") List<String> saleOrderNos);

    /**
     * 配送打印(物流配送信息) 多商品
     * @param saleOrderNos
     * @return
     */

    List<ShippingOrderTemplateDetailDto> queryPrintFinancialOrderDetailData(@Param("saleOrderNos") List<String> saleOrderNos);
    /**
     * 查询地址
     * @param codes
     * @return
     */
    List<ShippingOrderTemplateDto> queryPhysicsWarehouseAddress(@Param("codes") List<String> codes);

    /**
     * 查询仓库是否物流中心
     * @param code
     * @return
     */
    @Select("<script>SELECT\n" +
            "logistics_flag\n" +
            "FROM\n" +
            "cs_physics_warehouse\n" +
            "WHERE\n" +
            "warehouse_code = #{code}</script>")
    String queryPhysicsWarehouseFlag(@Param("code") String code);

    /**
     * Unlike the other queries here, it filters by a code and batch pair bound as longCode and
     * batch, rather than by a request object or an order-number list.
     */
    List<GiftPackageInfoDto> querySubBatchList(@Param("longCode") String longCode, @Param("batch") String batch);

    /**
     * 调拨
     * @param reqDto
     * @return
     */

    List<SaleTransferReportRespDto> querySaleTransferList(@Param("reqDto") SaleTransferReportReqDto reqDto);




}
