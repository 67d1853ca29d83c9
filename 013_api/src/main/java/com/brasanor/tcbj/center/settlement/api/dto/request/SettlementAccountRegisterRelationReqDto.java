/*
 * Input object for the relation row that ties an owning organization to its settlement account and
 * bound register number. It also carries the business line (ONLY or MANY), submission status,
 * operator and operation type. The described operateType values match the codes of
 * OperateTypeEnum, and the described registerStatus values match codes of SettleAccRegiStatusEnum,
 * but both fields are plain types, so nothing here enforces them.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 结算账户进件关系表Dto输入对象
 * </p>
 *
 */
@Setter
@Getter
@ApiModel(value = "SettlementAccountRegisterRelationReqDto", description = "结算账户进件关系表Dto输入对象")
public class SettlementAccountRegisterRelationReqDto extends RequestDto {

    /**
     * Id of this relation row; register record DTOs refer to it as relationId.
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
     * 结算账户编号（客户编号加两位数01）
     */
    @ApiModelProperty(name = "accountNo", value = "结算账户编号（客户编号加两位数01）")
    private String accountNo;

    /**
     *  绑定登记簿编号
     */
    @ApiModelProperty(name = "bindAccountNo", value = "绑定登记簿编号")
    private String bindAccountNo;

    /**
     * 业务线：ONLY 唯一即大B只能用社会信用代码创建登记簿 MANY 大B可以根据组织代码申请多个
     */
    @ApiModelProperty(name = "busnessLine", value = "业务线：ONLY 唯一即大B只能用社会信用代码创建登记簿，MANY 大B可以根据组织代码申请多个")
    private String busnessLine;

    /**
     * 进件状态：ACCEPT 已接收 SUCCESS 成功 FAIL 失败
     */
    @ApiModelProperty(name = "registerStatus", value = "进件状态：ACCEPT 已接收，SUCCESS 成功，FAIL 失败")
    private String registerStatus;
    /**
     * 申请进件的操作人
     */
    @ApiModelProperty(name = "operator", value = "申请进件的操作人")
    private String operator;

    /**
     * 操作类型
     1自己进件
     2经销商代小B进件
     */
    @ApiModelProperty(name = "operateType", value = "操作类型 1自己进件 2经销商代小B进件")
    private Integer operateType;

}
