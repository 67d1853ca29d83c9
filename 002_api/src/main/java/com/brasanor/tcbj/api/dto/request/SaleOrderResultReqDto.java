/*
 * Collects optional filter criteria for looking up sales-order results, with Swagger annotations
 * documenting most fields. Lombok @Data generates getters, setters, equals, hashCode and toString,
 * and by Lombok's default the generated equals and hashCode ignore fields inherited from BaseDto.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.BaseDto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 销售单结果查询请求
 * </p>
 */
@Data
public class SaleOrderResultReqDto extends BaseDto {

    @ApiModelProperty(name = "documentNo", value = "eas结果单")
    private String documentNo;

    /** 销售类型：SALE（销售单，默认）；SALE_RED（销售红单） **/
    @ApiModelProperty(name = "saleType", value = "销售类型：SALE（销售单，默认）；SALE_RED（销售红单）")
    private String saleType;
    
    /**
     * Two start-time fields exist, createBeginTime and createStartTime, both held as unparsed
     * strings; this class applies no format or range check to them.
     */
    @ApiModelProperty(name = "createBeginTime", value = "开始时间")
    private String createBeginTime;
    
    @ApiModelProperty(name = "createStartTime", value = "开始时间")
    private String createStartTime;
    
    @ApiModelProperty(name = "createEndTime", value = "结束时间")
    private String createEndTime;

    @ApiModelProperty(name = "saleOrderType", value = "销售单单据类型")
    private String saleOrderType;

    @ApiModelProperty(name = "saleOrderSource", value = "销售单来源类型")
    private String saleOrderSource;

    @ApiModelProperty(name = "relevanceNo", value = "关联单号")
    private String relevanceNo;

    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;

    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "platformParentOrderNo", value = "平台父订单号")
    private String platformParentOrderNo;

    @ApiModelProperty(name = "mainOrderNo", value = "主单号")
    private String mainOrderNo;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    /**
     * Multi-value form of businessType, for matching several business types at once.
     */
    @ApiModelProperty(name = "businessTypes", value = "业务类型多个")
    private List<String> businessTypes;

    /**
     * Has no Swagger annotation, so the generated API model lists it without a description.
     */
    private List<String> baseBusinessTypes;

    /**
     * Exclusion lists hold codes to filter out rather than to match.
     */
    @ApiModelProperty(name = "excludeOrgCode", value = "排除销售组织")
    private List<String> excludeOrgCode;

    @ApiModelProperty(name = "excludeOrderType", value = "排除单据类型")
    private List<String> excludeOrderType;

    /**
     * 是否排除开门红销售单
     */
    @ApiModelProperty(name = "ifExcludeKmh", value = "是否排除开门红标签")
    private Integer ifExcludeKmh;

    @ApiModelProperty(name = "saleOrderNos", value = "销售单号")
    private List<String> saleOrderNos;

    /**
     * startTime and endTime bound the pull time as Date values, unlike the string creation-time
     * fields above.
     */
    @ApiModelProperty(name = "startTime", value = "进销存拉单开始时间")
    private java.util.Date startTime;
    
    @ApiModelProperty(name = "startTime", value = "进销存拉单开始时间")
    private java.util.Date endTime;

    /**
     * 是否启用Extension字段过滤（限流开关）
     */
    @ApiModelProperty(name = "enableExtensionFilter", value = "是否启用Extension字段过滤（限流开关）")
    private Boolean enableExtensionFilter;
}
