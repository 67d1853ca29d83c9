/*
 * Holds an account's payment-password settings: the disPassword flag (0 means no password is
 * needed, 1 means one is required), the stored password hash and its salt. Unlike its sibling
 * response types, it extends BaseVo. Lombok supplies all accessors.
 */
package com.brasanor.tcbj.center.settlement.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 结算账户密码表Eo对象
 * </p>
 *
 */
@Setter
@Getter
@ApiModel(value = "SettlementAccountPasswordRespDto", description = "结算账户密码表Eo对象")
public class SettlementAccountPasswordRespDto extends BaseVo {

    /**
     * Empty Swagger description. A boxed Long, so it is null when unset.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * 账户编号
     */
    @ApiModelProperty(name = "accountNo", value = "账户编号")
    private String accountNo;

    /**
     * 是否免费密码,0表示免密，1表示需要密码
     */
    @ApiModelProperty(name = "disPassword", value = "是否免费密码,0表示免密，1表示需要密码")
    private Integer disPassword;

    /**
     * 用户支付密码（MD5加密后）
     */
    @ApiModelProperty(name = "userPassword", value = "用户支付密码（MD5加密后）")
    private String userPassword;

    /**
     * 密码加盐
     */
    @ApiModelProperty(name = "salt", value = "密码加盐")
    private String salt;

}
