package com.brasanor.tcbj.center.openapi.common.csp.dto;

import com.brasanor.tcbj.center.openapi.common.psi.dto.PSIOrderDto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Sent as it is to the PSI's purchase / purchase-inbound order endpoint (the one PSIOrderDto goes
 * to), so it is that order.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "CSPPurchaseCreateReqDto", description = "CSP采购单创建请求")
public class CSPPurchaseCreateReqDto extends PSIOrderDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
