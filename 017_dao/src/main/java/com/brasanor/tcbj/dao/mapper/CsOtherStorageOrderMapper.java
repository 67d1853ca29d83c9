/*
 * List queries for several kinds of storage documents: other storage, out notice, inventory logs,
 * planned in and out, product, materials and their returns. Every query that takes a request
 * object binds it as req. Several list queries are paired with a status count query of the same
 * request type, so a page and its status counts come from one filter object. The last two queries
 * look up by a list of document numbers and by long code with batch.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.es.EsInventoryOperateLogListPageParams;
import com.brasanor.tcbj.api.dto.request.es.EsOtherStorageOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.EsOutNoticeOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.GetPurchaseOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.GetPurchaseReturnOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.MaterialsOrderLisReq;
import com.brasanor.tcbj.api.dto.request.es.ProductOrderLisReq;
import com.brasanor.tcbj.api.dto.response.InPlannedOrderStatusCountRespDto;
import com.brasanor.tcbj.api.dto.response.OtherStorageOrderRelInspectionOrderRespDto;
import com.brasanor.tcbj.api.dto.response.es.CsOtherStorageOrderRespVo;
import com.brasanor.tcbj.api.dto.response.es.EsInventoryOperateLogVO;
import com.brasanor.tcbj.api.dto.response.es.InPlannedOrderVO;
import com.brasanor.tcbj.api.dto.response.es.MaterialsOrderVO;
import com.brasanor.tcbj.api.dto.response.es.OutNoticeOrderVO;
import com.brasanor.tcbj.api.dto.response.es.OutPlannedOrderVO;
import com.brasanor.tcbj.api.dto.response.es.ProductOrderVO;
import com.brasanor.tcbj.dao.eo.es.CsOtherStorageOrderEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CsOtherStorageOrderMapper extends BaseMapper<CsOtherStorageOrderEo> {

    /**
     * Shares its request type and req binding with otherStorageOrderStatusCount, so the list and
     * the counts see the same filter.
     */
    List<CsOtherStorageOrderRespVo> queryOtherStorageOrderList(@Param("req") EsOtherStorageOrderListPageParams searchConParam);

    List<InPlannedOrderStatusCountRespDto> otherStorageOrderStatusCount(@Param("req") EsOtherStorageOrderListPageParams params);

    List<OutNoticeOrderVO> queryOutNoticeOrderPage(@Param("req") EsOutNoticeOrderListPageParams esParam);

    /**
     * Takes the same parameter type and binding as queryShareInventoryOperateLogListPage, so one
     * request can serve either log list.
     */
    List<EsInventoryOperateLogVO> queryInventoryOperateLogListPage(@Param("req") EsInventoryOperateLogListPageParams esParam);

    List<EsInventoryOperateLogVO> queryShareInventoryOperateLogListPage(@Param("req") EsInventoryOperateLogListPageParams esParam);

    /**
     * Paired with inPlannedOrderStatusCount, whose result is a list of status count DTOs rather
     * than a single number.
     */
    List<InPlannedOrderVO> queryInPlannedOrderList(@Param("req") GetPurchaseOrderListPageParams esParam);

    List<InPlannedOrderStatusCountRespDto> inPlannedOrderStatusCount(@Param("req") GetPurchaseOrderListPageParams params);

    /**
     * Paired with outPlannedOrderStatusCount, which returns the same status count DTO type as the
     * in-planned count.
     */
    List<OutPlannedOrderVO> queryOutPlannedOrderList(@Param("req") GetPurchaseReturnOrderListPageParams esParam);

    List<InPlannedOrderStatusCountRespDto> outPlannedOrderStatusCount(@Param("req") GetPurchaseReturnOrderListPageParams params);

    /**
     * ProductOrderLisReq drives this list and the next two queries, so one request object serves
     * all three.
     */
    List<ProductOrderVO> queryProductOrderListPage(@Param("req") ProductOrderLisReq esParam);

    List<ProductOrderVO> queryProductOrderByLongCodeAndBatchNewest(@Param("req") ProductOrderLisReq esParam);

    List<InPlannedOrderStatusCountRespDto> productOrderStatusCount(@Param("req") ProductOrderLisReq params);

    /**
     * Reuses ProductOrderLisReq and ProductOrderVO and is paired with
     * productRepariOrderStatusCount.
     */
    List<ProductOrderVO> queryProductRepariOrderListPage(@Param("req") ProductOrderLisReq esParam);

    List<InPlannedOrderStatusCountRespDto> productRepariOrderStatusCount(@Param("req") ProductOrderLisReq params);

    /**
     * The four materials queries all take MaterialsOrderLisReq, pairing a list with a status count
     * for each of the two order lists.
     */
    List<MaterialsOrderVO> queryMaterialsOrderListPage(@Param("req") MaterialsOrderLisReq esParam);

    List<InPlannedOrderStatusCountRespDto> materialsOrderStatusCount(@Param("req") MaterialsOrderLisReq params);

    List<MaterialsOrderVO> queryMaterialsReturnOrderListPage(@Param("req") MaterialsOrderLisReq esParam);

    List<InPlannedOrderStatusCountRespDto> materialsReturnOrderStatusCount(@Param("req") MaterialsOrderLisReq params);

    /**
     * The numbers are bound as documentNos, the name the statement must use to reach them.
     */
    List<OutNoticeOrderVO> queryTotalSkuListByDocumentNoList(@Param("documentNos") List<String> documentNoList);

    List<OtherStorageOrderRelInspectionOrderRespDto> queryRelInspectionOrderList(@Param("longCode") String longCode, @Param("batch") String batch);
}
