/*
 * Holds the filters for the paged query of inbound notice orders, adding three string lists to the
 * fields inherited from BaseOrdetReqDto.
 */
package com.brasanor.tcbj.api.dto.request.es;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "GetNoticeOrderPageParams", description = "入库通知单列表查询入参")
@Data
public class GetNoticeOrderPageParams extends BaseOrdetReqDto {

    @ApiModelProperty(value = "wms执行状态", name = "wmsStatusList")
    @JsonProperty("wmsStatusList")
    private List<String> wmsStatusList;

    @ApiModelProperty(value = "单据状态", name = "documentStatusList")
    @JsonProperty("documentStatusList")
    private List<String> documentStatusList;

    @ApiModelProperty(value = "业务类型集合", name = "businessTypeList")
    @JsonProperty("businessTypeList")
    private List<String> businessTypeList;
}
