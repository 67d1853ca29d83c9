/*
 * One credit record row for a report, adding to ReportBaseRespDto the entity, record and account
 * codes, the reason for the change, the related order number, the quota change and the available
 * quota after it.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * Lombok builds the accessors, and callSuper = true makes equals and hashCode also compare the
 * inherited ReportBaseRespDto fields, so rows that differ only there are not equal; changeTime is
 * held as a String, so no date parsing happens here.
 */
@ApiModel(value = "CreditRecordDetailRespDto", description = "信用流水明细")
@Data
@EqualsAndHashCode(callSuper = true)
public class CreditRecordDetailRespDto extends ReportBaseRespDto {


    /** 授信主体编号 */
    @ApiModelProperty(name = "creditEntityCode", value = "授信主体编号")
    private String creditEntityCode;

    /** 信用流水编号 */
    @ApiModelProperty(name = "creditRecordCode", value = "信用流水编号")
    private String creditRecordCode;

    /** 信用账户 */
    @ApiModelProperty(name = "creditAccountCode", value = "信用账户")
    private String creditAccountCode;

    /** 变动原因 */
    @ApiModelProperty(name = "changeRemark", value = "变动原因")
    private String changeRemark;

    /** 关联单号 */
    @ApiModelProperty(name = "orderNo", value = "关联单号")
    private String orderNo;

    /** 变动额度 */
    @ApiModelProperty(name = "changeQuota", value = "变动额度")
    private BigDecimal changeQuota;

    /** 变动后可用额度 */
    @ApiModelProperty(name = "remainingQuota", value = "变动后可用额度")
    private BigDecimal remainingQuota;

    /** 变动时间 */
    @ApiModelProperty(name = "changeTime", value = "变动时间")
    private String changeTime;
}
