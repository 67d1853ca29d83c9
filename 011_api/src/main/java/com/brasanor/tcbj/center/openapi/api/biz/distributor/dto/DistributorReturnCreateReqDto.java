/*
 * Carries a distributor's return notification as header fields plus a list of item lines, each of
 * which may hold its own list of batch entries. When the request is validated, the Bean Validation
 * constraints reject blank identifiers, missing quantities and an empty item list, and @Valid
 * carries these checks down into each item and each batch entry.
 */
package com.brasanor.tcbj.center.openapi.api.biz.distributor.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * 配送商退货通知请求
 * </p>
 *
 */
@Data
@ApiModel(value = "配送商退货通知请求（创建配送退货订单）")
public class DistributorReturnCreateReqDto {

    /** 外部交易平台标识，如 JZT */
    @ApiModelProperty(value = "外部交易系统标识（如 JZT）", required = true)
    @NotEmpty(message = "外部交易系统标识不能为空")
    private String extlReturnSrc;

    /** 配送商信用代码，用于匹配配送商与经销商关系表获取配送商客户 */
    @ApiModelProperty(value = "配送商信用代码，用于匹配配送商与经销商关系表获取配送商客户ID", required = true)
    @NotEmpty(message = "配送商信用代码不能为空")
    private String distCreditCode;

    @ApiModelProperty(value = "配送商采购退货单号", required = true)
    @NotEmpty(message = "配送商退货单号不能为空")
    private String distReturnNo;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "商品明细列表", required = true)
    @NotEmpty(message = "商品明细列表不能为空")
    @Valid
    private List<DistributorReturnItemDto> items;

    @Data
    @ApiModel(value = "配送退货商品明细")
    public static class DistributorReturnItemDto {

        @ApiModelProperty(value = "津脊产品编码，用于商品主数据对码", required = true)
        @NotEmpty(message = "产品编码不能为空")
        private String itemCode;

        /**
         * No constraint here, so this may be null or blank.
         */
        @ApiModelProperty("批次号（未传 applyBatchNo 时按 batchNo#returnQty 拼写；多批次请使用 applyBatchNo）。支持末尾箱码说明，如 2025001A/2025001B(箱码2025001) 会解析为 2025001 写入交易中心。")
        private String batchNo;

        @ApiModelProperty("退货批次明细（多批次；与B端手工售后 applyBatchNo 规则一致）")
        @Valid
        private List<DistributorReturnItemBatchDto> applyBatchNo;

        /**
         * Only null is rejected, so zero or negative quantities still pass validation.
         */
        @ApiModelProperty(value = "退货数量", required = true)
        @NotNull(message = "退货数量不能为空")
        private Integer returnQty;

        @ApiModelProperty(value = "经销商编码，与配送商信用代码联合查询配送商客户ID", required = true)
        @NotEmpty(message = "经销商编码不能为空")
        private String dealerCode;
    }

    @Data
    @ApiModel(value = "配送退货商品批次")
    public static class DistributorReturnItemBatchDto {

        @ApiModelProperty(value = "批次号（可与明细行 batchNo 相同规则，支持末尾(箱码xxx)解析）", required = true)
        @NotEmpty(message = "批次号不能为空")
        private String batchNo;

        /**
         * As with returnQty, only null is rejected and any integer value passes.
         */
        @ApiModelProperty(value = "该批次退货数量", required = true)
        @NotNull(message = "批次数量不能为空")
        private Integer num;
    }
}
