/*
 * Input for a settlement account register application. It merges the relation fields (owner
 * organization, business line, operation type) with the record fields (register type, name,
 * documents, legal person). It adds the protocol agreement, the customer, and the list of
 * upper-level dealer organizations. isAgree is an Integer, 1 to agree and 0 to decline per its
 * description, rather than a boolean. parOrgList starts as null rather than empty, so callers must
 * null-check it before iterating.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.dto.RequestDto;

import java.util.List;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 结算账户进件申请Dto输入对象
 * </p>
 *
 */
@Setter
@Getter
@ApiModel(value = "SettlementAccountRegisterReqDto", description = "结算账户进件申请Dto输入对象")
public class SettlementAccountRegisterReqDto extends RequestDto {

    /**
     * Application id, distinct from relationId, which points at the relation row, and from
     * customerId, which identifies the customer.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * 归属组织id
     */
    @ApiModelProperty(name = "organizationId", value = "归属组织id")
    private Long organizationId;

    /**
     * 归属组织信用代码
     */
    @ApiModelProperty(name = "organizationCreditCode", value = "归属组织信用代码")
    private String organizationCreditCode;

    /**
     * 归属组织类型
     */
    @ApiModelProperty(name = "organizationType", value = "归属组织类型")
    private Integer organizationType;

    /**
     * 业务线：ONLY 唯一即大B只能用社会信用代码创建登记簿，MANY 大B可以根据组织代码申请多个
     */
    @ApiModelProperty(name = "busnessLine", value = "业务线：ONLY 唯一即大B只能用社会信用代码创建登记簿，MANY 大B可以根据组织代码申请多个")
    private String busnessLine;

    /**
     * 操作类型 1自己进件 2经销商代小B进件
     */
    @ApiModelProperty(name = "operateType", value = "操作类型 1自己进件 2经销商代小B进件")
    private Integer operateType;

    /**
     * 结算账户进件关系表-表id
     */
    @ApiModelProperty(name = "relationId", value = "结算账户进件关系表-表id")
    private Long relationId;

    /**
     * 注册类型：（1）-个人（2）-企业（3）-个体工商户
     */
    @ApiModelProperty(name = "registerType", value = "注册类型：（1）-个人（2）-企业（3）-个体工商户")
    private Integer registerType;

    /**
     * 注册名称：企业/个人名称 个人用户可以修改
     */
    @ApiModelProperty(name = "registerName", value = "注册名称：企业/个人名称 个人用户可以修改")
    private String registerName;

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
     * 协议id
     */
    @ApiModelProperty(name = "protocolId", value = "协议id")
    private Long protocolId;

    /**
     * 是否同意协议，1同意、0不同意
     */
    @ApiModelProperty(name = "isAgree", value = "是否同意协议，1同意、0不同意")
    private Integer isAgree;

    /**
     * 客户id
     */
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    /**
     * 客户编码
     */
    @ApiModelProperty(name = "customerOrgCode", value = "客户编码")
    private String customerOrgCode;

    /**
     * 上层经销商组织信息
     */
    @ApiModelProperty(name = "parOrgList", value = "上层经销商组织信息")
    private List<ParentOrgInfoDto> parOrgList;

}
