/*
 * Describes a payee's root account for API callers as four strings: the account type code, the
 * account number, the holder name and the opening branch name, with accessors and equality from
 * Lombok's @Data.
 */
package com.brasanor.tcbj.center.settlement.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 收款方根账户Dto输出对象
 */
@Data
@ApiModel(value = "SettlementRootAccountRespDto", description = "收款方根账户Dto输出对象")
public class SettlementRootAccountRespDto extends BaseRespDto {

    @ApiModelProperty(name = "typeCode", value = "账户类型编码")
    private String typeCode;

    @ApiModelProperty(name = "code", value = "账号")
    private String code;

    @ApiModelProperty(name = "name", value = "户名")
    private String name;

    @ApiModelProperty(name = "branchName", value = "开户行名称")
    private String branchName;

}
