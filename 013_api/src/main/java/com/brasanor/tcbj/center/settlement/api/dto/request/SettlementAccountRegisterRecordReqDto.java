/*
 * Input object for one submission record of a settlement account register entry. It is linked to
 * its relation row by relationId and holds the registrant's type (1 individual, 2 enterprise, 3
 * individual business), document, phone and legal-person data. Lombok generates only getters and
 * setters here, so no equals, hashCode or toString are added for these fields.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 结算账户进件记录表Dto输入对象
 * </p>
 *
 */
@Setter
@Getter
@ApiModel(value = "SettlementAccountRegisterRecordReqDto", description = "结算账户进件记录表Dto输入对象")
public class SettlementAccountRegisterRecordReqDto extends RequestDto {

    /**
     * Record id of this submission; relationId below points at the relation row it belongs to.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * 结算账户进件关系表-表id
     */
    @ApiModelProperty(name = "relationId", value = "结算账户进件关系表-表id")
    private Long relationId;

    /**
     * 注册类型：（1）-个人 （2）-企业 （3）-个体工商户
     */
    @ApiModelProperty(name = "registerType", value = "注册类型：（1）-个人（2）-企业（3）-个体工商户")
    private Integer registerType;

    /**
     * 证件类型
     */
    @ApiModelProperty(name = "cardType", value = "证件类型")
    private String cardType;

    /**
     * 证件号码
     */
    @ApiModelProperty(name = "cardCode", value = "证件号码")
    private String cardCode;

    /**
     * 手机号/电话
     */
    @ApiModelProperty(name = "phone", value = "手机号/电话")
    private String phone;

    /**
     * 企业法人姓名
     */
    @ApiModelProperty(name = "legalName", value = "企业法人姓名")
    private String legalName;

    /**
     * 法人身份证号码
     */
    @ApiModelProperty(name = "legalIdCard", value = "法人身份证号码")
    private String legalIdCard;
    /**
     * 注册名称：企业/个人名称 个人用户可以修改
     */
    @ApiModelProperty(name = "registerName", value = "注册名称：企业/个人名称 个人用户可以修改")
    private String registerName;
}
