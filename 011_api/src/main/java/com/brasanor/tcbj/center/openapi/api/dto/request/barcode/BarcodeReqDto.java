/*
 * Anti-counterfeit barcode channel-diversion query: a list of codes, the account of the person
 * asking, and a dealer id.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.barcode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "BarcodeReqDto", description = "防伪码串货查询请求")
public class BarcodeReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Several codes go in one request; an empty or null list is not rejected here.
     */
    @ApiModelProperty(name = "barcodes", value = "查询码")
    private List<String> barcodes;

    @ApiModelProperty(name = "loginAccount", value = "人员账号")
    private String loginAccount;

    @ApiModelProperty(name = "jxsId", value = "经销商ID")
    private String jxsId;

}
