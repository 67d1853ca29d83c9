/*
 * Result of importing one order. The header holds a message, a note, the remote order id and
 * number, and the source order number that links the result back to what was sent. Each Item in
 * itemList maps one remote entry id to the source detail id it came from.
 */
package com.brasanor.tcbj.center.openapi.common.eas.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * EAS单据导入结果
 */
@Data
@ApiModel(value = "EASOrderBaseResult", description = "EAS单据导入结果")
public class EASOrderBaseResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "message", value = "结果信息")
    private String message;

    @ApiModelProperty(name = "note", value = "说明")
    private String note;

    @ApiModelProperty(name = "orderId", value = "EAS单据ID")
    private String orderId;

    @ApiModelProperty(name = "orderNum", value = "EAS单据编号")
    private String orderNum;

    /**
     * This field echoes the source order number, so a result can be matched to the order that
     * produced it.
     */
    @ApiModelProperty(name = "otherNum", value = "来源单据编号")
    private String otherNum;

    @ApiModelProperty(name = "itemList", value = "分录")
    private List<Item> itemList;

    /**
     * Pairs the remote entry id with outId, the source detail id, so lines can be matched one by
     * one after import.
     */
    @Data
    public static class Item implements Serializable {

        private static final long serialVersionUID = 1L;

        @ApiModelProperty(name = "id", value = "EAS分录ID")
        private String id;

        @ApiModelProperty(name = "outId", value = "来源明细ID")
        private String outId;
    }
}
