/*
 * Interception-order create request built on WmsOrderBaseDto. It adds an ExtendInfo with a
 * document number, an order type and a physical warehouse code.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import com.brasanor.tcbj.center.openapi.common.wms.WmsOrderBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper makes equals and hashCode also compare the WmsOrderBaseDto fields, not just
 * extendInfo.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "WmsReturnOrderCreateReqDto", description = "WMS拦截单创建请求")
public class WmsReturnOrderCreateReqDto extends WmsOrderBaseDto {

    @ApiModelProperty(name = "extendInfo", value = "扩展信息，整体下发为 extendProps")
    private ExtendInfo extendInfo;


    /**
     * ExtendInfo implements Serializable itself, so it can be serialized on its own.
     */
    @Data
    public static class ExtendInfo implements Serializable {

        private static final long serialVersionUID = 1L;

        @ApiModelProperty(name = "documentNo", value = "单据编号")
        private String documentNo;

        @ApiModelProperty(name = "orderType", value = "单据类型")
        private String orderType;

        /**
         * All three ExtendInfo fields are plain strings, and none of them are checked here.
         */
        @ApiModelProperty(name = "physicWarehouseCode", value = "物理仓编码")
        private String physicWarehouseCode;
    }
}
