package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description 批次倒挂
 **/
@ApiModel(value="RecentDeliveredReqDto", description="批次倒挂")
@Data
public class RecentDeliveredReqDto {

    /**
     * 销售单
     */
    @ApiModelProperty(name="relevanceNoList", value="销售单")
    private List<String> relevanceNoList;
}
