/*
 * Request body for updating the pull status of orders. It names the business type, business order
 * number and SAP voucher number, and can narrow the update with lists of order IDs, order types
 * and document numbers; Lombok @Data generates the accessors.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "UpdatePullStatusReqDto", description = "更新可拉单状态请求DTO")
public class UpdatePullStatusReqDto {

    @ApiModelProperty(name = "businessType", value = "单据类型", required = true)
    private String businessType;

    @ApiModelProperty(name = "businessOrderNo", value = "业务单号", required = true)
    private String businessOrderNo;

    @ApiModelProperty(name = "sapDocumentNo", value = "SAP凭证号", required = true)
    private String sapDocumentNo;

    /**
     * The three lists below are not marked required. The required flags above only document the
     * API and are not enforced here.
     */
    @ApiModelProperty(name = "orderIds", value = "单据ID列表")
    private List<Long> orderIds;

    @ApiModelProperty(name = "orderTypes", value = "单据类型列表")
    private List<String> orderTypes;

    @ApiModelProperty(name = "documentNos", value = "文档号列表")
    private List<String> documentNos;
}
