package com.brasanor.tcbj.center.openapi.api.biz.jzt;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztCancelReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsDetailReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsDetailRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsListReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsListRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztOrderPushReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztOrderPushRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztStockQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztStockQueryRespDto;

/**
 * 九州通第三方接口
 */
public interface IJztBizApi {

    /**
     * 查询库存
     */
    RestResponse<JztStockQueryRespDto> queryProdsStocks(JztStockQueryReqDto reqDto);

    /**
     * 推送销售订单
     */
    RestResponse<JztOrderPushRespDto> pushSalesOrder(JztOrderPushReqDto reqDto);

    /**
     * 取消销售订单
     */
    RestResponse<Void> cancelSalesOrder(JztCancelReqDto reqDto);

    /**
     * 查询物流列表
     */
    RestResponse<JztLogisticsListRespDto> queryLogisticsList(JztLogisticsListReqDto reqDto);

    /**
     * 查询物流详情
     */
    RestResponse<JztLogisticsDetailRespDto> queryLogisticsDetail(JztLogisticsDetailReqDto reqDto);
}
