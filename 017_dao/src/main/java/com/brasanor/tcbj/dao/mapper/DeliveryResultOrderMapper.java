/*
 * Delivery result orders: a PageHelper page query, a sale receive and delivery result query with a
 * detail lookup by document numbers, a sub-tenant lookup by customer codes, and totals by document
 * numbers.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.DeliveryResultOrderReqDto;
import com.brasanor.tcbj.api.dto.request.SaleOrderResultReqDto;
import com.brasanor.tcbj.api.dto.response.SaleResultOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.SaleResultOrderRespDto;
import com.brasanor.tcbj.dao.eo.DeliveryResultOrderEo;
import com.brasanor.tcbj.dao.vo.DeliveryResultOrderRespVo;
import com.github.pagehelper.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DeliveryResultOrderMapper extends BaseMapper<DeliveryResultOrderEo> {


    /**
     * The filter is bound as selectParam. The result is paged and carries a total only when a
     * PageHelper page was started on this thread first.
     */
    Page<DeliveryResultOrderRespVo> queryByPage(@Param("selectParam") DeliveryResultOrderReqDto vo);

    /**
     * 查询收发货结果信息
     * @param reqDto
     * @return
     */
    List<SaleResultOrderRespDto> querySaleReceiveDeliveryResultInfoPage(@Param("reqDto")SaleOrderResultReqDto reqDto);

    /**
     * Returns detail rows for a batch of document numbers, bound as documentNos.
     */
    List<SaleResultOrderDetailRespDto> querySaleReceiveDeliveryResultDetail(@Param("documentNos")List<String> list);

    /**
     * 查询子租户
     * @param customerCodes 客户codes
     * @return 租户列表
     */
    List<SaleResultOrderRespDto> querySubTenant(@Param("codes")List<String> customerCodes);

    List<DeliveryResultOrderRespVo> queryTotalSkuListByDocumentNoList(List<String> deliveryOrderNos);
}
