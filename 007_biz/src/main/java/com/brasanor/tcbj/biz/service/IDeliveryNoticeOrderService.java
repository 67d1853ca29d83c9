package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.DeliveryNoticeOrderReqDto;
import com.brasanor.tcbj.api.dto.response.DeliveryNoticeOrderRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 发货通知单主服务
 * </p>
 *
 */
public interface IDeliveryNoticeOrderService {

    /**
     * 新增发货通知单主
     *
     * @param reqDto
     * @return
     */
    Long addDeliveryNoticeOrder(DeliveryNoticeOrderReqDto reqDto);

    /**
     * 修改发货通知单主
     *
     * @param reqDto
     */
    void modifyDeliveryNoticeOrder(DeliveryNoticeOrderReqDto reqDto);

    /**
     * 删除发货通知单主
     *
     * @param code
     * @param id
     */
    void removeDeliveryNoticeOrder(String code, Long id);

    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    DeliveryNoticeOrderRespDto queryById(Long id);

    /**
     * Paged query driven by the request DTO, not by the query-string-plus-page form of the
     * customer services.
     */
    PageInfo<DeliveryNoticeOrderRespDto> queryByPage(DeliveryNoticeOrderReqDto query);
}
