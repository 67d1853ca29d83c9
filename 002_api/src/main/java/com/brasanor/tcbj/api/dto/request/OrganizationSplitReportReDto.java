/*
 * Paging filter for the organization split report by one or more sales organizations, online flag,
 * order time window and sku code.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "OrganizationSplitReportReDto")
public class OrganizationSplitReportReDto extends BasePageDto {

    @ApiModelProperty(name = "organizationId", value = "销售组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationIdList", value = "销售组织id集合")
    private List<Long> organizationIdList;

    @ApiModelProperty(name = "organizationName", value = "销售组织")
    private String organizationName;

    /**
     * An Integer rather than an int, so besides 0 and 1, null means the flag was not given.
     */
    @ApiModelProperty(name = "isOnline", value = "线上线下,0：线下 1: 线上")
    private Integer isOnline;

    /**
     * The pattern in the annotation is documentation only; the String field accepts any text, and
     * nothing in this class checks it against the pattern.
     */
    @ApiModelProperty(name = "startTime", value = "下单时间开始 yyyy-MM-dd HH:mm:ss")
    private String startTime;

    @ApiModelProperty(name = "endTime", value = "下单时间结束 yyyy-MM-dd HH:mm:ss")
    private String endTime;

    @ApiModelProperty(name = "skuCode", value = "商品编码")
    private String skuCode;
}
