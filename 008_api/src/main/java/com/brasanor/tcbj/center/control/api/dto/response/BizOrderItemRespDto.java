package com.brasanor.tcbj.center.control.api.dto.response;

import com.brasanor.tcbj.center.control.api.dto.request.BizOrderItemReqDto;

/**
 * 订货订单商品参数Dto
 */
public class BizOrderItemRespDto extends BizOrderItemReqDto {

}
